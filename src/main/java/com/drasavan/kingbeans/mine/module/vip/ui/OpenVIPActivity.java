/*
 * Shows the VIP purchase screen: the user's profile and VIP expiry, the card price with an
 * optional hdbc deduction, and entries to invite, feedback and shop-keeper screens. On creation
 * the presenter and a main-thread Handler are set up, the views are filled from the cached user
 * info, and an encrypted card-info request goes to the presenter, which answers through the
 * IOpenVIPView callbacks. vipCardStyleSuccess stores money and hdbc, which the deduction toggle
 * and buyVipCard read later, so both stay 0.0 until that reply arrives. A purchase reply either
 * finishes the screen at once or runs Alipay on a worker thread whose result comes back through
 * the Handler as a toast.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.feed_back.VipFeedBackActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.InviteShopActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.vip.bean.VipMessageBean;
import com.drasavan.kingbeans.mine.module.vip.presenter.OpenVIPPresenterImpl;
import com.drasavan.kingbeans.mine.module.vip.view.IOpenVIPView;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Map;

/**
 *  开通VIP
 */

public class OpenVIPActivity extends BaseMvpAppActivity<IBaseView, OpenVIPPresenterImpl> implements IOpenVIPView {
    /**
     * Tag passed to every LogManager call in this class.
     */
    private static final String TAG = "OpenVIPActivity";
    @BindView(R.id.view_top_bar)
    View view_top_bar;
    @BindView(R.id.imv_open_vip_back)
    ImageView imvOpenVipBack;
    @BindView(R.id.layout_open_vip_back)
    RelativeLayout layoutOpenVipBack;
    @BindView(R.id.topbar_open_vip)
    QMUITopBar topbarOpenVip;
    @BindView(R.id.imv_vip_top_bg)
    ImageView mImvVipTopBg;
    @BindView(R.id.layout_vip_discount_bg)
    LinearLayout layoutVipDiscountBg;
    @BindView(R.id.tev_discoun_str)
    TextView tevDiscounStr;
    @BindView(R.id.tev_open_vip_title)
    TextView tevOpenVipTitle;
    @BindView(R.id.tev_open_vip_price_yuan)
    TextView tevOpenVipPriceYuan;
    @BindView(R.id.tev_open_vip_price_num)
    TextView tevOpenVipPriceNum;
    @BindView(R.id.tev_open_vip_btn)
    TextView tevOpenVipBtn;
    @BindView(R.id.imv_kefu)
    ImageView mImvKefu;
    @BindView(R.id.imv_duanxin)
    ImageView mImvDuanxin;
    @BindView(R.id.tev_duanxin)
    TextView mTevDuanxin;
    @BindView(R.id.imv_laxin)
    ImageView mImvLaxin;
    /**
     * Filled by vipCardStyleSuccess as the invite-coupon count text.
     */
    @BindView(R.id.tev_laxin_num)
    TextView tev_laxin_num;
    @BindView(R.id.imv_buqian)
    ImageView mImvBuqian;
    /**
     * Filled by vipCardStyleSuccess as the re-sign card count text.
     */
    @BindView(R.id.tev_buqian_num)
    TextView tev_buqian_num;
    @BindView(R.id.layout_vip_fb)
    RelativeLayout layout_vip_fb;

    @BindView(R.id.imv_head_portrait)
    CircleImageView imv_head_portrait;
    @BindView(R.id.tev_user_name)
    TextView tev_user_name;
    @BindView(R.id.tev_user_phone)
    TextView tev_user_phone;
    @BindView(R.id.tev_vip_time)
    TextView tev_vip_time;
    @BindView(R.id.layout_hdbc)
    LinearLayout mLayoutHdbc;
    @BindView(R.id.tev_dikou)
    TextView mTevDikou;
    /**
     * Tapping this icon flips isUseHDBC; its image shows the current checked state.
     */
    @BindView(R.id.imv_is_change_hdbc)
    ImageView mImvIsChangeHdbc;
    /**
     * Shows the hdbc amount that can be deducted, which is the smaller of the wallet balance and
     * the card price.
     */
    @BindView(R.id.tev_hdbc)
    TextView mTevHdbc;
    @BindView(R.id.layout_invite_shop)
    LinearLayout layout_invite_shop;
    @BindView(R.id.layout_invite_friends)
    LinearLayout layout_invite_friends;

