/*
 * Connects four TextViews in a row view to the fields of a MineContentHolder and later releases
 * them. The constructor must run before the holder's fields are used, and unbind is the matching
 * teardown.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class WithdrawalListAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private WithdrawalListAdapter.MineContentHolder target;

  @UiThread
  public WithdrawalListAdapter$MineContentHolder_ViewBinding(final WithdrawalListAdapter.MineContentHolder target, View source) {
    this.target = target;

    // Each lookup pairs an id with a field; the string names the field in the error raised when
    // the id is missing or is not a TextView.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tevMineProfitListStatue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tevMineProfitListStatue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalListAdapter.MineContentHolder target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tevMineProfitListStatue = null;

  }
}
