/*
 * Looks up the two views a CarListAdapter content row needs in its inflated layout, stores them in
 * that row holder's fields, and later clears them again. The constructor has to run before unbind,
 * which uses the holder it stored.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarListAdapter.ContentHolder target;

  @UiThread
  public CarListAdapter$ContentHolder_ViewBinding(CarListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tev_car_list_big_title = Utils.findRequiredViewAsType(source, R.id.tev_car_list_big_title, "field 'tev_car_list_big_title'", TextView.class);
    target.rv_car_list_car = Utils.findRequiredViewAsType(source, R.id.rv_car_list_car, "field 'rv_car_list_car'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.ContentHolder target = this.target;
    // Clearing target first lets unbind run only once. A second call finds null and throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_car_list_big_title = null;
    target.rv_car_list_car = null;
  }
}
