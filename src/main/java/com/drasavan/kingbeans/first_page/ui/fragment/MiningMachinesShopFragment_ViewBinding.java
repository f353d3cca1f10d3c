/*
 * Binds and releases the four views of MiningMachinesShopFragment. ButterKnife.bind in the
 * fragment returns an instance of this class: the constructor looks each view up by id in the
 * inflated layout and stores it in the fragment's field, and unbind clears those fields again.
 */
package com.drasavan.kingbeans.first_page.ui.fragment;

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

public class MiningMachinesShopFragment_ViewBinding implements Unbinder {
  private MiningMachinesShopFragment target;

  @UiThread
  public MiningMachinesShopFragment_ViewBinding(MiningMachinesShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.miningMachinesShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.mining_machines_shop_recycler_view, "field 'miningMachinesShopRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiningMachinesShopFragment target = this.target;
    // Nulling target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared fields are what the fragment's null checks detect after its view is destroyed.
    target.miningMachinesShopRecyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoadingView = null;
    target.tevNoData = null;
  }
}
