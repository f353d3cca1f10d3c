/*
 * Fills the seven widget fields of the order-item adapter's ContentHolder with views found by id
 * under a root view, and empties them again. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which throws when an id is absent or the view is not of the
 * declared class. unbind nulls the same fields so the holder stops referring to the views. Each
 * binding can be undone only once, and a second unbind throws.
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

public class CarLifeMineOrderItemAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CarLifeMineOrderItemAdapter.ContentHolder target;

  @UiThread
  public CarLifeMineOrderItemAdapter$ContentHolder_ViewBinding(
      CarLifeMineOrderItemAdapter.ContentHolder target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when this view is missing or
    // has another type.
    target.imv_car_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_img, "field 'imv_car_shop_set_meal_img'", ImageView.class);
    target.tev_car_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_name, "field 'tev_car_shop_set_meal_name'", TextView.class);
    target.tev_car_shop_set_meal_style = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_style, "field 'tev_car_shop_set_meal_style'", TextView.class);
    target.tev_car_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_now_money, "field 'tev_car_shop_set_meal_now_money'", TextView.class);
    target.imv_car_shop_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_add, "field 'imv_car_shop_set_meal_add'", ImageView.class);
    target.imv_car_shop_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_shop_set_meal_delete, "field 'imv_car_shop_set_meal_delete'", ImageView.class);
    target.tev_car_shop_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_shop_set_meal_num, "field 'tev_car_shop_set_meal_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineOrderItemAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later call fails at the check above instead of
    // touching a released holder.
    this.target = null;

    target.imv_car_shop_set_meal_img = null;
    target.tev_car_shop_set_meal_name = null;
    target.tev_car_shop_set_meal_style = null;
    target.tev_car_shop_set_meal_now_money = null;
    target.imv_car_shop_set_meal_add = null;
    target.imv_car_shop_set_meal_delete = null;
    target.tev_car_shop_set_meal_num = null;
  }
}
