/*
 * Connects ContributionsValueTurnoverActivity's annotated fields to the views in its layout and
 * sends clicks on the back layout and the end text to onViewClicked. The constructor looks up each
 * required id under the source view and fails with an exception if a view is missing or has the
 * wrong type. unbind reverses this once: it nulls the activity's fields and removes both click
 * listeners.
 */
package com.drasavan.kingbeans.mine.module.member_level.ui;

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

public class ContributionsValueTurnoverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then sees null and throws.
   */
  private ContributionsValueTurnoverActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View layoutBackView;

  private View tevEndView;

  @UiThread
  public ContributionsValueTurnoverActivity_ViewBinding(
      ContributionsValueTurnoverActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionsValueTurnoverActivity_ViewBinding(final ContributionsValueTurnoverActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps cannot call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    tevEndView = view;
    // Same routing as the back layout: a tap on the end text reaches onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.contributionsValueTurnoverRecylerView = Utils.findRequiredViewAsType(source, R.id.contributions_value_turnover_recyler_view, "field 'contributionsValueTurnoverRecylerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionsValueTurnoverActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.contributionsValueTurnoverRecylerView = null;
    target.refreshLayout = null;
    target.tevNoData = null;

    // Removing the listeners drops their references to the activity, whose fields were cleared
    // just above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevEndView.setOnClickListener(null);
    tevEndView = null;
  }
}
