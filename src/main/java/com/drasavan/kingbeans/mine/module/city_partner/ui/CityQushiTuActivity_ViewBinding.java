/*
 * Binds the views of a CityQushiTuActivity layout to the activity's fields and sends clicks on
 * seven of them to its onViewClicked method. The constructor looks up each view by id under a
 * source view and casts it to the field's type. For each clickable view it also keeps the view in
 * one of its own fields and installs a debouncing listener. unbind reverses this by nulling the
 * target reference and every bound field, then detaching the seven listeners. unbind works only
 * once, because a second call finds the target already null and throws.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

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
import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CityQushiTuActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private CityQushiTuActivity target;

  /**
   * Keeps the layout_back view so unbind can remove its click listener; the six view fields below
   * do the same for the one-, three- and six-month views of both charts.
   */
  private View view2131755245;

  private View view2131755815;

  private View view2131755816;

  private View view2131755817;

  private View view2131755822;

  private View view2131755823;

  private View view2131755824;

  @UiThread
  public CityQushiTuActivity_ViewBinding(CityQushiTuActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityQushiTuActivity_ViewBinding(final CityQushiTuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted text names
    // the field in that error.
    target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // layout_back is both a field and a click target, so it is found once as a plain View, then
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been handled, so one tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share target.onViewClicked, so that method must tell them
        // apart by the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    // First chart group. Its first, second and third month labels are bound without listeners;
    // only the one-, three- and six-month views below are clickable.
    target.mLcCityVipToday = Utils.findRequiredViewAsType(source, R.id.lc_city_vip_today, "field 'mLcCityVipToday'", LineChart.class);
    target.mTevFirstMonthCityVipToday = Utils.findRequiredViewAsType(source, R.id.tev_first_month_city_vip_today, "field 'mTevFirstMonthCityVipToday'", TextView.class);
    target.mTevThirdMonthCityVipToday = Utils.findRequiredViewAsType(source, R.id.tev_third_month_city_vip_today, "field 'mTevThirdMonthCityVipToday'", TextView.class);
    target.mTevSecondMonthCityVipToday = Utils.findRequiredViewAsType(source, R.id.tev_second_month_city_vip_today, "field 'mTevSecondMonthCityVipToday'", TextView.class);
    // Same find, cast and store steps as layout_back, so the listener is attached to the exact
    // view held in the field.
    view = Utils.findRequiredView(source, R.id.tev_one_month_city_vip_today, "field 'mTevOneMonthCityVipToday' and method 'onViewClicked'");
    target.mTevOneMonthCityVipToday = Utils.castView(view, R.id.tev_one_month_city_vip_today, "field 'mTevOneMonthCityVipToday'", TextView.class);
    view2131755815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_three_month_city_vip_today, "field 'mTevThreeMonthCityVipToday' and method 'onViewClicked'");
    target.mTevThreeMonthCityVipToday = Utils.castView(view, R.id.tev_three_month_city_vip_today, "field 'mTevThreeMonthCityVipToday'", TextView.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_six_month_city_vip_today, "field 'mTevSixMonthCityVipToday' and method 'onViewClicked'");
    target.mTevSixMonthCityVipToday = Utils.castView(view, R.id.tev_six_month_city_vip_today, "field 'mTevSixMonthCityVipToday'", TextView.class);
    view2131755817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second chart group, laid out like the first: a chart, three plain month labels, then three
    // clickable period views with their own stored views.
    target.mLcCityShopToday = Utils.findRequiredViewAsType(source, R.id.lc_city_shop_today, "field 'mLcCityShopToday'", LineChart.class);
    target.mTevFirstMonthCityShopToday = Utils.findRequiredViewAsType(source, R.id.tev_first_month_city_shop_today, "field 'mTevFirstMonthCityShopToday'", TextView.class);
    target.mTevThirdMonthCityShopToday = Utils.findRequiredViewAsType(source, R.id.tev_third_month_city_shop_today, "field 'mTevThirdMonthCityShopToday'", TextView.class);
    target.mTevSecondMonthCityShopToday = Utils.findRequiredViewAsType(source, R.id.tev_second_month_city_shop_today, "field 'mTevSecondMonthCityShopToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_one_month_city_shop_today, "field 'mTevOneMonthCityShopToday' and method 'onViewClicked'");
    target.mTevOneMonthCityShopToday = Utils.castView(view, R.id.tev_one_month_city_shop_today, "field 'mTevOneMonthCityShopToday'", TextView.class);
    view2131755822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_three_month_city_shop_today, "field 'mTevThreeMonthCityShopToday' and method 'onViewClicked'");
    target.mTevThreeMonthCityShopToday = Utils.castView(view, R.id.tev_three_month_city_shop_today, "field 'mTevThreeMonthCityShopToday'", TextView.class);
    view2131755823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_six_month_city_shop_today, "field 'mTevSixMonthCityShopToday' and method 'onViewClicked'");
    target.mTevSixMonthCityShopToday = Utils.castView(view, R.id.tev_six_month_city_shop_today, "field 'mTevSixMonthCityShopToday'", TextView.class);
    view2131755824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityQushiTuActivity target = this.target;
    // A second unbind fails loudly here instead of passing silently, since the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below means any later unbind call throws, even if one of
    // those steps fails.
    this.target = null;

    // After this the activity no longer holds these views, so code that runs after unbind must not
    // use these fields.
    target.mViewTopBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mLcCityVipToday = null;
    target.mTevFirstMonthCityVipToday = null;
    target.mTevThirdMonthCityVipToday = null;
    target.mTevSecondMonthCityVipToday = null;
    target.mTevOneMonthCityVipToday = null;
    target.mTevThreeMonthCityVipToday = null;
    target.mTevSixMonthCityVipToday = null;
    target.mLcCityShopToday = null;
    target.mTevFirstMonthCityShopToday = null;
    target.mTevThirdMonthCityShopToday = null;
    target.mTevSecondMonthCityShopToday = null;
    target.mTevOneMonthCityShopToday = null;
    target.mTevThreeMonthCityShopToday = null;
    target.mTevSixMonthCityShopToday = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable; the stored views are then dropped as well.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
    view2131755817.setOnClickListener(null);
    view2131755817 = null;
    view2131755822.setOnClickListener(null);
    view2131755822 = null;
    view2131755823.setOnClickListener(null);
    view2131755823 = null;
    view2131755824.setOnClickListener(null);
    view2131755824 = null;
  }
}
