/*
 * Binds the views of CityShopActivity's layout into the activity's fields, looking each one up by
 * id under a root view. Three of these views also get debounced click listeners that all call the
 * activity's single onViewClicked, which must branch on the clicked view's id. Those three views
 * are kept here so that unbind can detach their listeners. unbind then clears every field it set.
 * It only works once: a second call throws.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class CityShopActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is nulled in unbind, and a null here means the bindings
     * are already cleared.
     */
    private CityShopActivity target;

    /**
     * The clickable views are kept because unbind detaches their listeners after the target's own
     * fields have already been nulled.
     */
    private View mLayoutBackView;
    private View mTevCityShopMessageView;
    private View mTevCityShopLiushuiListView;

    /**
     * Uses the window's decor view as the root, so every id below is searched in the whole window.
     * The content view must already be set, or the first required lookup throws.
     */
    @UiThread
    public CityShopActivity_ViewBinding(CityShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityShopActivity_ViewBinding(final CityShopActivity target, View source) {
        this.target = target;

        View view;
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // Fetched as a plain View first so the same instance can be cast into the typed field and
        // also given a listener. The description names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        mLayoutBackView = view;
        // Butter Knife's debouncing listener drops clicks that come too close after an earlier one
        // before passing a click on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so a view that keeps this listener keeps
                // the activity reachable.
                target.onViewClicked(v);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevCityShopNum = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_num, "field 'mTevCityShopNum'", TextView.class);
        target.mTevCityShopMoneyLiushui = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_money_liushui, "field 'mTevCityShopMoneyLiushui'", TextView.class);
        target.mTevCityShopOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_order_num, "field 'mTevCityShopOrderNum'", TextView.class);
        target.mTevCityShopTodayAddNum = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_today_add_num, "field 'mTevCityShopTodayAddNum'", TextView.class);
        target.mTevCityShopTodayMoneyLiushui = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_today_money_liushui, "field 'mTevCityShopTodayMoneyLiushui'", TextView.class);
        target.mTevCityShopTodayOrder = Utils.findRequiredViewAsType(source, R.id.tev_city_shop_today_order, "field 'mTevCityShopTodayOrder'", TextView.class);
        // Same pattern as the back layout: typed field, kept view, and a listener that routes to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tev_city_shop_message, "field 'mTevCityShopMessage' and method 'onViewClicked'");
        target.mTevCityShopMessage = Utils.castView(view, R.id.tev_city_shop_message, "field 'mTevCityShopMessage'", TextView.class);
        mTevCityShopMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_city_shop_liushui_list, "field 'mTevCityShopLiushuiList' and method 'onViewClicked'");
        target.mTevCityShopLiushuiList = Utils.castView(view, R.id.tev_city_shop_liushui_list, "field 'mTevCityShopLiushuiList'", TextView.class);
        mTevCityShopLiushuiListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message list and the liushui list each get a RecyclerView, a SmartRefreshLayout, a
        // no-data TextView and a top LinearLayout.
        target.mCityShopMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_shop_message_recycler_view, "field 'mCityShopMessageRecyclerView'", RecyclerView.class);
        target.mRefreshLayoutCityShopMessage = Utils.findRequiredViewAsType(source, R.id.refresh_layout_city_shop_message, "field 'mRefreshLayoutCityShopMessage'", SmartRefreshLayout.class);
        target.mTevNoDataCityShopMessage = Utils.findRequiredViewAsType(source, R.id.tev_no_data_city_shop_message, "field 'mTevNoDataCityShopMessage'", TextView.class);
        target.mLayoutCityShopMessageTop = Utils.findRequiredViewAsType(source, R.id.layout_city_shop_message_top, "field 'mLayoutCityShopMessageTop'", LinearLayout.class);
        target.mCityShopLiushuiRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_shop_liushui_recycler_view, "field 'mCityShopLiushuiRecyclerView'", RecyclerView.class);
        target.mRefreshLayoutCityShopLiushui = Utils.findRequiredViewAsType(source, R.id.refresh_layout_city_shop_liushui, "field 'mRefreshLayoutCityShopLiushui'", SmartRefreshLayout.class);
        target.mTevNoDataCityShopLiushui = Utils.findRequiredViewAsType(source, R.id.tev_no_data_city_shop_liushui, "field 'mTevNoDataCityShopLiushui'", TextView.class);
        target.mLayoutCityShopLioushuiTop = Utils.findRequiredViewAsType(source, R.id.layout_city_shop_lioushui_top, "field 'mLayoutCityShopLioushuiTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityShopActivity target = this.target;
        // Reading into a local and nulling this.target first makes a repeated call fail here
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity holds no views after
        // unbinding.
        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevCityShopNum = null;
        target.mTevCityShopMoneyLiushui = null;
        target.mTevCityShopOrderNum = null;
        target.mTevCityShopTodayAddNum = null;
        target.mTevCityShopTodayMoneyLiushui = null;
        target.mTevCityShopTodayOrder = null;
        target.mTevCityShopMessage = null;
        target.mTevCityShopLiushuiList = null;
        target.mCityShopMessageRecyclerView = null;
        target.mRefreshLayoutCityShopMessage = null;
        target.mTevNoDataCityShopMessage = null;
        target.mLayoutCityShopMessageTop = null;
        target.mCityShopLiushuiRecyclerView = null;
        target.mRefreshLayoutCityShopLiushui = null;
        target.mTevNoDataCityShopLiushui = null;
        target.mLayoutCityShopLioushuiTop = null;

        // Removing each listener breaks the path from the view back to the captured target before
        // the kept view reference is dropped.
        mLayoutBackView.setOnClickListener(null);
        mLayoutBackView = null;
        mTevCityShopMessageView.setOnClickListener(null);
        mTevCityShopMessageView = null;
        mTevCityShopLiushuiListView.setOnClickListener(null);
        mTevCityShopLiushuiListView = null;
    }
}
