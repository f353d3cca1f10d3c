/*
 * Shows the user's activity level: header values and a pull-to-refresh list of entries loaded
 * eight per page. The automatic refresh started in initAdapter, or a pull-down, resets to page 1,
 * while a pull-up asks for currentPage. initActivityLevel builds the request fields, turns them
 * into JSON, encrypts that JSON and passes a single data field to the presenter, whose result
 * comes back through activityLevelSuccess or activityLevelError. isRefresh, set by whichever
 * gesture started the request, decides which indicator those callbacks close.
 */
package com.drasavan.kingbeans.mine.module.activity_level;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.activity_level.adapter.ActivityLevelAdapter;
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;
import com.drasavan.kingbeans.mine.module.activity_level.presenter.ActivityLevelPresenterImpl;
import com.drasavan.kingbeans.mine.module.activity_level.view.IActivityLevelView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for ActivityLevelPresenterImpl; fields used here but not declared, such as
 * url, bodyParams, presenter, loadView and mineApplication, are inherited from BaseMvpAppActivity.
 */
public class ActivityLevelActivity extends BaseMvpAppActivity<IBaseView, ActivityLevelPresenterImpl> implements IActivityLevelView {
    private static final String TAG = "ActivityLevelActivity";


    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_activity_level)
    TextView tevActivityLevel;
    @BindView(R.id.activity_level_recycler_view)
    RecyclerView activityLevelRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * True for a pull-down refresh and false for load-more; decides whether finishRefresh or
     * finishLoadMore closes the indicator once a response arrives.
     */
    private boolean isRefresh;  //刷新状态
    /**
     * Page to request next: 1 on refresh, then one past the last page that returned rows; an empty
     * page leaves it unchanged.
     */
    private int currentPage;     //当前页

    private LinearLayoutManager layoutManager;
    private ActivityLevelAdapter activityLevelAdapter;
    /**
     * Accumulates every row loaded since the last non-empty page-1 response.
     */
    private List<ActivityLevelBean.DataBean.ListBean> list;

    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_activity_level)
    FrameLayout layoutActivityLevel;
    private DecimalFormat decimalFormat;
    @BindView(R.id.tev_effective_num)
    TextView tev_effective_num;
    @BindView(R.id.tev_laod_effective_num)
    TextView tev_laod_effective_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        initData();
        initViews();

    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        list = new ArrayList<>();
        // presenter is assigned before initViews starts the first refresh, because that refresh
        // calls presenter.activityLevel.
        presenter=initPresenter();
        // Two decimals, truncated rather than rounded: 12.3456 shows as 12.34, 1.999 as 1.99 and 5
        // as 5.00.
        decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorTransparentA);
        layoutActivityLevel.setBackground(getResources().getDrawable(R.drawable.bg_gradient_from_yellow_g_to_yellow_h));
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        initAdapter();
    }

    @Override
    protected ActivityLevelPresenterImpl initPresenter() {
        return new ActivityLevelPresenterImpl(this,this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // recyclerView布局
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityLevelRecyclerView.setLayoutManager(layoutManager);
        activityLevelRecyclerView.setItemAnimator(new DefaultItemAnimator());
        activityLevelAdapter = new ActivityLevelAdapter(this);
        activityLevelRecyclerView.setAdapter(activityLevelAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                isRefresh = false;
                initActivityLevel();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新，从第一页开始
                isRefresh = true;
                currentPage = 1;
                initActivityLevel();
            }
        });
        // autoRefresh fires onRefresh, which makes the first page-1 request, so the listener must
        // already be set when this runs.
        refreshData();
    }


    public void refreshData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so this works when called off the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 活动等级数据返回
     *
     * @param  dataBean 返回数据
     */
    @Override
    public void activityLevelSuccess(final ActivityLevelBean.DataBean dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "activityLevelSuccess***" + String.valueOf(dataBean.getList()));
                // Header values are set only from a page-1 response, so load-more responses leave
                // them unchanged.
                if (dataBean.getPage().getCurrentPage() == 1) {
                    String activeBase = decimalFormat.format(dataBean.getActiveBase());
                    String activeMarket = decimalFormat.format(dataBean.getActiveMarket());
                    String activeBurn = decimalFormat.format(dataBean.getActiveBurn());

                    tevActivityLevel.setText(activeBase + "  +  " + activeMarket);
                    tev_laod_effective_num.setText(activeBurn+"");
                    // Shows the Arith.sub result for market and burn: if it returns 7.243 for 10.5
                    // and 3.257, the label reads 7.24.
                    tev_effective_num.setText(decimalFormat.format(
                            Arith.sub(dataBean.getActiveMarket(),dataBean.getActiveBurn()))
                    );
                }
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    // A page-1 response replaces earlier rows instead of appending, so refreshing
                    // after scrolling does not duplicate entries.
                    if (dataBean.getPage().getCurrentPage() == 1) {
                        list.clear();
                        activityLevelAdapter.clearData();
                    }
                    list.addAll(dataBean.getList());
                    // Next request uses the page the server reports plus one, e.g. page 3 after a
                    // page-2 response.
                    currentPage = dataBean.getPage().getCurrentPage() + 1;
                    LogManager.i(TAG, "teamsListSuccess***" + dataBean.getList().toString());
                    // The adapter is emptied and given the whole accumulated list, not only the
                    // new rows.
                    activityLevelAdapter.clearData();
                    activityLevelAdapter.addAllData(list);
                    tevNoData.setVisibility(View.GONE);
                } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    // An empty first page means no data at all, so the placeholder shows; an empty
                    // later page means the end was reached, so a toast appears and currentPage
                    // stays put.
                    if (dataBean.getPage().getCurrentPage() == 1) {
                        activityLevelAdapter.clearData();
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
        });
    }

    @Override
    public void activityLevelError(String msg) {
        // A message of "-1" leads to the logout dialog instead of a toast.
        if ("-1".equals(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(ActivityLevelActivity.this);
                }
            });
        } else {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            showToast(msg);
        }
    }


    /**
     * 请求活动等级列表
     */
    private void initActivityLevel() {
        url="http://api.example:2202/hdFlow/userActiveList";
        // bodyParams is inherited and reused across requests, so it is cleared before the fields
        // go in and again before the encrypted form replaces them.
        bodyParams.clear();
        bodyParams.put("userId",mineApplication.getUserId_2());
        bodyParams.put("currentPage",currentPage+"");
        bodyParams.put("showCount","8");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG,"jsonDta*****"+jsonDta);
        try {
            // The JSON string is encrypted by AESManager.aesEncrypt and then sent as the only
            // field, named data.
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data",dataEncrypt);
            LogManager.i(TAG,"dataNew*****"+AESManager.aesDecrypt(dataEncrypt));

            presenter.activityLevel(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                startActivity(ActivityLevelRulesActivity.class);
                break;
        }
    }


}
