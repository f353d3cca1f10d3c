/*
 * Shows one car-care shop's detail page with five tabs: shop info, appointments, reviews, merchant
 * info and products. Each section's data is fetched through CarLifePresenterImpl, which reports
 * back through the ICarLifeShopManagerView callbacks in this class. onCreate binds the views, then
 * reads a shop id from the launching Intent and requests the shop detail. Most sections are built
 * only after getShopMessageSuccess stores the shop in carLifeShopTitleBean. Every request puts its
 * parameters in the shared bodyParams map, converts them to JSON, AES-encrypts the JSON and
 * resends it as one data entry.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineShopListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.EvaluateAdatper;
import com.drasavan.kingbeans.car_lives.adapter.ProductCategoryListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ProductShopListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.adapter.TechnicianAdapter;
import com.drasavan.kingbeans.car_lives.adapter.YuyueSearchAdapter;
import com.drasavan.kingbeans.car_lives.bean.AppointmentListBean;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.car_lives.bean.ProductCategoryListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeMapActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeMineShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopMessageImagesActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.EvaluateMessageActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.StoreAuthorizationActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeConsumptionListActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeShopManagerView;
import com.drasavan.kingbeans.common.DistanceOfTowPointsUtil;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.HeadZoomScrollView;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;
import com.bumptech.glide.Glide;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车生活店铺详情：店铺、预约、评价、商家、商品
 */
public class CarLifeEvaluateShopMessageActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeShopManagerView, CalendarView.OnYearChangeListener, CalendarView.OnDateSelectedListener, OnDialogCallback {
    /**
     * Log tag for every LogManager call here, including each request's plain JSON, its encrypted
     * form and the decrypted check value.
     */
    private static final String TAG = "CarLifeEvaluateShopMessageActivity";

    /**
     * One pull-to-refresh container serves both the review list and the product list;
     * changeViewPosetion decides which one a load-more extends, and each response or error handler
     * closes its animation with finishRefresh or finishLoadMore depending on isRefresh.
     */
    @BindView(R.id.refresh_evaluate_layout)
    SmartRefreshLayout refresh_evaluate_layout;

