/*
 * Tests the city partner application screen under Robolectric, with backend replies set through
 * Backend.answer. setUp signs in, starts the screen and fills name, phone and reason, leaving only
 * the city empty. pickCity drives CityPickerActivity and hands its result back, so each test
 * decides whether a city is chosen before tapping tev_apply.
 */
package com.drasavan.kingbeans.mine.module.city_partner;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.CitySelect.CityPickerActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityPartnerApplyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** Applying to become a city partner (from the home page's invite button). */
@RunWith(RobolectricTestRunner.class)
public class CityPartnerApplyTest {

    /**
     * The screen is started fresh in setUp for every test, and pickCity and the tests all act on
     * this instance.
     */
    private CityPartnerApplyActivity apply;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        apply = start(CityPartnerApplyActivity.class, null);
        type(apply, R.id.et_user_name, "张三");
        type(apply, R.id.et_user_phone, "13900000000");
        type(apply, R.id.et_apply_message, "熟悉本地市场");
    }

    /** Picks the first city of the picker's list, as the user does. */
    private String pickCity() throws Exception {
        // The screen must start the picker for result with request code 5021, and the picker must
        // answer with result code 4021. Its result intent is fed back through receiveResult, and
        // run(100) lets the screen show the city.
        tap(apply, R.id.layout_change_city);
        ShadowActivity.IntentForResult asked = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(5021, asked.requestCode);
        CityPickerActivity picker = start(CityPickerActivity.class, asked.intent);
        ListView cities = picker.findViewById(R.id.lv_city_list);
        // The city name is read from the adapter's first item before the click; it is null if that
        // item is not a City.
        String city = cities.getAdapter().getItem(0) instanceof com.drasavan.kingbeans.manager.CitySelect.CityListAdapter.City
                ? ((com.drasavan.kingbeans.manager.CitySelect.CityListAdapter.City) cities.getAdapter().getItem(0)).getName() : null;
        cities.performItemClick(null, 0, 0);
        assertEquals(4021, shadowOf(picker).getResultCode());
        shadowOf(apply).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run(100);
        return city;
    }

    @Test
    public void sendsApplicationAndCloses() throws Exception {
        String city = pickCity();
        assertEquals(city, text(apply, R.id.tev_user_city));
        tap(apply, R.id.tev_apply);
        // The request body must hold all four fields as name=value pairs. The body is passed as
        // the assertion message, so a failure shows what was sent.
        String sent = request("/km/user/cityPartnerApply");
        assertTrue(sent, sent.contains("name=张三") && sent.contains("phone=13900000000")
                && sent.contains("applyCity=" + city) && sent.contains("applyReason=熟悉本地市场"));
        assertEquals("成功", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void cityNotChosenIsRefused() throws Exception {
        // Without pickCity only the city is missing, which is enough for the empty-field toast;
        // the 300 wait then confirms no request was sent.
        tap(apply, R.id.tev_apply);
        assertEquals("申请信息不可为空！", toast());
        run(300);
        assertNull(Backend.lastRequest("/km/user/cityPartnerApply"));
    }

    @Test
    public void serverMessageShowsAndScreenStays() throws Exception {
        // A code 500 reply's message is shown as the toast, and the screen stays open instead of
        // finishing.
        Backend.answer("/km/user/cityPartnerApply", "{\"code\":500,\"message\":\"该城市已有合伙人\"}");
        pickCity();
        tap(apply, R.id.tev_apply);
        request("/km/user/cityPartnerApply");
        assertEquals("该城市已有合伙人", toast());
        assertFalse(apply.isFinishing());
    }
}
