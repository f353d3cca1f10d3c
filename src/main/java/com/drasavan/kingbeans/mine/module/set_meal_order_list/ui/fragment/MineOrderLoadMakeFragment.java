/*
 * Shows the user's orders of one type in a paged, pull-to-refresh list and turns taps on row
 * buttons into navigation, a QR-code popup, a shop lookup or a top-up payment. Every server call
 * builds a parameter map, turns it into JSON, AES-encrypts it into a single "data" field and
 * passes it to the presenter. Results come back through the IMineOrderListView callbacks.
 * currentPage and mineOrderList are shared between the request side and
 * getSetMealOrderListSuccess, which advances the page and rebuilds the adapter from the
 * accumulated list. isRefresh records whether the running request came from refresh or load-more,
 * so the matching indicator is finished. Alipay payment runs on a worker thread and reports back
 * through the Handler set up in initHandler.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderTwoAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopListActivity;
import com.drasavan.kingbeans.car_lives.ui.CarLifeSelectTimeActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderChangeAfterActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: of the interface callbacks, only those for the order list, the
 * shop lookup and the top-up call do any work.
 */
public class MineOrderLoadMakeFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {
    private static final String TAG = "MineOrderLoadPayMentFragment";
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    /**
     * Built once in initPopup and reused for every QR code shown; the popup's content views are
     * cached in the fields below.
     */
    public CommonPopupWindow qorpWindow;

