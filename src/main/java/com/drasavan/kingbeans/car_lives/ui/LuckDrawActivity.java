/*
 * Hosts a web page in a BridgeWebView and connects it to native features through named JavaScript
 * bridge objects. Bridge calls arrive off the UI thread, so most of them post numbered messages to
 * the activity's Handler, which runs the work on the main thread. The back key first asks the page
 * through HandlerMessage message 1 before the WebView goes back. Rewarded video ads share the
 * isAdvertising and iscoolingAdvertising flags with a one-second countdown driven by message 4.
 * Payment, passport login and ad statistics requests go out through the presenter, and their
 * results come back through the ILuckDrawView callbacks at the end.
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
 * Screen state lives in fields shared by the WebView clients, the bridge objects, the ad listeners
 * and both handlers. Setup has to run as initData then initViews, because the page can post
 * handler messages as soon as it starts loading, and those need the handler and the ad flags to
 * exist already.
 */
public class LuckDrawActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ILuckDrawView {

    @BindView(R.id.iv_image)
    ImageView imgLoading;
    @BindView(R.id.car_webview)
    BridgeWebView carWebview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_web_frame)
    FrameLayout layout_web_frame;
    /**
     * Full-screen overlay that stays visible while the page reports less than 100 percent
     * progress; progressLoading spins inside it.
     */
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;
    private WebSettings webSettings;
    /**
     * Pending callback from the older openFileChooser overloads; onActivityResult hands it a
     * single Uri (or null) and then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; the WebView needs an answer here, even null, before
     * it will open another chooser, so it is cleared right after each answer.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Shared by the page's image chooser and the album option of the photo popup; onActivityResult
     * tells the two apart only by whether a chooser callback is pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1200;
    private static final int FILE_CAMERA_RESULT_CODE = 1201;
    private static final String TAG = "LuckDrawActivity";
    private String url;
    /**
     * True by default; set to false when the screen is started with backActivity 2, and in that
     * case leaving the screen also reopens MainActivity on its first page fragment.
     */
    private boolean isFinish;
    private LinearLayoutManager layoutManager;
    private RecyclerView selectPhotosRecyclerView;
    /**
     * Labels for the photo popup, in position order: 0 album, 1 camera, 2 cancel.
     */
    private List<String> stringpaymentScreenshotsListList;
    private SelectPhotosAdapter selectPhotosAdapter;
    private CommonPopupWindow paymentScreenshotsListWindow;
    private CommonPopupWindow getOilWindow;
    private TextView tev_name_receive_awardss;
    private TextView tev_get_prize;
    //shouldOverrideUrlLoading中使用
    private String heartStr;
    //shouldOverrideUrlLoading中使用
    private String hearKey;
    /**
     * Set once a registration succeeds, so that a second login failure only shows a toast; this
     * limits registration to one attempt per screen instance.
     */
    private boolean isRegistPassport;
    /**
     * Step counter for the reward-ad chain: message 3001 sets it to 2, each received ad subtracts
     * 1, and the close handler offers the double-reward popup only while it is 1.
     */
    private int getReward;
    //当前主框架页面地址，在onPageStarted中更新
    private volatile String currentPageUrl;

    //广告声明与定义↓↓↓
    private boolean isAdvertising;
    /**
     * True outside the cooldown. Read together with isAdvertising: both true means a new ad may be
     * requested, isAdvertising alone false means an ad is loading, and both false means the
     * countdown is running.
     */
    private boolean iscoolingAdvertising;
    /**
     * Created in initData on the UI thread, so every message it handles runs on the main thread;
     * bridge methods and the payment thread post to it.
     */
    private Handler handler;
    /**
     * Seconds left in the ad cooldown, 30 when idle; message 3003 shows the current value to the
     * user.
     */
    private int coolingAdvertisingTime;
    /**
     * what value for results posted by the payment thread.
     */
    private static final int SDK_PAY_FLAG = 300;
    /**
     * Request code for VipPaymentActivity; onActivityResult acts on it only together with
     * resultCode 200.
     */
    private static final int PAYMENTCODE = 550;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_web);
        ButterKnife.bind(this);
        // initData must come first: initViews starts loading the page, and the page may
        // immediately post to the handler that initData creates.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Both ad flags start open and the cooldown full, so the first ad request from the page is
        // accepted.
        isRegistPassport = false;
        coolingAdvertisingTime = 30;
        isAdvertising = true;
        iscoolingAdvertising = true;
        presenter = initPresenter();
        isFinish = true;
        // A missing or empty webUrl closes the screen; finish() only requests the close, so the
        // rest of initData and initViews still runs afterwards.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("webUrl"))) {
            url = getIntent().getStringExtra("webUrl");
        } else {
            this.finish();
        }
        // Only the value 2 changes the exit behaviour; any other value, or no extra at all, keeps
        // isFinish true.
        if (getIntent().getIntExtra("backActivity", 0) == 2) {
            isFinish = false;
        }
        initHandler();//注意执行顺序，广告依赖此handler，需要在广告之前初始化
    }

    @Override
    protected void initViews() {
        progressLoading.setProgress(30);
        progressLoading.setIndeterminateProgressMode(true);
        // This already runs on the UI thread, so runOnUiThread executes initWeb immediately,
        // before the popup labels below are built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initWeb();
            }
        });
        stringpaymentScreenshotsListList = new ArrayList<>();
        // The order of these three entries is the position order the popup's click switch relies
        // on.
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.shoot));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.cancel));
        initPopupWindow();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    //主线程处理handle
    private void initHandler() {
        // Callback for the shared HandlerMessage main handler: 1 asks the page about going back, 2
        // only logs, 3 goes back in the WebView, and 4 is one tick of the ad cooldown.
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message message) {
                switch (message.what) {
                    case 1:
                        // The page function's return value reaches onReceiveValue JSON-encoded, as
                        // evaluateJavascript always delivers it.
                        carWebview.evaluateJavascript("goanzhuoback(\"1\")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                handleJsResult(value);
                            }

                            private void handleJsResult(String value) {
                                Log.i(TAG, "onReceiveValue value=" + value);
                                // Only a page return of the number 0 (value "0") keeps the WebView
                                // where it is, through message 2, which only logs. An undefined
                                // result arrives as "null" and a string "0" arrives quoted, so
                                // both fall to message 3 and goBack, exactly like an empty value.
                                if (TextUtils.isEmpty(value)) {
                                    HandlerMessage.getInstance();
                                    HandlerMessage.getMainHandler().sendEmptyMessage(3);
                                } else if ("0".equals(value)) {
                                    HandlerMessage.getInstance();
                                    HandlerMessage.getMainHandler().sendEmptyMessage(2);
                                } else {
                                    HandlerMessage.getInstance();
                                    HandlerMessage.getMainHandler().sendEmptyMessage(3);
                                }
                            }
                        });
                        break;
                    case 2:
                        LogManager.i(TAG, "setHandlerMessageCallBack handlerMessage=2");
                        break;
                    case 3:
                        carWebview.goBack();//手机自带返回键触发
                        break;
                    case 4:
                        // Trace from 30 after a video completes: the first tick closes both flags
                        // and counts down to 29, the 30th tick reaches 0, and the 31st tick
                        // reopens both flags and resets to 30 without scheduling another tick, so
                        // the cooldown lasts about 31 seconds.
                        if (coolingAdvertisingTime <= 0) {
                            if (!iscoolingAdvertising) {
                                iscoolingAdvertising = true;
                                isAdvertising = true;
                            }
                            coolingAdvertisingTime = 30;
                        } else {
                            // The flags change only on the first tick of a run; later ticks only
                            // count down and schedule the next tick through coolingAdvertising.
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
        });

        //处理JS接口和支付结果发来的消息
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // Starts the reward chain expecting two ad receipts: the first video, and the
                    // optional double-reward video offered from the popup.
                    case 3001:
                        getReward = 2;
                        videoAddviertisement();//激励视频广告
                        break;
                    case 3002:
                        videoAddviertisementTwo();//激励视频广告
                        break;
                    case 3003:
                        // Uses the live countdown value, so after 13 ticks the toast reports 17
                        // seconds.
                        showToast("正在获取视频，请" + coolingAdvertisingTime + "s后再抽取红包");
                        break;
                    case 3004:
                        jumpPassport();
                        break;
                    case 3005:
                        startActivity(ADSuyiNativeAdPopupActivity.class);
                        break;
                    case 3006:
                        //跳转签到
                        startActivity(SinginActivity.class);
                        break;
                    case 3007:
                        //出发地到目的地
                        Bundle gaoDeBundle = msg.getData();
                        // Empty latitude and longitude become "0" and an empty address becomes an
                        // empty string before Double.valueOf parses the coordinates.
                        String gaoDeMarkerLat = TextUtils.isEmpty(gaoDeBundle.getString("latitude")) ? "0" : gaoDeBundle.getString("latitude");
                        String gaoDeMarkerLng = TextUtils.isEmpty(gaoDeBundle.getString("longitude")) ? "0" : gaoDeBundle.getString("longitude");
                        String gaoDeAddress = TextUtils.isEmpty(gaoDeBundle.getString("address")) ? "" : gaoDeBundle.getString("address");
                        // When the map app is missing, the user gets a toast and, only if some
                        // installed app can resolve the store link, the store page for that app.
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(LuckDrawActivity.this, 0, 0, null, Double.valueOf(gaoDeMarkerLat), Double.valueOf(gaoDeMarkerLng), gaoDeAddress);
                        } else {
                            showToast("尚未安装高德地图");
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                        break;
                    case 3008:
                        //出发地到目的地
                        Bundle baiduBundle = msg.getData();
                        String baiduMarkerLat = TextUtils.isEmpty(baiduBundle.getString("latitude")) ? "0" : baiduBundle.getString("latitude");
                        String baiduMarkerLng = TextUtils.isEmpty(baiduBundle.getString("longitude")) ? "0" : baiduBundle.getString("longitude");
                        String baiduAddress = TextUtils.isEmpty(baiduBundle.getString("address")) ? "" : baiduBundle.getString("address");
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(LuckDrawActivity.this, 0, 0, null, Double.valueOf(baiduMarkerLat), Double.valueOf(baiduMarkerLng), baiduAddress);
                        } else {
                            showToast("尚未安装百度地图");
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                        break;
                    case 3009:
                        //出发地到目的地
                        Bundle tencentBundle = msg.getData();
                        String tencentMarkerLat = TextUtils.isEmpty(tencentBundle.getString("latitude")) ? "0" : tencentBundle.getString("latitude");
                        String tencentMarkerLng = TextUtils.isEmpty(tencentBundle.getString("longitude")) ? "0" : tencentBundle.getString("longitude");
                        String tencentAddress = TextUtils.isEmpty(tencentBundle.getString("address")) ? "" : tencentBundle.getString("address");
                        // Unlike the two cases above, a missing app here only produces a toast,
                        // with no store link.
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(LuckDrawActivity.this, 0, 0, null, Double.valueOf(tencentMarkerLat), Double.valueOf(tencentMarkerLng), tencentAddress);
                        } else {
                            showToast("尚未安装腾讯地图");
                        }
                        break;
                    case SDK_PAY_FLAG:
                        // msg.obj is the map returned by PayTask.payV2 on the payment thread
                        // started from payMoney.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String result = payResult.getResult();// 同步返回需要验证的信息
                        // Every recognised status code is passed to the page unchanged through
                        // callChangeStartTime, together with a matching toast; a null status or
                        // any other code reaches the page as "0".
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i("LuckDrawActivity", "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            callChangeStartTime("9000");
                            showToast(getResources().getString(R.string.pay_success));
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // 判断resultStatus 为“8000”则代表支付结果确认中，因为支付结果也是异步通知的
                            callChangeStartTime("8000");
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            callChangeStartTime("4000");
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            callChangeStartTime("5000");
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            callChangeStartTime("6001");
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            callChangeStartTime("6002");
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            callChangeStartTime("6004");
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            callChangeStartTime("0");
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;

                }
                // Returning false lets the Handler go on to its own handleMessage, which does
                // nothing for a Handler built from a Callback.
                return false;
            }
        });
    }

    /**
     * Builds both popups once, as CommonPopupWindow subclasses whose overrides fill the layout,
     * wire the clicks and restore the dimmed window when the popup is dismissed.
     */
    private void initPopupWindow() {
        //付款订单遮罩层用于拍照和相册选择
        paymentScreenshotsListWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                selectPhotosRecyclerView = (RecyclerView) contentView.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(LuckDrawActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(LuckDrawActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                // Cleared before filling, so building the list again never shows the three labels
                // twice.
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringpaymentScreenshotsListList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Position 2, cancel, matches no case, so tapping it only dismisses the
                        // popup.
                        switch (position) {
                            // The album result comes back under FILE_CHOOSER_RESULT_CODE; with no
                            // page chooser pending, onActivityResult returns early for it.
                            case 0:
                                //相册
                                PictureSelector.create(LuckDrawActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)// 最大图片选择数量
                                        .minSelectNum(0)// 最小选择数量
                                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                        .previewImage(true)// 是否可预览图片
                                        .enablePreviewAudio(false) // 是否可播放音频
                                        .isCamera(false)// 是否显示拍照按钮
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .forResult(FILE_CHOOSER_RESULT_CODE);
                                break;
                            case 1:
                                //拍照
                                PictureSelector.create(LuckDrawActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)// 是否压缩
                                        .forResult(FILE_CAMERA_RESULT_CODE);
                                break;
                        }
                        // Runs for every position, after any picker has been launched.
                        paymentScreenshotsListWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                // 弹窗消失时恢复背景透明度
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the 0.5 alpha and FLAG_DIM_BEHIND that were set on the activity
                        // window when the popup was shown.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };

        getOilWindow = new CommonPopupWindow(this, R.layout.popup_window_get_oil_video,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                // These views are looked up once here; showGetOilWindows later writes the title
                // into tev_name_receive_awardss.
                tev_name_receive_awardss = (TextView) contentView.findViewById(R.id.tev_name_receive_awardss);
                tev_get_prize = (TextView) contentView.findViewById(R.id.tev_get_prize);
                tev_get_prize.setText("点击翻倍");

                LinearLayout layout_get_prize = (LinearLayout) contentView.findViewById(R.id.layout_get_prize);
                ImageView layout_dismiss = (ImageView) contentView.findViewById(R.id.layout_dismiss);

                //领取奖励
                layout_get_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a second reward video without resetting getReward; when that ad
                        // is received, getReward goes from 1 to 0, which closes this popup.
                        videoAddviertisement();
                    }
                });
                //关闭遮罩层
                layout_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the popup skips the double-reward video; getReward stays at 1
                        // until the next 3001 sets it back to 2.
                        getOilWindow.getPopupWindow().dismiss();

                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                // 弹窗消失时恢复背景透明度
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    private void initWeb() {
        webSettings = carWebview.getSettings();
        // Most bridge features need JavaScript, and window.open-style calls from the page are
        // allowed to open windows.
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setSaveFormData(true);//保存表单数据
        webSettings.setLoadsImagesAutomatically(true); // 图片加载
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setGeolocationEnabled(true);//启用地理定位
        // General file access stays on, but pages loaded from file URLs may not read other origins
        // or other files.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Mixed content settings exist only from API 21; compatibility mode lets some HTTP
        // subresources load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The clients and bridge objects are registered before loadUrl, so the very first page
        // already sees them.
        initBuyerConfirmPaymentWeb();
        carWebview.loadUrl(url);
    }

    @Override
    public void showLoading() {
        // Switches the overlay on only when it is GONE, so repeated progress events do not keep
        // resetting it.
        if (loading.getVisibility() == View.GONE) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
    }

    //关闭拦截界面
    private void hintLoading() {
        // The spinner's progress goes back to 0 only when the overlay is actually hidden here.
        if (loading.getVisibility() == View.VISIBLE) {
            progressLoading.setProgress(0);
            loading.setVisibility(View.GONE);
        }
    }

    public boolean parseScheme(String url) {
        // Matching is by substring and case-sensitive. On API 24 and above the two parts may
        // appear anywhere, so "x?platformapi=1&startapp" matches there but not on API 23.
        if (url.indexOf("platformapi/startapp") != -1) {
            return true;
        } else if (android.os.Build.VERSION.SDK_INT > 23 && url.indexOf("platformapi") != -1
                && url.indexOf("startapp") != -1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断apk是否已安装
     *
     * @return true，安装，false，没安装。
     */
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        // Looks up the package with GET_GIDS; a missing package, or any RuntimeException raised by
        // the lookup, counts as not installed.
        PackageManager pm = context.getPackageManager();
        boolean checkPackage = true;
        try {
            pm.getPackageInfo(pkgName, PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            checkPackage = false;
        }
        return checkPackage;
    }

    public static boolean isPkgInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // Looks up the package with flags 0; only NameNotFoundException is caught, and it is
            // printed before false is returned.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }


    private boolean isTrustedPage() {
        // Compares the URL this screen was started with against the main-frame page now showing,
        // through WebPageManager.isOnStartHost; currentPageUrl is written on the UI thread and
        // read here on the bridge thread.
        return WebPageManager.isOnStartHost(getIntent().getStringExtra("webUrl"), currentPageUrl);
    }

    private void initBuyerConfirmPaymentWeb() {
        carWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100, both the thin bar and the overlay are hidden; any lower value shows both
                // and updates the bar, so 45 sets the bar to 45.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    hintLoading();
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                    showLoading();
                }

                super.onProgressChanged(view, newProgress);
            }

            // For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // These overloads have no @Override; older WebViews look them up by name, and each
                // one only stores the single-Uri callback and opens the chooser.
                LogManager.i(TAG, "openFileChooser----3.0+----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                LogManager.i(TAG, "openFileChooser----3.0----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // For Android 4.1
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogManager.i(TAG, "openFileChooser----4.1");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // For Android5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // Returning true commits the activity to answer uploadMsg later, which
                // onActivityResultAboveL does.
                LogManager.i(TAG, "openFileChooser---->= 5.0");
                mUploadCallbackAboveL = uploadMsg;
                openImageChooserActivity();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                //这里用toast显示message的内容，不需要用户确认，直接跳转
                showToast("onJsConfirm message*****" + message);
                // Returning false after the toast leaves the confirm dialog to the WebView's
                // default handling.
                LogManager.i(TAG, "onJsConfirm url*****" + url + "*****message*****" + message + "*****result*****" + jsResult.toString());
                return false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //询问用户是否允许获取位置
                WebPageManager.askForLocation(LuckDrawActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });
        carWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every intercepted navigation bypasses the cache; onPageFinished sets
                // LOAD_DEFAULT back once the page is done.
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                //判断拼多多
                if (url.indexOf("pinduoduo://") != -1) {
                    // The app is opened only when it is installed; otherwise nothing happens,
                    // because the method still returns true and the URL is not loaded.
                    if (checkHasInstalledApp(getBaseContext(), "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                }
                //判断QQ
                else if (url.indexOf("wtloginmqq://ptlogin/qlogin") != -1) {
                    // Same pattern for a messaging-app login scheme, with the launch wrapped in
                    // try so an unresolvable intent is only printed.
                    if (isPkgInstalled(getBaseContext(), "com.tencent.mobileqq")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //判断淘宝
                else if (url.indexOf("taobao://") != -1 || url.indexOf("tbopen://") != -1) {
                    if (isPkgInstalled(getBaseContext(), "com.taobao.taobao")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //判断京东
                else if (url.indexOf("openapp.jdmobile://") != -1) {
                    if (isPkgInstalled(getBaseContext(), "com.jingdong.app.mall")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //判断天猫
                else if (url.indexOf("tmall://") != -1) {
                    if (isPkgInstalled(getBaseContext(), "com.tmall.wireless")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //微信
                else if (url.indexOf("https://wx.tenpay.com") != -1) {
                    // Sends the referer header recorded by the last page from one of the two hosts
                    // matched further down; if no such page has been opened yet, hearKey is null
                    // and the URL loads with no extra header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (hearKey != null) {
                        extraHeaders.put(hearKey, heartStr);
                    }
                    view.loadUrl(url, extraHeaders);
                }
                //微信返回
                else if (url.indexOf("weixin://wap/pay") != -1) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.indexOf("alipays://platformapi/startApp") != -1) {
                    try {
                        //添加浏览器类别，凡是支持这一类别的的应用均可由浏览器调起，如不添加，则只能由支付宝调起。
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (url.indexOf("https://msdev.czb365.com/pay") != -1) {

                    // The matched payment page is never shown; the WebView loads the app's own
                    // order page in its place.
                    view.loadUrl("http://web.app-server.example:2302/hd/crapv2/index.html#/orderyes");
                }
                //下载
                else if (url.indexOf("download") != -1) {
                    // Any URL containing "download" anywhere, for example in a path segment,
                    // leaves the WebView and opens in an external viewer.
                    Uri uri = Uri.parse(url); // 地址
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    // Every other URL loads in place. Pages from the two listed hosts also record
                    // the header name and value that the payment branch above sends; note that the
                    // header name differs in letter case between the two hosts.
                    if (url.indexOf("https://mobile.yangkeduo.com") != -1) {
                        heartStr = "https://mobile.yangkeduo.com";
                        hearKey = "referer";
                    } else if (url.indexOf("https://open.czb365.com") != -1) {
                        heartStr = "https://open.czb365.com";
                        hearKey = "Referer";
                    }
                    view.loadUrl(url);
                }

                // Always true, so the WebView never navigates on its own; every load inside it
                // goes through view.loadUrl in the branches above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Keeps the page being started so that isTrustedPage, called from bridge threads,
                // compares against the page currently loading.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // When the passport page opened by jumpPassportSuccess finishes loading, the
                // script from hintPassportBack is run on it.
                if (url.equals("http://www.youion.cn/zylmWap/perCenter.jsp")) {
                    hintPassportBack(view);
                }
                super.onPageFinished(view, url);
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so such pages stop loading instead of
                // showing content.
                sslErrorHandler.cancel();
            }
        });
        carWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles back while the WebView has focus and has history; consuming the key here
                // means the activity's onKeyDown does not see the same press.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && carWebview.canGoBack()) {
                    //java 调用 js 方法
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendEmptyMessage(1);
                    return true;
                }
                return false;
            }
        });
        // bodyParams is one map reused by every request builder in this class, so it is cleared
        // before each use.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i("LuckDrawActivity", "web jsonDta*****" + jsonDta);
        // Encrypted once at setup; onGetDataStr returns this same ciphertext for as long as the
        // page lives.
        final String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i("LuckDrawActivity", "web dataEncrypt*****" + dataEncrypt);
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String onGetDataStr() {
                // Each getData method returns an empty string, or returns without acting, unless
                // isTrustedPage holds at the moment of the call.
                return isTrustedPage() ? dataEncrypt : "";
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

            //调起支付宝支付
            @JavascriptInterface
            public void payMoney(String orderInfo) {
                // Does nothing unless isTrustedPage holds; otherwise payV2 blocks until the
                // payment ends, so it runs on its own thread and hands the result map to the
                // main-thread handler as SDK_PAY_FLAG.
                if (!isTrustedPage()) {
                    return;
                }
                Log.e("LuckDrawActivity", "payMoney______");
                final String orderInfo2 = orderInfo;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(LuckDrawActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo2, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }, "getData");

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                // Bridge calls arrive on a WebView worker thread, and onBackPressed has to run on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
            }
        }, "mui");

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onBack() {
                if (!isFinish) {//不为true，即选择的是常规的我的那个模块，点击左上角“<”或手机返回键
                    ActivityManager.finishGrossActivity(LuckDrawActivity.this);
                    Intent intent = new Intent(LuckDrawActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Runs in both cases, after MainActivity has been started when isFinish is false.
                finish();
            }

            @JavascriptInterface
            public void returnLogin() {
                // The logout dialog is shown only while the activity is not finishing.
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(LuckDrawActivity.this);
                }
            }
        }, "onBackClinck");

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpInvite() {
                Log.e("LuckDrawActivity", "jumpInvite");//跳转邀请好友
                Intent intent = new Intent(LuckDrawActivity.this, InviteFriendsActivity.class);
                // Passes the start URL on, with jumpStatue 1, and then closes this screen.
                intent.putExtra("webUrl", url);
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpOil() {
                Log.e("LuckDrawActivity", "jumpOil");//跳转加油
                Intent intent = new Intent(LuckDrawActivity.this, MiningMachinesActivity.class);
                intent.putExtra("webUrl", url);
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpAdv() {
                Log.e("LuckDrawActivity", "jumpAdv");//跳转广告
                // Three states: flags open sends one 3001 and closes isAdvertising, so repeated
                // taps while the ad loads do nothing; loading means neither branch runs; during
                // the cooldown, only the 3003 toast is sent.
                if (isAdvertising) {
                    LuckDrawActivity.this.isAdvertising = false;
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
                Log.e("LuckDrawActivity", "jumpSms");//跳转短信
                // Same gate as jumpAdv, but it starts the second ad flow, whose completion reports
                // the SMS task instead of ad statistics.
                if (isAdvertising) {
                    LuckDrawActivity.this.isAdvertising = false;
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
                // Posts 3004 so that the login request is built on the main thread.
                Message message = new Message();
                message.what = 3004;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void showNativeAd() {
                //广告
                Message message = new Message();
                message.what = 3005;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void goRefiningOil() {
                //跳转签到
                Message message = new Message();
                message.what = 3006;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void openGaoDeNavi(String latitude, String longitude, String address) {
                //高德地图
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Coordinates travel as strings in the Bundle; the handler substitutes defaults
                // for empty values before parsing them.
                bundle.putString("latitude", isEmpty(latitude));
                bundle.putString("longitude", isEmpty(longitude));
                bundle.putString("address", isEmpty(address));
                message.setData(bundle);
                message.what = 3007;
                handler.sendMessage(message);
            }

            @JavascriptInterface
            public void openBaiDuNavi(String latitude, String longitude, String address) {
                //百度地图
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
                //腾讯地图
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

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReceive(String value) {
                LogManager.i(TAG, "jumpPay onResponse value*****" + value);
                // The value is expected to be AES ciphertext; jumpPay decrypts it and handles any
                // failure.
                jumpPay(value);
            }
        }, "onReceiveAwards");
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public int getShopOrderStatue() {
                // Returns the shopOrderStatue extra this screen was started with, or 0 when there
                // is none.
                return getIntent().getIntExtra("shopOrderStatue", 0);
            }
        }, "shopOrderDeal");
    }

    /**
     * Delivers a payment status to the page function anzhpayailpay; status 6001, for example,
     * loads javascript:anzhpayailpay("6001"). It is posted to the UI thread because loadUrl must
     * run there.
     */
    private void callChangeStartTime(final String resultStatus) {
        runOnUiThread(new Runnable() {
            public void run() {
                String urlStr = "javascript:anzhpayailpay(\"" + resultStatus + "\")";
                carWebview.loadUrl(urlStr);
            }
        });
    }

    /**
     * 跳转我的充值方法
     */
    private void jumpPay(String value) {
        try {
            // Decrypts the text, reads it once as BaseResponse for its code, and for code 0 reads
            // the same text again as PaymentContentBean.
            String data = AESManager.aesDecrypt(value);
            LogManager.i(TAG, "jumpPay onResponse data*****" + data);
            BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
            // Code 0 opens the payment screen, 1 and 2 show the server message, -1 shows the
            // logout dialog, 666 goes to Okhttp3Manager.jumpUpService, and any other code shows a
            // timeout message.
            if (baseResponse.getCode() == 0) {
                PaymentContentBean paymentContentBean = JSON.parseObject(data, PaymentContentBean.class);
                Intent intent = new Intent(LuckDrawActivity.this, VipPaymentActivity.class);
                intent.putExtra("msg", paymentContentBean.getData().getMsg());
                intent.putExtra("orderId", paymentContentBean.getData().getTradeNo());
                intent.putExtra("paymentImg", paymentContentBean.getData().getQrcode());
                intent.putExtra("paymentMoney", paymentContentBean.getData().getAmount());
                // The result comes back in onActivityResult under PAYMENTCODE; resultCode 200
                // there sets the member flag and closes this screen.
                startActivityForResult(intent, PAYMENTCODE);
            } else if (baseResponse.getCode() == 1) {
                ToastManager.show(baseResponse.getMessage());
            } else if (baseResponse.getCode() == 2) {
                ToastManager.show(baseResponse.getMessage());
            } else if (baseResponse.getCode() == -1) {
                AlertDialogManager.showLogOutAlertDialog(LuckDrawActivity.this);
            } else if (baseResponse.getCode() == 666) {
                Okhttp3Manager.getInstance(LuckDrawActivity.this).jumpUpService(data);
            } else {
                ToastManager.show(getResources().getString(R.string.service_over_time_two));
            }
        } catch (Exception e) {
            // A decrypt or parse failure is only printed; the page gets no answer either way.
            e.printStackTrace();
        }
    }

    /**
     * 立即登录数据接口
     */
    private void jumpPassport() {
        // Sends the login with the app user name prefixed by "hd", so "user1" becomes "hduser1";
        // the outcome arrives in jumpPassportSuccess or jumpPassportError.
        if (Okhttp3Manager.isNetworkAvailable(LuckDrawActivity.this)) {
            String url = "http://www.youion.cn/zylmIndexWap/wapLogin.action";
            bodyParams.clear();
            // The user info must already be loaded, because getUserInfoJson().getUser() is read
            // without a null check.
            bodyParams.put("userName", "hd" + mineApplication.getUserInfoJson().getUser().getUserName());
            bodyParams.put("userPsw", "YOUR_PASSPORT_PASSWORD");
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
     * 注册登录数据接口
     */
    private void jumpRegistPassport() {
        // Registers the same "hd"-prefixed name as the login; success goes to
        // jumpRegistPassportSuccess, which retries the login.
        if (Okhttp3Manager.isNetworkAvailable(LuckDrawActivity.this)) {
            String url = "http://www.youion.cn/zylmIndexWap/addRegUser.action";
            bodyParams.clear();
            bodyParams.put("username", "hd" + mineApplication.getUserInfoJson().getUser().getUserName());
            try {
                presenter.jumpRegistPassport(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 隐藏网页版返回按钮
     */
    private void hintPassportBack(WebView view) {
        String javaScript = "javascript:function startHide() {" +
                "document.getElementsByClassName(mui-navbar)[0].remove();" +
                "}";
        view.loadUrl(javaScript);
    }

    /**
     * 显示付款截图弹窗
     *
     * @param view 显示弹窗的容器
     */
    private void showPaymentScreenshotsPopupWindow(View view) {
        // Shows the popup at the bottom and dims the rest of the window to half alpha; the dismiss
        // listener set in initPopupWindow restores it.
        PopupWindow popupWindow = paymentScreenshotsListWindow.getPopupWindow();
        // 设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        // 在底部显示
        popupWindow.setOutsideTouchable(true);//设置后失去焦点时使PopupWindow消失
        popupWindow.setFocusable(true);//设置后该PopupWindow显示时手机的返回键将使其消失
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //popupWindow在弹窗的时候背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * 显示获得加油的遮罩层
     */
    private void showGetOilWindows() {
        // The title is set on every call, but the popup is shown only if it is not already open,
        // so it appears at most once at a time.
        if (getOilWindow != null) {
            tev_name_receive_awardss.setText("恭喜你获得一次翻倍机会！");
            PopupWindow popupWindow = getOilWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                // 设置popWindow的显示和消失动画
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // 在中间显示
                popupWindow.setOutsideTouchable(false);
                // The popup is neither focusable nor outside-touchable, so it closes only through
                // its close image or when the follow-up ad is received.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                //popupWindow在弹窗的时候背景半透明
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    private void openImageChooserActivity() {
        // Accepts one image through the system chooser; the answer returns under
        // FILE_CHOOSER_RESULT_CODE to whichever callback field is set.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    //广告声明与定义↓↓↓↓↓↓↓
    private void coolingAdvertising() {
        // Schedules one cooldown tick one second from now; message 4 then decides whether to
        // schedule the next tick.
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
     * 激励视频广告
     */
    private void videoAddviertisement() {
        // First ad flow: it advances getReward, offers the double-reward popup, starts the
        // cooldown when a video completes, and reports clicks and completions to ad statistics.
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onVideoComplete----->");
                // A completed video starts the cooldown chain and reports type 2, status 1 for the
                // current user.
                showToast("已领取成功！");
                coolingAdvertising();
                upAppointmentStatue(mineApplication.getUserId_2(), "2", "1");
                Log.d(TAG, "激励 video complete");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error) {
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onReward----->");
            }

            private void handleAdReceive(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                // Receiving an ad reopens isAdvertising and uses up one step of getReward. Tracing
                // from 3001: the first ad takes it from 2 to 1, and the popup's ad takes it from 1
                // to 0, which closes the popup.
                isAdvertising = true;
                getReward = getReward - 1;
                if (getReward == 0 && getOilWindow != null) {
                    getOilWindow.getPopupWindow().dismiss();
                }

                // The received ad is shown right away through ADSuyiAdUtil.
                ADSuyiAdUtil.showRewardVodAdConvenient(LuckDrawActivity.this, rewardVodAdInfo);
            }

            private void handleAdExpose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            private void handleAdClick(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdClick----->");
                // Clicks are reported with type 2, status 3 and no user id, using the two-argument
                // overload.
                upAppointmentStatue("2", "3");
            }

            private void handleAdClose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdClose----->");
                // Only the close of the first ad in a chain, while getReward is 1, offers the
                // double-reward popup; after the second ad it is 0 and nothing is shown.
                if (getReward == 1) {
                    showGetOilWindows();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError error) {

                if (null != error) {
                    Log.d(TAG, "onAdFailed----->" + error.toString());
                }
            }
        });
        rewardVodAd.loadAd("YOUR_REWARD_AD_POS_ID");
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iscoolingAdvertising && !isAdvertising) {//广告请求报错
                    LuckDrawActivity.this.isAdvertising = false;
                }
            }
        }, 3000);
    }

    /**
     * Second ad flow for the SMS task: no getReward and no popup, and a completed video reports to
     * the SMS endpoint instead of ad statistics.
     */
    private void videoAddviertisementTwo() {
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onVideoComplete----->");
                // Starts the same shared cooldown as the first flow, so both ad types wait out one
                // countdown.
                coolingAdvertising();
                upAppointmentStatueTwo(mineApplication.getUserId_2());
                Log.d(TAG, "激励 video complete");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError error) {
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "onReward----->");
            }

            private void handleAdReceive(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                isAdvertising = true;

                ADSuyiAdUtil.showRewardVodAdConvenient(LuckDrawActivity.this, rewardVodAdInfo);
            }

            private void handleAdExpose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            private void handleAdClick(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdClick----->");
            }

            private void handleAdClose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "onAdClose----->");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (null != error) {
                    Log.d(TAG, "onAdFailed----->" + error.toString());
                }
            }
        });
        rewardVodAd.loadAd("YOUR_REWARD_AD_POS_ID");
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iscoolingAdvertising && !isAdvertising) {//广告请求报错
                    LuckDrawActivity.this.isAdvertising = false;
                }
            }
        }, 3000);
    }

    /**
     * 上报广告统计
     */
    private void upAppointmentStatue(String type, String status) {
        // The body is built in two steps: the fields are turned into JSON and AES-encrypted, then
        // bodyParams is replaced by a single data entry, so {type, status} is sent as {data:
        // ciphertext}.
        if (Okhttp3Manager.isNetworkAvailable(LuckDrawActivity.this)) {
            String url = "http://api.app-server.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted copy is only logged; the request sends the encrypted form.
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
     * Same request as the overload above, with userId added to the encrypted fields.
     */
    private void upAppointmentStatue(String userId, String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(LuckDrawActivity.this)) {
            String url = "http://api.app-server.example:2202/hdAdvertise/count";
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
     * 修改短信任务状态
     */
    private void upAppointmentStatueTwo(String userId) {
        if (Okhttp3Manager.isNetworkAvailable(LuckDrawActivity.this)) {
            // Same encrypt-and-wrap body as the statistics calls, carrying only userId; the reply
            // goes to upAppointmentStatueTwoSuccess or upAppointmentStatueTwoError.
            String url = "http://api.app-server.example:2202/hdDayWork/receiveSms";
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogManager.i(TAG, "onActivityResult");
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CHOOSER_RESULT_CODE");
            // Nothing is pending when the result comes from the photo popup's album option, so it
            // is ignored.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled pick or a missing intent yields a null Uri, which still releases the
            // pending callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The 5.0+ callback takes precedence; each callback is cleared after use so the next
            // chooser can open.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);

            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            }
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CAMERA_RESULT_CODE");
        } else if (requestCode == PAYMENTCODE && resultCode == 200) {
            mineApplication.setSellerMember(true);
            this.setResult(561);
            this.finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        // A cancelled or failed pick leaves results null, which still answers the chooser.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // ClipData items fill the array first; a non-null data string then replaces it
                // with that single Uri, so a single pick that sets getData yields one element.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with WebView history reads from cache where it can and lets the page decide through
        // message 1. Back without history closes the screen, reopening MainActivity first when
        // isFinish is false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (carWebview.canGoBack()) {
                carWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //读取本地缓存数据
                //java 调用 js 方法
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().sendEmptyMessage(1);
                return true;
            } else {
                if (!isFinish) {//不为true，即选择的是常规的我的那个模块，点击左上角“<”或手机返回键
                    ActivityManager.finishGrossActivity(LuckDrawActivity.this);
                    Intent intent = new Intent(LuckDrawActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
            }
        }
        // Other keys, and a back press that finished the screen, return false so normal key
        // handling continues.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (carWebview != null) {

            //如果先调用destroy()方法，则会命中if (isDestroy())这个条件，直接退出
            carWebview.clearCache(true);
            // Loading an empty document before destroy stops any scripts still running in the
            // page.
            carWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);//清理JS进程
            carWebview.setTag(null);
            carWebview.clearHistory();
            carWebview.clearFormData();
            carWebview.clearView();
            carWebview.destroy();
            carWebview = null;
        }
        HandlerMessage.unInit();//注销接口相应方法的处理
        super.onDestroy();
    }

    @Override
    public void upAppointmentStatueSuccess(String value) {
    }

    @Override
    public void upAppointmentStatueError(String message) {
    }

    @Override
    public void upAppointmentStatueTwoSuccess(String data) {
        // Shows whatever text the presenter passes for a successful SMS task report.
        showToast(data);
    }

    @Override
    public void upAppointmentStatueTwoError(String message) {
        // A message of "-1" opens the logout dialog instead of a toast; nothing is shown once the
        // activity is finishing.
        if (!isFinishing()) {
            if ("-1".equals(message)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(LuckDrawActivity.this);
                }
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void jumpPassportSuccess(String cookie) {
        // An empty cookie means nothing to apply, so the page is left as it is.
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Session cookies are cleared first, through the API 21+ calls or the older
            // CookieSyncManager path, so only the new login cookie applies when the passport page
            // loads.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
            } else {
                cookieManager.removeSessionCookie();
                CookieSyncManager.getInstance().sync();
            }
            cookieManager.setAcceptCookie(true);
            String url = "http://www.youion.cn/zylmWap/perCenter.jsp";
            // The cookie is stored for the same page URL that is loaded next, so that first
            // request already carries it.
            cookieManager.setCookie(url, cookie);
            carWebview.loadUrl("http://www.youion.cn/zylmWap/perCenter.jsp");
        }
    }

    @Override
    public void jumpPassportError(String message) {
        // The first failure tries registration, and a successful registration retries the login
        // once with isRegistPassport set, so a second failure only shows a toast.
        if (!isRegistPassport) {
            jumpRegistPassport();
        } else {
            showToast(message);
        }

    }

    @Override
    public void jumpRegistPassportSuccess(String data) {
        // Set before the retry so that, if this login fails too, jumpPassportError stops instead
        // of registering again.
        isRegistPassport = true;
        jumpPassport();
    }

    @Override
    public void jumpRegistPassportError(String message) {
        if (!isFinishing()) {
            // Same handling as the SMS task error: "-1" opens the logout dialog, and any other
            // message is shown as a toast.
            if ("-1".equals(message)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(LuckDrawActivity.this);
                }
            } else {
                showToast(message);
            }
        }
    }
}
