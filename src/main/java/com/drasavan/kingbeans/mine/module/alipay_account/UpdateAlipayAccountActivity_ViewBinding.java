/*
 * Binds the activity's layout views to the activity's fields and routes clicks on six of them to
 * its single onViewClicked handler. The constructor looks up every view once and keeps the six
 * clickable ones in its own fields. unbind undoes all of this and may run only once. Binding has
 * to happen on the UI thread after the layout is in place.
 */
package com.drasavan.kingbeans.mine.module.alipay_account;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UpdateAlipayAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private UpdateAlipayAccountActivity target;

  /**
   * The six clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View boundLayoutBackView;
  private View boundTevPaymentView;
  private View boundLayoutCameraView;
  private View boundLayoutCrossView;
  private View boundLayoutUploadPhotosView;
  private View boundImvScreenshotExampleView;

  @UiThread
  public UpdateAlipayAccountActivity_ViewBinding(UpdateAlipayAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAlipayAccountActivity_ViewBinding(final UpdateAlipayAccountActivity target,
      View source) {
    this.target = target;

    // Looks up and casts in one step. The quoted text names the field in the exception thrown if
    // the id is missing or the view has another type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    // Clickable views are first fetched as a plain View and then cast, so the same reference
    // serves the typed field, the saved field and the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    boundLayoutBackView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so one tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so the activity has to tell the source apart
        // from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevOriginalAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tev_original_alipay_account, "field 'tevOriginalAlipayAccount'", TextView.class);
    target.tevOriginalAlipayAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_original_alipay_account_number, "field 'tevOriginalAlipayAccountNumber'", TextView.class);
    target.tevNewAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tev_new_alipay_account, "field 'tevNewAlipayAccount'", TextView.class);
    target.edtNewAlipayAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_new_alipay_account_number, "field 'edtNewAlipayAccountNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_payment, "field 'tevPayment' and method 'onViewClicked'");
    target.tevPayment = Utils.castView(view, R.id.tev_payment, "field 'tevPayment'", TextView.class);
    boundTevPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTipsMessage = Utils.findRequiredViewAsType(source, R.id.tev_tips_message, "field 'tevTipsMessage'", TextView.class);
    target.tevUploadAlipayScreenshotsTips = Utils.findRequiredViewAsType(source, R.id.tev_upload_alipay_screenshots_tips, "field 'tevUploadAlipayScreenshotsTips'", TextView.class);
    target.imvCamera = Utils.findRequiredViewAsType(source, R.id.imv_camera, "field 'imvCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onViewClicked'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", FrameLayout.class);
    boundLayoutCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvUploadPhotos = Utils.findRequiredViewAsType(source, R.id.imv_upload_photos, "field 'imvUploadPhotos'", ImageView.class);
    target.imvCross = Utils.findRequiredViewAsType(source, R.id.imv_cross, "field 'imvCross'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_cross, "field 'layoutCross' and method 'onViewClicked'");
    target.layoutCross = Utils.castView(view, R.id.layout_cross, "field 'layoutCross'", FrameLayout.class);
    boundLayoutCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upload_photos, "field 'layoutUploadPhotos' and method 'onViewClicked'");
    target.layoutUploadPhotos = Utils.castView(view, R.id.layout_upload_photos, "field 'layoutUploadPhotos'", FrameLayout.class);
    boundLayoutUploadPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_screenshot_example, "field 'imvScreenshotExample' and method 'onViewClicked'");
    target.imvScreenshotExample = Utils.castView(view, R.id.imv_screenshot_example, "field 'imvScreenshotExample'", ImageView.class);
    boundImvScreenshotExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBottom stays an untyped View, so no cast and no type check happen here.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after the field is nulled, so its view fields can
    // still be cleared below.
    UpdateAlipayAccountActivity target = this.target;
    // A second unbind throws instead of failing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to the layout's views after
    // unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevOriginalAlipayAccount = null;
    target.tevOriginalAlipayAccountNumber = null;
    target.tevNewAlipayAccount = null;
    target.edtNewAlipayAccountNumber = null;
    target.tevPayment = null;
    target.tevTipsMessage = null;
    target.tevUploadAlipayScreenshotsTips = null;
    target.imvCamera = null;
    target.layoutCamera = null;
    target.imvUploadPhotos = null;
    target.imvCross = null;
    target.layoutCross = null;
    target.layoutUploadPhotos = null;
    target.imvScreenshotExample = null;
    target.viewBottom = null;

    // Each listener captures the activity. Removing the listeners through the saved references
    // cuts the link from the views back to the activity, because the activity's fields are already
    // null at this point.
    boundLayoutBackView.setOnClickListener(null);
    boundLayoutBackView = null;
    boundTevPaymentView.setOnClickListener(null);
    boundTevPaymentView = null;
    boundLayoutCameraView.setOnClickListener(null);
    boundLayoutCameraView = null;
    boundLayoutCrossView.setOnClickListener(null);
    boundLayoutCrossView = null;
    boundLayoutUploadPhotosView.setOnClickListener(null);
    boundLayoutUploadPhotosView = null;
    boundImvScreenshotExampleView.setOnClickListener(null);
    boundImvScreenshotExampleView = null;
  }
}
