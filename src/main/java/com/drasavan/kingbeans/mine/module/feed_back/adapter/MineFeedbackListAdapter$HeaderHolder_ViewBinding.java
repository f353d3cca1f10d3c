/*
 * Fills a HeaderHolder's four view fields from its item view by id, and clears them in unbind. The
 * header row layout must define the same four ids as the content row, or construction throws
 * IllegalStateException naming the missing field.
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

public class MineFeedbackListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private MineFeedbackListAdapter.HeaderHolder target;

  @UiThread
  public MineFeedbackListAdapter$HeaderHolder_ViewBinding(MineFeedbackListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    target.tevProblem = Utils.findRequiredViewAsType(source, R.id.tev_problem, "field 'tevProblem'", TextView.class);
    target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
    target.layoutMineFeedback = Utils.findRequiredViewAsType(source, R.id.layout_mine_feedback, "field 'layoutMineFeedback'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFeedbackListAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first; any later unbind then finds null and throws, so the holder's
    // fields are cleared only once.
    this.target = null;

    target.viewStart = null;
    target.tevProblem = null;
    target.tevTime = null;
    target.layoutMineFeedback = null;
  }
}
