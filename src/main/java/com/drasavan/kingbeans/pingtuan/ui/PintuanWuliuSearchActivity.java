/*
 * Shows the web page named by the intent extra "webUrl" in an in-app web view, and calls finish()
 * if that extra is missing or empty. onCreate binds the views, then initData sizes the status-bar
 * spacer and reads the URL, and initViews starts the spinner and runs initWeb. initWeb configures
 * the settings, installs the clients and the "mui" script object, and then loads the URL. Page
 * progress drives both the thin progress bar and the loading overlay, and followed links stay in
 * the same view. onDestroy tears the web view down and drops the reference.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.WebPageManager;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class PintuanWuliuSearchActivity extends BaseMvpAppActivity {
    /**
     * Log tag used by the chooser and confirm callbacks below.
     */
    private static final String TAG = "PintuanWuliuSearchActivity";
    /**
     * Web view that hosts the page; it is configured in initWeb and torn down and nulled in
     * onDestroy.
     */
    @BindView(R.id.car_webview)
    BridgeWebView carWebview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_web_frame)
    FrameLayout layout_web_frame;
    /**
     * Overlay shown while a page loads; onProgressChanged toggles it through showLoading and
     * hintLoading.
     */
    @BindView(R.id.layout_loading)
    View loading;
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;
    @BindView(R.id.iv_image)
    ImageView imgLoading;

    /**
     * Spacer that initData sizes to the height returned by getStatusHeight.
     */
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.imv_back)
    ImageView imv_back;
    /**
     * Settings object of carWebview, captured by initWeb.
     */
    private WebSettings webSettings;

    private List<String> stringpaymentScreenshotsListList;


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_web);
        // Must run before initData and initViews, because both dereference the bound view fields.
        ButterKnife.bind(this);

        // initData comes first because it sets url, which initWeb then loads.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Full width, with a height equal to the status-bar height; the params are LinearLayout
        // params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_bar.setLayoutParams(params);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));

        setTopBar(topbar,R.color.colorWhiteA);

        // finish() only schedules the close, so onCreate still goes on to call initViews after
        // this returns.
        if (TextUtils.isEmpty(getIntent().getStringExtra("webUrl"))) {
            finish();
        } else {
           url= getIntent().getStringExtra("webUrl");
        }
    }

    @Override
    protected void initViews() {
        // Sets a starting value before switching to indeterminate mode; hintLoading puts it back
        // to 0 when the overlay hides.
        progressLoading.setProgress(30);
        progressLoading.setIndeterminateProgressMode(true);
        // onCreate already runs on the UI thread, so runOnUiThread runs initWeb at once instead of
        // posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initWeb();
            }
        });

        // Three option labels read from resources in this order: the album pick, shoot and cancel.
        stringpaymentScreenshotsListList = new ArrayList<>();

        stringpaymentScreenshotsListList.add(getResources().getString(R.string.selection_from_mobile_phone_album));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.shoot));
        stringpaymentScreenshotsListList.add(getResources().getString(R.string.cancel));

        imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * Settings are applied before the clients are installed and the URL is loaded, so the first
     * page already uses them.
     */
    private void initWeb() {
        webSettings = carWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        // LOAD_DEFAULT is the baseline: shouldOverrideUrlLoading switches to LOAD_NO_CACHE for
        // followed links, and onPageFinished restores this mode.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        // File access is enabled above, but pages from file URLs still get no access to other file
        // URLs or to other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // The mixed-content setting exists only from API 21; compatibility mode lets an HTTPS page
        // load some insecure content, such as images, while blocking others.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The clients and the bridge must be in place before loadUrl, so that the first page's
        // progress, links and back() calls are handled.
        initBuyerConfirmPaymentWeb();
        carWebview.loadUrl(url);
    }

    /**
     * Called on every progress update below 100; the visibility check makes repeated calls do
     * nothing.
     */
    public void showLoading() {
        if (loading.getVisibility() == View.GONE) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {

    }

    /**
     * Acts only while the overlay is visible, so repeated calls at 100 percent are harmless.
     */
    private void hintLoading() {
        if (loading.getVisibility() == View.VISIBLE) {
            progressLoading.setProgress(0);
            loading.setVisibility(View.GONE);
        }
    }


    private void initBuyerConfirmPaymentWeb() {
        carWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar and the overlay are both hidden; any lower value shows both and
                // moves the bar, so 45 shows the bar at 45 with the overlay up.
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

            /**
             * 当为文件选择器设置接受的内容类型时调用此方法
             *
             * @param uploadMsg
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                LogManager.i(TAG, "openFileChooser----3.0+----");
            }

            // Like the other two overloads, it only writes a log line and leaves the callback
            // untouched.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                LogManager.i(TAG, "openFileChooser----3.0----");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                LogManager.i(TAG, "openFileChooser----4.1");
            }

            // Returning true tells WebView that this client handles the chooser; here it only
            // logs.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogManager.i(TAG, "openFileChooser---->= 5.0");
                return true;
            }

            // Shows the message as a toast and logs it; returning false lets WebView show its
            // default confirm dialog.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                showToast("onJsConfirm message*****" + message);
                LogManager.i(TAG, "onJsConfirm url*****" + url + "*****message*****" + message + "*****result*****" + result.toString());
                return false;
            }

            /**
             * 获取位置权限，H5定位的必须要写的
             *
             * @param origin
             * @param callback
             */
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //询问用户是否允许获取位置
                WebPageManager.askForLocation(PintuanWuliuSearchActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

        carWebview.setWebViewClient(new WebViewClient() {
            // Every navigation loads in this same view with caching off, and returning true stops
            // the system from handling the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 特殊处理采用WebView打开外链 不跳转到外部浏览器
                view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Restores normal caching once a page finishes, which undoes the LOAD_NO_CACHE set
                // for followed links.
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }
        });

        // Exposes back() to page scripts as window.mui.back(); it is called on a WebView
        // background thread, so onBackPressed is moved to the UI thread.
        carWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                });
            }
        }, "mui");

    }

    @Override
    protected void onDestroy() {

        if (carWebview != null) {
            carWebview.clearCache(true);
            // An empty document replaces the current page before the history is cleared and the
            // view is destroyed.
            carWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            carWebview.setTag(null);
            carWebview.clearHistory();
            carWebview.clearFormData();
            carWebview.clearView();
            carWebview.destroy();
            carWebview = null;
        }
        // Called after the teardown, so the web view is already released when the base class
        // finishes.
        super.onDestroy();
    }


}
