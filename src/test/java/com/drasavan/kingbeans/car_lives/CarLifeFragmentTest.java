/*
 * Drives the car-life tab of MainActivity against the test backend with a signed-in user. Each
 * test opens the tab, which requests the shop list, then works a control and checks the JSON body
 * the app sent, the rows and texts shown, or the screen it started. Results from screens it starts
 * (the city picker, the scanner) are handed back to MainActivity with receiveResult. Backend.reset
 * comes just before a step whose own request is to be checked.
 */
package com.drasavan.kingbeans.car_lives;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.CitySelect.CityListAdapter;
import com.drasavan.kingbeans.manager.CitySelect.CityPickerActivity;
import com.drasavan.kingbeans.scan.activity.CaptureActivity;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;


/** The car-life tab: the shop list with its filters, and opening a shop from a row or a QR code. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeFragmentTest {

    /**
     * Set by openTab, which each test calls before it touches the tab.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen starts with the test backend, granted permissions
        // and a signed-in user; scanningAShopQrCodeOpensThatShop denies the camera again
        // afterwards.
        backend();
        allowAll();
        signIn();
    }

    private void openTab() throws Exception {
        // The extra makes MainActivity open on the car-life tab, and opening it requests the first
        // page of shops; run(500) then lets the main thread handle the reply.
        main = start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "CarLifeFragment"));
        request("/hdMaintain/getShopList");
        run(500);
    }

    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.car_life_list_recycler_view);
        // RecyclerView makes its row views only in a layout pass, so the list is measured and laid
        // out by hand at 720 by 2000 px; without this, getChildAt(0) would have no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    @Test
    public void tabListsNearbyShopsAndOpensTheTappedOne() throws Exception {
        openTab();
        // The tab's first load asks for page 1, 15 shops per page, sort 1.
        String sent = request("/hdMaintain/getShopList");
        assertEquals("1", JSON.parseObject(sent).getString("currentPage"));
        assertEquals("15", JSON.parseObject(sent).getString("showCount"));
        assertEquals("1", JSON.parseObject(sent).getString("sort"));
        assertEquals("示例品牌", ((TextView) main.findViewById(R.id.tev_title)).getText().toString());

        RecyclerView list = list();
        // The sample reply holds two shops, and tapping the first passes its bean to the shop
        // page, whose id is read back from the intent.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("示例汽修店1", ((TextView) row.findViewById(R.id.tev_car_life_shop_title_name)).getText().toString());
        row.performClick();
        Intent next = startedOf(CarLifeShopManagerActivity.class);
        assertEquals("1", ((com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean.DataBean.ListBean)
                next.getSerializableExtra("carLifeShopTitleBean")).getId());
    }

    @Test
    public void cityPickedAndTradeLabelsFilterTheList() throws Exception {
        openTab();
        tap(main, R.id.rl_car_life_shop_screen);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        LabelsView trades = popup.findViewById(R.id.label_work_style);
        assertEquals("示例名称2", ((TextView) trades.getChildAt(1)).getText().toString());
        trades.getChildAt(1).performClick();
        // Cleared after the second trade label is picked, so the shop-list body read next is the
        // one the confirm button sends, with shopTrade 2.
        Backend.reset();
        popup.findViewById(R.id.tev_car_life_screen_yes).performClick();
        assertEquals("2", JSON.parseObject(request("/hdMaintain/getShopList")).getString("shopTrade"));

        tap(main, R.id.rl_car_life_shop_region);
        shadowOf(app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tev_car_life_pw_change_city).performClick();
        Intent pick = startedOf(CityPickerActivity.class);
        // The picker starts from a copy of the intent MainActivity asked for; its rows are then
        // scanned until the wanted city is found.
        CityPickerActivity picker = start(CityPickerActivity.class, new Intent(pick));
        ListView cities = picker.findViewById(R.id.lv_city_list);
        int row = 0;
        while (!"上海市".equals(((CityListAdapter.City) cities.getAdapter().getItem(row)).getName())) {
            row++;
        }
        // Clicking the row (no view needed) sets the picker's result code to 4021. That result
        // does not reach MainActivity by itself, so it is passed on by hand after the reset.
        cities.performItemClick(null, row, row);
        assertEquals(4021, shadowOf(picker).getResultCode());
        Backend.reset();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A picked city is sent with the list and the list reloads from page 1.
        JSONObject sent = JSON.parseObject(request("/hdMaintain/getShopList"));
        assertEquals("上海市", sent.getString("city"));
        assertEquals("1", sent.getString("currentPage"));
    }

    @Test
    public void anEmptyListShowsNoDataAndErrorCodesTheirMessageOrTheLogOut() throws Exception {
        // An empty list on the first load shows the no-data view.
        Backend.answer("/hdMaintain/getShopList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":[],\"pageNum\":1}}");
        openTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tev_no_data).getVisibility());

        Backend.answer("/hdMaintain/getShopList", "{\"code\":2,\"message\":\"服务繁忙\"}");
        Backend.reset();
        Backend.answer("/hdMaintain/getShopList", "{\"code\":2,\"message\":\"服务繁忙\"}");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh(0);
        // autoRefresh(0) starts a refresh with no delay, so this request gets the code-2 answer,
        // and its message is shown as a toast.
        request("/hdMaintain/getShopList");
        assertEquals("服务繁忙", toast());

        Backend.reset();
        // Code -1 is answered with a dialog rather than a toast.
        Backend.answer("/hdMaintain/getShopList", "{\"code\":-1,\"message\":\"登录过期\"}");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh(0);
        request("/hdMaintain/getShopList");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedRefreshEndsSoTheListCanBeRefreshedAgain() throws Exception {
        openTab();
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        Backend.reset();
        Backend.answer("/hdMaintain/getShopList", "{\"code\":2,\"message\":\"服务繁忙\"}");
        refresh.autoRefresh(0);
        request("/hdMaintain/getShopList");
        assertEquals("服务繁忙", toast());
        // The test expects a new refresh to start, which needs the refresh refused above to have
        // ended.
        assertTrue(refresh.autoRefresh(0));
    }

    @Test
    public void scanningAShopQrCodeOpensThatShop() throws Exception {
        // The camera is denied before the tab opens, so the scanner button has to ask for it
        // first.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        openTab();
        tap(main, R.id.imv_car_shop_sao);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric only records the permission request, so the grant is reported to
        // MainActivity by hand; only then does the scanner start.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = startedOf(CaptureActivity.class);

        // A scan result that is JSON with a shopId opens that shop page with the id as ShopId.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "{\"shopId\":\"1\"}"));
        assertEquals("1", startedOf(CarLifeShopManagerActivity.class).getStringExtra("ShopId"));
    }

    @Test
    public void aQrCodeWithoutShopIsRefused() throws Exception {
        openTab();
        // Here the camera is still granted from setUp, so the scanner starts without asking.
        tap(main, R.id.imv_car_shop_sao);
        Intent scan = startedOf(CaptureActivity.class);
        // A plain link carries no shop, so the app refuses it with a toast.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "http://other.example/"));
        assertEquals("只支持加盟HD店铺二维码！", toast());
    }
}
