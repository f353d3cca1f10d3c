/*
 * Shows one paged list of approvals fetched from the server, with pull-to-refresh and load-more.
 * onCreateView binds the views, then initData builds the presenter, the list and the adapter and
 * sends the first request. getApprovalList encrypts the page query and hands it to the presenter,
 * which answers through getApprovalListSuccess or getApprovalListError. Those callbacks merge
 * pages into list, copy it into the adapter, stop the refresh or load-more animation and set
 * isRefrenshClicken back to true one second later. The item click reads from list, so list must
 * stay in step with the adapter.
 */
package com.drasavan.kingbeans.mine.module.approval.fragment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.approval.ApprovalMessageActivity;
import com.drasavan.kingbeans.mine.module.approval.adapter.ApprovalListAdapter;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;
import com.drasavan.kingbeans.mine.module.approval.presenter.ApprovalPresenterImpl;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalOverView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ApprovalOverFragment extends BaseMvpFragment<IBaseView, ApprovalPresenterImpl> implements IApprovalOverView {

    @BindView(R.id.rv_approval_list)
    RecyclerView mRvApprovalList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    Unbinder unbinder;

    /**
     * Next page to request; it starts at 1 and becomes the returned pageNum + 1 after each
     * non-empty page.
     */
    private int currentPage;//当前第几页
    /**
     * True for pull-to-refresh and false for load-more; it decides whether finishRefresh or
     * finishLoadMore ends the animation when a result arrives.
     */
    private boolean isRefresh;
    /**
     * Every item loaded so far across pages, in the adapter's order.
     */
    private List<ApprovalListBean.DataBean.ListBean> list;

    private ApprovalListAdapter mApprovalListAdapter;
    private LinearLayoutManager layoutManager;

    private final static String TAG = "ApprovalOverFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_all, container, false);

        // Binding must come before initData, which uses mRvApprovalList and mRefreshLayout
        // straight away.
        unbinder = ButterKnife.bind(this, view);

        initViews();
        initData();

        return view;
    }

    @Override
    protected void initData() {
        // presenter is stored before any request is made, because getApprovalList calls it.
        presenter = initPresenter();

        currentPage = 1;
        isRefresh = true;
        list = new ArrayList<>();

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApprovalList.setLayoutManager(layoutManager);
        mRvApprovalList.setItemAnimator(new DefaultItemAnimator());

        mApprovalListAdapter = new ApprovalListAdapter(getActivity());
        mRvApprovalList.setAdapter(mApprovalListAdapter);

        mApprovalListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position indexes list, which matches the adapter because each success refills
                // the adapter from list.
                ApprovalListBean.DataBean.ListBean listBean = list.get(position);

                Intent intent = new Intent(getActivity(), ApprovalMessageActivity.class);
                intent.putExtra("approvalBean", listBean);
                startActivity(intent);
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more keeps currentPage as the last success left it, so it requests the page
                // after the last one received.
                isRefrenshClicken = false;
                isRefresh = false;

                getApprovalList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                // Refresh restarts from page 1, and the success handler then drops the old items
                // because pageNum is 1.
                currentPage = 1;

                getApprovalList();

            }

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }
        });

        getApprovalList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ApprovalPresenterImpl initPresenter() {
        return new ApprovalPresenterImpl(getActivity(), this);
    }

    /**
     * 审批列表
     */
    private void getApprovalList() {

        // The query is built as plain fields, serialized to JSON, AES-encrypted and then sent as
        // the single form field data. Clearing bodyParams at both steps keeps earlier keys out of
        // the request.
        url = "http://approval.example:2202/hdActiviti/list";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", currentPage + "");
        bodyParams.put("showCount", "20");
        bodyParams.put("state", "1");

        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonData);

        try {

            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            // The decrypted copy is only logged; the request carries dataEncrypt.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.getApprovalList(url, bodyParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound views, and the result callbacks check for that to ignore
        // answers that arrive after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void getApprovalListSuccess(ApprovalListBean approvalListBean) {

        // tevNoData is null after onDestroyView, so a late response returns here without touching
        // any view.
        if (tevNoData == null) {
            return;
        }

        if (approvalListBean != null && approvalListBean.getData() != null
                && approvalListBean.getData().getList() != null && approvalListBean.getData().getList().size() > 0) {
            ApprovalListBean.DataBean dataBean = approvalListBean.getData();

            // Page 1 means a fresh list, whether from the first load or from a refresh, so old
            // items are dropped before the new ones are appended.
            if (dataBean.getPageNum() == 1) {

                list.clear();
                mApprovalListAdapter.clearData();

            }

            // Example: a response with pageNum 2 sets currentPage to 3, so the next load more asks
            // for page 3.
            currentPage = dataBean.getPageNum() + 1;

            list.addAll(dataBean.getList());

            LogManager.i(TAG, "teamsListSuccess***" + dataBean.toString());

            // The adapter is cleared and refilled with the whole list rather than appended to,
            // which keeps adapter positions equal to list indexes.
            mApprovalListAdapter.clearData();
            mApprovalListAdapter.addAllData(list);

            tevNoData.setVisibility(View.GONE);

        } else if (approvalListBean == null || approvalListBean.getData() == null
                || approvalListBean.getData().getList() == null || approvalListBean.getData().getList().size() == 0) {

            // An empty page 1 means there are no approvals at all, so the empty-state text shows.
            // An empty later page, or a missing data object, only reports that there is no more
            // data and keeps the items already loaded.
            if (approvalListBean != null && approvalListBean.getData() != null && approvalListBean.getData().getPageNum() == 1) {

                mApprovalListAdapter.clearData();
                tevNoData.setVisibility(View.VISIBLE);

            } else {

                tevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));

            }
        }

        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        //1秒后允许再次刷新
        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both listeners set this to false when they start a request, so it stays false
                // for the length of the request plus this delay.
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getApprovalListError(String errorMessage) {

        // The model turns a server code of -1 into the string -1, so this branch shows the logout
        // dialog instead of a toast.
        if ("-1".equals(errorMessage)) {
            //处理退出
            AlertDialogManager.showLogOutAlertDialog(getActivity());

        } else {
            // mRefreshLayout is null once the view is unbound, so a late error is dropped here.
            if (mRefreshLayout == null) {
                return;
            }

            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }

            //1秒后允许再次刷新
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);

            // The message is either the server's own text or a timeout string from the model.
            showToast(errorMessage);
        }

    }
}
