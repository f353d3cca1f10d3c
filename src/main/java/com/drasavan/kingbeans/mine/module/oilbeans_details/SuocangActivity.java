/*
 * Shows the user's locked HD amount and a paged, pull-to-refresh list of lock records, and opens a
 * popup for locking more. Startup runs onCreate, then view binding, initViews and initData;
 * initData wires the list and then requests the lock info. That response stores the lockable
 * balance in maxHD and triggers page 1 of the list. Each request reuses the inherited url and
 * bodyParams fields: the parameters are put into the map, turned into JSON, AES-encrypted and
 * replaced by a single data entry before the presenter sends them. Responses come back through the
 * ISuocangView callbacks, which update currentPage, the adapter and the refresh layout, and a
 * successful lock in the popup returns result 200, which restarts the whole load.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.oilbeans_details.adapter.SuocangAdapter;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangMessageBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocang.SuocangPresenterImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.ISuocangView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 锁仓界面
 */

public class SuocangActivity extends BaseMvpAppActivity<IBaseView, SuocangPresenterImpl> implements ISuocangView {

    /**
     * CLASS TAG
     */
    private static final String TAG = "SuocangActivity";
    /**
     * title bar id
     */
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    /**
     * Title return symbol id
     */
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    /**
     * Locked HD amount label id
     */
    @BindView(R.id.tev_sing_in_card_num)
    TextView mTevSingInCardNum;
    /**
     * Top layout of navigation bar id
     */
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;
    /**
     * Back icon id
     */
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    /**
     * Title label id
     */
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    /**
     * Lock rules label id
     */
    @BindView(R.id.tev_title_rule)
    TextView mTevTitleRule;
    /**
     * Lock record list view id
     */
    @BindView(R.id.rv_sing_in_list)
    RecyclerView mRvSingInList;
    /**
     * Lock record refresh layout id
     */
    @BindView(R.id.refresh_layout_sing_in)
    SmartRefreshLayout mRefreshLayoutSingIn;
    /**
     * Top line id
     */
    @BindView(R.id.view_bar)
    View mViewBar;
    /**
     * No data label id
     */
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    /**
     * Lock button label id
     */
    @BindView(R.id.tev_sing_in)
    TextView mTevSingIn;
    /**
     * Lock record adapter
     */
    private SuocangAdapter mSuocangAdapter;
    /**
     * Paging tag
     */
    private int currentPage;
    /**
     * Loaded lock records
     */
    private List<SuocangBean.DataBean.PageInfoBean.ListBean> mListBeans;
    /**
     * Lockable balance taken from the lock info response. It stays 0 until a response with data
     * arrives, and it is passed to the popup as the upper limit for the amount.
     */
    private double maxHD;

