/*
 * Binds MessageShopFragment's annotated fields to views of the inflated layout: the constructor
 * finds each required view in source, checks its type and assigns it to the fragment field. For
 * the three tabs, the payment button and the cart icon it also installs a click listener that
 * forwards to the fragment's onViewClicked. unbind undoes both steps and may be called only once
 * per binding, since a second call throws.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MessageShopFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MessageShopFragment target;

  /**
   * Views that got click listeners, kept so unbind can remove those listeners.
   */
  private View setMealView;
  private View technicianView;
  private View mineSettingView;
  private View goPaymentView;
  private View shopCarView;

  @UiThread
  public MessageShopFragment_ViewBinding(final MessageShopFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout; castView then fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal' and method 'onViewClicked'");
    fragment.tevCarLifeShopMessageSetMeal = Utils.castView(view, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal'", TextView.class);
    setMealView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician' and method 'onViewClicked'");
    fragment.tevCarLifeShopMessageTechnician = Utils.castView(view, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician'", TextView.class);
    technicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting' and method 'onViewClicked'");
    fragment.tevCarLifeShopMessageMineSetting = Utils.castView(view, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting'", TextView.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    fragment.rvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'rvSetMeal'", RecyclerView.class);
    fragment.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    fragment.tevNoChangeShop = Utils.findRequiredViewAsType(source, R.id.tev_no_change_shop, "field 'tevNoChangeShop'", TextView.class);
    fragment.tevChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_money, "field 'tevChangeShopMoney'", TextView.class);
    fragment.tevChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_old_money, "field 'tevChangeShopOldMoney'", TextView.class);
    fragment.rlChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_old_money, "field 'rlChangeShopOldMoney'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_go_payment, "field 'tevGoPayment' and method 'onViewClicked'");
    fragment.tevGoPayment = Utils.castView(view, R.id.tev_go_payment, "field 'tevGoPayment'", TextView.class);
    goPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_shop_car, "field 'imvShopCar' and method 'onViewClicked'");
    fragment.imvShopCar = Utils.castView(view, R.id.imv_shop_car, "field 'imvShopCar'", ImageView.class);
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tev_car_life_change_shop_num = Utils.findRequiredViewAsType(source, R.id.tev_car_life_change_shop_num, "field 'tev_car_life_change_shop_num'", TextView.class);
    fragment.llChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.ll_change_shop_money, "field 'llChangeShopMoney'", LinearLayout.class);
    fragment.rlChangeShop = Utils.findRequiredViewAsType(source, R.id.rl_change_shop, "field 'rlChangeShop'", RelativeLayout.class);
    // Kept as a plain View; the fragment uses it only as the anchor when showing the cart popup.
    fragment.viewBotton = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBotton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageShopFragment target = this.target;
    // A second unbind fails fast instead of nulling fields on a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state counts as unbound from here on.
    this.target = null;

    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // object lives on.
    target.tevCarLifeShopMessageSetMeal = null;
    target.tevCarLifeShopMessageTechnician = null;
    target.tevCarLifeShopMessageMineSetting = null;
    target.rvSetMeal = null;
    target.rvTechnician = null;
    target.tevNoChangeShop = null;
    target.tevChangeShopMoney = null;
    target.tevChangeShopOldMoney = null;
    target.rlChangeShopOldMoney = null;
    target.tevGoPayment = null;
    target.imvShopCar = null;
    target.tev_car_life_change_shop_num = null;
    target.llChangeShopMoney = null;
    target.rlChangeShop = null;
    target.viewBotton = null;

    // Each listener holds the fragment, so removing them cuts the views' references back to it.
    setMealView.setOnClickListener(null);
    setMealView = null;
    technicianView.setOnClickListener(null);
    technicianView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    goPaymentView.setOnClickListener(null);
    goPaymentView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
  }
}
