/*
 * Exercises the my-car details screen and the model pickers that feed it. setUp readies the
 * backend, permissions and sign-in. open() starts the screen with the jumpActivity extra the home
 * page uses and handles the car-list request that fills the form. Edits typed into the fields are
 * sent as the body of /car/addMycar, either on save or on leaving by back. The brand, series and
 * model screens end with /hdCar/addMycar and a new start of this screen. Each step's request body
 * is parsed as JSON to check the ids passed between screens.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealRecommendActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** My car's details (plate, engine, VIN, mileage, insurance), and adding or changing its model by brand and series. */
@RunWith(RobolectricTestRunner.class)
public class AddMineCarActivityTest {

    /**
     * Set by open(). The brand-list test works only on the picker screens and leaves it unset.
     */
    private AddMineCarActivity car;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** As the home page's car logo opens it. */
    private void open() throws Exception {
        // jumpActivity decides where back returns: leavingByBackSavesToo expects MainActivity to
        // receive the same value as fromToWhichFragment.
        car = start(AddMineCarActivity.class, new Intent().putExtra("jumpActivity", "FirstPageFragment"));
        request("/car/getMyCarList");
    }

    private String shown(int id) {
        return text(car.getWindow().getDecorView(), id);
    }

    @Test
    public void editedDetailsAreSaved() throws Exception {
        open();
        assertEquals("A12341", shown(R.id.tev_car_chepai));
        assertEquals("LSVNV2182E2100001", shown(R.id.et_vin));
        // The plate field holds only the part after the prefix. Typing B54321 is sent as 京B54321
        // in cardNo.
        type(car, R.id.tev_car_chepai, "B54321");
        type(car, R.id.et_xslc, "23000");
        tap(car, R.id.tev_save_car_message);
        // The body keeps the car's id 1 and the engine number loaded earlier, so fields that were
        // not edited are sent as they were.
        JSONObject sent = JSON.parseObject(request("/car/addMycar"));
        assertEquals("1", sent.getString("id"));
        assertEquals("京B54321", sent.getString("cardNo"));
        assertEquals("23000", sent.getString("mileage"));
        assertEquals("EA211001", sent.getString("engineNo"));
        assertEquals("成功", toast());
    }

