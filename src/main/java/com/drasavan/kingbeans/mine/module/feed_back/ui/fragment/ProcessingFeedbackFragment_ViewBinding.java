/*
 * Binds the four views that ProcessingFeedbackFragment reads and releases them again. The
 * constructor finds each id under source, casts it to the field's type and stores it in the
 * fragment; ButterKnife's lookup throws if an id is missing. unbind drops its own target first and
 * then nulls the four fields, so a second call fails instead of clearing twice.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class ProcessingFeedbackFragment_ViewBinding implements Unbinder {
  private ProcessingFeedbackFragment target;

  @UiThread
  public ProcessingFeedbackFragment_ViewBinding(ProcessingFeedbackFragment target, View source) {
    this.target = target;

    target.mineFeedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_feedback_recycler_view, "field 'mineFeedbackRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingFeedbackFragment target = this.target;
    // A null target means unbind already ran, so this throws IllegalStateException instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineFeedbackRecyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoadingView = null;
    target.tevNoData = null;
  }
}
