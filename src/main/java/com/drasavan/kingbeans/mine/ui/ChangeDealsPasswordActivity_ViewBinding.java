/*
 * ButterKnife view binding for ChangeDealsPasswordActivity: the constructor finds each required
 * view by id, casts it and assigns it to the activity's package-private field. It also attaches
 * debouncing click listeners that forward to onViewClicked for the back area, the code button and
 * the submit button. unbind reverses all of it: it nulls the fields, detaches the listeners and
 * clears target, so a second unbind throws.
 */
package com.drasavan.kingbeans.mine.ui;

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

public class ChangeDealsPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private ChangeDealsPasswordActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewLayoutBack;

  private View viewGetVerificationCode;

  private View viewConfirmSubmission;

  @UiThread
  public ChangeDealsPasswordActivity_ViewBinding(ChangeDealsPasswordActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDealsPasswordActivity_ViewBinding(final ChangeDealsPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if the
    // id is missing from the layout or the view has a different type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the next frame, so a quick
    // double tap fires one action.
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
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevNewPassword = Utils.findRequiredViewAsType(source, R.id.tev_new_password, "field 'tevNewPassword'", TextView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.tevConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tev_confirm_new_password, "field 'tevConfirmNewPassword'", TextView.class);
    target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_confirm_submission, "field 'tevConfirmSubmission' and method 'onViewClicked'");
    target.tevConfirmSubmission = Utils.castView(view, R.id.tev_confirm_submission, "field 'tevConfirmSubmission'", TextView.class);
    viewConfirmSubmission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDealsPasswordActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.tevAccountNumber = null;
    target.edtAccountNumber = null;
    target.tevVerificationCode = null;
    target.edtVerificationCode = null;
    target.tevGetVerificationCode = null;
    target.tevNewPassword = null;
    target.edtNewPassword = null;
    target.tevConfirmNewPassword = null;
    target.edtConfirmNewPassword = null;
    target.tevConfirmSubmission = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewConfirmSubmission.setOnClickListener(null);
    viewConfirmSubmission = null;
  }
}
