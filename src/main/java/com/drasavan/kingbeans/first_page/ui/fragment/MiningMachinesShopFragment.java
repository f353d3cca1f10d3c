/*
 * Shows a paged list of shop items and lets the user confirm an exchange for one of them.
 * Pull-to-refresh and load-more both call initMiningMachineShop, which turns the request fields
 * into one encrypted data field and passes it to the presenter; the presenter answers through the
 * view callbacks below. currentPage and isRefresh are the shared state: the load paths set them
 * before a request, and miningMachinesShopSuccess reads isRefresh to close the matching indicator
 * and advances currentPage from the page number the server returns. The first load starts from
 * autoRefresh during adapter setup, so views must already be bound when initViews runs.
 */
package com.drasavan.kingbeans.first_page.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.adapter.MiningMachinesShopAdapter;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IMiningMachinesShopView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view and as the click listener for adapter rows, so every network
 * result and every row tap lands in this class.
 */
public class MiningMachinesShopFragment extends BaseMvpFragment<IBaseView, FirstPagePresenterImpl> implements RcvOnItemViewClickListener, IMiningMachinesShopView {

    private static final String TAG = "MiningMachinesShopFragment";

    Unbinder unbinder;
    @BindView(R.id.mining_machines_shop_recycler_view)
    RecyclerView miningMachinesShopRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    /**
     * Page number sent with the next list request. It is reset to 1 on refresh and set to the
     * server's page plus one after a non-empty page. For example, when page 2 comes back, the next
     * load-more asks for page 3.
     */
    private int currentPage;
    private LinearLayoutManager layoutManager;

    private MiningMachinesShopAdapter miningMachinesShopAdapter;
    /**
     * Items from every page loaded so far. The adapter is refilled from this list, and click
     * positions index into it.
     */
    private List<MiningMachineShopBean.DataBean.ListBean> shopList = new ArrayList<>();

