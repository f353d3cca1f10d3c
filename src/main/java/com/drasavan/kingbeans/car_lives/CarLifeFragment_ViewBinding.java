/*
 * Connects a CarLifeFragment to its inflated layout. The constructor looks up each required view
 * under source by id, casts it to the field's type and stores it on the fragment. For six of the
 * views it also installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. The views that carry listeners are also kept in this object's own fields so that
 * unbind can detach them later. unbind clears the fragment's view fields and those listeners, and
 * calling it a second time throws IllegalStateException.
 */
package com.drasavan.kingbeans.car_lives;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 车生活
 */
public class CarLifeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. The constructor sets it and unbind clears it, using null
   * here to detect a repeated call.
   */
  private CarLifeFragment target;

  /**
   * Views that received click listeners, kept separately from the fragment's fields so unbind can
   * still remove those listeners after it has nulled the fragment's references.
   */
  private View tevTitleView;
  private View rlCarLifeShopRegionView;
  private View rlCarLifeShopDefaultSortView;
  private View rlCarLifeShopScreenView;
  private View imvCarShopSaoView;
  private View imvCarLifeVinSaoView;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root. A missing id makes
   * the lookup throw, and the quoted description names the field and method in that error.
   */
  @UiThread
  public CarLifeFragment_ViewBinding(final CarLifeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field type,
    // stored for unbind and then wired to onViewClicked. The same pattern repeats for the other
    // five such views below.
    view = Utils.findRequiredView(source, R.id.tev_title, "field 'tevTitle' and method 'onViewClicked'");
    target.tevTitle = Utils.castView(view, R.id.tev_title, "field 'tevTitle'", TextView.class);
    tevTitleView = view;
    // The debouncing listener drops further clicks that arrive before it resets, so a quick double
    // tap reaches onViewClicked once. Every click target shares that single handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields need only a typed lookup, and findRequiredViewAsType fails if the view is
    // absent or of a different class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.carLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'carLifeListRecyclerView'", RecyclerView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.imvSearchShop = Utils.findRequiredViewAsType(source, R.id.imv_search_shop, "field 'imvSearchShop'", ImageView.class);
    target.tevCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_region, "field 'tevCarLifeShopRegion'", TextView.class);
    target.imvCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_region, "field 'imvCarLifeShopRegion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion' and method 'onViewClicked'");
    target.rlCarLifeShopRegion = Utils.castView(view, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion'", RelativeLayout.class);
    rlCarLifeShopRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tevCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_default_sort, "field 'tevCarLifeShopDefaultSort'", TextView.class);
    target.imvCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_default_sort, "field 'imvCarLifeShopDefaultSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort' and method 'onViewClicked'");
    target.rlCarLifeShopDefaultSort = Utils.castView(view, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort'", RelativeLayout.class);
    rlCarLifeShopDefaultSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_screen, "field 'tevCarLifeShopScreen'", TextView.class);
    target.imvCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_screen, "field 'imvCarLifeShopScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen' and method 'onViewClicked'");
    target.rlCarLifeShopScreen = Utils.castView(view, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen'", RelativeLayout.class);
    rlCarLifeShopScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are stored as plain View, so no cast is made.
    target.viewCarLifeShop = Utils.findRequiredView(source, R.id.view_car_life_shop, "field 'viewCarLifeShop'");
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.imv_car_shop_sao, "field 'imv_car_shop_sao' and method 'onViewClicked'");
    target.imv_car_shop_sao = Utils.castView(view, R.id.imv_car_shop_sao, "field 'imv_car_shop_sao'", ImageView.class);
    imvCarShopSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_vin_sao, "field 'imv_car_life_vin_sao' and method 'onViewClicked'");
    target.imv_car_life_vin_sao = Utils.castView(view, R.id.imv_car_life_vin_sao, "field 'imv_car_life_vin_sao'", ImageView.class);
    imvCarLifeVinSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. The fragment reference is cleared before anything
   * else, so a second call hits the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds references to the old views.
    target.tevTitle = null;
    target.topbar = null;
    target.carLifeListRecyclerView = null;
    target.tevNoData = null;
    target.imvSearchShop = null;
    target.tevCarLifeShopRegion = null;
    target.imvCarLifeShopRegion = null;
    target.rlCarLifeShopRegion = null;
    target.refresh_layout = null;
    target.tevCarLifeShopDefaultSort = null;
    target.imvCarLifeShopDefaultSort = null;
    target.rlCarLifeShopDefaultSort = null;
    target.tevCarLifeShopScreen = null;
    target.imvCarLifeShopScreen = null;
    target.rlCarLifeShopScreen = null;
    target.viewCarLifeShop = null;
    target.view_bar = null;
    target.imv_car_shop_sao = null;
    target.imv_car_life_vin_sao = null;

    // Each anonymous listener captures the fragment, so it is removed from its view as well.
    // Otherwise a view still referenced elsewhere would keep the fragment reachable.
    tevTitleView.setOnClickListener(null);
    tevTitleView = null;
    rlCarLifeShopRegionView.setOnClickListener(null);
    rlCarLifeShopRegionView = null;
    rlCarLifeShopDefaultSortView.setOnClickListener(null);
    rlCarLifeShopDefaultSortView = null;
    rlCarLifeShopScreenView.setOnClickListener(null);
    rlCarLifeShopScreenView = null;
    imvCarShopSaoView.setOnClickListener(null);
    imvCarShopSaoView = null;
    imvCarLifeVinSaoView.setOnClickListener(null);
    imvCarLifeVinSaoView = null;
  }
}
