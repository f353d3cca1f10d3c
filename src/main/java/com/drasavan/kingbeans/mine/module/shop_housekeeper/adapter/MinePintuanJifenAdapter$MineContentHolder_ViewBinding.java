/*
 * Finds the four TextViews of one profit-list row inside the holder's item view and stores them in
 * the holder's fields, throwing if an id is missing or is not a TextView; unbind nulls them again
 * and may run only once.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MinePintuanJifenAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private MinePintuanJifenAdapter.MineContentHolder target;

  @UiThread
  public MinePintuanJifenAdapter$MineContentHolder_ViewBinding(
      MinePintuanJifenAdapter.MineContentHolder target, View source) {
    this.target = target;

    // The field names do not follow the ids: tevRemainingNumber gets the name view,
    // tevDailyRunDuration the time view and tevRenew the number view.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePintuanJifenAdapter.MineContentHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_mine_profit_list_statue = null;
  }
}
