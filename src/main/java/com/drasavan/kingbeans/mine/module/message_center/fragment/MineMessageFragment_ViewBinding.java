/*
 * Connects MineMessageFragment's four @BindView fields to the views of its inflated layout, and
 * sets them back to null on unbind. The fragment calls unbind in onDestroyView, and after that its
 * null checks on these fields keep late Handler messages away from the views.
 */
package com.drasavan.kingbeans.mine.module.message_center.fragment;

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

public class MineMessageFragment_ViewBinding implements Unbinder {
  private MineMessageFragment target;

  @UiThread
  public MineMessageFragment_ViewBinding(MineMessageFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the fragment layout lacks the id or the view has a different
    // type, so the layout must provide all four views with these classes.
    target.mineMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_message_recycler_view, "field 'mineMessageRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageFragment target = this.target;
    // Clearing target before nulling the fields makes unbind a one-time call; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMessageRecyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoadingView = null;
    target.tevNoData = null;
  }
}
