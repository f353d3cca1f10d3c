package com.drasavan.kingbeans.manager.X5WebViewUtil;

/**
 * 注入网页的 JS 接口对象的基本形式：网页通过 tag 调用原生方法。
 */
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
