/*
 * Shows one shop's location on an embedded map and lets the user hand navigation off to an
 * external map app. onCreate binds the views and forwards creation to the MapView. initViews then
 * builds the navigation popup. After that, initData reads the shop passed in the intent, fills in
 * the name, address and distance, and centers the map on the shop with a marker. The shop
 * coordinates are kept as strings in eLatitude and eLongitude, and each navigation button parses
 * them again. Tapping the bottom bar opens the popup, and the back bar finishes the activity.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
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
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.common.DistanceOfTowPointsUtil;
import com.drasavan.kingbeans.common.MapUtil;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/** 门店地址带定位的地图导航界面
 */
public class CarLifeMapActivity extends BaseMvpAppActivity {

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

    @BindView(R.id.wv_map)
    BridgeWebView wv_map;

    //传递过来的商铺详情对象
    private CarLifeShopTitleBean.DataBean.ListBean carLifeShopTitleBean;


    /**
     * Map controller taken from mvCarLifeMap.getMap() in initData, so it is null until onCreate
     * has reached that point.
     */
    private AMap aMap;


    //商铺详情对象经纬度
    private String eLatitude;

    /**
     * Like eLatitude, this holds "0" when no shop was passed or the shop's value is empty, and
     * otherwise the shop's own string. Every use parses it as a double, so a non-numeric value
     * throws NumberFormatException at that point.
     */
    private String eLongitude;


    //商铺名称
    @BindView(R.id.tev_map_shop_name)
    TextView tevMapShopName;

    //距离
    @BindView(R.id.tev_map_shop_km)
    TextView tevMapShopKm;

    //商铺地址
    @BindView(R.id.tev_map_shop_address)
    TextView tevMapShopAddress;

    //底部布局
    @BindView(R.id.layout_navigation)
    LinearLayout layoutNavigation;

    /**
     * Settings object of wv_map, assigned only in initWeb.
     */
    private WebSettings webSettings;

    private String mLatitude;
    private String mLongitude;
    /**
     * Shop address used as the destination label in every MapUtil call; it is an empty string when
     * no shop was passed.
     */
    private String mAddress;


    /**
     * Built once by initPopupWindow and reused by each showBuyOrderPopupWindow call.
     */
    private CommonPopupWindow shopCarPopupWindow;

    /**
     * These popup views belong to the popup's content view, not the activity layout, so they are
     * found in the popup's initViews override instead of by ButterKnife.
     */
    private TextView tev_to_address;

    private Button gaode_map;

    private Button baidu_map;

    private Button tencent_map;

    private Button close_navigation_map;



    /**
     * The order matters: MapView.onCreate has to run before initData, which calls getMap and moves
     * the camera, and initViews builds the popup before any click can reach it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_map);
        ButterKnife.bind(this);
        //在activity执行onCreate时执行MapView.onCreate(savedInstanceState)，创建地图
        mvCarLifeMap.onCreate(savedInstanceState);
        initViews();
        initData();
    }
    @Override
    protected void initData() {
        //传递过来的商铺对象序列化
        if (getIntent().getSerializableExtra("carLifeShopTitleBean") != null) {
            carLifeShopTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) getIntent().getSerializableExtra("carLifeShopTitleBean");
            eLatitude = TextUtils.isEmpty(carLifeShopTitleBean.getLatitude()) ? "0" : carLifeShopTitleBean.getLatitude();
            eLongitude = TextUtils.isEmpty(carLifeShopTitleBean.getLongitude()) ? "0" : carLifeShopTitleBean.getLongitude();
            mAddress = carLifeShopTitleBean.getAddress();
            tevMapShopAddress.setText(mAddress);
            tevMapShopName.setText(carLifeShopTitleBean.getFullname());
            // The raw shop values are checked here, not eLatitude and eLongitude, because those
            // were already defaulted to "0"; otherwise a shop without coordinates would show its
            // distance to the point 0,0.
            if (TextUtils.isEmpty(mineApplication.getLatitude()) || TextUtils.isEmpty(mineApplication.getLongitude()) || TextUtils.isEmpty(carLifeShopTitleBean.getLatitude()) || TextUtils.isEmpty(carLifeShopTitleBean.getLongitude())) {
                tevMapShopKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), "0"));
            } else {
                double distance = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude()), Double.parseDouble(mineApplication.getLongitude()), Double.parseDouble(carLifeShopTitleBean.getLatitude()), Double.parseDouble(carLifeShopTitleBean.getLongitude()));
                // The double is turned into text by concatenation, so every digit is kept; for
                // example, 3.25 is inserted into the format string as "3.25".
                tevMapShopKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), distance + ""));
            }
        } else {
            // With no shop in the intent, the camera and marker go to latitude 0, longitude 0, and
            // the name, address and distance views keep their layout text.
            eLatitude = "0";
            eLongitude = "0";
            mAddress = "";
        }


        //初始化地图控制器对象
        aMap = mvCarLifeMap.getMap();
        //开启交通路线图
        aMap.setTrafficEnabled(true);
        // Parsing cannot hit an empty string here, because both values were defaulted to "0"
        // above.
        initAMap(Double.parseDouble(eLatitude), Double.parseDouble(eLongitude));

    }
    /**
     * Gives the top bar a transparent color through the base class, then builds the navigation
     * popup.
     */
    @Override
    protected void initViews() {

        setTopBar(popupWindowTopbar,R.color.colorTransparentA);
        initPopupWindow();

    }

