/*
 * Shows a paged list of service-fee bonus records for the signed-in user under a header total
 * taken from the launching intent. initData sets up a vertical RecyclerView with
 * ProceduresBonusAdapter and a SmartRefreshLayout, then requests page 1 at once. Refresh restarts
 * from page 1, and load-more sends the page number saved by the last success. getProceduresBonus
 * encrypts the request parameters into one data field for the presenter, which answers through
 * getProceduresBonusSuccess or getProceduresBonusError. isRefresh records which gesture started
 * the request, so the matching animation is ended.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.ProceduresBonusAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.IProceduresBonusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：城市合伙人：服务费分红列表
 */
public class ProceduresBonusActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements IProceduresBonusView {
    private static final String TAG = "ProceduresBonusActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_top_bar)
    View view_top_bar;
    @BindView(R.id.tev_bonus_oil_num)
    TextView mTevBonusOilNum;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView mCarLifeListRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    private LinearLayoutManager layoutManager;
    //适配器
    private ProceduresBonusAdapter mProceduresBonusAdapter;
    //标识下拉刷新和上拉加载更多的操作
    private boolean isRefresh;
    //当前页
    private int currentPage;
    /**
     * Accumulates rows from page 1 up to the latest page. The adapter is rebuilt from this list
     * after each non-empty page, so it holds exactly what is displayed.
     */
    private List<CityProceduresBonusBean.DataBean.ListBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures_bonus);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // initViews and initData, which both read the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    protected void initViews() {
        // Full width, with the height from getStatusHeight, for the spacer above the transparent
        // top bar.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(mParam);
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));
    }

    @Override
    protected void initData() {
        // The header shows the proceduresBonusNum extra as a double, or 0 when it is missing.
        // String concatenation uses Double.toString, so 8 shows as 8.0.
        mTevBonusOilNum.setText("" + getIntent().getDoubleExtra("proceduresBonusNum", 0));
        // Must be assigned before getProceduresBonus runs at the end of this method.
        presenter = initPresenter();
        // Exists before the first request, so the success callback can always clear it or add to
        // it.
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mCarLifeListRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mCarLifeListRecyclerView.setItemAnimator(defaultItemAnimator);
        mProceduresBonusAdapter = new ProceduresBonusAdapter(this);
        mCarLifeListRecyclerView.setAdapter(mProceduresBonusAdapter);
        //设置加载监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is not changed here, so load-more asks for the page after the last
                // one returned. isRefresh false selects finishLoadMore.
                isRefrenshClicken = false;
                isRefresh = false;
                getProceduresBonus();

            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                // Restarting at page 1 makes the success callback clear the old rows before adding
                // new ones.
                currentPage = 1;
                getProceduresBonus();
            }

        });
        // The initial fetch behaves like a refresh: page 1 is requested and it ends with
        // finishRefresh.
        isRefrenshClicken = false;
        isRefresh = true;
        currentPage = 1;
        getProceduresBonus();
    }

    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    /**
     * Empty, so no loading indicator is shown by this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds and sends one page request. With no network it shows a toast, ends the refresh or
     * load-more, and nothing is sent.
     */
    private void getProceduresBonus() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://city.example:2202/hdCity/getTranBonusBill";
            // bodyParams is shared between requests, so it is cleared to drop the keys left by the
            // previous call.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            // A fixed page size of 20, sent as a string alongside currentPage.
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // After encryption the map holds only the data field, so the plain userId and
                // paging values are not sent as separate fields.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getProceduresBonus(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // No request was sent, so the animation started by the gesture is ended here.
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getProceduresBonusSuccess(CityProceduresBonusBean bean) {
        // A non-empty page replaces the list when pageNum is 1 and is appended otherwise.
        // currentPage becomes pageNum plus 1, so after page 2 the next load-more asks for page 3.
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            if (bean.getData().getPageNum() == 1) {
                list.clear();
            }
            currentPage = bean.getData().getPageNum() + 1;
            list.addAll(bean.getData().getList());
            LogManager.i(TAG, "teamsListSuccess***" + bean.getData().getList().toString());
            // The whole list is handed to the adapter again after clearing it, not only the newly
            // received rows.
            mProceduresBonusAdapter.clearData();
            mProceduresBonusAdapter.addAllData(list);
            mTevNoData.setVisibility(View.GONE);
        } else if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            if (bean.getData().getPageNum() == 1) {
                list.clear();
                mProceduresBonusAdapter.clearData();
            } else {
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }
        // Ends the refresh or the load-more, matching the gesture that started this request.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // One second after a success, isRefrenshClicken is set back to true on the main handler.
        // Each request sets it false.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getProceduresBonusError(String message) {
        // Everything here, including ending the animation, is skipped once the activity is
        // finishing.
        if (!isFinishing()) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // "-1" triggers the log-out dialog, and any other message is shown as a toast.
            if (("-1").equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(message);
            }
        }
    }

    /**
     * A tap on the back area closes this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
