/*
 * Connects a CarShopTechnicianListAdapter.ContentHolder to its technician row. The constructor
 * finds five views by id, two ImageViews and three TextViews, and stores them on the holder.
 * unbind clears them and the target, after which another unbind call throws.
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

public class CarShopTechnicianListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarShopTechnicianListAdapter.ContentHolder target;

  @UiThread
  public CarShopTechnicianListAdapter$ContentHolder_ViewBinding(
      CarShopTechnicianListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the inflated row and to match the requested type, or
    // an exception is thrown while the holder is being created.
    target.imv_car_shop_technician_img = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_technician_img, "field 'imv_car_shop_technician_img'", ImageView.class);
    target.tev_car_shop_technician_name = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_technician_name, "field 'tev_car_shop_technician_name'", TextView.class);
    target.tev_car_shop_technician_style = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_technician_style, "field 'tev_car_shop_technician_style'", TextView.class);
    target.tev_car_shop_technician_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_technician_now_money, "field 'tev_car_shop_technician_now_money'", TextView.class);
    target.imv_car_shop_technician_select = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_technician_select, "field 'imv_car_shop_technician_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShopTechnicianListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields means a repeated unbind fails at the check above
    // instead of touching the holder again.
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.imv_car_shop_technician_img = null;
    target.tev_car_shop_technician_name = null;
    target.tev_car_shop_technician_style = null;
    target.tev_car_shop_technician_now_money = null;
    target.imv_car_shop_technician_select = null;
  }
}
