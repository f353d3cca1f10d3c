/*
 * Binds a trade row holder to its one TextView: the constructor looks up tev_item_shop_trade by id
 * and stores it in the holder, throwing if the row has no such view. unbind nulls the field and
 * clears the target, so only the first unbind succeeds.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShopTradeListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ShopTradeListAdapter.ContentHolder target;

  @UiThread
  public ShopTradeListAdapter$ContentHolder_ViewBinding(ShopTradeListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_item_shop_trade = Utils.findRequiredViewAsType(source, R.id.tev_item_shop_trade, "field 'tev_item_shop_trade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTradeListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_item_shop_trade = null;
  }
}
