/*
 * Connects a ShouyiListAdapter.MineContentHolder to the four TextViews in its row and later
 * disconnects them. The constructor finds each view by id in the source view and writes it into
 * the matching holder field. unbind nulls those fields again. The constructor is marked for the UI
 * thread, and unbind can succeed only once per binding.
 */
package com.drasavan.kingbeans.mine.module.xch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShouyiListAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private ShouyiListAdapter.MineContentHolder target;

  @UiThread
  public ShouyiListAdapter$MineContentHolder_ViewBinding(ShouyiListAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view is not a TextView.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyiListAdapter.MineContentHolder target = this.target;
    // After the first unbind target is null, so repeating the call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the holder fields is what marks the binding as used.
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_mine_profit_list_statue = null;
  }
}
