/*
 * Wires SinginActivity to its layout. On construction it looks up 31 views, stores them in the
 * activity's fields, and attaches click listeners to 18 of them, all calling the single
 * onViewClicked(View) method. Those 18 views are also kept in this object's own fields so unbind
 * can detach the listeners later. unbind clears every activity field and listener and may run only
 * once per binding, and construction requires the activity's layout to be set already.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.dashboard.DashboardView;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SinginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which treats null as
   * the sign that bindings were already cleared.
   */
  private SinginActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener, kept apart from the activity's
   * fields so unbind can still reach it after nulling those and remove the listener.
   */
  private View tevEndClickView;
  private View tevStartRefiningClickView;
  private View tevActivityLevelNumClickView;
  private View tevActivityLevelClickView;
  private View tevOilBeansNumClickView;
  private View tevOilBeansClickView;
  private View tevHonorValueNumClickView;
  private View tevHonorValueClickView;
  private View tevRefiningMachinesClickView;
  private View tevRunningTimeClickView;
  private View tevAboutOilClickView;
  private View layoutAdvertisementMakeMoneyClickView;
  private View imvJoinClockClickView;
  private View imvJoinClockCloseClickView;
  private View layoutBackClickView;
  private View tevBuSingInClickView;
  private View imvGoVipClickView;
  private View imvJiasuClickView;

  @UiThread
  public SinginActivity_ViewBinding(SinginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinginActivity_ViewBinding(final SinginActivity target, View source) {
    // Stored so unbind can later find the activity; the constructor itself works from the
    // parameter.
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the raw lookup result, which is
    // cast into the activity field, saved in the matching click field, and given the listener.
    View view;
    // findRequiredViewAsType throws if tev_title is absent or not a TextView; the quoted
    // description goes into that error message.
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing view also
    // points at the click method.
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    tevEndClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the tapped view itself, so onViewClicked has to tell sources
        // apart by v.getId(); a newly clickable view needs its id handled there.
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.dashBoardView = Utils.findRequiredViewAsType(source, R.id.dash_board_view, "field 'dashBoardView'", DashboardView.class);
    view = Utils.findRequiredView(source, R.id.tev_start_refining, "field 'tevStartRefining' and method 'onViewClicked'");
    // tev_start_refining is cast to Button rather than TextView; if the layout element is not a
    // Button, castView throws at bind time.
    target.tevStartRefining = Utils.castView(view, R.id.tev_start_refining, "field 'tevStartRefining'", Button.class);
    tevStartRefiningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewStartRefinig stays a plain View, so any view type in the layout fits and no cast is
    // checked.
    target.viewStartRefinig = Utils.findRequiredView(source, R.id.view_start_refining, "field 'viewStartRefinig'");
    view = Utils.findRequiredView(source, R.id.tev_activity_level_num, "field 'tevActivityLevelNum' and method 'onViewClicked'");
    target.tevActivityLevelNum = Utils.castView(view, R.id.tev_activity_level_num, "field 'tevActivityLevelNum'", TextView.class);
    tevActivityLevelNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_activity_level, "field 'tevActivityLevel' and method 'onViewClicked'");
    target.tevActivityLevel = Utils.castView(view, R.id.tev_activity_level, "field 'tevActivityLevel'", TextView.class);
    tevActivityLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_oil_beans_num, "field 'tevOilBeansNum' and method 'onViewClicked'");
    target.tevOilBeansNum = Utils.castView(view, R.id.tev_oil_beans_num, "field 'tevOilBeansNum'", TextView.class);
    tevOilBeansNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_oil_beans, "field 'tevOilBeans' and method 'onViewClicked'");
    target.tevOilBeans = Utils.castView(view, R.id.tev_oil_beans, "field 'tevOilBeans'", TextView.class);
    tevOilBeansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_honor_value_num, "field 'tevHonorValueNum' and method 'onViewClicked'");
    target.tevHonorValueNum = Utils.castView(view, R.id.tev_honor_value_num, "field 'tevHonorValueNum'", TextView.class);
    tevHonorValueNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_honor_value, "field 'tevHonorValue' and method 'onViewClicked'");
    target.tevHonorValue = Utils.castView(view, R.id.tev_honor_value, "field 'tevHonorValue'", TextView.class);
    tevHonorValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_refining_machines, "field 'tevRefiningMachines' and method 'onViewClicked'");
    target.tevRefiningMachines = Utils.castView(view, R.id.tev_refining_machines, "field 'tevRefiningMachines'", TextView.class);
    tevRefiningMachinesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_running_time, "field 'tev_running_time' and method 'onViewClicked'");
    // Like tevStartRefining, tev_running_time is bound as a Button, so the layout element must be
    // one.
    target.tev_running_time = Utils.castView(view, R.id.tev_running_time, "field 'tev_running_time'", Button.class);
    tevRunningTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tev_oil_num only holds a reference; it gets no listener and has no click field.
    target.tev_oil_num = Utils.findRequiredViewAsType(source, R.id.tev_oil_num, "field 'tev_oil_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_about_oil, "field 'tev_about_oil' and method 'onViewClicked'");
    target.tev_about_oil = Utils.castView(view, R.id.tev_about_oil, "field 'tev_about_oil'", TextView.class);
    tevAboutOilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tev_advertisement_make_money = Utils.findRequiredViewAsType(source, R.id.tev_advertisement_make_money, "field 'tev_advertisement_make_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_advertisement_make_money, "field 'layout_advertisement_make_money' and method 'onViewClicked'");
    // layout_advertisement_make_money is a LinearLayout and takes the click, while
    // tev_advertisement_make_money and imv_advertisement_make_money next to it get no listener.
    target.layout_advertisement_make_money = Utils.castView(view, R.id.layout_advertisement_make_money, "field 'layout_advertisement_make_money'", LinearLayout.class);
    layoutAdvertisementMakeMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imv_advertisement_make_money = Utils.findRequiredViewAsType(source, R.id.imv_advertisement_make_money, "field 'imv_advertisement_make_money'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imv_join_clock, "field 'imv_join_clock' and method 'onViewClicked'");
    target.imv_join_clock = Utils.castView(view, R.id.imv_join_clock, "field 'imv_join_clock'", ImageView.class);
    imvJoinClockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_join_clock_close, "field 'imv_join_clock_close' and method 'onViewClicked'");
    // imv_join_clock and imv_join_clock_close each get a listener, while layout_join_clock below
    // gets none.
    target.imv_join_clock_close = Utils.castView(view, R.id.imv_join_clock_close, "field 'imv_join_clock_close'", ImageView.class);
    imvJoinClockCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_join_clock = Utils.findRequiredViewAsType(source, R.id.layout_join_clock, "field 'layout_join_clock'", LinearLayout.class);
    target.imv_back = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onViewClicked'");
    // layout_back, a RelativeLayout, takes the click rather than imv_back, which is bound without
    // a listener.
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", RelativeLayout.class);
    layoutBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.tev_bu_sing_in, "field 'tev_bu_sing_in' and method 'onViewClicked'");
    target.tev_bu_sing_in = Utils.castView(view, R.id.tev_bu_sing_in, "field 'tev_bu_sing_in'", TextView.class);
    tevBuSingInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_go_vip, "field 'imv_go_vip' and method 'onViewClicked'");
    target.imv_go_vip = Utils.castView(view, R.id.imv_go_vip, "field 'imv_go_vip'", ImageView.class);
    imvGoVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // nsv_main uses the app's AnimationNestedScrollView type; the layout element must be that
    // class or a subclass for the cast to pass.
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", AnimationNestedScrollView.class);
    target.layout_top_bar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'layout_top_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_jiasu, "field 'imv_jiasu' and method 'onViewClicked'");
    target.imv_jiasu = Utils.castView(view, R.id.imv_jiasu, "field 'imv_jiasu'", ImageView.class);
    imvJiasuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; a view added to the activity needs a lookup here and a matching null in unbind.
    target.imv_jiasu_logo = Utils.findRequiredViewAsType(source, R.id.imv_jiasu_logo, "field 'imv_jiasu_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinginActivity target = this.target;
    // A second call throws IllegalStateException, with the null target as the marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call even if a
    // line below throws.
    this.target = null;

    // All 31 activity view fields are set to null so the activity no longer points at the views;
    // code that reads them after unbind sees null.
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.dashBoardView = null;
    target.tevStartRefining = null;
    target.viewStartRefinig = null;
    target.tevActivityLevelNum = null;
    target.tevActivityLevel = null;
    target.tevOilBeansNum = null;
    target.tevOilBeans = null;
    target.tevHonorValueNum = null;
    target.tevHonorValue = null;
    target.tevRefiningMachines = null;
    target.tev_running_time = null;
    target.tev_oil_num = null;
    target.tev_about_oil = null;
    target.tev_advertisement_make_money = null;
    target.layout_advertisement_make_money = null;
    target.imv_advertisement_make_money = null;
    target.imv_join_clock = null;
    target.imv_join_clock_close = null;
    target.layout_join_clock = null;
    target.imv_back = null;
    target.layout_back = null;
    target.view_bar = null;
    target.tev_bu_sing_in = null;
    target.imv_go_vip = null;
    target.nsv_main = null;
    target.layout_top_bar = null;
    target.imv_jiasu = null;
    target.imv_jiasu_logo = null;

    // Detaching a listener drops the view's reference to it, and each listener holds the activity;
    // the click field is then nulled. These 18 pairs match the 18 listeners set in the
    // constructor, so a new clickable view needs a pair here too.
    tevEndClickView.setOnClickListener(null);
    tevEndClickView = null;
    tevStartRefiningClickView.setOnClickListener(null);
    tevStartRefiningClickView = null;
    tevActivityLevelNumClickView.setOnClickListener(null);
    tevActivityLevelNumClickView = null;
    tevActivityLevelClickView.setOnClickListener(null);
    tevActivityLevelClickView = null;
    tevOilBeansNumClickView.setOnClickListener(null);
    tevOilBeansNumClickView = null;
    tevOilBeansClickView.setOnClickListener(null);
    tevOilBeansClickView = null;
    tevHonorValueNumClickView.setOnClickListener(null);
    tevHonorValueNumClickView = null;
    tevHonorValueClickView.setOnClickListener(null);
    tevHonorValueClickView = null;
    tevRefiningMachinesClickView.setOnClickListener(null);
    tevRefiningMachinesClickView = null;
    tevRunningTimeClickView.setOnClickListener(null);
    tevRunningTimeClickView = null;
    tevAboutOilClickView.setOnClickListener(null);
    tevAboutOilClickView = null;
    layoutAdvertisementMakeMoneyClickView.setOnClickListener(null);
    layoutAdvertisementMakeMoneyClickView = null;
    imvJoinClockClickView.setOnClickListener(null);
    imvJoinClockClickView = null;
    imvJoinClockCloseClickView.setOnClickListener(null);
    imvJoinClockCloseClickView = null;
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    tevBuSingInClickView.setOnClickListener(null);
    tevBuSingInClickView = null;
    imvGoVipClickView.setOnClickListener(null);
    imvGoVipClickView = null;
    // Last pair; it mirrors the imv_jiasu listener, the final one set in the constructor.
    imvJiasuClickView.setOnClickListener(null);
    imvJiasuClickView = null;
  }
}
