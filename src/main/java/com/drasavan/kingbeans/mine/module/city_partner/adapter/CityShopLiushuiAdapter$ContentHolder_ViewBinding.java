/*
 * Wires the four text views and the row container of a CityShopLiushuiAdapter row holder to the
 * views with matching IDs in the row layout, and nulls them on unbind. The constructor fills the
 * fields that onBindViewHolder writes to. unbind drops the holder reference first, so a second
 * call throws instead of clearing twice.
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

public class CityShopLiushuiAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CityShopLiushuiAdapter.ContentHolder target;

  @UiThread
  public CityShopLiushuiAdapter$ContentHolder_ViewBinding(CityShopLiushuiAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tv_city_shop_postion = Utils.findRequiredViewAsType(source, R.id.tv_city_shop_postion, "field 'tv_city_shop_postion'", TextView.class);
    target.tev_city_shop_name = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_name, "field 'tev_city_shop_name'", TextView.class);
    target.tev_city_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_money, "field 'tev_city_shop_money'", TextView.class);
    target.tev_city_shop_yj = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_yj, "field 'tev_city_shop_yj'", TextView.class);
    // The row container must be a LinearLayout; the adapter paints its background on every bind to
    // stripe the rows.
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShopLiushuiAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets a repeated unbind be detected by the check
    // above.
    this.target = null;

    target.tv_city_shop_postion = null;
    target.tev_city_shop_name = null;
    target.tev_city_shop_money = null;
    target.tev_city_shop_yj = null;
    target.layout_item = null;
  }
}
