/*
 * Shows a list screen with a top bar, a refreshable vertical list, a loading view, an empty-state
 * text, and a bottom bar holding a check-all icon, an amount and a payment button. onCreate
 * inflates the layout and binds the views. initData and initViews are overrides of the base
 * activity. They add the base class's loadView over the content, attach the list's layout manager,
 * style the top bar and choose how the soft keyboard shifts the window. Four views report to one
 * click handler.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeShopCarAdapter;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeShopCarActivity extends BaseMvpAppActivity {

  @BindView(R.id.imv_back)
  ImageView imvBack;
  @BindView(R.id.layout_back)
  RelativeLayout layoutBack;
  @BindView(R.id.tev_car_life_shop_car)
  TextView tevCarLifeShopCar;
  @BindView(R.id.tev_car_life_shop_car_make)
  TextView tevCarLifeShopCarMake;
  @BindView(R.id.layout_car_life_shop_car_make)
  RelativeLayout layoutCarLifeShopCarMake;
  @BindView(R.id.topbar)
  QMUITopBar topbar;
  @BindView(R.id.recycler_view_car_life_set_meal)
  RecyclerView recyclerViewCarLifeSetMeal;
  @BindView(R.id.refresh_layout_car_life_set_meal)
  SmartRefreshLayout refreshLayoutCarLifeSetMeal;
  @BindView(R.id.qmui_loading_view_car_life_set_meal)
  QMUILoadingView qmuiLoadingViewCarLifeSetMeal;
  @BindView(R.id.tev_no_data_car_life_set_meal)
  TextView tevNoDataCarLifeSetMeal;
  @BindView(R.id.fl_mine_wallet_huangdou)
  LinearLayout flMineWalletHuangdou;
  @BindView(R.id.imv_car_life_shop_car_check_all)
  ImageView imvCarLifeShopCarCheckAll;
  @BindView(R.id.tev_order_money)
  TextView tevOrderMoney;
  @BindView(R.id.tev_order_payment)
  TextView tevOrderPayment;
  /**
   * Vertical layout manager for recyclerViewCarLifeSetMeal, created in initData.
   */
  private LinearLayoutManager carLifeMineOrderMananager;
  private CarLifeShopCarAdapter carLifeShopCarAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_life_shop_car);
    // Binding must follow setContentView so the decor view already contains the bound ids;
    // otherwise the required lookups throw.
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    // MATCH_PARENT in both directions with centre gravity makes loadView span the whole content
    // area, and addContentView appends it after the inflated layout, so it is drawn on top.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    layoutParams.gravity = Gravity.CENTER;
    addContentView(loadView, layoutParams);

    carLifeMineOrderMananager = new LinearLayoutManager(this);
    carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerViewCarLifeSetMeal.setLayoutManager(carLifeMineOrderMananager);
  }

  @Override
  protected void initViews() {
    setTopBar(topbar, R.color.colorWhiteA);
    // ADJUST_PAN pans the window to keep a focused field visible instead of resizing the layout
    // when the keyboard opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  protected BasePresenter initPresenter() {
    // No presenter is created for this screen; the base class receives null.
    return null;
  }

  /**
   * These four ids must match the views that the binding class wires to this method; the back
   * layout's case finishes the activity.
   */
  @OnClick({R.id.layout_back, R.id.layout_car_life_shop_car_make, R.id.imv_car_life_shop_car_check_all, R.id.tev_order_payment})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.layout_back:
        finish();
        break;
    }
  }
}
