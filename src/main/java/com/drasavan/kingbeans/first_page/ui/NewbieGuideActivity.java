/*
 * Shows a guide web page in a BridgeWebView with a full-screen loading overlay on top of it.
 * onCreate binds views, then initData adds the overlay and sets the URL, initViews configures the
 * WebView settings, page client, key handling and a JavaScript bridge handler named "layout", and
 * initLoadData finally loads the URL. The page client shows the overlay when a page starts loading
 * and hides it when loading finishes. The top-bar back button and the WebView's key listener step
 * back through web history before closing the screen. onDestroy blanks and destroys the WebView
 * before the base class tears down.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class NewbieGuideActivity extends BaseAppActivity implements IBaseView {

    private static final String TAG = "NewbieGuideActivity";
    /**
     * Assigned in initData and loaded in initLoadData, so it must be set before that call.
     */
    public String url;//加载网页的URL
    private WebSettings webSettings;

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.newbie_guide_bridge_webview)
    BridgeWebView newbieGuideBridgeWebview;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbie_guide);
        ButterKnife.bind(this);
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        // The overlay fills the content area and is centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // loadView is not declared here, so it comes from the base activity; addContentView places
        // it above the inflated layout.
        addContentView(loadView, layoutParams);//全局的Loading
        url = "http://app.example:2302/ruleView/guide/index.html";//加载网页的URL
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        loadView.setSize(120);

        // Passing true also removes cached files on disk, not just the in-memory cache.
        newbieGuideBridgeWebview.clearCache(true);//清除缓存
        webSettings = newbieGuideBridgeWebview.getSettings();//进行一些具体的设置
        webSettings.setJavaScriptEnabled(true);     //允许加载Java脚本语言。
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先加载
        webSettings.setBuiltInZoomControls(false);//隐藏本地缩放控件。
        webSettings.setBlockNetworkImage(false);// 不阻塞网络图片的加载
        webSettings.setAppCacheEnabled(true);   //允许应用关联缓存
        webSettings.setDomStorageEnabled(true); //设置支持或者不支持localStorage web存储
        webSettings.setDatabaseEnabled(true);   //允许数据库

        // setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
        // an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With LOAD_NO_CACHE every page and resource is fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络加载
        webSettings.setAllowFileAccess(true);//设置可以允许访问文件

        newbieGuideBridgeWebview.setWebViewClient(new WebViewClient() {
            /**
             * 在WebView中而不是默认浏览器中显示页面
             *
             * @param view    WebView
             * @param request request
             * @return false
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                LogManager.i(TAG, "开始加载网页。");
                // Every page start shows the overlay again, and onPageFinished below hides it.
                showLoading();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogManager.i(TAG, "加载资源*****" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogManager.i(TAG, "加载完毕*****");
                hideLoading();
            }
        });

        newbieGuideBridgeWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Back is handled here; with no web history it returns false
                // and the event continues to the activity's onKeyDown, which closes the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键 时的操作
                        if (newbieGuideBridgeWebview.canGoBack()) {//是否可以后退
                            newbieGuideBridgeWebview.goBack();//后退
                            return true;//已处理
                        }
                    }
                }
                return false;
            }
        });

        // DefaultHandler answers JavaScript messages sent without a handler name.
        newbieGuideBridgeWebview.setDefaultHandler(new DefaultHandler());//Java端接收js发来的消息
        // The handler is registered before initLoadData calls loadUrl, so it exists by the time
        // the page's scripts run.
        receiveFromH5Data("layout");
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Loading happens after initViews so the page uses the settings and client configured
        // there rather than defaults.
        newbieGuideBridgeWebview.loadUrl(url);
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        // Made visible before start so the animation runs on a shown view; hideLoading stops it
        // before hiding.
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen whatever the web history; because this returns true for every key
        // code, no key reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();//实现监听后的逻辑代码
        }
        return true;
    }

    /**
     * 发送消息给H5
     *
     * @param functionName 函数名称
     */
    private void sendDataToH5(String functionName) {
        // With a network connection the JavaScript handler named functionName is called with
        // "back"; without one the activity simply closes.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            LogManager.i(TAG, "sendDataToH5 连网呢 functionName*****" + functionName);
            newbieGuideBridgeWebview.callHandler(functionName, "back", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogManager.i(TAG, "sendDataToH5 onCallBack data*****" + data);

                }
            });
        } else {
            finish();
        }
    }

    /**
     * 接收Handler
     */
    private void receiveFromH5Data(String handlerName) {
        // Each JavaScript call to handlerName logs the data sent and replies with a fixed string
        // through the callback.
        newbieGuideBridgeWebview.registerHandler(handlerName, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogManager.i(TAG, "receiveFromH5Data handler data*****" + data);
                function.onCallBack("java指定接收完毕，并回传数据给js");
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Same history check as the key listener, so the top-bar button and the Back key behave
        // alike when history exists.
        if (newbieGuideBridgeWebview.canGoBack()) {
            newbieGuideBridgeWebview.goBack(); //后退
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check, with the null assignment below, keeps the teardown from touching an
        // already destroyed WebView.
        if (newbieGuideBridgeWebview != null) {
            // Loading an empty document first replaces the current page before the WebView is
            // cleared and destroyed.
            newbieGuideBridgeWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

            newbieGuideBridgeWebview.setTag(null);
            newbieGuideBridgeWebview.clearHistory();
            newbieGuideBridgeWebview.clearFormData();
            newbieGuideBridgeWebview.clearView();
            newbieGuideBridgeWebview.destroy();
            newbieGuideBridgeWebview = null;
        }
        // The base class is torn down only after the WebView has been released.
        super.onDestroy();
    }
}
