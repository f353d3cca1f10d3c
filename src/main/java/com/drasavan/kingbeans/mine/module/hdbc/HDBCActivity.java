/*
 * Shows the current user's balance, a frozen amount and a paged history list. Each load builds a
 * request in getHDBCList, encrypts it with AESManager and passes it to HDBCPresenterImpl. The
 * results are handled in getHDBCListSuccess or getHDBCListError. The pull-to-refresh listener,
 * onResume and these callbacks share two fields. currentPage holds the next page to request, and
 * isRefresh decides which SmartRefreshLayout indicator to stop. Every onResume reloads from page
 * one, so the figures are current again after returning from the rule or exchange screens.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.hdbc.adapter.HDBCAdapter;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.presenter.HDBCPresenterImpl;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HDBCActivity extends BaseMvpAppActivity<IBaseView, HDBCPresenterImpl> implements IHDBCView {
    private static final String TAG = "HDBCActivity";

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_title_rule)
    TextView mTevTitleRule;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_hdbc_num)
    TextView mTevHdbcNum;
    @BindView(R.id.tev_hdbc_donjie)
    TextView tev_hdbc_donjie;
    @BindView(R.id.tev_hdbc_duihuan)
    TextView mTevHdbcDuihuan;
    @BindView(R.id.rv_hdbc_list)
    RecyclerView mRvHdbcList;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.tev_no_data) TextView mTevNoData;

    private HDBCAdapter mHDBCAdapter;
    /**
     * All rows loaded so far, kept page by page. After each non-empty page the adapter is refilled
     * from this list, and a page-one reply empties the list first.
     */
    private List<HDBCListBean.DataBean.ListBeanX.ListBean> mineList;
    private LinearLayoutManager layoutManager;
    /**
     * The next page number to request. Refresh and onResume set it to 1, and a non-empty reply
     * sets it to the returned page number plus one.
     */
    private int currentPage;
    private double mineOilNum, mineHdbcNum, hdbcToHdRate;
    private int type = 0;
    public CommonPopupWindow hdbcToHDWindow;
    /**
     * True while the pending load is a refresh rather than a load-more. When the reply arrives, it
     * decides whether finishRefresh or finishLoadMore is called.
     */
    private boolean isRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdbc);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // mineHdbcNum starts at 0.0 and only a successful reply replaces it, so the exchange
        // button passes 0.0 until the first load succeeds.
        mineOilNum = mineApplication.getUserInfoJson().getUser().getOil();
        mineHdbcNum = 0.0;
        // The presenter must exist before the first getHDBCList call, which onResume makes after
        // onCreate has finished.
        presenter = initPresenter();
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHdbcList.setLayoutManager(layoutManager);
        mRvHdbcList.setItemAnimator(new DefaultItemAnimator());
        mHDBCAdapter = new HDBCAdapter(this);
        mRvHdbcList.setAdapter(mHDBCAdapter);
        // Load-more keeps currentPage as the last non-empty page left it, while refresh resets it
        // to 1. Both clear isRefrenshClicken before sending the request.
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                isRefrenshClicken = false;
                getHDBCList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getHDBCList();
            }
        });
    }

    @Override
    protected void initViews() {
        //设置状态栏高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(HDBCActivity.this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, including the first one after onCreate, so
        // the balance and list are fetched again each time the screen returns to the foreground.
        currentPage = 1;
        isRefresh = true;
        getHDBCList();
    }

    @Override
    protected HDBCPresenterImpl initPresenter() {
        return new HDBCPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.tev_hdbc_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_rule:
                startActivity(HDBCRuleActivity.class);
                break;
            case R.id.tev_hdbc_duihuan:
                // Passes the last loaded balance as a double extra. It is 0.0 if no load has
                // succeeded yet.
                Intent intent = new Intent(this, HDBCandHDpopupActivity.class);
                intent.putExtra("mineHdbcNum", mineHdbcNum);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取互动币动态
     */
    private void getHDBCList() {
        url = "http://app.example:2202/hdCurrencyConvert/getUserHdbcList";
        // bodyParams is a shared inherited map, so it is cleared first to keep entries from an
        // earlier request out of this one. It is cleared again after encryption, so the sent body
        // holds only the single encrypted data entry.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", currentPage + "");
        bodyParams.put("showCount", "10");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt = null;
        try {
            // If encryption or the logged decrypt throws, the stack trace is printed and no
            // request is sent for this load.
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.getHDBCList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHDBCListSuccess(HDBCListBean result) {
        // Returns early once the bound views have been cleared, so a reply that arrives after the
        // views are released does not touch them.
        if (null == mTevNoData) {
            return;
        }

        if (result != null && result.getData() != null) {
            mineHdbcNum = result.getData().getHdbc();
            mTevHdbcNum.setText(mineHdbcNum + "");
            tev_hdbc_donjie.setText("" + result.getData().getHdbcFrozen());
            // Example: a load-more reply with pageNum 2 and 10 rows appends those rows to mineList
            // and sets currentPage to 3. The adapter is then cleared and refilled with all 20
            // rows. A reply with pageNum 1 empties mineList first, so a refresh replaces the list
            // instead of duplicating it.
            if (result.getData().getList().getList().size() > 0) {
                if (result.getData().getList().getPageNum() == 1) {
                    mineList.clear();
                }
                currentPage = result.getData().getList().getPageNum() + 1;
                mineList.addAll(result.getData().getList().getList());
                mHDBCAdapter.clearData();
                mHDBCAdapter.addAllData(mineList);
                mTevNoData.setVisibility(View.GONE);

            } else {
                // An empty first page shows the empty-state text. An empty later page keeps the
                // existing rows and only shows the no-more-data toast.
                if (result.getData().getList().getPageNum() == 1) {
                    mHDBCAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }

        } else {
            if (currentPage == 0) {
                mHDBCAdapter.clearData();
                mTevNoData.setVisibility(View.VISIBLE);
            } else {
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }

        // Stops whichever indicator this load started, as recorded in isRefresh when the load
        // began.
        if (isRefresh) {
            mRefreshLayoutHdbc.finishRefresh();
        } else {
            mRefreshLayoutHdbc.finishLoadMore();
        }

        HandlerMessage.getInstance();
        // isRefrenshClicken, which is cleared when a pull starts, is set back to true one second
        // after a successful reply has been handled. getHDBCListError does not reset it.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000L);
    }

    @Override
    public void getHDBCListError(String errorMsg) {
        // All UI work is skipped if the activity is already finishing.
        if (!isFinishing()) {
            if (isRefresh) {
                mRefreshLayoutHdbc.finishRefresh();
            } else {
                mRefreshLayoutHdbc.finishLoadMore();
            }
            // The error text "-1" shows the log-out dialog instead of a toast.
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }
        }
    }
}
