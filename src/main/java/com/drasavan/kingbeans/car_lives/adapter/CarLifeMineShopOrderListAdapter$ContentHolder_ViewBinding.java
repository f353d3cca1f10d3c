/*
 * Connects the six view fields of a CarLifeMineShopOrderListAdapter.ContentHolder to the views of
 * one order row, then detaches them again. The constructor finds each view by resource id beneath
 * source and assigns it to the holder. unbind drops the stored holder and then nulls every field,
 * so each binding can be unbound once.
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

public class CarLifeMineShopOrderListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder later; it is the only state this object owns.
   */
  private CarLifeMineShopOrderListAdapter.ContentHolder target;

  @UiThread
  public CarLifeMineShopOrderListAdapter$ContentHolder_ViewBinding(
      CarLifeMineShopOrderListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the quoted field if the id is
    // absent under source or the view has another class, so the row layout must contain all six
    // ids.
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
    CarLifeMineShopOrderListAdapter.ContentHolder target = this.target;
    // A second call finds target already null and throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views.
    target.imv_order_shop_img = null;
    target.tev_order_shop_name = null;
    target.tev_order_shop_num = null;
    target.tev_order_shop_money = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;
  }
}
