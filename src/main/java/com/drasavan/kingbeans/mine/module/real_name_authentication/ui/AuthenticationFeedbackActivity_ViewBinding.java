/*
 * Connects an AuthenticationFeedbackActivity to the views in its layout and detaches it again. The
 * constructor looks up each view by resource id under a root view, casts it to the type of the
 * target field and stores it on the activity. Six of these views also get a click listener that
 * forwards to the activity's single onViewClicked method. unbind reverses this by nulling every
 * assigned field and removing the six listeners, and it can run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.ui;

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

public class AuthenticationFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; the constructor sets it and unbind clears it, and unbind
   * uses null here to detect a repeated call.
   */
  private AuthenticationFeedbackActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind can still
   * reach it to remove its listener after the activity's fields are nulled.
   */
  private View boundLayoutBackView;
  private View boundTevAuthenticationProblemsView;
  private View boundTevExperiencingProblemsView;
  private View boundTevDealsProblemsView;
  private View boundTevOrderProblemsView;
  private View boundTevSubmitFeedbackView;

  /**
   * Binds against the window's decor view, so every id below must already exist in the activity's
   * content hierarchy. Call it only after the content view is set, or the required lookups throw.
   */
  @UiThread
  public AuthenticationFeedbackActivity_ViewBinding(AuthenticationFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups can run against a hierarchy other than the decor
   * view. Every lookup is required, so a missing id or a view of the wrong class throws and leaves
   * the binding incomplete.
   */
  @UiThread
  public AuthenticationFeedbackActivity_ViewBinding(final AuthenticationFeedbackActivity target,
      View source) {
    this.target = target;

    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    // The quoted text only goes into the exception message raised when the id is absent. It names
    // both the field and the method, which shows which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    boundLayoutBackView = view;
    // The debouncing base class drops a click that arrives before clicks are re-enabled on the
    // main thread, so a rapid double tap reaches onViewClicked once. This listener and the five
    // below all call the same method, which must tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_authentication_problems, "field 'tevAuthenticationProblems' and method 'onViewClicked'");
    target.tevAuthenticationProblems = Utils.castView(view, R.id.tev_authentication_problems, "field 'tevAuthenticationProblems'", TextView.class);
    boundTevAuthenticationProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems' and method 'onViewClicked'");
    target.tevExperiencingProblems = Utils.castView(view, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems'", TextView.class);
    boundTevExperiencingProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_deals_problems, "field 'tevDealsProblems' and method 'onViewClicked'");
    target.tevDealsProblems = Utils.castView(view, R.id.tev_deals_problems, "field 'tevDealsProblems'", TextView.class);
    boundTevDealsProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_order_problems, "field 'tevOrderProblems' and method 'onViewClicked'");
    target.tevOrderProblems = Utils.castView(view, R.id.tev_order_problems, "field 'tevOrderProblems'", TextView.class);
    boundTevOrderProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtSuggestions = Utils.findRequiredViewAsType(source, R.id.edt_suggestions, "field 'edtSuggestions'", EditText.class);
    target.tevWordNumber = Utils.findRequiredViewAsType(source, R.id.tev_word_number, "field 'tevWordNumber'", TextView.class);
    target.tevUploadPhotos = Utils.findRequiredViewAsType(source, R.id.tev_upload_photos, "field 'tevUploadPhotos'", TextView.class);
    target.uploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'uploadPhotosRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tev_submit_feedback, "field 'tevSubmitFeedback' and method 'onViewClicked'");
    target.tevSubmitFeedback = Utils.castView(view, R.id.tev_submit_feedback, "field 'tevSubmitFeedback'", TextView.class);
    boundTevSubmitFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a cast, so viewBottom only has to exist, whatever its class.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw instead of clearing the fields
    // of an activity that was already released.
    AuthenticationFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevAuthenticationProblems = null;
    target.tevExperiencingProblems = null;
    target.tevDealsProblems = null;
    target.tevOrderProblems = null;
    target.edtSuggestions = null;
    target.tevWordNumber = null;
    target.tevUploadPhotos = null;
    target.uploadPhotosRecyclerView = null;
    target.tevSubmitFeedback = null;
    target.viewBottom = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener holds the
    // activity, so leaving them on the views would keep the activity reachable through the view
    // tree.
    boundLayoutBackView.setOnClickListener(null);
    boundLayoutBackView = null;
    boundTevAuthenticationProblemsView.setOnClickListener(null);
    boundTevAuthenticationProblemsView = null;
    boundTevExperiencingProblemsView.setOnClickListener(null);
    boundTevExperiencingProblemsView = null;
    boundTevDealsProblemsView.setOnClickListener(null);
    boundTevDealsProblemsView = null;
    boundTevOrderProblemsView.setOnClickListener(null);
    boundTevOrderProblemsView = null;
    boundTevSubmitFeedbackView.setOnClickListener(null);
    boundTevSubmitFeedbackView = null;
  }
}
