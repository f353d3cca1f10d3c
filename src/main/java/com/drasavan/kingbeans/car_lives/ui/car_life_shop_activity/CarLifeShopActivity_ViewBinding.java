/*
 * Connects a CarLifeShopActivity to the views in its layout, wires their click handlers, and
 * undoes both in unbind. The constructor looks up each view by resource id under the given root,
 * casts it to the field's type and stores it on the activity. Six of these views also get a
 * debouncing listener that passes the clicked View to the activity's single onViewClicked(View),
 * so the activity tells them apart by the view it receives. Those six views are kept in fields
 * here so that unbind can detach their listeners. Binding must happen after the layout is set, and
 * unbind may be called only once.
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
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeShopActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private CarLifeShopActivity target;

  /**
   * These fields hold only the views that were given a click listener, so unbind can clear exactly
   * those listeners. The other bound views need no such bookkeeping.
   */
  private View layoutBackClickView;
  private View tevTitleClickView;
  private View searchShopClickView;
  private View regionClickView;
  private View defaultSortClickView;
  private View screenClickView;

  @UiThread
  public CarLifeShopActivity_ViewBinding(CarLifeShopActivity activity) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every required lookup below fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeShopActivity_ViewBinding(final CarLifeShopActivity activity, View source) {
    target = activity;

    // Each findRequired call throws if the id is missing from source or the view is not of the
    // expected class. A layout change that drops or retypes one of these ids therefore fails here
    // at bind time, not later as a null field. The description string names the field, and the
    // method where there is one, in that error message.
    activity.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    // Clickable views are first found as plain Views, so the same object can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    activity.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener ignores clicks that come too quickly after the previous one, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The title text is clickable too. It goes to the same handler as the back and search views.
    view = Utils.findRequiredView(source, R.id.tev_title, "field 'tevTitle' and method 'onViewClicked'");
    activity.tevTitle = Utils.castView(view, R.id.tev_title, "field 'tevTitle'", TextView.class);
    tevTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_search_shop, "field 'imvSearchShop' and method 'onViewClicked'");
    activity.imvSearchShop = Utils.castView(view, R.id.imv_search_shop, "field 'imvSearchShop'", ImageView.class);
    searchShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    activity.tevCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_region, "field 'tevCarLifeShopRegion'", TextView.class);
    activity.tevCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_default_sort, "field 'tevCarLifeShopDefaultSort'", TextView.class);
    activity.tevCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_screen, "field 'tevCarLifeShopScreen'", TextView.class);
    activity.carLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'carLifeListRecyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    activity.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    activity.imvCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_region, "field 'imvCarLifeShopRegion'", ImageView.class);
    // The region, default-sort and screen rows receive the clicks. Their inner TextView and
    // ImageView, bound around them, only display.
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion' and method 'onViewClicked'");
    activity.rlCarLifeShopRegion = Utils.castView(view, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion'", RelativeLayout.class);
    regionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.imvCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_default_sort, "field 'imvCarLifeShopDefaultSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort' and method 'onViewClicked'");
    activity.rlCarLifeShopDefaultSort = Utils.castView(view, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort'", RelativeLayout.class);
    defaultSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.imvCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_screen, "field 'imvCarLifeShopScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen' and method 'onViewClicked'");
    activity.rlCarLifeShopScreen = Utils.castView(view, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen'", RelativeLayout.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Bound as a plain View without a cast, so any view type at this id is accepted.
    activity.viewCarLifeShop = Utils.findRequiredView(source, R.id.view_car_life_shop, "field 'viewCarLifeShop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. That makes the
    // check below reject any later unbind with IllegalStateException.
    CarLifeShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Activity code that runs after unbind will see
    // null in these fields.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.imvSearchShop = null;
    target.topbar = null;
    target.tevCarLifeShopRegion = null;
    target.tevCarLifeShopDefaultSort = null;
    target.tevCarLifeShopScreen = null;
    target.carLifeListRecyclerView = null;
    target.refreshLayout = null;
    target.qmuiLoadingView = null;
    target.tevNoData = null;
    target.imvCarLifeShopRegion = null;
    target.rlCarLifeShopRegion = null;
    target.imvCarLifeShopDefaultSort = null;
    target.rlCarLifeShopDefaultSort = null;
    target.imvCarLifeShopScreen = null;
    target.rlCarLifeShopScreen = null;
    target.viewCarLifeShop = null;

    // Each listener is removed before its field is nulled. All six fields are set in the
    // constructor, so unbind relies on construction having completed.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    tevTitleClickView.setOnClickListener(null);
    tevTitleClickView = null;
    searchShopClickView.setOnClickListener(null);
    searchShopClickView = null;
    regionClickView.setOnClickListener(null);
    regionClickView = null;
    defaultSortClickView.setOnClickListener(null);
    defaultSortClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
  }
}
