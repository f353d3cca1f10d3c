/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. A gesture sets
 * isRefresh and, for refresh, resets currentPage to 1. initLoadData then sends an encrypted
 * request through the presenter. Its success or error callback is packed into a Message and
 * handled by handler, which merges the page into systemMessageList, refills the adapter, toggles
 * the empty-state text and finishes whichever gesture isRefresh names. currentPage and isRefresh
 * are the state shared by the gesture listener, the request builder and the result handler.
 */
package com.drasavan.kingbeans.mine.module.message_center.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;
import com.drasavan.kingbeans.mine.module.message_center.adapter.SystemMessageAdapter;
import com.drasavan.kingbeans.mine.module.message_center.presenter.MessageCenterPresenterImpl;
import com.drasavan.kingbeans.mine.module.message_center.view.ISystemMessageView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseMvpFragment<IBaseView, MessageCenterPresenterImpl> implements ISystemMessageView {

    private static final String TAG = "SystemMessageFragment";
    Unbinder unbinder;
    @BindView(R.id.system_message_recycler_view)
    RecyclerView systemMessageRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    private LinearLayoutManager layoutManager;
    private SystemMessageAdapter systemMessageAdapter;
    /**
     * Holds every page received since the last page-1 response; the adapter is always refilled
     * from this list rather than appended to.
     */
    private List<SystemMessageBean.DataBean.ListBean> systemMessageList;

    /**
     * Page number sent in the next request. It starts at 1 and is reset to 1 on pull-to-refresh.
     * After each non-empty response it becomes the server's page plus one, so a response for page
     * 2 makes the next load-more ask for page 3. An empty later page leaves it unchanged.
     */
    private int currentPage;
    /**
     * True for a pull-to-refresh and false for load-more; decides whether finishRefresh or
     * finishLoadMore ends the spinner when a result or error arrives.
     */
    private boolean isRefresh;

    /**
     * Created in initData on the thread running onCreateView, so presenter callbacks become
     * messages handled on that thread. It is set to null in onDestroyView so later callbacks send
     * nothing.
     */
    private Handler handler;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_message, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initData must run before initViews. initAdapter ends with autoRefresh, whose refresh
        // callback needs the presenter, the paging state and the handler that initData sets up.
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {

        currentPage = 1;
        isRefresh = true;
        systemMessageList = new ArrayList<>();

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

        initSystemMessage();

    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        systemMessageRecyclerView.setLayoutManager(layoutManager);
        systemMessageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        systemMessageAdapter = new SystemMessageAdapter(getActivity());
        systemMessageRecyclerView.setAdapter(systemMessageAdapter);

        // Load-more keeps currentPage, which already points at the page after the last one
        // received; refresh starts over from page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                initLoadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                initLoadData();
            }
        });

        refreshData();

    }

    //使用smartRefreshLayout来刷新数据
    public void refreshData() {
        // Starts the refresh animation, which fires onRefresh above and so sends the first page-1
        // request.
        refreshLayout.autoRefresh();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                SystemMessageBean.DataBean dataBean;
                switch (msg.what) {

                    case 200:
                        // tevNoData is null once the unbinder has cleared the views. A result
                        // arriving after the view is gone is then dropped, and so is the spinner
                        // finish.
                        if (tevNoData != null) {

                            dataBean = (SystemMessageBean.DataBean) msg.obj;
                            LogManager.i(TAG, "systemMessageSuccess***" + dataBean.getList());

                            if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                                // A page-1 response replaces everything shown so far; later pages
                                // are appended to systemMessageList.
                                if (dataBean.getPage().getCurrentPage() == 1) {
                                    systemMessageList.clear();
                                    systemMessageAdapter.clearData();
                                }
                                systemMessageList.addAll(dataBean.getList());
                                currentPage = dataBean.getPage().getCurrentPage() + 1;

                                // The adapter is cleared and refilled with the whole accumulated
                                // list each time instead of receiving only the new page.
                                systemMessageAdapter.clearData();
                                systemMessageAdapter.addAllData(systemMessageList);

                                tevNoData.setVisibility(View.GONE);

                            } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                                // An empty first page means there are no messages, so the list is
                                // emptied and the no-data text shown. An empty later page means
                                // the end was reached, so the list stays and a toast says there is
                                // no more data.
                                if (dataBean.getPage().getCurrentPage() == 1) {
                                    systemMessageAdapter.clearData();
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

                    case 501:
                        String error = (String) msg.obj;

                        // The model reports a -1 response code as the text "-1", which opens the
                        // log-out dialog here instead of a toast. The dialog is skipped while the
                        // fragment is being removed.
                        if ("-1".equals(error)) {
                            if (!isRemoving()) {
                                AlertDialogManager.showLogOutAlertDialog(getActivity());
                            }
                        } else {
                            showToast(error);
                        }

                        // Guarded because refreshLayout is null after the views are unbound.
                        if (refreshLayout != null) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }

                        break;

                    // Stops and hides the loading view, which none of the other cases touch.
                    case 201:
                        if (qmuiLoadingView != null) {
                            qmuiLoadingView.stop();
                            qmuiLoadingView.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }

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

    //系统消息列表
    @Override
    public void systemMessageSuccess(SystemMessageBean.DataBean dataBean) {
        // A null dataBean sends no message, so neither the list nor the spinner changes for it.
        if (dataBean != null) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 200;
                msg.obj = dataBean;
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void systemMessageError(String message) {
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 501;
            msg.obj = message;
            handler.sendMessage(msg);
        }

    }

    /**
     * Builds the page request: the parameters are serialized to JSON, encrypted as a whole, and
     * sent as a single form field named data.
     */
    private void initSystemMessage() {

        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            //消息中心
            url = "http://api.service.example:2202/hdNotice/list";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Page size is fixed at 8 per request; currentPage picks which page.
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("type", "0");
            bodyParams.put("showCount", "8");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // This decryption of the just-encrypted text only feeds the log line below; the
                // request carries dataEncrypt.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.systemMessage(url, bodyParams);
            } catch (Exception e) {
                // If encryption or the request call throws, the stack trace is printed and no
                // request is sent.
                e.printStackTrace();
            }
        } else {
            // Without a network no request is sent, so the spinner for the current gesture is
            // finished here instead.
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

        // Nulling handler makes systemMessageSuccess and systemMessageError skip any result that
        // arrives after this point.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        hideLoading();

        // Clears the bound view fields, which the null checks in the handler rely on.
        unbinder.unbind();
        super.onDestroyView();
    }
}
