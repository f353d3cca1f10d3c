/*
 * Attaches a WithdrawalListFragment to its layout. On construction, it looks up every required
 * view by id, assigns each to the fragment's field of the same name, and routes time-row clicks to
 * onViewClicked. unbind nulls those fields and removes the listener, and it is allowed to run only
 * once.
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

public class WithdrawalListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a later unbind sees the null and throws.
   */
  private WithdrawalListFragment target;

  /**
   * Retained so unbind can remove the listener from exactly this view.
   */
  private View viewLayoutTime;

  @UiThread
  public WithdrawalListFragment_ViewBinding(final WithdrawalListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, and the quoted field name appears in
    // the message.
    target.mineMiningMachinesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_mining_machines_recycler_view, "field 'mineMiningMachinesRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.tevSearchStartTime = Utils.findRequiredViewAsType(source, R.id.tev_search_start_time, "field 'tevSearchStartTime'", TextView.class);
    target.tevSearchEndTime = Utils.findRequiredViewAsType(source, R.id.tev_search_end_time, "field 'tevSearchEndTime'", TextView.class);
    // Looked up once as a View so the cast field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    viewLayoutTime = view;
    // Debouncing drops a quick second tap, so the picker is not opened twice.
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
    WithdrawalListFragment target = this.target;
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

    // Without this, the view would keep the listener and, through it, the fragment.
    viewLayoutTime.setOnClickListener(null);
    viewLayoutTime = null;
  }
}
