/*
 * ButterKnife binding for YingpanLiushuiAdapter's row holder. It assigns five TextViews from the
 * row view to the holder's fields and sets them back to null in unbind.
 */
package com.drasavan.kingbeans.mine.module.chia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class YingpanLiushuiAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private YingpanLiushuiAdapter.MineContentHolder target;

  @UiThread
  public YingpanLiushuiAdapter$MineContentHolder_ViewBinding(YingpanLiushuiAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    // Field names do not follow the ids: tevRemainingNumber is the list_name view,
    // tevDailyRunDuration is the list_time view and tevRenew is the list_num view. Match by id
    // when the layout changes, since a missing id or a non-TextView throws here.
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingpanLiushuiAdapter.MineContentHolder target = this.target;
    // Throws on a second call because target is nulled below, so the holder fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tv_start_time = null;
    target.tev_mine_profit_list_statue = null;
  }
}
