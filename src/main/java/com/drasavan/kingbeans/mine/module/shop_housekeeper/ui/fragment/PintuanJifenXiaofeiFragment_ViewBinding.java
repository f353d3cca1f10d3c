/*
 * Connects PintuanJifenXiaofeiFragment to its inflated layout. The constructor looks up each view
 * by id and stores it, cast to its type, in the matching fragment field, and unbind later nulls
 * those same fields. The fragment creates it through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment;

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

public class PintuanJifenXiaofeiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private PintuanJifenXiaofeiFragment target;

  @UiThread
  public PintuanJifenXiaofeiFragment_ViewBinding(PintuanJifenXiaofeiFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, and the quoted field name appears in the message.
    target.mTevSearchStartTime = Utils.findRequiredViewAsType(source, R.id.tev_search_start_time, "field 'mTevSearchStartTime'", TextView.class);
    target.mTevSearchTimeCenter = Utils.findRequiredViewAsType(source, R.id.tev_search_time_center, "field 'mTevSearchTimeCenter'", TextView.class);
    target.mTevSearchEndTime = Utils.findRequiredViewAsType(source, R.id.tev_search_end_time, "field 'mTevSearchEndTime'", TextView.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayoutTime'", LinearLayout.class);
    target.mTevWalletMoney = Utils.findRequiredViewAsType(source, R.id.tev_wallet_money, "field 'mTevWalletMoney'", TextView.class);
    target.mMineMiningMachinesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_mining_machines_recycler_view, "field 'mMineMiningMachinesRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mQmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'mQmuiLoadingView'", QMUILoadingView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanJifenXiaofeiFragment target = this.target;
    // A second unbind fails fast with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks skip work when a network callback arrives
    // after the view is destroyed.
    target.mTevSearchStartTime = null;
    target.mTevSearchTimeCenter = null;
    target.mTevSearchEndTime = null;
    target.mLayoutTime = null;
    target.mTevWalletMoney = null;
    target.mMineMiningMachinesRecyclerView = null;
    target.mRefreshLayout = null;
    target.mQmuiLoadingView = null;
    target.mTevNoData = null;
  }
}
