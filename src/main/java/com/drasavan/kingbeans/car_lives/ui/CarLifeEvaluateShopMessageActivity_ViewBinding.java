/*
 * Binds views found under a root view to fields of CarLifeEvaluateShopMessageActivity and routes
 * clicks on twenty-two of them to the activity's onViewClicked method. The constructor looks up
 * each view by id, checks its type and assigns it to the activity. For each clickable view it also
 * attaches a debouncing listener and keeps the view in a private field of this class. unbind
 * reverses the work: it nulls every activity field, then uses the private fields to detach the
 * listeners. The calls must come in that order, one constructor and then at most one unbind,
 * because a second unbind throws.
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
import com.drasavan.kingbeans.custom_view.HeadZoomScrollView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements the Unbinder contract: one instance holds the binding for one activity instance and
 * releases it in unbind. The fields below are the only state, and unbind uses them to undo what
 * the constructor did.
 */
public class CarLifeEvaluateShopMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as "already cleared", so this
   * field doubles as the bound/unbound flag.
   */
  private CarLifeEvaluateShopMessageActivity target;

  /**
   * Each viewNNN field keeps the one view that received a click listener in the constructor.
   * unbind needs these private references because the activity's own fields for the same views are
   * nulled before the listeners are removed.
   */
  private View view2131755500;

  private View view2131755502;

  private View view2131755503;

  private View view2131755504;

  private View view2131755478;

  private View view2131755479;

  private View view2131755485;

  private View view2131755488;

  private View view2131755491;

  /**
   * These three follow the order in which the constructor binds them (set meal, technician, mine
   * setting), not numeric order. unbind clears them in the same sequence.
   */
  private View view2131757088;

  private View view2131757090;

  private View view2131757089;

  private View view2131755574;

  private View view2131757000;

  private View view2131757001;

  private View view2131757002;

  private View view2131757003;

  private View view2131756987;

  private View view2131756988;

  private View view2131756989;

  private View view2131755505;

  private View view2131755482;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. This must run after the activity has set its content view, or the required lookups
   * find nothing and throw.
   */
  @UiThread
  public CarLifeEvaluateShopMessageActivity_ViewBinding(
      CarLifeEvaluateShopMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written. The first id that is missing, or that has the wrong view type,
   * throws an IllegalStateException naming the field, and no binding object is returned. Views
   * bound before the failure stay assigned on the activity.
   */
  @UiThread
  public CarLifeEvaluateShopMessageActivity_ViewBinding(
      final CarLifeEvaluateShopMessageActivity target, View source) {
    // Stored first so that the unbind call can later read and clear it. The anonymous listeners
    // below capture the final parameter, not this field.
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the untyped View between the
    // lookup and the cast, so the same object can be stored typed on the activity and untyped in a
    // private field.
    View view;
    // findRequiredViewAsType combines the lookup and the type check in one call. The quoted string
    // is only used to build the exception message when the view is absent or has the wrong type.
    target.imvPopupWindowBack = Utils.findRequiredViewAsType(source, R.id.imv_popup_window_back, "field 'imvPopupWindowBack'", ImageView.class);
    // Clickable views are fetched untyped first because the listener and the private field only
    // need View. The description names both the field and onViewClicked, so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.layout_popup_window_back, "field 'layoutPopupWindowBack' and method 'onViewClicked'");
    // castView throws if the view under this id is not a RelativeLayout, for example after a
    // layout file change. It does not fall back to null.
    target.layoutPopupWindowBack = Utils.castView(view, R.id.layout_popup_window_back, "field 'layoutPopupWindowBack'", RelativeLayout.class);
    // Kept only so unbind can remove the listener later, after the activity's own field has been
    // nulled.
    view2131755500 = view;
    // ButterKnife's DebouncingOnClickListener shares a single enabled flag across all such
    // listeners. After one click it disables that flag and posts a re-enable step to the view. A
    // second tap on any bound view before that step runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only for clicks that pass the debounce. It forwards the clicked view itself,
      // so onViewClicked has to tell the twenty-two sources apart on its own.
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search, share and about icons follow the same find, cast, store and listen pattern. All
    // three end up in the same onViewClicked as the back layout.
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_search, "field 'imvCarLifeMessageSearch' and method 'onViewClicked'");
    target.imvCarLifeMessageSearch = Utils.castView(view, R.id.imv_car_life_message_search, "field 'imvCarLifeMessageSearch'", ImageView.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_share, "field 'imvCarLifeMessageShare' and method 'onViewClicked'");
    target.imvCarLifeMessageShare = Utils.castView(view, R.id.imv_car_life_message_share, "field 'imvCarLifeMessageShare'", ImageView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_about, "field 'imvCarLifeMessageAbout' and method 'onViewClicked'");
    target.imvCarLifeMessageAbout = Utils.castView(view, R.id.imv_car_life_message_about, "field 'imvCarLifeMessageAbout'", ImageView.class);
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views such as the top bar get a typed lookup and an activity field but no
    // private copy. For these views unbind only nulls the activity field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.popup_window_topbar, "field 'topbar'", QMUITopBar.class);
    // The shop header views (image, name, score, order counts, time and container) are plain
    // references. Nothing here sets their content.
    target.imvCarLifeMessageImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_message_img, "field 'imvCarLifeMessageImg'", ImageView.class);
    target.tevCarLifeShopMessageName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_name, "field 'tevCarLifeShopMessageName'", TextView.class);
    target.tevCarLifeShopMessageScore = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_score, "field 'tevCarLifeShopMessageScore'", TextView.class);
    target.tevCarLifeShopMessageOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_order, "field 'tevCarLifeShopMessageOrder'", TextView.class);
    target.tevCarLifeShopMessageCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_close_order, "field 'tevCarLifeShopMessageCloseOrder'", TextView.class);
    target.tevCarLifeShopMessageTime = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_time, "field 'tevCarLifeShopMessageTime'", TextView.class);
    target.llShopMessage = Utils.findRequiredViewAsType(source, R.id.ll_shop_message, "field 'llShopMessage'", LinearLayout.class);
    // The address text is clickable, so unlike its neighbouring header TextViews it also gets a
    // private field and a listener.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_address, "field 'tevCarLifeShopMessageAddress' and method 'onViewClicked'");
    target.tevCarLifeShopMessageAddress = Utils.castView(view, R.id.tev_car_life_shop_message_address, "field 'tevCarLifeShopMessageAddress'", TextView.class);
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each tab (shop, appointment, evaluate, shoper, and commodity further down) binds a TextView,
    // an untyped View and a RelativeLayout. Only the RelativeLayout receives a click listener.
    target.tevCarLifeShopMessageShop = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_shop, "field 'tevCarLifeShopMessageShop'", TextView.class);
    // findRequiredView without a type is used when the activity field is declared as plain View,
    // so no cast check is done.
    target.viewCarLifeShopMessageShop = Utils.findRequiredView(source, R.id.view_car_life_shop_message_shop, "field 'viewCarLifeShopMessageShop'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_shop, "field 'layoutCarLifeShopMessageShop' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageShop = Utils.castView(view, R.id.layout_car_life_shop_message_shop, "field 'layoutCarLifeShopMessageShop'", RelativeLayout.class);
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The appointment tab repeats the tab pattern. Its layout is kept in a private field for
    // listener removal.
    target.tevCarLifeShopMessageAppointment = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_appointment, "field 'tevCarLifeShopMessageAppointment'", TextView.class);
    target.viewCarLifeShopMessageAppointment = Utils.findRequiredView(source, R.id.view_car_life_shop_message_appointment, "field 'viewCarLifeShopMessageAppointment'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_appointment, "field 'layoutCarLifeShopMessageAppointment' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageAppointment = Utils.castView(view, R.id.layout_car_life_shop_message_appointment, "field 'layoutCarLifeShopMessageAppointment'", RelativeLayout.class);
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The evaluate tab uses the same three-view pattern.
    target.tevCarLifeShopMessageEvaluate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_evaluate, "field 'tevCarLifeShopMessageEvaluate'", TextView.class);
    target.viewCarLifeShopMessageEvaluate = Utils.findRequiredView(source, R.id.view_car_life_shop_message_evaluate, "field 'viewCarLifeShopMessageEvaluate'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_evaluate, "field 'layoutCarLifeShopMessageEvaluate' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageEvaluate = Utils.castView(view, R.id.layout_car_life_shop_message_evaluate, "field 'layoutCarLifeShopMessageEvaluate'", RelativeLayout.class);
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The shoper tab uses the same three-view pattern.
    target.tevCarLifeShopMessageShoper = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_shoper, "field 'tevCarLifeShopMessageShoper'", TextView.class);
    target.viewCarLifeShopMessageShoper = Utils.findRequiredView(source, R.id.view_car_life_shop_message_shoper, "field 'viewCarLifeShopMessageShoper'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_shoper, "field 'layoutCarLifeShopMessageShoper' and method 'onViewClicked'");
    target.layoutCarLifeShopMessageShoper = Utils.castView(view, R.id.layout_car_life_shop_message_shoper, "field 'layoutCarLifeShopMessageShoper'", RelativeLayout.class);
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevCarLifeShopMessageWorkstation = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_workstation, "field 'tevCarLifeShopMessageWorkstation'", TextView.class);
    target.tevCarLifeShopMessageWorker = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_worker, "field 'tevCarLifeShopMessageWorker'", TextView.class);
    // Checked as a RelativeLayout regardless of the field's prefix. A layout that places another
    // view type at this id makes the lookup throw.
    target.svCarLifeMessage = Utils.findRequiredViewAsType(source, R.id.sv_car_life_message, "field 'svCarLifeMessage'", RelativeLayout.class);
    // The set meal, technician and mine setting labels are clickable TextViews that share the
    // single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal' and method 'onViewClicked'");
    target.tevCarLifeShopMessageSetMeal = Utils.castView(view, R.id.tev_car_life_shop_message_set_meal, "field 'tevCarLifeShopMessageSetMeal'", TextView.class);
    view2131757088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician' and method 'onViewClicked'");
    target.tevCarLifeShopMessageTechnician = Utils.castView(view, R.id.tev_car_life_shop_message_technician, "field 'tevCarLifeShopMessageTechnician'", TextView.class);
    view2131757090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting' and method 'onViewClicked'");
    target.tevCarLifeShopMessageMineSetting = Utils.castView(view, R.id.tev_car_life_shop_message_mine_setting, "field 'tevCarLifeShopMessageMineSetting'", TextView.class);
    view2131757089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recycler views are bound only as references and get no listener here. Adapters and
    // layout managers are not set by this class.
    target.rvSetMeal = Utils.findRequiredViewAsType(source, R.id.rv_set_meal, "field 'rvSetMeal'", RecyclerView.class);
    target.rvTechnician = Utils.findRequiredViewAsType(source, R.id.rv_technician, "field 'rvTechnician'", RecyclerView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // The month-day, year and lunar labels are display-only TextViews.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    // The calendar icon is the only clickable view in this group, so it alone gets a private
    // field.
    view = Utils.findRequiredView(source, R.id.imv_ib_calendar, "field 'imvIbCalendar' and method 'onViewClicked'");
    target.imvIbCalendar = Utils.castView(view, R.id.imv_ib_calendar, "field 'imvIbCalendar'", ImageView.class);
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    // The CalendarView and CalendarLayout come from the haibin calendar library. The cast check
    // requires exactly these widget classes (or subclasses) at these ids.
    target.cvCalendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendarView, "field 'cvCalendarView'", CalendarView.class);
    target.rvYuyueSearch = Utils.findRequiredViewAsType(source, R.id.rv_yuyue_search, "field 'rvYuyueSearch'", RecyclerView.class);
    target.clCalendarLayout = Utils.findRequiredViewAsType(source, R.id.cl_calendarLayout, "field 'clCalendarLayout'", CalendarLayout.class);
    // The evaluation count label is display-only.
    target.tevCarLifeMessageEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_evaluate_num, "field 'tevCarLifeMessageEvaluateNum'", TextView.class);
    target.tevEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.tev_environmental_science, "field 'tevEnvironmentalScience'", TextView.class);
    // Each rating row binds five star ImageViews one by one plus a label and a LinearLayout
    // container. The fields named Thre are used as named, and there are three such rows.
    target.imvCarLifeShopEnvironmentalScienceStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_one, "field 'imvCarLifeShopEnvironmentalScienceStarOne'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_two, "field 'imvCarLifeShopEnvironmentalScienceStarTwo'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_thre, "field 'imvCarLifeShopEnvironmentalScienceStarThre'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_four, "field 'imvCarLifeShopEnvironmentalScienceStarFour'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_five, "field 'imvCarLifeShopEnvironmentalScienceStarFive'", ImageView.class);
    target.llEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.ll_environmental_science, "field 'llEnvironmentalScience'", LinearLayout.class);
    // The technician level row repeats the five-star pattern with its own label and container.
    target.tevTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.tev_technician_level, "field 'tevTechnicianLevel'", TextView.class);
    target.imvCarLifeShopTechnicianLevelStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_one, "field 'imvCarLifeShopTechnicianLevelStarOne'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_two, "field 'imvCarLifeShopTechnicianLevelStarTwo'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_thre, "field 'imvCarLifeShopTechnicianLevelStarThre'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_four, "field 'imvCarLifeShopTechnicianLevelStarFour'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_five, "field 'imvCarLifeShopTechnicianLevelStarFive'", ImageView.class);
    target.llTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.ll_technician_level, "field 'llTechnicianLevel'", LinearLayout.class);
    // The service attitude row repeats the five-star pattern with its own label and container.
    target.tevServiceAttitude = Utils.findRequiredViewAsType(source, R.id.tev_service_attitude, "field 'tevServiceAttitude'", TextView.class);
    target.imvCarLifeShopServiceAttitudeStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_one, "field 'imvCarLifeShopServiceAttitudeStarOne'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_two, "field 'imvCarLifeShopServiceAttitudeStarTwo'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_thre, "field 'imvCarLifeShopServiceAttitudeStarThre'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_four, "field 'imvCarLifeShopServiceAttitudeStarFour'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_five, "field 'imvCarLifeShopServiceAttitudeStarFive'", ImageView.class);
    target.llServiceAttitude = Utils.findRequiredViewAsType(source, R.id.ll_service_attitude, "field 'llServiceAttitude'", LinearLayout.class);
    // Four clickable evaluation labels (all, good, bad, img) each get their own listener, while
    // all of them call onViewClicked.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateAll = Utils.castView(view, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll'", TextView.class);
    view2131757000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateGood = Utils.castView(view, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood'", TextView.class);
    view2131757001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateBad = Utils.castView(view, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad'", TextView.class);
    view2131757002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateImg = Utils.castView(view, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg'", TextView.class);
    view2131757003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The evaluation list and the shoper address are display-only.
    target.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
    target.tevShoperAddress = Utils.findRequiredViewAsType(source, R.id.tev_shoper_address, "field 'tevShoperAddress'", TextView.class);
    // The call phone icon, the authorization certificate layout and the album image are the
    // clickable views of the shoper section.
    view = Utils.findRequiredView(source, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone' and method 'onViewClicked'");
    target.imvShoperCallPhone = Utils.castView(view, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone'", ImageView.class);
    view2131756987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate' and method 'onViewClicked'");
    target.llShoperAuthorizationCertificate = Utils.castView(view, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate'", LinearLayout.class);
    view2131756988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg' and method 'onViewClicked'");
    target.imvShoperAlbumImg = Utils.castView(view, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg'", ImageView.class);
    view2131756989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The store and equipment message labels are display-only.
    target.tevShoperStoreMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_store_message, "field 'tevShoperStoreMessage'", TextView.class);
    target.tevShoperEquipmentMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_equipment_message, "field 'tevShoperEquipmentMessage'", TextView.class);
    // The section containers are bound as untyped Views, so no cast is checked for them.
    target.layout_shop_message = Utils.findRequiredView(source, R.id.layout_shop_message, "field 'layout_shop_message'");
    target.layout_appointment = Utils.findRequiredView(source, R.id.layout_appointment, "field 'layout_appointment'");
    target.layout_evaluate = Utils.findRequiredView(source, R.id.layout_evaluate, "field 'layout_evaluate'");
    target.layout_shoper = Utils.findRequiredView(source, R.id.layout_shoper, "field 'layout_shoper'");
    // HeadZoomScrollView is a class of this app. castView requires the view at this id to be an
    // instance of it.
    target.hzsvCarLife = Utils.findRequiredViewAsType(source, R.id.hzsv_car_life, "field 'hzsvCarLife'", HeadZoomScrollView.class);
    target.layout_car_shop_set_meal = Utils.findRequiredViewAsType(source, R.id.layout_car_shop_set_meal, "field 'layout_car_shop_set_meal'", LinearLayout.class);
    // SmartRefreshLayout is bound as a reference only; no refresh listener is set here.
    target.refresh_evaluate_layout = Utils.findRequiredViewAsType(source, R.id.refresh_evaluate_layout, "field 'refresh_evaluate_layout'", SmartRefreshLayout.class);
    // tv_change is clickable and routes to the same onViewClicked as every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view2131755505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest label is display-only.
    target.tev_shop_message_rest = Utils.findRequiredViewAsType(source, R.id.tev_shop_message_rest, "field 'tev_shop_message_rest'", TextView.class);
    // The commodity tab repeats the three-view pattern used by the other tabs.
    target.mTevCarLifeShopMessageCommodity = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_message_commodity, "field 'mTevCarLifeShopMessageCommodity'", TextView.class);
    target.mViewCarLifeShopMessageCommodity = Utils.findRequiredView(source, R.id.view_car_life_shop_message_commodity, "field 'mViewCarLifeShopMessageCommodity'");
    view = Utils.findRequiredView(source, R.id.layout_car_life_shop_message_commodity, "field 'mLayoutCarLifeShopMessageCommodity' and method 'onViewClicked'");
    target.mLayoutCarLifeShopMessageCommodity = Utils.castView(view, R.id.layout_car_life_shop_message_commodity, "field 'mLayoutCarLifeShopMessageCommodity'", RelativeLayout.class);
    view2131755482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The commodity section's container, its two recycler views and its layout, plus the mine-shop
    // list, are bound as plain references.
    target.layout_commodity = Utils.findRequiredView(source, R.id.layout_commodity, "field 'layout_commodity'");
    target.mRvCommodityType = Utils.findRequiredViewAsType(source, R.id.rv_commodity_type, "field 'mRvCommodityType'", RecyclerView.class);
    target.mRvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mRvCommodity'", RecyclerView.class);
    target.mLayoutCarShopCommodity = Utils.findRequiredViewAsType(source, R.id.layout_car_shop_commodity, "field 'mLayoutCarShopCommodity'", LinearLayout.class);
    target.rv_mine_shop = Utils.findRequiredViewAsType(source, R.id.rv_mine_shop, "field 'rv_mine_shop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeEvaluateShopMessageActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure later in this method still leaves the binding
    // marked as cleared.
    this.target = null;

    // Drops the activity's references to every bound view. After this the activity must not use
    // these fields, or it will hit a NullPointerException.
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
    target.tv_change = null;
    target.tev_shop_message_rest = null;
    target.mTevCarLifeShopMessageCommodity = null;
    target.mViewCarLifeShopMessageCommodity = null;
    target.mLayoutCarLifeShopMessageCommodity = null;
    target.layout_commodity = null;
    target.mRvCommodityType = null;
    target.mRvCommodity = null;
    target.mLayoutCarShopCommodity = null;
    target.rv_mine_shop = null;

    // The anonymous listeners capture the activity through the final constructor parameter.
    // Removing them ensures the views no longer reference the activity. These private fields are
    // used because the matching activity fields are already null at this point.
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;
    view2131755485.setOnClickListener(null);
    view2131755485 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131757088.setOnClickListener(null);
    view2131757088 = null;
    view2131757090.setOnClickListener(null);
    view2131757090 = null;
    view2131757089.setOnClickListener(null);
    view2131757089 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131757000.setOnClickListener(null);
    view2131757000 = null;
    view2131757001.setOnClickListener(null);
    view2131757001 = null;
    view2131757002.setOnClickListener(null);
    view2131757002 = null;
    view2131757003.setOnClickListener(null);
    view2131757003 = null;
    view2131756987.setOnClickListener(null);
    view2131756987 = null;
    view2131756988.setOnClickListener(null);
    view2131756988 = null;
    view2131756989.setOnClickListener(null);
    view2131756989 = null;
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    // The last clickable view, the commodity tab layout, is released the same way, which ends the
    // undo of all twenty-two listeners.
    view2131755482.setOnClickListener(null);
    view2131755482 = null;
  }
}
