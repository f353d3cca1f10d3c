/*
 * Binds the views of the team-member details screen onto the fields of a MineTeamsDetailsActivity
 * and wires its click handling, following the ButterKnife Unbinder pattern. The constructor looks
 * up each view by id in a source view, casts it to the field's declared type and stores it on the
 * activity. Five of those views also get a debouncing click listener that passes the clicked view
 * to the activity's single onViewClicked(View) method. Those five views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind may run only once, after
 * binding, and clears every view reference the constructor set, both on the activity and on
 * itself.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineTeamsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that null is how a second unbind call is
   * detected.
   */
  private MineTeamsDetailsActivity target;

  /**
   * The five views that received click listeners, kept only so unbind can remove those listeners
   * without reading them back from the activity.
   */
  private View layoutBackClickable;
  private View layoutEditNoteNicknameClickable;
  private View tevGiveMiningMachineClickable;
  private View tevCallPhoneClickable;
  private View tevSendMsgClickable;

  @UiThread
  public MineTeamsDetailsActivity_ViewBinding(MineTeamsDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's inflated content; call only after setContentView, otherwise the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTeamsDetailsActivity_ViewBinding(final MineTeamsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and reused for the listener, so the lookup is not repeated.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickable = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity must tell
        // them apart from p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.imvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
    target.imvDormancyTeamsDetails = Utils.findRequiredViewAsType(source, R.id.imv_dormancy_teams_details, "field 'imvDormancyTeamsDetails'", CircleImageView.class);
    target.tevNoteNickname = Utils.findRequiredViewAsType(source, R.id.tev_note_nickname, "field 'tevNoteNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_edit_note_nickname, "field 'layoutEditNoteNickname' and method 'onViewClicked'");
    target.layoutEditNoteNickname = Utils.castView(view, R.id.layout_edit_note_nickname, "field 'layoutEditNoteNickname'", RelativeLayout.class);
    layoutEditNoteNicknameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevNickname = Utils.findRequiredViewAsType(source, R.id.tev_nickname, "field 'tevNickname'", TextView.class);
    target.tevPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tev_phone_number, "field 'tevPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_give_mining_machine, "field 'tevGiveMiningMachine' and method 'onViewClicked'");
    target.tevGiveMiningMachine = Utils.castView(view, R.id.tev_give_mining_machine, "field 'tevGiveMiningMachine'", TextView.class);
    tevGiveMiningMachineClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTips = Utils.findRequiredViewAsType(source, R.id.tev_tips, "field 'tevTips'", TextView.class);
    target.tevTeamNumberTips = Utils.findRequiredViewAsType(source, R.id.tev_team_number_tips, "field 'tevTeamNumberTips'", TextView.class);
    target.tevTeamNumber = Utils.findRequiredViewAsType(source, R.id.tev_team_number, "field 'tevTeamNumber'", TextView.class);
    target.tevReanlTeamNumberTips = Utils.findRequiredViewAsType(source, R.id.tev_reanl_team_number_tips, "field 'tevReanlTeamNumberTips'", TextView.class);
    target.tevReanlTeamNumber = Utils.findRequiredViewAsType(source, R.id.tev_reanl_team_number, "field 'tevReanlTeamNumber'", TextView.class);
    target.tevTeamActivityTips = Utils.findRequiredViewAsType(source, R.id.tev_team_activity_tips, "field 'tevTeamActivityTips'", TextView.class);
    target.tevTeamActivity = Utils.findRequiredViewAsType(source, R.id.tev_team_activity, "field 'tevTeamActivity'", TextView.class);
    target.tevDirectPushNumberTips = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_number_tips, "field 'tevDirectPushNumberTips'", TextView.class);
    target.tevDirectPushNumber = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_number, "field 'tevDirectPushNumber'", TextView.class);
    target.tevDirectPushRealNameNumberTips = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_real_name_number_tips, "field 'tevDirectPushRealNameNumberTips'", TextView.class);
    target.tevDirectPushRealNameNumber = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_real_name_number, "field 'tevDirectPushRealNameNumber'", TextView.class);
    target.tevRegisterTimeTips = Utils.findRequiredViewAsType(source, R.id.tev_register_time_tips, "field 'tevRegisterTimeTips'", TextView.class);
    target.tevRegisterTime = Utils.findRequiredViewAsType(source, R.id.tev_register_time, "field 'tevRegisterTime'", TextView.class);
    target.tevRegisterDurationTips = Utils.findRequiredViewAsType(source, R.id.tev_register_duration_tips, "field 'tevRegisterDurationTips'", TextView.class);
    target.tevRegisterDuration = Utils.findRequiredViewAsType(source, R.id.tev_register_duration, "field 'tevRegisterDuration'", TextView.class);
    target.tevShutdownTimesInRecent30DaysTips = Utils.findRequiredViewAsType(source, R.id.tev_shutdown_times_in_recent_30_days_tips, "field 'tevShutdownTimesInRecent30DaysTips'", TextView.class);
    target.tevShutdownTimesInRecent30Days = Utils.findRequiredViewAsType(source, R.id.tev_shutdown_times_in_recent_30_days, "field 'tevShutdownTimesInRecent30Days'", TextView.class);
    target.tevLastActiveTips = Utils.findRequiredViewAsType(source, R.id.tev_last_active_tips, "field 'tevLastActiveTips'", TextView.class);
    target.tevLastActiveTime = Utils.findRequiredViewAsType(source, R.id.tev_last_active_time, "field 'tevLastActiveTime'", TextView.class);
    // These two targets are stored in the snake_case activity fields tev_call_phone and
    // tev_send_msg, while this object's copies use camelCase names.
    view = Utils.findRequiredView(source, R.id.tev_call_phone, "field 'tev_call_phone' and method 'onViewClicked'");
    target.tev_call_phone = Utils.castView(view, R.id.tev_call_phone, "field 'tev_call_phone'", TextView.class);
    tevCallPhoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_send_msg, "field 'tev_send_msg' and method 'onViewClicked'");
    target.tev_send_msg = Utils.castView(view, R.id.tev_send_msg, "field 'tev_send_msg'", TextView.class);
    tevSendMsgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches everything the constructor attached; call it once, when the activity's views are torn
   * down.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineTeamsDetailsActivity target = this.target;
    // A second call finds target already null and fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets below, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the old view tree; any activity
    // code that reads these fields after unbind sees null.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.imvHeadPortrait = null;
    target.imvDormancyTeamsDetails = null;
    target.tevNoteNickname = null;
    target.layoutEditNoteNickname = null;
    target.tevNickname = null;
    target.tevPhoneNumber = null;
    target.tevGiveMiningMachine = null;
    target.tevTips = null;
    target.tevTeamNumberTips = null;
    target.tevTeamNumber = null;
    target.tevReanlTeamNumberTips = null;
    target.tevReanlTeamNumber = null;
    target.tevTeamActivityTips = null;
    target.tevTeamActivity = null;
    target.tevDirectPushNumberTips = null;
    target.tevDirectPushNumber = null;
    target.tevDirectPushRealNameNumberTips = null;
    target.tevDirectPushRealNameNumber = null;
    target.tevRegisterTimeTips = null;
    target.tevRegisterTime = null;
    target.tevRegisterDurationTips = null;
    target.tevRegisterDuration = null;
    target.tevShutdownTimesInRecent30DaysTips = null;
    target.tevShutdownTimesInRecent30Days = null;
    target.tevLastActiveTips = null;
    target.tevLastActiveTime = null;
    target.tev_call_phone = null;
    target.tev_send_msg = null;

    // Listeners are removed too, because each anonymous listener keeps a reference to target; left
    // on views that outlive the binding, they would keep the activity reachable.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
    layoutEditNoteNicknameClickable.setOnClickListener(null);
    layoutEditNoteNicknameClickable = null;
    tevGiveMiningMachineClickable.setOnClickListener(null);
    tevGiveMiningMachineClickable = null;
    tevCallPhoneClickable.setOnClickListener(null);
    tevCallPhoneClickable = null;
    tevSendMsgClickable.setOnClickListener(null);
    tevSendMsgClickable = null;
  }
}
