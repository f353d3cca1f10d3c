/*
 * Connects LoginActivity's nineteen view fields to the views in its layout and gives eight of them
 * a click listener that forwards to the activity's single onViewClicked handler. The constructor
 * finds each view by id, failing at once when one is missing or of the wrong class, and keeps
 * every clickable view in its own field. unbind undoes this in a fixed order: it drops the
 * activity, nulls all its fields, then detaches each listener through the saved views.
 */
package com.drasavan.kingbeans.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each click target is held here as well as in the activity's field, because unbind nulls the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View tevGetVerificationCodeView;

  private View tevForgotPasswordView;

  private View tevSMSAuthenticationLoginView;

  private View tevEquipmentUnbundlingView;

  private View cb_loginView;

  private View imv_check_markView;

  private View tev_register_bookView;

  private View tev_user_bookView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found; it only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched once untyped so the same object can be cast into the
    // field, remembered for unbind and given its listener.
    View view;
    // A missing id or a view of another class throws an IllegalStateException here; the quoted
    // text names the field in that message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edtAccountNumber'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.layoutAccountPasswordLogin = Utils.findRequiredViewAsType(source, R.id.layout_account_password_login, "field 'layoutAccountPasswordLogin'", RelativeLayout.class);
    target.tevImmediateRegister = Utils.findRequiredViewAsType(source, R.id.tev_immediate_register, "field 'tevImmediateRegister'", TextView.class);
    target.tevAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_account_number, "field 'tevAccountNumber'", TextView.class);
    target.tevPassword = Utils.findRequiredViewAsType(source, R.id.tev_password, "field 'tevPassword'", TextView.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_get_verification_code, "field 'tevGetVerificationCode' and method 'onViewClicked'");
    target.tevGetVerificationCode = Utils.castView(view, R.id.tev_get_verification_code, "field 'tevGetVerificationCode'", TextView.class);
    tevGetVerificationCodeView = view;
    // Eight listeners in all, each forwarding to the same onViewClicked, which must tell the
    // clicks apart by view id; the debouncing base lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevVerificationCode = Utils.findRequiredViewAsType(source, R.id.tev_verification_code, "field 'tevVerificationCode'", TextView.class);
    target.layoutSMSAuthenticationLogin = Utils.findRequiredViewAsType(source, R.id.layout_SMS_authentication_login, "field 'layoutSMSAuthenticationLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_forgot_password, "field 'tevForgotPassword' and method 'onViewClicked'");
    target.tevForgotPassword = Utils.castView(view, R.id.tev_forgot_password, "field 'tevForgotPassword'", TextView.class);
    tevForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_SMS_authentication_login, "field 'tevSMSAuthenticationLogin' and method 'onViewClicked'");
    target.tevSMSAuthenticationLogin = Utils.castView(view, R.id.tev_SMS_authentication_login, "field 'tevSMSAuthenticationLogin'", TextView.class);
    tevSMSAuthenticationLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_equipment_unbundling, "field 'tevEquipmentUnbundling' and method 'onViewClicked'");
    target.tevEquipmentUnbundling = Utils.castView(view, R.id.tev_equipment_unbundling, "field 'tevEquipmentUnbundling'", TextView.class);
    tevEquipmentUnbundlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLogin is bound as a plain View with no listener, so it is only set here and cleared in
    // unbind.
    target.viewLogin = Utils.findRequiredViewAsType(source, R.id.view_login, "field 'viewLogin'", View.class);
    view = Utils.findRequiredView(source, R.id.cb_login, "field 'cb_login' and method 'onViewClicked'");
    // The login button must be the custom CircularProgressButton class; a layout that puts another
    // view class under this id fails at this cast.
    target.cb_login = Utils.castView(view, R.id.cb_login, "field 'cb_login'", CircularProgressButton.class);
    cb_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_check_mark, "field 'imv_check_mark' and method 'onViewClicked'");
    target.imv_check_mark = Utils.castView(view, R.id.imv_check_mark, "field 'imv_check_mark'", ImageView.class);
    imv_check_markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_register_book, "field 'tev_register_book' and method 'onViewClicked'");
    target.tev_register_book = Utils.castView(view, R.id.tev_register_book, "field 'tev_register_book'", TextView.class);
    tev_register_bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_user_book, "field 'tev_user_book' and method 'onViewClicked'");
    target.tev_user_book = Utils.castView(view, R.id.tev_user_book, "field 'tev_user_book'", TextView.class);
    tev_user_bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before its fields are cleared, so this binding stops holding the activity.
    this.target = null;

    // All nineteen fields are nulled so the activity keeps no view references after unbind.
    target.topbar = null;
    target.edtAccountNumber = null;
    target.edtPassword = null;
    target.layoutAccountPasswordLogin = null;
    target.tevImmediateRegister = null;
    target.tevAccountNumber = null;
    target.tevPassword = null;
    target.edtVerificationCode = null;
    target.tevGetVerificationCode = null;
    target.tevVerificationCode = null;
    target.layoutSMSAuthenticationLogin = null;
    target.tevForgotPassword = null;
    target.tevSMSAuthenticationLogin = null;
    target.tevEquipmentUnbundling = null;
    target.viewLogin = null;
    target.cb_login = null;
    target.imv_check_mark = null;
    target.tev_register_book = null;
    target.tev_user_book = null;

    // Listeners are detached through the saved views, since the activity fields above are already
    // null.
    tevGetVerificationCodeView.setOnClickListener(null);
    tevGetVerificationCodeView = null;
    tevForgotPasswordView.setOnClickListener(null);
    tevForgotPasswordView = null;
    tevSMSAuthenticationLoginView.setOnClickListener(null);
    tevSMSAuthenticationLoginView = null;
    tevEquipmentUnbundlingView.setOnClickListener(null);
    tevEquipmentUnbundlingView = null;
    cb_loginView.setOnClickListener(null);
    cb_loginView = null;
    imv_check_markView.setOnClickListener(null);
    imv_check_markView = null;
    tev_register_bookView.setOnClickListener(null);
    tev_register_bookView = null;
    // The last detach; after it the binding holds neither views nor the activity, and binding
    // again needs a new instance.
    tev_user_bookView.setOnClickListener(null);
    tev_user_bookView = null;
  }
}
