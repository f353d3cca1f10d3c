/*
 * Covers the delivery-address list as an order opens it, and its form for adding a new address.
 * setUp starts the list with an empty intent and waits for its load. pickRegion drives the
 * province, city and area picker in order, with each click loading the next level from getPCA, and
 * hands its result back to the form. The tests check what the form posts to hdAddrss/add, its
 * checks before saving, the result code the list returns, and that an address with no
 * receiveAddress opens for editing.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Delivery addresses: a new one with province, city and area, its checks, and the list's own actions. */
@RunWith(RobolectricTestRunner.class)
public class SetMealMineAddressListActivityTest {

    /**
     * Replaced by the test that supplies its own list answer.
     */
    private SetMealMineAddressListActivity list;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // As the shop choice of an order opens it (deliver to home).
        list = start(SetMealMineAddressListActivity.class, new Intent());
        request("/hdAddrss/list");
    }

    /** Picks the first province, city and area, as a user taps them. */
    private void pickRegion(SetMealAddMineAddressActivity form) throws Exception {
        tap(form, R.id.layout_car_life_user_address);
        Intent pick = startedOf(SetMealPCAActivity.class);
        SetMealPCAActivity pca = start(SetMealPCAActivity.class, pick);
        // The first getPCA loads provinces; the reset lets the next request read the call the
        // province click makes.
        request("/hdAddrss/getPCA");
        Backend.reset();
        row(pca.getWindow().getDecorView(), R.id.p_list, 0).findViewById(R.id.tev_pca_item).performClick();
        // The province click sends proviceId, as the server spells it, and the city click below
        // sends cityId.
        assertEquals("1", JSON.parseObject(request("/hdAddrss/getPCA")).getString("proviceId"));
        Backend.reset();
        row(pca.getWindow().getDecorView(), R.id.c_list, 0).findViewById(R.id.tev_pca_item).performClick();
        assertEquals("1", JSON.parseObject(request("/hdAddrss/getPCA")).getString("cityId"));
        // The area click makes the picker finish with its result, which is handed to the form by
        // hand.
        row(pca.getWindow().getDecorView(), R.id.a_list, 0).findViewById(R.id.tev_pca_item).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(pca).getResultCode(), shadowOf(pca).getResultIntent());
    }

    @Test
    public void aNewDefaultAddressIsSavedAndReturned() throws Exception {
        // The bottom button opens the add form rather than confirming a choice.
        tap(list, R.id.layout_sell_order_determine);
        Intent add = startedOf(SetMealAddMineAddressActivity.class);
        SetMealAddMineAddressActivity form = start(SetMealAddMineAddressActivity.class, add);
        type(form, R.id.et_car_life_user_name, "李四");
        type(form, R.id.et_car_life_user_phone, "13900000000");
        pickRegion(form);
        // The region text joins province, city and area names.
        assertEquals("北京市北京市朝阳区", text(form.getWindow().getDecorView(), R.id.tev_car_life_user_address));
        type(form, R.id.et_car_life_user_message_address, "示例路9号");
        tap(form, R.id.imv_is_set_default_btn);
        tap(form, R.id.btn_car_life_save_user);

        JSONObject sent = JSON.parseObject(request("/hdAddrss/add"));
        // receiveAddress is the region text followed by the detailed address, while region holds
        // the area name alone.
        assertEquals("北京市北京市朝阳区示例路9号", sent.getString("receiveAddress"));
        assertEquals("朝阳区", sent.getString("region"));
        // Tapping the default toggle once makes defaultStatus "1".
        assertEquals("1", sent.getString("defaultStatus"));
        shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // After the saved address comes back, the list returns it with code 6011 and finishes.
        assertEquals(6011, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    @Test
    public void theFormNeedsARegionAndADetailedAddress() throws Exception {
        tap(list, R.id.layout_sell_order_determine);
        SetMealAddMineAddressActivity form = start(SetMealAddMineAddressActivity.class, startedOf(SetMealAddMineAddressActivity.class));
        type(form, R.id.et_car_life_user_name, "李四");
        type(form, R.id.et_car_life_user_phone, "13900000000");
        // Checks run in order: the region is checked first, then the detailed address.
        tap(form, R.id.btn_car_life_save_user);
        assertEquals(form.getString(R.string.set_meal_pca_hint), toast());
        pickRegion(form);
        tap(form, R.id.btn_car_life_save_user);
        assertEquals(form.getString(R.string.set_meal_message_address_hint), toast());
        // Neither failed save posts an address.
        assertNull(Backend.lastRequest("/hdAddrss/add"));
    }

    @Test
    public void anAddressWithoutReceiveAddressOpensForEditing() throws Exception {
        // The only address lacks receiveAddress, so picking it cannot complete a delivery choice.
        Backend.answer("/hdAddrss/list", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"id\":\"3\",\"name\":\"王五\","
                + "\"phoneNumber\":\"13700000000\",\"defaultStatus\":0}]}");
        list = start(SetMealMineAddressListActivity.class, new Intent());
        request("/hdAddrss/list");
        // Tapping it opens the form with that address as addressBean, where the list otherwise
        // returns the address it was given.
        row(list.getWindow().getDecorView(), R.id.rv_car_life_add_list, 0).findViewById(R.id.layout_set_meal_item).performClick();
        Intent edit = startedOf(SetMealAddMineAddressActivity.class);
        assertEquals("3", ((com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean.DataBean) edit.getSerializableExtra("addressBean")).getId());
    }
}
