/*
 * Connects LaunchActivity's view fields to the views in its layout and routes clicks on the time
 * text and the start button to the activity's single onViewClicked handler. The constructor looks
 * each required view up by id and fails at once if one is missing or of the wrong class. unbind
 * reverses every step: it nulls the fields, detaches both listeners and makes any later call
 * throw.
 */
package com.drasavan.kingbeans.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View tevStarNewYearTimeView;

  private View imvStartNewYearBtnView;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.nsvLaunch = Utils.findRequiredViewAsType(source, R.id.nsv_launch, "field 'nsvLaunch'", NestedScrollView.class);
    target.imvNewYearImg = Utils.findRequiredViewAsType(source, R.id.imv_new_year_img, "field 'imvNewYearImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tev_star_new_year_time, "field 'tevStarNewYearTime' and method 'onViewClicked'");
    target.tevStarNewYearTime = Utils.castView(view, R.id.tev_star_new_year_time, "field 'tevStarNewYearTime'", TextView.class);
    // Saved separately because unbind nulls the activity field before it detaches this listener.
    tevStarNewYearTimeView = view;
    // The debouncing listener drops a repeated click that arrives before it resets, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_start_new_year_btn, "field 'imvStartNewYearBtn' and method 'onViewClicked'");
    target.imvStartNewYearBtn = Utils.castView(view, R.id.imv_start_new_year_btn, "field 'imvStartNewYearBtn'", ImageView.class);
    imvStartNewYearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.nsvLaunch = null;
    target.imvNewYearImg = null;
    target.tevStarNewYearTime = null;
    target.imvStartNewYearBtn = null;
    target.container = null;

    tevStarNewYearTimeView.setOnClickListener(null);
    tevStarNewYearTimeView = null;
    imvStartNewYearBtnView.setOnClickListener(null);
    imvStartNewYearBtnView = null;
  }
}
