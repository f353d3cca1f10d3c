/*
 * Binds the invitation screen's views to fields on InviteShopActivity and wires the back and share
 * layouts to its onViewClicked(View). Both listeners pass the clicked view through, so the
 * activity's switch on the view id decides between finishing and sharing. The one-argument
 * constructor looks the views up from the decor view, so the layout must already be set. unbind
 * clears every field, detaches both listeners, and throws if it is called a second time.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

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

public class InviteShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InviteShopActivity target;

  /**
   * The two click views are kept only so unbind can remove their listeners.
   */
  private View viewLayoutBack;

  private View viewLayoutShare;

  @UiThread
  public InviteShopActivity_ViewBinding(InviteShopActivity target) {
    // Searches from the decor view, so every required id must already be inflated, or the lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShopActivity_ViewBinding(final InviteShopActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Looked up as a plain View so the same reference can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, and its id R.id.layout_back makes the activity finish.
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
    // Same pattern as the back layout; here R.id.layout_share makes the activity take a snapshot
    // and open the share dialog.
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.imgTips1 = Utils.findRequiredViewAsType(source, R.id.img_tips_1, "field 'imgTips1'", ImageView.class);
    target.imgTips2 = Utils.findRequiredViewAsType(source, R.id.img_tips_2, "field 'imgTips2'", ImageView.class);
    target.tevInvitationCodeTips = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code_tips, "field 'tevInvitationCodeTips'", TextView.class);
    target.tevInvitationCode = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code, "field 'tevInvitationCode'", TextView.class);
    target.imvInvitationCode = Utils.findRequiredViewAsType(source, R.id.imv_invitation_code, "field 'imvInvitationCode'", ImageView.class);
    target.layoutInviteFriends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'layoutInviteFriends'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShopActivity target = this.target;
    // A second unbind throws here before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.imvShare = null;
    target.layoutShare = null;
    target.topbar = null;
    target.imgTips1 = null;
    target.imgTips2 = null;
    target.tevInvitationCodeTips = null;
    target.tevInvitationCode = null;
    target.imvInvitationCode = null;
    target.layoutInviteFriends = null;

    // Removing both listeners drops the anonymous classes' references to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
  }
}
