/*
 * Copies eight views out of an item layout into the fields of a
 * CarLifeShopCarItemAdapter.ContentHolder, and later clears them again. The constructor looks up
 * each view by id inside the given source view and assigns it to the matching holder field. unbind
 * drops the stored holder and then nulls those same eight fields. The instance keeps the holder in
 * target between the two calls, so unbind succeeds only once after construction.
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

public class CarLifeShopCarItemAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeShopCarItemAdapter.ContentHolder target;

  /**
   * Must run on the main thread. Each lookup throws if source has no view with that id or the view
   * is not of the requested class, and the quoted field name goes into that error message.
   */
  @UiThread
  public CarLifeShopCarItemAdapter$ContentHolder_ViewBinding(
      CarLifeShopCarItemAdapter.ContentHolder target, View source) {
    this.target = target;

    target.imv_car_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_img, "field 'imv_car_shop_set_meal_img'", ImageView.class);
    target.tev_car_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_name, "field 'tev_car_shop_set_meal_name'", TextView.class);
    target.tev_car_shop_set_meal_style = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_style, "field 'tev_car_shop_set_meal_style'", TextView.class);
    target.tev_car_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_now_money, "field 'tev_car_shop_set_meal_now_money'", TextView.class);
    target.imv_car_shop_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_add, "field 'imv_car_shop_set_meal_add'", ImageView.class);
    target.imv_car_shop_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_delete, "field 'imv_car_shop_set_meal_delete'", ImageView.class);
    target.tev_car_shop_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_num, "field 'tev_car_shop_set_meal_num'", TextView.class);
    target.imv_car_life_shop_car_item_check = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_car_item_check, "field 'imv_car_life_shop_car_item_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeShopCarItemAdapter.ContentHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call trips the check above.
    this.target = null;

    // Nulling the holder fields lets the row's views be released even while the holder object
    // itself is still referenced.
    target.imv_car_shop_set_meal_img = null;
    target.tev_car_shop_set_meal_name = null;
    target.tev_car_shop_set_meal_style = null;
    target.tev_car_shop_set_meal_now_money = null;
    target.imv_car_shop_set_meal_add = null;
    target.imv_car_shop_set_meal_delete = null;
    target.tev_car_shop_set_meal_num = null;
    target.imv_car_life_shop_car_item_check = null;
  }
}
