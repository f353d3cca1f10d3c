/*
 * Shows the user's BC balance, the frozen amount and a paged list of records loaded from a server
 * through the presenter. onResume and pull-to-refresh restart at page 1, while load-more asks for
 * currentPage. Each non-empty response sets currentPage to the returned page number plus one.
 * getBCList builds a JSON body and encrypts it into a single data parameter. Results come back
 * through getBCListSuccess or getBCListError, which close the refresh or load-more indicator
 * according to isRefresh.
 */
package com.drasavan.kingbeans.mine.module.bc;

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
import com.drasavan.kingbeans.mine.module.bc.adapter.BCAdapter;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.presenter.BCpresenterImpl;
import com.drasavan.kingbeans.mine.module.bc.view.IBCView;
import com.drasavan.kingbeans.mine.module.hdbc.HDBCRuleActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BCActivity extends BaseMvpAppActivity<IBaseView, BCpresenterImpl> implements IBCView {
    private static final String TAG = "BCActivity";

    /**
     * Last BC balance received from the server. It starts at 0, and it is the value passed to the
     * exchange screen, so a tap before the first response sends 0.
     */
    private double mineHdbcNum;//当前拥有的BC数量
    private double mineOilNum;//当前拥有的油数量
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
    @BindView(R.id.tev_hdbc_duihuan)
    TextView mTevHdbcDuihuan;
    @BindView(R.id.rv_bc_list)
    RecyclerView mRvBcList;
    @BindView(R.id.refresh_layout_hdbc)
    SmartRefreshLayout mRefreshLayoutHdbc;
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    @BindView(R.id.tev_bc_donjie)
    TextView tev_bc_donjie;
    /**
     * Records accumulated across pages. The list is cleared when a response reports page 1, so a
     * refresh replaces the records instead of appending to them.
     */
    private List<BCListBean.DataBean.ListBeanX.ListBean> mineList; //BC记录集合
    /**
     * Decides whether a response closes the refresh header (true) or the load-more footer (false).
     */
    private boolean isRefresh;
    private BCAdapter mHDBCAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Next page to request. onResume and refresh reset it to 1; after that it is set from the
     * response's page number plus one.
     */
    private int currentPage;//当前请求的页数
    private int type = 0;

    private double hdbcToHdRate;//HDBC换HD的兑换比例

    public CommonPopupWindow hdbcToHDWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bc);
        // bind must follow setContentView so the annotated fields can be found. initViews and
        // initData then use those fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        mineOilNum = mineApplication.getUserInfoJson().getUser().getOil();
        mineHdbcNum = 0.00d;
        // The presenter is created here, before the first getBCList call in onResume needs it.
        presenter = initPresenter();
        mineList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvBcList.setLayoutManager(layoutManager);
        mRvBcList.setItemAnimator(new DefaultItemAnimator());
        mHDBCAdapter = new BCAdapter(this);
        mRvBcList.setAdapter(mHDBCAdapter);
        //上拉加载与下拉刷新
        mRefreshLayoutHdbc.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {  //上拉加载
                isRefresh = false;
                // isRefrenshClicken is cleared while a request is in flight and set back one
                // second after a successful response.
                isRefrenshClicken = false;
                getBCList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {  //下拉刷新
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh always restarts at page 1, and the page-1 branch in getBCListSuccess
                // then clears the old records.
                currentPage = 1;
                getBCList();
            }
        });
    }

    @Override
    protected void initViews() {
        // The placeholder bar's height equals the status bar height, so content under a
        // transparent status bar is not covered.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(linearParams); //解决状态栏和布局重叠问题，占位
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));//设置Imv的颜色
        setTopBar(mTopbar, R.color.colorTransparentA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows a current balance when the user returns from the
        // exchange screen.
        currentPage = 1;
        isRefresh = true;
        getBCList();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();//开始动画
    }

    @Override
    public void hideLoading() {
        loadView.stop();//停止动画
        loadView.setVisibility(View.GONE);
    }



    private void getBCList() {
        url = "http://app.example:2202/hdCurrencyConvert/getUserBcList";
        // bodyParams is shared and reused. It first holds the plain fields, then is cleared and
        // refilled with only the encrypted payload.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("currentPage", "" + currentPage);
        bodyParams.put("showCount", "10");
        // Example: for page 2 this gives a JSON object with userId, currentPage "2" and showCount
        // "10", which is then AES-encrypted.
        String json = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + json);
        try {
            String data = AESManager.aesEncrypt(json);
            LogManager.i(TAG, "dataEncrypt*****" + data);
            bodyParams.clear();
            bodyParams.put("data", data);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(data));
            presenter.getBCList(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getBCListSuccess(BCListBean bean) {
        // The binding's unbind sets the view fields to null, so a response that arrives after that
        // returns here without touching any view.
        if (mTevNoData == null) {
            return;
        }
        if (bean != null && bean.getData() != null) {
            mineHdbcNum = bean.getData().getBc();
            mTevHdbcNum.setText("" + mineHdbcNum);
            tev_bc_donjie.setText(bean.getData().getBcFrozen()+"");
            if (bean.getData().getList().getList().size() > 0) {
                // Page 1 means a fresh load, so earlier records are dropped before the new ones
                // are appended.
                if (bean.getData().getList().getPageNum() == 1) {
                    mineList.clear();
                }
                // Example: a response for page 3 sets currentPage to 4, which the next load-more
                // then requests.
                currentPage = bean.getData().getList().getPageNum() + 1;
                mineList.addAll(bean.getData().getList().getList());
                // The adapter is refilled with the whole accumulated list, not only the new page.
                mHDBCAdapter.clearData();
                mHDBCAdapter.addAllData(mineList);
                mTevNoData.setVisibility(View.GONE);
            } else {
                // An empty page 1 shows the no-data text. An empty later page keeps the existing
                // list and only shows a no-more-data toast.
                if (bean.getData().getList().getPageNum() == 1) {//第一页暂无数据，显示暂无数据
                    mHDBCAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
        } else {
            // When the response has no data, currentPage decides the outcome. A value of 0 shows
            // the empty state; any other value keeps the list and shows the no-more-data toast.
            if (currentPage == 0) {
                mHDBCAdapter.clearData();
                mTevNoData.setVisibility(View.VISIBLE);
            } else {
                mTevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }

        }
        // Closes the indicator that started the request. The caller set isRefresh before calling
        // getBCList.
        if (isRefresh) {
            mRefreshLayoutHdbc.finishRefresh();//刷新
        } else {
            mRefreshLayoutHdbc.finishLoadMore();//加载
        }
        //一秒钟之内不可以重复点击（刷新）
        HandlerMessage.getInstance();
        // Sets isRefrenshClicken back to true one second later, on the main thread.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000L);
    }


    @Override
    public void getBCListError(String errorMsg) {
        // An activity that is finishing skips all UI updates.
        if (isFinishing()) {
            return;
        }
        if (isRefresh) {
            mRefreshLayoutHdbc.finishRefresh();//刷新
        } else {
            mRefreshLayoutHdbc.finishLoadMore();//加载
        }
        // The error message "-1" is treated as a logged-out state and shows the log-out dialog
        // instead of a toast.
        if ("-1".equals(errorMsg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    protected BCpresenterImpl initPresenter() {
        return new BCpresenterImpl(this, this);
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.tev_hdbc_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_rule:
                //兑换规则
                startActivity(HDBCRuleActivity.class);
                break;
            case R.id.tev_hdbc_duihuan:
                //兑换
                Intent intent = new Intent(this, HDBCandBCActivity.class);
                // mineBcNum carries the balance as a double, taken from the last successful
                // response.
                intent.putExtra("mineBcNum", mineHdbcNum);
                startActivity(intent);
                break;
        }
    }
}
