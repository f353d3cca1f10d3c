/*
 * Shows the user's current and frozen HDU amounts above a paged list of HDU entries, fetched 20 at
 * a time through FirstPagePresenterImpl. Startup creates the presenter, builds the list and
 * requests page 1. Pull-to-refresh resets to page 1, and load-more requests currentPage. Each
 * request JSON-encodes its parameters, encrypts them with AESManager and sends them as a single
 * data field, and the presenter answers through getHDUListSuccess or getHDUListError. Those
 * callbacks share currentPage, isRefresh and mListBeans with the request side, and use isRefresh
 * to end the matching refresh or load-more gesture.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.drasavan.kingbeans.first_page.adapter.MineHDUListAdapter;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IMineHDUView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MineHDUActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IMineHDUView {
    private static String TAG = "MineHDUActivity";
    @BindView(R.id.layout_back)
    RelativeLayout                      mLayoutBack;
    @BindView(R.id.tev_title)
    TextView                            mTevTitle;
    @BindView(R.id.imv_back)
    ImageView                           mImvBack;
    @BindView(R.id.topbar)
    QMUITopBar                          mTopbar;
    @BindView(R.id.tev_current_hdu_num)
    TextView                            mTevCurrentHduNum;
    @BindView(R.id.tev_current_hdu_tips)
    TextView                            mTevCurrentHduTips;
    @BindView(R.id.tev_frozen_hdu_num)
    TextView                            mTevFrozenHduNum;
    @BindView(R.id.tev_frozen_hdu_tips)
    TextView                            mTevFrozenHduTips;
    @BindView(R.id.mine_hdu_list_view)
    RecyclerView                        mMineHduListView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout                  mRefreshLayout;
    @BindView(R.id.tev_no_data)
    TextView                            mTevNoData;
    @BindView(R.id.layout_hdu_details)
    FrameLayout mLayoutOilBeansDetails;
    private LinearLayoutManager         layoutManager;
    private MineHDUListAdapter          mMineHDUListAdapter;
    /**
     * True when the pending request came from a refresh or the first load, false for load-more; it
     * decides which gesture the callbacks finish.
     */
    private boolean isRefresh;
    /**
     * Next page to request. It is reset to 1 on refresh and set from the server's page number
     * after a non-empty reply.
     */
    private int     currentPage;
    /**
     * Every row loaded so far across pages; the adapter is refilled from it on each successful
     * page.
     */
    private List<HDUListBean.DataBean.PageInfoBean.ListBean> mListBeans;
    private         DecimalFormat                            decimalFormat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_hdu);
        ButterKnife.bind(this);
        initViews();
        // initData must run after binding and initViews, since it creates the presenter and then
        // initAdapter sends the first request through it.
        initData();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        currentPage = 1;
        isRefresh = true;
        // Keeps eight decimals and truncates toward zero, so 1.123456789 formats as 1.12345678.
        decimalFormat = new DecimalFormat("0.00000000");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        initAdapter();
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Adds the loading view over the whole content, centered, so showLoading can reveal it
        // above the list.
        addContentView(loadView, params);

        setTopBar(mTopbar, R.color.colorTransparentA);
        mLayoutOilBeansDetails.setBackground(getResources().getDrawable(R.drawable.bg_gradient_from_yellow_j_to_yellow_k));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(MineHDUActivity.this, this);
    }

    private void initAdapter() {
        mListBeans = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMineHduListView.setLayoutManager(layoutManager);
        mMineHduListView.setItemAnimator(new DefaultItemAnimator());
        //设置适配器
        mMineHDUListAdapter = new MineHDUListAdapter(this);
        mMineHduListView.setAdapter(mMineHDUListAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                getHDUList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                getHDUList();
            }
        });

        // Sets the refresh state for the first load, so it behaves like a pull-to-refresh and
        // finishes through finishRefresh.
        isRefresh = true;
        currentPage = 1;
        getHDUList();
    }


    @Override
    public void showLoading() {
        // The isShown check keeps start from running again on an animation that is already
        // showing; hideLoading does the reverse.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    private void getHDUList() {
        // Without a network, no request is sent and only a toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUsufruct/getHduList";
            //添加参数
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only logged; the request carries the encrypted form.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getHDUList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getHDUListSuccess(HDUListBean bean) {
        // The list is applied only when the reply has a positive page size and at least one entry.
        // Each user total from the same reply replaces the shown value only when it is non-empty.
        if (bean != null && bean.getData() != null && bean.getData().getPageInfo() != null && bean.getData().getPageInfo().getPageSize() > 0 && bean.getData().getPageInfo().getList().size() > 0) {
            HDUListBean.DataBean.UserInfoBean userInfo = bean.getData().getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getHdu())) {
                mTevCurrentHduNum.setText(userInfo.getHdu());
            }
            if (!TextUtils.isEmpty(userInfo.getHduFrozen())) {
                mTevFrozenHduNum.setText(userInfo.getHduFrozen());
            }
            HDUListBean.DataBean.PageInfoBean pageInfo = bean.getData().getPageInfo();
            // Page 1 replaces the accumulated rows, so a refresh does not append to the old ones.
            if (pageInfo.getPageNum() == 1) {
                mListBeans.clear();
            }
            // The adapter is emptied and refilled with all accumulated rows, so it always mirrors
            // mListBeans rather than receiving only the new page.
            mMineHDUListAdapter.clearData();
            // The next load-more asks for the page after the one returned; for example, a reply
            // for page 2 sets currentPage to 3.
            currentPage = pageInfo.getPageNum() + 1;
            mListBeans.addAll(pageInfo.getList());
            LogManager.i(TAG, "teamsListSuccess***" + pageInfo.getList().toString());
            mMineHDUListAdapter.addAllData(mListBeans);
        } else if (bean == null || bean.getData() == null || bean.getData().getPageInfo() == null || bean.getData().getPageInfo().getPageSize() > 0 || bean.getData().getPageInfo().getList().size() == 0) {
            // On the first page, an empty reply clears the list. On a later page the rows stay and
            // a no-more-data toast is shown.
            if (currentPage == 1) {
                mListBeans.clear();
                mMineHDUListAdapter.clearData();
            } else {
                showToast(getResources().getString(R.string.no_more_data));
            }
        }

        // After a refresh, the list scrolls back to the top if it has rows; a load-more only ends
        // its footer.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            if (mListBeans.size() > 0) {
                mMineHduListView.smoothScrollToPosition(0);
            }
        } else {
            mRefreshLayout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // One second after each successful reply, isRefrenshClicken is set to true on the main
        // handler.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getHDUListError(String message) {
        // User messages are skipped once the activity is finishing. The message "-1" shows the
        // log-out dialog instead of a toast.
        if (!isFinishing()) {
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(message);
            }
        }
        // The gesture is ended even on error, so the refresh header or load-more footer does not
        // keep spinning.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked() {
        finish();
    }
}
