/*
 * Binds SuocangActivity's annotated fields to views found by id, and routes clicks on the back
 * layout, the rule label and the lock label to its onViewClicked. Construction looks up each view
 * in the given root and throws if a required view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as that root. The three clickable views
 * are kept in fields only so that unbind can detach their listeners, and unbind may run only once.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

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

public class SuocangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the bindings as already released.
   */
  private SuocangActivity target;

  private View layoutBackView;

  private View tevTitleRuleView;

  private View tevSingInView;

  @UiThread
  public SuocangActivity_ViewBinding(SuocangActivity target) {
    // Looks views up in the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuocangActivity_ViewBinding(final SuocangActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'mTevTitleRule' and method 'onViewClicked'");
    target.mTevTitleRule = Utils.castView(view, R.id.tev_title_rule, "field 'mTevTitleRule'", TextView.class);
    tevTitleRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevSingInCardNum = Utils.findRequiredViewAsType(source, R.id.tev_sing_in_card_num, "field 'mTevSingInCardNum'", TextView.class);
    target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_sing_in, "field 'mTevSingIn' and method 'onViewClicked'");
    target.mTevSingIn = Utils.castView(view, R.id.tev_sing_in, "field 'mTevSingIn'", TextView.class);
    tevSingInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSingInList = Utils.findRequiredViewAsType(source, R.id.rv_sing_in_list, "field 'mRvSingInList'", RecyclerView.class);
    target.mRefreshLayoutSingIn = Utils.findRequiredViewAsType(source, R.id.refresh_layout_sing_in, "field 'mRefreshLayoutSingIn'", SmartRefreshLayout.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuocangActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views.
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevTitleRule = null;
    target.mTopbar = null;
    target.mTevSingInCardNum = null;
    target.mLayoutTopBar = null;
    target.mTevSingIn = null;
    target.mRvSingInList = null;
    target.mRefreshLayoutSingIn = null;
    target.mTevNoData = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevTitleRuleView.setOnClickListener(null);
    tevTitleRuleView = null;
    tevSingInView.setOnClickListener(null);
    tevSingInView = null;
  }
}
