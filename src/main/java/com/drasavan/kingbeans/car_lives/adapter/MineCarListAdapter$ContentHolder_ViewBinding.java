/*
 * Fills the view fields of a MineCarListAdapter.ContentHolder by looking each one up by resource
 * id in the row view, and nulls them again in unbind. The constructor does every lookup at once
 * and keeps the holder, so unbind can release the same eight fields; unbind may run only once per
 * binding.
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

public class MineCarListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MineCarListAdapter.ContentHolder target;

  @UiThread
  public MineCarListAdapter$ContentHolder_ViewBinding(MineCarListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given class. The quoted field name
    // only labels the error raised for a missing or mistyped view.
    target.img_car_icon = Utils.findRequiredViewAsType(source, R.id.img_car_icon, "field 'img_car_icon'", ImageView.class);
    target.tev_car_brand = Utils.findRequiredViewAsType(source, R.id.tev_car_brand, "field 'tev_car_brand'", TextView.class);
    target.tev_car_su = Utils.findRequiredViewAsType(source, R.id.tev_car_su, "field 'tev_car_su'", TextView.class);
    target.tev_default_car = Utils.findRequiredViewAsType(source, R.id.tev_default_car, "field 'tev_default_car'", ImageView.class);
    target.layout_set_car = Utils.findRequiredViewAsType(source, R.id.layout_set_car, "field 'layout_set_car'", LinearLayout.class);
    target.tev_delete_car = Utils.findRequiredViewAsType(source, R.id.tev_delete_car, "field 'tev_delete_car'", TextView.class);
    target.tev_set_default_car = Utils.findRequiredViewAsType(source, R.id.tev_set_default_car, "field 'tev_set_default_car'", TextView.class);
    target.layout_mine_car_item = Utils.findRequiredViewAsType(source, R.id.layout_mine_car_item, "field 'layout_mine_car_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCarListAdapter.ContentHolder target = this.target;
    // A second call fails at once instead of clearing fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_car_icon = null;
    target.tev_car_brand = null;
    target.tev_car_su = null;
    target.tev_default_car = null;
    target.layout_set_car = null;
    target.tev_delete_car = null;
    target.tev_set_default_car = null;
    target.layout_mine_car_item = null;
  }
}
