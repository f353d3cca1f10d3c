/*
 * Fills an ApprovalRejectActivity's seven annotated fields with views found under a source view.
 * Clicks on the back layout and the reject button go to the activity's onViewClicked. Unbind
 * reverses this once: it nulls the fields, detaches both listeners, and throws if called again.
 */
package com.drasavan.kingbeans.mine.module.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApprovalRejectActivity_ViewBinding implements Unbinder {
  private ApprovalRejectActivity target;

  private View layoutBackView;

  private View tevApprovalUpRejectView;

  @UiThread
  public ApprovalRejectActivity_ViewBinding(ApprovalRejectActivity target) {
    // Binding to the decor view needs setContentView to have run already, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalRejectActivity_ViewBinding(final ApprovalRejectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    // The editor is only assigned here. Its text watcher for the character count is added later by
    // the activity's initViews.
    target.mEtApprovalContent = Utils.findRequiredViewAsType(source, R.id.et_approval_content, "field 'mEtApprovalContent'", EditText.class);
    target.mTevApprovalContentNum = Utils.findRequiredViewAsType(source, R.id.tev_approval_content_num, "field 'mTevApprovalContentNum'", TextView.class);
    // The reject button's view is kept so unbind can remove its listener. A click goes to
    // onViewClicked, which checks the reason text before opening the popup.
    view = Utils.findRequiredView(source, R.id.tev_approval_up_reject, "field 'mTevApprovalUpReject' and method 'onViewClicked'");
    target.mTevApprovalUpReject = Utils.castView(view, R.id.tev_approval_up_reject, "field 'mTevApprovalUpReject'", TextView.class);
    tevApprovalUpRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRejectActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mEtApprovalContent = null;
    target.mTevApprovalContentNum = null;
    target.mTevApprovalUpReject = null;

    // Removing the listeners drops the reference to the activity that each one holds through
    // target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevApprovalUpRejectView.setOnClickListener(null);
    tevApprovalUpRejectView = null;
  }
}
