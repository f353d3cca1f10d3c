/*
 * Screen for buying or renewing one VIP level. It shows the cached user, the plan's price and
 * term, and a pay button that runs Alipay. Every onResume starts a chain of requests through
 * VipShenPresenterImpl: user lookup, then plan information, then, if the application holds a
 * type-2 VIP entry, the user's own VIP record. Each request's reply triggers the next. Plan
 * information stores vipId, which the pay button needs. A payment order returns an Alipay order
 * string. PayTask runs it on a worker thread and posts the result back to a main-thread Handler. A
 * success status sets a result chosen by the "type" extra and closes the screen.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealRecommendActivity;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.VipShenInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.presenter.VipShenPresenterImpl;
import com.drasavan.kingbeans.mine.module.shen_vip.view.VipShenView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Map;

/**
 * Acts as the VipShenView that the presenter checks for, so every presenter callback below lands
 * in this activity.
 */
public class VipShenActivity extends BaseMvpAppActivity<IBaseView, VipShenPresenterImpl> implements VipShenView {
    private static final String TAG = "VipShenActivity";

    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.topbar_open_vip)
    QMUITopBar mTopbarOpenVip;
    @BindView(R.id.tev_open_vip_title)
    TextView mTevOpenVipTitle;
    @BindView(R.id.imv_open_vip_back)
    ImageView mImvOpenVipBack;
    @BindView(R.id.layout_open_vip_back)
    RelativeLayout mLayoutOpenVipBack;
    @BindView(R.id.imv_head_portrait)
    CircleImageView mImvHeadPortrait;
    @BindView(R.id.tev_user_name)
    TextView mTevUserName;
    @BindView(R.id.tev_user_phone)
    TextView mTevUserPhone;
    @BindView(R.id.tev_vip_shen_money)
    TextView mTevVipShenMoney;
    @BindView(R.id.tev_vip_shen_payment)
    TextView mTevVipShenPayment;
    @BindView(R.id.tev_vip_str)
    TextView mTevVipStr;
    @BindView(R.id.tev_vip_time)
    TextView mTevVipTime;
    @BindView(R.id.layout_payment)
    LinearLayout layout_payment;

    /**
     * Tags Alipay results posted to the handler; it has to match the case in initHandler.
     */
    private static final int SDK_PAY_FLAG = 203;
    private Handler handler;
    /**
     * Read once from the launch intent. It decides which result intent is set after a successful
     * payment.
     */
    private String type;


    /**
     * 支付宝支付时需要使用到的id
     */
    private String vipId;

    /**
     * Views are set up before initData, so the presenter and handler exist by the time onResume
     * starts the first request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_shen);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // Shows the base class's loadView; the presenter calls this before every request and
        // hideLoading when each one finishes.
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
        // The presenter has to exist before onResume calls initUserInfo, which uses it.
        presenter = initPresenter();
        // The handler is created here, on the main thread, so it is bound to the main looper and
        // can update UI when Alipay results arrive from the worker thread.
        initHandler();
        // Only "setmeal", "order" and "manager" are acted on after payment. Any other value still
        // lets the screen finish, but sets no result.
        type = isEmpty(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initViews() {
        // Sizes the top spacer to the status bar height and makes it transparent, so the
        // transparent top bar sits below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(params);
        mViewTopBar.setBackgroundColor(this.getResources().getColor(R.color.colorTransparentA));
        setTopBar(mTopbarOpenVip, R.color.colorTransparentA);

        //加载字体字段库
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/oiltype.ttf");
        // 应用字体
        mTevVipStr.setTypeface(typeface);

        String userImg = "";
        String phone = "";
        String nickName = "";
        // When no cached user info exists, name, phone and image stay empty strings. The text
        // views then get whatever isEmpty returns for "", and the avatar request uses just the
        // image host.
        if (mineApplication.getUserInfoJson() != null) {
            UserInfoBean.DataBean dataBean = mineApplication.getUserInfoJson();
            userImg = dataBean.getUser().getUserImage();
            phone = dataBean.getUser().getUserName();
            nickName = dataBean.getUser().getNickName();
        }
        mTevUserName.setText(isEmpty(nickName));
        mTevUserPhone.setText(isEmpty(phone));
        // Glide shows the default head icon both while loading and when the load fails, and caches
        // the avatar in both memory and disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.priority(Priority.HIGH);
        requestOptions.error(R.mipmap.icon_head_portrait);
        requestOptions.placeholder(R.mipmap.icon_head_portrait);
        Glide.with(this)
                .load("http://images.example:2302/" + userImg)
                .apply(requestOptions)
                .into(mImvHeadPortrait);
    }

    @Override
    protected VipShenPresenterImpl initPresenter() {
        return new VipShenPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume and on every resume, including returning from the Alipay
        // screen. The load chain, and with it the price, term and button label, is refreshed each
        // time the screen reappears.
        initUserInfo();
        super.onResume();
    }

    private void initHandler() {
        // The callback returns false, so after it runs the Handler's own handleMessage is also
        // called.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // The worker thread posts the Map returned by PayTask.payV2, which makes
                        // this unchecked cast match what is sent.
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        // 同步返回需要验证的信息
                        payResult.getResult();
                        // resultStatus decides every branch below; null falls through to the
                        // generic error toast.
                        String resultStatus = payResult.getResultStatus();

                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showToast(getResources().getString(R.string.pay_success));
                            // The "type" extra picks the result intent. For example, "order" sets
                            // result code 2002 with isPayment=true on an intent naming
                            // CarLifeSetMealOrderActivity. The caller reads that result when this
                            // screen finishes.
                            switch (type) {
                                case "setmeal":
                                    Intent intent = new Intent(VipShenActivity.this, SetMealRecommendActivity.class);
                                    intent.putExtra("isPayment", true);
                                    setResult(2002, intent);
                                    break;
                                case "order":
                                    Intent intent2 = new Intent(VipShenActivity.this, CarLifeSetMealOrderActivity.class);
                                    intent2.putExtra("isPayment", true);
                                    setResult(2002, intent2);
                                    break;
                                case "manager":
                                    Intent intent3 = new Intent(VipShenActivity.this, CarLifeShopManagerActivity.class);
                                    intent3.putExtra("isPayment", true);
                                    setResult(2002, intent3);
                                    break;
                            }
                            // The screen closes after any success status, whether or not a result
                            // was set.
                            VipShenActivity.this.finish();
                        } else {
                            // 判断resultStatus 为非9000则代表可能支付失败
                            // “9000” 订单支付成功
                            // “8000” 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            // “4000” 订单支付失败
                            // “5000” 重复请求
                            // “6001” 用户中途取消
                            // “6002” 网络连接出错
                            // “6004” 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            // “其它” 其它支付错误
                            if (resultStatus != null && "8000".equals(resultStatus)) {//支付结果未知
                                //请求（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                                showToast(getString(R.string.payment_in_process));
                            } else if (resultStatus != null && "4000".equals(resultStatus)) {
                                //订单支付失败
                                showToast(getString(R.string.pay_failed));
                            } else if (resultStatus != null && "5000".equals(resultStatus)) {
                                //重复请求
                                showToast(getString(R.string.repeated_payment));
                            } else if (resultStatus != null && "6001".equals(resultStatus)) {
                                //用户中途取消
                                showToast(getString(R.string.cancellation_of_payment));
                            } else if (resultStatus != null && "6002".equals(resultStatus)) {
                                //网络连接出错
                                showToast(getString(R.string.network_connection_error));
                            } else if (resultStatus != null && "6004".equals(resultStatus)) {
                                //支付结果未知（有可能已经支付成功
                                showToast(getString(R.string.payment_in_process));
                            } else {
                                //其它支付错误
                                showToast(getString(R.string.other_payment_errors));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 根据用户id查询用户信息
     */
    private void initUserInfo() {
        // Without a network the chain stops here, so plan information and the pay button's vipId
        // are not loaded on this resume.
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        // url and bodyParams are fields shared by all four request builders, so each builder
        // overwrites url and clears the map before filling it.
        url = "http://api.example:2202/" + "hdUser/v2/getUserById";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);
        try {
            // The JSON of the plain parameters is encrypted with AESManager. The map is then
            // cleared and refilled, so the body sent holds only the "data" key with the
            // ciphertext.
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            // The ciphertext is decrypted again only to log the round trip; the decrypted text is
            // not sent.
            String decrypt = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + decrypt);

            presenter.userInfo(url, bodyParams);
        } catch (Exception e) {
            // An encryption failure is only printed. No request is sent and the chain stops
            // without a message to the user.
            e.printStackTrace();
        }
    }

    /**
     * 初始化认证VIP信息数据
     */
    private void initVipShenInfo() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        url = "http://api.example:2202/" + "hdVip/getVipInfo";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // "type" is 2 here and in getMineVipShenInfo, the same level checked with
        // getVipTypeBean(2).
        bodyParams.put("type", "2");
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String decrypt = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + decrypt);
            // A reply arrives in initVipShenInfoSuccess or initVipShenInfoError.
            presenter.initVipShenInfo(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付升级申请人
     */
    private void paymentVipShenOrder() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        url = "http://api.example:2202/" + "hdVip/payVip";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // vipId comes from the last plan information reply; the click handler only calls this
        // method once that value is non-empty.
        bodyParams.put("id", vipId);
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String decrypt = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + decrypt);
            // A successful reply arrives in paymentVipShenOrderSuccess, which starts the Alipay
            // payment.
            presenter.paymentVipShenOrder(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户申请升级信息
     */
    private void getMineVipShenInfo() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        // Fetches the user's own record for this VIP level; its term decides whether the button
        // reads "renew" or "open now".
        url = "http://api.example:2202/" + "hdVip/getMyVipInfo";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "2");
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String decrypt = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + decrypt);
            presenter.getMineVipShenInfo(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initVipShenInfoSuccess(VipShenInfoBean vipShenInfoBean) {
        // Replies that arrive after finish() has begun are ignored, as in every callback below.
        if (!isFinishing() && vipShenInfoBean != null) {
            if (vipShenInfoBean.getData() != null) {
                // The term is shown as a count of months. For example, a term of "12" gives
                // "有效期：12个月".
                mTevVipTime.setText("有效期：" + isEmpty(vipShenInfoBean.getData().getTerm()) + "个月");
                mTevVipShenMoney.setText("￥" + vipShenInfoBean.getData().getActualAmount());
                // Storing the plan id here is what enables the pay button; the id is converted to
                // a string by concatenation.
                vipId = vipShenInfoBean.getData().getId() + "";
            }
        }
        // The user's own VIP record is fetched only when the application holds an entry for type
        // 2. Otherwise the button keeps its layout label.
        if (mineApplication.getVipTypeBean(2) != null) {
            getMineVipShenInfo();
        }
    }

    @Override
    public void initVipShenInfoError(String errorMsg) {
        if (!isFinishing()) {
            // An error text of "-1" is treated as a lost login and shows the log-out dialog
            // instead of a toast, as in each error callback here.
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
                // After other errors the chain still continues to the user's VIP record, so the
                // button label can be set without plan data.
                if (mineApplication.getVipTypeBean(2) != null) {
                    getMineVipShenInfo();
                }
            }
        }
    }

    @Override
    public void paymentVipShenOrderSuccess(AlipayPaymentBean alipayPaymentBean) {
        if (!isFinishing() && alipayPaymentBean != null) {
            if (alipayPaymentBean.getData() != null) {
                // getAlipay() supplies the signed order string that is handed to PayTask
                // unchanged.
                final String orderInfo = alipayPaymentBean.getData().getAlipay();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(VipShenActivity.this);
                        // payV2 blocks until the Alipay flow ends, so it runs on this new thread.
                        // Passing true lets the SDK show its loading UI.
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Sends the result map to the main-thread handler, where the SDK_PAY_FLAG
                        // case interprets it.
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void paymentVipShenOrderError(String errorMsg) {
        if (!isFinishing()) {
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }
        }
    }

    @Override
    public void getMineVipShenInfoSuccess(VipInfoBean vipInfoBean) {
        if (!isFinishing() && vipInfoBean != null) {
            // getTerm() is compared with DateManager.getNowDate(). A term still in the future
            // shows its date and "去续费"; an equal or past term shows "立即开通".
            long nowDate = DateManager.getNowDate();
            if (vipInfoBean.getTerm() > nowDate) {
                mTevVipTime.setText("有效期至：" + DateManager.millisecondConvertedToDate(Long.valueOf(vipInfoBean.getTerm())));
                mTevVipShenPayment.setText("去续费");
            } else {
                // An expired term leaves mTevVipTime as set by initVipShenInfoSuccess, showing the
                // plan's length in months.
                mTevVipShenPayment.setText("立即开通");

            }
        }
    }

    @Override
    public void getMineVipShenInfoError(String errorMsg) {
        if (!isFinishing()) {
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }
        }
    }

    @Override
    public void userInfoSuccess(UserInfoBean userInfoBean) {
        // The user reply itself is not read; it only moves the chain on to plan information.
        if (!isFinishing()) {
            initVipShenInfo();
        }
    }

    @Override
    public void userInfoError(String errorMsg) {
        if (!isFinishing()) {
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
                // Apart from the log-out case, a failed user lookup still loads plan information,
                // so the pay button can be enabled.
                initVipShenInfo();
            }
        }
    }

    @OnClick({R.id.layout_open_vip_back, R.id.tev_vip_shen_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_open_vip_back:
                VipShenActivity.this.finish();
                break;
            case R.id.tev_vip_shen_payment:
                // A tap before any plan reply has set vipId is ignored, so no order is created
                // without a plan id.
                if (!TextUtils.isEmpty(vipId)) {
                    paymentVipShenOrder();
                }
                break;
        }
    }
}
