/*
 * Shows the user's paged message list with pull-to-refresh and load-more, fetching each page
 * through MessageCenterPresenterImpl. Creating the view binds the widgets, sets up paging state
 * and a Handler, installs the adapter, and starts an automatic refresh. Refresh and load-more both
 * go through initLoadData to initMineMessage, which sends an encrypted request for currentPage.
 * The presenter answers via mineMessageSuccess or mineMessageError, which post messages to the
 * Handler so all list and indicator changes happen in handleMessage. onDestroyView drops pending
 * messages before unbinding the views.
 */
package com.drasavan.kingbeans.mine.module.message_center.fragment;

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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.MineMessageBean;
import com.drasavan.kingbeans.mine.module.message_center.adapter.MineMessageAdapter;
import com.drasavan.kingbeans.mine.module.message_center.presenter.MessageCenterPresenterImpl;
import com.drasavan.kingbeans.mine.module.message_center.view.IMineMessageView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineMessageFragment extends BaseMvpFragment<IBaseView, MessageCenterPresenterImpl> implements IMineMessageView {

    @BindView(R.id.mine_message_recycler_view)
    RecyclerView mineMessageRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;

    Unbinder unbinder;
    private static final String TAG = "MineMessageFragment";
    private Handler handler;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the rows gathered across pages; after every non-empty page the adapter is refilled
     * from this list.
     */
    private List<MineMessageBean.DataBean.ListBean> mineMessageList;
    /**
     * True for pull-to-refresh and false for load-more. It decides whether finishRefresh or
     * finishLoadMore ends the indicator on success, on error, and when offline.
     */
    private boolean isRefresh;

    /**
     * The 1-based page to request next; it is reset to 1 on refresh and set to one past the
     * server's reported page after each non-empty response.
     */
    private int currentPage;
    private MineMessageAdapter mineMessageAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_message, container, false);
        // 绑定ButterKnife
        unbinder = ButterKnife.bind(this, view);
        // initData must run before initViews: initViews ends in an automatic refresh, and that
        // request needs the presenter, the handler and currentPage to be ready.
        initData();
        initViews();
        return view;
    }


    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        mineMessageList = new ArrayList<>();
        presenter = initPresenter();
        initHandler();

    }

    @Override
    protected void initViews() {
        qmuiLoadingView.setSize(120);
        initAdapter();
    }

    @Override
    protected MessageCenterPresenterImpl initPresenter() {
        return new MessageCenterPresenterImpl(getActivity(), this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initMineMessage();

    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMessageRecyclerView.setLayoutManager(layoutManager);
        mineMessageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // 创建Adapter，并指定数据集
        mineMessageAdapter = new MineMessageAdapter(getActivity());
        mineMessageRecyclerView.setAdapter(mineMessageAdapter);
        // 刷新与加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more leaves currentPage as the success handler set it, so it asks for the
                // page after the last non-empty one received.
                isRefresh = false;
                initLoadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Refresh restarts from page 1; because the reply then reports page 1, the success
                // handler clears the gathered list before adding to it.
                currentPage = 1;
                initLoadData();
            }
        });
        // 调用自动刷新
        refreshData();
    }


    public void refreshData() {
        // autoRefresh shows the header and fires onRefresh on the listener set above, so the first
        // load takes the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message codes: 200 carries a DataBean page, 201 hides the loading view, and 501
                // carries an error string.
                switch (msg.what) {
                    case 200:
                        MineMessageBean.DataBean dataBean = (MineMessageBean.DataBean) msg.obj;
                        LogManager.i(TAG, "mineMessageSuccess***" + dataBean.getList());
                        // unbind sets the bound views to null, so a message handled after that
                        // leaves the UI untouched.
                        if (tevNoData != null) {
                            if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                                if (dataBean.getPage().getCurrentPage() == 1) {
                                    mineMessageList.clear();
                                    mineMessageAdapter.clearData();
                                }
                                mineMessageList.addAll(dataBean.getList());
                                // Example: page 1 returns 8 items, so the list is cleared and then
                                // holds 8, and currentPage becomes 2. A load-more that returns 3
                                // items reported as page 2 makes the list 11 and currentPage 3.
                                currentPage = dataBean.getPage().getCurrentPage() + 1;
                                // addAllData appends, so the adapter is emptied first and then
                                // given the whole gathered list.
                                mineMessageAdapter.clearData();
                                mineMessageAdapter.addAllData(mineMessageList);
                                tevNoData.setVisibility(View.GONE);

                            } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                                // An empty first page means there are no messages at all, so the
                                // no-data text is shown. An empty later page leaves currentPage
                                // unchanged, so the next load-more asks for the same page again.
                                if (dataBean.getPage().getCurrentPage() == 1) {
                                    mineMessageAdapter.clearData();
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
                        }

                        break;
                    case 201://隐藏等待页面
                        if (qmuiLoadingView != null) {
                            qmuiLoadingView.stop();
                            qmuiLoadingView.setVisibility(View.GONE);
                        }
                        break;
                    case 501:
                        String errorMessage = (String) msg.obj;
                        // An error string of "-1" opens the logout dialog instead of a toast,
                        // unless the activity is already finishing.
                        if ("-1".equals(errorMessage)) {
                            if (!getActivity().isFinishing()) {
                                AlertDialogManager.showLogOutAlertDialog(getActivity());
                            }
                        } else {
                            showToast(errorMessage);
                        }
                        if (refreshLayout != null) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        break;

                    default:
                        break;
                }

                // Returning false lets Handler's own handleMessage run after this callback as
                // well.
                return false;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void mineMessageSuccess(MineMessageBean.DataBean dataBean) {
        // A null page is dropped here. After onDestroyView the handler is null, so late presenter
        // callbacks do nothing.
        if (dataBean != null && handler != null) {
            Message msg = Message.obtain();
            msg.what = 200;
            msg.obj = dataBean;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void mineMessageError(String errString) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 501;
            msg.obj = errString;
            handler.sendMessage(msg);
        }
    }


    /**
     * 网络请求消息中心
     */
    private void initMineMessage() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdNotice/list";
            // bodyParams and url are shared fields reused for every request, so the map is emptied
            // before this request's parameters go in.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("type", "1");
            // Asks for 8 messages per page, with currentPage sent as a string.
            bodyParams.put("showCount", "8");
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            String dataEncrypt;
            try {
                // The JSON of all parameters is encrypted, and the body is then replaced by a
                // single "data" entry holding the ciphertext.
                dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The ciphertext is decrypted again only for the log line; the request still sends
                // the encrypted body.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.mineMessage(url, bodyParams);

            } catch (Exception e) {
                // If encrypting or decrypting throws, the exception is printed and the presenter
                // is never called for this load.
                e.printStackTrace();
            }
        } else {
            // No response will come to end the indicator, so the offline branch ends whichever one
            // is active itself.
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
            // Removing queued messages and nulling the handler before unbind stops handleMessage
            // and the presenter callbacks from reaching views that are being released.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        hideLoading();
        // unbind sets the four view fields to null; the null checks in handleMessage rely on this.
        unbinder.unbind();
        super.onDestroyView();
    }
}
