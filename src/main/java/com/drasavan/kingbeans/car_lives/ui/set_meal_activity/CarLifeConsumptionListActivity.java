/*
 * Shows a paged list of car-care shops to pick one for a set-meal order, with a header card for
 * the current shop and a popup that filters the list by city, sort order and two label groups.
 * When the intent carries "changeCarLifeShopBean", initData fills the header, triggers a refresh
 * and loads the label catalogue. Without it, initData opens the address list instead.
 * getCarLifeList sends the shared filter fields (currentPage, mCity, mSort, labelStyleId,
 * labelAuthenticationId) through the presenter, and the ICarLifeView callbacks merge each returned
 * page into shopTitleBeans. A chosen shop or date is passed back to the caller through setResult
 * with codes 6003 or 6011.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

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
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopMessageActivity;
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
 * 汽车生活--》店铺列表（消费店铺）
 */
public class CarLifeConsumptionListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeView {

    private static final String TAG = "CarLifeConsumptionListActivity";
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title_one)
    TextView tevTitleOne;
    @BindView(R.id.tev_title_two)
    TextView tevTitleTwo;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView carLifeListRecyclerView;
    @BindView(R.id.rl_car_life_shop_region)
    RelativeLayout rlCarLifeShopRegion;
    @BindView(R.id.tev_car_life_shop_region)
    TextView tevCarLifeShopRegion;
    @BindView(R.id.imv_car_life_shop_region)
    ImageView imvCarLifeShopRegion;
    @BindView(R.id.rl_car_life_shop_default_sort)
    RelativeLayout rlCarLifeShopDefaultSort;
    @BindView(R.id.tev_car_life_shop_default_sort)
    TextView tevCarLifeShopDefaultSort;
    @BindView(R.id.imv_car_life_shop_default_sort)
    ImageView imvCarLifeShopDefaultSort;
    @BindView(R.id.rl_car_life_shop_screen)
    RelativeLayout rlCarLifeShopScreen;
    @BindView(R.id.tev_car_life_shop_screen)
    TextView tevCarLifeShopScreen;
    @BindView(R.id.imv_car_life_shop_screen)
    ImageView imvCarLifeShopScreen;
    @BindView(R.id.view_car_life_shop)
    View viewCarLifeShop;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    @BindView(R.id.imv_search_shop)
    ImageView imvSearchShop;
    /**
     * Container for the selected-shop header; initData makes it visible only when a shop was
     * passed in the intent.
     */
    @BindView(R.id.layout_chacke_item)
    LinearLayout layout_chacke_item;
    @BindView(R.id.imv_car_life_shop_consumption_title_img)
    ImageView imvCarLifeShopConsumptionTitleImg;
    @BindView(R.id.tev_car_life_shop_consumption_title_name)
    TextView tevCarLifeShopConsumptionTitleName;
    @BindView(R.id.tev_car_life_shop_consumption_title_score)
    TextView tevCarLifeShopConsumptionTitleScore;
    @BindView(R.id.tev_car_life_shop_consumption_title_order)
    TextView tevCarLifeShopConsumptionTitleOrder;
    @BindView(R.id.tev_car_life_shop_consumption_title_close_order)
    TextView tevCarLifeShopConsumptionTitleCloseOrder;
    @BindView(R.id.tev_car_life_shop_consumption_title_address)
    TextView tevCarLifeShopConsumptionTitleAddress;
    @BindView(R.id.tev_car_life_shop_consumption_title_address_km)
    TextView tevCarLifeShopConsumptionTitleAddressKm;
    @BindView(R.id.tev_car_life_shop_consumption_title_inspect)
    TextView tevCarLifeShopConsumptionTitleInspect;
    @BindView(R.id.imv_car_life_shop_consumption_title_inspect)
    ImageView imvCarLifeShopConsumptionTitleInspect;
    @BindView(R.id.layout_car_life_shop_consumption_title_name)
    LinearLayout layoutCarLifeShopConsumptionTitleName;
    /**
     * Panels one and two are alternate views of the header; imv_show_chancke_shop swaps them, and
     * scrolling the list past its first row collapses panel two back to panel one.
     */
    @BindView(R.id.layout_chacke_item_one)
    LinearLayout layout_chacke_item_one;
    @BindView(R.id.layout_chacke_item_two)
    LinearLayout layout_chacke_item_two;
    @BindView(R.id.imv_show_chancke_shop)
    ImageView imv_show_chancke_shop;
    @BindView(R.id.rv_consumption_list_shop_trade)
    RecyclerView rv_consumption_list_shop_trade;
    @BindView(R.id.rl_consumption_list_tags)
    RecyclerView rl_consumption_list_tags;
    @BindView(R.id.tev_chacke_item_name)
    TextView tev_chacke_item_name;
    private LinearLayoutManager tradeLayoutManager;
    private ShopTradeListAdapter tradeListAdapter;
    private ShopTagsAdapter tagsAdapter;
    /**
     * Maps an industry entry id to its display name for entries whose type is 1;
     * getCarLifeShopIndustrySuccess fills it, and initChangeShop uses it to turn a shop's
     * comma-separated shopTrade ids into names.
     */
    private Map<String,String> tradeMap;
    /**
     * Same id-to-name lookup for every industry entry whose type is not 1, used to resolve a
     * shop's comma-separated tags.
     */
    private Map<String,String> tagsMap;
    private LinearLayoutManager tagsLayoutManager;

    /**
     * The single popup that holds three sections (region, sort, screen); initBtnView decides which
     * section is expanded from the isCheck flags.
     */
    private CommonPopupWindow regionPopupWindow;
    private RelativeLayout layoutPwBack;
    private TextView tev_popup_window_title;
    private View layoutCarLifeShopRegion;
    private RelativeLayout rlPwCarLifeShopRegion;
    private TextView tevPwCarLifeShopRegion;
    private ImageView imvPwCarLifeShopRegion;
    private TextView tevCarLifePwChangeCity;
    private ImageView imvCarLifePwChangeCity;
    private TextView tevCarLifePwCity;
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
    private LabelsView label_work_style;
    private LabelsView label_work_authentication;
    private TextView tevCarLifeScreenClose;
    private TextView tevCarLifeScreenYes;
    private TextView tevChanckeMineAddress;
    private ImageView imvChanckeMineAddress;
    private TextView tevCarLifeMineCity;
    /**
     * Id of the label picked in label_work_style, or "" for none; getCarLifeList sends it as the
     * shopTrade filter. labelStylePostion records its position so initBtnView can show the
     * selection again.
     */
    private String labelStyleId = "";
    private int labelStylePostion = 0;
    /**
     * Id of the label picked in label_work_authentication, or "" for none; getCarLifeList sends it
     * as the tags filter.
     */
    private String labelAuthenticationId = "";
    private int labelAuthenticationPostion = 0;
    private ImageView imvPwSearchShop;
    /**
     * Type-1 industry entries shown in label_work_style; mLabelTwo holds every other entry, shown
     * in label_work_authentication.
     */
    private ArrayList<CarShopListTableBean.DataBean> mLabelOne = new ArrayList<>();
    private ArrayList<CarShopListTableBean.DataBean> mLabelTwo = new ArrayList<>();
    /**
     * Sort code sent with every list request: "" for the default item, "1", "2" or "3" for the
     * other three sort items in the popup.
     */
    private String mSort = "";
    /**
     * City filter for list requests; "" means no city is sent as a filter, which is also what the
     * "my address" item sets when no located city text is available.
     */
    private String mCity = "";
    private LinearLayout layout_consumption_title;
    private CarLifeConsumptionListAdapter shopTitleAdapter;
    /**
     * All shops loaded so far across pages; item clicks index into it, so it must stay in the same
     * order as the adapter's rows.
     */
    private List<CarLifeShopTitleBean.DataBean.ListBean> shopTitleBeans;
    private LinearLayoutManager shopTitleLayoutManager;
    /**
     * Page number for the next list request: onRefresh and the city result set it to 1, and each
     * non-empty response sets it to the returned page plus one.
     */
    private int currentPage;
    /**
     * True when the pending list request is a refresh rather than a load-more; the success and
     * error callbacks use it to pick finishRefresh or finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * The three isCheck flags record which popup section is expanded; every handler that sets one
     * clears the other two, and dismissing the popup clears all three.
     */
    private boolean isCheckSort;
    private boolean isCheckScreen;
    private boolean isCheckRegion;
    private LinearLayout layout_chancke_mine_address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_consumption_list);
        // Views must be bound before initViews and initData, since both dereference the bound
        // fields straight away.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The adapter and the two lookup maps must exist before any request is sent, because the
        // success callbacks write into them.
        initAdapter();
        // The presenter is assigned here, before the first request below, since getCarLifeList and
        // getCarLifeIndustryList both call it.
        presenter = initPresenter();
        //选中了店铺时显示店铺信息并刷新列表
        if (getIntent().getSerializableExtra("changeCarLifeShopBean") != null) {
            // A shop passed in from the order page fills the header right away, with the same
            // bindings getCarLifeShopSuccess uses for the first list item.
            layout_chacke_item.setVisibility(View.VISIBLE);
            chanckeTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) getIntent().getSerializableExtra("changeCarLifeShopBean");
            Glide.with(CarLifeConsumptionListActivity.this)
                    .load(chanckeTitleBean.getDoorPhoto())
                    .into(imvCarLifeShopConsumptionTitleImg);
            tevCarLifeShopConsumptionTitleName.setText(chanckeTitleBean.getFullname());
            tev_chacke_item_name.setText(chanckeTitleBean.getFullname());
            tevCarLifeShopConsumptionTitleScore.setText(chanckeTitleBean.getScore());
            tevCarLifeShopConsumptionTitleOrder.setText(chanckeTitleBean.getOrderCount());
            tevCarLifeShopConsumptionTitleCloseOrder.setText(chanckeTitleBean.getOrderCancelCount());
            tevCarLifeShopConsumptionTitleAddress.setText(chanckeTitleBean.getAddress());
            tevCarLifeShopConsumptionTitleAddressKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), chanckeTitleBean.getDistance()));
            // The free-check count is the number of comma-separated entries: "1,2,3" shows 3,
            // while "4," shows 1 because String.split drops trailing empty strings. An empty or
            // null value shows "0".
            if (TextUtils.isEmpty(chanckeTitleBean.getFreecheckitems())) {
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), "0"));
            } else {
                int length = chanckeTitleBean.getFreecheckitems().split(",").length;
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), length + ""));
            }


            //模拟一次刷新
            refreshLayout.autoRefresh(0);
            // Loads the label catalogue; its success handler fills tradeMap and tagsMap and then
            // calls initChangeShop with this header shop.
            getCarLifeIndustryList();
        } else {//如果没有选中店铺，直接到我的御用地址进行选择
            // With no shop given, the header is hidden and the address list opens at once with
            // request code 6011. A 6011 result is forwarded to the caller in onActivityResult.
            layout_chacke_item.setVisibility(View.GONE);
            Intent intent = new Intent(this, SetMealMineAddressListActivity.class);
            if (getIntent().getSerializableExtra("changeUserBean") != null) {
                intent.putExtra("changeUserBean", getIntent().getSerializableExtra("changeUserBean"));
            }
            startActivityForResult(intent, 6011);
        }
    }

    /**
     * 初始化店铺数据
     */
    private void initChangeShop(CarLifeShopTitleBean.DataBean.ListBean chanckeTitleBean) {
        //获取标签
        if (!TextUtils.isEmpty(chanckeTitleBean.getShopTrade())) {
            // Resolves the header shop's trade ids to names through tradeMap; ids missing from the
            // map or empty after splitting are skipped.
            List<String> titleTradeList = new ArrayList<>();
            String[] split_str = chanckeTitleBean.getShopTrade().split(",");
            // Only the first two trade ids are considered when there are more than two. For
            // example, "3,5,7" looks up only "3" and "5", and if tradeMap lacks "5" a single name
            // is shown.
            if(split_str.length > 2){
                for(int i=0;i<2;i++){
                    String string = split_str[i];
                    if(!TextUtils.isEmpty(string)){
                        if (!TextUtils.isEmpty(tradeMap.get(string))) {
                            titleTradeList.add(tradeMap.get(string));
                        }
                    }
                }
            }else{
                for (String string : split_str) {
                    if(!TextUtils.isEmpty(string)){
                        if (!TextUtils.isEmpty(tradeMap.get(string))) {
                            titleTradeList.add(tradeMap.get(string));
                        }
                    }
                }
            }

            // The horizontal trade strip gets a layout manager and adapter only when at least one
            // name resolved, so a shop with no known trades leaves the RecyclerView without an
            // adapter.
            if (titleTradeList.size() > 0) {
                tradeLayoutManager = new LinearLayoutManager(this);
                tradeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_consumption_list_shop_trade.setLayoutManager(tradeLayoutManager);
                rv_consumption_list_shop_trade.setItemAnimator(new DefaultItemAnimator());
                tradeListAdapter = new ShopTradeListAdapter(this, titleTradeList);
                rv_consumption_list_shop_trade.setAdapter(tradeListAdapter);
            }
        }
        if (!TextUtils.isEmpty(chanckeTitleBean.getTags())) {
            // Unlike the trade ids, every tag id is resolved with no limit, for example "a,,b"
            // looks up "a" and "b" and skips the empty piece.
            List<String> titleTagsList = new ArrayList<>();
            String[] tags_title = chanckeTitleBean.getTags().split(",");
            for (String string : tags_title) {
                if(!TextUtils.isEmpty(string)){
                    if (!TextUtils.isEmpty(tagsMap.get(string))) {
                        titleTagsList.add(tagsMap.get(string));
                    }
                }

            }
            if (titleTagsList.size() > 0) {
                //静态店铺标签
                tagsLayoutManager = new LinearLayoutManager(this);
                tagsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rl_consumption_list_tags.setLayoutManager(tagsLayoutManager);
                rl_consumption_list_tags.setItemAnimator(new DefaultItemAnimator());
                tagsAdapter = new ShopTagsAdapter(this, titleTagsList);
                rl_consumption_list_tags.setAdapter(tagsAdapter);
            }

        }


    }

    private void initAdapter() {
        // These map objects are never replaced later; getCarLifeShopIndustrySuccess clears and
        // refills them in place, and the same objects are handed to the adapter on every
        // addAllData call.
        tradeMap = new HashMap<>();
        tagsMap = new HashMap<>();
        //列表适配器
        shopTitleBeans = new ArrayList<>();
        shopTitleLayoutManager = new LinearLayoutManager(this);
        shopTitleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carLifeListRecyclerView.setLayoutManager(shopTitleLayoutManager);
        carLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shopTitleAdapter = new CarLifeConsumptionListAdapter(this);
        carLifeListRecyclerView.setAdapter(shopTitleAdapter);
        shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
        // One listener serves every clickable view in a row; the view id decides whether to open
        // the shop details or return the shop as the order choice.
        shopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                final CarLifeShopTitleBean.DataBean.ListBean carLifeShopBean = shopTitleBeans.get(position);
                switch (view.getId()) {
                    case R.id.layout_car_life_shop_title_name:
                        //店铺详情
                        Intent intent = new Intent(CarLifeConsumptionListActivity.this, CarLifeEvaluateShopMessageActivity.class);
                        intent.putExtra("carLifeShopTitleBean", carLifeShopBean);
                        // Opened for a result so that a shop picked inside the details screen
                        // (result 6003) can be forwarded to the caller in onActivityResult.
                        startActivityForResult(intent, 6003);
                        break;
                    // Any other view in the row selects the shop at once: the result carries the
                    // bean under "carLifeShopTitleBean" with code 6003 and this screen closes.
                    default:
                        //返回订单页面
                        Intent intent_order = new Intent(CarLifeConsumptionListActivity.this, CarLifeSetMealOrderActivity.class);
                        intent_order.putExtra("carLifeShopTitleBean", carLifeShopBean);
                        CarLifeConsumptionListActivity.this.setResult(6003, intent_order);
                        CarLifeConsumptionListActivity.this.finish();
                        break;
                }
            }
        });
        // 刷新与加载监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                isRefresh = false;
                isRefrenshClicken = false;
                // Load-more keeps currentPage as the last success left it, so it asks for the page
                // after the last one received; the empty name means no name filter.
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh always starts again from page 1; getCarLifeShopSuccess clears the
                // accumulated list when page 1 comes back.
                currentPage = 1;
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }
        });
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Pan mode moves the window up for the keyboard rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initPopupWindow();

        //店铺信息详情
        layoutCarLifeShopConsumptionTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header can be tapped before any shop is known when the screen opened without
                // one, hence the null check.
                if (chanckeTitleBean != null) {
                    Intent intent_shop = new Intent(CarLifeConsumptionListActivity.this, CarLifeEvaluateShopMessageActivity.class);
                    intent_shop.putExtra("carLifeShopTitleBean", chanckeTitleBean);
                    CarLifeConsumptionListActivity.this.startActivity(intent_shop);
                }
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // never collapses on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            carLifeListRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    View viewByPosition = shopTitleLayoutManager.findViewByPosition(0);
                    if (viewByPosition != null) {
                            // findViewByPosition returns null once the first row is recycled off
                            // screen, and then nothing happens. While the first row sits partly
                            // above the top (getTop() below 0), an expanded panel two collapses
                            // back to panel one.
                            if(viewByPosition.getTop() >= 0){
                                Log.e("xxxxxxxxxxview","做隐藏布局操作");
                            }else {
                                Log.e("xxxxxxxxxxview","做显示布局操作");
                                //展示布局，隐藏二布局
                                if (layout_chacke_item_two.getVisibility() == View.VISIBLE) {
                                    layout_chacke_item_two.setVisibility(View.GONE);
                                    layout_chacke_item_one.setVisibility(View.VISIBLE);
                                    imv_show_chancke_shop.setImageResource(R.mipmap.icon_car_life_chancke_consumption_shop_down);
                                }
                            }

                    }
                }
            });
        }
        imv_show_chancke_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the two header panels and flips the arrow icon to match the panel now
                // showing.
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

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Passes this activity as both the context and the ICarLifeView that receives the
        // callbacks.
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Redraws the popup from the current state: city text, one expanded section chosen from the
     * isCheck flags, and restored label selections.
     */
    private void initBtnView() {
        if (!TextUtils.isEmpty(mineApplication.getAddress())) {
            tevCarLifePwCity.setText(mineApplication.getAddress());
        } else {
            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
        }

        // Everything is reset to collapsed and unhighlighted first, so at most one section is open
        // afterwards; when all three flags are false the popup shows no section.
        layoutCarLifeShopRegion.setVisibility(View.GONE);
        layoutCarLifeShopDefaultSort.setVisibility(View.GONE);
        layoutCarLifeShopScreen.setVisibility(View.GONE);

        tevPwCarLifeShopRegion.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopRegion.setImageResource(R.mipmap.icon_black_down);

        tevPwCarLifeShopDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopDefaultSort.setImageResource(R.mipmap.icon_black_down);

        tevPwCarLifeShopScreen.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopScreen.setImageResource(R.mipmap.icon_screen_off);
        // The else-if chain means region wins over sort and sort over screen if more than one flag
        // were true.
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

        // A selection is restored only when an id is stored; after a deselect the position is
        // reset to 0, but the empty id keeps label 0 from being reselected.
        if(!TextUtils.isEmpty(labelStyleId)){
            label_work_style.setSelects(labelStylePostion);
        }
        if(!TextUtils.isEmpty(labelAuthenticationId)){
            label_work_authentication.setSelects(labelAuthenticationPostion);
        }
    }

    private void initPopupWindow() {
        // The popup is built once, full width and wrap-content height. The views it finds are
        // stored in activity fields that initBtnView and popuSetOnClick use later.
        regionPopupWindow = new CommonPopupWindow(this, R.layout.popup_window_car_life_shop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                layoutPwBack = contentView.findViewById(R.id.layout_popup_window_back);
                layout_consumption_title = contentView.findViewById(R.id.layout_consumption_title);
                layout_consumption_title.setVisibility(View.VISIBLE);
                imvPwSearchShop = contentView.findViewById(R.id.imv_popup_window_search_shop);
                tev_popup_window_title = contentView.findViewById(R.id.tev_popup_window_title);
                tev_popup_window_title.setVisibility(View.INVISIBLE);
                layoutCarLifeShopRegion = contentView.findViewById(R.id.layout_car_life_shop_region);
                rlPwCarLifeShopRegion = contentView.findViewById(R.id.rl_popup_window_car_life_shop_region);
                tevPwCarLifeShopRegion = contentView.findViewById(R.id.tev_popup_window_car_life_shop_region);
                imvPwCarLifeShopRegion = contentView.findViewById(R.id.imv_popup_window_car_life_shop_region);
                tevCarLifePwChangeCity = contentView.findViewById(R.id.tev_car_life_pw_change_city);
                imvCarLifePwChangeCity = contentView.findViewById(R.id.imv_car_life_pw_change_city);
                tevCarLifePwCity = contentView.findViewById(R.id.tev_car_life_pw_city);
                layout_chancke_mine_address = contentView.findViewById(R.id.layout_chancke_mine_address);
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
                // Both city texts start from the application's address, or from the locating
                // placeholder string when that is empty. popuSetOnClick compares against that
                // placeholder to tell a real city from none.
                if (!TextUtils.isEmpty(mineApplication.getAddress())) {
                    tevCarLifeMineCity.setText(mineApplication.getAddress());//默认使用城市定位城市
                    tevCarLifePwCity.setText(mineApplication.getAddress());
                } else {
                    tevCarLifeMineCity.setText(getResources().getString(R.string.car_life_address_ing));//默认使用城市定位城市
                    tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
                }
                /*************店铺性质、功能*************/
                label_work_style = contentView.findViewById(R.id.label_work_style);
                label_work_authentication = contentView.findViewById(R.id.label_work_authentication);

            }

            @Override
            protected void initEvent() {
                // Keeps labelStyleId and labelStylePostion in step with the style labels; the id
                // comes from the bound CarShopListTableBean.DataBean.
                label_work_style.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            CarShopListTableBean.DataBean carShopListTableBean = (CarShopListTableBean.DataBean) data;
                            labelStyleId = carShopListTableBean.getId();
                            labelStylePostion = position;
                        }else if(!isSelect){
                            // A deselect clears the stored id only if it is the stored label. For
                            // example, with label 2 stored, deselecting label 2 resets the id to
                            // "" and the position to 0, while deselecting label 1 changes nothing.
                            if(labelStylePostion == position){
                                labelStyleId = "";
                                labelStylePostion = 0;
                            }
                        }

                    }
                });
                label_work_authentication.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            CarShopListTableBean.DataBean carShopListTableBean = (CarShopListTableBean.DataBean) data;
                            labelAuthenticationId = carShopListTableBean.getId();
                            labelAuthenticationPostion = position;
                        }else if(!isSelect){
                            if(labelAuthenticationPostion == position){
                                labelAuthenticationId = "";
                                labelAuthenticationPostion = 0;
                            }
                        }

                    }
                });

                //设置点击事件
                popuSetOnClick(tevCarLifePwChangeCity);
                // Each of these views, including tevCarLifePwChangeCity just above, gets the same
                // listener, which dispatches on the view id in popuSetOnClick.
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
                super.initWindow();
                // Closing the popup by any route clears the section flags and restores the window
                // alpha and dim that showBuyOrderPopupWindow changed, so the next opening starts
                // from what onViewClicked sets.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        isCheckRegion = false;
                        isCheckSort = false;
                        isCheckScreen = false;
                        WindowManager.LayoutParams params = CarLifeConsumptionListActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        CarLifeConsumptionListActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeConsumptionListActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * The shop shown in the header: taken from the intent extra, or else from the first item of
     * the first non-empty list response; once set it is not replaced.
     */
    private CarLifeShopTitleBean.DataBean.ListBean chanckeTitleBean;
    /**
     * Gives a popup view a click handler that switches on the tapped view's id, so one handler
     * covers the back button, the four sort items, city and address choices, the screen buttons
     * and the three section tabs.
     */
    private void popuSetOnClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.layout_popup_window_back:
                        CarLifeConsumptionListActivity.this.finish();
                        break;
                    case R.id.tev_default_sort:
                        // Each sort item works the same way: reset all four colours, set mSort,
                        // highlight the tapped item, copy its text to the popup and page headers,
                        // then autoRefresh, whose listener resets the page to 1 and reloads with
                        // the new sort.
                        initDefaultSortBtn();
                        mSort = "";
                        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());
                        refreshLayout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_nearby_default_sort:
                        initDefaultSortBtn();
                        // The codes "1", "2" and "3" are the only sort values this screen sends
                        // besides "".
                        mSort = "1";
                        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());
                        refreshLayout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_evaluate_max_default_sort:
                        initDefaultSortBtn();
                        mSort = "2";
                        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());
                        refreshLayout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_buy_max_default_sort:
                        initDefaultSortBtn();
                        mSort = "3";
                        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());
                        refreshLayout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_car_life_pw_change_city:
                    case R.id.imv_car_life_pw_change_city:
                        //更换城市
                        Intent intent4 = new Intent(CarLifeConsumptionListActivity.this, CityPickerActivity.class);
                        // The picker is told which screen opened it and replies under request code
                        // 4021, which onActivityResult handles.
                        intent4.putExtra("joinActivity", "CarLifeConsumptionListActivity");
                        CarLifeConsumptionListActivity.this.startActivityForResult(intent4, 4021);
                        break;
                    case R.id.layout_chancke_mine_address:
                    case R.id.tev_chancke_mine_address:
                    case R.id.imv_chancke_mine_address:
                        // mCity stays "" unless the located-city text is real, meaning non-empty
                        // and not the locating placeholder; in that case the popup city label and
                        // the filter both take that text.
                        mCity = "";//我的默认地址传空
                        if (!TextUtils.isEmpty(tevCarLifeMineCity.getText().toString())
                                && !getResources().getString(R.string.car_life_address_ing).equals(tevCarLifeMineCity.getText().toString())) {
                            tevCarLifePwCity.setText(tevCarLifeMineCity.getText().toString());
                            mCity = tevCarLifeMineCity.getText().toString();
                        } else {
                            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
                        }
                        refreshLayout.autoRefresh(0);
                        break;
                    case R.id.tev_car_life_screen_close:
                        // Clears both label filters and their on-screen selections and reloads,
                        // while leaving the popup open; the stored positions are not reset here.
                        labelStyleId = "";
                        labelAuthenticationId = "";
                        label_work_style.clearAllSelect();
                        label_work_authentication.clearAllSelect();
                        refreshLayout.autoRefresh(0);
                        break;
                    case R.id.tev_car_life_screen_yes:
                        // Confirming only reloads and closes the popup, because the label
                        // listeners have already stored the chosen ids.
                        refreshLayout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.rl_popup_window_car_life_shop_region:
                        // Tapping the tab of the section already open closes the popup; tapping
                        // another tab switches the expanded section in place.
                        if (isCheckRegion) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles three request codes: 4021 for the city picker, 6003 for shop details, and 6011
        // for the address list.
        LogManager.i(TAG, "requestCode=" + requestCode + "resultCode" + resultCode);
        switch (requestCode) {
            case 4021://切换城市回调
                // Only a picker result with a non-empty city applies. It reloads page 1 directly
                // rather than through autoRefresh, and sets isRefresh so the success callback
                // finishes the refresh state and scrolls to the top.
                if (resultCode == CityPickerActivity.RESULT_CODE_CITY) {
                    String city = data.getStringExtra("city");
                    if (!TextUtils.isEmpty(city)) {
                        mCity = city;
                        tevCarLifePwCity.setText(city);
                        isRefresh = true;
                        isRefrenshClicken = false;
                        currentPage = 1;
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                    }
                }
                break;
            case 6003:
                // A shop chosen inside the details screen is passed straight on to the caller
                // under code 6003, and this screen closes.
                if (resultCode == 6003) {
                    //选择店铺后返回订单页面
                    Intent intent = new Intent(this, CarLifeSetMealOrderActivity.class);
                    intent.putExtra("carLifeShopTitleBean", data.getSerializableExtra("carLifeShopTitleBean"));
                    setResult(6003, intent);
                    finish();
                }
                break;
            case 6011:
                // A date coming back from the address list is forwarded under code 6011 as
                // "changeDate", and this screen closes. This is the exit path when the screen
                // opened without a shop.
                if (resultCode == 6011) {
                    Intent intent = new Intent(this, CarLifeSetMealOrderActivity.class);
                    intent.putExtra("changeDate", data.getSerializableExtra("changeDate"));
                    setResult(6011, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initDefaultSortBtn() {
        // Resets all four sort items to the normal colour before the tapped one is highlighted.
        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
    }

    private void showBuyOrderPopupWindow() {//弹出筛选popupWindow
        // initBtnView runs first so the popup opens showing the section chosen by the flags
        // onViewClicked just set.
        initBtnView();
        PopupWindow bmPopupWindow = regionPopupWindow.getPopupWindow();
        bmPopupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        bmPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        bmPopupWindow.setOutsideTouchable(true);
        bmPopupWindow.setFocusable(true);
        // The popup is shown at the top, centred horizontally, and the activity window is dimmed
        // to alpha 0.5; the dismiss listener undoes this.
        bmPopupWindow.showAtLocation(viewCarLifeShop, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.5f;//设置半透明
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(params);
    }

    private void getCarLifeList(String name, String city, String shopTrade, String tags) {
        // Builds the shop-list request from the paging and filter fields. With no network it only
        // shows a toast and sends nothing.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdMaintain/getShopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            // Page size is fixed at 20 rows per request.
            bodyParams.put("showCount", "20");
            bodyParams.put("name", name);
            bodyParams.put("city", city);
            // Null and empty filters are both sent as "", since TextUtils.isEmpty covers null; the
            // coordinates are treated the same way.
            if (TextUtils.isEmpty(tags)) {
                bodyParams.put("tags", "");
            } else {
                bodyParams.put("tags", tags);
            }
            if (TextUtils.isEmpty(shopTrade)) {
                bodyParams.put("shopTrade", "");
            } else {
                bodyParams.put("shopTrade", shopTrade);
            }
            if(TextUtils.isEmpty(mineApplication.getLongitude())){
                bodyParams.put("longitude", "");
            } else {
                bodyParams.put("longitude", mineApplication.getLongitude());
            }
            if(TextUtils.isEmpty(mineApplication.getLatitude())){
                bodyParams.put("latitude", "");
            } else {
                bodyParams.put("latitude", mineApplication.getLatitude());
            }

            bodyParams.put("sort", mSort);

            //加密
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            String dataNew;
            try {
                // The parameters are turned into JSON and AES-encrypted, then bodyParams is
                // cleared and holds only the encrypted text under "data". If encryption throws,
                // the stack trace is printed and no request is sent.
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getCarLifeShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests the label catalogue with industry "1" and an empty type, using the same
     * JSON-plus-AES wrapping as getCarLifeList.
     */
    private void getCarLifeIndustryList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdMaintain/getIndustryList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("industry", "1");
            bodyParams.put("type", "");

            //加密
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            String dataNew;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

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
        // Starts the loading view only when it is not already showing, so repeated calls do not
        // restart it; hideLoading mirrors this check.
        if (loadView != null) {
            if (!loadView.isShown()) {
                loadView.setVisibility(View.VISIBLE);
                loadView.start();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null) {
            if (loadView.isShown()) {            //如果当前加载可见即关闭
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clientSuccess(String message) {

    }

    @Override
    public void clientError(String message) {

    }

    @Override
    public void getCarLifeShopSuccess(CarLifeShopTitleBean bean) {
        // Fills the header from the first returned shop only when none was set, which happens when
        // the screen opened without a shop and the list is non-empty.
        if(chanckeTitleBean == null && bean.getData().getList() != null && bean.getData().getList().size() > 0){
            chanckeTitleBean = bean.getData().getList().get(0);
            Glide.with(CarLifeConsumptionListActivity.this)
                    .load(chanckeTitleBean.getDoorPhoto())
                    .into(imvCarLifeShopConsumptionTitleImg);
            tevCarLifeShopConsumptionTitleName.setText(chanckeTitleBean.getFullname());
            tev_chacke_item_name.setText(chanckeTitleBean.getFullname());
            tevCarLifeShopConsumptionTitleScore.setText(chanckeTitleBean.getScore());
            tevCarLifeShopConsumptionTitleOrder.setText(chanckeTitleBean.getOrderCount());
            tevCarLifeShopConsumptionTitleCloseOrder.setText(chanckeTitleBean.getOrderCancelCount());
            tevCarLifeShopConsumptionTitleAddress.setText(chanckeTitleBean.getAddress());
            tevCarLifeShopConsumptionTitleAddressKm.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), chanckeTitleBean.getDistance()));
            if (TextUtils.isEmpty(chanckeTitleBean.getFreecheckitems())) {
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), "0"));
            } else {
                int length = chanckeTitleBean.getFreecheckitems().split(",").length;
                tevCarLifeShopConsumptionTitleInspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), length + ""));
            }
        }

        if (tevNoData != null) {
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                // Page 1 replaces the accumulated list and later pages append to it. The adapter
                // is then cleared and handed the whole list again.
                if (bean.getData().getPageNum() == 1) {
                    shopTitleBeans.clear();
                }
                shopTitleAdapter.clearData();
                // The next page comes from the response, not from a local counter: a response with
                // pageNum 1 and 20 shops sets currentPage to 2, so the next load-more asks for
                // page 2.
                currentPage = bean.getData().getPageNum() + 1;
                shopTitleBeans.addAll(bean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + bean.getData().getList().toString());
                shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
                tevNoData.setVisibility(View.GONE);
            } else if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                // An empty page 1 clears the adapter and shows the no-data text. An empty later
                // page only shows a "no more data" toast and leaves currentPage unchanged, so
                // another load-more asks for the same page.
                if (bean.getData().getPageNum() == 1) {
                    shopTitleAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            // After a refresh the list scrolls back to the first row if it has any; a load-more
            // only ends the loading indicator.
            if (isRefresh) {
                refreshLayout.finishRefresh();
                if (shopTitleBeans.size() > 0) {
                    carLifeListRecyclerView.smoothScrollToPosition(0);
                }
            } else {
                refreshLayout.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // isRefrenshClicken, which onRefresh and onLoadMore clear, is set back to true one
            // second after a list result, through the main-thread handler.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }

    }

    @Override
    public void getCarLifeShopError(String error) {
        // Ends whichever indicator the failed request started, then reports the error through
        // errorTake.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        errorTake(error);
    }

    @Override
    public void getCarLifeShopIndustrySuccess(CarShopListTableBean bean) {

        // The lists and maps are cleared before refilling, so a repeated response replaces the
        // catalogue rather than doubling it.
        mLabelOne.clear();
        mLabelTwo.clear();
        tradeMap.clear();
        tagsMap.clear();
        List<CarShopListTableBean.DataBean> data = bean.getData();
        for (int i = 0; i < data.size(); i++) {
            CarShopListTableBean.DataBean carShopListTableBean = data.get(i);
            // Type 1 entries feed the style labels and tradeMap; entries of any other type feed
            // the authentication labels and tagsMap.
            if (carShopListTableBean.getType() == 1) {
                mLabelOne.add(carShopListTableBean);
                tradeMap.put(carShopListTableBean.getId(),carShopListTableBean.getName());
            } else {
                mLabelTwo.add(carShopListTableBean);
                tagsMap.put(carShopListTableBean.getId(),carShopListTableBean.getName());
            }
        }
        // Labels show each entry's name; the entry itself is the data object that the select
        // listeners cast back to read its id.
        label_work_style.setLabels(mLabelOne, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView textView, int i, CarShopListTableBean.DataBean dataBean) {
                return dataBean.getName();
            }
        });
        label_work_authentication.setLabels(mLabelTwo, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView textView, int i, CarShopListTableBean.DataBean dataBean) {
                return dataBean.getName();
            }
        });

        // Runs only after the maps are filled, because initChangeShop resolves the header shop's
        // ids through them.
        initChangeShop(chanckeTitleBean);

    }

    @Override
    public void getCarLifeShopIndustryError(String error) {
        errorTake(error);
    }

    @Override
    public void getMineCarSuccess(MineCarBean bean) {

    }

    @Override
    public void getMineCarError(String error) {

    }

    private void errorTake(String error) {
        // The error text "-1" triggers the logout dialog, unless the activity is already
        // finishing; any other error text is shown as a toast.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_title_two, R.id.rl_car_life_shop_region, R.id.rl_car_life_shop_default_sort, R.id.rl_car_life_shop_screen, R.id.imv_search_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_two:
                // Reopens the address list with the caller's user bean, if any; its 6011 result is
                // forwarded the same way as when the screen opened without a shop.
                Intent intent = new Intent(this, SetMealMineAddressListActivity.class);
                if (getIntent().getSerializableExtra("changeUserBean") != null) {
                    intent.putExtra("changeUserBean", getIntent().getSerializableExtra("changeUserBean"));
                }
                startActivityForResult(intent, 6011);
                break;
            case R.id.rl_car_life_shop_region:
                // Tapping a page tab flips its own flag and clears the other two before showing
                // the popup, so a second tap on the same tab opens the popup with no section
                // expanded.
                if (isCheckRegion) {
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
                    isCheckScreen = false;
                } else {
                    isCheckScreen = true;
                }
                isCheckSort = false;
                isCheckRegion = false;
                showBuyOrderPopupWindow();
                break;
            default:
                break;
        }
    }
}
