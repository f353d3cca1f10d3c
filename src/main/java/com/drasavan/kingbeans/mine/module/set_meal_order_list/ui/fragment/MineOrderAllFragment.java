/*
 * Shows the user's set-meal orders as a paged list with pull-to-refresh and load-more, and turns
 * taps on each row's buttons into actions: closing an order after a confirm popup, booking,
 * paying, confirming completion, evaluating, or showing the consumption QR code. Each network
 * action puts its parameters in the shared bodyParams map, turns them into JSON, AES-encrypts that
 * into a single "data" entry, and hands it to CarLifePresenterImpl, which answers through the
 * IMineOrderListView callbacks implemented here. State carries across those asynchronous round
 * trips: currentPage follows the server's pageNum, isRefresh picks which spinner to stop, and
 * changeOrderId and mChangeOrderBean hold the tapped order until its reply arrives. Payment runs
 * PayTask on a worker thread and posts the result to a main-thread Handler, which turns the status
 * code into a toast.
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
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeOrderPaymentOverActivity;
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
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.CarLifeSendEvaluateActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each request method below has a matching Success/Error callback pair, and every Error callback
 * except the empty goBuJiaoError treats the message "-1" as a logged-out signal and opens the
 * log-out dialog instead of showing a toast.
 */
public class MineOrderAllFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {


    private static final String TAG = "MineOrderAllFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Released in onDestroyView; after that the bound views are null, which is why
     * getSetMealOrderListSuccess checks layout_no_data before touching anything.
     */
    Unbinder unbinder;

    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;

    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    /**
     * 1-based page number sent as currentPage; a refresh resets it to 1, and each non-empty reply
     * sets it to the server's pageNum plus one, so the next load-more asks for the following page.
     */
    private int currentPage;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list for the adapter; click positions index straight into it, so it must always hold
     * the same rows in the same order the adapter shows.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;
    private LinearLayoutManager carLifeMineOrderMananager;
    /**
     * The adapter actually attached to recyclerView; it is refilled from mineOrderList after every
     * non-empty page.
     */
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;

    /**
     * Found inside closeWindow's initViews, so they are only set once initPopup has built that
     * popup.
     */
    private TextView colseOrderYes, colseOrderNo;
    public CommonPopupWindow closeWindow;//关闭订单弹窗

    /**
     * Order id captured when the close popup opens and read when Yes is tapped, so the cancel
     * request goes to the row that opened the popup.
     */
    private String popupCliseOrderId;

    /**
     * Full-screen popup holding the consumption-code QR image, built in initPopup and reused on
     * every show.
     */
    public CommonPopupWindow qorpWindow;
    private ImageView imv_qor_code, imv_keeper_ok_close;

    /**
     * Set when booking is tapped and read in getShopMessageSuccess, because the shop lookup
     * finishes asynchronously and the order id must still be known then.
     */
    private String changeOrderId;

    /**
     * Kept until the payment result reaches the handler, where a success passes it to the
     * payment-finished screen; a newer pay tap before that result replaces it.
     */
    private MineOrderListBean.DataBean.ListBean mChangeOrderBean;//支付时候用的order对象

    /**
     * True for a pull-to-refresh and false for a load-more; it decides whether finishRefresh or
     * finishLoadMore ends the spinner, both on the offline path and in the list callbacks.
     */
    private boolean isRefresh;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initData runs, because initData configures recyclerView and
        // refreshLayout and would hit null views otherwise.
        View view = inflater.inflate(R.layout.fragment_mine_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        // Builds the popups after data setup; the click listener only opens them later, on user
        // taps.
        initViews();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fires onRefresh at once on every resume, reloading page 1 so status changes made in
        // other screens (payment, evaluation, booking) show up on return.
        refreshLayout.autoRefresh(0);
    }

