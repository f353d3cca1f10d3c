/*
 * Wires the activity's layout into its fields and routes three taps to its onViewClicked handler.
 * The constructor takes either the activity alone, searching from its window decor view, or an
 * explicit source view. Each required id is looked up and cast, and ButterKnife's lookup throws if
 * an id is absent or has the wrong type. The three clickable views are also kept here, so unbind
 * can detach their listeners after nulling every bound field. Binding happens once, and unbind may
 * run at most once.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.AutoPollRecyclerView;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HDUActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as released.
     */
    private HDUActivity target;

    /**
     * Kept only so unbind can remove the listener set on each clickable view; the matching fields
     * on the activity are nulled separately.
     */
    private View titleRuleView;
    private View backLayoutView;
    private View nowBuyView;

    @UiThread
    public HDUActivity_ViewBinding(HDUActivity target) {
        // Searching from the decor view makes every view in the activity window reachable,
        // including the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HDUActivity_ViewBinding(final HDUActivity target, View source) {
        this.target = target;

        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view says
        // which binding needs this id.
        View titleRuleView = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'tev_title_rule' and method 'onViewClicked'");
        target.tev_title_rule = Utils.castView(titleRuleView, R.id.tev_title_rule, "field 'tev_title_rule'", TextView.class);
        this.titleRuleView = titleRuleView;
        // ButterKnife's debouncing listener ignores taps that arrive before its re-enable has been
        // posted back to the main thread, so a rapid double tap runs the handler once.
        titleRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern as the title rule: find, cast, remember for unbind, then attach a listener
        // that hands the clicked view to the shared handler.
        View backLayoutView = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(backLayoutView, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        this.backLayoutView = backLayoutView;
        backLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        // The buy button is the third view sharing onViewClicked; the handler receives the view
        // itself, which is the only thing that distinguishes the three sources.
        View nowBuyView = Utils.findRequiredView(source, R.id.btn_now_buy, "field 'mBtnNowBuy' and method 'onViewClicked'");
        target.mBtnNowBuy = Utils.castView(nowBuyView, R.id.btn_now_buy, "field 'mBtnNowBuy'", Button.class);
        this.nowBuyView = nowBuyView;
        nowBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTevNowBuyTime = Utils.findRequiredViewAsType(source, R.id.tev_now_buy_time, "field 'mTevNowBuyTime'", TextView.class);
        target.mRecyclerHduList = Utils.findRequiredViewAsType(source, R.id.recycler_hdu_list, "field 'mRecyclerHduList'", AutoPollRecyclerView.class);
        target.view_hdu = Utils.findRequiredViewAsType(source, R.id.view_hdu , "field 'view_hdu'", NestedScrollView.class);
        target.tev_now_buy_time_hint = Utils.findRequiredViewAsType(source, R.id.tev_now_buy_time_hint , "field 'tev_now_buy_time_hint'", TextView.class);
        target.tev_put_hdu_hint = Utils.findRequiredViewAsType(source, R.id.tev_put_hdu_hint, "field 'tev_put_hdu_hint'", TextView.class);
        target.tev_put_hud_num = Utils.findRequiredViewAsType(source, R.id.tev_put_hud_num, "field 'tev_put_hud_num'", TextView.class);
        // loading is bound as a plain View, so unlike the neighbouring fields no type cast is
        // checked for it.
        target.loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'loading'");
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
        target.imgLoading = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imgLoading'", ImageView.class);

        target.tev_hdu_have_num_one = Utils.findRequiredViewAsType(source, R.id.tev_hdu_have_num_one, "field 'tev_hdu_have_num_one'", TextView.class);
        target.tev_hdu_have_num_two = Utils.findRequiredViewAsType(source, R.id.tev_hdu_have_num_two, "field 'tev_hdu_have_num_two'", TextView.class);
        target.tev_hdu_have_num_three = Utils.findRequiredViewAsType(source, R.id.tev_hdu_have_num_three, "field 'tev_hdu_have_num_three'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tev_hdu_have_num_four = Utils.findRequiredViewAsType(source, R.id.tev_hdu_have_num_four, "field 'tev_hdu_have_num_four'", TextView.class);
        target.tev_hdu_have_num_five = Utils.findRequiredViewAsType(source, R.id.tev_hdu_have_num_five, "field 'tev_hdu_have_num_five'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HDUActivity target = this.target;
        // target is read into a local before the field is cleared, so the rest of the method works
        // on that local copy while the instance already counts as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvBack = null;
        target.tev_title_rule = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mBtnNowBuy = null;
        target.mTevNowBuyTime = null;
        target.mRecyclerHduList = null;
        target.view_hdu = null;

        target.tev_now_buy_time_hint = null;
        target.tev_put_hdu_hint = null;
        target.tev_put_hud_num = null;

        target.loading = null;
        target.progressLoading = null;
        target.imgLoading = null;

        target.tev_hdu_have_num_one = null;
        target.tev_hdu_have_num_two = null;
        target.tev_hdu_have_num_three = null;

        target.mRefreshLayout = null;

        target.tev_hdu_have_num_four = null;
        target.tev_hdu_have_num_five = null;

        // Listeners are removed after the fields are nulled. This reads the instance fields
        // directly, so they must still be non-null here; that holds because only this method
        // clears them.
        titleRuleView.setOnClickListener(null);
        titleRuleView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        nowBuyView.setOnClickListener(null);
        nowBuyView = null;
    }
}
