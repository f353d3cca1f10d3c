/*
 * Wires the rank, name, time and count text views and the row container of a
 * CityShopPartnerListAdapter row holder to views with matching IDs in the row layout, then clears
 * them on unbind. The binding is created through ButterKnife.bind in the holder's constructor.
 * unbind releases the holder before clearing fields, so calling it a second time throws
 * IllegalStateException.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CityShopPartnerListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CityShopPartnerListAdapter.ContentHolder target;

  @UiThread
  public CityShopPartnerListAdapter$ContentHolder_ViewBinding(CityShopPartnerListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup fail with the quoted field
    // description in its message, so the layout and the holder's fields must stay in step.
    target.tev_city_shop_partner_position = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_partner_position, "field 'tev_city_shop_partner_position'", TextView.class);
    target.tev_city_shop_partner_name = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_partner_name, "field 'tev_city_shop_partner_name'", TextView.class);
    target.tev_city_shop_partner_time = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_partner_time, "field 'tev_city_shop_partner_time'", TextView.class);
    target.tev_city_shop_partner_tuiguan_num = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_partner_tuiguan_num, "field 'tev_city_shop_partner_tuiguan_num'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShopPartnerListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above catch a repeated unbind.
    this.target = null;

    target.tev_city_shop_partner_position = null;
    target.tev_city_shop_partner_name = null;
    target.tev_city_shop_partner_time = null;
    target.tev_city_shop_partner_tuiguan_num = null;
    target.layout_item = null;
  }
}
