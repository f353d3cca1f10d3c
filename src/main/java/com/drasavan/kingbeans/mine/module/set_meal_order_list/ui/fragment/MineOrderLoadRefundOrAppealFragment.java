/*
 * Shows one page-by-page, pull-to-refresh list of the user's orders, requested with type "4", and
 * opens a detail screen when a row in status 0 to 4 is tapped. onCreateView binds the views and
 * calls initData, which builds the list, adapter, click and refresh listeners and presenter, then
 * asks for the first page. getOrderList encrypts the request parameters and passes them to the
 * presenter. Results come back through getSetMealOrderListSuccess or getSetMealOrderListError,
 * which merge pages into mineOrderList, refill the adapter, toggle the empty view and close the
 * indicator. currentPage and isRefresh are shared by the listeners and those callbacks, so their
 * values decide which page is asked for and which indicator is closed.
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

public class MineOrderLoadRefundOrAppealFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {
    private static final String TAG = "MineOrderLoadRefundOrAppealFragment";
    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    /**
     * unbind sets this to null, and the success callback tests it to detect that the view is gone.
     */
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;
    private LinearLayoutManager carLifeMineOrderMananager;
    /**
     * Rows in the order shown; the click listener indexes it by adapter position, and each success
     * rebuilds the adapter from it.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    /**
     * Next page to request: set to 1 on refresh and to the returned pageNum plus one on success,
     * so a response with pageNum 2 makes the next load-more ask for page 3.
     */
    private int currentPage;
    /**
     * Chooses between finishRefresh and finishLoadMore when a request ends.
     */
    private boolean isRefresh;// 判断是刷新还是加载

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // Binding must come before initData, which uses recyclerView and refreshLayout at once.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initViews();
        return rootView;
    }

    @Override
    protected void initData() {
        currentPage = 1;
        mineOrderList = new ArrayList<>();
        // 创建布局管理
        carLifeMineOrderMananager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(carLifeMineOrderMananager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 创建适配器
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(getActivity());
        recyclerView.setAdapter(carLifeMineOrderTwoAdapter);
        // Starts the adapter with the still empty list.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        // 设置点击事件

        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Works only while the adapter holds the same rows in the same order as
                // mineOrderList.
                MineOrderListBean.DataBean.ListBean listBean = mineOrderList.get(position);
                switch (view.getId()) {
                    // 条目内按钮点击不做处理
                    case R.id.tev_mine_order_two_close:
                    case R.id.tev_mine_order_two_yuyue:
                    case R.id.tev_mine_order_two_pay:
                    case R.id.tev_mine_order_two_over:
                    case R.id.tev_mine_order_two_evaluate:
                    case R.id.tev_mine_order_two_use_qor:
                        break;
                    default:
                        if (listBean != null) {
                            // Only statuses 0 to 4 open the detail screen; any other status does
                            // nothing.
                            switch (listBean.getOrderStatus()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    Intent intent = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    // The row object is passed whole as an extra, so ListBean must
                                    // be Serializable or Parcelable for this call to compile.
                                    intent.putExtra("orderBean", listBean);
                                    startActivity(intent);
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // 设置刷新、加载监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                // Cleared when a request starts and set again one second after a successful
                // response.
                isRefrenshClicken = false;
                // Refresh restarts at page 1, while load-more keeps the page advanced by the last
                // success.
                currentPage = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();
            }
        });

        // The presenter must exist before getOrderList, which calls it.
        presenter = initPresenter();
        // isRefresh is still false here, so this first request ends with finishLoadMore.
        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh with no delay on each resume, reloading from page 1, for instance after
        // coming back from the detail screen.
        refreshLayout.autoRefresh(0);
    }

    @Override
    protected void initViews() {
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // Without a network no request is sent; a toast is shown and the active indicator is
        // closed.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://orders.example:2202/hdMaintain/getOrderList";
            // The shared map is cleared first so keys from earlier calls are not sent again.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "4");
            bodyParams.put("currentPage", currentPage + "");
            // Page number and page size go as strings; each page asks for 20 rows.
            bodyParams.put("showCount", "20");
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // The plain parameters are replaced by a single "data" entry holding the encrypted
                // JSON, so only that entry is sent.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the error is printed and no request is sent.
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

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Passes this fragment as the view, so the presenter's results arrive at the callbacks
        // below.
        return new CarLifePresenterImpl(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which later callbacks check for.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean mineOrderListBean) {
        // Stops if the response arrives after onDestroyView, when the bound views are null.
        if (null == layout_no_data) {
            return;
        }
        if (null != mineOrderListBean && null != mineOrderListBean.getData()
                && null != mineOrderListBean.getData().getList() && mineOrderListBean.getData().getList().size() > 0) {
            // Page 1 is a fresh start, so old rows are dropped before new ones are appended.
            if (mineOrderListBean.getData().getPageNum() == 1) {
                mineOrderList.clear();
                carLifeMineOrderTwoAdapter.clearData();
            }
            currentPage = mineOrderListBean.getData().getPageNum() + 1;
            mineOrderList.addAll(mineOrderListBean.getData().getList());
            LogManager.i(TAG, "teamsListSuccess***" + (mineOrderListBean.getData().getList().toString()));
            // The adapter is emptied and refilled with the whole list each time rather than having
            // only the new page appended.
            carLifeMineOrderTwoAdapter.clearData();
            carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
            layout_no_data.setVisibility(View.GONE);
        } else if (null == mineOrderListBean || null == mineOrderListBean.getData() || null == mineOrderListBean.getData().getList()
                || mineOrderListBean.getData().getList().size() == 0) {
            // An empty page after the first keeps the rows shown and toasts that there is no more
            // data; a null response or an empty first page clears the adapter and shows the empty
            // view.
            if (null != mineOrderListBean && null != mineOrderListBean.getData() && null != mineOrderListBean.getData().getList() && mineOrderListBean.getData().getPageNum() != 1) {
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
        HandlerMessage.getInstance();
        // Sets isRefrenshClicken one second after a successful response, through the main handler.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getSetMealOrderListError(String errMsg) {
        // refreshLayout is null once the view is unbound, so the indicator is only closed while it
        // exists.
        if (null != refreshLayout) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // An error message of "-1" shows the log-out dialog instead of a toast, unless the
        // fragment is being removed.
        if ("-1".equals(errMsg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(errMsg);
        }
    }

    /**
     * The remaining view callbacks do nothing in this fragment.
     */
    @Override
    public void cancelOrderListSuccess(String successMsg) {

    }

    @Override
    public void cancelOrderListError(String errMsg) {

    }

    @Override
    public void orderIsOverSuccess(String successMsg) {

    }

    @Override
    public void orderIsOverError(String errMsg) {

    }

    @Override
    public void getOrderMessageSuccess(OrderBean orderBean) {

    }

    @Override
    public void getOrderMessageError(String errMsg) {

    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessageBean) {

    }

    @Override
    public void getShopMessageError(String errMsg) {

    }

    @Override
    public void payMentSuccess(SetOrderBean setOrderBean) {

    }

    @Override
    public void payMentError(String errMsg) {

    }

    @Override
    public void goBuJiaoSuccess(SetOrderBean setOrderBean) {

    }

    @Override
    public void goBuJiaoError(String errMsg) {

    }
}
