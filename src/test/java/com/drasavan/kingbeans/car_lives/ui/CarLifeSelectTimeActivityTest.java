/*
 * Walks two booking paths against the test backend. In the first, a shop's set meal leads through
 * the order screen to picking a day, a slot and a technician, whose choices come back to the order
 * and into its createOrder body. In the second, a paid order with no shop (orderId 9, empty
 * shopId) goes through a shop list to the time screen, where tapping a slot books it with
 * addAppointment. Hand-offs between screens use startedOf, start and receiveResult. Expected times
 * are built from the sample shop's opening time in the JVM's default time zone.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.selectedDay;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.donkingliang.labels.LabelsView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

/** Picking a time and a technician for an order, and booking maintenance for an order already paid. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeSelectTimeActivityTest {

    /**
     * Today as yyyy-MM-dd in the default time zone; the time screen sends it as day, and it starts
     * every appointment shown or sent.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /** The first half hour of the sample shop's day (it opens at 1704067200000). */
    private static final String FIRST_SLOT = new SimpleDateFormat("HH:mm").format(new Date(1704067200000L)) + "-"
            + new SimpleDateFormat("HH:mm").format(new Date(1704067200000L + 1800000));

    @Before
    public void setUp() throws Exception {
        // Each test needs the backend, granted permissions and a signed-in user before it starts a
        // screen.
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void timeAndTechnicianChosenForAnOrderAreSentWithIt() throws Exception {
        CarLifeShopManagerActivity shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        // Checking the first set meal lets go-payment open the order screen, which loads the
        // address list.
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(shop, R.id.tev_go_payment);
        CarLifeSetMealOrderActivity order = start(CarLifeSetMealOrderActivity.class, startedOf(CarLifeSetMealOrderActivity.class));
        request("/hdAddrss/list");

        tap(order, R.id.layout_car_life_set_meal_order_time);
        Intent pickTime = startedOf(CarLifeSelectTimeActivity.class);
        CarLifeSelectTimeActivity time = start(CarLifeSelectTimeActivity.class, pickTime);
        // The time screen asks for today's appointments as soon as it starts.
        assertEquals(TODAY, JSON.parseObject(request("/hdMaintain/getAppointmentList")).getString("day"));

        tap(time, R.id.layout_time_select_technician);
        Intent pickTechnician = startedOf(CarLifeSelectTechnicianListActivity.class);
        CarLifeSelectTechnicianListActivity technicians = start(CarLifeSelectTechnicianListActivity.class, pickTechnician);
        // The technician list is asked for shop 1, the shop the order is at.
        assertEquals("1", JSON.parseObject(request("/hdMaintain/getTechnicianList")).getString("shopId"));
        // Row 1 is the second technician; its result, passed back by hand, puts the name on the
        // time screen and later sends technicianId 2 with the order.
        row(technicians.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 1).performClick();
        shadowOf(time).receiveResult(pickTechnician, shadowOf(technicians).getResultCode(), shadowOf(technicians).getResultIntent());
        assertEquals("张三", text(time.getWindow().getDecorView(), R.id.tev_time_select_technician));

        // Tapping the first slot's button ends the time screen with today plus FIRST_SLOT, which
        // the order screen shows once it receives the result.
        row(time.getWindow().getDecorView(), R.id.rv_yuyue_search, 0).findViewById(R.id.tev_item_appointiment_is).performClick();
        shadowOf(order).receiveResult(pickTime, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        assertEquals(TODAY + " " + FIRST_SLOT, text(order.getWindow().getDecorView(), R.id.tev_car_life_set_meal_order_time));

        tap(order, R.id.tev_order_payment);
        // The order body carries the chosen appointment and technician.
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        assertEquals(TODAY + " " + FIRST_SLOT, sent.getString("appointment"));
        assertEquals("2", sent.getString("technicianId"));
    }

    @Test
    public void aShopWithoutTechniciansShowsNoTechnicianDetail() throws Exception {
        // With an empty technician list, the test expects the name view shown and the score view
        // hidden.
        Backend.answer("/hdMaintain/getTechnicianList", "{\"code\":0,\"message\":\"成功\",\"data\":[]}");
        CarLifeSelectTechnicianListActivity technicians = start(CarLifeSelectTechnicianListActivity.class, new Intent().putExtra("shopId", "1"));
        request("/hdMaintain/getTechnicianList");
        assertTrue(technicians.findViewById(R.id.tev_chacke_item_name).isShown());
        assertFalse(technicians.findViewById(R.id.tev_car_life_shop_consumption_title_score).isShown());
    }

    @Test
    public void anOrderWithoutShopIsBookedAtTheShopPickedFromTheList() throws Exception {
        // An empty shopId means the order has no shop yet, so this shop list comes first; it asks
        // for 20 shops per page, where the tab asks for 15.
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        assertEquals("20", JSON.parseObject(request("/hdMaintain/getShopList")).getString("showCount"));
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0).performClick();
        CarLifeSelectTimeActivity time = start(CarLifeSelectTimeActivity.class, startedOf(CarLifeSelectTimeActivity.class));
        request("/hdMaintain/getAppointmentList");

        row(time.getWindow().getDecorView(), R.id.rv_yuyue_search, 0).findViewById(R.id.tev_item_appointiment_is).performClick();
        // Tapping a slot books at once: the body carries order id 9, the shop from row 0 (id 1)
        // and today's first slot; success shows a toast and returns to MainActivity on its mine
        // tab.
        JSONObject sent = JSON.parseObject(request("/hdMaintain/addAppointment"));
        assertEquals("9", sent.getString("id"));
        assertEquals("1", sent.getString("shopId"));
        assertEquals(TODAY + " " + FIRST_SLOT, sent.getString("appointment"));
        assertEquals("成功", toast());
        assertEquals("MineFragment", startedOf(MainActivity.class).getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void theCalendarMarksToday() throws Exception {
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        request("/hdMaintain/getShopList");
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0).performClick();
        CarLifeSelectTimeActivity time = start(CarLifeSelectTimeActivity.class, startedOf(CarLifeSelectTimeActivity.class));
        // selectedDay sets a listener and idles the main looper to catch the selected day. The day
        // prints as yyyyMMdd, so the dashes are dropped from TODAY, and hasScheme shows that today
        // carries a mark.
        Calendar today = selectedDay((CalendarView) time.findViewById(R.id.cv_calendarView));
        assertEquals(TODAY.replace("-", ""), today.toString());
        assertTrue(today.hasScheme());
    }

    @Test
    public void aRefusedBookingShowsTheServersMessage() throws Exception {
        // A booking refused with code 2 shows the server's message as a toast.
        Backend.answer("/hdMaintain/addAppointment", "{\"code\":2,\"message\":\"该时段已约满\"}");
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        request("/hdMaintain/getShopList");
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0).performClick();
        CarLifeSelectTimeActivity time = start(CarLifeSelectTimeActivity.class, startedOf(CarLifeSelectTimeActivity.class));
        request("/hdMaintain/getAppointmentList");
        row(time.getWindow().getDecorView(), R.id.rv_yuyue_search, 0).findViewById(R.id.tev_item_appointiment_is).performClick();
        request("/hdMaintain/addAppointment");
        assertEquals("该时段已约满", toast());
    }

    @Test
    public void theShopListFiltersWithLabelsAndReloadsFromTheFirstPage() throws Exception {
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        request("/hdMaintain/getShopList");
        // The filter labels come from the industry list, and the sample has two.
        request("/hdMaintain/getIndustryList");
        tap(shops, R.id.rl_car_life_shop_screen);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals(2, ((LabelsView) popup.findViewById(R.id.label_work_style)).getChildCount());

        tap(shops, R.id.rl_car_life_shop_default_sort);
        // Cleared before the sort is picked, so the shop-list body read next is the one that
        // option sends: sort 2 from page 1, with both sample shops shown again.
        Backend.reset();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tev_evaluate_max_default_sort).performClick();
        JSONObject sent = JSON.parseObject(request("/hdMaintain/getShopList"));
        assertEquals("2", sent.getString("sort"));
        assertEquals("1", sent.getString("currentPage"));
        assertEquals(2, ((android.support.v7.widget.RecyclerView) shops.findViewById(R.id.car_life_list_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theShopListFoldsItsShopToTheName() throws Exception {
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        request("/hdMaintain/getShopList");
        // The toggle shows the shop by its name alone and hides the address.
        tap(shops, R.id.imv_show_chancke_shop);
        assertTrue(shops.findViewById(R.id.tev_chacke_item_name).isShown());
        assertFalse(shops.findViewById(R.id.tev_car_life_shop_consumption_title_address).isShown());
    }

    @Test
    public void aBookingTakesAPlaceInTheSlotItStartsIn() throws Exception {
        // One booking starts 1800000 ms (30 minutes) after opening, which is the start of the
        // second half-hour slot.
        Backend.answer("/hdMaintain/getAppointmentList", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"beginTime\":\""
                + (1704067200000L + 1800000) + "\"}]}");
        CarLifeEvaluateShopListActivity shops = start(CarLifeEvaluateShopListActivity.class,
                new Intent().putExtra("orderId", "9").putExtra("shopId", ""));
        request("/hdMaintain/getShopList");
        row(shops.getWindow().getDecorView(), R.id.car_life_list_recycler_view, 0).performClick();
        CarLifeSelectTimeActivity time = start(CarLifeSelectTimeActivity.class, startedOf(CarLifeSelectTimeActivity.class));
        request("/hdMaintain/getAppointmentList");
        // The test expects 10 places in the untouched first slot and 9 in the second, so the
        // booking counts against the slot its start falls in.
        assertEquals("10", text(row(time.getWindow().getDecorView(), R.id.rv_yuyue_search, 0), R.id.tev_item_appointiment_num));
        assertEquals("9", text(row(time.getWindow().getDecorView(), R.id.rv_yuyue_search, 1), R.id.tev_item_appointiment_num));
    }
}
