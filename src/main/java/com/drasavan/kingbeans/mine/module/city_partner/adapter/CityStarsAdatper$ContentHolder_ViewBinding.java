/*
 * Binds the name, star, phone-icon and container views of a CityStarsAdatper row holder from the
 * row view, and unbind clears them again. The constructor must run before the fields are used, and
 * unbind may run only once.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CityStarsAdatper$ContentHolder_ViewBinding implements Unbinder {
  private CityStarsAdatper.ContentHolder target;

  /**
   * A missing id or a view of the wrong type throws an exception that names the field, so a layout
   * mismatch shows up when the holder is created.
   */
  @UiThread
  public CityStarsAdatper$ContentHolder_ViewBinding(CityStarsAdatper.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
    target.tev_star = Utils.findRequiredViewAsType(source, R.id.tev_star, "field 'tev_star'", TextView.class);
    target.img_shop_star_phone = Utils.findRequiredViewAsType(source, R.id.img_shop_star_phone, "field 'img_shop_star_phone'", ImageView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityStarsAdatper.ContentHolder target = this.target;
    // A second unbind fails here because target was already cleared. The nulls that follow release
    // the holder's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_name = null;
    target.tev_star = null;
    target.img_shop_star_phone = null;
    target.layout_item = null;
  }
}
