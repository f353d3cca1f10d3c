/*
 * Connects the activity's annotated fields and click handler to views found under a given root,
 * and later releases them. The constructor looks up each view by ID, fails if a required one is
 * missing or has the wrong type, and routes clicks on back, portrait, complete and ignore through
 * debouncing listeners to onViewClicked. It keeps those four clickable views so that unbind can
 * detach their listeners after nulling every bound field of the target.
 */
package com.drasavan.kingbeans.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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

public class PerfectPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private PerfectPersonalInfoActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View layoutBackView;

  private View imvHeadPortraitView;

  private View tevCompleteView;

  private View tevIgnoreView;

  @UiThread
  public PerfectPersonalInfoActivity_ViewBinding(PerfectPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectPersonalInfoActivity_ViewBinding(final PerfectPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the ID is missing or the
    // view has another type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Views that take a click handler are found untyped first, so the same reference can be cast
    // into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.imv_head_portrait, "field 'imvHeadPortrait' and method 'onViewClicked'");
    target.imvHeadPortrait = Utils.castView(view, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
    imvHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imvHeadPortraitEditor = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait_editor, "field 'imvHeadPortraitEditor'", CircleImageView.class);
    target.layoutHeadPortraitEditor = Utils.findRequiredViewAsType(source, R.id.layout_head_portrait_editor, "field 'layoutHeadPortraitEditor'", FrameLayout.class);
    target.tevNickname = Utils.findRequiredViewAsType(source, R.id.tev_nickname, "field 'tevNickname'", TextView.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    target.tevNewPassword = Utils.findRequiredViewAsType(source, R.id.tev_new_password, "field 'tevNewPassword'", TextView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.tevConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tev_confirm_password, "field 'tevConfirmPassword'", TextView.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_complete, "field 'tevComplete' and method 'onViewClicked'");
    target.tevComplete = Utils.castView(view, R.id.tev_complete, "field 'tevComplete'", TextView.class);
    tevCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_ignore, "field 'tevIgnore' and method 'onViewClicked'");
    target.tevIgnore = Utils.castView(view, R.id.tev_ignore, "field 'tevIgnore'", TextView.class);
    tevIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewBottom is bound as a plain View and gets no listener.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectPersonalInfoActivity target = this.target;
    // A second unbind call fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes that check trip on any later call.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.imvHeadPortrait = null;
    target.imvHeadPortraitEditor = null;
    target.layoutHeadPortraitEditor = null;
    target.tevNickname = null;
    target.edtNickname = null;
    target.tevNewPassword = null;
    target.edtNewPassword = null;
    target.tevConfirmPassword = null;
    target.edtConfirmPassword = null;
    target.tevComplete = null;
    target.tevIgnore = null;
    target.viewBottom = null;

    // Removing the listeners drops the views' references to the debouncing callbacks, which hold
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    imvHeadPortraitView.setOnClickListener(null);
    imvHeadPortraitView = null;
    tevCompleteView.setOnClickListener(null);
    tevCompleteView = null;
    tevIgnoreView.setOnClickListener(null);
    tevIgnoreView = null;
  }
}
