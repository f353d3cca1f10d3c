/*
 * Connects FeedbackActivity's annotated fields and its onViewClicked handler to the layout. The
 * constructor finds each view by id under the source view, casts it to the field's type and
 * assigns it to the activity. For the six clickable views it also keeps the view and attaches a
 * listener that forwards to onViewClicked. unbind reverses this by clearing every field and
 * detaching those six listeners, and it can succeed only once.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * The six clickable views are kept here only so unbind can take their listeners off again.
   */
  private View viewLayoutBack;

  private View viewTevFunctionalAbnormality;

  private View viewTevExperiencingProblems;

  private View viewTevDealsProblems;

  private View viewTevOrderProblems;

  private View viewTevSubmitFeedback;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step; the description string names
    // the field in the error raised when the id is missing.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener ignores clicks that come in right after one it has just handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality' and method 'onViewClicked'");
    target.tevFunctionalAbnormality = Utils.castView(view, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality'", TextView.class);
    viewTevFunctionalAbnormality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems' and method 'onViewClicked'");
    target.tevExperiencingProblems = Utils.castView(view, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems'", TextView.class);
    viewTevExperiencingProblems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_deals_problems, "field 'tevDealsProblems' and method 'onViewClicked'");
    target.tevDealsProblems = Utils.castView(view, R.id.tev_deals_problems, "field 'tevDealsProblems'", TextView.class);
    viewTevDealsProblems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_order_problems, "field 'tevOrderProblems' and method 'onViewClicked'");
    target.tevOrderProblems = Utils.castView(view, R.id.tev_order_problems, "field 'tevOrderProblems'", TextView.class);
    viewTevOrderProblems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtSuggestions = Utils.findRequiredViewAsType(source, R.id.edt_suggestions, "field 'edtSuggestions'", EditText.class);
    target.tevWordNumber = Utils.findRequiredViewAsType(source, R.id.tev_word_number, "field 'tevWordNumber'", TextView.class);
    target.tevUploadPhotos = Utils.findRequiredViewAsType(source, R.id.tev_upload_photos, "field 'tevUploadPhotos'", TextView.class);
    target.uploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'uploadPhotosRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tev_submit_feedback, "field 'tevSubmitFeedback' and method 'onViewClicked'");
    target.tevSubmitFeedback = Utils.castView(view, R.id.tev_submit_feedback, "field 'tevSubmitFeedback'", TextView.class);
    viewTevSubmitFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewBottom is a plain View, so it needs no cast.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails fast instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding stops referencing the
    // activity.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevFunctionalAbnormality = null;
    target.tevExperiencingProblems = null;
    target.tevDealsProblems = null;
    target.tevOrderProblems = null;
    target.edtSuggestions = null;
    target.tevWordNumber = null;
    target.tevUploadPhotos = null;
    target.uploadPhotosRecyclerView = null;
    target.tevSubmitFeedback = null;
    target.viewBottom = null;

    // Removing the listeners breaks the link from each view back to the activity, and the saved
    // views are then released.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTevFunctionalAbnormality.setOnClickListener(null);
    viewTevFunctionalAbnormality = null;
    viewTevExperiencingProblems.setOnClickListener(null);
    viewTevExperiencingProblems = null;
    viewTevDealsProblems.setOnClickListener(null);
    viewTevDealsProblems = null;
    viewTevOrderProblems.setOnClickListener(null);
    viewTevOrderProblems = null;
    viewTevSubmitFeedback.setOnClickListener(null);
    viewTevSubmitFeedback = null;
  }
}
