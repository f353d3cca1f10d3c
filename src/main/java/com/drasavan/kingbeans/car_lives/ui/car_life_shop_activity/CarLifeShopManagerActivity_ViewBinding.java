/*
 * Wires a car-life shop management screen to its layout: it looks up every view the activity needs
 * by resource id, stores each one in a field of the activity, and routes the clicks of a subset of
 * them to a single handler on the activity. The constructor does all lookups in one pass over the
 * given root view, so the layout must already be inflated and hold every listed id before binding.
 * For each clickable view the binding keeps its own reference, so that unbind can later detach
 * listeners after the activity's fields are cleared. unbind is the only teardown path: it nulls
 * every activity field, removes every listener it installed, and may run once per binding.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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
import com.drasavan.kingbeans.custom_view.HeadZoomScrollView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so the owning activity can keep this object from binding time and call
 * unbind when its views go away. Between the constructor and unbind, the activity's view fields
 * are non-null and point into the bound hierarchy.
 */
public class CarLifeShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It doubles as the "still bound" flag: unbind checks
   * it for null to reject a second call, and sets it to null before clearing anything.
   */
  private CarLifeShopManagerActivity target;

  /**
   * Each ...ClickView field below holds one view that got a click listener in the constructor.
   * They are kept apart from the activity's own fields because unbind nulls those first and still
   * needs these references to remove the listeners afterwards.
   */
  private View layoutPopupWindowBackClickView;
  private View imvCarLifeMessageSearchClickView;
  private View imvCarLifeMessageShareClickView;
  private View imvCarLifeMessageAboutClickView;
  private View tevCarLifeShopMessageAddressClickView;
  private View layoutCarLifeShopMessageShopClickView;
  private View layoutCarLifeShopMessageAppointmentClickView;
  private View layoutCarLifeShopMessageEvaluateClickView;
  private View layoutCarLifeShopMessageShoperClickView;
  private View tevCarLifeShopMessageSetMealClickView;
  private View tevCarLifeShopMessageTechnicianClickView;
  private View tevCarLifeShopMessageMineSettingClickView;
  private View tevGoPaymentClickView;
  private View imvShopCarClickView;
  private View imvIbCalendarClickView;
  private View tevCarLifeShopEvaluateAllClickView;
  private View tevCarLifeShopEvaluateGoodClickView;
  private View tevCarLifeShopEvaluateBadClickView;
  private View tevCarLifeShopEvaluateImgClickView;
  private View imvShoperCallPhoneClickView;
  private View llShoperAuthorizationCertificateClickView;
  private View imvShoperAlbumImgClickView;
  private View mLayoutCarLifeShopMessageCommodityClickView;
  private View layoutCarLifeShopManagerInspectClickView;
  private View layoutVipShenMoneyClickView;

  /**
   * Convenience entry for an activity. It binds against the window's decor view, so any view in
   * the activity's content is reachable. It should run after the content layout is set; otherwise
   * the required lookups below fail and throw.
   */
  @UiThread
  public CarLifeShopManagerActivity_ViewBinding(CarLifeShopManagerActivity target) {
    // Delegates to the two-argument constructor, so both paths run the same lookups in the same
    // order and leave the binding in the same state.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Every lookup is "required": a missing id, or a view of
   * the wrong class, throws IllegalStateException at once. Fields assigned before the failing line
   * stay set, and no Unbinder is returned to clean them up.
   */
  @UiThread
  public CarLifeShopManagerActivity_ViewBinding(final CarLifeShopManagerActivity target,
      View source) {
    // Stored first so that, if a later lookup throws, this binding is never returned to the
    // caller. The target field is only useful to unbind after the constructor finishes.
    this.target = target;

    // The quoted string is used only in the error text. If R.id.imv_popup_window_back is missing
    // from the root, or is not an ImageView, the exception message names "field
    // 'imvPopupWindowBack'", which points straight at the field to fix.
    target.imvPopupWindowBack = Utils.findRequiredViewAsType(source, R.id.imv_popup_window_back, "field 'imvPopupWindowBack'", ImageView.class);
    // One scratch local reused for every clickable view. Each block overwrites it, so its value
    // after a block has no meaning beyond that block.
    View view;
    // Clickable views are fetched as plain View first, because the same object is needed untyped
    // for the listener and the ...ClickView field. The description mentions both the field and
    // onViewClicked, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.layout_popup_window_back, "field 'layoutPopupWindowBack' and method 'onViewClicked'");
    // castView checks the class separately. A view that exists but is not a RelativeLayout throws
    // here instead of causing a ClassCastException later inside the activity.
    target.layoutPopupWindowBack = Utils.castView(view, R.id.layout_popup_window_back, "field 'layoutPopupWindowBack'", RelativeLayout.class);
    // Kept as a View so unbind can call setOnClickListener(null) on it without touching the
    // activity field, which unbind has already nulled by then.
    layoutPopupWindowBackClickView = view;
    // A debouncing listener drops a click that arrives while another debounced click is still
    // being handled in the same frame. The "enabled" switch is shared by all such listeners, so a
    // fast tap on back and then search runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this binding calls the same onViewClicked(View). The activity
        // must tell them apart by the clicked view, usually its id. A new clickable view needs a
        // matching branch there, or its taps do nothing.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the back button: lookup, typed cast into the activity field, a saved
    // reference for unbind, then a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_search, "field 'imvCarLifeMessageSearch' and method 'onViewClicked'");
    target.imvCarLifeMessageSearch = Utils.castView(view, R.id.imv_car_life_message_search, "field 'imvCarLifeMessageSearch'", ImageView.class);
    imvCarLifeMessageSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_share, "field 'imvCarLifeMessageShare' and method 'onViewClicked'");
    target.imvCarLifeMessageShare = Utils.castView(view, R.id.imv_car_life_message_share, "field 'imvCarLifeMessageShare'", ImageView.class);
    imvCarLifeMessageShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_about, "field 'imvCarLifeMessageAbout' and method 'onViewClicked'");
    target.imvCarLifeMessageAbout = Utils.castView(view, R.id.imv_car_life_message_about, "field 'imvCarLifeMessageAbout'", ImageView.class);
    imvCarLifeMessageAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need to be read or changed, with no click handling, use the single-call
    // typed lookup. They get no ...ClickView field, and unbind just nulls the activity field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.popup_window_topbar, "field 'topbar'", QMUITopBar.class);
    target.imvCarLifeMessageImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_message_img, "field 'imvCarLifeMessageImg'", ImageView.class);
    target.tevCarLifeShopMessageName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_name, "field 'tevCarLifeShopMessageName'", TextView.class);
    target.tevCarLifeShopMessageScore = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_score, "field 'tevCarLifeShopMessageScore'", TextView.class);
    target.tevCarLifeShopMessageOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_order, "field 'tevCarLifeShopMessageOrder'", TextView.class);
    target.tevCarLifeShopMessageCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_close_order, "field 'tevCarLifeShopMessageCloseOrder'", TextView.class);
    target.tevCarLifeShopMessageTime = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_time, "field 'tevCarLifeShopMessageTime'", TextView.class);
    target.llShopMessage = Utils.findRequiredViewAsType(source, R.id.ll_shop_message, "field 'llShopMessage'", LinearLayout.class);
    // The address text is one of the clickable TextViews. Its taps reach onViewClicked with this
    // view as the argument, and it also stays available as a TextView for setting its text.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_address, "field 'tevCarLifeShopMessageAddress' and method 'onViewClicked'");
    target.tevCarLifeShopMessageAddress = Utils.castView(view, R.id.tev_car_life_shop_message_address, "field 'tevCarLifeShopMessageAddress'", TextView.class);
    tevCarLifeShopMessageAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevCarLifeShopMessageShop = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_shop, "field 'tevCarLifeShopMessageShop'", TextView.class);
    // Fields that need only View methods, such as visibility or background, are looked up untyped,
    // so any widget class under this id is accepted without a cast check.
    target.viewCarLifeShopMessageShop = Utils.findRequiredView(source, R.id.view_car_life_shop_message_shop, "field 'viewCarLifeShopMessageShop'");
    // The shop tab container is clickable, while its label and indicator above stay plain fields.
    // A tap anywhere inside the container's bounds reaches onViewClicked with the container, not
    // the inner TextView.
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_shop, "field 'layoutCarLifeShopMessageShop' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageShop = Utils.castView(view, R.id.layout_car_life_shop_message_shop, "field 'layoutCarLifeShopMessageShop'", RelativeLayout.class);
    layoutCarLifeShopMessageShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The appointment, evaluate and shopper tab groups below repeat the shop tab's three-part
    // shape: label, indicator view, and a clickable RelativeLayout container.
    target.tevCarLifeShopMessageAppointment = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_appointment, "field 'tevCarLifeShopMessageAppointment'", TextView.class);
    target.viewCarLifeShopMessageAppointment = Utils.findRequiredView(source, R.id.view_car_life_shop_message_appointment, "field 'viewCarLifeShopMessageAppointment'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_appointment, "field 'layoutCarLifeShopMessageAppointment' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageAppointment = Utils.castView(view, R.id.layout_car_life_shop_message_appointment, "field 'layoutCarLifeShopMessageAppointment'", RelativeLayout.class);
    layoutCarLifeShopMessageAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevCarLifeShopMessageEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_evaluate, "field 'tevCarLifeShopMessageEvaluate'", TextView.class);
    target.viewCarLifeShopMessageEvaluate = Utils.findRequiredView(source, R.id.view_car_life_shop_message_evaluate, "field 'viewCarLifeShopMessageEvaluate'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_evaluate, "field 'layoutCarLifeShopMessageEvaluate' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageEvaluate = Utils.castView(view, R.id.layout_car_life_shop_message_evaluate, "field 'layoutCarLifeShopMessageEvaluate'", RelativeLayout.class);
    layoutCarLifeShopMessageEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevCarLifeShopMessageShoper = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_shoper, "field 'tevCarLifeShopMessageShoper'", TextView.class);
    target.viewCarLifeShopMessageShoper = Utils.findRequiredView(source, R.id.view_car_life_shop_message_shoper, "field 'viewCarLifeShopMessageShoper'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_shoper, "field 'layoutCarLifeShopMessageShoper' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageShoper = Utils.castView(view, R.id.layout_car_life_shop_message_shoper, "field 'layoutCarLifeShopMessageShoper'", RelativeLayout.class);
    layoutCarLifeShopMessageShoperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain display fields. They get no listener and no entry in the ...ClickView set, so removing
    // their ids from the layout would fail only this lookup.
    target.tevCarLifeShopMessageWorkstation = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_workstation, "field 'tevCarLifeShopMessageWorkstation'", TextView.class);
    target.tevCarLifeShopMessageWorker = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_worker, "field 'tevCarLifeShopMessageWorker'", TextView.class);
    // The stored type must match what the activity field declares. Changing the layout root of
    // this id to another ViewGroup class makes castView throw here.
    target.svCarLifeMessage = Utils.findRequiredViewAsType(source, R.id.sv_car_life_message, "field 'svCarLifeMessage'", RelativeLayout.class);
    // Three clickable text views in a row; each saves its own ...ClickView reference so unbind can
    // detach every listener one by one.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal' and method 'onViewClicked'");
    target.tevCarLifeShopMessageSetMeal = Utils.castView(view, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal'", TextView.class);
    tevCarLifeShopMessageSetMealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician' and method 'onViewClicked'");
    target.tevCarLifeShopMessageTechnician = Utils.castView(view, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician'", TextView.class);
    tevCarLifeShopMessageTechnicianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting' and method 'onViewClicked'");
    target.tevCarLifeShopMessageMineSetting = Utils.castView(view, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting'", TextView.class);
    tevCarLifeShopMessageMineSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // RecyclerViews are bound without adapters or layout managers. The activity has to set both
    // before any items appear.
    target.rvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'rvSetMeal'", RecyclerView.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.tevNoChangeShop = Utils.findRequiredViewAsType(source, R.id.tev_no_change_shop, "field 'tevNoChangeShop'", TextView.class);
    target.tevChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_money, "field 'tevChangeShopMoney'", TextView.class);
    target.tevChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_old_money, "field 'tevChangeShopOldMoney'", TextView.class);
    target.rlChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_old_money, "field 'rlChangeShopOldMoney'", RelativeLayout.class);
    target.llChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.ll_change_shop_money, "field 'llChangeShopMoney'", LinearLayout.class);
    // The payment button and the cart image below are both clickable and share the one
    // onViewClicked entry with every other tap target on this screen.
    view = Utils.findRequiredView(source, R.id.tev_go_payment, "field 'tevGoPayment' and method 'onViewClicked'");
    target.tevGoPayment = Utils.castView(view, R.id.tev_go_payment, "field 'tevGoPayment'", TextView.class);
    tevGoPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clickable ImageView. Setting a click listener also marks the view clickable, so the image
    // takes taps even if the layout does not declare it clickable.
    view = Utils.findRequiredView(source, R.id.imv_shop_car, "field 'imvShopCar' and method 'onViewClicked'");
    target.imvShopCar = Utils.castView(view, R.id.imv_shop_car, "field 'imvShopCar'", ImageView.class);
    imvShopCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cart count and cart bar container. They are display-only here; any click handling on the bar
    // would have to be added in the activity itself.
    target.tevCarLifeChangeShopNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_change_shop_num, "field 'tevCarLifeChangeShopNum'", TextView.class);
    target.rlChangeShop = Utils.findRequiredViewAsType(source, R.id.rl_change_shop, "field 'rlChangeShop'", RelativeLayout.class);
    // Bound as a plain View, so only generic operations such as visibility or layout params are
    // available through this field.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // Date display texts for the calendar area. They are found like any other required view and
    // carry no behaviour from this binding.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    // The calendar icon is the only clickable view in the calendar block. The calendar widgets
    // bound below get no listener from this binding.
    view = Utils.findRequiredView(source, R.id.imv_ib_calendar, "field 'imvIbCalendar' and method 'onViewClicked'");
    target.imvIbCalendar = Utils.castView(view, R.id.imv_ib_calendar, "field 'imvIbCalendar'", ImageView.class);
    imvIbCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    // Types from the calendar view library are checked by castView exactly like platform widgets.
    // The id must resolve to that library class or one of its subclasses.
    target.cvCalendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendarView, "field 'cvCalendarView'", CalendarView.class);
    target.rvYuyueSearch = Utils.findRequiredViewAsType(source, R.id.rv_yuyue_search, "field 'rvYuyueSearch'", RecyclerView.class);
    target.clCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cl_calendarLayout, "field 'clCalendarLayout'", CalendarLayout.class);
    // From here the layout is expected to contain three rating rows of five star images each, and
    // every star is a separate required field.
    target.tevCarLifeMessageEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_evaluate_num, "field 'tevCarLifeMessageEvaluateNum'", TextView.class);
    target.tevEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.tev_environmental_science, "field 'tevEnvironmentalScience'", TextView.class);
    // The five stars of this row are separate fields rather than an array, so any per-star loop in
    // the activity must name all five, including the one spelled "Thre".
    target.imvCarLifeShopEnvironmentalScienceStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_one, "field 'imvCarLifeShopEnvironmentalScienceStarOne'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_two, "field 'imvCarLifeShopEnvironmentalScienceStarTwo'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_thre, "field 'imvCarLifeShopEnvironmentalScienceStarThre'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_four, "field 'imvCarLifeShopEnvironmentalScienceStarFour'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_five, "field 'imvCarLifeShopEnvironmentalScienceStarFive'", ImageView.class);
    target.llEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.ll_environmental_science, "field 'llEnvironmentalScience'", LinearLayout.class);
    // Second rating row, with the same five-star structure. A layout that drops a star id fails at
    // its own line with that field named in the message.
    target.tevTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.tev_technician_level, "field 'tevTechnicianLevel'", TextView.class);
    target.imvCarLifeShopTechnicianLevelStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_one, "field 'imvCarLifeShopTechnicianLevelStarOne'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_two, "field 'imvCarLifeShopTechnicianLevelStarTwo'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_thre, "field 'imvCarLifeShopTechnicianLevelStarThre'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_four, "field 'imvCarLifeShopTechnicianLevelStarFour'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_five, "field 'imvCarLifeShopTechnicianLevelStarFive'", ImageView.class);
    target.llTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.ll_technician_level, "field 'llTechnicianLevel'", LinearLayout.class);
    // Third rating row, with the same structure and the same required lookup rule for each star.
    target.tevServiceAttitude = Utils.findRequiredViewAsType(source, R.id.tev_service_attitude, "field 'tevServiceAttitude'", TextView.class);
    target.imvCarLifeShopServiceAttitudeStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_one, "field 'imvCarLifeShopServiceAttitudeStarOne'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_two, "field 'imvCarLifeShopServiceAttitudeStarTwo'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_thre, "field 'imvCarLifeShopServiceAttitudeStarThre'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_four, "field 'imvCarLifeShopServiceAttitudeStarFour'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_five, "field 'imvCarLifeShopServiceAttitudeStarFive'", ImageView.class);
    target.llServiceAttitude = Utils.findRequiredViewAsType(source, R.id.ll_service_attitude, "field 'llServiceAttitude'", LinearLayout.class);
    // Four clickable filter labels for the evaluation list follow, each with its own saved
    // reference, and all routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateAll = Utils.castView(view, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll'", TextView.class);
    tevCarLifeShopEvaluateAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateGood = Utils.castView(view, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood'", TextView.class);
    tevCarLifeShopEvaluateGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateBad = Utils.castView(view, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad'", TextView.class);
    tevCarLifeShopEvaluateBadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateImg = Utils.castView(view, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg'", TextView.class);
    tevCarLifeShopEvaluateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The evaluation list is display-only here. Paging or refresh behaviour comes from the refresh
    // layout bound later, not from this binding.
    target.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
    target.tevShoperAddress = Utils.findRequiredViewAsType(source, R.id.tev_shoper_address, "field 'tevShoperAddress'", TextView.class);
    // The call icon is clickable. Whatever action follows a tap is decided entirely in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone' and method 'onViewClicked'");
    target.imvShoperCallPhone = Utils.castView(view, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone'", ImageView.class);
    imvShoperCallPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A clickable LinearLayout, cast check included. Its click target spans the whole container,
    // children included, unless a child consumes the touch itself.
    view = Utils.findRequiredView(source, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate' and method 'onViewClicked'");
    target.llShoperAuthorizationCertificate = Utils.castView(view, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate'", LinearLayout.class);
    llShoperAuthorizationCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The album image is clickable like the call icon. Its saved reference lets unbind detach the
    // listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg' and method 'onViewClicked'");
    target.imvShoperAlbumImg = Utils.castView(view, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg'", ImageView.class);
    imvShoperAlbumImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevShoperStoreMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_store_message, "field 'tevShoperStoreMessage'", TextView.class);
    target.tevShoperEquipmentMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_equipment_message, "field 'tevShoperEquipmentMessage'", TextView.class);
    // Section roots are bound untyped, so the activity can swap which section is visible without
    // depending on each root's layout class.
    target.layout_shop_message = Utils.findRequiredView(source, R.id.layout_shop_message, "field 'layout_shop_message'");
    target.layout_appointment = Utils.findRequiredView(source, R.id.layout_appointment, "field 'layout_appointment'");
    target.layout_evaluate = Utils.findRequiredView(source, R.id.layout_evaluate, "field 'layout_evaluate'");
    target.layout_shoper = Utils.findRequiredView(source, R.id.layout_shoper, "field 'layout_shoper'");
    // A project-specific scroll view class. The layout must use that exact class, or a subclass,
    // under this id for the cast check to pass.
    target.hzsvCarLife = Utils.findRequiredViewAsType(source, R.id.hzsv_car_life, "field 'hzsvCarLife'", HeadZoomScrollView.class);
    target.layout_car_shop_set_meal = Utils.findRequiredViewAsType(source, R.id.layout_car_shop_set_meal, "field 'layout_car_shop_set_meal'", LinearLayout.class);
    // The refresh container is bound only. Refresh and load-more listeners, if any, are attached
    // elsewhere.
    target.refresh_evaluate_layout = Utils.findRequiredViewAsType(source, R.id.refresh_evaluate_layout, "field 'refresh_evaluate_layout'", SmartRefreshLayout.class);
    target.tev_shop_message_img_num = Utils.findRequiredViewAsType(source, R.id.tev_shop_message_img_num, "field 'tev_shop_message_img_num'", TextView.class);
    target.tev_shop_message_rest = Utils.findRequiredViewAsType(source, R.id.tev_shop_message_rest, "field 'tev_shop_message_rest'", TextView.class);
    // The commodity tab follows the same label, indicator and clickable container shape as the
    // other tabs. Only its field names carry an "m" prefix.
    target.mTevCarLifeShopMessageCommodity = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_commodity, "field 'mTevCarLifeShopMessageCommodity'", TextView.class);
    target.mViewCarLifeShopMessageCommodity = Utils.findRequiredView(source, R.id.view_car_life_shop_message_commodity, "field 'mViewCarLifeShopMessageCommodity'");
    // The last tab container routed to onViewClicked. Its saved reference is released near the end
    // of unbind.
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_commodity, "field 'mLayoutCarLifeShopMessageCommodity' and method 'onViewClicked'");
    target.mLayoutCarLifeShopMessageCommodity = Utils.castView(view, R.id.layout_car_life_shop_message_commodity, "field 'mLayoutCarLifeShopMessageCommodity'", RelativeLayout.class);
    mLayoutCarLifeShopMessageCommodityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Commodity section root, plus the type list and item list below. Both RecyclerViews start
    // empty until the activity attaches adapters.
    target.layout_commodity = Utils.findRequiredView(source, R.id.layout_commodity, "field 'layout_commodity'");
    target.mRvCommodityType = Utils.findRequiredViewAsType(source, R.id.rv_commodity_type, "field 'mRvCommodityType'", RecyclerView.class);
    target.mRvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mRvCommodity'", RecyclerView.class);
    target.mLayoutCarShopCommodity = Utils.findRequiredViewAsType(source, R.id.layout_car_shop_commodity, "field 'mLayoutCarShopCommodity'", LinearLayout.class);
    // Display-only fields for the own-shop list and the inspect and discount texts that sit inside
    // the clickable inspect container bound next.
    target.rv_mine_shop = Utils.findRequiredViewAsType(source, R.id.rv_mine_shop, "field 'rv_mine_shop'", RecyclerView.class);
    target.tev_car_life_shop_manager_inspect = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_manager_inspect, "field 'tev_car_life_shop_manager_inspect'", TextView.class);
    target.imv_car_life_shop_manager_youhui = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_manager_youhui, "field 'imv_car_life_shop_manager_youhui'", ImageView.class);
    target.tev_car_life_shop_manager_youhui = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_manager_youhui, "field 'tev_car_life_shop_manager_youhui'", TextView.class);
    // The inspect container is clickable while its inner texts and image are plain fields, so a
    // tap on any of them ends up in onViewClicked as the container.
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_manager_inspect, "field 'layout_car_life_shop_manager_inspect' and method 'onViewClicked'");
    target.layout_car_life_shop_manager_inspect = Utils.castView(view, R.id.layout_car_life_shop_manager_inspect, "field 'layout_car_life_shop_manager_inspect'", LinearLayout.class);
    layoutCarLifeShopManagerInspectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The amount text is plain; its surrounding container bound next is the clickable target.
    target.tev_vip_shen_money = Utils.findRequiredViewAsType(source, R.id.tev_vip_shen_money, "field 'tev_vip_shen_money'", TextView.class);
    // The last clickable view bound. Its reference is the final one released by unbind.
    view = Utils.findRequiredView(source, R.id.layout_vip_shen_money, "field 'layout_vip_shen_money' and method 'onViewClicked'");
    target.layout_vip_shen_money = Utils.castView(view, R.id.layout_vip_shen_money, "field 'layout_vip_shen_money'", LinearLayout.class);
    layoutVipShenMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Two untyped helper views and the final text complete the lookups. If the constructor returns
    // without throwing, every field listed in unbind is non-null.
    target.view_vip_shen_money = Utils.findRequiredView(source, R.id.view_vip_shen_money, "field 'view_vip_shen_money'");
    target.view_vip_shen_money_two = Utils.findRequiredView(source, R.id.view_vip_shen_money_two, "field 'view_vip_shen_money_two'");
    target.tev_go_vip = Utils.findRequiredViewAsType(source, R.id.tev_go_vip, "field 'tev_go_vip'", TextView.class);
  }

  /**
   * Called with no arguments once the activity's views should be released. A subclass overriding
   * this must call super, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be nulled right away while the fields below are still cleared
    // through the local reference.
    CarLifeShopManagerActivity target = this.target;
    // Guards against double unbinding. The second call finds target already null and fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so even if something below throws, a retry still counts as
    // already unbound.
    this.target = null;

    // Dropping every view field stops the activity from holding the old view tree after unbind.
    // Touching these fields afterwards gives a NullPointerException.
    target.imvPopupWindowBack = null;
    target.layoutPopupWindowBack = null;
    target.imvCarLifeMessageSearch = null;
    target.imvCarLifeMessageShare = null;
    target.imvCarLifeMessageAbout = null;
    target.topbar = null;
    target.imvCarLifeMessageImg = null;
    target.tevCarLifeShopMessageName = null;
    target.tevCarLifeShopMessageScore = null;
    target.tevCarLifeShopMessageOrder = null;
    target.tevCarLifeShopMessageCloseOrder = null;
    target.tevCarLifeShopMessageTime = null;
    target.llShopMessage = null;
    target.tevCarLifeShopMessageAddress = null;
    target.tevCarLifeShopMessageShop = null;
    target.viewCarLifeShopMessageShop = null;
    target.layoutCarLifeShopMessageShop = null;
    target.tevCarLifeShopMessageAppointment = null;
    target.viewCarLifeShopMessageAppointment = null;
    target.layoutCarLifeShopMessageAppointment = null;
    target.tevCarLifeShopMessageEvaluate = null;
    target.viewCarLifeShopMessageEvaluate = null;
    target.layoutCarLifeShopMessageEvaluate = null;
    target.tevCarLifeShopMessageShoper = null;
    target.viewCarLifeShopMessageShoper = null;
    target.layoutCarLifeShopMessageShoper = null;
    target.tevCarLifeShopMessageWorkstation = null;
    target.tevCarLifeShopMessageWorker = null;
    target.svCarLifeMessage = null;
    target.tevCarLifeShopMessageSetMeal = null;
    target.tevCarLifeShopMessageTechnician = null;
    target.tevCarLifeShopMessageMineSetting = null;
    target.rvSetMeal = null;
    target.rvTechnician = null;
    target.tevNoChangeShop = null;
    target.tevChangeShopMoney = null;
    target.tevChangeShopOldMoney = null;
    target.rlChangeShopOldMoney = null;
    target.llChangeShopMoney = null;
    target.tevGoPayment = null;
    target.imvShopCar = null;
    target.tevCarLifeChangeShopNum = null;
    target.rlChangeShop = null;
    target.viewBottom = null;
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.imvIbCalendar = null;
    target.rlTool = null;
    target.cvCalendarView = null;
    target.rvYuyueSearch = null;
    target.clCalendarLayout = null;
    target.tevCarLifeMessageEvaluateNum = null;
    target.tevEnvironmentalScience = null;
    target.imvCarLifeShopEnvironmentalScienceStarOne = null;
    target.imvCarLifeShopEnvironmentalScienceStarTwo = null;
    target.imvCarLifeShopEnvironmentalScienceStarThre = null;
    target.imvCarLifeShopEnvironmentalScienceStarFour = null;
    target.imvCarLifeShopEnvironmentalScienceStarFive = null;
    target.llEnvironmentalScience = null;
    target.tevTechnicianLevel = null;
    target.imvCarLifeShopTechnicianLevelStarOne = null;
    target.imvCarLifeShopTechnicianLevelStarTwo = null;
    target.imvCarLifeShopTechnicianLevelStarThre = null;
    target.imvCarLifeShopTechnicianLevelStarFour = null;
    target.imvCarLifeShopTechnicianLevelStarFive = null;
    target.llTechnicianLevel = null;
    target.tevServiceAttitude = null;
    target.imvCarLifeShopServiceAttitudeStarOne = null;
    target.imvCarLifeShopServiceAttitudeStarTwo = null;
    target.imvCarLifeShopServiceAttitudeStarThre = null;
    target.imvCarLifeShopServiceAttitudeStarFour = null;
    target.imvCarLifeShopServiceAttitudeStarFive = null;
    target.llServiceAttitude = null;
    target.tevCarLifeShopEvaluateAll = null;
    target.tevCarLifeShopEvaluateGood = null;
    target.tevCarLifeShopEvaluateBad = null;
    target.tevCarLifeShopEvaluateImg = null;
    target.rvEvaluateList = null;
    target.tevShoperAddress = null;
    target.imvShoperCallPhone = null;
    target.llShoperAuthorizationCertificate = null;
    target.imvShoperAlbumImg = null;
    target.tevShoperStoreMessage = null;
    target.tevShoperEquipmentMessage = null;
    target.layout_shop_message = null;
    target.layout_appointment = null;
    target.layout_evaluate = null;
    target.layout_shoper = null;
    target.hzsvCarLife = null;
    target.layout_car_shop_set_meal = null;
    target.refresh_evaluate_layout = null;
    target.tev_shop_message_img_num = null;
    target.tev_shop_message_rest = null;
    target.mTevCarLifeShopMessageCommodity = null;
    target.mViewCarLifeShopMessageCommodity = null;
    target.mLayoutCarLifeShopMessageCommodity = null;
    target.layout_commodity = null;
    target.mRvCommodityType = null;
    target.mRvCommodity = null;
    target.mLayoutCarShopCommodity = null;
    target.rv_mine_shop = null;
    target.tev_car_life_shop_manager_inspect = null;
    target.imv_car_life_shop_manager_youhui = null;
    target.tev_car_life_shop_manager_youhui = null;
    target.layout_car_life_shop_manager_inspect = null;
    target.tev_vip_shen_money = null;
    target.layout_vip_shen_money = null;
    target.view_vip_shen_money = null;
    target.view_vip_shen_money_two = null;
    target.tev_go_vip = null;

    // Listeners are removed only after the fields are nulled, using the saved ...ClickView
    // references. Each listener captured the activity, so detaching it breaks the link from the
    // view back to the activity.
    layoutPopupWindowBackClickView.setOnClickListener(null);
    layoutPopupWindowBackClickView = null;
    // Same pair for each clickable view: detach the listener, then drop the saved reference, so
    // the binding itself holds no views afterwards.
    imvCarLifeMessageSearchClickView.setOnClickListener(null);
    imvCarLifeMessageSearchClickView = null;
    imvCarLifeMessageShareClickView.setOnClickListener(null);
    imvCarLifeMessageShareClickView = null;
    imvCarLifeMessageAboutClickView.setOnClickListener(null);
    imvCarLifeMessageAboutClickView = null;
    tevCarLifeShopMessageAddressClickView.setOnClickListener(null);
    tevCarLifeShopMessageAddressClickView = null;
    layoutCarLifeShopMessageShopClickView.setOnClickListener(null);
    layoutCarLifeShopMessageShopClickView = null;
    layoutCarLifeShopMessageAppointmentClickView.setOnClickListener(null);
    layoutCarLifeShopMessageAppointmentClickView = null;
    layoutCarLifeShopMessageEvaluateClickView.setOnClickListener(null);
    layoutCarLifeShopMessageEvaluateClickView = null;
    layoutCarLifeShopMessageShoperClickView.setOnClickListener(null);
    layoutCarLifeShopMessageShoperClickView = null;
    tevCarLifeShopMessageSetMealClickView.setOnClickListener(null);
    tevCarLifeShopMessageSetMealClickView = null;
    tevCarLifeShopMessageTechnicianClickView.setOnClickListener(null);
    tevCarLifeShopMessageTechnicianClickView = null;
    tevCarLifeShopMessageMineSettingClickView.setOnClickListener(null);
    tevCarLifeShopMessageMineSettingClickView = null;
    tevGoPaymentClickView.setOnClickListener(null);
    tevGoPaymentClickView = null;
    imvShopCarClickView.setOnClickListener(null);
    imvShopCarClickView = null;
    imvIbCalendarClickView.setOnClickListener(null);
    imvIbCalendarClickView = null;
    tevCarLifeShopEvaluateAllClickView.setOnClickListener(null);
    tevCarLifeShopEvaluateAllClickView = null;
    tevCarLifeShopEvaluateGoodClickView.setOnClickListener(null);
    tevCarLifeShopEvaluateGoodClickView = null;
    tevCarLifeShopEvaluateBadClickView.setOnClickListener(null);
    tevCarLifeShopEvaluateBadClickView = null;
    tevCarLifeShopEvaluateImgClickView.setOnClickListener(null);
    tevCarLifeShopEvaluateImgClickView = null;
    imvShoperCallPhoneClickView.setOnClickListener(null);
    imvShoperCallPhoneClickView = null;
    llShoperAuthorizationCertificateClickView.setOnClickListener(null);
    llShoperAuthorizationCertificateClickView = null;
    imvShoperAlbumImgClickView.setOnClickListener(null);
    imvShoperAlbumImgClickView = null;
    mLayoutCarLifeShopMessageCommodityClickView.setOnClickListener(null);
    mLayoutCarLifeShopMessageCommodityClickView = null;
    layoutCarLifeShopManagerInspectClickView.setOnClickListener(null);
    layoutCarLifeShopManagerInspectClickView = null;
    // The last pair. After it, neither the binding nor any listener it installed refers to a view
    // or to the activity.
    layoutVipShenMoneyClickView.setOnClickListener(null);
    layoutVipShenMoneyClickView = null;
  }
}
