/*
 * Connects the twelve view fields of a CarLifeSetMealItemAdapter.ContentHolder to the views of one
 * set-meal row, then detaches them again. The constructor finds each view by resource id beneath
 * source and assigns it to the holder. unbind first clears the stored holder and then nulls each
 * field. The two are paired, and unbind throws if the holder has already been cleared.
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

public class CarLifeSetMealItemAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeSetMealItemAdapter.ContentHolder target;

  @UiThread
  public CarLifeSetMealItemAdapter$ContentHolder_ViewBinding(
      CarLifeSetMealItemAdapter.ContentHolder target, View source) {
    // Kept so that unbind can reach the same fields later; it is the only state this object owns.
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the row
    // layout or the view has another class, so the layout must hold all twelve ids.
    target.imv_car_life_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_img, "field 'imv_car_life_shop_set_meal_img'", ImageView.class);
    target.tev_car_life_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_name, "field 'tev_car_life_shop_set_meal_name'", TextView.class);
    target.tev_car_life_shop_set_meal_project = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_project, "field 'tev_car_life_shop_set_meal_project'", TextView.class);
    target.tev_car_life_shop_set_meal_month_sale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_month_sale, "field 'tev_car_life_shop_set_meal_month_sale'", TextView.class);
    target.tev_car_life_shop_title_set_meal_favorable_rate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_favorable_rate, "field 'tev_car_life_shop_title_set_meal_favorable_rate'", TextView.class);
    target.tev_car_life_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_money, "field 'tev_car_life_shop_set_meal_now_money'", TextView.class);
    target.tev_car_life_shop_set_meal_now_oil = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_oil, "field 'tev_car_life_shop_set_meal_now_oil'", TextView.class);
    target.tev_change_shop_set_meal_old_money = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_set_meal_old_money, "field 'tev_change_shop_set_meal_old_money'", TextView.class);
    // The minus button, the counter and the plus button are looked up like the other views; the
    // adapter later changes their visibility on bind and on click.
    target.imv_car_life_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_delete, "field 'imv_car_life_set_meal_delete'", ImageView.class);
    target.tev_car_life_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_num, "field 'tev_car_life_set_meal_num'", TextView.class);
    target.imv_car_life_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_add, "field 'imv_car_life_set_meal_add'", ImageView.class);
    target.imv_car_life_shop_set_meal_chacken_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'imv_car_life_shop_set_meal_chacken_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the method keep nulling the holder's
    // fields after this object already counts as unbound.
    CarLifeSetMealItemAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field work makes a repeated call fail at the check above
    // rather than null the fields twice.
    this.target = null;

    // After these assignments the holder keeps no references to the row's views.
    target.imv_car_life_shop_set_meal_img = null;
    target.tev_car_life_shop_set_meal_name = null;
    target.tev_car_life_shop_set_meal_project = null;
    target.tev_car_life_shop_set_meal_month_sale = null;
    target.tev_car_life_shop_title_set_meal_favorable_rate = null;
    target.tev_car_life_shop_set_meal_now_money = null;
    target.tev_car_life_shop_set_meal_now_oil = null;
    target.tev_change_shop_set_meal_old_money = null;
    target.imv_car_life_set_meal_delete = null;
    target.tev_car_life_set_meal_num = null;
    target.imv_car_life_set_meal_add = null;
    target.imv_car_life_shop_set_meal_chacken_img = null;
  }
}
