/*
 * Shows one repair shop to a customer and lets them buy from it, across five tabs: the shop's
 * packages, technicians and own packages; an appointment calendar; reviews; shop details; and
 * products by category. The shop id from the launching intent goes out in an encrypted request
 * through the presenter. getShopMessageSuccess then fills the header and sets up every section,
 * and each section sends its own request whose Success and Error callbacks fill its list. The cart
 * holds one kind at a time: a shop package, an own package or product units, counted by
 * shopNowNum, mineShopNowNum and productNowNum. The pay button sends whichever kind is active to
 * the order screen.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineShopListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeSetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarShopSetMealListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarShopTechnicianListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.EvaluateAdatper;
import com.drasavan.kingbeans.car_lives.adapter.PriceCahckenMineSetMealAdapter;
import com.drasavan.kingbeans.car_lives.adapter.PriceCahckenSetMealAdapter;
import com.drasavan.kingbeans.car_lives.adapter.PriceChackenMineShopAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ProductCategoryListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ProductShopListAdapter;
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
import com.drasavan.kingbeans.car_lives.ui.CarLifeFeedBackActivity;
import com.drasavan.kingbeans.car_lives.ui.CarLifeMessageSearchActivity;
import com.drasavan.kingbeans.car_lives.ui.fragment.AppointmentFragment;
import com.drasavan.kingbeans.car_lives.ui.fragment.EvaluateFragment;
import com.drasavan.kingbeans.car_lives.ui.fragment.MessageShopFragment;
import com.drasavan.kingbeans.car_lives.ui.fragment.ShoperFragment;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeShopManagerView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.DistanceOfTowPointsUtil;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.HeadZoomScrollView;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;
import com.drasavan.kingbeans.mine.module.shen_vip.ui.VipShenActivity;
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

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家
 */
