/*
 * Looks up the five views of one shop-list row, the row layout and four TextViews, inside the
 * holder's item view and stores them in the holder's fields. Each lookup throws if its id is
 * missing or has another type. unbind nulls every field and may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MineShopListAdapter$MineContentHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MineShopListAdapter.MineContentHolder target;

  @UiThread
  public MineShopListAdapter$MineContentHolder_ViewBinding(MineShopListAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    target.layout_shop_list = Utils.findRequiredViewAsType(source, R.id.layout_shop_list, "field 'layout_shop_list'", LinearLayout.class);
    target.tev_mine_shop_list_num = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_list_num, "field 'tev_mine_shop_list_num'", TextView.class);
    target.tev_mine_shop_list_name = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_list_name, "field 'tev_mine_shop_list_name'", TextView.class);
    target.tev_mine_shop_list_share_oil = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_list_share_oil, "field 'tev_mine_shop_list_share_oil'", TextView.class);
    target.tev_mine_shop_list_share_money = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_list_share_money, "field 'tev_mine_shop_list_share_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineShopListAdapter.MineContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    this.target = null;

    target.layout_shop_list = null;
    target.tev_mine_shop_list_num = null;
    target.tev_mine_shop_list_name = null;
    target.tev_mine_shop_list_share_oil = null;
    target.tev_mine_shop_list_share_money = null;
  }
}
