/*
 * Shows a user's current and frozen oil bean balances above a paged, pull-to-refresh list of oil
 * bean records. A refresh or load-more gesture on the SmartRefreshLayout calls
 * initOilBeansDetails, which builds the page request, encrypts it and hands it to the presenter.
 * The presenter answers through oilBeansDetailsSuccess or oilBeansDetailsError. The gesture
 * listener, the request builder and the callbacks share currentPage, isRefresh and list: the
 * listener records which gesture is pending, the request sends currentPage, and the success
 * callback advances it and accumulates rows. Balances are updated only from first-page responses.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.oilbeans_details.adapter.OilBeansDetailsAdapter;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.OilBeansDetailsPresenterImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.IOilBeansDetailsView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OilBeansDetailsActivity extends BaseMvpAppActivity<IBaseView, OilBeansDetailsPresenterImpl> implements IOilBeansDetailsView {
    private static final String TAG = "OilBeansDetailsActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_current_oil_beans_num)
    TextView tevCurrentOilBeansNum;
    @BindView(R.id.tev_current_oil_beans_tips)
    TextView tevCurrentOilBeansTips;
    @BindView(R.id.tev_frozen_oil_beans_num)
    TextView tevFrozenOilBeansNum;
    @BindView(R.id.tev_frozen_oil_beans_tips)
    TextView tevFrozenOilBeansTips;
    @BindView(R.id.oil_beans_recycler_view)
    RecyclerView oilBeansRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.layout_oil_beans_details)
    RelativeLayout layoutOilBeansDetails;
    
    @BindView(R.id.imv_suocang_btn)
    ImageView imv_suocang_btn;
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on pull-to-refresh,
     * and after a non-empty response becomes the received page plus one.
     */
    private int currentPage;
    /**
     * True when the pending request came from pull-to-refresh, false for load-more; it decides
     * whether finishRefresh or finishLoadMore ends the indicator.
     */
    private boolean isRefresh;
    private OilBeansDetailsAdapter oilBeansDetailsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * All rows received since the last first-page response; the adapter is refilled from this list
     * on every non-empty page.
     */
    private List<OilBeansDetailsBean.DataBean.ListBean> list;
    private DecimalFormat decimalFormat;//向下舍入的format

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_beans_details);
        ButterKnife.bind(this);
        // initData must run first so the list, presenter and format exist before initViews wires
        // up the adapter and the refresh listener that use them.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        isRefresh = true;
        list = new ArrayList<>();
        presenter = initPresenter();
        decimalFormat = new DecimalFormat("0.00000000");//构造方法的字符格式这里如果小数不足8位,会以0补足.
        // Extra digits are cut off, not rounded: 1.234567899 shows as 1.23456789, never
        // 1.23456790.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);//设置舍入模式
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorTransparentA);
        layoutOilBeansDetails.setBackground(getResources().getDrawable(R.drawable.bg_gradient_from_yellow_j_to_yellow_k));
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        initAdapter();
    }

    @Override
    protected OilBeansDetailsPresenterImpl initPresenter() {
        // Both constructor arguments are this activity; results come back through the
        // IOilBeansDetailsView callbacks below.
        return new OilBeansDetailsPresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // The first page is loaded through the refresh indicator rather than by a direct call, so
        // the onRefresh branch sets isRefresh and resets currentPage.
        refreshData();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();

    }

    @Override
    public void hideLoading() {
        // The view is stopped on the UI thread whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void oilBeansDetailsSuccess(final OilBeansDetailsBean.DataBean dataBean) {
        // Handling the response touches views, so it is posted to the UI thread; dataBean is final
        // so the Runnable can capture it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "oilBeansDetailsSuccess***" + dataBean.getList());

                // Only a page-1 response carries the balances that are shown; later pages leave
                // the header numbers as they are.
                if (dataBean.getPage().getCurrentPage() == 1) {
                    String oil = null;
                    // A non-zero amount is shown with exactly eight truncated decimals. A zero
                    // amount skips the format and is shown by plain string conversion.
                    if (dataBean.getOil() != 0) {
                        oil = decimalFormat.format(dataBean.getOil());
                        tevCurrentOilBeansNum.setText(oil);
                    } else {
                        tevCurrentOilBeansNum.setText("" + dataBean.getOil());
                    }

                    if (dataBean.getFrozen() != 0) {
                        oil = decimalFormat.format(dataBean.getFrozen());
                        tevFrozenOilBeansNum.setText(oil);
                    } else {
                        tevFrozenOilBeansNum.setText("" + dataBean.getFrozen());
                    }
                }

                // For a non-empty page, old rows are dropped first if it is page 1, then the new
                // rows are appended. currentPage becomes the received page plus one, so receiving
                // page 2 makes the next load-more ask for page 3.
                if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                    if (dataBean.getPage().getCurrentPage() == 1) {
                        list.clear();
                        oilBeansDetailsAdapter.clearData();
                    }
                    list.addAll(dataBean.getList());
                    currentPage = dataBean.getPage().getCurrentPage() + 1;
                    LogManager.i(TAG, "teamsListSuccess***" + dataBean.getList().toString());

                    // The adapter is cleared and refilled with the whole accumulated list, not
                    // only the new rows, so it always mirrors list.
                    oilBeansDetailsAdapter.clearData();
                    oilBeansDetailsAdapter.addAllData(list);

                    /*隐藏暂无数据布局*/
                    tevNoData.setVisibility(View.GONE);
                } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    // An empty first page means there are no records, so the empty view is shown.
                    // An empty later page means the end was reached: currentPage stays as it was
                    // and a toast reports that there is no more data.
                    if (dataBean.getPage().getCurrentPage() == 1) {

                        oilBeansDetailsAdapter.clearData();

                        /*显示暂无数据布局*/
                        tevNoData.setVisibility(View.VISIBLE);
                    } else {

                        /*隐藏暂无数据布局*/
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
                // Ends whichever indicator the pending gesture started.
                if (isRefresh) {
                    /*下拉刷新完成*/
                    refreshLayout.finishRefresh();
                } else {
                    /*上拉加载完成*/
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void oilBeansDetailsError(final String msg) {
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a closing window.
        if ("-1".equals(msg)) {
            /*session过期，重新登录*/
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialogManager.showLogOutAlertDialog(OilBeansDetailsActivity.this);
                    }
                });
            }
        } else {
            // Other failures leave list and currentPage untouched, so retrying load-more asks for
            // the same page again.
            if (isRefresh) {
                /*下拉刷新完成*/
                refreshLayout.finishRefresh();
            } else {
                /*上拉加载完成*/
                refreshLayout.finishLoadMore();
            }
            showToast(msg);
        }

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Builds a vertical list. The listener below sends both gestures to initOilBeansDetails;
        // they differ only in isRefresh and in whether currentPage is reset to 1.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oilBeansRecyclerView.setLayoutManager(layoutManager);
        oilBeansRecyclerView.setItemAnimator(new DefaultItemAnimator());
        oilBeansDetailsAdapter = new OilBeansDetailsAdapter(this);
        oilBeansRecyclerView.setAdapter(oilBeansDetailsAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                initOilBeansDetails();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                initOilBeansDetails();
            }
        });

        // Called only after the listener is set, so the triggered refresh reaches onRefresh and
        // requests page 1.
        refreshData();
    }

    public void refreshData() {
        // autoRefresh shows the refresh header and fires the onRefresh callback set in
        // initAdapter.
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Requests page 1 again each time the activity becomes visible, for example on returning
        // from the screen opened by imv_suocang_btn.
        initLoadData();
    }

    /**
     * 获取石油豆详情
     */
    private void initOilBeansDetails() {
        // Without a network no request is sent; the pending indicator is finished and a toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // url and bodyParams are inherited fields that are reused for every request, so
            // bodyParams is cleared before it is filled.
            url = "http://service.example:2202/hdFlow/userOilList";

            /*加密*/
            bodyParams.clear();
            // Plain request fields: the user id, the page number and a page size of 8 rows.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "8");
            // The plain fields are serialized to JSON before encryption; the map is refilled
            // below.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // After encryption the map holds only the single data entry with the ciphertext,
                // and that is what the presenter receives.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.oilBeansDetails(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * The back layout closes the screen; imv_suocang_btn opens SuocangActivity through the
     * class-taking startActivity helper.
     */
    @OnClick({R.id.layout_back, R.id.imv_suocang_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_suocang_btn:
                startActivity(SuocangActivity.class);
                break;
        }
    }
}