public class CarLifeShopManagerActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeShopManagerView, OnDialogCallback,
        CalendarView.OnYearChangeListener, CalendarView.OnDateSelectedListener {
    /**
     * Log tag passed to every LogManager.i call in this class, so request bodies and responses can
     * be filtered in the log.
     */
    private static final String TAG = "CarLifeShopManagerActivity";
    @BindView(R.id.popup_window_topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_car_life_message_about)
    ImageView imvCarLifeMessageAbout;
    @BindView(R.id.imv_car_life_message_share)
    ImageView imvCarLifeMessageShare;
    @BindView(R.id.imv_car_life_message_search)
    ImageView imvCarLifeMessageSearch;
    @BindView(R.id.sv_car_life_message)
    RelativeLayout svCarLifeMessage;
    @BindView(R.id.imv_car_life_message_img)
    ImageView imvCarLifeMessageImg;
    @BindView(R.id.tev_car_life_shop_message_name)
    TextView tevCarLifeShopMessageName;
    @BindView(R.id.tev_car_life_shop_message_score)
    TextView tevCarLifeShopMessageScore;
    @BindView(R.id.tev_car_life_shop_message_order)
    TextView tevCarLifeShopMessageOrder;
    @BindView(R.id.tev_car_life_shop_message_close_order)
    TextView tevCarLifeShopMessageCloseOrder;
    @BindView(R.id.tev_car_life_shop_message_time)
    TextView tevCarLifeShopMessageTime;
    @BindView(R.id.tev_car_life_shop_message_workstation)
    TextView tevCarLifeShopMessageWorkstation;
    @BindView(R.id.tev_car_life_shop_message_worker)
    TextView tevCarLifeShopMessageWorker;
    @BindView(R.id.tev_car_life_shop_message_address)
    TextView tevCarLifeShopMessageAddress;
    @BindView(R.id.view_car_life_shop_message_shop)
    View viewCarLifeShopMessageShop;
    @BindView(R.id.tev_car_life_shop_message_shop)
    TextView tevCarLifeShopMessageShop;
    @BindView(R.id.layout_car_life_shop_message_shop)
    RelativeLayout layoutCarLifeShopMessageShop;
    @BindView(R.id.view_car_life_shop_message_appointment)
    View viewCarLifeShopMessageAppointment;
    @BindView(R.id.tev_car_life_shop_message_appointment)
    TextView tevCarLifeShopMessageAppointment;
    @BindView(R.id.layout_car_life_shop_message_appointment)
    RelativeLayout layoutCarLifeShopMessageAppointment;
    @BindView(R.id.view_car_life_shop_message_evaluate)
    View viewCarLifeShopMessageEvaluate;
    @BindView(R.id.tev_car_life_shop_message_evaluate)
    TextView tevCarLifeShopMessageEvaluate;
    @BindView(R.id.layout_car_life_shop_message_evaluate)
    RelativeLayout layoutCarLifeShopMessageEvaluate;
    @BindView(R.id.view_car_life_shop_message_shoper)
    View viewCarLifeShopMessageShoper;
    @BindView(R.id.tev_car_life_shop_message_shoper)
    TextView tevCarLifeShopMessageShoper;
    @BindView(R.id.layout_car_life_shop_message_shoper)
    RelativeLayout layoutCarLifeShopMessageShoper;
    @BindView(R.id.layout_shop_message)
    View layout_shop_message;
    @BindView(R.id.layout_appointment)
    View layout_appointment;
    @BindView(R.id.layout_evaluate)
    View layout_evaluate;
    @BindView(R.id.layout_shoper)
    View layout_shoper;
    @BindView(R.id.hzsv_car_life)
    HeadZoomScrollView hzsvCarLife;
    @BindView(R.id.tev_car_life_shop_message_set_meal)
    TextView tevCarLifeShopMessageSetMeal;
    @BindView(R.id.tev_car_life_shop_message_technician)
    TextView tevCarLifeShopMessageTechnician;
    @BindView(R.id.tev_car_life_shop_message_mine_setting)
    TextView tevCarLifeShopMessageMineSetting;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.rv_mine_shop)
    RecyclerView rv_mine_shop;

    @BindView(R.id.imv_popup_window_back)
    ImageView imvPopupWindowBack;
    @BindView(R.id.layout_popup_window_back)
    RelativeLayout layoutPopupWindowBack;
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
    @BindView(R.id.tev_car_life_message_evaluate_num)
    TextView tevCarLifeMessageEvaluateNum;
    @BindView(R.id.tev_car_life_shop_evaluate_all)
    TextView tevCarLifeShopEvaluateAll;
    @BindView(R.id.tev_car_life_shop_evaluate_good)
    TextView tevCarLifeShopEvaluateGood;
    @BindView(R.id.tev_car_life_shop_evaluate_bad)
    TextView tevCarLifeShopEvaluateBad;
    @BindView(R.id.tev_car_life_shop_evaluate_img)
    TextView tevCarLifeShopEvaluateImg;
    @BindView(R.id.imv_shoper_album_img)
    ImageView imvShoperAlbumImg;
    @BindView(R.id.tev_shop_message_img_num)
    TextView tev_shop_message_img_num;
    @BindView(R.id.tev_shop_message_rest)
    TextView tev_shop_message_rest;
    @BindView(R.id.tev_shoper_address)
    TextView tevShoperAddress;
    @BindView(R.id.imv_shoper_call_phone)
    ImageView imvShoperCallPhone;
    @BindView(R.id.tev_shoper_store_message)
    TextView tevShoperStoreMessage;
    @BindView(R.id.tev_shoper_equipment_message)
    TextView tevShoperEquipmentMessage;
    @BindView(R.id.imv_car_life_shop_manager_youhui)
    ImageView imv_car_life_shop_manager_youhui;
    @BindView(R.id.tev_car_life_shop_manager_youhui)
    TextView tev_car_life_shop_manager_youhui;
    @BindView(R.id.ll_shoper_authorization_certificate)
    LinearLayout llShoperAuthorizationCertificate;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.rl_change_shop)
    RelativeLayout rlChangeShop;
    @BindView(R.id.imv_shop_car)
    ImageView imvShopCar;
    @BindView(R.id.tev_change_shop_old_money)
    TextView tevChangeShopOldMoney;
    @BindView(R.id.tev_go_payment)
    TextView tevGoPayment;
    @BindView(R.id.rl_change_shop_old_money)
    RelativeLayout rlChangeShopOldMoney;
    @BindView(R.id.ll_shop_message)
    LinearLayout llShopMessage;
    @BindView(R.id.tev_technician_level)
    TextView tevTechnicianLevel;
    @BindView(R.id.ll_technician_level)
    LinearLayout llTechnicianLevel;
    @BindView(R.id.tev_service_attitude)
    TextView tevServiceAttitude;
    @BindView(R.id.ll_service_attitude)
    LinearLayout llServiceAttitude;
    @BindView(R.id.tev_environmental_science)
    TextView tevEnvironmentalScience;
    @BindView(R.id.ll_environmental_science)
    LinearLayout llEnvironmentalScience;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.cv_calendarView)
    CalendarView cvCalendarView;
    @BindView(R.id.cl_calendarLayout)
    CalendarLayout clCalendarLayout;
    @BindView(R.id.rv_yuyue_search)
    RecyclerView rvYuyueSearch;
    @BindView(R.id.refresh_evaluate_layout)
    SmartRefreshLayout refresh_evaluate_layout;
    @BindView(R.id.rv_evaluate_list)
    RecyclerView rvEvaluateList;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rv_technician)
    RecyclerView rvTechnician;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.imv_ib_calendar)
    ImageView imvIbCalendar;
    @BindView(R.id.tev_go_vip)
    TextView tev_go_vip;
    /**
     * The shop being shown. It is first read from the intent extra, when present, and then
     * replaced by the shop in getShopMessageSuccess. Most request builders and several click cases
     * call methods on it without a null check, so they depend on one of those two paths having run
     * first.
     */
    private CarLifeShopTitleBean.DataBean.ListBean carLifeShopTitleBean;//商家信息实体bean
    /**
     * Holds at most one package. The package click handler clears it before adding the single
     * checked bean. The pay button, the booking click and the package payment popup all serialize
     * this list into the order intent.
     */
    private List<SetMealListBean.DataBean> changeShopSetMealBeans;//正在选择的套餐
    /**
     * Backing list for the package adapter. getShopMessageSuccess refills it, and the click
     * handler toggles the isChachen flags on its beans.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans;//商家套餐
    /**
     * Products of the chosen category, one entry per product. Pages are appended in
     * getProductShopListSuccess, and on page 1 the list is first cleared.
     */
    private List<ProductShopListBean.DataBean.ListBean> mProductShopList;//商品列表
    private List<ProductCategoryListBean.DataBean> mProductCategoryList;//商品分类列表

    /**
     * Layout manager for the package list inside the cart popup. initPwAdapter recreates it on
     * each showBuyOrderPopupWindow call.
     */
    private LinearLayoutManager carShopSetMealListManager;
    private LinearLayoutManager carShopTechnicianListManager;

    /**
     * Declared with the pager adapter and fragment fields below; the shown methods never assign
     * any of them. Tabs are switched by toggling layout visibility in initButton instead.
     */
    private List<Fragment> fragmentList;//Fragment集合
    private TabFragmentPagerAdapter fragmentPagerAdapter;
    private AppointmentFragment appointmentFragment;
    private EvaluateFragment evaluateFragment;
    private MessageShopFragment messageShopFragment;
    private ShoperFragment shoperFragment;

    private LinearLayoutManager setMealManager;
    private CarLifeSetMealItemAdapter setMealItemAdapter;

    private LinearLayoutManager mProductCategoryManager;
    private ProductCategoryListAdapter mProductCategoryListAdapter;
    private LinearLayoutManager mProductShopManager;
    private ProductShopListAdapter mProductShopListAdapter;

    /**
     * Backing list for the technician tab. getShopMessageSuccess replaces its contents only when
     * the server returns at least one technician.
     */
    private List<TechnicianBean.DataBean> technicianBeans;
    private LinearLayoutManager technicianManager;
    private TechnicianAdapter technicianAdapter;
    /**
     * Technician the customer checked, or null. When it is set, the pay button refuses a direct
     * purchase, and the booking click passes it to the order screen.
     */
    private TechnicianBean.DataBean selectTechnicianBean;//选中的技师

    /**
     * Intent that started this screen. initData reads the "ShopId" string extra or the
     * "carLifeShopTitleBean" serializable extra from it.
     */
    private Intent messageIntent;
    /**
     * Order intent built by the booking click or the pay button. The package payment popup's pay
     * button reuses whichever one was built last, adding extras to it before starting it.
     */
    private Intent priceIntent;

    private YuyueSearchAdapter adapter;
    private LinearLayoutManager appointmentListManager;
    /**
     * Half-hour slot rows for the appointment list. getAppointmentDataSuccess and isAfterDay clear
     * and rebuild it on each date change.
     */
    private List<AppointmentListBean> beans;
    private AppointmentListBean appointmentListBean;

    /**
     * Index of the visible tab, set by initButton: 0 shop, 1 appointment, 2 reviews, 3 shop
     * details, 4 products. onLoadMore switches on it to decide what the next page means.
     */
    private int changeViewPosetion = 0;

    private EvaluateAdatper evaluateAdatper;
    private LinearLayoutManager evaluateManager;
    private List<EvaluateItemBean.DataBean.UserCommentBean.ContentBean> evaluateItemBeans;
    /**
     * True while a pull-to-refresh is running and false for a load-more. The review and product
     * callbacks read it to choose between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Next review page to request. It is 0 on a fresh load, which makes the next response replace
     * the list. After each non-empty response it becomes the server's page number plus one.
     */
    private int evaluateCurrentPage;
    /**
     * Review filter from the four filter buttons: 0 all, 1, 2 and 3 for the others.
     * getEvaluateData sends a "type" field only when this is not 0.
     */
    private int evaluateType;
    /**
     * WeChat API handle created in regToWx. initShareWithWechat sends through it, so regToWx must
     * have run first; initData calls it on every start.
     */
    private IWXAPI api;

    private CarShopSetMealListAdapter carShopSetMealListAdapter;
    private List<SetMealListBean.DataBean> carShopSetMealListBeans;
    private CarShopTechnicianListAdapter carShopTechnicianListAdapter;
    private List<TechnicianBean.DataBean> carShopTechnicianListBeans;
    private TechnicianBean carShopTechnicianListBean;
    private SetMealListBean.DataBean carShopSetMealListBean;
    private RecyclerView rvCarLifeCheckShops;
    private RecyclerView rvCarLifePwCheckeTechnician;
    private ImageView imvCarShopPwIsCheckShop;
    private ImageView imvCarShopPwClearShop;
    private TextView tevCarShopPwClearShop;
    private ImageView imvCarShopPwIsCheckTechnician;
    private ImageView imvPwShopCar;
    private TextView tevPwNoChangeShop;
    private LinearLayout llPwChangeShopMoney;
    private TextView tevPwChangeShopMoney;
    private TextView tevPwChangeShopOldMmoney;
    private TextView tevPwGoPayment;
    private TextView tevCarLifePwChangeShopNum;
    /**
     * Adapter for the shop's own packages tab. initMineShop creates it together with mineShopBeans
     * and selectMineShopBeans.
     */
    private CarLifeMineShopListAdapter mineShopAdapter;
    private List<CarLifeMineShopBean.DataBean> mineShopBeans;
    private LinearLayoutManager mineShopManager;
    private TextView tev_chacken_money;
    private LinearLayoutManager prceChackenManager;
    /**
     * The one own package currently in the cart, or empty. The click handler clears it before
     * adding the checked bean, so its size is 0 or 1.
     */
    private List<CarLifeMineShopBean.DataBean> selectMineShopBeans;
    private PriceCahckenSetMealAdapter mPriceCahckenSetMealAdapter;
    @BindView(R.id.tev_car_life_change_shop_num)
    TextView tevCarLifeChangeShopNum;

    /**
     * Cart popup anchored at the screen bottom. Its list adapters are bound by initPwAdapter each
     * time showBuyOrderPopupWindow runs.
     */
    private CommonPopupWindow shopCarPopupWindow;//商家购物车
    /**
     * Centered popup for picking how the chosen shop package is paid: cash, coins, or both. Opened
     * by showPriceChackenWindows.
     */
    private CommonPopupWindow shopPriceChackenWindow;//选择支付金额
    /**
     * Same popup layout as shopPriceChackenWindow, but it works on selectMineShopBeans and starts
     * its own order intent.
     */
    private CommonPopupWindow mineSetMealPriceChackenWindow;//选择支付金额
    private LinearLayoutManager mineSetMealPriceChackenManager;
    private PriceCahckenMineSetMealAdapter mPriceCahckenMineSetMealAdapter;
    private TextView tev_mine_set_meal_chacken_money;

    private int mYear;//日历选中的年份
    private int mMonth;//日历选中的月份
    private int mDay;//日历选中的天数
    /**
     * Products with a chosen count above zero, one entry per product id. Add and delete replace
     * the entry with the current bean so it carries the new count in its stock field.
     */
    private List<ProductShopListBean.DataBean.ListBean> mchangeProductShopList;//选择购买的商品
    /**
     * Maps a product id, as a string, to its chosen count. getProductShopListSuccess writes these
     * counts back into freshly loaded beans, so choices survive a page reload or a category
     * switch.
     */
    private Map<String, Integer> mProductChangeShopMap;//已经选择的商品数量


    //购买的套餐的一些数据，商家
    private int shopNowNum = 0;//已经选择的套餐的数量
    private Double shopNowMoney = 0.0;//要支付的金额
    private Double shopOldMoney = 0.0;//使用hdbc抵扣的金额


    /**
     * Is 1 while one of the shop's own packages is checked and 0 otherwise. The shop package and
     * product handlers read it to refuse mixing cart kinds.
     */
    private int mineShopNowNum = 0;//已经选择的套餐的数量

    //商品购买的一些数据
    private int productNowNum = 0;//已经选择的商品的数量
    private Double productCategoryOil = 0.0;//选购商品支付的hd币数量
    private Double productCategoryMoney = 0.0;//选购商品需要支付的金额


    //查看商品列表
    private LinearLayoutManager mineShopPriceChackenManager;
    /**
     * Payment-mode popup for the chosen products. It totals cash and coins over
     * mchangeProductShopList, multiplying each price by the product's chosen count.
     */
    private CommonPopupWindow mineShopPriceChackenWindow;//选择支付金额
    private PriceChackenMineShopAdapter mPriceCahckenMineShopAdapter;
    private TextView tev_mine_Shop_chacken_money;



    /**
     * Next product page to request. refreshProductShopList sets it to 1, and each non-empty
     * response sets it to the returned page number plus one.
     */
    private int productShopPage;//商品查询的页数
    /**
     * Category whose products are listed. Load-more and refresh use its shop id and id. It is set
     * by a category click and by the first entry of getProductCategoryListSuccess.
     */
    private ProductCategoryListBean.DataBean changeProductCategoryBean;//记录选中的商品类别


    @BindView(R.id.tev_car_life_shop_manager_inspect)
    TextView tev_car_life_shop_manager_inspect;
    @BindView(R.id.layout_car_life_shop_manager_inspect)
    LinearLayout layout_car_life_shop_manager_inspect;
    @BindView(R.id.tev_car_life_shop_message_commodity)
    TextView mTevCarLifeShopMessageCommodity;
    @BindView(R.id.layout_car_life_shop_message_commodity)
    RelativeLayout mLayoutCarLifeShopMessageCommodity;
    @BindView(R.id.view_car_life_shop_message_commodity)
    View mViewCarLifeShopMessageCommodity;
    @BindView(R.id.layout_commodity)
    View layout_commodity;
    @BindView(R.id.rv_commodity_type)
    RecyclerView mRvCommodityType;
    @BindView(R.id.rv_commodity)
    RecyclerView mRvCommodity;
    @BindView(R.id.layout_car_shop_commodity)
    LinearLayout mLayoutCarShopCommodity;
    @BindView(R.id.layout_car_shop_set_meal)
    LinearLayout layout_car_shop_set_meal;

    @BindView(R.id.tev_vip_shen_money)
    TextView tev_vip_shen_money;
    @BindView(R.id.view_vip_shen_money)
    View view_vip_shen_money;
    @BindView(R.id.view_vip_shen_money_two)
    View view_vip_shen_money_two;
    @BindView(R.id.layout_vip_shen_money)
    LinearLayout layout_vip_shen_money;

    /**
     * Running amount shown as saved by VIP pricing, displayed in tev_vip_shen_money. The package
     * handlers recompute it from one bean, and the product handlers add to it or subtract from it
     * per unit.
     */
    private double vipShenMoney;//购买金额一共能省多少钱
    /**
     * Request code for the detail screens opened from the package, own-package and product lists.
     * onActivityResult has no case for it, so their results change nothing here.
     */
    private static final int MESSAGEINTREQUEST = 2001;//打开详情界面的请求码
    /**
     * Request code for the VIP purchase screen. onActivityResult uses it to redo the displayed
     * price when that screen returns "isPayment" true.
     */
    private static final int MESSAGEINRESULT = 2002;//打开VIP界面的请求码
    /**
     * ButterKnife.bind must run before initViews because initViews uses the bound views. initViews
     * creates the adapters that the presenter callbacks started by initData fill later.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_shop_manager);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    /**
     * The "ShopId" string extra wins. Only when it is empty does the serialized shop bean supply
     * the id. When neither is present, no shop request is sent and the screen keeps its empty
     * views.
     */
    @Override
    protected void initData() {
        vipShenMoney = 0;
        presenter = initPresenter();
        messageIntent = getIntent();
        if (!TextUtils.isEmpty(messageIntent.getStringExtra("ShopId"))) {
            getShopMessage(messageIntent.getStringExtra("ShopId"));
        } else {
            if (messageIntent.getSerializableExtra("carLifeShopTitleBean") != null) {
                carLifeShopTitleBean = (CarLifeShopTitleBean.DataBean.ListBean) messageIntent.getSerializableExtra("carLifeShopTitleBean");
                getShopMessage(carLifeShopTitleBean.getId());
            }
        }
        regToWx();
    }

    /**
     * Creates the WeChat API object and registers the app with it. Sharing through api only works
     * after this has run.
     */
    private void regToWx() {
        //1.1，实例化IWXAPI
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //1.2，把应用注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Share（分享）
     * 显示分享海报dialog
     */
    private void showSharePosterDialog() {
        // The dialog reports item taps back through onDialogClick because this activity is set as
        // its OnDialogCallback.
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.show(getFragmentManager(), "ShareDialogFragment");
        shareDialogFragment.setOnDialogCallback(this);
    }

    /**
     * Share（分享）
     * Dialog item点击回调（微信好友，微信朋友圈）
     */
    @Override
    public void onDialogClick(View v, String data) {
        // Maps the two share rows to a scene flag, 0 for chat and 1 for timeline. Any other view
        // id is ignored.
        switch (v.getId()) {
            case R.id.layout_we_chat_friends://微信好友
                initShareWithWechat(0);
                break;
            case R.id.layout_circle_friends://微信朋友圈
                initShareWithWechat(1);
                break;
            default:
                break;
        }
    }

    /**
     * Share（分享）
     * 调起微信进行分享
     *@param flag（分享场景，0-微信好友，1-微信朋友圈）
     */
    private void initShareWithWechat(int flag) {
        //2.2，初始化一个WXWebpageObject，填写URL
        WXWebpageObject webpageImage = new WXWebpageObject();
        // The message is a webpage share: the page object goes into a WXMediaMessage with a title,
        // and the message is wrapped in a SendMessageToWX.Req.
        webpageImage.webpageUrl = "http://share.example:2302/shareView/share.html";
        //2.3，用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpageImage;
        //2.4, 设置WXMediaMessage标题
        msg.title = "HDApp下载链接";
        //2.5，设置WXMediaMessage缩略图
        Bitmap thumb = null;
        msg.setThumbImage(thumb);
        //2.6, 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Only flag 0 picks the chat scene; every other value, such as 1, picks the timeline
        // scene.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //2.7, 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 根据店铺ID获取店铺信息
     */
    private void getShopMessage(String shopId) {
        // Every request in this class follows one pattern. Fields go into the shared bodyParams
        // map, the map is turned into JSON, encrypted with AESManager.aesEncrypt, and the map is
        // then rebuilt to hold only a "data" entry with the ciphertext. The presenter posts it and
        // answers through getShopMessageSuccess or getShopMessageError. If encryption throws, the
        // stack trace is printed and no request is sent. Without network a toast is shown instead.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getShopById";
            // bodyParams is shared by all requests, so clearing it first drops keys left over from
            // the previous one, such as currentPage or categoryId.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Cleared again so only the encrypted "data" entry is posted, and the plain userId
                // and shopId are not sent beside it.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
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
     * 商家首页数据
     */
    private void initMessageShopData() {
        // Creates fresh empty lists for the cart popup adapters. initPwAdapter binds these same
        // list objects, so this must run before the cart popup is first shown.
        carShopSetMealListBeans = new ArrayList<>();
        carShopTechnicianListBeans = new ArrayList<>();
    }

    /**
     * initPopupWindow runs first so the popup view fields exist. The method then builds the
     * package list and the technician list. Both start empty and are filled by
     * getShopMessageSuccess.
     */
    private void iniMessageShopView() {
        initPopupWindow();
        changeShopSetMealBeans = new ArrayList<>();
        carLifeShopSetMealBeans = new ArrayList<>();
        setMealManager = new LinearLayoutManager(this);
        setMealManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSetMeal.setLayoutManager(setMealManager);
        rvSetMeal.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new CarLifeSetMealItemAdapter(this);
        setMealItemAdapter.setIsShowChacke(true);
        rvSetMeal.setAdapter(setMealItemAdapter);
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                final SetMealListBean.DataBean bean = setMealItemAdapter.getData(position);
                switch (view.getId()) {
                    case R.id.imv_car_life_shop_set_meal_chacken_img:
                        // The cart holds one kind of item. A shop package can't be checked while
                        // products or an own package are in it; the hint toast is shown instead.
                        if (productNowNum > 0 || mineShopNowNum > 0) {
                            ToastManager.show(R.string.car_life_change_shop_hint);
                        } else {
                            //购买商家的套餐
                            changeShopSetMealBeans.clear();
                            // The adapter is emptied before the flags change and refilled with the
                            // same list afterwards, so every row redraws with its new checked
                            // state.
                            setMealItemAdapter.clearData();
                            for (int i = 0; i < carLifeShopSetMealBeans.size(); i++) {
                                final SetMealListBean.DataBean bean2 = carLifeShopSetMealBeans.get(i);
                                // Toggle with a single choice. The clicked package flips its flag
                                // and every other package is unchecked. Example: A checked, tap B
                                // gives only B checked; tap B again gives none checked.
                                if (bean.getId() == bean2.getId()) {
                                    if (bean2.isChachen()) {
                                        bean2.setChachen(false);
                                    } else {
                                        bean2.setChachen(true);
                                    }
                                } else {
                                    bean2.setChachen(false);
                                }
                            }
                            setMealItemAdapter.addAllData(carLifeShopSetMealBeans);//更新数据
                            // Reads the bean back at the same position after the refill. This
                            // relies on the adapter keeping the list order, so it is the same
                            // package that was clicked.
                            final SetMealListBean.DataBean bean1 = setMealItemAdapter.getData(position);
                            if (bean1.isChachen()) {
                                changeShopSetMealBeans.add(bean1);
                                shopNowNum = 1;
                                // Price choice: with an unexpired VIP of type 2, use priceCash
                                // when it is non-empty and not 0, else the original price. With an
                                // unexpired type 3 VIP, use savingCardPrice unless it is 0.
                                // Otherwise use the original price. Example: original 100,
                                // priceCash "80", type 2 active gives 80.
                                if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                                    //有普通VIP,获取普通VIP价格
                                    if (!TextUtils.isEmpty(bean1.getPriceCash()) && 0 != Double.parseDouble(bean1.getPriceCash())) {
                                        shopNowMoney = Double.parseDouble(bean1.getPriceCash());
                                    } else {
                                        shopNowMoney = bean1.getOriginalPrice();
                                    }
                                }else if(mineApplication.getVipTypeBean(3) != null && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()){
                                    //有超级VIP,获取储蓄卡价格
                                    if(0 == bean1.getSavingCardPrice()){
                                        //如果没有储蓄卡价格，则使用原价
                                        shopNowMoney = bean1.getOriginalPrice();
                                    }else{
                                        //如果有储蓄卡价格则使用储蓄卡价格
                                        shopNowMoney = bean1.getSavingCardPrice();
                                    }
                                }else {
                                    shopNowMoney = bean1.getOriginalPrice();
                                }
                                // priceOil is a string on this bean and is parsed here. A
                                // non-numeric value throws NumberFormatException inside the click
                                // handler.
                                shopOldMoney = Double.parseDouble(bean1.getPriceOil());
                                //计算省了多少钱
                                if (!TextUtils.isEmpty(bean1.getPriceCash())) {
                                    // Saved amount is the original price minus priceCash, for
                                    // example 100 minus 80 gives 20. It is computed whenever
                                    // priceCash is non-empty, whatever the user's VIP status.
                                    vipShenMoney = Arith.sub(bean1.getOriginalPrice(), Double.parseDouble(bean1.getPriceCash()));
                                }
                            } else {
                                // Unchecking the package empties the cart, so the count, both
                                // amounts and the saved value return to zero.
                                vipShenMoney = 0;
                                shopNowNum = 0;
                                shopNowMoney = 0.0;
                                shopOldMoney = 0.0;
                            }
                            tev_vip_shen_money.setText(vipShenMoney + "");
                            tevCarLifeChangeShopNum.setText(shopNowNum + "");

                            String oldMoney = "";
                            // Maps the package's price status to a label: 1 and 5 mean cash only,
                            // 2, 3, 6 and 7 mean coins plus cash, 4 means coins only. Any other
                            // status leaves the label empty.
                            switch (bean1.getPriceStatus()) {
                                case 1://仅金额
                                case 5:
                                    oldMoney = bean1.getPriceAllCash() + "元";
                                    break;
                                case 2://HD币+金额
                                case 3:
                                case 6:
                                case 7:
                                    oldMoney = bean1.getPriceOil() + "个+" + bean1.getPriceCash() + "元";
                                    break;
                                case 4://全部抵扣
                                    oldMoney = bean1.getPriceAllOil() + "个";
                                    break;
                            }
                            // Shows the price chosen above, or "0.0元" once the package is
                            // unchecked.
                            tevChangeShopMoney.setText(shopNowMoney + "元");

                            // The cart bar has two looks. With an item it shows a yellow icon, a
                            // red pay button and the amount row; with none it shows a gray icon, a
                            // dark pay button and the empty-cart text.
                            if (shopNowNum == 1) {
                                //购物车显示
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_white);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorRedH));
                                tevNoChangeShop.setVisibility(View.INVISIBLE);
                                llChangeShopMoney.setVisibility(View.VISIBLE);
                            } else if (shopNowNum == 0) {
                                //购物车隐藏
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_36color_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_gray);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorBlackM));
                                tevNoChangeShop.setVisibility(View.VISIBLE);
                                llChangeShopMoney.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    // Clicks on the minus and plus icons are consumed here without any change, so
                    // they don't fall into the default case and open the detail page.
                    case R.id.imv_car_life_set_meal_delete:
                        break;
                    case R.id.imv_car_life_set_meal_add:
                        break;
                    default:
                        // Any other click on a row opens the package detail screen with request
                        // code MESSAGEINTREQUEST.
                        Intent intent = new Intent(CarLifeShopManagerActivity.this, SetMealMessageActivity.class);
                        intent.putExtra("carLifeShopSetMealBean", bean);
                        startActivityForResult(intent,MESSAGEINTREQUEST);
                        break;
                }
            }
        });
        technicianBeans = new ArrayList<>();
        technicianManager = new LinearLayoutManager(this);
        technicianManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTechnician.setLayoutManager(technicianManager);
        rvTechnician.setItemAnimator(new DefaultItemAnimator());
        technicianAdapter = new TechnicianAdapter(this);
        rvTechnician.setAdapter(technicianAdapter);
        technicianAdapter.addAllData(technicianBeans);
        technicianAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Reads the check flag on the clicked technician bean. selectTechnicianBean
                // follows that flag: it is the bean while checked and null once unchecked.
                boolean isCheck = technicianBeans.get(position).isCheck();
                if (isCheck) {
                    selectTechnicianBean = technicianBeans.get(position);
                } else {
                    selectTechnicianBean = null;
                }
            }
        });
    }

    /**
     * 设置顶部三个按钮
     *
     * @param i
     */
    private void initMessageShopButton(int i) {
        // Resets all three sub-tab labels to gray and hides all three lists, then highlights and
        // shows the one for index i. An index outside 0 to 2 leaves all three hidden.
        tevCarLifeShopMessageSetMeal.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageSetMeal.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageTechnician.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageTechnician.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageMineSetting.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageMineSetting.setBackgroundResource(R.color.colorGrayB);

        rvSetMeal.setVisibility(View.GONE);
        rvTechnician.setVisibility(View.GONE);
        rv_mine_shop.setVisibility(View.GONE);

        switch (i) {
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
     * 初始化商家自己的套餐
     */
    private void initMineShop() {
        // Builds the own-package tab and then requests its data. It calls
        // carLifeShopTitleBean.getId() directly, so it may only run once a shop is stored, which
        // is why getShopMessageSuccess calls it last.
        selectMineShopBeans = new ArrayList<>();
        mineShopBeans = new ArrayList<>();
        mineShopManager = new LinearLayoutManager(this);
        mineShopManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_mine_shop.setLayoutManager(mineShopManager);
        rv_mine_shop.setItemAnimator(new DefaultItemAnimator());
        mineShopAdapter = new CarLifeMineShopListAdapter(this, mineApplication);
        mineShopAdapter.setIsShowChacke(true);
        rv_mine_shop.setAdapter(mineShopAdapter);
        mineShopAdapter.addAllData(mineShopBeans);
        mineShopAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                final CarLifeMineShopBean.DataBean bean = mineShopAdapter.getData(position);
                switch (view.getId()) {
                    case R.id.imv_car_life_shop_set_meal_chacken_img:
                        // Mirrors the shop package rule: an own package can't be checked while a
                        // shop package or products are in the cart.
                        if (changeShopSetMealBeans.size() > 0 || productNowNum > 0) {
                            ToastManager.show(R.string.car_life_change_shop_hint);
                        } else {
                            //购买商家的套餐
                            selectMineShopBeans.clear();
                            mineShopAdapter.clearData();
                            // Same single-choice toggle as the shop package list: the clicked item
                            // flips and the others are unchecked.
                            for (int i = 0; i < mineShopBeans.size(); i++) {
                                final CarLifeMineShopBean.DataBean bean2 = mineShopBeans.get(i);
                                if (bean.getId() == bean2.getId()) {
                                    if (bean2.isChachen()) {
                                        bean2.setChachen(false);
                                    } else {
                                        bean2.setChachen(true);
                                    }
                                } else {
                                    bean2.setChachen(false);
                                }
                            }
                            mineShopAdapter.addAllData(mineShopBeans);//更新数据
                            final CarLifeMineShopBean.DataBean bean1 = mineShopAdapter.getData(position);
                            if (bean1.isChachen()) {
                                selectMineShopBeans.add(bean1);
                                mineShopNowNum = 1;
                                // Here priceCash is numeric and 0 stands for no VIP price. The
                                // tiers are the same as for shop packages: unexpired type 2 VIP,
                                // then unexpired type 3 VIP, then the original price.
                                if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                                    //有普通VIP,获取普通VIP价格
                                    if (0 == bean1.getPriceCash()) {
                                        //如果没有VIP价格，则使用原价
                                        shopNowMoney = bean1.getOriginalPrice();
                                    } else {
                                        //如果有VIP价格则使用VIP价格
                                        shopNowMoney = bean1.getPriceCash();
                                    }
                                }else if(mineApplication.getVipTypeBean(3) != null && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()){
                                    //有超级VIP,获取储蓄卡价格
                                    if(0 == bean1.getSavingCardPrice()){
                                        //如果没有储蓄卡价格，则使用原价
                                        shopNowMoney = bean1.getOriginalPrice();
                                    }else{
                                        //如果有储蓄卡价格则使用储蓄卡价格
                                        shopNowMoney = bean1.getSavingCardPrice();
                                    }
                                }else {
                                    //获取原价
                                    shopNowMoney = bean1.getOriginalPrice();
                                }
                                // priceOil is numeric on this bean; concatenating it with an empty
                                // string and parsing it turns it into a Double for shopOldMoney.
                                shopOldMoney = Double.parseDouble("" + bean1.getPriceOil());
                                tevChangeShopMoney.setText(shopNowMoney + "元");//显示要支付的价格
                                //计算省了多少钱
                                vipShenMoney = 0 == bean1.getPriceCash() ? 0 : Arith.sub(bean1.getOriginalPrice(), bean1.getPriceCash());
                            } else {
                                vipShenMoney = 0;
                                mineShopNowNum = 0;
                                shopNowMoney = 0.0;
                                shopOldMoney = 0.0;
                                tevChangeShopMoney.setText("0.0元");
                            }
                            // The badge shows 1 or 0, since only one own package can be checked.
                            tevCarLifeChangeShopNum.setText(mineShopNowNum + "");
                            tev_vip_shen_money.setText(vipShenMoney + "");
                            if (mineShopNowNum == 1) {
                                //购物车显示
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_white);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorRedH));
                                tevNoChangeShop.setVisibility(View.INVISIBLE);
                                llChangeShopMoney.setVisibility(View.VISIBLE);
                            } else if (mineShopNowNum == 0) {
                                //购物车隐藏
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_36color_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_gray);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorBlackM));
                                tevNoChangeShop.setVisibility(View.VISIBLE);
                                llChangeShopMoney.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    default:
                        // Other clicks open the own-package detail screen with the tapped bean.
                        Intent intent = new Intent(CarLifeShopManagerActivity.this, CarLifeMineShopManagerActivity.class);
                        intent.putExtra("mineShopBean", bean);
                        startActivityForResult(intent,MESSAGEINTREQUEST);
                        break;
                }
            }
        });
        getMineShopList(carLifeShopTitleBean.getId());
    }

    /**
     * 获取自己的套餐
     */
    private void getMineShopList(String shopId) {
        // Asks for the shop's own packages. The presenter answers through getMineShopListSuccess
        // or getMineShopListError. The onViewClicked case for that tab calls this again on every
        // tap.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getPackages";
            bodyParams.clear();//清除掉前一次请求所携带的参数
            bodyParams.put("userId", mineApplication.getUserId_2());//用户ID
            bodyParams.put("shopId", shopId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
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

    /**
     * 商品
     */
    private void initCommodity() {
        // Sets up the products tab: a category list on one side and that category's products on
        // the other. The chosen count of a product is kept in its bean's stock field, mirrored in
        // mProductChangeShopMap and mchangeProductShopList.
        mProductCategoryList = new ArrayList<>();
        mProductCategoryManager = new LinearLayoutManager(this);
        mProductCategoryManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCommodityType.setLayoutManager(mProductCategoryManager);
        mRvCommodityType.setItemAnimator(new DefaultItemAnimator());
        mProductCategoryListAdapter = new ProductCategoryListAdapter(this);
        mRvCommodityType.setAdapter(mProductCategoryListAdapter);
        mProductCategoryListAdapter.addAllData(mProductCategoryList);
        mProductCategoryListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // A category click marks only the tapped category, stores it as
                // changeProductCategoryBean and reloads page 1 of its products. The adapter is
                // emptied and refilled so the highlight redraws.
                mProductCategoryListAdapter.clearData();
                if (mProductCategoryList.size() > 0) {
                    for (int i = 0; i < mProductCategoryList.size(); i++) {
                        ProductCategoryListBean.DataBean itemBean = mProductCategoryList.get(i);
                        if (i == position) {
                            changeProductCategoryBean = itemBean;
                            //刷新商品类别
                            refreshProductShopList();
                            itemBean.setClicke(true);
                        } else {
                            itemBean.setClicke(false);
                        }
                    }
                }
                mProductCategoryListAdapter.addAllData(mProductCategoryList);
            }
        });
        mchangeProductShopList = new ArrayList<>();
        mProductChangeShopMap = new ArrayMap<>();
        mProductShopList = new ArrayList<>();
        mProductShopManager = new LinearLayoutManager(this);
        mProductShopManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCommodity.setLayoutManager(mProductShopManager);
        mRvCommodity.setItemAnimator(new DefaultItemAnimator());
        mProductShopListAdapter = new ProductShopListAdapter(this, mineApplication);
        mProductShopListAdapter.setIsShowChacke(true);
        mRvCommodity.setAdapter(mProductShopListAdapter);
        mProductShopListAdapter.addAllData(mProductShopList);
        mProductShopListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bean is taken from mProductShopList, not from the adapter, so this list and
                // the adapter must hold the same order.
                final ProductShopListBean.DataBean.ListBean bean = mProductShopList.get(position);
                switch (view.getId()) {
                    // Minus removes one unit only when the chosen count is above 0. Then the
                    // product count, the cart total and the running cash and coin sums all drop by
                    // one unit's price.
                    case R.id.imv_car_life_set_meal_delete:
                        mProductShopListAdapter.clearData();
                        int codeNum = bean.getStock();
                        if (codeNum > 0) {
                            codeNum = codeNum - 1;
                            productNowNum -= 1;
                            bean.setStock(codeNum);
                            //减少一件商品，价格减少
                            double newPrice;
                            // Same price tiers as the packages, but with the market price as the
                            // fallback: unexpired type 2 VIP uses priceCash unless 0, unexpired
                            // type 3 VIP uses savingCardPrice unless 0, and anyone else pays the
                            // market price.
                            if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                                //有普通VIP,获取普通VIP价格
                                if (0 == bean.getPriceCash()) {
                                    //如果没有VIP价格，则使用原价
                                    newPrice = bean.getMarketPrice();
                                } else {
                                    //如果有VIP价格则使用VIP价格
                                    newPrice = bean.getPriceCash();
                                }
                            } else if(mineApplication.getVipTypeBean(3) != null && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()){
                                //有超级VIP,获取储蓄卡价格
                                if(0 == bean.getSavingCardPrice()){
                                    //如果没有储蓄卡价格，则使用原价
                                    newPrice = bean.getMarketPrice();
                                }else{
                                    //如果有储蓄卡价格则使用储蓄卡价格
                                    newPrice = bean.getSavingCardPrice();
                                }
                            } else {
                                newPrice = bean.getMarketPrice();
                            }
                            double priceOil = bean.getPriceOil();
                            // Arith does the decimal arithmetic, so repeated add and subtract of
                            // prices such as 0.1 don't pile up plain double rounding errors.
                            productCategoryOil = Arith.sub(productCategoryOil, priceOil);
                            productCategoryMoney = Arith.sub(productCategoryMoney, newPrice);
                            // The map keeps only nonzero counts. Example: count 2 to 1 stores "id"
                            // to 1; count 1 to 0 removes the key.
                            if (mProductChangeShopMap.size() > 0
                                    && mProductChangeShopMap.get("" + bean.getId()) != null
                                    && codeNum == 0) {
                                mProductChangeShopMap.remove("" + bean.getId());
                            } else {
                                mProductChangeShopMap.put("" + bean.getId(), codeNum);
                            }
                            //========替换调商家商品列表中对应的商品的数量==================
                            if (mchangeProductShopList.size() > 0) {
                                for (int i = 0; i < mchangeProductShopList.size(); i++) {
                                    ProductShopListBean.DataBean.ListBean changeBean = mchangeProductShopList.get(i);
                                    if (bean.getId() == changeBean.getId()) {
                                        mchangeProductShopList.remove(i);
                                        if (codeNum > 0) {
                                            mchangeProductShopList.add(bean);
                                        }
                                    }
                                }
                            }
                        }

                        // The saved amount drops by one unit's market price minus priceCash, but
                        // only when it is larger than that difference. Example: 30 with a
                        // difference of 10 becomes 20; 10 with a difference of 10 stays 10.
                        if (vipShenMoney > 0.0) {
                            if (vipShenMoney > Arith.sub(bean.getMarketPrice(), bean.getPriceCash())) {
                                vipShenMoney = Arith.sub(vipShenMoney, Arith.sub(bean.getMarketPrice(), bean.getPriceCash()));
                            }
                        }
                        mProductShopListAdapter.addAllData(mProductShopList);
                        tev_vip_shen_money.setText(vipShenMoney + "");
                        // The badge shows this product's own count, not the total of all products
                        // in productNowNum.
                        tevCarLifeChangeShopNum.setText(codeNum + "");
                        tevChangeShopMoney.setText(productCategoryMoney + "元");
                        if (productNowNum > 0) {
                            //购物车显示
                            imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                            imvShopCar.setImageResource(R.mipmap.icon_shop_car_white);
                            tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorRedH));
                            tevNoChangeShop.setVisibility(View.INVISIBLE);
                            llChangeShopMoney.setVisibility(View.VISIBLE);
                        } else {
                            //购物车隐藏
                            imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_36color_circle));
                            imvShopCar.setImageResource(R.mipmap.icon_shop_car_gray);
                            tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorBlackM));
                            tevNoChangeShop.setVisibility(View.VISIBLE);
                            llChangeShopMoney.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case R.id.imv_car_life_set_meal_add:
                        // Plus is refused while a shop package or an own package is in the cart,
                        // keeping the cart to one kind.
                        if (changeShopSetMealBeans.size() > 0 || mineShopNowNum > 0) {
                            ToastManager.show(R.string.car_life_change_shop_hint);
                        } else {
                            mProductShopListAdapter.clearData();
                            int addNum = bean.getStock();
                            addNum += 1;
                            productNowNum += 1;
                            // Writes the new count into the map before the bean is updated, so a
                            // reload that arrives later restores this count.
                            mProductChangeShopMap.put("" + bean.getId(), addNum);
                            //===加入掉商品列表中================
                            if (mchangeProductShopList.size() > 0) {
                                boolean isHaveProduct = false;
                                for (int i = 0; i < mchangeProductShopList.size(); i++) {
                                    ProductShopListBean.DataBean.ListBean changeBean = mchangeProductShopList.get(i);
                                    if (bean.getId() == changeBean.getId()) {
                                        isHaveProduct = true;
                                        mchangeProductShopList.remove(i);
                                        mchangeProductShopList.add(bean);
                                    }
                                }
                                if (!isHaveProduct) {
                                    mchangeProductShopList.add(bean);
                                }
                            } else {
                                mchangeProductShopList.add(bean);
                            }
                            //增加一件商品，价格相加
                            double newPrice;
                            if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                                //有普通VIP,获取普通VIP价格
                                if (0 == bean.getPriceCash()) {
                                    //如果没有VIP价格，则使用原价
                                    newPrice = bean.getMarketPrice();
                                } else {
                                    //如果有VIP价格则使用VIP价格
                                    newPrice = bean.getPriceCash();
                                }
                            } else if(mineApplication.getVipTypeBean(3) != null && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()){
                                //有超级VIP,获取储蓄卡价格
                                if(0 == bean.getSavingCardPrice()){
                                    //如果没有储蓄卡价格，则使用原价
                                    newPrice = bean.getMarketPrice();
                                }else{
                                    //如果有储蓄卡价格则使用储蓄卡价格
                                    newPrice = bean.getSavingCardPrice();
                                }
                            } else {
                                newPrice = bean.getMarketPrice();
                            }
                            double priceOil = bean.getPriceOil();
                            productCategoryOil = Arith.add(priceOil, productCategoryOil);
                            productCategoryMoney = Arith.add(newPrice, productCategoryMoney);
                            bean.setStock(addNum);
                            mProductShopListAdapter.addAllData(mProductShopList);

                            // Adds one unit's market price minus priceCash to the saved amount,
                            // whatever the VIP status. Example: market 50 and priceCash 45 add 5.
                            vipShenMoney = Arith.add(vipShenMoney, Arith.sub(bean.getMarketPrice(), bean.getPriceCash()));
                            tev_vip_shen_money.setText(vipShenMoney + "");
                            tevCarLifeChangeShopNum.setText(addNum + "");
                            tevChangeShopMoney.setText(productCategoryMoney + "元");
                            if (productNowNum > 0) {
                                //购物车显示
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_white);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorRedH));
                                tevNoChangeShop.setVisibility(View.INVISIBLE);
                                llChangeShopMoney.setVisibility(View.VISIBLE);
                            } else {
                                //购物车隐藏
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_36color_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_gray);
                                tevGoPayment.setBackgroundColor(getResources().getColor(R.color.colorBlackM));
                                tevNoChangeShop.setVisibility(View.VISIBLE);
                                llChangeShopMoney.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    default:
                        // A row tap opens the product detail screen; it is skipped when the list
                        // is empty.
                        if (mProductShopList.size() > 0) {
                            Intent intent = new Intent(CarLifeShopManagerActivity.this, ProductShopManagerActivity.class);
                            intent.putExtra("productBean", bean);
                            startActivityForResult(intent,MESSAGEINTREQUEST);
                        }
                        break;
                }
            }
        });
        //获取商品列表
        if (carLifeShopTitleBean != null) {
            getProductCategoryList(carLifeShopTitleBean.getId());
        }
    }

    /**
     * 通过店铺ID获取商品列表
     */
    private void getProductCategoryList(String shopId) {
        // Asks for the shop's product categories. The answer arrives in
        // getProductCategoryListSuccess, which selects the first category and starts the product
        // request.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getProductCategory";
            bodyParams.clear();//清除掉前一次请求所携带的参数
            bodyParams.put("userId", mineApplication.getUserId_2());//用户ID
            bodyParams.put("shopId", shopId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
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

    /**
     * 通过店铺和类型ID获取商品列表
     */
    private void getProductShopList(String shopId, String categoryId) {
        // Requests one page of 20 products for a category at page productShopPage. The answer
        // arrives in getProductShopListSuccess, which also advances the page.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getProductByCategory";
            bodyParams.clear();//清除掉前一次请求所携带的参数
            bodyParams.put("userId", mineApplication.getUserId_2());//用户ID
            bodyParams.put("shopId", shopId);
            bodyParams.put("categoryId", categoryId);
            bodyParams.put("currentPage", productShopPage + "");//当前显示第几页
            bodyParams.put("showCount", "20");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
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
        }
    }

    /**
     * Restarts the product list at page 1 for the chosen category. Without a chosen category it
     * does nothing, so a review refresh before any category loaded sends no product request.
     */
    private void refreshProductShopList() {
        if (changeProductCategoryBean != null) {
            productShopPage = 1;
            getProductShopList(changeProductCategoryBean.getShopId(), changeProductCategoryBean.getId());
        }
    }


    /**
     * 预约
     */
    protected void initAppointmentData() {
        // Today's date comes from java.util.Date, whose year counts from 1900 and whose month
        // counts from 0, hence the +1900 and +1. The labels and mYear, mMonth and mDay come from
        // the calendar widget's own current date instead.
        Date date = new Date(System.currentTimeMillis());
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = date.getDate();
        Map<String, Calendar> map = new HashMap<>();
        // The map key is the toString of one calendar built for today, and the value is a second
        // one for the same day with another color and scheme text. setSchemeDate then receives
        // this single-entry map.
        map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.colorRedA), "1").toString(),
                getSchemeCalendar(year, month, day, getResources().getColor(R.color.colorBlueA), "0"));
        cvCalendarView.setOnDateSelectedListener(this);
        cvCalendarView.setOnYearChangeListener(this);
        tvYear.setText(String.valueOf(cvCalendarView.getCurYear()));
        mYear = cvCalendarView.getCurYear();
        mMonth = cvCalendarView.getCurMonth();
        mDay = cvCalendarView.getCurDay();
        // The label starts as month and day of today, and mYear, mMonth and mDay hold today until
        // onDateSelected replaces them.
        tvMonthDay.setText(mMonth + "月" + mDay + "日");
        tvLunar.setText("今日");
        cvCalendarView.setSchemeDate(map);
    }

    /**
     * Builds the slot list. Tapping a slot's booking label starts an order for the checked shop
     * package with the chosen date and slot time; without a package a toast asks the user to pick
     * one.
     */
    protected void initAppointmentViews() {
        beans = new ArrayList<>();
        appointmentListManager = new LinearLayoutManager(this);
        appointmentListManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvYuyueSearch.setLayoutManager(appointmentListManager);
        rvYuyueSearch.setItemAnimator(new DefaultItemAnimator());
        adapter = new YuyueSearchAdapter(this);
        rvYuyueSearch.setAdapter(adapter);
        adapter.addAllData(beans);
        adapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    case R.id.tev_item_appointiment_is:
                        if (shopNowNum > 0) {
                            AppointmentListBean bean = beans.get(position);
                            String time = bean.getTime();
                            String myMonth = mMonth + "";
                            String myDay = mDay + "";
                            // One-digit month and day get a leading zero, so month 3 becomes "03"
                            // while 11 stays "11".
                            if (Integer.toString(mMonth).length() == 1) {
                                myMonth = "0" + mMonth;
                            }
                            if (Integer.toString(mDay).length() == 1) {
                                myDay = "0" + mDay;
                            }
                            priceIntent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                            // The technician is optional; the extra is only added when one is
                            // checked.
                            if (selectTechnicianBean != null) {
                                priceIntent.putExtra("selectTechnicianBean", selectTechnicianBean);
                            }
                            // The time extra joins the selected date with the slot text, giving
                            // "yyyy-MM-dd" followed by a space and the slot range such as
                            // "09:00-09:30".
                            priceIntent.putExtra("time", mYear + "-" + myMonth + "-" + myDay + " " + bean.getTime());
                            priceIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("changeBeanList", (Serializable) changeShopSetMealBeans);
                            priceIntent.putExtra("bundleBean", bundle);
                            priceIntent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                            startActivity(priceIntent);
                        } else {
                            showToast(getResources().getString(R.string.car_life_change_shop));
                        }
                        break;
                }
            }
        });

        tvMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches call a(mYear). When clCalendarLayout.isExpand() is true, the lunar and
                // year labels are also hidden and the label shows only the year.
                if (!clCalendarLayout.isExpand()) {
                    cvCalendarView.showYearSelectLayout(mYear);
                } else {
                    cvCalendarView.showYearSelectLayout(mYear);
                    tvLunar.setVisibility(View.GONE);
                    tvYear.setVisibility(View.GONE);
                    tvMonthDay.setText(mYear + "");
                }
            }
        });

    }

    /**
     * Requests existing bookings for one day, given as "yyyy-MM-dd" by onDateSelected.
     * getAppointmentDataSuccess builds the slot list from the answer.
     */
    private void getAppointmentData(String time) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getAppointmentList";
            bodyParams.clear();//清除掉前一次请求所携带的参数
            bodyParams.put("userId", mineApplication.getUserId_2());//用户ID
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            bodyParams.put("day", time);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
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
     * Builds a calendar day with the given date, color and scheme text, then adds an empty Scheme
     * and two more schemes with a fixed color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        Calendar.Scheme scheme = new Calendar.Scheme();
        calendar.addScheme(scheme);
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * 评论
     */
    protected void initEvaluateData() {
        // Resets the filter to all and the page to 0, and shows the shop score with zero counts
        // until getEvaluateDataSuccess brings the real numbers.
        evaluateType = 0;
        evaluateCurrentPage = 0;
        tevCarLifeMessageEvaluateNum.setText(carLifeShopTitleBean.getScore());
        tevCarLifeShopEvaluateAll.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_all), "0"));
        tevCarLifeShopEvaluateGood.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_good), "0"));
        tevCarLifeShopEvaluateBad.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_bad), "0"));
        tevCarLifeShopEvaluateImg.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_img), "0"));
    }

    /**
     * 根据店铺ID获取评论
     */
    private void getEvaluateData() {
        // Requests 20 reviews at page evaluateCurrentPage. The "type" field is added only for
        // filters other than 0, so "all" sends no type.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getEvaluateList";
            bodyParams.clear();//清除掉前一次请求所携带的参数
            bodyParams.put("userId", mineApplication.getUserId_2());//用户ID
            bodyParams.put("shopId", carLifeShopTitleBean.getId() + "");
            bodyParams.put("currentPage", evaluateCurrentPage + "");//当前显示第几页
            bodyParams.put("showCount", "20");//20条数据为一页（分页方式）
            if (evaluateType != 0) {
                bodyParams.put("type", evaluateType + "");
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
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
        }
    }

    /**
     * The SmartRefreshLayout here is shared by the reviews and products tabs. Load-more asks for
     * the next review page on tab 2 and the next product page on tab 4, and on other tabs it just
     * ends the spinner. Pull-to-refresh reloads both lists.
     */
    protected void initEvaluateViews() {
        evaluateItemBeans = new ArrayList<>();
        evaluateManager = new LinearLayoutManager(this);
        evaluateManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvaluateList.setLayoutManager(evaluateManager);
        rvEvaluateList.setItemAnimator(new DefaultItemAnimator());
        evaluateAdatper = new EvaluateAdatper(this);
        rvEvaluateList.setAdapter(evaluateAdatper);
        evaluateAdatper.addAllData(evaluateItemBeans);
        evaluateAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // A review tap opens its detail screen; the bean is read from evaluateItemBeans at
                // the tapped position.
                final EvaluateItemBean.DataBean.UserCommentBean.ContentBean evaluateItemBean = evaluateItemBeans.get(position);
                Intent intent = new Intent(CarLifeShopManagerActivity.this, EvaluateMessageActivity.class);
                intent.putExtra("evaluateItemBean", evaluateItemBean);
                startActivity(intent);
            }
        });
        refresh_evaluate_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多
                isRefresh = false;
                // isRefrenshClicken is cleared while a load runs. The success callbacks set it
                // back to true one second after the response.
                isRefrenshClicken = false;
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

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                LogManager.i(TAG, "onRefresh");
                refreshEvaluateData();
            }
        });
    }

    /**
     * Restarts reviews at page 0 and, through refreshProductShopList, products at page 1. With
     * isRefresh true the next review response replaces the list and ends the refresh spinner.
     */
    private void refreshEvaluateData() {
        isRefresh = true;
        isRefrenshClicken = false;
        evaluateCurrentPage = 0;
        getEvaluateData();
        //刷新商品列表
        refreshProductShopList();
    }

    /**
     * Puts the four filter buttons back to gray and resets the page to 0. Each filter case then
     * highlights its own button and calls refreshEvaluateData.
     */
    private void initEvaluateButton() {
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
     * Fills the shop details tab; getShopMessageSuccess calls it after the shop is stored.
     */
    private void initShoperData() {
        tevShoperAddress.setText(carLifeShopTitleBean.getAddress());
    }

    /**
     * The VIP savings row is shown by default and hidden when the user holds an unexpired type 2
     * VIP. After that the shop, appointment and review sections are built; the sections that need
     * the shop id wait for getShopMessageSuccess.
     */
    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorTransparentA);
        hzsvCarLife.setZoomView(imvCarLifeMessageImg);

        layout_vip_shen_money.setVisibility(View.VISIBLE);
        view_vip_shen_money.setVisibility(View.VISIBLE);
        view_vip_shen_money_two.setVisibility(View.VISIBLE);
        if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
            layout_vip_shen_money.setVisibility(View.INVISIBLE);
            view_vip_shen_money.setVisibility(View.GONE);
            view_vip_shen_money_two.setVisibility(View.GONE);
        }

        iniMessageShopView();
        initAppointmentViews();
        initEvaluateViews();
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // The presenter gets this activity as the view it calls back with the Success and Error
        // methods below.
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 初始化button
     *
     * @param position
     */
    private void initButton(int position) {
        // Remembers the tab for onLoadMore, hides all five tab pages and underlines, then shows
        // the chosen one. The cart bar rlChangeShop is shown only on tab 0 and tab 4.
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
        rlChangeShop.setVisibility(View.GONE);

        mTevCarLifeShopMessageCommodity.setTextColor(getResources().getColor(R.color.colorGrayG));
        mViewCarLifeShopMessageCommodity.setVisibility(View.GONE);
        layout_commodity.setVisibility(View.GONE);
        switch (position) {
            case 0:
                tevCarLifeShopMessageShop.setTextColor(getResources().getColor(R.color.colorBlackF));
                viewCarLifeShopMessageShop.setVisibility(View.VISIBLE);
                layout_shop_message.setVisibility(View.VISIBLE);
                rlChangeShop.setVisibility(View.VISIBLE);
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
                //显示购物车和结算布局
                rlChangeShop.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(R.id.tev_no_change_shop)
    TextView tevNoChangeShop;
    @BindView(R.id.ll_change_shop_money)
    LinearLayout llChangeShopMoney;
    @BindView(R.id.tev_change_shop_money)
    TextView tevChangeShopMoney;

    /**
     * 初始化购物车
     */
    private void initPopupWindow() {
        //购物车弹窗
        shopCarPopupWindow = new CommonPopupWindow(this, R.layout.popup_window_car_life_message_car_shop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imvCarShopPwIsCheckShop = (ImageView) view.findViewById(R.id.imv_car_shop_pw_is_check_shop);
                imvCarShopPwClearShop = (ImageView) view.findViewById(R.id.imv_car_shop_pw_clear_shop);
                tevCarShopPwClearShop = (TextView) view.findViewById(R.id.tev_car_shop_pw_clear_shop);
                rvCarLifeCheckShops = (RecyclerView) view.findViewById(R.id.rv_car_life_check_shops);
                imvCarShopPwIsCheckTechnician = (ImageView) view.findViewById(R.id.imv_car_shop_pw_is_check_technician);
                rvCarLifePwCheckeTechnician = (RecyclerView) view.findViewById(R.id.rv_car_life_pw_checke_technician);

                tevPwNoChangeShop = (TextView) view.findViewById(R.id.tev_pw_no_change_shop);
                llPwChangeShopMoney = (LinearLayout) view.findViewById(R.id.ll_pw_change_shop_money);
                tevPwChangeShopMoney = (TextView) view.findViewById(R.id.tev_pw_change_shop_money);
                tevPwChangeShopOldMmoney = (TextView) view.findViewById(R.id.tev_pw_change_shop_old_money);
                tevPwGoPayment = (TextView) view.findViewById(R.id.tev_pw_go_payment);
                imvPwShopCar = (ImageView) view.findViewById(R.id.imv_pw_shop_car);
                tevCarLifePwChangeShopNum = (TextView) view.findViewById(R.id.tev_car_life_pw_change_shop_num);
            }

            @Override
            protected void initEvent() {
                // The clear icon, the clear label and the popup's cart icon each only dismiss the
                // cart popup.
                imvCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                tevCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                imvPwShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                tevPwGoPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Without this listener the activity would stay dimmed at alpha 0.5 after the
                // popup closes.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //在dismiss中恢复透明度
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
        //选择支付金额
        shopPriceChackenWindow = new CommonPopupWindow(this, R.layout.popup_window_price_chacken, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                tev_chacken_money = (TextView) view.findViewById(R.id.tev_chacken_money);
                RecyclerView rv_chacken_set_meal = (RecyclerView) view.findViewById(R.id.rv_chacken_set_meal);
                TextView tev_popup_payment = (TextView) view.findViewById(R.id.tev_popup_payment);
                View view_close = view.findViewById(R.id.view_close);

                prceChackenManager = new LinearLayoutManager(CarLifeShopManagerActivity.this);
                prceChackenManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_chacken_set_meal.setLayoutManager(prceChackenManager);
                rv_chacken_set_meal.setItemAnimator(new DefaultItemAnimator());
                mPriceCahckenSetMealAdapter = new PriceCahckenSetMealAdapter(CarLifeShopManagerActivity.this);
                rv_chacken_set_meal.setAdapter(mPriceCahckenSetMealAdapter);
                // Picking a payment option stores the mode on the package (0 cash, 1 coins, 2
                // coins plus cash) and shows the matching price.
                mPriceCahckenSetMealAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        if (changeShopSetMealBeans.size() > 0) {
                            SetMealListBean.DataBean bean = changeShopSetMealBeans.get(position);
                            switch (view.getId()) {
                                case R.id.imv_chacken_all_money:
                                    bean.setChackenPriceType(0);
                                    tev_chacken_money.setText(bean.getPriceAllCash() + "元");
                                    break;
                                case R.id.imv_chacken_all_hdbc:
                                    bean.setChackenPriceType(1);
                                    tev_chacken_money.setText(bean.getPriceAllOil() + "个");
                                    break;
                                case R.id.imv_chacken_money_hdbc:
                                    bean.setChackenPriceType(2);
                                    tev_chacken_money.setText(bean.getPriceOil() + "个 + " + bean.getPriceCash() + "元");
                                    break;
                            }

                        }
                    }
                });

                // Starts the order from priceIntent, which must already have been built by the
                // booking click or the pay button, since this handler only adds extras to it.
                tev_popup_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        priceIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("changeBeanList", (Serializable) changeShopSetMealBeans);
                        priceIntent.putExtra("bundleBean", bundle);
                        priceIntent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(priceIntent);
                        shopPriceChackenWindow.getPopupWindow().dismiss();//隐藏支付金额选择界面
                    }
                });

                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopPriceChackenWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //在dismiss中恢复透明度
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
        //选择商家自己的套餐
        mineSetMealPriceChackenWindow = new CommonPopupWindow(this, R.layout.popup_window_price_chacken, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                tev_mine_set_meal_chacken_money = (TextView) view.findViewById(R.id.tev_chacken_money);
                RecyclerView rv_chacken_set_meal = (RecyclerView) view.findViewById(R.id.rv_chacken_set_meal);
                TextView tev_popup_payment = (TextView) view.findViewById(R.id.tev_popup_payment);
                View view_close = view.findViewById(R.id.view_close);

                mineSetMealPriceChackenManager = new LinearLayoutManager(CarLifeShopManagerActivity.this);
                mineSetMealPriceChackenManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_chacken_set_meal.setLayoutManager(mineSetMealPriceChackenManager);
                rv_chacken_set_meal.setItemAnimator(new DefaultItemAnimator());
                mPriceCahckenMineSetMealAdapter = new PriceCahckenMineSetMealAdapter(CarLifeShopManagerActivity.this);
                rv_chacken_set_meal.setAdapter(mPriceCahckenMineSetMealAdapter);
                // Same three payment options as the shop package popup, applied to the chosen own
                // package.
                mPriceCahckenMineSetMealAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        if (selectMineShopBeans.size() > 0) {
                            CarLifeMineShopBean.DataBean bean = selectMineShopBeans.get(position);
                            switch (view.getId()) {
                                case R.id.imv_chacken_all_money:
                                    selectMineShopBeans.get(position).setChackenPriceType(0);
                                    tev_mine_set_meal_chacken_money.setText(bean.getPriceAllCash() + "元");
                                    break;
                                case R.id.imv_chacken_all_hdbc:
                                    selectMineShopBeans.get(position).setChackenPriceType(1);
                                    tev_mine_set_meal_chacken_money.setText(bean.getPriceAllOil() + "个");
                                    break;
                                case R.id.imv_chacken_money_hdbc:
                                    selectMineShopBeans.get(position).setChackenPriceType(2);
                                    tev_mine_set_meal_chacken_money.setText(bean.getPriceOil() + "个 + " + bean.getPriceCash() + "元");
                                    break;
                            }

                        }
                    }
                });

                tev_popup_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds its own order intent carrying selectMineShopBeans under
                        // "selectMineShopBeans" instead of the shop package list.
                        Intent intent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                        intent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("selectMineShopBeans", (Serializable) selectMineShopBeans);
                        intent.putExtra("bundleBean", bundle);
                        intent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(intent);
                        mineSetMealPriceChackenWindow.getPopupWindow().dismiss();//隐藏支付金额选择界面
                    }
                });

                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mineSetMealPriceChackenWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //在dismiss中恢复透明度
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
        //选择商品
        mineShopPriceChackenWindow = new CommonPopupWindow(this, R.layout.popup_window_price_chacken, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                tev_mine_Shop_chacken_money = (TextView) view.findViewById(R.id.tev_chacken_money);
                RecyclerView rv_chacken_set_meal = (RecyclerView) view.findViewById(R.id.rv_chacken_set_meal);
                TextView tev_popup_payment = (TextView) view.findViewById(R.id.tev_popup_payment);
                View view_close = view.findViewById(R.id.view_close);

                mineShopPriceChackenManager = new LinearLayoutManager(CarLifeShopManagerActivity.this);
                mineShopPriceChackenManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_chacken_set_meal.setLayoutManager(mineShopPriceChackenManager);
                rv_chacken_set_meal.setItemAnimator(new DefaultItemAnimator());
                mPriceCahckenMineShopAdapter = new PriceChackenMineShopAdapter(CarLifeShopManagerActivity.this);
                rv_chacken_set_meal.setAdapter(mPriceCahckenMineShopAdapter);
                // The total is rebuilt on each tap. First the other products are summed in their
                // already chosen modes, then the tapped product is added in the new mode, with
                // every price multiplied by its count. Example: A in cash at 10 with count 2 gives
                // cash 20; tapping mixed on B with coins 3, cash 5, count 1 shows "3.0个+25.0元".
                mPriceCahckenMineShopAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        double m1 = 0.0;
                        if (mchangeProductShopList.size() > 0) {
                            final ProductShopListBean.DataBean.ListBean bean = mchangeProductShopList.get(position);
                            double m2 = 0.0;
                            //累加其它商品已选支付方式的金额和HD币
                            for (ProductShopListBean.DataBean.ListBean listBean : mchangeProductShopList) {
                                // The tapped product is skipped here so its previous mode is not
                                // counted as well as its new one.
                                if (listBean.getId() != bean.getId()) {
                                    switch (listBean.getChackenPriceType()) {
                                        case 0://金额支付
                                            m1 = Arith.add(m1, Arith.mul(Double.parseDouble(listBean.getPriceAllCash()),listBean.getStock()));
                                            break;
                                        case 1://HD币支付
                                            m2 = Arith.add(m2, Arith.mul(Double.parseDouble(listBean.getPriceAllOil()),listBean.getStock()));
                                            break;
                                        case 2://HD币+金额
                                            m2 = Arith.add(m2, Arith.mul(listBean.getPriceOil(),listBean.getStock()));

                                            m1 = Arith.add(m1, Arith.mul(listBean.getPriceCash(),listBean.getStock()));
                                            break;
                                    }
                                }
                            }
                            switch (view.getId()) {
                                case R.id.imv_chacken_all_money:
                                    mchangeProductShopList.get(position).setChackenPriceType(0);

                                    m1 = Arith.add(m1, Arith.mul(Double.parseDouble(bean.getPriceAllCash()),bean.getStock()));
                                    break;
                                case R.id.imv_chacken_all_hdbc:
                                    mchangeProductShopList.get(position).setChackenPriceType(1);

                                    m2 = Arith.add(m2, Arith.mul(Double.parseDouble(bean.getPriceAllOil()),bean.getStock()));
                                    break;
                                case R.id.imv_chacken_money_hdbc:

                                    m1 = Arith.add(m1, Arith.mul(bean.getPriceCash(),bean.getStock()));

                                    m2 = Arith.add(m2, Arith.mul(bean.getPriceOil(),bean.getStock()));
                                    mchangeProductShopList.get(position).setChackenPriceType(2);
                                    break;
                            }
                            tev_mine_Shop_chacken_money.setText(m2 + "个+" + m1 + "元");
                        }
                    }
                });

                tev_popup_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                        intent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        // Carries the selected products, each with its chosen count in stock and
                        // its payment mode, to the order screen.
                        bundle.putSerializable("mProductShopList", (Serializable) mchangeProductShopList);
                        intent.putExtra("bundleBean", bundle);
                        intent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(intent);
                        mineShopPriceChackenWindow.getPopupWindow().dismiss();//隐藏支付金额选择界面
                    }
                });

                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mineShopPriceChackenWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //在dismiss中恢复透明度
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * 显示选择支付金额dialog
     */
    private void showPriceChackenWindows() {
        // Presets the package's payment mode from its price status before showing the popup: 1 and
        // 5 pick cash (0), 2, 3, 6 and 7 pick mixed (2), 4 picks coins (1). It reads the first
        // entry of changeShopSetMealBeans, so a package must be chosen first.
        if (shopPriceChackenWindow != null) {
            PopupWindow popupWindow = shopPriceChackenWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                SetMealListBean.DataBean bean = changeShopSetMealBeans.get(0);
                String oldMoney = "";
                switch (bean.getPriceStatus()) {
                    case 1://仅金额
                    case 5:
                        oldMoney = bean.getPriceAllCash() + "元";
                        bean.setChackenPriceType(0);
                        break;
                    case 2://HD币+金额
                    case 3:
                    case 6:
                    case 7:
                        oldMoney = bean.getPriceOil() + "个+" + bean.getPriceCash() + "元";
                        bean.setChackenPriceType(2);
                        break;
                    case 4://全部抵扣
                        oldMoney = bean.getPriceAllOil() + "个";
                        bean.setChackenPriceType(1);
                        break;
                }
                tev_chacken_money.setText(oldMoney);
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // Not focusable, unlike the cart popup, which showBuyOrderPopupWindow makes
                // focusable.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // 设置PopupWindow外部区域的透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity behind the popup; the popup's dismiss listener restores alpha
                // 1.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 选中商家自己的套餐
     */
    private void showSetMealPriceChackenWindows() {
        // Same preset and display as showPriceChackenWindows, for the one own package in
        // selectMineShopBeans.
        if (mineSetMealPriceChackenWindow != null) {
            PopupWindow popupWindow = mineSetMealPriceChackenWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                CarLifeMineShopBean.DataBean bean = selectMineShopBeans.get(0);
                String oldMoney = "";
                switch (bean.getPriceStatus()) {
                    case 1://仅金额
                    case 5:
                        oldMoney = bean.getPriceAllCash() + "元";
                        bean.setChackenPriceType(0);
                        break;
                    case 2://HD币+金额
                    case 3:
                    case 6:
                    case 7:
                        oldMoney = bean.getPriceOil() + "个+" + bean.getPriceCash() + "元";
                        bean.setChackenPriceType(2);
                        break;
                    case 4://全部抵扣
                        oldMoney = bean.getPriceAllOil() + "个";
                        bean.setChackenPriceType(1);
                        break;
                }
                tev_mine_set_meal_chacken_money.setText(oldMoney);
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // 设置PopupWindow外部区域的透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 选中商品
     */
    private void showMineShopPriceChackenWindows() {
        // Sums the default total over all chosen products by price status: 1 and 5 add allCash
        // times count, 2, 3, 6 and 7 add coins and cash times count, 4 adds allOil times count.
        // Example: two units with allCash "15" give "0.0个+30.0元". Other statuses add nothing and
        // keep their previous mode.
        if (mineShopPriceChackenWindow != null) {
            PopupWindow popupWindow = mineShopPriceChackenWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                double m1 = 0.0;
                double m2 = 0.0;
                for (ProductShopListBean.DataBean.ListBean bean : mchangeProductShopList) {
                    switch (bean.getPriceStatus()) {
                        case 1://仅金额
                        case 5:
                            m1 = Arith.add(m1, Arith.mul(Double.parseDouble(bean.getPriceAllCash()),bean.getStock()));
                            bean.setChackenPriceType(0);
                            break;
                        case 2://HD币+金额
                        case 3:
                        case 6:
                        case 7:

                            m2 = Arith.add(m2, Arith.mul(bean.getPriceOil(),bean.getStock()));

                            m1 = Arith.add(m1, Arith.mul( bean.getPriceCash(),bean.getStock()));

                            bean.setChackenPriceType(2);
                            break;
                        case 4://全部抵扣
                            m2 = Arith.add(m2, Arith.mul(Double.parseDouble(bean.getPriceAllOil()),bean.getStock()));

                            bean.setChackenPriceType(1);
                            break;
                    }
                }

                tev_mine_Shop_chacken_money.setText(m2 + "个+" + m1 + "元");
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // 设置PopupWindow外部区域的透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Binds the cart popup's lists to the lists from initMessageShopData. It uses views found in
     * the popup's initViews, so initPopupWindow must have run.
     */
    private void initPwAdapter() {
        carShopSetMealListManager = new LinearLayoutManager(this);
        carShopSetMealListManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifeCheckShops.setLayoutManager(carShopSetMealListManager);
        rvCarLifeCheckShops.setItemAnimator(new DefaultItemAnimator());
        carShopSetMealListAdapter = new CarShopSetMealListAdapter(this);
        rvCarLifeCheckShops.setAdapter(carShopSetMealListAdapter);
        carShopSetMealListAdapter.addAllData(carShopSetMealListBeans);
        carShopSetMealListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                final SetMealListBean.DataBean bean = carShopSetMealListBeans.get(position);
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });

        carShopTechnicianListManager = new LinearLayoutManager(this);
        carShopTechnicianListManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifePwCheckeTechnician.setLayoutManager(carShopTechnicianListManager);
        rvCarLifePwCheckeTechnician.setItemAnimator(new DefaultItemAnimator());
        carShopTechnicianListAdapter = new CarShopTechnicianListAdapter(this);
        rvCarLifePwCheckeTechnician.setAdapter(carShopTechnicianListAdapter);
        carShopTechnicianListAdapter.addAllData(carShopTechnicianListBeans);
        carShopTechnicianListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                final TechnicianBean.DataBean bean = carShopTechnicianListBeans.get(position);
                switch (view.getId()) {
                    default:
                        // The popup's technician selection follows the bean's check flag, just
                        // like the main technician list.
                        boolean isCheck = bean.isChachen();
                        if (isCheck) {
                            selectTechnicianBean = bean;
                        } else {
                            selectTechnicianBean = null;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the popup adapters on each call, then shows the cart above viewBottom and dims the
     * activity.
     */
    private void showBuyOrderPopupWindow() {
        initPwAdapter();
        PopupWindow popupWindow = shopCarPopupWindow.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(viewBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置PopupWindow外部区域的透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Header scores and stars are updated only when the server page number is 0. The review list
     * is extended on every non-empty answer. An empty answer clears the list on a first load and
     * otherwise shows a no-more-data toast. The spinner matching isRefresh is then stopped.
     */
    @Override
    public void getEvaluateDataSuccess(EvaluateItemBean evaluateItemBean) {
        if (evaluateItemBean != null) {
            if (evaluateItemBean.getData().getUserComment().getContent() != null && evaluateItemBean.getData().getUserComment().getContent().size() > 0) {
                EvaluateItemBean.DataBean.UserCommentBean evaluateMessageBean = evaluateItemBean.getData().getUserComment();
                // The server's page counter starts at 0, so only the first page carries the shop
                // totals into the header.
                if (evaluateMessageBean.getNumber() == 0) {
                    if (evaluateItemBean.getData().getShopSocre() != null) {
                        EvaluateItemBean.DataBean.ShopSocreBean shopSocreBean = evaluateItemBean.getData().getShopSocre();
                        tevCarLifeMessageEvaluateNum.setText(shopSocreBean.getTotleScore());
                        tevCarLifeShopEvaluateAll.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_all), shopSocreBean.getCommentAll()));
                        tevCarLifeShopEvaluateGood.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_good), shopSocreBean.getCommentY()));
                        tevCarLifeShopEvaluateBad.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_bad), shopSocreBean.getCommentN()));
                        tevCarLifeShopEvaluateImg.setText(String.format(getResources().getString(R.string.car_life_shop_evaluate_img), shopSocreBean.getCommentImg()));
                        iniEvaluateStar();
                        if (!TextUtils.isEmpty(shopSocreBean.getEnvironmentScore())) {
                            double environmentScore = Double.parseDouble(shopSocreBean.getEnvironmentScore());
                            Double d = new Double(environmentScore);
                            // The cases fall through on purpose: the integer part of the score
                            // shows that many stars. Example: 3.7 gives 3, which shows stars
                            // three, two and one. Scores below 1 or above 5 show none.
                            switch (d.intValue()) {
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
                                    break;
                            }
                        }
                        if (!TextUtils.isEmpty(shopSocreBean.getTechnicianScore())) {
                            double technicianScore = Double.parseDouble(shopSocreBean.getTechnicianScore());
                            Double d = new Double(technicianScore);
                            switch (d.intValue()) {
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
                                    break;
                            }
                        }
                        if (!TextUtils.isEmpty(shopSocreBean.getAttitudeScore())) {
                            double attitudeScore = Double.parseDouble(shopSocreBean.getAttitudeScore());
                            Double d = new Double(attitudeScore);
                            switch (d.intValue()) {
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
                                    break;
                            }
                        }
                    }

                }
                // A page counter of 0 means a fresh load, so the old reviews are dropped before
                // this page is added.
                if (evaluateCurrentPage == 0) {
                    evaluateItemBeans.clear();
                    evaluateCurrentPage += 1;
                }
                evaluateAdatper.clearData();
                // The next page comes from the server's own counter, so two answers arriving in
                // order keep paging in step.
                evaluateCurrentPage = evaluateMessageBean.getNumber() + 1;
                // The adapter is emptied and refilled with the whole accumulated list rather than
                // just the new page.
                evaluateItemBeans.addAll(evaluateMessageBean.getContent());
                LogManager.i(TAG, "teamsListSuccess***" + evaluateMessageBean.getContent().toString());
                evaluateAdatper.addAllData(evaluateItemBeans);
            } else if (evaluateItemBean.getData().getUserComment().getContent() == null || evaluateItemBean.getData().getUserComment().getContent().size() == 0) {
                if (evaluateCurrentPage == 0) {
                    evaluateItemBeans.clear();
                    evaluateAdatper.clearData();
                } else if (evaluateCurrentPage > 0) {
                    showToast(getResources().getString(R.string.no_more_data));
                }
            }
        }
        if (isRefresh) {
            refresh_evaluate_layout.finishRefresh();
        } else {
            refresh_evaluate_layout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // isRefrenshClicken turns true one second after the answer. It stays false from the start
        // of a refresh or load-more until then.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    /**
     * Hides all fifteen stars so a lower score after a reload doesn't leave stars from the earlier
     * one visible.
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
    public void getEvaluateDataError(String errorMessage) {
        // The spinner is stopped on failure too; otherwise it would keep spinning.
        if (isRefresh) {
            refresh_evaluate_layout.finishRefresh();
        } else {
            refresh_evaluate_layout.finishLoadMore();
        }
        error(errorMessage);
    }

    /**
     * Splits opening hours into half-hour slots (1800000 ms) and gives each slot the shop's
     * station count minus that day's bookings starting inside it. When data is null the old list
     * stays. Business begin and end are epoch millisecond strings.
     */
    @Override
    public void getAppointmentDataSuccess(AppointmentTimeListBean appointmentTimeListBean) {
        if (appointmentTimeListBean.getData() != null) {
            // Times are formatted to "HH:mm" and parsed back, which drops the date part, so
            // opening hours and booking starts all fall on the same base day and can be compared
            // in milliseconds.
            DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            Date operationBegin = null;
            Date operationEnd = null;
            beans.clear();
            adapter.clearData();
            String value;
            try {
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                    value = simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin()));
                    operationBegin = simpleDateFormat.parse(value);
                } else {
                    operationBegin = null;
                }
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                    value = simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd()));
                    operationEnd = simpleDateFormat.parse(value);
                } else {
                    operationEnd = null;
                }
            } catch (ParseException e) {
                // Any ParseException leaves operationEnd null, so the check below lists no slots.
                // An empty begin or end string has the same result, and the list stays empty
                // because it was cleared above.
                operationEnd = null;
                e.printStackTrace();
            }
            if (operationBegin != null && operationEnd != null) {
                long businessBegin = operationBegin.getTime();
                if (appointmentTimeListBean.getData().size() > 0) {
                    //每半小时一个时段，减去该时段已有的预约
                    boolean isRunning = true;
                    while (isRunning) {
                        // A slot ends 30 minutes after it starts, or at closing when that comes
                        // sooner. Example: 09:00 to 10:45 gives 09:00-09:30, 09:30-10:00,
                        // 10:00-10:30 and 10:30-10:45. Equal open and close times give the single
                        // slot "09:00-09:00".
                        long businessBeginEnd = businessBegin + 1800000;
                        if (businessBeginEnd > operationEnd.getTime()) {
                            businessBeginEnd = operationEnd.getTime();
                            isRunning = false;
                        }
                        appointmentListBean = new AppointmentListBean();
                        // The station count is parsed again for each slot; a non-numeric value
                        // throws NumberFormatException out of this callback.
                        int haveNum = Integer.parseInt(carLifeShopTitleBean.getOperationStation());
                        appointmentListBean.setTime(simpleDateFormat.format(businessBegin) + "-" + simpleDateFormat.format(businessBeginEnd));
                        for (int i = 0; i < appointmentTimeListBean.getData().size(); i++) {
                            AppointmentTimeListBean.DataBean itemBean = appointmentTimeListBean.getData().get(i);
                            String beginTime = itemBean.getBeginTime();
                            Date date1 = null;
                            try {
                                // A booking start that fails to parse leaves date1 null, so that
                                // booking is skipped and counts against no slot.
                                date1 = simpleDateFormat.parse(simpleDateFormat.format(Long.parseLong(beginTime)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date1 != null) {
                                long time = date1.getTime();
                                // An appointment counts against the slot its start falls in: from
                                // the slot start up to, not including, the slot end. So one starting
                                // exactly at 09:30 takes a station from 09:30-10:00.
                                // Each match removes one station, and haveNum is not held at zero,
                                // so it goes below zero when a slot has more appointments than
                                // stations.
                                if (businessBegin <= time && time < businessBeginEnd) {
                                    haveNum--;
                                }
                            }
                        }
                        appointmentListBean.setHaveNum(haveNum);
                        beans.add(appointmentListBean);
                        // The loop stops once the next slot would start at or after closing time.
                        businessBegin += 1800000;
                        if (businessBegin >= operationEnd.getTime()) {
                            isRunning = false;
                        }
                    }
                    adapter.addAllData(beans);
                } else {
                    //所有时段都可以预约
                    boolean isRunning = true;
                    // With no bookings for the day, every slot offers the full station count.
                    while (isRunning) {
                        long businessBeginEnd = businessBegin + 1800000;
                        if (businessBeginEnd > operationEnd.getTime()) {
                            businessBeginEnd = operationEnd.getTime();
                            isRunning = false;
                        }
                        appointmentListBean = new AppointmentListBean();
                        int haveNum = Integer.parseInt(carLifeShopTitleBean.getOperationStation());
                        appointmentListBean.setTime(simpleDateFormat.format(businessBegin) + "-" + simpleDateFormat.format(businessBeginEnd));
                        appointmentListBean.setHaveNum(haveNum);
                        beans.add(appointmentListBean);
                        businessBegin += 1800000;
                        if (businessBegin >= operationEnd.getTime()) {
                            isRunning = false;
                        }
                    }
                    adapter.addAllData(beans);
                }
            }
        }
    }

    @Override
    public void getAppointmentDataError(String errorMessage) {
        error(errorMessage);
    }

    @Override
    public void getShopMessageSuccess(ShopMessageBean shopMessageBean) {
        // A shop must have status 1; any other status shows a toast and closes the screen. With
        // status 1 the header fields, the promotion line, the distance and the open or resting
        // badge are filled, and the door photo is loaded.
        if (shopMessageBean != null && shopMessageBean.getData() != null) {
            if (shopMessageBean.getData().getShop() != null) {
                carLifeShopTitleBean = shopMessageBean.getData().getShop();
                if(carLifeShopTitleBean.getStatus() == 1){
                    tevCarLifeShopMessageName.setText(carLifeShopTitleBean.getFullname());
                    tevCarLifeShopMessageScore.setText(carLifeShopTitleBean.getScore());
                    tevCarLifeShopMessageOrder.setText(carLifeShopTitleBean.getOrderCount());
                    tevCarLifeShopMessageCloseOrder.setText(carLifeShopTitleBean.getOrderCancelCount());
                    if (TextUtils.isEmpty(carLifeShopTitleBean.getFreecheckitems())) {
                        tev_car_life_shop_manager_inspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), "0"));
                        layout_car_life_shop_manager_inspect.setVisibility(View.GONE);
                    } else {
                        // The free check badge shows how many comma-separated items the shop
                        // lists. Example: "a,b,c" gives 3.
                        String[] inspect = carLifeShopTitleBean.getFreecheckitems().split(",");
                        int inspectNum = inspect.length;
                        if(inspectNum > 0){
                            layout_car_life_shop_manager_inspect.setVisibility(View.VISIBLE);
                            tev_car_life_shop_manager_inspect.setText(String.format(getResources().getString(R.string.car_life_shop_title_inspect), inspectNum + ""));
                        }else {
                            layout_car_life_shop_manager_inspect.setVisibility(View.GONE);
                        }
                    }
                    if (TextUtils.isEmpty(carLifeShopTitleBean.getPromotion())) {
                        imv_car_life_shop_manager_youhui.setVisibility(View.GONE);
                        tev_car_life_shop_manager_youhui.setText("");
                    } else {
                        imv_car_life_shop_manager_youhui.setVisibility(View.VISIBLE);
                        tev_car_life_shop_manager_youhui.setText(carLifeShopTitleBean.getPromotion());
                    }
                    tevCarLifeShopMessageWorkstation.setText(String.format(getResources().getString(R.string.car_life_shop_message_workstation), carLifeShopTitleBean.getOperationStation()));
                    tevCarLifeShopMessageWorker.setText(String.format(getResources().getString(R.string.car_life_shop_message_worker), carLifeShopTitleBean.getTechnicianNum()));
                    tevShoperEquipmentMessage.setText(carLifeShopTitleBean.getDeviceDescription());
                    tevShoperStoreMessage.setText(carLifeShopTitleBean.getShopDescription());
                    tevCarLifeShopMessageTime.setText(carLifeShopTitleBean.getBusinesstime());
                    // Distance is only computed when both the user's and the shop's coordinates
                    // are present. Otherwise "0" is shown.
                    if (!TextUtils.isEmpty(mineApplication.getLatitude())
                            && !TextUtils.isEmpty(mineApplication.getLongitude())
                            && !TextUtils.isEmpty(carLifeShopTitleBean.getLatitude())
                            && !TextUtils.isEmpty(carLifeShopTitleBean.getLongitude())) {
                        double km = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude())
                                , Double.parseDouble(mineApplication.getLongitude())
                                , Double.parseDouble(carLifeShopTitleBean.getLatitude())
                                , Double.parseDouble(carLifeShopTitleBean.getLongitude()));
                        tevCarLifeShopMessageAddress.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), km + ""));
                    } else {
                        tevCarLifeShopMessageAddress.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), "0"));
                    }
                    // Business status 1 hides the resting label and 2 shows it. Other values leave
                    // it as it was.
                    switch (carLifeShopTitleBean.getBusinessStatus()) {
                        case 1:
                            tev_shop_message_rest.setVisibility(View.GONE);
                            break;
                        case 2:
                            tev_shop_message_rest.setVisibility(View.VISIBLE);
                            break;
                    }
                    GlideUtil.ShowImage(this,carLifeShopTitleBean.getDoorPhoto(),imvCarLifeMessageImg);
                }else {
                    ToastManager.show("只支持加盟HD店铺二维码！");
                    finish();
                }
            }
            // isFinishing() skips the image loads after the status check above has closed the
            // screen. The album shows the first shop image and the image count, or the door photo
            // with "0".
            if (!isFinishing() && shopMessageBean.getData().getShopImage() != null && shopMessageBean.getData().getShopImage().size() > 0) {
                List<ShopMessageBean.DataBean.ShopImageBean> imgList = shopMessageBean.getData().getShopImage();
                GlideUtil.ShowImage(this,imgList.get(0).getImageUrl(),imvShoperAlbumImg);
                tev_shop_message_img_num.setText(String.format(getResources().getString(R.string.shop_massage_img_list), imgList.size() + ""));
            } else {
                GlideUtil.ShowImage(this,carLifeShopTitleBean.getDoorPhoto(),imvShoperAlbumImg);
                tev_shop_message_img_num.setText(String.format(getResources().getString(R.string.shop_massage_img_list), "0"));
            }

            if (shopMessageBean.getData().getTechnicianList() != null && shopMessageBean.getData().getTechnicianList().size() > 0 && !isFinishing()) {
                technicianBeans.clear();
                technicianAdapter.clearData();
                technicianBeans.addAll(shopMessageBean.getData().getTechnicianList());
                technicianAdapter.addAllData(technicianBeans);
            }
            // The package list is replaced only when the server sends at least one package. An
            // empty answer keeps the previous packages.
            if (shopMessageBean.getData().getPackageList() != null && shopMessageBean.getData().getPackageList().size() > 0 && !isFinishing()) {
                carLifeShopSetMealBeans.clear();
                setMealItemAdapter.clearData();
                carLifeShopSetMealBeans.addAll(shopMessageBean.getData().getPackageList());
                setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
            }
            // The user's car name and id are stored on the application object; the order intents
            // later read the id through mineApplication.getMineCarId().
            if (shopMessageBean.getData().getMyCar() != null && shopMessageBean.getData() != null && !isFinishing()) {
                mineApplication.setMineCarName(shopMessageBean.getData().getMyCar().getBrandName());
                mineApplication.setMineCarId(shopMessageBean.getData().getMyCar().getId());
            }
            // Each successful shop load rebuilds these sections and sends their requests.
            // initCommodity recreates the product lists and the map, and initMineShop runs last
            // because it needs the stored shop id.
            if (!isFinishing()) {
                //商家初始化
                initMessageShopData();
                //商品数据
                initCommodity();
                //初始化预约界面
                initAppointmentData();
                //评论界面
                initEvaluateData();
                //初始化店铺介绍界面
                initShoperData();
                //我的设置
                initMineShop();
            }
        }
    }


    @Override
    public void getShopMessageError(String errorMessage) {
        error(errorMessage);
    }

    /**
     * Replaces the category list, marks the first category as chosen and requests page 1 of its
     * products. An empty answer leaves the old categories on screen.
     */
    @Override
    public void getProductCategoryListSuccess(ProductCategoryListBean productCategoryListBean) {
        if (productCategoryListBean != null && productCategoryListBean.getData() != null && productCategoryListBean.getData().size() > 0) {
            mProductCategoryListAdapter.clearData();
            mProductCategoryList.clear();
            for (int i = 0; i < productCategoryListBean.getData().size(); i++) {
                ProductCategoryListBean.DataBean itemBean = productCategoryListBean.getData().get(i);
                if (i == 0) {
                    changeProductCategoryBean = itemBean;
                    //刷新商品列表
                    refreshProductShopList();
                    itemBean.setClicke(true);
                } else {
                    itemBean.setClicke(false);
                }
                mProductCategoryList.add(itemBean);
            }
            mProductCategoryListAdapter.addAllData(mProductCategoryList);
        }
    }

    @Override
    public void getProductCategoryListError(String errorMessage) {
        error(errorMessage);
    }

    /**
     * Page 1 clears the product list, and later pages are appended. The counts stored in
     * mProductChangeShopMap are written back into the new beans. Example: map "12" to 2 makes
     * product 12 show a count of 2 even though the server sent 0.
     */
    @Override
    public void getProductShopListSuccess(ProductShopListBean productShopListBean) {
        if (productShopListBean != null && productShopListBean.getData() != null && productShopListBean.getData().getList() != null
                && productShopListBean.getData().getList().size() > 0) {
            if (productShopListBean.getData().getPageNum() == 1) {
                mProductShopList.clear();
            }
            mProductShopListAdapter.clearData();
            // The next load-more asks for the page after the one just returned.
            productShopPage = productShopListBean.getData().getPageNum() + 1;
            if (mProductChangeShopMap.size() > 0) {
                for (int i = 0; i < productShopListBean.getData().getList().size(); i++) {
                    ProductShopListBean.DataBean.ListBean bean = productShopListBean.getData().getList().get(i);
                    if (mProductChangeShopMap.get("" + bean.getId()) != null) {
                        bean.setStock(mProductChangeShopMap.get("" + bean.getId()));
                    }
                    mProductShopList.add(bean);
                }
            } else {
                mProductShopList.addAll(productShopListBean.getData().getList());
            }
            LogManager.i(TAG, "getProductShopListSuccess***" + productShopListBean.getData().getList().toString());
            mProductShopListAdapter.addAllData(mProductShopList);
        } else if (productShopListBean == null || productShopListBean.getData() == null || productShopListBean.getData().getList() == null || productShopListBean.getData().getList().size() == 0) {
            // An empty first page clears the list, while an empty later page means the end was
            // reached and a toast says so.
            if (productShopPage == 1) {
                mProductShopList.clear();
                mProductShopListAdapter.clearData();
            } else {
                showToast(getResources().getString(R.string.no_more_data));
            }
        }
        // Only a load-more spinner is stopped here; a pull-to-refresh spinner is stopped by the
        // review callbacks.
        if (!isRefresh) {
            refresh_evaluate_layout.finishLoadMore();
        }
        HandlerMessage.getInstance();
        // isRefrenshClicken stays false from the start of a load until one second after this
        // callback; the error callbacks set it back to true at once.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefrenshClicken = true;
            }
        }, 1000);
    }

    @Override
    public void getProductShopListError(String errorMessage) {
        if (!isRefresh) {
            refresh_evaluate_layout.finishLoadMore();
        }
        error(errorMessage);
    }

    /**
     * Replaces the own-package list. When one own package is in the cart, its checked flag is
     * carried onto the fresh bean with the same id and all others are unchecked. An empty answer
     * changes nothing.
     */
    @Override
    public void getMineShopListSuccess(CarLifeMineShopBean carLifeMineShopBean) {
        if (carLifeMineShopBean != null && carLifeMineShopBean.getData() != null && carLifeMineShopBean.getData().size() > 0) {
            mineShopAdapter.clearData();
            mineShopBeans.clear();
            if (selectMineShopBeans.size() > 0) {
                CarLifeMineShopBean.DataBean selectBean = selectMineShopBeans.get(0);
                for (int i = 0; i < carLifeMineShopBean.getData().size(); i++) {
                    CarLifeMineShopBean.DataBean itemBean = carLifeMineShopBean.getData().get(i);
                    if (selectBean.getId() == itemBean.getId()) {
                        itemBean.setChachen(selectBean.isChachen());
                    } else {
                        itemBean.setChachen(false);
                    }
                    mineShopBeans.add(itemBean);
                }
            } else {
                mineShopBeans.addAll(carLifeMineShopBean.getData());
            }
            mineShopAdapter.addAllData(mineShopBeans);
        }
    }

    @Override
    public void getMineShopListError(String errorMessage) {
        error(errorMessage);
    }

    /**
     * The error text "-1" shows the logout dialog, unless the screen is closing. Any other text is
     * shown as a toast.
     */
    private void error(String errorMessage) {
        if ("-1".equals(errorMessage)) {
            if(!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(errorMessage);
        }
    }

    /**
     * Shows the chosen day and stores it in mYear, mMonth and mDay. A day before today gets a slot
     * list with no free stations, built locally by isAfterDay. Today or a later day requests that
     * day's bookings. Example: same year and month, today 10 and chosen 9 takes the isAfterDay
     * branch.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        cvCalendarView.addSchemeDate(calendar);
        String myMonth = mMonth + "";
        String myDay = mDay + "";
        // Pads month and day to two digits for the "yyyy-MM-dd" request date, so 7 becomes "07".
        if (Integer.toString(mMonth).length() > 1) {
            myMonth = mMonth + "";
        } else {
            myMonth = "0" + mMonth;
        }
        if (Integer.toString(mDay).length() > 1) {
            myDay = mDay + "";
        } else {
            myDay = "0" + mDay;
        }

        int yeay = cvCalendarView.getCurYear();
        int month = cvCalendarView.getCurMonth();
        int day = cvCalendarView.getCurDay();
        if (yeay > mYear) {
            isAfterDay();
        } else if (yeay == mYear && month > mMonth) {
            isAfterDay();
        } else if (yeay == mYear && month == mMonth && day > mDay) {
            isAfterDay();
        } else {
            getAppointmentData(calendar.getYear() + "-" + myMonth + "-" + myDay);
        }
    }

    /**
     * Builds the same half-hour slot grid as getAppointmentDataSuccess but sets every slot's free
     * stations to 0 and sends no request. With missing or unparseable opening hours, the list is
     * left empty.
     */
    private void isAfterDay() {
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        beans.clear();
        adapter.clearData();
        Date operationBegin = null;
        Date operationEnd = null;
        String value;
        try {
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessBegin())) {
                value = simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessBegin()));
                operationBegin = simpleDateFormat.parse(value);
            } else {
                operationBegin = null;
            }
            if (!TextUtils.isEmpty(carLifeShopTitleBean.getBusinessEnd())) {
                value = simpleDateFormat.format(Long.parseLong(carLifeShopTitleBean.getBusinessEnd()));
                operationEnd = simpleDateFormat.parse(value);
            } else {
                operationEnd = null;
            }
        } catch (ParseException e) {
            operationEnd = null;
            e.printStackTrace();
        }
        if (operationBegin != null && operationEnd != null) {
            long businessBegin = operationBegin.getTime();
            boolean isRunning = true;
            while (isRunning) {
                long businessBeginEnd = businessBegin + 1800000;
                if (businessBeginEnd > operationEnd.getTime()) {
                    businessBeginEnd = operationEnd.getTime();
                    isRunning = false;
                }
                appointmentListBean = new AppointmentListBean();
                appointmentListBean.setTime(simpleDateFormat.format(businessBegin) + "-" + simpleDateFormat.format(businessBeginEnd));
                appointmentListBean.setHaveNum(0);
                beans.add(appointmentListBean);
                businessBegin += 1800000;
                if (businessBegin >= operationEnd.getTime()) {
                    isRunning = false;
                }
            }
            adapter.addAllData(beans);
        }
    }

    @Override
    public void onYearChange(int year) {
        // While the year picker is open, the month-day label shows only the year.
        tvMonthDay.setText(String.valueOf(year));
    }

    @OnClick({R.id.tev_car_life_shop_message_address, R.id.layout_car_life_shop_message_shop, R.id.layout_car_life_shop_message_commodity,
            R.id.layout_car_life_shop_message_appointment, R.id.layout_car_life_shop_message_evaluate, R.id.layout_car_life_shop_message_shoper,
            R.id.layout_popup_window_back, R.id.imv_car_life_message_search, R.id.imv_car_life_message_share, R.id.imv_car_life_message_about,
            R.id.imv_ib_calendar, R.id.layout_car_life_shop_manager_inspect, R.id.tev_go_payment, R.id.imv_shop_car, R.id.imv_shoper_call_phone,
            R.id.ll_shoper_authorization_certificate, R.id.imv_shoper_album_img, R.id.tev_car_life_shop_evaluate_all,
            R.id.tev_car_life_shop_evaluate_good, R.id.tev_car_life_shop_evaluate_bad, R.id.tev_car_life_shop_evaluate_img,
            R.id.tev_car_life_shop_message_set_meal, R.id.tev_car_life_shop_message_technician, R.id.tev_car_life_shop_message_mine_setting,R.id.layout_vip_shen_money})
    public void onViewClicked(View view) {
        // The shop, appointment, review and details tabs only open once a shop is stored; the
        // products tab opens without that check. The review tab also reloads its data on each tap.
        switch (view.getId()) {
            //店铺位置
            case R.id.tev_car_life_shop_message_address:
                Intent intent = new Intent(CarLifeShopManagerActivity.this, CarLifeMapActivity.class);
                if (carLifeShopTitleBean != null) {
                    intent.putExtra("carLifeShopTitleBean", carLifeShopTitleBean);
                    startActivity(intent);
                } else {
                    showToast("获取店铺地址。。。");
                }
                break;
            case R.id.layout_car_life_shop_message_shop:
                if (carLifeShopTitleBean != null) {
                    initButton(0);
                }
                break;
            case R.id.layout_car_life_shop_message_commodity:
                initButton(4);
                break;
            case R.id.layout_car_life_shop_message_appointment:
                if (carLifeShopTitleBean != null) {
                    initButton(1);
                }
                break;
            case R.id.layout_car_life_shop_message_evaluate:
                if (carLifeShopTitleBean != null) {
                    initButton(2);
                    //获取评论数据
                    refreshEvaluateData();
                }
                break;
            case R.id.layout_car_life_shop_message_shoper:
                if (carLifeShopTitleBean != null) {
                    initButton(3);
                }
                break;
            case R.id.layout_popup_window_back:
                finish();
                break;
            case R.id.imv_car_life_message_search:
                Intent intentSearch = new Intent(CarLifeShopManagerActivity.this, CarLifeMessageSearchActivity.class);
                startActivity(intentSearch);
                break;
            case R.id.imv_car_life_message_share:
                //分享（海报）
                showSharePosterDialog();
                break;
            case R.id.imv_car_life_message_about:
                Intent intentAbout = new Intent(CarLifeShopManagerActivity.this, CarLifeFeedBackActivity.class);
                startActivity(intentAbout);
                break;
            case R.id.imv_ib_calendar:
                cvCalendarView.scrollToCurrent();
                break;
            // Opens the free check screen for this shop's id.
            case R.id.layout_car_life_shop_manager_inspect:
                Intent intenInspect = new Intent(CarLifeShopManagerActivity.this, MianfeiJianceMessageActivity.class);
                intenInspect.putExtra("shopId",carLifeShopTitleBean.getId());
                startActivity(intenInspect);
                break;
            case R.id.layout_vip_shen_money:
                Intent vipShenIntent = new Intent(this, VipShenActivity.class);
                vipShenIntent.putExtra("type","manager");
                startActivityForResult(vipShenIntent,MESSAGEINRESULT);
                break;
            // Checkout goes by cart kind in this order: shop package, then products, then own
            // package. A checked technician blocks direct checkout for each kind; with a shop
            // package, booking a time slot is the way to pass one.
            case R.id.tev_go_payment:
                if (shopNowNum > 0) {
                    if (selectTechnicianBean == null) {
                        priceIntent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                        // Copies the package's capacity into its stock field before the list is
                        // serialized into the order intent.
                        changeShopSetMealBeans.get(0).setStock(changeShopSetMealBeans.get(0).getCapacity());
                        priceIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("changeBeanList", (Serializable) changeShopSetMealBeans);
                        priceIntent.putExtra("bundleBean", bundle);
                        priceIntent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(priceIntent);
                    } else {
                        showToast("选择技师，需选择预约时间！");
                    }
                } else if (productNowNum > 0) {
                    //商品支付
                    if (selectTechnicianBean == null) {
                        //如果未选择技师，直接购买
                        Intent buyIntent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                        buyIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mProductShopList", (Serializable) mchangeProductShopList);
                        buyIntent.putExtra("bundleBean", bundle);
                        buyIntent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(buyIntent);
                    } else {
                        ToastManager.show(R.string.car_life_change_shop_hint);
                    }
                } else if (mineShopNowNum > 0) {
                    if (selectTechnicianBean == null) {
                        //如果未选择技师，直接购买
                        Intent buyIntent = new Intent(CarLifeShopManagerActivity.this, CarLifeSetMealOrderActivity.class);
                        buyIntent.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("selectMineShopBeans", (Serializable) selectMineShopBeans);
                        buyIntent.putExtra("bundleBean", bundle);
                        buyIntent.putExtra("carId", isEmpty(mineApplication.getMineCarId()));
                        startActivity(buyIntent);
                    } else {
                        ToastManager.show(R.string.car_life_change_shop_hint);
                    }
                } else {
                    showToast(getResources().getString(R.string.car_life_change_shop));
                }
                break;
            case R.id.imv_shop_car:
                if (shopNowNum > 0) {

                }
                break;
            case R.id.imv_shoper_call_phone:
                //拨打电话
                if (!TextUtils.isEmpty(carLifeShopTitleBean.getShopPhone())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + carLifeShopTitleBean.getShopPhone());
                    callIntent.setData(data);
                    startActivity(callIntent);
                }
                break;
            case R.id.ll_shoper_authorization_certificate:
                // Passes both the business license and the whole shop bean to the authorization
                // screen.
                Intent intentCertificate = new Intent(CarLifeShopManagerActivity.this, StoreAuthorizationActivity.class);
                intentCertificate.putExtra("businessLicense", carLifeShopTitleBean.getBusinessLicense());
                intentCertificate.putExtra("changeCarLifeShopBean", carLifeShopTitleBean);
                startActivity(intentCertificate);
                break;
            case R.id.imv_shoper_album_img:
                Intent intentImage = new Intent(CarLifeShopManagerActivity.this, CarLifeShopMessageImagesActivity.class);
                intentImage.putExtra("shopId", carLifeShopTitleBean.getId());
                startActivity(intentImage);
                break;
            // Each filter button resets all four, sets its own type (0 all, 1, 2, 3), highlights
            // itself and reloads reviews from page 0.
            case R.id.tev_car_life_shop_evaluate_all:
                //全部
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
                //套餐
                initMessageShopButton(0);
                break;
            case R.id.tev_car_life_shop_message_technician:
                //技师
                initMessageShopButton(1);
                break;
            // Switching to the own-package sub-tab also requests the list again, so changes made
            // on the detail screen show up.
            case R.id.tev_car_life_shop_message_mine_setting:
                //自己设置
                initMessageShopButton(2);
                getMineShopList(carLifeShopTitleBean.getId());
                break;
        }
    }

    /**
     * Only the VIP purchase result is handled. When "isPayment" is true the savings row is hidden
     * and the displayed price is recomputed with VIP prices for whichever kind is in the cart.
     * Example: products with priceCash 45 and count 2 add 90. A priceCash of 0 falls back to the
     * original or market price.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case MESSAGEINRESULT:
                if(data != null){
                    boolean isPayment = data.getBooleanExtra("isPayment",false);
                    if(isPayment){
                        layout_vip_shen_money.setVisibility(View.INVISIBLE);
                        view_vip_shen_money.setVisibility(View.GONE);
                        view_vip_shen_money_two.setVisibility(View.GONE);
                        if(shopNowNum > 0 && changeShopSetMealBeans != null && changeShopSetMealBeans.size() > 0){
                            //购买了套餐
                            SetMealListBean.DataBean bean1 = changeShopSetMealBeans.get(0);
                            // After the purchase the shop package uses priceCash when it is
                            // non-empty and not 0, matching the type 2 VIP rule of the click
                            // handler.
                            if (!TextUtils.isEmpty(bean1.getPriceCash()) && 0 != Double.parseDouble(bean1.getPriceCash())) {
                                shopNowMoney = Double.parseDouble(bean1.getPriceCash());
                            } else {
                                shopNowMoney = bean1.getOriginalPrice();
                            }
                            tevChangeShopMoney.setText(shopNowMoney + "元");
                        }else if(productNowNum > 0 && mchangeProductShopList != null && mchangeProductShopList.size() > 0){
                            //购买了商品
                            productCategoryMoney = 0.0;
                            for (int i = 0; i < mchangeProductShopList.size(); i++) {
                                ProductShopListBean.DataBean.ListBean bean1 = mchangeProductShopList.get(i);
                                double newPrice;
                                if (0 == bean1.getPriceCash()) {
                                    newPrice = bean1.getMarketPrice();
                                } else {
                                    newPrice = bean1.getPriceCash();
                                }
                                // Only products with a count above 0 add to the total; the product
                                // total is rebuilt from zero over every selected product.
                                if (bean1.getStock() > 0) {
                                    productCategoryMoney = Arith.add(Arith.mul(newPrice, bean1.getStock()), productCategoryMoney);
                                }
                            }
                            tevChangeShopMoney.setText(productCategoryMoney + "元");
                        }else if(mineShopNowNum > 0 && selectMineShopBeans != null && selectMineShopBeans.size() > 0){
                            CarLifeMineShopBean.DataBean bean = selectMineShopBeans.get(0);
                            if(0 == bean.getPriceCash()){
                                shopNowMoney = bean.getOriginalPrice();
                            }else {
                                shopNowMoney = bean.getPriceCash();
                            }
                            tevChangeShopMoney.setText(shopNowMoney + "元");
                        }
                    }
                }
                break;
        }
    }
}
