/*
 * Looks up the views of a CarLifeSetMealListActivity by resource id, stores them in the activity's
 * fields and later clears them again. The constructor fills fourteen activity fields and gives
 * four of those views debouncing click listeners, each of which calls the activity's single
 * onViewClicked. The four clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. The target field holds the state shared by both phases: the
 * constructor sets it, and unbind checks it and then clears it.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeSetMealListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a second call.
   */
  private CarLifeSetMealListActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own layoutBack
   * field is nulled separately.
   */
  private View layoutBackView;

  private View tevTitleView;

  private View tevOrderPaymentView;

  private View tevRuleSetMealView;

  /**
   * Searches the window's decor view, so the content view must already be set, or the first
   * required lookup throws.
   */
  @UiThread
  public CarLifeSetMealListActivity_ViewBinding(CarLifeSetMealListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is absent, naming the field from
   * the description string; a half-built binding is then left with some fields set.
   */
  @UiThread
  public CarLifeSetMealListActivity_ViewBinding(final CarLifeSetMealListActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Finding the untyped view and then casting it keeps the raw View for the listener; castView
    // throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All four clickable views share onViewClicked, so the activity must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tev_title, "field 'tevTitle' and method 'onViewClicked'");
    target.tevTitle = Utils.castView(view, R.id.tev_title, "field 'tevTitle'", TextView.class);
    tevTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.recyclerViewCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view_car_life_set_meal, "field 'recyclerViewCarLifeSetMeal'", RecyclerView.class);
    target.refreshLayoutCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.refresh_layout_car_life_set_meal, "field 'refreshLayoutCarLifeSetMeal'", SmartRefreshLayout.class);
    target.qmuiLoadingViewCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_car_life_set_meal, "field 'qmuiLoadingViewCarLifeSetMeal'", QMUILoadingView.class);
    target.tevNoDataCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.tev_no_data_car_life_set_meal, "field 'tevNoDataCarLifeSetMeal'", TextView.class);
    target.flMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.fl_mine_wallet_huangdou, "field 'flMineWalletHuangdou'", RelativeLayout.class);
    target.tevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'tevOrderMoney'", TextView.class);
    target.tevOrderShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_money, "field 'tevOrderShopMoney'", TextView.class);
    // This id, and tev_order_money and tev_order_shop_money above, are also bound by the order
    // screen's binding, so each layout must define them.
    view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'tevOrderPayment' and method 'onViewClicked'");
    target.tevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'tevOrderPayment'", TextView.class);
    tevOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tev_change_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_change_set_meal_num, "field 'tev_change_set_meal_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_rule_set_meal, "field 'tev_rule_set_meal' and method 'onViewClicked'");
    target.tev_rule_set_meal = Utils.castView(view, R.id.tev_rule_set_meal, "field 'tev_rule_set_meal'", TextView.class);
    tevRuleSetMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must run at most once, on the UI thread, usually when the activity is being destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeSetMealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call fails at the check above instead
    // of nulling fields a second time.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.recyclerViewCarLifeSetMeal = null;
    target.refreshLayoutCarLifeSetMeal = null;
    target.qmuiLoadingViewCarLifeSetMeal = null;
    target.tevNoDataCarLifeSetMeal = null;
    target.flMineWalletHuangdou = null;
    target.tevOrderMoney = null;
    target.tevOrderShopMoney = null;
    target.tevOrderPayment = null;
    target.tev_change_set_meal_num = null;
    target.tev_rule_set_meal = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevTitleView.setOnClickListener(null);
    tevTitleView = null;
    tevOrderPaymentView.setOnClickListener(null);
    tevOrderPaymentView = null;
    tevRuleSetMealView.setOnClickListener(null);
    tevRuleSetMealView = null;
  }
}
