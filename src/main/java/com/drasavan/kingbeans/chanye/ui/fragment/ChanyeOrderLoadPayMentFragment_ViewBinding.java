/*
 * Looks up the five views used by ChanyeOrderLoadPayMentFragment by id in the given root view and
 * assigns them to its fields. These are the order list, its refresh layout, a loading view and a
 * no-data message with its container. unbind reverses this by nulling each field, and because no
 * listeners were added it has nothing else to remove.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChanyeOrderLoadPayMentFragment_ViewBinding implements Unbinder {
  private ChanyeOrderLoadPayMentFragment target;

  /**
   * The views come from source rather than from the fragment itself, so source must already
   * contain all five ids when this runs.
   */
  @UiThread
  public ChanyeOrderLoadPayMentFragment_ViewBinding(ChanyeOrderLoadPayMentFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoading = Utils.findRequiredViewAsType(source, R.id.qmui_loading, "field 'qmuiLoading'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanyeOrderLoadPayMentFragment target = this.target;
    // Only one unbind is allowed, since the first call clears target and the guard rejects any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoading = null;
    target.tevNoData = null;
    target.layout_no_data = null;
  }
}