    /**
     * Enables JavaScript, DOM storage, database, file and cross-file access on wv_map, then loads
     * the URL returned by MapUtil.openBrowserMap.
     */
    private void initWeb() {

        webSettings = wv_map.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        webSettings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccessFromFileURLs(true);

        // setMixedContentMode exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String url = "";
        // Without a stored user position, 0, 0 is passed as the first coordinate pair; the shop
        // coordinates and address fill the later arguments either way.
        if (TextUtils.isEmpty(mineApplication.getLatitude()) || TextUtils.isEmpty(mineApplication.getLongitude())) {
            url = MapUtil.openBrowserMap(this, 0, 0, "我的位置", Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
        } else {
            url = MapUtil.openBrowserMap(this, Double.valueOf(mineApplication.getLatitude()), Double.valueOf(mineApplication.getLongitude()), "我的位置", Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
        }

        wv_map.loadUrl(url);


    }

    /**
     * Returns null; this screen holds no presenter.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    /**
     * Anonymous subclass of CommonPopupWindow on popup_map_jump, full width and content height.
     * Its overrides look up the buttons, attach their handlers and register the dismiss listener.
     */
    private void initPopupWindow() {
        //内容，宽度，高度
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
                // Each app button follows the same pattern: if the app is installed, launch its
                // navigation to the shop and dismiss the popup; otherwise show a toast and leave
                // the popup open.
                gaode_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MapUtil.isGdMapInstalled()) {
                            // The first three arguments get 0, 0 and null; in initWeb those
                            // positions carry the user's position and its label.
                            MapUtil.openGaoDeNavi(CarLifeMapActivity.this, 0, 0, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
                            shopCarPopupWindow.getPopupWindow().dismiss();
                        } else {
                            showToast("尚未安装高德地图");
                            // resolveActivity returns null when no installed app handles the
                            // market URI, so the check keeps startActivity from throwing
                            // ActivityNotFoundException.
                            Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                });

                baidu_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(CarLifeMapActivity.this, 0, 0, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
                            shopCarPopupWindow.getPopupWindow().dismiss();
                        } else {
                            showToast("尚未安装百度地图");
                            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                });

                tencent_map.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other two buttons, the missing-app branch here only shows a
                        // toast and opens no store page.
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(CarLifeMapActivity.this, 0, 0, null, Double.valueOf(eLatitude), Double.valueOf(eLongitude), mAddress);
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

            // The dismiss listener undoes the dimming applied in showBuyOrderPopupWindow, however
            // the popup closes: the close button, an app launch, an outside touch or the back key.
            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = CarLifeMapActivity.this.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        CarLifeMapActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeMapActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Does nothing when no shop was passed, so the bottom bar is inert in that case.
     */
    private void showBuyOrderPopupWindow() {
        if (shopCarPopupWindow != null) {
            if (carLifeShopTitleBean != null) {
                tev_to_address.setText("导航到 " + carLifeShopTitleBean.getAddress());
                PopupWindow popupWindow = shopCarPopupWindow.getPopupWindow();
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // Outside touch and focus let a tap outside the popup or the back key dismiss it,
                // which triggers the listener that restores the window.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Alpha 0.5 together with FLAG_DIM_BEHIND dims the activity window while the popup
                // is up; this stays in place until onDismiss resets alpha to 1.0 and clears the
                // flag.
                attributes.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);
            }
        }

    }

    /**
     * The MapView has to receive each activity lifecycle callback; this method and the three below
     * forward them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mvCarLifeMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mvCarLifeMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mvCarLifeMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mvCarLifeMap.onSaveInstanceState(outState);
    }

    /**
     * Moves the camera to the point at zoom 15, tilt 0 and bearing 30 without animation, then adds
     * the shop marker there.
     */
    private void initAMap(double latitude, double longitude) {
        LatLng endLatlng = new LatLng(latitude, longitude);
        CameraUpdate update = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(endLatlng, 15, 0, 30));
        aMap.moveCamera(update);
        drawMarkers(aMap, latitude, longitude);
    }


    /**
     * Each call adds another marker. The marker is draggable, but dragging only moves the icon:
     * nothing here updates eLatitude or eLongitude.
     */
    public void drawMarkers(AMap aMap, double latitude, double longitude) {
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_navigation_shop))
                .draggable(true));
        marker.showInfoWindow();
    }



    /**
     * Both ids are wired to this method by the binding class; the default branch is there only for
     * completeness.
     */
    @OnClick({R.id.layout_back, R.id.layout_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_navigation:
                showBuyOrderPopupWindow();
                break;
            default:
                break;
        }
    }
}
