/*
 * Fills BCActivity's annotated view fields from the layout and sends clicks on the back area, the
 * rule text and the exchange text to its onViewClicked, which tells them apart by id. The
 * constructor fails at once if any id is missing or has the wrong type. unbind clears every field,
 * detaches the three listeners, and may run only once.
 */
package com.drasavan.kingbeans.mine.module.bc;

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

public class BCActivity_ViewBinding implements Unbinder {
  private BCActivity target;

  private View mLayoutBackView;

  private View mTevTitleRuleView;

  private View mTevHdbcDuihuanView;

  @UiThread
  public BCActivity_ViewBinding(BCActivity target) {
    // Searches from the decor view, so setContentView must run first, as it does in
    // BCActivity.onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCActivity_ViewBinding(final BCActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The view is kept in a field so that unbind can remove its listener after the target's own
    // field is set to null.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    mLayoutBackView = view;
    // Debouncing keeps rapid repeat taps from, for example, starting the exchange screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'mTevTitleRule' and method 'onViewClicked'");
    target.mTevTitleRule = Utils.castView(view, R.id.tev_title_rule, "field 'mTevTitleRule'", TextView.class);
    mTevTitleRuleView = view;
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
    mTevHdbcDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvBcList = Utils.findRequiredViewAsType(source, R.id.rv_bc_list, "field 'mRvBcList'", RecyclerView.class);
    target.mRefreshLayoutHdbc = Utils.findRequiredViewAsType(source, R.id.refresh_layout_hdbc, "field 'mRefreshLayoutHdbc'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.tev_bc_donjie = Utils.findRequiredViewAsType(source, R.id.tev_bc_donjie, "field 'tev_bc_donjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, BCActivity's view fields are null, and getBCListSuccess checks mTevNoData for
    // exactly this case.
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevTitleRule = null;
    target.mTopbar = null;
    target.mTevHdbcNum = null;
    target.mTevHdbcDuihuan = null;
    target.mRvBcList = null;
    target.mRefreshLayoutHdbc = null;
    target.mTevNoData = null;
    target.tev_bc_donjie = null;

    // Removing the listeners drops their references to the activity.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    mTevTitleRuleView.setOnClickListener(null);
    mTevTitleRuleView = null;
    mTevHdbcDuihuanView.setOnClickListener(null);
    mTevHdbcDuihuanView = null;
  }
}
