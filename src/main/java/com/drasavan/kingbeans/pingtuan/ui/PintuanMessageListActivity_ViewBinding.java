/*
 * Connects the views of PintuanMessageListActivity's inflated layout to its fields and attaches
 * click handling, and unbind later undoes both. The constructor looks up every required view by
 * id, checking its type where a field needs one. Six views (back area, end text, the three sort
 * headers and the search button) each get a debouncing listener that forwards the clicked view to
 * the single target.onViewClicked(View), so that method must tell them apart by the view it
 * receives. Construct once on the UI thread after the layout exists, and call unbind exactly once
 * afterwards.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class PintuanMessageListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private PintuanMessageListActivity target;

  /**
   * Private copies of the clickable views, kept because unbind nulls the target's fields first and
   * still needs these handles to remove the listeners.
   */
  private View layoutBackView;

  private View tevEndView;

  private View layoutTeamsActiveView;

  private View layoutLastActiveView;

  private View layoutAbnormalView;

  private View tevSearchBtnView;

  @UiThread
  public PintuanMessageListActivity_ViewBinding(PintuanMessageListActivity target) {
    // The window's decor view is the search root, so the activity must already have set its
    // content view; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanMessageListActivity_ViewBinding(final PintuanMessageListActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener.
    View view;
    // Stored as a plain View, so no type check is made for this id.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The description string only feeds the exception message that Butter Knife throws when the id
    // is absent from the source.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so changing the layout's widget
    // type requires changing this class too.
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Every listener in this constructor passes its view p0 on, so all six clicks arrive at one
    // method that branches on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'mTevEnd' and method 'onViewClicked'");
    target.mTevEnd = Utils.castView(view, R.id.tev_end, "field 'mTevEnd'", TextView.class);
    tevEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevStar = Utils.findRequiredViewAsType(source, R.id.tev_star, "field 'mTevStar'", TextView.class);
    target.mTevTeamsNumber = Utils.findRequiredViewAsType(source, R.id.tev_teams_number, "field 'mTevTeamsNumber'", TextView.class);
    target.mTevTeamsActivityAndAdjustActivityNumber = Utils.findRequiredViewAsType(source, R.id.tev_teams_activity_and_adjust_activity_number, "field 'mTevTeamsActivityAndAdjustActivityNumber'", TextView.class);
    target.mTevDirectPushOrRealName = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_or_real_name, "field 'mTevDirectPushOrRealName'", TextView.class);
    target.mTevLargeAreaOrSmallAreaActivityNumber = Utils.findRequiredViewAsType(source, R.id.tev_large_area_or_small_area_activity_number, "field 'mTevLargeAreaOrSmallAreaActivityNumber'", TextView.class);
    target.mLayoutTeamsStatistics = Utils.findRequiredViewAsType(source, R.id.layout_teams_statistics, "field 'mLayoutTeamsStatistics'", LinearLayout.class);
    target.mTevTeamsActive = Utils.findRequiredViewAsType(source, R.id.tev_teams_active, "field 'mTevTeamsActive'", TextView.class);
    target.mViewTeamsActiveAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_teams_active_ascending_sort, "field 'mViewTeamsActiveAscendingSort'", ImageView.class);
    target.mViewTeamsActiveDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_teams_active_descending_sort, "field 'mViewTeamsActiveDescendingSort'", ImageView.class);
    // The ascending and descending sort images bound above get no listener of their own; clicks on
    // a sort column are caught by this enclosing FrameLayout.
    view = Utils.findRequiredView(source, R.id.layout_teams_active, "field 'mLayoutTeamsActive' and method 'onViewClicked'");
    target.mLayoutTeamsActive = Utils.castView(view, R.id.layout_teams_active, "field 'mLayoutTeamsActive'", FrameLayout.class);
    layoutTeamsActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevLastActive = Utils.findRequiredViewAsType(source, R.id.tev_last_active, "field 'mTevLastActive'", TextView.class);
    target.mViewLastActiveAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_last_active_ascending_sort, "field 'mViewLastActiveAscendingSort'", ImageView.class);
    target.mViewLastActiveDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_last_active_descending_sort, "field 'mViewLastActiveDescendingSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_last_active, "field 'mLayoutLastActive' and method 'onViewClicked'");
    target.mLayoutLastActive = Utils.castView(view, R.id.layout_last_active, "field 'mLayoutLastActive'", FrameLayout.class);
    layoutLastActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevAbnormal = Utils.findRequiredViewAsType(source, R.id.tev_abnormal, "field 'mTevAbnormal'", TextView.class);
    target.mViewAbnormalAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_abnormal_ascending_sort, "field 'mViewAbnormalAscendingSort'", ImageView.class);
    target.mViewAbnormalDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_abnormal_descending_sort, "field 'mViewAbnormalDescendingSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_abnormal, "field 'mLayoutAbnormal' and method 'onViewClicked'");
    target.mLayoutAbnormal = Utils.castView(view, R.id.layout_abnormal, "field 'mLayoutAbnormal'", FrameLayout.class);
    layoutAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchStr = Utils.findRequiredViewAsType(source, R.id.et_search_str, "field 'mEtSearchStr'", EditText.class);
    // The search control is cast to ImageView, so the layout must declare an ImageView or a
    // subclass for tev_search_btn.
    view = Utils.findRequiredView(source, R.id.tev_search_btn, "field 'mTevSearchBtn' and method 'onViewClicked'");
    target.mTevSearchBtn = Utils.castView(view, R.id.tev_search_btn, "field 'mTevSearchBtn'", ImageView.class);
    tevSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh, loading and empty-state views are only bound; the activity drives them
    // itself.
    target.mTeamsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.teams_list_recycler_view, "field 'mTeamsListRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mQmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'mQmuiLoadingView'", QMUILoadingView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanMessageListActivity target = this.target;
    // Fails loudly on a second unbind rather than with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind counts as done.
    this.target = null;

    // Releases the activity's references to the views so they are not held after unbinding.
    target.view_bar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTevEnd = null;
    target.mTopbar = null;
    target.mTevStar = null;
    target.mTevTeamsNumber = null;
    target.mTevTeamsActivityAndAdjustActivityNumber = null;
    target.mTevDirectPushOrRealName = null;
    target.mTevLargeAreaOrSmallAreaActivityNumber = null;
    target.mLayoutTeamsStatistics = null;
    target.mTevTeamsActive = null;
    target.mViewTeamsActiveAscendingSort = null;
    target.mViewTeamsActiveDescendingSort = null;
    target.mLayoutTeamsActive = null;
    target.mTevLastActive = null;
    target.mViewLastActiveAscendingSort = null;
    target.mViewLastActiveDescendingSort = null;
    target.mLayoutLastActive = null;
    target.mTevAbnormal = null;
    target.mViewAbnormalAscendingSort = null;
    target.mViewAbnormalDescendingSort = null;
    target.mLayoutAbnormal = null;
    target.mEtSearchStr = null;
    target.mTevSearchBtn = null;
    target.mTeamsListRecyclerView = null;
    target.mRefreshLayout = null;
    target.mQmuiLoadingView = null;
    target.mTevNoData = null;

    // Each anonymous listener captures target, so the listener is removed before the handle is
    // dropped; otherwise the view would still keep the activity reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevEndView.setOnClickListener(null);
    tevEndView = null;
    layoutTeamsActiveView.setOnClickListener(null);
    layoutTeamsActiveView = null;
    layoutLastActiveView.setOnClickListener(null);
    layoutLastActiveView = null;
    layoutAbnormalView.setOnClickListener(null);
    layoutAbnormalView = null;
    tevSearchBtnView.setOnClickListener(null);
    tevSearchBtnView = null;
  }
}
