/*
 * Looks up each annotated view of ShopMineCarListActivity in the given root view and assigns it to
 * the matching field. It also routes clicks on the back layout, the top-bar text button and the
 * add-car button to the activity's onViewClicked. unbind undoes this by setting every bound field
 * to null and removing the three click listeners.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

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

public class ShopMineCarListActivity_ViewBinding implements Unbinder {
  private ShopMineCarListActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are set to null.
   */
  private View layoutBackView;

  private View tevBtnView;

  private View btnCarLifeAddCarView;

  @UiThread
  public ShopMineCarListActivity_ViewBinding(ShopMineCarListActivity target) {
    // The window's decor view is used as the search root, so this constructor must be called after
    // setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMineCarListActivity_ViewBinding(final ShopMineCarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change fails at bind time.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
    // handled, which limits double taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_btn, "field 'tevBtn' and method 'onViewClicked'");
    target.tevBtn = Utils.castView(view, R.id.tev_btn, "field 'tevBtn'", TextView.class);
    tevBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.recyclerViewMineCarList = Utils.findRequiredViewAsType(source, R.id.recycler_view_mine_car_list, "field 'recyclerViewMineCarList'", RecyclerView.class);
    target.refreshLayoutMineCarList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mine_car_list, "field 'refreshLayoutMineCarList'", SmartRefreshLayout.class);
    target.qmuiLoadingViewMineCarList = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_mine_car_list, "field 'qmuiLoadingViewMineCarList'", QMUILoadingView.class);
    target.tevNoDataMineCarList = Utils.findRequiredViewAsType(source, R.id.tev_no_data_mine_car_list, "field 'tevNoDataMineCarList'", TextView.class);
    target.layoutMineCarList = Utils.findRequiredViewAsType(source, R.id.layout_mine_car_list, "field 'layoutMineCarList'", RelativeLayout.class);
    // The id is btn_car_life_add_car, but the field it fills is named btnCarLifeSaveUser.
    view = Utils.findRequiredView(source, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser' and method 'onViewClicked'");
    target.btnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser'", Button.class);
    btnCarLifeAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMineCarListActivity target = this.target;
    // target becomes null on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, which is why the list callbacks
    // check for null first.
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

    // Removing the listeners keeps clicks that arrive after unbind from calling onViewClicked on
    // the released activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevBtnView.setOnClickListener(null);
    tevBtnView = null;
    btnCarLifeAddCarView.setOnClickListener(null);
    btnCarLifeAddCarView = null;
  }
}
