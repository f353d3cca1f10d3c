/*
 * Shows the signed-in user's order list in a paged, pull-to-refresh RecyclerView and lets the user
 * cancel an order or pay for it through Alipay. Every server call follows the same steps: it fills
 * the parameter map, turns it into JSON, AES-encrypts it into a single data entry and passes it to
 * CarLifePresenterImpl, which answers through the IMineOrderListView callbacks lower down. List
 * pages arrive in getSetMealOrderListSuccess, which merges them into mineOrderList and moves
 * currentPage forward. Payment runs the Alipay SDK on a worker thread and sends the result back to
 * the main thread through handler. initData must run after the views are bound, and it creates the
 * presenter and the handler before any request is sent.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment;

import android.content.Intent;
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
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeOrderPaymentOverActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineOrderLoadPayMentFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {
    private static final String TAG = "MineOrderLoadPayMentFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    private LinearLayoutManager carLifeMineOrderMananager;
    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;
    /**
     * Orders gathered across all loaded pages. Click positions index into this list, so it must
     * stay in the same order as the rows given to carLifeMineOrderTwoAdapter.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    //分页（true:下拉刷新  false:加载更多）
    private boolean isRefresh;
    /**
     * Page number sent with the next list request. It is reset to 1 on refresh and set to the
     * returned page number plus one after each non-empty page.
     */
    private int currentPage;
    /**
     * The what code on the Alipay result message, so handleMessage can tell it apart from any
     * other message.
     */
    private static final int SDK_PAY_FLAG = 402;
    private Handler handler;

    /**
     * The order being paid. It is stored before payMent so the handler's success branch can pass
     * it to the payment-complete screen.
     */
    private MineOrderListBean.DataBean.ListBean mChangeOrderBean;
    /**
     * Confirmation popup for closing an order. It is built once in initPopup and reused for every
     * close tap.
     */
    public CommonPopupWindow closeWindow;
    private TextView colseOrderYes;
    private TextView colseOrderNo;
    /**
     * Id of the order chosen for closing. showCloseOrderWindows writes it and the popup's confirm
     * button reads it.
     */
    private String popupCliseOrderId;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // Binding has to come before initData, which configures recyclerView and refreshLayout and
        // would otherwise find those fields null.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        currentPage = 1;

        mineOrderList = new ArrayList<>();
        carLifeMineOrderMananager = new LinearLayoutManager(getActivity());
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(carLifeMineOrderMananager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(getActivity());
        recyclerView.setAdapter(carLifeMineOrderTwoAdapter);

        // Hands the still-empty list to the adapter; the real rows arrive later in
        // getSetMealOrderListSuccess.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);

        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position indexes mineOrderList, which getSetMealOrderListSuccess reloads into
                // the adapter in the same order.
                MineOrderListBean.DataBean.ListBean bean = mineOrderList.get(position);
                switch (view.getId()) {

                    case R.id.tev_mine_order_two_close:
                        showCloseOrderWindows(bean.getId());
                        break;
                    case R.id.tev_mine_order_two_yuyue:
                    case R.id.tev_mine_order_two_over:
                    case R.id.tev_mine_order_two_evaluate:
                    case R.id.tev_mine_order_two_use_qor:

                        break;
                    case R.id.tev_mine_order_two_pay:
                        if (bean != null) {
                            mChangeOrderBean = bean;
                            payMent(bean.getId());
                        }
                        break;
                    // A tap anywhere else on the row opens the order detail screen, but only for
                    // status values 0 through 4; any other status does nothing.
                    default:
                        if (bean != null) {
                            switch (bean.getOrderStatus()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:

                                    Intent intent = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    intent.putExtra("orderBean", bean);
                                    startActivity(intent);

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
                // Load more keeps currentPage, which already points one past the last page
                // received.
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Refresh starts again from page 1, and getSetMealOrderListSuccess clears the old
                // rows when page 1 comes back.
                currentPage = 1;
                getOrderList();
            }

        });

        // The presenter and the handler must exist before the first getOrderList call and before
        // any payment result can be posted.
        presenter = initPresenter();
        initHandler();

        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs onRefresh each time the fragment returns to the foreground, so the list reloads
        // from page 1 after the user leaves the detail or payment screen.
        refreshLayout.autoRefresh(0);
    }

    @Override
    protected void initViews() {
        initPopup();
    }


    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    private void initHandler() {
        // The handler is created on the main thread from onCreateView, so handleMessage runs
        // there. It can therefore show toasts and start activities even though the pay result is
        // posted from a worker thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {

                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());

                        // Only this status code opens the payment-complete screen with
                        // mChangeOrderBean; every other code, including a null one, only shows a
                        // toast.
                        if (resultStatus != null && TextUtils.equals(resultStatus, "9000")) {
                            showToast(getResources().getString(R.string.pay_success));
                            Intent intent = new Intent(getActivity(), CarLifeOrderPaymentOverActivity.class);
                            intent.putExtra("orderBean", mChangeOrderBean);
                            startActivity(intent);
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "8000")) {
                            //支付处理中
                            showToast(getString(R.string.payment_in_process));
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "4000")) {
                            //支付失败
                            showToast(getString(R.string.pay_failed));
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "5000")) {
                            //重复请求
                            showToast(getString(R.string.repeated_payment));
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "6001")) {
                            //用户中途取消
                            showToast(getString(R.string.cancellation_of_payment));
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "6002")) {
                            //网络连接出错
                            showToast(getString(R.string.network_connection_error));
                        } else if (resultStatus != null && TextUtils.equals(resultStatus, "6004")) {
                            //支付结果未知，按处理中提示
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            //其它支付错误
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;
                    }

                    default:
                        break;
                }
                // Returning false also lets the Handler's own handleMessage run after this
                // callback.
                return false;
            }
        });
    }

    private void initPopup() {
        // initEvent uses the two buttons that initViews looks up, so the button fields must be set
        // before the listeners are attached.
        closeWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_order_close, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                colseOrderYes = (TextView) view.findViewById(R.id.tev_buyer_default_money_yes_btn);
                colseOrderNo = (TextView) view.findViewById(R.id.tev_buyer_default_money_no_btn);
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
                        // An empty id means no row was chosen, so the window closes without
                        // sending a request.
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

                PopupWindow popupWindow = getPopupWindow();
                // Undoes the dimming from showCloseOrderWindows, whichever way the window is
                // dismissed.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = MineOrderLoadPayMentFragment.this.getActivity().getWindow().getAttributes();
                        params.alpha = 1.0f;
                        MineOrderLoadPayMentFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        MineOrderLoadPayMentFragment.this.getActivity().getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    private void showCloseOrderWindows(String orderId) {
        // The id is stored even when the window is already showing, so the confirm button always
        // acts on the most recently tapped order.
        popupCliseOrderId = orderId;
        PopupWindow popupWindow = closeWindow.getPopupWindow();
        // Stops the window from being shown again and the dimming from being applied twice when
        // the user taps repeatedly.
        if (!popupWindow.isShowing()) {

            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            // Dims the activity to half opacity behind the popup; the dismiss listener sets it
            // back to 1.0.
            params.alpha = 0.5f;

            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);

        }
    }


    private void getOrderList() {
        // With no network, no request is sent, so the indicator is stopped in the else branch
        // below.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getOrderList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Asks for pages of 20 orders, starting at page currentPage.
            bodyParams.put("type", "0");
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "20");

            String json = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                // The whole map is replaced by one data entry holding the encrypted JSON, and that
                // form is passed to the presenter.
                bodyParams.put("data", dataEncrypt);

                String dataDecrypt = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataDecrypt);
                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // No callback will come without a request, so the indicator for the current gesture is
            // finished here.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void cancleOrder(String orderId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/cancelOrder";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Closing an order sends only the user id and the order id; cancelOrderListSuccess
            // then refreshes the list.
            bodyParams.put("id", orderId);

            String json = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataDecrypt = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataDecrypt);
                presenter.cancelOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    private void payMent(String orderId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/orderOfPay";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The order id is sent for payment, and the response reaches payMentSuccess carrying
            // the Alipay order string.
            bodyParams.put("id", orderId);

            String json = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + json);
            try {
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataDecrypt = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataDecrypt);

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
        // Sets the bound views to null. Responses that arrive after this point are why the list
        // callbacks check layout_no_data and refreshLayout for null.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean msg) {
        if (layout_no_data != null) {
            // A non-empty page: page 1 replaces the list and later pages are appended. For
            // example, page 1 with 20 rows clears and refills mineOrderList and sets currentPage
            // to 2; the next load more then asks for page 2 and appends its rows.
            if (msg != null && msg.getData() != null && msg.getData().getList() != null && msg.getData().getList().size() > 0) {
                if (msg.getData().getPageNum() == 1) {
                    mineOrderList.clear();
                    carLifeMineOrderTwoAdapter.clearData();
                }
                currentPage = msg.getData().getPageNum() + 1;
                mineOrderList.addAll(msg.getData().getList());


                LogManager.i(TAG, "teamsListSuccess***" + msg.getData().getList().toString());

                // The adapter is rebuilt from the full mineOrderList rather than appended to,
                // which keeps click positions aligned with the list.
                carLifeMineOrderTwoAdapter.clearData();
                carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
                layout_no_data.setVisibility(View.GONE);

            } else if (msg == null || msg.getData() == null || msg.getData().getList() == null || msg.getData().getList().size() == 0) {
                // An empty page after the first means the end was reached: existing rows stay and
                // a no-more-data toast is shown. An empty first page or a null response clears the
                // adapter and shows the empty-state layout.
                if (msg != null && msg.getData() != null && msg.getData().getList() != null && msg.getData().getPageNum() != 1) {
                    layout_no_data.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));

                } else {
                    carLifeMineOrderTwoAdapter.clearData();
                    layout_no_data.setVisibility(View.VISIBLE);
                }
            }

            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }

            // isRefrenshClicken was set false when the request started; here it is set back to
            // true one second after a successful load.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getSetMealOrderListError(String msg) {
        // refreshLayout is null once the view has been destroyed and unbound.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // An error text of "-1" opens the log-out dialog instead of a toast, unless the fragment
        // is being removed.
        if ("-1".equals(msg)) {
            if (!isRemoving())
                AlertDialogManager.showLogOutAlertDialog(getActivity());

        } else {
            showToast(msg);
        }
    }

    @Override
    public void cancelOrderListSuccess(String msg) {
        showToast(msg);
        // Reloads from page 1 so the closed order's new state appears.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void cancelOrderListError(String msg) {

    }

    @Override
    public void orderIsOverSuccess(String msg) {

    }

    @Override
    public void orderIsOverError(String error) {

    }

    @Override
    public void getOrderMessageSuccess(OrderBean msg) {

    }

    @Override
    public void getOrderMessageError(String msg) {

    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean msg) {

    }

    @Override
    public void getShopMessageError(String msg) {

    }

    @Override
    public void payMentSuccess(final SetOrderBean msg) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result
        // map then returns to the main thread through handler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(msg.getData().getAlipay(), true);

                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                message.obj = result;
                handler.sendMessage(message);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void payMentError(String error) {
        // Handles "-1" the same way as getSetMealOrderListError; any other text is shown as a
        // toast.
        if ("-1".equals(error)) {
            if (!isRemoving())
                AlertDialogManager.showLogOutAlertDialog(getActivity());
        } else {
            showToast(error);
        }
    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean msg) {

    }

    @Override
    public void goBuJiaoError(String error) {

    }

}
