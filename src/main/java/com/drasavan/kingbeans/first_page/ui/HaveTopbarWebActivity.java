/*
 * Hosts a web page in a bridge WebView under a top bar and connects it to native work: Alipay SDK
 * payments, rewarded video ads, image picking for upload fields, app-scheme links and a login
 * handoff to a second site. initData reads the webUrl and backActivity extras and sets up two
 * handlers, then initViews configures the WebView, installing its clients, key listener and
 * JavaScript objects before the first load. Page scripts call the objects registered as getData,
 * onJump, onReceiveAwards and others; several of these calls post to the activity's handler so the
 * work runs on the main thread. Back presses go through the HandlerMessage singleton, which asks
 * the page through goanzhuoback whether to step back in history. Outcomes return to the page
 * through javascript: URLs and from the presenter through the view callbacks at the end.
 */
package com.drasavan.kingbeans.first_page.ui;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.drasavan.kingbeans.car_lives.ui.ADSuyiNativeAdPopupActivity;
import com.drasavan.kingbeans.car_lives.view.ILuckDrawView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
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
import com.drasavan.kingbeans.mine.module.vip.bean.PaymentContentBean;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 开启网页
 */
public class HaveTopbarWebActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ILuckDrawView {

    private static final String TAG = "HaveTopbarWebActivity";
    private WebSettings webSettings;
    /**
     * Request code for VipPaymentActivity, started from jumpPay; onActivityResult treats result
     * code 200 under this request as a completed payment.
     */
    private static final int PAYMENTCODE = 550;
    /**
     * Message what that the payMoney worker thread uses to hand the payV2 result map to handler on
     * the main thread.
     */
    private static final int SDK_PAY_FLAG = 300;
    /**
     * Request code shared by the system image chooser and the gallery option of the screenshot
     * popup; onActivityResult passes its result to whichever WebView upload callback is pending.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1200;
    /**
     * Request code for the camera option of the screenshot popup; onActivityResult only logs its
     * result.
     */
    private static final int FILE_CAMERA_RESULT_CODE = 1201;
    @BindView(R.id.car_webview)
    BridgeWebView carWebview;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_web_frame)
    FrameLayout layout_web_frame;
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.iv_image)
    ImageView imgLoading;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;

    /**
     * Starts as the webUrl extra and is loaded by initWeb; the request helpers below overwrite it
     * with their endpoints, so after any request it no longer holds the start page, and
     * isTrustedPage reads the intent extra instead.
     */
    private String url;
    //当前主框架页面地址，在onPageStarted中更新
    private volatile String currentPageUrl;
    private RecyclerView selectPhotosRecyclerView;
    private SelectPhotosAdapter selectPhotosAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Three popup labels whose positions 0, 1 and 2 are read in the popup's item click handler as
     * gallery, camera and cancel.
     */
    private List<String> stringpaymentScreenshotsListList;//支付截图
    private CommonPopupWindow paymentScreenshotsListWindow;
    /**
     * Built in initHandler during onCreate, so its callback runs on the main thread; the payment
     * worker thread and the JavaScript bridge send it messages instead of touching views directly.
     */
    private Handler handler;
    /**
     * true means leaving this screen just finishes it; false, set when the backActivity extra is
     * 2, makes onKeyDown and the onBackClinck bridge reopen MainActivity on the first-page
     * fragment before finishing.
     */
    private boolean isFinish;
    /**
     * Becomes true after one successful registration, so jumpPassportError tries registering at
     * most once per activity instance and shows the error on any later failure.
     */
    private boolean isRegistPassport;
    //广告冷却倒计时（秒）
    private int coolingAdvertisingTime;
    /**
     * Rewarded plays left in the doubling flow: message 3001 sets it to 2, each ad received in
     * videoAddviertisement lowers it by one, and onAdClose offers the doubling window while it is
     * 1.
     */
    private int getReward;
    /**
     * true when jumpAdv or jumpSms may start an ad request; cleared as a request starts and during
     * cooldown, set again when an ad is received or the cooldown ends.
     */
    private boolean isAdvertising;
    /**
     * true while no cooldown is running; the first case 4 tick clears it and the tick that finds
     * the counter at zero sets it again, and while it is false the ad bridge calls only post the
     * countdown toast.
     */
    private boolean iscoolingAdvertising;
    /**
     * Full-screen popup offering a second rewarded play; built in initPopupWindow and shown by
     * showGetOilWindows.
     */
    private CommonPopupWindow getOilWindow;
    private TextView tev_get_prize, tev_name_receive_awardss;
    @BindView(R.id.view_bar)
    View view_bar;//自定义标题栏


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before initData sizes view_bar and styles the top
        // bar, and initData must set url and the handlers before initViews starts loading the
        // page.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_have_top_bar);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        //添加头部高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        // view_bar is sized by getStatusHeight so the top bar sits below the status bar area.
        view_bar.setLayoutParams(params);
        //保证在任意模式下 都是纯色状态栏
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(topbar, R.color.colorWhiteA);
        // Starting state: no registration yet, a 30 second cooldown counter, and both ad flags
        // true so the first jumpAdv or jumpSms call may request an ad.
        isRegistPassport = false;
        coolingAdvertisingTime = 30;
        isAdvertising = true;
        iscoolingAdvertising = true;
        presenter = initPresenter();
        isFinish = true;
        // finish() only schedules closing, so setup continues with url left null when the extra is
        // missing or empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("webUrl"))) {
            finish();
        } else {
            url = getIntent().getStringExtra("webUrl");
        }
        // Any value other than 2, including the default 0, keeps isFinish true so exits simply
        // finish.
        int backActivity = getIntent().getIntExtra("backActivity", 0);
        if (backActivity == 2) {
            isFinish = false;
        }
        // Runs before initViews so both handlers exist by the time the page can reach bridge
        // methods that post to them.
        initHandler();
    }

    private void initHandler() {
        //设置 Handler 消息回调
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Asks the page whether it handles the back press itself; the answer
                        // arrives asynchronously in onReceiveValue.
                        carWebview.evaluateJavascript("goanzhuoback(\"1\")", new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                handleResult((String) value);
                            }

                            public void handleResult(String value) {
                                Log.i(TAG, "onReceiveValue value=" + value);
                                // evaluateJavascript delivers the script result as JSON text: a
                                // numeric 0 arrives as "0" and leaves navigation to the page
                                // through message 2, while empty text or any other value,
                                // including the text null when the function is missing, sends
                                // message 3 to step back in WebView history.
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
                    case 2:
                        // The page kept the back press, so nothing is done natively.
                        LogManager.i(TAG, "setHandlerMessageCallBack handlerMessage=2");
                        break;
                    case 3:
                        carWebview.goBack();
                        break;
                    case 4: {
                        // Worked cycle from 30: the first tick clears both ad flags and counts
                        // down to 29, each tick schedules the next one a second later, the
                        // thirtieth tick reaches 0, and the thirty-first finds 0, restores both
                        // flags and resets to 30 without rescheduling, so new ads stay blocked for
                        // about 31 seconds.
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
                            --coolingAdvertisingTime;
                            coolingAdvertising();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // Handler.Callback returning false lets Handler.handleMessage also run, which does nothing
        // for a plain Handler, so each case here is the only handling.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // msg.obj is the map payV2 returned. Every branch tells the page the outcome
                    // through callChangeStartTime and shows a toast: 9000, 8000, 4000, 5000, 6001,
                    // 6002 and 6004 are passed on unchanged, 8000 and 6004 share the in-process
                    // toast, and a null or other status is sent as "0".
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            callChangeStartTime("9000");
                            showToast(getResources().getString(R.string.pay_success));
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // 该笔订单的结果可能还在等待转移之中，最终结果是根据支付宝最后的处理结果为准。一般决于网络的稳定性。
                            callChangeStartTime("8000");
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            //订单支付失败：
                            callChangeStartTime("4000");
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            //重复请求：
                            callChangeStartTime("5000");
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            //用户中途取消：
                            callChangeStartTime("6001");
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            //网络连接出错：
                            callChangeStartTime("6002");
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            //支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态：
                            callChangeStartTime("6004");
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            //其它支付错误
                            callChangeStartTime("0");
                            showToast(getString(R.string.other_payment_errors));
                        }
                    }
                    break;
                    case 3001:
                        // Starts the doubling flow with two plays allowed; videoAddviertisement
                        // counts them down.
                        getReward = 2;
                        videoAddviertisement();
                        break;
                    case 3002:
                        // Single play with no doubling window; its completion credits the user
                        // through upAppointmentStatueTwo.
                        videoAddviertisementTwo();
                        break;
                    case 3003:
                        // Shows the seconds left in the cooldown as currently counted by case 4
                        // ticks.
                        showToast("正在获取视频，请" + coolingAdvertisingTime + "s后再抽取红包");
                        break;
                    case 3004:
                        // Resolves to the activity's private jumpPassport, which starts the login
                        // request on the main thread.
                        jumpPassport();
                        break;
                    case 3005:
                        startActivity(ADSuyiNativeAdPopupActivity.class);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    @Override
    protected void initViews() {
        // Progress 30 then indeterminate mode turns the button into a spinner while pages load;
        // hintLoading resets it to 0.
        progressLoading.setProgress(30);
        progressLoading.setIndeterminateProgressMode(true);
        // runOnUiThread runs the task at once when already on the main thread, as here during
        // onCreate, so the WebView is configured and loading before the popups are built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initWeb();
            }
        });
        // The list must be filled before initPopupWindow, whose initViews copies it into the
        // adapter.
        stringpaymentScreenshotsListList = new ArrayList<>();
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.shoot));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.cancel));
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Bottom popup listing the three photo options; its dismiss listener undoes the dimming
        // that showPaymentScreenshotsPopupWindow applies.
        paymentScreenshotsListWindow = new CommonPopupWindow(this, R.layout.popup_window_personal_info,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View popView = getContentView();
                selectPhotosRecyclerView = (RecyclerView) popView.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(HaveTopbarWebActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(HaveTopbarWebActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringpaymentScreenshotsListList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // Position 2, cancel, falls to default, so only the dismiss below happens
                        // for it.
                        switch (position) {
                            case 0:
                                //选择相册图片
                                PictureSelector.create(HaveTopbarWebActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .minSelectNum(0)
                                        .selectionMode(1)
                                        .previewImage(true)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .compress(true)
                                        .forResult(FILE_CHOOSER_RESULT_CODE);
                                break;
                            case 1:
                                //直接拍照获取
                                PictureSelector.create(HaveTopbarWebActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .compress(true)
                                        .forResult(FILE_CAMERA_RESULT_CODE);
                                break;
                            default:
                                break;
                        }
                        // Every tap, including cancel, closes the popup, which also clears the dim
                        // through the dismiss listener.
                        paymentScreenshotsListWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window alpha and clears FLAG_DIM_BEHIND, undoing the 0.5
                        // alpha set when the popup was shown.
                        WindowManager.LayoutParams lp = HaveTopbarWebActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        HaveTopbarWebActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        HaveTopbarWebActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };

        // Doubling popup covering the whole window; its views are looked up in initEvent, so
        // tev_name_receive_awardss is assigned there.
        getOilWindow = new CommonPopupWindow(this, R.layout.popup_window_get_oil_video,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                tev_name_receive_awardss = (TextView) view.findViewById(R.id.tev_name_receive_awardss);
                tev_get_prize = (TextView) view.findViewById(R.id.tev_get_prize);
                tev_get_prize.setText("点击翻倍");
                LinearLayout getPrizeLayout = (LinearLayout) view.findViewById(R.id.layout_get_prize);
                ImageView dismissView = (ImageView) view.findViewById(R.id.layout_dismiss);
                // Starts another play without resetting getReward, so that play's onAdReceive
                // lowers it from 1 to 0 and dismisses this window before the ad shows.
                getPrizeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoAddviertisement();
                    }
                });

                dismissView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close image is the only control in this popup that dismisses it
                        // directly, since showGetOilWindows makes it neither focusable nor
                        // outside-touchable.
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = HaveTopbarWebActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        HaveTopbarWebActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        HaveTopbarWebActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    private void initWeb() {
        // Settings are applied before initBuyerConfirmPaymentWeb installs clients and before the
        // first loadUrl, so the first page already runs with them.
        webSettings = carWebview.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        //是否保存表单数据
        webSettings.setSaveFormData(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);

        // Starts with the default cache mode; shouldOverrideUrlLoading switches to no-cache for
        // each navigation and onPageFinished switches to cache-else-network afterwards.
        webSettings.setCacheMode(webSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // With both off, scripts in file: pages can reach neither other file: URLs nor other
        // origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Mixed content mode exists from API 21; compatibility mode lets an https page load some
        // http subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        initBuyerConfirmPaymentWeb();
        // Seeds currentPageUrl so isTrustedPage has a value before onPageStarted first fires.
        currentPageUrl = url;
        carWebview.loadUrl(url);
    }

    @Override
    public void showLoading() {
        // Only switches GONE to VISIBLE, so repeated progress callbacks below 100 don't re-set
        // visibility.
        if (loading.getVisibility() == View.GONE) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
    }

    private void hintLoading() {
        // Resets the spinner progress as it hides the overlay; called when page progress reaches
        // 100.
        if (loading.getVisibility() == View.VISIBLE) {
            progressLoading.setProgress(0);
            loading.setVisibility(View.GONE);
        }
    }

    public boolean parseScheme(String url) {
        // Example: a URL containing platformapi/startapp matches on any API level, while one with
        // platformapi and startapp in separate places matches only above API 23.
        return url.indexOf("platformapi/startapp") != -1 ||
                (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.indexOf("platformapi") != -1 && url.indexOf("startapp") != -1);
    }

    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        // A package lookup that throws NameNotFoundException or any RuntimeException leaves the
        // result false.
        boolean installed = false;
        PackageManager mPackageManager = context.getPackageManager();
        try {
            mPackageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        } catch (RuntimeException e) {
        }
        return installed;
    }

    //判断是否安装了指定应用
    public static boolean isPkgInstalled(Context context, String pkgName) {
        // Same lookup as checkHasInstalledApp with no flags; only NameNotFoundException is caught,
        // so any other exception propagates to the caller.
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            pkgInfo = null;
            e.printStackTrace();
        }
        if (pkgInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isTrustedPage() {
        // Passes the launch webUrl extra and the page being loaded to
        // WebPageManager.isOnStartHost; when it is false, the getData methods return empty text
        // and payMoney returns without paying.
        return WebPageManager.isOnStartHost(getIntent().getStringExtra("webUrl"), currentPageUrl);
    }

    /**
     * 买家确认付款 H5
     */
    private void initBuyerConfirmPaymentWeb() {
        carWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 both the thin bar and the loading overlay are hidden; below 100 the bar
                // shows the percentage and the overlay is shown.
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

            // For Android < 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                LogManager.i(TAG, "openFileChooser----3.0+----");
                // These overloads carry no @Override because they are not part of the public
                // WebChromeClient API; each stores the single-Uri callback that onActivityResult
                // must answer once, with null on cancel.
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // For Android  >= 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                LogManager.i(TAG, "openFileChooser----3.0----");
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            //For Android  >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                LogManager.i(TAG, "openFileChooser----4.1");
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogManager.i(TAG, "openFileChooser---->= 5.0");
                // Returning true commits this client to calling filePathCallback later;
                // onActivityResultAboveL does so, passing null when nothing was picked, and clears
                // the field.
                mUploadCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            // 拦截js中的确认对话框
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Returning false lets the WebView show its default confirm dialog; the toast and
                // log only echo the message.
                showToast("onJsConfirm message*****" + message);
                LogManager.i(TAG, "onJsConfirm url*****" + url + "*****message*****" + message + "*****result*****" + result.toString());
                return false;
            }
        });

        carWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each intercepted navigation loads fresh; onPageFinished switches back to
                // cache-else-network.
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Starts true, so a branch that does nothing more still keeps the WebView from
                // loading the link: an app-scheme link whose app is not installed is dropped
                // without opening anything.
                boolean superValue = true;
                // Each app-scheme branch opens the link with an ACTION_VIEW intent only when the
                // matching package is installed.
                if (url.indexOf("pinduoduo://") != -1) {//处理拼多多唤起第三方
                    if (checkHasInstalledApp(getBaseContext(), "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        superValue = true;
                    }
                } else if (url.indexOf("taobao://") != -1 ||
                        url.indexOf("tbopen://") != -1) {
                    //淘宝链接不在 WebView 中加载
                    superValue = true;
                } else if (url.indexOf("openapp.jdmobile://") != -1) {//处理京东唤起第三方
                    // startActivity failures, such as no activity for the link, are caught and
                    // only printed.
                    if (isPkgInstalled(getBaseContext(), "com.jingdong.app.mall")) {
                        //直接打开京东APP首页
                        try {
                            final Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            superValue = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("tmall://") != -1) {//处理天猫唤起第三方
                    if (isPkgInstalled(getBaseContext(), "com.tmall.wireless")) {
                        //直接打开天猫APP首页
                        try {
                            final Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            superValue = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.indexOf("https://wx.tenpay.com") != -1) {//微信H5 打开之后，没有 refer 来源，手动加上 refer 地址
                    // Loads the page itself with an added referer header and returns true, so the
                    // WebView doesn't also load it without the header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("referer", "https://mobile.yangkeduo.com");
                    view.loadUrl(url,extraHeaders);
                    superValue = true;
                } else if (url.indexOf("weixin://wap/pay") != -1) {//微信H5 打开第三方app
                    // An exception such as no activity handling this scheme is printed and the
                    // link is still consumed.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    superValue = true;
                } else if (url.indexOf("alipays://platformapi/startApp") != -1) {//支付宝H5唤起第三方支付宝
                    try {
                        // parseUri turns the link into an intent; clearing component and selector
                        // and adding BROWSABLE leaves resolution to the action, data and category
                        // rather than any explicit target in the link.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        superValue = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.indexOf("download") != -1) {
                    // Any URL containing the word download, anywhere, goes to an external
                    // ACTION_VIEW handler and stays out of the WebView, since superValue is still
                    // true.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    // The base WebViewClient returns false here, so the WebView loads every other
                    // URL itself.
                    superValue = super.shouldOverrideUrlLoading(view, url);
                }
                return superValue;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Written on the main thread as each main-frame load starts; isTrustedPage reads
                // it from bridge calls.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs hintPassportBack only when the finished page is exactly the passport
                // personal-center page that jumpPassportSuccess loads.
                if(url.equals("http://www.passport.example/zylmWap/perCenter.jsp")){
                    hintPassportBack(view);
                }
                super.onPageFinished(view, url);
                // After any page finishes, later loads prefer cached copies until the next
                // intercepted navigation sets no-cache.
                view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            }

            //复写WebViewClient类的onReceivedSslError方法
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, with no prompt to continue.
                handler.cancel();
            }

        });

        carWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean superValue = true;
                // Returns true for both down and up while history exists, so the event stops here;
                // only ACTION_DOWN sends message 1, which starts the goanzhuoback exchange.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && carWebview.canGoBack()) {  //表示按返回键
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().sendEmptyMessage(1);
                    }
                } else {
                    // Other keys, and back with no history, return false so the activity's
                    // onKeyDown can handle them.
                    superValue = false;
                }
                return superValue;   //已处理
            }
        });

        // bodyParams is one map reused by every request helper, so each clears it first; the user
        // id is encrypted once here, so onGetDataStr keeps returning the id as it was at setup.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "web jsonDta*****" + jsonData);
        //数据加密处理
        final String dataEncrypt = AESManager.aesEncrypt(jsonData);
        LogManager.i(TAG, "web dataEncrypt*****" + dataEncrypt);
        //js调用java代码
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String onGetDataStr() {
                return isTrustedPage() ? dataEncrypt : "";
            }

            @JavascriptInterface
            public String onGetToken() {
                return isTrustedPage() ? mineApplication.getAuthorization() : "";
            }

            @JavascriptInterface
            public String aztoken() {
                return  isTrustedPage() ? mineApplication.getUserId_2() : "";
            }

            @JavascriptInterface
            public String userPhone() {
                // The user name from the stored user info passes through isEmpty before being
                // returned to the page.
                return  isTrustedPage() ? isEmpty(mineApplication.getUserInfoJson().getUser().getUserName()) : "";
            }

            @JavascriptInterface
            public void payMoney(final String orderInfo) {
                if (!isTrustedPage()) {
                    return;
                }
                Log.e(TAG, "payMoney______");
                // payV2 blocks until the payment flow ends, so it runs on a new thread and returns
                // its result map to the main thread as an SDK_PAY_FLAG message.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(HaveTopbarWebActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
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

        //js调用java代码
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                // Bridge calls arrive off the main thread, so onBackPressed is posted to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
            }
        }, "mui");

        //js调用java代码
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onBack() {
                // Same exit as onKeyDown with no history: when isFinish is false, MainActivity is
                // reopened on the first-page fragment first, then this activity finishes.
                if (!isFinish) {
                    ActivityManager.finishGrossActivity(HaveTopbarWebActivity.this);
                    Intent intent = new Intent(HaveTopbarWebActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
                finish();
            }
        }, "onBackClinck");

        //js 调用 android 唤起 分享页面
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jumpInvite() {
                // Each jump method forwards the original webUrl with jumpStatue 1 and finishes
                // this activity, so the native screen replaces the page.
                Log.e(TAG, "jumpInvite");
                //隐藏到了Android端
                Intent intent = new Intent(HaveTopbarWebActivity.this, InviteFriendsActivity.class);
                intent.putExtra("webUrl", getIntent().getStringExtra("webUrl"));
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpOil() {
                Log.e(TAG, "jumpOil");
                //隐藏到了Android端
                Intent intent = new Intent(HaveTopbarWebActivity.this, MiningMachinesActivity.class);
                intent.putExtra("webUrl", getIntent().getStringExtra("webUrl"));
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpDownloadHDEX() {
                //HDEX 下载海报，返回时回到活动页
                Intent intent = new Intent(HaveTopbarWebActivity.this, DownlaodHDEXActivity.class);
                intent.putExtra("webUrl", getIntent().getStringExtra("webUrl"));
                intent.putExtra("jumpStatue", 1);
                startActivity(intent);
                finish();
            }

            @JavascriptInterface
            public void jumpAdv() {
                Log.e(TAG, "jumpAdv");
                // When isAdvertising is true it is cleared at once so repeated calls can't queue
                // more requests; while a cooldown runs, iscoolingAdvertising is false and only the
                // countdown toast is posted. A second call before any ad arrives and outside
                // cooldown does nothing.
                if (isAdvertising) {
                    isAdvertising = false;
                    Message topMessage = new Message();
                    topMessage.what = 3001;
                    handler.sendMessage(topMessage);
                }

                if (!iscoolingAdvertising) {
                    Message topMessage = new Message();
                    topMessage.what = 3003;
                    handler.sendMessage(topMessage);
                }

            }

            @JavascriptInterface
            public void jumpSms() {
                Log.e(TAG, "jumpSms");
                // Same gating as jumpAdv, but message 3002 plays the single-ad variant.
                if (isAdvertising) {
                    isAdvertising = false;
                    Message topMessage = new Message();
                    topMessage.what = 3002;
                    handler.sendMessage(topMessage);
                }
                if (!iscoolingAdvertising) {
                    Message topMessage = new Message();
                    topMessage.what = 3003;
                    handler.sendMessage(topMessage);
                }

            }

            @JavascriptInterface
            public void jumpPassport() {
                // Posted to handler so the login request starts on the main thread.
                Message topMessage = new Message();
                topMessage.what = 3004;
                handler.sendMessage(topMessage);
            }

            @JavascriptInterface
            public void showNativeAd() {
                // Posted so the native ad activity is started from the main thread.
                Message topMessage = new Message();
                topMessage.what = 3005;
                handler.sendMessage(topMessage);
            }
        }, "onJump");

        //js调用java代码
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReceive(String value) {
                LogManager.i(TAG, "jumpPay onResponse value*****" + value);
                // Calls jumpPay directly on the bridge thread with the encrypted response text
                // from the page.
                jumpPay(value);
            }
        }, "onReceiveAwards");

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public int getShopOrderStatue() {
                // Returns the shopOrderStatue extra, or 0 when the intent doesn't carry it.
                return getIntent().getIntExtra("shopOrderStatue",0);
            }
        }, "shopOrderDeal");
    }

    private void callChangeStartTime(final String status) {
        // Reports a payment status to the page by loading a javascript: URL that calls
        // anzhpayailpay with it; runOnUiThread keeps the WebView call on the main thread whatever
        // thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                builder.append("javascript:");
                builder.append("anzhpayailpay(\"" + status + "\")");
                String url = builder.toString();
                carWebview.loadUrl(url);
            }
        });
    }


    /**
     * 支付
     */
    private void jumpPay(String value) {
        try {
            // The page sends AES-encrypted JSON; it is decrypted, read once as BaseResponse for
            // the code and again as PaymentContentBean when the code is 0.
            String data = AESManager.aesDecrypt(value);
            LogManager.i(TAG, "jumpPay onResponse data*****" + data);
            BaseResponse baseResponse = JSON.parseObject(data, BaseResponse.class);
            // Code 0 opens VipPaymentActivity with message, trade number, QR code and amount; 1
            // and 2 toast the server message; -1 shows the logout dialog; 666 goes to
            // Okhttp3Manager.jumpUpService; any other code shows a generic timeout toast.
            if (baseResponse.getCode() == 0) {
                PaymentContentBean paymentContentBean = JSON.parseObject(data, PaymentContentBean.class);
                Intent intent = new Intent(HaveTopbarWebActivity.this, VipPaymentActivity.class);
                intent.putExtra("msg", paymentContentBean.getData().getMsg());
                intent.putExtra("orderId", paymentContentBean.getData().getTradeNo());
                intent.putExtra("paymentImg", paymentContentBean.getData().getQrcode());
                intent.putExtra("paymentMoney", paymentContentBean.getData().getAmount());
                startActivityForResult(intent, PAYMENTCODE);
            } else if (baseResponse.getCode() == 1) {
                ToastManager.show(baseResponse.getMessage());
            } else if (baseResponse.getCode() == 2) {
                ToastManager.show(baseResponse.getMessage());
            } else if (baseResponse.getCode() == -1) {
                AlertDialogManager.showLogOutAlertDialog(HaveTopbarWebActivity.this);
            } else if (baseResponse.getCode() == 666) {
                Okhttp3Manager.getInstance(this).jumpUpService(data);
            } else {
                ToastManager.show(getResources().getString(R.string.service_over_time_two));
            }
        } catch (Exception e) {
            // A decrypt or parse failure is only printed, so the page gets no feedback.
            e.printStackTrace();
        }
    }

    private void jumpPassport() {
        // Logs in with the user name prefixed by hd; success returns in jumpPassportSuccess,
        // failure in jumpPassportError, which may register the account and retry.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://www.passport.example/zylmIndexWap/wapLogin.action";
            bodyParams.clear();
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

    private void jumpRegistPassport() {
        // Registers the same prefixed user name; jumpRegistPassportSuccess marks the registration
        // and calls jumpPassport again.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://www.passport.example/zylmIndexWap/addRegUser.action";
            bodyParams.clear();
            bodyParams.put("username", "hd" + mineApplication.getUserInfoJson().getUser().getUserName());
            bodyParams.put("_password", "YOUR_PASSPORT_PASSWORD");
            try {
                presenter.jumpRegistPassport(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void hintPassportBack(WebView view) {
        // Called from onPageFinished only for the passport personal-center page; passing the
        // script as a javascript: URL runs it in that page's context.
        view.loadUrl("javascript:" +
                "function startHide() {" +
                "document.getElementsByClassName(mui-navbar)[0].remove();" +
                "}");
    }

    //选择图片弹框
    private void showPaymentScreenshotsPopupWindow(View view) {
        // Appearance and touch settings are applied on each show because the same PopupWindow
        // instance is reused.
        PopupWindow popupWindow = paymentScreenshotsListWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        /**设置背景颜色变化**/
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half alpha while the popup shows; the popup's dismiss
        // listener restores it.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //展示翻倍奖励窗口
    private void showGetOilWindows() {
        if (getOilWindow != null) {
            tev_name_receive_awardss.setText("恭喜你获得一次翻倍机会！");
            PopupWindow popupWindow = getOilWindow.getPopupWindow();
            // Skipped while already showing, so a second call neither re-shows nor dims twice.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // A tap outside doesn't close it; it closes through its close image or when the
                // next play's onAdReceive brings getReward to 0.
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                /**设置背景颜色变化**/
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    // 文件选择回调共有四种方法：
    // 1. openFileChooser()  -- Android 3.0以下
    // 2. openFileChooser()  -- Android 3.0到4.0
    // 3. openFileChooser()  -- Android 4.0到5.0
    // 4. onShowFileChooser  -- Android 5.0以上
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser; onActivityResult answers it before mUploadMessage when both are
     * set and clears each after answering.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    // 打开图片选择器
    private void openImageChooserActivity() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the chooser to image content that can
        // be opened as a stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }

    private void coolingAdvertising() {
        // Posts message 4 one second later; case 4 calls this again after each decrement, which
        // makes the tick repeat.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //耗时（需要一定的延迟才能生效的代码）
                Message message = Message.obtain();
                message.what = 4;
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().sendMessage(message);
            }
        }, 1000);
    }

    //视频广告
    private void videoAddviertisement() {
        // Doubling-flow ad: each received ad lowers getReward, a close with one play left offers
        // the doubling window, and a completed video starts the cooldown and records the view.
        ADSuyiRewardVodAd adSuyiRewardVodAd=new ADSuyiRewardVodAd(this);
        adSuyiRewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                //加载成功，弹出广告
                isAdvertising = true;
                --getReward;
                if(getReward==0){
                    if(getOilWindow!=null){
                        getOilWindow.getPopupWindow().dismiss();
                    }
                }
                ADSuyiAdUtil.showRewardVodAdConvenient(HaveTopbarWebActivity.this, adSuyiRewardVodAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdClick----->");
                // Records a click through the two-argument overload, which sends no user id.
                upAppointmentStatue("2", "3");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                //仍有一次翻倍机会时弹出翻倍窗口
                Log.d(TAG, "onAdClose----->");
                // Worked case: after the first play getReward is 1 and the doubling window opens;
                // after the second it is 0 and nothing opens.
                if(getReward==1){
                    showGetOilWindows();
                }
            }

            @Override
            public void onAdFailed(ADSuyiError adError) {
                if (null != adError) {
                    //加载失败，打印错误日志
                    Log.d(TAG, "onAdFailed----->" + adError.toString());
                }
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                //视频缓存
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                //视频播放结束
                Log.d(TAG, "onVideoComplete----->");
                showToast("已领取成功！");
                // The cooldown starts only after a full video, then the view is recorded with the
                // user id.
                coolingAdvertising();
                upAppointmentStatue(mineApplication.getUserId_2(), "2", "1");
               Log.d(TAG, "激励 video complete");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError error) {
                //视频错误
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onReward----->");
                //广告激励
            }
        });
        // Loading is asynchronous; all later steps happen in the listener callbacks above.
        adSuyiRewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
        //耗时（需要一定的延迟才能生效的代码）
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(iscoolingAdvertising && !isAdvertising){
                    isAdvertising=false;
                }
            }
        }, 3000);
    }

    //视频广告
    private void videoAddviertisementTwo() {
        // Single-play variant: no getReward counting and no doubling window; a completed video
        // starts the cooldown and credits through upAppointmentStatueTwo.
        ADSuyiRewardVodAd adSuyiRewardVodAd=new ADSuyiRewardVodAd(this);
        adSuyiRewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdReceive----->");
                //加载成功，弹出广告
                isAdvertising = true;
                ADSuyiAdUtil.showRewardVodAdConvenient(HaveTopbarWebActivity.this, adSuyiRewardVodAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdExpose----->");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdClick----->");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onAdClose----->");
            }

            @Override
            public void onAdFailed(ADSuyiError adError) {
                if (null != adError) {
                    //加载失败，打印错误日志
                    Log.d(TAG, "onAdFailed----->" + adError.toString());
                }
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                //视频缓存
                Log.d(TAG, "onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                //视频播放结束
                Log.d(TAG, "onVideoComplete----->");
                coolingAdvertising();
                // The presenter's success text is shown as a toast by
                // upAppointmentStatueTwoSuccess.
                upAppointmentStatueTwo(mineApplication.getUserId_2());
                Log.d(TAG, "激励 video complete");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError error) {
                //视频错误
                Log.d(TAG, "onVideoError----->");
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "onReward----->");
                //广告激励
            }
        });
        adSuyiRewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
        //耗时（需要一定的延迟才能生效的代码）
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(iscoolingAdvertising && !isAdvertising){
                    isAdvertising=false;
                }
            }
        }, 3000);
    }

    //添加广告次数
    private void upAppointmentStatue(String type, String status) {
        // Builds JSON from type and status, encrypts it, and replaces the map contents with a
        // single data entry holding the ciphertext; the decrypted copy is only logged.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("HaveTopbarWebActivity", "jsonDta*****" + jsonData);
            try {
                //数据加密处理
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i("HaveTopbarWebActivity", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("HaveTopbarWebActivity", "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //添加广告次数
    private void upAppointmentStatue(String userId, String type, String status) {
        // Same request as the two-argument overload with userId added to the JSON before
        // encryption.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("HaveTopbarWebActivity", "jsonDta*****" + jsonData);
            try {
                //数据加密处理
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i("HaveTopbarWebActivity", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("HaveTopbarWebActivity", "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Same encrypt-and-wrap steps as upAppointmentStatue, sending only the user id; results arrive
     * in upAppointmentStatueTwoSuccess and upAppointmentStatueTwoError.
     */
    private void upAppointmentStatueTwo(String userId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdDayWork/receiveSms";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("HaveTopbarWebActivity", "jsonDta*****" + jsonData);
            try {
                //数据加密处理
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i("HaveTopbarWebActivity", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("HaveTopbarWebActivity", "dataNew*****" + dataNew);
                presenter.upAppointmentStatueTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult");
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CHOOSER_RESULT_CODE");
            // Returns early when no upload callback is pending, as after a gallery pick from the
            // screenshot popup that shares this request code.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // Cancelled or empty results become null, which tells an older-style upload field that
            // nothing was picked.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CAMERA_RESULT_CODE");
        } else if (requestCode == PAYMENTCODE && resultCode == 200) {
            mineApplication.setSellerMember(true);
            //付款成功返回成为卖家中心
            setResult(561);
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // The guard means this only answers a pending chooser callback.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;

        // Worked cases: cancel gives null; a clip of three images with no data string gives three
        // Uris; if a data string is also present it replaces the array with that single Uri.
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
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
        // Always answered, even with null, and then cleared so the next chooser request starts
        // fresh.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {     //表示按返回键
            // With history, cache mode switches and message 1 asks the page via goanzhuoback; the
            // history step itself happens only when the handler receives message 3.
            if (carWebview.canGoBack()) {
                carWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().sendEmptyMessage(1);
                return true;   //已处理
            } else {
                // Without history, the same exit as the onBackClinck bridge: reopen MainActivity
                // when isFinish is false, then finish.
                if (!isFinish) {
                    ActivityManager.finishGrossActivity(HaveTopbarWebActivity.this);
                    Intent intent = new Intent(HaveTopbarWebActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                finish();
            }
        }
        // Other keys, and back after finish has been called, return false.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (carWebview != null) {
            // Clears cache and loads empty content before destroy, replacing the current page; the
            // field is nulled so later code can see the WebView is gone.
            carWebview.clearCache(true);
            carWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            carWebview.setTag(null);
            carWebview.clearHistory();
            carWebview.clearFormData();
            carWebview.clearView();
            carWebview.destroy();
            carWebview = null;
        }
        // Runs before super.onDestroy.
        HandlerMessage.unInit();
        super.onDestroy();
    }

    @Override
    public void upAppointmentStatueSuccess(String result) {

    }

    @Override
    public void upAppointmentStatueError(String response) {

    }

    @Override
    public void upAppointmentStatueTwoSuccess(String result) {
        showToast(result);
    }

    @Override
    public void upAppointmentStatueTwoError(String response) {
        // isFinishing is checked so no dialog or toast is opened on a closing activity; -1 shows
        // the logout dialog and any other response is toasted.
        if (!isFinishing()) {
            if ("-1".equals(response)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(HaveTopbarWebActivity.this);
                }
            } else {
                showToast(response);
            }
        }
    }

    @Override
    public void jumpPassportSuccess(final String result) {
        // The result text is used as the cookie string: session cookies are removed, the new
        // cookie is set for the personal-center page, and that page is loaded, which triggers
        // hintPassportBack in onPageFinished.
        if(!TextUtils.isEmpty(result)){
            CookieManager manager = CookieManager.getInstance();
            // 清除旧cookie
            if (Build.VERSION.SDK_INT >= 21) {
                manager.removeSessionCookies(null);
                //v5.0以上使用CookieManager同步cookie
                manager.flush();
            } else {
                manager.removeSessionCookie();
                //v5.0以下使用CookieSyncManager同步cookie
                CookieSyncManager.getInstance().sync();
            }
            manager.setAcceptCookie(true);
            // 写入新cookie
            manager.setCookie("http://www.passport.example/zylmWap/perCenter.jsp", result);
            carWebview.loadUrl("http://www.passport.example/zylmWap/perCenter.jsp");
        }

    }

    @Override
    public void jumpPassportError(String response) {
        // The first failure tries registration; once a registration has succeeded, further
        // failures show the response.
        if(!isRegistPassport){
            jumpRegistPassport();
        } else {
            showToast(response);
        }
    }

    @Override
    public void jumpRegistPassportSuccess(String result) {
        // Set before retrying so a second login failure shows the error instead of registering
        // again.
        isRegistPassport = true;
        jumpPassport();
    }

    @Override
    public void jumpRegistPassportError(String response) {
        if (!isFinishing()) {
            // Same handling as upAppointmentStatueTwoError: logout dialog for -1, toast otherwise,
            // only while the activity is not finishing.
            if ("-1".equals(response)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(HaveTopbarWebActivity.this);
                }
            } else {
                showToast(response);
            }
        }
    }

    /**
     * Calls onBackPressed directly, so the history check and goanzhuoback exchange in onKeyDown
     * are not involved.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
