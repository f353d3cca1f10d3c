/*
 * Attaches a technician row holder to its five views: the photo and the add/check icon as
 * ImageViews, and the name, project and rate as TextViews. The constructor finds each view by id
 * and fails on the first id the row lacks. unbind clears the target first, so a repeated call
 * throws, and then sets all five holder fields to null.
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

public class TechnicianAdapter$ContentHolder_ViewBinding implements Unbinder {
  private TechnicianAdapter.ContentHolder target;

  @UiThread
  public TechnicianAdapter$ContentHolder_ViewBinding(TechnicianAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup also checks the view type, so an id that names some other widget class fails
    // here rather than at first use.
    target.imv_car_life_shop_technician_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_img, "field 'imv_car_life_shop_technician_img'", ImageView.class);
    target.tev_car_life_shop_technician_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_technician_name, "field 'tev_car_life_shop_technician_name'", TextView.class);
    target.tev_car_life_shop_technician_project = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_technician_project, "field 'tev_car_life_shop_technician_project'", TextView.class);
    target.tev_car_life_shop_title_technician_rate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_technician_rate, "field 'tev_car_life_shop_title_technician_rate'", TextView.class);
    target.imv_car_life_technician_add = Utils.findRequiredViewAsType(source, R.id.imv_car_life_technician_add, "field 'imv_car_life_technician_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_car_life_shop_technician_img = null;
    target.tev_car_life_shop_technician_name = null;
    target.tev_car_life_shop_technician_project = null;
    target.tev_car_life_shop_title_technician_rate = null;
    target.imv_car_life_technician_add = null;
  }
}
