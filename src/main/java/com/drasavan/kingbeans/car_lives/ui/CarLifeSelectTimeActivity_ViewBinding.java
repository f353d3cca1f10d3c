/*
 * Binds the views of CarLifeSelectTimeActivity and wires three of them to its click handler, using
 * ButterKnife's Utils helpers. The constructor writes each view into the activity's fields and
 * keeps the three clickable views in private fields. Those fields let unbind detach the listeners
 * later. unbind reverses the constructor: it clears the target's fields, then the listeners, and
 * it may succeed only once per binding instance.
 */
package com.drasavan.kingbeans.car_lives.ui;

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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeSelectTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and a later call uses that null to
   * detect that the bindings were already cleared.
   */
  private CarLifeSelectTimeActivity target;

  /**
   * Kept separately from target.layoutOrderBack because unbind nulls the activity's field first
   * and still needs this view to remove its listener.
   */
  private View layoutOrderBackClickView;

  private View imvIbCalendarClickView;

  private View layoutTimeSelectTechnicianClickView;

  @UiThread
  public CarLifeSelectTimeActivity_ViewBinding(CarLifeSelectTimeActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout; the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeSelectTimeActivity_ViewBinding(CarLifeSelectTimeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from source, and the
    // quoted text names the field in that message; the layout therefore has to contain every id
    // bound below.
    target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
    // The view is fetched untyped first so the same object can fill the field via castView and
    // also receive the listener; castView throws if it is not a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
    target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
    layoutOrderBackClickView = view;
    // ButterKnife's debouncing listener ignores clicks on all debounced views until the main
    // thread runs its re-enable post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which must tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
    target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    // The variable view is reused for each clickable view; it is stored into its own field right
    // away so nothing is lost when it is reassigned.
    view = Utils.findRequiredView(source, R.id.imv_ib_calendar, "field 'imvIbCalendar' and method 'onViewClicked'");
    target.imvIbCalendar = Utils.castView(view, R.id.imv_ib_calendar, "field 'imvIbCalendar'", ImageView.class);
    imvIbCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.cvCalendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendarView, "field 'cvCalendarView'", CalendarView.class);
    target.rvYuyueSearch = Utils.findRequiredViewAsType(source, R.id.rv_yuyue_search, "field 'rvYuyueSearch'", RecyclerView.class);
    target.clCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cl_calendarLayout, "field 'clCalendarLayout'", CalendarLayout.class);
    target.tev_time_select_shop = Utils.findRequiredViewAsType(source, R.id.tev_time_select_shop, "field 'tev_time_select_shop'", TextView.class);
    target.layout_time_select_shop = Utils.findRequiredViewAsType(source, R.id.layout_time_select_shop, "field 'layout_time_select_shop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_time_select_technician, "field 'layout_time_select_technician' and method 'onViewClicked'");
    target.layout_time_select_technician = Utils.castView(view, R.id.layout_time_select_technician, "field 'layout_time_select_technician'", LinearLayout.class);
    layoutTimeSelectTechnicianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tev_time_select_technician = Utils.findRequiredViewAsType(source, R.id.tev_time_select_technician, "field 'tev_time_select_technician'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeSelectTimeActivity target = this.target;
    // Rejects a second unbind by throwing rather than silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvOrderBack = null;
    target.layoutOrderBack = null;
    target.tevOrderTitle = null;
    target.orderTopbar = null;
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.imvIbCalendar = null;
    target.rlTool = null;
    target.cvCalendarView = null;
    target.rvYuyueSearch = null;
    target.clCalendarLayout = null;
    target.tev_time_select_shop = null;
    target.layout_time_select_shop = null;
    target.layout_time_select_technician = null;
    target.tev_time_select_technician = null;

    // Removing the listener drops the anonymous class, which holds the activity; only then is the
    // stored view reference cleared.
    layoutOrderBackClickView.setOnClickListener(null);
    layoutOrderBackClickView = null;
    imvIbCalendarClickView.setOnClickListener(null);
    imvIbCalendarClickView = null;
    layoutTimeSelectTechnicianClickView.setOnClickListener(null);
    layoutTimeSelectTechnicianClickView = null;
  }
}
