/*
 * Connects the order-list screen's layout to its activity by looking up each required view,
 * storing it in the activity's fields, and giving seven of them a click listener. All seven
 * listeners forward to the one onViewClicked method on the activity, passing the clicked view. The
 * construction must happen after the layout is inflated, since every lookup is required and fails
 * when a view is absent. unbind undoes the work once: it nulls the activity's fields, detaches the
 * seven listeners and marks the binding cleared.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeMineOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private CarLifeMineOrderActivity target;

  /**
   * This and the six fields below keep the views that received click listeners, so unbind can
   * detach those listeners later without looking them up again.
   */
  private View view7f0901a8;

  private View view7f0901ba;

  private View view7f0901a9;

  private View view7f0901a6;

  private View view7f0901b2;

  private View view7f0901aa;

  private View view7f0901b9;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public CarLifeMineOrderActivity_ViewBinding(CarLifeMineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeMineOrderActivity_ViewBinding(final CarLifeMineOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it, throwing an IllegalStateException
    // built from the quoted description if the view is missing or of another type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Each clickable view follows the same four steps: find it once, cast it into the activity
    // field, keep the uncast reference here for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view7f0901b9 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // The search field is bound as clickable too, so tapping it goes through the same
    // onViewClicked as the tab layouts; the handler has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.et_car_life_message_search, "field 'etCarLifeMessageSearch' and method 'onViewClicked'");
    target.etCarLifeMessageSearch = Utils.castView(view, R.id.et_car_life_message_search, "field 'etCarLifeMessageSearch'", EditText.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvCarLifeMessageSearchClose = Utils.findRequiredViewAsType(source, R.id.imv_car_life_message_search_close, "field 'imvCarLifeMessageSearchClose'", ImageView.class);
    target.tevCarLifeOrderAll = Utils.findRequiredViewAsType(source, R.id.tev_car_life_order_all, "field 'tevCarLifeOrderAll'", TextView.class);
    // Fields like this one are bound as plain View with no cast, so any widget type in the layout
    // satisfies them.
    target.viewCarLifeOrderAll = Utils.findRequiredView(source, R.id.view_car_life_order_all, "field 'viewCarLifeOrderAll'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_order_all, "field 'layoutCarLifeOrderAll' and method 'onViewClicked'");
    target.layoutCarLifeOrderAll = Utils.castView(view, R.id.layout_car_life_order_all, "field 'layoutCarLifeOrderAll'", RelativeLayout.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeOrderLoadConfirm = Utils.findRequiredViewAsType(source, R.id.tev_car_life_order_load_confirm, "field 'tevCarLifeOrderLoadConfirm'", TextView.class);
    target.viewCarLifeOrderLoadConfirm = Utils.findRequiredView(source, R.id.view_car_life_order_load_confirm, "field 'viewCarLifeOrderLoadConfirm'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_order_load_confirm, "field 'layoutCarLifeOrderLoadConfirm' and method 'onViewClicked'");
    target.layoutCarLifeOrderLoadConfirm = Utils.castView(view, R.id.layout_car_life_order_load_confirm, "field 'layoutCarLifeOrderLoadConfirm'", RelativeLayout.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeOrderLoadEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_order_load_evaluate, "field 'tevCarLifeOrderLoadEvaluate'", TextView.class);
    target.viewCarLifeOrderLoadEvaluate = Utils.findRequiredView(source, R.id.view_car_life_order_load_evaluate, "field 'viewCarLifeOrderLoadEvaluate'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_order_load_evaluate, "field 'layoutCarLifeOrderLoadEvaluate' and method 'onViewClicked'");
    target.layoutCarLifeOrderLoadEvaluate = Utils.castView(view, R.id.layout_car_life_order_load_evaluate, "field 'layoutCarLifeOrderLoadEvaluate'", RelativeLayout.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeOrderLoadRefundOrAppeal = Utils.findRequiredViewAsType(source, R.id.tev_car_life_order_load_refundOrAppeal, "field 'tevCarLifeOrderLoadRefundOrAppeal'", TextView.class);
    target.viewCarLifeOrderLoadRefundOrAppeal = Utils.findRequiredView(source, R.id.view_car_life_order_load_refundOrAppeal, "field 'viewCarLifeOrderLoadRefundOrAppeal'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_order_load_refundOrAppeal, "field 'layoutCarLifeOrderLoadRefundOrAppeal' and method 'onViewClicked'");
    target.layoutCarLifeOrderLoadRefundOrAppeal = Utils.castView(view, R.id.layout_car_life_order_load_refundOrAppeal, "field 'layoutCarLifeOrderLoadRefundOrAppeal'", RelativeLayout.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and the frame below get no listener and are only stored in the activity.
    target.carLifeMineOrder = Utils.findRequiredViewAsType(source, R.id.car_life_mine_order, "field 'carLifeMineOrder'", LazyViewPager.class);
    target.flCarLifeMineOrder = Utils.findRequiredViewAsType(source, R.id.fl_car_life_mine_order, "field 'flCarLifeMineOrder'", FrameLayout.class);
    target.tevCarLifeOrderPayMent = Utils.findRequiredViewAsType(source, R.id.tev_car_life_order_pay_ment, "field 'tevCarLifeOrderPayMent'", TextView.class);
    target.viewCarLifeOrderPayMent = Utils.findRequiredView(source, R.id.view_car_life_order_pay_ment, "field 'viewCarLifeOrderPayMent'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_order_pay_ment, "field 'layoutCarLifeOrderPayMent' and method 'onViewClicked'");
    target.layoutCarLifeOrderPayMent = Utils.castView(view, R.id.layout_car_life_order_pay_ment, "field 'layoutCarLifeOrderPayMent'", RelativeLayout.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first while the activity's fields can still be
    // reached through the copy.
    CarLifeMineOrderActivity target = this.target;
    // A repeated unbind, or one after a failed construction, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are all null, so any activity code that runs
    // after unbind and still reads them gets null.
    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.etCarLifeMessageSearch = null;
    target.imvCarLifeMessageSearchClose = null;
    target.tevCarLifeOrderAll = null;
    target.viewCarLifeOrderAll = null;
    target.layoutCarLifeOrderAll = null;
    target.tevCarLifeOrderLoadConfirm = null;
    target.viewCarLifeOrderLoadConfirm = null;
    target.layoutCarLifeOrderLoadConfirm = null;
    target.tevCarLifeOrderLoadEvaluate = null;
    target.viewCarLifeOrderLoadEvaluate = null;
    target.layoutCarLifeOrderLoadEvaluate = null;
    target.tevCarLifeOrderLoadRefundOrAppeal = null;
    target.viewCarLifeOrderLoadRefundOrAppeal = null;
    target.layoutCarLifeOrderLoadRefundOrAppeal = null;
    target.carLifeMineOrder = null;
    target.flCarLifeMineOrder = null;
    target.tevCarLifeOrderPayMent = null;
    target.viewCarLifeOrderPayMent = null;
    target.layoutCarLifeOrderPayMent = null;

    // Each anonymous listener holds the activity, so removing the listeners and dropping the
    // stored views leaves neither this object nor these listeners referring to the activity or its
    // views. These calls need every stored view to be non-null, which the constructor ensures when
    // it finishes.
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
  }
}
