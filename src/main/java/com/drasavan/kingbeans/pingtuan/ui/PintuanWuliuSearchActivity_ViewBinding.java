/*
 * Assigns the activity's view fields from views looked up by id, and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id in the given source and fails if a view is missing or has the wrong type. unbind nulls
 * every field and can succeed only once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PintuanWuliuSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; unbind nulls it, which is how a second unbind is detected.
   */
  private PintuanWuliuSearchActivity target;

  @UiThread
  public PintuanWuliuSearchActivity_ViewBinding(PintuanWuliuSearchActivity target) {
    // The decor view is used so that every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanWuliuSearchActivity_ViewBinding(PintuanWuliuSearchActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // another class.
    target.carWebview = Utils.findRequiredViewAsType(source, R.id.car_webview, "field 'carWebview'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layout_web_frame = Utils.findRequiredViewAsType(source, R.id.layout_web_frame, "field 'layout_web_frame'", FrameLayout.class);
    // loading and view_bar are fetched without a type check because their fields are declared as
    // View.
    target.loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'loading'");
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imgLoading'", ImageView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.imv_back = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanWuliuSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws.
    this.target = null;

    target.carWebview = null;
    target.progressBar = null;
    target.layout_web_frame = null;
    target.loading = null;
    target.progressLoading = null;
    target.imgLoading = null;
    target.view_bar = null;
    target.topbar = null;
    target.imv_back = null;
  }
}
