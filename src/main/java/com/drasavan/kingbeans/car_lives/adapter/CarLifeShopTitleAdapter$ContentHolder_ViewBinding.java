/*
 * Looks up the fourteen views of one shop row inside a given root view and stores them in the
 * matching fields of a CarLifeShopTitleAdapter.ContentHolder, then clears those fields again on
 * request. The constructor does every lookup at once, so each listed id must exist in the row
 * layout with the stated widget type. unbind releases the holder and may run only once per
 * binding.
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

public class CarLifeShopTitleAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CarLifeShopTitleAdapter.ContentHolder target;

  @UiThread
  public CarLifeShopTitleAdapter$ContentHolder_ViewBinding(CarLifeShopTitleAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.imv_car_life_shop_title_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_title_img, "field 'imv_car_life_shop_title_img'", ImageView.class);
    target.tev_car_life_shop_title_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_name, "field 'tev_car_life_shop_title_name'", TextView.class);
    target.tev_car_life_shop_title_score = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_score, "field 'tev_car_life_shop_title_score'", TextView.class);
    target.tev_car_life_shop_title_order = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_order, "field 'tev_car_life_shop_title_order'", TextView.class);
    target.tev_car_life_shop_title_address = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_address, "field 'tev_car_life_shop_title_address'", TextView.class);
    target.tev_car_life_shop_title_address_km = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_address_km, "field 'tev_car_life_shop_title_address_km'", TextView.class);
    target.imv_car_life_shop_title_inspect = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_title_inspect, "field 'imv_car_life_shop_title_inspect'", ImageView.class);
    target.tev_car_life_shop_title_inspect = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_inspect, "field 'tev_car_life_shop_title_inspect'", TextView.class);
    // The field is camel case while its layout id stays snake case, so a rename of either must be
    // matched by hand in the other.
    target.tevCarLifeShopTitleCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_close_order, "field 'tevCarLifeShopTitleCloseOrder'", TextView.class);
    target.layout_car_life_shop_title_name = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_title_name, "field 'layout_car_life_shop_title_name'", LinearLayout.class);
    target.layout_car_life_shop_item = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_item, "field 'layout_car_life_shop_item'", LinearLayout.class);
    target.rl_tags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'rl_tags'", RecyclerView.class);
    target.rv_shop_trade = Utils.findRequiredViewAsType(source, R.id.rv_shop_trade, "field 'rv_shop_trade'", RecyclerView.class);
    target.imv_shop_is_rest = Utils.findRequiredViewAsType(source, R.id.imv_shop_is_rest, "field 'imv_shop_is_rest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local so the field can be cleared before the views are.
    CarLifeShopTitleAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views makes any later unbind throw instead of touching the
    // holder again.
    this.target = null;

    // Dropping each view reference lets the row's views be reclaimed while the holder object lives
    // on. After this, all fourteen view fields of the holder are null.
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
