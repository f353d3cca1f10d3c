/*
 * Connects the nested RecyclerView and the check-all image of a
 * CarLifeShopCarAdapter.ContentHolder to the views of one cart row. unbind clears the stored
 * holder and then both fields.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarLifeShopCarAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeShopCarAdapter.ContentHolder target;

  @UiThread
  public CarLifeShopCarAdapter$ContentHolder_ViewBinding(CarLifeShopCarAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if either id is absent under source or the
    // view has another class.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.imv_car_life_shop_car_item_check_all = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_car_item_check_all, "field 'imv_car_life_shop_car_item_check_all'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeShopCarAdapter.ContentHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.imv_car_life_shop_car_item_check_all = null;
  }
}