    @Test
    public void leavingByBackSavesToo() throws Exception {
        open();
        // Back saves the same way the save button does, then returns to MainActivity with the
        // fragment named in jumpActivity.
        tap(car, R.id.layout_back);
        assertEquals("1", JSON.parseObject(request("/car/addMycar")).getString("id"));
        assertEquals("FirstPageFragment", startedOf(MainActivity.class).getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void aWrongPlateAndAMissingVinAreReported() throws Exception {
        open();
        // A two-character plate is rejected by the save button before any request goes out.
        type(car, R.id.tev_car_chepai, "B5");
        car.findViewById(R.id.tev_save_car_message).performClick();
        assertEquals("请输入正确的车牌信息", toast());
        // Nothing is saved until the plate is put right.
        assertNull(request("/car/addMycar"));

        // The maintenance search checks the VIN on its own. An empty VIN gives a toast and no
        // recommend screen, while a filled one starts it.
        type(car, R.id.et_vin, "");
        tap(car, R.id.tev_search_car_baoyang);
        assertEquals("请填写车辆识别码代号(VIN)！", toast());
        assertNull(startedOf(SetMealRecommendActivity.class));
        type(car, R.id.et_vin, "LSVNV2182E2100001");
        tap(car, R.id.tev_search_car_baoyang);
        assertNotNull(startedOf(SetMealRecommendActivity.class));
    }

    @Test
    public void anotherModelOfTheSameBrandIsPickedForThisCar() throws Exception {
        // This reply gives the car brand 7 and series 1, so the series screen must ask for the
        // series of brand 7.
        Backend.answer("/car/getMyCarList", "{\"code\":0,\"message\":\"成功\",\"data\":[{\"id\":\"1\",\"carId\":31,\"brandId\":7,"
                + "\"seresId\":1,\"brandName\":\"示例品牌\",\"carName\":\"示例名称1\",\"displacement\":\"1.6T\",\"year\":\"2020\","
                + "\"cardNo\":\"京A12341\",\"vnCode\":\"LSVNV2182E2100001\"}]}");
        open();
        // layout_kuanxin opens the series screen for the car's own brand.
        tap(car, R.id.layout_kuanxin);
        CarLifeCarListSeriesActivity series = start(CarLifeCarListSeriesActivity.class, startedOf(CarLifeCarListSeriesActivity.class));
        assertEquals("7", JSON.parseObject(request("/hdCar/getSeriesList")).getString("brandId"));
        request("/hdCar/getcarList");
        View decor = series.getWindow().getDecorView();
        assertEquals("示例名称2", text(row(decor, R.id.rv_car_list, 1), R.id.tev_name));
        // Picking the second model sends its carId 2 together with the existing car id 1, so this
        // car's model is replaced. The details screen is then started again.
        row(decor, R.id.rv_car_list, 1).performClick();
        JSONObject sent = JSON.parseObject(request("/hdCar/addMycar"));
        assertEquals("2", sent.getString("carId"));
        assertEquals("1", sent.getString("id"));
        assertNotNull(startedOf(AddMineCarActivity.class));
    }

    @Test
    public void aBrandPickedFromTheListAddsACar() throws Exception {
        // Started with no intent. The brand list nests car rows inside brand rows, and the first
        // car under the second brand leads to brand id 1.
        CarLifeCarListBrandActivity brands = start(CarLifeCarListBrandActivity.class, null);
        request("/hdCar/getBrandList");
        row(row(brands.getWindow().getDecorView(), R.id.rv_car_list, 1), R.id.rv_car_list_car, 0).performClick();
        CarLifeCarListSeriesActivity series = start(CarLifeCarListSeriesActivity.class, startedOf(CarLifeCarListSeriesActivity.class));
        assertEquals("1", JSON.parseObject(request("/hdCar/getSeriesList")).getString("brandId"));
        View decor = series.getWindow().getDecorView();
        // The second series has id 2, which the model-list query sends as seresId.
        row(decor, R.id.rv_car_series_list, 1).performClick();
        assertEquals("2", JSON.parseObject(request("/hdCar/getcarList")).getString("seresId"));
        // Each nested list needs a pick before the model row. The first model's carId 1 is then
        // sent to addMycar.
        row(decor, R.id.rv_carxx_list, 0).performClick();
        row(decor, R.id.rv_carx_list, 0).performClick();
        row(decor, R.id.rv_car_list, 0).performClick();
        assertEquals("1", JSON.parseObject(request("/hdCar/addMycar")).getString("carId"));
        assertNotNull(startedOf(AddMineCarActivity.class));
    }

    @Test
    public void myCarsListSetsTheDefaultCar() throws Exception {
        open();
        // tev_btn opens my car list. The second car shows a set-default button, and clicking it
        // sends that car's carId 2 to setMycar.
        tap(car, R.id.tev_btn);
        CarLifeMineCarListActivity cars = start(CarLifeMineCarListActivity.class, startedOf(CarLifeMineCarListActivity.class));
        request("/hdCar/getMyCarList");
        View second = row(cars.getWindow().getDecorView(), R.id.recycler_view_mine_car_list, 1);
        assertTrue(second.findViewById(R.id.tev_set_default_car).isShown());
        second.findViewById(R.id.tev_set_default_car).performClick();
        assertEquals("2", JSON.parseObject(request("/hdCar/setMycar")).getString("carId"));
        // Adding a car from this list leads to the scan screen.
        tap(cars, R.id.btn_car_life_add_car);
        assertNotNull(startedOf(CardScanActivity.class));
    }
}
