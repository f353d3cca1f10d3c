/*
 * Shows the signed-in user's bonus records as a paged list that supports pull-to-refresh and
 * load-more. The header total comes from the intent extra "bonusBonusNum". Each page request is
 * built in getBonusBonusList: the parameters become JSON, the JSON is AES-encrypted, and the
 * result is sent as a single "data" field through the presenter. The presenter reports back
 * through getBonusBonusListSuccess or getBonusBonusListError. Three fields are shared across
 * calls: currentPage is the next page to ask for, isRefresh picks which layout animation to end,
 * and list holds every row loaded so far, which is pushed into the adapter as a whole after each
 * page.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.BonusBonusAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.IBonusBonusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  提油奖
 */
public class BonusBonusActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements IBonusBonusView {
    /**
     * Log tag passed to every LogManager call in this class.
     */
    private static final String TAG = "BonusBonusActivity";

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

    /**
     * Rows from all pages loaded so far. It is emptied only when a response reports page 1 or when
     * page 1 comes back empty.
     */
    private List<CityBonusBean.DataBean.ListBean> list; //列表数据集合
    private BonusBonusAdapter mBonusBonusAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set by whichever gesture started the request. Every completion path reads it to choose
     * between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh; //是否是下拉刷新
    /**
     * Page sent in the next request. It is reset to 1 on refresh and becomes pageNum + 1 after a
     * non-empty reply, so if page 3 comes back, the next load-more asks for 4.
     */
    private int currentPage; //当前页码
    /**
     * ButterKnife.bind must run before initViews and initData, because both use the bound view
     * fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_bonus);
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
        // The double is turned into text by string concatenation, so a missing extra falls back to
        // 0 and shows "0.0".
        mTevBonusOilNum.setText(getIntent().getDoubleExtra("bonusBonusNum",0)+"");
        // The presenter and list must exist before the first getBonusBonusList call at the end of
        // this method.
        presenter = initPresenter();
        list = new ArrayList<>();
        //列表展示
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCarLifeListRecyclerView.setLayoutManager(layoutManager);
        mCarLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator()); //添加动态  可以不添加
        mBonusBonusAdapter = new BonusBonusAdapter(this);
        mCarLifeListRecyclerView.setAdapter(mBonusBonusAdapter);

        // onLoadMore keeps currentPage, so it asks for the next page; onRefresh resets to page 1.
        // isRefresh records which one ran, so the success handler knows which layout call to make.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                isRefrenshClicken = false;
                isRefresh = false;
                getBonusBonusList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                LogManager.i(TAG,"onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                currentPage = 1;
                getBonusBonusList();
            }
        });
        // The first load copies onRefresh without a gesture. Because isRefresh is true, its
        // completion calls finishRefresh.
        isRefrenshClicken = false;
        isRefresh = true;
        currentPage = 1;
        getBonusBonusList();
    }

    @Override
    protected void initViews() {
        // Gives the top spacer view full width and the height returned by getStatusHeight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(params);
        setTopBar(mTopbar, R.color.colorTransparentA);
        // Tints the back icon with colorWhiteB so it shows against the transparent top bar.
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));

    }
    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends one page request. When the network is down, no request is made; a toast is shown and
     * the running refresh or load-more animation is ended here so the layout does not keep
     * waiting.
     */
    private void getBonusBonusList(){
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getRefinerBonusBill";
            // url and bodyParams are inherited shared fields. The map is cleared first so keys
            // from an earlier request are not sent again.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage",currentPage+"");
            // Page size is fixed at 20 rows.
            bodyParams.put("showCount","20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEneryt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEneryt);
                // The plain parameters are replaced, so the map now carries only the encrypted
                // "data" entry.
                bodyParams.clear();
                bodyParams.put("data", dataEneryt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEneryt));
                presenter.getBonusBonusList(url, bodyParams);

            } catch (Exception err) {
                err.printStackTrace();
            }
        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh){
                mRefreshLayout.finishRefresh();
            }else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getBonusBonusListSuccess(CityBonusBean cityBonusBean) {
       // On a non-empty page, page 1 replaces the rows and later pages append, and then the page
       // counter moves forward. For example, pageNum 2 with 20 rows gives list = 40 rows and
       // currentPage = 3.
       if (cityBonusBean.getData().getList() != null && cityBonusBean.getData().getList().size()>0){
           if (cityBonusBean.getData().getPageNum()==1){
               list.clear();
           }
           currentPage = cityBonusBean.getData().getPageNum()+1;
           list.addAll(cityBonusBean.getData().getList());
           LogManager.i(TAG, "teamsListSuccess***" + cityBonusBean.getData().getList().toString());
           // The adapter is emptied and refilled with the whole of list, so its contents always
           // match list.
           mBonusBonusAdapter.clearData();
           mBonusBonusAdapter.addAllData(list);
           mTevNoData.setVisibility(View.GONE);
       }else if (cityBonusBean.getData().getList() == null || cityBonusBean.getData().getList().size()==0){
           if (cityBonusBean.getData().getPageNum() ==1){
               list.clear();
               mBonusBonusAdapter.clearData();

           }else {
               mTevNoData.setVisibility(View.GONE);
               showToast(getResources().getString(R.string.no_more_data));
           }
       }
        if (isRefresh){
            mRefreshLayout.finishRefresh();
        }else {
            mRefreshLayout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // isRefrenshClicken was set false when the request began. On success it becomes true again
        // 1000 ms later on the main handler; the error path does not set it back.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        },1000);

    }

    @Override
    public void getBonusBonusListError(String err) {
        // The animation is ended before any message is shown. The message is skipped if the
        // activity is already finishing. Error "-1" opens the logout dialog, and any other text is
        // shown as a toast as it is.
        if (isRefresh){
            mRefreshLayout.finishRefresh();
        }else {
            mRefreshLayout.finishLoadMore();
        }
        if (!isFinishing()){
            if ("-1".equals(err)){
                AlertDialogManager.showLogOutAlertDialog(this);
            }else {
                showToast(err);
            }
        }

    }
}
