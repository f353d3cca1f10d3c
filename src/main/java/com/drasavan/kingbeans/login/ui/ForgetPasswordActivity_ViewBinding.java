/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up each view by id, casts
 * it and stores it in the matching activity field, and wires the back, get-code and submit views
 * to onViewClicked. unbind reverses this: it clears the activity fields, detaches the three
 * listeners and works only once.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null target marks the bindings as already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * The three clickable views are also kept here so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View layoutBackView;

  private View tevGetVerificationCodeView;

  private View tevModifiedSuccessView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // The required lookups throw an exception naming the field when the id is missing or the view
    // has another type, rather than leaving the field null.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // onViewClicked, so a quick double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_account_number, "field 'tevAccountNumber'", TextView.class);
    target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edtAccountNumber'", EditText.class);
    target.tevVerificationCode = Utils.findRequiredViewAsType(source, R.id.tev_verification_code, "field 'tevVerificationCode'", TextView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_get_verification_code, "field 'tevGetVerificationCode' and method 'onViewClicked'");
    target.tevGetVerificationCode = Utils.castView(view, R.id.tev_get_verification_code, "field 'tevGetVerificationCode'", TextView.class);
    tevGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevPassword = Utils.findRequiredViewAsType(source, R.id.tev_password, "field 'tevPassword'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tevConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tev_confirm_password, "field 'tevConfirmPassword'", TextView.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_modified_success, "field 'tevModifiedSuccess' and method 'onViewClicked'");
    target.tevModifiedSuccess = Utils.castView(view, R.id.tev_modified_success, "field 'tevModifiedSuccess'", TextView.class);
    tevModifiedSuccessView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views, so the activity must not touch these fields after unbind.
    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.tevAccountNumber = null;
    target.edtAccountNumber = null;
    target.tevVerificationCode = null;
    target.edtVerificationCode = null;
    target.tevGetVerificationCode = null;
    target.tevPassword = null;
    target.edtPassword = null;
    target.tevConfirmPassword = null;
    target.edtConfirmPassword = null;
    target.tevModifiedSuccess = null;

    // Removing the listeners stops the views from holding references back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevGetVerificationCodeView.setOnClickListener(null);
    tevGetVerificationCodeView = null;
    tevModifiedSuccessView.setOnClickListener(null);
    tevModifiedSuccessView = null;
  }
}
