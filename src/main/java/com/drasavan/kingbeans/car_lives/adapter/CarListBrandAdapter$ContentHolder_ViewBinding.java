/*
 * Looks up the logo image and name text of a CarListBrandAdapter row in its layout, stores them in
 * the holder, and clears them on unbind. The constructor must run first; unbind then works once.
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

public class CarListBrandAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarListBrandAdapter.ContentHolder target;

  @UiThread
  public CarListBrandAdapter$ContentHolder_ViewBinding(CarListBrandAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each call throws if source lacks a view with this id or it is of another class. The quoted
    // text names the field in the message.
    target.imv_car_icon = Utils.findRequiredViewAsType(source, R.id.imv_car_icon, "field 'imv_car_icon'", ImageView.class);
    target.tev_car_name = Utils.findRequiredViewAsType(source, R.id.tev_car_name, "field 'tev_car_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListBrandAdapter.ContentHolder target = this.target;
    // The stored holder is nulled first, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_car_icon = null;
    target.tev_car_name = null;
  }
}
