/*
 * Connects a shop package row's thirteen views to the fields of
 * CarLifeMineShopListAdapter.ContentHolder, and detaches them again. The constructor finds each
 * view by id under the source view and stores it in the holder. unbind sets the same fields back
 * to null, so the holder stops holding the row. ButterKnife.bind in the holder's constructor leads
 * here, and unbind undoes a binding made that way.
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

public class CarLifeMineShopListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeMineShopListAdapter.ContentHolder target;

  @UiThread
  public CarLifeMineShopListAdapter$ContentHolder_ViewBinding(
      CarLifeMineShopListAdapter.ContentHolder target, View source) {
    // target is kept only so unbind can reach the same holder; it is the binding's sole state.
    this.target = target;

    // Every lookup is required. If the layout lacks the id, or the view is not the requested
    // ImageView or TextView, findRequiredViewAsType throws and the error names the quoted field.
    target.imv_car_life_shop_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_img, "field 'imv_car_life_shop_set_meal_img'", ImageView.class);
    target.tev_car_life_shop_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_name, "field 'tev_car_life_shop_set_meal_name'", TextView.class);
    target.tev_car_life_shop_set_meal_project = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_project, "field 'tev_car_life_shop_set_meal_project'", TextView.class);
    target.tev_car_life_shop_set_meal_month_sale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_month_sale, "field 'tev_car_life_shop_set_meal_month_sale'", TextView.class);
    target.tev_car_life_shop_title_set_meal_favorable_rate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_favorable_rate, "field 'tev_car_life_shop_title_set_meal_favorable_rate'", TextView.class);
    target.tev_car_life_shop_set_meal_now_money = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_money, "field 'tev_car_life_shop_set_meal_now_money'", TextView.class);
    target.tev_change_shop_set_meal_old_money = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_set_meal_old_money, "field 'tev_change_shop_set_meal_old_money'", TextView.class);
    // The minus button, the count text and the plus button are bound together. The adapter hides
    // the first two while binding each row.
    target.imv_car_life_set_meal_delete = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_delete, "field 'imv_car_life_set_meal_delete'", ImageView.class);
    target.tev_car_life_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_num, "field 'tev_car_life_set_meal_num'", TextView.class);
    target.imv_car_life_set_meal_add = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_add, "field 'imv_car_life_set_meal_add'", ImageView.class);
    // The check icon is bound like the rest, and the adapter both toggles its visibility and sets
    // its image per row.
    target.imv_car_life_shop_set_meal_chacken_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'imv_car_life_shop_set_meal_chacken_img'", ImageView.class);
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineShopListAdapter.ContentHolder target = this.target;
    // After one unbind the target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
