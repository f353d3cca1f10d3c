/*
 * Shows the shop keeper's earnings and a paged list of shops, both loaded by an encrypted POST
 * request through the presenter. onCreate binds the views, then initData sets up the loading
 * overlay, the list and the presenter and sends the first page request; only after that does
 * initViews attach the pull-to-refresh and load-more listeners. Every request goes through
 * initApplyInfo, and the answer arrives in getApplyInfoSuccess or getApplyInfoError. The listeners
 * and the callbacks share currentPage and isRefresh: currentPage picks the page asked for next,
 * and isRefresh picks whether the refresh or the load-more indicator is finished.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.MineShopListAdapter;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShopHousekeeperView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe (我的店管家：收益与店铺列表)
 */
public class MineShopHousekeeperActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl>
        implements IShopHousekeeperView {
    private static final String TAG = "MineShopHousekeeperActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.tev_mine_shop_money)
    TextView tevMineShopMoney;
    @BindView(R.id.tev_mine_shop_cash_withdrawal_money)
    TextView tevMineShopCashWithdrawalMoney;
    @BindView(R.id.deals_order_list_recycler_view)
    RecyclerView dealsOrderListRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.et_mine_shop_search)
    EditText etMineShopSearch;
    @BindView(R.id.imv_search_shop_btn)
    ImageView imvSearchShopBtn;
    @BindView(R.id.layout_mine_shop_housekeeper_list)
    LinearLayout layoutMineShopHousekeeperList;

    /**
     * Holds every shop loaded so far across pages. The adapter is refilled from this list on each
     * success, so this list decides what is shown.
     */
    private List<ApplyInfoBean.DataBean.ShopListBean> mineList;
    private LinearLayoutManager layoutManager;
    private MineShopListAdapter mineShopListAdapter;
    /**
     * The next page to request, starting at 1. Refresh resets it to 1, and a successful non-empty
     * page sets it to the server's page plus one. For example, if the server returns page 2 with
     * shops, this becomes 3.
     */
    private int currentPage = 1;

    /**
     * True when the last request came from pull-down refresh and false for load-more. It starts
     * false, so the first load finishes the load-more indicator.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_shop_housekeeper);
        ButterKnife.bind(this);

        // initData runs first, so the first request goes out before the refresh listeners are set
        // and before loadView is resized.
        initData();
        initViews();
    }

    @Override
    protected void initData() {

        FrameLayout.LayoutParams paramsLog = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        paramsLog.gravity = Gravity.CENTER;
        // The loading overlay fills the whole content area and is centred; showLoading and
        // hideLoading toggle it.
        addContentView(loadView, paramsLog);

        mineList = new ArrayList<>();

        layoutManager = new LinearLayoutManager(MineShopHousekeeperActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dealsOrderListRecyclerView.setLayoutManager(layoutManager);
        dealsOrderListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mineShopListAdapter = new MineShopListAdapter(this);
        dealsOrderListRecyclerView.setAdapter(mineShopListAdapter);

        // The presenter has to exist before initApplyInfo, because that method calls
        // presenter.getApplyInfo.
        presenter = initPresenter();
        initApplyInfo();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // 软键盘弹出时平移窗口内容
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps currentPage, which already points one past the last page loaded.
                isRefresh = false;
                isRefrenshClicken = false;
                initApplyInfo();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // Going back to page 1 makes the success callback clear the old list before adding
                // the new rows.
                currentPage = 1;
                initApplyInfo();

            }
        });
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        // 显示进度条
        loadView.setVisibility(View.VISIBLE);
        // 开始旋转
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // 结束旋转
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    /**
     * @describe (POST请求获取店管家信息)
     */
    private void initApplyInfo() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.shop.example:2202/hdKeeper/getApplyInfo";
            // The shared bodyParams map is cleared twice. First it is filled with the plain fields
            // to build JSON, then it is replaced by the single encrypted "data" entry that is
            // actually sent.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            // The page size is fixed at 10 rows per request.
            bodyParams.put("showCount", "10");
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only logged; the request carries the encrypted string.
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getApplyInfo(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the exception is only printed, no request is sent and no
                // refresh indicator is finished on this path.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // When there is no network, the code still closes whichever indicator the gesture
            // opened, so the spinner does not stay up.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    // ======================= POST请求返回 =====================
    @Override
    public void applyShopHousekeeperSuccess(ApplyShopHousekeeperBean data) {

    }

    @Override
    public void applyShopHousekeeperError(String error) {

    }

    @Override
    public void getApplyInfoSuccess(ApplyInfoBean applyInfoBean) {

        // Earnings and oil amounts are written only when non-empty, so an empty value leaves the
        // previous text on screen.
        if (applyInfoBean.getData() != null) {
            // 店管家信息与数据
            if (applyInfoBean.getData().getKeeperInfo() != null) {

                ApplyInfoBean.DataBean.KeeperInfoBean infoBean = applyInfoBean.getData().getKeeperInfo();
                // 收益
                if (!TextUtils.isEmpty(infoBean.getMoney())) {
                    tevMineShopMoney.setText(infoBean.getMoney());
                }
                // 加油费（加油现金）
                if (!TextUtils.isEmpty(infoBean.getOil())) {
                    tevMineShopCashWithdrawalMoney.setText(infoBean.getOil());
                }
            }
        }

        // A null tevNoData means the bindings were already cleared. In that case list updates,
        // indicator finishing and the delayed flag are all skipped.
        if (tevNoData != null) {
            if (applyInfoBean.getData() != null && applyInfoBean.getData().getShopList() != null && applyInfoBean.getData().getShopList().size() > 0) {
                // Server page 1 marks a fresh list, so both the local list and the adapter are
                // emptied first.
                if (applyInfoBean.getData().getPage().getCurrentPage() == 1) {
                    // 清空数据
                    mineList.clear();
                    mineShopListAdapter.clearData();
                }
                // 页码
                currentPage = applyInfoBean.getData().getPage().getCurrentPage() + 1;

                mineList.addAll(applyInfoBean.getData().getShopList());
                LogManager.i(TAG, "teamsListSuccess***" + applyInfoBean.getData().getShopList().toString());
                // The adapter is refilled with the whole accumulated list rather than just the new
                // page. For example, page 1 with 10 shops and then page 2 with 4 shops leaves 14
                // rows in the adapter.
                mineShopListAdapter.clearData();
                mineShopListAdapter.addAllData(mineList);

                tevNoData.setVisibility(View.GONE);
            } else {
                // An empty page 1 clears the adapter and shows the no-data text. An empty later
                // page keeps the rows already shown and only shows a "no more data" toast.
                if (applyInfoBean.getData() != null && (applyInfoBean.getData().getShopList() == null || applyInfoBean.getData().getShopList().size() == 0)) {
                    if (applyInfoBean.getData().getPage().getCurrentPage() == 1) {
                        mineShopListAdapter.clearData();
                        tevNoData.setVisibility(View.VISIBLE);
                    } else {
                        tevNoData.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }

            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // isRefrenshClicken was set false when the gesture started and is set back to true on
            // the main handler one second after the response.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    isRefrenshClicken = true;
                }
            }, 1000);

        }
    }

    @Override
    public void getApplyInfoError(String error) {
        // On error only the indicator is finished. currentPage and the list are left as they were,
        // so the next gesture asks for the same page again.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.layout_back, R.id.imv_search_shop_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // The back area closes this screen.
                finish();
                break;
            case R.id.imv_search_shop_btn:

                break;
        }
    }
}
