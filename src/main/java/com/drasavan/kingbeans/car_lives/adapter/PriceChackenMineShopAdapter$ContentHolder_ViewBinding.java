/*
 * Binds the eleven view fields of PriceChackenMineShopAdapter.ContentHolder to the views with
 * matching ids inside one row, and sets them back to null on unbind. ButterKnife.bind in the
 * holder's constructor creates this object, so the fields are filled before the adapter first
 * binds the row. The object keeps its target only until unbind.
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

public class PriceChackenMineShopAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, so null here means the bindings are
   * already released.
   */
  private PriceChackenMineShopAdapter.ContentHolder target;

  @UiThread
  public PriceChackenMineShopAdapter$ContentHolder_ViewBinding(
      PriceChackenMineShopAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without this id, or with a different view type under
    // it, fails here with the quoted field name in the message, not later in onBindViewHolder.
    target.imv_chacken_set_meal_img = Utils.findRequiredViewAsType(source, R.id.imv_chacken_set_meal_img, "field 'imv_chacken_set_meal_img'", ImageView.class);
    target.tev_chacken_set_meal_name = Utils.findRequiredViewAsType(source, R.id.tev_chacken_set_meal_name, "field 'tev_chacken_set_meal_name'", TextView.class);
    target.imv_chacken_all_money = Utils.findRequiredViewAsType(source, R.id.imv_chacken_all_money, "field 'imv_chacken_all_money'", ImageView.class);
    target.tev_chacken_all_money = Utils.findRequiredViewAsType(source, R.id.tev_chacken_all_money, "field 'tev_chacken_all_money'", TextView.class);
    target.imv_chacken_all_hdbc = Utils.findRequiredViewAsType(source, R.id.imv_chacken_all_hdbc, "field 'imv_chacken_all_hdbc'", ImageView.class);
    target.tev_chacken_all_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_chacken_all_hdbc, "field 'tev_chacken_all_hdbc'", TextView.class);
    target.imv_chacken_money_hdbc = Utils.findRequiredViewAsType(source, R.id.imv_chacken_money_hdbc, "field 'imv_chacken_money_hdbc'", ImageView.class);
    target.tev_chacken_money_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_chacken_money_hdbc, "field 'tev_chacken_money_hdbc'", TextView.class);
    target.layout_chacken_all_money = Utils.findRequiredViewAsType(source, R.id.layout_chacken_all_money, "field 'layout_chacken_all_money'", LinearLayout.class);
    target.layout_chacken_all_hdbc = Utils.findRequiredViewAsType(source, R.id.layout_chacken_all_hdbc, "field 'layout_chacken_all_hdbc'", LinearLayout.class);
    target.layout_chacken_money_hdbc = Utils.findRequiredViewAsType(source, R.id.layout_chacken_money_hdbc, "field 'layout_chacken_money_hdbc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChackenMineShopAdapter.ContentHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without holding on to them.
    target.imv_chacken_set_meal_img = null;
    target.tev_chacken_set_meal_name = null;
    target.imv_chacken_all_money = null;
    target.tev_chacken_all_money = null;
    target.imv_chacken_all_hdbc = null;
    target.tev_chacken_all_hdbc = null;
    target.imv_chacken_money_hdbc = null;
    target.tev_chacken_money_hdbc = null;
    target.layout_chacken_all_money = null;
    target.layout_chacken_all_hdbc = null;
    target.layout_chacken_money_hdbc = null;
  }
}
