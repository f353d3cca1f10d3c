/*
 * Shows a paged list of withdrawal records, fetched through ShopHousekeeperPresenterImpl, reloaded
 * by pull-down and extended by pull-up. Each fetch builds an encrypted request in
 * getWithdrawalList. The presenter answers through getMineWithdrawalListSuccess or
 * getMineWithdrawalListError, which merge the page into mineList, refill the adapter and close the
 * pull indicator. currentPage and isRefresh are shared between the request side and these
 * callbacks. isRefrenshClicken is cleared when a pull starts and set again one second after a
 * successful reply. The date picker on the time row only changes the displayed range labels; the
 * request carries no dates.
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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.WithdrawalListAdapter;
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

public class WithdrawalListFragment extends BaseMvpFragment<IBaseView, ShopHousekeeperPresenterImpl>
        implements RcvOnItemViewClickListener, IShoperWalletView {
    private static final String TAG = "WithdrawalListFragment";
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mineMiningMachinesRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    Unbinder unbinder;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.tev_search_start_time)
    TextView tevSearchStartTime;
    @BindView(R.id.tev_search_end_time)
    TextView tevSearchEndTime;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    //搜索时间
    private String now;
    private CustomDatePicker customDatePicker;
    private LinearLayoutManager layoutManager;
    private WithdrawalListAdapter withdrawalListAdapter;

    /**
     * Accumulates every page received since the last page-1 reply; the adapter is refilled from
     * this list after each page.
     */
    private List<WithdrawalListBean.DataBean.KeeperWithdrawalDtoListBean> mineList;
    @BindView(R.id.tev_wallet_money)
    TextView tevWalletMoney;
    /**
     * Page the next request asks for: set to 1 on pull-down, and to the reply's page plus one
     * after a non-empty page, so an empty page leaves it unchanged.
     */
    private int currentPage;
    /**
     * True when the running fetch came from pull-down; replies and failures use it to choose
     * finishRefresh over finishLoadMore.
     */
    private boolean isRefresh;
    @BindView(R.id.tev_search_time_center)
    TextView tev_search_time_center;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_mining_machines, container, false);
        // Binding must come before initData and initViews, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMiningMachinesRecyclerView.setLayoutManager(layoutManager);
        mineMiningMachinesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        withdrawalListAdapter = new WithdrawalListAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(withdrawalListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getWithdrawalList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage=1;
                getWithdrawalList();
            }
        });
        //新建presenter对象
        presenter = initPresenter();
        getWithdrawalList();
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        // Built here so onViewClicked always has a picker to show.
        DatePicker();//日历
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(getActivity(), this);
    }

    @Override
    public void showLoading() {
        // The null check covers callbacks that arrive after onDestroyView, when unbind has nulled
        // the views.
        if (!isRemoving() && qmuiLoadingView != null) {
            qmuiLoadingView.setVisibility(View.VISIBLE);
            qmuiLoadingView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRemoving() && qmuiLoadingView != null) {
            qmuiLoadingView.stop();
            qmuiLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(int position, View view) {

    }

    @Override
    public void getMineWelletInfoSuccess(MineWelletInfoBean mineWelletInfoBean) {

    }

    @Override
    public void getMineWelletInfoError(String error) {
        connectionError(error);
    }

    @Override
    public void getMineProfitListSuccess(MineWelletInfoBean bean) {

    }

    @Override
    public void getMineProfitListError(String error) {
        connectionError(error);
    }

    @Override
    public void getMineWithdrawalListSuccess(WithdrawalListBean bean) {
        // tevNoData is null once the view is unbound, so a reply arriving after onDestroyView is
        // dropped before any view is touched.
        if (tevNoData == null) {
            return;
        }
        if (bean.getData().getKeeperWithdrawalDtoList() != null && bean.getData().getKeeperWithdrawalDtoList().size() > 0 ) {
            // A reply for page 1 starts the list over, which is what a pull-down asks for.
            if (bean.getData().getPage().getCurrentPage() == 1) {
                mineList.clear();
                withdrawalListAdapter.clearData();
            }
            // Example: page 1 with 10 rows sets currentPage to 2 and mineList to 10 rows. Page 2
            // with 4 rows makes them 3 and 14. An empty page 3 then shows the no-more-data toast
            // and leaves currentPage at 3.
            currentPage = bean.getData().getPage().getCurrentPage() + 1;
            mineList.addAll(bean.getData().getKeeperWithdrawalDtoList());
            LogManager.i(TAG, "teamsListSuccess***" + bean.getData().getKeeperWithdrawalDtoList().toString());
            // The adapter is emptied and refilled from the whole mineList, so it always mirrors
            // mineList rather than holding only the newest page.
            withdrawalListAdapter.clearData();
            withdrawalListAdapter.addAllData(mineList);
            tevNoData.setVisibility(View.GONE);
        } else if (bean.getData().getKeeperWithdrawalDtoList() == null || bean.getData().getKeeperWithdrawalDtoList().size() == 0) {
            // An empty first page means there are no records at all, so the no-data label shows;
            // an empty later page only means the end was reached.
            if (bean.getData().getPage().getCurrentPage() == 1) {
                withdrawalListAdapter.clearData();
                tevNoData.setVisibility(View.VISIBLE);
            } else {
                tevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }

        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // 1秒防止快速点击
        HandlerMessage.getInstance();
        // Runs on the main thread one second after the reply.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);

    }

    @Override
    public void getMineWithdrawalListError(String error) {
        // refreshLayout may already be null after unbind, so a late failure only shows its
        // message.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        connectionError(error);
    }

    @Override
    public void getPintuanLiushuiListSuccess(PintuanLiushuiBean bean) {

    }

    @Override
    public void getPintuanLiushuiListError(String error) {

    }

    //提现列表
    private void getWithdrawalList() {
        // Offline, nothing is sent, but whichever indicator started the call is still closed.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://server.example:2202/hdKeeper/getWithdrawalBill";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            // Page number and page size go as strings; each page holds at most 10 rows.
            bodyParams.put("showCount", "10");
            // The plain parameters become JSON and are encrypted. The map is then reset, so the
            // body carries only the encrypted text under the key data.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // This decrypt only feeds the log line below; the request uses dataEncrypt.
                String aesDecrypt = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + aesDecrypt);
                presenter.getMineWithdrawalList(url, bodyParams);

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
    public void onDestroyView() {
        // Releases the bindings before the superclass tears down the view; a second unbind would
        // throw.
        unbinder.unbind();
        super.onDestroyView();
    }

    //connectionError
    private void connectionError(String error) {
        // No message is shown once the fragment is leaving, or its activity is null or finishing.
        if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The error string "-1" opens the logout dialog instead of a toast.
        if ("-1".equals(error)) {
            AlertDialogManager.showLogOutAlertDialog(getActivity());
            return;
        }
        showToast(error);
    }

    /**
     * 选择日期
     */
    private void DatePicker() {
        // Upper bound of the selectable range; the lower bound is fixed at 1990-01-01 00:00.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime, String endTime) {
                Log.d("yyyyy", startTime + "  -----  " + endTime);
                // With both ends chosen, the labels read start, the to_one text, then end.
                // Otherwise both dates are blanked and the center shows the this_month text.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    tev_search_time_center.setText(R.string.to_one);
                    tevSearchStartTime.setText(startTime);
                    tevSearchEndTime.setText(endTime);
                } else {
                    tevSearchStartTime.setText(" ");
                    tevSearchEndTime.setText(" ");
                    tev_search_time_center.setText(R.string.this_month);
                }
            }
        }, "1990-01-01 00:00",  now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    /**
     * 日期控件
     */
    @OnClick(R.id.layout_time)
    public void onViewClicked() {
        // Opens at the now value stored when the picker was built.
        customDatePicker.show(now);
    }
}
