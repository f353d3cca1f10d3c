/*
 * Lists feedback entries requested with state "0", page by page, with pull-to-refresh reloading
 * from page 1 and load-more appending the next page. After onCreateView binds the views it creates
 * the presenter, then the handler, then the adapter, whose setup fires an auto-refresh that runs
 * onRefresh and requests page 1. initProcessingFeedbackList packs userId, state, page and
 * showCount into JSON, encrypts it and hands it to the presenter. processingFeedbackSuccess,
 * processingFeedbackError and hideLoading post messages to the handler, which updates the list,
 * the no-data text, the loading view and the refresh indicators on the UI thread. A row tap opens
 * VipFeedBackDetailsActivity with the tapped bean.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.feed_back.adapter.VipFbListAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;
import com.drasavan.kingbeans.mine.module.feed_back.presenter.FeedbackPresenterImpl;
import com.drasavan.kingbeans.mine.module.feed_back.ui.VipFeedBackDetailsActivity;
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipPfView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 处理中反馈 Fragment
 */

public class VipPFFragment extends BaseMvpFragment<IBaseView, FeedbackPresenterImpl> implements RcvOnItemViewClickListener, IVipPfView {

    private static final String TAG = "ProcessingFeedbackFragment";

    @BindView(R.id.mine_feedback_recycler_view)
    RecyclerView mineFeedbackRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    private LinearLayoutManager layoutManager;
    private VipFbListAdapter mineFeedbackListAdapter;
    /**
     * Accumulated rows since the last non-empty page-1 reply; row clicks read from it by adapter
     * position.
     */
    private List<VipFbListBean.DataBean.ListBean> listBeanList = null;