    @Override
    protected void initData() {
        currentPage = 1;
        mineOrderList = new ArrayList<>();
        carLifeMineOrderMananager = new LinearLayoutManager(getActivity());
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);//可以不设置，默认设置为vertical
        recyclerView.setLayoutManager(carLifeMineOrderMananager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(getActivity());
        recyclerView.setAdapter(carLifeMineOrderTwoAdapter);
        // Starts the adapter with the still-empty list; rows appear only once the first page
        // arrives.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);


        // Position indexes mineOrderList and the clicked view id picks the action; a tap on any
        // other part of the row falls to the default branch.
        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                MineOrderListBean.DataBean.ListBean bean = mineOrderList.get(position);
                switch (v.getId()) {

                    case R.id.tev_mine_order_two_close://关闭订单
                        showCloseOrderWindows(bean.getId());
                        break;
                    case R.id.tev_mine_order_two_yuyue://预约
                        // Booking needs an order id; with a shop id the shop is fetched first and
                        // the time-selection screen opens from getShopMessageSuccess, otherwise
                        // the shop-list screen opens with an empty shopId.
                        if (!TextUtils.isEmpty(bean.getId())) {
                            changeOrderId = bean.getId();
                            if (!TextUtils.isEmpty(bean.getShopId())) {
                                getShopMessage(bean.getShopId());
                            } else {
                                Intent intent = new Intent(getActivity(), CarLifeEvaluateShopListActivity.class);
                                intent.putExtra("orderId", changeOrderId);
                                intent.putExtra("shopId", "");
                                startActivity(intent);
                            }
                        }
                        break;
                    case R.id.tev_mine_order_two_pay://支付
                        if (bean != null) {
                            // Remembered before the request so the handler can pass this order to
                            // the payment-finished screen once the payment result comes back.
                            mChangeOrderBean = bean;
                            payMent(bean.getId());
                        }
                        break;
                    case R.id.tev_mine_order_two_over://确认完成
                        orderIsOver(bean.getId());
                        break;
                    case R.id.tev_mine_order_two_evaluate://评价
                        Intent intent = new Intent(getActivity(), CarLifeSendEvaluateActivity.class);
                        intent.putExtra("changeBeanList", bean);
                        startActivity(intent);
                        break;
                    case R.id.tev_mine_order_two_use_qor://使用套餐的时候的二维码
                        // The QR popup opens only when the order carries a non-empty consumption
                        // code; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(bean.getConsumptionCode())) {
                            showKeepperOkShopWindows(bean.getConsumptionCode());
                        }
                        break;
                    default:
                        if (bean != null) {
                            // Through fall-through, statuses 0, 1, 2, 3, 4 and 8 all open the
                            // order detail screen with this bean; 5, 6, 7, 9, 10, 11 and any other
                            // value do nothing.
                            switch (bean.getOrderStatus()) {
                                case 0://下单未支付
                                case 1://未预约：已经支付

                                case 2://定金未支付
                                case 3://定金已支付
                                case 4://已预约但未卖家到点

                                case 8://卖家拒绝接单
                                    Intent intent1 = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    intent1.putExtra("orderBean", bean);
                                    startActivity(intent1);

                                    break;

                                case 5://卖家到点（买家已经到点也是改状态）

                                case 6://买家确认到达：未完成

                                case 7://交易完成：结束

                                case 9://买家拒绝接单

                                case 10://买家取消订单

                                case 11://交易关闭：关闭
                                default:
                                    break;
                            }
                        }

                        break;
                }
            }
        });

        // Both handlers clear isRefrenshClicken, which getSetMealOrderListSuccess sets back to
        // true one second after a reply.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Resetting to page 1 means the reply carries pageNum 1, which makes the success
                // callback clear the old rows before adding the new ones.
                currentPage = 1;
                getOrderList();
            }
        });

        // The presenter and handler must exist before the first request goes out, and before any
        // payment result is posted.
        presenter = initPresenter();
        initHandler();
        // The first load runs with isRefresh still false, so its reply ends the load-more spinner
        // rather than the refresh one.
        getOrderList();
    }

    @Override
    protected void initViews() {
        initPopup();
    }


    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    /**
     * Message code that tags payment results posted from the payment thread to the handler.
     */
    private static final int SDK_PAY_FLAG = 401;

    private void initHandler() {
        // The Handler is created on the thread running onCreateView, the main thread, so
        // handleMessage can show toasts and start activities even though the payment runs on a
        // worker thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the map returned by payV2; PayResult reads the result text
                        // and status code out of it.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // Only "9000" takes the success path; each other status string maps to its
                        // own string resource, "8000" and "6004" share the in-process message, and
                        // null or unknown codes fall to the generic error toast.
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            showToast(getResources().getString(R.string.pay_success));
                            Intent intent = new Intent(getActivity(), CarLifeOrderPaymentOverActivity.class);
                            intent.putExtra("orderBean", mChangeOrderBean);
                            startActivity(intent);

                        } else {
                            // 判断resultStatus 为非9000则代表可能支付失败
                            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            if (resultStatus != null && "8000".equals(resultStatus)) {
                                showToast(getString(R.string.payment_in_process));
                            } else if (resultStatus != null && "4000".equals(resultStatus)) {
                                showToast(getString(R.string.pay_failed));
                            } else if (resultStatus != null && "5000".equals(resultStatus)) {
                                showToast(getString(R.string.repeated_payment));
                            } else if (resultStatus != null && "6001".equals(resultStatus)) {
                                showToast(getString(R.string.cancellation_of_payment));
                            } else if (resultStatus != null && "6002".equals(resultStatus)) {
                                showToast(getString(R.string.network_connection_error));
                            } else if (resultStatus != null && "6004".equals(resultStatus)) {
                                showToast(getString(R.string.payment_in_process));
                            } else {
                                showToast(getString(R.string.other_payment_errors));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning false leaves the message unclaimed, so the Handler's own handleMessage
                // still gets it.
                return false;
            }
        });
    }


    /**
     * Each popup is an anonymous CommonPopupWindow: initViews finds its views, initEvent wires its
     * buttons, and initWindow adds a dismiss listener that resets the activity window's alpha to 1
     * and clears FLAG_DIM_BEHIND, undoing the dimming set when the popup is shown.
     */
    private void initPopup() {
        qorpWindow = new CommonPopupWindow(getActivity(), R.layout.popup_order_qor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imv_qor_code = view.findViewById(R.id.imv_qor_code);
                imv_keeper_ok_close = view.findViewById(R.id.imv_keeper_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing triggers the dismiss listener below, which restores the
                        // dimmed activity window.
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
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(params);
                    }
                });
            }
        };

        closeWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_order_close, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                colseOrderYes = view.findViewById(R.id.tev_buyer_default_money_yes_btn);
                colseOrderNo = view.findViewById(R.id.tev_buyer_default_money_no_btn);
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
                        // A cancel request goes out only for a non-empty stored id, but the popup
                        // is dismissed either way, which also removes the dimming.
                        if (!TextUtils.isEmpty(popupCliseOrderId)) {
                            cancleOrder(popupCliseOrderId);
                        }
                        closeWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    private void showKeepperOkShopWindows(String qorStr) {
        if (qorpWindow != null) {
            // 155 dp is converted to pixels for both sides, so the QR code is a square of the same
            // physical size on every screen; at a density of 2 that is 310 by 310 px.
            Bitmap qorBitmap = ZXingManager.createQRImage(qorStr, ScreenManager.dipTopx(getActivity(), 155), ScreenManager.dipTopx(getActivity(), 155));
            imv_qor_code.setImageBitmap(qorBitmap);

            PopupWindow popupWindow = qorpWindow.getPopupWindow();
            // The bitmap is replaced on every call, but the show-and-dim steps run only when the
            // popup is not already visible, so the window is never dimmed twice.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Dims the activity behind the popup with alpha 0.5 plus FLAG_DIM_BEHIND; the
                // dismiss listener set in initPopup reverses both.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        }
    }

    private void showCloseOrderWindows(String cliseOrderId) {
        // The id is stored even when the popup is already showing, so Yes always cancels the most
        // recently tapped order.
        popupCliseOrderId = cliseOrderId;
        PopupWindow popupWindow = closeWindow.getPopupWindow();
        if (!popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.5f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
    }


    /**
     * Fetches one page of orders with showCount 20 and the current page; replies arrive in
     * getSetMealOrderListSuccess or getSetMealOrderListError. Offline, it shows a toast and stops
     * whichever spinner isRefresh names, since no callback will come.
     */
    private void getOrderList() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://carlife.example:2202/hdMaintain/getOrderList";
            // bodyParams and url are shared by every request method, so each request clears and
            // rewrites them before building its own payload.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "");
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "20");
            String dataJson = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + dataJson);
            try {
                String dataEncrypt = AESManager.aesEncrypt(dataJson);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain keys are removed so the request carries only the encrypted "data"
                // entry.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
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
     * Sends the cancel request with the same encrypted envelope; cancelOrderListSuccess then shows
     * the server message and reloads the list.
     */
    private void cancleOrder(String cliseId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://carlife.example:2202/hdMaintain/cancelOrder";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", cliseId);

            String dataJson = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + dataJson);
            try {
                String dataEncrypt = AESManager.aesEncrypt(dataJson);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.cancelOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Confirms the order is finished, using the same encrypted envelope; on success the list is
     * reloaded with no toast.
     */
    private void orderIsOver(String cliseId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://carlife.example:2202/hdMaintain/orderconfirm";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", cliseId);

            String dataJson = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + dataJson);
            try {
                String dataEncrypt = AESManager.aesEncrypt(dataJson);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.orderIsOver(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    /**
     * Looks up the shop for a booking; the reply goes to getShopMessageSuccess, which reads
     * changeOrderId to open time selection.
     */
    private void getShopMessage(String shopId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://carlife.example:2202/hdMaintain/getShopById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            String dataJson = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + dataJson);
            try {
                String dataEncrypt = AESManager.aesEncrypt(dataJson);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 第一步，下订单但是没有支付的时候的支付。（未预约：同理）
     *
     * @param orderId 订单id
     */
    private void payMent(String orderId) {
        // The server's reply, a SetOrderBean carrying the payment order string, arrives in
        // payMentSuccess, which starts the payment itself.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://carlife.example:2202/hdMaintain/orderOfPay";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            String dataJson = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + dataJson);
            try {
                String dataEncrypt = AESManager.aesEncrypt(dataJson);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.payMent(url, bodyParams);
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
        // After this the bound fields are null, so callbacks that arrive later must check them
        // before use.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean mBean) {
        // A reply that arrives after onDestroyView finds the views unbound and is dropped, before
        // anything touches a null view.
        if (layout_no_data == null) {
            return;
        }
        // For a non-empty page: a pageNum of 1 drops the old rows, the next page becomes pageNum +
        // 1, and the adapter is refilled from the whole list. For example, a refresh returning 20
        // rows leaves 20 rows with currentPage 2; a load-more returning pageNum 2 with 5 rows
        // leaves 25 rows with currentPage 3.
        if (mBean != null && mBean.getData() != null && mBean.getData().getList() != null && mBean.getData().getList().size() > 0) {//请求到数据
            if (mBean.getData().getPageNum() == 1) {
                mineOrderList.clear();
                carLifeMineOrderTwoAdapter.clearData();
            }
            currentPage = mBean.getData().getPageNum() + 1;//保存当前页 以及分页相关
            mineOrderList.addAll(mBean.getData().getList());//添加数据
            LogManager.i(TAG, "teamsListSuccess***" + mBean.getData().getList().toString());
            carLifeMineOrderTwoAdapter.clearData();
            carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
            layout_no_data.setVisibility(View.GONE);
        } else {
            // For an empty reply: a present but empty list on a page past 1 keeps the rows and
            // shows a "no more data" toast, while an empty first page or a null reply, data or
            // list clears the adapter and shows the no-data layout. currentPage stays unchanged in
            // both cases.
            if (mBean == null || mBean.getData() == null || mBean.getData().getList() == null || mBean.getData().getList().size() == 0) {
                if (mBean != null && mBean.getData() != null && mBean.getData().getList() != null) {//表示已经加载更多的时候直接页面资源为空
                    if (mBean.getData().getPageNum() != 1) {//直接报错
                        layout_no_data.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    } else {
                        carLifeMineOrderTwoAdapter.clearData();
                        layout_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    carLifeMineOrderTwoAdapter.clearData();
                    layout_no_data.setVisibility(View.VISIBLE);
                }
            }
        }

        // Ends the spinner that started this request, using isRefresh as set by the listener.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // One second after each reply, isRefrenshClicken is set back to true, after the refresh
        // and load-more handlers set it to false.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {//一秒后恢复可刷新状态
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getSetMealOrderListError(String msg) {
        // refreshLayout is null once the view is unbound, so the spinner is only stopped while the
        // view still exists.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // "-1" signals a logged-out session; the dialog is skipped while the fragment is being
        // removed, so it does not open over a screen that is going away.
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void cancelOrderListSuccess(String message) {
        showToast(message);
        // Reloads page 1 at once, so the cancelled order shows its new status.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void cancelOrderListError(String msg) {
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void orderIsOverSuccess(String message) {
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void orderIsOverError(String msg) {
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getOrderMessageSuccess(OrderBean msg) {

    }

    @Override
    public void getOrderMessageError(String msg) {
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean msgBean) {
        // Time selection opens only when the reply carries a shop object and a booking order id
        // was stored; the shop object itself goes along as an extra.
        if (msgBean != null) {
            if (msgBean.getData() != null) {
                if (msgBean.getData().getShop() != null) {
                    Intent intent = new Intent(getActivity(), CarLifeSelectTimeActivity.class);
                    if (!TextUtils.isEmpty(changeOrderId)) {
                        intent.putExtra("orderId", changeOrderId);
                        intent.putExtra("carLifeShopTitleBean", msgBean.getData().getShop());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void getShopMessageError(String msg) {
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }


    @Override
    public void payMentSuccess(final SetOrderBean bean) {
        // payV2 takes the payment order string from the reply and returns a result map, which the
        // runnable wraps in a SDK_PAY_FLAG message for the main-thread handler to turn into a
        // toast or the payment-finished screen.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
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

    /**
     * Built by initHandler during initData; payMentSuccess's worker thread posts to it, so it must
     * exist before any payment starts.
     */
    private Handler handler;

    @Override
    public void payMentError(String msg) {
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean bean) {

    }

    @Override
    public void goBuJiaoError(String msg) {

    }
}
