/*
 * Fills an ApprovalMessageActivity's fields with views found under a source view, and sends clicks
 * on three of them to the activity's onViewClicked. The unbind method later undoes all of this.
 * The constructor needs the activity's layout to be in place first, because every lookup is
 * required and throws if the id is absent or the view has the wrong type. The three clickable
 * views are kept in fields so unbind can detach their listeners. Unbind works only once: it clears
 * target first and throws if it finds target already null.
 */
package com.drasavan.kingbeans.mine.module.approval;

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

public class ApprovalMessageActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. Unbind sets it to null and uses that null to
   * spot a repeated call.
   */
  private ApprovalMessageActivity target;

  /**
   * This is kept only so unbind can remove the click listener set on it. The two view fields below
   * serve the same purpose for the reject and adopt buttons.
   */
  private View layoutBackView;

  private View tevApprovalRejectView;

  private View tevApprovalAdoptView;

  @UiThread
  public ApprovalMessageActivity_ViewBinding(ApprovalMessageActivity target) {
    // Binds against the window's decor view, so the whole content hierarchy is searched. The
    // layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalMessageActivity_ViewBinding(final ApprovalMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not under source or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The view is looked up as a plain View first so the same reference can be cast into the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // A debouncing listener ignores a click that comes before the previous one's reset has run on
    // the main thread, so a fast double tap calls onViewClicked once. The activity tells the three
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevApprovalTitle = Utils.findRequiredViewAsType(source, R.id.tev_approval_title, "field 'mTevApprovalTitle'", TextView.class);
    target.mTevApprovalContent = Utils.findRequiredViewAsType(source, R.id.tev_approval_content, "field 'mTevApprovalContent'", TextView.class);
    target.mTevApprovalTime = Utils.findRequiredViewAsType(source, R.id.tev_approval_time, "field 'mTevApprovalTime'", TextView.class);
    target.mTevApprovalUserNum = Utils.findRequiredViewAsType(source, R.id.tev_approval_user_num, "field 'mTevApprovalUserNum'", TextView.class);
    target.mTevApprovalUserName = Utils.findRequiredViewAsType(source, R.id.tev_approval_user_name, "field 'mTevApprovalUserName'", TextView.class);
    target.mTevApprovalUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_approval_user_phone, "field 'mTevApprovalUserPhone'", TextView.class);
    target.mTevApprovalUserNick = Utils.findRequiredViewAsType(source, R.id.tev_approval_user_nick, "field 'mTevApprovalUserNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_approval_reject, "field 'mTevApprovalReject' and method 'onViewClicked'");
    target.mTevApprovalReject = Utils.castView(view, R.id.tev_approval_reject, "field 'mTevApprovalReject'", TextView.class);
    tevApprovalRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_approval_adopt, "field 'mTevApprovalAdopt' and method 'onViewClicked'");
    target.mTevApprovalAdopt = Utils.castView(view, R.id.tev_approval_adopt, "field 'mTevApprovalAdopt'", TextView.class);
    tevApprovalAdoptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The binding uses these four underscore names exactly, so renaming them in the activity needs
    // the same rename here.
    target.layout_btn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", LinearLayout.class);
    target.tev_approval_oil = Utils.findRequiredViewAsType(source, R.id.tev_approval_oil, "field 'tev_approval_oil'", TextView.class);
    target.tev_approval_honor = Utils.findRequiredViewAsType(source, R.id.tev_approval_honor, "field 'tev_approval_honor'", TextView.class);
    target.tev_approval_hdu = Utils.findRequiredViewAsType(source, R.id.tev_approval_hdu, "field 'tev_approval_hdu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalMessageActivity target = this.target;
    // A second unbind finds target null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree.
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevApprovalTitle = null;
    target.mTevApprovalContent = null;
    target.mTevApprovalTime = null;
    target.mTevApprovalUserNum = null;
    target.mTevApprovalUserName = null;
    target.mTevApprovalUserPhone = null;
    target.mTevApprovalUserNick = null;
    target.mTevApprovalReject = null;
    target.mTevApprovalAdopt = null;
    target.layout_btn = null;
    target.tev_approval_oil = null;
    target.tev_approval_honor = null;
    target.tev_approval_hdu = null;

    // The listeners are removed because each one holds target and would otherwise keep the
    // activity reachable from the views. The view fields are cleared after that.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevApprovalRejectView.setOnClickListener(null);
    tevApprovalRejectView = null;
    tevApprovalAdoptView.setOnClickListener(null);
    tevApprovalAdoptView = null;
  }
}
