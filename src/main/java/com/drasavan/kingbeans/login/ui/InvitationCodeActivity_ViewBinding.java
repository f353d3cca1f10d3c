/*
 * Connects InvitationCodeActivity's @BindView fields and @OnClick method to the views in its
 * layout, and releases them later. The constructor finds each required view by id under the given
 * root, casts it to the field's type and stores it in the activity. The back layout and next-step
 * button also get click listeners that forward to onViewClicked. unbind works once: it nulls the
 * fields and removes both listeners, and a second call throws.
 */
package com.drasavan.kingbeans.login.ui;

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

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private InvitationCodeActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View layoutBackClickView;
  private View nextStepClickView;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // The decor view is used as the root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is not found or the view has a different
    // type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap gives one call to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevInvitationCode = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code, "field 'tevInvitationCode'", TextView.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_next_step, "field 'tevNextStep' and method 'onViewClicked'");
    target.tevNextStep = Utils.castView(view, R.id.tev_next_step, "field 'tevNextStep'", TextView.class);
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.tevInvitationCode = null;
    target.edtInvitationCode = null;
    target.tevNextStep = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
  }
}
