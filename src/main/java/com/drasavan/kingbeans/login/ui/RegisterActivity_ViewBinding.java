/*
 * Binds a RegisterActivity to the views in its window and later releases them. The constructor
 * looks up each required view by resource id and stores it in the activity's fields. For six of
 * those views it also installs a debounced click listener that forwards to the activity's single
 * onViewClicked handler. It keeps those same six View objects in its own fields so that unbind can
 * detach the listeners. unbind may run only once; afterwards both the activity's view fields and
 * this object's references are null.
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
import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these View fields keeps the view whose listener this binding installed, so unbind can
   * still reach it after the activity's own field has been nulled.
   */
  private View layoutBackView;

  private View tevGetVerificationCodeView;

  private View tevRegisterView;

  private View imvRegisterIsClickView;

  private View tevRegisterAgreementView;

  private View tevPrivacyAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity window; the
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error says which binding failed. The view is fetched once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once; all six listeners call the same handler, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_register, "field 'tevRegister' and method 'onViewClicked'");
    target.tevRegister = Utils.castView(view, R.id.tev_register, "field 'tevRegister'", TextView.class);
    tevRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The captcha view and its container are bound as fields only, with no click listener.
    target.dxCaptcha = Utils.findRequiredViewAsType(source, R.id.dx_captcha, "field 'dxCaptcha'", DXCaptchaView.class);
    target.layoutDxCaptcha = Utils.findRequiredViewAsType(source, R.id.layout_dx_captcha, "field 'layoutDxCaptcha'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_register_isClick, "field 'imvRegisterIsClick' and method 'onViewClicked'");
    target.imvRegisterIsClick = Utils.castView(view, R.id.imv_register_isClick, "field 'imvRegisterIsClick'", ImageView.class);
    imvRegisterIsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_register_agreement, "field 'tevRegisterAgreement' and method 'onViewClicked'");
    target.tevRegisterAgreement = Utils.castView(view, R.id.tev_register_agreement, "field 'tevRegisterAgreement'", TextView.class);
    tevRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_privacy_agreement, "field 'tevPrivacyAgreement' and method 'onViewClicked'");
    target.tevPrivacyAgreement = Utils.castView(view, R.id.tev_privacy_agreement, "field 'tevPrivacyAgreement'", TextView.class);
    tevPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevInvitationCode = Utils.findRequiredViewAsType(source, R.id.tev_invitation_code, "field 'tevInvitationCode'", TextView.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind call throw
    // IllegalStateException instead of silently nulling again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the activity no
    // longer holds the views after unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.tevAccountNumber = null;
    target.edtAccountNumber = null;
    target.tevVerificationCode = null;
    target.edtVerificationCode = null;
    target.tevGetVerificationCode = null;
    target.tevRegister = null;
    target.dxCaptcha = null;
    target.layoutDxCaptcha = null;
    target.imvRegisterIsClick = null;
    target.tevRegisterAgreement = null;
    target.tevPrivacyAgreement = null;
    target.tevInvitationCode = null;
    target.edtInvitationCode = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target; a listener left attached would keep the activity reachable from its view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevGetVerificationCodeView.setOnClickListener(null);
    tevGetVerificationCodeView = null;
    tevRegisterView.setOnClickListener(null);
    tevRegisterView = null;
    imvRegisterIsClickView.setOnClickListener(null);
    imvRegisterIsClickView = null;
    tevRegisterAgreementView.setOnClickListener(null);
    tevRegisterAgreementView = null;
    tevPrivacyAgreementView.setOnClickListener(null);
    tevPrivacyAgreementView = null;
  }
}
