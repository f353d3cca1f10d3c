/*
 * Binds the views of a CardScanActivity layout into the activity's fields and sends clicks on four
 * layouts (back, xingshizheng card, VIN card, chepai card) to the activity's single onViewClicked
 * handler. The constructor must run after the activity's content view is set, because every lookup
 * throws if its id is not found under the source view. unbind reverses the work: it nulls the
 * activity's bound fields and detaches the listeners held by the four saved views. It may be
 * called only once.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CardScanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private CardScanActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View layoutBackClickedView;

  private View layoutXingshizhengCardClickedView;

  private View layoutVinCardClickedView;

  private View layoutChepaiCardClickedView;

  @UiThread
  public CardScanActivity_ViewBinding(CardScanActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardScanActivity_ViewBinding(final CardScanActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // The description string only feeds the exception message that is thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackClickedView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same handler, which tells the source apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.layout_xingshizheng_card, "field 'mLayoutXingshizhengCard' and method 'onViewClicked'");
    target.mLayoutXingshizhengCard = Utils.castView(view, R.id.layout_xingshizheng_card, "field 'mLayoutXingshizhengCard'", LinearLayout.class);
    layoutXingshizhengCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_VIN_card, "field 'mLayoutVINCard' and method 'onViewClicked'");
    target.mLayoutVINCard = Utils.castView(view, R.id.layout_VIN_card, "field 'mLayoutVINCard'", LinearLayout.class);
    layoutVinCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chepai_card, "field 'mLayoutChepaiCard' and method 'onViewClicked'");
    target.mLayoutChepaiCard = Utils.castView(view, R.id.layout_chepai_card, "field 'mLayoutChepaiCard'", LinearLayout.class);
    layoutChepaiCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last lookup; it gets no click listener.
    target.tev_chepai_message = Utils.findRequiredViewAsType(source, R.id.tev_chepai_message, "field 'tev_chepai_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardScanActivity target = this.target;
    // A second unbind call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so that any later call is rejected by the check above.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mLayoutXingshizhengCard = null;
    target.mLayoutVINCard = null;
    target.mLayoutChepaiCard = null;
    target.tev_chepai_message = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    layoutBackClickedView.setOnClickListener(null);
    layoutBackClickedView = null;
    layoutXingshizhengCardClickedView.setOnClickListener(null);
    layoutXingshizhengCardClickedView = null;
    layoutVinCardClickedView.setOnClickListener(null);
    layoutVinCardClickedView = null;
    layoutChepaiCardClickedView.setOnClickListener(null);
    layoutChepaiCardClickedView = null;
  }
}
