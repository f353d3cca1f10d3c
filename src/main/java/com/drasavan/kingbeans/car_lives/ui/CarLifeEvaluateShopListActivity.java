/*
 * Shows a paged, filterable list of shops under a header card for one chosen shop, and passes a
 * tapped shop on to the booking-time screen. onCreate binds the layout. initData then builds the
 * list adapter and refresh listeners, fills the header from the "changeCarLifeShopBean" extra when
 * it is present, and sends the car and shop-list requests. initViews then builds the filter popup.
 * Every shop-list request reads the shared filter state (mCity, mSort, labelStyleId,
 * labelAuthenticationId, currentPage), and the popup's sort, city and label controls change that
 * state and reload from page one. The first shop-list success starts a single label request, whose
 * result fills the id-to-name maps used by the header's trade and tag rows and by the popup's
 * label views.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeConsumptionListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ShopTagsAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ShopTradeListAdapter;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.CitySelect.CityPickerActivity;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点评门店列表
 */
public class CarLifeEvaluateShopListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeView {

    private static final String TAG = "CarLifeEvaluateShopListActivity";
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;

    @BindView(R.id.view_car_life_shop)
    View viewCarLifeShop;
    @BindView(R.id.tev_car_life_shop_region)
    TextView tevCarLifeShopRegion;
    @BindView(R.id.imv_car_life_shop_region)
    ImageView imvCarLifeShopRegion;
    @BindView(R.id.tev_car_life_shop_default_sort)
    TextView tevCarLifeShopDefaultSort;
    @BindView(R.id.imv_car_life_shop_default_sort)
    ImageView imvCarLifeShopDefaultSort;
    @BindView(R.id.tev_car_life_shop_screen)
    TextView tevCarLifeShopScreen;
    @BindView(R.id.imv_car_life_shop_screen)
    ImageView imvCarLifeShopScreen;
    @BindView(R.id.rl_car_life_shop_region)
    RelativeLayout rlCarLifeShopRegion;
    @BindView(R.id.rl_car_life_shop_default_sort)
    RelativeLayout rlCarLifeShopDefaultSort;
    @BindView(R.id.rl_car_life_shop_screen)
    RelativeLayout rlCarLifeShopScreen;
    @BindView(R.id.imv_search_shop)
    ImageView imvSearchShop;

    /**
     * True for the first load and for pull-to-refresh, false for load-more; it only decides
     * whether finishRefresh or finishLoadMore ends the indicator after a response or a failed
     * network check.
     */
    private boolean isRefresh;
    /**
     * Stays true until the first shop-list success, which clears it and requests the label list,
     * so labels are fetched at most once per activity instance.
     */
    private boolean isFirst = true;
    /**
     * Which popup panel is open: region, sort or filter. Each place in this class that sets one of
     * them to true sets the other two to false, and the popup's dismiss listener clears all three.
     */
    private boolean isCheckRegion;
    private boolean isCheckSort;
    private boolean isCheckScreen;

    /**
     * Page number sent as "currentPage". It starts at 0. Filter changes and pull-to-refresh set it
     * to 1, and each non-empty response sets it to the returned pageNum plus one, which is the
     * page load-more then asks for.
     */
    private int currentPage;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView carLifeListRecyclerView;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    // 门店标题
    @BindView(R.id.tev_car_life_shop_consumption_title_name)
    TextView tevCarLifeShopConsumptionTitleName;
    @BindView(R.id.tev_car_life_shop_consumption_title_address)
    TextView tevCarLifeShopConsumptionTitleAddress;
    @BindView(R.id.tev_car_life_shop_consumption_title_address_km)
    TextView tevCarLifeShopConsumptionTitleAddressKm;
    @BindView(R.id.tev_car_life_shop_consumption_title_score)
    TextView tevCarLifeShopConsumptionTitleScore;
    @BindView(R.id.tev_car_life_shop_consumption_title_order)
    TextView tevCarLifeShopConsumptionTitleOrder;
    @BindView(R.id.tev_car_life_shop_consumption_title_close_order)
    TextView tevCarLifeShopConsumptionTitleCloseOrder;
    @BindView(R.id.imv_car_life_shop_consumption_title_img)
    ImageView imvCarLifeShopConsumptionTitleImg;
    @BindView(R.id.tev_car_life_shop_consumption_title_inspect)
    TextView tevCarLifeShopConsumptionTitleInspect;
    @BindView(R.id.imv_car_life_shop_consumption_title_inspect)
    ImageView imvCarLifeShopConsumptionTitleInspect;
    @BindView(R.id.layout_car_life_shop_consumption_title_name)
    LinearLayout layoutCarLifeShopConsumptionTitleName;

    /**
     * Kept as a field because the scroll listener asks it for the view at adapter position 0.
     */
    private LinearLayoutManager shopTitleLayoutManager;
    private CarLifeConsumptionListAdapter shopTitleAdapter;
    @BindView(R.id.rv_consumption_list_shop_trade)
    RecyclerView rv_consumption_list_shop_trade;
    private LinearLayoutManager tradeLayoutManager;
    private ShopTradeListAdapter tradeListAdapter;

    @BindView(R.id.rl_consumption_list_tags)
    RecyclerView rl_consumption_list_tags;
    private LinearLayoutManager tagsLayoutManager;
    private ShopTagsAdapter tagsAdapter;

    /**
     * All shop rows loaded so far, across pages; item clicks index into it, so it must hold the
     * same rows, in the same order, that the adapter was last given.
     */
    private List<CarLifeShopTitleBean.DataBean.ListBean> shopTitleBeans;
    /**
     * Id-to-name lookups built from the label response: tradeMap from type 1 entries, tagsMap from
     * all other types. Both objects are created once in initAdapter and afterwards cleared and
     * refilled in place, never replaced.
     */
    private Map<String, String> tradeMap;
    private Map<String, String> tagsMap;

