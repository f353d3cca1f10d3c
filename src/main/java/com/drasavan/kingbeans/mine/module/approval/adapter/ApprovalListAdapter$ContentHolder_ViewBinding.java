/*
 * Binds the three text views of one approval row holder from its item view and releases them
 * again. The constructor looks each view up by id and casts it to TextView. unbind clears the
 * holder's fields and the stored target, so each binding can be released only once.
 */
package com.drasavan.kingbeans.mine.module.approval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ApprovalListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ApprovalListAdapter.ContentHolder target;

  @UiThread
  public ApprovalListAdapter$ContentHolder_ViewBinding(ApprovalListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_approval_content = Utils.findRequiredViewAsType(source, R.id.tev_approval_content, "field 'tev_approval_content'", TextView.class);
    target.tev_approval_time = Utils.findRequiredViewAsType(source, R.id.tev_approval_time, "field 'tev_approval_time'", TextView.class);
    target.tev_approval_statue = Utils.findRequiredViewAsType(source, R.id.tev_approval_statue, "field 'tev_approval_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalListAdapter.ContentHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_approval_content = null;
    target.tev_approval_time = null;
    target.tev_approval_statue = null;
  }
}