    private Unbinder bind;//绑定框架
    private Intent intent;//Intent
    private Handler handler;
    private String cardRightStr = "";
    /**
     * The "what" code for Alipay result messages posted to handler, and the only case
     * handleMessage acts on.
     */
    private static final int SDK_PAY_FLAG = 200;//阿里支付请求码
    private static final int PAYMENTCODE = 2004;
    private String mOrderId;//订单ID
    private boolean isFirst = true;
    /**
     * Passed to buyVipCard when the open button is tapped.
     */
    private String clienckCardId;//点击卡类型
    private Bundle bundle;
    /**
     * sellerView, buyerView and closeView are built by initViewpagerSpot from the same spot
     * layouts, each with its own background.
     */
    private View sellerView;
    private View buyerView;
    private View closeView;
    /**
     * When true, buyVipCard adds the hdbc field to the request and the shown price is money minus
     * hdbc.
     */
    private boolean isUseHDBC = false;
    /**
     * Actual card price from the card-info reply; the deduction toggle restores this value when
     * switched off.
     */
    private double money;
    /**
     * Deductible amount, reset to 0.0 on every card-info reply and then set to min(wallet hdbc,
     * price), or left at 0.0 when there is no wallet.
     */
    private double hdbc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: ButterKnife must bind before initViews touches the views, and
        // initData must create the presenter before initLoadData sends the first request through
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        bind = ButterKnife.bind(this);
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        // Assigned here because initVipMessage, run later in onCreate, calls
        // presenter.vipCardStyle.
        presenter = initPresenter();
        intent = getIntent();
        bundle = intent.getExtras();
        // Built on the main thread during onCreate, so the Handler uses the main looper and
        // payment results posted from worker threads are handled on the UI thread.
        initHandler();
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        //获取会员卡购买信息
        initVipMessage();
    }

    @Override
    protected void initViews() {
        // The spacer view is sized to the status bar height so the transparent top bar sits below
        // the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(params);
        view_top_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(topbarOpenVip, R.color.colorTransparentA);
        // 消费记录（卖家/买家由 MineFragment 传来的 style 决定）
        topbarOpenVip.addRightTextButton(getString(R.string.consumption_record), R.id.tev_vip_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the "style" extra from the launching intent, or 2 when the extra is
                // absent, so the record screen gets the same value this screen was opened with.
                startActivity(new Intent(OpenVIPActivity.this, VipConsumptionRecordActivity.class).putExtra("style", getIntent().getIntExtra("style", 2)));
            }
        });
        initViewpagerSpot();
        //设置购买卡背景
        layoutVipDiscountBg.setBackgroundResource(R.color.colorYellowO);
        tevDiscounStr.setTextColor(getResources().getColor(R.color.colorYellowQ));
        tevOpenVipPriceNum.setTextColor(getResources().getColor(R.color.colorYellowQ));
        tevOpenVipPriceYuan.setTextColor(getResources().getColor(R.color.colorYellowQ));
        String userImage = "";
        String nickName = "";
        String userName = "";
        // term stays 0 when there is no cached user info or no VIP info, and that case shows the
        // expired text.
        Long term = 0L;
        if (mineApplication.getUserInfoJson() != null) {
            //用户信息
            UserInfoBean.DataBean userInfo = mineApplication.getUserInfoJson();
            userImage = userInfo.getUser().getUserImage();
            userName = userInfo.getUser().getUserName();
            nickName = userInfo.getUser().getNickName();
            if (userInfo.getVipInfo() != null) {
                term = userInfo.getVipInfo().getTerm();
            }
        }
        // Only a positive term is treated as a valid expiry time and formatted through
        // DateManager; zero or a negative value shows as expired.
        if (term > 0) {
            tev_vip_time.setText("有效期至：" + DateManager.millisecondConvertedToDateSeconds(term));
        } else {
            tev_vip_time.setText("有效期至：已过期");
        }
        tev_user_name.setText(isEmpty(nickName));
        tev_user_phone.setText(isEmpty(userName));
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.priority(Priority.HIGH);
        options.error(R.mipmap.icon_head_portrait);
        options.placeholder(R.mipmap.icon_head_portrait);
        // userImage is appended to a fixed image host; an empty value just loads the bare host,
        // and Glide then falls back to the default avatar set as the error image.
        Glide.with(this).load("http://images.example:2302/" + userImage).apply(options).into(imv_head_portrait);
    }

    /**
     * 初始化ViewPager的点
     */
    private void initViewpagerSpot() {
        // Each spot is inflated with no parent, so the views are not attached to any layout here.
        sellerView = LayoutInflater.from(this).inflate(R.layout.layout_vip_pager_spot_clicken, null);
        sellerView.findViewById(R.id.tev_click_spot).setBackgroundResource(R.drawable.bg_open_seller_vip_spot_clienck);
        buyerView = LayoutInflater.from(this).inflate(R.layout.layout_vip_pager_spot_clicken, null);
        buyerView.findViewById(R.id.tev_click_spot).setBackgroundResource(R.drawable.bg_open_buyer_vip_spot_clienck);
        closeView = LayoutInflater.from(this).inflate(R.layout.layout_vip_pager_spot_clicken_close, null);
    }

    @Override
    protected OpenVIPPresenterImpl initPresenter() {
        return new OpenVIPPresenterImpl(this, this);
    }

    private void initHandler() {
        // Handles only SDK_PAY_FLAG messages sent by the payment threads; every other what is
        // ignored.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /*
                            对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                        */
                        payResult.getResult();
                        // A null status fails every null-checked branch below and ends in the
                        // generic other-errors toast.
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToast(getResources().getString(R.string.pay_success));
                            //通知支付结果
                            finish();
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
        // loadView is not declared here; showLoading and hideLoading start and stop it and flip
        // its visibility to match.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void vipCardStyleSuccess(VipMessageBean vipMessageBean) {
        // Skips all view updates when the screen is already closing, because the reply may arrive
        // after finish.
        if (!isFinishing()) {
            if (vipMessageBean != null) {
                if (vipMessageBean.getData() != null) {
                    VipMessageBean.DataBean data = vipMessageBean.getData();
                    tev_buqian_num.setText("补签卡" + data.getReSign() + "张");
                    tev_laxin_num.setText("拉新券" + data.getInviteCoupon() + "张");
                    tevOpenVipPriceNum.setText("" + data.getActualAmount());
                    // For example, a price of 99 with a wallet balance of 30 gives hdbc 30, while
                    // a balance of 120 gives hdbc 99, so the deducted price never drops below 0.
                    money = data.getActualAmount();
                    hdbc = 0.0d;
                    if (mineApplication.getUserInfoJson() != null && mineApplication.getUserInfoJson().getUserWallet() != null) {
                        if (mineApplication.getUserInfoJson().getUserWallet().getHdbc() >= data.getActualAmount()) {
                            mTevHdbc.setText("" + data.getActualAmount());
                            hdbc = data.getActualAmount();
                        } else {
                            mTevHdbc.setText("" + mineApplication.getUserInfoJson().getUserWallet().getHdbc());
                            hdbc = mineApplication.getUserInfoJson().getUserWallet().getHdbc();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void vipCardStyleError(String errorResult) {
        connectionError(errorResult);
    }

    @Override
    public void buyerMemberSuccess(AlipayPaymentBean.DataBean data) {
        LogManager.i(TAG, "buyerMemberSuccess success***" + data);
        // The signed order string from the server, passed unchanged to the Alipay SDK.
        final String orderInfo = data.getAlipay();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than
                // on the UI thread.
                PayTask alipay = new PayTask(OpenVIPActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to handler moves the result map back to the main thread, where the toast
                // and finish calls run.
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void buyerMemberError(String errorResult) {
        connectionError(errorResult);
    }

    @Override
    public void sellerMemberSuccess(final AlipayPaymentBean.DataBean data) {
        LogManager.i(TAG, "buyerMemberSuccess success***" + data);
        // An empty order string, or one without the substring "alipay", is taken as already paid:
        // the success toast shows and the screen closes without starting Alipay.
        if (TextUtils.isEmpty(data.getAlipay()) || data.getAlipay().indexOf("alipay") == -1) {
            showToast(getResources().getString(R.string.pay_success));
            //通知支付结果
            finish();
        } else {
            // Otherwise the payment runs the same way as in buyerMemberSuccess.
            final String orderInfo = data.getAlipay();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OpenVIPActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sellerMemberError(String errorResult) {
        connectionError(errorResult);
    }

    /**
     * 网络或服务器错误
     *
     * @param string 错误信息
     */
    private void connectionError(String string) {
        // No dialog or toast is shown once the screen is finishing.
        if (!isFinishing()) {
            // The presenter reports "-1" for the case that opens the log-out dialog; any other
            // text is shown as a toast.
            if ("-1".equals(string)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(string);
            }
        }
    }

    /**
     * 获取会员卡购买信息
     */
    private void initVipMessage() {
        // With no network the request is not sent at all, and only a toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //获取会员卡购买信息
            url = "http://shop.example:2202/hdOil/getVIpCardList";
            // bodyParams is shared across requests, so it is cleared first to drop keys left from
            // an earlier request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Example: the map serializes to JSON with a single userId key, which is then
            // AES-encrypted as a whole.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Cleared again so the outgoing body holds only the encrypted string under the key
                // data.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.vipCardStyle(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 购买会员卡
     *
     * @param clienckCardId 卡类型ID
     */
    private void buyVipCard(String clienckCardId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //购买会员卡
            url = "http://shop.example:2202/hdOil/payUserVIp";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // hdbc is sent only when the deduction toggle is on; with no wallet it is sent as
            // "0.0".
            if (isUseHDBC) {
                bodyParams.put("hdbc", "" + hdbc);
            }
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                // The purchase goes through sellerMember, so its reply arrives in
                // sellerMemberSuccess or sellerMemberError.
                presenter.sellerMember(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @OnClick({R.id.layout_invite_friends, R.id.imv_is_change_hdbc, R.id.layout_vip_fb, R.id.layout_invite_shop, R.id.layout_open_vip_back, R.id.tev_open_vip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_invite_friends:
                startActivity(InviteFriendsActivity.class);
                break;
            case R.id.imv_is_change_hdbc:
                // Example: money 99 and hdbc 30 show 69 when the toggle is switched on and 99
                // again when it is switched off; Arith.sub does the subtraction.
                if (isUseHDBC) {
                    isUseHDBC = false;
                    mImvIsChangeHdbc.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    tevOpenVipPriceNum.setText("" + money);
                } else {
                    isUseHDBC = true;
                    mImvIsChangeHdbc.setImageResource(R.mipmap.icon_car_life_technician_check);
                    tevOpenVipPriceNum.setText("" + Arith.sub(money, hdbc));
                }
                break;
            case R.id.layout_vip_fb:
                startActivity(VipFeedBackActivity.class);
                break;
            case R.id.layout_invite_shop:
                // A real-name authentication type of 1 is required; anyone else only sees a toast
                // asking them to verify first.
                if (mineApplication.getRealNameAuthenticationType() == 1) {
                    // Opens InviteShopActivity only when isKeepershop is 1, a keeper term string
                    // exists and compare_date on it does not return 1; otherwise opens
                    // ShopHousekeeperActivity.
                    if (mineApplication.isKeepershop() == 1 && !TextUtils.isEmpty(mineApplication.getKeepershopTrem())
                            && compare_date(mineApplication.getKeepershopTrem()) != 1) {
                        intent = new Intent(this, InviteShopActivity.class);
                    } else {
                        intent = new Intent(this, ShopHousekeeperActivity.class);
                    }
                    startActivity(intent);
                } else {
                    showToast(getResources().getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.layout_open_vip_back:
                finish();
                break;
            case R.id.tev_open_vip_btn:
                buyVipCard(clienckCardId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Calls unInit on HandlerMessage, then unbinds the ButterKnife views before the base class
        // finishes its own teardown.
        HandlerMessage.getInstance();
        HandlerMessage.unInit();
        bind.unbind();
        super.onDestroy();
    }

}
