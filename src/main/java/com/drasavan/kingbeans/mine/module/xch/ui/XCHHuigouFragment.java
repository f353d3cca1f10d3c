/*
 * Shows the user's records as a paged list with pull-to-refresh and load-more, plus a date-range
 * picker whose result only changes the header labels. A gesture or the first load sets isRefresh
 * and currentPage, then getXCHHuigouList encrypts the page request and hands it to the presenter.
 * The presenter answers through getXCHHuigouListSuccess or getXCHHuigouListError. Those callbacks
 * merge pages into mineList, redraw the adapter from it, and close whichever indicator isRefresh
 * names.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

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
import com.drasavan.kingbeans.mine.module.xch.adapter.HuigouListAdapter;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHHuigouListBean;
import com.drasavan.kingbeans.mine.module.xch.presenter.XCHMessagePresenterImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHHuigouView;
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
 * 币币兑换记录
 */
public class XCHHuigouFragment extends BaseMvpFragment<IBaseView, XCHMessagePresenterImpl> implements RcvOnItemViewClickListener, IXCHHuigouView {
    private static final String TAG = "WithdrawalListFragment";
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mineMiningMachinesRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.tev_search_start_time)
    TextView tevSearchStartTime;
    @BindView(R.id.tev_search_end_time)
    TextView tevSearchEndTime;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tev_wallet_money)
    TextView tevWalletMoney;
    @BindView(R.id.tev_search_time_center)
    TextView tev_search_time_center;
    /**
     * Kept so onDestroyView can release the bound views; after that every bound field is null.
     */
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private HuigouListAdapter withdrawalListAdapter;
    /**
     * Every page received so far, in arrival order; the adapter is refilled from this list after
     * each non-empty page, so it is the source of all shown rows.
     */
    private List<XCHHuigouListBean.DataBean.ListBean> mineList;
    /**
     * True when the pending request came from a refresh or the first load, false for load-more; it
     * picks finishRefresh or finishLoadMore when the request ends.
     */
    private boolean isRefresh;
    /**
     * 1-based page sent with the next request; reset to 1 on refresh and advanced only after a
     * non-empty page, so an empty or failed page is asked for again on the next load-more.
     */
    private int currentPage;
    private CustomDatePicker customDatePicker;
    /**
     * Current time as yyyy-MM-dd HH:mm, used as the picker's upper bound.
     */
    private String now;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xch_huigou, container, false);
        // Binding must come before initData, which configures the recycler view and refresh layout
        // through the bound fields.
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
        withdrawalListAdapter = new HuigouListAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(withdrawalListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is left as is, because it already points past the last non-empty
                // page.
                isRefresh = false;
                isRefrenshClicken = false;
                getXCHHuigouList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getXCHHuigouList();
            }
        });
        // The presenter must exist before the first request below, since getXCHHuigouList calls it
        // directly.
        presenter = initPresenter();
        // The first load follows the refresh path: page 1, closed with finishRefresh.
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
        getXCHHuigouList();
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        DatePicker();
    }

    @Override
    protected XCHMessagePresenterImpl initPresenter() {
        return new XCHMessagePresenterImpl(getActivity(), this);
    }

    @Override
    public void showLoading() {
        // Skips the spinner once the fragment is being removed or its views have been unbound.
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
    public void onItemClickListener(int type, View view) {
    }

    private void getXCHHuigouList() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/xchCurrencyConvert/getUserRepoList";
            // Builds the plain parameters, turns them into JSON and encrypts that string, then
            // replaces all parameters with the single data entry that is actually sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "10");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // Decrypts the payload only to log the round trip; the decrypted text is not sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getXCHHuigouList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the trace is printed and no request is made.
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // No request goes out, so the indicator opened by the gesture is closed here.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getXCHHuigouListSuccess(XCHHuigouListBean listBean) {
        // Views are null after onDestroyView, so a reply that arrives later is dropped.
        if (tevNoData == null) {
            return;
        }
        // When getData() is null, neither list branch runs and only the indicator is closed below.
        if (listBean.getData() != null) {
            if (listBean.getData().getList() != null && listBean.getData().getList() != null &&
                    listBean.getData().getList().size() > 0) {
                // A page-1 result replaces everything shown, which is how a refresh discards old
                // rows.
                if (currentPage == 1) {
                    mineList.clear();
                    withdrawalListAdapter.clearData();
                }
                // Example: page 1 returns 10 rows, so mineList holds 10 and currentPage becomes 2;
                // a load-more returning 4 rows gives 14 rows and currentPage 3.
                currentPage++;
                mineList.addAll(listBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + listBean.getData().getList().toString());
                // The adapter is emptied and refilled with the whole mineList, not just the new
                // page.
                withdrawalListAdapter.clearData();
                withdrawalListAdapter.addAllData(mineList);
                tevNoData.setVisibility(View.GONE);
            } else {
                // Empty on page 1 means there are no records, so the placeholder shows; empty on a
                // later page only means the end was reached.
                if (currentPage == 1) {
                    withdrawalListAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Allows refresh clicks again one second after the reply, on the main handler; each
        // request start resets the flag to false.
        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //是否可继续点击刷新标识
                isRefrenshClicken = true;
            }
        }, 1000);

    }

    @Override
    public void getXCHHuigouListError(String e) {
        // Guards against a reply that arrives after the views were unbound.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        connectionError(e);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound view, and the null checks in the callbacks rely on that.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void connectionError(String e) {
        // Shows no dialog or toast once the fragment is leaving or its activity is gone or
        // finishing.
        if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An error text of -1 opens the logout dialog; any other text is shown as a toast.
        if ("-1".equals(e)) {
            AlertDialogManager.showLogOutAlertDialog(getActivity());
        } else {
            showToast(e);
        }
    }


    /**
     * 填写时间
     */
    private void DatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        // The picker allows times from 1990-01-01 00:00 up to now; its result only changes the
        // header labels.
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time_s, String time_d) {
                Log.d("yyyyy", time_s + "  -----  " + time_d);
                // A range needs both ends; if either is empty, both dates are blanked with a space
                // and the centre label falls back to the this_month text.
                if (!TextUtils.isEmpty(time_s) && !TextUtils.isEmpty(time_d)) {
                    tev_search_time_center.setText(R.string.to_one);
                    tevSearchStartTime.setText(time_s);
                    tevSearchEndTime.setText(time_d);
                } else {
                    tevSearchStartTime.setText(" ");
                    tevSearchEndTime.setText(" ");
                    tev_search_time_center.setText(R.string.this_month);
                }
            }
        }, "1990-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }


    @OnClick(R.id.layout_time)
    public void onViewClicked() {
    }


}
