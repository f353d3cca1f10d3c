/*
 * Drives the add-a-car and my-cars screens under Robolectric, with a stubbed backend, as the
 * car-life tab opens them. Each test starts a screen, uses request(path) to let one server call
 * finish and read the body the screen sent, clicks list rows, and follows the intent the screen
 * launched with startedOf, which is then passed to start. The add flow passes one id through
 * brand, series and model, then posts it to addMycar. The my-cars tests cover choosing a car, a
 * failed load, making a car the default and deleting it.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** From the car-life tab's title: adding my car by brand, series, displacement, year and model, and managing my cars. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarListBrandActivityTest {

    /**
     * Runs before each test: backend(), allowAll() and signIn() give every screen a signed-in user
     * and a prepared backend.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void aModelPickedStepByStepBecomesMyCar() throws Exception {
        // The jumpActivity extra marks the car-life tab as the caller, and every test in this
        // class passes the same value.
        ShopCarListBrandActivity brands = start(ShopCarListBrandActivity.class, new Intent().putExtra("jumpActivity", "CarLifeFragment"));
        // Only the brand list reply matters here, so the returned request body is ignored.
        request("/hdCar/getBrandList");
        // Brands are grouped, with a nested rv_car_list_car list in each group, so index 1 here is
        // the second group and the click below hits that group's second brand.
        View group = row(brands.getWindow().getDecorView(), R.id.rv_car_list, 1);
        row(group, R.id.rv_car_list_car, 1).performClick();
        Intent next = startedOf(ShopCarLifeSeriesActivity.class);
        assertEquals("2", next.getStringExtra("car_id"));

        // The series screen is started with the exact intent the brand screen built, so the
        // brandId it sends must equal that intent's car_id of "2".
        ShopCarLifeSeriesActivity series = start(ShopCarLifeSeriesActivity.class, next);
        assertEquals("2", JSON.parseObject(request("/hdCar/getSeriesList")).getString("brandId"));
        // Series, displacement, year and model lists share one window, and each click fills the
        // next list, so one decor view serves every lookup below.
        View decor = series.getWindow().getDecorView();
        row(decor, R.id.rv_car_series_list, 0).performClick();
        assertEquals("1", JSON.parseObject(request("/hdCar/getcarList")).getString("seresId"));
        assertEquals("1.6T", text(row(decor, R.id.rv_carxx_list, 0), R.id.tev_name));
        // Picking the "1.6T" displacement and then the first year fills rv_car_list with models.
        row(decor, R.id.rv_carxx_list, 0).performClick();
        row(decor, R.id.rv_carx_list, 0).performClick();
        assertEquals("示例名称2", text(row(decor, R.id.rv_car_list, 1), R.id.tev_name));
        row(decor, R.id.rv_car_list, 1).performClick();
        // The second model's id "2" is posted to addMycar, and the my-cars screen is then opened
        // with carId "1", a value separate from the model id just posted.
        assertEquals("2", JSON.parseObject(request("/hdCar/addMycar")).getString("carId"));
        assertEquals("1", startedOf(ShopMineCarListActivity.class).getStringExtra("carId"));
    }

    @Test
    public void aCarPickedFromMyCarsIsTheCarLifeTabsCar() throws Exception {
        ShopMineCarListActivity cars = start(ShopMineCarListActivity.class, new Intent().putExtra("jumpActivity", "CarLifeFragment"));
        request("/hdCar/getMyCarList");
        View second = row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1);
        assertEquals("示例名称2", text(second, R.id.tev_car_su));
        // Tapping the second car returns to MainActivity on the car-life tab and stores that car's
        // id "2" and brand name in the app object.
        second.performClick();
        assertEquals("CarLifeFragment", startedOf(MainActivity.class).getStringExtra("fromToWhichFragment"));
        assertEquals("2", app().getMineCarId());
        assertEquals("示例品牌", app().getMineCarName());
    }

    @Test
    public void aFailedLoadOfMyCarsEndsItsRefreshSoTheNextOneLoadsThem() throws Exception {
        // An answer with code 1 makes the screen toast the server's message in place of showing a
        // list.
        Backend.answer("/hdCar/getMyCarList", "{\"code\":1,\"message\":\"服务繁忙\"}");
        ShopMineCarListActivity cars = start(ShopMineCarListActivity.class, new Intent().putExtra("jumpActivity", "CarLifeFragment"));
        request("/hdCar/getMyCarList");
        assertEquals("服务繁忙", toast());
        // Clearing the error answer lets the next load get the normal car list.
        Backend.reset();
        // As the screen does on each resume.
        assertTrue(((SmartRefreshLayout) cars.findViewById(R.id.refresh_layout_mine_car_list)).autoRefresh(0));
        request("/hdCar/getMyCarList");
        assertEquals("示例名称2", text(row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1), R.id.tev_car_su));
    }

    @Test
    public void myCarsCanBeMadeDefaultOrDeleted() throws Exception {
        ShopMineCarListActivity cars = start(ShopMineCarListActivity.class, new Intent().putExtra("jumpActivity", "CarLifeFragment"));
        request("/hdCar/getMyCarList");
        // Both actions act on row 1, so set-default and delete each post carId "2".
        row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1).findViewById(R.id.tev_set_default_car).performClick();
        assertEquals("2", JSON.parseObject(request("/hdCar/setMycar")).getString("carId"));
        assertEquals("成功", toast());
        Backend.reset();
        row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1).findViewById(R.id.tev_delete_car).performClick();
        assertEquals("2", JSON.parseObject(request("/hdCar/delMyCar")).getString("carId"));
        // Lets the screen's reload of the list after the delete finish, so no call is left
        // pending.
        request("/hdCar/getMyCarList");
    }
}
