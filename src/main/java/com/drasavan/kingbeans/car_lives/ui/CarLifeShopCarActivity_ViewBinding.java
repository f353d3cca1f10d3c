/*
 * Binds CarLifeShopCarActivity's fields to views found by id and connects four of them to the
 * activity's onViewClicked. Setup runs in the constructor, and teardown runs in unbind. Each
 * clickable view is kept in a private field so its listener can still be removed after the
 * activity's own reference has been nulled. A binding instance serves one activity, and unbind can
 * run only once.
 */
package com.drasavan.kingbeans.car_lives.ui;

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
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; the null value is how a repeated unbind is
   * detected.
   */
  private CarLifeShopCarActivity target;

  /**
   * One of four stored click views; unbind uses them to detach the listeners it installed.
   */
  private View layoutBackClickView;

  private View layoutCarLifeShopCarMakeClickView;

  private View imvCarLifeShopCarCheckAllClickView;

  private View tevOrderPaymentClickView;

  @UiThread
  public CarLifeShopCarActivity_ViewBinding(CarLifeShopCarActivity target) {
    // The decor view covers the entire window, so ids are searched in the full layout set by
    // setContentView, which must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeShopCarActivity_ViewBinding(CarLifeShopCarActivity target, View source) {
    this.target = target;

    // Lookup fails with IllegalStateException if the id is missing, using the quoted text to name
    // the field.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Fetched untyped so the same instance can be cast into the field and also receive a listener;
    // castView throws if the type is not RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // processes the posted re-enable, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the single onViewClicked, which branches on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeShopCar = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_car, "field 'tevCarLifeShopCar'", TextView.class);
    target.tevCarLifeShopCarMake = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_car_make, "field 'tevCarLifeShopCarMake'", TextView.class);
    // view is reassigned for the next clickable view after the previous one has been saved to its
    // own field.
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_car_make, "field 'layoutCarLifeShopCarMake' and method 'onViewClicked'");
    target.layoutCarLifeShopCarMake = Utils.castView(view, R.id.layout_car_life_shop_car_make, "field 'layoutCarLifeShopCarMake'", RelativeLayout.class);
    layoutCarLifeShopCarMakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.recyclerViewCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view_car_life_set_meal, "field 'recyclerViewCarLifeSetMeal'", RecyclerView.class);
    target.refreshLayoutCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.refresh_layout_car_life_set_meal, "field 'refreshLayoutCarLifeSetMeal'", SmartRefreshLayout.class);
    target.qmuiLoadingViewCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_car_life_set_meal, "field 'qmuiLoadingViewCarLifeSetMeal'", QMUILoadingView.class);
    target.tevNoDataCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.tev_no_data_car_life_set_meal, "field 'tevNoDataCarLifeSetMeal'", TextView.class);
    target.flMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.fl_mine_wallet_huangdou, "field 'flMineWalletHuangdou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_car_check_all, "field 'imvCarLifeShopCarCheckAll' and method 'onViewClicked'");
    target.imvCarLifeShopCarCheckAll = Utils.castView(view, R.id.imv_car_life_shop_car_check_all, "field 'imvCarLifeShopCarCheckAll'", ImageView.class);
    imvCarLifeShopCarCheckAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'tevOrderMoney'", TextView.class);
    // A TextView also gets a click listener; setOnClickListener makes it clickable.
    view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'tevOrderPayment' and method 'onViewClicked'");
    target.tevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'tevOrderPayment'", TextView.class);
    tevOrderPaymentClickView = view;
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
    CarLifeShopCarActivity target = this.target;
    // Throws on a second call instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevCarLifeShopCar = null;
    target.tevCarLifeShopCarMake = null;
    target.layoutCarLifeShopCarMake = null;
    target.topbar = null;
    target.recyclerViewCarLifeSetMeal = null;
    target.refreshLayoutCarLifeSetMeal = null;
    target.qmuiLoadingViewCarLifeSetMeal = null;
    target.tevNoDataCarLifeSetMeal = null;
    target.flMineWalletHuangdou = null;
    target.imvCarLifeShopCarCheckAll = null;
    target.tevOrderMoney = null;
    target.tevOrderPayment = null;

    // The anonymous listener holds the activity through target, so it is detached before the
    // stored view is dropped.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutCarLifeShopCarMakeClickView.setOnClickListener(null);
    layoutCarLifeShopCarMakeClickView = null;
    imvCarLifeShopCarCheckAllClickView.setOnClickListener(null);
    imvCarLifeShopCarCheckAllClickView = null;
    tevOrderPaymentClickView.setOnClickListener(null);
    tevOrderPaymentClickView = null;
  }
}
