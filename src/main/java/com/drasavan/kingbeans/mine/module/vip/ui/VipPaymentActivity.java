/*
 * Shows a VIP payment QR code with its amount and message, and queries the server for the order's
 * payment state. onCreate binds the views. initData then reads the intent extras, creates the
 * timer and the presenter, and sends the first query, and initViews fills in the text. Each query
 * sends the user and order ids as AES-encrypted JSON through the presenter, and the results come
 * back through the IVipPaymentView callbacks. pamentLoading schedules the next query after 2000
 * ms, paymentSuccess cancels it and finishes with result 200, and onDestroy cancels any query
 * still pending.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenShotManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.vip.presenter.OpenVIPPresenterImpl;
import com.drasavan.kingbeans.mine.module.vip.view.IVipPaymentView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VipPaymentActivity extends BaseMvpAppActivity<IBaseView, OpenVIPPresenterImpl>
    implements IVipPaymentView {
  private static final String TAG = "VipPaymentActivity";
  @BindView(R.id.imv_vip_payment_back)
  ImageView imvVipPaymentBack;
  @BindView(R.id.imv_vip_payment_img)
  ImageView imvVipPaymentImg;
  @BindView(R.id.layout_vip_payment_back)
  RelativeLayout layoutVipPaymentBack;
  @BindView(R.id.tev_vip_payment_title)
  TextView tevVipPaymentTitle;
  @BindView(R.id.topbar_vip_payment)
  QMUITopBar topbarVipPayment;
  @BindView(R.id.tev_vip_payment_money)
  TextView tevVipPaymentMoney;
  @BindView(R.id.tev_vip_card_day_num)
  TextView tevVipCardDayNum;
  @BindView(R.id.tev_vip_payment_img_save_btn)
  TextView tevVipPaymentImgSaveBtn;
  /* 订单编号 */
  private String orderId;
  /* 提示信息 */
  private String msg;
  /* 支付二维码 */
  private String qrcode;
  /* 支付金额 */
  private double amount;
  /* 定时器 */
  private Handler handler;
  private Runnable runnable;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vip_payment);
    // Binding must come before initViews, because the @BindView fields are null until then.
    ButterKnife.bind(this);
    initData();
    initViews();
  }

  @Override
  protected void initData() {
    /* 初始化定时器 */
    initTimeRunnable();
    /* 订单编号 */
    orderId = getIntent().getStringExtra("orderId");
    /* 提示信息 */
    msg = getIntent().getStringExtra("msg");
    /* 支付二维码 */
    qrcode = getIntent().getStringExtra("paymentImg");
    /* 支付金额 */
    amount = getIntent().getDoubleExtra("paymentMoney", 0D);
    // The timer, orderId and presenter must all exist before initLoadData: the first query uses
    // the presenter, and a pamentLoading reply posts to handler without a null check.
    presenter = initPresenter();
    initLoadData();
  }

  @Override
  protected void initLoadData() {
    super.initLoadData();
    initPaymentImg();
  }

  @Override
  protected void initViews() {
    setTopBar(topbarVipPayment, R.color.colorWhiteA);
    // Double.toString gives "9.9" for 9.9 and "10.0" for 10, and a missing paymentMoney extra
    // shows "0.0".
    tevVipPaymentMoney.setText(Double.toString(amount));
    tevVipCardDayNum.setText(msg);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The QR bitmap is sized to the ImageView, whose size is known only after layout, so it is
    // built each time the window gains focus. A null bitmap leaves the current image in place.
    if (hasFocus) {
      Bitmap qrBitmap = ZXingManager.createQRImage(qrcode, imvVipPaymentImg.getWidth(), imvVipPaymentImg.getHeight());
      if (qrBitmap != null) {
        imvVipPaymentImg.setImageBitmap(qrBitmap);
      }
    }
  }

  @Override
  protected OpenVIPPresenterImpl initPresenter() {
    return new OpenVIPPresenterImpl(this, this);
  }

  /**
   * @description 定时器
   */
  private void initTimeRunnable() {
    handler = new Handler();
    runnable = new Runnable() {
      @Override
      public void run() {
        initPaymentImg();
      }
    };
  }

  /**
   * @description 查询支付结果（是否支付）
   */
  private void initPaymentImg() {
    // With no network, nothing is sent and this method does not reschedule itself.
    if (Okhttp3Manager.isNetworkAvailable(this)) {
      url = "http://pay.example:2202/tran/getPayOrderState";
      // bodyParams and url are inherited. Clearing drops the previous query's entries before the
      // plain ids are added.
      bodyParams.clear();
      bodyParams.put("userId", mineApplication.getUserId_2());
      bodyParams.put("orderId", orderId);
      String jsonDta = MapManager.mapToJsonStr(bodyParams);
      LogManager.i(TAG, "jsonDta*****" + jsonDta);
      try {
        /* 加密 */
        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
        // The plain map is replaced by a single data entry that holds the encrypted JSON, and that
        // map is what the presenter receives.
        bodyParams.clear();
        bodyParams.put("data", dataEncrypt);

        String dataNew = AESManager.aesDecrypt(dataEncrypt);
        LogManager.i(TAG, "dataNew*****" + dataNew);

        presenter.getVipPaymentEnd(url, bodyParams);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      showToast(getResources().getString(R.string.please_check_the_network_connection));
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * @description 支付成功
   */
  @Override
  public void paymentSuccess(String msg) {
    // Posted to the UI thread because the callback may arrive on another thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (handler != null) {
          // Removing the pending query stops one from firing after finish.
          handler.removeCallbacks(runnable);
        }
        showToast(getResources().getString(R.string.car_life_advertisement_pay));
        // Result code 200 tells the starting activity that the payment went through.
        setResult(200);
        finish();
      }
    });
  }

  @Override
  public void pamentLoading() {
    // Each call posts one more initPaymentImg after 2000 ms, and repeated calls form the polling
    // loop.
    handler.postDelayed(runnable, 2000);
  }

  @Override
  public void paymentError(String errorMsg) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Skips UI work while the activity is finishing. An error text of "-1" opens the log-out
        // dialog instead of a toast.
        if (!(isFinishing())) {
          if (("-1").equals(errorMsg)) {
            AlertDialogManager.showLogOutAlertDialog(VipPaymentActivity.this);
          } else {
            showToast(errorMsg);
          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The queued runnable references this activity, so removing it stops a query from running
    // after destruction.
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
    super.onDestroy();
  }

  @OnClick({R.id.layout_vip_payment_back, R.id.tev_vip_payment_img_save_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_vip_payment_back:
        finish();
        break;
      case R.id.tev_vip_payment_img_save_btn:
        // The save button takes a screenshot through ScreenShotManager and then shows a fixed
        // toast.
        ScreenShotManager.takeScreenShot(this);
        showToast("保存截图");
        break;
      default:
        break;
    }
  }

}