    @BindView(R.id.imv_show_chancke_shop)
    ImageView imv_show_chancke_shop;
    @BindView(R.id.layout_chacke_item)
    LinearLayout layout_chacke_item;
    @BindView(R.id.layout_chacke_item_one)
    LinearLayout layout_chacke_item_one;
    @BindView(R.id.layout_chacke_item_two)
    LinearLayout layout_chacke_item_two;
    @BindView(R.id.tev_chacke_item_name)
    TextView tev_chacke_item_name;

    /**
     * Shop shown in the header card: taken from the intent extra, or else from the first row of
     * the first non-empty list response; once set, later pages do not replace it.
     */
    private CarLifeShopTitleBean.DataBean.ListBean chanckeTitleBean;
    //*********************************************popupWindow布局**********************************************************************
    //门店列表的popupWindow
    private CommonPopupWindow regionPopupWindow;
    private View layoutCarLifeShopRegion;
    private RelativeLayout rlPwCarLifeShopRegion;
    private TextView tevPwCarLifeShopRegion;
    private ImageView imvPwCarLifeShopRegion;

    private TextView tevCarLifePwChangeCity;
    private ImageView imvCarLifePwChangeCity;
    private TextView tevCarLifePwCity;
    private LinearLayout layout_chancke_mine_address;

    private View layoutCarLifeShopDefaultSort;
    private RelativeLayout rlPwCarLifeShopDefaultSort;
    private TextView tevPwCarLifeShopDefaultSort;
    private ImageView imvPwCarLifeShopDefaultSort;
    private TextView tevDefaultSort;
    private TextView tevNearbyDefault_sort;
    private TextView tevEvaluateMaxDefaultSort;
    private TextView tevBuyMaxDefaultSort;

    private View layoutCarLifeShopScreen;
    private RelativeLayout rlPwCarLifeShopScreen;
    private TextView tevPwCarLifeShopScreen;
    private ImageView imvPwCarLifeShopScreen;
    private TextView tevCarLifeScreenClose;
    private TextView tevCarLifeScreenYes;
    private TextView tevChanckeMineAddress;
    private ImageView imvChanckeMineAddress;
    private TextView tevCarLifeMineCity;
    private LabelsView label_work_style;
    private LabelsView label_work_authentication;

    private ImageView imvPwSearchShop;
    private TextView tev_popup_window_title;
    private RelativeLayout layoutPwBack;

