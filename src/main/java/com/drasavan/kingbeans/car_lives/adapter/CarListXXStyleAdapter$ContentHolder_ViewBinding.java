/*
 * Connects a CarListXXStyleAdapter.ContentHolder to its row view. The constructor looks up the
 * name TextView by id and stores it on the holder. unbind clears that field and the stored target,
 * so calling unbind a second time throws.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarListXXStyleAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarListXXStyleAdapter.ContentHolder target;

  @UiThread
  public CarListXXStyleAdapter$ContentHolder_ViewBinding(CarListXXStyleAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout lacks this id or the view found is not a TextView.
    target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListXXStyleAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_name = null;
  }
}
