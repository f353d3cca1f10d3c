/*
 * Connects InviteShopfragment's six view fields to views in an inflated layout and later
 * disconnects them. The constructor finds each id in source and casts it to the field's type, and
 * unbind nulls those fields and its own target.
 */
package com.drasavan.kingbeans.mine.ui.invite_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class InviteShopfragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses null to spot repeat calls.
   */
  private InviteShopfragment target;

  @UiThread
  public InviteShopfragment_ViewBinding(InviteShopfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type, and the
    // quoted text names the field in that error.
    target.mImvInvite = Utils.findRequiredViewAsType(source, R.id.imv_invite, "field 'mImvInvite'", ImageView.class);
    target.mImvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'mImvHeadPortrait'", CircleImageView.class);
    target.mTevInviteUsrName = Utils.findRequiredViewAsType(source, R.id.tev_invite_usr_name, "field 'mTevInviteUsrName'", TextView.class);
    target.mTevInvitationCodeTips = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code_tips, "field 'mTevInvitationCodeTips'", TextView.class);
    target.mImvInvitationCode = Utils.findRequiredViewAsType(source, R.id.imv_invitation_code, "field 'mImvInvitationCode'", ImageView.class);
    target.mRlInviteData = Utils.findRequiredViewAsType(source, R.id.rl_invite_data, "field 'mRlInviteData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShopfragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvInvite = null;
    target.mImvHeadPortrait = null;
    target.mTevInviteUsrName = null;
    target.mTevInvitationCodeTips = null;
    target.mImvInvitationCode = null;
    target.mRlInviteData = null;
  }
}
