/*
 * Shows an order summary screen whose list is backed by CarLifeShopOrderAdapter and whose top bar
 * uses a transparent colour. onCreate inflates and binds the layout, then calls initData and
 * initViews in that order. initData creates the list that initViews hands to the adapter. The back
 * control closes the screen. The payment control shows a short toast, opens MainActivity with a
 * fragment hint, and finishes this activity.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeShopOrderAdapter;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.ShopOrderBean;
import com.drasavan.kingbeans.main.MainActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CarLifeShopOrderActivity extends BaseMvpAppActivity {

  private ShopOrderBean shopOrderBean;
  @BindView(R.id.imv_order_back)
  ImageView imvOrderBack;
  @BindView(R.id.layout_order_back)
  RelativeLayout layoutOrderBack;
  @BindView(R.id.tev_order_title)
  TextView tevOrderTitle;
  @BindView(R.id.order_topbar)
  QMUITopBar orderTopbar;
  @BindView(R.id.tev_order_num)
  TextView tevOrderNum;
  @BindView(R.id.tev_order_car)
  TextView tevOrderCar;
  @BindView(R.id.tev_order_time)
  TextView tevOrderTime;
  @BindView(R.id.tev_order_pay_type)
  TextView tevOrderPayType;
  @BindView(R.id.tev_order_car_user_name)
  TextView tevOrderCarUserName;
  @BindView(R.id.tev_order_car_user_phone)
  TextView tevOrderCarUserPhone;
  @BindView(R.id.rv_order_shop_list)
  RecyclerView rvOrderShopList;
  @BindView(R.id.tev_order_money)
  TextView tevOrderMoney;
  @BindView(R.id.tev_order_payment)
  TextView tevOrderPayment;
  private LinearLayoutManager carLifeShopOrderManager;
  private CarLifeShopOrderAdapter carLifeShopOrderAdapter;
  /**
   * Created empty in initData and passed to the adapter in initViews.
   */
  private List<SetMealListBean.DataBean> shopOrderBeans;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_car_life_shop_order);
    ButterKnife.bind(this);
    // initData must run before initViews; otherwise shopOrderBeans is still null when initViews
    // hands it to the adapter.
    initData();
    initViews();
  }

  @Override
  protected void initData() {
    shopOrderBeans = new ArrayList<>();
  }

  @Override
  protected void initViews() {
    setTopBar(orderTopbar, R.color.colorTransparentA);
    carLifeShopOrderManager = new LinearLayoutManager(this);
    carLifeShopOrderManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvOrderShopList.setLayoutManager(carLifeShopOrderManager);
    // Default animator for item add, remove and move changes in the list.
    rvOrderShopList.setItemAnimator(new DefaultItemAnimator());
    // The adapter receives this activity and mineApplication, which comes from the base class.
    carLifeShopOrderAdapter = new CarLifeShopOrderAdapter(this, mineApplication);
    rvOrderShopList.setAdapter(carLifeShopOrderAdapter);
    // Receives the list that initData just created empty.
    carLifeShopOrderAdapter.addAllData(shopOrderBeans);
  }

  @Override
  protected BasePresenter initPresenter() {
    return null;
  }

  @OnClick({R.id.layout_order_back, R.id.tev_order_payment})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.layout_order_back:
        finish();
        break;

      case R.id.tev_order_payment:
        // Shows a short toast before leaving the screen.
        Toast.makeText(CarLifeShopOrderActivity.this,"结算成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(CarLifeShopOrderActivity.this, MainActivity.class);
        // The extra is keyed fromToWhichFragment with the value CarLifeFragment, which
        // MainActivity can read from its intent.
        intent.putExtra("fromToWhichFragment","CarLifeFragment");
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return to it.
        finish();

        break;
    }
  }
}
