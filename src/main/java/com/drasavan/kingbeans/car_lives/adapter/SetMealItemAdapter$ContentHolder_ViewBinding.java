/*
 * Fills the view fields of a SetMealItemAdapter.ContentHolder from a row's widgets and clears them
 * again. The constructor looks up fourteen IDs in the source view, casts each to ImageView or
 * TextView, and stores it on the target holder. unbind nulls the same fields and drops the target.
 * Binding happens once per holder, and a second unbind throws because the target is already null.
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

public class SetMealItemAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private SetMealItemAdapter.ContentHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the quoted field
   * when the ID is absent from source or the view has a different type. A layout without all
   * fourteen IDs therefore cannot be bound.
   */
  @UiThread
  public SetMealItemAdapter$ContentHolder_ViewBinding(SetMealItemAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.imv_car_life_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_img, "field 'imv_car_life_shop_set_meal_img'", ImageView.class);
    target.tev_car_life_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_name, "field 'tev_car_life_shop_set_meal_name'", TextView.class);
    target.tev_car_life_shop_set_meal_project = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_project, "field 'tev_car_life_shop_set_meal_project'", TextView.class);
    target.tev_car_life_shop_set_meal_month_sale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_month_sale, "field 'tev_car_life_shop_set_meal_month_sale'", TextView.class);
    target.tev_car_life_shop_title_set_meal_favorable_rate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_favorable_rate, "field 'tev_car_life_shop_title_set_meal_favorable_rate'", TextView.class);
    target.tev_car_life_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_money, "field 'tev_car_life_shop_set_meal_now_money'", TextView.class);
    target.tev_change_shop_set_meal_old_money = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_set_meal_old_money, "field 'tev_change_shop_set_meal_old_money'", TextView.class);
    target.imv_car_life_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_delete, "field 'imv_car_life_set_meal_delete'", ImageView.class);
    target.tev_car_life_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_num, "field 'tev_car_life_set_meal_num'", TextView.class);
    target.imv_car_life_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_add, "field 'imv_car_life_set_meal_add'", ImageView.class);
    // Image shown for the row's selection state; the adapter changes its visibility and picture on
    // every bind.
    target.imv_car_life_shop_set_meal_chacken_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'imv_car_life_shop_set_meal_chacken_img'", ImageView.class);
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
    target.tev_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_num, "field 'tev_set_meal_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing the views, so the cleanup
    // runs only once.
    SetMealItemAdapter.ContentHolder target = this.target;
    // Precondition: unbind may be called only once per binding; a second call finds the target
    // already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the holder's references to the row's views. After this
    // the holder must not be used to touch its views.
    target.imv_car_life_shop_set_meal_img = null;
    target.tev_car_life_shop_set_meal_name = null;
    target.tev_car_life_shop_set_meal_project = null;
    target.tev_car_life_shop_set_meal_month_sale = null;
    target.tev_car_life_shop_title_set_meal_favorable_rate = null;
    target.tev_car_life_shop_set_meal_now_money = null;
    target.tev_change_shop_set_meal_old_money = null;
    target.imv_car_life_set_meal_delete = null;
    target.tev_car_life_set_meal_num = null;
    target.imv_car_life_set_meal_add = null;
    target.imv_car_life_shop_set_meal_chacken_img = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;
    target.tev_set_meal_num = null;
  }
}
