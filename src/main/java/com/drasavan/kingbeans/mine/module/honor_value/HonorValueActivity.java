/*
 * Shows the user's current and frozen honor values and a paged history list with pull-to-refresh
 * and load-more. A refresh, including the automatic one at start, asks for page 1, and load-more
 * asks for the stored next page. Both build an encrypted request and pass it to
 * HonorValuePresenterImpl. The presenter replies through honorValueSuccess or honorValueError,
 * which update the header, the accumulated list and the adapter, and then close whichever
 * indicator isRefresh names.
 */
package com.drasavan.kingbeans.mine.module.honor_value;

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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.honor_value.adapter.HonorValueAdapter;
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;
import com.drasavan.kingbeans.mine.module.honor_value.presenter.HonorValuePresenterImpl;
import com.drasavan.kingbeans.mine.module.honor_value.view.IHonorValueView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HonorValueActivity extends BaseMvpAppActivity<IBaseView,HonorValuePresenterImpl> implements IHonorValueView{
    private static final String TAG ="HonorValueActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_current_honor_value_num)
    TextView tevCurrentHonorValueNum;
    @BindView(R.id.tev_current_honor_value_tips)
    TextView tevCurrentHonorValueTips;
    @BindView(R.id.tev_frozen_honor_value_num)
    TextView tevFrozenHonorValueNum;
    @BindView(R.id.tev_frozen_honor_value_tips)
    TextView tevFrozenHonorValueTips;
    @BindView(R.id.honor_value_recycler_view)
    RecyclerView honorValueRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_honor_value)
    FrameLayout layoutHonorValue;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    private LinearLayoutManager layoutManager;
    private HonorValueAdapter honorValueAdapter;
    private DecimalFormat decimalFormat;
    /**
     * Next page to request: reset to 1 on refresh, and set to the server's page plus one after a
     * non-empty page.
     */
    private int currentPage;
    /**
     * Set by the refresh listener so the result callbacks know whether to finish the refresh or
     * the load-more indicator.
     */
    private boolean isRefresh;
    /**
     * All rows loaded so far across pages; the adapter is refilled from it after each non-empty
     * page.
     */
    private List<HonorValueBean.DataBean.ListBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_value);
        ButterKnife.bind(this);
        // initData must come before initViews: initViews starts an automatic refresh whose request
        // needs the presenter, currentPage and list.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        list = new ArrayList<>();
        presenter = initPresenter();
        decimalFormat = new DecimalFormat("0.00");
        // Rounding toward zero truncates instead of rounding, so 12.349 shows as "12.34" and 0.999
        // as "0.99".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    @Override
    protected void initViews() {
        setTopBar(topbar,R.color.colorTransparentA);
        layoutHonorValue.setBackground(getResources().getDrawable(R.drawable.bg_gradient_from_yellow_g_to_yellow_h));
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        initAdapter();
    }

    @Override
    protected HonorValuePresenterImpl initPresenter() {
        return new HonorValuePresenterImpl(this,this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
    }

    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        honorValueRecyclerView.setLayoutManager(layoutManager);
        honorValueRecyclerView.setItemAnimator(new DefaultItemAnimator());
        honorValueAdapter = new HonorValueAdapter(this);
        honorValueRecyclerView.setAdapter(honorValueAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                initHonorValue();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                initHonorValue();
            }
        });

        // Starting with autoRefresh goes through onRefresh, so the first load uses the same page-1
        // path as a manual pull.
        refreshData();
    }

    public void refreshData(){
        refreshLayout.autoRefresh();
    }
    @Override
    protected void onStart() {
        super.onStart();
        initLoadData();
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this runs on the caller's thread.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // hideLoading may be called off the main thread, so the widget work is moved onto it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void honorValueSuccess(final HonorValueBean.DataBean dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "honorValueSuccess***" + dataBean.getList());

                // The header values come only with page 1; later pages leave them unchanged.
                if (dataBean.getPage().getCurrentPage() == 1) {
                    if (dataBean.getHonor() != 0.0) {
                        String currentHonor = decimalFormat.format(dataBean.getHonor());
                        tevCurrentHonorValueNum.setText(currentHonor);
                    } else {
                        // The zero case skips the formatter, so it shows the plain double text
                        // "0.0" rather than "0.00".
                        tevCurrentHonorValueNum.setText(dataBean.getHonor() + "");
                    }
                    if (dataBean.getHonorFrozen() != 0.0) {
                        String frozenHonor = decimalFormat.format(dataBean.getHonorFrozen());
                        tevFrozenHonorValueNum.setText(frozenHonor);
                    } else {
                        tevFrozenHonorValueNum.setText(dataBean.getHonorFrozen() + "");
                    }
                }
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    if (dataBean.getPage().getCurrentPage() == 1){
                        // A page-1 answer replaces what was loaded before instead of appending to
                        // it.
                        list.clear();
                        honorValueAdapter.clearData();
                    }
                    list.addAll(dataBean.getList());
                    // If the server reports page 2, the next load-more asks for page 3.
                    currentPage = dataBean.getPage().getCurrentPage() +1;
                    LogManager.i(TAG, "teamsListSuccess***" + dataBean.getList().toString());
                    // The adapter is emptied and refilled from the whole accumulated list, not
                    // just the new rows.
                    honorValueAdapter.clearData();
                    honorValueAdapter.addAllData(list);
                    tevNoData.setVisibility(View.GONE);
                }else if (dataBean.getList() == null || dataBean.getList().size() == 0){
                    // 数据小于1页,获取或清空列表后显示没有数据
                    if (dataBean.getPage().getCurrentPage() == 1){
                        honorValueAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    }
                    else{
                        // An empty later page leaves currentPage unchanged, so the next load-more
                        // asks for the same page again.
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
                // Only the indicator that started this request is closed.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void honorValueError(String errMsg) {
        // "-1" is handled apart from other errors: it opens the log-out dialog, and only while the
        // activity is not finishing.
        if ("-1".equals(errMsg)){
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialogManager.showLogOutAlertDialog(HonorValueActivity.this);
                    }
                });
            }
        }else{
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            showToast(errMsg);
        }

    }
    private void initHonorValue() {
        // bodyParams and url are shared fields, so bodyParams is cleared before this request's
        // values are put in.
        url = "http://service.example:2202/hdFlow/userHonorList";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", currentPage + "");
        // Each page holds 8 rows.
        bodyParams.put("showCount", "8");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            // The plain JSON is encrypted and sent as the single "data" entry; if encryption
            // throws, the stack trace is printed and nothing is sent.
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.honorValue(url,bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes the screen; tev_end opens HonorValueRulesActivity.
     */
    @OnClick({R.id.layout_back, R.id.tev_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                startActivity(HonorValueRulesActivity.class);
                break;
        }
    }
}
