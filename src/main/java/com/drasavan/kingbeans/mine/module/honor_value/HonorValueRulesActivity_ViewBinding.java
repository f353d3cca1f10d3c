/*
 * Connects HonorValueRulesActivity's annotated fields and its back-click method to the views of
 * its layout, and undoes that link on unbind. The one-argument constructor passes the window's
 * decor view as the lookup root. The two-argument constructor looks up each view by id and throws
 * if an id is absent or has the wrong class. The back layout view is kept in a field so unbind can
 * remove its click listener.
 */
package com.drasavan.kingbeans.mine.module.honor_value;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HonorValueRulesActivity_ViewBinding implements Unbinder {

    private HonorValueRulesActivity target;
    private View layoutBackView;

    @UiThread
    public HonorValueRulesActivity_ViewBinding(HonorValueRulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HonorValueRulesActivity_ViewBinding(final HonorValueRulesActivity target, View source) {
        this.target = target;

        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.rulesBridgeWebview = Utils.findRequiredViewAsType(source, R.id.rules_bridge_webview, "field 'rulesBridgeWebview'", BridgeWebView.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HonorValueRulesActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.rulesBridgeWebview = null;
        target.tevNoData = null;

        // Removing the listener drops its reference to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
