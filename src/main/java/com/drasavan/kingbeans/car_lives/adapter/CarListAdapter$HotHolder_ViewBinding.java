/*
 * Finds the grid view for a CarListAdapter header row by id, stores it in that holder, and clears
 * it again on unbind. Unbind only works after the constructor has stored the holder, and only
 * once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.WrapHeightGridView;

public class CarListAdapter$HotHolder_ViewBinding implements Unbinder {
  private CarListAdapter.HotHolder target;

  @UiThread
  public CarListAdapter$HotHolder_ViewBinding(CarListAdapter.HotHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not a WrapHeightGridView. The quoted text
    // names the field in the error.
    target.gridview_hot_city = Utils.findRequiredViewAsType(source, R.id.gridview_hot_city, "field 'gridview_hot_city'", WrapHeightGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.HotHolder target = this.target;
    // target is set to null before the field is cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview_hot_city = null;
  }
}
