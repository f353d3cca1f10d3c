/*
 * Binds a vehicle row holder to its four views: the car icon, the brand and sales-name TextViews,
 * and the row's LinearLayout. The constructor looks each one up by id and type and throws on the
 * first mismatch or missing id. unbind clears the target first, so it works once, and then nulls
 * all four fields.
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

public class VinCarListAdatper$ContentHolder_ViewBinding implements Unbinder {
  private VinCarListAdatper.ContentHolder target;

  @UiThread
  public VinCarListAdatper$ContentHolder_ViewBinding(VinCarListAdatper.ContentHolder target,
      View source) {
    this.target = target;

    target.img_car_icon = Utils.findRequiredViewAsType(source, R.id.img_car_icon, "field 'img_car_icon'", ImageView.class);
    target.tev_car_brand = Utils.findRequiredViewAsType(source, R.id.tev_car_brand, "field 'tev_car_brand'", TextView.class);
    target.tev_car_su = Utils.findRequiredViewAsType(source, R.id.tev_car_su, "field 'tev_car_su'", TextView.class);
    // The LinearLayout is bound so the adapter can repaint the row background on bind and on tap.
    target.layout_mine_car_item = Utils.findRequiredViewAsType(source, R.id.layout_mine_car_item, "field 'layout_mine_car_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinCarListAdatper.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_car_icon = null;
    target.tev_car_brand = null;
    target.tev_car_su = null;
    target.layout_mine_car_item = null;
  }
}
