/*
 * Shows a pull-to-refresh list of points-income records, fetched from the server ten rows per page
 * through a presenter. onCreateView binds the views, then initData sets up the list and refresh
 * listeners and requests page 1; the presenter answers through the success or error callback.
 * currentPage and isRefresh carry state between request and answer: a refresh resets the page to
 * 1, load-more keeps it, and only a non-empty page advances it. isRefresh decides whether the
 * refresh or the load-more animation is finished. Views are released in onDestroyView, so each
 * callback first checks that a bound view is still present.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment;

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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.MinePintuanJifenAdapter;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.pintuan_jifen.PintuanJifenPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IPintuanJifenShouruView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PintuanJifenShouruFragment extends BaseMvpFragment<IBaseView, PintuanJifenPresenterImpl>
        implements IPintuanJifenShouruView {
    private static final String TAG = "PintuanJifenShouruFragment";

    Unbinder unbinder;
    @BindView(R.id.tev_search_start_time)
    TextView mTevSearchStartTime;
    @BindView(R.id.tev_search_time_center)
    TextView mTevSearchTimeCenter;
    @BindView(R.id.tev_search_end_time)
    TextView mTevSearchEndTime;
    @BindView(R.id.layout_time)
    LinearLayout mLayoutTime;
    @BindView(R.id.tev_wallet_money)
    TextView mTevWalletMoney;
    @BindView(R.id.mine_mining_machines_recycler_view)
    RecyclerView mMineMiningMachinesRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView mQmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    /**
     * Rows gathered across all loaded pages; it is cleared only when page 1 arrives, and the
     * adapter is refilled from it after each success.
     */
    private List mineList;
    /**
     * One-based number of the next page to request.
     */
    private int currentPage;
    private LinearLayoutManager layoutManager;
    private MinePintuanJifenAdapter mMinePintuanJifenAdapter;
    /**
     * True for the first load and for pull-to-refresh, false for load-more.
     */
    private boolean isRefresh;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jifen_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData uses the recycler view and the refresh layout, so it has to run after the bind
        // call above.
        this.initData();
        this.initViews();
        return view;
    }

    @Override
    public void showLoading() {
        if (!isRemoving()) {
            if (mQmuiLoadingView != null) {
                mQmuiLoadingView.setVisibility(View.VISIBLE);
                mQmuiLoadingView.start();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (!isRemoving()) {
            if (mQmuiLoadingView != null) {
                mQmuiLoadingView.stop();
                mQmuiLoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        mineList = new ArrayList();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMineMiningMachinesRecyclerView.setLayoutManager(layoutManager);
        mMineMiningMachinesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mMinePintuanJifenAdapter = new MinePintuanJifenAdapter(getActivity());
        mMineMiningMachinesRecyclerView.setAdapter(mMinePintuanJifenAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                isRefresh = false;
                isRefrenshClicken = false;
                getPintuanLiushuiList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Resetting to 1 makes the success callback clear the old rows before adding new
                // ones, so a refresh replaces the list.
                currentPage = 1;
                getPintuanLiushuiList();
            }
        });
        // The presenter is created before the first request, since getPintuanLiushuiList calls it.
        presenter = initPresenter();
        currentPage = 1;
        isRefresh = true;
        getPintuanLiushuiList();
    }

    @Override
    protected void initViews() {
        mQmuiLoadingView.setSize(120);
    }


    @Override
    protected PintuanJifenPresenterImpl initPresenter() {
        return new PintuanJifenPresenterImpl(getActivity(), this);
    }

    /**
     * An error message of exactly "-1" opens the log-out dialog instead of a toast; nothing is
     * shown while the fragment is being removed or its activity is finishing.
     */
    private void connectionError(String errorMessage) {
        if (!isRemoving()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if ("-1".equals(errorMessage)) {
                    AlertDialogManager.showLogOutAlertDialog(getActivity());
                } else {
                    showToast(errorMessage);
                }
            }
        }
    }

    private void getPintuanLiushuiList() {
        // When offline, the running animation is still finished so the spinner does not stay on
        // screen.
        if (!Okhttp3Manager.isNetworkAvailable(getActivity())) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        url = "http://api.example:2202/spellRedGroup/getIntegralList";
        // bodyParams is shared across requests, so it is cleared to drop the previous request's
        // values.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", "" + currentPage);
        // showCount fixes the page size at ten rows.
        bodyParams.put("showCount", "10");
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);
        try {
            // The JSON is encrypted, and bodyParams is then reduced to a single "data" entry
            // holding the ciphertext, which is what the presenter sends; the decrypted copy below
            // is only logged. If any step throws, the trace is printed and no request is made.
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getPintuanLiushuiList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPintuanLiushuiListSuccess(PintuanLiushuiBean pintuanLiushuiBean) {
        // A null view means onDestroyView has already run, so the answer is dropped.
        if (mTevNoData != null) {
            if (pintuanLiushuiBean.getData().getPageInfo().getList() != null && pintuanLiushuiBean.getData().getPageInfo().getList().size() > 0) {
                if (currentPage == 1) {
                    mineList.clear();
                }
                // Example: a refresh asks for page 1, ten rows arrive, and currentPage becomes 2;
                // load-more then asks for page 2. If that page is empty, currentPage stays 2 and a
                // no-more-data toast appears.
                currentPage++;
                mineList.addAll(pintuanLiushuiBean.getData().getPageInfo().getList());
                LogManager.i(TAG, "teamsListSuccess***" + pintuanLiushuiBean.getData().getPageInfo().getList().toString());
                // The adapter is emptied and refilled with every accumulated row rather than just
                // the new page.
                mMinePintuanJifenAdapter.clearData();
                mMinePintuanJifenAdapter.addAllData(mineList);
                mTevNoData.setVisibility(View.GONE);
            } else if (pintuanLiushuiBean.getData().getPageInfo().getList() == null || pintuanLiushuiBean.getData().getPageInfo().getList().size() == 0) {
                // An empty first page shows the no-data text; an empty later page keeps the loaded
                // rows.
                if (currentPage == 1) {
                    mMinePintuanJifenAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }

            HandlerMessage.getInstance();
            // Both listeners set this flag to false before requesting, and it is set back to true
            // one second after an answer arrives, on the main thread.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getPintuanLiushuiListError(String errorMessage) {
        // The layout may already be unbound when a late error arrives.
        if (mRefreshLayout != null) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
        connectionError(errorMessage);
    }

    @Override
    public void onDestroyView() {
        // Views are released here, which is why the callbacks above check for null.
        unbinder.unbind();
        super.onDestroyView();
    }
}
