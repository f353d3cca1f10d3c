/*
 * Binds the four views of a CityShopPartnerMessageAdapter row holder by looking up each resource
 * id in the row view and storing the typed result in the holder's fields. unbind later clears
 * those fields. The constructor must run before the holder's fields are read, and unbind may run
 * only once.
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

public class CityShopPartnerMessageAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CityShopPartnerMessageAdapter.ContentHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type. A layout mismatch therefore shows up when the holder is created, not later
   * when a row is bound.
   */
  @UiThread
  public CityShopPartnerMessageAdapter$ContentHolder_ViewBinding(
      CityShopPartnerMessageAdapter.ContentHolder target, View source) {
    this.target = target;

    target.tev_shop_partner_name = Utils.findRequiredViewAsType(source, R.id.tev_shop_partner_name, "field 'tev_shop_partner_name'", TextView.class);
    target.tev_shop_partner_time = Utils.findRequiredViewAsType(source, R.id.tev_shop_partner_time, "field 'tev_shop_partner_time'", TextView.class);
    target.img_shop_partner_phone = Utils.findRequiredViewAsType(source, R.id.img_shop_partner_phone, "field 'img_shop_partner_phone'", ImageView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShopPartnerMessageAdapter.ContentHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of passing
    // silently. Nulling the fields then drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_shop_partner_name = null;
    target.tev_shop_partner_time = null;
    target.img_shop_partner_phone = null;
    target.layout_item = null;
  }
}
