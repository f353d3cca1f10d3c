/*
 * Screen that lists the user's coupons under three tabs, each tab being a status code sent to the
 * server. A tab click goes through setStatues, which highlights the tab, tells the adapter the
 * type and calls searchRokieAward; that builds an encrypted request and hands it to
 * YhqPresenterImpl, which calls back into searchRokieAwardSuccess or searchRokieAwardError on the
 * main thread. The list is rebuilt from scratch on each success, and tapping any coupon leaves for
 * MainActivity.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.you_hui_juan.adapter.YouhuiJuanAdapter;
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;
import com.drasavan.kingbeans.mine.module.you_hui_juan.presenter.YhqPresenterImpl;
import com.drasavan.kingbeans.mine.module.you_hui_juan.view.IYhqView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class YhqActivity extends BaseMvpAppActivity<IBaseView, YhqPresenterImpl> implements IYhqView {

    private static final String TAG = "YhqActivity";
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_yh_wsy)
    TextView mTevYhWsy;
    @BindView(R.id.view_yh_wsy)
    View mViewYhWsy;
    @BindView(R.id.layout_yh_wsy)
    RelativeLayout mLayoutYhWsy;
    @BindView(R.id.tev_yh_ysy)
    TextView mTevYhYsy;
    @BindView(R.id.view_yh_ysy)
    View mViewYhYsy;
    @BindView(R.id.layout_yh_ysy)
    RelativeLayout mLayoutYhYsy;
    @BindView(R.id.tev_yh_ysx)
    TextView mTevYhYsx;
    @BindView(R.id.view_yh_ysx)
    View mViewYhYsx;
    @BindView(R.id.layout_yh_ysx)
    RelativeLayout mLayoutYhYsx;
    @BindView(R.id.rv_yh)
    RecyclerView mRvYh;

    /**
     * Tab status codes; setStatues sends the chosen one as the status form field and also passes
     * it to the adapter.
     */
    private final String WSY_STATUES = "1";
    private final String YSY_STATUES = "2";
    private final String YGQ_STATUES = "3";

    private LinearLayoutManager mYhjMananager;
    private YouhuiJuanAdapter mYhjAdapter;
    private List<YouHuiJuansBean.DataBean> mDataBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhui_quan);
        // Binding must come before initViews and initData, which use the bound views.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        mDataBeans = new ArrayList<>();
        mYhjMananager = new LinearLayoutManager(this);
        mYhjMananager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvYh.setLayoutManager(mYhjMananager);
        mRvYh.setItemAnimator(new DefaultItemAnimator());
        mYhjAdapter = new YouhuiJuanAdapter(this);
        mRvYh.setAdapter(mYhjAdapter);
        // The list starts empty; the first real data comes from the query started by setStatues
        // below.
        mYhjAdapter.addAllData(mDataBeans);
        mYhjAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Any coupon tap opens MainActivity with an extra naming CarLifeFragment and
                // closes this screen, whatever the position.
                Intent intent = new Intent(YhqActivity.this, MainActivity.class);
                intent.putExtra("fromToWhichFragment", "CarLifeFragment");
                startActivity(intent);
                finish();
            }
        });
        
        // Runs last because it needs the adapter and presenter created above; it selects the first
        // tab and issues the first query.
        setStatues(WSY_STATUES);
    }

    @Override
    protected void initViews() {
        // Sizes the spacer above the title bar to the status bar height so content starts below
        // it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(layoutParams);
        mViewTopBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    /**
     * 设置不同优惠券的头部状态
     */
    private void setStatues(String status) {

        // All three tabs are first reset to gray with their underline hidden, so exactly one ends
        // up highlighted for a known code; an unknown code leaves all gray but still queries.
        mTevYhWsy.setTextColor(getResources().getColor(R.color.colorGrayG));
        mViewYhWsy.setVisibility(View.INVISIBLE);

        mTevYhYsy.setTextColor(getResources().getColor(R.color.colorGrayG));
        mViewYhYsy.setVisibility(View.INVISIBLE);

        mTevYhYsx.setTextColor(getResources().getColor(R.color.colorGrayG));
        mViewYhYsx.setVisibility(View.INVISIBLE);


        switch (status) {

            case WSY_STATUES:
                mTevYhWsy.setTextColor(getResources().getColor(R.color.colorBlackF));
                mViewYhWsy.setVisibility(View.VISIBLE);
                break;
            case YSY_STATUES:
                mTevYhYsy.setTextColor(getResources().getColor(R.color.colorBlackF));
                mViewYhYsy.setVisibility(View.VISIBLE);
                break;
            case YGQ_STATUES:
                mTevYhYsx.setTextColor(getResources().getColor(R.color.colorBlackF));
                mViewYhYsx.setVisibility(View.VISIBLE);
                break;
        }
        // Every call re-queries, including a tap on the tab already selected.
        mYhjAdapter.setYhjType(status);
        searchRokieAward(status);
    }

    @Override
    protected YhqPresenterImpl initPresenter() {
        return new YhqPresenterImpl(this, this);
    }

    /**
     * 查找用户优惠券
     */
    private void searchRokieAward(String status) {
        // Without a network only a toast is shown; the presenter is not called, so no loading
        // state starts.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://coupons.example:2202/coupon/getCoupons";
            // url and bodyParams are inherited fields; bodyParams is reused, first for the plain
            // userId and status pair.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("status", status);

            // For status "2", the map {userId, status: "2"} becomes a JSON string, is
            // AES-encrypted, and the map is then replaced by the single entry data holding that
            // ciphertext.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                final String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The ciphertext is decrypted back only to log the round trip; the result is not
                // used.
                final String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.searchRokieAward(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void searchRokieAwardSuccess(YouHuiJuansBean responseBean) {
        // Results arriving after the activity starts finishing are dropped.
        if (!isFinishing()) {
            // Both lists are cleared before any check, so a null or empty response leaves the list
            // empty instead of showing the previous tab's coupons.
            mDataBeans.clear();
            mYhjAdapter.clearData();

            if (responseBean != null) {
                if (responseBean.getData() != null) {
                    if (responseBean.getData().size() > 0) {
                        mDataBeans.addAll(responseBean.getData());
                        mYhjAdapter.addAllData(mDataBeans);
                    }
                }
            }
        }
    }

    @Override
    public void searchRokieAwardError(String erroStr) {
        if (!isFinishing()) {
            // "-1" is the string the model produces for server code -1, and it opens the logout
            // dialog instead of a toast.
            if ("-1".equals(erroStr)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(erroStr);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_yh_wsy, R.id.layout_yh_ysy, R.id.layout_yh_ysx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_yh_wsy:
                setStatues(WSY_STATUES);
                break;
            case R.id.layout_yh_ysy:
                setStatues(YSY_STATUES);
                break;
            case R.id.layout_yh_ysx:
                setStatues(YGQ_STATUES);
                break;
        }
    }

    /**
     * Empty, so the presenter's showLoading and hideLoading calls have no visible effect on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
