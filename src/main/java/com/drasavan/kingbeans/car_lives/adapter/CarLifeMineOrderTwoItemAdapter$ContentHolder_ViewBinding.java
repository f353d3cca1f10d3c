/*
 * Connects an order-item row's views to the fields of
 * CarLifeMineOrderTwoItemAdapter.ContentHolder, and later detaches them. The constructor finds
 * each view by id under the source view and writes it into the holder. unbind clears the same
 * fields, so the holder no longer holds the views. ButterKnife.bind in the holder's constructor is
 * what leads to this binding.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarLifeMineOrderTwoItemAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeMineOrderTwoItemAdapter.ContentHolder target;

  @UiThread
  public CarLifeMineOrderTwoItemAdapter$ContentHolder_ViewBinding(
      CarLifeMineOrderTwoItemAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class, makes
    // findRequiredViewAsType throw, and the error names the quoted field.
    target.imv_orders_item_img = Utils.findRequiredViewAsType(source, R.id.imv_orders_item_img, "field 'imv_orders_item_img'", ImageView.class);
    target.tev_orders_item_name = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_name, "field 'tev_orders_item_name'", TextView.class);
    target.tev_orders_item_content = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_content, "field 'tev_orders_item_content'", TextView.class);
    target.tev_orders_item_money = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_money, "field 'tev_orders_item_money'", TextView.class);
    target.tev_shop_product_num = Utils.findRequiredViewAsType(source, R.id.tev_shop_product_num, "field 'tev_shop_product_num'", TextView.class);
    target.layout_other_price = Utils.findRequiredViewAsType(source, R.id.layout_other_price, "field 'layout_other_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineOrderTwoItemAdapter.ContentHolder target = this.target;
    // Reading and nulling target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_orders_item_img = null;
    target.tev_orders_item_name = null;
    target.tev_orders_item_content = null;
    target.tev_orders_item_money = null;
    target.tev_shop_product_num = null;
    target.layout_other_price = null;
  }
}
