/*
 * Shows the honor value rules as a web page inside a BridgeWebView and trades messages with that
 * page through the JS bridge. onCreate binds the views, sets the page address, configures the
 * WebView and its callbacks, then loads the page and calls into it, in that order. The
 * WebViewClient drives the loading overlay: each page start shows it and each page finish hides
 * it. Tapping the back layout finishes the activity, and onDestroy tears the WebView down before
 * the base class is destroyed.
 */
package com.drasavan.kingbeans.mine.module.honor_value;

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

public class HonorValueRulesActivity extends BaseAppActivity implements IBaseView {

    private final static String TAG = "HonorValueRulesActivity";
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
    TextView tevNoData;  //页面数据为空
    private WebSettings webSettings;
    public String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_value_rules);
        // Binding must follow setContentView and come before initViews and initLoadData, because
        // both dereference the bound views, which would still be null otherwise.
        ButterKnife.bind(this);
        // initData runs first so the url field is set before initLoadData loads it.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        url = "http://rules.example:2302/ruleView/honorRule/index.html";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // The loading overlay fills the window and is centered; addContentView lays it over the
        // inflated layout instead of replacing it.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        loadView.setSize(120);

        setTopBar(topbar, R.color.colorWhiteA);

        // Clearing the cache here, together with LOAD_NO_CACHE below, makes each visit fetch the
        // rules page from the network.
        rulesBridgeWebview.clearCache(true);
        webSettings = rulesBridgeWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许使用js,让H5的功能完全实现,比如键盘的输入,页面跳转等
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(false);//不阻止加载网络图片
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);

        rulesBridgeWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Here url is the activity field, not the requested address, so any navigation the
                // page starts reloads the rules page; returning true tells the WebView the app has
                // handled the request.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // In this callback and the two below, the url parameter shadows the field, so the
                // logs show the actual page or resource address.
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
                hideLoading();
            }
        });

        // The default handler receives bridge messages from the page that name no registered
        // handler.
        rulesBridgeWebview.setDefaultHandler(new DefaultHandler());
        //第一个参数指定一个事件名，第二个参数指定要执行什么功能（监听到JS调用之后的回调方法）
        rulesBridgeWebview.registerHandler("getrulepage", new BridgeHandler() { // BridgeHandler为callback
            @Override
            public void handler(String data, CallBackFunction function) {  // data为Javascript传过来的数据
                LogManager.i(TAG, "registerHandler handler data*****" + data);
                // Replies with a fixed acknowledgement string whatever data the page sent.
                function.onCallBack("java指定接收完毕，并回传数据给js");

            }
        });
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // loadUrl only starts the load, so the bridge call below is issued before the page has
        // finished loading; the page's reply arrives in the callback, which only logs it.
        rulesBridgeWebview.loadUrl(url);
        //调用JS的方法，三个参数：方法名、传给JS的数据、回调
        rulesBridgeWebview.callHandler("ceshiandroid", "HonorValueRules", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                //data为Javascript传过来的数据
                LogManager.i(TAG, "callHandler onCallBack data*****" + data);
            }
        });
    }


    /**
     * 展示加载页
     */
    @Override
    public void showLoading() {
        // onPageStarted calls this and onPageFinished calls hideLoading, so the overlay follows
        // the WebView's page loads.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * 加载页消失
     */
    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Wired to the back layout by the view binding, which debounces clicks.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field can be null, for example after the binding's unbind clears it, and then
        // cleanup is skipped.
        if (rulesBridgeWebview != null) {
            // Swapping in blank HTML stops the rules page from running before the WebView is
            // destroyed.
            rulesBridgeWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            rulesBridgeWebview.setTag(null);
            rulesBridgeWebview.clearHistory();
            rulesBridgeWebview.clearFormData();
            rulesBridgeWebview.clearView();
            rulesBridgeWebview.destroy();
            // Nulling the field after destroy means the null check above keeps later code away
            // from a destroyed WebView.
            rulesBridgeWebview = null;

        }
        super.onDestroy();
    }

}
