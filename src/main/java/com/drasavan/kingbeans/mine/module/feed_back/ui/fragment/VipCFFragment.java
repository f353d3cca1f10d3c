/*
 * Shows a paged list of feedback entries fetched with state "1", reloaded by pull-to-refresh and
 * extended by load-more. onCreateView binds the views, then builds the presenter, the handler and
 * the adapter; adapter setup ends with an immediate auto-refresh, which runs onRefresh, resets the
 * page to 1 and calls initLoadData. initCompletedFeedbackList encrypts the request parameters into
 * one "data" entry and passes them to the presenter. The view callbacks only post messages to the
 * handler, which merges rows into listBeanList, refills the adapter, toggles the no-data text and
 * ends the indicator chosen by isRefresh. Tapping a row opens VipFeedBackDetailsActivity with that
 * row's bean.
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
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipCFbView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 已完成反馈 Fragment
 */

public class VipCFFragment extends BaseMvpFragment<IBaseView, FeedbackPresenterImpl> implements RcvOnItemViewClickListener, IVipCFbView {

    private static final String TAG = "VipCFFragment";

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
     * Rows received since the last non-empty page-1 reply, in arrival order; the non-empty reply
     * path refills the adapter from this list, so click positions index into it.
     */
    private List<VipFbListBean.DataBean.ListBean> listBeanList = null;

    /**
     * Created in initHandler on the thread running onCreateView; while it is null the three
     * callbacks drop their result.
     */
    private Handler handler;
    /**
     * Picks which of the two refresh-layout calls runs after a reply: true after onRefresh, false
     * after onLoadMore.
     */
    private boolean isRefresh;
    /**
     * Next page to request. It stays 0 until onRefresh sets it to 1, and after each non-empty
     * page it becomes that page's number plus one.
     */
    private int currentPage;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_feedback, container, false);
        // Binding must come before initData, because initAdapter uses the bound recycler view and
        // refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    protected void initData() {
        listBeanList = new ArrayList<>();
        presenter = initPresenter();
        // The handler has to exist before initAdapter, whose refreshData starts the first request.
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
        // onRefresh restarts at page 1. onLoadMore requests currentPage unchanged, so its rows
        // are appended.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // currentPage stays as the last reply left it (its pageNum plus one), so after
                // page 2 arrives load-more asks for page 3.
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
        // autoRefresh with a delay of 0 starts a refresh at once, which runs the onRefresh
        // listener above.
        refreshLayout.autoRefresh(0);
    }

    private void initHandler() {
        // Built without a Looper argument, so messages are handled on the thread that created it,
        // the UI thread running onCreateView; presenter results reach the views only through here.
        // Every branch returns false.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 成功
                    case 200:
                        if (!VipCFFragment.this.isRemoving()) {
                            // The bound views are null after ButterKnife's unbind; stop here if
                            // so.
                            if (tevNoData == null)
                                return false;

                            VipFbListBean.DataBean data = (VipFbListBean.DataBean) msg.obj;
                            // A page-1 reply first empties the list and adapter, then every
                            // non-empty reply appends. Example: page 1 with 8 rows leaves 8 rows
                            // and currentPage 2; page 2 with 5 rows leaves 13 rows and currentPage
                            // 3.
                            if (data.getList() != null && data.getList().size() > 0) {

                                if (data.getPageNum() == 1) {
                                    listBeanList.clear();
                                    mineFeedbackListAdapter.clearData();
                                }
                                currentPage = data.getPageNum() + 1;
                                listBeanList.addAll(data.getList());
                                LogManager.i(TAG, "size***" + data.getList().size());
                                LogManager.i(TAG, "listBeanList size***" + listBeanList.size());
                                // The adapter is emptied and refilled with the whole accumulated
                                // list, not just the new rows, so its positions match
                                // listBeanList.
                                mineFeedbackListAdapter.clearData();
                                // 数据加载完毕显示数据
                                mineFeedbackListAdapter.addAllData(listBeanList);

                                tevNoData.setVisibility(View.GONE);

                            } else {
                                // Empty or null page: on page 1 the adapter is emptied and the
                                // no-data text shown; on later pages shown rows stay, currentPage
                                // is unchanged and a no-more-data toast appears.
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
                            // isRefresh records which gesture started this request, so only that
                            // indicator is finished.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                        break;

                    // 隐藏加载
                    case 201:

                        if (!VipCFFragment.this.isRemoving()) {
                            if (qmuiLoadingView == null)
                                return false;

                            qmuiLoadingView.stop();
                            qmuiLoadingView.setVisibility(View.GONE);
                        }

                        break;

                    // 失败
                    case 501:

                        if (!VipCFFragment.this.isRemoving()) {
                            String errorMsg = (String) msg.obj;
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return false;
                            }

                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                            // An error text of exactly "-1" opens the logout dialog; any other
                            // text, null included, goes to showToast.
                            if ("-1".equals(errorMsg)) {
                                AlertDialogManager.showLogOutAlertDialog(getActivity());
                            } else {
                                showToast(errorMsg);
                            }
                        }

                        break;
                    // 刷新
                    case 202:

                        refreshData();

                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected FeedbackPresenterImpl initPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callback methods below.
        return new FeedbackPresenterImpl(getActivity(), this);
    }

    @Override
    protected void initLoadData() {
        initCompletedFeedbackList();
    }

    @Override
    public void showLoading() {
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
    }

    @Override
    public void hideLoading() {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 201;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void completedFeedbackSuccess(VipFbListBean.DataBean data) {
        // Posting instead of touching views here lets the presenter report from any thread.
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 200;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void completedFeedbackError(String error) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 501;
            msg.obj = error;
            handler.sendMessage(msg);
        }
    }

    private void initCompletedFeedbackList() {
        // Offline: a toast appears and the indicator that started this call is finished so it does
        // not keep spinning.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://feedback.example:2202/hdNotice/problemListVip";
            // bodyParams is an inherited map reused across requests; clearing it keeps entries
            // from an earlier request out of this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // state "1" selects this list; the processing-list fragment sends "0" to the same
            // address.
            bodyParams.put("state", "1");
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "8");
            // The four parameters become JSON, are encrypted, and then replace the map's contents
            // as a single "data" entry, which is all the presenter receives.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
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
    public void onDestroyView() {
        // With the handler null, later presenter callbacks skip posting because each checks for
        // null first.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onItemClickListener(int position, View view) {
        // Only taps on the row layout act; position indexes listBeanList, which matches the
        // adapter after each non-empty reply.
        switch (view.getId()) {
            case R.id.layout_mine_feedback:
                VipFbListBean.DataBean.ListBean listSBean = listBeanList.get(position);
                Intent processingFeedbackIntent = new Intent(getActivity(), VipFeedBackDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("listBean", listSBean);
                processingFeedbackIntent.putExtras(bundle);
                startActivity(processingFeedbackIntent);
                break;
        }
    }
}
