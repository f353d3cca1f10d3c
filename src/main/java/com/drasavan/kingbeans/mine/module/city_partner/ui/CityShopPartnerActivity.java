/*
 * Shows a city's keeper data in two tabs, each a RecyclerView inside a SmartRefreshLayout. The
 * city comes from the "city" intent extra. onCreate must bind views, then build lists and adapters
 * in initViews, then run initData, which creates the presenter before setBtn(0) sends the first
 * request. getCityShopPartnerData turns the page request into one AES-encrypted "data" parameter
 * and hands it to the presenter with its type. The presenter answers through
 * getCityShopPartnerDataSuccess or getCityShopPartnerDataError. Both of those end the refresh or
 * load-more indicators through finishRefreshLayouts, which picks the kind from the shared
 * isRefresh flag.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.content.Intent;
import android.net.Uri;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.CityShopPartnerListAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.adapter.CityShopPartnerMessageAdapter;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityShopPartnerView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a city's data in two tabs: messages (type "0") and tuiguang (type "1"). Both tabs share
 * currentPage, isRefresh and one presenter callback. shopType decides which list a reply fills;
 * a reply for the other tab's type is dropped.
 */
public class CityShopPartnerActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements ICityShopPartnerView {
    /**
     * Tag for the LogManager calls in this class.
     */
    private static final String TAG = "CityShopPartnerActivity";

    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.tev_add_people)
    TextView mTevAddPeople;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_city_shop_partner_message)
    TextView mTevCityShopPartnerMessage;
    @BindView(R.id.tev_city_shop_partner_list)
    TextView mTevCityShopPartnerList;
    @BindView(R.id.city_shop_partner_message_recycler_view)
    RecyclerView mCityShopPartnerMessageRecyclerView;
    @BindView(R.id.refresh_layout_city_shop_partner_message)
    SmartRefreshLayout mRefreshLayoutCityShopPartnerMessage;
    @BindView(R.id.tev_no_data_city_shop_partner_message)
    TextView mTevNoDataCityShopPartnerMessage;
    @BindView(R.id.layout_city_shop_partner_message_top)
    LinearLayout mLayoutCityShopPartnerMessageTop;
    @BindView(R.id.city_shop_partner_tuiguang_recycler_view)
    RecyclerView mCityShopPartnerTuiguangRecyclerView;
    @BindView(R.id.refresh_layout_city_shop_partner_tuiguang)
    SmartRefreshLayout mRefreshLayoutCityShopPartnerTuiguang;
    @BindView(R.id.tev_no_data_city_shop_partner_tuiguang)
    TextView mTevNoDataCityShopPartnerTuiguang;
    @BindView(R.id.layout_city_shop_partner_top)
    LinearLayout mLayoutCityShopPartnerTop;

    /**
     * Taken from the intent extra. It is sent with every request and shown in the title.
     */
    private String city;
    /**
     * Next page to request. It is reset to 1 by a refresh or a tab switch, and after a non-empty
     * reply it becomes the server's page + 1. Example: a reply for page 2 sets it to 3, so the
     * next load-more asks for page 3.
     */
    private int currentPage;
    /**
     * True while the pending request is a refresh, false for a load-more. finishRefreshLayouts
     * uses it to choose finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;

    private LinearLayoutManager mCityShopPartnerMessageManager;
    /**
     * Holds all message pages loaded so far. The adapter is refilled from this list after each
     * reply, so item positions index into it.
     */
    private List<CityShopPartnerDataBean.DataBean.ListBean> mCityShopPartnerMessageList;
    private CityShopPartnerMessageAdapter mCityShopPartnerMessageAdapter;

    private LinearLayoutManager mCityShopPartnerListManager;
    /**
     * Same role for the tuiguang tab. Pages accumulate here, and the adapter is refilled from it.
     */
    private List<CityShopPartnerDataBean.DataBean.ListBean> mCityShopPartnerList;
    private CityShopPartnerListAdapter mCityShopPartnerListAdapter;

    /**
     * Holds 0 or 1, the tab last chosen in setBtn. Only replies to a request of this type are
     * shown.
     */
    private int shopType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, and binding must come before
        // initViews, which uses the bound fields.
        setContentView(R.layout.activity_city_shop_partner);
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because setBtn(0) inside it uses the lists and adapters created
        // there.
        initData();
    }

    /**
     * Both loading hooks do nothing, so calls to them show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // A missing or empty city calls finish(), but the method goes on. The presenter is still
        // created and setBtn(0) still sends a request, whose reply is then dropped by the
        // isFinishing check.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            city = getIntent().getStringExtra("city");
            mTevTitle.setText(city + "-店铺管家");
        } else {
            finish();
        }

        // Must be set before setBtn, because getCityShopPartnerData calls presenter directly.
        presenter = initPresenter();

        setBtn(0);
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the height that getStatusHeight returns for this activity.
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(linearParams);
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));

        /*店铺管家消息列表*/
        mCityShopPartnerMessageList = new ArrayList<>();
        mCityShopPartnerMessageManager = new LinearLayoutManager(this);
        mCityShopPartnerMessageManager.setOrientation(OrientationHelper.VERTICAL);
        mCityShopPartnerMessageRecyclerView.setLayoutManager(mCityShopPartnerMessageManager);
        mCityShopPartnerMessageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCityShopPartnerMessageAdapter = new CityShopPartnerMessageAdapter(this);
        mCityShopPartnerMessageRecyclerView.setAdapter(mCityShopPartnerMessageAdapter);
        // Handles only the phone icon. position indexes mCityShopPartnerMessageList, which matches
        // the adapter because the adapter is always cleared and refilled from that list in the
        // same order. ACTION_DIAL opens the dialer with the number filled in and does not place
        // the call. An empty phone is ignored.
        mCityShopPartnerMessageAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    case R.id.img_shop_partner_phone:
                        if (!TextUtils.isEmpty(mCityShopPartnerMessageList.get(position).getPhone())) {
                            String phoneNum = mCityShopPartnerMessageList.get(position).getPhone();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                        break;

                }
            }
        });

        // Both callbacks of this layout always ask for type "0", whichever tab is shown. The reply
        // is dropped unless shopType is 0. A load-more keeps currentPage as the last success left
        // it, while a refresh restarts at page 1.
        mRefreshLayoutCityShopPartnerMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefrenshClicken = false;
                isRefresh = false;
                getCityShopPartnerData("0");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                currentPage = 1;
                getCityShopPartnerData("0");
            }
        });

        /*店铺管家推广列表*/
        mCityShopPartnerList = new ArrayList<>();
        mCityShopPartnerListManager = new LinearLayoutManager(this);
        mCityShopPartnerListManager.setOrientation(OrientationHelper.VERTICAL);
        mCityShopPartnerTuiguangRecyclerView.setLayoutManager(mCityShopPartnerListManager);
        mCityShopPartnerTuiguangRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCityShopPartnerListAdapter = new CityShopPartnerListAdapter(this);
        mCityShopPartnerTuiguangRecyclerView.setAdapter(mCityShopPartnerListAdapter);

        // Mirrors the message tab's listener with type "1". This adapter has no item click
        // handler.
        mRefreshLayoutCityShopPartnerTuiguang.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefrenshClicken = false;
                isRefresh = false;
                getCityShopPartnerData("1");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                currentPage = 1;
                getCityShopPartnerData("1");
            }
        });
    }

    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    /**
     * When the network is available, it builds the request map, serializes it to JSON, encrypts
     * it, and replaces the map's contents with that single encrypted entry before calling the
     * presenter. When offline, it shows a toast and ends the indicators without sending anything.
     */
    private void getCityShopPartnerData(String type) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdCity/getCityKeepers";

            // bodyParams is a shared field, so it is cleared first to keep keys from an earlier
            // request out of this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("city", city);
            bodyParams.put("type", type);
            // Pages are requested 20 items at a time. currentPage goes out as a string.
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "20");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Cleared again so the plain fields are not sent alongside the encrypted "data"
                // entry.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                // type travels with the request so the reply can be matched against shopType.
                presenter.getCityShopPartnerData(url, bodyParams, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            finishRefreshLayouts();
        }
    }

    @Override
    public void getCityShopPartnerDataSuccess(CityShopPartnerDataBean cityShopPartnerDataBean, String type) {
        // Replies that arrive after finish(), or for the tab the user has since left, are dropped.
        if (!isFinishing() && type.equals("" + shopType)) {
            if (cityShopPartnerDataBean != null && cityShopPartnerDataBean.getData() != null) {
                // The two people counts update from any reply that has data, before the list is
                // checked.
                mTvPeopleNum.setText("" + cityShopPartnerDataBean.getData().getTotlePeople());
                mTevAddPeople.setText("" + cityShopPartnerDataBean.getData().getTodayPeople());

                // A reply adds rows only when its list is non-null and non-empty and it carries a
                // page object.
                if (cityShopPartnerDataBean.getData().getList() != null && cityShopPartnerDataBean.getData().getList().size() > 0 && cityShopPartnerDataBean.getData().getPage() != null) {
                    switch (shopType) {
                        case 0:
                            // Page 1 replaces the accumulated rows, and later pages append. The
                            // adapter is then cleared and refilled with the whole list instead of
                            // just the new rows.
                            if (cityShopPartnerDataBean.getData().getPage().getCurrentPage() == 1) {
                                mCityShopPartnerMessageList.clear();
                            }
                            currentPage = cityShopPartnerDataBean.getData().getPage().getCurrentPage() + 1;
                            mCityShopPartnerMessageList.addAll(cityShopPartnerDataBean.getData().getList());
                            LogManager.i(TAG, "teamsListSuccess***" + cityShopPartnerDataBean.getData().getList().toString());
                            mCityShopPartnerMessageAdapter.clearData();
                            mCityShopPartnerMessageAdapter.addAllData(mCityShopPartnerMessageList);
                            mTevNoDataCityShopPartnerMessage.setVisibility(View.GONE);

                            break;
                        case 1:
                            if (cityShopPartnerDataBean.getData().getPage().getCurrentPage() == 1) {
                                mCityShopPartnerList.clear();
                            }
                            // Example: a reply reporting page 1 sets currentPage to 2 for the next
                            // load-more.
                            currentPage = cityShopPartnerDataBean.getData().getPage().getCurrentPage() + 1;
                            mCityShopPartnerList.addAll(cityShopPartnerDataBean.getData().getList());
                            LogManager.i(TAG, "teamsListSuccess***" + cityShopPartnerDataBean.getData().getList().toString());
                            mCityShopPartnerListAdapter.clearData();
                            mCityShopPartnerListAdapter.addAllData(mCityShopPartnerList);
                            mTevNoDataCityShopPartnerTuiguang.setVisibility(View.GONE);

                            break;
                    }
                } else {
                    // An empty reply takes its page number from the server when a page object
                    // exists, and otherwise from currentPage. Page 1 empties the tab. Any other
                    // page shows the no-data text and the no-more-data toast. Example: after page
                    // 2 loads, currentPage is 3, so an empty load-more without a page object
                    // counts as page 3.
                    if ((cityShopPartnerDataBean.getData().getPage() != null ? cityShopPartnerDataBean.getData().getPage().getCurrentPage() : currentPage) == 1) {
                        switch (shopType) {
                            case 0:
                                mCityShopPartnerMessageList.clear();
                                mCityShopPartnerMessageAdapter.clearData();
                                break;
                            case 1:
                                mCityShopPartnerList.clear();
                                mCityShopPartnerListAdapter.clearData();
                                break;
                        }

                    } else {
                        switch (shopType) {
                            case 0:
                                mTevNoDataCityShopPartnerMessage.setVisibility(View.VISIBLE);

                                break;
                            case 1:
                                mTevNoDataCityShopPartnerTuiguang.setVisibility(View.VISIBLE);

                                break;
                        }
                        showToast(getResources().getString(R.string.no_more_data));
                    }
                }
            } else {
                // A reply without data resets both counts to "0" and leaves the lists as they
                // were.
                mTvPeopleNum.setText("0");
                mTevAddPeople.setText("0");
            }

            finishRefreshLayouts();

            HandlerMessage.getInstance();
            // isRefrenshClicken is set back to true 1000 ms after a reply that was handled. Every
            // request start in this class sets it to false.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    @Override
    public void getCityShopPartnerDataError(String error) {
        // Unlike the success path, there is no type check here, so any error ends the indicators.
        // The code "-1" opens the logout dialog, and any other code is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
            finishRefreshLayouts();
        }
    }

    /**
     * Ends the same kind of indicator on both layouts at once, chosen only by isRefresh.
     */
    private void finishRefreshLayouts() {
        if (isRefresh) {
            mRefreshLayoutCityShopPartnerMessage.finishRefresh();
            mRefreshLayoutCityShopPartnerTuiguang.finishRefresh();
        } else {
            mRefreshLayoutCityShopPartnerMessage.finishLoadMore();
            mRefreshLayoutCityShopPartnerTuiguang.finishLoadMore();
        }
    }

    /**
     * One handler serves the back button and both tab buttons.
     */
    @OnClick({R.id.layout_back,R.id.tev_city_shop_partner_message, R.id.tev_city_shop_partner_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_city_shop_partner_message:
                // Tapping the tab that is already selected still calls setBtn, which reloads it
                // from page 1.
                setBtn(0);
                break;
            case R.id.tev_city_shop_partner_list:
                setBtn(1);
                break;
        }
    }

    /**
     * Resets both buttons and both top layouts to their unselected state, then highlights the
     * chosen tab. Rows already loaded in either list stay until a page-1 reply replaces them.
     */
    private void setBtn(int index) {
        mTevCityShopPartnerMessage.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mTevCityShopPartnerMessage.setTextColor(getResources().getColor(R.color.colorGrayL));
        mTevCityShopPartnerList.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        mTevCityShopPartnerList.setTextColor(getResources().getColor(R.color.colorGrayL));
        mLayoutCityShopPartnerMessageTop.setVisibility(View.GONE);
        mLayoutCityShopPartnerTop.setVisibility(View.GONE);

        switch (index) {
            case 0:
                mTevCityShopPartnerMessage.setBackgroundResource(R.drawable.bg_corners_30_yellow_circle);
                mTevCityShopPartnerMessage.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mLayoutCityShopPartnerMessageTop.setVisibility(View.VISIBLE);

                break;
            case 1:
                mTevCityShopPartnerList.setBackgroundResource(R.drawable.bg_corners_30_yellow_circle);
                mTevCityShopPartnerList.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mLayoutCityShopPartnerTop.setVisibility(View.VISIBLE);

                break;

        }
        // Set before the request so the reply passes the type check in
        // getCityShopPartnerDataSuccess.
        shopType = index;
        isRefrenshClicken = false;
        // A load-more still pending on the tab being left ends here: its reply is no longer shown,
        // and the replies of this tab's refresh end only refreshes.
        finishRefreshLayouts();
        // These are set after finishRefreshLayouts so that call still uses the old mode. The new
        // request is then a page-1 refresh.
        isRefresh = true;
        currentPage = 1;
        getCityShopPartnerData("" + index);
    }
}
