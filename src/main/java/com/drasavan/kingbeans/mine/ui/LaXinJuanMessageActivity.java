/*
 * Shows the user's invite-coupon list in pages of ten, with a total count above it,
 * pull-to-refresh and load-more. Every load goes through getLaxinList, which builds the request
 * parameters, serializes them to JSON, AES-encrypts that string into a single "data" parameter and
 * passes it to the presenter. The presenter answers through getLaxinListSuccess or
 * getLaxinListError. The shared fields isRefresh and currentPage tie a request to its answer:
 * currentPage chooses the page to fetch, and isRefresh chooses which spinner to stop. onResume
 * depends on onCreate having already built the presenter, adapter and list in initData.
 */
package com.drasavan.kingbeans.mine.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.adapter.LaXinJuanAdatper;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.ILaXinJuanView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LaXinJuanMessageActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements ILaXinJuanView {
    private static final String TAG = "LaXinJuanMessageActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_laxinjuan_num)
    TextView mTevLaxinjuanNum;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.tev_zensong_laxinjuan)
    TextView mTevZensongLaxinjuan;
    @BindView(R.id.rv_laxinjuan_list)
    RecyclerView mRvLaxinjuanList;
    @BindView(R.id.refresh_layout_mine_wallet_huangdou)
    SmartRefreshLayout refresh_layout_mine_wallet_huangdou;
    @BindView(R.id.tev_no_data)
    TextView tev_no_data;
    @BindView(R.id.tev_title_rule)
    TextView tev_title_rule;
    /**
     * True for a first-page load (resume or pull-down) and false for load-more; every result path
     * reads it to call either finishRefresh or finishLoadMore, so the indicator that is actually
     * running gets stopped.
     */
    private boolean isRefresh;
    private LaXinJuanAdatper mLaXinJuanAdatper;
    /**
     * Holds every item received since the last page-1 load; the adapter is refilled from this
     * whole list after each page.
     */
    private List<LaXinJuanListBean.DataBean.ListBeanX.ListBean> mListBeans;
    /**
     * The page the next request asks for. It is reset to 1 for a refresh and otherwise set to the
     * server's pageNum + 1 after a non-empty page, e.g. a reply with pageNum 2 makes the next
     * load-more ask for page 3.
     */
    private int currentPage;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views exist, and binding
        // must come before initViews and initData, which use them.
        setContentView(R.layout.activity_laxinjuan_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // The presenter is created here because onResume, which runs after onCreate, calls
        // getLaxinList straight away and that needs it.
        presenter = initPresenter();
        mListBeans = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvLaxinjuanList.setLayoutManager(layoutManager);
        mRvLaxinjuanList.setItemAnimator(new DefaultItemAnimator());
        mLaXinJuanAdatper = new LaXinJuanAdatper(this);
        mRvLaxinjuanList.setAdapter(mLaXinJuanAdatper);

        refresh_layout_mine_wallet_huangdou.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage is left unchanged, so load-more requests the page recorded by the
                // last successful reply.
                isRefresh = false;
                isRefrenshClicken = false;
                getLaxinList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getLaxinList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume refreshes the count and list when the user comes back,
        // for example from the popups opened in onViewClicked.
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
        getLaxinList();
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status-bar height so the transparent top bar sits below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        //topbar
        setTopBar(mTopbar, R.color.colorTransparentA);
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    private void getLaxinList() {
        //判断网络
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdFlow/userInviteCouponList";
            // Cleared first so entries from an earlier call, including the previous encrypted
            // "data", are not sent again.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "" + "10");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain fields are replaced by one "data" entry holding the encrypted JSON, so
                // the server receives only the ciphertext.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getLaxinList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network the request is skipped, but the active refresh or load-more
            // indicator is still finished so it does not keep spinning.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refresh_layout_mine_wallet_huangdou.finishRefresh();
            } else {
                refresh_layout_mine_wallet_huangdou.finishLoadMore();
            }
        }
    }

    @Override
    public void getLaxinListSuccess(LaXinJuanListBean bean) {
        // Nothing is updated unless every level down to the inner item list is non-null.
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().getList() != null) {
            // The total count comes from the data object, not from the size of this page.
            mTevLaxinjuanNum.setText("" + bean.getData().getNum());
            if (bean.getData().getList().getList() != null && bean.getData().getList().getList().size() > 0) {
                // A page-1 reply replaces the accumulated items and later pages append to them:
                // page 1 with 10 items, then page 2 with 4 items, leaves 14 in mListBeans.
                if (bean.getData().getList().getPageNum() == 1) {
                    mListBeans.clear();
                }
                currentPage = bean.getData().getList().getPageNum() + 1;
                mListBeans.addAll(bean.getData().getList().getList());
                // The adapter is emptied and refilled with the full accumulated list instead of
                // being given only the new page.
                mLaXinJuanAdatper.clearData();
                mLaXinJuanAdatper.addAllData(mListBeans);
                tev_no_data.setVisibility(View.GONE);
            } else {
                // For an empty page, currentPage is not advanced, so another load-more asks for
                // the same page. Page 1 empty means there is no data at all, and later pages mean
                // the end has been reached.
                if (bean.getData().getList().getList() == null || bean.getData().getList().getList().size() == 0) {
                    if (bean.getData().getList().getPageNum() == 1) {
                        mLaXinJuanAdatper.clearData();
                        tev_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tev_no_data.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            }

            if (isRefresh) {
                refresh_layout_mine_wallet_huangdou.finishRefresh();
            } else {
                refresh_layout_mine_wallet_huangdou.finishLoadMore();
            }
            // One second after a reply, isRefrenshClicken is set to true on the main handler;
            // every load path sets it to false before requesting.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getLaxinListError(String content) {
        // Skipped once the activity is finishing, so no views, toasts or dialogs are touched as it
        // closes.
        if (!isFinishing()) {
            if (isRefresh) {
                refresh_layout_mine_wallet_huangdou.finishRefresh();
            } else {
                refresh_layout_mine_wallet_huangdou.finishLoadMore();
            }
            if (!TextUtils.isEmpty(content)) {
                // The content "-1" is handled as a logout signal and opens the logout dialog. Any
                // other non-empty text is shown as a toast, and empty content shows nothing.
                if ("-1".equals(content)) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                } else {
                    showToast(content);
                }
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.tev_zensong_laxinjuan})
    public void onViewClicked(View view) {
        // The three ids here are the ones listed in @OnClick, and the binding class routes those
        // clicks to this method.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_zensong_laxinjuan:
                startActivity(SaveLaXinJuanPopupActivity.class);
                break;
            case R.id.tev_title_rule:
                startActivity(LaXinJuanMessageRulePopupActivity.class);
                break;
        }
    }
}
