/*
 * Tests the contact list reached from a set-meal order. setUp builds one meal from JSON and passes
 * it to the order screen in the bundle shape the recommendation screen uses. It lets the order
 * load its addresses, taps the contact row and starts the list from the intent the order sent, so
 * results can go back through receiveResult. Each test acts on the second contact row or on the
 * add form. It then checks the body of the address request sent, parsed as JSON.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.Collections;

import backend.Backend;

/** The order's contacts: choosing one, editing one, the default mark, deleting, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class MineAddressListActivityTest {

    /**
     * The order screen that asks for a contact and receives the chosen one.
     */
    private CarLifeSetMealOrderActivity order;
    /**
     * The intent the order started the list with. Passing it back to receiveResult makes the
     * request code match.
     */
    private Intent pick;
    private MineAddressListActivity contacts;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // A single meal with stock 1, the field that carries the quantity in the recommendation
        // test.
        SetMealListBean.DataBean meal = JSON.parseObject("{\"id\":1,\"priceCash\":\"10\",\"originalPrice\":10.0,"
                + "\"priceOil\":\"10\",\"stock\":1}", SetMealListBean.DataBean.class);
        Bundle bundle = new Bundle();
        // Collections.singletonList is serializable, and the cast satisfies the Serializable
        // parameter of putSerializable.
        bundle.putSerializable("changeBeanList", (Serializable) Collections.singletonList(meal));
        order = start(CarLifeSetMealOrderActivity.class, new Intent().putExtra("bundleBean", bundle).putExtra("carId", "1"));
        request("/hdAddrss/list");
        tap(order, R.id.layout_car_life_set_meal_order_user);
        pick = startedOf(MineAddressListActivity.class);
        // The reset comes after the order's own setup requests, so the list's /hdAddrss/list is
        // the one taken next.
        Backend.reset();
        contacts = start(MineAddressListActivity.class, pick);
        request("/hdAddrss/list");
    }

    @Test
    public void aChosenContactIsUsedForTheOrder() throws Exception {
        assertEquals("示例名称1", text(contacts.getWindow().getDecorView(), R.id.tev_mine_address_name));
        // Clicking the body of the second row finishes the list with that contact. The order then
        // shows its name and pays with its id 2 as addressId.
        row(contacts.getWindow().getDecorView(), R.id.rv_car_life_add_list, 1).findViewById(R.id.layout_item).performClick();
        shadowOf(order).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertEquals("示例名称2", text(order.getWindow().getDecorView(), R.id.tev_car_life_set_meal_order_user));

        tap(order, R.id.tev_order_payment);
        assertEquals("2", JSON.parseObject(request("/hdMaintain/createOrder")).getString("addressId"));
    }

    @Test
    public void anEditedContactIsSavedAndUsed() throws Exception {
        // The edit icon opens the form for contact 2. After renaming, the update keeps id 2 and
        // its defaultStatus 0.
        row(contacts.getWindow().getDecorView(), R.id.rv_car_life_add_list, 1).findViewById(R.id.img_item_mine_address_change).performClick();
        Intent edit = startedOf(CarLifeAddUserActivity.class);
        CarLifeAddUserActivity form = start(CarLifeAddUserActivity.class, edit);
        type(form, R.id.et_car_life_user_name, "李四");
        tap(form, R.id.btn_car_life_save_user);
        JSONObject sent = JSON.parseObject(request("/hdAddrss/update"));
        assertEquals("2", sent.getString("id"));
        assertEquals("李四", sent.getString("name"));
        assertEquals("0", sent.getString("defaultStatus"));
        // Handing the form's result back makes the list itself finish with code 6001.
        shadowOf(contacts).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(6001, shadowOf(contacts).getResultCode());
    }

    @Test
    public void aContactIsMadeDefaultOrDeleted() throws Exception {
        // Making contact 2 the default is sent as an update with defaultStatus 1, not as a
        // separate call. Deleting sends only the id.
        row(contacts.getWindow().getDecorView(), R.id.rv_car_life_add_list, 1).findViewById(R.id.tev_mine_address_item_default).performClick();
        JSONObject sent = JSON.parseObject(request("/hdAddrss/update"));
        assertEquals("2", sent.getString("id"));
        assertEquals("1", sent.getString("defaultStatus"));
        assertEquals("成功", toast());

        row(contacts.getWindow().getDecorView(), R.id.rv_car_life_add_list, 1).findViewById(R.id.tev_mine_address_item_delete).performClick();
        assertEquals("2", JSON.parseObject(request("/hdAddrss/delete")).getString("id"));
    }

    @Test
    public void theFormNeedsANameAndAPhoneAndKeepsOneDefault() throws Exception {
        tap(contacts, R.id.layout_sell_order_determine);
        CarLifeAddUserActivity form = start(CarLifeAddUserActivity.class, startedOf(CarLifeAddUserActivity.class));
        // Name is checked before phone. The empty form reports the name hint, and a form with only
        // a name reports the phone hint. Neither sends an add request.
        tap(form, R.id.btn_car_life_save_user);
        assertEquals(form.getString(R.string.address_user_name_hint), toast());
        type(form, R.id.et_car_life_user_name, "李四");
        tap(form, R.id.btn_car_life_save_user);
        assertEquals(form.getString(R.string.address_phone_num_hint), toast());
        assertNull(Backend.lastRequest("/hdAddrss/add"));

        // After two taps on the default switch the form refuses, with a toast, to leave no
        // default. The new contact is still sent with defaultStatus 1.
        tap(form, R.id.imv_is_set_default_btn);
        tap(form, R.id.imv_is_set_default_btn);
        assertEquals("关闭默认，需要选择一个默认联系人", toast());
        type(form, R.id.et_car_life_user_phone, "13900000000");
        tap(form, R.id.btn_car_life_save_user);
        JSONObject sent = JSON.parseObject(request("/hdAddrss/add"));
        assertEquals("13900000000", sent.getString("phoneNumber"));
        assertEquals("1", sent.getString("defaultStatus"));
    }
}
