/*
 * Connects NewbieGuideActivity's annotated fields to views in its layout and forwards debounced
 * clicks on layout_back to the activity's no-argument onViewClicked. The constructor fails with a
 * message naming the field if a view is missing or of the wrong type, and unbind clears every
 * field and the listener; calling unbind twice throws.
 */
package com.drasavan.kingbeans.first_page.ui;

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

public class NewbieGuideActivity_ViewBinding implements Unbinder {
  private NewbieGuideActivity target;

  /**
   * Holds the layout_back view so unbind can detach its click listener.
   */
  private View view2131755245;

  @UiThread
  public NewbieGuideActivity_ViewBinding(NewbieGuideActivity target) {
    // Without an explicit source view, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewbieGuideActivity_ViewBinding(final NewbieGuideActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.newbieGuideBridgeWebview = Utils.findRequiredViewAsType(source, R.id.newbie_guide_bridge_webview, "field 'newbieGuideBridgeWebview'", BridgeWebView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieGuideActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.newbieGuideBridgeWebview = null;
    target.tevNoData = null;

    // Detaching the listener drops its reference to the activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
  }
}
