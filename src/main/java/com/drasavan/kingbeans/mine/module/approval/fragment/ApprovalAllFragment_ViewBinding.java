/*
 * Binds the fragment's list, refresh layout and empty-state text from its inflated layout, and
 * releases them again. ButterKnife.bind in onCreateView creates this object and returns it as the
 * Unbinder. Its unbind sets the three fields to null, and from then on the fragment's null checks
 * see the view as gone.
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

public class ApprovalAllFragment_ViewBinding implements Unbinder {
  private ApprovalAllFragment target;

  @UiThread
  public ApprovalAllFragment_ViewBinding(ApprovalAllFragment target, View source) {
    this.target = target;

    target.mRvApprovalList = Utils.findRequiredViewAsType(source, R.id.rv_approval_list, "field 'mRvApprovalList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalAllFragment target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvApprovalList = null;
    target.mRefreshLayout = null;
    target.tevNoData = null;
  }
}
