/*
 * Shows one maintenance order in detail and runs the actions the user can take on it: cancel, pay,
 * pay a make-up amount, book a time, confirm service, evaluate, show a consumption QR code and
 * call the contact. The order comes from the intent as a bean or an id, and the id is loaded
 * through CarLifePresenterImpl. getOrderMessageSuccess then fills the views and picks which
 * buttons to show from the order status. Each request method builds a JSON body, encrypts it into
 * a single "data" field and hands it to the presenter, which answers through the matching Success
 * or Error callback. A single main-thread Handler takes both the one-second countdown ticks of an
 * unpaid order and the Alipay results that come back from a worker thread.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderMessageTwoAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopListActivity;
import com.drasavan.kingbeans.car_lives.ui.CarLifeSelectTimeActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeOrderPaymentOverActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderLoadConfirmMessageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The presenter is built with this activity as both its context and its view, so every request
 * result returns here through the IMineOrderLoadConfirmMessageView callbacks.
 */
public class MineOrderLoadConfirmMessageActivity extends BaseMvpAppActivity<IBaseView,CarLifePresenterImpl> implements IMineOrderLoadConfirmMessageView {

    /**
     * Log tag that LogManager uses for the request and payment traces in this screen.
     */
    private static final String TAG = "MineOrderLoadConfirmMessageActivity";
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_search_qor)
    LinearLayout layout_search_qor;
    @BindView(R.id.layout_shop)
    LinearLayout layout_shop;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.view_order_message_list)
    RecyclerView viewOrderMessageList;
    @BindView(R.id.tev_order_message_user_address)
    TextView tevOrderMessageUserAddress;
    @BindView(R.id.imv_order_message_user_logo)
    ImageView imvOrderMessageUserLogo;
    @BindView(R.id.tev_order_message_user_name)
    TextView tevOrderMessageUserName;
    @BindView(R.id.tev_order_message_user_phone)
    TextView tevOrderMessageUserPhone;
    @BindView(R.id.imv_call_phone)
    ImageView imv_call_phone;
    @BindView(R.id.tev_order_statue_str)
    TextView tev_order_statue_str;
    @BindView(R.id.tev_order_str)
    TextView tev_order_str;
    @BindView(R.id.tev_order_time_str)
    TextView tev_order_time_str;
    @BindView(R.id.tev_order_message_pay_ment_str)
    TextView tev_order_message_pay_ment_str;
    @BindView(R.id.tev_order_message_pay_ment_money)
    TextView tevOrderMessagePayMentMoney;
    @BindView(R.id.tev_order_message_yhq_str)
    TextView tev_order_message_yhq_str;
    @BindView(R.id.tev_order_message_yhq_money)
    TextView tev_order_message_yhq_money;
    @BindView(R.id.tev_mine_order_message_user_phone)
    TextView tevMineOrderMessageUserPhone;
    @BindView(R.id.tev_mine_order_message_user_name)
    TextView tevMineOrderMessageUserName;
    @BindView(R.id.tev_mine_order_message_num)
    TextView tevMineOrderMessageNum;
    @BindView(R.id.tev_mine_order_message_pay_style)
    TextView tevMineOrderMessagePayStyle;
    @BindView(R.id.tev_mine_order_message_create_time)
    TextView tevMineOrderMessageCreateTime;
    @BindView(R.id.tev_mine_order_message_yuyue_num)
    TextView tevMineOrderMessageYuyueNum;
    @BindView(R.id.tev_mine_order_two_close)
    TextView tevMineOrderTwoClose;
    @BindView(R.id.tev_mine_order_two_pay)
    TextView tevMineOrderTwoPay;
    @BindView(R.id.tev_mine_order_two_yuyue)
    TextView tevMineOrderTwoYuyue;
    @BindView(R.id.tev_mine_order_two_over)
    TextView tevMineOrderTwoOver;
    @BindView(R.id.tev_mine_order_two_evaluate)
    TextView tevMineOrderTwoEvaluate;
    @BindView(R.id.tev_mine_order_go_bujiao)
    TextView mTevMineOrderGoBujiao;
    @BindView(R.id.tev_go_bujiao_maney)
    TextView mTevGoBujiaoManey;
    @BindView(R.id.tev_go_bujiao_maney_danwei)
    TextView tev_go_bujiao_maney_danwei;
    @BindView(R.id.layout_go_bujiao_maney)
    LinearLayout mLayoutGoBujiaoManey;
    @BindView(R.id.tev_orders_change_after)
    TextView mTevOrdersChangeAfter;
    @BindView(R.id.view_order_message_product_list)
    RecyclerView view_order_message_product_list;

    private LinearLayoutManager carLifeMineOrderMananager;
    private CarLifeMineOrderMessageTwoAdapter carLifeMineOrderTwoAdapter;
    /**
     * Backing list for the goods RecyclerView; item click positions index into it, so it must hold
     * the same items the adapter was given.
     */
    private List<MineOrderListListBean.DataBean> mineOrderList;
    /**
     * Popup that shows the order's consumption code as a QR image; it is built once in initPopup
     * and reused.
     */
    public CommonPopupWindow qorpWindow;
    /**
     * Yes/no confirmation popup for cancelling the order; only its yes button sends the cancel
     * request.
     */
    public CommonPopupWindow closeWindow;
    private ImageView imv_qor_code;
    private ImageView imv_keeper_ok_close;
    /**
     * Id used to load and refresh the order; it is set only from the intent, so a make-up refresh
     * is skipped when the screen was opened without one.
     */
    private String mOrderId;
    /**
     * Created in initHandler on the main thread, so messages posted from the Timer thread and the
     * payment thread are handled where views may be touched.
     */
    private Handler handler;
    /**
     * Tags Alipay result messages so the handler can tell them apart from the countdown ticks,
     * which use 300.
     */
    private static final int SDK_PAY_FLAG = 400;
    private TextView colseOrderNo;
    private TextView colseOrderYes;
    /**
     * Milliseconds left before an unpaid order expires; handler tick 300 lowers it by 1000 each
     * time.
     */
    private long remainingTime;
    private SimpleDateFormat formatter;
    private String time;
    /**
     * Timer and task stay null while no countdown runs; stopTimer sets both back to null so the
     * next startTimer builds new ones.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Current order. It is null when the screen is opened with only an "orderId" extra and stays
     * null until getOrderMessageSuccess replaces it; onViewClicked checks for this.
     */
    private MineOrderListBean.DataBean.ListBean mOrderBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, because initData configures the bound
        // RecyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_load_confirm_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Adds the inherited loadView as a full-screen, centred overlay on top of the content
        // layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity= Gravity.CENTER;
        addContentView(loadView, layoutParams);
        // The presenter must be assigned here, before getOrderMessage at the end of this method
        // uses it.
        presenter=initPresenter();
        // A serialized "orderBean" takes precedence over an "orderId" string; with a bean, the
        // screen still reloads the full order by its id.
        if (getIntent().getSerializableExtra("orderBean") != null){
            mOrderBean= (MineOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("orderBean");
            mOrderId= mOrderBean.getId();
        }else if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))){
            mOrderId=getIntent().getStringExtra("orderId");
        }else {
            // With neither extra, an empty bean is used, mOrderId stays empty and no order is
            // requested, so the views keep their layout defaults.
            mOrderBean=new MineOrderListBean.DataBean.ListBean();
        }
        mineOrderList=new ArrayList<>();
        carLifeMineOrderMananager=new LinearLayoutManager(this);
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        viewOrderMessageList.setLayoutManager(carLifeMineOrderMananager);
        viewOrderMessageList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the still-empty backing list; getOrderMessageSuccess clears it and
        // fills it again when the order arrives.
        carLifeMineOrderTwoAdapter=new CarLifeMineOrderMessageTwoAdapter(this);
        viewOrderMessageList.setAdapter(carLifeMineOrderTwoAdapter);
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View itemView) {
                MineOrderListListBean.DataBean dataBean=mineOrderList.get(position);

            }
        });
        // The handler must exist before any countdown or payment can post to it.
        initHandler();
        // Only an order id from the intent triggers the first load; every view value set below
        // comes from that response.
        if (!TextUtils.isEmpty(mOrderId)){
            getOrderMessage(mOrderId);
        }
    }

    @Override
    protected void initViews() {
        // Colours the top bar through the base activity helper.
        setTopBar(topbar, R.color.colorYellowB);
        // Lets the window resize when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Both popups are built before initData, so a click that arrives after loading always
        // finds them.
        initPopup();
    }

    private void initPopup() {
        // Full-screen QR popup; its views are looked up in the popup's initViews and stored in
        // activity fields for showKeepperOkShopWindows to fill.
        qorpWindow=new CommonPopupWindow(this,R.layout.popup_order_qor,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                imv_qor_code=contentView.findViewById(R.id.imv_qor_code);
                imv_keeper_ok_close=contentView.findViewById(R.id.imv_keeper_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon only dismisses; the dismiss listener below removes the
                        // dimming.
                        qorpWindow.getPopupWindow().dismiss();
                    }
                });
            }
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                //添加pop窗口关闭事件
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp =getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
        // Cancel confirmation popup, built the same way as the QR popup, with a yes and a no
        // button.
        closeWindow=new CommonPopupWindow(this,R.layout.popup_window_order_close,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                colseOrderYes=contentView.findViewById(R.id.tev_buyer_default_money_yes_btn);
                colseOrderNo=contentView.findViewById(R.id.tev_buyer_default_money_no_btn);
            }

            @Override
            protected void initEvent() {
                colseOrderNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeWindow.getPopupWindow().dismiss();
                    }
                });
                colseOrderYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels with the current order's id; on success cancelOrderListSuccess
                        // closes the screen.
                        cancleOrder(mOrderBean.getId());
                        closeWindow.getPopupWindow().dismiss();
                    }
                });
            }
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                //添加pop窗口关闭事件
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp =getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void initHandler() {
        // Handler(Callback) binds to the looper of the calling thread, which is the main thread
        // here because this runs from onCreate.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    // Countdown tick posted each second by timerTask. It is ignored once the
                    // activity is finishing, so no views are updated after finish().
                    case 300:
                        if (isFinishing()){
                            return false;
                        }
                        // Also covers a negative value, meaning the order had already passed its
                        // expiry when it was loaded: the countdown stops and the screen closes.
                        if (remainingTime<1000){
                            showToast("订单已自动取消!");
                            stopTimer();
                            finish();
                            return false;
                        }
                        // The value is formatted as a duration with GMT so that no local offset is
                        // added. Example: 5,400,000 ms left, less 1000, gives 5,399,000 ms, which
                        // shows as "01:29:59"; values stay under 24 hours because the window is
                        // two hours.
                        remainingTime-=1000;
                        formatter= new SimpleDateFormat("HH:mm:ss");
                        TimeZone timeZoneStr=TimeZone.getTimeZone("GMT+00:00");
                        formatter.setTimeZone(timeZoneStr);
                        time=formatter.format(remainingTime);
                        tev_order_str.setText(time);
                        break;
                    case SDK_PAY_FLAG:
                        // msg.obj is the Map that PayTask.payV2 returned on the payment thread.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        LogManager.i(TAG,"payResult*****"+payResult.toString());
                        // A success from either a continued payment or a make-up payment opens the
                        // payment-complete screen with the current bean and closes this one.
                        if (resultStatus != null && TextUtils.equals(resultStatus, "9000")) {
                            showToast(getResources().getString(R.string.pay_success));
                            Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this, CarLifeOrderPaymentOverActivity.class);
                            intent.putExtra("orderBean",mOrderBean);
                            startActivity(intent);
                            finish();
                        } else {
                            // 判断resultStatus 为非“9000”则按状态码提示
                            if (resultStatus != null && TextUtils.equals(resultStatus, "8000")) {
                                showToast(getString(R.string.payment_in_process));
                            } else if (resultStatus != null && TextUtils.equals(resultStatus, "4000")) {
                                showToast(getString(R.string.pay_failed));
                            } else if (resultStatus != null && TextUtils.equals(resultStatus, "5000")) {
                                showToast(getString(R.string.repeated_payment));
                            } else if (resultStatus != null && TextUtils.equals(resultStatus, "6001")) {
                                showToast(getString(R.string.cancellation_of_payment));
                            } else if (resultStatus != null && TextUtils.equals(resultStatus, "6002")) {
                                showToast(getString(R.string.network_connection_error));
                            } else if (resultStatus != null && TextUtils.equals(resultStatus, "6004")) {
                                showToast(getString(R.string.payment_in_process));
                            } else {
                                // 其它值判断为支付失败
                                showToast(getString(R.string.other_payment_errors));
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Draws the given string, here the order's consumption code, as a QR bitmap of 155 dp square,
     * converted to pixels for this screen.
     */
    private void showKeepperOkShopWindows(String orderId) {
        if (qorpWindow!=null){
            Bitmap qRCodeBitmap = ZXingManager.createQRImage(orderId, ScreenManager.dipTopx(this,155), ScreenManager.dipTopx(this,155));
            imv_qor_code.setImageBitmap(qRCodeBitmap);
            PopupWindow codeWindow = qorpWindow.getPopupWindow();
            // The popup is shown only if it is not already visible, so repeated taps neither stack
            // it nor dim the window twice.
            if (!codeWindow.isShowing()){
                codeWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                codeWindow.setOutsideTouchable(true);
                codeWindow.setFocusable(false);
                codeWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp =getWindow().getAttributes();
                // Dimming is paired with the popup's dismiss listener, which resets alpha to 1 and
                // clears FLAG_DIM_BEHIND.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    private void showCloseOrderWindows() {
        // Same show and dim sequence as the QR popup, undone by closeWindow's dismiss listener.
        PopupWindow codeWindow = closeWindow.getPopupWindow();
        if (!codeWindow.isShowing()){
            codeWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            codeWindow.setOutsideTouchable(true);
            codeWindow.setFocusable(false);
            codeWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp =getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Called from initData; the returned presenter is stored in the inherited presenter field.
        return new CarLifePresenterImpl(this,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //获取订单详情
    private void getOrderMessage(String orderId) {
        // All six request methods follow this sequence. Without a network only a toast is shown.
        // Otherwise the userId and id are serialized to JSON, AES-encrypted and sent as the only
        // "data" field.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            // url and bodyParams are inherited fields shared by every request, so each call
            // overwrites them before use.
            url = "http://api.example:2202/hdMaintain/getOrderById";
            // Clearing first keeps keys from an earlier request out of this body.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("orderId", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                // The plain fields are replaced by the single encrypted "data" entry that the
                // presenter posts.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                // The result comes back in getOrderMessageSuccess or getOrderMessageError.
                presenter.getOrderMessage(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the trace is printed and no request or toast follows, so
                // the screen simply stays as it is.
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //取消订单
    private void cancleOrder(String orderId) {
        // Uses the key "id" rather than "orderId"; the answer arrives in cancelOrderListSuccess or
        // cancelOrderListError.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/cancelOrder";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                presenter.cancelOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //确认服务完成
    private void orderIsOver(String orderId) {
        // Confirms the service as done; orderIsOverSuccess closes the screen.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/orderconfirm";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                presenter.orderIsOver(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //获取店铺信息
    private void getShopMessage(String orderId) {
        // The parameter carries the order's shop id, sent under "shopId"; the answer leads to the
        // booking screen in getShopMessageSuccess.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getShopById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                presenter.getShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //继续支付
    private void payMent(String orderId) {
        // Asks the server for an Alipay order string for an unpaid order; payMentSuccess then
        // starts the Alipay SDK.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/orderOfPay";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                presenter.payMent(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    //前往补缴补缴金额
    private void goBuJiao(String orderId) {
        // Requests payment of the make-up amount; goBuJiaoSuccess either refreshes the order or
        // starts Alipay.
        if(Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/toMakeUp";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataJiemi=AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataJiemi);
                presenter.goBuJiao(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean list) {

    }

    @Override
    public void getSetMealOrderListError(String msg) {
        // An error message of "-1" is treated as an expired login and shows the logout dialog, but
        // only if the activity still exists; any other message is shown as a toast.
        if ("-1".equals(msg)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void cancelOrderListSuccess(String msg) {
        // After a successful cancel, the server message is shown and the screen closes, so no
        // stale status stays visible.
        showToast(msg);
        finish();
    }

    @Override
    public void cancelOrderListError(String msg) {
        if ("-1".equals(msg)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void orderIsOverSuccess(String msg) {
        // After the service is confirmed, the screen closes.
        showToast(msg);
        finish();
    }

    @Override
    public void orderIsOverError(String msg) {
        if ("-1".equals(msg)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void getOrderMessageSuccess(OrderBean orderBean) {
        // A null response or a null data field leaves the screen unchanged.
        if (orderBean!=null&&orderBean.getData()!=null){
            // Both the backing list and the adapter are cleared, so a refresh after a make-up
            // payment does not duplicate the goods.
            mineOrderList.clear();
            carLifeMineOrderTwoAdapter.clearData();
            mOrderBean=orderBean.getData();
            // The countdown text and the make-up views are hidden before the switch, and only the
            // matching status case shows them again.
            tev_order_time_str.setVisibility(View.GONE);
            mLayoutGoBujiaoManey.setVisibility(View.INVISIBLE);
            mTevMineOrderGoBujiao.setVisibility(View.GONE);
            // Status 0 is unpaid with a countdown, 1 paid, 2 service finished awaiting
            // confirmation, 3 awaiting evaluation, 4 and 8 show as completed. Any other value
            // matches no case and only the common fields below are filled.
            switch (mOrderBean.getOrderStatus()){
                case 0:
                    long nowTime = System.currentTimeMillis();
                    // The payment window ends two hours after addTime. Example: an order added 30
                    // minutes ago leaves 7,200,000 − 1,800,000 = 5,400,000 ms.
                    remainingTime=orderBean.getData().getAddTime()+2*60*60*1000-nowTime;
                    tev_order_statue_str.setText("等待买家付款");
                    tev_order_message_pay_ment_str.setText(getResources().getString(R.string.need_pay_ment));
                    tevMineOrderTwoClose.setVisibility(View.VISIBLE);
                    tevMineOrderTwoPay.setVisibility(View.VISIBLE);
                    tev_order_time_str.setVisibility(View.VISIBLE);
                    // stopTimer comes first because startTimer reuses a non-null timer and task,
                    // and scheduling the same TimerTask a second time throws
                    // IllegalStateException.
                    stopTimer();
                    startTimer();
                    break;
                case 1:
                    // When the order needs a make-up payment, the amount, the make-up button and
                    // the change-after link replace the booking button.
                    if (mOrderBean.getNeedMakeUp()==1){
                        mTevOrdersChangeAfter.setVisibility(View.VISIBLE);
                        mTevMineOrderGoBujiao.setVisibility(View.VISIBLE);
                        mLayoutGoBujiaoManey.setVisibility(View.VISIBLE);
                        mTevGoBujiaoManey.setText(mOrderBean.getMakeUpCash()+"");
                        tev_go_bujiao_maney_danwei.setText("元");
                    }else {
                        tevMineOrderTwoYuyue.setVisibility(View.VISIBLE);
                    }
                    // Paid orders show the entry for the consumption QR code.
                    layout_search_qor.setVisibility(View.VISIBLE);
                    tev_order_statue_str.setText("订单已付款");
                    tev_order_str.setText("请及时到店安装");
                    tev_order_message_pay_ment_str.setText(getResources().getString(R.string.is_pay_ment));
                    break;
                case 2:
                    tev_order_statue_str.setText("服务已完成");
                    tev_order_str.setText("去确认");
                    tev_order_message_pay_ment_str.setText(getResources().getString(R.string.is_pay_ment));
                    tevMineOrderTwoOver.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tev_order_statue_str.setText("订单已完成");
                    tev_order_str.setText("请评价");
                    tev_order_message_pay_ment_str.setText(getResources().getString(R.string.is_pay_ment));
                    tevMineOrderTwoEvaluate.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tev_order_str.setVisibility(View.GONE);
                    tev_order_statue_str.setText("订单已完成");
                    tev_order_message_pay_ment_str.setText(getResources().getString(R.string.is_pay_ment));
                    break;
                // Case 8 only changes the status texts; the payment label keeps the value it
                // already had.
                case 8:
                    tev_order_statue_str.setText("订单已完成");
                    tev_order_str.setVisibility(View.GONE);
                    break;
            }
            // The amount is shown with a "元" suffix; a positive coupon is shown as a negative "-￥"
            // amount.
            tevOrderMessagePayMentMoney.setText(mOrderBean.getOrderMoney()+"元");
            if (mOrderBean.getCouponPrice()>0){
                tev_order_message_yhq_str.setVisibility(View.VISIBLE);
                tev_order_message_yhq_money.setVisibility(View.VISIBLE);
                tev_order_message_yhq_money.setText("-￥"+mOrderBean.getCouponPrice());
            }else {
                // INVISIBLE rather than GONE keeps the coupon row's space in the layout.
                tev_order_message_yhq_str.setVisibility(View.INVISIBLE);
                tev_order_message_yhq_money.setVisibility(View.INVISIBLE);
            }
            tevMineOrderMessageNum.setText(mOrderBean.getOrderId());
            tevMineOrderMessagePayStyle.setText("在线支付");
            // Unlike the countdown, the creation time is formatted in the device's default time
            // zone.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String createTime = formatter.format(mOrderBean.getAddTime());
            tevMineOrderMessageCreateTime.setText(createTime);
            // An existing appointment changes the booking button to its "change booking" text.
            if (!TextUtils.isEmpty(mOrderBean.getAppointment())){
                tevMineOrderMessageYuyueNum.setText(mOrderBean.getAppointment());
                tevMineOrderTwoYuyue.setText(getResources().getString(R.string.car_life_change_mine_order_yuyue));
            }else {
                tevMineOrderMessageYuyueNum.setText("无");
                tevMineOrderTwoYuyue.setText(getResources().getString(R.string.car_life_mine_order_yuyue));
            }
            tevOrderMessageUserAddress.setText(mOrderBean.getAddress());
            // Orders without a shop show the customer's name and phone; the call icon later dials
            // whatever phone ends up in this view.
            if (TextUtils.isEmpty(mOrderBean.getShopId())){
                imvOrderMessageUserLogo.setImageResource(R.mipmap.icon_order_user_logo);
                tevOrderMessageUserName.setText(mOrderBean.getCusName());
                tevOrderMessageUserPhone.setText(mOrderBean.getCusPhone());
            }else {
                imvOrderMessageUserLogo.setImageResource(R.mipmap.icon_order_shop_logo);
                tevOrderMessageUserName.setText(mOrderBean.getShopName());
                tevOrderMessageUserPhone.setText(mOrderBean.getShopPhone());
            }
            if (!TextUtils.isEmpty(mOrderBean.getTechnicianName())){
                tevMineOrderMessageUserName.setText(mOrderBean.getTechnicianName());
            }else {
                tevMineOrderMessageUserName.setText("未选择");
            }
            // The technician phone row shows the shop phone, or "无" when there is no shop.
            if (!TextUtils.isEmpty(mOrderBean.getShopId())){
                tevMineOrderMessageUserPhone.setText(mOrderBean.getShopPhone());
            }else {
                tevMineOrderMessageUserPhone.setText("无");
            }
            List<MineOrderListListBean.DataBean> mineOrdersList = new ArrayList<>();
            // With more than one item, plain items are kept and package items only when they are
            // make-up items. Example: A (isPackage 0), B (package, isMakeUp 0) and C (package,
            // isMakeUp 1) give [A, C]; a single item is kept as it is.
            if (mOrderBean.getOrderGoods().size()>1){//组合套餐
                for (MineOrderListListBean.DataBean dataBean:mOrderBean.getOrderGoods()) {
                    if (dataBean.getIsPackage() == 0){//非组合套餐里的内容
                        mineOrdersList.add(dataBean);
                    }else if (dataBean.getIsMakeUp()==1){//组合套餐里的内容是否是补缴商品，如果不是补缴商品则忽略
                        mineOrdersList.add(dataBean);
                    }
                }
            }else {
                mineOrdersList.addAll(mOrderBean.getOrderGoods());
            }
            // The filtered goods are copied into the backing list, and that list is passed to the
            // adapter so item clicks index the same data.
            mineOrderList.addAll(mineOrdersList);
            carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        }
    }

    @Override
    public void getOrderMessageError(String msg) {
        if ("-1".equals(msg)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessage) {
        // The booking screen opens only if the response holds a shop and the current order has an
        // id.
        if (shopMessage != null && shopMessage.getData() != null && shopMessage.getData().getShop() != null) {
            Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this,CarLifeSelectTimeActivity.class);
            if (!TextUtils.isEmpty(mOrderBean.getId())){
                intent.putExtra("orderId",mOrderBean.getId());
                // The shop object returned by the lookup is handed to the time-selection screen
                // together with the order id.
                intent.putExtra("carLifeShopTitleBean",shopMessage.getData().getShop());
                startActivity(intent);
            }
        }
    }

    @Override
    public void getShopMessageError(String msg) {
        if ("-1".equals(msg)){
            if (!isDestroyed()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void payMentSuccess(SetOrderBean msg) {
        // The payment runs on a new thread; its result map goes back through handler as an
        // SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MineOrderLoadConfirmMessageActivity.this);
                // The second argument of payV2 is true, which tells the SDK to show its loading
                // indicator while the payment starts.
                Map<String, String> result = alipay.payV2(msg.getData().getAlipay(), true);
                Message msgs = new Message();
                msgs.what = SDK_PAY_FLAG;
                msgs.obj = result;
                //子线程发送消息到主线程中
                handler.sendMessage(msgs);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void payMentError(String msg) {
        if ("-1".equals(msg)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean msg) {
        // A null data field is ignored and nothing happens.
        if (msg.getData() != null){
            // An HdbcPay of 1 means the make-up was settled without Alipay, so only a success
            // toast and a reload of the order follow.
            if (msg.getData().getHdbcPay() == 1){//补缴已直接支付成功，刷新订单
                showToast(getResources().getString(R.string.pay_success));
                if (!TextUtils.isEmpty(mOrderId)){
                    getOrderMessage(mOrderId);
                }
            }else if (msg.getData().getOrder() != null){
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MineOrderLoadConfirmMessageActivity.this);
                        Map<String, String> result = alipay.payV2(msg.getData().getAlipay(), true);
                        Message msgs = new Message();
                        msgs.what = SDK_PAY_FLAG;
                        msgs.obj = result;
                        //子线程发送消息到主线程中
                        handler.sendMessage(msgs);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void goBuJiaoError(String msg) {
        if ("-1".equals(msg)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        }else {
            showToast(msg);
        }
    }

    private void startTimer() {
        // A timer or task is created only when the field is null, so callers must call stopTimer
        // before restarting the countdown.
        if(timer == null){
            timer = new Timer();
        }
        if(timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 300;
                    handler.sendMessage(message);
                }
            };
        }
        if(timer != null && timerTask != null ) {
            // The first tick fires after one second and then every second; until then the
            // countdown text keeps its earlier value.
            timer.schedule(timerTask,1000,1000);
        }
    }

    /**
     * Cancelling and nulling both objects makes the next startTimer build fresh ones, since a
     * cancelled Timer cannot schedule again.
     */
    private void stopTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so it no longer posts ticks once the activity is destroyed.
        stopTimer();
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tev_mine_order_two_close, R.id.tev_mine_order_two_yuyue, R.id.tev_mine_order_two_pay, R.id.tev_mine_order_two_over, R.id.tev_mine_order_two_evaluate, R.id.tev_mine_order_go_bujiao, R.id.layout_shop, R.id.imv_call_phone, R.id.layout_search_qor, R.id.tev_orders_change_after})
    public void onViewClicked(View view) {
        // Until an order is present, only back and call respond; every other button needs the
        // bean.
        if (mOrderBean == null && view.getId() != R.id.layout_back && view.getId() != R.id.imv_call_phone) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_shop:
                if (!TextUtils.isEmpty(mOrderBean.getShopId())){
                    Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this, CarLifeShopManagerActivity.class);
                    intent.putExtra("ShopId",mOrderBean.getShopId());
                    startActivity(intent);
                }
                break;
            case R.id.imv_call_phone:
                // Dials the number shown in the contact row, which is the customer's or the shop's
                // depending on shopId.
                callPhone(tevOrderMessageUserPhone.getText().toString());
                break;
            case R.id.tev_orders_change_after:
                if (mOrderBean!=null){
                    Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this, MineOrderChangeAfterActivity.class);
                    // Sends the full goods list, including items the list view filtered out,
                    // together with the order amount plus "元".
                    intent.putExtra("orderList",(Serializable) mOrderBean.getOrderGoods());
                    intent.putExtra("money",mOrderBean.getOrderAmountCash()+"元");
                    startActivity(intent);
                }
                break;
            case R.id.layout_search_qor:
                // The QR popup appears only when the order has a consumption code.
                if (!TextUtils.isEmpty(mOrderBean.getConsumptionCode())){
                    showKeepperOkShopWindows(mOrderBean.getConsumptionCode());
                }
                break;
            case R.id.tev_mine_order_two_close:
                showCloseOrderWindows();
                break;
            case R.id.tev_mine_order_two_yuyue:
                // With a shop, the booking screen opens after the shop lookup returns; without
                // one, the shop list opens with an empty shopId.
                if (!TextUtils.isEmpty(mOrderBean.getId())){
                    //有店铺时先查询店铺信息，否则进入店铺列表选择
                    if (!TextUtils.isEmpty(mOrderBean.getShopId())){
                        getShopMessage(mOrderBean.getShopId());
                    }else {
                        Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this,CarLifeEvaluateShopListActivity.class);
                        intent.putExtra("orderId",mOrderBean.getId());
                        intent.putExtra("shopId","");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tev_mine_order_two_pay:
                // Handles the pay button that status 0 shows.
                payMent(mOrderBean.getId());
                break;
            case R.id.tev_mine_order_two_over:
                orderIsOver(mOrderBean.getId());
                break;
            case R.id.tev_mine_order_two_evaluate:
                // Passes the whole order bean to the evaluation screen as "changeBeanList".
                Intent intent=new Intent(MineOrderLoadConfirmMessageActivity.this,CarLifeSendEvaluateActivity.class);
                intent.putExtra("changeBeanList",mOrderBean);
                startActivity(intent);
                break;
            case R.id.tev_mine_order_go_bujiao://去补缴
                if (mOrderBean!=null){
                    goBuJiao(mOrderBean.getId());
                }
                break;
        }
    }

    /**
     * 拨打电话
     * @param phoneNumber
     */
    private void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed; an empty number does nothing.
        if(!TextUtils.isEmpty(phoneNumber)){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        }
    }
}
