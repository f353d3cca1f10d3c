/*
 * Binds the image-list activity's back button, title, top bar and RecyclerView by resource id.
 * Back-button clicks go through a debouncing listener to the activity's no-argument
 * onViewClicked(). unbind nulls those fields, removes the one listener, and throws if called a
 * second time.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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

public class CarLifeShopMessageImagesActivity_ViewBinding implements Unbinder {
  private CarLifeShopMessageImagesActivity target;

  private View layoutBackClickView;

  @UiThread
  public CarLifeShopMessageImagesActivity_ViewBinding(CarLifeShopMessageImagesActivity activity) {
    // Searches under the window's decor view, so the activity's content view must be set before
    // this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeShopMessageImagesActivity_ViewBinding(final CarLifeShopMessageImagesActivity activity,
      View source) {
    target = activity;

    activity.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    activity.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The clicked view is not passed on because the activity's handler takes no arguments. This is
    // the only listener set here, so it is the only one unbind has to clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
    activity.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    activity.popupWindowTopbar = Utils.findRequiredViewAsType(source, R.id.popup_window_topbar, "field 'popupWindowTopbar'", QMUITopBar.class);
    activity.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeShopMessageImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail with IllegalStateException.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.popupWindowTopbar = null;
    target.rvImageList = null;

    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
  }
}
