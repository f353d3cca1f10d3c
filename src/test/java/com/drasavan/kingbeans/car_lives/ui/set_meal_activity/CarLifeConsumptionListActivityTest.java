/*
 * Covers an order opened with a set meal and a car but no shop: the nearest shop is filled in, the
 * user can pick another from the shop list, or can switch to delivery home. setUp builds that
 * order, opens the shop list from it and keeps the launching intent in pick. Results are not
 * delivered by the runner, so each test hands them back with shadowOf(...).receiveResult,
 * innermost screen first: preview or address list to the shop list, then the shop list to the
 * order. Tests then read the createOrder body to check which shop or address was sent.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import java.io.Serializable;
import java.util.Collections;

/** An order that came without a shop: the nearest shop, another shop from the list, or delivery home. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeConsumptionListActivityTest {

    /**
     * The order screen that receives the chosen shop or address.
     */
    private CarLifeSetMealOrderActivity order;
    /**
     * Intent the order used to open the shop list, reused as the request key when the shop list's
     * result is handed back.
     */
    private Intent pick;
    /**
     * The shop-list screen opened from the order in setUp.
     */
    private CarLifeConsumptionListActivity shops;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // As the maintenance recommendation starts the order: one set meal, the car, no shop.
        SetMealListBean.DataBean meal = JSON.parseObject("{\"id\":1,\"name\":\"示例名称1\",\"priceCash\":\"10\","
                + "\"originalPrice\":10.0,\"priceOil\":\"10\",\"priceStatus\":1,\"stock\":4,\"capacity\":1}", SetMealListBean.DataBean.class);
        // The meal goes in as a one-item list under "changeBeanList" inside the "bundleBean"
        // extra; no shop extra is given, only carId "1".
        Bundle bundle = new Bundle();
        bundle.putSerializable("changeBeanList", (Serializable) Collections.singletonList(meal));
        order = start(CarLifeSetMealOrderActivity.class, new Intent().putExtra("bundleBean", bundle).putExtra("carId", "1"));
        // Page "0" is the first page of shops; the order shows its first shop before the user
        // chooses one.
        assertEquals("0", JSON.parseObject(request("/hdMaintain/getShopList")).getString("currentPage"));
        request("/hdAddrss/list");
        // Tapping the address row opens the shop list rather than an address list.
        tap(order, R.id.layout_car_life_set_meal_order_address);
        pick = startedOf(CarLifeConsumptionListActivity.class);
        shops = start(CarLifeConsumptionListActivity.class, pick);
        // The shop list loads its industry list before its shops.
        request("/hdMaintain/getIndustryList");
    }

    /**
     * Reads the text of a view anywhere in the given screen's window.
     */
    private String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void anotherShopFromTheListServesTheOrder() throws Exception {
        assertEquals("示例汽修店1", shown(order, R.id.tev_car_life_set_meal_order_address_name));
        // This second getShopList comes from the shop list itself and asks for 20 shops per page.
        assertEquals("20", JSON.parseObject(request("/hdMaintain/getShopList")).getString("showCount"));
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 1).performClick();
        // Passing pick makes the order treat the shop list's result as the reply to its own
        // request, which replaces the name shown.
        shadowOf(order).receiveResult(pick, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("示例汽修店2", shown(order, R.id.tev_car_life_set_meal_order_address_name));

        tap(order, R.id.tev_order_payment);
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        assertEquals("2", sent.getString("shopId"));
        // packageCount "4" matches the meal's stock of 4 from setUp, not its capacity of 1.
        assertEquals("4", sent.getString("packageCount"));
    }

    @Test
    public void theShopPreviewShowsItAndItsChangeButtonPicksIt() throws Exception {
        request("/hdMaintain/getShopList");
        // Clicking the shop's title opens its preview instead of choosing the row.
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0)
                .findViewById(R.id.layout_car_life_shop_title_name).performClick();
        Intent preview = startedOf(CarLifeEvaluateShopMessageActivity.class);
        CarLifeEvaluateShopMessageActivity shop = start(CarLifeEvaluateShopMessageActivity.class, preview);
        request("/hdMaintain/getShopById");
        assertEquals("示例汽修店1", shown(shop, R.id.tev_car_life_shop_message_name));
        assertEquals("技师 10 人", shown(shop, R.id.tev_car_life_shop_message_worker));
        assertEquals("共2张", shown(shop, R.id.tev_shop_message_img_num));
        // The preview opens on its reviews; the album count is on the shop-details tab.
        assertFalse(shop.findViewById(R.id.tev_shop_message_img_num).isShown());
        assertTrue(shop.findViewById(R.id.rv_evaluate_list).isShown());

        // The change button picks the previewed shop; its result is relayed to the shop list,
        // whose own result then goes to the order.
        tap(shop, R.id.tv_change);
        shadowOf(shops).receiveResult(preview, shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
        shadowOf(order).receiveResult(pick, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("示例汽修店1", shown(order, R.id.tev_car_life_set_meal_order_address_name));
    }

    @Test
    public void theChosenShopFoldsToItsNameAndOpensAgain() throws Exception {
        // The chosen-shop name starts hidden; each tap on the toggle swaps it with the address
        // line, and two taps restore the starting state.
        assertFalse(shops.findViewById(R.id.tev_chacke_item_name).isShown());
        tap(shops, R.id.imv_show_chancke_shop);
        assertTrue(shops.findViewById(R.id.tev_chacke_item_name).isShown());
        assertFalse(shops.findViewById(R.id.tev_car_life_shop_consumption_title_address).isShown());
        tap(shops, R.id.imv_show_chancke_shop);
        assertFalse(shops.findViewById(R.id.tev_chacke_item_name).isShown());
        assertTrue(shops.findViewById(R.id.tev_car_life_shop_consumption_title_address).isShown());
    }

    @Test
    public void deliveryHomeSendsTheAddressAndNoShop() throws Exception {
        // The second title tab switches to delivery home and opens the address list.
        tap(shops, R.id.tev_title_two);
        Intent addresses = startedOf(SetMealMineAddressListActivity.class);
        SetMealMineAddressListActivity list = start(SetMealMineAddressListActivity.class, addresses);
        request("/hdAddrss/list");
        row(list.getWindow().getDecorView(), R.id.rv_car_life_add_list, 1).findViewById(R.id.layout_set_meal_item).performClick();
        // The address list's result reaches the shop list first, which then passes the address on
        // to the order.
        shadowOf(shops).receiveResult(addresses, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(order).receiveResult(pick, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("北京市朝阳区示例路2号", shown(order, R.id.tev_car_life_set_meal_order_address_name));

        tap(order, R.id.tev_order_payment);
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        // No shop id is sent for delivery home, only the address id "2" of the second row picked.
        assertEquals("", sent.getString("shopId"));
        assertEquals("2", sent.getString("addressId"));
    }

    @Test
    public void thePreviewCountsABookingInTheSlotItStartsIn() throws Exception {
        // One booking whose beginTime lies 1800000 ms after a base time, so it belongs to one slot
        // and not to the first.
        Backend.answer("/hdMaintain/getAppointmentList", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"beginTime\":\""
                + (1704067200000L + 1800000) + "\"}]}");
        request("/hdMaintain/getShopList");
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0)
                .findViewById(R.id.layout_car_life_shop_title_name).performClick();
        CarLifeEvaluateShopMessageActivity shop = start(CarLifeEvaluateShopMessageActivity.class,
                startedOf(CarLifeEvaluateShopMessageActivity.class));
        request("/hdMaintain/getShopById");
        // The appointment tab replaces the review list with the slot list and loads the bookings.
        tap(shop, R.id.layout_car_life_shop_message_appointment);
        request("/hdMaintain/getAppointmentList");
        assertTrue(shop.findViewById(R.id.rv_yuyue_search).isShown());
        assertFalse(shop.findViewById(R.id.rv_evaluate_list).isShown());
        // Row 0 keeps 10 while row 1 shows 9, so the single booking is taken from the second slot
        // only.
        assertEquals("10", text(row(shop.getWindow().getDecorView(), R.id.rv_yuyue_search, 0), R.id.tev_item_appointiment_num));
        assertEquals("9", text(row(shop.getWindow().getDecorView(), R.id.rv_yuyue_search, 1), R.id.tev_item_appointiment_num));
    }
}
