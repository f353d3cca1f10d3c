/*
 * Assigns the six views of one order row to the fields of
 * ProductShopOrderListAdapter.ContentHolder by id, and sets them back to null on unbind. The
 * holder reference is cleared at the same time, so a second unbind throws IllegalStateException
 * instead of running twice.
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

public class ProductShopOrderListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ProductShopOrderListAdapter.ContentHolder target;

  @UiThread
  public ProductShopOrderListAdapter$ContentHolder_ViewBinding(
      ProductShopOrderListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not of the given class; the quoted text
    // names the field in that message.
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
    ProductShopOrderListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as released before its fields are nulled.
    this.target = null;

    target.imv_order_shop_img = null;
    target.tev_order_shop_name = null;
    target.tev_order_shop_num = null;
    target.tev_order_shop_money = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;
  }
}
