/*
 * Wires CarLifeFeedBackActivity to its layout. The constructor looks up each annotated view by id
 * under the source view, casts it and stores it in the activity's field. For the four clickable
 * views it also attaches a DebouncingOnClickListener that forwards to onViewClicked, and it keeps
 * those views in fields so unbind can detach their listeners. unbind clears the target reference,
 * nulls every bound field and then removes the listeners, and a second call throws.
 */
package com.drasavan.kingbeans.car_lives.ui;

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

public class CarLifeFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CarLifeFeedBackActivity target;

  /**
   * Holds the layout_back view so unbind can remove its click listener.
   */
  private View view2131755245;

  /**
   * Holds the tev_functional_abnormality view for listener removal.
   */
  private View view2131755506;

  /**
   * Holds the tev_submit_feedback view for listener removal.
   */
  private View view2131755370;

  /**
   * Holds the tev_experiencing_problems view for listener removal.
   */
  private View view2131755363;

  @UiThread
  public CarLifeFeedBackActivity_ViewBinding(CarLifeFeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeFeedBackActivity_ViewBinding(final CarLifeFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or the view has a different type.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality' and method 'onViewClicked'");
    target.tevFunctionalAbnormality = Utils.castView(view, R.id.tev_functional_abnormality, "field 'tevFunctionalAbnormality'", TextView.class);
    view2131755506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems' and method 'onViewClicked'");
    target.tevExperiencingProblems = Utils.castView(view, R.id.tev_experiencing_problems, "field 'tevExperiencingProblems'", TextView.class);
    view2131755363 = view;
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
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewBottom is bound as a plain View, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeFeedBackActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevFunctionalAbnormality = null;
    target.tevExperiencingProblems = null;
    target.edtSuggestions = null;
    target.tevWordNumber = null;
    target.tevUploadPhotos = null;
    target.uploadPhotosRecyclerView = null;
    target.tevSubmitFeedback = null;
    target.viewBottom = null;

    // Clearing the listeners stops these views from holding the activity through the forwarding
    // callbacks.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755506.setOnClickListener(null);
    view2131755506 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
  }
}
