/*
 * Fills the view fields of an OrderYhqAdapter.ContentHolder by looking each one up by resource id
 * in the row view, and nulls them again in unbind. The constructor does all six lookups and keeps
 * the holder so unbind can release the same fields; unbind may run only once.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class OrderYhqAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderYhqAdapter.ContentHolder target;

  @UiThread
  public OrderYhqAdapter$ContentHolder_ViewBinding(OrderYhqAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given class. The quoted field name
    // only labels the error raised for a missing or mistyped view.
    target.tev_youhuijuan_money = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_money, "field 'tev_youhuijuan_money'", TextView.class);
    target.tev_youhuijuan_use_str = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_use_str, "field 'tev_youhuijuan_use_str'", TextView.class);
    target.tev_youhuijuan_str = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_str, "field 'tev_youhuijuan_str'", TextView.class);
    target.tev_youhuijuan_time = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_time, "field 'tev_youhuijuan_time'", TextView.class);
    target.layout_youhuijuan_statues = Utils.findRequiredViewAsType(source, R.id.layout_youhuijuan_statues, "field 'layout_youhuijuan_statues'", LinearLayout.class);
    target.imv_car_life_shop_set_meal_chacken_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'imv_car_life_shop_set_meal_chacken_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderYhqAdapter.ContentHolder target = this.target;
    // A second call fails at once instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_youhuijuan_money = null;
    target.tev_youhuijuan_use_str = null;
    target.tev_youhuijuan_str = null;
    target.tev_youhuijuan_time = null;
    target.layout_youhuijuan_statues = null;
    target.imv_car_life_shop_set_meal_chacken_img = null;
  }
}
