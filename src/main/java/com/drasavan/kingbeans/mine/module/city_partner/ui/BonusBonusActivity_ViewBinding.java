/*
 * Connects BonusBonusActivity's view fields to the views with matching ids in its layout, and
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

public class BonusBonusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null value is what marks the bindings as already
   * cleared.
   */
  private BonusBonusActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View layoutBackView;

  @UiThread
  public BonusBonusActivity_ViewBinding(BonusBonusActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusBonusActivity_ViewBinding(final BonusBonusActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // One lookup serves both the mLayoutBack field and the click handler.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores clicks that come too close together, so a fast double tap
    // runs finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    // view_top_bar is a plain View, so no cast is needed.
    target.view_top_bar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'view_top_bar'");
    target.mTevBonusOilNum = Utils.findRequiredViewAsType(source, R.id.tev_bonus_oil_num, "field 'mTevBonusOilNum'", TextView.class);
    target.mCarLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'mCarLifeListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusBonusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removes the listener so the back view no longer refers to the activity through the anonymous
    // class.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
