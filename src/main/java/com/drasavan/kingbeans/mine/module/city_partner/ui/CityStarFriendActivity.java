/*
 * Shows one city's star-rated partners in a paged, sortable list with pull-to-refresh and
 * load-more. onCreate binds the views, initViews builds the list and its listeners, and initData
 * reads the city from the intent and triggers the first load through setBtn. Every load goes
 * through getCityStartFriendData, which packs city, sort, page and page size into one
 * AES-encrypted data parameter and hands it to the presenter. The presenter answers through
 * getCityStartFriendDataSuccess or getCityStartFriendDataError. Across these steps isRefresh
 * chooses which indicator is closed, and currentPage is reset to 1 for a fresh load and otherwise
 * advanced from the page the server reports.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.CityStarsAdatper;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityStarFriendView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城合伙人--星级伙伴界面类
 */
public class CityStarFriendActivity extends BaseMvpAppActivity<IBaseView
        , ICityPartnerPrensenterImpl> implements ICityStarFriendView {

    private static final String TAG = "CityStarFriendActivity";
    @BindView(R.id.view_top_bar)
    View mViewTopBar;  //状态栏占位视图
    @BindView(R.id.imv_back)
    ImageView mImvBack;  //返回图标
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;  //返回按钮布局
    @BindView(R.id.tev_title)
    TextView mTevTitle; //标题
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.tev_city_star_up)
    TextView mTevCityStarUp;
    @BindView(R.id.tev_city_star_down)
    TextView mTevCityStarDown;
    @BindView(R.id.city_shop_partner_tuiguang_recycler_view)
    RecyclerView mCityShopPartnerTuiguangRecyclerView; //星级伙伴列表
    @BindView(R.id.refresh_layout_city_shop_partner_tuiguang)
    SmartRefreshLayout mRefreshLayoutCityShopPartnerTuiguang;  //下拉刷新、上拉加载布局
    @BindView(R.id.tev_no_data_city_shop_partner_tuiguang)
    TextView mTevNoDataCityShopPartnerTuiguang;
    @BindView(R.id.layout_city_shop_partner_top)
    LinearLayout mLayoutCityShopPartnerTop;

    /**
     * Taken from the intent in initData and sent with every request.
     */
    private String city; //城市
    /**
     * Sort value sent to the server; set only by setBtn, to "star" or "star desc".
     */
    private String mSort; //排序方式
    /**
     * Holds every page loaded so far; the adapter is refilled from it after each page, and click
     * positions index into it, so the two must stay in the same order.
     */
    private List<CityShopStartsBean.DataBean.ListBean> mCityStarsList;  //同城合伙人--城市Starts的列表集合
    private LinearLayoutManager mCityStarsManager; //线性布局管理器
    private CityStarsAdatper mCityStarsAdatper;  //城市Stars适配器
    /**
     * True for a page-1 load (first load, sort change, pull down) and false for load more; decides
     * which indicator finish call is made.
     */
    private boolean isRefresh; //是否刷新
    /**
     * Page to request next: 1 for a fresh load, otherwise the page the server last reported plus
     * one.
     */
    private int currentPage; //当前页--->第几页

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initViews uses the fields, and initViews must
        // run before initData, because the first request's callbacks use the list and the adapter.
        setContentView(R.layout.activity_city_star_friend);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    @Override
    protected void initViews() {
        // Gives the placeholder view the status bar's height, so the content starts below the
        // status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.
                LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(layoutParams); //视图布局参数
        setTopBar(mTopbar, R.color.colorTransparentA); //设置TopBar样式
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB)); //返回图片的颜色滤镜,设置图标颜色为colorWhiteB
        mCityStarsList = new ArrayList<>();
        mCityStarsManager = new LinearLayoutManager(this);
        mCityStarsManager.setOrientation(LinearLayoutManager.VERTICAL);//竖直方向排列
        mCityShopPartnerTuiguangRecyclerView.setLayoutManager(mCityStarsManager);//布局管理器
        mCityShopPartnerTuiguangRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCityStarsAdatper = new CityStarsAdatper(this);
        mCityShopPartnerTuiguangRecyclerView.setAdapter(mCityStarsAdatper);//添加适配器
        mCityStarsAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                switch (v.getId()) {
                    case R.id.img_shop_star_phone: //图片--星级伙伴电话
                        // The position comes from the adapter, which is filled from mCityStarsList
                        // in the same order, so it indexes this list; an empty phone number opens
                        // nothing.
                        if (!TextUtils.isEmpty(mCityStarsList.get(position).getPhone())) {
                            String phone = mCityStarsList.get(position).getPhone();//根据号码拨打电话
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);// 用intent打开拨号界面
                            Uri data = Uri.parse("tel:" + phone);//指定数据
                            phoneIntent.setData(data);
                            startActivity(phoneIntent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //这个是下拉刷新和上拉加载的监听
        mRefreshLayoutCityShopPartnerTuiguang.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                // Load more keeps currentPage, which the last successful response already advanced
                // to the next page.
                isRefrenshClicken = false;
                isRefresh = false;
                getCityStartFriendData(mSort);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { //下拉刷新
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                // Pull down starts again from page 1; the success callback then clears the
                // accumulated list.
                currentPage = 1;
                getCityStartFriendData(mSort);
            }
        });
    }

    @Override
    protected void initData() {
        // When no city extra is given, the activity is asked to finish.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) { //判断传入的城市是否为空
            city = getIntent().getStringExtra("city");
            mTevTitle.setText(city + "-星级伙伴"); //设置标题
        } else {
            finish(); //结束当前活动（销毁当前活动）
        }
        // The presenter is created here, before setBtn issues the first request through it.
        presenter = initPresenter();
        isRefresh = true;
        currentPage = 1;
        // Starts with ascending sort, which also performs the first request.
        setBtn(0);

    }

    /**
     * 设置排序按钮的选中状态，并从第一页重新加载数据
     *
     * @param index 0 升序，1 降序
     */
    private void setBtn(int index) {
        // Both labels are reset to grey 12sp before the chosen one is highlighted in yellow at
        // 14sp, so only one looks selected.
        mTevCityStarUp.setTextColor(getResources().getColor(R.color.colorGrayL));
        mTevCityStarUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTevCityStarDown.setTextColor(getResources().getColor(R.color.colorGrayL));
        mTevCityStarDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        isRefrenshClicken = false;
        // A sort change restarts from page 1, so the new order is not appended to pages fetched
        // under the old one.
        isRefresh = true;
        currentPage = 1;
        switch (index) {
            case 0: //升序
                mSort = "star";//asc升序排列
                // setTextColor(int color) //设置文本的颜色
                mTevCityStarUp.setTextColor(getResources().getColor(R.color.colorYellowB));
                //setTextSize(int unit, float size) //设置文本的大小
                mTevCityStarUp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                mSort = "star desc"; //降序排序
                mTevCityStarDown.setTextColor(getResources().getColor(R.color.colorYellowB));
                mTevCityStarDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
        }
        getCityStartFriendData(mSort);
    }


    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 请求星级伙伴列表数据
     */
    private void getCityStartFriendData(String sort) {
        // Without a network no request is made, and the active indicator is closed so it does not
        // keep spinning.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getCityStars";
            // bodyParams is filled with the plain parameters, turned into JSON, then cleared and
            // refilled with only the encrypted data entry.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("city", city);
            bodyParams.put("sort", sort);
            bodyParams.put("currentPage", currentPage + "");
            // Page size is fixed at 20 items per request.
            bodyParams.put("showCount", "20");
            String jsonData = MapManager.mapToJsonStr(bodyParams);//调用map转化JSon
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData); //AES加密
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                // The encrypted JSON is the only parameter the presenter sends.
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);//AES解密
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCityStartFriendData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                mRefreshLayoutCityShopPartnerTuiguang.finishRefresh();
            } else {
                mRefreshLayoutCityShopPartnerTuiguang.finishLoadMore();
            }
        }
    }

    /**
     * 星级伙伴数据请求成功的回调
     *
     * @param cityShopStartsBean
     */
    @Override
    public void getCityStartFriendDataSuccess(CityShopStartsBean cityShopStartsBean) {
        // A response that arrives after the activity started finishing is ignored, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        if (cityShopStartsBean != null && cityShopStartsBean.getData() != null) {
            // The total count is shown even when this page's list is empty.
            mTvPeopleNum.setText(cityShopStartsBean.getData().getTotlePeople() + "");
            if (cityShopStartsBean.getData().getList() != null
                    && cityShopStartsBean.getData().getList().size() > 0
                    && cityShopStartsBean.getData().getPage() != null) {
                // Page 1 replaces the accumulated items and later pages append. Example: the
                // server reports page 2 with 20 items, so the list grows by 20 and currentPage
                // becomes 3 for the next load more.
                if (cityShopStartsBean.getData().getPage().getCurrentPage() == 1) {
                    mCityStarsList.clear();
                }
                currentPage = cityShopStartsBean.getData().getPage().getCurrentPage() + 1;
                mCityStarsList.addAll(cityShopStartsBean.getData().getList());
                // The adapter is cleared and given the whole accumulated list, not just the new
                // page.
                mCityStarsAdatper.clearData();
                mCityStarsAdatper.addAllData(mCityStarsList);
                mTevNoDataCityShopPartnerTuiguang.setVisibility(View.GONE);

            } else {
                // With no items returned, the page number comes from the response if present, else
                // from currentPage. On page 1 the list is emptied and the no-data text shown; on a
                // later page only a no-more-data toast appears and the loaded items stay.
                if ((cityShopStartsBean.getData().getPage() != null ? cityShopStartsBean.getData().getPage().getCurrentPage() : currentPage) == 1) {
                    mCityStarsList.clear();
                    mCityStarsAdatper.clearData();
                    mTevNoDataCityShopPartnerTuiguang.setVisibility(View.VISIBLE);
                } else {
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
        } else {
            mTvPeopleNum.setText("0");
        }
        // Closes whichever indicator the request came from, chosen by isRefresh.
        if (isRefresh) {
            mRefreshLayoutCityShopPartnerTuiguang.finishRefresh();
        } else {
            mRefreshLayoutCityShopPartnerTuiguang.finishLoadMore();
        }
        // isRefrenshClicken, cleared before each request, is set back to true one second after a
        // successful response.
        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000L);
    }

    @Override
    public void getCityStartFriendDataError(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        // An error message of "-1" shows the logout dialog instead of a toast.
        if ("-1".equals(errorMsg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMsg);
        }
        if (isRefresh) {
            mRefreshLayoutCityShopPartnerTuiguang.finishRefresh();
        } else {
            mRefreshLayoutCityShopPartnerTuiguang.finishLoadMore();
        }
    }

    /**
     * Back finishes the activity; each sort label reloads from page 1 through setBtn.
     */
    @OnClick({R.id.layout_back, R.id.tev_city_star_up, R.id.tev_city_star_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_city_star_up: //升序
                setBtn(0);
                break;
            case R.id.tev_city_star_down: //降序
                setBtn(1);
                break;
            default:
                break;
        }
    }
}
