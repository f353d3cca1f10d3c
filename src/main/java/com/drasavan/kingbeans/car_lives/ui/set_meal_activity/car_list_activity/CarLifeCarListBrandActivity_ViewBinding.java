/*
 * Binds the views of CarLifeCarListBrandActivity's layout to that activity's fields, and routes
 * clicks on three views to its onViewClicked(View). The constructor finds each required view by id
 * in the source view, casts it to the field's type and stores it on the activity. It also keeps
 * each clickable view so that unbind() can later detach the listeners and null every field.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.SideLetterBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeCarListBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); a null value marks the bindings as cleared, so a second unbind() throws.
   */
  private CarLifeCarListBrandActivity target;

  /**
   * The three clicked views are kept here, apart from the activity fields, so unbind() can remove
   * their listeners after those fields are nulled.
   */
  private View layoutBackClickable;
  private View imvCarListScanClickable;
  private View layoutCarListScanClickable;

  @UiThread
  public CarLifeCarListBrandActivity_ViewBinding(CarLifeCarListBrandActivity target) {
    // Searches the window's decor view, which holds all window content, so setContentView must
    // have run before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeCarListBrandActivity_ViewBinding(final CarLifeCarListBrandActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickable = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view on to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.etSearchCar = Utils.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_car_list_scan, "field 'imvCarListScan' and method 'onViewClicked'");
    target.imvCarListScan = Utils.castView(view, R.id.imv_car_list_scan, "field 'imvCarListScan'", ImageView.class);
    imvCarListScanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    view = Utils.findRequiredView(source, R.id.layout_car_list_scan, "field 'layout_car_list_scan' and method 'onViewClicked'");
    target.layout_car_list_scan = Utils.castView(view, R.id.layout_car_list_scan, "field 'layout_car_list_scan'", LinearLayout.class);
    layoutCarListScanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeCarListBrandActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the nulled clickable views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.etSearchCar = null;
    target.imvCarListScan = null;
    target.rvCarList = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.layout_car_list_scan = null;

    // Listeners are removed from the views kept by this binding, so the views no longer refer back
    // to the activity.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
    imvCarListScanClickable.setOnClickListener(null);
    imvCarListScanClickable = null;
    layoutCarListScanClickable.setOnClickListener(null);
    layoutCarListScanClickable = null;
  }
}
