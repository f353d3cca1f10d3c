/*
 * Covers an order screen opening its address form, and the form taking a region picked on
 * SetMealPCAActivity. region() builds the data that picker's result carries: a province and a
 * city, with an area only when asked. Each test hands that data back with result code 7001 through
 * receiveResult, using the intent the form started. The address field shows the three names joined
 * with no separator, and stays empty when the area is missing.
 */
package com.drasavan.kingbeans.chanye.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealPCAActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J11 (confirm an industry-alliance order) and J12 (enter its delivery address). No code, string, push
 * or page names ChanyeActiviy, so it is started here by its class, as the manifest allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChanyeActiviyTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /** The three picks SetMealPCAActivity returns under result code 7001. */
    private static Intent region(boolean withArea) {
        // Only the name fields are filled. The form reads these beans from the extras PcaP, PcaC
        // and PcaA.
        SetMealPcaPListBean.DataBean province = new SetMealPcaPListBean.DataBean();
        province.setProvince("广东省");
        SetMealPcaCListBean.DataBean city = new SetMealPcaCListBean.DataBean();
        city.setCity("深圳市");
        Intent data = new Intent().putExtra("PcaP", province).putExtra("PcaC", city);
        if (withArea) {
            SetMealPcaAListBean.DataBean area = new SetMealPcaAListBean.DataBean();
            area.setArea("南山区");
            data.putExtra("PcaA", area);
        }
        return data;
    }

    @Test
    public void orderOpensTheAddressFormWhichTakesThePickedRegion() throws Exception {
        ChanyeActiviy order = start(ChanyeActiviy.class, new Intent());
        tap(order, R.id.layout_chanye_add_address_str);
        Intent form = nextStarted();
        // The tap starts ChanyeAddressActivity, checked by component class name.
        assertEquals(ChanyeAddressActivity.class.getName(), form.getComponent().getClassName());

        ChanyeAddressActivity address = start(ChanyeAddressActivity.class, form);
        tap(address, R.id.layout_car_life_user_address);
        Intent pick = nextStarted();
        assertEquals(SetMealPCAActivity.class.getName(), pick.getComponent().getClassName());
        // With all three parts present the field shows 广东省深圳市南山区: province, city and area in
        // order, with no spaces.
        shadowOf(address).receiveResult(pick, 7001, region(true));
        TextView shown = address.findViewById(R.id.tev_car_life_user_address);
        assertEquals("广东省深圳市南山区", shown.getText().toString());
    }

    @Test
    public void aRegionWithoutItsAreaIsIgnored() throws Exception {
        ChanyeAddressActivity address = start(ChanyeAddressActivity.class, new Intent());
        tap(address, R.id.layout_car_life_user_address);
        Intent pick = nextStarted();
        // Without PcaA the result changes nothing, so the address text stays empty.
        shadowOf(address).receiveResult(pick, 7001, region(false));
        assertEquals("", ((TextView) address.findViewById(R.id.tev_car_life_user_address)).getText().toString());
    }
}
