/*
 * Shows the user's contribution-value history as a paged list with pull-to-refresh and load-more.
 * A refresh gesture resets the page to 1, and a load-more gesture keeps the next page number. Both
 * gestures build the same AES-encrypted request and hand it to the presenter, and replies come
 * back through contributionsValueTurnoverSuccess or contributionsValueTurnoverError. The fields
 * currentPage, isRefresh and dataBeanList carry state from a request to its reply. isRefresh must
 * be set before each request because it decides which indicator the reply finishes.
 */
package com.drasavan.kingbeans.mine.module.member_level.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.member_level.adapter.ContributionsValueAdapter;
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;
import com.drasavan.kingbeans.mine.module.member_level.presenter.MemberLevelPresenterImpl;
import com.drasavan.kingbeans.mine.module.member_level.view.IContributionsValueTurnoverView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献值流水
 */
public class ContributionsValueTurnoverActivity extends BaseMvpAppActivity<IBaseView, MemberLevelPresenterImpl>
        implements IContributionsValueTurnoverView {
    /**
     * Tag passed to LogManager with every log line from this screen.
     */
    private static final String TAG = "ContributionsValueTurnoverActivity";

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
    /**
     * List of history rows; after each non-empty page its adapter is cleared and refilled from
     * dataBeanList.
     */
    @BindView(R.id.contributions_value_turnover_recyler_view)
    RecyclerView contributionsValueTurnoverRecylerView;
    /**
     * Hosts both gestures; the listener set in initAdapter is what starts every history request.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Made visible only when page 1 comes back empty, and hidden again once any rows or a later
     * empty page arrive.
     */
    @BindView(R.id.tev_no_data)
    TextView tevNoData;

    private LinearLayoutManager layoutManager;
    private ContributionsValueAdapter contributionsValueAdapter;
    /**
     * Every row loaded so far across pages; it is cleared when a page 1 reply arrives, so a
     * refresh replaces the rows instead of appending to them.
     */
    private List<ContributionsValueTurnoverBean.DataBean.ListBean> dataBeanList;
    /**
     * Page number sent with the next request. It starts at 1, and a non-empty reply sets it to the
     * reply's page plus one, so a reply for page 2 sets it to 3. An empty reply leaves it
     * unchanged.
     */
    private int currentPage;//当前页数
    /**
     * True for a refresh and false for load-more, set just before each request; the success, error
     * and early-exit paths read it to finish the matching indicator.
     */
    private boolean isRefresh;//是否刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contributions_value_turnover);
        ButterKnife.bind(this);

        // initData runs first because initViews ends with autoRefresh, whose request uses the
        // presenter and the state fields that initData sets up.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Adds the shared loading view over the whole content area, centred, on top of the layout
        // that was just set.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.addContentView(loadView, layoutParams);

        // The start state matches a refresh of the first page, which the automatic refresh then
        // requests.
        currentPage = 1;
        isRefresh = true;//刷新页面
        dataBeanList = new ArrayList<>();
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        initAdapter();
    }

    @Override
    protected MemberLevelPresenterImpl initPresenter() {
        return new MemberLevelPresenterImpl(this, this);
    }

    /**
     * 设置Adapter
     */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contributionsValueTurnoverRecylerView.setLayoutManager(layoutManager);
        contributionsValueTurnoverRecylerView.setItemAnimator(new DefaultItemAnimator());
        contributionsValueAdapter = new ContributionsValueAdapter(this);
        contributionsValueTurnoverRecylerView.setAdapter(contributionsValueAdapter);

        // Both gestures call the same request method and differ only in isRefresh and, for
        // refresh, the page reset. Load-more keeps currentPage as the last non-empty reply left
        // it, so it asks for the following page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                initContributionsValueTurnover();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                initContributionsValueTurnover();
            }
        });

        // 自动刷新
        refreshData();
    }

    /**
     * autoRefresh plays the refresh animation and fires onRefresh, which sends the first-page
     * request.
     */
    public void refreshData() {
        //请求网络
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Posted with runOnUiThread so this can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the UI thread. A page 1 reply with rows first drops the old rows; the new rows are
     * then appended and the adapter is rebuilt from the whole list. An empty page 1 clears the
     * adapter and shows the no-data text. An empty later page keeps the current rows and only
     * toasts that there is no more data.
     */
    @Override
    public void contributionsValueTurnoverSuccess(ContributionsValueTurnoverBean.DataBean contributionsValueTurnoverBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "contributionsValueTurnoverSuccess***" + String.valueOf(contributionsValueTurnoverBean.getList()));
                if (contributionsValueTurnoverBean.getList() != null && contributionsValueTurnoverBean.getList().size() > 0) {
                    //当前页数加载第一页的时候
                    if (contributionsValueTurnoverBean.getPage().getCurrentPage() == 1) {
                        dataBeanList.clear();
                        contributionsValueAdapter.clearData();
                    }

                    dataBeanList.addAll(contributionsValueTurnoverBean.getList());
                    // The next page comes from the server's reported page, not from the page that
                    // was sent; for example, reply page 1 makes the next load-more ask for page 2.
                    currentPage = (contributionsValueTurnoverBean.getPage().getCurrentPage() + 1);
                    contributionsValueAdapter.clearData();
                    contributionsValueAdapter.addAllData(dataBeanList);
                    tevNoData.setVisibility(View.GONE);
                } else if (contributionsValueTurnoverBean.getList() == null || contributionsValueTurnoverBean.getList().size() == 0) {
                    if (contributionsValueTurnoverBean.getPage().getCurrentPage() == 1) {
                        contributionsValueAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    } else {
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }

                // Ends whichever indicator started this request, as recorded in the shared
                // isRefresh flag.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Stops the running indicator first. The message "-1" then opens the log-out dialog, and any
     * other message is shown as a toast.
     */
    @Override
    public void contributionsValueTurnoverError(String msg) {
        finishRefreshOrLoadMore();
        if ("-1".equals(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(ContributionsValueTurnoverActivity.this);
                }
            });
        } else {
            showToast(msg);
        }
    }

    /**
     * Ends the refresh or load-more animation that isRefresh says is running, on the UI thread;
     * the error, missing-user and no-network paths call it.
     */
    private void finishRefreshOrLoadMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 请求贡献值流水
     */
    private void initContributionsValueTurnover() {
        // With no network it toasts and stops the indicator. With no stored user id it stops the
        // indicator silently and sends nothing.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String userIdStr = mineApplication.getUserId_2();
            if (userIdStr == null || "".equals(userIdStr)) {
                finishRefreshOrLoadMore();
                return;
            }

            url = "http://server.example:2202/hdFlow/userContributeList";
            // bodyParams is a shared field, so it is cleared before the plain fields are added and
            // cleared again so that only the encrypted payload is sent.
            bodyParams.clear();
            bodyParams.put("userId", userIdStr);
            bodyParams.put("currentPage", currentPage + "");
            // Pages hold ten rows, so page n asks for rows 10(n-1)+1 to 10n; page 3 asks for rows
            // 21 to 30.
            bodyParams.put("showCount", "10");

            // The plain fields are turned into JSON and encrypted, and the body that is sent
            // carries only a single "data" entry holding the ciphertext.
            String jsonDataStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDataStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDataStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The ciphertext is decrypted again only so it can be logged next to the plain
                // JSON; the result is not sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.contributionsValueTurnover(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            finishRefreshOrLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * The back layout closes this screen, and the end text opens ContributionsValueRulesActivity.
     */
    @OnClick({R.id.layout_back, R.id.tev_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                // 贡献值规则
                startActivity(ContributionsValueRulesActivity.class);
                break;
        }
    }
}
