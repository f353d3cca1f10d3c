/*
 * Connects a RealNameAuthenticationActivity to twenty-six views of its layout, among them three
 * text inputs, and detaches them again. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it on the activity. Eight of these views also
 * receive a click listener that forwards to the activity's one onViewClicked method. unbind must
 * run only once; afterwards every bound field on the activity is null and the eight listeners are
 * gone.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Null here marks a binding that was already released, and unbind checks
   * this before clearing anything.
   */
  private RealNameAuthenticationActivity target;

  /**
   * Holds the eight clickable views apart from the activity's fields, so their listeners can still
   * be removed once those fields are nulled. boundTevPaymentMoneyView holds the view that is
   * stored in tevRealNameAuthenticationPaymentMoney.
   */
  private View boundLayoutBackView;
  private View boundTevSubmitAuditView;
  private View boundTevPaymentMoneyView;
  private View boundTevAiAuthenticationTitleView;
  private View boundLayoutCameraView;
  private View boundLayoutCrossView;
  private View boundLayoutUploadPhotosView;
  private View boundImvScreenshotExampleView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   * Otherwise the first required lookup, imv_back, throws.
   */
  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. The lookups run in field order and stop at the first missing id or
   * wrong class, which leaves the earlier fields assigned and their listeners attached.
   */
  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Plain fields use findRequiredViewAsType, which finds and casts in one step. Clickable ones
    // are split into findRequiredView and castView, because the uncast view is also needed for the
    // listener and for unbind.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    boundLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevRealName = Utils.findRequiredViewAsType(source, R.id.tev_real_name, "field 'tevRealName'", TextView.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.tevIDCard = Utils.findRequiredViewAsType(source, R.id.tev_ID_Card, "field 'tevIDCard'", TextView.class);
    target.edtIDCard = Utils.findRequiredViewAsType(source, R.id.edt_ID_Card, "field 'edtIDCard'", EditText.class);
    target.tevAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tev_alipay_account, "field 'tevAlipayAccount'", TextView.class);
    target.edtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account, "field 'edtAlipayAccount'", EditText.class);
    // The description string appears only in the exception message when tev_submit_audit is
    // missing. It names both the field and the onViewClicked handler tied to it.
    view = Utils.findRequiredView(source, R.id.tev_submit_audit, "field 'tevSubmitAudit' and method 'onViewClicked'");
    target.tevSubmitAudit = Utils.castView(view, R.id.tev_submit_audit, "field 'tevSubmitAudit'", TextView.class);
    boundTevSubmitAuditView = view;
    // Every clickable view passes the clicked view itself to onViewClicked, so the method receives
    // the same call for all eight views and has to branch on the view. The debouncing base class
    // ignores a click that arrives before clicks are re-enabled on the main thread, so a double
    // tap on submit is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutSubmitAudit = Utils.findRequiredViewAsType(source, R.id.layout_submit_audit, "field 'layoutSubmitAudit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_real_name_authentication_payment_money, "field 'tevRealNameAuthenticationPaymentMoney' and method 'onViewClicked'");
    target.tevRealNameAuthenticationPaymentMoney = Utils.castView(view, R.id.tev_real_name_authentication_payment_money, "field 'tevRealNameAuthenticationPaymentMoney'", TextView.class);
    boundTevPaymentMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevPaymentAuthenticationStr = Utils.findRequiredViewAsType(source, R.id.tev_payment_authentication_str, "field 'tevPaymentAuthenticationStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_ai_authentication_title, "field 'tevAiAuthenticationTitle' and method 'onViewClicked'");
    target.tevAiAuthenticationTitle = Utils.castView(view, R.id.tev_ai_authentication_title, "field 'tevAiAuthenticationTitle'", TextView.class);
    boundTevAiAuthenticationTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resource id is layout_payment_authentication_title, but the field is named
    // layoutPaymentAuthenticationTiltle. If the field is renamed, this line and its entry in
    // unbind must change together.
    target.layoutPaymentAuthenticationTiltle = Utils.findRequiredViewAsType(source, R.id.layout_payment_authentication_title, "field 'layoutPaymentAuthenticationTiltle'", LinearLayout.class);
    target.tevUploadAlipayScreenshotsTips = Utils.findRequiredViewAsType(source, R.id.tev_upload_alipay_screenshots_tips, "field 'tevUploadAlipayScreenshotsTips'", TextView.class);
    target.tevPaymentAuthenticationTitle = Utils.findRequiredViewAsType(source, R.id.tev_payment_authentication_title, "field 'tevPaymentAuthenticationTitle'", TextView.class);
    // viewBottom is bound without a cast, so only its presence is required.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.imvCamera = Utils.findRequiredViewAsType(source, R.id.imv_camera, "field 'imvCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onViewClicked'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", FrameLayout.class);
    boundLayoutCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imvUploadPhotos = Utils.findRequiredViewAsType(source, R.id.imv_upload_photos, "field 'imvUploadPhotos'", ImageView.class);
    // imvCross, like imvCamera and imvUploadPhotos, gets no listener. Only layout_cross,
    // layout_camera and layout_upload_photos forward clicks.
    target.imvCross = Utils.findRequiredViewAsType(source, R.id.imv_cross, "field 'imvCross'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_cross, "field 'layoutCross' and method 'onViewClicked'");
    target.layoutCross = Utils.castView(view, R.id.layout_cross, "field 'layoutCross'", FrameLayout.class);
    boundLayoutCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upload_photos, "field 'layoutUploadPhotos' and method 'onViewClicked'");
    target.layoutUploadPhotos = Utils.castView(view, R.id.layout_upload_photos, "field 'layoutUploadPhotos'", FrameLayout.class);
    boundLayoutUploadPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imv_screenshot_example is the only ImageView here with its own listener. It is also the last
    // lookup, so a failure anywhere earlier leaves it unbound.
    view = Utils.findRequiredView(source, R.id.imv_screenshot_example, "field 'imvScreenshotExample' and method 'onViewClicked'");
    target.imvScreenshotExample = Utils.castView(view, R.id.imv_screenshot_example, "field 'imvScreenshotExample'", ImageView.class);
    boundImvScreenshotExampleView = view;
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
    // Taking and clearing target before anything else makes a second call throw
    // IllegalStateException rather than clear the fields again.
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Every field assigned in the
    // constructor appears here, so a field added there must also be added here.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevRealName = null;
    target.edtRealName = null;
    target.tevIDCard = null;
    target.edtIDCard = null;
    target.tevAlipayAccount = null;
    target.edtAlipayAccount = null;
    target.tevSubmitAudit = null;
    target.layoutSubmitAudit = null;
    target.tevRealNameAuthenticationPaymentMoney = null;
    target.tevPaymentAuthenticationStr = null;
    target.tevAiAuthenticationTitle = null;
    target.layoutPaymentAuthenticationTiltle = null;
    target.tevUploadAlipayScreenshotsTips = null;
    target.tevPaymentAuthenticationTitle = null;
    target.viewBottom = null;
    target.imvCamera = null;
    target.layoutCamera = null;
    target.imvUploadPhotos = null;
    target.imvCross = null;
    target.layoutCross = null;
    target.layoutUploadPhotos = null;
    target.imvScreenshotExample = null;

    // Each anonymous listener captures the activity, so detaching the listeners lets the activity
    // be collected even if these views outlive it. The bound references are also nulled so that
    // this binding keeps no views.
    boundLayoutBackView.setOnClickListener(null);
    boundLayoutBackView = null;
    boundTevSubmitAuditView.setOnClickListener(null);
    boundTevSubmitAuditView = null;
    boundTevPaymentMoneyView.setOnClickListener(null);
    boundTevPaymentMoneyView = null;
    boundTevAiAuthenticationTitleView.setOnClickListener(null);
    boundTevAiAuthenticationTitleView = null;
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
