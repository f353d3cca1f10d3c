/*
 * Shows every approval of the current user in a pull-to-refresh list, paged 20 rows at a time.
 * Each request builds a parameter map, turns it into JSON, AES-encrypts it and sends it through
 * the presenter, which answers through getApprovalListSuccess or getApprovalListError. isRefresh
 * and currentPage carry state from the trigger of a request to its response. Each response is
 * merged into the fragment's list, the whole list is handed to the adapter, and a row tap opens
 * ApprovalMessageActivity with the tapped item.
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
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalAllView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ApprovalAllFragment extends BaseMvpFragment<IBaseView, ApprovalPresenterImpl> implements IApprovalAllView {


    private static final String TAG = "ApprovalAllFragment";
    @BindView(R.id.rv_approval_list)
    RecyclerView mRvApprovalList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the views.
     */
    Unbinder unbinder;
    /**
     * True when the request in flight starts again from page 1. When the response arrives, it
     * decides whether finishRefresh or finishLoadMore is called.
     */
    private boolean isRefresh;//是否刷新
    /**
     * The page to request next, starting at 1. It is reset to 1 on resume and in onRefresh, and set to
     * the server's pageNum + 1 after a page that has rows.
     */
    private int currentPage;
    private ApprovalListAdapter mApprovalListAdapter;
    /**
     * Holds every row loaded since the last page-1 response. The adapter receives a copy of it
     * after each change, so a position from the adapter indexes this list.
     */
    private List<ApprovalListBean.DataBean.ListBean> list;//分页保存的数据
    private LinearLayoutManager layoutManager;

    public ApprovalAllFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including the first one, reloads page 1. Because a page-1
        // response clears the list, the list is replaced, not extended.
        currentPage = 1;
        isRefresh = true;
        getApprovalList();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // initData runs on each onCreateView, so a recreated view gets a new presenter, list and
        // adapter.
        presenter = initPresenter();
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
                // putExtra only accepts the bean because ListBean is Serializable or Parcelable.
                ApprovalListBean.DataBean.ListBean listBean = list.get(position);
                Intent intent = new Intent(getActivity(), ApprovalMessageActivity.class);
                intent.putExtra("approvalBean", listBean);
                startActivity(intent);
            }
        });

        // onLoadMore keeps currentPage and asks for the next page. onRefresh resets to page 1.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                isRefrenshClicken = false;
                isRefresh = false;
                getApprovalList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                currentPage = 1;
                getApprovalList();
            }

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

        });
    }

    @Override
    protected ApprovalPresenterImpl initPresenter() {
        return new ApprovalPresenterImpl(getActivity(), this);
    }

    /**
     * Sends one page request. The shared bodyParams map is cleared first so that no key from an
     * earlier request is sent. It is then filled with userId, currentPage and a page size of 20,
     * all as strings, and afterwards swapped for a single data entry that holds the encrypted
     * JSON. If encryption throws, only the stack trace is printed and the presenter is not called,
     * so neither response callback runs.
     */
    private void getApprovalList() {
        url = "http://api.example:2202/hdActiviti/list";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // Sent as text. After a fresh start and two load-mores in a row, this is "3".
        bodyParams.put("currentPage", currentPage + "");
        bodyParams.put("showCount", "20");
        String json = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + json);
        //加密，并传给服务器
        try {
            String dataEncrypt = AESManager.aesEncrypt(json);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            // The decrypted copy is only written to the log. The request carries the encrypted
            // text.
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
        // Sets the bound views to null, and the tevNoData check in getApprovalListSuccess relies
        // on this to drop late responses.
        unbinder.unbind();
    }

    @Override
    public void getApprovalListSuccess(ApprovalListBean body) {
        //通过一次使用时，tev_no_data为空
        if (tevNoData != null) {
            // When tevNoData is null the view is unbound and the whole response is ignored.
            // Otherwise exactly one branch runs, because the else-if condition is the negation of
            // this one.
            if (body != null && body.getData() != null && body.getData().getList() != null && body.getData().getList().size() > 0) {
                ApprovalListBean.DataBean data = body.getData();
                // A page-1 response starts a new list, whatever triggered the request.
                if (data.getPageNum() == 1) {
                    list.clear();
                    mApprovalListAdapter.clearData();
                }
                // Paging follows the server's pageNum, not the page that was requested. A response
                // with pageNum 3 sets currentPage to 4.
                currentPage = data.getPageNum() + 1;
                list.addAll(data.getList());
                LogManager.i(TAG, "teamsListSuccess***" + data.toString());
                // The adapter is emptied and given the whole accumulated list, so its positions
                // match this fragment's list.
                mApprovalListAdapter.clearData();
                mApprovalListAdapter.addAllData(list);
                tevNoData.setVisibility(View.GONE);
            } else if (body == null || body.getData() == null || body.getData().getList() == null || body.getData().getList().size() == 0) {
                // Only an empty first page shows the no-data text. An empty later page, or a null
                // body or data, keeps the rows and leaves currentPage unchanged. For example,
                // after pages 1 to 3, an empty page 4 shows the toast and the next load-more asks
                // for page 4 again.
                if (body != null && body.getData() != null && body.getData().getPageNum() == 1) {//第一页无数据
                    mApprovalListAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {//不是第一页无数据
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // isRefrenshClicken is cleared when a pull starts and becomes true on the main thread
            // one second after the response is handled.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getApprovalListError(String errMsg) {
        // The expired-session case only shows the logout dialog. It does not call finishRefresh or finishLoadMore and
        // does not schedule isRefrenshClicken back to true.
        if ("-1".equals(errMsg)) {//-1身份过期
            AlertDialogManager.showLogOutAlertDialog(getActivity());
        } else {
            // mRefreshLayout is null-checked because an error can arrive after onDestroyView has
            // unbound the views.
            if (mRefreshLayout != null && isRefresh) {
                mRefreshLayout.finishRefresh();
            } else if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }
            HandlerMessage.getInstance();
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
            showToast(errMsg);
        }
    }
}
