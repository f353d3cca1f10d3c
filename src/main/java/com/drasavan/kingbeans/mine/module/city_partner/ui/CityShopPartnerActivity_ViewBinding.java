/*
 * Wires the views of a CityShopPartnerActivity layout into that activity's fields, and unwires
 * them later. The two-argument constructor looks up each required view by id under a source view,
 * casts it to the field's type and stores it on the target. The back layout and the message and
 * list text views also get debounced click listeners, all forwarding to target.onViewClicked,
 * which tells them apart by view id. Those three views are kept here so unbind can detach their
 * listeners. Construct once on the UI thread after the layout is set, then call unbind once; a
 * second unbind throws.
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

/**
 * 同城商家，商家市级合作伙伴类，绑定类
 */
public class CityShopPartnerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private CityShopPartnerActivity target;

    /**
     * Clickable views remembered only so unbind can remove the listeners the constructor attached
     * to them.
     */
    private View viewLayoutBack;
    private View viewCityShopPartnerMessage;
    private View viewCityShopPartnerList;

    @UiThread
    public CityShopPartnerActivity_ViewBinding(CityShopPartnerActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityShopPartnerActivity_ViewBinding(final CityShopPartnerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent under source; the typed variant also throws when the view is not of the given
        // class.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The description names both the field and the click method, so a missing view reports
        // both uses; the view is fetched once, then cast for the field and reused as the click
        // source.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // The debouncing listener drops rapid repeat clicks before forwarding; the handler
        // receives the clicked view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTevTitle =Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
        // Bound for display only; unlike the three clickable views it gets no listener.
        target.mTevAddPeople =Utils.findRequiredViewAsType(source, R.id.tev_add_people, "field 'mTevAddPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_city_shop_partner_message, "field 'mTevCityShopPartnerMessage' and method 'onViewClicked'");
        target.mTevCityShopPartnerMessage =Utils.castView(view, R.id.tev_city_shop_partner_message, "field 'mTevCityShopPartnerMessage'", TextView.class);
        viewCityShopPartnerMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_city_shop_partner_list, "field 'mTevCityShopPartnerList' and method 'onViewClicked'");
        target.mTevCityShopPartnerList = Utils.castView(view, R.id.tev_city_shop_partner_list, "field 'mTevCityShopPartnerList'", TextView.class);
        viewCityShopPartnerList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCityShopPartnerMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_shop_partner_message_recycler_view, "field 'mCityShopPartnerMessageRecyclerView'", RecyclerView.class);
        target.mRefreshLayoutCityShopPartnerMessage = Utils.findRequiredViewAsType(source, R.id.refresh_layout_city_shop_partner_message, "field 'mRefreshLayoutCityShopPartnerMessage'", SmartRefreshLayout.class);
        target.mTevNoDataCityShopPartnerMessage = Utils.findRequiredViewAsType(source, R.id.tev_no_data_city_shop_partner_message, "field 'mTevNoDataCityShopPartnerMessage'", TextView.class);
        target.mLayoutCityShopPartnerMessageTop = Utils.findRequiredViewAsType(source, R.id.layout_city_shop_partner_message_top, "field 'mLayoutCityShopPartnerMessageTop'", LinearLayout.class);
        target.mCityShopPartnerTuiguangRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_shop_partner_tuiguang_recycler_view, "field 'mCityShopPartnerTuiguangRecyclerView'", RecyclerView.class);
        target.mRefreshLayoutCityShopPartnerTuiguang = Utils.findRequiredViewAsType(source, R.id.refresh_layout_city_shop_partner_tuiguang, "field 'mRefreshLayoutCityShopPartnerTuiguang'", SmartRefreshLayout.class);
        target.mTevNoDataCityShopPartnerTuiguang = Utils.findRequiredViewAsType(source, R.id.tev_no_data_city_shop_partner_tuiguang, "field 'mTevNoDataCityShopPartnerTuiguang'", TextView.class);
        target.mLayoutCityShopPartnerTop = Utils.findRequiredViewAsType(source, R.id.layout_city_shop_partner_top, "field 'mLayoutCityShopPartnerTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's fields are still
        // cleared through it.
        CityShopPartnerActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the activity from referencing views of a layout that is being
        // torn down.
        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTvPeopleNum = null;
        target.mTevAddPeople = null;
        target.mTevCityShopPartnerMessage = null;
        target.mTevCityShopPartnerList = null;
        target.mCityShopPartnerMessageRecyclerView = null;
        target.mRefreshLayoutCityShopPartnerMessage = null;
        target.mTevNoDataCityShopPartnerMessage = null;
        target.mLayoutCityShopPartnerMessageTop = null;
        target.mCityShopPartnerTuiguangRecyclerView = null;
        target.mRefreshLayoutCityShopPartnerTuiguang = null;
        target.mTevNoDataCityShopPartnerTuiguang = null;
        target.mLayoutCityShopPartnerTop = null;

        // Listeners are removed before the stored views are dropped; these views are non-null here
        // because the constructor assigned all three.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewCityShopPartnerMessage.setOnClickListener(null);
        viewCityShopPartnerMessage = null;
        viewCityShopPartnerList.setOnClickListener(null);
        viewCityShopPartnerList = null;
    }
}
