/*
 * Shows a paged, filterable list of car-service shops and the user's car brand in the title.
 * onCreateView binds views, builds one popup that holds three panels (city, sort and
 * category/certification filter), and initData seeds the category filter, sets up the list adapter
 * and the refresh listeners, and then fires two requests: the user's car and the industry label
 * list. When the industry request succeeds or fails, the first shop page is requested. The panels
 * change shared filter state (mCity, mSort, labelStyle, labelAuthenticationId) and then call
 * autoRefresh, which reloads from page 1 through the same getCarLifeList path. Every request body
 * is turned into JSON, AES-encrypted and sent as one "data" field to the presenter, which reports
 * back through the ICarLifeView callbacks. Each callback ends the refresh or load-more spinner,
 * chosen by the isRefresh flag.
 */
package com.drasavan.kingbeans.car_lives;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeShopTitleAdapter;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity.ShopCarListBrandActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity.ShopMineCarListActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CardScanActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.CitySelect.CityPickerActivity;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.scan.activity.CaptureActivity;
import com.drasavan.kingbeans.scan.bean.ShopScanBean;
import com.donkingliang.labels.LabelsView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：汽车生活
 */
public class CarLifeFragment extends BaseMvpFragment<IBaseView, CarLifePresenterImpl> implements ICarLifeView {
    /**
     * Log tag passed to LogManager by every request builder and callback in this fragment.
     */
    private static final String TAG = "CarLifeFragment";

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_search_shop)
    ImageView imvSearchShop;
    @BindView(R.id.tev_car_life_shop_region)//所在城市
    TextView tevCarLifeShopRegion;
    @BindView(R.id.imv_car_life_shop_region)
    ImageView imvCarLifeShopRegion;
    @BindView(R.id.rl_car_life_shop_region)//所在城市
    RelativeLayout rlCarLifeShopRegion;
    @BindView(R.id.tev_car_life_shop_default_sort)//默认排序
    TextView tevCarLifeShopDefaultSort;
    @BindView(R.id.imv_car_life_shop_default_sort)
    ImageView imvCarLifeShopDefaultSort;
    @BindView(R.id.rl_car_life_shop_default_sort)//默认排序
    RelativeLayout rlCarLifeShopDefaultSort;
    @BindView(R.id.tev_car_life_shop_screen)//筛选
    TextView tevCarLifeShopScreen;
    @BindView(R.id.imv_car_life_shop_screen)
    ImageView imvCarLifeShopScreen;
    @BindView(R.id.rl_car_life_shop_screen)//筛选
    RelativeLayout rlCarLifeShopScreen;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView carLifeListRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.view_car_life_shop)
    View viewCarLifeShop;

    @BindView(R.id.imv_car_life_vin_sao)//vin扫描
            ImageView imv_car_life_vin_sao;
    @BindView(R.id.imv_car_shop_sao)//扫码
            ImageView imv_car_shop_sao;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that the
     * bound view fields are null, which getCarLifeShopSuccess checks for.
     */
    Unbinder unbinder;

    /**
     * Stays null until the popup's own initViews has run, so every write to it from onResume,
     * iniMineCar, onActivityResult and getMineCarSuccess checks for null first.
     */
    private TextView tev_popup_window_title;
    /**
     * The single popup whose three panels are switched by initBtnView; all popup click handling
     * goes through popuSetOnClick.
     */
    private CommonPopupWindow regionPopupWindow;
    private MainActivity mainActivity;
    private ImageView imvPwSearchShop;//搜索
    private RelativeLayout layoutPwBack;//返回

    private View layoutCarLifeShopRegion;//所在城市
    private RelativeLayout rlPwCarLifeShopRegion;
    private TextView tevPwCarLifeShopRegion;
    private ImageView imvPwCarLifeShopRegion;
    private LinearLayout layout_chancke_mine_address;//查看我的所在地址
    private TextView tevCarLifePwChangeCity;
    private ImageView imvCarLifePwChangeCity;
    private TextView tevCarLifePwCity;//车辆展示范围显示的当前城市
    private TextView tevChanckeMineAddress;
    private ImageView imvChanckeMineAddress;
    private TextView tevCarLifeMineCity;//我的所在城市

    private View layoutCarLifeShopDefaultSort;//默认排序
    private RelativeLayout rlPwCarLifeShopDefaultSort;
    private TextView tevPwCarLifeShopDefaultSort;
    private ImageView imvPwCarLifeShopDefaultSort;
    private TextView tevDefaultSort;
    private TextView tevNearbyDefault_sort;
    private TextView tevEvaluateMaxDefaultSort;
    private TextView tevBuyMaxDefaultSort;

    private View layoutCarLifeShopScreen;//筛选
    private RelativeLayout rlPwCarLifeShopScreen;
    private TextView tevPwCarLifeShopScreen;
    private ImageView imvPwCarLifeShopScreen;

    private TextView tevCarLifeScreenClose;
    private TextView tevCarLifeScreenYes;
    private LabelsView label_work_style;
    private LabelsView label_work_authentication;

    private CarLifeShopTitleAdapter shopTitleAdapter;
    private List<CarLifeShopTitleBean.DataBean.ListBean> shopTitleBeans;
    private LinearLayoutManager shopTitleLayoutManager;
    /**
     * Key is the label's position in label_work_style, value is the industry id sent to the
     * server; initBtnView reselects labels from the keys, so each key must be a valid label
     * position.
     */
    private Map<Integer, String> labelStyle;//车辆类别
    /**
     * Scratch list rebuilt from labelStyle's keys each time initBtnView runs, because
     * LabelsView.setSelects takes positions, not ids.
     */
    private List<Integer> labelStylePostion;
    /**
     * Only one certification tag can be active; an empty string means no tag filter and is sent as
     * an empty "tags" value.
     */
    private String labelAuthenticationId = "";
    private int labelAuthenticationPostion = 0;
    /**
     * Id-to-name lookups for type-1 industries (tradeMap) and all other industries (tagsMap); the
     * adapter gets these same map instances, so refilling them in getCarLifeShopIndustrySuccess
     * updates what the adapter sees without passing them again.
     */
    private Map<String, String> tradeMap;
    private Map<String, String> tagsMap;

    /**
     * Page number for the next request: reset to 1 before a refresh and set to the server's
     * pageNum + 1 after each non-empty page.
     */
    private int currentPage;
    /**
     * Height of the status bar in pixels, used to pad the popup's top so its content sits below
     * the status bar.
     */
    private int toolBarHeight;

    private ArrayList<CarShopListTableBean.DataBean> mLabelOne;
    private ArrayList<CarShopListTableBean.DataBean> mLabelTwo;

    /**
     * Which popup panel should be open; every click handler that sets one of these three sets the
     * other two false, so initBtnView shows at most one panel.
     */
    private boolean isCheckRegion;//所在城市
    private boolean isCheckSort;//默认查找
    private boolean isCheckScreen;//筛选
    /**
     * True for a pull-to-refresh or a filter change (page 1), false for load-more; the result
     * callbacks use it to pick finishRefresh or finishLoadMore and to decide whether to scroll
     * back to the top.
     */
    private boolean isRefresh;//加载更多和更新数据得到不同的效果

    private String mSort = "";//排序：空 默认排序，1 离我最近，2 评分最高，3 购买最多
    /**
     * An empty string means no city filter; getCarLifeList also treats the "locating" placeholder
     * text as no city.
     */
    private String mCity = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_life, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Measured before initViews so the value is already set when the popup's content views
        // read it.
        toolBarHeight = getStatusBarHeight();
        initViews();
        // initViews runs first because initData's request callbacks fill label_work_style and
        // label_work_authentication, which belong to the popup that initViews creates.
        initData();
        return view;
    }

    /**
     * 初始化数据；
     */
    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
        labelStyle = new HashMap<>();
        // Preselects category labels from the shop style stored in the application. The map keys
        // are label positions and the values are industry ids. For example, style 2 puts positions
        // 0, 1, 2 and 6 with ids "2", "3", "4" and "17", so the first list request sends shopTrade
        // made of those four ids; any other style leaves the map empty and sends no category
        // filter.
        switch (mineApplication.getShopStyle()) {
            case 1://零件商
                labelStyle.put(6, "17");//全部
                labelStyle.put(4, "6");//汽车零件/用品
                break;
            case 2://汽车服务商
                labelStyle.put(0, "2");//汽车维修
                labelStyle.put(1, "3");//车辆检测
                labelStyle.put(2, "4");//保养类
                labelStyle.put(6, "17");//全部
                break;
            case 3://车辆销售/二手车
                labelStyle.put(3, "5");//车辆销售
                labelStyle.put(6, "17");//全部
                break;
            case 4://汽车美容
                labelStyle.put(5, "14");//汽车美容
                labelStyle.put(6, "17");//全部
                break;
            default:
                break;
        }
        // The style is cleared right after it is read, so later calls to initData start with no
        // preselected category unless something sets the style again.
        mineApplication.setShopStyle(0);
        labelStylePostion = new ArrayList<>();
        labelAuthenticationId = "";
        labelAuthenticationPostion = 0;
        // The first list request sorts by the value "1"; picking another sort in the popup changes
        // this before its refresh.
        mSort = "1";
        mCity = "";
        mLabelOne = new ArrayList<>();
        mLabelTwo = new ArrayList<>();
        presenter = initPresenter();
        // The adapter must exist before getCarLifeIndustryList runs, because that request's
        // callbacks go on to load shops into shopTitleAdapter.
        initAdapter();
        iniMineCar();
        getCarLifeIndustryList();
    }

    /**
     * 初始化adapter设置监听；
     */
    private void initAdapter() {
        // shopTitleBeans collects every loaded page; the adapter gets this list plus the two
        // lookup maps, and the item click below indexes into the same list.
        shopTitleBeans = new ArrayList<>();
        tradeMap = new HashMap<>();
        tagsMap = new HashMap<>();
        shopTitleLayoutManager = new LinearLayoutManager(getActivity());
        shopTitleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carLifeListRecyclerView.setLayoutManager(shopTitleLayoutManager);
        carLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shopTitleAdapter = new CarLifeShopTitleAdapter(getActivity());
        carLifeListRecyclerView.setAdapter(shopTitleAdapter);
        shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
        shopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The clicked position indexes shopTitleBeans directly, so the list must stay in
                // the same order as the adapter's rows.
                CarLifeShopTitleBean.DataBean.ListBean shopTitleBean = shopTitleBeans.get(position);
                Intent intent = new Intent(getActivity(), CarLifeShopManagerActivity.class);
                // Opens the shop detail screen with the full list item as an extra, unlike the QR
                // path in onActivityResult, which passes only a ShopId.
                intent.putExtra("carLifeShopTitleBean", shopTitleBean);
                getActivity().startActivity(intent);
            }
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                // Load-more keeps currentPage as the last successful response left it (pageNum +
                // 1), so the next page is fetched with the same filters.
                isRefresh = false;
                isRefrenshClicken = false;
                // The name filter is always empty here; only the city, category map and
                // certification tag vary.
                getCarLifeList("", mCity, labelStyle, labelAuthenticationId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                LogManager.i(TAG, "onRefresh");
                isRefresh = true;
                isRefrenshClicken = false;
                // A refresh always restarts at page 1; getCarLifeShopSuccess clears the
                // accumulated list when the response's pageNum is 1.
                currentPage = 1;
                getCarLifeList("", mCity, labelStyle, labelAuthenticationId);
            }
        });
    }

    @Override
    protected void initViews() {
        // Sizes the placeholder bar above the top bar to the status bar's height so the
        // transparent top bar content is not drawn under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(getActivity()));
        view_bar.setLayoutParams(layoutParams);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(topbar, R.color.colorTransparentA);
        tevTitle.setText(getResources().getString(R.string.car_life_shop_activity_title));
        // The popup is built once here and reused each time a filter header is tapped.
        initPopupWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a car name chosen on another screen (for example the brand pages opened from
        // tev_title) when the user returns.
        if (!TextUtils.isEmpty(mineApplication.getMineCarName())) {
            tevTitle.setText(mineApplication.getMineCarName());
            if (tev_popup_window_title != null) {
                tev_popup_window_title.setText(mineApplication.getMineCarName());
            }
        }
    }

    /**
     * 查询所在城市
     */
    private void initCheckenCity() {
        Intent intent = new Intent(getActivity(), CityPickerActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化点击事件显示默认view
     */
    private void initBtnView() {
        // Resets the popup to match the current flags. It updates the city line, hides all three
        // panels and greys their headers, opens the one panel whose flag is set, and then restores
        // the label selections from the filter state.
        if (!TextUtils.isEmpty(mCity)) {
            tevCarLifePwCity.setText(mCity);
        } else {
            // With no chosen city, the "locating" placeholder text is shown; getCarLifeList
            // recognises this text and sends an empty city.
            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
        }

        layoutCarLifeShopRegion.setVisibility(View.GONE);
        layoutCarLifeShopDefaultSort.setVisibility(View.GONE);
        layoutCarLifeShopScreen.setVisibility(View.GONE);

        tevPwCarLifeShopRegion.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopRegion.setImageResource(R.mipmap.icon_black_down);

        tevPwCarLifeShopDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopDefaultSort.setImageResource(R.mipmap.icon_black_down);

        tevPwCarLifeShopScreen.setTextColor(getResources().getColor(R.color.colorBlackF));
        imvPwCarLifeShopScreen.setImageResource(R.mipmap.icon_screen_off);


        if (isCheckRegion && layoutCarLifeShopRegion.getVisibility() == View.GONE) {
            tevPwCarLifeShopRegion.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopRegion.setImageResource(R.mipmap.icon_black_up);
            layoutCarLifeShopRegion.setVisibility(View.VISIBLE);
        } else if (isCheckSort && layoutCarLifeShopDefaultSort.getVisibility() == View.GONE) {
            tevPwCarLifeShopDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopDefaultSort.setImageResource(R.mipmap.icon_black_up);
            layoutCarLifeShopDefaultSort.setVisibility(View.VISIBLE);
        } else if (isCheckScreen && layoutCarLifeShopScreen.getVisibility() == View.GONE) {
            tevPwCarLifeShopScreen.setTextColor(getResources().getColor(R.color.colorYellowB));
            imvPwCarLifeShopScreen.setImageResource(R.mipmap.icon_screen_on);
            layoutCarLifeShopScreen.setVisibility(View.VISIBLE);
        }

        // Selections are restored from the keys of labelStyle. For example, keys {0, 1, 6} select
        // the first, second and seventh category labels when the panel reopens.
        if (labelStyle != null && labelStyle.size() > 0) {
            labelStylePostion.clear();
            for (Integer key : labelStyle.keySet()) {
                labelStylePostion.add(key);
            }
            label_work_style.setSelects(labelStylePostion);
        }

        // The certification label is reselected only while an id is stored; its position is kept
        // in labelAuthenticationPostion because setSelects works by position.
        if (!TextUtils.isEmpty(labelAuthenticationId)) {
            label_work_authentication.setSelects(new int[]{labelAuthenticationPostion});
        }
    }

    private void initPopupWindow() {
        // The popup spans the full width and sizes its height to its content. The overridden
        // initViews finds every panel view, initEvent wires the label and click listeners, and
        // initWindow restores the window brightness on dismiss.
        regionPopupWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_car_life_shop,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();

                TextView viewToolbar = view.findViewById(R.id.view_toolbar);
                // Pads the popup's top by the status bar height, because showBuyOrderPopupWindow
                // disables clipping and anchors the popup at the very top.
                viewToolbar.setHeight(toolBarHeight);
                layoutPwBack = view.findViewById(R.id.layout_popup_window_back);//返回
                imvPwSearchShop = view.findViewById(R.id.imv_popup_window_search_shop);//搜索本地店家
                tev_popup_window_title = view.findViewById(R.id.tev_popup_window_title);//品牌名称
                // The brand title inside the popup starts hidden, even though later calls still
                // update its text.
                tev_popup_window_title.setVisibility(View.GONE);

                layoutCarLifeShopRegion = view.findViewById(R.id.layout_car_life_shop_region);//所在城市
                rlPwCarLifeShopRegion = view.findViewById(R.id.rl_popup_window_car_life_shop_region);
                tevPwCarLifeShopRegion = view.findViewById(R.id.tev_popup_window_car_life_shop_region);
                imvPwCarLifeShopRegion = view.findViewById(R.id.imv_popup_window_car_life_shop_region);
                tevCarLifePwChangeCity = view.findViewById(R.id.tev_car_life_pw_change_city);
                imvCarLifePwChangeCity = view.findViewById(R.id.imv_car_life_pw_change_city);
                tevCarLifePwCity = view.findViewById(R.id.tev_car_life_pw_city);
                layout_chancke_mine_address = view.findViewById(R.id.layout_chancke_mine_address);
                layoutCarLifeShopDefaultSort = view.findViewById(R.id.layout_car_life_shop_default_sort);//默认排序
                rlPwCarLifeShopDefaultSort = view.findViewById(R.id.rl_popup_window_car_life_shop_default_sort);
                tevPwCarLifeShopDefaultSort = view.findViewById(R.id.tev_popup_window_car_life_shop_default_sort);
                imvPwCarLifeShopDefaultSort = view.findViewById(R.id.imv_popup_window_car_life_shop_default_sort);
                tevDefaultSort = view.findViewById(R.id.tev_default_sort);
                tevNearbyDefault_sort = view.findViewById(R.id.tev_nearby_default_sort);
                tevEvaluateMaxDefaultSort = view.findViewById(R.id.tev_evaluate_max_default_sort);
                tevBuyMaxDefaultSort = view.findViewById(R.id.tev_buy_max_default_sort);
                layoutCarLifeShopScreen = view.findViewById(R.id.layout_car_life_shop_screen);//筛选
                rlPwCarLifeShopScreen = view.findViewById(R.id.rl_popup_window_car_life_shop_screen);
                tevPwCarLifeShopScreen = view.findViewById(R.id.tev_popup_window_car_life_shop_screen);
                imvPwCarLifeShopScreen = view.findViewById(R.id.imv_popup_window_car_life_shop_screen);
                tevCarLifeScreenClose = view.findViewById(R.id.tev_car_life_screen_close);
                tevCarLifeScreenYes = view.findViewById(R.id.tev_car_life_screen_yes);

                tevChanckeMineAddress = view.findViewById(R.id.tev_chancke_mine_address);
                imvChanckeMineAddress = view.findViewById(R.id.imv_chancke_mine_address);
                tevCarLifeMineCity = view.findViewById(R.id.tev_car_life_mine_city);
                // Both the user's own city line and the current-range line start from the
                // application's stored address, or from the "locating" placeholder when none is
                // known yet.
                if (!TextUtils.isEmpty(mineApplication.getAddress())) {
                    tevCarLifeMineCity.setText(mineApplication.getAddress());
                    tevCarLifePwCity.setText(mineApplication.getAddress());
                } else {
                    tevCarLifeMineCity.setText(getActivity().getResources().getString(R.string.car_life_address_ing));
                    tevCarLifePwCity.setText(getActivity().getResources().getString(R.string.car_life_address_ing));
                }

                label_work_style = view.findViewById(R.id.label_work_style);
                label_work_authentication = view.findViewById(R.id.label_work_authentication);
            }

            @Override
            protected void initEvent() {
                //车辆类别
                label_work_style.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelStyle.put(position, dataBean.getId());
                        } else {
                            if (labelStyle.get(position) != null) {
                                labelStyle.remove(position);
                            }
                        }
                    }
                });
                //认证商家
                label_work_authentication.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelAuthenticationId = dataBean.getId();
                            labelAuthenticationPostion = position;
                        } else {
                            if (!isSelect && labelAuthenticationPostion == position) {
                                labelAuthenticationId = "";
                                labelAuthenticationPostion = 0;
                            }
                        }
                    }
                });

                // All popup buttons share one listener, which tells them apart by view id in
                // popuSetOnClick.
                popuSetOnClick(tevCarLifePwChangeCity);
                popuSetOnClick(imvCarLifePwChangeCity);
                popuSetOnClick(layoutPwBack);//返回
                popuSetOnClick(rlPwCarLifeShopRegion);
                popuSetOnClick(rlPwCarLifeShopDefaultSort);
                popuSetOnClick(rlPwCarLifeShopScreen);
                popuSetOnClick(tevDefaultSort);
                popuSetOnClick(tevNearbyDefault_sort);
                popuSetOnClick(tevEvaluateMaxDefaultSort);
                popuSetOnClick(tevBuyMaxDefaultSort);
                popuSetOnClick(tevCarLifeScreenClose);
                popuSetOnClick(tevCarLifeScreenYes);
                popuSetOnClick(layout_chancke_mine_address);
                popuSetOnClick(tevChanckeMineAddress);
                popuSetOnClick(imvChanckeMineAddress);
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the 50% dim added in showBuyOrderPopupWindow whenever the popup closes,
                // including closes from outside touches and from the handlers below.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        isCheckRegion = false;
                        isCheckSort = false;
                        isCheckRegion = false;
                        //當popupwindow消失时，背景恢复为100%顯示
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * popupwindow点击事件
     *
     * @param view
     */
    private void popuSetOnClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four sort options share one pattern. Each resets all option colours, stores
                // the sort code, highlights the chosen option, copies its text to both the popup
                // header and the page header, then calls autoRefresh(0), which runs the onRefresh
                // listener and so reloads from page 1 with the new sort.
                switch (v.getId()) {
                    case R.id.tev_default_sort://默认排序
                        initDefaultSortBtn();
                        // An empty sort value is the default order, per the mSort field comment.
                        mSort = "";
                        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevDefaultSort.getText().toString());
                        refresh_layout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_nearby_default_sort://离我最近
                        initDefaultSortBtn();
                        mSort = "1";
                        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevNearbyDefault_sort.getText().toString());
                        refresh_layout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_evaluate_max_default_sort://评分最高
                        initDefaultSortBtn();
                        mSort = "2";
                        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevEvaluateMaxDefaultSort.getText().toString());
                        refresh_layout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.tev_buy_max_default_sort://购买最多
                        initDefaultSortBtn();
                        mSort = "3";
                        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        tevPwCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());
                        tevCarLifeShopDefaultSort.setText(tevBuyMaxDefaultSort.getText().toString());
                        refresh_layout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    // Opens the city picker for a result; request code 4021 is matched in
                    // onActivityResult, which stores the picked city and refreshes.
                    case R.id.tev_car_life_pw_change_city://切换城市
                    case R.id.imv_car_life_pw_change_city://切换城市
                        Intent intent4 = new Intent(getActivity(), CityPickerActivity.class);
                        intent4.putExtra("joinActivity", "CarLifeFragment");
                        startActivityForResult(intent4, 4021);
                        break;
                    // Switches the filter to the user's own city as shown in tevCarLifeMineCity,
                    // or to no city when that text is empty. The popup stays open so the user can
                    // keep adjusting it.
                    case R.id.layout_chancke_mine_address://查询我的所在地址
                    case R.id.tev_chancke_mine_address://查询我的所在地址
                    case R.id.imv_chancke_mine_address://查询我的所在地址
                        mCity = "";
                        if (!TextUtils.isEmpty(tevCarLifeMineCity.getText().toString())) {
                            tevCarLifePwCity.setText(tevCarLifeMineCity.getText().toString());
                            mCity = tevCarLifeMineCity.getText().toString();
                        } else {
                            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
                        }
                        refresh_layout.autoRefresh(0);
                        break;
                    // Clears the category map, the stored certification id and both label views,
                    // then reloads at once; the popup stays open.
                    case R.id.tev_car_life_screen_close://筛选清除
                        labelStyle.clear();
                        labelAuthenticationId = "";
                        label_work_style.clearAllSelect();
                        label_work_authentication.clearAllSelect();
                        refresh_layout.autoRefresh(0);
                        break;
                    // Filter selections are already in labelStyle and labelAuthenticationId
                    // through the label listeners, so confirming only refreshes and closes.
                    case R.id.tev_car_life_screen_yes://筛选确定
                        refresh_layout.autoRefresh(0);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    // The three header cases toggle. Tapping the header of the panel that is
                    // already open closes the whole popup; tapping another header moves the flags
                    // to that panel and redraws through initBtnView.
                    case R.id.rl_popup_window_car_life_shop_region://所在城市
                        if (isCheckRegion) {
                            regionPopupWindow.getPopupWindow().dismiss();
                        } else {
                            isCheckRegion = true;
                            isCheckSort = false;
                            isCheckScreen = false;
                            initBtnView();
                        }
                        break;
                    case R.id.rl_popup_window_car_life_shop_default_sort://默認排序
                        if (isCheckSort) {
                            regionPopupWindow.getPopupWindow().dismiss();
                        } else {
                            isCheckSort = true;
                            isCheckRegion = false;
                            isCheckScreen = false;
                            initBtnView();
                        }
                        break;
                    case R.id.rl_popup_window_car_life_shop_screen://筛选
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

    /**
     * 初始化默认查找按钮
     */
    private void initDefaultSortBtn() {
        // Greys all four sort options so that only the one each sort case highlights afterwards
        // stands out.
        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and converts it to pixels.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Callers set exactly one isCheck flag first; initBtnView then opens the matching panel before
     * the popup is shown.
     */
    private void showBuyOrderPopupWindow() {
        initBtnView();
        PopupWindow popupWindow = regionPopupWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);               //设置popwindow的进入退出动画
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));   //设置背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);                                                   //点击空白处能关闭popwindow
        // With clipping off and the popup anchored at the top with zero offset, it can cover the
        // status bar area; the toolbar spacer sized in initViews keeps the content below it.
        popupWindow.setClippingEnabled(false);                                            //设置全屏显示
        popupWindow.showAtLocation(viewCarLifeShop, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);//在顶部居中显示
        //當popupwindow顯示时，背景色为灰色，轉為50%透明顯示
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(getActivity(), this);
    }

    /**
     * 查找我的车展
     */
    public void iniMineCar() {
        // Shows the cached car name at once, before the server reply, so the title is not blank
        // while the request runs.
        if (!TextUtils.isEmpty(mineApplication.getMineCarName())) {
            tevTitle.setText(mineApplication.getMineCarName());
            if (tev_popup_window_title != null) {
                tev_popup_window_title.setText(mineApplication.getMineCarName());
            }
        }
        // Request pattern shared with the other two request builders: fill bodyParams, serialize
        // it to JSON, AES-encrypt it, then replace the whole map with a single "data" field. The
        // encrypted text is decrypted again only to log the round trip. The reply arrives in
        // getMineCarSuccess or getMineCarError.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdCar/getMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取汽车生活界面的店铺信息
     * currentPage	当前页
     * showCount	每页条数
     * name	店铺名称
     * city	城市
     * shopTrade	店铺类别
     * tags	店铺类别
     * longitude	经度
     * latitude	维度
     * userId	用户id
     * sort	排序1=距离最近,2=评分最高，3=购买最多
     *
     * @param name
     * @param cityName
     * @param shopTrade
     * @param tags
     */
    private void getCarLifeList(String name, String cityName,
                                Map<Integer, String> shopTrade, String tags) {
        // Sends one page of 15 shops built from the current filters. A successful request is
        // answered through getCarLifeShopSuccess or getCarLifeShopError, which end the spinner.
        // Without a network the spinner is ended here instead, so the refresh layout never stays
        // busy.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getShopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + currentPage);
            bodyParams.put("showCount", "" + 15);
            bodyParams.put("name", name);
            // The "locating" placeholder can reach here through mCity or through the popup text,
            // so it is turned into an empty city just like an empty name.
            if (!TextUtils.isEmpty(cityName) && !cityName.equals(getResources().getString(R.string.car_life_address_ing))) {
                bodyParams.put("city", cityName);
            } else {
                bodyParams.put("city", "");
            }
            if (TextUtils.isEmpty(tags)) {
                bodyParams.put("tags", "");
            } else {
                bodyParams.put("tags", tags);
            }
            // Joins the selected industry ids with commas in key-set iteration order. For example,
            // a map of {0: "2", 1: "3", 6: "17"} becomes "2,3,17"; an empty or null map sends an
            // empty shopTrade.
            if (shopTrade != null && shopTrade.size() > 0) {
                String selectStype = "";
                for (Integer key : shopTrade.keySet()) {
                    String value = shopTrade.get(key);
                    if (selectStype.length() > 0) {
                        selectStype = selectStype + "," + value;
                    } else {
                        selectStype = value;
                    }
                }
                bodyParams.put("shopTrade", selectStype);
            } else {
                bodyParams.put("shopTrade", "");
            }
            // A missing latitude or longitude is sent as an empty string, not left out, so the
            // request body always has the same keys.
            if (TextUtils.isEmpty(mineApplication.getLongitude())) {
                bodyParams.put("longitude", "");
            } else {
                bodyParams.put("longitude", mineApplication.getLongitude());
            }
            if (TextUtils.isEmpty(mineApplication.getLatitude())) {
                bodyParams.put("latitude", "");
            } else {
                bodyParams.put("latitude", mineApplication.getLatitude());
            }
            // Sent unchanged: "" for default order, or "1", "2" or "3" as set by the sort options
            // or initData.
            bodyParams.put("sort", mSort);
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCarLifeShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refresh_layout.finishRefresh();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    /**
     * Fetches the filter labels for industry "1". Both getCarLifeShopIndustrySuccess and
     * getCarLifeShopIndustryError go on to load the first shop page, but with no network neither
     * runs, so no shop list is requested from here.
     */
    private void getCarLifeIndustryList() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getIndustryList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("industry", "1");
            bodyParams.put("type", "");
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before the request-code checks, so the title also reflects a car picked on any
        // screen started for a result.
        if (!TextUtils.isEmpty(mineApplication.getMineCarName())) {
            tevTitle.setText(mineApplication.getMineCarName());
            if (tev_popup_window_title != null) {
                tev_popup_window_title.setText(mineApplication.getMineCarName());
            }
        }

        LogManager.i(TAG, "requestCode=" + requestCode + "resultCode" + resultCode);
        //优惠券广告绑定
        if (requestCode == 560) {
            if (resultCode == 561) {
                showToast(getResources().getString(R.string.car_life_advertisement_pay));
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://activity.example:2302/activeView/winre/index.html");
                startActivity(intent);
            }
        } else if (requestCode == 4021) {
            // A picked city replaces mCity and refreshes from page 1; an empty or missing city
            // leaves the current filter alone.
            if (resultCode == CityPickerActivity.RESULT_CODE_CITY) {
                String city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(city)) {
                    mCity = city;
                    tevCarLifePwCity.setText(mCity);
                    refresh_layout.autoRefresh(0);
                }
            }
        } else if (requestCode == 11002 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            try {
                ShopScanBean shopScanBean = JSON.parseObject(scanResult, ShopScanBean.class);
                if (shopScanBean == null || TextUtils.isEmpty(shopScanBean.getShopId())) {
                    ToastManager.show("只支持加盟HD店铺二维码！");
                } else {
                    //二维码扫描打开店铺详情
                    Intent intent = new Intent(getActivity(), CarLifeShopManagerActivity.class);
                    // Only the shop id is passed here, unlike the list click, which passes the
                    // whole list item.
                    intent.putExtra("ShopId", shopScanBean.getShopId());
                    getActivity().startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.show("只支持加盟HD店铺二维码！");
            }
        }
    }

    @Override
    public void showLoading() {
        // Loading indicators are owned by the hosting MainActivity, which initData stores in
        // mainActivity.
        mainActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mainActivity.hideLoading();
    }

    @Override
    public void clientSuccess(String success) {

    }

    @Override
    public void clientError(String error) {

    }

    @Override
    public void getCarLifeShopSuccess(CarLifeShopTitleBean carLifeShopTitleBean) {
        // After onDestroyView, ButterKnife has nulled the bound views, so a late reply returns
        // without touching the UI.
        if (tevNoData == null) {
            return;
        }
        if (carLifeShopTitleBean != null && carLifeShopTitleBean.getData() != null
                && carLifeShopTitleBean.getData().getList() != null &&
                carLifeShopTitleBean.getData().getList().size() > 0) {
            // Page 1 replaces the accumulated list; later pages are appended. The adapter is then
            // cleared and given the whole list again.
            if (carLifeShopTitleBean.getData().getPageNum() == 1) {
                shopTitleBeans.clear();
            }
            shopTitleAdapter.clearData();
            // The next page to load is one past what the server returned; for example, pageNum 3
            // sets currentPage to 4 for the next load-more.
            currentPage = carLifeShopTitleBean.getData().getPageNum() + 1;
            shopTitleBeans.addAll(carLifeShopTitleBean.getData().getList());
            LogManager.i(TAG, "teamsListSuccess***" + carLifeShopTitleBean.getData().getList().toString());
            shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
            tevNoData.setVisibility(View.GONE);
        } else if (carLifeShopTitleBean == null || carLifeShopTitleBean.getData() == null
                || carLifeShopTitleBean.getData().getList() == null || carLifeShopTitleBean.getData().getList().size() == 0) {
            // An empty reply on page 1 means no shops match, so the list is emptied and the
            // no-data text shown. On a later page it only means the end was reached, so the
            // existing rows stay and a "no more data" toast appears.
            if (currentPage == 1) {
                shopTitleBeans.clear();
                shopTitleAdapter.clearData();
                tevNoData.setVisibility(View.VISIBLE);
            } else {
                tevNoData.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.no_more_data));
            }
        }
        if (isRefresh) {
            refresh_layout.finishRefresh();
            // After a refresh the list scrolls back to its first row, since a new sort or filter
            // may have replaced the rows.
            if (shopTitleBeans.size() > 0) {
                carLifeListRecyclerView.smoothScrollToPosition(0);
            }
        } else {
            refresh_layout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // The isRefrenshClicken flag, set false when a load starts, is set true again one second
        // after the result is handled.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getCarLifeShopError(String error) {
        // Errors go through errorTake ("-1" shows the log-out dialog); the spinner is stopped only
        // while the layout is still bound.
        errorTake(error);
        if (refresh_layout != null) {
            if (isRefresh) {
                refresh_layout.finishRefresh();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void getCarLifeShopIndustrySuccess(CarShopListTableBean carShopListTableBean) {
        // Splits industries by type. Type 1 fills the category labels and tradeMap; every other
        // type fills the certification labels and tagsMap. Each label view displays the item's
        // name, while the listeners store the item's id.
        if (carShopListTableBean != null && carShopListTableBean.getData() != null) {
            mLabelOne.clear();
            mLabelTwo.clear();
            tradeMap.clear();
            tagsMap.clear();
            List<CarShopListTableBean.DataBean> list = carShopListTableBean.getData();
            for (int i = 0; i < list.size(); i++) {
                CarShopListTableBean.DataBean dataBean = list.get(i);
                if (dataBean.getType() == 1) {//车辆类型
                    mLabelOne.add(dataBean);
                    tradeMap.put(dataBean.getId(), dataBean.getName());
                } else {//认证商家
                    mLabelTwo.add(dataBean);
                    tagsMap.put(dataBean.getId(), dataBean.getName());
                }
            }
            //车辆类型
            label_work_style.setLabels(mLabelOne, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CarShopListTableBean.DataBean data) {
                    return data.getName();
                }
            });
            //认证商家
            label_work_authentication.setLabels(mLabelTwo, new LabelsView.LabelTextProvider<CarShopListTableBean.DataBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CarShopListTableBean.DataBean data) {
                    return data.getName();
                }
            });
        }

        // The first shop page is loaded only after the labels arrive. It starts at page 1 with an
        // empty city, while labelStyle may still hold the preselection from initData.
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
        //获取汽车生活界面的店铺信息
        getCarLifeList("", "", labelStyle, labelAuthenticationId);
    }

    @Override
    public void getCarLifeShopIndustryError(String error) {
        // Even without labels, the shop list is still loaded with whatever category preselection
        // initData made.
        errorTake(error);
        isRefresh = true;
        isRefrenshClicken = false;
        currentPage = 1;
        //获取汽车生活界面的店铺信息
        getCarLifeList("", "", labelStyle, labelAuthenticationId);
    }

    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {
        if (mineCarBean != null) {
            // Only code 0 with a non-empty brand name updates anything. The name goes to both
            // titles and, with the car id, into the application, where onViewClicked uses the id
            // to choose between the brand list and the user's car list.
            switch (mineCarBean.getCode()) {
                case 0:
                    if (mineCarBean.getData() != null && !TextUtils.isEmpty(mineCarBean.getData().getBrandName())) {
                        tevTitle.setText(mineCarBean.getData().getBrandName());
                        if (tev_popup_window_title != null) {
                            tev_popup_window_title.setText(mineCarBean.getData().getBrandName());
                        }
                        mineApplication.setMineCarName(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarId(mineCarBean.getData().getId());
                    }
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String error) {

    }

    /**
     * 失败处理
     *
     * @param msg
     */
    private void errorTake(String msg) {
        // The value "-1" leads to the log-out dialog, shown only while the fragment is not being
        // removed; any other value is shown as a toast.
        if ("-1".equals(msg)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * 开始扫码
     */
    private void startQrCode() {
        // Checks camera permission first, then storage. Each grant in onRequestPermissionsResult
        // calls this method again, so both permissions are checked in turn before the scanner
        // opens with request code 11002.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11003);
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
        } else {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 11002);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11003://相机权限
                // A grant restarts startQrCode, which may still ask for the storage permission; a
                // denial or an empty result (for example a cancelled dialog) shows a toast and
                // stops.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                } else {
                    ToastManager.show("请至权限中心打开本应用的相机访问权限");
                }
                break;
            case 11004://文件读取权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                } else {
                    ToastManager.show("请至权限中心打开本应用的文件读写权限");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings, which nulls the bound views; callbacks that arrive
        // later must handle those null fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.tev_title, R.id.rl_car_life_shop_region, R.id.rl_car_life_shop_default_sort, R.id.rl_car_life_shop_screen, R.id.imv_car_life_vin_sao, R.id.imv_car_shop_sao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With no stored car id the user picks a brand; otherwise their own car list opens.
            // Either screen sets the car name that onResume later shows in the title.
            case R.id.tev_title://选择车辆品牌
                Intent intent;
                if (TextUtils.isEmpty(mineApplication.getMineCarId())) {
                    intent = new Intent(getActivity(), ShopCarListBrandActivity.class);
                } else {
                    intent = new Intent(getActivity(), ShopMineCarListActivity.class);
                }
                intent.putExtra("jumpActivity", "CarLifeFragment");
                startActivity(intent);
                break;
            // Each filter header sets its own flag, clears the other two and opens the popup.
            // showBuyOrderPopupWindow runs initBtnView, which opens the matching panel.
            case R.id.rl_car_life_shop_region:
                isCheckRegion = true;
                isCheckSort = false;
                isCheckScreen = false;
                showBuyOrderPopupWindow();
                break;
            case R.id.rl_car_life_shop_default_sort:
                isCheckSort = true;
                isCheckRegion = false;
                isCheckScreen = false;
                showBuyOrderPopupWindow();
                break;
            case R.id.rl_car_life_shop_screen:
                isCheckScreen = true;
                isCheckSort = false;
                isCheckRegion = false;
                showBuyOrderPopupWindow();
                break;
            case R.id.imv_car_life_vin_sao:
                startActivity(new Intent(getActivity(), CardScanActivity.class));
                break;
            // QR scanning first goes through the permission checks in startQrCode; the scan result
            // returns to onActivityResult under request code 11002.
            case R.id.imv_car_shop_sao:
                startQrCode();
                break;
        }
    }
}
