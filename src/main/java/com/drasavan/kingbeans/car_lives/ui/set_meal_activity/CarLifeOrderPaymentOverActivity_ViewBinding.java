/*
 * Connects CarLifeOrderPaymentOverActivity to its layout. The constructor looks up each required
 * view by resource id and assigns it to the activity's fields. It also attaches click handlers to
 * the back layout and the two text buttons, and each handler forwards to the activity's
 * onViewClicked. unbind reverses this by clearing the activity's view fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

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

public class CarLifeOrderPaymentOverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CarLifeOrderPaymentOverActivity target;

  /**
   * The three views that received click listeners are kept here so unbind can remove those
   * listeners without looking the views up again.
   */
  private View layoutOrderBackClickedView;
  private View searchOrderClickedView;
  private View backOrderClickedView;

  @UiThread
  public CarLifeOrderPaymentOverActivity_ViewBinding(CarLifeOrderPaymentOverActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved across the whole
    // activity window; the content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeOrderPaymentOverActivity_ViewBinding(final CarLifeOrderPaymentOverActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
    // The quoted string only describes the field and method in the exception thrown when the id is
    // absent, so a layout missing any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
    target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
    layoutOrderBackClickedView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view itself, leaving the activity to tell the
        // buttons apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
    target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
    target.tevOrderPayMentMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_money, "field 'tevOrderPayMentMoney'", TextView.class);
    target.tev_order_pay_ment_oil = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_oil, "field 'tev_order_pay_ment_oil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_search_order, "field 'tevSearchOrder' and method 'onViewClicked'");
    target.tevSearchOrder = Utils.castView(view, R.id.tev_search_order, "field 'tevSearchOrder'", TextView.class);
    searchOrderClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_back_order, "field 'tevBackOrder' and method 'onViewClicked'");
    target.tevBackOrder = Utils.castView(view, R.id.tev_back_order, "field 'tevBackOrder'", TextView.class);
    backOrderClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tev_order_pay_ment_oil_danwei = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_oil_danwei, "field 'tev_order_pay_ment_oil_danwei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeOrderPaymentOverActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvOrderBack = null;
    target.layoutOrderBack = null;
    target.tevOrderTitle = null;
    target.orderTopbar = null;
    target.tevOrderPayMentMoney = null;
    target.tev_order_pay_ment_oil = null;
    target.tevSearchOrder = null;
    target.tevBackOrder = null;
    target.tev_order_pay_ment_oil_danwei = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    layoutOrderBackClickedView.setOnClickListener(null);
    layoutOrderBackClickedView = null;
    searchOrderClickedView.setOnClickListener(null);
    searchOrderClickedView = null;
    backOrderClickedView.setOnClickListener(null);
    backOrderClickedView = null;
  }
}