    /**
     * Filled by the popup's initViews; imv_qor_code gets a new bitmap each time a code is shown.
     */
    private ImageView imv_qor_code, imv_keeper_ok_close;

    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;
    private LinearLayoutManager carLifeMineOrderMananager;
    /**
     * Page number sent with the next list request: 1 at start and on refresh, then the returned
     * pageNum plus one after each non-empty page.
     */
    private int currentPage;
    /**
     * Rows from every page loaded so far; the adapter is always refilled from this list, so a
     * click position indexes straight into it.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    /**
     * True for a pull-to-refresh and false for a load-more; checked to finish the matching
     * indicator on success, failure or no network.
     */
    private boolean isRefresh;
    /**
     * Order being booked, kept between the getShopMessage request and getShopMessageSuccess, which
     * puts it into the booking intent.
     */
    private String changeOrderId;
    /**
     * The what value of the Message that carries the Alipay result map to the handler.
     */
    private static final int SDK_PAY_FLAG = 300;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_bind = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // Views must be bound before initData runs, because initData configures recyclerView and
        // refreshLayout straight away.
        unbinder = ButterKnife.bind(this, view_bind);
        initData();
        initViews();
        return view_bind;
    }

    @Override
    protected void initData() {
        currentPage = 1;
        mineOrderList = new ArrayList<>();
        carLifeMineOrderMananager = new LinearLayoutManager(getActivity());
        carLifeMineOrderMananager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(carLifeMineOrderMananager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(getActivity());
        recyclerView.setAdapter(carLifeMineOrderTwoAdapter);
        // The adapter starts empty; rows arrive later through getSetMealOrderListSuccess.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Valid because the adapter is filled from mineOrderList, so both hold the same
                // rows in the same order.
                MineOrderListBean.DataBean.ListBean listBean = mineOrderList.get(position);
                switch (view.getId()) {
                    case R.id.tev_orders_change_after://退款售后
                        Intent tuiKuanAfterIntent = new Intent(getActivity(), MineOrderChangeAfterActivity.class);
                        // Hands over the order's goods list as a Serializable extra and the cash
                        // amount with a currency suffix appended.
                        tuiKuanAfterIntent.putExtra("orderList", (Serializable) listBean.getOrderGoods());
                        tuiKuanAfterIntent.putExtra("money", listBean.getOrderAmountCash() + "元");
                        startActivity(tuiKuanAfterIntent);
                        break;
                    case R.id.tev_mine_order_two_yuyue://预约保养
                        if (!TextUtils.isEmpty(listBean.getId())) {
                            changeOrderId = listBean.getId();

                            // With a known shop, its details are fetched first and
                            // getShopMessageSuccess opens the time picker; without one, the shop
                            // list opens with an empty shopId.
                            if (!TextUtils.isEmpty(listBean.getShopId())) {
                                getShopMessage(listBean.getShopId());
                            } else {
                                Intent yuyueIntet = new Intent(getActivity(), CarLifeEvaluateShopListActivity.class);
                                yuyueIntet.putExtra("orderId", changeOrderId);
                                yuyueIntet.putExtra("shopId","");
                                startActivity(yuyueIntet);
                            }
                        }
                        break;
                    case R.id.tev_mine_order_two_evaluate://去评价
                        break;
                    case R.id.tev_mine_order_two_use_qor://查看核销码
                        // The QR popup opens only when the order has a consumption code; with an
                        // empty code the tap does nothing.
                        if (!TextUtils.isEmpty(listBean.getConsumptionCode())) {
                            showKeepperOkShopWindows(listBean.getConsumptionCode());
                        }
                        break;
                    case R.id.tev_mine_order_two_over://去完成
                        break;
                    case R.id.tev_mine_order_two_pay://去付款
                        break;
                    case R.id.tev_mine_order_two_close:
                        break;
                    case R.id.tev_mine_order_go_bujiao:
                        goBuJiao(listBean.getId());
                        break;
                    default:
                        // Any other tapped view, such as the row itself, opens the detail screen
                        // only for statuses 0 to 4; for example, status 5 falls through and
                        // nothing happens.
                        if (listBean != null) {
                            switch (listBean.getOrderStatus()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    Intent intent = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    intent.putExtra("orderBean", listBean);
                                    startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more leaves currentPage as the last success set it, so it asks for the page
                // after the last one received.
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Resetting to page 1 makes the reply carry pageNum 1, which clears the old rows
                // before the new ones are added.
                currentPage = 1;
                getOrderList();
            }
        });
        // The presenter has to exist before the first getOrderList, because the request is sent
        // through it.
        presenter = initPresenter();
        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, a refresh starts with no delay and runs onRefresh, so
        // the list reloads from page 1, for example after returning from a detail or payment
        // screen.
        refreshLayout.autoRefresh(0);

    }

    @Override
    protected void initViews() {
        initPopup();
        initHandler();
    }

    private void initPopup() {
        // The popup fills the screen; its layout holds the QR image and a close button.
        qorpWindow = new CommonPopupWindow(getActivity(), R.layout.popup_order_qor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imv_qor_code = (ImageView) view.findViewById(R.id.imv_qor_code);
                imv_keeper_ok_close = (ImageView) view.findViewById(R.id.imv_keeper_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing fires the OnDismissListener set in initWindow, which undoes
                        // the dimming.
                        qorpWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears the dim flag that
                        // showKeepperOkShopWindows set on the host window.
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 1.0f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    private void showKeepperOkShopWindows(String myKeepperOkCode) {
        if (qorpWindow != null) {
            // The QR bitmap is 175 dp square, converted to pixels for this screen, and is rebuilt
            // on every call, so the image also updates while the popup is already open.
            Bitmap qorPic = ZXingManager.createQRImage(myKeepperOkCode, ScreenManager.dipTopx(getActivity(), 175), ScreenManager.dipTopx(getActivity(), 175));
            imv_qor_code.setImageBitmap(qorPic);
            PopupWindow popupWindow = qorpWindow.getPopupWindow();
            // Showing and dimming happen only when the popup is closed, so a second tap does not
            // reapply them.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                // Half alpha with FLAG_DIM_BEHIND darkens the activity behind the popup until
                // onDismiss resets it.
                params.alpha = .5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    private void initHandler() {
        // The Handler is created during onCreateView on the main thread, so handleMessage runs
        // there and can show toasts for results sent from the payment thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the Map returned by PayTask.payV2 in goBuJiaoSuccess.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // Each listed status string selects its own message resource; 8000 and
                        // 6004 share payment_in_process, and a null or unlisted status falls to
                        // other_payment_errors.
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            showToast(getActivity().getResources().getString(R.string.pay_success));
                        } else if (resultStatus != null && "8000".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.payment_in_process));
                        } else if (resultStatus != null && "4000".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.pay_failed));
                        } else if (resultStatus != null && "5000".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.repeated_payment));
                        } else if (resultStatus != null && "6001".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && "6002".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.network_connection_error));
                        } else if (resultStatus != null && "6004".equals(resultStatus)) {
                            showToast(getActivity().getString(R.string.payment_in_process));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            showToast(getActivity().getString(R.string.other_payment_errors));
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false lets the Handler also call its own handleMessage, which does
                // nothing here.
                return false;
            }
        });
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // Without a network, a toast is shown and whichever indicator started the request is
        // finished, so the spinner does not stay on screen.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getOrderList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "1");
            bodyParams.put("currentPage", currentPage + "");
            // Asks for 20 orders per page of type "1".
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // 请求参数以 AES 加密后放入 data 字段
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The map is cleared after encryption, so the only field sent is the encrypted
                // "data".
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The ciphertext is decrypted again only to log the plaintext; the request carries
                // the encrypted form.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 获取店铺详细信息
     */
    private void getShopMessage(String shopId) {
        // Same encrypted "data" envelope as getOrderList, carrying the user and the shop id; the
        // reply goes to getShopMessageSuccess or getShopMessageError.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getShopById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends the order id in the same encrypted envelope; the reply goes to goBuJiaoSuccess, which
     * either refreshes the list or starts Alipay.
     */
    private void goBuJiao(String orderId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/toMakeUp";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.goBuJiao(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the list callbacks check
        // layout_no_data and refreshLayout before using them.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 获取订单我的订单列表成功
     */
    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean mineOrderListBaseRespones) {
        // A null view means the view has been unbound, so a reply that arrives late is dropped.
        if(layout_no_data==null){
            return;
        }
        if (mineOrderListBaseRespones != null && mineOrderListBaseRespones.getData() != null && mineOrderListBaseRespones.getData().getList() != null && mineOrderListBaseRespones.getData().getList().size() > 0) {
            // Page 1 means a fresh load, so earlier rows are dropped before the new page is
            // appended.
            if (mineOrderListBaseRespones.getData().getPageNum() == 1) {
                mineOrderList.clear();
                carLifeMineOrderTwoAdapter.clearData();
            }
            // For example, a reply with pageNum 2 sets currentPage to 3 for the next load-more.
            currentPage = mineOrderListBaseRespones.getData().getPageNum() + 1;
            mineOrderList.addAll(mineOrderListBaseRespones.getData().getList());
            LogManager.i(TAG, "teamsListSuccess***" + mineOrderListBaseRespones.getData().getList().toString());
            // The adapter is cleared and refilled with the whole accumulated list, not just the
            // new page, so it stays in step with mineOrderList.
            carLifeMineOrderTwoAdapter.clearData();
            carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
            layout_no_data.setVisibility(View.GONE);
        } else {
            if (mineOrderListBaseRespones == null || mineOrderListBaseRespones.getData()==null || mineOrderListBaseRespones.getData().getList() == null || mineOrderListBaseRespones.getData().getList().size() == 0) {
                // An empty page after the first means the end of the list: rows stay and a
                // no-more-data toast appears; a missing body or an empty first page shows the
                // empty view.
                if(mineOrderListBaseRespones != null && mineOrderListBaseRespones.getData()!=null && mineOrderListBaseRespones.getData().getList() != null && mineOrderListBaseRespones.getData().getPageNum()!=1){
                    layout_no_data.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }else {
                    carLifeMineOrderTwoAdapter.clearData();
                    layout_no_data.setVisibility(View.VISIBLE);
                }
            }
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // isRefrenshClicken is set false when each refresh or load-more starts and turns true
        // again one second after a successful reply.
        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    /**
     * 获取订单我的订单列表失败
     */
    @Override
    public void getSetMealOrderListError(String string) {
        // refreshLayout is null once the view is unbound, so the indicators are finished only
        // while it is bound.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // "-1" opens the log-out dialog unless the fragment is being removed; any other error text
        // is shown as a toast.
        if ("-1".equals(string)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(string);
        }
    }

    @Override
    public void cancelOrderListSuccess(String string) {
    }

    @Override
    public void cancelOrderListError(String string) {
    }

    @Override
    public void orderIsOverSuccess(String string) {
    }

    @Override
    public void orderIsOverError(String string) {
    }

    @Override
    public void getOrderMessageSuccess(OrderBean orderBean) {
    }

    @Override
    public void getOrderMessageError(String string) {
    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessageBean) {
        // The time picker opens only when the reply has a shop and an order id was stored from the
        // booking tap.
        if (shopMessageBean != null && shopMessageBean.getData() != null && shopMessageBean.getData().getShop() != null) {
            Intent yuyueIntet = new Intent(getActivity(), CarLifeSelectTimeActivity.class);
            if (!TextUtils.isEmpty(changeOrderId)) {
                yuyueIntet.putExtra("orderId", changeOrderId);
                yuyueIntet.putExtra("carLifeShopTitleBean", shopMessageBean.getData().getShop());
                startActivity(yuyueIntet);
            }
        }

    }

    @Override
    public void getShopMessageError(String string) {
        if ("-1".equals(string)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(string);
        }
    }

    @Override
    public void payMentSuccess(SetOrderBean setOrderBean) {
    }

    @Override
    public void payMentError(String string) {
    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean setOrderBean) {
        // An hdbcPay of 1 shows payment success and refreshes the list; otherwise, when an order
        // object is returned, its alipay string starts Alipay.
        if (setOrderBean.getData()!=null){
            if(setOrderBean.getData().getHdbcPay()==1){//已完成支付成功
                showToast(getActivity().getResources().getString(R.string.pay_success));
                refreshLayout.autoRefresh(0);
            }else if (setOrderBean.getData().getOrder()!=null){//去支付宝
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        // payV2 blocks until the payment flow ends, so it runs on its own thread
                        // and passes the result map to the main-thread handler.
                        Map<String, String> result = alipay.payV2(setOrderBean.getData().getAlipay(), true);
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
    }

    @Override
    public void goBuJiaoError(String string) {
        // Handled like the other errors: "-1" opens the log-out dialog unless removing, anything
        // else is a toast.
        if ("-1".equals(string)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(string);
        }
    }
}
