/*
 * Connects a TixianListAdapter.MineContentHolder to the five TextViews of its row and later
 * disconnects them. The constructor finds each view by id in the source view and assigns it to the
 * matching holder field. unbind sets those fields back to null. The constructor is marked for the
 * UI thread, and a binding can be unbound only once.
 */
package com.drasavan.kingbeans.mine.module.xch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class TixianListAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private TixianListAdapter.MineContentHolder target;

  @UiThread
  public TixianListAdapter$MineContentHolder_ViewBinding(TixianListAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the quoted field if the id is absent
    // or the view is not a TextView.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
    target.tev_error_str = Utils.findRequiredViewAsType(source, R.id.tev_error_str, "field 'tev_error_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianListAdapter.MineContentHolder target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what records that this binding has been released.
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_mine_profit_list_statue = null;
    target.tev_error_str = null;
  }
}
