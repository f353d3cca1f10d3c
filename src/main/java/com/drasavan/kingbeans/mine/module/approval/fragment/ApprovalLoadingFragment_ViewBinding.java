/*
 * Butter Knife binding for ApprovalLoadingFragment: the constructor looks up the list, the refresh
 * layout and the empty-state text in the inflated view and stores them in the fragment's fields,
 * and unbind clears those fields again.
 */
package com.drasavan.kingbeans.mine.module.approval.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApprovalLoadingFragment_ViewBinding implements Unbinder {
  private ApprovalLoadingFragment target;

  @UiThread
  public ApprovalLoadingFragment_ViewBinding(ApprovalLoadingFragment target, View source) {
    this.target = target;

    target.mRvApprovalList = Utils.findRequiredViewAsType(source, R.id.rv_approval_list, "field 'mRvApprovalList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalLoadingFragment target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment test them to detect that its view is gone.
    target.mRvApprovalList = null;
    target.mRefreshLayout = null;
    target.tevNoData = null;
  }
}
