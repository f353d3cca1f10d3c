/*
 * Connects CarLifeSelectTechnicianListActivity to its layout. The constructor looks up each view
 * by id in a source view, casts it and stores it in the activity's matching field, and routes
 * clicks on layout_back to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source, so it must run after setContentView. unbind reverses the work,
 * nulling every bound field and removing the click listener, and may be called only once.
 */
package com.drasavan.kingbeans.car_lives.ui;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeSelectTechnicianListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CarLifeSelectTechnicianListActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's layoutBack field has
   * been nulled.
   */
  private View layoutBackView;

  @UiThread
  public CarLifeSelectTechnicianListActivity_ViewBinding(CarLifeSelectTechnicianListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeSelectTechnicianListActivity_ViewBinding(final CarLifeSelectTechnicianListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id or
    // the view has another type, so the layout and these fields must stay in step.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // layout_back is looked up once and used twice, for the field and for the click binding, so
    // the description names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not run
    // onViewClicked and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.imvSearchShop = Utils.findRequiredViewAsType(source, R.id.imv_search_shop, "field 'imvSearchShop'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevChackeItemName = Utils.findRequiredViewAsType(source, R.id.tev_chacke_item_name, "field 'tevChackeItemName'", TextView.class);
    target.layoutChackeItemOne = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_one, "field 'layoutChackeItemOne'", LinearLayout.class);
    target.imvCarLifeShopConsumptionTitleImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_consumption_title_img, "field 'imvCarLifeShopConsumptionTitleImg'", ImageView.class);
    target.tevCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_name, "field 'tevCarLifeShopConsumptionTitleName'", TextView.class);
    target.layoutCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_consumption_title_name, "field 'layoutCarLifeShopConsumptionTitleName'", LinearLayout.class);
    target.tevCarLifeGetOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_get_order_num, "field 'tevCarLifeGetOrderNum'", TextView.class);
    target.tevCarLifeShopConsumptionTitleScore = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_score, "field 'tevCarLifeShopConsumptionTitleScore'", TextView.class);
    target.layoutChackeItemTwo = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_two, "field 'layoutChackeItemTwo'", LinearLayout.class);
    target.imvShowChanckeShop = Utils.findRequiredViewAsType(source, R.id.imv_show_chancke_shop, "field 'imvShowChanckeShop'", ImageView.class);
    target.layoutChackeItem = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item, "field 'layoutChackeItem'", LinearLayout.class);
    target.carLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'carLifeListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeSelectTechnicianListActivity target = this.target;
    // A second call throws IllegalStateException instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.imvSearchShop = null;
    target.topbar = null;
    target.tevChackeItemName = null;
    target.layoutChackeItemOne = null;
    target.imvCarLifeShopConsumptionTitleImg = null;
    target.tevCarLifeShopConsumptionTitleName = null;
    target.layoutCarLifeShopConsumptionTitleName = null;
    target.tevCarLifeGetOrderNum = null;
    target.tevCarLifeShopConsumptionTitleScore = null;
    target.layoutChackeItemTwo = null;
    target.imvShowChanckeShop = null;
    target.layoutChackeItem = null;
    target.carLifeListRecyclerView = null;

    // Removing the listener drops its captured reference to the activity, which it holds through
    // target.onViewClicked.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

  }
}
