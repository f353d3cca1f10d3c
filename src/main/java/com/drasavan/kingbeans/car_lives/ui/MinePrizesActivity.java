/*
 * Hosts a JavaScript-enabled bridge web view that loads the URL from the webUrl extra and lets the
 * page talk to the app through three injected objects. One hands out an encrypted user payload and
 * the auth token only while the current page shares host and scheme with that starting URL. One
 * closes the screen, and one receives an encrypted payment response that may open
 * VipPaymentActivity. onCreate runs initData (URL, back mode, handler callback) before initViews
 * (popup list, then web setup), and the web setup registers the bridges before the first load.
 * Page file-picker requests are kept as pending callbacks and answered in onActivityResult, while
 * the hardware back key steps through web history via the shared HandlerMessage main handler.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.adapter.SelectPhotosAdapter;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.vip.bean.PaymentContentBean;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class MinePrizesActivity extends BaseMvpActivity {
    private static final String TAG = "MinePrizesActivity";
    /**
     * False when launched with backActivity 2; onBack then reopens MainActivity before finishing.
     */
    private boolean isFinish;
    /**
     * Starting URL, loaded first and used as the reference origin for isSameOrigin.
     */
    private String url;
    /**
     * Written by the web view client on each page start and read from JavaScript bridge calls,
     * hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * Request code for VipPaymentActivity; a return with result code 200 sets the seller-member
     * flag and closes this screen with result 561.
     */
    private static final int PAYMENTCODE = 550;

    private WebSettings webSettings;
    @BindView(R.id.car_webview)
    BridgeWebView carWebview;
    /**
     * Pending single-file callback from the legacy chooser methods; cleared once answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; answered and cleared in onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Shared by the system content chooser and the popup's gallery pick, so both results arrive in
     * the same onActivityResult branch.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1200;
    private final static int FILE_CAMERA_RESULT_CODE = 1201;

    private CommonPopupWindow paymentScreenshotsListWindow;
    private RecyclerView selectPhotosRecyclerView;
    private LinearLayoutManager layoutManager;
    private SelectPhotosAdapter selectPhotosAdapter;
    /**
     * Popup row labels in the order album, shoot, cancel; the popup's item listener acts on
     * positions 0 and 1.
     */
    private List<String> stringpaymentScreenshotsListList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_prizes);
        ButterKnife.bind(this);
        // initData must precede initViews, because initWeb loads url, which initData reads.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        isFinish = true;
        // finish() does not leave this method, so with an empty extra url stays null and the
        // back-mode check and handler setup still run.
        if (TextUtils.isEmpty(getIntent().getStringExtra("webUrl"))) {
            finish();
        } else {
            url = getIntent().getStringExtra("webUrl");
        }

        if (getIntent().getIntExtra("backActivity", 0) == 2) {
            isFinish = false;
        }

        // Registers the callback that the web view's back-key listener relies on.
        initHandler();
    }

    @Override
    protected void initViews() {
        stringpaymentScreenshotsListList = new ArrayList<>();
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.shoot));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.cancel));

        initPopupWindow();

        initWeb();

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Replaces the callback on the shared HandlerMessage singleton; message 1, sent from the key
     * listener, steps the web view back one history entry. onDestroy calls HandlerMessage.unInit
     * to drop it.
     */
    private void initHandler() {
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message pMsg) {
                switch (pMsg.what) {
                    case 1:
                        carWebview.goBack();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initPopupWindow() {
        // The anonymous subclass fills a vertical list from stringpaymentScreenshotsListList, so
        // that list must be filled before this is built.
        paymentScreenshotsListWindow = new CommonPopupWindow(MinePrizesActivity.this, R.layout.popup_window_personal_info, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                selectPhotosRecyclerView = view.findViewById(R.id.select_photos_recycler_view);
                layoutManager = new LinearLayoutManager(MinePrizesActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectPhotosRecyclerView.setLayoutManager(layoutManager);
                selectPhotosRecyclerView.setItemAnimator(new DefaultItemAnimator());
                selectPhotosAdapter = new SelectPhotosAdapter(MinePrizesActivity.this);
                selectPhotosRecyclerView.setAdapter(selectPhotosAdapter);
                selectPhotosAdapter.clearData();
                selectPhotosAdapter.addAllData(stringpaymentScreenshotsListList);
            }

            @Override
            protected void initEvent() {
                selectPhotosAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int pPosition, View pView) {
                        // Position 0 opens a single-image gallery pick, 1 opens the camera, and 2
                        // (cancel) does nothing; every choice then dismisses the popup.
                        switch (pPosition) {
                            case 0:
                                PictureSelector.create(MinePrizesActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)// 最大图片用户选择数量
                                        .minSelectNum(0)// 最小用户选择数量
                                        .selectionMode(PictureConfig.SINGLE)// 单选
                                        .previewImage(true)// 是否可预览图片
                                        .enablePreviewAudio(false) // 是否可播放音频
                                        .isCamera(false)// 是否显示拍照按钮
                                        .enableCrop(false)// 是否裁剪
                                        .compress(true)// 是否压缩
                                        .forResult(FILE_CHOOSER_RESULT_CODE);//结果回调onActivityResult code
                                break;
                            case 1:
                                PictureSelector.create(MinePrizesActivity.this)
                                        .openCamera(PictureMimeType.ofImage())// 单独拍照
                                        .compress(true)// 是否压缩
                                        .forResult(FILE_CAMERA_RESULT_CODE);// 结果回调onActivityResult code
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
                // Undoes the dimming applied in showPaymentScreenshotsPopupWindow by restoring
                // full alpha and clearing FLAG_DIM_BEHIND.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = MinePrizesActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        MinePrizesActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        MinePrizesActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void initWeb() {
        // Cache is cleared here and LOAD_NO_CACHE is set below, so each visit fetches the page
        // again.
        carWebview.clearCache(true);
        webSettings = carWebview.getSettings();
        //允许页面执行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //启用或禁用使用JavaScript打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置是否应该保存表单数据
        webSettings.setSaveFormData(true);
        //设置是否应该自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);

        // Scripts in file URLs may not reach other files or other origins, while plain file access
        // stays enabled above.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 21) {
            //http和https混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        carWebview.setWebChromeClient(new WebChromeClient() {
            // 文件选择回调，不覆盖父类方法
            public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
                LogManager.i(TAG, "openFileChooser----3.0+----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooserAcceptType(ValueCallback<Uri> uploadMsg, String acceptType) {
                LogManager.i(TAG, "openFileChooser----3.0----");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooserAcceptTypeCapture(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogManager.i(TAG, "openFileChooser----4.1");
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            // Stores the callback and opens the system image chooser; returning true tells the web
            // view the app will answer the callback later, in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogManager.i(TAG, "openFileChooser---->= 5.0");
                mUploadCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        carWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogManager.i(TAG, "carWebview----url----" + request.toString());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlText) {
                LogManager.i(TAG, "carWebview----url----" + urlText);
                // Logs, loads the link in this same web view, then returns the default decision.
                view.loadUrl(urlText);
                return super.shouldOverrideUrlLoading(view, urlText);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the page being loaded so the bridge methods can compare its origin with
                // url.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        carWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int pI, KeyEvent pKeyEvent) {
                // Back is consumed only on key-down while history exists; otherwise returning
                // false leaves the key to other handlers.
                if (pI == KeyEvent.KEYCODE_BACK && pKeyEvent.getAction() == KeyEvent.ACTION_DOWN && carWebview.canGoBack()) {

                    // Navigation is posted to the main handler instead of calling goBack here
                    // directly.
                    HandlerMessage.getInstance().getMainHandler().sendEmptyMessage(1);

                    return true;
                } else {
                    return false;
                }
            }
        });


        // The interfaces must be added before loadUrl so the first page loaded can see them.
        initBuyerConfirmPaymentWeb();
        carWebview.loadUrl(url);
    }


    private void initBuyerConfirmPaymentWeb() {
        // bodyParams and mineApplication come from the base activity; clearing the map leaves only
        // userId to serialize.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "web jsonDta*****" + jsonDta);
        // Encrypted once here; the getData bridge returns this same string for every call.
        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "web dataEncrypt*****" + dataEncrypt);

        // Exposed to page scripts as the global object getData.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String onGetDataStr() {
                // Returns an empty string when the current page differs from url in host or
                // scheme, for example a page on the same host over http while url uses https.
                return isSameOrigin(currentPageUrl, url) ? dataEncrypt : "";
            }

            @JavascriptInterface
            public String onGetToken() {
                if (!isSameOrigin(currentPageUrl, url)) {
                    return "";
                }
                return mineApplication.getAuthorization();
            }
        }, "getData");

        // onBackClinck.onBack: with isFinish false it calls ActivityManager.finishGrossActivity
        // and starts MainActivity asking for FirstPageFragment; in both cases this activity then
        // finishes.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onBack() {
                if (!isFinish) {
                    ActivityManager.finishGrossActivity(MinePrizesActivity.this);
                    Intent mIntent = new Intent(MinePrizesActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromToWhichFragment", "FirstPageFragment");
                    mIntent.putExtras(bundle);
                    MinePrizesActivity.this.startActivity(mIntent);
                }

                MinePrizesActivity.this.finish();
            }
        }, "onBackClinck");

        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReceive(String value) {
                LogManager.i(TAG, "jumpPay onResponse value*****" + value);
                jumpPay(value);
            }
        }, "onReceiveAwards");
    }

    /**
     * Compares only host and scheme, both case-insensitively; ports and paths are ignored, and a
     * null URL, a missing page host or a missing page scheme gives false.
     */
    private static boolean isSameOrigin(String pPageUrl, String pStartUrl) {
        if (pPageUrl == null || pStartUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pPageUrl);
        Uri start = Uri.parse(pStartUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(start.getScheme());
    }

    /**
     * Decrypts the value and reads its code as a BaseResponse; only for code 0 does it re-parse
     * the same text as PaymentContentBean to pass message, trade number, QR code and amount to
     * VipPaymentActivity.
     */
    private void jumpPay(String pValue) {
        try {
            String data = AESManager.aesDecrypt(pValue);
            LogManager.i(TAG, "jumpPay onResponse data*****" + data);
            BaseResponse mBaseResponse = JSON.parseObject(data, BaseResponse.class);

            // Codes 1 and 2 show the server message, -1 shows the logout dialog, 666 goes to
            // Okhttp3Manager.jumpUpService, and any other code shows a generic timeout text.
            if (mBaseResponse.getCode() == 0) {
                PaymentContentBean mPaymentContentBean = JSON.parseObject(data, PaymentContentBean.class);
                Intent intent = new Intent(MinePrizesActivity.this, VipPaymentActivity.class);
                intent.putExtra("msg", mPaymentContentBean.getData().getMsg());
                intent.putExtra("orderId", mPaymentContentBean.getData().getTradeNo());
                intent.putExtra("paymentImg", mPaymentContentBean.getData().getQrcode());
                intent.putExtra("paymentMoney", mPaymentContentBean.getData().getAmount());
                startActivityForResult(intent, PAYMENTCODE);
            } else if (mBaseResponse.getCode() == 1) {
                ToastManager.show(mBaseResponse.getMessage());
            } else if (mBaseResponse.getCode() == 2) {
                ToastManager.show(mBaseResponse.getMessage());
            } else if (mBaseResponse.getCode() == -1) {
                AlertDialogManager.showLogOutAlertDialog(MinePrizesActivity.this);
            } else if (mBaseResponse.getCode() == 666) {
                Okhttp3Manager.getInstance(MinePrizesActivity.this).jumpUpService(data);
            } else {
                ToastManager.show(getResources().getString(R.string.service_over_time_two));
            }
        } catch (Exception e) {
            // Decryption or parse failures, including a null parse result, only print the stack
            // trace.
            e.printStackTrace();
        }
    }

    /**
     * Shows the photo-source popup at the bottom and dims the activity to alpha 0.5; the popup's
     * dismiss listener restores it.
     */
    private void showPaymentScreenshotsPopupWindow(View pView) {
        PopupWindow window = paymentScreenshotsListWindow.getPopupWindow();
        window.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        //设置点击屏幕其他地方弹出框消失
        window.setOutsideTouchable(true);
        //获得焦点，不然无法点击
        window.setFocusable(true);
        window.showAtLocation(pView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景灰度
        lp.alpha = 0.5f;
        //设置背景透明度属性
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogManager.i(TAG, "onActivityResult");
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CHOOSER_RESULT_CODE");
            // Returns early when no page request is pending, for example after a gallery pick
            // started from the popup.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled or empty result becomes null, which still answers the legacy callback.
            Uri result = intent == null || resultCode != MinePrizesActivity.RESULT_OK ? null : intent.getData();
            // The newer callback wins when both are set, and it is handed the raw intent rather
            // than result.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            LogManager.i(TAG, "onActivityResult----FILE_CAMERA_RESULT_CODE");

        } else if (requestCode == PAYMENTCODE && resultCode == 200) {
            // Reached only when the payment screen returns result code 200.
            mineApplication.setSellerMember(true);
            setResult(561);
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null) {
            return;
        }
        // Stays null on cancel or a missing intent, and null is still delivered so the page's
        // picker is released.
        Uri[] results = null;
        if (resultCode == MinePrizesActivity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData gives one entry per item, so three picked images produce a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array with a single Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        // Cleared so the next page request starts with a fresh callback.
        mUploadCallbackAboveL = null;
    }


    @Override
    protected void onDestroy() {
        // Loads an empty document and clears cache, history and form data before destroy() and
        // dropping the reference.
        if (carWebview != null) {
            carWebview.clearCache(true);
            carWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            carWebview.setTag(null);
            carWebview.clearHistory();
            carWebview.clearFormData();
            carWebview.clearView();
            carWebview.destroy();
            carWebview = null;
        }

        // Releases the shared handler whose callback refers to this activity's web view.
        HandlerMessage.unInit();
        super.onDestroy();
    }


}
