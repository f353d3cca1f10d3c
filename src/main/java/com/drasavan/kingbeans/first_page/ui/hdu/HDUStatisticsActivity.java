/*
 * Statistics screen showing oil and money totals, a paged list of dividend entries, and buttons
 * that open related screens. onCreate binds views and styles the bars, then initData creates the
 * presenter and the list, which sends the first page request. Every request goes through
 * getDividendFormulaList, which encrypts the parameters and passes them to the presenter; results
 * return through getDividendFormulaListSuccess or getDividendFormulaListError. currentPage and
 * isRefresh are shared between request and callbacks: isRefresh picks which pull indicator to
 * close, and currentPage decides between clearing the list and reporting that no more data exists.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.adapter.DividendFormulaAdapter;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.ui.DividendFormulaActivity;
import com.drasavan.kingbeans.first_page.view.IHDUStatisticsActivityView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 统计报表
 */

public class HDUStatisticsActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IHDUStatisticsActivityView {

    private static String TAG = "HDUStatisticsActivity";

    /**
     * Both loading hooks are empty, so no progress indicator is shown through them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_hdu_oil_hint)
    TextView mTevHduOilHint;
    @BindView(R.id.tev_hduoil)
    TextView mTevHduoil;
    @BindView(R.id.tev_hdu_money_hint)
    TextView mTevHduMoneyHint;
    @BindView(R.id.tev_hdu_money)
    TextView mTevHduMoney;
    @BindView(R.id.tev_hdu_yuan)
    TextView mTevHduYuan;
    @BindView(R.id.view_top_bar)
    View view_top_bar;
    @BindView(R.id.btn_mine_hdu)
    ImageView mBtnMineHdu;
    @BindView(R.id.recycler_dividend)
    RecyclerView mRecyclerDividend;
    @BindView(R.id.btn_dividend_formula)
    ImageView mBtnDividendFormula;
    @BindView(R.id.img_join_hdu)
    ImageView mImgJoinHdu;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_zg_work)
    LinearLayout layout_zg_work;
    @BindView(R.id.layout_zg_search)
    LinearLayout layout_zg_search;
    @BindView(R.id.layout_red_zhuli)
    LinearLayout layout_red_zhuli;

    private LinearLayoutManager layoutManager;
    /**
     * Next page number to request; reset to 1 on refresh and set to the returned page number plus
     * one after each page that has entries.
     */
    private int currentPage;

    private DividendFormulaAdapter mMineHDUListAdapter;
    /**
     * Every row loaded so far across pages; the adapter is refilled from this list after each
     * page.
     */
    private List<DividendFormulaListBean.DataBean.ListBean> mListBeans;

