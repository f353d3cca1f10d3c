/*
 * Fills MineOrderLoadConfirmFragment's five @BindView fields from the inflated fragment view given
 * as source, throwing at construction if a view is absent or has another type. unbind nulls the
 * fields again. The fragment binds in onCreateView before initData uses these fields and unbinds
 * in onDestroyView. Its list callbacks take a null layout_no_data or refreshLayout as the sign
 * that this unbind has run.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment;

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

public class MineOrderLoadConfirmFragment_ViewBinding implements Unbinder {
  private MineOrderLoadConfirmFragment target;

  @UiThread
  public MineOrderLoadConfirmFragment_ViewBinding(MineOrderLoadConfirmFragment target,
      View source) {
    this.target = target;

    // source must be the fragment's own inflated view, since every id is looked up beneath it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoading = Utils.findRequiredViewAsType(source, R.id.qmui_loading, "field 'qmuiLoading'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderLoadConfirmFragment target = this.target;
    // Each binding can be released once; a repeated unbind throws instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoading = null;
    target.tevNoData = null;
    target.layout_no_data = null;
  }
}
