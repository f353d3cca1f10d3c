/*
 * Binds MinePrizesActivity's BridgeWebView field to the car_webview view and clears it again on
 * unbind. Each binder works once: unbind nulls its stored target, so a second call throws instead
 * of running again.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class MinePrizesActivity_ViewBinding implements Unbinder {
    private MinePrizesActivity target;

    @UiThread
    public MinePrizesActivity_ViewBinding(MinePrizesActivity target) {
        // The one-argument form searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinePrizesActivity_ViewBinding(MinePrizesActivity target, View source) {
        this.target = target;

        // Throws if car_webview is missing from the layout or is not a BridgeWebView, so a bad
        // layout fails at bind time and not on first use.
        target.carWebview = Utils.findRequiredViewAsType(source, R.id.car_webview, "field 'carWebview'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePrizesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carWebview = null;
    }
}
