/*
 * Binds VipFbActivity's view fields to views found by resource id, and sends clicks from six views
 * to target.onViewClicked(View). The constructor looks up every view in source and throws if one
 * is missing or has the wrong type. Each view that gets a listener is also kept in its own field
 * so that unbind can detach it later. unbind clears the target's view fields and those listeners,
 * and it may run only once, because a second call throws IllegalStateException.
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

public class VipFbActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VipFbActivity target;

  /**
   * The six View fields below hold only the views that were given click listeners, so that unbind
   * can remove each listener again.
   */
  private View layoutBackView;
  private View tevFunctionalAbnormalityView;
  private View tevExperiencingProblemsView;
  private View tevDealsProblemsView;
  private View tevOrderProblemsView;
  private View tevSubmitFeedbackView;

  @UiThread
  public VipFbActivity_ViewBinding(VipFbActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    // setContentView must already have run, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFbActivity_ViewBinding(final VipFbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
    // description string only names the field in that error message.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Views that get a listener are first fetched as a plain View and cast separately, so the same
    // reference can be stored in layoutBackView and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // released on the main thread, so a rapid double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view, so the one handler can tell the six senders apart, for example
        // by their id.
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // The four category views, functional abnormality through order problems, repeat the same
    // find, cast, store and listen steps, and all of them share the one handler.
    view = Utils.findRequiredView(source, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality' and method 'onViewClicked'");
    target.tevFunctionalAbnormality = Utils.castView(view, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality'", TextView.class);
    tevFunctionalAbnormalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems' and method 'onViewClicked'");
    target.tevExperiencingProblems = Utils.castView(view, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems'", TextView.class);
    tevExperiencingProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_deals_problems, "field 'tevDealsProblems' and method 'onViewClicked'");
    target.tevDealsProblems = Utils.castView(view, R.id.tev_deals_problems, "field 'tevDealsProblems'", TextView.class);
    tevDealsProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_order_problems, "field 'tevOrderProblems' and method 'onViewClicked'");
    target.tevOrderProblems = Utils.castView(view, R.id.tev_order_problems, "field 'tevOrderProblems'", TextView.class);
    tevOrderProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views get no listener. They are only assigned to fields, so unbind needs no extra
    // reference to them.
    target.edtSuggestions = Utils.findRequiredViewAsType(source, R.id.edt_suggestions, "field 'edtSuggestions'", EditText.class);
    target.tevWordNumber = Utils.findRequiredViewAsType(source, R.id.tev_word_number, "field 'tevWordNumber'", TextView.class);
    target.tevUploadPhotos = Utils.findRequiredViewAsType(source, R.id.tev_upload_photos, "field 'tevUploadPhotos'", TextView.class);
    target.uploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'uploadPhotosRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tev_submit_feedback, "field 'tevSubmitFeedback' and method 'onViewClicked'");
    target.tevSubmitFeedback = Utils.castView(view, R.id.tev_submit_feedback, "field 'tevSubmitFeedback'", TextView.class);
    tevSubmitFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFbActivity target = this.target;
    // Guards against a second unbind. The earlier call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a failure further down still leaves this binding
    // marked as cleared.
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

    // Removes each listener, because every anonymous listener holds a reference to target. The
    // view fields are then nulled as well.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevFunctionalAbnormalityView.setOnClickListener(null);
    tevFunctionalAbnormalityView = null;
    tevExperiencingProblemsView.setOnClickListener(null);
    tevExperiencingProblemsView = null;
    tevDealsProblemsView.setOnClickListener(null);
    tevDealsProblemsView = null;
    tevOrderProblemsView.setOnClickListener(null);
    tevOrderProblemsView = null;
    tevSubmitFeedbackView.setOnClickListener(null);
    tevSubmitFeedbackView = null;
  }
}
