/*
 * Connects PintuanMessageListRuleActivity's six annotated fields to views of its layout and makes
 * the back area call the activity's onViewClicked(). The constructor resolves each id against the
 * source view, checking each view's type except view_bar's, and keeps a private handle to the one
 * clickable view. unbind nulls the activity's fields, removes that listener and marks the binding
 * cleared, so it may run only once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PintuanMessageListRuleActivity_ViewBinding implements Unbinder {
  private PintuanMessageListRuleActivity target;

  private View layoutOrderBackView;

  @UiThread
  public PintuanMessageListRuleActivity_ViewBinding(PintuanMessageListRuleActivity target) {
    // Uses the decor view as the search root, which works only after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanMessageListRuleActivity_ViewBinding(
      final PintuanMessageListRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    // Fetched once and kept in a variable because it needs both a typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    layoutOrderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view p0 is ignored because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    target.mImvRuleOne = Utils.findRequiredViewAsType(source, R.id.imv_rule_one, "field 'mImvRuleOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanMessageListRuleActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mTevOrderTitle = null;
    target.mOrderTopbar = null;
    target.mImvRuleOne = null;

    // The listener captures target, so it is detached to stop the view from keeping the activity
    // reachable after unbinding.
    layoutOrderBackView.setOnClickListener(null);
    layoutOrderBackView = null;
  }
}
