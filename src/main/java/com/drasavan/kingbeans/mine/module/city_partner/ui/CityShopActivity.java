/*
 * Shows one city's shop totals and two switchable lists, shop details and turnover, for the city
 * name given in the "city" intent extra. onCreate binds the views, then initViews sets up both
 * RecyclerViews with their adapters and pull-to-refresh listeners, and then initData reads the
 * city, creates the presenter, loads the totals and selects the first tab. That order matters
 * because selecting a tab uses those views and adapters. Each request fills the inherited
 * bodyParams map, turns it into JSON, AES-encrypts it, swaps the map for a single "data" entry and
 * hands it to the presenter, which answers through the matching Success or Error method.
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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.CityShopLiushuiAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.CityShopMessageAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityShopView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ICityShopView that the presenter reports to; url, bodyParams, presenter,
 * mineApplication and isRefrenshClicken are inherited from the base activity and shared by all
 * three requests here.
 */
public class CityShopActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements ICityShopView {

    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.tev_city_shop_num)
    TextView mTevCityShopNum;
    @BindView(R.id.tev_city_shop_money_liushui)
    TextView mTevCityShopMoneyLiushui;
    @BindView(R.id.tev_city_shop_order_num)
    TextView mTevCityShopOrderNum;
    @BindView(R.id.tev_city_shop_today_add_num)
    TextView mTevCityShopTodayAddNum;
    @BindView(R.id.tev_city_shop_today_money_liushui)
    TextView mTevCityShopTodayMoneyLiushui;
    @BindView(R.id.tev_city_shop_today_order)
    TextView mTevCityShopTodayOrder;
    @BindView(R.id.tev_city_shop_message)
    TextView mTevCityShopMessage;
    @BindView(R.id.tev_city_shop_liushui_list)
    TextView mTevCityShopLiushuiList;
    @BindView(R.id.city_shop_message_recycler_view)
    RecyclerView mCityShopMessageRecyclerView;
    @BindView(R.id.refresh_layout_city_shop_message)
    SmartRefreshLayout mRefreshLayoutCityShopMessage;
    @BindView(R.id.tev_no_data_city_shop_message)
    TextView mTevNoDataCityShopMessage;
    @BindView(R.id.city_shop_liushui_recycler_view)
    RecyclerView mCityShopLiushuiRecyclerView;
    @BindView(R.id.refresh_layout_city_shop_liushui)
    SmartRefreshLayout mRefreshLayoutCityShopLiushui;
    @BindView(R.id.tev_no_data_city_shop_liushui)
    TextView mTevNoDataCityShopLiushui;
    @BindView(R.id.layout_city_shop_message_top)
    LinearLayout mLayoutCityShopMessageTop;
    @BindView(R.id.layout_city_shop_lioushui_top)
    LinearLayout mLayoutCityShopLioushuiTop;
    /**
     * Set from the intent extra in initData and sent as the "city" parameter of every request, so
     * it must be read before any request is built.
     */
    private String city;//城市

    /**
     * Holds the same rows as mCityShopMessageAdapter, because both are cleared and refilled
     * together; that is why a click position reported by the adapter can index this list.
     */
    private List<CityShopMessageBean.DataBean> mCityShopMessageList;
    /**
     * Turnover rows, kept in step with mCityShopLiushuiAdapter in the same way as the details
     * list.
     */
    private List<CityShopLiuShuiBean.DataBean> LiushuiList;
    private boolean mCityShopMessageisRefresh;//是否刷新
    /**
     * Sent as currentPage. It is set to 1 before every details request and onLoadMore is empty, so
     * every details request asks for page 1 with 20 rows.
     */
    private int mCityShopMessagecurrentPage;
    private CityShopMessageAdapter mCityShopMessageAdapter;
    private LinearLayoutManager mCityShopMessageManager;
    private boolean mCityShopLiushuiisRefresh;//是否刷新
    /**
     * Sent as currentPage for the turnover request and, as with the details list, set to 1 before
     * each turnover request.
     */
    private int mCityShopLiushuicurrentPage;
    private CityShopLiushuiAdapter mCityShopLiushuiAdapter;
    private LinearLayoutManager mCityShopLiushuiManager;
    private static final String TAG = "CityShopActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_shop);
        // Binding has to come before initViews and initData, which both use the bound fields.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // A non-empty extra becomes the city and the title reads the city name followed by
        // "-城市店铺"; an empty or absent extra asks the activity to finish.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            city = getIntent().getStringExtra("city");
            mTevTitle.setText(city + "-城市店铺");
        } else {
            finish();
        }

        // Stored in the inherited presenter field before the first request, since each get method
        // calls through it.
        presenter = initPresenter();

        getCityShopData();//获取城市店铺数据

        // Selecting tab 0 also triggers the first load of the details list.
        setBtn(0);//设置选择
    }

    @Override
    protected void initViews() {
        // Gives the spacer view the height returned by getStatusHeight, so the content under the
        // transparent top bar starts below the status bar.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(android.widget.LinearLayout
                .LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(mLayoutParams);
        setTopBar(mTopbar, R.color.colorTransparentA);

        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));

        mCityShopMessageList = new ArrayList<>();
        mCityShopMessageManager = new LinearLayoutManager(this);
        mCityShopMessageManager.setOrientation(LinearLayoutManager.VERTICAL);// 设定布局为垂直布局
        mCityShopMessageRecyclerView.setLayoutManager(mCityShopMessageManager);// 给RecyclerView安装布局管理器
        // 给RecyclerView安装默认的item动画
        mCityShopMessageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCityShopMessageAdapter = new CityShopMessageAdapter(this);// 构造适配器
        mCityShopMessageRecyclerView.setAdapter(mCityShopMessageAdapter);// RecyclerView安装适配器

        // The position comes from the adapter and indexes mCityShopMessageList, which holds the
        // same rows in the same order.
        mCityShopMessageAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {//店铺消息列表item的监听
            @Override
            public void onItemClickListener(int position, View v) {
                switch (v.getId()) {
                    case R.id.imv_city_shop_address://图标位置
                        // Passes the shop's latitude, longitude, address and name to the map
                        // screen, each run through the inherited isEmpty first.
                        Intent intent = new Intent(CityShopActivity.this, CityMapActivity.class);
                        CityShopMessageBean.DataBean dataBean = mCityShopMessageList.get(position);
                        intent.putExtra("latitude", isEmpty(dataBean.getLatitude()));//纬度
                        intent.putExtra("longitude", isEmpty(dataBean.getLongitude()));//经度
                        intent.putExtra("address", isEmpty(dataBean.getAddress()));//店铺地址
                        intent.putExtra("shopName", isEmpty(dataBean.getShopName()));//店铺名字
                        startActivity(intent);
                        break;
                    case R.id.imv_city_shop_phone://拨打电话
                        // An empty or missing phone number does nothing. Otherwise ACTION_DIAL
                        // opens the dialer with the number filled in; it does not place the call,
                        // so no call permission is needed.
                        if (!TextUtils.isEmpty(mCityShopMessageList.get(position).getShopPhone())) {
                            String mobile = mCityShopMessageList.get(position).getShopPhone();
                            Intent phoneintent = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面，同时传递电话号码
                            Uri     data  = Uri.parse("tel:" + mobile);//封装电话号码，传递号码
                            phoneintent.setData(data);
                            startActivity(phoneintent);
                        }
                        break;
                }
            }
        });

        mRefreshLayoutCityShopMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                LogManager.i(TAG, "onRefresh");
                // Pulling down always restarts at page 1 and replaces the whole list. onLoadMore
                // below is empty, so no later pages are fetched.
                isRefrenshClicken = false;
                mCityShopMessageisRefresh = true;
                mCityShopMessagecurrentPage = 1;
                getCityShopMessage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        LiushuiList = new ArrayList<>();
        mCityShopLiushuiManager = new LinearLayoutManager(this);
        mCityShopLiushuiManager.setOrientation(LinearLayoutManager.VERTICAL);// 设定布局为垂直布局
        mCityShopLiushuiRecyclerView.setLayoutManager(mCityShopLiushuiManager);// 给RecyclerView安装布局管理器
        // 给RecyclerView安装默认的item动画
        mCityShopLiushuiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCityShopLiushuiAdapter = new CityShopLiushuiAdapter(this);// 构造适配器
        mCityShopLiushuiRecyclerView.setAdapter(mCityShopLiushuiAdapter);// RecyclerView安装适配器

        mRefreshLayoutCityShopLiushui.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                LogManager.i(TAG, "onRefresh");
                // Same reset as for the details list, applied to the turnover list.
                isRefrenshClicken = false;
                mCityShopLiushuiisRefresh = true;
                mCityShopLiushuicurrentPage = 1;
                getCityShopLiuShui();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Switches tabs. First both labels get the unselected colours and both list headers are
     * hidden. Then index 0 (details) or index 1 (turnover) is highlighted, shown and reloaded from
     * page 1. Any other index leaves both headers hidden and loads nothing. Each call reloads, so
     * tapping the current tab refreshes it.
     */
    private void setBtn(int index) {
        mTevCityShopMessage.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mTevCityShopMessage.setTextColor(getResources().getColor(R.color.colorGrayL));
        mTevCityShopLiushuiList.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mTevCityShopLiushuiList.setTextColor(getResources().getColor(R.color.colorGrayL));

        mLayoutCityShopMessageTop.setVisibility(View.GONE);
        mLayoutCityShopLioushuiTop.setVisibility(View.GONE);
        switch (index) {
            case 0:
                mLayoutCityShopMessageTop.setVisibility(View.VISIBLE);
                isRefrenshClicken = false;
                mCityShopMessageisRefresh = true;
                mCityShopMessagecurrentPage = 1;

                mTevCityShopMessage.setBackgroundResource(R.drawable.bg_corners_30_yellow_circle);
                mTevCityShopMessage.setTextColor(getResources().getColor(R.color.colorWhiteA));

                getCityShopMessage();
                break;
            case 1:
                mLayoutCityShopLioushuiTop.setVisibility(View.VISIBLE);
                isRefrenshClicken = false;
                mCityShopLiushuiisRefresh = true;
                mCityShopLiushuicurrentPage = 1;

                mTevCityShopLiushuiList.setBackgroundResource(R.drawable.bg_corners_30_yellow_circle);
                mTevCityShopLiushuiList.setTextColor(getResources().getColor(R.color.colorWhiteA));

                getCityShopLiuShui();
                break;
        }
    }

    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        // Called once from initData. The activity is passed as both arguments.
        return new ICityPartnerPrensenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /*城市店铺入口*/
    private void getCityShopData() {
        // Without a network only a toast is shown. Unlike the two lists, the totals have no
        // refresh layout whose spinner needs closing.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getCityShops";
            bodyParams.clear();
            // No paging fields are sent here: the totals cover the whole city in one response.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("city", city);
            // The plain JSON holds userId and city. It is encrypted and sent as the one "data"
            // field, which is why the map is cleared a second time before that field goes in.
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCityShopData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /*城市店铺流水*/
    private void getCityShopLiuShui() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getCityShopFlowing";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("city", city);
            // The page number and the page size of 20 travel inside the encrypted JSON, not as
            // separate fields.
            bodyParams.put("currentPage", mCityShopLiushuicurrentPage + "");
            bodyParams.put("showCount", "20");
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCityShopLiuShui(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // Closes the pull-to-refresh spinner here, since no callback will arrive to close it.
            mRefreshLayoutCityShopLiushui.finishRefresh();
        }
    }

    /*城市店铺消息*/
    private void getCityShopMessage() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getCityShopDetails";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("city", city);
            bodyParams.put("currentPage", mCityShopMessagecurrentPage + "");
            bodyParams.put("showCount", "20");
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCityShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // Same reason as for the turnover list: without a request there is no callback to stop
            // the spinner.
            mRefreshLayoutCityShopMessage.finishRefresh();
        }
    }

    @Override
    public void getCityShopDataSuccess(CityShopDataBean cityShopDataBean) {
        /*城市店铺入口*/
        if (isFinishing()) {
            // A response can arrive after the activity has begun finishing; the views are left
            // alone in that case.
            return;
        }
        // Counts are turned into text by appending an empty string, and the two money totals get a
        // ￥ prefix. A null bean or null data leaves the figures already on screen unchanged.
        if (cityShopDataBean != null && cityShopDataBean.getData() != null) {
            CityShopDataBean.DataBean dataBean = cityShopDataBean.getData();

            mTevCityShopNum.setText(dataBean.getCreateShopCount() + "");
            mTevCityShopMoneyLiushui.setText("￥" + dataBean.getShopSumflowing());
            mTevCityShopOrderNum.setText(dataBean.getShopSumOrderCount() + "");
            mTevCityShopTodayAddNum.setText(dataBean.getTodayCreateShopCount() + "");
            mTevCityShopTodayMoneyLiushui.setText("￥" + dataBean.getTodaySumflowing());
            mTevCityShopTodayOrder.setText(dataBean.getTodayTransactionOrder() + "");
        }
    }

    @Override
    public void getCityShopDataError(String msg) {
        /*城市店铺入口*/
        if ("-1".equals(msg)) {
            // A message of "-1" opens the log-out dialog, but not while finishing; any other
            // message is shown as a toast.
            if (isFinishing()) {
                return;
            }
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getCityShopLiuShuiSuccess(CityShopLiuShuiBean cityShopLiuShuiBean) {
        /*城市店铺流水*/
        if (isFinishing()) {
            return;
        }
        // The spinner is closed before the content check, so it also stops when the result is
        // empty.
        mRefreshLayoutCityShopLiushui.finishRefresh();
        // A non-empty result replaces the old rows in both the list and the adapter. For example,
        // a page of 20 rows after an earlier page of 20 still shows 20 rows, not 40. Null data or
        // an empty list clears both and shows the no-data text.
        if (cityShopLiuShuiBean != null && cityShopLiuShuiBean.getData() != null && cityShopLiuShuiBean.getData().size() > 0) {
            LiushuiList.clear();
            LiushuiList.addAll(cityShopLiuShuiBean.getData());

            mCityShopLiushuiAdapter.clearData();
            mCityShopLiushuiAdapter.addAllData(LiushuiList);//填充adapter
            mTevNoDataCityShopLiushui.setVisibility(View.GONE);
        } else {
            LiushuiList.clear();
            mCityShopLiushuiAdapter.clearData();
            mTevNoDataCityShopLiushui.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCityShopLiuShuiError(String msg) {
        /*城市店铺流水*/
        mRefreshLayoutCityShopLiushui.finishRefresh();
        // The spinner was already closed above, before any isFinishing check. Then "-1" opens the
        // log-out dialog unless finishing, and any other message becomes a toast.
        if ("-1".equals(msg)) {
            if (isFinishing()) {
                return;
            }
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getCityShopMessageSuccess(CityShopMessageBean cityShopMessageBean) {
        /*城市店铺消息*/
        if (isFinishing()) {
            return;
        }
        // The spinner is closed first, so pull-down ends whatever the response holds.
        mRefreshLayoutCityShopMessage.finishRefresh();
        // Same replace-or-empty rule as the turnover list. Because mCityShopMessageList is
        // refilled here together with the adapter, the click listener's positions always match the
        // rows on screen.
        if (cityShopMessageBean != null && cityShopMessageBean.getData() != null && cityShopMessageBean.getData().size() > 0) {
            mCityShopMessageList.clear();
            mCityShopMessageList.addAll(cityShopMessageBean.getData());

            mCityShopMessageAdapter.clearData();
            mCityShopMessageAdapter.addAllData(mCityShopMessageList);//填充adapter
            mTevNoDataCityShopMessage.setVisibility(View.GONE);
        } else {
            mCityShopMessageList.clear();
            mCityShopMessageAdapter.clearData();
            mTevNoDataCityShopMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCityShopMessageError(String msg) {
        /*城市店铺消息*/
        mRefreshLayoutCityShopMessage.finishRefresh();
        // The spinner was already closed above. "-1" opens the log-out dialog unless finishing;
        // any other message is shown as a toast.
        if ("-1".equals(msg)) {
            if (isFinishing()) {
                return;
            }
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    /**
     * Back finishes the activity. The two tab labels go through setBtn, which restyles the tabs
     * and reloads the chosen list from page 1.
     */
    @OnClick({R.id.layout_back, R.id.tev_city_shop_message, R.id.tev_city_shop_liushui_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_city_shop_message:
                setBtn(0);
                break;
            case R.id.tev_city_shop_liushui_list:
                setBtn(1);
                break;
        }
    }
}
