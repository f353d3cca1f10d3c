/*
 * Butter Knife binding for LuckDrawActivity that fills the activity's web view, progress
 * indicators, web frame and loading views from the source view tree, with no click listeners.
 * unbind nulls those six fields and can run only once.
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

public class LuckDrawActivity_ViewBinding implements Unbinder {
    private LuckDrawActivity target;

    @UiThread
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
        // Uses the window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
        this.target = target;

        target.carWebview = Utils.findRequiredViewAsType(source, R.id.car_webview, "field 'carWebview'", BridgeWebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layout_web_frame = Utils.findRequiredViewAsType(source, R.id.layout_web_frame, "field 'layout_web_frame'", FrameLayout.class);
        // loading is looked up untyped, so it stays a plain View with no cast check.
        target.loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'loading'");
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
        target.imgLoading = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imgLoading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckDrawActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carWebview = null;
        target.progressBar = null;
        target.layout_web_frame = null;
        target.loading = null;
        target.progressLoading = null;
        target.imgLoading = null;
    }
}
