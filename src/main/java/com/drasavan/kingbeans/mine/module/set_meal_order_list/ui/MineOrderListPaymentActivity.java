/*
 * Shows one existing service order, passed in through the intent extra "changeBeanList", and pays
 * for it through the Alipay SDK. onCreate binds the views, then initData fills the summary texts
 * and a one-item list, and then initViews hands that list to the RecyclerView adapter. Tapping the
 * pay button sends the AES-encrypted user id and order id to the presenter. On success,
 * payMentSuccess runs the Alipay PayTask on a background thread and posts the result map to the
 * handler, which toasts the status and, on success, returns to MainActivity. showLoading and
 * hideLoading toggle a full-screen overlay while requests run.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderTwoAdapter;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSetMealOrderView;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的服务订单支付界面
 */
public class MineOrderListPaymentActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeSetMealOrderView {
    private final static String TAG = "CarLifeSetMealOrderActivity";
    /**
     * Used as both the expected request code and the expected result code in onActivityResult.
     */
    private static final int TIME = 6002;
    /**
     * The what value of the message that carries the Alipay result map from the payment thread to
     * the handler.
     */
    private static final int SDK_PAY_FLAG = 300;

    @BindView(R.id.layout_order_back)
    RelativeLayout layoutOrderBack;
    @BindView(R.id.tev_order_payment)
    TextView tevOrderPayment;
    @BindView(R.id.tev_car_life_set_meal_order_time)
    TextView tevCarLifeSetMealOrderTime;//选择日期时间
    @BindView(R.id.tev_car_life_set_meal_order_address_name)
    TextView tevCarLifeSetMealOrderAddressName;//选择门店
    @BindView(R.id.tev_car_life_set_meal_order_user)
    TextView tevCarLifeSetMealOrderUser;//联系人名称
    @BindView(R.id.tev_car_life_set_meal_order_phone)
    TextView tevCarLifeSetMealOrderPhone;//联系人电话
    @BindView(R.id.layout_car_life_set_meal_order_time)
    LinearLayout layoutCarLifeSetMealOrderTime;//选择日期时间
    @BindView(R.id.layout_car_life_set_meal_order_address)
    LinearLayout layoutCarLifeSetMealOrderAddress;//选择门店
    @BindView(R.id.layout_car_life_set_meal_order_user)
    LinearLayout layoutCarLifeSetMealOrderUser;//联系人姓名和手机号码
    @BindView(R.id.tev_car_life_set_meal_order_pay_money)
    TextView tevCarLifeSetMealOrderPayMoney;//总计金额
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.tev_car_life_set_meal_order_list)
    RecyclerView tevCarLifeSetMealOrderList;

    //保险汽服订单布局
    @BindView(R.id.tev_order_num)
    TextView tevOrderNum;//服务订单项数
    @BindView(R.id.tev_order_money)
    TextView tevOrderMoney;//订单金额
    @BindView(R.id.tev_set_meal_order_activity_money)
    TextView tevSetMealOrderActivityMoney;//活动优惠
    @BindView(R.id.tev_order_shop_money)
    TextView tevOrderShopMoney;//储值卡
    @BindView(R.id.tev_order_pay_type)
    TextView tevOrderPayType;//支付方式
    @BindView(R.id.tev_car_life_set_meal_order_all_money)
    TextView tevCarLifeSetMealOrderAllMoney;//实付金额
    @BindView(R.id.tev_order_title)
    TextView tevOrderTitle;
    @BindView(R.id.imv_order_back)
    ImageView imvOrderBack;
    @BindView(R.id.order_topbar)
    QMUITopBar orderTopbar;

    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;//保险汽服订单布局
    private LinearLayoutManager carLifeShopOrderManager;//門店siderList
    /**
     * Holds at most the one order taken from the intent; it stays empty when the extra is absent.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;//我的汽服保险订单列表
    /**
     * Null when the intent has no "changeBeanList" extra; the pay click reads its id.
     */
    private MineOrderListBean.DataBean.ListBean changeMineOrderBean;//实体类传递
    /**
     * Created in initHandler on the thread that runs onCreate, so its callback runs on the main
     * thread.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_mine_order_pay_ment);
        // Binding must come before initData, which writes text into the bound views.
        ButterKnife.bind(this);
        initData();
        // initViews runs after initData so the adapter receives the already filled mineOrderList.
        initViews();
    }

    @Override
    protected void initData() {
        // Overlays loadView full-screen and centered on top of the layout; showLoading and
        // hideLoading switch it on and off.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        addContentView(loadView, flp);
        // The presenter is assigned here, before any click can reach payMent.
        presenter = initPresenter();
        initHandler();

        mineOrderList = new ArrayList<>();
        // The views are filled only when the extra exists; otherwise the list stays empty and the
        // text views keep their layout values.
        if (getIntent().getSerializableExtra("changeBeanList") != null) {
            changeMineOrderBean = (MineOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("changeBeanList");
            mineOrderList.add(changeMineOrderBean);
            tevOrderNum.setText("1项");
            // The amount reads as beans plus cash: oil 100 and cash 20 gives "100豆+20元". The same
            // string fills the order, paid and total amount views.
            tevOrderMoney.setText(changeMineOrderBean.getOrderAmountOil() + "豆+" + changeMineOrderBean.getOrderAmountCash() + "元");
            tevCarLifeSetMealOrderAllMoney.setText(changeMineOrderBean.getOrderAmountOil() + "豆+" + changeMineOrderBean.getOrderAmountCash() + "元");
            tevCarLifeSetMealOrderPayMoney.setText(changeMineOrderBean.getOrderAmountOil() + "豆+" + changeMineOrderBean.getOrderAmountCash() + "元");
            tevCarLifeSetMealOrderAddressName.setText(changeMineOrderBean.getAddress());
            // Keeps the layout's default time text when the order has no appointment.
            if (!TextUtils.isEmpty(changeMineOrderBean.getAppointment()))
                tevCarLifeSetMealOrderTime.setText(changeMineOrderBean.getAppointment());
            tevCarLifeSetMealOrderUser.setText(changeMineOrderBean.getCusName());
            tevCarLifeSetMealOrderPhone.setText(changeMineOrderBean.getCusPhone());
        }
    }

    @Override
    protected void initViews() {
        //用于自定义状态栏衍射效果
        setTopBar(orderTopbar, R.color.colorWhiteA);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //门店订单显示
        carLifeShopOrderManager = new LinearLayoutManager(this);
        carLifeShopOrderManager.setOrientation(LinearLayoutManager.VERTICAL);
        tevCarLifeSetMealOrderList.setLayoutManager(carLifeShopOrderManager);
        tevCarLifeSetMealOrderList.setItemAnimator(new DefaultItemAnimator());
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(this);
        carLifeMineOrderTwoAdapter.setGoneBtn();
        tevCarLifeSetMealOrderList.setAdapter(carLifeMineOrderTwoAdapter);
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    private void initHandler() {
        //创建消息对象
        handler = new Handler(new Handler.Callback() {
            //回调处理msg的方法
            @Override
            public boolean handleMessage(Message msg) {
                // Only SDK_PAY_FLAG is handled; any other what value goes straight to return
                // false.
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the Map returned by payV2 in payMentSuccess; the cast is
                        // unchecked.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToast(getResources().getString(R.string.pay_success));
                            // On success, MainActivity is opened with "fromToWhichFragment" set to
                            // "MineFragment". This activity then finishes, so back does not return
                            // to the paid order.
                            Intent intent = new Intent(MineOrderListPaymentActivity.this, MainActivity.class);
                            intent.putExtra("fromToWhichFragment", "MineFragment");
                            MineOrderListPaymentActivity.this.startActivity(intent);
                            finish();
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // 支付结果确认中
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            // 支付失败
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            // 重复请求
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            // 用户中途取消
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            // 网络连接出错
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;
                    }
                }
                // Returning false lets the Handler also run its own handleMessage after this
                // callback.
                return false;
            }
        });
    }

    /**
     * Builds the request from the current user id and the given order id, turns it into JSON and
     * AES-encrypts it. It then replaces the whole body with a single "data" entry holding the
     * ciphertext before calling the presenter. Without a network it only shows a toast and sends
     * nothing.
     */
    private void payMent(String id) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop.example:2202/hdMaintain/orderOfPay";
            // Cleared first so entries left from an earlier call are not sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", id);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // If encryption or decryption throws, the stack trace is printed and no request is
            // made, with no message to the user.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is used only for the log line below.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.payMent(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    /**
     * This callback and the ones through setMealOrderError are empty, as are the user-info and
     * award callbacks below; this screen reacts only to payment results and loading.
     */
    @Override
    public void initUserDefaultSuccess(AddUserAddressBean bean) {

    }

    @Override
    public void initUserDefaultError(String error) {

    }

    @Override
    public void getNearShopSuccess(CarLifeShopTitleBean bean) {

    }

    @Override
    public void getNearShopError(String error) {

    }

    @Override
    public void setMealOrderSuccess(SetOrderBean bean) {

    }

    @Override
    public void setMealOrderError(String error) {

    }

    @Override
    public void payMentSuccess(final SetOrderBean bean) {
        // payV2 blocks until Alipay returns, so it runs on a new thread. The result map reaches
        // the main thread through handler as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MineOrderListPaymentActivity.this);
                // The second argument, true, asks the SDK to show its own loading indicator; the
                // order string comes from bean.getData().getAlipay().
                Map<String, String> result = alipay.payV2(bean.getData().getAlipay(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void payMentError(String error) {
        // An error of "-1" shows the logout dialog, skipped while the activity is finishing so no
        // dialog is attached to a closing window. Any other error text is shown as a toast as is.
        if ("-1".equals(error)) {
            if (!isFinishing())
                AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(error);
        }
    }

    @Override
    public void userInfoSuccess(UserInfoBean bean) {

    }

    @Override
    public void userInfoError(String error) {

    }

    @Override
    public void searchRokieAwardUseSuccess(YhqsUserBean yhqsUserBean) {

    }

    @Override
    public void searchRokieAwardUseError(String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates the time text only when both the request code and the result code equal TIME and
        // the "time" extra is non-empty; other codes are ignored.
        switch (requestCode) {
            //修改选择时间、门店以及联系方式
            case TIME:
                if (resultCode == TIME) {
                    if (!TextUtils.isEmpty(data.getStringExtra("time")))
                        tevCarLifeSetMealOrderTime.setText(data.getStringExtra("time"));
                }
                break;
        }
    }

    @OnClick({R.id.layout_order_back, R.id.layout_car_life_set_meal_order_time,
            R.id.layout_car_life_set_meal_order_address, R.id.layout_car_life_set_meal_order_user,
            R.id.tev_order_payment})
    public void onViewClicked(View v) {
        // The default label sits between the cases but catches only ids that have no case. The
        // time, address and user layouts land there and do nothing.
        switch (v.getId()) {
            case R.id.layout_order_back://返回按鈕
                finish();
                break;
            default:
                break;
            case R.id.tev_order_payment://订单支付
                // Relies on changeMineOrderBean set in initData; the order id is the only value
                // sent besides the user id.
                payMent(changeMineOrderBean.getId());
                break;
        }
    }
}
