/*
 * Wires PersonalDataActivity's annotated fields to views found by id under a root view, and routes
 * clicks on four of them to its onViewClicked. The constructor does every lookup and sets every
 * listener in one pass. unbind reverses this by nulling each bound field and removing the four
 * listeners. The four clickable views are also kept in fields of this class, so unbind can still
 * reach them after the activity's fields are cleared.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second unbind throw.
   */
  private PersonalDataActivity target;

  /**
   * Kept only so unbind can remove the click listener from layout_back; the other three view
   * fields do the same for their own views.
   */
  private View view2131755245;

  private View view2131755733;

  private View view2131756311;

  private View view2131756315;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // With no root given, the search covers the whole window's decor view, so the activity's
    // content must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id listed here.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // The debouncing listener drops clicks that follow too closely and passes the rest to
    // onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.imv_head_portrait, "field 'imvHeadPortrait' and method 'onViewClicked'");
    target.imvHeadPortrait = Utils.castView(view, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_head_portrait_editor, "field 'imvHeadPortraitEditor' and method 'onViewClicked'");
    target.imvHeadPortraitEditor = Utils.castView(view, R.id.imv_head_portrait_editor, "field 'imvHeadPortraitEditor'", CircleImageView.class);
    view2131756311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevNicknameTips = Utils.findRequiredViewAsType(source, R.id.tev_nickname_tips, "field 'tevNicknameTips'", TextView.class);
    target.tevNickname = Utils.findRequiredViewAsType(source, R.id.tev_nickname, "field 'tevNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onViewClicked'");
    target.layoutNickname = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickname'", FrameLayout.class);
    view2131756315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevAccountNumberTips = Utils.findRequiredViewAsType(source, R.id.tev_account_number_tips, "field 'tevAccountNumberTips'", TextView.class);
    target.tevAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_account_number, "field 'tevAccountNumber'", TextView.class);
    target.tevMembershipLevelTips = Utils.findRequiredViewAsType(source, R.id.tev_membership_level_tips, "field 'tevMembershipLevelTips'", TextView.class);
    target.imvMembershipLevel = Utils.findRequiredViewAsType(source, R.id.imv_membership_level, "field 'imvMembershipLevel'", ImageView.class);
    target.tevInviterTips = Utils.findRequiredViewAsType(source, R.id.tev_inviter_tips, "field 'tevInviterTips'", TextView.class);
    target.tevInviter = Utils.findRequiredViewAsType(source, R.id.tev_inviter, "field 'tevInviter'", TextView.class);
    target.tevPositionTips = Utils.findRequiredViewAsType(source, R.id.tev_position_tips, "field 'tevPositionTips'", TextView.class);
    target.tevPosition = Utils.findRequiredViewAsType(source, R.id.tev_position, "field 'tevPosition'", TextView.class);
    target.tevRegisterTimeTips = Utils.findRequiredViewAsType(source, R.id.tev_register_time_tips, "field 'tevRegisterTimeTips'", TextView.class);
    target.tevRegisterTime = Utils.findRequiredViewAsType(source, R.id.tev_register_time, "field 'tevRegisterTime'", TextView.class);
    // viewBottom is bound as a plain View, since the activity only uses it as a popup anchor.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.imvHeadPortrait = null;
    target.imvHeadPortraitEditor = null;
    target.tevNicknameTips = null;
    target.tevNickname = null;
    target.layoutNickname = null;
    target.tevAccountNumberTips = null;
    target.tevAccountNumber = null;
    target.tevMembershipLevelTips = null;
    target.imvMembershipLevel = null;
    target.tevInviterTips = null;
    target.tevInviter = null;
    target.tevPositionTips = null;
    target.tevPosition = null;
    target.tevRegisterTimeTips = null;
    target.tevRegisterTime = null;
    target.viewBottom = null;

    // Each listener is removed before its stored view is dropped, so the view can no longer call
    // back into the activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131756311.setOnClickListener(null);
    view2131756311 = null;
    view2131756315.setOnClickListener(null);
    view2131756315 = null;
  }
}
