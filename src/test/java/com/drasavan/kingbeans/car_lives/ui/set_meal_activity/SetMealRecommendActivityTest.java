/*
 * Drives the set-meal recommendation screen the way the home page opens it. setUp prepares the
 * backend, permissions and a signed-in user. open() starts the activity and handles the car,
 * maintenance and package requests in that order, because the maintenance query carries the car's
 * VIN and mileage and the package query carries the car's id. Each test then reads the screen
 * through shown() or recycler rows, taps controls and checks the requests sent and the intents
 * started. Tests that need a different reply call Backend.answer before the screen opens, so the
 * first load already uses it.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.AddMineCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The maintenance recommendation for my car and buying its set meal. */
@RunWith(RobolectricTestRunner.class)
public class SetMealRecommendActivityTest {

    /**
     * The screen under test. open() sets it, and aCarWithoutVinIsSentToAddIt sets it directly;
     * shown() reads through it.
     */
    private SetMealRecommendActivity recommend;

    /**
     * Runs before each test, ahead of any start(), so every screen in a test sees the same backend
     * and signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** As the home page's set-meal entry starts it. */
    private void open() throws Exception {
        // A null intent matches a start with no extras. The three requests are taken car first,
        // because the later two are built from the car's data.
        recommend = start(SetMealRecommendActivity.class, null);
        request("/hdCar/getMyCar");
        request("/km/vehicle/getMaintainByVin");
        request("/hdMaintain/getPackageList");
    }

    /**
     * Looks the id up from the window's decor view, the root of everything the activity shows,
     * rather than only its content view.
     */
    private String shown(int id) {
        return text(recommend.getWindow().getDecorView(), id);
    }

    @Test
    public void theRecommendedSetMealIsBoughtWithTheOilQuantity() throws Exception {
        open();
        // The maintenance query sends VIN and mileage as form fields, so a contains check on the
        // raw body is enough.
        String plain = Backend.lastRequest("/km/vehicle/getMaintainByVin");
        assertTrue(plain, plain.contains("vin=LSVNV2182E2100001") && plain.contains("mileage=10000"));
        // The oil quantity shown here, 10, is the value the order later carries as the meal's
        // stock.
        assertEquals("10", shown(R.id.tev_jiyou_money));
        assertEquals("空气滤清器", text(row(recommend.getWindow().getDecorView(), R.id.rv_set_meal_recommend_list_one, 0),
                R.id.tev_name_str));
        // The package list is asked for with the id of the car that getMyCar returned.
        assertEquals("1", JSON.parseObject(Backend.lastRequest("/hdMaintain/getPackageList")).getString("carId"));
        assertEquals("示例名称2", shown(R.id.tev_car_life_shop_set_meal_name));
        assertEquals("10项", shown(R.id.tev_change_set_meal_num));
        assertEquals("100.0元", shown(R.id.tev_order_money));

        // Paying passes the car id as an extra and the chosen meals inside the bundleBean bundle.
        // The meal with id 2 carries the oil quantity 10 as its stock.
        tap(recommend, R.id.tev_order_payment);
        Intent order = startedOf(CarLifeSetMealOrderActivity.class);
        assertEquals("1", order.getStringExtra("carId"));
        List<SetMealListBean.DataBean> meals = (List<SetMealListBean.DataBean>) order.getBundleExtra("bundleBean").getSerializable("changeBeanList");
        assertEquals(2, meals.get(0).getId());
        assertEquals(10, meals.get(0).getStock());
    }

    @Test
    public void plusAndMinusShowTheTotalOfTheNewQuantity() throws Exception {
        open();
        // Plus raises the quantity from 10 to 11, so the total is 11 × 10.0 = 110.0 for both parts
        // of the price. Minus brings it back to 100.0.
        tap(recommend, R.id.imv_car_life_set_meal_add);
        assertEquals("11", shown(R.id.tev_car_life_set_meal_num));
        assertEquals("￥110.0个+110.0元", shown(R.id.tev_order_money));
        tap(recommend, R.id.imv_car_life_set_meal_delete);
        assertEquals("￥100.0个+100.0元", shown(R.id.tev_order_money));
    }

