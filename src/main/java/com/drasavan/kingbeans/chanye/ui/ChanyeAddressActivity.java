/*
 * Runs a form screen for a contact name, phone number, region and detailed address, with the
 * region picked on a separate screen. onCreate sets the layout, binds the annotated views with
 * ButterKnife, lays the loading view over the content in initViews, and builds the presenter in
 * initData. Tapping the region row starts SetMealPCAActivity with request code CITY_STR.
 * onActivityResult reads back three serializable beans, keeps them in fields and joins their
 * province, city and area names into the address label. The back area closes the screen.
 */
package com.drasavan.kingbeans.chanye.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealPCAActivity;
import com.drasavan.kingbeans.chanye.presenter.address.ChanyeAddressPresenterImpl;
import com.drasavan.kingbeans.chanye.view.IChanyeAddressView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * An MVP screen whose presenter is created in initData. It implements IChanyeAddressView, so the
 * presenter can call showLoading and hideLoading on it.
 */
public class ChanyeAddressActivity extends BaseMvpAppActivity<IBaseView, ChanyeAddressPresenterImpl>
    implements IChanyeAddressView {


  @BindView(R.id.imv_order_back)
  ImageView mImvOrderBack;
  @BindView(R.id.layout_order_back)
  RelativeLayout mLayoutOrderBack;
  @BindView(R.id.tev_order_title)
  TextView mTevOrderTitle;
  @BindView(R.id.order_topbar)
  QMUITopBar mOrderTopbar;
  @BindView(R.id.et_car_life_user_name)
  EditText mEtCarLifeUserName;
  @BindView(R.id.et_car_life_user_phone)
  EditText mEtCarLifeUserPhone;
  @BindView(R.id.tev_car_life_user_address)
  TextView mTevCarLifeUserAddress;
  @BindView(R.id.layout_car_life_user_address)
  LinearLayout mLayoutCarLifeUserAddress;
  @BindView(R.id.et_car_life_user_message_address)
  EditText mEtCarLifeUserMessageAddress;
  @BindView(R.id.imv_is_set_default_btn)
  ImageView mImvIsSetDefaultBtn;
  @BindView(R.id.btn_car_life_save_user)
  Button mBtnCarLifeSaveUser;

  /**
   * Province, city and area from the region picker. They stay null until the picker returns a full
   * set of three, and all three are then replaced together.
   */
  private SetMealPcaPListBean.DataBean mPcaPlistBean;
  private SetMealPcaCListBean.DataBean mPcaClistBean;
  private SetMealPcaAListBean.DataBean mPcaAlistBean;

  /**
   * Serves both as the request code and as the result code the picker must send back.
   * onActivityResult accepts data only when both equal 7001.
   */
  private static final int CITY_STR = 7001;//选择省市区的请求码

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chanye_address);
    // Binding has to follow setContentView, because the views it looks up come from that layout.
    // It also has to come before initViews, which passes the bound mOrderTopbar to setTopBar.
    ButterKnife.bind(this);
    initViews();
    initData();
  }

  @Override
  public void showLoading() {
    // The view is made visible before its animation starts. hideLoading does the reverse, stopping
    // the animation before hiding the view.
    loadView.setVisibility(View.VISIBLE);
    loadView.start();
  }

  @Override
  public void hideLoading() {
    loadView.stop();
    loadView.setVisibility(View.GONE);
  }

  @Override
  protected void initData() {
    presenter = initPresenter();

  }

  @Override
  protected void initViews() {
    // The loading view is added over the whole content at full size, with its gravity set to
    // centre, so it covers the form while it is shown.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    layoutParams.gravity = Gravity.CENTER;
    addContentView(loadView, layoutParams);
    setTopBar(mOrderTopbar, R.color.colorWhiteA);
    // With ADJUST_PAN the window pans, instead of resizing, when the keyboard opens over the
    // address fields.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  protected ChanyeAddressPresenterImpl initPresenter() {
    return new ChanyeAddressPresenterImpl(this, this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only CITY_STR is handled; any other request code leaves every field untouched.
    switch (requestCode) {

      case CITY_STR:
        // A result code other than 7001, for example a plain back press from the picker, keeps the
        // earlier selection.
        if (resultCode == CITY_STR) {
          // If any of the three extras is missing, the earlier beans and label are kept unchanged.
          if (data.getSerializableExtra("PcaP") != null && data.getSerializableExtra("PcaC") != null
              && data.getSerializableExtra("PcaA") != null) {
            mPcaPlistBean = (SetMealPcaPListBean.DataBean) data.getSerializableExtra("PcaP");
            mPcaClistBean = (SetMealPcaCListBean.DataBean) data.getSerializableExtra("PcaC");
            mPcaAlistBean = (SetMealPcaAListBean.DataBean) data.getSerializableExtra("PcaA");
            // The three names are joined with no separator, so province "A", city "B" and area "C"
            // show as "ABC".
            mTevCarLifeUserAddress.setText(mPcaPlistBean.getProvince() + mPcaClistBean.getCity()
                + mPcaAlistBean.getArea());

          }
        }

        break;
    }
  }

  @OnClick({R.id.layout_order_back, R.id.layout_car_life_user_address,
      R.id.btn_car_life_save_user})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_order_back:
        finish();
        break;
      case R.id.layout_car_life_user_address:
        // The chosen region arrives later through onActivityResult under CITY_STR.
        Intent intent = new Intent(ChanyeAddressActivity.this, SetMealPCAActivity.class);
        startActivityForResult(intent, CITY_STR);
        break;
    }
  }


}
