/*
 * Shows the shop owner's paged commission ledger. getProfitList sends userId, type "2", the page
 * number and a page size of 10 as AES-encrypted JSON through ShopHousekeeperPresenterImpl, and
 * getMineProfitListSuccess or getMineProfitListError then updates the list and ends the pull
 * indicator. Paging state (currentPage, isRefresh, mineList) is shared between the refresh
 * listener, the request and the callbacks, and the next page number is taken from the server's
 * reply. The same presenter interface also delivers wallet-info, withdrawal and pintuan callbacks;
 * the wallet-info and withdrawal errors go to the common error handler. A date-range picker fills
 * the search time labels when the centre label is tapped.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CustomDatePicker;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.ProfitListAdapter;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShoperWalletView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 店主钱包收益明细页面
 */
public class ProfitListFragment extends BaseMvpFragment<IBaseView, ShopHousekeeperPresenterImpl> implements RcvOnItemViewClickListener, IShoperWalletView {

    private static final String TAG = "ProfitListFragment";
    Unbinder unbinder;
    @BindView(R.id.tev_search_start_time)
    TextView tevSearchStartTime;
    @BindView(R.id.tev_search_time_center)
    TextView tev_search_time_center;
    @BindView(R.id.tev_search_end_time)
    TextView tevSearchEndTime;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tev_wallet_money)
    TextView tevWalletMoney;
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mineMiningMachinesRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    //设置布局方式
    private LinearLayoutManager layoutManager;
    private ProfitListAdapter profitListAdapter;
    /**
     * Commission rows accumulated from all pages since the last page-1 reply with records. The
     * adapter is refilled from this list after every non-empty page.
     */
    private List<MineWelletInfoBean.DataBean.CommissionDtoListBean> mineList;
    /**
     * Page number for the next request. It is 1 on refresh or first load, and otherwise the
     * server's reported page plus one.
     */
    private int currentPage;
    /**
     * True for refresh or first load, false for load-more. It selects finishRefresh or
     * finishLoadMore when a request ends.
     */
    private boolean isRefresh;
    /**
     * Current time as "yyyy-MM-dd HH:mm", captured once when the picker is built. It is both the
     * picker's upper bound and the time the picker opens at.
     */
    private String now;
    private CustomDatePicker customDatePicker;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_list, container, false);
        // Binding must come before initData, which configures the bound views and starts the first
        // request.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }


    @Override
    protected void initData() {
        mineList = new ArrayList();
        layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMiningMachinesRecyclerView.setLayoutManager(layoutManager);
        mineMiningMachinesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        profitListAdapter = new ProfitListAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(profitListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                //加载更多
                isRefresh = false;
                isRefrenshClicken = false;
                getProfitList();
            }

            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                //刷新
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getProfitList();
            }
        });
        // The presenter must exist before the getProfitList call below, which uses it.
        presenter = initPresenter();
        //获取列表页数据
        currentPage = 1;
        isRefresh = true;
        getProfitList();
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        // The picker is built here, so onViewClicked works only after initViews has run.
        DatePicker();
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(getActivity(), this);
    }

    @Override
    public void showLoading() {
        // Both loading methods check isRemoving and null because unbind nulls the view fields
        // while a presenter callback may still be pending.
        if (!isRemoving()) {
            if (qmuiLoadingView != null) {
                qmuiLoadingView.setVisibility(View.VISIBLE);
                qmuiLoadingView.start();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (!isRemoving()) {
            if (qmuiLoadingView != null) {
                qmuiLoadingView.stop();
                qmuiLoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * view点击触发
     *
     * @param position 被点击的item下标
     * @param view     被点击的view
     */
    @Override
    public void onItemClickListener(int position, View view) {

    }

    @Override
    public void getMineWelletInfoSuccess(MineWelletInfoBean mineWelletInfoBean) {

    }

    @Override
    public void getMineWelletInfoError(String result) {
        // Wallet-info failures share the log-out-or-toast handling used by the list errors.
        connectionError(result);
    }

    @Override
    public void getMineProfitListSuccess(MineWelletInfoBean recData) {
        // 收益明细列表
        if (tevNoData != null) {
            // tevNoData becomes null after unbind, so a reply that arrives after onDestroyView is
            // ignored.
            if (recData.getData().getCommissionDtoList() != null
                    && recData.getData().getCommissionDtoList().size() > 0) {
                // A page-1 reply from the server starts a fresh list, whether it answered a
                // refresh or the first load.
                if (recData.getData().getPage().getCurrentPage() == 1) {
                    mineList.clear();
                    profitListAdapter.clearData();
                }
                // The next page comes from the reply, not from a local counter. Example: a reply
                // for page 3 sets currentPage to 4, so the following load-more requests page 4.
                currentPage = recData.getData().getPage().getCurrentPage() + 1;
                mineList.addAll(recData.getData().getCommissionDtoList());
                //添加数据
                LogManager.i(TAG, "teamsListSuccess***" + recData.getData().getCommissionDtoList().toString());
                // The adapter is emptied and refilled with the full accumulated list rather than
                // appended to.
                profitListAdapter.clearData();
                profitListAdapter.addAllData(mineList);

                tevNoData.setVisibility(View.GONE);
            } else if (recData.getData().getCommissionDtoList() == null
                    || recData.getData().getCommissionDtoList().size() == 0) {
                // An empty page 1 clears the adapter and shows the no-data text. An empty later
                // page keeps the list and toasts that there is no more data.
                if (recData.getData().getPage().getCurrentPage() == 1) {

                    profitListAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            if (isRefresh) {
                refreshLayout.finishRefresh();//结束刷新
            } else {
                refreshLayout.finishLoadMore();//结束加载
            }
            HandlerMessage.getInstance();
            // isRefrenshClicken is cleared when a refresh or load-more starts, and it is set back
            // to true one second after the reply has been handled.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);

        }

    }

    @Override
    public void getMineProfitListError(String result) {
        //收益明细列表
        if (refreshLayout != null) {
            // The indicator is finished only while the view is still bound, then the error is
            // reported.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        connectionError(result);
    }

    @Override
    public void getMineWithdrawalListSuccess(WithdrawalListBean recData) {

    }

    @Override
    public void getMineWithdrawalListError(String result) {
        //提现记录列表
        connectionError(result);
    }

    @Override
    public void getPintuanLiushuiListSuccess(PintuanLiushuiBean recData) {

    }

    @Override
    public void getPintuanLiushuiListError(String result) {

    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound fields, which the null checks in the callbacks depend on.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * 断网或服务器错误弹出弹窗
     */
    private void connectionError(String status) {
        // Nothing is shown while the fragment is being removed or its activity is finishing.
        // Status "-1" opens the log-out dialog, and any other value is toasted as it is.
        if (!isRemoving()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if ("-1".equals(status)) {
                    AlertDialogManager.showLogOutAlertDialog(getActivity());
                } else {
                    showToast(status);
                }
            }
        }
    }

    /**
     * 收益明细列表
     */
    private void getProfitList() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdKeeper/getCommisonBill";
            // The shared map is cleared before use so earlier request values do not carry over. It
            // is cleared again later so that it carries only the encrypted "data" entry.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "2");
            bodyParams.put("currentPage", "" + currentPage);//分页起始值
            bodyParams.put("showCount", "" + "10");//分页需要显示的条数
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The parameter JSON is AES-encrypted and sent as the single "data" field. If
                // encryption throws, the exception is printed and no request is made.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineProfitList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When offline the request is skipped, but the running refresh or load-more indicator
            // is still finished.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void DatePicker() {
        // The picker's selectable range runs from 1990-01-01 00:00 up to this captured moment.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String endTime) {
                Log.d("yyyyy", startTime + "  -----  " + endTime);
                // If either end is empty, both time labels are blanked and the centre label shows
                // the this_month string. Otherwise the centre shows the to_one string between the
                // chosen start and end.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    tevSearchStartTime.setText(" ");
                    tevSearchEndTime.setText(" ");
                    tev_search_time_center.setText(R.string.this_month);
                } else {
                    tev_search_time_center.setText(R.string.to_one);
                    tevSearchStartTime.setText(startTime);
                    tevSearchEndTime.setText(endTime);
                }
            }
        }, "1990-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @OnClick({R.id.tev_search_time_center})
    public void onViewClicked() {
        // Opens the picker at the time captured when it was built, not at the current time.
        customDatePicker.show(now);
    }
}