    @Test
    public void onlyTheOilAttributesGivenShowAndOnlyOnTheReplaceTab() throws Exception {
        // This reply gives the oil item a spec and a fill amount but no type, and gives the
        // air-filter item no attributes at all. Only the oil spec row is therefore visible.
        Backend.answer("/km/vehicle/getMaintainByVin", "{\"code\":200,\"message\":\"成功\",\"data\":[{\"keepmode\":\"更换\",\"item\":\"机油\","
                + "\"partPrice\":\"10\",\"maintainOilattr\":{\"spec\":\"5W-30\",\"fillamoutreal\":\"4\"}},{\"keepmode\":\"更换\",\"item\":\"空气滤清器\"}]}");
        open();
        assertTrue(recommend.findViewById(R.id.tev_jiyou_guige_str).isShown());
        assertFalse(recommend.findViewById(R.id.tev_jiyou_leixing_str).isShown());
        assertFalse(row(recommend.getWindow().getDecorView(), R.id.rv_set_meal_recommend_list_one, 0).findViewById(R.id.tev_guige_str).isShown());
        // Tapping layout_jiancha_modul, a tab other than the replace one, hides the oil spec
        // again.
        tap(recommend, R.id.layout_jiancha_modul);
        assertFalse(recommend.findViewById(R.id.tev_jiyou_guige_str).isShown());
    }

    @Test
    public void anotherSetMealChosenFromTheListReplacesIt() throws Exception {
        open();
        // Change opens the list for a result. The intent captured here is handed back to
        // receiveResult later, so the request code matches.
        tap(recommend, R.id.tev_change_set_meal);
        Intent pick = startedOf(CarLifeSetMealListActivity.class);
        CarLifeSetMealListActivity list = start(CarLifeSetMealListActivity.class, pick);
        request("/hdMaintain/getPackageList");
        // Confirming with nothing ticked only shows the toast.
        tap(list, R.id.tev_rule_set_meal);
        assertEquals("请选择商品！", toast());
        // The first row is ticked and then confirmed. The list's result is fed back by hand,
        // because Robolectric does not pass results between the activities it starts.
        row(list.getWindow().getDecorView(), R.id.recycler_view_car_life_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(list, R.id.tev_rule_set_meal);
        shadowOf(recommend).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("示例名称1", shown(R.id.tev_car_life_shop_set_meal_name));
        // The newly chosen meal keeps the quantity 10.
        assertEquals("10", shown(R.id.tev_car_life_set_meal_num));
    }

    @Test
    public void nothingChosenIsRefused() throws Exception {
        open();
        // Unticking the only recommended meal drops the count to zero items. Payment then shows
        // the toast and starts no order screen.
        tap(recommend, R.id.imv_car_life_shop_set_meal_chacken_img);
        assertEquals("0项", shown(R.id.tev_change_set_meal_num));
        tap(recommend, R.id.tev_order_payment);
        assertEquals("请选择商品！", toast());
        assertNull(startedOf(CarLifeSetMealOrderActivity.class));
    }

    @Test
    public void aCarWithoutVinIsSentToAddIt() throws Exception {
        // The car comes back with an empty vnCode, so the screen never sends the maintenance query
        // and offers a popup instead.
        Backend.answer("/hdCar/getMyCar", "{\"code\":0,\"message\":\"成功\",\"data\":{\"id\":\"1\",\"carId\":1,\"brandName\":\"示例品牌\",\"vnCode\":\"\"}}");
        recommend = start(SetMealRecommendActivity.class, null);
        request("/hdCar/getMyCar");
        // Advances 1000 ms so the popup exists before getLatestPopupWindow reads it.
        run(1000);
        assertNull(Backend.lastRequest("/km/vehicle/getMaintainByVin"));
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tev_keeper_ok_go).performClick();
        assertNotNull(startedOf(AddMineCarActivity.class));
    }

    @Test
    public void anotherOfMyCarsIsPickedFromTheTitle() throws Exception {
        open();
        // The title opens my car list. Its first row hides the delete button. Clicking the second
        // row makes that car the app's current car and starts the recommendation screen again.
        tap(recommend, R.id.tev_title);
        SetMealCarListActivity cars = start(SetMealCarListActivity.class, startedOf(SetMealCarListActivity.class));
        request("/hdCar/getMyCarList");
        assertFalse(row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 0).findViewById(R.id.tev_delete_car).isShown());
        row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1).performClick();
        assertNotNull(startedOf(SetMealRecommendActivity.class));
        assertEquals("LSVNV2182E2100002", app().getMineCarBean().getVnCode());
    }
}
