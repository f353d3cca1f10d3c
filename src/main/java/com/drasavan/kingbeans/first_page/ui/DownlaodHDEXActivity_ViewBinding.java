/*
 * Wires DownlaodHDEXActivity's views from the window's decor view or a given root. It attaches
 * click listeners to the back and share layouts, and both forward the clicked view to
 * onViewClicked. DebouncingOnClickListener filters rapid repeat taps. The two clickable views are
 * kept in their own fields so unbind can detach their listeners after nulling the activity's
 * fields. Each required lookup fails if its id is missing or its view has the wrong type.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class DownlaodHDEXActivity_ViewBinding implements Unbinder {
  private DownlaodHDEXActivity target;

  private View layoutBackView;

  private View layoutShareView;

  @UiThread
  public DownlaodHDEXActivity_ViewBinding(DownlaodHDEXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownlaodHDEXActivity_ViewBinding(final DownlaodHDEXActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Presence and type are checked in two steps so a failure message can name both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    // Kept so unbind can still reach this view after the activity's field is nulled.
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevInvitationCodeTips = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code_tips, "field 'tevInvitationCodeTips'", TextView.class);
    target.tevInvitationCode = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code, "field 'tevInvitationCode'", TextView.class);
    target.imvInvitationCode = Utils.findRequiredViewAsType(source, R.id.imv_invitation_code, "field 'imvInvitationCode'", ImageView.class);
    target.layoutInviteFriends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'layoutInviteFriends'", LinearLayout.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTips1 = Utils.findRequiredViewAsType(source, R.id.tev_tips_1, "field 'tevTips1'", TextView.class);
    target.tevTips2 = Utils.findRequiredViewAsType(source, R.id.tev_tips_2, "field 'tevTips2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownlaodHDEXActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevInvitationCodeTips = null;
    target.tevInvitationCode = null;
    target.imvInvitationCode = null;
    target.layoutInviteFriends = null;
    target.imvShare = null;
    target.layoutShare = null;
    target.tevTips1 = null;
    target.tevTips2 = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous handlers.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
  }
}
