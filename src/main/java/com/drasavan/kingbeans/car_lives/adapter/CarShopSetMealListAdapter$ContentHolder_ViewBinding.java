/*
 * Connects a CarShopSetMealListAdapter.ContentHolder to its set-meal row view. The constructor
 * looks up seven views by id, three ImageViews and four TextViews, and stores each on the holder.
 * unbind nulls all seven fields and the target.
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

public class CarShopSetMealListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarShopSetMealListAdapter.ContentHolder target;

  @UiThread
  public CarShopSetMealListAdapter$ContentHolder_ViewBinding(
      CarShopSetMealListAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, so the row layout must contain all seven ids.
    target.imv_car_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_img, "field 'imv_car_shop_set_meal_img'", ImageView.class);
    target.tev_car_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_name, "field 'tev_car_shop_set_meal_name'", TextView.class);
    target.tev_car_shop_set_meal_style = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_style, "field 'tev_car_shop_set_meal_style'", TextView.class);
    target.tev_car_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_now_money, "field 'tev_car_shop_set_meal_now_money'", TextView.class);
    target.imv_car_shop_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_delete, "field 'imv_car_shop_set_meal_delete'", ImageView.class);
    target.tev_car_shop_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_num, "field 'tev_car_shop_set_meal_num'", TextView.class);
    target.imv_car_shop_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_add, "field 'imv_car_shop_set_meal_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShopSetMealListAdapter.ContentHolder target = this.target;
    // The target is nulled right after this check, so unbind can succeed only once per binding and
    // any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views.
    target.imv_car_shop_set_meal_img = null;
    target.tev_car_shop_set_meal_name = null;
    target.tev_car_shop_set_meal_style = null;
    target.tev_car_shop_set_meal_now_money = null;
    target.imv_car_shop_set_meal_delete = null;
    target.tev_car_shop_set_meal_num = null;
    target.imv_car_shop_set_meal_add = null;
  }
}
