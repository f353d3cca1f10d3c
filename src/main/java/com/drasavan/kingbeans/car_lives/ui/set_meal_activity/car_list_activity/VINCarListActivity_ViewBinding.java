/*
 * Binds VINCarListActivity's seven annotated fields to views found under a root view and attaches
 * a debounced click listener to the back layout that calls the activity's no-argument
 * onViewClicked. The back view is also kept here so unbind can detach its listener after clearing
 * the activity's fields; a second unbind throws.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VINCarListActivity_ViewBinding implements Unbinder {
  private VINCarListActivity target;

  private View layoutBackView;

  @UiThread
  public VINCarListActivity_ViewBinding(VINCarListActivity target) {
    // Uses the decor view, so setContentView must run first; the activity calls ButterKnife.bind
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VINCarListActivity_ViewBinding(final VINCarListActivity target, View source) {
    this.target = target;

    View view;
    // mViewBar is typed as plain View, so no cast is needed; a missing id still throws.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevVin = Utils.findRequiredViewAsType(source, R.id.tev_vin, "field 'mTevVin'", TextView.class);
    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VINCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevVin = null;
    target.mRvCarList = null;

    // Detaches the listener through the kept reference, because target.mLayoutBack was already
    // nulled above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
