/*
 * Binds VipFeedBackDetailsActivity's view fields to the views with matching ids under source, and
 * wires layout_back to the activity's onViewClicked() with no arguments. layout_back is the only
 * view that gets a listener, so layoutBackView is the only view this binding keeps. unbind clears
 * every bound field and that one listener. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VipFeedBackDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binding as cleared.
   */
  private VipFeedBackDetailsActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View layoutBackView;

  @UiThread
  public VipFeedBackDetailsActivity_ViewBinding(VipFeedBackDetailsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFeedBackDetailsActivity_ViewBinding(final VipFeedBackDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Fetched as a plain View first, so the same reference can receive the listener and be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Debounced, so a second click before the first has been released on the main thread is
    // dropped. This stops a double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument handler, because this activity has only one clickable bound view.
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Every remaining field is bound without a listener. Each lookup throws if its id is missing
    // or the view has the wrong type, so the layout must contain all of these ids.
    target.tevUploadTimeTips = Utils.findRequiredViewAsType(source, R.id.tev_upload_time_tips, "field 'tevUploadTimeTips'", TextView.class);
    target.tevUploadTime = Utils.findRequiredViewAsType(source, R.id.tev_upload_time, "field 'tevUploadTime'", TextView.class);
    target.tevProblemsTypeTips = Utils.findRequiredViewAsType(source, R.id.tev_problems_type_tips, "field 'tevProblemsTypeTips'", TextView.class);
    target.tevProblemsType = Utils.findRequiredViewAsType(source, R.id.tev_problems_type, "field 'tevProblemsType'", TextView.class);
    target.tevProblemsDetailsTips = Utils.findRequiredViewAsType(source, R.id.tev_problems_details_tips, "field 'tevProblemsDetailsTips'", TextView.class);
    target.tevProblemsDetails = Utils.findRequiredViewAsType(source, R.id.tev_problems_details, "field 'tevProblemsDetails'", TextView.class);
    target.uploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'uploadPhotosRecyclerView'", RecyclerView.class);
    target.tevProcessTimeTips = Utils.findRequiredViewAsType(source, R.id.tev_process_time_tips, "field 'tevProcessTimeTips'", TextView.class);
    target.tevProcessTime = Utils.findRequiredViewAsType(source, R.id.tev_process_time, "field 'tevProcessTime'", TextView.class);
    target.tevPlatformFeedbackTips = Utils.findRequiredViewAsType(source, R.id.tev_platform_feedback_tips, "field 'tevPlatformFeedbackTips'", TextView.class);
    target.tevPlatformFeedback = Utils.findRequiredViewAsType(source, R.id.tev_platform_feedback, "field 'tevPlatformFeedback'", TextView.class);
    target.tevProblemsScreenshotTips = Utils.findRequiredViewAsType(source, R.id.tev_problems_screenshot_tips, "field 'tevProblemsScreenshotTips'", TextView.class);
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", LinearLayout.class);
    // Bound as a plain View, so no type check is made.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFeedBackDetailsActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every bound field on the activity, so it no longer refers to views once unbinding is
    // done.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevUploadTimeTips = null;
    target.tevUploadTime = null;
    target.tevProblemsTypeTips = null;
    target.tevProblemsType = null;
    target.tevProblemsDetailsTips = null;
    target.tevProblemsDetails = null;
    target.uploadPhotosRecyclerView = null;
    target.tevProcessTimeTips = null;
    target.tevProcessTime = null;
    target.tevPlatformFeedbackTips = null;
    target.tevPlatformFeedback = null;
    target.tevProblemsScreenshotTips = null;
    target.layoutProcess = null;
    target.viewBottom = null;

    // Detaches the debounced listener, which refers to target, and then releases the stored view.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
