/*
 * Attaches a shop row's child views to a CarLifeConsumptionListAdapter.ContentHolder. The
 * constructor finds each required view under the row's root by id, checks its type and assigns it
 * to the holder field, and unbind later sets those fields back to null. No listeners are installed
 * here, because the adapter sets click handling for the row when it binds data. One binding serves
 * one holder, and unbind may run only once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class CarLifeConsumptionListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private CarLifeConsumptionListAdapter.ContentHolder target;

  /**
   * Called on the UI thread with source being the row view the holder wraps. Every listed id must
   * exist in that layout with the declared class, otherwise the lookup throws and names the field
   * in its message.
   */
  @UiThread
  public CarLifeConsumptionListAdapter$ContentHolder_ViewBinding(
      CarLifeConsumptionListAdapter.ContentHolder target, View source) {
    this.target = target;

    target.imv_car_life_shop_title_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_title_img, "field 'imv_car_life_shop_title_img'", ImageView.class);
    target.tev_car_life_shop_title_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_name, "field 'tev_car_life_shop_title_name'", TextView.class);
    target.tev_car_life_shop_title_score = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_score, "field 'tev_car_life_shop_title_score'", TextView.class);
    target.tev_car_life_shop_title_order = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_order, "field 'tev_car_life_shop_title_order'", TextView.class);
    target.tev_car_life_shop_title_address = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_address, "field 'tev_car_life_shop_title_address'", TextView.class);
    target.tev_car_life_shop_title_address_km = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_address_km, "field 'tev_car_life_shop_title_address_km'", TextView.class);
    target.imv_car_life_shop_title_inspect = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_title_inspect, "field 'imv_car_life_shop_title_inspect'", ImageView.class);
    target.tev_car_life_shop_title_inspect = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_inspect, "field 'tev_car_life_shop_title_inspect'", TextView.class);
    target.tevCarLifeShopTitleCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_close_order, "field 'tevCarLifeShopTitleCloseOrder'", TextView.class);
    target.layout_car_life_shop_title_name = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_title_name, "field 'layout_car_life_shop_title_name'", LinearLayout.class);
    target.layout_car_life_shop_item = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_item, "field 'layout_car_life_shop_item'", LinearLayout.class);
    // The two RecyclerView fields are the nested horizontal lists that the adapter fills with tag
    // and trade labels on each bind.
    target.rl_tags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'rl_tags'", RecyclerView.class);
    target.rv_shop_trade = Utils.findRequiredViewAsType(source, R.id.rv_shop_trade, "field 'rv_shop_trade'", RecyclerView.class);
    target.imv_shop_is_rest = Utils.findRequiredViewAsType(source, R.id.imv_shop_is_rest, "field 'imv_shop_is_rest'", ImageView.class);
  }

  /**
   * Clears the holder reference first so that a second call reaches the null check and throws
   * IllegalStateException. It then drops every view field so the holder stops referencing the
   * row's children.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeConsumptionListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_car_life_shop_title_img = null;
    target.tev_car_life_shop_title_name = null;
    target.tev_car_life_shop_title_score = null;
    target.tev_car_life_shop_title_order = null;
    target.tev_car_life_shop_title_address = null;
    target.tev_car_life_shop_title_address_km = null;
    target.imv_car_life_shop_title_inspect = null;
    target.tev_car_life_shop_title_inspect = null;
    target.tevCarLifeShopTitleCloseOrder = null;
    target.layout_car_life_shop_title_name = null;
    target.layout_car_life_shop_item = null;
    target.rl_tags = null;
    target.rv_shop_trade = null;
    target.imv_shop_is_rest = null;
  }
}
