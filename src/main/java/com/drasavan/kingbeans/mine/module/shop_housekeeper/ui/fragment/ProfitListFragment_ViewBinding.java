/*
 * Connects a ProfitListFragment to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's field of the same name, and sends clicks on the time row to
 * onViewClicked. unbind reverses all of this, and it may run only once per instance.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, then set to null; a null target is how unbind detects a repeated call.
   */
  private ProfitListFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View viewLayoutTime;

  @UiThread
  public ProfitListFragment_ViewBinding(final ProfitListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // class, so a layout mismatch fails at bind time.
    target.mineMiningMachinesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_mining_machines_recycler_view, "field 'mineMiningMachinesRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.tevSearchStartTime = Utils.findRequiredViewAsType(source, R.id.tev_search_start_time, "field 'tevSearchStartTime'", TextView.class);
    target.tevSearchEndTime = Utils.findRequiredViewAsType(source, R.id.tev_search_end_time, "field 'tevSearchEndTime'", TextView.class);
    // The time row is both a field and a click target, so it is found once, cast, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    viewLayoutTime = view;
    // The debouncing listener swallows a rapid repeat tap, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tevWalletMoney = Utils.findRequiredViewAsType(source, R.id.tev_wallet_money, "field 'tevWalletMoney'", TextView.class);
    target.tev_search_time_center = Utils.findRequiredViewAsType(source, R.id.tev_search_time_center, "field 'tev_search_time_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMiningMachinesRecyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoadingView = null;
    target.tevNoData = null;
    target.tevSearchStartTime = null;
    target.tevSearchEndTime = null;
    target.layoutTime = null;
    target.tevWalletMoney = null;
    target.tev_search_time_center = null;

    // Clearing the listener drops the anonymous class's hold on the fragment.
    viewLayoutTime.setOnClickListener(null);
    viewLayoutTime = null;
  }
}
