/*
 * Connects ShopWebActivity's view fields to its layout: the BridgeWebView, a progress bar, the
 * frame around the web view, and a loading view with its progress button and image. Nothing here
 * adds listeners. unbind only nulls the six fields and the stored target, so calling it a second
 * time throws.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ShopWebActivity_ViewBinding implements Unbinder {
    private ShopWebActivity target;

    @UiThread
    public ShopWebActivity_ViewBinding(ShopWebActivity target) {
        // The one-argument form searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopWebActivity_ViewBinding(ShopWebActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the named
        // type. A layout that drops any of these six ids therefore fails when the binding is
        // created.
        target.carWebview = Utils.findRequiredViewAsType(source, R.id.car_webview, "field 'carWebview'", BridgeWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layout_web_frame = Utils.findRequiredViewAsType(source, R.id.layout_web_frame, "field 'layout_web_frame'", FrameLayout.class);
        // loading is bound as a plain View with no type check, so any view type under
        // layout_loading is accepted.
        target.loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'loading'");
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
        target.imgLoading = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imgLoading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above rejects any later unbind.
        this.target = null;

        target.carWebview = null;
        target.progressBar = null;
        target.layout_web_frame = null;
        target.loading = null;
        target.progressLoading = null;
        target.imgLoading = null;
    }
}
