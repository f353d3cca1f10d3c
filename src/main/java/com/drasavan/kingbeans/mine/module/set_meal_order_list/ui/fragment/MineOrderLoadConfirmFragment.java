/*
 * Shows a paged list of the user's orders of request type "2", loaded through pull-to-refresh and
 * load-more on a SmartRefreshLayout. Each request builds its parameters, serialises them to JSON,
 * AES-encrypts that into a single "data" entry and hands it to the presenter, which calls back
 * into the IMineOrderListView methods here. getSetMealOrderListSuccess merges each returned page
 * into mineOrderList, refills the adapter, advances currentPage and stops the indicator that
 * isRefresh selects. Tapping a row opens the detail screen for statuses 0 to 4; the completion
 * button confirms the order and then reloads from page one.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineOrderTwoAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:我的订单
 *
 * 装载待确认
 */
public class MineOrderLoadConfirmFragment  extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings; the bound fields are null
     * after that, and the list callbacks check for this.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;


    private static final String TAG = "MineOrderLoadConfirmFragment";

    private LinearLayoutManager carLifeMineOrderMananager;
    /**
     * Page number sent with the next list request: it starts at 1 and is reset to 1 on refresh.
     * Otherwise it changes only to the page a successful response reports, plus one.
     */
    private int currentPage;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;

    /**
     * Rows from every page loaded so far; click positions index into this list, so it must stay in
     * the same order as the adapter's data.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    /**
     * True when the pending list request came from pull-to-refresh and false for load-more; it
     * decides whether finishRefresh or finishLoadMore ends the indicator.
     */
    private boolean isRefresh;
    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // Binding must come before initData, which configures recyclerView and refreshLayout and
        // would otherwise find them null.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment fires the refresh listener with no delay, which resets to
        // page one and fetches again, so changes made on other screens appear.
        refreshLayout.autoRefresh(0);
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
        // The adapter starts with the empty list; rows arrive only through
        // getSetMealOrderListSuccess.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position is read as an index into mineOrderList, which matches the order
                // addAllData gave the adapter.
                MineOrderListBean.DataBean.ListBean listBean = mineOrderList.get(position);
                switch (view.getId()) {
                    case R.id.tev_mine_order_two_use_qor://扫码使用券
                        break;
                    case R.id.tev_mine_order_two_yuyue://预约
                        break;
                    case R.id.tev_mine_order_two_pay://买单,去付款
                        break;
                    case R.id.tev_mine_order_two_evaluate://评论
                        break;
                    // The completion button sends the confirm request for this row's id; on
                    // success orderIsOverSuccess reloads the list.
                    case R.id.tev_mine_order_two_over://已完成
                        //调接口
                        orderIsOver(listBean.getId());
                        break;
                    case R.id.tev_mine_order_two_close://关闭订单
                        break;
                    default:
                        // Taps outside the listed buttons open the detail screen for statuses 0
                        // through 4, passing the whole row as the "orderBean" extra; status 5, 6,
                        // 7 and any other value do nothing.
                        if (listBean != null) {
                            switch (listBean.getOrderStatus()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    //去详情页面
                                    Intent intent = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    intent.putExtra("orderBean", listBean);
                                    startActivity(intent);
                                    break;

                                case 5:
                                    break;
                                case 6:
                                case 7:
                                default:
                                    break;
                            }
                        }

                        break;

                }

            }
        });

        // Both paths set isRefrenshClicken to false before requesting; a handled list response
        // sets it back later.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Refresh restarts at page one, while load-more keeps currentPage, which the last
                // success has already advanced.
                currentPage = 1;
                getOrderList();
            }
        });

        presenter = initPresenter();
        // Initial load of page one; isRefresh is still false here, so its response ends a
        // load-more rather than a refresh.
        getOrderList();

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }


    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // The request is sent only when the network is up; otherwise a toast shows and the active
        // indicator is stopped so the spinner does not stay up.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://service.example:2202/hdMaintain/getOrderList";
            bodyParams.clear();
            // Example: page 3 goes out as userId, type "2", currentPage "3" and showCount "20",
            // asking for up to 20 rows per page.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "2");
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                // The plain map is replaced by one "data" entry holding the encrypted JSON, which
                // is what the presenter receives; url and bodyParams are shared fields, so each
                // call overwrites what the last request left there.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted copy is only logged and does not feed the request.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineOrderList(url, bodyParams);

            } catch (Exception e) {
                // If encryption throws, the trace is printed and no request is sent.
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
     * 确认订单完成
     */
    private void orderIsOver(String orderID) {
        // Same network check and encryption as getOrderList, but the body carries only userId and
        // the order id.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://service.example:2202/hdMaintain/orderconfirm";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderID);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.orderIsOver(url, bodyParams);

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
        // Releases the bindings and nulls the bound fields; the null checks in the list callbacks
        // rely on this to skip responses that arrive after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean dataBean) {
        // A null layout_no_data means unbind has run, so a late response is ignored entirely.
        if (layout_no_data != null) {
            if (dataBean != null && dataBean.getData() != null && dataBean.getData().getList() != null && dataBean.getData().getList().size() > 0) {
                // Page one replaces everything and later pages append. currentPage then becomes
                // the returned page plus one: a response for page 2 makes the next load-more ask
                // for page 3.
                if (dataBean.getData().getPageNum() == 1) {
                    mineOrderList.clear();
                    carLifeMineOrderTwoAdapter.clearData();
                }
                currentPage = dataBean.getData().getPageNum() + 1;
                mineOrderList.addAll(dataBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + dataBean.getData().getList().toString());
                // The adapter is cleared and given the whole accumulated list each time, not only
                // the new page.
                carLifeMineOrderTwoAdapter.clearData();
                carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
                layout_no_data.setVisibility(View.GONE);
            } else if (dataBean == null || dataBean.getData() == null || dataBean.getData().getList() == null || dataBean.getData().getList().size() == 0) {
                // An empty later page means the end was reached, so the existing rows stay and a
                // no-more-data toast shows. A null response or an empty or missing first page
                // clears the adapter and shows the empty-state layout.
                if (dataBean != null && dataBean.getData() != null && dataBean.getData().getList() != null && dataBean.getData().getPageNum() != 1) {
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

            // One second after the response is handled, the main handler sets isRefrenshClicken
            // back to true.
            HandlerMessage.getInstance();
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }


    }

    @Override
    public void getSetMealOrderListError(String dataBean) {
        // The indicator is stopped only while the view still exists; the message below is shown
        // either way.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // An error string of "-1" shows the log-out dialog unless the fragment is being removed;
        // any other string is shown as a toast.
        if ("-1".equals(dataBean)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(dataBean);
        }
    }

    @Override
    public void cancelOrderListSuccess(String dataBean) {

    }

    @Override
    public void cancelOrderListError(String dataBean) {

    }


    @Override
    public void orderIsOverSuccess(String dataBean) {
        // Confirming completion reloads from page one so that the row's new status shows.
        refreshLayout.autoRefresh(0);
    }

    @Override
    public void orderIsOverError(String dataBean) {
        // Same "-1" handling as the list error: log-out dialog unless the fragment is being
        // removed, otherwise the text is shown as a toast.
        if ("-1".equals(dataBean)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(dataBean);
        }

    }

    @Override
    public void getOrderMessageSuccess(OrderBean dataBean) {

    }

    @Override
    public void getOrderMessageError(String dataBean) {

    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean dataBean) {

    }

    @Override
    public void getShopMessageError(String dataBean) {

    }

    @Override
    public void payMentSuccess(SetOrderBean dataBean) {

    }

    @Override
    public void payMentError(String dataBean) {

    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean result) {

    }

    @Override
    public void goBuJiaoError(String error) {

    }
}
