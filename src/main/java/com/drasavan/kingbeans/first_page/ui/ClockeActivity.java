/*
 * Shows the clock-in ranking list for the current user, with pull-to-refresh. initData creates the
 * presenter, styles the transparent status bar and top bar, sets up the RecyclerView and adapter,
 * then requests the ranking; each pull reruns the same request. getClockList sends an
 * AES-encrypted JSON body through the presenter, which answers with getClockListSuccess or
 * getClockListError, and both of these end the refresh animation. The two lists held here are
 * refilled from each response and handed to the adapter together.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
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
import com.drasavan.kingbeans.first_page.adapter.ClockFiftyRankAdapter;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IClockeView;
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
 * 打卡等级PK榜
 */

public class ClockeActivity extends BaseMvpAppActivity<IBaseView,FirstPagePresenterImpl> implements IClockeView {
    private static final String TAG = "ClockeActivity";

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.layout_clocke_title)
    LinearLayout mLayoutClockeTitle;
    @BindView(R.id.imv_clock_bg_one)
    ImageView mImvClockBgOne;
    @BindView(R.id.tev_mine_rank)
    TextView mTevMineRank;
    @BindView(R.id.rv_clock_rank)
    RecyclerView mRvClockRank;
    @BindView(R.id.nsv_clocke)
    NestedScrollView mNsvClocke;

    /**
     * Created once and reused across refreshes; it receives both lists together through
     * addAllData.
     */
    private ClockFiftyRankAdapter mClockFiftyRankAdapter;
    /**
     * Replaced only when a response carries a non-empty list, so an empty or missing list keeps
     * the previous entries.
     */
    private List<ClockListBean.DataBean.ListBean> fiftyList;
    private List<ClockListBean.DataBean.RecordMsgBean> mRecordMsgBeans;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Read once in initData and used as the height of the spacer view above the top bar.
     */
    private int statusHeight;
    @BindView(R.id.tev_clock_rule)
    TextView tev_clock_rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocke);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The presenter must be assigned here, before the getClockList call at the end of this
        // method, because getClockList calls presenter.getClockList.
        presenter = initPresenter();
        statusHeight = getStatusHeight(this);
        LinearLayout.LayoutParams mClockeTitleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mViewBar.setLayoutParams(mClockeTitleLayoutParams);
        setTopBar(mTopbar, R.color.colorTransparentA);

        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        // Load-more is switched off, so only pull-to-refresh triggers a request; onLoadMore only
        // closes its indicator if it is ever invoked.
        mRefreshLayout.setEnableLoadMore(false);

        //刷新监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //结束刷新
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                // Sends the same request as the first load; the refresh indicator stays until
                // getClockListSuccess or getClockListError calls finishRefresh.
                getClockList();

            }
        });

        // Both lists exist before the first request so that the success callback can clear and
        // fill them.
        fiftyList = new ArrayList();
        mRecordMsgBeans = new ArrayList();

        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvClockRank.setLayoutManager(linearLayoutManager);

        // 设置动画
        mRvClockRank.setItemAnimator(new DefaultItemAnimator());

        mClockFiftyRankAdapter = new ClockFiftyRankAdapter(this);
        mRvClockRank.setAdapter(mClockFiftyRankAdapter);

        getClockList();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getClockList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/platformActive/getRanking";
            bodyParams.clear();//说明:防止一个Activity多次调用同一接口因为是同一个bodyParams变量而导致数据重复造成错乱
            bodyParams.put("userId", mineApplication.getUserId_2());
            //将Map转Json字符串
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();//说明:防止一个Activity多次调用同一接口因为是同一个bodyParams变量而导致数据重复造成错乱
                // The request body now holds a single "data" entry with the encrypted JSON, in
                // place of the plain userId.
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getClockList(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent.
                e.printStackTrace();
            }
        } else {
            // With no network, no request is made and only a toast is shown.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getClockListSuccess(ClockListBean clockListBean) {
        // A null bean or null data skips every update but still reaches finishRefresh below.
        if (null != clockListBean && null != clockListBean.getData()) {
            //打卡50榜
            if (null != clockListBean.getData().getList() && clockListBean.getData().getList().size() > 0) {
                List<ClockListBean.DataBean.ListBean> list = clockListBean.getData().getList();
                fiftyList.clear();
                fiftyList.addAll(clockListBean.getData().getList());
                for (int i = 0; i < list.size(); i++) {
                    if (mineApplication.getUserId_2().equals("" + list.get(i).getId())) {
                        int minRank = i + 1;
                        break;
                    }
                }

            }
            // Same rule as the ranking list: an empty or missing record list leaves the previous
            // records in place.
            if (null != clockListBean.getData().getRecordMsg() && clockListBean.getData().getRecordMsg().size() > 0) {
                //电喵记录
                mRecordMsgBeans.clear();
                mRecordMsgBeans.addAll(clockListBean.getData().getRecordMsg());
            }
            // The adapter is cleared and refilled only when more than ten records are held; with
            // exactly ten, for example, the displayed rows stay as they were.
            if (mRecordMsgBeans.size() > 10) {
                mClockFiftyRankAdapter.clearData();
                mClockFiftyRankAdapter.addAllData(fiftyList, mRecordMsgBeans);
            }

        }
        // Runs after every success callback, whatever the payload, so the pull indicator closes.
        mRefreshLayout.finishRefresh();

    }

    @Override
    public void getClockListError(String errorMsg) {
        // The refresh indicator is closed before any dialog or toast is shown.
        mRefreshLayout.finishRefresh();
        // An error text of "-1" shows the log-out dialog; any other text is shown as a toast.
        if ("-1".equals(errorMsg)) {
            // Both branches skip their UI while the activity is finishing, so nothing is shown for
            // a screen that is closing.
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            if (!isFinishing()) {
                showToast(errorMsg);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_clock_rule})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the action: back closes the
        // screen, and the rule text opens ClockRuleActivity.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_clock_rule:
                startActivity(ClockRuleActivity.class);
                break;
            default:
                break;
        }
    }
}
