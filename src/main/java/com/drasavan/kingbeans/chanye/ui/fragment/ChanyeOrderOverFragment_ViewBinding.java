/*
 * Fills the list, refresh, loading and empty-state fields of ChanyeOrderOverFragment from the view
 * passed to the constructor, matching each field to a layout id. unbind clears the same five
 * fields and detaches this object from the fragment. With no click handling set up, unbinding only
 * has to reset fields.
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

public class ChanyeOrderOverFragment_ViewBinding implements Unbinder {
  private ChanyeOrderOverFragment target;

  /**
   * A missing id or a view of an unexpected type in source stops construction, with an error
   * naming the field.
   */
  @UiThread
  public ChanyeOrderOverFragment_ViewBinding(ChanyeOrderOverFragment target, View source) {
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
    ChanyeOrderOverFragment target = this.target;
    // The local copy lets the fields be cleared after target is nulled, and a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoading = null;
    target.tevNoData = null;
    target.layout_no_data = null;
  }
}