    /**
     * Id and list position of the selected work-type label. The id is sent as shopTrade; the
     * position is reapplied to the label view when initBtnView rebuilds it. An empty id means no
     * work-type filter.
     */
    private String labelStyleId = "";
    private int labelStylePostion = 0;
    /**
     * Same pair for the certification label; its id goes out as the tags parameter of the list
     * request.
     */
    private String labelAuthenticationId = "";
    private int labelAuthenticationPostion = 0;
    /**
     * Sort code sent with each list request: empty for the tevDefaultSort option, and "1", "2" or
     * "3" for tevNearbyDefault_sort, tevEvaluateMaxDefaultSort and tevBuyMaxDefaultSort, as set in
     * popuSetOnClick.
     */
    private String mSort = "";
    //城市
    private String mCity = "";
    //工种类别的标签
    private ArrayList<CarShopListTableBean.DataBean> mLabelOne = new ArrayList<>();
    //技能认证的标签
    private ArrayList<CarShopListTableBean.DataBean> mLabelTwo = new ArrayList<>();
    //*****************************************************************************************************************

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: setContentView must come before ButterKnife.bind so the bound fields
        // find their views, and initData runs before initViews, so the first requests are sent
        // before the popup window is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_evaluate_shop_list);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * Creates the row list first so initAdapter can hand it to the adapter, then the presenter,
     * because every request below goes through it. If the intent carries a shop, the header card
     * is filled now; otherwise getCarLifeShopSuccess fills it from the first result.
     */
    @Override
    protected void initData() {
        shopTitleBeans = new ArrayList<>();
        // Also resets isRefresh to true, so the response to the first request finishes the refresh
        // indicator rather than load-more.
        initAdapter();
        //获取实例对象
        presenter = initPresenter();
        // The extra is read twice, once for the null test and once for the cast; it must be a
        // CarLifeShopTitleBean.DataBean.ListBean or the cast throws ClassCastException.
        if (getIntent().getSerializableExtra("changeCarLifeShopBean") != null) {
            chanckeTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) getIntent().getSerializableExtra("changeCarLifeShopBean");
            //加载门店图标
            Glide.with(this).load(chanckeTitleBean.getDoorPhoto()).into(imvCarLifeShopConsumptionTitleImg);
            tevCarLifeShopConsumptionTitleName.setText(chanckeTitleBean.getFullname());
            tev_chacke_item_name.setText(chanckeTitleBean.getFullname());

            tevCarLifeShopConsumptionTitleScore.setText(chanckeTitleBean.getScore());

            tevCarLifeShopConsumptionTitleOrder.setText(chanckeTitleBean.getOrderCount());
            tevCarLifeShopConsumptionTitleCloseOrder.setText(chanckeTitleBean.getOrderCancelCount());
            tevCarLifeShopConsumptionTitleAddress.setText(chanckeTitleBean.getAddress());
            // The distance is inserted into the car_life_shopp_title_address_km format string
            // exactly as the bean returns it, with no unit conversion here.
            tevCarLifeShopConsumptionTitleAddressKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), chanckeTitleBean.getDistance()));
            //检查总数
            if (TextUtils.isEmpty(chanckeTitleBean.getFreecheckitems())) {
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), "0"));
            } else {
                // Counts comma-separated check items: "a,b,c" gives 3. String.split drops trailing
                // empty pieces, so "a,b," gives 2, while an empty middle piece still counts:
                // "a,,b" gives 3.
                int length = chanckeTitleBean.getFreecheckitems().split(",").length;
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), length + ""));
            }
        }

        // The car request and the shop-list request are sent one after the other without waiting;
        // each result arrives through its own callback.
        iniMineCar();
        // Empty searchName and city, and both label ids are still empty here, so the first page is
        // requested with no trade, tag or city filter.
        getCarLifeList("", "", labelStyleId, labelAuthenticationId);
    }


    /**
     * Turns the header shop's id lists into display names through tradeMap and tagsMap, so it only
     * finds names once getCarLifeShopIndustrySuccess has filled those maps; that callback is its
     * only caller. Ids that are empty, or whose name is missing or empty, are skipped.
     */
    private void initChangeShop(CarLifeShopTitleBean.DataBean.ListBean changeCarLifeShopBean) {
        if (!TextUtils.isEmpty(changeCarLifeShopBean.getShopTrade())) {
            List<String> tradeList = new ArrayList<>();
            String[] split = changeCarLifeShopBean.getShopTrade().split(",");
            // When there are more than two trade ids only the first two are looked up: "4,9,12"
            // checks 4 and 9 and ignores 12, even if one of the first two has no name. Tags below
            // have no such limit.
            if (split.length > 2) {
                for (int i = 0; i < 2; i++) {
                    String s = split[i];
                    if (!TextUtils.isEmpty(s)) {
                        if (!TextUtils.isEmpty(tradeMap.get(s))) {
                            tradeList.add(tradeMap.get(s));
                        }
                    }
                }
            } else {
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        if (!TextUtils.isEmpty(tradeMap.get(s))) {
                            tradeList.add(tradeMap.get(s));
                        }
                    }
                }
            }
            // A new horizontal adapter is set only when at least one name was found; with none,
            // the row keeps whatever adapter it had before.
            if (tradeList.size() > 0) {
                tradeLayoutManager = new LinearLayoutManager(this);
                //设置列表布局水平或者垂直显示,LinearLayoutManager.HORIZONTAL或者LinearLayoutManager.VERTICAL；
                tradeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_consumption_list_shop_trade.setLayoutManager(tradeLayoutManager);
                rv_consumption_list_shop_trade.setItemAnimator(new DefaultItemAnimator());
                tradeListAdapter = new ShopTradeListAdapter(this, tradeList);
                rv_consumption_list_shop_trade.setAdapter(tradeListAdapter);
            }
        }
        if (!TextUtils.isEmpty(changeCarLifeShopBean.getTags())) {
            List<String> tagsList = new ArrayList<>();
            String changeTags = changeCarLifeShopBean.getTags();
            String[] split = changeTags.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(tagsMap.get(s))) {
                        tagsList.add(tagsMap.get(s));
                    }
                }
            }
            // Same rule for tags: the row is only replaced when at least one tag id resolved to a
            // name.
            if (tagsList.size() > 0) {
                tagsLayoutManager = new LinearLayoutManager(this);
                //设置列表布局水平或者垂直显示,LinearLayoutManager.HORIZONTAL或者LinearLayoutManager.VERTICAL；
                tagsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rl_consumption_list_tags.setLayoutManager(tagsLayoutManager);
                rl_consumption_list_tags.setItemAnimator(new DefaultItemAnimator());
                tagsAdapter = new ShopTagsAdapter(this, tagsList);
                rl_consumption_list_tags.setAdapter(tagsAdapter);
            }
        }
    }

    /**
     * Creates both maps and the vertical shop list. The adapter gets shopTitleBeans and the two
     * maps here, and later responses refill it through clearData and addAllData. It also wires
     * item clicks and the pull-to-refresh and load-more listener; all of them read the shared
     * filter fields at the moment they fire.
     */
    private void initAdapter() {
        tradeMap = new HashMap<>();
        tagsMap = new HashMap<>();
        isRefresh = true;
        isRefrenshClicken = true;
        shopTitleLayoutManager = new LinearLayoutManager(this);
        //设置列表布局水平或者垂直显示,LinearLayoutManager.HORIZONTAL或者LinearLayoutManager.VERTICAL；
        shopTitleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carLifeListRecyclerView.setLayoutManager(shopTitleLayoutManager);
        carLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shopTitleAdapter = new CarLifeConsumptionListAdapter(this);
        carLifeListRecyclerView.setAdapter(shopTitleAdapter);
        // The list is still empty at this point; rows appear only after getCarLifeShopSuccess
        // refills the adapter.
        shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
        //点击事件
        shopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position indexes shopTitleBeans, which holds the same rows the adapter was last
                // filled with.
                CarLifeShopTitleBean.DataBean.ListBean listBean = shopTitleBeans.get(position);
                switch (view.getId()) {
                    // Tapping the name area of a row opens that shop's manager page and keeps this
                    // list open.
                    case R.id.layout_car_life_shop_title_name:
                        Intent intent = new Intent(CarLifeEvaluateShopListActivity.this, CarLifeShopManagerActivity.class);
                        intent.putExtra("carLifeShopTitleBean",listBean);
                        startActivity(intent);
                        break;
                    default:
                        // Any other clickable view in the row selects the shop: the row and this
                        // activity's own "orderId" extra are passed to the time screen.
                        Intent intentCarLifeShopDetails = new Intent(CarLifeEvaluateShopListActivity.this, CarLifeSelectTimeActivity.class);
                        intentCarLifeShopDetails.putExtra("carLifeShopTitleBean", listBean);
                        intentCarLifeShopDetails.putExtra("orderId",getIntent().getStringExtra("orderId"));
                        startActivity(intentCarLifeShopDetails);
                        // Finishing here means back from the time screen does not return to this
                        // list.
                        finish();
                        break;
                }
            }
        });
        //上拉加载，下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as the last response left it (pageNum + 1) and keeps
                // the current city and label filters.
                isRefresh = false;
                isRefrenshClicken = false;
                //上拉加载
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                // A pull-to-refresh asks for page 1 with the current filters, and
                // getCarLifeShopSuccess clears the old rows because currentPage is 1.
                isRefresh = true;
                isRefrenshClicken = false;
                //下拉刷新
                currentPage = 1;
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }
        });
    }

    /**
     * Sets the top bar, builds the filter popup, and wires the header card and its expand/collapse
     * arrow. The popup must exist before any tab click calls showBuyOrderPopupWindow, which reads
     * the popup's views through initBtnView.
     */
    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // SOFT_INPUT_ADJUST_PAN pans the window above the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //初始化popupWindow
        initPopupWindow();
        // Does nothing until chanckeTitleBean is known, either from the intent or from the first
        // non-empty list response.
        layoutCarLifeShopConsumptionTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chanckeTitleBean != null) {
                    //查看当前门店
                    Intent intent = new Intent(CarLifeEvaluateShopListActivity.this, CarLifeShopManagerActivity.class);
                    intent.putExtra("carLifeShopTitleBean", chanckeTitleBean);
                    CarLifeEvaluateShopListActivity.this.startActivity(intent);
                }
            }
        });

        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the
        // header panel is not collapsed by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            carLifeListRecyclerView.setOnScrollChangeListener(new CarLifeRecyclerListOnScrollChangeListener());
        }
        // Toggles between the two header layouts: showing layout_chacke_item_two sets the up
        // arrow, showing layout_chacke_item_one sets the down arrow. The scroll listener collapses
        // the header with the same three steps.
        imv_show_chancke_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout_chacke_item_two.getVisibility() == View.VISIBLE) {
                    layout_chacke_item_two.setVisibility(View.GONE);
                    layout_chacke_item_one.setVisibility(View.VISIBLE);
                    imv_show_chancke_shop.setImageResource(R.mipmap.icon_car_life_chancke_consumption_shop_down);
                } else {
                    layout_chacke_item_two.setVisibility(View.VISIBLE);
                    layout_chacke_item_one.setVisibility(View.GONE);
                    imv_show_chancke_shop.setImageResource(R.mipmap.icon_car_life_chancke_consumption_shop_up);
                }
            }
        });
    }

    //Presenter层
    @Override
    protected CarLifePresenterImpl initPresenter() {
        // This activity is passed for both constructor arguments, and it implements ICarLifeView,
        // whose callbacks are implemented further down.
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Redraws the popup from the flags. It sets all three popup tabs to the inactive colour and
     * icon and hides every panel, then highlights and shows only the first checked one, in the
     * order region, sort, filter; with no flag set, only the tab row shows. It also rebuilds both
     * label views from mLabelOne and mLabelTwo, which stay empty until the label response arrives.
     */
    private void initBtnView() {
        // The city line shows the stored address, or the car_life_address_ing text when no address
        // is known.
        if (!TextUtils.isEmpty(mineApplication.getAddress())) {
            tevCarLifePwCity.setText(mineApplication.getAddress());
        } else {
            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
        }

        // Everything is reset first, so a panel left open from an earlier state never stays
        // visible next to the newly chosen one.
        layoutCarLifeShopRegion.setVisibility(View.GONE);
        layoutCarLifeShopDefaultSort.setVisibility(View.GONE);
        layoutCarLifeShopScreen.setVisibility(View.GONE);


        tevPwCarLifeShopRegion.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopRegion.setImageResource(R.mipmap.icon_black_down);
        tevPwCarLifeShopDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopDefaultSort.setImageResource(R.mipmap.icon_black_down);
        tevPwCarLifeShopScreen.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopScreen.setImageResource(R.mipmap.icon_screen_off);
        // else-if chain: if more than one flag were true, only the first in this order would be
        // shown.
        if (isCheckRegion) {
            tevPwCarLifeShopRegion.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopRegion.setImageResource(R.mipmap.icon_black_up);
            layoutCarLifeShopRegion.setVisibility(View.VISIBLE);
        } else if (isCheckSort) {
            tevPwCarLifeShopDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopDefaultSort.setImageResource(R.mipmap.icon_black_up);
            layoutCarLifeShopDefaultSort.setVisibility(View.VISIBLE);
        } else if (isCheckScreen) {
            tevPwCarLifeShopScreen.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopScreen.setImageResource(R.mipmap.icon_screen_on);
            layoutCarLifeShopScreen.setVisibility(View.VISIBLE);
        }

        // setLabels rebuilds the label views; the text provider shows each entry's name.
        label_work_style.setLabels(mLabelOne, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CarShopListTableBean.DataBean data) {
                return data.getName();
            }
        });
        label_work_authentication.setLabels(mLabelTwo, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CarShopListTableBean.DataBean data) {
                return data.getName();
            }
        });
        // The saved position is reapplied because setLabels just rebuilt the view. It is restored
        // only when the matching id is non-empty, so after the clear button empties the ids
        // nothing is selected again.
        if (!TextUtils.isEmpty(labelStyleId)) {
            label_work_style.setSelects(new int[]{labelStylePostion});
        }
        if (!TextUtils.isEmpty(labelAuthenticationId)) {
            label_work_authentication.setSelects(new int[]{labelAuthenticationPostion});
        }

    }

    // 初始化popupWindow
    private void initPopupWindow() {
        // 创建并设置popupWindow（参数1:上下文，参数2:布局ID， 参数3:宽，参数4:高）
        regionPopupWindow = new CommonPopupWindow(this, R.layout.popup_window_car_life_shop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The popup's views are looked up from its content view and stored in activity fields,
            // which popuSetOnClick, initBtnView and the sort handlers then use directly.
            @Override
            protected void initViews() {
                //找控件id
                View contentView = getContentView();

                layoutPwBack = contentView.findViewById(R.id.layout_popup_window_back);
                imvPwSearchShop = contentView.findViewById(R.id.imv_popup_window_search_shop);
                tev_popup_window_title = contentView.findViewById(R.id.tev_popup_window_title);
                // INVISIBLE rather than GONE, so the hidden title still takes up its space in the
                // popup header.
                tev_popup_window_title.setVisibility(View.INVISIBLE);

                // The popup has its own copy of the three tabs (the Pw fields) above its three
                // panels, separate from the activity's tab row.
                layoutCarLifeShopRegion = contentView.findViewById(R.id.layout_car_life_shop_region);
                rlPwCarLifeShopRegion = contentView.findViewById(R.id.rl_popup_window_car_life_shop_region);
                tevPwCarLifeShopRegion = contentView.findViewById(R.id.tev_popup_window_car_life_shop_region);
                imvPwCarLifeShopRegion = contentView.findViewById(R.id.imv_popup_window_car_life_shop_region);

                // The change-city text and icon both open the city picker through the same case in
                // popuSetOnClick.
                tevCarLifePwChangeCity = contentView.findViewById(R.id.tev_car_life_pw_change_city);
                imvCarLifePwChangeCity = contentView.findViewById(R.id.imv_car_life_pw_change_city);
                tevCarLifePwCity = contentView.findViewById(R.id.tev_car_life_pw_city);
                layout_chancke_mine_address = contentView.findViewById(R.id.layout_chancke_mine_address);

                // The four sort options are plain TextViews; the picked one is shown by its
                // colour, which initDefaultSortBtn resets before each pick.
                layoutCarLifeShopDefaultSort = contentView.findViewById(R.id.layout_car_life_shop_default_sort);
                rlPwCarLifeShopDefaultSort = contentView.findViewById(R.id.rl_popup_window_car_life_shop_default_sort);
                tevPwCarLifeShopDefaultSort = contentView.findViewById(R.id.tev_popup_window_car_life_shop_default_sort);
                imvPwCarLifeShopDefaultSort = contentView.findViewById(R.id.imv_popup_window_car_life_shop_default_sort);
                tevDefaultSort = contentView.findViewById(R.id.tev_default_sort);
                tevNearbyDefault_sort = contentView.findViewById(R.id.tev_nearby_default_sort);
                tevEvaluateMaxDefaultSort = contentView.findViewById(R.id.tev_evaluate_max_default_sort);
                tevBuyMaxDefaultSort = contentView.findViewById(R.id.tev_buy_max_default_sort);

                layoutCarLifeShopScreen = contentView.findViewById(R.id.layout_car_life_shop_screen);
                rlPwCarLifeShopScreen = contentView.findViewById(R.id.rl_popup_window_car_life_shop_screen);
                tevPwCarLifeShopScreen = contentView.findViewById(R.id.tev_popup_window_car_life_shop_screen);
                imvPwCarLifeShopScreen = contentView.findViewById(R.id.imv_popup_window_car_life_shop_screen);
                tevCarLifeScreenClose = contentView.findViewById(R.id.tev_car_life_screen_close);
                tevCarLifeScreenYes = contentView.findViewById(R.id.tev_car_life_screen_yes);
                tevChanckeMineAddress = contentView.findViewById(R.id.tev_chancke_mine_address);
                imvChanckeMineAddress = contentView.findViewById(R.id.imv_chancke_mine_address);
                tevCarLifeMineCity = contentView.findViewById(R.id.tev_car_life_mine_city);
                // Both city lines start from the stored address, or from the car_life_address_ing
                // text when none is stored.
                if (!TextUtils.isEmpty(mineApplication.getAddress())) {
                    tevCarLifeMineCity.setText(mineApplication.getAddress());
                    tevCarLifePwCity.setText(mineApplication.getAddress());
                } else {
                    tevCarLifeMineCity.setText(CarLifeEvaluateShopListActivity.this.getResources().getString(R.string.car_life_address_ing));
                    tevCarLifePwCity.setText(CarLifeEvaluateShopListActivity.this.getResources().getString(R.string.car_life_address_ing));
                }
                label_work_style = contentView.findViewById(R.id.label_work_style);
                label_work_authentication = contentView.findViewById(R.id.label_work_authentication);
            }

            @Override
            protected void initEvent() {
                //点击事件
                label_work_style.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    // Stores the id and position only when a label becomes selected; deselecting
                    // leaves the last id in place until the clear button resets it.
                    @Override
                    public void onLabelSelectChange(TextView textView, Object data, boolean select, int position) {
                        if (select) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelStyleId = dataBean.getId();
                            labelStylePostion = position;
                        }
                    }
                });//设置监听
                // Same handling for the certification labels, writing labelAuthenticationId and
                // its position.
                label_work_authentication.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView textView, Object data, boolean select, int position) {
                        if (select) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelAuthenticationId = dataBean.getId();
                            labelAuthenticationPostion = position;
                        }
                    }
                });//设置监听
                // Each call gives the view its own listener, and the id switch in popuSetOnClick
                // picks the action.
                popuSetOnClick(tevCarLifePwChangeCity);
                popuSetOnClick(imvCarLifePwChangeCity);
                popuSetOnClick(layout_chancke_mine_address);
                popuSetOnClick(layoutPwBack);
                popuSetOnClick(rlPwCarLifeShopRegion);
                popuSetOnClick(rlPwCarLifeShopDefaultSort);
                popuSetOnClick(rlPwCarLifeShopScreen);
                popuSetOnClick(tevDefaultSort);
                popuSetOnClick(tevNearbyDefault_sort);
                popuSetOnClick(tevEvaluateMaxDefaultSort);
                popuSetOnClick(tevBuyMaxDefaultSort);
                popuSetOnClick(tevCarLifeScreenClose);
                popuSetOnClick(tevCarLifeScreenYes);
                popuSetOnClick(tevChanckeMineAddress);
                popuSetOnClick(imvChanckeMineAddress);
            }

            @Override
            protected void initWindow() {
                // Keeps the base window setup and then adds the dismiss handling.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // However the popup closes (outside tap, a tab tapped twice, a sort pick,
                        // confirm), all panel flags are cleared, so the next opening starts with
                        // whatever onViewClicked sets.
                        isCheckRegion = false;
                        isCheckSort = false;
                        isCheckScreen = false;

                        // Undoes the 0.5 alpha and FLAG_DIM_BEHIND applied in
                        // showBuyOrderPopupWindow; setAttributes is needed because changing the
                        // copy alone does not update the window.
                        WindowManager.LayoutParams attributes = CarLifeEvaluateShopListActivity.this.getWindow().getAttributes();
                        attributes.alpha = 1f;
                        CarLifeEvaluateShopListActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeEvaluateShopListActivity.this.getWindow().setAttributes(attributes);
                    }
                });
            }
        };
    }

    //设置点击事件
    private void popuSetOnClick(View tevYes) {
        // One dispatch by view id for every popup control; a view whose id has no case does
        // nothing. Sort picks and confirm also dismiss the popup, while city, my-location and
        // clear reload the list but leave it open.
        tevYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Back in the popup finishes the whole activity, not just the popup.
                    case R.id.layout_popup_window_back:
                        //返回
                        finish();
                        break;
                    // All four sort options follow one pattern: reset the option colours, record
                    // the code, highlight the picked option, copy its text to both the popup tab
                    // and the activity tab, reload page 1 and close the popup.
                    case R.id.tev_default_sort://默认sort
                        initDefaultSortBtn();
                        mSort="";
                        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));

                        tevPwCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());

                        // Page 1, so getCarLifeShopSuccess replaces the rows instead of appending
                        // the new order to the old one.
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        // Dismissing fires the dismiss listener, which clears the flags and undoes
                        // the window dim.
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_nearby_default_sort:
                        initDefaultSortBtn();
                        // The request sends "1" as the sort value; "2" and "3" below work the same
                        // way.
                        mSort="1";
                        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorYellowB));

                        tevPwCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());

                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_evaluate_max_default_sort:
                        initDefaultSortBtn();
                        mSort="2";
                        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));

                        tevPwCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());

                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_buy_max_default_sort:
                        initDefaultSortBtn();
                        mSort="3";
                        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());

                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    // Opens the city picker; its answer comes back in onActivityResult under
                    // request code 4021, which must match the case there.
                    case R.id.tev_car_life_pw_change_city:
                    case R.id.imv_car_life_pw_change_city:
                        //选择城市
                        Intent intent = new Intent(CarLifeEvaluateShopListActivity.this, CityPickerActivity.class);
                        intent.putExtra("joinActivity", "CarLifeConsumptionListActivity");
                        startActivityForResult(intent, 4021);
                        break;
                    // Uses the text shown in tevCarLifeMineCity as the city filter. mCity is
                    // cleared first, so an empty text leaves no city filter and the city line
                    // shows car_life_address_ing.
                    case R.id.layout_chancke_mine_address:
                    case R.id.tev_chancke_mine_address:
                    case R.id.imv_chancke_mine_address:
                        //选择我的位置
                        mCity = "";
                        if (!TextUtils.isEmpty(tevCarLifeMineCity.getText().toString())) {
                            tevCarLifePwCity.setText(tevCarLifeMineCity.getText().toString());
                            mCity = tevCarLifeMineCity.getText().toString();

                        } else {
                            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
                        }
                        // Reloads from page 1 with the new city while the popup stays open.
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;

                    // Clears both label filters and their selections and reloads, keeping the
                    // popup open. The saved positions stay as they were but are not reapplied,
                    // because the ids are now empty.
                    case R.id.tev_car_life_screen_close://条件筛选-关闭
                        labelStyleId = "";
                        labelAuthenticationId = "";
                        label_work_style.clearAllSelect();
                        label_work_authentication.clearAllSelect();
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    // The select listeners have already written labelStyleId and
                    // labelAuthenticationId, so confirming only resets the page, reloads and
                    // closes the popup.
                    case R.id.tev_car_life_screen_yes://条件筛选-确定
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;

                    // Inside the popup, tapping the tab whose panel is open closes the popup;
                    // tapping another tab makes its panel the only checked one, and initBtnView
                    // redraws.
                    case R.id.rl_popup_window_car_life_shop_region:
                        if (isCheckRegion) {
                            //点击收起
                            regionPopupWindow.getPopupWindow().dismiss();
                        } else {
                            isCheckRegion = true;
                            isCheckSort = false;
                            isCheckScreen = false;
                            initBtnView();
                        }
                        break;
                    case R.id.rl_popup_window_car_life_shop_default_sort:
                        if (isCheckSort) {
                            //点击收起
                            regionPopupWindow.getPopupWindow().dismiss();
                        } else {
                            isCheckSort = true;
                            isCheckRegion = false;
                            isCheckScreen = false;
                            initBtnView();
                        }
                        break;
                    case R.id.rl_popup_window_car_life_shop_screen:
                        if (isCheckScreen) {
                            //点击收起
                            regionPopupWindow.getPopupWindow().dismiss();
                        } else {
                            isCheckScreen = true;
                            isCheckSort = false;
                            isCheckRegion = false;
                            initBtnView();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only request code 4021 with RESULT_CODE_CITY is handled. An empty "city" extra leaves the
     * filter unchanged; a city that is set becomes mCity, is shown on the popup's city line, and
     * the list reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "requestCode=" + requestCode + "resultCode" + resultCode);
        switch (requestCode) {
            case 4021:
                if (resultCode == CityPickerActivity.RESULT_CODE_CITY) {
                    String city = data.getStringExtra("city");
                    if (!TextUtils.isEmpty(city)) {
                        mCity = city;
                        tevCarLifePwCity.setText(city);
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                    }
                }
                break;
        }
    }

    /**
     * Sets all four sort options back to the inactive colour before one of them is highlighted.
     */
    private void initDefaultSortBtn() {
        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
    }

    /**
     * Redraws the popup from the flags just set by onViewClicked, then shows it at the top of the
     * activity window, centred; viewCarLifeShop only supplies the window to attach to. Focusable
     * plus outside-touchable lets a tap outside close it.
     */
    private void showBuyOrderPopupWindow() {
        initBtnView();
        PopupWindow popupWindow = regionPopupWindow.getPopupWindow();
        // popWindow弹窗动画
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        // 设置popupWindow的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        //设置触摸popupWindow外围取消
        popupWindow.setOutsideTouchable(true);
        // 设置popupWindow可点击
        popupWindow.setFocusable(true);
        // 窗口显示，基于根Activity的窗口
        popupWindow.showAtLocation(viewCarLifeShop, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置背景半透明
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity behind the popup; the dismiss listener sets alpha back to 1 and clears
        // the flag.
        attributes.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    //获取我的车辆信息
    public void iniMineCar() {
        // 判断网络状态
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Fetches the user's car; getMineCarSuccess stores its name and id. When offline it
            // only shows a toast.
            url = "http://api.example:2202/hdCar/getMyCar";
            // 请求参数
            bodyParams.clear();
            // Same request shape as every request in this class: the plain parameters go into
            // bodyParams, become JSON and are AES-encrypted, then bodyParams is cleared and sent
            // with one "data" entry. url and bodyParams are shared by all requests, which is why
            // each request clears the map first.
            bodyParams.put("userId", mineApplication.getUserId_2());//车主id

            // 转成json
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            // 加密
            String dataEncrypt = null;

            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // 添加到参数的map
                bodyParams.clear();
                // The map now holds only the encrypted string; the plain parameters are no longer
                // in it.
                bodyParams.put("data", dataEncrypt);
                // 开始网络
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent, with
                // nothing shown to the user.
                e.printStackTrace();
            }
        } else {
            // Offline only shows a toast; the car fields in mineApplication keep their earlier
            // values.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 搜索门店
     */
    private void getCarLifeList(String searchName, String city, String shopTrade, String tags) {
        // 判断网络状态
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // 门店列表接口
            url = "http://api.example:2202/hdMaintain/getShopList";
            // 请求参数
            bodyParams.clear();
            // Sends one page of shops for the given filters. Every caller in this class passes an
            // empty searchName, the current mCity, labelStyleId as shopTrade and
            // labelAuthenticationId as tags.
            bodyParams.put("userId", mineApplication.getUserId_2());//车主id
            // currentPage is sent as it stands; callers that want a fresh list set it to 1 first.
            bodyParams.put("currentPage", currentPage + "");//页码
            // Fixed page size of 20 rows.
            bodyParams.put("showCount", "20");//每页条数
            bodyParams.put("name", searchName);//门店名
            bodyParams.put("city", city);//城市
            // Null or empty filters are sent as "", so the JSON always contains these keys.
            if (TextUtils.isEmpty(tags)) {
                bodyParams.put("tags", "");//标签
            } else {
                bodyParams.put("tags", tags);//标签
            }
            if (TextUtils.isEmpty(shopTrade)) {
                bodyParams.put("shopTrade", "");//行业
            } else {
                bodyParams.put("shopTrade", shopTrade);//行业
            }
            // Coordinates come from mineApplication and, like the filters, become "" when missing.
            if (TextUtils.isEmpty(mineApplication.getLongitude())) {
                bodyParams.put("longitude", "");//经度
            } else {
                bodyParams.put("longitude", mineApplication.getLongitude());//经度
            }
            if (TextUtils.isEmpty(mineApplication.getLatitude())) {
                bodyParams.put("latitude", "");//纬度
            } else {
                bodyParams.put("latitude", mineApplication.getLatitude());//纬度
            }
            // mSort is read from the field rather than passed in, so a sort pick applies to every
            // later request, load-more included.
            bodyParams.put("sort", mSort);//排序

            // 转成json
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            // 加密
            String dataEncrypt = null;

            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // 添加到参数的map
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 开始网络
                presenter.getCarLifeShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // No request was sent, so the refresh or load-more indicator that isRefresh says is
            // running is stopped here.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Requests the label list with industry "1" and an empty type. Its only caller is the first
     * shop-list success, and the result builds both label maps.
     */
    private void getCarLifeIndustryList() {
        // 判断网络状态
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // 行业标签接口
            url = "http://api.example:2202/hdMaintain/getIndustryList";
            // 请求参数
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());//车主id
            // Fixed industry value; only the user id varies between calls.
            bodyParams.put("industry", "1");//行业ID
            bodyParams.put("type", "");//门店类型

            // 转成json
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            // 加密
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // 添加到参数的map
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 开始网络
                presenter.getCarLifeShopIndustryList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        // The isShown checks keep start and stop from running twice when calls overlap.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty: this screen takes no action on the generic client callbacks.
     */
    @Override
    public void clientSuccess(String data) {

    }

    @Override
    public void clientError(String permission) {

    }

    /**
     * Handles each page of shops. The header card is filled from the first row only while
     * chanckeTitleBean is still null. A non-empty page replaces the rows when currentPage is 1 and
     * is appended otherwise; an empty page with pageNum 1 shows the no-data text, and an empty
     * later page shows a no-more-data toast.
     */
    @Override
    public void getCarLifeShopSuccess(CarLifeShopTitleBean uniteBean) {
        // A null or empty list leaves the header unchanged, and the next non-empty page gets
        // another chance to fill it.
        if (chanckeTitleBean == null && uniteBean.getData().getList() != null && uniteBean.getData().getList().size() > 0) {
            chanckeTitleBean = uniteBean.getData().getList().get(0);
            //加载门店图标
            Glide.with(this).load(chanckeTitleBean.getDoorPhoto()).into(imvCarLifeShopConsumptionTitleImg);
            tevCarLifeShopConsumptionTitleName.setText(chanckeTitleBean.getFullname());
            tev_chacke_item_name.setText(chanckeTitleBean.getFullname());

            tevCarLifeShopConsumptionTitleScore.setText(chanckeTitleBean.getScore());

            tevCarLifeShopConsumptionTitleOrder.setText(chanckeTitleBean.getOrderCount());
            tevCarLifeShopConsumptionTitleCloseOrder.setText(chanckeTitleBean.getOrderCancelCount());
            tevCarLifeShopConsumptionTitleAddress.setText(chanckeTitleBean.getAddress());
            tevCarLifeShopConsumptionTitleAddressKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), chanckeTitleBean.getDistance()));
            //检查总数
            if (TextUtils.isEmpty(chanckeTitleBean.getFreecheckitems())) {
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), "0"));
            } else {
                int length = chanckeTitleBean.getFreecheckitems().split(",").length;
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), length + ""));
            }
        }
        // The whole list update, including finishing the indicator, runs only when tevNoData is
        // bound.
        if (tevNoData != null) {
            if (uniteBean.getData().getList() != null && uniteBean.getData().getList().size() > 0) {
                // Example: after a filter change currentPage is 1, so the old rows are dropped; a
                // load-more after page 1 arrives with currentPage 2, and its rows are appended.
                if (currentPage == 1) {
                    shopTitleBeans.clear();
                    shopTitleAdapter.clearData();
                }
                // The next page comes from the server's pageNum, not from counting: pageNum 1
                // gives 2 and pageNum 2 gives 3, so load-more asks for the following page.
                currentPage = uniteBean.getData().getPageNum() + 1;
                shopTitleBeans.addAll(uniteBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + uniteBean.getData().getList().toString());
                // The adapter is emptied and given the whole accumulated list each time, not just
                // the new rows, so it always matches shopTitleBeans.
                shopTitleAdapter.clearData();
                shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
                tevNoData.setVisibility(View.GONE);
            } else if (uniteBean.getData().getList() == null || uniteBean.getData().getList().size() == 0) {
                // pageNum 1 with no rows means the filters match nothing. For later pages the
                // existing rows stay and only the toast appears.
                if (uniteBean.getData().getPageNum() == 1) {
                    shopTitleAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }

            HandlerMessage.getInstance();
            // 1000 ms after the response, isRefrenshClicken is set back to true on the main
            // handler.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }

        // The label fetch happens on the first response, even an empty one or one that skipped the
        // list update, and never on later pages.
        if (isFirst) {
            isFirst = false;
            //标签数据只调用一次
            getCarLifeIndustryList();
        }
    }

    @Override
    public void getCarLifeShopError(String permission) {
        // Stops whichever indicator isRefresh says is running before reporting the error message.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        errorTake(permission);
    }


    /**
     * Rebuilds both label lists and maps from scratch. Type 1 entries become work-type labels and
     * trade names; every other type becomes certification labels and tag names, so an unknown type
     * ends up in the second group. The label views themselves are redrawn only the next time
     * initBtnView runs.
     */
    @Override
    public void getCarLifeShopIndustrySuccess(CarShopListTableBean carShopListTableBean) {
        mLabelOne.clear();
        mLabelTwo.clear();
        tradeMap.clear();
        tagsMap.clear();
        // getData() is iterated directly; an empty list just leaves the lists and maps cleared.
        List<CarShopListTableBean.DataBean> data = carShopListTableBean.getData();
        for (int i = 0; i < data.size(); i++) {
            CarShopListTableBean.DataBean dataBean = data.get(i);
            if (dataBean.getType() == 1) {
                //工种类别的标签
                mLabelOne.add(dataBean);
                tradeMap.put(dataBean.getId(), dataBean.getName());
            } else {
                //技能认证的标签
                mLabelTwo.add(dataBean);
                tagsMap.put(dataBean.getId(), dataBean.getName());
            }
        }

        // The header's trade and tag rows can only be drawn now that the maps hold names.
        if (chanckeTitleBean != null) {
            initChangeShop(chanckeTitleBean);
        }
    }

    @Override
    public void getCarLifeShopIndustryError(String permission) {
        errorTake(permission);
    }

    /**
     * Only code 0 with a data object updates the stored car name and id; any other code or a null
     * bean is ignored.
     */
    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {
        if (mineCarBean != null) {
            switch (mineCarBean.getCode()) {
                case 0:
                    if (mineCarBean.getData() != null) {
                        //设置车辆名字
                        mineApplication.setMineCarName(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarId(mineCarBean.getData().getId());
                    }
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String permission) {
    }

    /**
     * "-1" opens the log-out dialog, but only while the activity is not finishing, because a
     * dialog cannot be attached to a finishing activity. Any other value is shown as a toast.
     */
    private void errorTake(String permission) {
        if ("-1".equals(permission)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(permission);
        }
    }


    /**
     * Handles back and the activity's own tab row. Each tab flips its own flag, clears the other
     * two and opens the popup. Tapping a tab whose flag is already true clears all three, so the
     * popup opens showing only its tab row.
     */
    @OnClick({R.id.layout_back, R.id.imv_search_shop, R.id.rl_car_life_shop_region, R.id.rl_car_life_shop_default_sort, R.id.rl_car_life_shop_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_car_life_shop_region:
                if (isCheckRegion) {
                    //点击收起
                    isCheckRegion = false;
                } else {
                    isCheckRegion = true;
                }
                isCheckSort = false;
                isCheckScreen = false;
                showBuyOrderPopupWindow();
                break;
            case R.id.rl_car_life_shop_default_sort:
                if (isCheckSort) {
                    //点击收起
                    isCheckSort = false;
                } else {
                    isCheckSort = true;
                }
                isCheckRegion = false;
                isCheckScreen = false;
                showBuyOrderPopupWindow();
                break;
            case R.id.rl_car_life_shop_screen:
                if (isCheckScreen) {
                    //点击收起
                    isCheckScreen = false;
                } else {
                    isCheckScreen = true;
                }
                isCheckSort = false;
                isCheckRegion = false;
                showBuyOrderPopupWindow();
                break;
        }
    }

    // 车生活页面列表滑动的监听
    private class CarLifeRecyclerListOnScrollChangeListener implements View.OnScrollChangeListener {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Only adapter position 0 is checked. When it is off-screen or recycled,
            // findViewByPosition returns null and nothing happens.
            View firstItemView = shopTitleLayoutManager.findViewByPosition(0);
            if (firstItemView != null) {
                // While the first row's top is at or below the list's top edge, this branch only
                // writes a log line.
                if (firstItemView.getTop() >= 0) {
                    Log.e("xxxxxxxxxxview", "做隐藏布局操作");
                } else {
                    Log.e("xxxxxxxxxxview", "做显示布局操作");
                    // Once the first row has scrolled up past the top edge, an expanded header is
                    // collapsed to layout_chacke_item_one. Scrolling back down does not expand it
                    // again.
                    if (layout_chacke_item_two.getVisibility() == View.VISIBLE) {
                        layout_chacke_item_two.setVisibility(View.GONE);
                        layout_chacke_item_one.setVisibility(View.VISIBLE);
                        imv_show_chancke_shop.setImageResource(R.mipmap.icon_car_life_chancke_consumption_shop_down);
                    }
                }
            }
        }
    }
}
