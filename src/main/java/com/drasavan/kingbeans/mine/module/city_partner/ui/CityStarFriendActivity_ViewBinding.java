/*
 * Binds the CityStarFriendActivity layout's views into the activity's fields and connects the back
 * layout and the two sort labels to onViewClicked. The constructor looks up each view under source
 * by id and casts it to the field's type. For the three clickable views it adds a debouncing
 * listener and keeps the view so unbind can detach it. unbind clears the target's fields and those
 * listeners and may run only once; a second call throws IllegalStateException.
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
 * 城市合作伙伴Star类，绑定类
 */
public class CityStarFriendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; used to detect a repeated unbind.
     */
    private CityStarFriendActivity target;

    private View viewLayoutBack;
    private View viewCityStarUp;
    private View viewCityStarDown;

    @UiThread
    public CityStarFriendActivity_ViewBinding(CityStarFriendActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run, as it does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityStarFriendActivity_ViewBinding(final CityStarFriendActivity target, View source) {
        this.target = target;
        View view;

        // A missing id throws IllegalStateException whose message names the quoted field.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack =Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack =Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
        // The up and down labels both forward to onViewClicked, which calls setBtn with 0 or 1
        // depending on the view id.
        view = Utils.findRequiredView(source, R.id.tev_city_star_up, "field 'mTevCityStarUp' and method 'onViewClicked'");
        target.mTevCityStarUp = Utils.castView(view, R.id.tev_city_star_up, "field 'mTevCityStarUp'", TextView.class);
        viewCityStarUp = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a burst
        // of taps does not start several reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_city_star_down, "field 'mTevCityStarDown' and method 'onViewClicked'");
        target.mTevCityStarDown = Utils.castView(view, R.id.tev_city_star_down, "field 'mTevCityStarDown'", TextView.class);
        viewCityStarDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCityShopPartnerTuiguangRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_shop_partner_tuiguang_recycler_view, "field 'mCityShopPartnerTuiguangRecyclerView'", RecyclerView.class);
        target.mRefreshLayoutCityShopPartnerTuiguang = Utils.findRequiredViewAsType(source, R.id.refresh_layout_city_shop_partner_tuiguang, "field 'mRefreshLayoutCityShopPartnerTuiguang'", SmartRefreshLayout.class);
        target.mTevNoDataCityShopPartnerTuiguang = Utils.findRequiredViewAsType(source, R.id.tev_no_data_city_shop_partner_tuiguang, "field 'mTevNoDataCityShopPartnerTuiguang'", TextView.class);
        target.mLayoutCityShopPartnerTop = Utils.findRequiredViewAsType(source, R.id.layout_city_shop_partner_top, "field 'mLayoutCityShopPartnerTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityStarFriendActivity target = this.target;
        // A second unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; activity code
        // that uses them afterwards finds null.
        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTvPeopleNum = null;
        target.mTevCityStarUp = null;
        target.mTevCityStarDown = null;
        target.mCityShopPartnerTuiguangRecyclerView = null;
        target.mRefreshLayoutCityShopPartnerTuiguang = null;
        target.mTevNoDataCityShopPartnerTuiguang = null;
        target.mLayoutCityShopPartnerTop = null;

        // The stored views are non-null here because the constructor set all three.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewCityStarUp.setOnClickListener(null);
        viewCityStarUp = null;
        viewCityStarDown.setOnClickListener(null);
        viewCityStarDown = null;
    }
}
