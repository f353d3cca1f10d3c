/*
 * Connects the five view fields of a HomeShopAdapter.ContentHolder to views in an inflated item
 * layout, and later disconnects them. The constructor looks up each view by resource id and casts
 * it to the field's type, and ButterKnife's required lookups throw if a view is absent. The unbind
 * method may run only once per binding, and it leaves every bound field null.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HomeShopAdapter$ContentHolder_ViewBinding implements Unbinder {
  private HomeShopAdapter.ContentHolder target;

  @UiThread
  public HomeShopAdapter$ContentHolder_ViewBinding(HomeShopAdapter.ContentHolder target, View source) {
    this.target = target;

    target.imv_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'imv_shop_img'", ImageView.class);
    target.tev_shop_content = Utils.findRequiredViewAsType(source, R.id.tev_shop_content, "field 'tev_shop_content'", TextView.class);
    target.tev_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_money, "field 'tev_shop_money'", TextView.class);
    target.tev_shop_money_two = Utils.findRequiredViewAsType(source, R.id.tev_shop_money_two, "field 'tev_shop_money_two'", TextView.class);
    target.tev_shop_coupon_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_coupon_money, "field 'tev_shop_coupon_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopAdapter.ContentHolder target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of silently
    // nulling fields on a holder that may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the holder no longer keeps references to this layout after
    // unbinding.
    target.imv_shop_img = null;
    target.tev_shop_content = null;
    target.tev_shop_money = null;
    target.tev_shop_money_two = null;
    target.tev_shop_coupon_money = null;
  }
}
