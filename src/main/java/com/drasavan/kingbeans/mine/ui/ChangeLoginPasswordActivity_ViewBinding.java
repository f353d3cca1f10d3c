/*
 * Wires ChangeLoginPasswordActivity to its layout. The constructor finds each required view by id,
 * casts it to the expected widget type and stores it in the activity's field. The back layout and
 * the submit text get click listeners that forward to onViewClicked. unbind reverses this by
 * nulling the fields and detaching both listeners, and a second call throws.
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

public class ChangeLoginPasswordActivity_ViewBinding implements Unbinder {
  private ChangeLoginPasswordActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewLayoutBack;

  private View viewConfirmSubmission;

  @UiThread
  public ChangeLoginPasswordActivity_ViewBinding(ChangeLoginPasswordActivity target) {
    // Searches the window's decor view, so setContentView must already have run, or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPasswordActivity_ViewBinding(final ChangeLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The raw View is fetched first and cast separately so the same reference can be stored and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener drops extra clicks arriving before the next frame, which guards
    // against rapid double taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevOriginalPassword = Utils.findRequiredViewAsType(source, R.id.tev_original_password, "field 'tevOriginalPassword'", TextView.class);
    target.edtOriginalPassword = Utils.findRequiredViewAsType(source, R.id.edt_original_password, "field 'edtOriginalPassword'", EditText.class);
    target.tevNewPassword = Utils.findRequiredViewAsType(source, R.id.tev_new_password, "field 'tevNewPassword'", TextView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.tevConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tev_confirm_new_password, "field 'tevConfirmNewPassword'", TextView.class);
    target.edtConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_new_password, "field 'edtConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_confirm_submission, "field 'tevConfirmSubmission' and method 'onViewClicked'");
    target.tevConfirmSubmission = Utils.castView(view, R.id.tev_confirm_submission, "field 'tevConfirmSubmission'", TextView.class);
    viewConfirmSubmission = view;
    // The submit text uses the same debounced forwarding. A quick double tap therefore runs
    // initConfirmSubmission once.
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
    ChangeLoginPasswordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.topbar = null;
    target.tevOriginalPassword = null;
    target.edtOriginalPassword = null;
    target.tevNewPassword = null;
    target.edtNewPassword = null;
    target.tevConfirmNewPassword = null;
    target.edtConfirmNewPassword = null;
    target.tevConfirmSubmission = null;

    // Removing the listeners drops the references the views hold to the activity through the
    // anonymous listener classes.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewConfirmSubmission.setOnClickListener(null);
    viewConfirmSubmission = null;
  }
}
