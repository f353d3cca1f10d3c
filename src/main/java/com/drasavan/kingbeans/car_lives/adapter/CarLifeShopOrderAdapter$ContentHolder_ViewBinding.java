/*
 * Fills the six view fields of a CarLifeShopOrderAdapter.ContentHolder from an order row layout
 * and clears them on request. The constructor finds each view by id under source and stores it in
 * the holder. unbind nulls the stored holder and then the six fields. Between construction and a
 * single unbind call, the instance keeps the holder in target.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarLifeShopOrderAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeShopOrderAdapter.ContentHolder target;

  /**
   * Main thread only. A view missing from source, or a view of a different class than requested,
   * makes the lookup throw with the quoted field name in its message.
   */
  @UiThread
  public CarLifeShopOrderAdapter$ContentHolder_ViewBinding(
      CarLifeShopOrderAdapter.ContentHolder target, View source) {
    this.target = target;

    target.imv_order_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_order_shop_img, "field 'imv_order_shop_img'", ImageView.class);
    target.tev_order_shop_name = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_name, "field 'tev_order_shop_name'", TextView.class);
    target.tev_order_shop_num = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_num, "field 'tev_order_shop_num'", TextView.class);
    target.tev_order_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_money, "field 'tev_order_shop_money'", TextView.class);
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeShopOrderAdapter.ContentHolder target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the layout be collected even while the holder object lives on.
    target.imv_order_shop_img = null;
    target.tev_order_shop_name = null;
    target.tev_order_shop_num = null;
    target.tev_order_shop_money = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;
  }
}
