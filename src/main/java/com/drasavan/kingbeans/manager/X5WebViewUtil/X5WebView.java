/*
 * Every constructor runs the same private setup, so views made in code and views inflated from a
 * layout get identical settings and the same client. The setup installs a client that loads each
 * requested link in this view, and it configures zoom, viewport, storage and caching.
 */
package com.drasavan.kingbeans.manager.X5WebViewUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 详情页用的网页控件，设置与 X5 内核的 X5WebView 相同（开 JS、自适应屏幕、页内跳转不开外部浏览器）。
 * X5 内核不随应用提供，由系统 WebView 渲染；getView() 与 X5 一样返回实际显示内容的控件。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
    }

    /**
     * 实际显示网页内容的控件
     */
    public View getView() {
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the load was handled; the explicit loadUrl call
                // is what actually navigates.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Built-in zoom enables pinch gestures, and hiding the display controls keeps the
        // on-screen plus and minus buttons off.
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network, so pages are never served from
        // the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        getView().setClickable(true);
    }
}
