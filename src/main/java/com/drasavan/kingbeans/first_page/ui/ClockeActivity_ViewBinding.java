/*
 * Binds ClockeActivity's eleven annotated fields to views found by id and connects the back layout
 * and the rule text to the activity's single onViewClicked(View) handler. unbind reverses this
 * exactly once: it nulls every field, then removes both click listeners through views saved here.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ClockeActivity_ViewBinding implements Unbinder {
  private ClockeActivity target;

  /**
   * The two clickable views are saved here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewLayoutBack;

  private View viewTevClockRule;

  @UiThread
  public ClockeActivity_ViewBinding(ClockeActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView, which is the
    // order ClockeActivity.onCreate follows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockeActivity_ViewBinding(final ClockeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The local view is used both for the field cast and for the listener; castView throws if the
    // view found is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on so that onViewClicked can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mLayoutClockeTitle = Utils.findRequiredViewAsType(source, R.id.layout_clocke_title, "field 'mLayoutClockeTitle'", LinearLayout.class);
    target.mImvClockBgOne = Utils.findRequiredViewAsType(source, R.id.imv_clock_bg_one, "field 'mImvClockBgOne'", ImageView.class);
    target.mTevMineRank = Utils.findRequiredViewAsType(source, R.id.tev_mine_rank, "field 'mTevMineRank'", TextView.class);
    target.mRvClockRank = Utils.findRequiredViewAsType(source, R.id.rv_clock_rank, "field 'mRvClockRank'", RecyclerView.class);
    target.mNsvClocke = Utils.findRequiredViewAsType(source, R.id.nsv_clocke, "field 'mNsvClocke'", NestedScrollView.class);
    // Any missing id or wrongly typed view throws at bind time, and the quoted text names the
    // field concerned.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_clock_rule, "field 'tev_clock_rule' and method 'onViewClicked'");
    target.tev_clock_rule = Utils.castView(view, R.id.tev_clock_rule, "field 'tev_clock_rule'", TextView.class);
    viewTevClockRule = view;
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
    ClockeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws "Bindings already cleared." rather than
    // nulling the fields again.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTopbar = null;
    target.mLayoutClockeTitle = null;
    target.mImvClockBgOne = null;
    target.mTevMineRank = null;
    target.mRvClockRank = null;
    target.mNsvClocke = null;
    target.mRefreshLayout = null;
    target.tev_clock_rule = null;

    // Listeners are removed last through the saved views, because target.mLayoutBack and
    // target.tev_clock_rule are already null at this point.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTevClockRule.setOnClickListener(null);
    viewTevClockRule = null;
  }
}
