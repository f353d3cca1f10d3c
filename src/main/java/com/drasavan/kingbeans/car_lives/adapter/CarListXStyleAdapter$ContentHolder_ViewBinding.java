/*
 * Fills the name text view of a CarListXStyleAdapter row from its layout and clears it on unbind.
 * The constructor must store the holder before unbind runs, and unbind runs only once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarListXStyleAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarListXStyleAdapter.ContentHolder target;

  @UiThread
  public CarListXStyleAdapter$ContentHolder_ViewBinding(CarListXStyleAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Throws if source has no TextView with this id. The quoted text names the field in the error.
    target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListXStyleAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is nulled first, so a repeated unbind throws here.
    this.target = null;

    target.tev_name = null;
  }
}
