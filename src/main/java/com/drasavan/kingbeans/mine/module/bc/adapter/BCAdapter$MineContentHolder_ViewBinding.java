/*
 * Binds and releases the five TextView fields of a BCAdapter row holder. The constructor looks up
 * each view by id in the inflated row and stores it on the holder. unbind clears those fields and
 * the holder reference, so a binding can be released only once.
 */
package com.drasavan.kingbeans.mine.module.bc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class BCAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private BCAdapter.MineContentHolder target;

  @UiThread
  public BCAdapter$MineContentHolder_ViewBinding(BCAdapter.MineContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
    target.tev_mine_profit_list_yue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_yue, "field 'tev_mine_profit_list_yue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCAdapter.MineContentHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_mine_profit_list_statue = null;
    target.tev_mine_profit_list_yue = null;
  }
}
