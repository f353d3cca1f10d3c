/*
 * Links MineShopHousekeeperActivity's annotated fields to the views with matching ids and sends
 * clicks on the back area and the search button to onViewClicked. The one-argument constructor
 * searches the whole activity window by using the decor view as the root. unbind reverses the
 * work: it nulls every bound field and removes both click listeners, and it may be called only
 * once.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineShopHousekeeperActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields. Setting it to null marks the bindings as
     * cleared.
     */
    private MineShopHousekeeperActivity target;

    /**
     * The two clickable views are kept apart from the activity's fields, so their listeners can
     * still be removed after those fields are nulled.
     */
    private View viewLayoutBack;
    private View viewImvSearchShopBtn;

    @UiThread
    public MineShopHousekeeperActivity_ViewBinding(MineShopHousekeeperActivity target) {
        // Using the decor view as the root lets lookups find any view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineShopHousekeeperActivity_ViewBinding(final MineShopHousekeeperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted text names the field in that error message.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // Clickable views are found and then cast in two steps, so the same View object can be
        // stored in the matching field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevMineShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_money, "field 'tevMineShopMoney'", TextView.class);
        target.tevMineShopCashWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tev_mine_shop_cash_withdrawal_money, "field 'tevMineShopCashWithdrawalMoney'", TextView.class);
        target.dealsOrderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.deals_order_list_recycler_view, "field 'dealsOrderListRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
        target.etMineShopSearch = Utils.findRequiredViewAsType(source, R.id.et_mine_shop_search, "field 'etMineShopSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imv_search_shop_btn, "field 'imvSearchShopBtn' and method 'onViewClicked'");
        target.imvSearchShopBtn = Utils.castView(view, R.id.imv_search_shop_btn, "field 'imvSearchShopBtn'", ImageView.class);
        viewImvSearchShopBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutMineShopHousekeeperList = Utils.findRequiredViewAsType(source, R.id.layout_mine_shop_housekeeper_list, "field 'layoutMineShopHousekeeperList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineShopHousekeeperActivity target = this.target;
        // A second call fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.tevMineShopMoney = null;
        target.tevMineShopCashWithdrawalMoney = null;
        target.dealsOrderListRecyclerView = null;
        target.refreshLayout = null;
        target.tevNoData = null;
        target.etMineShopSearch = null;
        target.imvSearchShopBtn = null;
        target.layoutMineShopHousekeeperList = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewImvSearchShopBtn.setOnClickListener(null);
        viewImvSearchShopBtn = null;
    }
}
