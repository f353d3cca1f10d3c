/*
 * Connects MineFeedbackDetailsActivity's @BindView fields and its back-button @OnClick method to
 * views under a given root, and undoes that in unbind. The constructor assigns every field and
 * attaches a click listener to layout_back that calls onViewClicked. unbind clears the same fields
 * and drops that listener, and it can run only once.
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

public class MineFeedbackDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private MineFeedbackDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on it.
   */
  private View viewLayoutBack;

  @UiThread
  public MineFeedbackDetailsActivity_ViewBinding(MineFeedbackDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFeedbackDetailsActivity_ViewBinding(final MineFeedbackDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or, for the typed variants,
    // belongs to another class; the quoted text names the field in that message.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // layout_back is fetched untyped first because the same view serves both as a field and as the
    // click source; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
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
    // viewBottom is bound as a plain View, so no type check is done.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the fields can still be reset after this.target is cleared.
    MineFeedbackDetailsActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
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

    // Removing the listener releases the anonymous listener, which holds the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