    /**
     * Binding must come before initViews and initData because both touch the bound views. The
     * first request starts only after the list, its adapter and the refresh listener exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suocang);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // The isShown check stops an already running animation from being started again when
        // several requests overlap.
        if (loadView != null && !loadView.isShown()) {
            //loading动图显示
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading, so stop is only called on a loading view that is currently visible.
        if (loadView != null && loadView.isShown()) {
            //loading动图隐藏
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        //Get presenter implementation class object
        presenter = initPresenter();
        // Holds every record loaded so far across all pages. The adapter is refilled from this
        // list after each page arrives.
        mListBeans = new ArrayList<>();
        //Vertical list settings
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSingInList.setLayoutManager(linearLayoutManager);
        mRvSingInList.setItemAnimator(new DefaultItemAnimator());
        //Set up the RecyclerView adapter
        mSuocangAdapter = new SuocangAdapter(this);
        mRvSingInList.setAdapter(mSuocangAdapter);
        //Set refresh and load callback method
        mRefreshLayoutSingIn.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i("SuocangActivity","onRefresh");
                isRefrenshClicken = false;
                // A pull-to-refresh restarts at page 1, so the success handler clears the
                // accumulated list before it adds the new records.
                currentPage = 1;
                getSuocangList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefrenshClicken = false;
                // Load more keeps currentPage as it is, because the success handler has already
                // advanced it past the last non-empty page.
                getSuocangList();
            }
        });
        //获取锁仓信息
        getSuocangMessage();
    }

    @Override
    protected void initViews() {
        //Set the status bar height on the top
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        // Sizes the spacer view to the status bar height, so the content under the transparent top
        // bar starts below the status bar.
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        //设置loading
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.gravity = Gravity.CENTER;
        // Adds the loading view as an extra full-window layer, centred above the layout set in
        // onCreate.
        this.addContentView(loadView, frameLayout);
    }

    @Override
    protected SuocangPresenterImpl initPresenter() {
        return new SuocangPresenterImpl(this, this);
    }

    /**
     * 获取锁仓信息
     */
    private void getSuocangMessage() {
        //See if the network is available
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //Update server address
            url = "http://api.example:2202/spellRedGroup/getLockHd";
            // url and bodyParams are shared fields, so the map is cleared first to drop any
            // entries left from an earlier request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The plain parameters become one JSON string here, and that string is then encrypted
            // as a whole.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //AES encryption parameter passed by the map collection
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //Set the request passing parameter
                bodyParams.clear();
                // After the second clear, the server receives only the encrypted JSON under the
                // single key data.
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                //Implementation method
                presenter.getSuocangMessage(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, no request is sent and none of the presenter callbacks
                // run.
                e.printStackTrace();
            }
        } else {
            //Alert
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }
    /**
     * 获取锁仓列表
     */
    private void getSuocangList() {
        //See if the network is available
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //Update server address
            url = "http://api.example:2202/spellRedGroup/getHDLockList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Paging parameters. currentPage is sent as text, and each page asks for 10 records.
            bodyParams.put("currentPage", currentPage + "");
            bodyParams.put("showCount", "10");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //AES encryption parameter passed by the map collection
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //Set the request passing parameter
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                //Implementation method
                presenter.getSuocangList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //Alert
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // When offline, both refresh and load-more are finished, so whichever indicator is
            // running stops.
            mRefreshLayoutSingIn.finishRefresh();
            mRefreshLayoutSingIn.finishLoadMore();
        }
    }

    @Override
    public void getSuocangListSuccess(SuocangBean bean) {
        // Paging only changes when the response carries a page info object. The wallet amount
        // further down is handled separately.
        if (null != bean && null != bean.getData() && null != bean.getData().getPageInfo()) {
            if (null != bean.getData().getPageInfo().getList() && bean.getData().getPageInfo().getList().size() > 0) {
                // Page 1 means a refresh or the first load, so the old records are dropped before
                // the new ones are appended.
                if (currentPage == 1) {
                    mListBeans.clear();
                }
                // currentPage advances only on a non-empty page. Example: page 1 with 10 records
                // clears the list, sets currentPage to 2 and shows 10. Load more returns 10 more,
                // so currentPage becomes 3 and 20 are shown. An empty page 3 then leaves
                // currentPage at 3 and shows the no-more-data toast.
                currentPage++;
                List<SuocangBean.DataBean.PageInfoBean.ListBean> list = bean.getData().getPageInfo().getList();
                mListBeans.addAll(list);
                // The adapter is cleared and refilled with the whole accumulated list, rather than
                // being given only the new page.
                mSuocangAdapter.clearData();
                mSuocangAdapter.addAllData(mListBeans);
                mTevNoData.setVisibility(View.GONE);
            } else {
                // An empty first page means there are no records at all, so the list is emptied
                // and the no-data label is shown. An empty later page only means the end of the
                // list was reached.
                if (currentPage == 1) {
                    mSuocangAdapter.clearData();
                    mTevNoData.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            HandlerMessage.getInstance();
            // isRefrenshClicken is set false when a request starts and set back to true one second
            // after a response that has page info.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
        //Locked HD amount display
        if (null != bean && null != bean.getData() && null != bean.getData().getWallet()){
            // The locked amount is updated from the wallet whenever the response has one, even if
            // the page info is missing.
            mTevSingInCardNum.setText(bean.getData().getWallet().getHdLock() + "");
        }
        // Both indicators are finished because this callback does not track whether a refresh or a
        // load-more started the request.
        if (null != mRefreshLayoutSingIn){
            mRefreshLayoutSingIn.finishRefresh();
            mRefreshLayoutSingIn.finishLoadMore();
        }
    }

    @Override
    public void getSuocangListError(String response) {
        // UI work is skipped if the activity is already closing.
        if(!isFinishing()){
            if (null != mRefreshLayoutSingIn){
                mRefreshLayoutSingIn.finishRefresh();
                mRefreshLayoutSingIn.finishLoadMore();
            }
            // An empty error string still finishes the indicators but shows no message.
            if (!TextUtils.isEmpty(response)){
                if("-1".equals(response)){ //Validation error, forcing user login
                    AlertDialogManager.showLogOutAlertDialog(this);
                }else {
                    showToast(response);
                }
            }
        }
    }

    @Override
    public void getSuocangMessageSuccess(SuocangMessageBean bean) {
        //Data processing
        if(null != bean){
            if(null != bean.getData()){
                // maxHD keeps its previous value when the response or its data is null.
                maxHD = bean.getData().getBalance();
            }
        }
        isRefrenshClicken = false;
        // After the lock info arrives, the list is always reloaded from page 1, so the amount and
        // the records are refreshed together.
        currentPage = 1;
        getSuocangList();
    }

    @Override
    public void getSuocangMessageError(String response) {
        if(!isFinishing()){
            if (!TextUtils.isEmpty(response)){
                if("-1".equals(response)){ //Validation error, forcing user login
                    AlertDialogManager.showLogOutAlertDialog(this);
                }else {
                    showToast(response);
                    // For any error other than -1, the list is still loaded even though the lock
                    // info failed, and maxHD keeps its old value.
                    getSuocangList();
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the startActivityForResult call below, and result 200 is what
        // the popup sets after a successful lock. Closing the popup any other way leaves this page
        // unchanged.
        if(requestCode == 200 && resultCode == 200){ //刷新锁仓信息
            getSuocangMessage();
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.tev_sing_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: //退出页面
                finish();
                break;
            case R.id.tev_title_rule: //锁仓规则
                startActivity(SuocangRuleActivity.class);
                break;
            case R.id.tev_sing_in: //锁仓
                Intent intent = new Intent(this,SuocangPopupActivity.class);
                // The current maxHD is passed to the popup as a double extra and becomes the limit
                // for its input.
                intent.putExtra("maxHD",maxHD);
                startActivityForResult(intent,200);
                break;
        }
    }
}
