/*
 * Butter Knife view binding for VipFbListAdapter.HeaderHolder: the constructor looks up the same
 * four view ids inside the header row's view and stores them in the holder, and unbind nulls those
 * fields again so the holder no longer references the views.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class VipFbListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private VipFbListAdapter.HeaderHolder target;

  @UiThread
  public VipFbListAdapter$HeaderHolder_ViewBinding(VipFbListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // These are required lookups, so the header layout must define the same four ids as the
    // content layout or binding throws.
    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    target.tevProblem = Utils.findRequiredViewAsType(source, R.id.tev_problem, "field 'tevProblem'", TextView.class);
    target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
    target.layoutMineFeedback = Utils.findRequiredViewAsType(source, R.id.layout_mine_feedback, "field 'layoutMineFeedback'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFbListAdapter.HeaderHolder target = this.target;
    // A binding can be cleared only once; target is nulled first so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStart = null;
    target.tevProblem = null;
    target.tevTime = null;
    target.layoutMineFeedback = null;
  }
}
