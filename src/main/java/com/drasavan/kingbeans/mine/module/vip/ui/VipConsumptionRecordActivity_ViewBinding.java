/*
 * Looks up each view of the consumption-record screen in a root view and stores it in the matching
 * field of VipConsumptionRecordActivity. Clicks on the back layout and on the resort and over-time
 * layouts go to the activity's onViewClicked. Those three clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. The content view must be set before binding, and unbind may run only once.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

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
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipConsumptionRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private VipConsumptionRecordActivity target;

  /**
   * Kept apart from target.layoutOpenVipBack so its listener can still be removed in unbind after
   * the target field is nulled.
   */
  private View layoutOpenVipBackView;

  private View layoutConsumptionResortView;

  private View layoutConsumptionOverTimeView;

  @UiThread
  public VipConsumptionRecordActivity_ViewBinding(VipConsumptionRecordActivity target) {
    // Uses the window's decor view as the search root, so every required lookup fails unless the
    // activity's layout is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipConsumptionRecordActivity_ViewBinding(final VipConsumptionRecordActivity target,
      View source) {
    this.target = target;

    // If the id is absent or the view is not an ImageView, this lookup throws an
    // IllegalStateException naming the quoted field, so binding stops rather than leaving a null
    // field.
    target.imvOpenVipBack = Utils.findRequiredViewAsType(source, R.id.imv_open_vip_back, "field 'imvOpenVipBack'", ImageView.class);
    View view;
    // The view is first taken untyped because the same instance feeds the typed field, this
    // object's listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.layout_open_vip_back, "field 'layoutOpenVipBack' and method 'onViewClicked'");
    target.layoutOpenVipBack = Utils.castView(view, R.id.layout_open_vip_back, "field 'layoutOpenVipBack'", RelativeLayout.class);
    layoutOpenVipBackView = view;
    // A DebouncingOnClickListener ignores further clicks on bound views until the current one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevOpenVipTitle = Utils.findRequiredViewAsType(source, R.id.tev_open_vip_title, "field 'tevOpenVipTitle'", TextView.class);
    target.topbarOpenVip = Utils.findRequiredViewAsType(source, R.id.topbar_open_vip, "field 'topbarOpenVip'", QMUITopBar.class);
    target.tevConsumptionResort = Utils.findRequiredViewAsType(source, R.id.tev_consumption_resort, "field 'tevConsumptionResort'", TextView.class);
    target.viewConsumptionResort = Utils.findRequiredView(source, R.id.view_consumption_resort, "field 'viewConsumptionResort'");
    target.tevConsumptionOverTime = Utils.findRequiredViewAsType(source, R.id.tev_consumption_over_time, "field 'tevConsumptionOverTime'", TextView.class);
    target.viewConsumptionOverTime = Utils.findRequiredView(source, R.id.view_consumption_over_time, "field 'viewConsumptionOverTime'");
    target.consumptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.consumption_recycler_view, "field 'consumptionRecyclerView'", RecyclerView.class);
    target.refreshLayoutConsumption = Utils.findRequiredViewAsType(source, R.id.refresh_layout_consumption, "field 'refreshLayoutConsumption'", SmartRefreshLayout.class);
    target.consumptionLoadingView = Utils.findRequiredViewAsType(source, R.id.consumption_loading_view, "field 'consumptionLoadingView'", QMUILoadingView.class);
    target.tevNoConsumptionData = Utils.findRequiredViewAsType(source, R.id.tev_no_consumption_data, "field 'tevNoConsumptionData'", TextView.class);
    // All three clickable views share target.onViewClicked, which tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.layout_consumption_resort, "field 'layoutConsumptionResort' and method 'onViewClicked'");
    target.layoutConsumptionResort = Utils.castView(view, R.id.layout_consumption_resort, "field 'layoutConsumptionResort'", LinearLayout.class);
    layoutConsumptionResortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_consumption_over_time, "field 'layoutConsumptionOverTime' and method 'onViewClicked'");
    target.layoutConsumptionOverTime = Utils.castView(view, R.id.layout_consumption_over_time, "field 'layoutConsumptionOverTime'", LinearLayout.class);
    layoutConsumptionOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipConsumptionRecordActivity target = this.target;
    // Clearing target first makes any second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they can be collected while the activity
    // object lives on.
    target.imvOpenVipBack = null;
    target.layoutOpenVipBack = null;
    target.tevOpenVipTitle = null;
    target.topbarOpenVip = null;
    target.tevConsumptionResort = null;
    target.viewConsumptionResort = null;
    target.tevConsumptionOverTime = null;
    target.viewConsumptionOverTime = null;
    target.consumptionRecyclerView = null;
    target.refreshLayoutConsumption = null;
    target.consumptionLoadingView = null;
    target.tevNoConsumptionData = null;
    target.layoutConsumptionResort = null;
    target.layoutConsumptionOverTime = null;

    // Each anonymous listener holds the activity through target, so removing them stops the views
    // from keeping the activity reachable.
    layoutOpenVipBackView.setOnClickListener(null);
    layoutOpenVipBackView = null;
    layoutConsumptionResortView.setOnClickListener(null);
    layoutConsumptionResortView = null;
    layoutConsumptionOverTimeView.setOnClickListener(null);
    layoutConsumptionOverTimeView = null;
  }
}