    /**
     * Bound to the thread that runs initHandler during onCreateView; null before then and after
     * nothing else resets it.
     */
    private Handler handler;
    /**
     * true after onRefresh, false after onLoadMore; each reply or failure uses it to pick
     * finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Page to request next. It is 0 until onRefresh sets it to 1, and afterwards it is the last
     * non-empty page number plus one.
     */
    private int currentPage;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_feedback, container, false);
        // The views must be bound before initData, since initAdapter configures them right away.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    protected void initData() {
        listBeanList = new ArrayList<>();
        presenter = initPresenter();
        // Set up before initAdapter, because the auto-refresh at the end of initAdapter starts a
        // request whose callbacks need the handler.
        initHandler();
        initAdapter();
    }

    @Override
    protected void initViews() {

    }

    private void initAdapter() {
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineFeedbackRecyclerView.setLayoutManager(layoutManager);
        mineFeedbackRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mineFeedbackListAdapter = new VipFbListAdapter(getActivity());
        mineFeedbackRecyclerView.setAdapter(mineFeedbackListAdapter);
        mineFeedbackListAdapter.setRcvOnItemViewClickListener(this);
        // onRefresh resets to page 1. onLoadMore keeps currentPage and appends.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // currentPage is left as set by the last non-empty reply, so load-more requests
                // the page after it.
                isRefresh = false;
                initLoadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                currentPage = 1;
                LogManager.i(TAG, "onRefresh currentPage=" + currentPage);
                initLoadData();
            }
        });
        refreshData();
    }

    public void refreshData() {
        // A delay of 0 starts the refresh immediately, which calls the onRefresh listener; message
        // 202 also comes through here.
        refreshLayout.autoRefresh(0);
    }

    private void initHandler() {
        // No Looper is passed, so messages run on the creating thread, the UI thread; results from
        // the presenter touch views only from here, and each branch returns false.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 成功
                    case 200:
                        // Nothing is updated while the fragment is being removed.
                        if (!VipPFFragment.this.isRemoving()) {
                            if (tevNoData == null)
                                return false;

                            VipFbListBean.DataBean data = (VipFbListBean.DataBean) msg.obj;
                            // Non-empty page: a page-1 reply clears earlier rows first. Example:
                            // page 1 with 8 rows gives 8 rows and currentPage 2; a page 2 with 3
                            // rows then gives 11 rows and currentPage 3.
                            if (data.getList() != null && data.getList().size() > 0) {

                                if (data.getPageNum() == 1) {
                                    listBeanList.clear();
                                    mineFeedbackListAdapter.clearData();
                                }
                                currentPage = data.getPageNum() + 1;
                                listBeanList.addAll(data.getList());
                                LogManager.i(TAG, "teamsListSuccess***" + data.getList().toString());
                                // Refilling with the full list keeps adapter positions equal to
                                // listBeanList indexes.
                                mineFeedbackListAdapter.clearData();
                                // 数据加载完毕显示数据
                                mineFeedbackListAdapter.addAllData(listBeanList);

                                tevNoData.setVisibility(View.GONE);

                            } else {
                                // Empty or null page: page 1 clears the adapter and shows the
                                // no-data text; a later page keeps the shown rows, leaves
                                // currentPage as is and shows a no-more-data toast.
                                if (data.getList() == null || data.getList().size() == 0) {
                                    if (data.getPageNum() == 1) {
                                        mineFeedbackListAdapter.clearData();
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
                        }

                        break;

                    // 隐藏加载
                    case 201:

                        // Stops and hides the loading view once the presenter reports loading is
                        // over.
                        if (!VipPFFragment.this.isRemoving()) {
                            if (qmuiLoadingView == null)
                                return false;

                            qmuiLoadingView.stop();
                            qmuiLoadingView.setVisibility(View.GONE);
                        }

                        break;

                    // 失败
                    case 501:

                        if (!VipPFFragment.this.isRemoving()) {
                            String errorMsg = (String) msg.obj;
                            // Without a live activity there is nowhere to show a toast or dialog,
                            // so the message is ignored.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return false;
                            }

                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                            // The exact text "-1" shows the logout dialog; any other text, null
                            // included, is passed to showToast.
                            if ("-1".equals(errorMsg)) {
                                AlertDialogManager.showLogOutAlertDialog(getActivity());
                            } else {
                                showToast(errorMsg);
                            }
                        }

                        break;
                    // 刷新
                    case 202:

                        // Restarts loading from page 1 through an auto-refresh.
                        refreshData();

                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected FeedbackPresenterImpl initPresenter() {
        return new FeedbackPresenterImpl(getActivity(), this);
    }

    @Override
    protected void initLoadData() {
        initProcessingFeedbackList();
    }

    @Override
    public void showLoading() {
        // Runs directly on the caller's thread, while hideLoading goes through the handler.
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
    }

    @Override
    public void hideLoading() {
        if (handler != null) {
            // Message.obtain takes a message from the shared pool rather than allocating a new
            // one.
            Message msg = Message.obtain();
            msg.what = 201;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void processingFeedbackSuccess(VipFbListBean.DataBean data) {
        // Hands the result to the handler so the UI thread applies it; dropped if onCreateView has
        // not created the handler.
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 200;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void processingFeedbackError(String error) {
        if (handler != null) {
            Message msg = Message.obtain();
            // Case 501 reads obj back as a String.
            msg.what = 501;
            msg.obj = error;
            handler.sendMessage(msg);
        }
    }

    private void initProcessingFeedbackList() {
        // Offline: shows a toast and finishes the indicator that started this call instead of
        // sending a request.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://feedback.example:2202/hdNotice/problemListVip";
            // bodyParams is inherited and reused; clearing drops the "data" entry left by the
            // previous request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("state", "0");
            // 0 is sent only if initLoadData runs before any onRefresh has set currentPage to 1.
            bodyParams.put("currentPage", currentPage+"");
            bodyParams.put("showCount", "8");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // After encryption the map holds only the encrypted JSON under "data", which is
                // what the presenter receives.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.vipFeedbackList(url, bodyParams);
            } catch (Exception e) {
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
    public void onItemClickListener(int position, View view) {
        // Only the row layout id opens details; position indexes listBeanList, which matches the
        // adapter after each non-empty reply.
        switch (view.getId()) {
            case R.id.layout_mine_feedback:
                VipFbListBean.DataBean.ListBean listSBean = listBeanList.get(position);
                Intent processingFeedbackIntent = new Intent(getActivity(), VipFeedBackDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The tapped bean is put into the extras as a Serializable under "listBean".
                bundle.putSerializable("listBean", listSBean);
                processingFeedbackIntent.putExtras(bundle);
                startActivity(processingFeedbackIntent);
                break;
        }
    }

}
