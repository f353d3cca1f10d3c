/*
 * Binds the four TextView fields of a coupon row holder to views looked up by id in the row, and
 * later releases them. The constructor assigns every field at once, while unbind() nulls them and
 * may succeed only once per binding object.
 */
package com.drasavan.kingbeans.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class YouhuiListAdapter$MineContentHolder_ViewBinding implements Unbinder {
  private YouhuiListAdapter.MineContentHolder target;

  @UiThread
  public YouhuiListAdapter$MineContentHolder_ViewBinding(YouhuiListAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, so a
    // layout lacking one of these ids fails at bind time rather than at first use.
    target.tev_money = Utils.findRequiredViewAsType(source, R.id.tev_money, "field 'tev_money'", TextView.class);
    target.tev_str = Utils.findRequiredViewAsType(source, R.id.tev_str, "field 'tev_str'", TextView.class);
    target.tev_time = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tev_time'", TextView.class);
    target.tev_shiyong = Utils.findRequiredViewAsType(source, R.id.tev_shiyong, "field 'tev_shiyong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiListAdapter.MineContentHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently succeeding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_money = null;
    target.tev_str = null;
    target.tev_time = null;
    target.tev_shiyong = null;
  }
}
