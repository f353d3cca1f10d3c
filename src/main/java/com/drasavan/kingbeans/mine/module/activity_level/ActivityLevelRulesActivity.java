/*
 * Shows the activity-level rules page in a JavaScript-bridge WebView, inside a screen with a top
 * bar, a back button and a full-screen loading view. onCreate binds the views, sets the fixed
 * rules url, configures the WebView and its client, registers the bridge handlers, then loads the
 * page and calls into its script. The client shows the loading view when a page starts and hides
 * it when it finishes. Any navigation the page starts is answered by loading the same url again.
 * onDestroy empties and destroys the WebView before the base class tears down.
 */
package com.drasavan.kingbeans.mine.module.activity_level;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.LogManager;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 活跃等级规则
 */

public class ActivityLevelRulesActivity extends BaseAppActivity implements IBaseView {

    private static final String TAG = "ActivityLevelRulesActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.rules_bridge_webview)
    BridgeWebView rulesBridgeWebview;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    /**
     * Kept after initViews configures it; the settings apply to rulesBridgeWebview.
     */
    private WebSettings webSettings;
    /**
     * Set in initData. Read by initLoadData and by the WebView client whenever the page tries to
     * navigate.
     */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_rules);
        // Binding must come before initViews, which configures the bound WebView and top bar.
        ButterKnife.bind(this);
        // initData runs first so url is set before initLoadData loads it and before the client can
        // reload it.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        url = "http://rules.example:2302/ruleView/activeRule/index.html";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // The loading view comes from the base activity. It is laid over the whole content area,
        // centred, at size 120, and stays until hideLoading.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        loadView.setSize(120);

        setTopBar(topbar, R.color.colorWhiteA);

        //初始化设置WebView
        rulesBridgeWebview.clearCache(true);
        webSettings = rulesBridgeWebview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setBlockNetworkImage(false); // 允许加载网络图片
        webSettings.setAppCacheEnabled(true);// 设置开启缓存
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);// 开启 database storage API 功能
        // The mixed-content setting exists only from Lollipop on, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //允许混合内容
        }
        // Set after the cache flags above, so pages are loaded from the network rather than from
        // the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowFileAccess(true);

        rulesBridgeWebview.setWebViewClient(new WebViewClient() {
            // Returning true keeps the WebView from following the requested address. Here url is
            // the activity field, not the request, so any link the page follows reloads the rules
            // page instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request_bsd) {
                view.loadUrl(url);
                return true;
            }

            // The url parameter shadows the field here. Every page start shows the loading view,
            // including the reloads triggered by shouldOverrideUrlLoading.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogManager.i(TAG, "开始加载网页。");
                showLoading();
            }

            @Override
            public void onLoadResource(WebView webView, String s) { // 捕捉全部的加载资源请求
                super.onLoadResource(webView, s);
                LogManager.i(TAG, "加载资源--" + s);
            }

            // Pairs with onPageStarted, so the loading view is hidden once each load finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

        });

        //java设置默认的返回处理函数，当js中调用send(data)，不传递第三个参数时，则默认走该函数
        rulesBridgeWebview.setDefaultHandler(new DefaultHandler());

        //java被调用处理函数并返回数据
        rulesBridgeWebview.registerHandler("getrulepage", new BridgeHandler() {
            // Answers any call to getrulepage from the page with a fixed string, after logging the
            // data the page sent.
            @Override
            public void handler(String data, CallBackFunction callback) {
                LogManager.i(TAG, "registerHandler handler data*****" + data);
                callback.onCallBack("java指定接收完毕，并回传数据给js");
            }
        });
    }

    /**
     * The rules page is requested first. Then the page's ceshiandroid handler is called with the
     * string ActivityLevelRules, and its reply is only logged.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();
        //加载需要显示的网页
        rulesBridgeWebview.loadUrl(url);
        //java主动调用js方法，并设置回调函数
        rulesBridgeWebview.callHandler("ceshiandroid", "ActivityLevelRules", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogManager.i(TAG, "callHandler onCallBack data*****" + data);
            }
        });
    }

    /**
     * Called by the WebView client on each page start; hideLoading reverses it on page finish.
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    /**
     * Tapping the back layout closes the screen; the click is wired through the binding class.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check skips the teardown once the field has been cleared below. Loading empty
        // HTML first stops the current page before history, form data and the view are cleared and
        // the WebView is destroyed.
        if (rulesBridgeWebview != null) {
            rulesBridgeWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            rulesBridgeWebview.setTag(null);
            rulesBridgeWebview.clearHistory();
            rulesBridgeWebview.clearFormData();
            rulesBridgeWebview.clearView();
            rulesBridgeWebview.destroy();
            rulesBridgeWebview = null;
        }
        super.onDestroy();
    }
}
