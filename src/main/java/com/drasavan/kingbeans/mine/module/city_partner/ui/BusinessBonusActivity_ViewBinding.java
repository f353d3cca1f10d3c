/*
 * Connects BusinessBonusActivity's view fields to the views with matching ids in its layout, and
 * routes clicks on the back layout to onViewClicked. The one-argument constructor searches from
 * the window's decor view. unbind clears every field and the click listener, and it may be called
 * only once.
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

public class BusinessBonusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is what lets unbind detect a second
   * call.
   */
  private BusinessBonusActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View layoutBackView;

  @UiThread
  public BusinessBonusActivity_ViewBinding(BusinessBonusActivity target) {
    // The decor view is used as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBonusActivity_ViewBinding(final BusinessBonusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // One lookup serves both the mLayoutBack field and its click handler.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Clicks that come too close together are ignored, so a fast double tap runs finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    // No cast is needed because the field is a plain View.
    target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
    target.mTevBonusOilNum = Utils.findRequiredViewAsType(source, R.id.tev_bonus_oil_num, "field 'mTevBonusOilNum'", TextView.class);
    target.mCarLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'mCarLifeListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessBonusActivity target = this.target;
    // A second unbind throws an IllegalStateException.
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

    // Removes the listener so the back view no longer refers to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
