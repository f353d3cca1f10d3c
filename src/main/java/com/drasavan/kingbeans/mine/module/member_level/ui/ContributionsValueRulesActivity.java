/*
 * Shows the contribution-value rules page in a JsBridge WebView. onCreate binds the views, then
 * runs initData, initViews and initLoadData in that order, because the link handler and the first
 * load both read the url that initData sets. The page gets JavaScript, DOM storage and database
 * storage, and its cache mode is chosen from network availability when the screen is created. The
 * inherited loading view shows from each page start to page finish. One bridge handler answers
 * calls from the page's scripts, and one call goes from Java to the page after the load begins.
 */
package com.drasavan.kingbeans.mine.module.member_level.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ContributionsValueRulesActivity extends BaseAppActivity implements IBaseView {

    private static final String TAG = "ContributionsValueRulesActivity";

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

    private WebSettings webSettings;

    /**
     * Set once in initData. Read later by the link handler and by initLoadData.
     */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contributions_value_rules);
        ButterKnife.bind(this);

        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {

        url = "http://rules.example:2302/ruleView/contributeRule/index.html";

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        webSettings = rulesBridgeWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // JavaScript must be on for the bridge handlers below to work.
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setBuiltInZoomControls(false); //是否使用内置的缩放机制
        webSettings.setBlockNetworkImage(false); //是否阻止网络图像
        webSettings.setAppCacheEnabled(true); //是否使用缓存
        webSettings.setDomStorageEnabled(true);//打开 DOM storage API
        webSettings.setDatabaseEnabled(true);  //打开数据库存储 API

        //允许加载 http 与 https 混合的资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This setting exists only from Lollipop on, which is why it is guarded by the version
            // check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //判断有网络的时候
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // The cache mode is chosen only once, here. If the network comes back later, an
            // offline start keeps preferring cached pages.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //当没有网络的时候，就去读取本地的缓存
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setAllowFileAccess(true);

        rulesBridgeWebview.setWebViewClient(new WebViewClient() {

            // Any in-page navigation reloads the rules address instead of the requested link.
            // Returning true stops the WebView from loading the link itself, so the user stays on
            // the rules page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //页面内链接跳转时，始终重新加载规则页
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogManager.i(TAG, "开始加载网页。");
                showLoading();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogManager.i(TAG, "加载资源--" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each page start shows the loading view and each finish hides it, so redirects
                // and reloads make it appear again.
                hideLoading();
            }

        });

        // The default handler takes bridge messages that name no handler. The handler
        // "getrulepage" logs what the page sends and replies with a fixed string.
        rulesBridgeWebview.setDefaultHandler(new DefaultHandler());

        //注册供js调用的处理方法，并回传数据给js
        rulesBridgeWebview.registerHandler("getrulepage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogManager.i(TAG, "registerHandler handler data*****" + data);

                function.onCallBack("java指定接收完毕，并回传数据给js");
            }
        });

    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // The page load starts first. The call to the page handler "ceshiandroid" then sends the
        // fixed text "ContributionsValueRules", and the reply is only logged.
        rulesBridgeWebview.loadUrl(url);

        //callHandler  java主动调用js的处理方法
        rulesBridgeWebview.callHandler("ceshiandroid", "ContributionsValueRules", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogManager.i(TAG, "callHandler onCallBack data*****" + data);
            }
        });

    }

    @Override
    public void showLoading() {
        // loadView comes from BaseAppActivity. It is both made visible and started, and
        // hideLoading reverses both steps.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // The back area closes the screen. Nothing is passed back to the screen that opened it.
        ContributionsValueRulesActivity.this.finish();
    }
}
