/*
 * Wires the single text view of a SetMealPcaAAdapter.ContentHolder from its item view and later
 * undoes that wiring; ButterKnife.bind in the holder's constructor creates it.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SetMealPcaAAdapter$ContentHolder_ViewBinding implements Unbinder {
  private SetMealPcaAAdapter.ContentHolder target;

  @UiThread
  public SetMealPcaAAdapter$ContentHolder_ViewBinding(SetMealPcaAAdapter.ContentHolder target, View source) {
    this.target = target;

    target.tev_pca_item = Utils.findRequiredViewAsType(source, R.id.tev_pca_item, "field 'tev_pca_item'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SetMealPcaAAdapter.ContentHolder target = this.target;
    // A binding can be cleared only once, because target is set to null here and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_pca_item = null;
  }
}
