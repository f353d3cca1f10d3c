/*
 * Connects the activity's annotated fields and its onViewClicked handler to views found in the
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id, casts it
 * to the field's type, and stores it straight into the activity's fields, which is why those
 * fields are package-private. Four views also get a click listener that forwards to onViewClicked.
 * These views are kept in their own fields so unbind can detach the listeners after the activity's
 * references have been cleared. The instance must be built after setContentView, since every
 * lookup runs at construction.
 */
package com.drasavan.kingbeans.mine.module.feed_back;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VipFeedBackActivity_ViewBinding implements Unbinder {
  private VipFeedBackActivity target;

  /**
   * These four fields are kept only so unbind can remove each listener; the activity's own fields
   * for the same views are nulled separately.
   */
  private View layoutBackClickView;

  private View tevEndClickView;

  private View layoutCompletedClickView;

  private View layoutProcessingClickView;

  @UiThread
  public VipFeedBackActivity_ViewBinding(VipFeedBackActivity target) {
    // The window's decor view is used as the search root, so every id in the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFeedBackActivity_ViewBinding(final VipFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup or cast throws IllegalStateException if the id is absent or the view has
    // another type. The quoted text only names the field in that message.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // DebouncingOnClickListener ignores a click that follows another one before the first has been
    // posted back, which filters rapid double taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    tevEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevCompletedFeedback = Utils.findRequiredViewAsType(source, R.id.tev_completed_feedback, "field 'tevCompletedFeedback'", TextView.class);
    target.viewCompletedFeedback = Utils.findRequiredView(source, R.id.view_completed_feedback, "field 'viewCompletedFeedback'");
    view = Utils.findRequiredView(source, R.id.layout_completed_feedback, "field 'layoutCompletedFeedback' and method 'onViewClicked'");
    target.layoutCompletedFeedback = Utils.castView(view, R.id.layout_completed_feedback, "field 'layoutCompletedFeedback'", FrameLayout.class);
    layoutCompletedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevProcessingFeedback = Utils.findRequiredViewAsType(source, R.id.tev_processing_feedback, "field 'tevProcessingFeedback'", TextView.class);
    target.viewProcessingFeedback = Utils.findRequiredView(source, R.id.view_processing_feedback, "field 'viewProcessingFeedback'");
    view = Utils.findRequiredView(source, R.id.layout_processing_feedback, "field 'layoutProcessingFeedback' and method 'onViewClicked'");
    target.layoutProcessingFeedback = Utils.castView(view, R.id.layout_processing_feedback, "field 'layoutProcessingFeedback'", FrameLayout.class);
    layoutProcessingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineFeedbackViewPager = Utils.findRequiredViewAsType(source, R.id.mine_feedback_view_pager, "field 'mineFeedbackViewPager'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFeedBackActivity target = this.target;
    // A second unbind call fails here instead of passing silently. The target is cleared before
    // anything else, so a repeated call is caught even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.tevCompletedFeedback = null;
    target.viewCompletedFeedback = null;
    target.layoutCompletedFeedback = null;
    target.tevProcessingFeedback = null;
    target.viewProcessingFeedback = null;
    target.layoutProcessingFeedback = null;
    target.mineFeedbackViewPager = null;

    // The listeners are removed because the anonymous listeners capture the activity, and the
    // views would otherwise keep referring to it.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    tevEndClickView.setOnClickListener(null);
    tevEndClickView = null;
    layoutCompletedClickView.setOnClickListener(null);
    layoutCompletedClickView = null;
    layoutProcessingClickView.setOnClickListener(null);
    layoutProcessingClickView = null;
  }
}
