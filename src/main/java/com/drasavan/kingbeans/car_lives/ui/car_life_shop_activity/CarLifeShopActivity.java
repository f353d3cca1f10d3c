/*
 * Shows a paged list of car-life shops that the user can narrow by city, sort order and two groups
 * of labels, all chosen in one popup that overlays the top of the screen. Each filter change
 * stores its value in a field, resets currentPage to 1 and calls getCarLifeList. That method
 * builds the request body from those fields, encrypts it and hands it to the presenter, which
 * answers through the ICarLifeView callbacks. getCarLifeShopSuccess merges the returned page into
 * shopTitleBeans and moves currentPage on to the next page. A separate industry request fills the
 * label lists and the id-to-name maps given to the adapter, and another loads the user's car name
 * for the title.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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
import com.drasavan.kingbeans.car_lives.adapter.CarLifeShopTitleAdapter;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeCarListBrandActivity;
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
 * Acts both as the view handed to CarLifePresenterImpl and as the host of the filter popup. The
 * popup's widgets are plain fields filled when the popup content is created, not ButterKnife
 * bindings.
 */
public class CarLifeShopActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeView {

    private static final String TAG = "CarLifeShopActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_search_shop)
    ImageView imvSearchShop;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_car_life_shop_region)
    TextView tevCarLifeShopRegion;
    @BindView(R.id.imv_car_life_shop_region)
    ImageView imvCarLifeShopRegion;
    @BindView(R.id.rl_car_life_shop_region)
    RelativeLayout rlCarLifeShopRegion;
    @BindView(R.id.tev_car_life_shop_default_sort)
    TextView tevCarLifeShopDefaultSort;
    @BindView(R.id.imv_car_life_shop_default_sort)
    ImageView imvCarLifeShopDefaultSort;
    @BindView(R.id.rl_car_life_shop_default_sort)
    RelativeLayout rlCarLifeShopDefaultSort;
    @BindView(R.id.tev_car_life_shop_screen)
    TextView tevCarLifeShopScreen;
    @BindView(R.id.imv_car_life_shop_screen)
    ImageView imvCarLifeShopScreen;
    @BindView(R.id.rl_car_life_shop_screen)
    RelativeLayout rlCarLifeShopScreen;
    @BindView(R.id.view_car_life_shop)
    View viewCarLifeShop;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView carLifeListRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tev_no_data)
    TextView tevNoData;
    @BindView(R.id.qmui_loading_view)
    QMUILoadingView qmuiLoadingView;
    // 分页加载
    private CarLifeShopTitleAdapter shopTitleAdapter;
    /**
     * Backing list for the shop rows. The adapter is cleared and refilled from it after each page,
     * and item clicks index into it by adapter position, so both must keep the same order.
     */
    private List<CarLifeShopTitleBean.DataBean.ListBean> shopTitleBeans;
    private LinearLayoutManager shopTitleLayoutManager;
    /**
     * Page number sent with the next list request. It is reset to 1 before every filter or
     * pull-to-refresh load. After a non-empty page it becomes the returned page number plus one,
     * so a response for page 3 leaves 4 for the next load-more.
     */
    private int currentPage;
    /**
     * True when the load came from pull-to-refresh; the callbacks use it to decide whether to end
     * the refresh or the load-more animation. Only the two gestures set it, so a load started from
     * a popup click ends whichever animation the last gesture chose.
     */
    private boolean isRefresh;
    /**
     * Id-to-name maps filled from the industry list: type 1 entries go into tradeMap and all
     * others into tagsMap. Both maps are passed to the adapter with the rows each time the list is
     * rebuilt.
     */
    private Map<String, String> tradeMap;
    private Map<String, String> tagsMap;

    // popupwindow组件
    private CommonPopupWindow regionPopupWindow;
    /**
     * Popup widgets, looked up in the popup's initViews hook. Methods that touch them, such as
     * initBtnView and initDefaultSortBtn, rely on the popup having been built first.
     */
    private RelativeLayout layoutPwBack;
    private ImageView imvPwSearchShop;
    private LinearLayout layout_chancke_mine_address;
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
    private TextView tevCarLifeScreenClose;
    private TextView tevCarLifeScreenYes;
    private TextView tevChanckeMineAddress;
    private ImageView imvChanckeMineAddress;
    private TextView tevCarLifeMineCity;
    private LabelsView label_work_style;
    private LabelsView label_work_authentication;

    /**
     * 点击popuwindow
     */
    private boolean isCheckRegion;
    /**
     * These three flags choose which panel initBtnView opens. Every caller that sets one of them
     * to true sets the other two to false.
     */
    private boolean isCheckSort;
    private boolean isCheckScreen;
    /**
     * 标签选
     */
    private String labelStyleId = "";
    /**
     * Selected label id and its position in the label view, for the trade style group and the
     * authentication group. The id goes into each list request, and the position is used to
     * re-select the label when the popup is redrawn. An empty id means no filter.
     */
    private int labelStylePostion = 0;
    private String labelAuthenticationId = "";
    private int labelAuthenticationPostion = 0;
    /**
     * 排序筛选 空为默认排序, 1离我最近, 2评价最高, 3购买最多
     */
    private String mSort = "";
    /**
     * City sent with list requests; an empty value means no city filter. It is set from the city
     * picker result or from the user's own address shown in the popup.
     */
    private String mCity = "";

    /**
     * Label entries from the industry list, split by type: type 1 goes to mLabelOne and all others
     * to mLabelTwo. Both are cleared and refilled on each industry response and drawn into the
     * popup's label views by initBtnView.
     */
    private ArrayList<CarShopListTableBean.DataBean> mLabelOne = new ArrayList<>();
    private ArrayList<CarShopListTableBean.DataBean> mLabelTwo = new ArrayList<>();
    /**
     * Status bar height in pixels. It pads the top of the popup, because the popup is allowed to
     * draw over the status bar.
     */
    private int toolBarHeight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_shop);
        ButterKnife.bind(this);
        // The height must be known before initViews builds the popup, whose top spacer reads it.
        toolBarHeight = getStatusBarHeight();
        // initData runs before initViews, so the first requests go out before the popup exists.
        // Their callbacks only touch the list, the label lists and the maps, which the popup reads
        // later when it opens.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        shopTitleBeans = new ArrayList<>();
        initAdapter();
        // The presenter is created after initAdapter and must exist before the three requests
        // below use it.
        presenter = initPresenter();
        iniMineCar();
        // First page load with no city and no label filters. currentPage still holds its initial
        // field value at this point.
        getCarLifeList("", "", labelStyleId, labelAuthenticationId);
        // Fills the label lists and id-to-name maps used by the filter popup and the adapter.
        getCarLifeIndustryList();
    }

    private void initAdapter() {
        tradeMap = new HashMap<>();
        tagsMap = new HashMap<>();
        shopTitleLayoutManager = new LinearLayoutManager(CarLifeShopActivity.this);
        shopTitleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carLifeListRecyclerView.setLayoutManager(shopTitleLayoutManager);
        carLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shopTitleAdapter = new CarLifeShopTitleAdapter(CarLifeShopActivity.this);
        carLifeListRecyclerView.setAdapter(shopTitleAdapter);
        // Binds the adapter to the empty row list and the still-empty maps; the industry response
        // fills the maps later.
        shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
        shopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The position is used directly as an index into shopTitleBeans, which relies on
                // the adapter showing that list in order. The chosen row is passed as an extra to
                // the shop detail screen.
                CarLifeShopTitleBean.DataBean.ListBean listBean = shopTitleBeans.get(position);
                Intent intent = new Intent(CarLifeShopActivity.this, CarLifeShopManagerActivity.class);
                intent.putExtra("carLifeShopTitleBean",listBean);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as advanced by the last successful page, so it
                // fetches the following page with the current city and label filters.
                // isRefrenshClicken is cleared here and set back to true one second after a
                // successful response.
                isRefresh = false;
                isRefrenshClicken = false;
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i("CarLifeShopActivity", "onRefresh");
                // Refresh restarts from page 1, and getCarLifeShopSuccess drops the old rows when
                // the response reports page 1.
                isRefresh = true;
                isRefrenshClicken = false;
                currentPage = 1;
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }
        });
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        tevTitle.setText(getResources().getString(R.string.car_life_shop_activity_title));
        initPopupWindow();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * 刷新弹窗按钮状态和标签
     */
    private void initBtnView() {
        // Syncs the popup's headers and panels with the check flags. It runs each time the popup
        // is shown or a header inside it is tapped. It first hides all three panels and resets
        // every header to black text with a closed icon.
        if (!TextUtils.isEmpty(mineApplication.getAddress())) {
            tevCarLifePwCity.setText(mineApplication.getAddress());
        } else {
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
        // Every panel was just hidden, so each visibility check holds and the first flag that is
        // true decides which panel opens; with all flags false, all panels stay closed. For
        // example, isCheckSort true with the others false opens only the sort panel and turns its
        // header yellow with an up arrow.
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
        // The label views are refilled from the latest industry lists on every call, which drops
        // any selection they showed, so the saved selection is restored below.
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
        // A selection is restored only when an id is stored. The stored position indexes the list
        // just set, so it points at the same entry only while the industry list keeps its order.
        if (!TextUtils.isEmpty(labelStyleId)) {
            label_work_style.setSelects(labelStylePostion);
        }
        if (!TextUtils.isEmpty(labelAuthenticationId)) {
            label_work_authentication.setSelects(labelAuthenticationPostion);
        }
    }


    /**
     * 初始化弹窗
     */
    private void initPopupWindow() {
        //创建对象
        regionPopupWindow = new CommonPopupWindow(CarLifeShopActivity.this, R.layout.popup_window_car_life_shop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Looks up the popup's widgets into the activity's fields. None of those fields can be
            // used until CommonPopupWindow has run this hook.
            @Override
            protected void initViews() {
                //获得layout里面的组件
                View view = getContentView();

                TextView tevTop = (TextView) view.findViewById(R.id.view_toolbar);
                // The spacer takes the status bar height so the popup's own header sits below the
                // status bar when the popup covers it.
                tevTop.setHeight(toolBarHeight);

                layoutPwBack = (RelativeLayout) view.findViewById(R.id.layout_popup_window_back);
                layoutPwBack.setVisibility(View.VISIBLE);
                imvPwSearchShop = (ImageView) view.findViewById(R.id.imv_popup_window_search_shop);
                layout_chancke_mine_address = (LinearLayout) view.findViewById(R.id.layout_chancke_mine_address);
                layoutCarLifeShopRegion = view.findViewById(R.id.layout_car_life_shop_region);
                rlPwCarLifeShopRegion = (RelativeLayout) view.findViewById(R.id.rl_popup_window_car_life_shop_region);
                tevPwCarLifeShopRegion = (TextView) view.findViewById(R.id.tev_popup_window_car_life_shop_region);
                imvPwCarLifeShopRegion = (ImageView) view.findViewById(R.id.imv_popup_window_car_life_shop_region);
                tevCarLifePwChangeCity = (TextView) view.findViewById(R.id.tev_car_life_pw_change_city);
                imvCarLifePwChangeCity = (ImageView) view.findViewById(R.id.imv_car_life_pw_change_city);
                tevCarLifePwCity = (TextView) view.findViewById(R.id.tev_car_life_pw_city);
                layoutCarLifeShopDefaultSort = view.findViewById(R.id.layout_car_life_shop_default_sort);
                rlPwCarLifeShopDefaultSort = (RelativeLayout) view.findViewById(R.id.rl_popup_window_car_life_shop_default_sort);
                tevPwCarLifeShopDefaultSort = (TextView) view.findViewById(R.id.tev_popup_window_car_life_shop_default_sort);
                imvPwCarLifeShopDefaultSort = (ImageView) view.findViewById(R.id.imv_popup_window_car_life_shop_default_sort);
                tevDefaultSort = (TextView) view.findViewById(R.id.tev_default_sort);
                tevNearbyDefault_sort = (TextView) view.findViewById(R.id.tev_nearby_default_sort);
                tevEvaluateMaxDefaultSort = (TextView) view.findViewById(R.id.tev_evaluate_max_default_sort);
                tevBuyMaxDefaultSort = (TextView) view.findViewById(R.id.tev_buy_max_default_sort);
                layoutCarLifeShopScreen = view.findViewById(R.id.layout_car_life_shop_screen);
                rlPwCarLifeShopScreen = (RelativeLayout) view.findViewById(R.id.rl_popup_window_car_life_shop_screen);
                tevPwCarLifeShopScreen = (TextView) view.findViewById(R.id.tev_popup_window_car_life_shop_screen);
                imvPwCarLifeShopScreen = (ImageView) view.findViewById(R.id.imv_popup_window_car_life_shop_screen);
                tevCarLifeScreenClose = (TextView) view.findViewById(R.id.tev_car_life_screen_close);
                tevCarLifeScreenYes = (TextView) view.findViewById(R.id.tev_car_life_screen_yes);
                tevChanckeMineAddress = (TextView) view.findViewById(R.id.tev_chancke_mine_address);
                imvChanckeMineAddress = (ImageView) view.findViewById(R.id.imv_chancke_mine_address);
                tevCarLifeMineCity = (TextView) view.findViewById(R.id.tev_car_life_mine_city);
                // Both city labels show the stored address, or the placeholder string when none is
                // known. The mine-address click later compares against that same placeholder to
                // tell a real address from none.
                if (!TextUtils.isEmpty(mineApplication.getAddress())) {
                    tevCarLifeMineCity.setText(mineApplication.getAddress());
                    tevCarLifePwCity.setText(mineApplication.getAddress());
                } else {
                    tevCarLifeMineCity.setText(CarLifeShopActivity.this.getResources().getString(R.string.car_life_address_ing));
                    tevCarLifePwCity.setText(CarLifeShopActivity.this.getResources().getString(R.string.car_life_address_ing));
                }

                label_work_style = (LabelsView) view.findViewById(R.id.label_work_style);
                label_work_authentication = (LabelsView) view.findViewById(R.id.label_work_authentication);
            }

            // Registers the label listeners and routes every clickable popup view through
            // popuSetOnClick, which dispatches on the view id.
            @Override
            protected void initEvent() {
                //配置其他的内容的事件
                label_work_style.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        // Only selections are recorded: a deselect leaves the stored id and
                        // position unchanged, and only the close button clears them. A new id
                        // takes effect on the next list request, whichever click triggers it.
                        if (isSelect) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelStyleId = dataBean.getId();
                            labelStylePostion = position;
                        }
                    }
                });
                label_work_authentication.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        if (isSelect) {
                            CarShopListTableBean.DataBean dataBean = (CarShopListTableBean.DataBean) data;
                            labelAuthenticationId = dataBean.getId();
                            labelAuthenticationPostion = position;
                        }
                    }
                });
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

            //设置PopupWindow属性
            @Override
            protected void initWindow() {
                super.initWindow();
                //关闭弹窗时恢复背景
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // On dismiss, the region and sort flags are cleared and the window alpha and
                    // dim flag set in showBuyOrderPopupWindow are undone, so the screen behind
                    // returns to full brightness.
                    @Override
                    public void onDismiss() {
                        isCheckRegion = false;
                        isCheckSort = false;
                        isCheckRegion = false;
                        // setAttributes must be called again for the changed alpha to take effect.
                        WindowManager.LayoutParams params = CarLifeShopActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        CarLifeShopActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeShopActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Attaches one listener that switches on the clicked view's id, so this method serves every
     * popup control. Ids not listed fall through and do nothing.
     */
    private void popuSetOnClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_popup_window_back:
                        // The popup's back control closes the whole activity, not just the popup.
                        finish();
                        break;
                    case R.id.tev_default_sort:
                        // Each sort choice resets all four option colors, stores its sort code,
                        // restarts from page 1, highlights itself and reloads with the current
                        // city and labels. The popup stays open.
                        initDefaultSortBtn();
                        mSort = "";
                        currentPage = 1;
                        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_nearby_default_sort:
                        initDefaultSortBtn();
                        mSort = "1";
                        currentPage = 1;
                        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_evaluate_max_default_sort:
                        initDefaultSortBtn();
                        mSort = "2";
                        currentPage = 1;
                        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_buy_max_default_sort:
                        initDefaultSortBtn();
                        mSort = "3";
                        currentPage = 1;
                        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorYellowB));
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_car_life_pw_change_city:
                    case R.id.imv_car_life_pw_change_city:
                        // Opens the city picker for a result. Request code 4021 must match the
                        // check in onActivityResult, and the extra tells the picker which screen
                        // started it.
                        Intent intent = new Intent(CarLifeShopActivity.this, CityPickerActivity.class);
                        intent.putExtra("joinActivity", "CarLifeShopActivity");
                        startActivityForResult(intent,4021);
                        break;
                    case R.id.layout_chancke_mine_address:
                    case R.id.tev_chancke_mine_address:
                    case R.id.imv_chancke_mine_address:
                        // Uses the user's own address as the city only when it is a real value. If
                        // the label is empty or still shows the placeholder, mCity stays empty and
                        // the list reloads with no city filter; for example, a label showing the
                        // placeholder sends city "".
                        mCity = "";
                        currentPage = 1;
                        if (!TextUtils.isEmpty(tevCarLifeMineCity.getText().toString())
                                && !getResources().getString(R.string.car_life_address_ing).equals(tevCarLifeMineCity.getText().toString())) {
                            tevCarLifePwCity.setText(tevCarLifeMineCity.getText().toString());
                            mCity = tevCarLifeMineCity.getText().toString();
                        } else {
                            tevCarLifePwCity.setText(getResources().getString(R.string.car_life_address_ing));
                        }
                        // 刷新列表
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_car_life_screen_close:
                        // Clears both label filters and their selections, then reloads while the
                        // popup stays open. The stored positions are left as they are, but they
                        // are not used while the ids are empty.
                        labelStyleId = "";
                        labelAuthenticationId = "";
                        currentPage = 1;
                        label_work_style.clearAllSelect();
                        label_work_authentication.clearAllSelect();
                        // 刷新列表
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        break;
                    case R.id.tev_car_life_screen_yes:
                        // Applies the current label selections by reloading from page 1, then
                        // closes the popup.
                        currentPage = 1;
                        // 刷新列表
                        getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
                        regionPopupWindow.getPopupWindow().dismiss();
                        break;
                    case R.id.rl_popup_window_car_life_shop_region:
                        // Tapping the header of the panel already open closes the popup, while
                        // tapping another header switches the flags and redraws the panels through
                        // initBtnView. The two header cases below work the same way.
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

    /**
     * 城市选择返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG,"requestCode="+requestCode+"resultCode"+resultCode);
        // Only a result for request 4021 carrying the picker's city result code is handled. An
        // empty city leaves the current filter and list untouched; a non-empty one becomes the
        // filter, restarts from page 1 and reloads.
        if ((requestCode == 4021) && (resultCode == CityPickerActivity.RESULT_CODE_CITY))
        {
            String city =  data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                mCity = city;
                currentPage = 1;
                tevCarLifePwCity.setText(city);
                getCarLifeList("", mCity, labelStyleId, labelAuthenticationId);
            }

        }
    }
    /**
     * Resets the four sort options to the unselected color before the chosen one is highlighted.
     */
    private void initDefaultSortBtn() {
        tevDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevNearbyDefault_sort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevEvaluateMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevBuyMaxDefaultSort.setTextColor(getResources().getColor(R.color.colorBlackF));
    }


    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and returns its size in
        // pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * 显示筛选弹窗
     * 背景变暗
     */
    private void showBuyOrderPopupWindow() {
        // initBtnView runs first so that the panel matching the flag set by onViewClicked is
        // already open when the popup appears.
        initBtnView();
        PopupWindow popupWindow = regionPopupWindow.getPopupWindow();
        //动画效果
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_2_blue_a));
        //设置PopupWindow之外触摸监听,点击PopupWindow之外,popupwindow消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);//设置可让popupwindow延伸,可覆盖状态栏
        // Shown at the top of the screen with no offset. With clipping disabled it can extend over
        // the status bar, which is why the top spacer takes the status bar height.
        popupWindow.showAtLocation(viewCarLifeShop, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity behind the popup; the popup's dismiss listener restores alpha 1 and
        // clears the dim flag.
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }


    /**
     * Shows the cached car name at once, then asks the server for the user's car;
     * getMineCarSuccess replaces the title with the returned brand name.
     */
    public void iniMineCar() {
        if (!TextUtils.isEmpty(mineApplication.getMineCarName())) {
            tevTitle.setText(mineApplication.getMineCarName());
        }

        if (Okhttp3Manager.isNetworkAvailable(CarLifeShopActivity.this)) {
            url = "http://carlife.example:2202/hdCar/getMyCar";
            // The body is built in the shared bodyParams map and turned into JSON, which is
            // AES-encrypted. The map is then cleared, so the request carries only the encrypted
            // string under "data". All three request methods share this map and the url field, so
            // each one rebuilds both before calling the presenter.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypt here only feeds the log line. If encryption or decryption throws,
                // the stack trace is printed and no request is sent.
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));

                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * carType is sent as the "name" field. Every call in this screen passes an empty string for
     * it.
     */
    private void getCarLifeList(String carType, String city,String type, String tag) {
        if (Okhttp3Manager.isNetworkAvailable(CarLifeShopActivity.this)) {
            url = "http://carlife.example:2202/hdMaintain/getShopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", currentPage + "");
            // The page size is fixed at 20 rows per request.
            bodyParams.put("showCount", "20");
            bodyParams.put("name", carType);
            bodyParams.put("city", city);
            // TextUtils.isEmpty is true for both null and empty, so missing filters and
            // coordinates are all sent as empty strings. The type argument becomes shopTrade and
            // tag becomes tags.
            if (TextUtils.isEmpty(tag)) {
                bodyParams.put("tags", "");
            } else {
                bodyParams.put("tags", tag);
            }
            if (TextUtils.isEmpty(type)) {
                bodyParams.put("shopTrade", "");
            } else {
                bodyParams.put("shopTrade", type);
            }
            // 经纬度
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
            bodyParams.put("sort", mSort);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));

                presenter.getCarLifeShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取车生活行业列表
     */
    private void getCarLifeIndustryList() {
        if (Okhttp3Manager.isNetworkAvailable(CarLifeShopActivity.this)) {
            // Asks for the industry entries with industry "1" and an empty type.
            // getCarLifeShopIndustrySuccess splits the response into the two label groups.
            url = "http://carlife.example:2202/hdMaintain/getIndustryList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("industry", "1");
            bodyParams.put("type", "");
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));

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
        // Both loading methods check isShown first, so a repeated call neither restarts nor stops
        // the animation a second time.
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
            if (loadView.isShown()) {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clientSuccess(String msg) {

    }

    @Override
    public void clientError(String msg) {

    }

    @Override
    public void getCarLifeShopSuccess(CarLifeShopTitleBean carLifeShopTitleBean) {
        // When tevNoData is null, nothing happens, and the refresh or load-more animation is not
        // ended either.
        if (tevNoData != null) {
            // For a non-empty page, page 1 first drops the old rows, then the new rows are
            // appended and currentPage moves to the returned page plus one. The adapter is cleared
            // and refilled with the whole list each time, so it mirrors shopTitleBeans. For
            // example, page 1 followed by page 2 leaves 40 rows and currentPage 3.
            if (carLifeShopTitleBean.getData().getList() != null && carLifeShopTitleBean.getData().getList().size() > 0) {
                if (carLifeShopTitleBean.getData().getPageNum() == 1) {
                    shopTitleBeans.clear();
                    shopTitleAdapter.clearData();
                }
                currentPage = carLifeShopTitleBean.getData().getPageNum() + 1;
                shopTitleBeans.addAll(carLifeShopTitleBean.getData().getList());
                LogManager.i(TAG, "teamsListSuccess***" + carLifeShopTitleBean.getData().getList().toString());
                // 刷新数据
                shopTitleAdapter.clearData();
                shopTitleAdapter.addAllData(shopTitleBeans, tradeMap, tagsMap);
                tevNoData.setVisibility(View.GONE);
            } else if (carLifeShopTitleBean.getData().getList() == null ||
                    carLifeShopTitleBean.getData().getList().size() == 0) {
                // An empty page 1 means no shop matches, so the adapter is cleared and the no-data
                // text shown. An empty later page keeps the current rows and only shows a
                // no-more-data toast, and currentPage is not advanced.
                if (carLifeShopTitleBean.getData().getPageNum() == 1) {
                    shopTitleAdapter.clearData();
                    tevNoData.setVisibility(View.VISIBLE);
                } else {
                    tevNoData.setVisibility(View.GONE);
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
            // Ends whichever animation the last gesture started.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            HandlerMessage.getInstance();
            // Sets isRefrenshClicken back to true one second after a successful load, posted on
            // the main handler.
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
        // On failure the refresh or load-more animation is still ended before the error goes to
        // errorTake. currentPage is not advanced, so the next load-more asks for the same page.
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        errorTake(error);
    }

    @Override
    public void getCarLifeShopIndustrySuccess(CarShopListTableBean carLifeShopTitleBean) {
        // Rebuilds both label groups from the full response: type 1 entries become trade style
        // labels with their names in tradeMap, and every other type goes to the authentication
        // labels and tagsMap. The maps themselves are not cleared, so ids from earlier responses
        // stay in them.
        mLabelOne.clear();
        mLabelTwo.clear();
        List<CarShopListTableBean.DataBean> data = carLifeShopTitleBean.getData();
        for (int i = 0; i < data.size(); i++) {
            CarShopListTableBean.DataBean dataBean = data.get(i);
            if (dataBean.getType() == 1) {
                mLabelOne.add(dataBean);
                tradeMap.put(dataBean.getId(), dataBean.getName());
            } else {
                mLabelTwo.add(dataBean);
                tagsMap.put(dataBean.getId(), dataBean.getName());
            }
        }
    }

    @Override
    public void getCarLifeShopIndustryError(String error) {
        errorTake(error);
    }

    /**
     * 获取使用车辆返回信息
     *
     * @param mineCarBean
     */
    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {
        // Only code 0 with data is applied: the brand name goes to the title and is stored, with
        // the car id, on the application object. iniMineCar reads that stored name on its next
        // call. Other codes and a null response are ignored.
        if (mineCarBean != null) {
            switch (mineCarBean.getCode()) {
                case 0:
                    if (mineCarBean.getData() != null) {
                        tevTitle.setText(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarName(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarId(mineCarBean.getData().getId());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String error) {

    }

    /**
     * An error code of "-1" shows the log-out dialog unless the activity is finishing; any other
     * value is shown as toast text.
     */
    private void errorTake(String errorCode) {
        if ("-1".equals(errorCode)) {
            if (!isFinishing()) {
                // 弹出退出账号
                AlertDialogManager.showLogOutAlertDialog(CarLifeShopActivity.this);
            }

        } else {
            showToast(errorCode);
        }
    }


    /**
     * Handles the bound bar above the list. Each filter header sets its own check flag, clears the
     * other two and opens the popup on that panel. Tapping the title opens the car brand list.
     */
    @OnClick({R.id.layout_back, R.id.tev_title, R.id.rl_car_life_shop_region, R.id.rl_car_life_shop_default_sort, R.id.rl_car_life_shop_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title:
                Intent intent = new Intent(CarLifeShopActivity.this, CarLifeCarListBrandActivity.class);
                CarLifeShopActivity.this.startActivity(intent);
                break;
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
        }
    }

}
