/*
 * Fills SetMealCarListActivity's annotated view fields with views looked up by id under a root
 * view, and sends clicks on the back layout, the top-bar button and the add-car button to the
 * activity's onViewClicked. The one-argument constructor uses the activity window's decor view as
 * that root. unbind sets every bound field to null and removes the three click listeners. A second
 * unbind throws IllegalStateException, because target is already null by then.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class SetMealCarListActivity_ViewBinding implements Unbinder {
  private SetMealCarListActivity target;

  /**
   * The three clickable views are kept in fields so unbind can remove their listeners after the
   * activity fields have been set to null.
   */
  private View layoutBackView;

  private View tevBtnView;

  private View addCarView;

  @UiThread
  public SetMealCarListActivity_ViewBinding(SetMealCarListActivity target) {
    // The decor view is the root of the activity window, so any id set by setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealCarListActivity_ViewBinding(final SetMealCarListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw when the id is not found under source, so every id
    // bound here must exist in activity_shop_mine_car_list.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The view is looked up once, then cast into the activity field, stored for unbind, and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after an accepted
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_btn, "field 'tevBtn' and method 'onViewClicked'");
    target.tevBtn = Utils.castView(view, R.id.tev_btn, "field 'tevBtn'", TextView.class);
    tevBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.recyclerViewMineCarList = Utils.findRequiredViewAsType(source, R.id.recycler_view_mine_car_list, "field 'recyclerViewMineCarList'", RecyclerView.class);
    target.refreshLayoutMineCarList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mine_car_list, "field 'refreshLayoutMineCarList'", SmartRefreshLayout.class);
    target.qmuiLoadingViewMineCarList = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_mine_car_list, "field 'qmuiLoadingViewMineCarList'", QMUILoadingView.class);
    target.tevNoDataMineCarList = Utils.findRequiredViewAsType(source, R.id.tev_no_data_mine_car_list, "field 'tevNoDataMineCarList'", TextView.class);
    target.layoutMineCarList = Utils.findRequiredViewAsType(source, R.id.layout_mine_car_list, "field 'layoutMineCarList'", RelativeLayout.class);
    // The field name btnCarLifeSaveUser is bound to the view with id btn_car_life_add_car.
    view = Utils.findRequiredView(source, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser' and method 'onViewClicked'");
    target.btnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser'", Button.class);
    addCarView = view;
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
    SetMealCarListActivity target = this.target;
    // target is the marker for a live binding. A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure later in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevBtn = null;
    target.topbar = null;
    target.recyclerViewMineCarList = null;
    target.refreshLayoutMineCarList = null;
    target.qmuiLoadingViewMineCarList = null;
    target.tevNoDataMineCarList = null;
    target.layoutMineCarList = null;
    target.btnCarLifeSaveUser = null;

    // Removing the listeners stops the retained views from holding click handlers that call into
    // the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevBtnView.setOnClickListener(null);
    tevBtnView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
  }
}
