package com.drasavan.kingbeans.mine.module.city_partner;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The city partner's own screen: figures of the first city, switching city. */
@RunWith(RobolectricTestRunner.class)
public class CityPartnerTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void showsFirstCityAndSwitchesToAnother() throws Exception {
        CityPartnerActivity activity = start(CityPartnerActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdCity/getCityInfo"));
        assertEquals("示例名称1", text(activity, R.id.tev_city_name));
        assertEquals("1人", text(activity, R.id.tev_city_traffic_people));
        assertEquals("10.0豆", text(activity, R.id.tev_city_traffic_oil));
        assertTrue(text(activity, R.id.tev_city_time).startsWith("有效期：2024-01-01"));

        tap(activity, R.id.tev_city_name);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        LabelsView labels = popup.getContentView().findViewById(R.id.label_city_list);
        assertEquals("上海市", ((TextView) labels.getChildAt(1)).getText().toString());
        labels.getChildAt(1).performClick();
        run(100);
        assertEquals("示例名称2", text(activity, R.id.tev_city_name));
        assertEquals("2人", text(activity, R.id.tev_city_traffic_people));
    }

    @Test
    public void withoutCityShowsDashesAndOpensNothing() throws Exception {
        Backend.answer("/hdCity/getCityInfo", "{\"code\":0,\"message\":\"成功\",\"data\":[]}");
        CityPartnerActivity activity = start(CityPartnerActivity.class, null);
        request("/hdCity/getCityInfo");
        assertEquals("----", text(activity, R.id.tev_city_name));
        tap(activity, R.id.tev_city_name);
        tap(activity, R.id.tev_procedures_bonus);
        assertNull(popup());
        assertNull(nextStarted());
    }
}
