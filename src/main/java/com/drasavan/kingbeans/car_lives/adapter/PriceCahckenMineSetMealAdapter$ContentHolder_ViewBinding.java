/*
 * Connects each view field of PriceCahckenMineSetMealAdapter.ContentHolder to its child view in an
 * inflated row, and later clears those fields again. The constructor looks up eleven views by id
 * and stores them on the holder. unbind nulls the same eleven fields, and clears its own reference
 * first so that a second call is refused.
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

public class PriceCahckenMineSetMealAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PriceCahckenMineSetMealAdapter.ContentHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy of source. Each lookup throws an
   * exception naming the field if the id is missing from source or the view has another class, so
   * the layout passed in must contain all eleven ids.
   */
  @UiThread
  public PriceCahckenMineSetMealAdapter$ContentHolder_ViewBinding(
      PriceCahckenMineSetMealAdapter.ContentHolder target, View source) {
    this.target = target;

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

  /**
   * Releases the holder's view references so the row's views are no longer reachable through it.
   * Only the first call succeeds; a second one finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PriceCahckenMineSetMealAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding also drops its own reference to the
    // holder.
    this.target = null;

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
