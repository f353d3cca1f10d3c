/*
 * Wires the fourteen views of one product-list row into the fields of
 * ProductShopListAdapter.ContentHolder, and later clears them. The constructor looks up each view
 * by id inside the row's source view and assigns it to the matching holder field. unbind sets
 * those same fields to null and drops the holder reference, so each instance can be unbound only
 * once. The constructor must run before unbind, because unbind reads the holder stored by the
 * constructor.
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

/**
 * ButterKnife Unbinder bound to exactly one holder instance for its whole life.
 */
public class ProductShopListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ProductShopListAdapter.ContentHolder target;

  /**
   * Annotated for the main thread because it reads and assigns Android views.
   */
  @UiThread
  public ProductShopListAdapter$ContentHolder_ViewBinding(ProductShopListAdapter.ContentHolder target,
      View source) {
    // Kept so unbind can clear the same holder's fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not of the given class; the quoted text names the field in that error message.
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
    target.tev_car_life_shop_set_meal_now_oil = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_oil, "field 'tev_car_life_shop_set_meal_now_oil'", TextView.class);
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
    target.tev_car_life_shop_set_meal_now_money_str = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_money_str, "field 'tev_car_life_shop_set_meal_now_money_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductShopListAdapter.ContentHolder target = this.target;
    // A second call on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding counts as released
    // even on a partial clear.
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder object is still
    // referenced.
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
    target.tev_car_life_shop_set_meal_now_oil = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;
    target.tev_car_life_shop_set_meal_now_money_str = null;
  }
}
