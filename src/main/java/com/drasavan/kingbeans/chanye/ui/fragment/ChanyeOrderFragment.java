/*
 * Shared base for the order-list pages. onCreateView inflates the subclass layout and binds views
 * with ButterKnife, then runs initData. initData sets up a vertical list, wires pull-to-refresh
 * and load-more to getOrderList, creates the presenter and makes a first getOrderList call. Each
 * onResume starts another refresh, so getOrderList runs again through onRefresh. getOrderList
 * requests nothing: it shows the empty-data views and ends whichever animation isRefresh names, so
 * the list stays empty.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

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
import com.drasavan.kingbeans.chanye.presenter.order_list.ChanyeOrderListPresenterImpl;
import com.drasavan.kingbeans.manager.LogManager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 产业订单列表的五个页面（ChanOrderListActivity）共用的部分：子类只给出自己的布局。
 * <p>
 * 产业模块还没有订单列表接口：ChanyeOrderListPresenterImpl / ChanyeModelImpl 没有请求方法，也没有订单 bean
 * 和 adapter。所以刷新、加载更多只结束刷新动画并显示空数据布局。
 */
public abstract class ChanyeOrderFragment extends BaseMvpFragment<IBaseView, ChanyeOrderListPresenterImpl> implements IBaseView {

    /**
     * The runtime simple name of the concrete subclass, so log lines tell the pages apart even
     * though the code is shared.
     */
    private final String TAG = getClass().getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.qmui_loading)
    QMUILoadingView qmuiLoading;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    private LinearLayoutManager chanyeOrderManager;
    private int currentPage;
    private boolean isRefresh;// 判断是刷新还是加载

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(layoutId(), container, false);
        // Binding must come before initData, which dereferences recyclerView and refreshLayout
        // straight away; the Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initViews();
        return rootView;
    }

    /** 页面的布局 */
    protected abstract int layoutId();

    @Override
    protected void initData() {
        currentPage = 1;
        // 创建布局管理
        chanyeOrderManager = new LinearLayoutManager(getActivity());
        chanyeOrderManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(chanyeOrderManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // 设置刷新、加载监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                // isRefresh tells getOrderList which animation to end: true ends the
                // pull-to-refresh, false ends the load-more.
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh starts again from page 1, while load-more keeps currentPage as it is.
                currentPage = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getOrderList();
            }
        });

        presenter = initPresenter();
        // This first call runs with isRefresh still false (the field's default), so it ends the
        // load-more state rather than a refresh.
        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A delay of 0 starts the refresh at once on every resume, which fires onRefresh and
        // reloads the page each time it becomes visible.
        refreshLayout.autoRefresh(0);
    }

    @Override
    protected void initViews() {
    }

    /**
     * 获取订单列表。产业订单没有可请求的接口（见类注释），按“没有数据”处理：显示空数据布局，结束刷新/加载。
     */
    private void getOrderList() {
        LogManager.i(TAG, "getOrderList currentPage*****" + currentPage);
        // After unbind the ButterKnife fields are null, so a refresh callback that arrives once
        // the view is gone returns here without touching views.
        if (layout_no_data == null) {
            return;
        }
        layout_no_data.setVisibility(View.VISIBLE);
        tevNoData.setVisibility(View.VISIBLE);
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        isRefrenshClicken = true;
    }

    @Override
    protected ChanyeOrderListPresenterImpl initPresenter() {
        return new ChanyeOrderListPresenterImpl(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the next onCreateView binds a fresh view
        // again.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // The loading view is null before binding and after unbind, so showLoading and hideLoading
        // then do nothing instead of throwing.
        if (qmuiLoading != null) {
            qmuiLoading.setVisibility(View.VISIBLE);
            qmuiLoading.start();
        }
    }

    @Override
    public void hideLoading() {
        if (qmuiLoading != null) {
            qmuiLoading.stop();
            qmuiLoading.setVisibility(View.GONE);
        }
    }
}
