/*
 * Connects CityPartnerActivity's annotated fields and click method to the views of its layout. The
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * in the activity. It gives the eight views named in @OnClick a debouncing listener that forwards
 * to onViewClicked. It keeps those eight views so that unbind can remove their listeners, then
 * nulls every field and refuses a second call.
 */
package com.drasavan.kingbeans.mine.module.city_partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CityPartnerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; set to null by unbind, which uses that to detect a repeated call.
     */
    private CityPartnerActivity target;

    /**
     * The eight clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131755245;
    private View view2131755793;
    private View view2131755801;
    private View view2131755802;
    private View view2131755803;
    private View view2131755804;
    private View view2131755798;
    private View view2131755799;

    /**
     * Uses the window's decor view as the lookup root, so the views must already be in the content
     * set by setContentView.
     */
    @UiThread
    public CityPartnerActivity_ViewBinding(CityPartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPartnerActivity_ViewBinding(final CityPartnerActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn before it is stored in its own field.
        View view;
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks and calls doClick, which
        // passes the clicked view to onViewClicked for its switch on id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        // No cast needed: the field is a plain View and is only given new layout params.
        target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
        target.mImvCityPartnerImg = Utils.findRequiredViewAsType(source, R.id.imv_city_partner_img, "field 'mImvCityPartnerImg'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.tev_city_name, "field 'mTevCityName' and method 'onViewClicked'");
        target.mTevCityName = Utils.castView(view, R.id.tev_city_name, "field 'mTevCityName'", TextView.class);
        view2131755793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTevCityTime = Utils.findRequiredViewAsType(source, R.id.tev_city_time, "field 'mTevCityTime'", TextView.class);
        target.mImvCityPartnerLogo = Utils.findRequiredViewAsType(source, R.id.imv_city_partner_logo, "field 'mImvCityPartnerLogo'", ImageView.class);
        target.mTevCityAllProfit = Utils.findRequiredViewAsType(source, R.id.tev_city_all_profit, "field 'mTevCityAllProfit'", TextView.class);
        target.mTevCityProfitReturn = Utils.findRequiredViewAsType(source, R.id.tev_city_profit_return, "field 'mTevCityProfitReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_procedures_bonus, "field 'mTevProceduresBonus' and method 'onViewClicked'");
        target.mTevProceduresBonus = Utils.castView(view, R.id.tev_procedures_bonus, "field 'mTevProceduresBonus'", TextView.class);
        view2131755801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_bonus_bonus, "field 'mTevBonusBonus' and method 'onViewClicked'");
        target.mTevBonusBonus = Utils.castView(view, R.id.tev_bonus_bonus, "field 'mTevBonusBonus'", TextView.class);
        view2131755802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_hdu_bonus, "field 'mTevHduBonus' and method 'onViewClicked'");
        target.mTevHduBonus = Utils.castView(view, R.id.tev_hdu_bonus, "field 'mTevHduBonus'", TextView.class);
        view2131755803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_business_bonus, "field 'mTevBusinessBonus' and method 'onViewClicked'");
        target.mTevBusinessBonus = Utils.castView(view, R.id.tev_business_bonus, "field 'mTevBusinessBonus'", TextView.class);
        view2131755804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The traffic views get listeners too, although onViewClicked takes no action for their
        // ids.
        view = Utils.findRequiredView(source, R.id.tev_city_traffic_people, "field 'mTevCityTrafficPeople' and method 'onViewClicked'");
        target.mTevCityTrafficPeople = Utils.castView(view, R.id.tev_city_traffic_people, "field 'mTevCityTrafficPeople'", TextView.class);
        view2131755798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_city_traffic_oil, "field 'mTevCityTrafficOil' and method 'onViewClicked'");
        target.mTevCityTrafficOil = Utils.castView(view, R.id.tev_city_traffic_oil, "field 'mTevCityTrafficOil'", TextView.class);
        view2131755799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Must be called at most once; after it, the activity holds no references to the bound views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CityPartnerActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity no longer references views from this layout.
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.view_top_bar = null;
        target.mImvCityPartnerImg = null;
        target.mTevCityName = null;
        target.mTevCityTime = null;
        target.mImvCityPartnerLogo = null;
        target.mTevCityAllProfit = null;
        target.mTevCityProfitReturn = null;
        target.mTevProceduresBonus = null;
        target.mTevBonusBonus = null;
        target.mTevHduBonus = null;
        target.mTevBusinessBonus = null;
        target.mTevCityTrafficPeople = null;
        target.mTevCityTrafficOil = null;

        // Removes each click listener, whose anonymous class holds the activity, then drops the
        // stored view.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755793.setOnClickListener(null);
        view2131755793 = null;
        view2131755801.setOnClickListener(null);
        view2131755801 = null;
        view2131755802.setOnClickListener(null);
        view2131755802 = null;
        view2131755803.setOnClickListener(null);
        view2131755803 = null;
        view2131755804.setOnClickListener(null);
        view2131755804 = null;
        view2131755798.setOnClickListener(null);
        view2131755798 = null;
        view2131755799.setOnClickListener(null);
        view2131755799 = null;
    }
}
