/*
 * Implements ButterKnife's view binding for CarLifeMapActivity. The constructor looks up each
 * annotated view by id and assigns it to the activity's field. It also attaches debounced click
 * listeners on the back and navigation bars that call onViewClicked. Those two views are kept so
 * unbind can detach their listeners after nulling every bound field.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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

import com.amap.api.maps.MapView;
import com.drasavan.kingbeans.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CarLifeMapActivity target;

  /**
   * This field and layoutNavigationView keep the clickable views so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View layoutBackView;

  private View layoutNavigationView;

  @UiThread
  public CarLifeMapActivity_ViewBinding(CarLifeMapActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeMapActivity_ViewBinding(final CarLifeMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view has another type.
    target.mvCarLifeMap = Utils.findRequiredViewAsType(source, R.id.mv_car_life_map, "field 'mvCarLifeMap'", MapView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Found and cast in two steps because the raw view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tev_navigation = Utils.findRequiredViewAsType(source, R.id.tev_navigation, "field 'tev_navigation'", TextView.class);
    target.popupWindowTopbar = Utils.findRequiredViewAsType(source, R.id.popup_window_topbar, "field 'popupWindowTopbar'", QMUITopBar.class);
    target.wv_map = Utils.findRequiredViewAsType(source, R.id.wv_map, "field 'wv_map'", BridgeWebView.class);
    target.tevMapShopName = Utils.findRequiredViewAsType(source, R.id.tev_map_shop_name, "field 'tevMapShopName'", TextView.class);
    target.tevMapShopKm = Utils.findRequiredViewAsType(source, R.id.tev_map_shop_km, "field 'tevMapShopKm'", TextView.class);
    target.tevMapShopAddress = Utils.findRequiredViewAsType(source, R.id.tev_map_shop_address, "field 'tevMapShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_navigation, "field 'layoutNavigation' and method 'onViewClicked'");
    target.layoutNavigation = Utils.castView(view, R.id.layout_navigation, "field 'layoutNavigation'", LinearLayout.class);
    layoutNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMapActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvCarLifeMap = null;
    target.imvBack = null;
    target.layoutBack = null;
    target.tev_navigation = null;
    target.popupWindowTopbar = null;
    target.wv_map = null;
    target.tevMapShopName = null;
    target.tevMapShopKm = null;
    target.tevMapShopAddress = null;
    target.layoutNavigation = null;

    // Removing the listeners drops the anonymous handlers that still reference the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutNavigationView.setOnClickListener(null);
    layoutNavigationView = null;
  }
}
