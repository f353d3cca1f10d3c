/*
 * Connects a CarLifeConsumptionListActivity to its views. One constructor searches under the
 * window's decor view and the other under any root it is given. Both fill 37 of the activity's
 * fields and give six views a debouncing click listener that calls the activity's onViewClicked.
 * unbind clears each of those fields and listeners and can succeed only once per instance.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeConsumptionListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and used as the already-cleared flag. The listeners reach the activity
   * through the final constructor parameter, not through this field.
   */
  private CarLifeConsumptionListActivity target;

  /**
   * This field and the five after it keep, in binding order, each view that got a click listener,
   * so unbind can remove those listeners after the activity's fields are cleared.
   */
  private View view2131755245;

  private View view2131755431;

  private View view2131755432;

  private View view2131755433;

  private View view2131755436;

  private View view2131755439;

  @UiThread
  public CarLifeConsumptionListActivity_ViewBinding(CarLifeConsumptionListActivity target) {
    // The decor view is the search root here, so this form must run after setContentView; before
    // that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is made under source, and an id that occurs more than once there resolves to the
   * first match that View.findViewById returns.
   */
  @UiThread
  public CarLifeConsumptionListActivity_ViewBinding(final CarLifeConsumptionListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the quoted field, if the id is missing. The AsType and
    // castView forms also throw when the view is not of the stated class, so the layout and the
    // field types must agree.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // A clickable view is found once untyped, then cast into its field and kept in a view field
    // for unbind, which is why the local variable is reused.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // Debouncing means a second tap posted before the first has been handled is dropped, so
    // onViewClicked gets one call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so one onViewClicked receives every tap from all
        // six views together with the view that caused it.
        target.onViewClicked(clicked);
      }
    });
    target.tevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'tevTitleOne'", TextView.class);
    // tevTitleTwo is both a field and a click target, unlike tevTitleOne bound just above.
    view = Utils.findRequiredView(source, R.id.tev_title_two, "field 'tevTitleTwo' and method 'onViewClicked'");
    target.tevTitleTwo = Utils.castView(view, R.id.tev_title_two, "field 'tevTitleTwo'", TextView.class);
    view2131755431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_search_shop, "field 'imvSearchShop' and method 'onViewClicked'");
    target.imvSearchShop = Utils.castView(view, R.id.imv_search_shop, "field 'imvSearchShop'", ImageView.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed to a library widget, so the layout must declare a QMUITopBar or a subclass there for
    // the cast to succeed; the same applies to the SmartRefreshLayout and QMUILoadingView below.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_region, "field 'tevCarLifeShopRegion'", TextView.class);
    target.tevCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_default_sort, "field 'tevCarLifeShopDefaultSort'", TextView.class);
    target.tevCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_screen, "field 'tevCarLifeShopScreen'", TextView.class);
    target.carLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'carLifeListRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    // The region, default-sort and screen rows each bind an icon field and, separately, a
    // clickable RelativeLayout. Only the RelativeLayout gets a listener.
    target.imvCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_region, "field 'imvCarLifeShopRegion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion' and method 'onViewClicked'");
    target.rlCarLifeShopRegion = Utils.castView(view, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion'", RelativeLayout.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imvCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_default_sort, "field 'imvCarLifeShopDefaultSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort' and method 'onViewClicked'");
    target.rlCarLifeShopDefaultSort = Utils.castView(view, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort'", RelativeLayout.class);
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imvCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_screen, "field 'imvCarLifeShopScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen' and method 'onViewClicked'");
    target.rlCarLifeShopScreen = Utils.castView(view, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen'", RelativeLayout.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound with the untyped lookup, so the field stays a plain View and no cast check applies.
    target.viewCarLifeShop = Utils.findRequiredView(source, R.id.view_car_life_shop, "field 'viewCarLifeShop'");
    // Underscore-named fields are bound the same way, because the lookup is by id and the name
    // serves only as the error label.
    target.layout_chacke_item = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item, "field 'layout_chacke_item'", LinearLayout.class);
    target.tev_chacke_item_name = Utils.findRequiredViewAsType(source, R.id.tev_chacke_item_name, "field 'tev_chacke_item_name'", TextView.class);
    target.layout_chacke_item_one = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_one, "field 'layout_chacke_item_one'", LinearLayout.class);
    target.layout_chacke_item_two = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_two, "field 'layout_chacke_item_two'", LinearLayout.class);
    target.imv_show_chancke_shop = Utils.findRequiredViewAsType(source, R.id.imv_show_chancke_shop, "field 'imv_show_chancke_shop'", ImageView.class);
    target.imvCarLifeShopConsumptionTitleImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_consumption_title_img, "field 'imvCarLifeShopConsumptionTitleImg'", ImageView.class);
    target.tevCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_name, "field 'tevCarLifeShopConsumptionTitleName'", TextView.class);
    target.layoutCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_consumption_title_name, "field 'layoutCarLifeShopConsumptionTitleName'", LinearLayout.class);
    target.tevCarLifeShopConsumptionTitleScore = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_score, "field 'tevCarLifeShopConsumptionTitleScore'", TextView.class);
    target.tevCarLifeShopConsumptionTitleOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_order, "field 'tevCarLifeShopConsumptionTitleOrder'", TextView.class);
    target.tevCarLifeShopConsumptionTitleCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_close_order, "field 'tevCarLifeShopConsumptionTitleCloseOrder'", TextView.class);
    target.tevCarLifeShopConsumptionTitleAddress = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_address, "field 'tevCarLifeShopConsumptionTitleAddress'", TextView.class);
    target.tevCarLifeShopConsumptionTitleAddressKm = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_address_km, "field 'tevCarLifeShopConsumptionTitleAddressKm'", TextView.class);
    target.imvCarLifeShopConsumptionTitleInspect = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_consumption_title_inspect, "field 'imvCarLifeShopConsumptionTitleInspect'", ImageView.class);
    target.tevCarLifeShopConsumptionTitleInspect = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_inspect, "field 'tevCarLifeShopConsumptionTitleInspect'", TextView.class);
    // Both RecyclerViews are required like every other lookup, so leaving either out of the layout
    // makes construction throw.
    target.rv_consumption_list_shop_trade = Utils.findRequiredViewAsType(source, R.id.rv_consumption_list_shop_trade, "field 'rv_consumption_list_shop_trade'", RecyclerView.class);
    target.rl_consumption_list_tags = Utils.findRequiredViewAsType(source, R.id.rl_consumption_list_tags, "field 'rl_consumption_list_tags'", RecyclerView.class);
  }

  /**
   * Nulls the fields in the order they were bound and then detaches the listeners. After it
   * returns, code in the activity that reads a bound field gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeConsumptionListActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitleOne = null;
    target.tevTitleTwo = null;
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
    target.layout_chacke_item = null;
    target.tev_chacke_item_name = null;
    target.layout_chacke_item_one = null;
    target.layout_chacke_item_two = null;
    target.imv_show_chancke_shop = null;
    target.imvCarLifeShopConsumptionTitleImg = null;
    target.tevCarLifeShopConsumptionTitleName = null;
    target.layoutCarLifeShopConsumptionTitleName = null;
    target.tevCarLifeShopConsumptionTitleScore = null;
    target.tevCarLifeShopConsumptionTitleOrder = null;
    target.tevCarLifeShopConsumptionTitleCloseOrder = null;
    target.tevCarLifeShopConsumptionTitleAddress = null;
    target.tevCarLifeShopConsumptionTitleAddressKm = null;
    target.imvCarLifeShopConsumptionTitleInspect = null;
    target.tevCarLifeShopConsumptionTitleInspect = null;
    target.rv_consumption_list_shop_trade = null;
    target.rl_consumption_list_tags = null;

    // Each kept view loses its listener before the reference is dropped, so a tap after unbind
    // cannot reach the activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
  }
}
