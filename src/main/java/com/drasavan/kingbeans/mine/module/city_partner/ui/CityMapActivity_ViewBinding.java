/*
 * Links CityMapActivity's ButterKnife-annotated fields and click handler to views by resource id.
 * The one-argument constructor uses the activity's window decor view as the root for all lookups.
 * Each lookup is required, so a missing id or a wrong view type fails during binding. The back and
 * navigation layouts both send clicks through a DebouncingOnClickListener to onViewClicked, which
 * switches on the view id. unbind nulls every bound field and removes both listeners, and it may
 * run only once.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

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

public class CityMapActivity_ViewBinding implements Unbinder {
  private CityMapActivity target;

  /**
   * Kept so unbind can clear the click listeners it attached.
   */
  private View layoutBackView;
  private View layoutNavigationView;

  @UiThread
  public CityMapActivity_ViewBinding(CityMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityMapActivity_ViewBinding(final CityMapActivity target, View source) {
    this.target = target;

    View view;
    target.mvCarLifeMap = Utils.findRequiredViewAsType(source, R.id.mv_car_life_map, "field 'mvCarLifeMap'", MapView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMapActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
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

    // Detaching the listeners frees the anonymous classes that capture the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutNavigationView.setOnClickListener(null);
    layoutNavigationView = null;
  }
}
