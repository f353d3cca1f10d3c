/*
 * Connects HDBCActivity's annotated fields to views in its layout and routes clicks on three of
 * them to onViewClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id under source and casts the view to the field's type,
 * failing if a required view is missing or of the wrong type. The three clickable views are also
 * kept in fields so unbind can detach their listeners. unbind nulls the target's fields, removes
 * those listeners and throws IllegalStateException if called again.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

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

public class HDBCActivity_ViewBinding implements Unbinder {
  private HDBCActivity target;

  /**
   * Holds the layout_back view so unbind can remove its click listener.
   */
  private View view2131755245;

  /**
   * Holds the tev_title_rule view so unbind can remove its click listener.
   */
  private View view2131755388;

  /**
   * Holds the tev_hdbc_duihuan view so unbind can remove its click listener.
   */
  private View view2131755390;

  @UiThread
  public HDBCActivity_ViewBinding(HDBCActivity target) {
    // Searches from the decor view, so the content layout must already be set. HDBCActivity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDBCActivity_ViewBinding(final HDBCActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The description names both the field and the click method, and is used in the error message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too quickly. An
    // accepted click goes to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'mTevTitleRule' and method 'onViewClicked'");
    target.mTevTitleRule = Utils.castView(view, R.id.tev_title_rule, "field 'mTevTitleRule'", TextView.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_num, "field 'mTevHdbcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_hdbc_duihuan, "field 'mTevHdbcDuihuan' and method 'onViewClicked'");
    target.mTevHdbcDuihuan = Utils.castView(view, R.id.tev_hdbc_duihuan, "field 'mTevHdbcDuihuan'", TextView.class);
    view2131755390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvHdbcList = Utils.findRequiredViewAsType(source, R.id.rv_hdbc_list, "field 'mRvHdbcList'", RecyclerView.class);
    target.mRefreshLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.refresh_layout_hdbc, "field 'mRefreshLayoutHdbc'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.tev_hdbc_donjie = Utils.findRequiredViewAsType(source, R.id.tev_hdbc_donjie, "field 'tev_hdbc_donjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDBCActivity target = this.target;
    // A second unbind fails here instead of running on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the null check on mTevNoData in getHDBCListSuccess makes late replies
    // return without touching views.
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevTitleRule = null;
    target.mTopbar = null;
    target.mTevHdbcNum = null;
    target.mTevHdbcDuihuan = null;
    target.mRvHdbcList = null;
    target.mRefreshLayoutHdbc = null;
    target.mTevNoData = null;
    target.tev_hdbc_donjie = null;

    // Removing the listeners drops the references from these views to listeners that hold the
    // activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755390.setOnClickListener(null);
    view2131755390 = null;
  }
}