    /**
     * 评价列表分页位置
     */
    private int evaluateCurrentPage;
    /**
     * Review list; its adapter is always refilled from evaluateItemBeans, never appended to
     * directly.
     */
    @BindView(R.id.rv_evaluate_list)
    RecyclerView rvEvaluateList;
    @BindView(R.id.popup_window_topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_popup_window_back)
    RelativeLayout layoutPopupWindowBack;
    @BindView(R.id.imv_popup_window_back)
    ImageView imvPopupWindowBack;
    @BindView(R.id.sv_car_life_message)
    RelativeLayout svCarLifeMessage;
    /**
     * Header door photo; initViews hands it to the HeadZoomScrollView as its zoom view, and
     * getShopMessageSuccess loads the shop's door photo into it with Glide.
     */
    @BindView(R.id.imv_car_life_message_img)
    ImageView imvCarLifeMessageImg;
    @BindView(R.id.hzsv_car_life)
    HeadZoomScrollView hzsvCarLife;
    /**
     * True when the current request was started by a pull-down refresh, a tab switch or a filter
     * change through refreshEvaluateData, and false when it came from a load-more; the response
     * and error handlers read it to choose between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Each tab (shop, appointment, review, merchant and, further down, commodity) is a title
     * TextView, an underline View and a clickable RelativeLayout, matched by a content layout;
     * initButton greys every title and hides every underline and content layout before
     * highlighting one.
     */
    @BindView(R.id.tev_car_life_shop_message_name)
    TextView tevCarLifeShopMessageName;
    @BindView(R.id.tev_car_life_shop_message_shop)
    TextView tevCarLifeShopMessageShop;
    @BindView(R.id.view_car_life_shop_message_shop)
    View viewCarLifeShopMessageShop;
    @BindView(R.id.tev_car_life_shop_message_appointment)
    TextView tevCarLifeShopMessageAppointment;
    @BindView(R.id.view_car_life_shop_message_appointment)
    View viewCarLifeShopMessageAppointment;
    @BindView(R.id.tev_car_life_shop_message_evaluate)
    TextView tevCarLifeShopMessageEvaluate;
    @BindView(R.id.view_car_life_shop_message_evaluate)
    View viewCarLifeShopMessageEvaluate;
    @BindView(R.id.tev_car_life_shop_message_shoper)
    TextView tevCarLifeShopMessageShoper;
    @BindView(R.id.view_car_life_shop_message_shoper)
    View viewCarLifeShopMessageShoper;
    @BindView(R.id.ll_shop_message)
    LinearLayout llShopMessage;
    @BindView(R.id.layout_shop_message)
    View layout_shop_message;
    @BindView(R.id.layout_car_life_shop_message_shop)
    RelativeLayout layoutCarLifeShopMessageShop;
    @BindView(R.id.layout_appointment)
    View layout_appointment;
    @BindView(R.id.layout_car_life_shop_message_appointment)
    RelativeLayout layoutCarLifeShopMessageAppointment;
    @BindView(R.id.layout_evaluate)
    View layout_evaluate;
    @BindView(R.id.layout_car_life_shop_message_evaluate)
    RelativeLayout layoutCarLifeShopMessageEvaluate;
    @BindView(R.id.layout_shoper)
    View layout_shoper;
    @BindView(R.id.layout_car_life_shop_message_shoper)
    RelativeLayout layoutCarLifeShopMessageShoper;
    /**
     * Summary values filled from the shop object in getShopMessageSuccess: score, order count,
     * cancelled order count, business time text and the distance line.
     */
    @BindView(R.id.tev_car_life_shop_message_score)
    TextView tevCarLifeShopMessageScore;
    @BindView(R.id.tev_car_life_shop_message_order)
    TextView tevCarLifeShopMessageOrder;
    @BindView(R.id.tev_car_life_shop_message_close_order)
    TextView tevCarLifeShopMessageCloseOrder;
    @BindView(R.id.tev_car_life_shop_message_time)
    TextView tevCarLifeShopMessageTime;
    @BindView(R.id.tev_car_life_shop_message_address)
    TextView tevCarLifeShopMessageAddress;
    /**
     * Three rows of five star images: environment, technician level and service attitude.
     * iniEvaluateStar hides all fifteen, and getEvaluateDataSuccess then reveals the first N of
     * each row from the integer part of that row's score.
     */
    @BindView(R.id.imv_car_life_shop_environmental_science_star_one)
    ImageView imvCarLifeShopEnvironmentalScienceStarOne;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_two)
    ImageView imvCarLifeShopEnvironmentalScienceStarTwo;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_thre)
    ImageView imvCarLifeShopEnvironmentalScienceStarThre;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_four)
    ImageView imvCarLifeShopEnvironmentalScienceStarFour;
    @BindView(R.id.imv_car_life_shop_environmental_science_star_five)
    ImageView imvCarLifeShopEnvironmentalScienceStarFive;
    @BindView(R.id.imv_car_life_shop_technician_level_star_one)
    ImageView imvCarLifeShopTechnicianLevelStarOne;
    @BindView(R.id.imv_car_life_shop_technician_level_star_two)
    ImageView imvCarLifeShopTechnicianLevelStarTwo;
    @BindView(R.id.imv_car_life_shop_technician_level_star_thre)
    ImageView imvCarLifeShopTechnicianLevelStarThre;
    @BindView(R.id.imv_car_life_shop_technician_level_star_four)
    ImageView imvCarLifeShopTechnicianLevelStarFour;
    @BindView(R.id.imv_car_life_shop_technician_level_star_five)
    ImageView imvCarLifeShopTechnicianLevelStarFive;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_one)
    ImageView imvCarLifeShopServiceAttitudeStarOne;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_two)
    ImageView imvCarLifeShopServiceAttitudeStarTwo;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_thre)
    ImageView imvCarLifeShopServiceAttitudeStarThre;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_four)
    ImageView imvCarLifeShopServiceAttitudeStarFour;
    @BindView(R.id.imv_car_life_shop_service_attitude_star_five)
    ImageView imvCarLifeShopServiceAttitudeStarFive;
    /**
     * Review filter buttons; their labels are format strings filled with a count, shown as "0"
     * until the first review page of a refresh arrives with real counts.
     */
    @BindView(R.id.tev_car_life_shop_evaluate_all)
    TextView tevCarLifeShopEvaluateAll;
    @BindView(R.id.tev_car_life_shop_evaluate_good)
    TextView tevCarLifeShopEvaluateGood;
    @BindView(R.id.tev_car_life_shop_evaluate_bad)
    TextView tevCarLifeShopEvaluateBad;
    @BindView(R.id.tev_car_life_shop_evaluate_img)
    TextView tevCarLifeShopEvaluateImg;
    /**
     * Overall review score: it first shows the shop's own score in initEvaluateData, then is
     * replaced by the total score from the first review page.
     */
    @BindView(R.id.tev_car_life_message_evaluate_num)
    TextView tevCarLifeMessageEvaluateNum;
    @BindView(R.id.ll_environmental_science)
    LinearLayout llEnvironmentalScience;
    @BindView(R.id.tev_environmental_science)
    TextView tevEnvironmentalScience;
    @BindView(R.id.ll_technician_level)
    LinearLayout llTechnicianLevel;
    @BindView(R.id.tev_technician_level)
    TextView tevTechnicianLevel;
    @BindView(R.id.ll_service_attitude)
    LinearLayout llServiceAttitude;
    @BindView(R.id.tev_service_attitude)
    TextView tevServiceAttitude;
    /**
     * Work station and technician counts, formatted from the shop object; the station count is
     * also the starting capacity of every appointment slot.
     */
    @BindView(R.id.tev_car_life_shop_message_workstation)
    TextView tevCarLifeShopMessageWorkstation;
    @BindView(R.id.tev_car_life_shop_message_worker)
    TextView tevCarLifeShopMessageWorker;
    @BindView(R.id.tev_shoper_equipment_message)
    TextView tevShoperEquipmentMessage;
    @BindView(R.id.tev_shoper_store_message)
    TextView tevShoperStoreMessage;
    @BindView(R.id.imv_shoper_album_img)
    ImageView imvShoperAlbumImg;
    @BindView(R.id.ll_shoper_authorization_certificate)
    LinearLayout llShoperAuthorizationCertificate;
    @BindView(R.id.tev_shoper_address)
    TextView tevShoperAddress;
    @BindView(R.id.imv_shoper_call_phone)
    ImageView imvShoperCallPhone;
    /**
     * All review items loaded so far across pages. The item click handler indexes this list by
     * adapter position, so it must stay in the same order as the adapter, which is why the adapter
     * is cleared and refilled from it after every page.
     */
    private List<EvaluateItemBean.DataBean.UserCommentBean.ContentBean> evaluateItemBeans;
    private EvaluateAdatper evaluateAdatper;
    /**
     * The shop shown on this page: set from the Intent extra in initData, then replaced by the
     * server's object in getShopMessageSuccess, and null until one of those happens. Appointments,
     * reviews, the map, calls and the merchant screens all read their ids, hours and station count
     * from it.
     */
    private CarLifeShopTitleBean.DataBean.ListBean carLifeShopTitleBean;
    private LinearLayoutManager evaluateManager;
    /**
     * Scratch holder for the time slot being built; every loop step in the slot builders assigns a
     * fresh instance before adding it to beans, so earlier slots are not overwritten.
     */
    private AppointmentListBean appointmentListBean;

    @BindView(R.id.rv_yuyue_search)
    RecyclerView rvYuyueSearch;
    @BindView(R.id.imv_car_life_message_search)
    ImageView imvCarLifeMessageSearch;
    @BindView(R.id.imv_car_life_message_share)
    ImageView imvCarLifeMessageShare;
    @BindView(R.id.imv_car_life_message_about)
    ImageView imvCarLifeMessageAbout;
    @BindView(R.id.cv_calendarView)
    CalendarView cvCalendarView;
    @BindView(R.id.cl_calendarLayout)
    CalendarLayout clCalendarLayout;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.view_bottom)
    View viewBottom;
    private YuyueSearchAdapter adapter;
    /**
     * Time slots for the currently selected day, cleared and rebuilt from scratch on every date
     * selection by getAppointmentDataSuccess or isAfterDay.
     */
    private List<AppointmentListBean> beans;
    private LinearLayoutManager appointmentListManager;
    /**
     * Year, month and day of the last selected calendar date, seeded with today in
     * initAppointmentData; onDateSelected compares them with the current date, and the month/day
     * click handler opens the year picker at mYear.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.imv_ib_calendar)
    ImageView imvIbCalendar;
    @BindView(R.id.tv_change)
    TextView tv_change;

    /**
     * The launching Intent, kept so tv_change can later read the optional orderId extra that
     * decides whether this screen returns a result or opens the time selection screen.
     */
    private Intent messageIntent;
    private List<Fragment> fragmentList;
    private TabFragmentPagerAdapter fragmentPagerAdapter;
    @BindView(R.id.layout_car_life_shop_message_commodity)
    RelativeLayout mLayoutCarLifeShopMessageCommodity;
    @BindView(R.id.tev_car_life_shop_message_commodity)
    TextView mTevCarLifeShopMessageCommodity;
    @BindView(R.id.view_car_life_shop_message_commodity)
    View mViewCarLifeShopMessageCommodity;
    @BindView(R.id.layout_commodity)
    View layout_commodity;
    @BindView(R.id.rv_commodity_type)
    RecyclerView mRvCommodityType;
    @BindView(R.id.rv_commodity)
    RecyclerView mRvCommodity;
    /**
     * Packages from the shop detail response; the set meal adapter shows them once
     * getShopMessageSuccess copies them in.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans;
    private SetMealItemAdapter setMealItemAdapter;
    private TechnicianAdapter technicianAdapter;
    private LinearLayoutManager technicianManager;
    @BindView(R.id.layout_car_shop_commodity)
    LinearLayout mLayoutCarShopCommodity;
    private LinearLayoutManager setMealManager;
    private List<TechnicianBean.DataBean> technicianBeans;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    private List<SetMealListBean.DataBean> changeShopSetMealBeans;
    @BindView(R.id.tev_car_life_shop_message_technician)
    TextView tevCarLifeShopMessageTechnician;
    @BindView(R.id.rv_technician)
    RecyclerView rvTechnician;
    /**
     * Next product page to request. refreshProductShopList resets it to 1, and each non-empty
     * product response sets it to the server's pageNum plus one; when an empty response arrives
     * with this still at 1, the list is cleared instead of showing the no-more-data toast.
     */
    private int productShopPage;
    /**
     * Stock overrides keyed by product id as a string. When this map holds any entries, each
     * product in a loaded page whose id is a key gets its stock replaced by the mapped value
     * before display.
     */
    private Map<String, Integer> mProductChangeShopMap;
    private List<ProductCategoryListBean.DataBean> mProductCategoryList;
    private ProductCategoryListAdapter mProductCategoryListAdapter;
    private LinearLayoutManager mProductCategoryManager;
    private List<ProductShopListBean.DataBean.ListBean> mProductShopList;
    private ProductShopListAdapter mProductShopListAdapter;
    private LinearLayoutManager mProductShopManager;
    /**
     * Currently selected product category; its shop id and category id drive every product
     * request, and while it is null, refreshes and load-more skip the product request entirely.
     */
    private ProductCategoryListBean.DataBean changeProductCategoryBean;
    @BindView(R.id.layout_car_shop_set_meal)
    LinearLayout layout_car_shop_set_meal;
    @BindView(R.id.tev_car_life_shop_message_set_meal)
    TextView tevCarLifeShopMessageSetMeal;
    @BindView(R.id.tev_shop_message_rest)
    TextView tev_shop_message_rest;
    @BindView(R.id.tev_car_life_shop_message_mine_setting)
    TextView tevCarLifeShopMessageMineSetting;
    /**
     * Index of the visible tab as set by initButton: 0 shop, 1 appointment, 2 review, 3 merchant,
     * 4 commodity. onLoadMore switches on it to decide which list, if any, loads another page.
     */
    private int changeViewPosetion = 0;
    private int shopNowNum = 0;
    private Double shopNowMoney = 0.0;
    private Double shopOldMoney = 0.0;
    @BindView(R.id.rv_mine_shop)
    RecyclerView rv_mine_shop;
    private List<CarLifeMineShopBean.DataBean> mineShopBeans;
    private LinearLayoutManager mineShopManager;
    private CarLifeMineShopListAdapter mineShopAdapter;
    private int mineShopNowNum = 0;
    private int productNowNum = 0;
    private Double productCategoryOil = 0.0;
    private Double productCategoryMoney = 0.0;

    /**
     * Request code used when opening the set meal detail and the own shop manager screens;
     * onActivityResult matches it but takes no further action.
     */
    private static final int MESSAGEINTREQUEST = 2001;
    private static final int MESSAGEINRESULT = 2002;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must run before initViews because initViews configures the bound RecyclerViews
        // and the zoom view; initData runs last because its network responses fill the adapters
        // that initViews creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_evaluate_shop_message);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    /**
     * 初始数据
     */
    @Override
    protected void initData() {
        // The presenter must exist before getShopMessage sends its request through it below.
        presenter = initPresenter();
        messageIntent = getIntent();
        // A non-empty ShopId string extra takes precedence over the serialized shop bean. With
        // neither extra present, no detail request goes out, so the appointment, product,
        // calendar, review and merchant sections are never built.
        if (!TextUtils.isEmpty(messageIntent.getStringExtra("ShopId"))) {
            getShopMessage(messageIntent.getStringExtra("ShopId"));
        } else if (messageIntent.getSerializableExtra("carLifeShopTitleBean") != null) {
            // The bean from the Intent is stored before the request so the page has a shop to work
            // with, but getShopMessageSuccess replaces it with the server's version.
            carLifeShopTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) messageIntent.getSerializableExtra("carLifeShopTitleBean");
            getShopMessage(carLifeShopTitleBean.getId());
        }
        // WeChat registration happens once here so that api is ready before the share dialog can
        // call initShareWithWechat.
        regToWx();
        initMineShop();
    }

    private IWXAPI api;

    /**
     * Creates the WeChat API object with the app id, passing true to createWXAPI so the SDK checks
     * the app signature, then registers the same app id with WeChat.
     */
    private void regToWx() {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * Opens the share dialog on the framework fragment manager and makes this activity its
     * callback, so a tap on a share target arrives in onDialogClick.
     */
    private void showSharePosterDialog() {
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.show(getFragmentManager(), "ShareDialogFragment");
        fragment.setOnDialogCallback(this);
    }


    @Override
    public void onDialogClick(View v, String checkId) {
        // Maps the tapped share target to a scene: the friends option sends to a chat session
        // (type 0), the circle option posts to the timeline (type 1); any other view id is
        // ignored.
        switch (v.getId()) {
            case R.id.layout_we_chat_friends:
                initShareWithWechat(0);
                return;
            case R.id.layout_circle_friends:
                initShareWithWechat(1);
                return;
        }
    }

    /**
     * Builds a web page share with a fixed link and title and no thumbnail, wraps it in a request
     * whose transaction tag is "webpage", chooses the scene from type, and sends it through the
     * api registered in regToWx.
     */
    private void initShareWithWechat(int type) {

        WXWebpageObject webpage = new WXWebpageObject();

        webpage.webpageUrl = "http://share.example:2302/shareView/share.html";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = "HDApp下载链接";
        msg.setThumbImage(null);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Type 0 goes to a chat session; every other value, including 1, goes to the timeline.
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 发送给会话
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //发送到朋友圈
        }

        api.sendReq(req);
    }

    private void initMessageShopData() {
    }

    /**
     * 初始化套餐和技师列表
     */
    private void iniMessageShopView() {
        // Both lists start empty and are filled later by getShopMessageSuccess. Tapping a package
        // opens SetMealMessageActivity with that package, for a result under MESSAGEINTREQUEST.
        // Technician taps do nothing.
        changeShopSetMealBeans = new ArrayList<>();
        carLifeShopSetMealBeans = new ArrayList<>();
        setMealManager = new LinearLayoutManager(this);
        setMealManager.setOrientation(OrientationHelper.VERTICAL);
        rvSetMeal.setLayoutManager(setMealManager);
        rvSetMeal.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new SetMealItemAdapter(this, mineApplication);
        setMealItemAdapter.setIsShowChacke(false);
        rvSetMeal.setAdapter(setMealItemAdapter);
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                // The bean is read back from the adapter rather than from carLifeShopSetMealBeans,
                // so the position always matches the row the user sees.
                SetMealListBean.DataBean bean = setMealItemAdapter.getData(position);
                Intent intent = new Intent(CarLifeEvaluateShopMessageActivity.this, SetMealMessageActivity.class);
                intent.putExtra("carLifeShopSetMealBean", bean);
                startActivityForResult(intent, MESSAGEINTREQUEST);
            }
        });
        technicianBeans = new ArrayList<>();
        technicianManager = new LinearLayoutManager(this);
        technicianManager.setOrientation(OrientationHelper.VERTICAL);
        rvTechnician.setLayoutManager(technicianManager);
        rvTechnician.setItemAnimator(new DefaultItemAnimator());
        technicianAdapter = new TechnicianAdapter(this);
        rvTechnician.setAdapter(technicianAdapter);
        technicianAdapter.setIsShowChacke(false);
        technicianAdapter.addAllData(technicianBeans);
        technicianAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
            }
        });

    }


    /**
     * Switches the shop tab's inner sub-list: 0 packages, 1 technicians, 2 own shop list. All
     * three labels are greyed and all three lists hidden first, so any other value leaves no
     * sub-list visible.
     */
    private void initMessageShopButton(int messageShopChangePosition) {
        tevCarLifeShopMessageSetMeal.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageSetMeal.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageTechnician.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageTechnician.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageMineSetting.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageMineSetting.setBackgroundResource(R.color.colorGrayB);
        rvSetMeal.setVisibility(View.GONE);
        rvTechnician.setVisibility(View.GONE);
        rv_mine_shop.setVisibility(View.GONE);
        switch (messageShopChangePosition) {
            case 0:
                rvSetMeal.setVisibility(View.VISIBLE);
                tevCarLifeShopMessageSetMeal.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageSetMeal.setBackgroundResource(R.color.colorWhiteB);
                break;
            case 1:
                rvTechnician.setVisibility(View.VISIBLE);
                tevCarLifeShopMessageTechnician.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageTechnician.setBackgroundResource(R.color.colorWhiteB);
                break;
            case 2:
                rv_mine_shop.setVisibility(View.VISIBLE);
                tevCarLifeShopMessageMineSetting.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageMineSetting.setBackgroundResource(R.color.colorWhiteB);
                break;
        }
    }

    /**
     * 请求店铺详情数据
     *
     * @param carLifeShopId
     */
    private void getShopMessage(String carLifeShopId) {
        // Without a network the request is skipped and only a toast is shown; because the page
        // sections are built in the success callback, they stay unbuilt until another request
        // succeeds.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getShopById";
            // bodyParams and url are shared, inherited fields used by every request method here,
            // so the map is cleared first to keep earlier parameters out of this request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", carLifeShopId);

            // The plain map becomes JSON, the JSON is AES-encrypted, and the map is then emptied
            // and refilled with the single data entry, so the presenter receives {data:
            // ciphertext} instead of {userId, shopId}.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The ciphertext is decrypted again only for logging; if encryption or this
                // decryption throws, the catch prints the stack trace and the request is never
                // sent, with no message shown to the user.
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 初始化我的店铺列表
     */
    private void initMineShop() {
        // The own shop list starts empty and is filled by getMineShopListSuccess after the
        // merchant tab's own shop button is tapped; tapping a row opens
        // CarLifeMineShopManagerActivity with that entry, for a result under MESSAGEINTREQUEST.
        mineShopBeans = new ArrayList<>();
        mineShopManager = new LinearLayoutManager(this);
        mineShopManager.setOrientation(OrientationHelper.VERTICAL);
        rv_mine_shop.setLayoutManager(mineShopManager);
        rv_mine_shop.setItemAnimator(new DefaultItemAnimator());
        mineShopAdapter = new CarLifeMineShopListAdapter(this, mineApplication);
        mineShopAdapter.setIsShowChacke(false);
        rv_mine_shop.setAdapter(mineShopAdapter);
        mineShopAdapter.addAllData(mineShopBeans);
        mineShopAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                CarLifeMineShopBean.DataBean bean = mineShopAdapter.getData(position);
                Intent intent = new Intent(CarLifeEvaluateShopMessageActivity.this, CarLifeMineShopManagerActivity.class);
                intent.putExtra("mineShopBean", bean);
                startActivityForResult(intent, MESSAGEINTREQUEST);
            }
        });

    }

    /**
     * 请求我的店铺列表
     */
    private void getMineShopList(String shopId) {
        // Same encrypt-and-send pattern as getShopMessage, with the user and shop ids; the
        // presenter delivers the reply to getMineShopListSuccess or getMineShopListError.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getPackages";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getMineShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    private void initCommodity() {
        // Creates the category list and the product list before sending the category request at
        // the end, so getProductCategoryListSuccess always finds both lists and adapters ready.
        mProductCategoryList = new ArrayList<>();
        mProductCategoryManager = new LinearLayoutManager(this);
        mProductCategoryManager.setOrientation(OrientationHelper.VERTICAL);
        mRvCommodityType.setLayoutManager(mProductCategoryManager);
        mRvCommodityType.setItemAnimator(new DefaultItemAnimator());
        mProductCategoryListAdapter = new ProductCategoryListAdapter(this);
        mRvCommodityType.setAdapter(mProductCategoryListAdapter);
        mProductCategoryListAdapter.addAllData(mProductCategoryList);
        mProductCategoryListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                // A category tap clears the adapter, marks only the tapped category as clicked,
                // makes it current and reloads page 1 of its products, then refills the adapter so
                // the highlight redraws. Tapping position 2 of four categories sets items 0, 1 and
                // 3 to false and item 2 to true.
                mProductCategoryListAdapter.clearData();
                if (mProductCategoryList.size() > 0) {
                    for (int i = 0; i < mProductCategoryList.size(); i++) {
                        ProductCategoryListBean.DataBean dataBean = mProductCategoryList.get(i);
                        if(i==position){
                            changeProductCategoryBean = dataBean;
                            refreshProductShopList();
                            dataBean.setClicke(true);
                        }else{
                            dataBean.setClicke(false);
                        }
                    }
                }
                mProductCategoryListAdapter.addAllData(mProductCategoryList);
            }
        });


        // Overrides start empty; getProductShopListSuccess consults this map for every loaded
        // product.
        mProductChangeShopMap = new ArrayMap<>();
        mProductShopList = new ArrayList<>();
        mProductShopManager = new LinearLayoutManager(this);
        mProductShopManager.setOrientation(OrientationHelper.VERTICAL);
        mRvCommodity.setLayoutManager(mProductShopManager);
        mRvCommodity.setItemAnimator(new DefaultItemAnimator());
        mProductShopListAdapter = new ProductShopListAdapter(this, mineApplication);
        mProductShopListAdapter.setIsShowChacke(false);
        mRvCommodity.setAdapter(mProductShopListAdapter);
        mProductShopListAdapter.addAllData(mProductShopList);
        mProductShopListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
            }
        });

        // The category request needs a shop id, so it is only sent once the shop is known.
        if (carLifeShopTitleBean != null) {
            getProductCategoryList(carLifeShopTitleBean.getId());
        }

    }

    // 商品种类列表接口
    private void getProductCategoryList(String shopId) {
        // Same encrypt-and-send pattern with the user and shop ids; the reply goes to
        // getProductCategoryListSuccess, which selects the first category.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getProductCategory";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getProductCategoryList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    // 商品列表接口
    private void getProductShopList(String shopId, String categoryId) {
        // Sends productShopPage as currentPage with 20 items per page. Callers set the page to 1
        // for a fresh load; load-more reuses the value that the last successful response advanced.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getProductByCategory";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            bodyParams.put("categoryId", categoryId);
            bodyParams.put("currentPage", productShopPage + "");
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getProductShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            // Offline, the load-more animation is closed only for a load-more; a refresh animation
            // is left for the review request, whose offline branch closes it.
            if (!isRefresh) {
                refresh_evaluate_layout.finishLoadMore();
            }
        }
    }

    /**
     * Restarts the selected category at page 1; before the category list has arrived there is no
     * selection, so nothing is requested.
     */
    private void refreshProductShopList() {
        if (changeProductCategoryBean != null) {
            productShopPage = 1;
            getProductShopList(changeProductCategoryBean.getShopId(), changeProductCategoryBean.getId());
        }
    }

    /**
     * 初始化预约日历
     */
    protected void initAppointmentData() {
        // Registers this activity for date and year callbacks, shows today's year and month/day
        // with a "today" label, seeds mYear, mMonth and mDay from the calendar view, and installs
        // the scheme map; a later date selection is what requests appointment data.
        Date date = new Date(System.currentTimeMillis());
        @SuppressLint("ResourceAsColor") Map<String, Calendar> map = new HashMap<>();
        // The map holds one entry, keyed by the string form of a scheme calendar marked with the
        // red color and text "1"; its value uses the same date fields with the blue color and text
        // "0".
        map.put(getSchemeCalendar(date.getYear(), date.getMonth(), date.getDay(), getResources().getColor(R.color.colorRedA), "1").toString(), getSchemeCalendar(date.getYear(), date.getMonth(), date.getDay(), getResources().getColor(R.color.colorBlueA), "0"));

        cvCalendarView.setOnDateSelectedListener(this);
        cvCalendarView.setOnYearChangeListener(this);

        tvYear.setText(String.valueOf(cvCalendarView.getCurYear()));
        mYear = cvCalendarView.getCurYear();
        mMonth = cvCalendarView.getCurMonth();
        mDay = cvCalendarView.getCurDay();


        tvMonthDay.setText(mMonth + "月" + mDay + "日");
        tvLunar.setText("今日");
        cvCalendarView.setSchemeDate(map);
    }

    /**
     * 初始化预约筛选list
     */
    protected void initAppointmentViews() {
        // The slot list starts empty; getAppointmentDataSuccess or isAfterDay fill it after a date
        // is picked, and tapping a slot does nothing.
        beans = new ArrayList<>();
        appointmentListManager = new LinearLayoutManager(this);
        appointmentListManager.setOrientation(OrientationHelper.VERTICAL);
        rvYuyueSearch.setLayoutManager(appointmentListManager);
        rvYuyueSearch.setItemAnimator(new DefaultItemAnimator());
        adapter = new YuyueSearchAdapter(this);
        rvYuyueSearch.setAdapter(adapter);
        adapter.addAllData(beans);
        adapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {

            }
        });

        tvMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches open the year picker at mYear; only when the calendar layout is
                // expanded are the lunar and year labels hidden and the year shown in the
                // month/day label, and onDateSelected makes them visible again.
                if (!clCalendarLayout.isExpand()) {
                    cvCalendarView.showYearSelectLayout(mYear);

                } else {
                    cvCalendarView.showYearSelectLayout(mYear);
                    tvLunar.setVisibility(View.GONE);
                    tvYear.setVisibility(View.GONE);
                    tvMonthDay.setText(String.valueOf(mYear));
                }
            }
        });
    }

    private void getAppointmentData(String day) {
        //  预约数据接口
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // The day parameter arrives already formatted by onDateSelected as year, two-digit
            // month and two-digit day joined with dashes; the shop id is read from
            // carLifeShopTitleBean, so a shop must be loaded first.
            url = "http://api.example:2202/hdMaintain/getAppointmentList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            bodyParams.put("day", day);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getAppointmentData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    /**
     * Builds a marked calendar day with the given color and text, then adds an empty scheme and
     * two more schemes that share the fixed ARGB color 0xFF008800, each with a one-character
     * label.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, @SuppressLint("ResourceType") int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * 初始化评价数据
     */
    protected void initEvaluateData() {
        // Resets the filter to all and the page to the first, and shows the shop's own score with
        // zero counts until the first review page arrives. Then, with a shop present, it makes the
        // review tab the visible one and loads page 0, so the review tab is what shows after the
        // shop detail loads.
        evaluateType = 0;
        evaluateCurrentPage = 0;
        tevCarLifeMessageEvaluateNum.setText(carLifeShopTitleBean.getScore());

        tevCarLifeShopEvaluateAll.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_all), "0"));
        tevCarLifeShopEvaluateGood.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_good), "0"));
        tevCarLifeShopEvaluateBad.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_bad), "0"));
        tevCarLifeShopEvaluateImg.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_img), "0"));


        if (carLifeShopTitleBean != null) {
            initButton(2);
            refreshEvaluateData();
        }
    }

    private void getEvaluateData() {
        //  评价列表接口
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Requests page evaluateCurrentPage with 20 items. The type parameter is left out for
            // filter 0, so the server returns all reviews; types 1 to 3 come from the good, bad
            // and with-image buttons. Offline, it closes whichever animation isRefresh says is
            // running.
            url = "http://api.example:2202/hdMaintain/getEvaluateList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            bodyParams.put("currentPage", evaluateCurrentPage + "");
            bodyParams.put("showCount", "20");
            if (evaluateType != 0) {
                bodyParams.put("type", evaluateType + "");
            }

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getEvaluateData(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            if (isRefresh) {
                refresh_evaluate_layout.finishRefresh();
            } else {
                refresh_evaluate_layout.finishLoadMore();
            }
        }
    }

    /**
     * 初始化评价列表和上拉/下拉刷新
     */
    protected void initEvaluateViews() {
        // Review taps open EvaluateMessageActivity with the item taken from evaluateItemBeans at
        // the tapped position.
        evaluateItemBeans = new ArrayList<>();
        evaluateManager = new LinearLayoutManager(this);
        evaluateManager.setOrientation(OrientationHelper.VERTICAL);
        rvEvaluateList.setLayoutManager(evaluateManager);
        rvEvaluateList.setItemAnimator(new DefaultItemAnimator());
        evaluateAdatper = new EvaluateAdatper(this);
        rvEvaluateList.setAdapter(evaluateAdatper);
        evaluateAdatper.addAllData(evaluateItemBeans);
        evaluateAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                EvaluateItemBean.DataBean.UserCommentBean.ContentBean evaluateItemBean = evaluateItemBeans.get(position);
                Intent intent = new Intent(CarLifeEvaluateShopMessageActivity.this, EvaluateMessageActivity.class);
                intent.putExtra("evaluateItemBean", evaluateItemBean);
                startActivity(intent);
            }
        });

        // One listener for every tab: pull-down always reloads reviews and products, and load-more
        // depends on the visible tab.
        refresh_evaluate_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Clearing isRefresh makes the response handlers close load-more rather than
                // refresh; isRefrenshClicken stays false until one second after the next review or
                // product response.
                isRefresh = false;
                isRefrenshClicken = false;
                // Tabs 0, 1 and 3 have no paging, so load-more closes at once; tab 2 asks for the
                // next review page; tab 4 asks for the next product page when a category is
                // selected.
                switch (changeViewPosetion) {
                    case 0:
                        refresh_evaluate_layout.finishLoadMore();
                        break;
                    case 1:
                        refresh_evaluate_layout.finishLoadMore();
                        break;
                    case 2:
                        getEvaluateData();
                        break;
                    case 3:
                        refresh_evaluate_layout.finishLoadMore();
                        break;
                    case 4:
                        if (changeProductCategoryBean != null) {
                            getProductShopList(changeProductCategoryBean.getShopId(), changeProductCategoryBean.getId());
                        }
                        break;
                }
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down refresh reloads review page 0 and product page 1, whichever tab is
                // visible.
                LogManager.i(TAG, "onRefresh");
                refreshEvaluateData();
            }
        });
    }

    /**
     * Shared restart path for pull-down, opening the review tab, the filter buttons and
     * initEvaluateData. It starts reviews at page 0, so the next response replaces the list, and
     * restarts products at page 1 through refreshProductShopList.
     */
    private void refreshEvaluateData() {
        isRefresh = true;
        isRefrenshClicken = false;
        evaluateCurrentPage = 0;
        getEvaluateData();
        refreshProductShopList();
    }

    /**
     * Review filter: 0 all (not sent to the server), 1 good, 2 bad, 3 with images, set by the four
     * filter buttons before they call refreshEvaluateData.
     */
    private int evaluateType;

    private void initEvaluateButton() {
        // Puts the review list back to page 0 and gives all four filter buttons the unselected
        // style; the caller then highlights the chosen one and reloads.
        evaluateCurrentPage = 0;
        tevCarLifeShopEvaluateAll.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
        tevCarLifeShopEvaluateAll.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopEvaluateGood.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
        tevCarLifeShopEvaluateGood.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopEvaluateBad.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
        tevCarLifeShopEvaluateBad.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopEvaluateImg.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
        tevCarLifeShopEvaluateImg.setTextColor(getResources().getColor(R.color.colorGrayG));
    }

    /**
     * 初始商家数据
     */
    private void initShoperData() {
        // The merchant tab gets only its address here; its other texts and album are set in
        // getShopMessageSuccess.
        tevShoperAddress.setText(carLifeShopTitleBean.getAddress());

    }

    @Override
    protected void initViews() {
        // The top bar gets a transparent background, and pulling the header scroll view zooms the
        // door photo; the package, technician and review lists and the shared refresh listener are
        // created after that.
        setTopBar(topbar, R.color.colorTransparentA);
        hzsvCarLife.setZoomView(imvCarLifeMessageImg);
        iniMessageShopView();
        initEvaluateViews();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // The presenter receives this activity both as context and as the view that its callbacks
        // report to.
        return new CarLifePresenterImpl(this, this);

    }

    private void initButton(int position) {
        // Records the tab for onLoadMore, resets every tab title, underline and content layout,
        // then highlights only the chosen one; a value outside 0 to 4 leaves every content layout
        // hidden.
        changeViewPosetion = position;
        tevCarLifeShopMessageShop.setTextColor(getResources().getColor(R.color.colorGrayG));
        viewCarLifeShopMessageShop.setVisibility(View.GONE);
        tevCarLifeShopMessageAppointment.setTextColor(getResources().getColor(R.color.colorGrayG));
        viewCarLifeShopMessageAppointment.setVisibility(View.GONE);
        tevCarLifeShopMessageEvaluate.setTextColor(getResources().getColor(R.color.colorGrayG));
        viewCarLifeShopMessageEvaluate.setVisibility(View.GONE);
        tevCarLifeShopMessageShoper.setTextColor(getResources().getColor(R.color.colorGrayG));
        viewCarLifeShopMessageShoper.setVisibility(View.GONE);
        layout_shop_message.setVisibility(View.GONE);
        layout_appointment.setVisibility(View.GONE);
        layout_evaluate.setVisibility(View.GONE);
        layout_shoper.setVisibility(View.GONE);
        mTevCarLifeShopMessageCommodity.setTextColor(getResources().getColor(R.color.colorGrayG));
        mViewCarLifeShopMessageCommodity.setVisibility(View.GONE);
        layout_commodity.setVisibility(View.GONE);
        switch (position) {
            case 0:
                tevCarLifeShopMessageShop.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewCarLifeShopMessageShop.setVisibility(View.VISIBLE);
                layout_shop_message.setVisibility(View.VISIBLE);
                break;
            case 1:
                tevCarLifeShopMessageAppointment.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewCarLifeShopMessageAppointment.setVisibility(View.VISIBLE);
                layout_appointment.setVisibility(View.VISIBLE);
                break;
            case 2:
                tevCarLifeShopMessageEvaluate.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewCarLifeShopMessageEvaluate.setVisibility(View.VISIBLE);
                layout_evaluate.setVisibility(View.VISIBLE);
                break;
            case 3:
                tevCarLifeShopMessageShoper.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewCarLifeShopMessageShoper.setVisibility(View.VISIBLE);
                layout_shoper.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTevCarLifeShopMessageCommodity.setTextColor(getResources().getColor(R.color.colorBlackF));
                mViewCarLifeShopMessageCommodity.setVisibility(View.VISIBLE);
                layout_commodity.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the set meal and own shop screens come back here, but no request code
        // triggers any action beyond the superclass call.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MESSAGEINTREQUEST:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getEvaluateDataSuccess(EvaluateItemBean evaluateItemBean) {
        // A null reply skips list handling but still closes the animation below. A reply with
        // items updates the list; a reply without items either clears the list or reports no more
        // data, depending on the page counter.
        if (evaluateItemBean != null) {
            if (evaluateItemBean.getData().getUserComment().getContent() != null && evaluateItemBean.getData().getUserComment().getContent().size() > 0) {
                EvaluateItemBean.DataBean.UserCommentBean userCommentBean = evaluateItemBean.getData().getUserComment();
                // The server's page number 0 marks a first page: only then is the score summary
                // refreshed and the old items dropped, so a refresh or filter change replaces the
                // list while later pages append to it.
                if (userCommentBean.getNumber() == 0) {
                    if (evaluateItemBean.getData().getShopSocre() != null) {

                        EvaluateItemBean.DataBean.ShopSocreBean bean = evaluateItemBean.getData().getShopSocre();
                        tevCarLifeMessageEvaluateNum.setText(bean.getTotleScore());
                        tevCarLifeShopEvaluateAll.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_all), bean.getCommentAll()));
                        tevCarLifeShopEvaluateGood.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_good), bean.getCommentY()));
                        tevCarLifeShopEvaluateBad.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_bad), bean.getCommentN()));
                        tevCarLifeShopEvaluateImg.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_img), bean.getCommentImg()));
                        // Hides all fifteen stars first, so a lower score than before does not
                        // leave extra stars showing.
                        iniEvaluateStar();
                        if (!TextUtils.isEmpty(bean.getEnvironmentScore())) {
                            // The score string is parsed and truncated by intValue: 4.8 becomes 4,
                            // enters case 4 and falls through cases 3, 2 and 1, showing four
                            // stars. A value below 1 or above 5 matches no case and leaves the row
                            // empty.
                            double EnvironmentScore = Double.parseDouble(bean.getEnvironmentScore());
                            switch (new Double(EnvironmentScore).intValue()) {
                                case 5:
                                    imvCarLifeShopEnvironmentalScienceStarFive.setVisibility(View.VISIBLE);
                                case 4:
                                    imvCarLifeShopEnvironmentalScienceStarFour.setVisibility(View.VISIBLE);
                                case 3:
                                    imvCarLifeShopEnvironmentalScienceStarThre.setVisibility(View.VISIBLE);
                                case 2:
                                    imvCarLifeShopEnvironmentalScienceStarTwo.setVisibility(View.VISIBLE);
                                case 1:
                                    imvCarLifeShopEnvironmentalScienceStarOne.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!TextUtils.isEmpty(bean.getTechnicianScore())) {
                            double technicianScore = Double.parseDouble(bean.getTechnicianScore());
                            switch (new Double(technicianScore).intValue()) {
                                case 5:
                                    imvCarLifeShopTechnicianLevelStarFive.setVisibility(View.VISIBLE);
                                case 4:
                                    imvCarLifeShopTechnicianLevelStarFour.setVisibility(View.VISIBLE);
                                case 3:
                                    imvCarLifeShopTechnicianLevelStarThre.setVisibility(View.VISIBLE);
                                case 2:
                                    imvCarLifeShopTechnicianLevelStarTwo.setVisibility(View.VISIBLE);
                                case 1:
                                    imvCarLifeShopTechnicianLevelStarOne.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getAttitudeScore())) {
                            double attitudeScore = Double.parseDouble(bean.getAttitudeScore());
                            switch (new Double(attitudeScore).intValue()) {
                                case 5:
                                    imvCarLifeShopServiceAttitudeStarFive.setVisibility(View.VISIBLE);
                                case 4:
                                    imvCarLifeShopServiceAttitudeStarFour.setVisibility(View.VISIBLE);
                                case 3:
                                    imvCarLifeShopServiceAttitudeStarThre.setVisibility(View.VISIBLE);
                                case 2:
                                    imvCarLifeShopServiceAttitudeStarTwo.setVisibility(View.VISIBLE);
                                case 1:
                                    imvCarLifeShopServiceAttitudeStarOne.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    // Old items are dropped only on a first page, so items from the previous
                    // filter or refresh are not kept.
                    evaluateItemBeans.clear();
                    evaluateAdatper.clearData();
                    if (evaluateCurrentPage == 0) {
                        evaluateCurrentPage++;
                    }
                }
                // The next page is always the server's page plus one: a reply with number 0 makes
                // the next load-more ask for page 1, and one with number 2 makes it ask for page
                // 3.
                evaluateCurrentPage = userCommentBean.getNumber() + 1;
                evaluateItemBeans.addAll(userCommentBean.getContent());
                LogManager.i(TAG, "teamsListSuccess***" + userCommentBean.getContent().toString());
                // The adapter is emptied and refilled with the whole accumulated list, keeping it
                // in step with evaluateItemBeans for the click handler.
                evaluateAdatper.clearData();
                evaluateAdatper.addAllData(evaluateItemBeans);
            } else if (evaluateItemBean.getData().getUserComment().getContent() == null || evaluateItemBean.getData().getUserComment().getContent().size() == 0) {
                // A counter of 0 means nothing has loaded since the last reset, so the list is
                // shown empty; a higher counter means a later page came back empty, so the list is
                // kept and a no-more-data toast is shown.
                if (evaluateCurrentPage == 0) {
                    evaluateItemBeans.clear();
                    evaluateAdatper.clearData();
                } else if (evaluateCurrentPage > 0) {
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
        // Closes the animation that matches how the request started.
        if (isRefresh) {
            refresh_evaluate_layout.finishRefresh();
        } else {
            refresh_evaluate_layout.finishLoadMore();
        }
        // isRefrenshClicken is set back to true one second later on the main-thread handler, not
        // right away.
        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    /**
     * Hides every star in the three score rows before getEvaluateDataSuccess reveals the new
     * counts.
     */
    private void iniEvaluateStar() {
        imvCarLifeShopEnvironmentalScienceStarOne.setVisibility(View.GONE);
        imvCarLifeShopEnvironmentalScienceStarTwo.setVisibility(View.GONE);
        imvCarLifeShopEnvironmentalScienceStarThre.setVisibility(View.GONE);
        imvCarLifeShopEnvironmentalScienceStarFour.setVisibility(View.GONE);
        imvCarLifeShopEnvironmentalScienceStarFive.setVisibility(View.GONE);
        imvCarLifeShopTechnicianLevelStarOne.setVisibility(View.GONE);
        imvCarLifeShopTechnicianLevelStarTwo.setVisibility(View.GONE);
        imvCarLifeShopTechnicianLevelStarThre.setVisibility(View.GONE);
        imvCarLifeShopTechnicianLevelStarFour.setVisibility(View.GONE);
        imvCarLifeShopTechnicianLevelStarFive.setVisibility(View.GONE);
        imvCarLifeShopServiceAttitudeStarOne.setVisibility(View.GONE);
        imvCarLifeShopServiceAttitudeStarTwo.setVisibility(View.GONE);
        imvCarLifeShopServiceAttitudeStarThre.setVisibility(View.GONE);
        imvCarLifeShopServiceAttitudeStarFour.setVisibility(View.GONE);
        imvCarLifeShopServiceAttitudeStarFive.setVisibility(View.GONE);

    }

    @Override
    public void getEvaluateDataError(String databackStatu) {
        // Closes the running animation before reporting, so a failed request does not leave the
        // spinner on screen.
        if (isRefresh) {
            refresh_evaluate_layout.finishRefresh();
        } else {
            refresh_evaluate_layout.finishLoadMore();
        }
        error(databackStatu);
    }

    @Override
    public void getAppointmentDataSuccess(AppointmentTimeListBean appointmentTimeListBean) {
        if (appointmentTimeListBean != null) {

            // Formatting a millisecond timestamp as HH:mm and parsing it back keeps only the time
            // of day, in the default time zone, so business hours and bookings compare on the same
            // base day whatever date their timestamps carry.
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            Date beginDate = null;
            Date finishDate = null;
            // The old slots are dropped before any parsing, so if either business time is missing
            // the list stays empty.
            beans.clear();
            adapter.clearData();
            try {
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                    // Business times are millisecond timestamp strings; an empty value leaves its
                    // Date null and no slots are built.
                    beginDate = formatter.parse(formatter.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin())));
                }
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                    finishDate = formatter.parse(formatter.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (beginDate != null && finishDate != null) {
                long shopBeginDate = beginDate.getTime();
                boolean isCanAppoint = true;
                // With bookings present, each slot subtracts the bookings it contains; the branch
                // below gives every slot the full count.
                if (appointmentTimeListBean.getData().size() > 0) {
                    while (isCanAppoint) {
                        // 3600000 / 2 is 1,800,000 ms, one 30-minute slot. The last slot is
                        // clipped to closing time, so hours of 09:00 to 10:15 give 09:00-09:30,
                        // 09:30-10:00 and 10:00-10:15.
                        long changeBeginDate = shopBeginDate + (3600000 / 2);
                        if (changeBeginDate > finishDate.getTime()) {
                            changeBeginDate = finishDate.getTime();
                            isCanAppoint = false;
                        }
                        appointmentListBean = new AppointmentListBean();
                        // The station count is re-read for every slot so that bookings in one slot
                        // do not reduce the next.
                        int operationStation = Integer.parseInt(carLifeShopTitleBean.getOperationStation());

                        appointmentListBean.setTime(formatter.format(shopBeginDate) + "-" + formatter.format(changeBeginDate));
                        for (int j = 0; j < appointmentTimeListBean.getData().size(); j++) {
                            String date = appointmentTimeListBean.getData().get(j).getBeginTime();

                            Date dates = null;
                            try {
                                // Each booking's begin time goes through the same HH:mm round
                                // trip, so it compares by time of day with the slot bounds.
                                dates = formatter.parse(formatter.format(Long.parseLong(date)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (dates != null) {
                                long bookingData = dates.getTime();
                                // Slots are half-open, start included and end excluded: with 3
                                // stations and bookings at 09:10 and 09:25, slot 09:00-09:30 gets
                                // 1, and a booking at exactly 09:30 counts toward 09:30-10:00
                                // instead.
                                if (shopBeginDate <= bookingData && bookingData < changeBeginDate) {
                                    operationStation--;
                                }
                            }

                        }
                        appointmentListBean.setHaveNum(operationStation);

                        beans.add(appointmentListBean);
                        shopBeginDate = shopBeginDate + (3600000 / 2);
                        // The loop also stops when the next start reaches closing time, so hours
                        // of 09:00 to 10:00 give exactly two slots with no empty third slot.
                        if (shopBeginDate >= finishDate.getTime()) {
                            isCanAppoint = false;
                        }
                    }
                    //将时间段数据添加到适配器中
                    adapter.addAllData(beans);

                } else {
                    // No bookings for the day: every slot gets the full station count.
                    while (isCanAppoint) {
                        long changeBeginDate = shopBeginDate + (3600000 / 2);
                        if (changeBeginDate > finishDate.getTime()) {
                            changeBeginDate = finishDate.getTime();
                            isCanAppoint = false;
                        }
                        appointmentListBean = new AppointmentListBean();
                        int operationStation = Integer.parseInt(carLifeShopTitleBean.getOperationStation());

                        appointmentListBean.setTime(formatter.format(shopBeginDate) + "-" + formatter.format(changeBeginDate));
                        appointmentListBean.setHaveNum(operationStation);
                        beans.add(appointmentListBean);
                        shopBeginDate = shopBeginDate + (3600000 / 2);
                        if (shopBeginDate >= finishDate.getTime()) {
                            isCanAppoint = false;
                        }
                    }
                    //将时间段数据添加到适配器中
                    adapter.addAllData(beans);
                }
            }
        }
    }


    @Override
    public void getAppointmentDataError(String databackStatu) {
        // Appointment failures go through the shared error handler; the slot list keeps whatever
        // it held.
        error(databackStatu);
    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessageBean) {
        // Nothing happens unless the reply has a data object; the shop fields update only when a
        // shop is present, but the album, lists and section setup below run whenever data exists.
        if (shopMessageBean != null && shopMessageBean.getData() != null) {
            if (shopMessageBean.getData().getShop() != null) {
                // Replaces the Intent's shop with the server's version; every section set up below
                // reads this object.
                carLifeShopTitleBean = shopMessageBean.getData().getShop();

                tevCarLifeShopMessageName.setText(carLifeShopTitleBean.getFullname());
                tevCarLifeShopMessageScore.setText(carLifeShopTitleBean.getScore());
                tevCarLifeShopMessageOrder.setText(carLifeShopTitleBean.getOrderCount());
                tevCarLifeShopMessageCloseOrder.setText(carLifeShopTitleBean.getOrderCancelCount());
                tevCarLifeShopMessageWorkstation.setText(String.format(getResources().getString(R.string.car_life_shop_message_workstation), carLifeShopTitleBean.getOperationStation()));
                tevCarLifeShopMessageWorker.setText(String.format(getResources().getString(R.string.car_life_shop_message_worker), carLifeShopTitleBean.getTechnicianNum()));

                tevShoperEquipmentMessage.setText(carLifeShopTitleBean.getDeviceDescription());
                tevShoperStoreMessage.setText(carLifeShopTitleBean.getShopDescription());

                tevCarLifeShopMessageTime.setText(carLifeShopTitleBean.getBusinesstime());


                // The distance is computed only when the user's and the shop's latitude and
                // longitude are all non-empty; otherwise the distance text is formatted with 0.
                if (!TextUtils.isEmpty(mineApplication.getLatitude()) && !TextUtils.isEmpty(mineApplication.getLongitude()) && !TextUtils.isEmpty(carLifeShopTitleBean.getLatitude()) && !TextUtils.isEmpty(carLifeShopTitleBean.getLongitude())) {
                    double shopPint = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude()), Double.parseDouble(mineApplication.getLongitude()), Double.parseDouble(carLifeShopTitleBean.getLatitude()), Double.parseDouble(carLifeShopTitleBean.getLongitude()));
                    tevCarLifeShopMessageAddress.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), shopPint + ""));
                } else {
                    tevCarLifeShopMessageAddress.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), 0 + ""));
                }

                // Business status 1 hides the rest label and 2 shows it; any other value leaves
                // the label as it was.
                switch (carLifeShopTitleBean.getBusinessStatus()) {
                    case 1:
                        tev_shop_message_rest.setVisibility(View.GONE);
                        break;
                    case 2:
                        tev_shop_message_rest.setVisibility(View.VISIBLE);
                        break;

                }


                Glide.with(this).load(carLifeShopTitleBean.getDoorPhoto()).into(imvCarLifeMessageImg);
            }

            // The album shows the first shop image and the image count; with no images it falls
            // back to the door photo and a count of 0.
            if (shopMessageBean.getData().getShopImage() != null && shopMessageBean.getData().getShopImage().size() > 0) {
                List<ShopMessageBean.DataBean.ShopImageBean> shopImageBeans = shopMessageBean.getData().getShopImage();
                Glide.with(this).load(shopImageBeans.get(0).getImageUrl()).into(imvShoperAlbumImg);
                ((TextView) findViewById(R.id.tev_shop_message_img_num)).setText(String.format(getResources().getString(R.string.shop_massage_img_list), shopImageBeans.size() + ""));
            } else {
                Glide.with(this).load(carLifeShopTitleBean.getDoorPhoto()).into(imvShoperAlbumImg);
                ((TextView) findViewById(R.id.tev_shop_message_img_num)).setText(String.format(getResources().getString(R.string.shop_massage_img_list), 0 + ""));
            }

            // Technicians and packages are replaced only when the reply has items, so an empty
            // list leaves the previous items in place.
            if (shopMessageBean.getData().getTechnicianList() != null && shopMessageBean.getData().getTechnicianList().size() > 0) {
                technicianBeans.clear();
                technicianAdapter.clearData();
                technicianBeans.addAll(shopMessageBean.getData().getTechnicianList());
                technicianAdapter.addAllData(technicianBeans);
            }
            if (shopMessageBean.getData().getPackageList() != null && shopMessageBean.getData().getPackageList().size() > 0) {
                carLifeShopSetMealBeans.clear();
                setMealItemAdapter.clearData();
                carLifeShopSetMealBeans.addAll(shopMessageBean.getData().getPackageList());
                setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
            }

            // Order matters: the slot list and adapter exist before any date selection can build
            // slots. initCommodity creates the product lists before initEvaluateData calls
            // refreshEvaluateData, which reaches refreshProductShopList. initEvaluateData also
            // makes the review tab the visible one.
            initAppointmentViews();
            initCommodity();
            initMessageShopData();
            initAppointmentData();
            initEvaluateData();
            initShoperData();
        }
    }

    @Override
    public void getShopMessageError(String databackStatu) {
    }

    @Override
    public void getProductCategoryListSuccess(ProductCategoryListBean productCategoryListBean) {
        // An empty or missing category reply changes nothing. Otherwise the list is replaced, and
        // the first category becomes current, with its product page 1 requested while the loop
        // builds the list.
        if (productCategoryListBean != null && productCategoryListBean.getData() != null && productCategoryListBean.getData().size() > 0) {
            mProductCategoryListAdapter.clearData();
            mProductCategoryList.clear();
            for (int i = 0; i < productCategoryListBean.getData().size(); i++) {
                ProductCategoryListBean.DataBean dataBean = productCategoryListBean.getData().get(i);
                // Selecting category 0 here gives each newly loaded shop a default product list
                // without needing a tap.
                if(i==0){
                    changeProductCategoryBean = dataBean;
                    refreshProductShopList();
                    dataBean.setClicke(true);
                }else{
                    dataBean.setClicke(false);
                }
                mProductCategoryList.add(dataBean);
            }
            mProductCategoryListAdapter.addAllData(mProductCategoryList);
        }
    }

    @Override
    public void getProductCategoryListError(String databackStatu) {
        error(databackStatu);
    }

    @Override
    public void getProductShopListSuccess(ProductShopListBean productShopListBean) {
        // Only a reply with items changes the list; an empty or missing reply falls to the branch
        // below.
        if (productShopListBean != null && productShopListBean.getData() != null && productShopListBean.getData().getList() != null && productShopListBean.getData().getList().size() > 0) {
            // A server page of 1 drops the previous products so a new category or a refresh
            // replaces the list, while later pages append.
            if (productShopListBean.getData().getPageNum() == 1) {
                mProductShopList.clear();
            }
            mProductShopListAdapter.clearData();
            // The next load-more asks for the server's page plus one: a reply for page 3 makes it
            // request page 4.
            productShopPage = productShopListBean.getData().getPageNum() + 1;
            if (mProductChangeShopMap.size() > 0) {
                for (int i = 0; i < productShopListBean.getData().getList().size(); i++) {
                    ProductShopListBean.DataBean.ListBean shopListBean = productShopListBean.getData().getList().get(i);
                    // Products whose id string is a key in the override map take the mapped stock
                    // instead of the server's value.
                    if (mProductChangeShopMap.get(shopListBean.getId() + "") != null) {
                        shopListBean.setStock(mProductChangeShopMap.get(shopListBean.getId() + ""));
                    }
                    mProductShopList.add(shopListBean);
                }
            } else {
                mProductShopList.addAll(productShopListBean.getData().getList());
            }
            LogManager.i(TAG, "getProductShopListSuccess***" + productShopListBean.getData().getList().toString());
            // The adapter was cleared above and is refilled with the whole accumulated list.
            mProductShopListAdapter.addAllData(mProductShopList);
        } else if (productShopListBean == null || productShopListBean.getData() == null || productShopListBean.getData().getList() == null || productShopListBean.getData().getList().size() == 0) {
            // With the page still at 1, an empty category is shown as an empty list; on a later
            // page the existing products stay and a no-more-data toast is shown.
            if (productShopPage == 1) {
                mProductShopList.clear();
                mProductShopListAdapter.clearData();
            } else {
                showToast(getResources().getString(R.string.no_more_data));
            }
        }
        // Only a load-more is closed here; a refresh animation is closed by the review response
        // that the same refresh started.
        if (!isRefresh) {
            refresh_evaluate_layout.finishLoadMore();
        }

        HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);

    }

    @Override
    public void getProductShopListError(String databackStatu) {
        if (!isRefresh) {
            refresh_evaluate_layout.finishLoadMore();
        }
        error(databackStatu);
    }

    @Override
    public void getMineShopListSuccess(CarLifeMineShopBean carLifeMineShopBean) {
        // The own shop list is replaced only by a non-empty reply; an empty one leaves the
        // previous entries.
        if (carLifeMineShopBean != null && carLifeMineShopBean.getData() != null && carLifeMineShopBean.getData().size() > 0) {
            mineShopAdapter.clearData();
            mineShopBeans.clear();
            mineShopBeans.addAll(carLifeMineShopBean.getData());
            mineShopAdapter.addAllData(mineShopBeans);
        }
    }

    @Override
    public void getMineShopListError(String databackStatu) {
        error(databackStatu);
    }

    private void error(String databackStatu) {

        // Status "-1" shows the log-out dialog, unless the activity is already finishing; any
        // other status string is shown as the toast text.
        if ("-1".equals(databackStatu)) {
            if (!CarLifeEvaluateShopMessageActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(databackStatu);
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // Restores the year and lunar labels that the month/day click may have hidden, then shows
        // the picked date.
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());

        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        // Marks the picked day in the calendar view.
        cvCalendarView.addSchemeDate(calendar);
        String monthStr;
        // Month and day are zero-padded to two digits: month 3 becomes "03", while 11 stays "11".
        if ((calendar.getMonth() + "").length() > 1) {
            monthStr = calendar.getMonth() + "";
        } else {
            monthStr = "0" + calendar.getMonth();
        }
        String dayStr;
        if ((calendar.getDay() + "").length() > 1) {
            dayStr = calendar.getDay() + "";
        } else {
            dayStr = "0" + calendar.getDay();
        }

        int nowYear = cvCalendarView.getCurYear();
        int nowMonth = cvCalendarView.getCurMonth();
        int nowDay = cvCalendarView.getCurDay();
        // Year, then month, then day are compared with today. A past date builds zero-capacity
        // slots locally without a request; today or a later date requests that day's bookings.
        if (nowYear > mYear) {
            isAfterDay();
        } else if (nowYear == mYear && nowMonth > mMonth) {
            isAfterDay();
        } else if (nowYear == mYear && nowMonth == mMonth && nowDay > mDay) {

            isAfterDay();
        } else {
            getAppointmentData(calendar.getYear() + "-" + monthStr + "-" + dayStr);
        }
    }

    /**
     * 已过去的日期：按营业时间列出时间段，可预约数均为 0
     */
    private void isAfterDay() {
        // Same 30-minute slot builder as getAppointmentDataSuccess, with every slot's available
        // count fixed at 0 and no network request.
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        Date beginDate = null;
        Date finishDate = null;
        beans.clear();
        adapter.clearData();
        try {
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                beginDate = formatter.parse(formatter.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin())));
            }
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                finishDate = formatter.parse(formatter.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (beginDate != null && finishDate != null) {
            long shopBeginDate = beginDate.getTime();
            boolean isCanAppoint = true;
            while (isCanAppoint) {
                long changeBeginDate = shopBeginDate + (3600000 / 2);
                if (changeBeginDate > finishDate.getTime()) {
                    changeBeginDate = finishDate.getTime();
                    isCanAppoint = false;
                }
                appointmentListBean = new AppointmentListBean();
                appointmentListBean.setTime(formatter.format(shopBeginDate) + "-" + formatter.format(changeBeginDate));
                appointmentListBean.setHaveNum(0);

                beans.add(appointmentListBean);
                shopBeginDate = shopBeginDate + (3600000 / 2);
                if (shopBeginDate >= finishDate.getTime()) {
                    isCanAppoint = false;
                }
            }
            //将时间段数据添加到适配器中
            adapter.addAllData(beans);

        }

    }

    @Override
    public void onYearChange(int year) {
        // While the user browses years, the month/day label shows the year being viewed.
        tvMonthDay.setText(String.valueOf(year));
    }


    @OnClick({R.id.layout_popup_window_back, R.id.imv_car_life_message_about, R.id.layout_car_life_shop_message_shop, R.id.imv_car_life_message_search, R.id.imv_car_life_message_share, R.id.layout_car_life_shop_message_appointment, R.id.layout_car_life_shop_message_evaluate, R.id.layout_car_life_shop_message_shoper, R.id.tv_change, R.id.imv_ib_calendar, R.id.layout_car_life_shop_message_commodity, R.id.tev_car_life_shop_message_address, R.id.imv_shoper_album_img, R.id.ll_shoper_authorization_certificate, R.id.tev_car_life_shop_evaluate_all, R.id.tev_car_life_shop_evaluate_good, R.id.tev_car_life_shop_evaluate_bad, R.id.tev_car_life_shop_evaluate_img, R.id.tev_car_life_shop_message_set_meal, R.id.tev_car_life_shop_message_mine_setting, R.id.tev_car_life_shop_message_technician, R.id.imv_shoper_call_phone})
    public void onViewClicked(View view) {
        // Tab taps go through initButton. The address, album, certificate and call actions each
        // need a loaded shop, except the address entry, which toasts while the shop is missing.
        switch (view.getId()) {
            case R.id.tev_car_life_shop_message_address:
                Intent intent = new Intent(this, CarLifeMapActivity.class);
                if (carLifeShopTitleBean != null) {
                    intent.putExtra("carLifeShopTitleBean", carLifeShopTitleBean);
                    startActivity(intent);
                } else {
                    showToast("获取店铺地址。。。");
                }

                break;
            case R.id.layout_car_life_shop_message_shop:
                initButton(0);
                break;
            case R.id.layout_car_life_shop_message_commodity:
                initButton(4);
                break;
            case R.id.layout_car_life_shop_message_appointment:
                initButton(1);
                break;
            case R.id.layout_car_life_shop_message_evaluate:
                // Opening the review tab always reloads review page 0, and product page 1 too,
                // since both go through refreshEvaluateData.
                if (carLifeShopTitleBean != null) {
                    initButton(2);
                    refreshEvaluateData();
                }
                break;
            case R.id.layout_car_life_shop_message_shoper:
                initButton(3);
                break;
            case R.id.layout_popup_window_back:
                finish();
                break;
            case R.id.imv_car_life_message_search:
                Intent searchIntent = new Intent(this, CarLifeMessageSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.imv_car_life_message_share:
                showSharePosterDialog();
                break;
            case R.id.imv_car_life_message_about:
                Intent feedBackIntent = new Intent(this, CarLifeFeedBackActivity.class);
                startActivity(feedBackIntent);
                break;
            case R.id.tv_change:
                // Without an orderId extra, the shop is returned to the caller with result code
                // 6003, and the Intent's target class serves only as the result holder. With an
                // orderId, CarLifeSelectTimeActivity opens with the shop and the order id. Both
                // paths finish this screen.
                if (TextUtils.isEmpty(messageIntent.getStringExtra("orderId"))) {
                    Intent intentChangeShop = new Intent(this, CarLifeConsumptionListActivity.class);
                    intentChangeShop.putExtra("carLifeShopTitleBean", carLifeShopTitleBean);
                    this.setResult(6003, intentChangeShop);
                } else {
                    Intent intentOrderSelect = new Intent(this, CarLifeSelectTimeActivity.class);
                    intentOrderSelect.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                    intentOrderSelect.putExtra("orderId", messageIntent.getStringExtra("orderId"));
                    startActivity(intentOrderSelect);
                }
                finish();
                break;
            case R.id.imv_ib_calendar:
                // Scrolls the calendar back to today's date.
                cvCalendarView.scrollToCurrent();
                break;


            case R.id.imv_shoper_call_phone:

                // ACTION_DIAL opens the dialer with the shop's number filled in, without placing
                // the call; it is skipped when no shop or phone number is known.
                if (carLifeShopTitleBean != null && !TextUtils.isEmpty(carLifeShopTitleBean.getShopPhone())) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);  //跳转到拨号界面，同时传递电话号码
                    phoneIntent.setData(Uri.parse("tel:" + carLifeShopTitleBean.getShopPhone()));
                    startActivity(phoneIntent);
                }
                break;
            case R.id.ll_shoper_authorization_certificate:
                if (carLifeShopTitleBean != null) {
                    Intent authorizationIntent = new Intent(this, StoreAuthorizationActivity.class);
                    // The certificate screen receives the shop's business license and the whole
                    // shop object.
                    authorizationIntent.putExtra("businessLicense", carLifeShopTitleBean.getBusinessLicense());
                    authorizationIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                    startActivity(authorizationIntent);
                }

                break;
            case R.id.imv_shoper_album_img:
                if (carLifeShopTitleBean != null) {
                    Intent shopMessageImagesIntent = new Intent(this, CarLifeShopMessageImagesActivity.class);
                    shopMessageImagesIntent.putExtra("shopId", carLifeShopTitleBean.getId());
                    startActivity(shopMessageImagesIntent);
                }

                break;
            case R.id.tev_car_life_shop_evaluate_all:

                // Each filter button resets all four buttons and the page, sets its type,
                // highlights itself and reloads from page 0.
                initEvaluateButton();
                evaluateType = 0;
                tevCarLifeShopEvaluateAll.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                tevCarLifeShopEvaluateAll.setTextColor(getResources().getColor(R.color.colorWhiteB));
                refreshEvaluateData();

                break;
            case R.id.tev_car_life_shop_evaluate_good:
                initEvaluateButton();
                evaluateType = 1;
                tevCarLifeShopEvaluateGood.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                tevCarLifeShopEvaluateGood.setTextColor(getResources().getColor(R.color.colorWhiteB));
                refreshEvaluateData();
                break;
            case R.id.tev_car_life_shop_evaluate_bad:
                initEvaluateButton();
                evaluateType = 2;
                tevCarLifeShopEvaluateBad.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                tevCarLifeShopEvaluateBad.setTextColor(getResources().getColor(R.color.colorWhiteB));
                refreshEvaluateData();
                break;
            case R.id.tev_car_life_shop_evaluate_img:
                initEvaluateButton();
                evaluateType = 3;
                tevCarLifeShopEvaluateImg.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                tevCarLifeShopEvaluateImg.setTextColor(getResources().getColor(R.color.colorWhiteB));
                refreshEvaluateData();
                break;
            case R.id.tev_car_life_shop_message_set_meal:
                initMessageShopButton(0);
                break;
            case R.id.tev_car_life_shop_message_mine_setting:
                // Unlike packages and technicians, which come with the shop detail, the own shop
                // list is fetched each time this button is tapped.
                initMessageShopButton(2);
                if (carLifeShopTitleBean != null) {
                    getMineShopList(carLifeShopTitleBean.getId());
                }
                break;
            case R.id.tev_car_life_shop_message_technician:
                initMessageShopButton(1);
                break;

        }
    }
}
