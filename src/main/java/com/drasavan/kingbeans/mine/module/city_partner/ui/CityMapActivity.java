/*
 * Shows one shop's location on an AMap map and offers a bottom popup that hands navigation to an
 * external map app. onCreate binds the views, starts the MapView, builds the popup in initViews,
 * then runs initData. initData reads the shop's latitude, longitude, address and name from the
 * launching Intent, shows the distance from the application's stored position, and centres the
 * camera on the shop with a marker. The destination fields eLatitude, eLongitude and mAddress are
 * shared by initData and the popup's button handlers, so navigation uses whatever initData stored.
 * Opening the popup dims the activity window, and the popup's dismiss listener restores it.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.common.DistanceOfTowPointsUtil;
import com.drasavan.kingbeans.common.MapUtil;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 高德地图
 */
public class CityMapActivity extends BaseMvpAppActivity {


    /**
     * The MapView must get every lifecycle call from the activity: onCreate, onResume, onPause,
     * onDestroy and onSaveInstanceState are forwarded below.
     */
    @BindView(R.id.mv_car_life_map)
    MapView mvCarLifeMap;

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_navigation)
    TextView tev_navigation;
    @BindView(R.id.popup_window_topbar)
    QMUITopBar popupWindowTopbar;
    /**
     * Built once in initPopupWindow. Its inner views are stored in the activity fields
     * tev_to_address and the four buttons, not bound by ButterKnife.
     */
    private CommonPopupWindow shopCarPopupWindow;
    @BindView(R.id.wv_map)
    BridgeWebView wv_map;

    private AMap aMap;
    /**
     * Kept as the strings received and parsed each time they are used, so a non-numeric value
     * throws NumberFormatException at parse time.
     */
    private String eLatitude;
    private String eLongitude;
    /**
     * While this is empty the navigation popup will not open (see showBuyOrderPopupWindow).
     */
    private String mAddress;//导航地址
    private TextView tev_to_address;
    private Button gaode_map;
    private Button baidu_map;
    private Button tencent_map;
    private Button close_navigation_map;
    @BindView(R.id.tev_map_shop_name)
    TextView tevMapShopName;
    @BindView(R.id.tev_map_shop_km)
    TextView tevMapShopKm;
    @BindView(R.id.tev_map_shop_address)
    TextView tevMapShopAddress;
    @BindView(R.id.layout_navigation)
    LinearLayout layoutNavigation;


    private String mLatitude;
    private String mLongitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_map);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind has assigned the field, and before initData calls
        // getMap.
        mvCarLifeMap.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Only the "latitude" extra is checked. When it is absent, the destination defaults to 0,0
        // with an empty address, the shop name, address and distance views are left as they are,
        // and the map centres on 0,0.
        if (getIntent().getSerializableExtra("latitude") == null) {
            eLatitude = "0";
            eLongitude = "0";
            mAddress = "";
        } else {
            eLatitude = getIntent().getStringExtra("latitude");
            eLongitude = getIntent().getStringExtra("longitude");
            mAddress = getIntent().getStringExtra("address");
            tevMapShopAddress.setText(mAddress);
            tevMapShopName.setText(getIntent().getStringExtra("shopName"));

            //计算店铺距离我的位置的距离
            if (!TextUtils.isEmpty(mineApplication.getLatitude()) && !TextUtils.isEmpty(mineApplication.getLongitude()) && !TextUtils.isEmpty(eLatitude) && !TextUtils.isEmpty(eLongitude)) {
                double distanceOfTwoPoints = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude()), Double.parseDouble(mineApplication.getLongitude()), Double.parseDouble(eLatitude), Double.parseDouble(eLongitude));
                tevMapShopKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), distanceOfTwoPoints + ""));
            } else {
                tevMapShopKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), "0"));
            }
        }

        aMap = mvCarLifeMap.getMap();

        aMap.setTrafficEnabled(true);//显示实时交通状况

        // Covers an Intent whose "latitude" extra exists but whose strings are empty or missing,
        // so parseDouble below gets "0" instead of failing.
        if (TextUtils.isEmpty(eLatitude) || TextUtils.isEmpty(eLongitude)) {
            eLatitude = "0";
            eLongitude = "0";
        }

        // For example, extras "31.23" and "121.47" put the camera and the marker at that point.
        initAMap(Double.parseDouble(eLatitude), Double.parseDouble(eLongitude));

    }


    @Override
    protected void initViews() {
        setTopBar(popupWindowTopbar, R.color.colorTransparentA);
        initPopupWindow();


    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }



    /*导航弹框*/
    private void initPopupWindow() {
        // The popup spans the full width and wraps its content height. initEvent's handlers use
        // the widgets that initViews stores into the activity fields.
        shopCarPopupWindow = new CommonPopupWindow(this, R.layout.popup_map_jump, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                tev_to_address = view.findViewById(R.id.tev_to_address);
                gaode_map = view.findViewById(R.id.gaode_map);
                baidu_map = view.findViewById(R.id.baidu_map);
                tencent_map = view.findViewById(R.id.tencent_map);
                close_navigation_map = view.findViewById(R.id.close_navigation_map);

            }

            @Override
            protected void initEvent() {
                // Each installed-app branch passes 0.0, 0.0 and a null name as the start point,
                // sends the shop as the destination, then dismisses the popup.
                gaode_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否安装高德地图
                        if (MapUtil.isGdMapInstalled()) {

                            Double currentLat = 0.0;
                            Double currentLon = 0.0;

                            MapUtil.openGaoDeNavi(CityMapActivity.this, currentLat, currentLon, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
                            shopCarPopupWindow.getPopupWindow().dismiss();

                        } else {
                            showToast("尚未安装高德地图");
                            // When the app is not installed, its store page opens only if some
                            // activity can resolve the market URI, which avoids
                            // ActivityNotFoundException.
                            Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            if (it.resolveActivity(getPackageManager()) != null) {
                                startActivity(it);
                            }

                        }
                    }
                });

                baidu_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否安装百度地图
                        if (MapUtil.isBaiduMapInstalled()) {
                            Double currentLat = 0.0;
                            Double currentLon = 0.0;

                            MapUtil.openBaiDuNavi(CityMapActivity.this, currentLat, currentLon, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
                            shopCarPopupWindow.getPopupWindow().dismiss();

                        } else {
                            showToast("尚未安装百度地图");
                            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            if (it.resolveActivity(getPackageManager()) != null) {
                                startActivity(it);
                            }
                        }

                    }
                });

                tencent_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否安装腾讯地图
                        if (MapUtil.isTencentMapInstalled()) {
                            Double currentLat = 0.0;
                            Double currentLon = 0.0;

                            MapUtil.openTencentMap(CityMapActivity.this, currentLat, currentLon, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
                            shopCarPopupWindow.getPopupWindow().dismiss();


                        } else {
                            showToast("尚未安装腾讯地图");

                        }

                    }
                });

                close_navigation_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });


            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming from showBuyOrderPopupWindow however the popup closes,
                // whether by a button, an outside touch or back.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    //显示导航弹框并使背景变暗
    private void showBuyOrderPopupWindow() {
        // Nothing happens unless the popup exists and the destination address is non-empty.
        if (null != shopCarPopupWindow && !TextUtils.isEmpty(mAddress)) {
            tev_to_address.setText("导航到 " + mAddress);
            PopupWindow popupWindow = shopCarPopupWindow.getPopupWindow();
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            // Being outside-touchable and focusable lets an outside tap or the back key dismiss
            // the popup, which then runs the restoring dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Alpha 0.5 with FLAG_DIM_BEHIND dims the activity behind the popup. onDismiss sets it
            // back to 1.0.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvCarLifeMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvCarLifeMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvCarLifeMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvCarLifeMap.onSaveInstanceState(outState);
    }

    /**
     * 移动地图视角到指定位置并添加标记
     */
    private void initAMap(double latitude, double longitude) {
        // CameraPosition arguments are target, zoom 15, tilt 0 and bearing 30 degrees.
        CameraUpdate center = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 0, 30));
        aMap.moveCamera(center);

        drawMarkers(aMap, latitude, longitude);
    }

    /**
     * 在指定位置添加标记点
     */
    public void drawMarkers(AMap map, double latitude, double longitude) {

        // Adds a draggable marker with the shop icon and opens its info window at once.
        Marker marker = map.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_navigation_shop))
                .draggable(true));
        marker.showInfoWindow();
    }


    /**
     * The click wiring for both ids is set up in CityMapActivity_ViewBinding.
     */
    @OnClick({R.id.layout_back, R.id.layout_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_navigation:
                //显示导航弹框
                showBuyOrderPopupWindow();
                break;
        }
    }
}
