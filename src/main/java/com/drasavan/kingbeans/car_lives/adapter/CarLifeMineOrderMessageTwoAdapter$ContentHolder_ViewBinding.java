/*
 * Fills the five widget fields of the order-message adapter's ContentHolder with views looked up
 * by id under a root view, and empties them on unbind. Each lookup throws if its id is missing or
 * the view is not of the declared class. The target field doubles as the bound state: unbind nulls
 * it first, so a second call throws.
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

public class CarLifeMineOrderMessageTwoAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private CarLifeMineOrderMessageTwoAdapter.ContentHolder target;

  @UiThread
  public CarLifeMineOrderMessageTwoAdapter$ContentHolder_ViewBinding(
      CarLifeMineOrderMessageTwoAdapter.ContentHolder target, View source) {
    this.target = target;

    // The quoted string only feeds the failure message.
    target.imv_orders_item_img = Utils.findRequiredViewAsType(source, R.id.imv_orders_item_img, "field 'imv_orders_item_img'", ImageView.class);
    target.tev_orders_item_name = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_name, "field 'tev_orders_item_name'", TextView.class);
    target.tev_orders_item_content = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_content, "field 'tev_orders_item_content'", TextView.class);
    target.tev_orders_item_num = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_num, "field 'tev_orders_item_num'", TextView.class);
    target.tev_orders_item_money = Utils.findRequiredViewAsType(source, R.id.tev_orders_item_money, "field 'tev_orders_item_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineOrderMessageTwoAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_orders_item_img = null;
    target.tev_orders_item_name = null;
    target.tev_orders_item_content = null;
    target.tev_orders_item_num = null;
    target.tev_orders_item_money = null;
  }
}
