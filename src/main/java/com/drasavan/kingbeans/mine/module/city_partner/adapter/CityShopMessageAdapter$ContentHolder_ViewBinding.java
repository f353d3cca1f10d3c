/*
 * Wires the name and type text views, the phone and address image views, and the row container of
 * a CityShopMessageAdapter row holder to views with matching IDs in the row layout. The adapter
 * attaches click handlers to the two image views, so both must be found here. unbind nulls every
 * field and throws if the holder was already released.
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

public class CityShopMessageAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CityShopMessageAdapter.ContentHolder target;

  @UiThread
  public CityShopMessageAdapter$ContentHolder_ViewBinding(CityShopMessageAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_city_shop_name = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_name, "field 'tev_city_shop_name'", TextView.class);
    target.tev_city_shop_type = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_type, "field 'tev_city_shop_type'", TextView.class);
    // These lookups also check the view's type, so a layout that used a different widget for these
    // IDs fails here rather than later in onBindViewHolder.
    target.imv_city_shop_phone = Utils.findRequiredViewAsType(source, R.id.imv_city_shop_phone, "field 'imv_city_shop_phone'", ImageView.class);
    target.imv_city_shop_address = Utils.findRequiredViewAsType(source, R.id.imv_city_shop_address, "field 'imv_city_shop_address'", ImageView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShopMessageAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what turns a second unbind into an
    // IllegalStateException.
    this.target = null;

    target.tev_city_shop_name = null;
    target.tev_city_shop_type = null;
    target.imv_city_shop_phone = null;
    target.imv_city_shop_address = null;
    target.layout_item = null;
  }
}
