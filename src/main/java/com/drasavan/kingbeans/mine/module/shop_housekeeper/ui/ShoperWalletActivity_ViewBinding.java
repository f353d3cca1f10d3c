/*
 * Binds views from the wallet screen's layout to fields of a ShoperWalletActivity and sends taps
 * on eleven clickable views to the activity's single onViewClicked handler. The constructor
 * searches a root view for each id, casts it to the field's declared class and stores it on the
 * activity. It also keeps a reference to every clickable view so it can remove their listeners
 * later. The owner builds one instance after the layout is in place and calls unbind once when the
 * views are no longer needed. A second call throws.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as that interface and
 * release every binding through one unbind call.
 */
public class ShoperWalletActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards, which is how unbind detects a
     * repeated call.
     */
    private ShoperWalletActivity target;

    /**
     * Each of these eleven fields holds one view that got a click listener in the constructor;
     * this one is assigned the layout_back view. unbind needs them because it nulls the activity's
     * fields first and then clears the listeners through these references.
     */
    private View view2131755245;
    private View view2131756527;
    private View view2131756545;
    private View view2131756548;
    private View view2131756519;
    private View view2131755787;
    private View view2131756521;
    private View view2131756555;
    private View view2131756523;
    private View view2131756537;
    private View view2131756540;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's whole
     * hierarchy can be found. The content view must already be set when this runs, or the first
     * required lookup fails.
     */
    @UiThread
    public ShoperWalletActivity_ViewBinding(ShoperWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every id under source in the order written. If one lookup or cast fails, the
     * exception stops the constructor. Fields assigned before that point stay set and their
     * listeners stay attached.
     */
    @UiThread
    public ShoperWalletActivity_ViewBinding(final ShoperWalletActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view: it is found once as a plain View, cast
        // for the activity field, recorded in a tracking field, and then given a listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. It throws if the id is absent under
        // source or the view is not of the requested class, and the quoted description names the
        // field in that error.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // The description names both the field and the method, so a missing layout_back view
        // produces an error that points at both bindings.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        // Stored so unbind can clear this listener even after target.layoutBack has been set to
        // null.
        view2131755245 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, then calls doClick. This keeps a quick double tap from opening a
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes here with the tapped view as the argument.
                // onViewClicked must tell the eleven sources apart by that view, for example by
                // its id.
                target.onViewClicked(v);
            }
        });
        target.tevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'tevTitleOne'", TextView.class);
        target.tevTitleTwo = Utils.findRequiredViewAsType(source, R.id.tev_title_two, "field 'tevTitleTwo'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevMineWalletNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_num, "field 'tevMineWalletNum'", TextView.class);
        // Same find, cast, record and listen sequence as for layout_back. The cast here checks
        // against TextView because that is how the activity declares tevToWithdrawal.
        view = Utils.findRequiredView(source, R.id.tev_to_withdrawal, "field 'tevToWithdrawal' and method 'onViewClicked'");
        target.tevToWithdrawal = Utils.castView(view, R.id.tev_to_withdrawal, "field 'tevToWithdrawal'", TextView.class);
        view2131756527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevMineWalletYestProfit = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_yest_profit, "field 'tevMineWalletYestProfit'", TextView.class);
        target.tevMineWalletAllProfit = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_all_profit, "field 'tevMineWalletAllProfit'", TextView.class);
        target.tevMineWalletProfitList = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_profit_list, "field 'tevMineWalletProfitList'", TextView.class);
        // Plain findRequiredView with no cast, because this field is typed as View. Any view class
        // in the layout is accepted for this id.
        target.viewMineWalletProfitList = Utils.findRequiredView(source, R.id.view_mine_wallet_profit_list, "field 'viewMineWalletProfitList'");
        // The profit-list layout and the withdrawal-list layout further down share the same
        // handler, so switching between them is decided entirely inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_mine_wallet_profit_list, "field 'layoutMineWalletProfitList' and method 'onViewClicked'");
        target.layoutMineWalletProfitList = Utils.castView(view, R.id.layout_mine_wallet_profit_list, "field 'layoutMineWalletProfitList'", RelativeLayout.class);
        view2131756545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevMineWalletWithdrawalList = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_withdrawal_list, "field 'tevMineWalletWithdrawalList'", TextView.class);
        target.viewMineWalletWithdrawalList = Utils.findRequiredView(source, R.id.view_mine_wallet_withdrawal_list, "field 'viewMineWalletWithdrawalList'");
        view = Utils.findRequiredView(source, R.id.layout_mine_wallet_withdrawal_list, "field 'layoutMineWalletWithdrawalList' and method 'onViewClicked'");
        target.layoutMineWalletWithdrawalList = Utils.castView(view, R.id.layout_mine_wallet_withdrawal_list, "field 'layoutMineWalletWithdrawalList'", RelativeLayout.class);
        view2131756548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The class passed to each lookup must match the view the layout declares for that id. A
        // mismatch fails here at bind time, not later when the field is used.
        target.mineWalletList = Utils.findRequiredViewAsType(source, R.id.mine_wallet_list, "field 'mineWalletList'", LazyViewPager.class);
        target.imvMineBg = Utils.findRequiredViewAsType(source, R.id.imv_mine_bg, "field 'imvMineBg'", ImageView.class);
        target.tevMineShoperWalletBook = Utils.findRequiredViewAsType(source, R.id.tev_mine_shoper_wallet_book, "field 'tevMineShoperWalletBook'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mine_shoper_wallet_book, "field 'layoutMineShoperWalletBook' and method 'onViewClicked'");
        target.layoutMineShoperWalletBook = Utils.castView(view, R.id.layout_mine_shoper_wallet_book, "field 'layoutMineShoperWalletBook'", RelativeLayout.class);
        view2131756519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewTitleOne = Utils.findRequiredView(source, R.id.view_title_one, "field 'viewTitleOne'");
        // The title-one, title-two and title-three layouts each get their own tracking field and
        // listener, but all three call the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_title_one, "field 'layoutTitleOne' and method 'onViewClicked'");
        target.layoutTitleOne = Utils.castView(view, R.id.layout_title_one, "field 'layoutTitleOne'", RelativeLayout.class);
        view2131755787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewTitleTwo = Utils.findRequiredView(source, R.id.view_title_two, "field 'viewTitleTwo'");
        view = Utils.findRequiredView(source, R.id.layout_title_two, "field 'layoutTitleTwo' and method 'onViewClicked'");
        target.layoutTitleTwo = Utils.castView(view, R.id.layout_title_two, "field 'layoutTitleTwo'", RelativeLayout.class);
        view2131756521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevMineWalletYestProfitNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_yest_profit_num, "field 'tevMineWalletYestProfitNum'", TextView.class);
        target.layoutOilBeans = Utils.findRequiredViewAsType(source, R.id.layout_oil_beans, "field 'layoutOilBeans'", LinearLayout.class);
        target.tevMineWalletAllProfitNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_all_profit_num, "field 'tevMineWalletAllProfitNum'", TextView.class);
        target.layoutActivityLevel = Utils.findRequiredViewAsType(source, R.id.layout_activity_level, "field 'layoutActivityLevel'", LinearLayout.class);
        target.layoutUserPrivilegeOne = Utils.findRequiredViewAsType(source, R.id.layout_user_privilege_one, "field 'layoutUserPrivilegeOne'", LinearLayout.class);
        target.tevMineWalletAllHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_all_huangdou, "field 'tevMineWalletAllHuangdou'", TextView.class);
        target.tevMineWalletAllMoney = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_all_money, "field 'tevMineWalletAllMoney'", TextView.class);
        // Bound without a listener, unlike the profit and withdrawal list layouts. Taps on it
        // reach the activity only if the activity attaches its own listener.
        target.layoutMineWalletProfitHuangdouList = Utils.findRequiredViewAsType(source, R.id.layout_mine_wallet_profit_huangdou_list, "field 'layoutMineWalletProfitHuangdouList'", RelativeLayout.class);
        target.flMineWalletMoney = Utils.findRequiredViewAsType(source, R.id.fl_mine_wallet_money, "field 'flMineWalletMoney'", FrameLayout.class);
        target.recyclerViewMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.recycler_view_mine_wallet_huangdou, "field 'recyclerViewMineWalletHuangdou'", RecyclerView.class);
        target.refreshLayoutMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mine_wallet_huangdou, "field 'refreshLayoutMineWalletHuangdou'", SmartRefreshLayout.class);
        target.qmuiLoadingViewMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_mine_wallet_huangdou, "field 'qmuiLoadingViewMineWalletHuangdou'", QMUILoadingView.class);
        target.tevNoDataMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_no_data_mine_wallet_huangdou, "field 'tevNoDataMineWalletHuangdou'", TextView.class);
        // The class checked follows the activity field's type, not the id's prefix. Here an fl_ id
        // is cast to LinearLayout, while fl_mine_wallet_money above is cast to FrameLayout.
        target.flMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.fl_mine_wallet_huangdou, "field 'flMineWalletHuangdou'", LinearLayout.class);
        target.tevSearchStartTimeMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_search_start_time_mine_wallet_huangdou, "field 'tevSearchStartTimeMineWalletHuangdou'", TextView.class);
        target.tevSearchTimeCenterMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_search_time_center_mine_wallet_huangdou, "field 'tevSearchTimeCenterMineWalletHuangdou'", TextView.class);
        target.tevSearchEndTimeMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_search_end_time_mine_wallet_huangdou, "field 'tevSearchEndTimeMineWalletHuangdou'", TextView.class);
        // The huangdou time-range layout is clickable as a whole. Its start, centre and end text
        // views above are bound only as fields.
        view = Utils.findRequiredView(source, R.id.layout_time_mine_wallet_huangdou, "field 'layoutTimeMineWalletHuangdou' and method 'onViewClicked'");
        target.layoutTimeMineWalletHuangdou = Utils.castView(view, R.id.layout_time_mine_wallet_huangdou, "field 'layoutTimeMineWalletHuangdou'", LinearLayout.class);
        view2131756555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevWalletMoneyMineWalletHuangdou = Utils.findRequiredViewAsType(source, R.id.tev_wallet_money_mine_wallet_huangdou, "field 'tevWalletMoneyMineWalletHuangdou'", TextView.class);
        // The snake_case fields from here on are bound the same way as the camelCase ones. Only
        // the field names differ, and the quoted descriptions must match them for error messages
        // to be accurate.
        target.tev_mine_all_money = Utils.findRequiredViewAsType(source, R.id.tev_mine_all_money, "field 'tev_mine_all_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_title_three, "field 'layout_title_three' and method 'onViewClicked'");
        target.layout_title_three = Utils.castView(view, R.id.layout_title_three, "field 'layout_title_three'", RelativeLayout.class);
        view2131756523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_title_three = Utils.findRequiredView(source, R.id.view_title_three, "field 'view_title_three'");
        target.tev_mine_jifen_all_money = Utils.findRequiredViewAsType(source, R.id.tev_mine_jifen_all_money, "field 'tev_mine_jifen_all_money'", TextView.class);
        target.fl_mine_jifen = Utils.findRequiredViewAsType(source, R.id.fl_mine_jifen, "field 'fl_mine_jifen'", FrameLayout.class);
        target.mine_jifen_list = Utils.findRequiredViewAsType(source, R.id.mine_jifen_list, "field 'mine_jifen_list'", LazyViewPager.class);
        target.layout_mine_jifen_title = Utils.findRequiredViewAsType(source, R.id.layout_mine_jifen_title, "field 'layout_mine_jifen_title'", LinearLayout.class);
        target.layout_mine_wallet_title = Utils.findRequiredViewAsType(source, R.id.layout_mine_wallet_title, "field 'layout_mine_wallet_title'", LinearLayout.class);
        // The jifen profit list and the xiaofei list below are the final two of the eleven
        // listener-bearing views.
        view = Utils.findRequiredView(source, R.id.layout_mine_wallet_profit_jifen_list, "field 'layout_mine_wallet_profit_jifen_list' and method 'onViewClicked'");
        target.layout_mine_wallet_profit_jifen_list = Utils.castView(view, R.id.layout_mine_wallet_profit_jifen_list, "field 'layout_mine_wallet_profit_jifen_list'", RelativeLayout.class);
        view2131756537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mine_jifen_xiaofei_list, "field 'layout_mine_jifen_xiaofei_list' and method 'onViewClicked'");
        target.layout_mine_jifen_xiaofei_list = Utils.castView(view, R.id.layout_mine_jifen_xiaofei_list, "field 'layout_mine_jifen_xiaofei_list'", RelativeLayout.class);
        view2131756540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_mine_wallet_profit_jifen_list = Utils.findRequiredView(source, R.id.view_mine_wallet_profit_jifen_list, "field 'view_mine_wallet_profit_jifen_list'");
        target.tev_mine_wallet_profit_jifen_list = Utils.findRequiredViewAsType(source, R.id.tev_mine_wallet_profit_jifen_list, "field 'tev_mine_wallet_profit_jifen_list'", TextView.class);
        target.tev_mine_jifen_xiaofei_list = Utils.findRequiredViewAsType(source, R.id.tev_mine_jifen_xiaofei_list, "field 'tev_mine_jifen_xiaofei_list'", TextView.class);
        target.view_mine_jifen_xiaofei_list = Utils.findRequiredView(source, R.id.view_mine_jifen_xiaofei_list, "field 'view_mine_jifen_xiaofei_list'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a repeated
        // call is rejected even if this one fails partway.
        ShoperWalletActivity target = this.target;
        // Example: calling unbind twice makes the second call find target null and throw
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound field on the activity reads null. Activity code that runs after
        // unbinding, such as late callbacks, must check for null before touching these views.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitleOne = null;
        target.tevTitleTwo = null;
        target.topbar = null;
        target.tevMineWalletNum = null;
        target.tevToWithdrawal = null;
        target.tevMineWalletYestProfit = null;
        target.tevMineWalletAllProfit = null;
        target.tevMineWalletProfitList = null;
        target.viewMineWalletProfitList = null;
        target.layoutMineWalletProfitList = null;
        target.tevMineWalletWithdrawalList = null;
        target.viewMineWalletWithdrawalList = null;
        target.layoutMineWalletWithdrawalList = null;
        target.mineWalletList = null;
        target.imvMineBg = null;
        target.tevMineShoperWalletBook = null;
        target.layoutMineShoperWalletBook = null;
        target.viewTitleOne = null;
        target.layoutTitleOne = null;
        target.viewTitleTwo = null;
        target.layoutTitleTwo = null;
        target.tevMineWalletYestProfitNum = null;
        target.layoutOilBeans = null;
        target.tevMineWalletAllProfitNum = null;
        target.layoutActivityLevel = null;
        target.layoutUserPrivilegeOne = null;
        target.tevMineWalletAllHuangdou = null;
        target.tevMineWalletAllMoney = null;
        target.layoutMineWalletProfitHuangdouList = null;
        target.flMineWalletMoney = null;
        target.recyclerViewMineWalletHuangdou = null;
        target.refreshLayoutMineWalletHuangdou = null;
        target.qmuiLoadingViewMineWalletHuangdou = null;
        target.tevNoDataMineWalletHuangdou = null;
        target.flMineWalletHuangdou = null;
        target.tevSearchStartTimeMineWalletHuangdou = null;
        target.tevSearchTimeCenterMineWalletHuangdou = null;
        target.tevSearchEndTimeMineWalletHuangdou = null;
        target.layoutTimeMineWalletHuangdou = null;
        target.tevWalletMoneyMineWalletHuangdou = null;
        target.tev_mine_all_money = null;
        target.layout_title_three = null;
        target.view_title_three = null;
        target.tev_mine_jifen_all_money = null;
        target.fl_mine_jifen = null;
        target.mine_jifen_list = null;
        target.layout_mine_jifen_title = null;
        target.layout_mine_wallet_title = null;
        target.layout_mine_wallet_profit_jifen_list = null;
        target.layout_mine_jifen_xiaofei_list = null;
        target.view_mine_wallet_profit_jifen_list = null;
        target.tev_mine_wallet_profit_jifen_list = null;
        target.tev_mine_jifen_xiaofei_list = null;
        target.view_mine_jifen_xiaofei_list = null;

        // The anonymous listeners capture the constructor's final target parameter. Until each one
        // is removed, the view it sits on keeps the activity reachable, which is why every tracked
        // view gets a null listener.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131756527.setOnClickListener(null);
        view2131756527 = null;
        view2131756545.setOnClickListener(null);
        view2131756545 = null;
        view2131756548.setOnClickListener(null);
        view2131756548 = null;
        view2131756519.setOnClickListener(null);
        view2131756519 = null;
        view2131755787.setOnClickListener(null);
        view2131755787 = null;
        view2131756521.setOnClickListener(null);
        view2131756521 = null;
        view2131756555.setOnClickListener(null);
        view2131756555 = null;
        view2131756523.setOnClickListener(null);
        view2131756523 = null;
        view2131756537.setOnClickListener(null);
        view2131756537 = null;
        view2131756540.setOnClickListener(null);
        // After this, every reference this object held is null and it cannot be rebound. A new
        // instance must be built to bind again.
        view2131756540 = null;
    }
}