    /**
     * True while the pending request is a refresh of page 1, false for load-more; chooses whether
     * finishRefresh or finishLoadMore is called.
     */
    private boolean isRefresh;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hdu_statistics);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
            // Must be set before initAdapter, whose initContent call sends the first request
            // through the presenter.
            presenter = initPresenter();
            initAdapter();
    }

    @Override
    protected void initViews() {
        // Full-size, centred params for loadView, which is layered over the content.
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.gravity = Gravity.CENTER;
        //设置状态栏的高度
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(lp2);

        // addContentView adds loadView on top of the existing layout instead of replacing it.
        addContentView(loadView, layout);

        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        setTopBar(mTopbar, R.color.colorTransparentA);

    }

    private void initAdapter() {
        mListBeans = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerDividend.setLayoutManager(layoutManager);
        mRecyclerDividend.setItemAnimator(new DefaultItemAnimator());
        mMineHDUListAdapter = new DividendFormulaAdapter(this);
        mRecyclerDividend.setAdapter(mMineHDUListAdapter);


        // Pull-down restarts from page 1 through initContent; pull-up requests currentPage, which
        // the last successful page already advanced.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getDividendFormulaList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                initContent();
            }
        });
        // The first load runs at once as a refresh of page 1.
        initContent();

    }

    private void initContent() {
        isRefresh = true;
        currentPage = 1;
        //请求数据
        getDividendFormulaList();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    private void getDividendFormulaList() {
        // Without a network, no request is made and the indicator matching isRefresh is closed
        // right away, so the layout does not stay spinning.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdUsufruct/getBounsList";
            bodyParams.clear();
            // For the first page the plain body is userId, currentPage "1" and showCount "20", so
            // each page asks for 20 rows.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "20");
            // The parameters are serialized to JSON and AES-encrypted, then sent as a single
            // "data" field in place of the plain ones.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****"+jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****"+dataEncrypt);
                // The same map is reused, so it is cleared first and only the encrypted field is
                // posted.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****"+dataNew);
                presenter.getDividendFormulaList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent.
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getDividendFormulaListSuccess(DividendFormulaListBean result) {

        DividendFormulaListBean.DataBean data;
        // A page with entries is appended to the list; a missing or empty page clears the list
        // when currentPage is 1 and otherwise shows a no-more-data toast.
        if (result != null) {
            if (result.getData() != null) {
                // A page counts as non-empty only when pageSize is above 0 and the list holds at
                // least one entry.
                if (result.getData().getPageSize() > 0 && result.getData().getList().size() > 0) {
                    data = result.getData();
                    // Totals are read from the first entry of page 1 only; later pages leave them
                    // unchanged, e.g. a page 1 whose first entry has oilTotle 12 shows "12".
                    if (data.getPageNum() == 1) {
                        mTevHduoil.setText(data.getList().get(0).getOilTotle() + "");
                        mTevHduMoney.setText(data.getList().get(0).getMoneyTotle() + "");
                        // Page 1 replaces the old rows, so a refresh does not duplicate them.
                        mListBeans.clear();
                    }
                    mListBeans.addAll(data.getList());
                    // The adapter is emptied and refilled with the whole accumulated list, not
                    // just the new page.
                    mMineHDUListAdapter.clearData();
                    // The next request asks for the page after the one returned, e.g. pageNum 2
                    // sets currentPage to 3.
                    currentPage = (data.getPageNum()) + 1;
                    LogManager.i(TAG, "teamsListSuccess***" + data.getList().toString());
                    mMineHDUListAdapter.addAllData(mListBeans);
                } else if (result.getData().getPageSize() > 0 || result.getData().getList().size() == 0) {
                    // currentPage still at 1 means this was a first-page request, so an empty
                    // answer empties the list; on a later page it only means the end was reached.
                    if (currentPage == 1) {
                        mListBeans.clear();
                        mMineHDUListAdapter.clearData();
                    } else {
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            } else if (currentPage == 1) {
                mListBeans.clear();
                mMineHDUListAdapter.clearData();
            } else {
                showToast(getResources().getString(R.string.no_more_data));
            }
        } else if (currentPage == 1) {
            mListBeans.clear();
            mMineHDUListAdapter.clearData();
        } else {
            showToast(getResources().getString(R.string.no_more_data));
        }
        // Whatever the outcome, the indicator that started this request is closed.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            // After a refresh with rows the list scrolls back to the top; with no rows both totals
            // are reset to a placeholder string resource.
            if (mListBeans.size() > 0) {
                mRecyclerDividend.smoothScrollToPosition(0);
            }else {
                mTevHduoil.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
                mTevHduMoney.setText(getResources().getString(R.string.car_life_shopping_pictrue_num));
            }

        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getDividendFormulaListError(String errorMessage) {
        // Skipped once the activity is finishing, so no view is touched after the screen closes.
        if (!isFinishing()) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
                if (mListBeans.size() > 0) {
                    mRecyclerDividend.smoothScrollToPosition(0);
                }
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // An error message of "-1" is treated as an ended login and shows the log-out dialog
            // instead of a toast.
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMessage);
            }
        }

    }

    @OnClick({R.id.layout_back, R.id.img_join_hdu, R.id.btn_dividend_formula, R.id.btn_mine_hdu
            ,R.id.layout_zg_work,R.id.layout_zg_search,R.id.layout_red_zhuli})
    public void onViewClicked(View view) {
        // Back finishes this screen; every other id opens one screen, the formula screen through
        // an explicit Intent and the rest through the base class's startActivity(Class).
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.img_join_hdu:
                startActivity(HDUActivity.class);
                break;
            case R.id.btn_dividend_formula:
                startActivity(new Intent(this, DividendFormulaActivity.class));
                break;
            case R.id.btn_mine_hdu:
               startActivity(MineHDUActivity.class);
                break;
            case R.id.layout_zg_work:
                startActivity(HDUZGWorkActivity.class);
                break;
            case R.id.layout_zg_search:
                startActivity(HDUZGSearchActivity.class);
                break;
            case R.id.layout_red_zhuli:
                startActivity(HDURedZhuliActivity.class);
                break;
        }
    }


}
