/*
 * Attaches the rule popup's two image fields to views found under a root view and routes clicks on
 * the close image to the popup's onViewClicked. unbind nulls both fields and removes that
 * listener, and it may run only once.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class LaXinJuanMessageRulePopupActivity_ViewBinding implements Unbinder {
  private LaXinJuanMessageRulePopupActivity target;

  private View view7f0901a6;

  @UiThread
  public LaXinJuanMessageRulePopupActivity_ViewBinding(
      LaXinJuanMessageRulePopupActivity target) {
    // The decor view contains the content only after setContentView, so this constructor must come
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaXinJuanMessageRulePopupActivity_ViewBinding(
      final LaXinJuanMessageRulePopupActivity target, View source) {
    this.target = target;

    View view;
    target.mImvRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'mImvRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imv_keeper_ok_close, "field 'mImvKeeperOkClose' and method 'onViewClicked'");
    target.mImvKeeperOkClose = Utils.castView(view, R.id.imv_keeper_ok_close, "field 'mImvKeeperOkClose'", ImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the popup's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaXinJuanMessageRulePopupActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvRule = null;
    target.mImvKeeperOkClose = null;

    // Clearing the listener stops the close image from keeping the finished popup reachable.
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
