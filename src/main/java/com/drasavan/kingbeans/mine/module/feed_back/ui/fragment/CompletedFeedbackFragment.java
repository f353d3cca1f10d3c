/*
 * Shows the current user's feedback entries with state "1" as a paged list with pull-to-refresh
 * and load-more, and opens a details screen when an entry is tapped. The refresh listener sets
 * isRefresh and currentPage, then initLoadData builds an AES-encrypted request body and hands it
 * to the presenter. The presenter reports back through completedFeedbackSuccess,
 * completedFeedbackError and hideLoading, which post messages to a Handler, so every list and
 * indicator change happens in handleMessage on the thread that created the handler. listBeanList
 * gathers all loaded pages and mirrors the adapter, so click positions index into it.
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
import com.drasavan.kingbeans.mine.module.feed_back.adapter.MineFeedbackListAdapter;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;
import com.drasavan.kingbeans.mine.module.feed_back.presenter.FeedbackPresenterImpl;
import com.drasavan.kingbeans.mine.module.feed_back.ui.MineFeedbackDetailsActivity;
import com.drasavan.kingbeans.mine.module.feed_back.view.ICompletedFeedbackView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成的问题反馈界面
 */
public class CompletedFeedbackFragment extends BaseMvpFragment<IBaseView,FeedbackPresenterImpl> implements RcvOnItemViewClickListener,ICompletedFeedbackView {
    private static final String TAG = "CompletedFeedbackFragment";
    Unbinder unbinder;
    @BindView(R.id.mine_feedback_recycler_view)
    RecyclerView mineFeedbackRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    private Handler handler;
    private MineFeedbackListAdapter mineFeedbackListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The next page to request: reset to 1 by a refresh and set to the server's page plus one
     * after each non-empty page.
     */
    private int currentPage;
    /**
     * Tells the result handlers whether to finish the refresh indicator (true) or the load-more
     * indicator (false).
     */
    private boolean isRefresh;
    /**
     * All entries loaded since the last page-1 result, in adapter order; item clicks read from it
     * by position.
     */
    private List<FeedbackListBean.DataBean.ListBean> listBeanList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_completed_feedback,container,false);
        unbinder = ButterKnife.bind(this,view);
        // initData must run before initViews: initViews ends in an automatic refresh that sends a
        // request through the presenter created in initData.
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        listBeanList = new ArrayList<>();
        presenter = initPresenter();
        initHandler();
    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        initAdapter();
    }

    /**
     * 初始化加载数据
     */
    private void initAdapter() {
        //布局方式
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineFeedbackRecyclerView.setLayoutManager(layoutManager);

        //设置Item增加、移除动画
        mineFeedbackRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mineFeedbackListAdapter = new MineFeedbackListAdapter(getActivity());
        mineFeedbackRecyclerView.setAdapter(mineFeedbackListAdapter);
        mineFeedbackListAdapter.setRcvOnItemViewClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载更多
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is left as the last success set it, so after an empty page a further
                // load-more asks for that same page again.
                isRefresh = false;
                initLoadData();
            }

            /**
             * 刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                LogManager.i(TAG,"onRefresh");
                isRefresh = true;
                // Starting from page 1 makes the success handler replace the list instead of
                // appending to it.
                currentPage = 1;
                LogManager.i(TAG,"onRefresh currentPage="+currentPage);
                initLoadData();
            }
        });

        // Kicks off the first load as soon as the list is wired up.
        refreshData();

    }


    //刷新
    public void refreshData() {
        // Starts the refresh animation with no delay, which fires onRefresh and so loads page 1.
        refreshLayout.autoRefresh(0);
    }

    /**
     * 绑定handler,在handler中处理返回结果
     */
    private void initHandler() {
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Codes are 200 for a received page, 501 for a failed request, 201 to hide the
                // loading view and 202 to refresh again.
                switch (msg.what) {
                    //请求我的反馈数据成功
                    case 200:
                        // A null tevNoData means the views were unbound in onDestroyView, so a
                        // late result is dropped rather than touching them.
                        if (isRemoving()){
                            return false;
                        }
                        if(tevNoData==null){
                            return false;
                        }
                        FeedbackListBean.DataBean dataBean = (FeedbackListBean.DataBean)msg.obj;
                        if (dataBean.getList()!=null&&dataBean.getList().size()>0) {
                            // A first page replaces whatever was shown before.
                            if (dataBean.getPage().getCurrentPage()==1){
                                listBeanList.clear();
                                mineFeedbackListAdapter.clearData();
                            }
                            // Example: page 2 returns 8 entries, so currentPage becomes 3 and
                            // listBeanList grows from 8 to 16.
                            currentPage = dataBean.getPage().getCurrentPage()+1;

                            listBeanList.addAll(dataBean.getList());
                            LogManager.i(TAG,"size***"+dataBean.getList().size());
                            LogManager.i(TAG,"listBeanList size***"+listBeanList.size());
                            // The adapter is emptied and refilled with the whole accumulated list,
                            // which keeps its positions in step with listBeanList.
                            mineFeedbackListAdapter.clearData();
                            mineFeedbackListAdapter.addAllData(listBeanList);
                            tevNoData.setVisibility(View.GONE);

                        } else if(dataBean.getList()==null||dataBean.getList().size()==0){
                            // An empty first page means there is no feedback at all and shows the
                            // no-data text; an empty later page keeps the list and only reports
                            // that nothing more exists.
                            if (dataBean.getPage().getCurrentPage()==1) {
                                mineFeedbackListAdapter.clearData();
                                tevNoData.setVisibility(View.VISIBLE);
                            } else {
                                tevNoData.setVisibility(View.GONE);
                                showToast(getResources().getString(R.string.no_more_data));
                            }
                        }
                        // The indicator is stopped only after the data is applied.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        break;
                    //请求我的反馈数据失败
                    case 501:
                        if (isRemoving()){
                            return false;
                        }
                        if (getActivity().isFinishing()){
                            return false;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        String code = (String) msg.obj;
                        // An error string of "-1" opens the log-out dialog; any other string is
                        // shown to the user as a toast.
                        if("-1".equals(code)){
                            AlertDialogManager.showLogOutAlertDialog(getActivity());
                        } else {
                            showToast(code);
                        }
                        break;
                    //隐藏加载框
                    case 201:
                        if (isRemoving()){
                            return false;
                        }
                        if(qmuiLoadingView ==null){
                            return false;
                        }
                        qmuiLoadingView.stop();
                        qmuiLoadingView.setVisibility(View.GONE);
                        break;
                    //重新刷新
                    case 202:
                        // Runs a fresh pull-to-refresh starting from page 1.
                        refreshData();
                        break;

                }
                return false;
            }
        });
    }

    @Override
    protected FeedbackPresenterImpl initPresenter() {
        // Passing this fragment as the view is what routes the presenter's callbacks back to the
        // methods below.
        return new FeedbackPresenterImpl(getActivity(),this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initCompletedFeedbackList();
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this touches the view directly, so it must be called on the UI
        // thread.
        qmuiLoadingView.setVisibility(View.VISIBLE);
        qmuiLoadingView.start();
    }

    @Override
    public void hideLoading() {
        if (handler != null) {
            // The presenter callbacks only post messages; the actual view work runs later in
            // handleMessage.
            Message msg = Message.obtain();
            msg.what = 201;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void completedFeedbackSuccess(FeedbackListBean.DataBean dataBean) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 200;
            msg.obj = dataBean;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void completedFeedbackError(String e) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 501;
            msg.obj = e;
            handler.sendMessage(msg);
        }
    }

    /**
     * 获取我的反馈列表
     */
    private void initCompletedFeedbackList() {
        // Without a network no request is sent, and the active indicator is stopped here so it
        // does not keep spinning.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdNotice/problemList";
            // bodyParams is a shared field, so it is cleared before the plain request fields go
            // in.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("state", "1");//1：已完成
            bodyParams.put("currentPage", "" + currentPage);
            // Each request asks for at most 8 entries.
            bodyParams.put("showCount", "8");

            // The plain fields become JSON, the JSON is AES-encrypted, and the body is then
            // replaced by a single "data" entry holding the ciphertext.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.mineFeedbackList(url, bodyParams);
            } catch (Exception e1) {
                e1.printStackTrace();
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
        if (handler != null) {
            // Dropping queued messages and nulling the handler makes any later presenter callback
            // skip posting, because each one checks for a null handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Unbinding nulls the bound views, which is what the null checks in handleMessage detect.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onItemClickListener(int position, View view) {
        // Only taps on the entry layout are handled; the tapped entry is passed to the details
        // screen as a Parcelable under "listBean".
        switch (view.getId()){
            case R.id.layout_mine_feedback:
                FeedbackListBean.DataBean.ListBean listBean
                        = listBeanList.get(position);
                Intent feedbackIntent = new Intent(getActivity(), MineFeedbackDetailsActivity.class);
                Bundle feedbackBundle = new Bundle();
                feedbackBundle.putParcelable("listBean",listBean);
                feedbackIntent.putExtras(feedbackBundle);
                startActivity(feedbackIntent);
                break;
        }
    }
}
