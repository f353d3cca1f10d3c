/*
 * Connects UntyingMobilePhoneActivity's view fields to views in its layout. Clicks on the back
 * layout, the get-code text and the untying text all go to the activity's single onViewClicked
 * method. The constructor does every lookup and listener setup at once, and unbind() undoes it by
 * nulling the twelve view fields and detaching the three listeners. Each lookup uses a
 * required-view helper, so binding fails during construction if an id is missing or a view has the
 * wrong class, rather than leaving a field null.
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

public class UntyingMobilePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind() sets it to null, and that is how a second unbind() call is detected.
   */
  private UntyingMobilePhoneActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind() can still reach them
   * to remove listeners after those fields are nulled.
   */
  private View layoutBackView;

  private View tevGetVerificationCodeView;

  private View tevUntyingView;

  @UiThread
  public UntyingMobilePhoneActivity_ViewBinding(UntyingMobilePhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UntyingMobilePhoneActivity_ViewBinding(final UntyingMobilePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Looked up as a plain View and then cast, because the same instance is both stored in the
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so the activity has to tell the views apart
        // by the View it receives, for example by its id.
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevPassword = Utils.findRequiredViewAsType(source, R.id.tev_password, "field 'tevPassword'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tevCurrentUntyingMobilePhone = Utils.findRequiredViewAsType(source, R.id.tev_current_untying_mobile_phone, "field 'tevCurrentUntyingMobilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_untying, "field 'tevUntying' and method 'onViewClicked'");
    target.tevUntying = Utils.castView(view, R.id.tev_untying, "field 'tevUntying'", TextView.class);
    tevUntyingView = view;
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
    UntyingMobilePhoneActivity target = this.target;
    // A second call fails here because the first call set this.target to null.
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
    target.tevPassword = null;
    target.edtPassword = null;
    target.tevCurrentUntyingMobilePhone = null;
    target.tevUntying = null;

    // Detaching the listeners releases them, and with them the activity, which each anonymous
    // listener holds through the captured target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevGetVerificationCodeView.setOnClickListener(null);
    tevGetVerificationCodeView = null;
    tevUntyingView.setOnClickListener(null);
    tevUntyingView = null;
  }
}
