/*
 * Binds the fields of HduBonusActivity to views from its layout and routes taps on layout_back to
 * onViewClicked. The constructors fail through Butter Knife's required-view checks if a view is
 * missing or has the wrong type. unbind nulls the same fields, detaches the click listener and may
 * run only once.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HduBonusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards marks the bindings as cleared.
   */
  private HduBonusActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View layoutBackView;

  @UiThread
  public HduBonusActivity_ViewBinding(HduBonusActivity target) {
    // With no source view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HduBonusActivity_ViewBinding(final HduBonusActivity target, View source) {
    this.target = target;

    View view;
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The layout_back view is looked up once and used both for the field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Butter Knife's debouncing listener drops repeated taps that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
    target.mTevBonusOilNum = Utils.findRequiredViewAsType(source, R.id.tev_bonus_oil_num, "field 'mTevBonusOilNum'", TextView.class);
    target.mCarLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'mCarLifeListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HduBonusActivity target = this.target;
    // A second call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.view_top_bar = null;
    target.mTevBonusOilNum = null;
    target.mCarLifeListRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTevNoData = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
