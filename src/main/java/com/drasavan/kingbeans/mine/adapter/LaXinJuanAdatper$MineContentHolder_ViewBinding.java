/*
 * Binds the four TextView fields of a LaXinJuanAdatper.MineContentHolder to views looked up by id
 * in the holder's item view, and clears them again on unbind. The constructor does every lookup at
 * once, and unbind may succeed only once per instance.
 */
package com.drasavan.kingbeans.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class LaXinJuanAdatper$MineContentHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the fields of the same holder it filled. It is set to null once
   * unbinding is done.
   */
  private LaXinJuanAdatper.MineContentHolder target;

  @UiThread
  public LaXinJuanAdatper$MineContentHolder_ViewBinding(LaXinJuanAdatper.MineContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaXinJuanAdatper.MineContentHolder target = this.target;
    // A second call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_mine_profit_list_statue = null;
  }
}
