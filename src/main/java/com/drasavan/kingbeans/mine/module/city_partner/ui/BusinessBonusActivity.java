/*
 * Business-bonus screen with the same layout and request pattern as the bonus list, but no request
 * is sent when it opens. initData shows the no-data text, and getBusinessBonusSuccess leaves the
 * screen unchanged. Only a refresh or load-more gesture calls getBusinessBonus, which encrypts the
 * parameters and hands them to the presenter. The gesture's animation is ended at once, without
 * waiting for the reply. Error replies either open the logout dialog for "-1" or are shown as a
 * toast.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBusinessBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.IBusinessBonusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @Description:  商家奖
 */
public class BusinessBonusActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements IBusinessBonusView {
    private static final String TAG = "BusinessBonusActivity";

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
     * Set for each gesture. No shown method of this class reads it.
     */
    private boolean isRefresh; //是否是下拉刷新
    /**
     * Set to 1 in initViews and onRefresh, and sent as the currentPage parameter in every request.
     */
    private int currentPage; //当前页码
    /**
     * Binding must come before initViews, which uses the bound refresh layout and top-bar views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_bonus);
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
        // The presenter is created after initViews has attached the listeners. Both run inside
        // onCreate, so no gesture can arrive in between.
        presenter = initPresenter();
        //显示无数据界面
        mTevNoData.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                 LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(params);
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));
        // onRefresh starts over from page 1, while onLoadMore keeps currentPage; both clear
        // isRefrenshClicken.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                isRefresh = false;
                isRefrenshClicken = false;
                getBusinessBonus();
                // The load-more animation ends right after the request is handed off, whatever the
                // reply is.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                LogManager.i(TAG,"onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getBusinessBonus();
                // Likewise, the refresh animation ends right away, so getBusinessBonus never has
                // to end it.
                refreshLayout.finishRefresh();
            }
        });
        // Starting values for the first gesture. Nothing is requested here.
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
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
     * Builds and sends one request. When the network is down, only a toast is shown, because the
     * caller has already ended the animation.
     */
    private void getBusinessBonus(){
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getShoBonuspBill";
            // The inherited parameter map is cleared so keys from an earlier request are not sent
            // again.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage",currentPage+"");
            bodyParams.put("showCount ","20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEneryt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEneryt);
                // After encryption the map holds only the "data" entry that is sent to the
                // presenter.
                bodyParams.clear();
                bodyParams.put("data", dataEneryt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEneryt));
                presenter.getBusinessBonus(url, bodyParams);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    public void getBusinessBonusSuccess(CityBusinessBonusBean cityBusinessBonusBean) {

    }

    @Override
    public void getBusinessBonusError(String err) {
        // The message is skipped while the activity is finishing. "-1" opens the logout dialog,
        // and any other text is shown as a toast.
        if (!isFinishing()){
            if ("-1".equals(err)){
                AlertDialogManager.showLogOutAlertDialog(this);
            }else {
                showToast(err);
            }
        }
    }
}
