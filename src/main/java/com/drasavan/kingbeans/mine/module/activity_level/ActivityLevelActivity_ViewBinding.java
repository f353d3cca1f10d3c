/*
 * Binds ActivityLevelActivity's annotated fields and its click handler to views, and releases them
 * again. The one-argument constructor searches the activity's whole window; the two-argument one
 * looks up each id under the given root, casts it, and routes taps on the back area and the end
 * label to onViewClicked. unbind nulls every bound field and removes both click listeners, after
 * which the activity's view fields read null.
 */
package com.drasavan.kingbeans.mine.module.activity_level;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already gone.
   */
  private ActivityLevelActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View viewBack;
  private View viewEnd;

  @UiThread
  public ActivityLevelActivity_ViewBinding(ActivityLevelActivity target) {
    // Takes the activity's decor view as the search root, so lookups succeed only once the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLevelActivity_ViewBinding(final ActivityLevelActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, carrying the quoted description, if the
    // id is absent or has another view type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewBack = view;
    // Both clickable views share onViewClicked, which switches on the view id; the debouncing
    // wrapper filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler are only found and cast; this class keeps nothing for them.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevActivityLevel = Utils.findRequiredViewAsType(source, R.id.tev_activity_level, "field 'tevActivityLevel'", TextView.class);
    target.activityLevelRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_level_recycler_view, "field 'activityLevelRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.layoutActivityLevel = Utils.findRequiredViewAsType(source, R.id.layout_activity_level, "field 'layoutActivityLevel'", FrameLayout.class);
    target.tev_effective_num = Utils.findRequiredViewAsType(source, R.id.tev_effective_num, "field 'tev_effective_num'", TextView.class);
    target.tev_laod_effective_num = Utils.findRequiredViewAsType(source, R.id.tev_laod_effective_num, "field 'tev_laod_effective_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLevelActivity target = this.target;
    // Calling unbind twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.tevActivityLevel = null;
    target.activityLevelRecyclerView = null;
    target.refreshLayout = null;
    target.tevNoData = null;
    target.layoutActivityLevel = null;
    target.tev_effective_num = null;
    target.tev_laod_effective_num = null;

    // Removing the listeners also drops the anonymous classes' captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnd.setOnClickListener(null);
    viewEnd = null;
  }
}
