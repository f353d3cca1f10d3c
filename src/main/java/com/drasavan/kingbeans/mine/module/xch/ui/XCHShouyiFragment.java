/*
 * Shows a paged list of income records in a pull-to-refresh RecyclerView, with a date-range label
 * set from a picker dialog. Each page is requested by getProfitList, which packs the query into
 * AES-encrypted JSON and hands it to the presenter; results are handled by
 * getMineProfitListSuccess and getMineProfitListError. currentPage and isRefresh are the shared
 * state: a refresh resets the page to 1, each non-empty page advances it, and isRefresh picks
 * which refresh-layout indicator to finish. Views are bound in onCreateView and unbound in
 * onDestroyView, so the late callbacks check bound views for null.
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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.xch.adapter.ShouyiListAdapter;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
import com.drasavan.kingbeans.mine.module.xch.presenter.XCHMessagePresenterImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHShouyiView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XCHShouyiFragment extends BaseMvpFragment<IBaseView, XCHMessagePresenterImpl> implements RcvOnItemViewClickListener, IXCHShouyiView {
    /**
     * Set in onCreateView and used in onDestroyView, which relies on onCreateView having run.
     */
    Unbinder unbinder;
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
    private static final String TAG = "XCHShouyiFragment";
    /**
     * Next page to request, starting at 1. It advances only after a page that returned rows, so
     * after an empty page the next load-more asks for the same number again.
     */
    private int currentPage;
    /**
     * All rows loaded since the last page-1 response. The adapter is refilled from this list after
     * every page.
     */
    private List<XCHShouyiListBean.DataBean.ListBeanX.ListBean> mineList;
    private LinearLayoutManager layoutManager;
    private ShouyiListAdapter profitListAdapter;
    /**
     * True for the initial load and for pull-to-refresh, false for load-more. It decides whether
     * finishRefresh or finishLoadMore stops the indicator.
     */
    private boolean isRefresh;
    private CustomDatePicker customDatePicker;
    /**
     * Time captured when the picker was built, used as its latest selectable date and as its
     * initial selection; it is not updated afterwards.
     */
    private String now;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xch_shouyi_list, container, false);
        // Binding must come before initData, because initData configures bound views and starts
        // the first request.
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

        // The adapter starts empty; rows are added only in getMineProfitListSuccess.
        profitListAdapter = new ShouyiListAdapter(getActivity());
        mineMiningMachinesRecyclerView.setAdapter(profitListAdapter);

        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage, which already points at the page after the last
                // non-empty one.
                isRefresh = false;
                // isRefrenshClicken is cleared when a request starts and set back one second after
                // a successful response.
                isRefrenshClicken = false;
                getProfitList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG,"onRefresh");
                isRefresh = true;
                isRefrenshClicken =false;
                // Resetting to page 1 makes the success handler clear the old rows before adding
                // the new ones.
                currentPage = 1;
                getProfitList();

            }
        });

        // The presenter must exist before getProfitList, which calls it.
        presenter = initPresenter();
        currentPage = 1;
        isRefresh = true;
        getProfitList();


    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        // Builds the picker once per view creation; onViewClicked depends on it existing.
        DatePicker();
    }

    @Override
    protected XCHMessagePresenterImpl initPresenter() {
        return new XCHMessagePresenterImpl(getActivity(), this);
    }

    @Override
    public void showLoading() {
        // Skips the work while the fragment is being removed. The null check covers calls that
        // arrive after unbind has cleared the field.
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

    @Override
    public void onItemClickListener(int position, View view) {

    }

    /**
     * @describe: 收益列表加载成功
     */
    @Override
    public void getMineProfitListSuccess(XCHShouyiListBean mineListBean) {

        // unbind nulls tevNoData, so this check drops a response that arrives after onDestroyView,
        // along with the indicator and timer work below.
        if (tevNoData != null) {
            if (mineListBean.getData() != null) {
                if (mineListBean.getData().getXchUser() != null) {
                }
                // Only a response whose nested list holds at least one row counts as a page. A
                // missing list or inner list goes to the empty branch; a null data object skips
                // both branches.
                if (mineListBean.getData().getList() != null && mineListBean.getData().getList().getList() != null && mineListBean.getData().getList().getList().size() > 0) {
                    // Example: a refresh sets currentPage to 1. A page-1 response with 10 rows
                    // clears the old rows, stores the 10 and moves currentPage to 2, which the
                    // next load-more then sends.
                    if (currentPage == 1) {
                        mineList.clear();
                        profitListAdapter.clearData();
                    }
                    currentPage++;
                    mineList.addAll(mineListBean.getData().getList().getList());
                    LogManager.i(TAG,"teamsListSuccess***" + mineListBean.getData().getList().getList().toString());
                    // The adapter is cleared and given the whole accumulated list each time, not
                    // only the new rows.
                    profitListAdapter.clearData();
                    profitListAdapter.addAllData(mineList);
                    tevNoData.setVisibility(View.GONE);

                } else {
                    // An empty first page shows the no-data text. An empty later page keeps the
                    // existing rows and only shows a toast, leaving currentPage unchanged.
                    if (currentPage == 1) {
                        profitListAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    } else {
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }

            // Stops the indicator that started this request, chosen by the isRefresh value set
            // before the call.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            //通过延时来进行按钮是否可用
            HandlerMessage.getInstance();
            // Posted to the main handler for 1000 ms. It touches only a flag, so it is harmless if
            // the view is destroyed in the meantime.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken =true;
                }
            }, 1000);
        }

    }

    @Override
    public void getMineProfitListError(String errorInfo) {
        // Null-checked because unbind clears it; the error message is still passed on either way.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        connectionError(errorInfo);
    }

    @Override
    public void getMineWithdrawalListSuccess(WithdrawalListBean withdrawalListBean) {

    }

    @Override
    public void getMineWithdrawalListError(String errorInfo) {
        // Withdrawal-list errors get the same handling as income-list errors.
        connectionError(errorInfo);
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, which is what the null checks in the response
        // callbacks rely on.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * @param errorInfo
     * @describe: 连接失败
     */
    private void connectionError(String errorInfo) {
        // Nothing is shown while the fragment is being removed, or when its activity is gone or
        // finishing, because the log-out dialog needs a live activity.
        if (!isRemoving() && getActivity() != null && !getActivity().isFinishing()) {
            // The error text "-1" opens the log-out dialog; any other text is shown as a toast.
            if ("-1".equals(errorInfo)) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            } else {
                showToast(errorInfo);
            }
        }
    }

    /**
     * @describe: 获取收益列表
     */
    private void getProfitList() {
        // With no network, no request is made, so the indicator is stopped here instead of in a
        // callback.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://service.example:2202/hdFlow/userXchList";
            // bodyParams is reused across requests, so it is cleared before the query fields are
            // added.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2()); //userId	用户id
            bodyParams.put("type", "2"); //type  流通类型
            bodyParams.put("currentPage", currentPage + ""); //currentPage	页数
            bodyParams.put("showCount", "10"); //showCount  每页显示数

            // The four query fields are serialized into one JSON string, and that string is what
            // gets encrypted.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);

                LogManager.i(TAG,"dataEncrypt*****" + dataEncrypt);
                // The map is emptied again so the request carries only the single data field
                // holding the ciphertext.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted copy is only logged; the request carries the encrypted text.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);

                LogManager.i(TAG,"dataNew*****" + dataNew);
                presenter.getMineProfitList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent, so
                // neither result callback runs for this attempt.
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
     * @Description:初始化日期选择器
     */
    private void DatePicker() {
        // Formatted with the same pattern as the earliest bound passed below, so the picker's
        // range runs from 1990-01-01 00:00 to the moment it was built.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime,String endTime) {
                Log.d("yyyyy",startTime + "  -----  " + endTime);
                // The handler only updates the three labels. Both ends must be non-empty to show a
                // range; otherwise both time labels are blanked and the centre label falls back to
                // the this_month text.
                if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)&& (!"".equals(startTime)) && (!"".equals(endTime))){
                    tev_search_time_center.setText(R.string.to_one);
                    tevSearchStartTime.setText(startTime);
                    tevSearchEndTime.setText(endTime);
                }else{
                    tevSearchStartTime.setText(" ");
                    tevSearchEndTime.setText(" ");
                    tev_search_time_center.setText(R.string.this_month);
                }
            }
        }, "1990-01-01 00:00", now );
        customDatePicker.showSpecificTime(false); //不显示时和分
        customDatePicker.setIsLoop(false);  //不允许循环滚动
    }

    @OnClick(R.id.layout_time)
    public void onViewClicked() {
        // Opens the picker at the time captured when it was built.
        customDatePicker.show(now);
    }
}
