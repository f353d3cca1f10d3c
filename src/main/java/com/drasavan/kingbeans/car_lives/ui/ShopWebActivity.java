/*
 * Hosts a web page in a bridged WebView and connects it to native features: login tokens, payment
 * through the Alipay SDK, reward-video ads, map navigation, photo picking and screen jumps.
 * initData reads the start URL and registers both message handlers; initViews then calls initWeb,
 * which configures the WebView, installs the clients and JavaScript interfaces, and loads the URL.
 * JavaScript interface calls run off the UI thread, so most of them post a message to `handler`,
 * which does the work on the main looper. Server calls go through the presenter, and its results
 * come back through the ILuckDrawView callbacks at the end of the class. Back navigation is first
 * offered to the page through the singleton HandlerMessage, and the page decides whether the
 * WebView goes back.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ILuckDrawView;
import com.drasavan.kingbeans.common.MapUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.first_page.ui.MiningMachinesActivity;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.WebPageManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.sing_in.ui.SinginActivity;
import com.drasavan.kingbeans.mine.module.vip.bean.PaymentContentBean;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose state is split between WebView callbacks, two Handlers and the presenter
 * callbacks. Every field below is read or written from more than one of these paths.
 */
public class ShopWebActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ILuckDrawView {
    private static final String TAG = "ShopWebActivity";
    /**
     * Request code for the payment screen started in jumpPay. onActivityResult closes this
     * activity only when that screen returns result code 200.
     */
    private static final int PAYMENTCODE = 550;
    /**
     * Start URL taken from the "webUrl" extra. jumpInvite and jumpOil pass it on to the screens
     * they open.
     */
    private String url;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.car_webview)
    BridgeWebView carWebview;
    @BindView(R.id.layout_web_frame)
    FrameLayout layout_web_frame;
    @BindView(R.id.iv_image)
    ImageView imgLoading;
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;
    private WebSettings webSettings;
    /**
     * Pending callback from the older openFileChooser overloads. It must be answered once and then
     * cleared, or the page cannot open another chooser.
     */
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILE_CHOOSER_RESULT_CODE = 1200;
    private static final int FILE_CAMERA_RESULT_CODE = 1201;
    /**
     * Pending callback from onShowFileChooser. It is answered and nulled in
     * onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Becomes true once jumpRegistPassportSuccess has run. jumpPassportError then shows the error
     * instead of registering again, which limits registration to one attempt.
     */
    private boolean isRegistPassport;
    /**
     * Header name and value captured in shouldOverrideUrlLoading when a page on one of two hosts
     * is visited. They are sent as an extra header on a later payment-page load; until then
     * hearKey is null and no header is added.
     */
    private String hearKey;
    private String heartStr;
    //当前主框架页面地址，在onPageStarted中更新
    private volatile String currentPageUrl;
    private CommonPopupWindow paymentScreenshotsListWindow;
    private CommonPopupWindow getOilWindow;
    private RecyclerView selectPhotosRecyclerView;
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter;
    /**
     * Three labels for the photo popup: album, camera, cancel. Their order matches the positions
     * handled in the popup's click listener.
     */
    private List<String> stringpaymentScreenshotsListList;
    private TextView tev_name_receive_awardss, tev_get_prize;
    /**
     * Seconds left before another reward video may be requested. Message 4 counts it down from 30
     * to 0, then resets it to 30.
     */
    private int coolingAdvertisingTime;
    /**
     * isAdvertising gates new ad requests from jumpAdv and jumpSms. iscoolingAdvertising is false
     * while a cooldown is running. isFinish becomes false when "backActivity" is 2, and then
     * leaving this screen reopens MainActivity.
     */
    private boolean isAdvertising, iscoolingAdvertising, isFinish;
    /**
     * Main-thread handler. JavaScript interface methods post to it so that UI and SDK work leaves
     * the WebView's bridge thread.
     */
    private Handler handler;
    private static final int SDK_PAY_FLAG = 300;
    /**
     * Counts ad loads for the doubling flow. Message 3001 sets it to 2, and each received ad in
     * videoAddviertisement lowers it by one.
     */
    private int getReward;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_web);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        isRegistPassport = false;
        coolingAdvertisingTime = 30;
        isAdvertising = true;
        iscoolingAdvertising = true;
        presenter = initPresenter();
        isFinish = true;
        // An empty or missing "webUrl" only requests finish(); the rest of setup still runs with
        // `url` left null.
        if (TextUtils.isEmpty(getIntent().getStringExtra("webUrl"))) {
            finish();
        } else {
            url = getIntent().getStringExtra("webUrl");
        }
        // Extra "backActivity" equal to 2 makes onKeyDown and onBack route through MainActivity
        // when leaving. Any other value, or none (default 0), simply finishes.
        if (getIntent().getIntExtra("backActivity", 0) == 2) {
            isFinish = false;
        }
        initHandler();
    }

    @Override
    protected void initViews() {
        // onCreate runs on the UI thread, so runOnUiThread runs initWeb at once, before the popup
        // labels below are built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initWeb();
            }
        });
        // The label list must exist before initPopupWindow, because the popup's initViews copies
        // it into the adapter.
        stringpaymentScreenshotsListList = new ArrayList<>();
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.shoot));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.cancel));
        initPopupWindow();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Registers two handlers. The HandlerMessage callback handles back navigation (messages 1 to
     * 3) and the ad cooldown tick (4). The local `handler` serves the JavaScript bridge (3001 to
     * 3009) and payment results (SDK_PAY_FLAG). The HandlerMessage registration is undone in
     * onDestroy through HandlerMessage.unInit.
     */
    private void initHandler() {
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        // Message 1 comes from the back key. The page's goanzhuoback function is
                        // asked whether it handles the back itself, and the reply decides between
                        // message 2 (do nothing) and message 3 (WebView goes back).
                        carWebview.evaluateJavascript("goanzhuoback(\"1\")", new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object o) {
                                handleJsResult((String) o);
                            }

                            public void handleJsResult(String value) {
                                Log.i(TAG, "onReceiveValue value=" + value);
                                // evaluateJavascript hands back a JSON-encoded result. A page
                                // returning the number 0 yields "0" and keeps the WebView where it
                                // is. Any other reply, including "null" when the function returns
                                // nothing, leads to message 3 and goBack.
                                if (TextUtils.isEmpty(value)) {
                                    HandlerMessage.getInstance();
                                    HandlerMessage.getMainHandler().sendEmptyMessage(3);
                                } else {
                                    if ("0".equals(value)) {
                                        HandlerMessage.getInstance();
                                        HandlerMessage.getMainHandler().sendEmptyMessage(2);
                                    } else {
                                        HandlerMessage.getInstance();
                                        HandlerMessage.getMainHandler().sendEmptyMessage(3);
                                    }
                                }
                            }
                        });
                        break;
                    }
                    // Message 2 means the page consumed the back press, so only a log line is
                    // written.
                    case 2: {
                        LogManager.i(TAG, "setHandlerMessageCallBack handlerMessage=2");
                        break;
                    }
                    case 3: {
                        carWebview.goBack();
                        break;
                    }
                    case 4: {
                        // Cooldown tick. Starting at 30, the first tick clears both ad flags; each
                        // tick then decrements and schedules the next one a second later. At 0 the
                        // flags return to true and the count resets to 30 without scheduling, so
                        // the cycle ends after 31 ticks.
                        if (coolingAdvertisingTime <= 0) {
                            if (!iscoolingAdvertising) {
                                iscoolingAdvertising = true;
                                isAdvertising = true;
                            }
                            coolingAdvertisingTime = 30;
                        } else {
                            if (iscoolingAdvertising) {
                                isAdvertising = false;
                                iscoolingAdvertising = false;
                            }
                            coolingAdvertisingTime--;
                            coolingAdvertising();
                        }
                        break;
                    }
                }
            }
        });

        // Created during onCreate, so it runs on the main looper. Returning false from
        // handleMessage only means the Handler's own handleMessage is consulted as well.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 3001: {
                        // Doubling flow: getReward starts at 2 here. The first received ad brings
                        // it to 1, so closing that ad shows the doubling popup. The popup's button
                        // loads a second ad, which brings it to 0 and dismisses the popup.
                        getReward = 2;
                        videoAddviertisement();
                        break;
                    }
                    case 3002: {
                        // The second ad type does not use getReward, so no doubling popup follows
                        // it.
                        videoAddviertisementTwo();
                        break;
                    }
                    case 3003: {
                        // Shown while a cooldown runs; the text includes the seconds still left in
                        // coolingAdvertisingTime.
                        showToast("正在获取视频，请" + coolingAdvertisingTime + "s后再抽取红包");
                        break;
                    }
                    case 3004:{
                        // Resolves to the activity's private jumpPassport, which logs in through
                        // the presenter.
                        jumpPassport();
                        break;
                    }
                    case 3005:{
                        startActivity(ADSuyiNativeAdPopupActivity.class);
                        break;
                    }
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Each recognised resultStatus is passed to the page unchanged through
                        // callChangeStartTime, with a matching toast. Any other status, or null,
                        // is reported as "0" with the generic error toast.
                        String noticeStatus = "0";
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            noticeStatus = "9000";
                            callChangeStartTime(noticeStatus);
                            showToast(getResources().getString(R.string.pay_success));
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            noticeStatus = "8000";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            noticeStatus = "4000";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            noticeStatus = "5000";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            noticeStatus = "6001";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            noticeStatus = "6002";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            noticeStatus = "6004";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            // 其它值按其他支付错误处理
                            noticeStatus = "0";
                            callChangeStartTime(noticeStatus);
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;
                    }
                    case 3006:{
                        startActivity(SinginActivity.class);
                        break;
                    }
                    case 3007:{
                        Bundle bundle = msg.getData();
                        String latitude, longitude;
                        // Empty latitude or longitude becomes "0", so Double.valueOf gets 0.0, and
                        // an empty address becomes "". The bundle comes from the openGaoDeNavi
                        // bridge method.
                        if (TextUtils.isEmpty(bundle.getString("latitude"))) {
                            latitude = "0";
                        } else {
                            latitude = bundle.getString("latitude");
                        }
                        if (TextUtils.isEmpty(bundle.getString("longitude"))) {
                            longitude = "0";
                        } else {
                            longitude = bundle.getString("longitude");
                        }
                        String address;
                        if (TextUtils.isEmpty(bundle.getString("address"))) {
                            address = "";
                        } else {
                            address = bundle.getString("address");
                        }
                        // When MapUtil.isGdMapInstalled is false, a toast is shown and the store
                        // page for that app is opened, but only if some activity resolves the
                        // market: intent.
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(ShopWebActivity.this, 0, 0, null, Double.valueOf(latitude),
                                    Double.valueOf(longitude), address);
                        } else {
                            showToast("尚未安装高德地图");
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                        break;
                    }
                    case 3008:{
                        // Same parsing as message 3007, but navigation goes through
                        // MapUtil.openBaiDuNavi, with its own install check and store fallback.
                        Bundle bundle = msg.getData();
                        String latitude, longitude;
                        if (TextUtils.isEmpty(bundle.getString("latitude"))) {
                            latitude = "0";
                        } else {
                            latitude = bundle.getString("latitude");
                        }
                        if (TextUtils.isEmpty(bundle.getString("longitude"))) {
                            longitude = "0";
                        } else {
                            longitude = bundle.getString("longitude");
                        }
                        String address;
                        if (TextUtils.isEmpty(bundle.getString("address"))) {
                            address = "";
                        } else {
                            address = bundle.getString("address");
                        }
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(ShopWebActivity.this, 0, 0, null, Double.valueOf(latitude),
                                    Double.valueOf(longitude), address);
                        } else {
                            showToast("尚未安装百度地图");
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                        break;
                    }
                    case 3009:{
                        // Same parsing again for MapUtil.openTencentMap. When that app is missing,
                        // only a toast is shown and no store page is opened.
                        Bundle bundle = msg.getData();
                        String latitude, longitude;
                        if (TextUtils.isEmpty(bundle.getString("latitude"))) {
                            latitude = "0";
                        } else {
                            latitude = bundle.getString("latitude");
                        }
                        if (TextUtils.isEmpty(bundle.getString("longitude"))) {
                            longitude = "0";
                        } else {
                            longitude = bundle.getString("longitude");
                        }
                        String address;
                        if (TextUtils.isEmpty(bundle.getString("address"))) {
                            address = "";
                        } else {
                            address = bundle.getString("address");
                        }
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(ShopWebActivity.this, 0, 0, null, Double.valueOf(latitude),
                                    Double.valueOf(longitude), address);
                        } else {
                            showToast("尚未安装腾讯地图");
                        }
                        break;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Builds the two popups once. The photo-source list feeds the image pickers; the video popup
     * offers a second ad after the first one is closed.
     */
    private void initPopupWindow() {
        // Photo-source popup. Its adapter is filled from stringpaymentScreenshotsListList, so that
        // list must be filled before this runs.
        paymentScreenshotsListWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = (RecyclerView) view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(ShopWebActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(ShopWebActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Clearing before addAll keeps the three labels from being added twice if
                // initViews runs again.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringpaymentScreenshotsListList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Position 0 opens a single-image gallery picker and position 1 the
                        // camera. Both results return through onActivityResult; the gallery shares
                        // FILE_CHOOSER_RESULT_CODE with the WebView chooser. Position 2 (cancel)
                        // only dismisses.
                        switch (position) {
                            case 0:
                                PictureSelector.create(ShopWebActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .minSelectNum(0)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .previewImage(true)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .compress(true)
                                        .forResult(FILE_CHOOSER_RESULT_CODE);
                                break;
                            case 1:
                                PictureSelector.create(ShopWebActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(FILE_CAMERA_RESULT_CODE);
                                break;
                            default:
                                break;
                        }
                        paymentScreenshotsListWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // showPaymentScreenshotsPopupWindow dims the window to alpha 0.5. This listener
                // restores 1.0 and drops the dim flag however the popup is closed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
        // Full-screen popup shown by showGetOilWindows after the first reward video closes. Its
        // views are bound in initEvent because initViews is left empty.
        getOilWindow = new CommonPopupWindow(this, R.layout.popup_window_get_oil_video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                tev_name_receive_awardss = (TextView) view.findViewById(R.id.tev_name_receive_awardss);
                tev_get_prize = (TextView) view.findViewById(R.id.tev_get_prize);
                // The button text is fixed here; showGetOilWindows sets the heading text each time
                // the popup is shown.
                tev_get_prize.setText("点击翻倍");
                LinearLayout layout_get_prize = (LinearLayout) view.findViewById(R.id.layout_get_prize);
                ImageView layout_dismiss = (ImageView) view.findViewById(R.id.layout_dismiss);
                layout_get_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls videoAddviertisement directly without resetting getReward, so the
                        // counter drops from 1 to 0 and handleAdReceive dismisses this popup.
                        videoAddviertisement();
                    }
                });
                layout_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * WebView configuration comes first; the clients and JavaScript interfaces are installed next,
     * and only then is the URL loaded, so the first page already sees the bridge objects.
     */
    private void initWeb() {
        webSettings = carWebview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access is on for the WebView, while the two settings below keep file: pages from
        // reaching other origins or other files.
        webSettings.setAllowFileAccess(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Cache mode LOAD_NO_CACHE is set again in shouldOverrideUrlLoading and onPageFinished.
        // onKeyDown switches it to cache-first only for back navigation.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //在要使用http和https的地方设置setMixedContentMode
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Must run before loadUrl below, so the clients and the named interfaces exist when the
        // page starts.
        initBuyerConfirmPaymentWeb();
        // 载入数据
        carWebview.loadUrl(url);
    }

    /**
     * Loading indicators are left empty here; onProgressChanged uses the progress bar instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    private void hintLoading() {
    }

    // 判断url是否为支付宝唤起地址
    public boolean parseScheme(String url) {
        if (url.indexOf("platformapi/startapp") != -1 || (Build.VERSION.SDK_INT > 23 && url.indexOf("platformapi") != -1
                && url.indexOf("startapp") != -1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName ：应用包名
     * @return
     */
    public static boolean checkHasInstalledApp(Context context, String packageName) {
        // Installation test by package name. The check starts as installed and drops to false when
        // the lookup fails.
        PackageManager pm = context.getPackageManager();
        boolean checkPackage = true;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException e) {
            // Besides NameNotFoundException, any RuntimeException from the package manager also
            // counts as not installed.
            checkPackage = false;
        } catch (RuntimeException re) {
            checkPackage = false;
        }
        return checkPackage;
    }

    /**
     * 检查apk包存在
     *
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isPkgInstalled(Context context, String pkgName) {
        // Variant of checkHasInstalledApp that reads the PackageInfo and treats a null result as
        // not installed. Only NameNotFoundException is caught here.
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gate for every data-returning bridge method and for payMoney. It compares the original
     * "webUrl" extra with currentPageUrl through WebPageManager.isOnStartHost. currentPageUrl is
     * set in onPageStarted and read from the bridge thread, which is why that field is volatile.
     */
    private boolean isTrustedPage() {
        return WebPageManager.isOnStartHost(getIntent().getStringExtra("webUrl"), currentPageUrl);
    }

    /**
     * Installs the chrome client (progress, file choosers, geolocation), the navigation client and
     * key listener, and six JavaScript interface objects named getData, mui, onBackClinck, onJump,
     * onReceiveAwards and shopOrderDeal.
     */
    private void initBuyerConfirmPaymentWeb() {
        //处理Webview的状态
        carWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below 100 it is shown if hidden and updated, so each
                // new load makes it reappear.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    hintLoading();
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                    showLoading();
                }
                super.onProgressChanged(view, newProgress);
            }

            // These openFileChooser overloads carry no @Override. Older WebView versions call them
            // by name instead of onShowFileChooser. Each stores the single-URI callback and opens
            // the same image chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                LogManager.i(TAG, "openFileChooser----3.0+----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                LogManager.i(TAG, "openFileChooser----3.0----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogManager.i(TAG, "openFileChooser----4.1");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                LogManager.i(TAG, "openFileChooser---->= 5.0");
                // Returning true promises the WebView that filePathCallback will be answered;
                // onActivityResultAboveL does that, even with null when nothing was picked.
                mUploadCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                showToast("onJsConfirm message*****" + message);
                LogManager.i(TAG, "onJsConfirm url*****" + url + "*****message*****" + message + "*****result*****" + result.toString());
                // Returning false leaves the confirm dialog to the WebView's default handling;
                // only a toast and a log line are added.
                return false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //询问用户是否允许获取位置
                WebPageManager.askForLocation(ShopWebActivity.this, origin, callback);
                // The prompt is delegated to WebPageManager.askForLocation with the same origin
                // and callback before the default behaviour runs.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        carWebview.setWebViewClient(new WebViewClient() {
            // 处理页面跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation resets the cache mode, undoing the cache-first mode that
                // onKeyDown sets for back presses.
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // The branches are substring tests in a fixed order, and the first match wins. For
                // example, a marketplace URL that also contains "download" is sent to an external
                // viewer by the "download" branch before the header branch below is reached.
                if (url.indexOf("pinduoduo://") != -1) {
                    // App-scheme links open only when the matching app is installed; otherwise
                    // nothing loads, because the method still returns true.
                    boolean flag = checkHasInstalledApp(getBaseContext(), "com.xunmeng.pinduoduo");
                    if (flag) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else if (url.indexOf("wtloginmqq://ptlogin/qlogin") != -1) {
                    //如果是QQ回调url,跳转回QQ
                    //首先看手机上有没安装QQ
                    boolean mqqExist = isPkgInstalled(getBaseContext(), "com.tencent.mobileqq");
                    // The next four scheme branches use isPkgInstalled and catch the failure of
                    // startActivity, so a scheme no activity accepts is logged instead of thrown.
                    if (mqqExist) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("taobao://") != -1 || url.indexOf("tbopen://") != -1) {
                    boolean mqqExist = isPkgInstalled(getBaseContext(), "com.taobao.taobao");
                    if (mqqExist) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("openapp.jdmobile://") != -1) {
                    boolean mqqExist = isPkgInstalled(getBaseContext(), "com.jingdong.app.mall");
                    if (mqqExist) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("tmall://") != -1) {
                    boolean mqqExist = isPkgInstalled(getBaseContext(), "com.tmall.wireless");
                    if (mqqExist) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("https://wx.tenpay.com") != -1) {
                    // Payment pages are loaded with the header recorded earlier by the branch
                    // further down. Before such a page has been visited, hearKey is null and the
                    // map stays empty.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    if (hearKey != null) {
                        extraHeaders.put(hearKey, heartStr);
                    }
                    view.loadUrl(url, extraHeaders);
                } else if (url.indexOf("weixin://wap/pay") != -1) {
                    // Handed to the system as a VIEW intent; if no app takes it, the exception is
                    // only printed.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.indexOf("alipays://platformapi/startApp") != -1) {
                    Intent intent;
                    try {
                        // Parsed as an intent URI. BROWSABLE is added and the explicit component
                        // is cleared, so only browsable activities may receive it.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.indexOf("https://msdev.czb365.com/pay") != -1) {
                    view.loadUrl("http://shop.example:2302/hd/crapv2/index.html#/orderyes");
                } else if (url.indexOf("download") != -1) {
                    // Any URL containing "download" leaves the WebView; startActivity is not
                    // wrapped here.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (url.indexOf("https://mobile.yangkeduo.com") != -1
                        || url.indexOf("https://open.czb365.com") != -1) {
                    // Records which header name and value to send on the later payment load. The
                    // two hosts use differently capitalised header names, and both are kept
                    // exactly as written.
                    if (url.indexOf("https://mobile.yangkeduo.com") != -1) {
                        heartStr = "https://mobile.yangkeduo.com";
                        hearKey = "referer";
                    } else if (url.indexOf("https://open.czb365.com") != -1) {
                        heartStr = "https://open.czb365.com";
                        hearKey = "Referer";
                    }
                    view.loadUrl(url);
                } else {
                    view.loadUrl(url);
                }
                // Every branch ends here, so the WebView never loads a URL on its own; pages load
                // only through the view.loadUrl calls above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Kept current for isTrustedPage. It is written on the UI thread and read by the
                // bridge methods on another thread.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成之后回调的方法
            @Override
            public void onPageFinished(WebView view, String url) {
                // When the page loaded after a successful login finishes, a script is injected to
                // remove its navigation bar.
                if (url.equals("http://www.youion.cn/zylmWap/perCenter.jsp")) {
                    hintPassportBack(view);
                }
                super.onPageFinished(view, url);
                // Resetting the cache mode here also undoes the cache-first mode set for back
                // navigation.
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            // Any certificate error cancels the load, so pages with invalid certificates show
            // nothing.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslHandler,
                                           SslError error) {
                // 证书校验失败时不继续加载
                sslHandler.cancel();
            }
        });
        carWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back presses while the WebView has history are routed through HandlerMessage
                // message 1, so the page's goanzhuoback decides whether the WebView goes back.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && carWebview.canGoBack()) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendEmptyMessage(1);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // bodyParams is shared with the presenter requests below, so it is cleared first. The
        // encrypted user id is computed once here and reused by onGetDataStr for the life of this
        // page.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "web jsonDta*****" + jsonDta);
        // The AES-encrypted JSON holds only userId and is returned by onGetDataStr.
        final String encryptedData = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "web dataEncrypt*****" + encryptedData);
        // Bridge methods under the name "getData". Each returns an empty string when isTrustedPage
        // fails, and they run on the WebView's JavaScript bridge thread.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String onGetDataStr() {
                // Returns the ciphertext made once during setup, not a fresh value per call.
                return isTrustedPage() ? encryptedData : "";
            }

            @JavascriptInterface
            public String onGetToken() {
                return isTrustedPage() ? mineApplication.getAuthorization() : "";
            }

            @JavascriptInterface
            public String aztoken() {
                return isTrustedPage() ? mineApplication.getUserId_2() : "";
            }

            @JavascriptInterface
            public String userPhone() {
                return isTrustedPage() ? isEmpty(mineApplication.getUserInfoJson().getUser().getUserName()) : "";
            }

            @JavascriptInterface
            public String getLatitude() {
                return isTrustedPage() ? isEmpty(mineApplication.getLatitude()) : "";
            }

            @JavascriptInterface
            public String getLongitude() {
                return isTrustedPage() ? isEmpty(mineApplication.getLongitude()) : "";
            }

            // Starts a payment with the order string given by the page. Nothing happens unless
            // isTrustedPage passes.
            @JavascriptInterface
            public void payMoney(final String payParam) {
                if (!isTrustedPage()) {
                    return;
                }
                Log.e(TAG, "payMoney______");
                // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread and
                // hands its result map to `handler` as SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShopWebActivity.this);
                        Map<String, String> result = alipay.payV2(payParam, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };

                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }, "getData");

        // "mui".back lets the page trigger the activity's back handling. It is posted to the UI
        // thread because bridge calls arrive on another thread.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShopWebActivity.this.onBackPressed();
                    }
                });
            }
        }, "mui");

        // "onBackClinck" methods. onBack closes the screen with the same MainActivity routing as
        // onKeyDown; returnLogin shows the logout dialog unless the activity is finishing.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onBack() {
                //退出关闭
                if (!isFinish) {
                    // Only when "backActivity" was 2: ActivityManager.finishGrossActivity runs,
                    // then MainActivity opens with fromToWhichFragment set to FirstPageFragment
                    // before this screen finishes.
                    ActivityManager.finishGrossActivity(ShopWebActivity.this);
                    Intent intent = new Intent(ShopWebActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
            }

            @JavascriptInterface
            public void returnLogin() {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(ShopWebActivity.this);
                }
                return;
            }
        }, "onBackClinck");

        // "onJump" methods. The two screen jumps start activities and finish directly; the others
        // post a message so `handler` does the work on the main thread.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpInvite() {
                Log.e(TAG, "jumpInvite");
                Intent intent = new Intent(ShopWebActivity.this, InviteFriendsActivity.class);
                // The target screen receives the same start URL, with jumpStatue set to 1.
                intent.putExtra("webUrl", url);
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpOil() {
                Log.e(TAG, "jumpOil");
                Intent intent = new Intent(ShopWebActivity.this, MiningMachinesActivity.class);
                intent.putExtra("webUrl", url);
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpAdv() {
                Log.e(TAG, "jumpAdv");
                // An ad is requested only while isAdvertising is true, and it is cleared before
                // posting so that a quick second call cannot start another request. During a
                // cooldown, iscoolingAdvertising is false, so the 3003 toast with the remaining
                // seconds is posted as well.
                if (isAdvertising) {
                    isAdvertising = false;
                    Message message = new Message();
                    message.what = 3001;
                    handler.sendMessage(message);
                }
                if (!iscoolingAdvertising) {
                    Message message = new Message();
                    message.what = 3003;
                    handler.sendMessage(message);
                }
            }

            @JavascriptInterface
            public void jumpSms() {
                Log.e(TAG, "jumpSms");
                if (isAdvertising) {
                    isAdvertising = false;
                    Message message = new Message();
                    message.what = 3002;
                    handler.sendMessage(message);
                }
                if (!iscoolingAdvertising) {
                    Message message = new Message();
                    message.what = 3003;
                    handler.sendMessage(message);
                }
            }

            @JavascriptInterface
            public void jumpPassport() {
                // Login runs on the main thread through message 3004; the bridge call returns at
                // once.
                Message message = new Message();
                message.what = 3004;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void showNativeAd() {
                Message message = new Message();
                message.what = 3005;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void goRefiningOil() {
                Message message = new Message();
                message.what = 3006;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void openGaoDeNavi(String latitude, String longitude, String address) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Values are normalised with isEmpty before being packed into the bundle; message
                // 3007 then turns empty coordinates into "0".
                bundle.putString("latitude", isEmpty(latitude));
                bundle.putString("longitude", isEmpty(longitude));
                bundle.putString("address", isEmpty(address));
                message.setData(bundle);
                message.what = 3007;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void openBaiDuNavi(String latitude, String longitude, String address) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("latitude", isEmpty(latitude));
                bundle.putString("longitude", isEmpty(longitude));
                bundle.putString("address", isEmpty(address));
                message.setData(bundle);
                message.what = 3008;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void openTencentMap(String latitude, String longitude, String address) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("latitude", isEmpty(latitude));
                bundle.putString("longitude", isEmpty(longitude));
                bundle.putString("address", isEmpty(address));
                message.setData(bundle);
                message.what = 3009;
                handler.sendMessage(message);
            }
        }, "onJump");

        // "onReceiveAwards".onReceive passes an encrypted server reply straight to jumpPay, which
        // decrypts and dispatches it.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReceive(String value) {
                LogManager.i(TAG, "jumpPay onResponse value*****" + value);
                jumpPay(value);
            }
        }, "onReceiveAwards");

        // "shopOrderDeal" exposes the "shopOrderStatue" intent extra to the page, or 0 when the
        // extra is missing.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public int getShopOrderStatue() {
                return getIntent().getIntExtra("shopOrderStatue", 0);
            }
        }, "shopOrderDeal");
    }

    /**
     * 调充值结果  to h5
     *
     * @param status ：充值状态
     */
    private void callChangeStartTime(final String status) {
        // Runs the page's anzhpayailpay function with the status as a quoted string literal.
        // loadUrl must be called on the UI thread, hence runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String  callback = "javascript:anzhpayailpay(\"" + status + "\")";
                carWebview.loadUrl(callback);
            }
        });
    }

    /**
     * Decrypts the reply and reads its code. 0 opens the payment screen with the order fields; 1
     * and 2 toast the server message; -1 shows the logout dialog; 666 goes to
     * Okhttp3Manager.jumpUpService; any other code shows a timeout toast.
     */
    private void jumpPay(String value) {
        try {
            // A decryption or parsing failure falls to the catch below and is only printed, so the
            // page gets no feedback.
            String dataNew = AESManager.aesDecrypt(value);
            LogManager.i(TAG, "jumpPay onResponse data*****" + dataNew);
            BaseResponse response = JSON.parseObject(dataNew, BaseResponse.class);
            if (response.getCode() == 0) {
                // The same decrypted text is parsed a second time as PaymentContentBean to read
                // the order fields.
                PaymentContentBean paymentContentBean = JSON.parseObject(dataNew, PaymentContentBean.class);
                Intent paymentIntent = new Intent(this, VipPaymentActivity.class);
                paymentIntent.putExtra("msg", paymentContentBean.getData().getMsg());
                paymentIntent.putExtra("orderId", paymentContentBean.getData().getTradeNo());
                paymentIntent.putExtra("paymentImg", paymentContentBean.getData().getQrcode());
                paymentIntent.putExtra("paymentMoney", paymentContentBean.getData().getAmount());
                // The result comes back as PAYMENTCODE in onActivityResult.
                startActivityForResult(paymentIntent, PAYMENTCODE);
            } else if (response.getCode() == 1) {
                ToastManager.show(response.getMessage());
            } else if (response.getCode() == 2) {
                ToastManager.show(response.getMessage());
            } else if (response.getCode() == -1) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else if (response.getCode() == 666) {
                Okhttp3Manager.getInstance(this).jumpUpService(dataNew);
            } else {
                ToastManager.show(getResources().getString(R.string.service_over_time_two));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs in with the user name prefixed "hd". The result arrives in jumpPassportSuccess or
     * jumpPassportError; on the first error jumpRegistPassport is tried, and after it succeeds
     * this login runs again.
     */
    private void jumpPassport() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String url = "http://www.youion.cn/zylmIndexWap/wapLogin.action";
            bodyParams.clear();
            // Building the user name reads the cached user info; bodyParams is cleared first
            // because other requests share it.
            bodyParams.put("userName", "hd" + mineApplication.getUserInfoJson().getUser().getUserName());
            bodyParams.put("userPsw", "PASSPORT_PASSWORD");
            try {
                presenter.jumpPassport(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Registers the same "hd"-prefixed user name, using different field names than the login
     * request. Success sets isRegistPassport and retries login once.
     */
    private void jumpRegistPassport() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String url = "http://www.youion.cn/zylmIndexWap/addRegUser.action";
            bodyParams.clear();
            bodyParams.put("username", "hd" + mineApplication.getUserInfoJson().getUser().getUserName());
            bodyParams.put("_password", "PASSPORT_PASSWORD");
            try {
                presenter.jumpRegistPassport(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void hintPassportBack(WebView webView) {
        // Defines a startHide function in the page that removes the first element with the navbar
        // class.
        String  javascript = "javascript:function startHide() {" +
                "document.getElementsByClassName(mui-navbar)[0].remove();}";
        webView.loadUrl(javascript);
    }

    /**
     * Shows the photo-source popup at the bottom of the screen and dims the window; the popup's
     * dismiss listener undoes the dimming.
     */
    private void showPaymentScreenshotsPopupWindow(View view) {
        PopupWindow popupWindow = paymentScreenshotsListWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup is anchored to the given view, so the caller must pass a view that is attached
        // to the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * Shows the doubling offer after the first reward video closes. The heading text is set on
     * every call, while showing and dimming happen only when the popup is not already visible.
     */
    private void showGetOilWindows() {
        if (getOilWindow != null) {
            tev_name_receive_awardss.setText("恭喜你获得一次翻倍机会！");
            PopupWindow popupWindow = getOilWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(false);
                // Unlike the photo popup, this one is neither focusable nor closed by outside
                // touches; only its close button or the second ad dismisses it.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Opens the system picker for one image. The result arrives under FILE_CHOOSER_RESULT_CODE and
     * is delivered to whichever WebView callback is pending.
     */
    private void openImageChooserActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Schedules a single message 4 one second from now. Message 4 then reschedules itself until
     * the countdown reaches 0.
     */
    private void coolingAdvertising() {
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 4;
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().sendMessage(message);
            }
        }, 1000);
    }

    /**
     * Loads and shows a reward video for the doubling flow. On completion it starts the cooldown
     * and reports the view; a click is also reported; the first close shows the doubling popup.
     */
    private void videoAddviertisement() {
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adapterAdInfo) {
                handleAdReceive(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    Log.d(TAG, "onAdFailed----->" + error.toString());
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adapterAdInfo) {
                handleAdExpose(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adapterAdInfo) {
                handleAdClick(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adapterAdInfo) {
                handleAdClose(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onReward----->");
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adapterAdInfo, ADSuyiError error) {
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onVideoComplete----->");
                showToast("已领取成功！");
                coolingAdvertising();
                // The completed view is reported with the user id through the three-argument
                // upAppointmentStatue.
                upAppointmentStatue(mineApplication.getUserId_2(), "2", "1");
                Log.d(TAG, "激励 video complete");
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                // A received ad reopens isAdvertising; the first cooldown tick clears it again, so
                // no new request can start while the video plays.
                isAdvertising = true;
                // With getReward at 2 from message 3001, the first ad makes it 1. The ad started
                // from the doubling popup makes it 0 and closes that popup.
                getReward--;
                if (getReward == 0) {
                    if (getOilWindow != null) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                }
                ADSuyiAdUtil.showRewardVodAdConvenient(ShopWebActivity.this, adapterAdInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdClick----->");
                // Clicks are reported through the two-argument overload, which sends no user id.
                upAppointmentStatue("2", "3");
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdClose----->");
                // Only a close while getReward is 1, meaning the first ad of the flow, offers the
                // doubling popup; closing the second ad (0) shows nothing.
                if (getReward == 1) {
                    showGetOilWindows();
                }
            }
        });
        // The same ad unit id is used for both ad flows.
        rewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
        // After three seconds this runnable only assigns false to a flag that is already false, so
        // it leaves both flags as they were.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iscoolingAdvertising) {
                    if (!isAdvertising) {
                        isAdvertising = false;
                    }
                }
            }
        }, 3000);
    }

    /**
     * Second reward-video flow, started by jumpSms. It has no doubling popup and no click report,
     * and on completion it calls the receiveSms endpoint instead of the count endpoint.
     */
    private void videoAddviertisementTwo() {
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adapterAdInfo) {
                handleAdReceive(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    Log.d(TAG, "onAdFailed----->" + error.toString());
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adapterAdInfo) {
                handleAdExpose(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adapterAdInfo) {
                handleAdClick(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adapterAdInfo) {
                handleAdClose(((ADSuyiRewardVodAdInfo) adapterAdInfo));
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onReward----->");
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adapterAdInfo, ADSuyiError error) {
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onVideoComplete----->");
                coolingAdvertising();
                // The server reply reaches upAppointmentStatueTwoSuccess, which toasts it, or
                // upAppointmentStatueTwoError.
                upAppointmentStatueTwo(mineApplication.getUserId_2());
                Log.d(TAG, "激励 video complete");
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                isAdvertising = true;
                ADSuyiAdUtil.showRewardVodAdConvenient(ShopWebActivity.this, adapterAdInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdClick----->");
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adapterAdInfo) {
                Log.d(TAG, "onAdClose----->");
            }
        });
        rewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iscoolingAdvertising) {
                    if (!isAdvertising) {
                        isAdvertising = false;
                    }
                }
            }
        }, 3000);
    }

    /**
     * Reports an ad event to the count endpoint without a user id. The JSON of type and status is
     * AES-encrypted and sent as a single "data" field.
     */
    private void upAppointmentStatue(String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String url = "http://service.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // bodyParams is replaced by the single encrypted field, so the plain type and
                // status are not sent.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypt step only feeds the log line below; the request uses the encrypted
                // text.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                // Both results are ignored, because upAppointmentStatueSuccess and
                // upAppointmentStatueError are empty.
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Same as the two-argument overload but with userId inside the encrypted JSON; used when a
     * reward video completes.
     */
    private void upAppointmentStatue(String userId, String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String url = "http://service.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends only the encrypted user id to the receiveSms endpoint, through a different presenter
     * method whose callbacks show the outcome.
     */
    private void upAppointmentStatueTwo(String userId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String url = "http://service.example:2202/hdDayWork/receiveSms";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentStatueTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Routes three results: image picks to the pending WebView callback, camera shots to a log
     * line only, and a payment result of 200 to closing this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CHOOSER_RESULT_CODE");
            // Gallery picks started from the photo popup also arrive with this code. With no
            // WebView callback pending, they are dropped here.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled or empty result becomes null, and passing null still releases the
            // callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback from onShowFileChooser takes precedence; the single-URI callback
            // is used only when it is absent.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CAMERA_RESULT_CODE");
        } else if ((requestCode == PAYMENTCODE) && (resultCode == 200)) {
            mineApplication.setSellerMember(true);
            setResult(561);
            finish();
        }
    }

    /**
     * Converts a chooser result into the Uri[] that onShowFileChooser expects and answers the
     * callback exactly once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = null;
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Multiple picks arrive in ClipData; for example, two clip items give a
                    // two-element array.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array with a single URI, so a
                // result that carries both yields one entry.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Answered even with null (cancelled, or RESULT_OK without data), and then cleared so the
        // next chooser request can be served.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Back key: if the WebView has history, the cache-first mode is set and the decision goes to
     * the page through message 1. Otherwise the screen closes, through MainActivity when isFinish
     * is false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (carWebview.canGoBack()) {
                // Cache-first mode is meant for the page returned to. The next
                // shouldOverrideUrlLoading or onPageFinished sets LOAD_NO_CACHE again.
                carWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().sendEmptyMessage(1);
                return true;
            } else {
                //退出关闭
                if (!isFinish) {
                    ActivityManager.finishGrossActivity(this);
                    Intent intent = new Intent(this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
            }
        }
        // Reached for every key except handled back presses, which return true earlier; returning
        // false without calling super leaves other keys unhandled by the activity.
        return false;
    }

    /**
     * Empties and destroys the WebView, then unregisters the HandlerMessage callback set in
     * initHandler, so later messages 1 to 4 no longer reach this instance.
     */
    @Override
    protected void onDestroy() {
        if (carWebview != null) {
            carWebview.clearCache(true);
            //加载空内容
            carWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // The field is nulled after destroy, so code that runs later must check carWebview for
            // null.
            carWebview.setTag(null);
            //清除历史跳转页面
            carWebview.clearHistory();
            carWebview.clearFormData();
            carWebview.clearView();
            carWebview.destroy();
            carWebview = null;
        }
        // Pending cooldown ticks posted with postDelayed are not removed here.
        HandlerMessage.unInit();
        super.onDestroy();
    }

    /**
     * Results of the count endpoint are not used.
     */
    @Override
    public void upAppointmentStatueSuccess(String data) {

    }

    @Override
    public void upAppointmentStatueError(String error) {

    }

    @Override
    public void upAppointmentStatueTwoSuccess(String msg) {
        showToast(msg);
    }

    /**
     * Error "-1" shows the logout dialog; any other error is toasted. Nothing happens once the
     * activity is finishing.
     */
    @Override
    public void upAppointmentStatueTwoError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                }
                return;
            }
            showToast(error);
        }
    }

    /**
     * An empty session id does nothing. Otherwise old session cookies are removed, the new value
     * is set for the page, and the page is loaded so it arrives already logged in.
     */
    @Override
    public void jumpPassportSuccess(String jSESSIONID) {
        if (!TextUtils.isEmpty(jSESSIONID)) {
            CookieManager cookie = CookieManager.getInstance();
            // From API 21, CookieManager removes and flushes cookies itself; older versions need
            // the removeSessionCookie and CookieSyncManager.sync pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookie.removeSessionCookies(null);
                cookie.flush();
            } else {
                cookie.removeSessionCookie();
                CookieSyncManager.getInstance().sync();
            }
            cookie.setAcceptCookie(true);
            cookie.setCookie("http://www.youion.cn/zylmWap/perCenter.jsp", jSESSIONID);
            carWebview.loadUrl("http://www.youion.cn/zylmWap/perCenter.jsp");
        }
    }

    /**
     * The first login failure triggers one registration attempt; after a registration has
     * succeeded, later failures only show the error.
     */
    @Override
    public void jumpPassportError(String error) {
        if (!isRegistPassport) {
            jumpRegistPassport();
        } else {
            showToast(error);
        }
    }

    /**
     * Marks registration as done before retrying login, so a second login failure shows the error
     * instead of registering again.
     */
    @Override
    public void jumpRegistPassportSuccess(String msg) {
        isRegistPassport = true;
        jumpPassport();
    }

    /**
     * A failed registration ends the flow. "-1" shows the logout dialog and any other error is
     * toasted, unless the activity is finishing.
     */
    @Override
    public void jumpRegistPassportError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                }
                return;
            }
            showToast(error);
        }
    }

}
