/*
 * Connects MineFeedbackActivity's annotated fields to views in its layout and routes clicks on the
 * back area, the end text and both tab headers to onViewClicked. Each required lookup fails with
 * an exception naming the field when the id is missing, and each clickable view gets a debouncing
 * listener. unbind nulls every bound field, detaches the four listeners and may run only once.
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

public class MineFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MineFeedbackActivity target;

  /**
   * Each view with a listener is kept separately so unbind can still reach it after the target's
   * fields are cleared.
   */
  private View viewLayoutBack;

  private View viewTevEnd;

  private View viewLayoutCompletedFeedback;

  private View viewLayoutProcessingFeedback;

  @UiThread
  public MineFeedbackActivity_ViewBinding(MineFeedbackActivity target) {
    // Searches the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFeedbackActivity_ViewBinding(final MineFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field use a typed lookup; clickable ones are fetched first, then
    // cast, stored and given a listener.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // Passes only the first of several rapid taps on to onViewClicked, so a quick double tap on
    // the back area is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    viewTevEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevCompletedFeedback = Utils.findRequiredViewAsType(source, R.id.tev_completed_feedback, "field 'tevCompletedFeedback'", TextView.class);
    // No cast here: the underline is held as a plain View, so any view type under this id is
    // accepted.
    target.viewCompletedFeedback = Utils.findRequiredView(source, R.id.view_completed_feedback, "field 'viewCompletedFeedback'");
    view = Utils.findRequiredView(source, R.id.layout_completed_feedback, "field 'layoutCompletedFeedback' and method 'onViewClicked'");
    target.layoutCompletedFeedback = Utils.castView(view, R.id.layout_completed_feedback, "field 'layoutCompletedFeedback'", FrameLayout.class);
    viewLayoutCompletedFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevProcessingFeedback = Utils.findRequiredViewAsType(source, R.id.tev_processing_feedback, "field 'tevProcessingFeedback'", TextView.class);
    target.viewProcessingFeedback = Utils.findRequiredView(source, R.id.view_processing_feedback, "field 'viewProcessingFeedback'");
    view = Utils.findRequiredView(source, R.id.layout_processing_feedback, "field 'layoutProcessingFeedback' and method 'onViewClicked'");
    target.layoutProcessingFeedback = Utils.castView(view, R.id.layout_processing_feedback, "field 'layoutProcessingFeedback'", FrameLayout.class);
    viewLayoutProcessingFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager gets no click listener; page changes are handled by the listener that initViews
    // sets.
    target.mineFeedbackViewPager = Utils.findRequiredViewAsType(source, R.id.mine_feedback_view_pager, "field 'mineFeedbackViewPager'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFeedbackActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call trips the guard above.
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

    // Removing the listeners stops taps on these views from calling onViewClicked on an unbound
    // activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTevEnd.setOnClickListener(null);
    viewTevEnd = null;
    viewLayoutCompletedFeedback.setOnClickListener(null);
    viewLayoutCompletedFeedback = null;
    viewLayoutProcessingFeedback.setOnClickListener(null);
    viewLayoutProcessingFeedback = null;
  }
}