    /**
     * True when the pending request came from a refresh, false for load-more. It picks
     * finishRefresh or finishLoadMore when the response arrives.
     */
    private boolean isRefresh;
    /**
     * Reset on each successful response and set to true only when the server's isStop value is
     * exactly "1".
     */
    private boolean isStop = false;
    /**
     * The confirmation dialog that is open, or null when none is open.
     */
    private AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before initData and initViews run, because initViews touches the bound
        // loading view and recycler. No explicit load call is made here, because initAdapter's
        // autoRefresh starts the first request.
        View view = inflater.inflate(R.layout.fragment_mining_machines_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        currentPage = 1;
        presenter = initPresenter();
        initHandler();
        // Starts in refresh mode so that the first response, triggered by autoRefresh, closes the
        // refresh header.
        isRefresh = true;
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        initAdapter();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(getActivity(), this);
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        miningMachinesShopRecyclerView.setLayoutManager(layoutManager);
        miningMachinesShopRecyclerView.setItemAnimator(new DefaultItemAnimator());
        miningMachinesShopAdapter = new MiningMachinesShopAdapter(getActivity());
        miningMachinesShopRecyclerView.setAdapter(miningMachinesShopAdapter);
        // Row views report their clicks back to onItemClickListener with the adapter position.
        miningMachinesShopAdapter.setRcvOnItemViewClickListener(this);
        //刷新与加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as the next page already computed by the last
                // success. isRefrenshClicken is cleared here and set back one second after a
                // successful response.
                isRefrenshClicken = false;
                isRefresh = false;
                initMiningMachineShop();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                // Going back to page 1 makes the success callback clear shopList before adding the
                // new items.
                currentPage = 1;
                initMiningMachineShop();
            }
        });
        refreshData();
    }

    /**
     * autoRefresh with no delay shows the refresh header and fires onRefresh, so calling this
     * resets to page 1 and reloads.
     */
    public void refreshData() {
        //自动刷新
        refreshLayout.autoRefresh(0);

    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Loads whatever page currentPage holds, without resetting it or changing isRefresh.
        initMiningMachineShop();
    }

    private void initHandler() {

    }

    @Override
    public void showLoading() {
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
    }

    @Override
    public void hideLoading() {
        // The loading view may already be null after unbind, so it is checked before use.
        if (!isRemoving()) {
            if (qmuiLoadingView != null) {
                qmuiLoadingView.stop();
                qmuiLoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void miningMachinesShopSuccess(MiningMachineShopBean.DataBean data) {
        // A null tevNoData means the views have been unbound. In that case the whole response is
        // ignored, including finishing the refresh indicator.
        if (!isRemoving()) {
            if (tevNoData != null) {
                if (data.getList() != null && data.getList().size() > 0) {
                    // A server page of 1 means a fresh list, so earlier items are dropped before
                    // the new ones are added.
                    if (data.getPage().getCurrentPage() == 1) {
                        shopList.clear();
                        miningMachinesShopAdapter.clearData();
                    }
                    currentPage = data.getPage().getCurrentPage() + 1;
                    shopList.addAll(data.getList());
                    LogManager.i(TAG, "teamsListSuccess***" + data.getList().toString());
                    // The adapter is cleared and refilled with the whole of shopList each time, so
                    // its contents always match shopList.
                    miningMachinesShopAdapter.clearData();
                    miningMachinesShopAdapter.addAllData(shopList);
                    tevNoData.setVisibility(View.GONE);
                } else if (data.getList() == null || data.getList().size() == 0) {
                    if (data.getPage().getCurrentPage() == 1) {
                        miningMachinesShopAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    } else {
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
                isStop = false;
                if (!TextUtils.isEmpty(data.getIsStop()) && ("1".equals(data.getIsStop()))) {
                    isStop = true;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                HandlerMessage.getInstance();
                Handler mainHandler = HandlerMessage.getMainHandler();
                // Sets isRefrenshClicken back to true 1000 ms later on the main handler.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefrenshClicken = true;
                    }

                }, 1000);
            }
        }
    }

    @Override
    public void miningMachinesShopError(String data) {
        // The callback can arrive after unbind, so refreshLayout is null-checked before the
        // indicator is closed.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        connectionError(data);
    }

    @Override
    public void miningMachineExchangeSuccess(String data) {
        showToast(data);
    }

    @Override
    public void miningMachineExchangeError(String data) {
        connectionError(data);
    }

    /**
     * "-1" opens the log-out dialog; any other text is shown as a toast. Nothing is shown while
     * the fragment is being removed or the activity is finishing.
     */
    private void connectionError(String data) {
        if (!isRemoving()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if ("-1".equals(data)) {
                    AlertDialogManager.showLogOutAlertDialog(getActivity());
                } else {
                    showToast(data);
                }
            }
        }
    }

    private void initMiningMachineShop() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://shop-server.example:2202/hdOil/shopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Requests ten items per page, starting from currentPage.
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "10");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The JSON of all the fields is encrypted and then replaces them as a single data
                // field. If encryption throws, only the stack trace is printed: no request is
                // sent, so no callback closes the refresh indicator.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.miningMachinesShop(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When offline, only a toast is shown; the refresh or load-more indicator is not
            // finished here.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends an exchange request for one item id, wrapped in the same encrypted data field as the
     * list request.
     */
    private void initMiningMachineExchange(int refinerId) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://shop-server.example:2202/hdOil/convertRefiner";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("refinerId", "" + refinerId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.miningMachineExchange(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void onItemClickListener(int position, View view) {
        // Only taps on the buy view are handled; other row views are ignored.
        switch (view.getId()) {
            case R.id.layout_buy:
                //丢弃旧对话框，保证提示与所点条目一致
                cancelAlertDialog();
                if (alertDialog == null) {
                    // The message is built from the clicked item's exchange cost and name. The
                    // button handlers capture the same position.
                    alertDialog = new AlertDialog.Builder(getActivity()).setMessage("确认花费" + shopList.get(position).getExchage() + "HD券兑换" + shopList.get(position).getName()).setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            cancelAlertDialog();
                            // The dialog is dismissed before the exchange request for that item's
                            // id is sent.
                            initMiningMachineExchange(shopList.get(position).getId());
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            //取消
                            cancelAlertDialog();
                        }
                    }).create();
                }
                alertDialog.show();
                break;
        }
    }

    /**
     * Clearing the field after cancel makes the next click build a new dialog.
     */
    public void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // unbind sets the bound views to null, which is why the callbacks above check views for
        // null.
        HandlerMessage.getInstance();
        HandlerMessage.unInit();
        unbinder.unbind();
        super.onDestroyView();
    }

}
