/*
 * Shows a paged list of orders (request type "3") in a RecyclerView with pull-to-refresh and
 * load-more, and lets the user open a row, evaluate it or confirm it as finished. onCreateView
 * binds the views and then runs initData. initData builds the list, the adapter, the click
 * handling and the refresh listeners, creates the presenter and sends the first request; onResume
 * starts another refresh each time the fragment resumes. Every request builds the shared
 * bodyParams map, turns it into JSON, AES-encrypts it and sends it as the single "data" parameter
 * through the presenter. The presenter then calls getSetMealOrderListSuccess or
 * getSetMealOrderListError, which merge pages into mineOrderList and close whichever indicator
 * isRefresh selects.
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
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.CarLifeSendEvaluateActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineOrderLoadEvaluateFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements IMineOrderListView {

    private static final String TAG = "MineOrderLoadConfirmFragment";

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and after that every
     * bound view field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CarLifeMineOrderAdapter carLifeMineOrderAdapter;
    private CarLifeMineOrderTwoAdapter carLifeMineOrderTwoAdapter;
    private LinearLayoutManager carLifeMineOrderMananager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    /**
     * Rows of every page loaded so far. The adapter is refilled from this list after each success,
     * and click positions are looked up in it, so it must stay in the same order as the adapter.
     */
    private List<MineOrderListBean.DataBean.ListBean> mineOrderList;
    /**
     * 当前页
     */
    private int currentPage;
    /**
     * Chooses whether finishRefresh or finishLoadMore closes the indicator when a request ends. It
     * starts false, so the first load from initData is closed as a load-more.
     */
    private boolean isRefresh = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_mine_order, container, false);
        // 绑定view
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after bind, because initData uses recyclerView and refreshLayout.
        initData();
        initViews();
        return rootView;
    }

    @Override
    protected void initData() {
        currentPage = 1;
        mineOrderList = new ArrayList<>();
        // 初始化设置布局
        carLifeMineOrderMananager = new LinearLayoutManager(getActivity());
        // 设置方向
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(carLifeMineOrderMananager );
        // 设置item增加删除的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置适配器
        carLifeMineOrderTwoAdapter = new CarLifeMineOrderTwoAdapter(getActivity());
        recyclerView.setAdapter(carLifeMineOrderTwoAdapter);
        // mineOrderList is still empty here, so the adapter starts with no rows.
        carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
        carLifeMineOrderTwoAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The position indexes mineOrderList, which relies on the adapter showing that
                // list in the same order.
                MineOrderListBean.DataBean.ListBean listBean = mineOrderList.get(position);
                switch (view.getId()) {
                    case R.id.tev_mine_order_two_close:
                        //取消按钮
                        break;
                    case R.id.tev_mine_order_two_yuyue:
                        //预约按钮
                        break;
                    case R.id.tev_mine_order_two_evaluate:
                        // Passes the whole row as the "changeBeanList" extra, so ListBean must be
                        // a type putExtra accepts, such as Serializable or Parcelable.
                        Intent intent = new Intent(getActivity(), CarLifeSendEvaluateActivity.class);
                        intent.putExtra("changeBeanList", listBean);
                        startActivity(intent);
                        //去评价
                        break;
                    case R.id.tev_mine_order_two_pay:
                        //立即支付
                        break;
                    case R.id.tev_mine_order_two_use_qor:
                        //服务码
                        break;
                    case R.id.tev_mine_order_two_over:
                        //验收按钮，调用接口，请求是否确认订单完成
                        orderIsOver(listBean.getId());
                        //完成
                        break;
                    default:
                        // Reached for taps anywhere else on the row. Statuses 0 to 4 open the
                        // details screen with the row as "orderBean"; any other status, or a null
                        // row, does nothing.
                        if (null != listBean) {
                            switch (listBean.getOrderStatus()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    Intent intents = new Intent(getActivity(), MineOrderLoadConfirmMessageActivity.class);
                                    intents.putExtra("orderBean", listBean);
                                    startActivity(intents);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                }
            }
        });
        // 设置监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // currentPage is not touched here; the last success already set it to the page
                // after the one received.
                isRefresh = false;
                isRefrenshClicken = false;
                //加载更多
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Going back to page 1 makes the success handler see pageNum 1 and clear the old
                // rows before adding the new ones.
                currentPage = 1;
                //刷新
                getOrderList();
            }
        });
        // The presenter must exist before getOrderList, which calls it.
        presenter = initPresenter();
        getOrderList();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A delay of 0 starts onRefresh at once, so returning from the detail or evaluate screen
        // reloads from page 1. On first display this runs after the request already sent by
        // initData.
        refreshLayout.autoRefresh(0);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://orders.example:2202/maintain/getOrderList";
            // bodyParams is shared by every request, so it is cleared first to drop the previous
            // request's keys.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "3");
            bodyParams.put("currentPage", "" + currentPage);
            // Values are sent as strings; each page asks for 20 orders.
            bodyParams.put("showCount", "20");
            //需要加密的参数拼接json类型的字符串
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //加密上文提到的json类型的字符串
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //重塑需要加密的参数，传入加密后的json类型的字符串
                bodyParams.clear();
                //加密后的请求参数只有一个，名字是data
                bodyParams.put("data", dataEncrypt);
                //解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineOrderList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String noNetWork = getResources().getString(R.string.please_check_the_network_connection);
            showToast(noNetWork);
            // Closes the indicator the user started, so it does not keep spinning without a
            // network.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 验收是否合格
     */
    private void orderIsOver(String orderId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://orders.example:2202/maintain/orderconfirm";
            // Uses the same encrypted "data" envelope as getOrderList, carrying the user id and
            // the order id.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", orderId);
            //需要加密的参数拼接json类型的字符串
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //加密上文提到的json类型的字符串
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //重塑需要加密的参数，传入加密后的json类型的字符串
                bodyParams.clear();
                //加密后的请求参数只有一个，名字是data
                bodyParams.put("data", dataEncrypt);
                //解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.orderIsOver(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String noNetWork = getResources().getString(R.string.please_check_the_network_connection);
            showToast(noNetWork);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is what the null checks in the
        // presenter callbacks rely on.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 获取套餐订单列表成功
     */
    @Override
    public void getSetMealOrderListSuccess(MineOrderListBean mineOrderListBean) {
        // Responses can arrive after onDestroyView has cleared the bindings; in that case nothing
        // is done.
        if (layout_no_data != null) {
            if(mineOrderListBean!=null&&mineOrderListBean.getData()!=null&&mineOrderListBean.getData().getList()!=null&&mineOrderListBean.getData().getList().size()>0){
                // Page 1 means a fresh load, so the old rows are dropped first.
                if(mineOrderListBean.getData().getPageNum()==1){
                    mineOrderList.clear();
                    carLifeMineOrderTwoAdapter.clearData();
                }
                // For example, if the server returns pageNum 2, currentPage becomes 3 for the next
                // load-more.
                currentPage = mineOrderListBean.getData().getPageNum()+ 1;
                mineOrderList.addAll(mineOrderListBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + mineOrderListBean.getData().getList().toString());
                // The adapter is emptied and refilled with every row loaded so far, not just the
                // new page.
                carLifeMineOrderTwoAdapter.clearData();
                carLifeMineOrderTwoAdapter.addAllData(mineOrderList);
                layout_no_data.setVisibility(View.GONE);
            }else if((mineOrderListBean==null||mineOrderListBean.getData()==null||mineOrderListBean.getData().getList()==null||mineOrderListBean.getData().getList().size() == 0)){
                // An empty later page keeps the shown rows and reports that there is no more data.
                // An empty first page, or a response with no data or list, clears the adapter and
                // shows the empty placeholder.
                if(mineOrderListBean!=null&&mineOrderListBean.getData()!=null&&mineOrderListBean.getData().getList()!=null &&mineOrderListBean.getData().getPageNum()!=1){
                    layout_no_data.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }else{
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
            // One second after a successful response, isRefrenshClicken is set back to true; both
            // refresh listeners set it to false when a load starts.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    /**
     * 获取套餐订单列表失败
     * @param errorMsg
     */
    @Override
    public void getSetMealOrderListError(String errorMsg) {
        // refreshLayout is null once the bindings are cleared, so the indicator is only closed
        // while the view exists.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // The error text "-1" opens the logout dialog, unless the fragment is being removed; any
        // other text is shown as a toast.
        if (("-1").equals(errorMsg)) {
            if (this.isRemoving()) {

            } else {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        }else {
            showToast(errorMsg);
        }
    }

    /**
     *订单取消成功
     */
    @Override
    public void cancelOrderListSuccess(String s) {

    }

    /**
     *订单取消失败
     */
    @Override
    public void cancelOrderListError(String s) {

    }

    /**
     * 订单验收成功
     * @param s
     */
    @Override
    public void orderIsOverSuccess(String s) {

    }

    /**
     * 订单验收失败
     * @param s
     */
    @Override
    public void orderIsOverError(String s) {

    }

    /**
     * 获取订单信息成功
     * @param orderBean
     */
    @Override
    public void getOrderMessageSuccess(OrderBean orderBean) {

    }

    /**
     * 获取订单信息失败
     * @param s
     */
    @Override
    public void getOrderMessageError(String s) {

    }

    /**
     * 获取门店信息成功
     * @param shopMessageBean
     */
    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessageBean) {

    }

    /**
     * 获取门店信息失败
     * @param s
     */
    @Override
    public void getShopMessageError(String s) {

    }

    /**
     * 订单支付成功
     * @param setOrderBean
     */
    @Override
    public void payMentSuccess(SetOrderBean setOrderBean) {

    }

    /**
     * 订单支付失败
     * @param s
     */
    @Override
    public void payMentError(String s) {

    }

    /**
     * 去补缴成功
     * @param setOrderBean
     */
    @Override
    public void goBuJiaoSuccess(SetOrderBean setOrderBean) {

    }

    /**
     * 去补缴失败
     * @param s
     */
    @Override
    public void goBuJiaoError(String s) {

    }
}
