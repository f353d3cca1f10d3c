/*
 * Drives the app's home screen: a header sized to the status bar, a banner pager, package cards, a
 * looping daily-task animation, a paged product list filtered by category, and shortcut buttons
 * that open other screens. Startup runs onCreateView, which binds views and then calls initViews
 * to build adapters and listeners, followed by initData, which creates the presenter, asks it for
 * user data and starts the mini-program setup. Data loads as a chain. The user-data reply triggers
 * the home request. The home reply fills banners and packages and then requests categories. The
 * category reply requests page one of the product list. Every presenter request is built the same
 * way: parameters go into the inherited bodyParams map, are serialized to JSON and AES-encrypted,
 * and the map is then replaced by a single data entry before the presenter sends it to the
 * inherited url. Scroll thresholds, the page counter, the selected category and the banner timer
 * live in fields that these callbacks share.
 */
package com.drasavan.kingbeans.first_page;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.aiyingli.ibxmodule.IBXMainActivity;
import com.aiyingli.ibxmodule.IBXManager;
import com.aiyingli.ibxmodule.callback.LifecycleCallback;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealRecommendActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.AddMineCarActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeCarListBrandActivity;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.IBX.MiitHelper;
import com.drasavan.kingbeans.common.IBX.PhoneIdUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.first_page.adapter.HomeBannerAdapter;
import com.drasavan.kingbeans.first_page.adapter.HomeOilAdapter;
import com.drasavan.kingbeans.first_page.adapter.HomeShopAdapter;
import com.drasavan.kingbeans.first_page.adapter.PintuanFirstTopTitleAdapter;
import com.drasavan.kingbeans.first_page.bean.FirstMessageDataBean;
import com.drasavan.kingbeans.first_page.bean.HomeShopMessageBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.ui.ClockeActivity;
import com.drasavan.kingbeans.first_page.ui.HaveTopbarWebActivity;
import com.drasavan.kingbeans.first_page.ui.TestShopAppActivity;
import com.drasavan.kingbeans.first_page.ui.rule.FistRuleActivity;
import com.drasavan.kingbeans.first_page.view.IFirstPageView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.main.ui.ReceiveRookieAwardActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Md5Manager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityPartnerApplyActivity;
import com.drasavan.kingbeans.mine.module.contact_recommender.ContactRecommenderActivity;
import com.drasavan.kingbeans.mine.module.message_center.MessageCenterActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ApplyShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.InviteShopActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.MineShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.drasavan.kingbeans.pingtuan.adapter.SpellShopAdatper;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviy;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanMesaageActivity;
import com.drasavan.kingbeans.pingtuan.ui.PintuanListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bun.miitmdid.core.JLibrary;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IFirstPageView for FirstPagePresenterImpl, which reports each request through the
 * matching Success or Error method below. Several of these handlers check isRemoving or getView
 * before touching bound views, because a reply can arrive while the fragment is leaving.
 */
public class FirstPageFragment extends BaseMvpFragment<IBaseView, FirstPagePresenterImpl> implements IFirstPageView {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The bound view
     * fields must not be used after that release.
     */
    Unbinder unbinder;
    @BindView(R.id.tev_end)
    TextView mTevEnd;
    @BindView(R.id.layout_message)
    LinearLayout layoutMessage;
    @BindView(R.id.vp_ad)
    ViewPager vp_ad;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.layout_vp_dian)
    LinearLayout layout_vp_dian;
    @BindView(R.id.rv_home_oil)
    RecyclerView rv_home_oil;
    @BindView(R.id.rv_home_vip)
    RecyclerView rv_home_vip;
    @BindView(R.id.nsv_main)
    AnimationNestedScrollView nsv_main;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.layout_top_bar)
    LinearLayout layout_top_bar;
    @BindView(R.id.scroll_view_btn)
    HorizontalScrollView scroll_view_btn;
    @BindView(R.id.layout_home_btn_bar)
    RelativeLayout layout_home_btn_bar;
    @BindView(R.id.layout_home_btn)
    LinearLayout layout_home_btn;
    @BindView(R.id.view_home_btn_bar)
    View view_home_btn_bar;
    @BindView(R.id.layout_pintuan)
    LinearLayout layout_pintuan;
    @BindView(R.id.layout_shop_classification)
    LinearLayout layout_shop_classification;
    @BindView(R.id.rv_shop_classification)
    RecyclerView rv_shop_classification;
    @BindView(R.id.tev_car_set_meal)
    TextView tev_car_set_meal;
    @BindView(R.id.layout_everyday_money)
    RelativeLayout layout_everyday_money;
    @BindView(R.id.tev_novice_guide)
    TextView tev_novice_guide;
    @BindView(R.id.tev_mine_team)
    TextView tevMineTeam;
    @BindView(R.id.tev_contact_recommender)
    TextView tev_contact_recommender;
    @BindView(R.id.tev_invite_friends)
    TextView tev_invite_friends;
    @BindView(R.id.tev_invitation_shoper)
    TextView tev_invitation_shoper;
    @BindView(R.id.layout_everyday_task)
    RelativeLayout layout_everyday_task;
    /**
     * Holds the user from the presenter's reply. initViews puts an empty UserBean here so the
     * field is non-null before the reply arrives.
     */
    private UserBean user;
    private MainActivity mainActivity;

    @BindView(R.id.imv_pintuan_btn)
    ImageView imv_pintuan_btn;
    @BindView(R.id.imv_yaoqin_btn)
    ImageView imv_yaoqin_btn;
    @BindView(R.id.tev_message)
    TextView tevMessage;
    @BindView(R.id.imv_main_set_meal)
    ImageView imv_main_set_meal;
    @BindView(R.id.imv_mine_car_logo)
    ImageView imv_mine_car_logo;

    @BindView(R.id.rv_shop_classification_two)
    RecyclerView rv_shop_classification_two;
    @BindView(R.id.layout_shop_classification_two)
    LinearLayout layout_shop_classification_two;
    @BindView(R.id.imv_state)
    CircleImageView imv_state;
    @BindView(R.id.layout_search_shop)
    LinearLayout layout_search_shop;
    @BindView(R.id.et_search_shop)
    EditText et_search_shop;//第一个总的搜索框输入
    @BindView(R.id.et_search_shop_two)
    EditText et_search_shop_two;//第二个搜索框输入

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * The next page number to request. The product list and the home request share it. It is reset
     * to 1 on refresh, on a category change, on a new category list and on search, and it advances
     * only when a product page returns rows.
     */
    private int pageInt;

    @BindView(R.id.imv_pingtuan_list)
    ImageView imv_pingtuan_list;
    @BindView(R.id.imv_everyday_money)
    ImageView imv_everyday_money;
    @BindView(R.id.tev_game_center)
    TextView tev_game_center;
    @BindView(R.id.tev_coupon)
    TextView tev_coupon;
    @BindView(R.id.imv_everyday_task_one)
    ImageView imv_everyday_task_one;
    @BindView(R.id.imv_everyday_task_two)
    ImageView imv_everyday_task_two;
    @BindView(R.id.imv_everyday_task_two_back)
    ImageView imv_everyday_task_two_back;
    @BindView(R.id.tev_everyday_task)
    TextView tev_everyday_task;
    @BindView(R.id.tev_everyday_money)
    TextView tev_everyday_money;
    /**
     * There are nine separately loaded animation objects, three for each icon view. Each view runs
     * its own instances, so each end listener can chain to the next step without two views sharing
     * one Animation.
     */
    private Animation oneScaleAnimationOne;
    private Animation oneScaleAnimationTwo;
    private Animation oneScaleAnimationThree;
    private Animation twoScaleAnimationOne;
    private Animation twoScaleAnimationTwo;
    private Animation twoScaleAnimationThree;
    /**
     * Set from the home reply's isDayWork. While it is true, each animation end starts the next
     * step. Once it is false, the next end puts the icons back in the resting state and the loop
     * stops there.
     */
    private boolean isHaveAnimal = false;
    private Animation twoBackScaleAnimationOne;
    private Animation twoBackScaleAnimationTwo;
    private Animation twoBackScaleAnimationThree;

    @BindView(R.id.imv_pingtuan_list_two)
    ImageView imv_pingtuan_list_two;
    @BindView(R.id.tev_car_wxby)
    TextView mTevCarWxby;
    @BindView(R.id.tev_home_xice)
    TextView mTevHomeXice;
    @BindView(R.id.tev_home_ltfw)
    TextView mTevHomeLtfw;
    @BindView(R.id.tev_home_mrzs)
    TextView mTevHomeMrzs;
    @BindView(R.id.tev_home_swzq)
    TextView mTevHomeSwzq;

    /**
     * The banner data list. When the server sends two or more banners, each one is stored twice,
     * so the size is even and half of it equals the number of dots.
     */
    private List<FirstMessageDataBean.DataBean.BannersBean> bannerBottom;
    private HomeBannerAdapter bannerBottomAdapter;
    /**
     * One ImageView for each bannerBottom entry. These views are handed to HomeBannerAdapter as
     * the pager's pages.
     */
    private List<View> bannerImg;
    /**
     * The auto-advance timer. initHandler creates it in onResume, and onPause sets it back to null
     * so a paused fragment posts nothing.
     */
    private Handler bannerHandler;
    private Runnable bannerRunnable;
    /**
     * The pager index, updated by swipes and incremented by the auto-advance runnable. It is never
     * wrapped here, so it keeps growing across cycles.
     */
    private int selectPostion;
    /**
     * Gate for the auto-advance runnable. When it is false, a tick that is already posted stops
     * the loop instead of moving the pager.
     */
    private boolean isRunnable;
    private LinearLayoutManager layoutManager;
    private HomeShopAdapter mHomeShopAdapter;
    private LinearLayoutManager shopClassificationLayoutManager;
    private HomeOilAdapter mHomeOilAdapter;
    /**
     * Screen width, measured width of the button row and width of the indicator track. They feed
     * the indicator's size and offset, and the posted measurement in initViews fills in the last
     * two.
     */
    private int windowWidth, btnWidth, barWidth;
    private List<SetMealListBean.DataBean> mListBeans;
    private List<GetSpellShopListBean.DataBean.ListBean> shopList;
    private SpellShopAdatper mSpellShopAdatpe;
    private boolean isChangeTopBarBg;
    private int getReward;

    /********************华蝶聚合分屏广告*******************/
    private int tobarHeight;//分类的标题栏的高度
    private int topHeight;//吸顶的高度
    private boolean isLoadAD = false;//是否加载华蝶
    /**
     * The scroll fraction at which the sticky category strip appears. It is recomputed on every
     * scroll from topHeight, tobarHeight and screenTopMargin.
     */
    private int classificationHeight;
    /**
     * True only until the sticky-strip scroll listener first fires. That first callback therefore
     * takes the hidden branch whatever its offset.
     */
    private boolean isFirstHintTopShop = true;
    /**
     * True only until the top-bar scroll listener first fires, which forces that first callback
     * into the transparent branch.
     */
    private boolean isFirstHintTopTitle = true;
    private LinearLayoutManager sCLMTwo;
    /**
     * The category list that both category adapters display. Selection flags are set on these
     * shared beans, so both strips show the same choice.
     */
    private List<SpellCatesBean.DataBean> mDataBeans;
    private PintuanFirstTopTitleAdapter mPintuanFirstTopTitleAdapter;
    /**
     * Adapter for the sticky copy of the category strip. It is refilled together with
     * mPintuanFirstTopTitleAdapter on every change.
     */
    private PintuanFirstTopTitleAdapter mPFTTA;
    /**
     * The last category id passed to getSpellShopList. Refresh and load-more reuse it. It stays
     * empty until the first category request.
     */
    private String mCateId;
    private ADSuyiNativeAd adSuyiNativeAd;
    private ADSuyiRewardVodAd rewardVodAd;
    private ADSuyiRewardVodAdInfo rewardVodAdInfo;
    private String address;
    private String longLat;
    private boolean isAdvertisementMore = true;
    private String keepperStatus;//加盟商户状态
    public CommonPopupWindow keepperOkShopWindow;//显示加盟行家
    public CommonPopupWindow keepperErrorShopWindow;//显示加盟行家

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_firstpage, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews runs before initData. Adapters, lists and listeners therefore exist before the
        // presenter is created and before any reply can arrive.
        initViews();
        initData();
        return view;
    }

    @Override
    protected void initData() {
        // The presenter is created here, after the views. queryUserData on the next lines needs
        // it, and the whole reply chain starts from that call.
        presenter = initPresenter();
        // The host is cast to MainActivity. showLoading, hideLoading and the car-life shortcuts
        // call into it, so this fragment only works inside that activity.
        mainActivity = (MainActivity) getActivity();
        presenter.queryUserData();
        //GAME代码
        initGAME();
    }

    /**
     * Loads the nine animations and wires them into a loop across three icon views. The first icon
     * runs oneOne, then oneThree, then oneTwo. The first icon is then hidden and the back icon
     * runs twoBackOne, after which the front icon appears and runs twoOne. Front and back then run
     * twoThree with twoBackThree, and then twoTwo with twoBackTwo. When twoTwo ends, the pair
     * hides and oneOne restarts. twoScaleAnimationThree and twoBackScaleAnimationTwo have no
     * listener, so the twoBackThree and twoTwo listeners drive those steps.
     */
    private void initEveryDayAnimal() {
        oneScaleAnimationOne = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_one);
        oneScaleAnimationTwo = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_two);
        oneScaleAnimationThree = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_three);
        twoScaleAnimationOne = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_one);
        twoScaleAnimationTwo = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_two);
        twoScaleAnimationThree = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_three);
        twoBackScaleAnimationOne = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_one);
        twoBackScaleAnimationTwo = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_two);
        twoBackScaleAnimationThree = AnimationUtils.loadAnimation(getContext(), R.anim.everyday_task_scale_three);
        oneScaleAnimationOne.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end listener checks isRemoving first. A step that ends while the fragment
                // is being removed then neither restarts an animation nor changes visibility.
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        imv_everyday_task_one.startAnimation(oneScaleAnimationThree);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        oneScaleAnimationThree.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        imv_everyday_task_one.startAnimation(oneScaleAnimationTwo);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        oneScaleAnimationTwo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        // The hand-off point. The first icon disappears and the back icon starts,
                        // which moves the loop from the single icon to the pair.
                        imv_everyday_task_one.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.VISIBLE);
                        imv_everyday_task_two_back.startAnimation(twoBackScaleAnimationOne);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoBackScaleAnimationOne.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        // The front icon is made visible just before its own first step. Until now
                        // only the back icon was showing.
                        imv_everyday_task_two.setVisibility(View.VISIBLE);
                        imv_everyday_task_two.startAnimation(twoScaleAnimationOne);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoScaleAnimationOne.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        // Front and back start their third steps together so they stay in step.
                        // Only the back animation's listener continues the chain.
                        imv_everyday_task_two.startAnimation(twoScaleAnimationThree);
                        imv_everyday_task_two_back.startAnimation(twoBackScaleAnimationThree);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoBackScaleAnimationThree.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        // The second steps also run as a pair. The front animation's listener, on
                        // twoScaleAnimationTwo, ends the cycle.
                        imv_everyday_task_two.startAnimation(twoScaleAnimationTwo);
                        imv_everyday_task_two_back.startAnimation(twoBackScaleAnimationTwo);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        twoScaleAnimationTwo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!FirstPageFragment.this.isRemoving()) {
                    if (isHaveAnimal) {
                        // The end of one cycle. Both pair icons hide and the first icon restarts
                        // from oneOne, so the sequence repeats as long as isHaveAnimal stays true.
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                        imv_everyday_task_one.startAnimation(oneScaleAnimationOne);
                    } else {
                        imv_everyday_task_two.setVisibility(View.INVISIBLE);
                        imv_everyday_task_two_back.setVisibility(View.INVISIBLE);
                        imv_everyday_task_one.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    @Override
    protected void initViews() {
        // The spacer view gets the status bar's height, so content under the transparent top bar
        // starts below the status area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(getActivity()));
        view_bar.setLayoutParams(params);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(topbar, R.color.colorTransparentA);
        String fontPath = "fonts/oiltype.ttf";
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        // Keeps user non-null until the presenter's reply replaces it.
        if (user == null) {
            user = new UserBean();
        }
        /**********************加入城市合伙人******************************/
        Glide.with(this).load(R.drawable.icon_city_partner_apply_img).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imv_yaoqin_btn);
        //设置拼团图标
        Glide.with(this).load(R.drawable.icon_pintuan_home_btn).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imv_pintuan_btn);
        //-----------------------------------------------------------
        windowWidth = 0;
        btnWidth = 0;
        barWidth = 0;
        // Reads the full display width in pixels. The indicator sizing in the posted runnable
        // compares this width against the measured button row.
        WindowManager wm = this.getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        windowWidth = metrics.widthPixels;
        // The widths are read inside post so that they are measured after layout. Read directly
        // here, they would still be 0.
        layout_home_btn.post(new Runnable() {
            @Override
            public void run() {
                btnWidth = layout_home_btn.getMeasuredWidth();
                // The indicator is sized to the visible share of the button row: width =
                // windowWidth * barWidth / btnWidth. For example, a 1080 px screen, a 1620 px row
                // and a 150 px track give a 100 px indicator. When the row fits on screen, the
                // whole track is hidden instead.
                barWidth = layout_home_btn_bar.getMeasuredWidth();
                //屏幕宽度如果小于按钮宽度才显示矩形,否则不显示
                if (windowWidth < btnWidth) {
                    // 得到控件的LayoutParams
                    ViewGroup.LayoutParams linearParams = view_home_btn_bar.getLayoutParams();
                    // 使控件固定为该宽度
                    linearParams.width = windowWidth * barWidth / btnWidth;
                    // 使用setLayoutParams()方法改变控件的LayoutParams
                    view_home_btn_bar.setLayoutParams(linearParams);
                } else {
                    layout_home_btn_bar.setVisibility(View.GONE);
                }
            }
        });
        // View.setOnScrollChangeListener needs API 23, so on older devices the indicator does not
        // move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_view_btn.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogManager.i("FirstPageFragment", "scrollX::" + scrollX + ";scrollY::" + scrollY + ";oldScrollX::" + oldScrollX + ";oldScrollY::" + oldScrollY);
                    // Skipped when the posted measurement hid the track because the row fits on
                    // screen.
                    if (layout_home_btn_bar.isShown()) {
                        // Maps the row's scroll onto the track with the same ratio. In the
                        // example, the row can scroll 540 px, and 150 * 540 / 1620 = 50 px. That
                        // equals the track width minus the 100 px indicator, so the indicator ends
                        // flush with the track's right edge. Integer division truncates to whole
                        // pixels.
                        int transLenth = barWidth * scrollX / btnWidth;
                        view_home_btn_bar.setTranslationX(transLenth);
                    }
                }
            });
        }
        // Returning false leaves the touch to the scroll view, so the row still scrolls normally.
        scroll_view_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // These setup calls run during view creation, before any reply. The popup windows, task
        // animations and banner lists they create are used later by showKeeperWindows and
        // getFirstMessageDataSuccess.
        initADSuyNative();
        isShowHdu();
        initPopuopWindows();
        initEveryDayAnimal();
        initHomeBannerData();
        initVideoAb();

        //Price
        selectPostion = 0;
        mListBeans = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_oil.setLayoutManager(layoutManager);
        rv_home_oil.setItemAnimator(new DefaultItemAnimator());
        mHomeOilAdapter = new HomeOilAdapter(getActivity());
        rv_home_oil.setAdapter(mHomeOilAdapter);
        // A tap on a package card opens its detail screen with the clicked bean and request code
        // 2001. The size check ignores taps made before any package has arrived.
        mHomeOilAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                if (mListBeans.size() > 0) {
                    SetMealListBean.DataBean bean = mListBeans.get(position);
                    Intent intent = new Intent(getActivity(), SetMealMessageActivity.class);
                    intent.putExtra("carLifeShopSetMealBean", bean);
                    startActivityForResult(intent, 2001);
                }
            }
        });
        isLoadAD = false;
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView never
        // scrolls by itself and swipes move the outer nested scroll view instead.
        homeShopLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeShopLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_home_vip.setLayoutManager(homeShopLayoutManager);
        rv_home_vip.setItemAnimator(new DefaultItemAnimator());
        shopList = new ArrayList<>();
        mSpellShopAdatpe = new SpellShopAdatper(getActivity());
        rv_home_vip.setAdapter(mSpellShopAdatpe);
        // Opens the product page. goodsId is sent as a string, and isUseMoney carries the flag
        // that getSpellShopListSuccess set on the row.
        mSpellShopAdatpe.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                Intent intent = new Intent(getActivity(), PinTuanMesaageActivity.class);
                intent.putExtra("goodsId", shopList.get(position).getGoodsId() + "");
                intent.putExtra("isUseMoney", shopList.get(position).isUseMonye());
                startActivity(intent);
            }
        });
        pageInt = 1;
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more needs a category. Before categories arrive, mCateId is empty and the
                // spinner is simply stopped.
                if (!TextUtils.isEmpty(mCateId)) {
                    getSpellShopList(mCateId);
                } else {
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 of the current category. mCateId can still be
                // null here, and it is passed through as the cateId.
                pageInt = 1;
                getSpellShopList(mCateId);
            }
        });
        // Search action. An empty box is ignored. Otherwise the home request is rebuilt from page
        // 1 and picks up the keyword. Returning true consumes the action in both cases.
        et_search_shop.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    pageInt = 1;
                    initFirstPageData();
                }
                return true;
            }
        });
        // The second box behaves the same way. initFirstPageData prefers the first box's text when
        // both boxes hold text.
        et_search_shop_two.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(v.getText().toString())) {
                    pageInt = 1;
                    initFirstPageData();
                }
                return true;
            }
        });
        // The category strips are set up last. Their listener measurements depend on the views
        // laid out above.
        initShopClassificassificationData();
    }

    private void initHomeBannerData() {
        isChangeTopBarBg = false;
        //Ad
        vp_ad.removeAllViews();
        bannerImg = new ArrayList<>();
        bannerBottom = new ArrayList<>();
        // The adapter starts with the empty bannerImg list. notifyRefreshAdapter replaces it once
        // banner data exists.
        bannerBottomAdapter = new HomeBannerAdapter(getContext(), bannerImg);
        vp_ad.setAdapter(bannerBottomAdapter);
        vp_ad.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selectPostion equal to the visible page, so auto-advance continues from
                // wherever the user swiped.
                selectPostion = position;
                if (layout_vp_dian.getChildCount() > 0) {
                    // The pages hold the banners twice over, so the dot index is the page modulo
                    // half the list. With 3 banners there are 6 pages and 3 dots, and page 4
                    // lights dot 4 % 3 = 1. The child-count check skips the single-banner case,
                    // which adds no dots.
                    initBannerBottom(position % (bannerBottom.size() / 2));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page scroll listener also needs API 23. On older devices the top bar keeps its
        // transparent start state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_main.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The top bar turns white and shows the title once the page has scrolled at
                    // all. isFirstHintTopTitle forces the very first callback into the transparent
                    // branch.
                    if (scrollY > 0 && !isFirstHintTopTitle) {
                        layout_top_bar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
                        tevTitle.setVisibility(View.VISIBLE);
                    } else {
                        isChangeTopBarBg = false;
                        layout_top_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
                        tevTitle.setVisibility(View.GONE);
                    }
                    isFirstHintTopTitle = false;
                }
            });
        }

    }

    /**
     * Replaces the pager adapter with a new one over the given views and attaches a fresh click
     * listener, rather than notifying the old adapter.
     */
    private void notifyRefreshAdapter(List<View> views) {
        if (bannerBottomAdapter != null) {
            bannerBottomAdapter = null;
        }
        bannerBottomAdapter = new HomeBannerAdapter(getActivity(), views);
        vp_ad.setAdapter(bannerBottomAdapter);
        bannerBottomAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                if (bannerBottom.size() > 0) {
                    // The pager position is folded back into the doubled banner list. With 3
                    // banners, page 4 maps to entry 4, which is a copy of the second banner.
                    String linkUrl = bannerBottom.get(position % bannerBottom.size()).getLinkUrl();
                    // Any link containing http opens LuckDrawActivity with that URL. Anything
                    // else, including an empty or relative value, opens ClockeActivity.
                    if (linkUrl.indexOf("http") != -1) {
                        Intent intent = new Intent();
                        intent = new Intent(getActivity(), LuckDrawActivity.class);
                        intent.putExtra("webUrl", linkUrl);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ClockeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Builds two horizontal category strips with separate adapters over the same mDataBeans list:
     * one inline above the products and one sticky strip that fades in by scroll position. It also
     * measures the offsets the sticky logic needs and works out the top margin for notched
     * screens.
     */
    private void initShopClassificassificationData() {
        shopClassificationLayoutManager = new LinearLayoutManager(getActivity());
        shopClassificationLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shop_classification.setLayoutManager(shopClassificationLayoutManager);
        rv_shop_classification.setItemAnimator(new DefaultItemAnimator());
        mDataBeans = new ArrayList<>();
        mPintuanFirstTopTitleAdapter = new PintuanFirstTopTitleAdapter(getActivity());
        rv_shop_classification.setAdapter(mPintuanFirstTopTitleAdapter);
        mPintuanFirstTopTitleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Selection is single-choice. A tap on the selected category does nothing.
                // Otherwise every flag is cleared and the tapped one set, and both adapters are
                // refilled so the two strips match before page 1 of that category is requested.
                if (!mDataBeans.get(position).isChange()) {
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        mDataBeans.get(i).setChange(false);
                    }
                    mDataBeans.get(position).setChange(true);
                    mPintuanFirstTopTitleAdapter.clearData();
                    mPintuanFirstTopTitleAdapter.addAllData(mDataBeans);
                    mPFTTA.clearData();
                    mPFTTA.addAllData(mDataBeans);
                    pageInt = 1;
                    getSpellShopList(mDataBeans.get(position).getId() + "");
                }
            }
        });

        sCLMTwo = new LinearLayoutManager(getActivity());
        sCLMTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shop_classification_two.setLayoutManager(sCLMTwo);
        rv_shop_classification_two.setItemAnimator(new DefaultItemAnimator());
        mPFTTA = new PintuanFirstTopTitleAdapter(getActivity());
        rv_shop_classification_two.setAdapter(mPFTTA);
        mPFTTA.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The same logic as the inline strip, so a tap in either strip updates both.
                if (!mDataBeans.get(position).isChange()) {
                    for (int i = 0; i < mDataBeans.size(); i++) {
                        mDataBeans.get(i).setChange(false);
                    }
                    mDataBeans.get(position).setChange(true);
                    mPintuanFirstTopTitleAdapter.clearData();
                    mPintuanFirstTopTitleAdapter.addAllData(mDataBeans);
                    mPFTTA.clearData();
                    mPFTTA.addAllData(mDataBeans);
                    pageInt = 1;
                    getSpellShopList(mDataBeans.get(position).getId() + "");
                }
            }
        });
        // A pre-draw listener runs after layout, so the heights and offsets read here are real
        // values rather than 0.
        layout_top_bar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                layout_pintuan.getViewTreeObserver().removeOnPreDrawListener(this);
                // tobarHeight is three top-bar heights minus the status spacer, for example 3 *
                // 150 - 75 = 375 px. topHeight is the top offset of the group-buy section inside
                // its parent. Returning false cancels the current frame's draw.
                tobarHeight = layout_top_bar.getHeight() * 3 - view_bar.getHeight();
                topHeight = layout_pintuan.getTop();
                LogManager.e(getContext(), "FirstPageFragment", "topHeight====" + topHeight);
                LogManager.e(getContext(), "FirstPageFragment", "tobarHeight====" + tobarHeight);
                return false;
            }
        });
        layout_shop_classification_two.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                layout_shop_classification_two.getViewTreeObserver().removeOnPreDrawListener(this);
                LogManager.e(getContext(), "FirstPageFragment", "topHeight====" + topHeight);
                return false;
            }
        });
        // DisplayCutout exists from API 28. Older devices take the status bar height directly.
        if (Build.VERSION.SDK_INT >= 28) {
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    //当前API大于28才可以做判断
                    Log.e("notch", "onApplyWindowInsets");
                    if (insets != null) {
                        // With no cutout, the margin is the status bar height. A cutout with
                        // bounding rects sets the margin to its safe top inset. A cutout with no
                        // rects leaves screenTopMargin unchanged.
                        DisplayCutout cutout = insets.getDisplayCutout();
                        if (cutout == null) {
                            Log.e("notch", "cutout==null, is not notch screen");
                            screenTopMargin = getStatusHeight(getActivity());
                        } else {
                            List<Rect> rects = cutout.getBoundingRects();
                            if (rects == null || rects.size() == 0) {
                                Log.e("notch", "rects==null || rects.size()==0, is not notch screen");
                            } else {
                                Log.e("notch", "rect size:" + rects.size());
                                for (Rect rect : rects) {
                                    Log.e("notch", "cutout.getSafeInsetTop():" + cutout.getSafeInsetTop() +
                                            ", cutout.getSafeInsetBottom():" + cutout.getSafeInsetBottom()
                                            + ", cutout.getSafeInsetLeft():" + cutout.getSafeInsetLeft() +
                                            ", cutout.getSafeInsetRight():" + cutout.getSafeInsetRight()
                                            + ", cutout.rects:" + rect);
                                }
                                //刘海屏时以安全区域的顶部距离为准
                                screenTopMargin = cutout.getSafeInsetTop();
                            }
                        }
                    }
                    // The insets are returned unchanged. The listener only reads them and passes
                    // them on to the decor view as they are.
                    return insets;
                }
            });
        } else {
            screenTopMargin = getStatusHeight(getActivity());
        }
        // The threshold is recomputed on every scroll, because the layout and insets callbacks
        // fill in its inputs only after this listener is attached.
        nsv_main.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float fraction) {
                // With topHeight 1200, tobarHeight 375 and a 75 px margin, the threshold is 1200 -
                // 375 + 150 = 975. At a fraction of 975 or more, the sticky strip becomes opaque
                // and isLoadAD is set.
                classificationHeight = topHeight - tobarHeight + screenTopMargin * 2;
                if (fraction > 0 && fraction >= classificationHeight && !isFirstHintTopShop) {
                    isLoadAD = true;
                    layout_shop_classification_two.setAlpha(1.0f);
                    LogManager.e(getContext(), "FirstPageFragment", "true");
                } else {
                    isLoadAD = false;
                    // Below the threshold the sticky strip is only made fully transparent, not
                    // removed from layout, and the first search box is emptied.
                    layout_shop_classification_two.setAlpha(0.0f);
                    if (!TextUtils.isEmpty(et_search_shop.getText().toString())) {
                        et_search_shop.setText("");
                    }
                    LogManager.e(getContext(), "FirstPageFragment", "false");
                }
                isFirstHintTopShop = false;
            }
        });
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        // Gives the presenter the host activity and this view, so its replies come back through
        // the IFirstPageView methods.
        return new FirstPagePresenterImpl(getActivity(), this);
    }

    /**
     * Shows the selected marker on the dot at position and the unselected marker on every other
     * dot. The position must be below the child count, which the modulo in onPageSelected and the
     * 0 used after a rebuild both ensure.
     */
    private void initBannerBottom(int position) {
        for (int i = 0; i < layout_vp_dian.getChildCount(); i++) {
            layout_vp_dian.getChildAt(i).findViewById(R.id.v_banner_one_change).setVisibility(View.GONE);
            layout_vp_dian.getChildAt(i).findViewById(R.id.v_banner_one_close).setVisibility(View.VISIBLE);
        }
        if (layout_vp_dian.getChildCount() > 0) {
            layout_vp_dian.getChildAt(position).findViewById(R.id.v_banner_one_change).setVisibility(View.VISIBLE);
            layout_vp_dian.getChildAt(position).findViewById(R.id.v_banner_one_close).setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the auto-advance loop on each onResume. The runnable increments selectPostion and
     * sends message 101 through the HandlerMessage singleton. The singleton's callback moves the
     * pager and reposts the runnable 5000 ms later. The first post, after 3000 ms, comes from
     * getFirstMessageDataSuccess.
     */
    private void initHandler() {
        if (bannerHandler == null) {
            bannerHandler = new Handler();
        }
        if (bannerRunnable == null) {
            bannerRunnable = new Runnable() {
                @Override
                public void run() {
                    // When isRunnable is false, the runnable removes itself from the handler
                    // instead of sending a message, which ends the loop.
                    if (isRunnable) {
                        selectPostion++;
                        Message message = Message.obtain();
                        message.what = 101;
                        HandlerMessage.getInstance();
                        HandlerMessage.getHandler().sendMessage(message);
                    } else {
                        bannerHandler.removeCallbacks(bannerRunnable);
                    }
                }
            };
        }
        // The callback is registered again on every resume, because onPause calls
        // HandlerMessage.unInit.
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message message) {
                switch (message.what) {
                    case 101:
                        vp_ad.setCurrentItem(selectPostion);
                        // The next tick is posted only from here, after the pager has moved, so
                        // only one tick is pending at a time.
                        bannerHandler.postDelayed(bannerRunnable, 5000);
                        break;
                    case 102:
                        Bundle bundle = message.getData();
                        String linkUrl = bundle.getString("linkUrl");
                        break;
                }
            }
        });
    }

    /*************************汽车******************************/
    public void iniMineCar() {
        // Requests the user's car for the set-meal button. getMineCarSuccess decides which screen
        // opens. The body is built with the same encrypt-and-replace pattern as the other
        // requests.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/hdCar/getMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "jsonDta*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted copy is only written to the log. By this point the body holds only
                // the encrypted data field.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "dataNew*****" + dataNew);
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network, nothing is sent and the user sees a toast.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        // The loading indicator belongs to the host MainActivity, so showing and hiding it is
        // delegated there.
        mainActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mainActivity.hideLoading();
    }

    private static final String TAG = "FirstPageFragment";


    public void isShowHdu() {
    }

    /**************************华蝶广告*******************************/

    private void initPopuopWindows() {
        // Creates two full-screen popups, one for keeper status 1 and one for status 2. Each has a
        // go button that dismisses the popup and opens a keeper screen, and a close button that
        // only dismisses it. Both dismiss listeners restore the dimmed activity window and then
        // run the rookie-award check.
        keepperOkShopWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_keeper_shop_ok, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                final View contentView = getContentView();
                TextView goView = contentView.findViewById(R.id.tev_keeper_ok_go);
                ImageView closeView = contentView.findViewById(R.id.imv_keeper_ok_close);
                goView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                        Intent intent = new Intent(getActivity(), MineShopHousekeeperActivity.class);
                        startActivity(intent);
                    }
                });
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the dimming applied in showKeepperOkShopWindows: alpha goes back
                        // to 1 and the dim flag is cleared.
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                        // The rookie-award screen waits for the dismissal, so it never opens
                        // underneath the popup. It opens only when getRookieAward is not 1.
                        if (mineApplication.getUserInfoJson().getUser().getRookieAward() != 1) {
                            startActivity(ReceiveRookieAwardActivity.class);
                        }
                    }
                });
            }
        };

        keepperErrorShopWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_keeper_shop_error, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                final View contentView = getContentView();
                TextView goView = contentView.findViewById(R.id.tev_keeper_error_go);
                ImageView closeView = contentView.findViewById(R.id.imv_keeper_error_close);
                goView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                        Intent intent = new Intent(getActivity(), ApplyShopHousekeeperActivity.class);
                        startActivity(intent);

                    }
                });
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The same restore-then-award sequence as the first popup, so both popups
                        // leave the window in the same state.
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                        if (mineApplication.getUserInfoJson().getUser().getRookieAward() != 1) {
                            startActivity(ReceiveRookieAwardActivity.class);
                        }
                    }
                });
            }
        };

    }

    /**
     * Shows the popup only if it is not already showing, then dims the activity window to half
     * alpha with FLAG_DIM_BEHIND. The dismiss listener reverses this.
     */
    private void showKeepperOkShopWindows() {
        if (keepperOkShopWindow != null) {
            // 设置PopupWindow以外部分的背景颜色  有一种变暗的效果
            PopupWindow popupWindow = keepperOkShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // Not focusable, so key events such as back stay with the activity.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * The same show-and-dim sequence as showKeepperOkShopWindows, applied to the second popup.
     */
    private void showKeepperErrorShopWindows() {
        if (keepperErrorShopWindow != null) {
            // 设置PopupWindow以外部分的背景颜色  有一种变暗的效果
            PopupWindow popupWindow = keepperErrorShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Chooses what to show after login data arrives. When the cached keeper flag is not 1, server
     * status 1 shows the first popup and status 2 the second, and each caches its status. Any
     * other status, or a cached 1, goes straight to the rookie-award check. That screen opens only
     * when getRookieAward is not 1.
     */
    public void showKeeperWindows() {
        if (!isRemoving() && mineApplication != null && mineApplication.getUserInfoJson() != null
                && mineApplication.isKeepershop() != 1) {
            switch (mineApplication.getUserInfoJson().getUser().getIsKeepershop()) {
                case 1:
                    // Caching 1 keeps this popup from appearing on later calls. A cached 2 does
                    // not block them, because only 1 is excluded by the first condition.
                    mineApplication.setIsKeepershop(1);
                    showKeepperOkShopWindows();
                    break;
                case 2:
                    mineApplication.setIsKeepershop(2);
                    showKeepperErrorShopWindows();
                    break;
                default:
                    if (mineApplication.getUserInfoJson().getUser().getRookieAward() != 1) {
                        startActivity(ReceiveRookieAwardActivity.class);
                    }
                    break;
            }
        } else {
            if (!isRemoving() && mineApplication != null && mineApplication.getUserInfoJson() != null) {
                if (mineApplication.getUserInfoJson().getUser().getRookieAward() != 1) {
                    startActivity(ReceiveRookieAwardActivity.class);
                }
            }
        }
    }

    @Override
    public void queryUserDataSuccess(UserBean user) {
        // The user reply triggers the home request. A null user starts nothing here, while the
        // error path below still loads the home data.
        if (user != null) {
            if (!isRemoving()) {
                this.user = user;
                LogManager.i("FirstPageFragment", "firstPageSuccess*****" + this.user.toString());
                LogManager.i("FirstPageFragment", "firstPageSuccess*****aa***" + this.user.getOil());
                initFirstPageData();
            }
        }
    }

    private void initADSuyNative() {
    }

    private void loadADSuyNative() {
    }

    /*********************激励视频广告*************************/
    private void initVideoAb() {
    }

    /**************华蝶激励视频*******************/
    private void videoAddviertisement() {
        // Loads a reward-video ad and shows it as soon as it arrives. A click reports type 2,
        // status 3. A finished video reports type 2, status 1 for the current user and opens the
        // game web page.
        rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo rewardLoadInfo) {
                Log.d(TAG, "激励视频****onReward----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo rewardLoadInfo) {
                Log.d(TAG, "激励视频****onVideoComplete----->");
                // Uses the overload that includes the user id, so the completion report is tied to
                // the current user.
                upAppointmentStatue(mineApplication.getUserId_2(), "2", "1");
                Intent intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.server.example:2302/hd/crap/game.html");
                startActivity(intent);
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo rewardLoadInfo, ADSuyiError error) {
                Log.d(TAG, "激励视频****onVideoError----->");
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo rewardLoadInfo) {
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdReceive----->");
                // The ad is shown as soon as it is received, with no separate user action.
                ADSuyiAdUtil.showRewardVodAdConvenient(getActivity(), rewardVodAdInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdExpose----->");

            }

            public void handleAdClick(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClick----->");
                // Uses the two-argument overload, which sends no user id.
                upAppointmentStatue("2", "3");
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClose----->");
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                //加载广告出错
                if (adSuyiError != null) {
                    Log.d(TAG, "激励视频****onAdFailed----->" + adSuyiError.toString());
                }
            }
        });
        //加载激励视频广告
        rewardVodAd.loadAd("YOUR_ADSUYI_REWARD_AD_ID");
    }

    @Override
    public void queryUserDataError(String msg) {
        // Home data is still requested when the user request fails, so the screen fills either
        // way.
        initFirstPageData();
    }

    @Override
    public void getFirstMessageDataSuccess(FirstMessageDataBean firstMessageDataBean) {
        if (firstMessageDataBean != null) {
            if (!isRemoving()) {
                if (firstMessageDataBean.getData() != null) {
                    FirstMessageDataBean.DataBean dataBean = firstMessageDataBean.getData();
                    // getView is null once the view has been destroyed, and the bound fields are
                    // then unusable, so the whole update is skipped.
                    if (getView() != null) {
                        // The old banners, page views and dots are cleared first, so repeated
                        // replies replace the content instead of adding to it.
                        bannerBottom.clear();
                        bannerImg.clear();
                        layout_vp_dian.removeAllViews();
                        if (dataBean.getBanners() != null && dataBean.getBanners().size() > 0) {
                            img_ad.setVisibility(View.GONE);
                            vp_ad.setVisibility(View.VISIBLE);
                            // A single banner is shown as a static image with no pager and no
                            // dots. Two or more banners go into the pager.
                            switch (dataBean.getBanners().size()) {
                                case 1:
                                    img_ad.setVisibility(View.VISIBLE);
                                    vp_ad.setVisibility(View.GONE);
                                    String imgUrl = dataBean.getBanners().get(0).getImage();
                                    // A URL containing http is loaded as it is. Anything else is
                                    // treated as a path on the web server and prefixed with its
                                    // base.
                                    if (imgUrl.indexOf("http") != -1) {
                                        GlideUtil.ShowCacheImage(getActivity(), imgUrl, img_ad, R.mipmap.icon_banner_load_logo, R.mipmap.icon_banner_load_logo);
                                    } else {
                                        GlideUtil.ShowCacheImage(getActivity(), "http://web.server.example:2302/" + imgUrl, img_ad, R.mipmap.icon_banner_load_logo, R.mipmap.icon_banner_load_logo);
                                    }
                                    break;
                                default:
                                    // Banners are added twice. With n banners, the pager gets 2n
                                    // pages, and the loop wraps i modulo n, so page i shows banner
                                    // i % n.
                                    bannerBottom.addAll(dataBean.getBanners());
                                    bannerBottom.addAll(dataBean.getBanners());
                                    for (int i = 0; i < bannerBottom.size(); i++) {
                                        String imgUrl1 = dataBean.getBanners().get(i % dataBean.getBanners().size()).getImage();
                                        ImageView imageView = new ImageView(getActivity());
                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        if (imgUrl1.indexOf("http") != -1) {
                                            GlideUtil.ShowCacheImage(getActivity(), imgUrl1, imageView, R.mipmap.icon_banner_load_logo, R.mipmap.icon_banner_load_logo);
                                        } else {
                                            GlideUtil.ShowCacheImage(getActivity(), "http://web.server.example:2302/" + imgUrl1, imageView, R.mipmap.icon_banner_load_logo, R.mipmap.icon_banner_load_logo);
                                        }
                                        bannerImg.add(imageView);
                                    }
                                    // n dots, one for each distinct banner. Half the doubled list
                                    // size is exactly n.
                                    for (int i = 0; i < bannerBottom.size() / 2; i++) {
                                        layout_vp_dian.addView(View.inflate(getActivity(), R.layout.item_home_banner_bottom, null));
                                    }
                                    notifyRefreshAdapter(bannerImg);
                                    vp_ad.setCurrentItem(0);
                                    initBannerBottom(0);
                                    break;
                            }
                            // Auto-advance starts only if onResume has already built the handler
                            // and runnable. It also starts in the single-banner case, where the
                            // pager is hidden.
                            if (bannerHandler != null && bannerRunnable != null) {
                                isRunnable = true;
                                bannerHandler.postDelayed(bannerRunnable, 3000);
                            }
                        } else {
                            // With no banners, the loop is stopped and the static image takes the
                            // pager's place.
                            isRunnable = false;
                            img_ad.setVisibility(View.VISIBLE);
                            vp_ad.setVisibility(View.GONE);
                        }
                        //设置油卡/加油非用户Price
                        mListBeans.clear();
                        // The list and adapter are cleared even when the reply has no packages, so
                        // stale cards disappear.
                        mHomeOilAdapter.clearData();
                        if (dataBean.getPackages() != null && dataBean.getPackages().size() > 0) {
                            mListBeans.addAll(dataBean.getPackages());
                            mHomeOilAdapter.addAllData(mListBeans);
                        }
                        // isLoadAD is true only while the sticky strip is showing, so this load
                        // depends on the current scroll position.
                        if (isLoadAD) {
                            loadADSuyNative();
                        }
                        // An isDayWork of "1" starts the animation loop from its first step. Any
                        // other value clears the flag, so a running loop stops at its next step.
                        if (firstMessageDataBean.getData().getIsDayWork() != null && "1".equals(firstMessageDataBean.getData().getIsDayWork())) {
                            isHaveAnimal = true;
                            imv_everyday_task_one.startAnimation(oneScaleAnimationOne);
                        } else {
                            isHaveAnimal = false;
                        }
                        // The notice text is replaced only when the title is non-empty. Otherwise
                        // the previous text stays.
                        if (firstMessageDataBean.getData().getNotice() != null && !TextUtils.isEmpty(firstMessageDataBean.getData().getNotice().getTitle())) {
                            tevMessage.setText(firstMessageDataBean.getData().getNotice().getTitle());
                        }
                        // Categories are requested last, so the product list loads after the home
                        // data has been applied.
                        getSpellCates();
                    }
                }
            }
        }

    }


    @Override
    public void getFirstMessageDataError(String msg) {
        // Stops both spinners and still requests categories, so the product list loads even when
        // the home data fails.
        if (!isRemoving()) {
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
            connectionError(msg);
            getSpellCates();
        }
    }

    @Override
    public void getShopMessageUrlSuccess(HomeShopMessageBean homeShopMessageBean) {
        if (homeShopMessageBean != null) {
            if (homeShopMessageBean.getData() != null) {
                HomeShopMessageBean.DataBean dataBean = homeShopMessageBean.getData();
                if (!TextUtils.isEmpty(dataBean.getUrl())) {
                    Intent intent = new Intent();
                    intent = new Intent(getActivity(), HaveTopbarWebActivity.class);
                    intent.putExtra("webUrl", dataBean.getUrl());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void getShopMessageUrlError(String msg) {
        if (!isRemoving()) {
            connectionError(msg);
        }
    }

    @Override
    public void upAppointmentStatueSuccess(String msg) {

    }

    @Override
    public void upAppointmentStatueError(String msg) {

    }

    @Override
    public void upAppointmentRewardSuccess(String msg) {

    }

    @Override
    public void upAppointmentRewardError(String msg) {

    }

    @Override
    public void getMineCarSuccess(MineCarBean bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 0://有车辆，首页跳转接口
                    if (bean.getData() != null) {
                        mineApplication.setMineCarName(bean.getData().getBrandName());
                        mineApplication.setMineCarId(bean.getData().getId());
                        mineApplication.setMineCarBean(bean.getData());
                        if (!TextUtils.isEmpty(bean.getData().getLogo())) {
                            mineApplication.setMineCarLogo(bean.getData().getLogo());
                        }
                        startActivity(SetMealRecommendActivity.class);
                    }
                    break;
                case 1://没车辆，车品类接口
                    showToast(getResources().getString(R.string.add_car));
                    startActivity(CarLifeCarListBrandActivity.class);
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String msg) {

    }

    @Override
    public void getSpellCatesSuccess(SpellCatesBean spellCatesBean) {
        if (spellCatesBean != null) {
            // An empty or null category list leaves the current strips and product list untouched.
            if (spellCatesBean.getData() != null && spellCatesBean.getData().size() > 0) {
                /**item不删除重新添加过去数据会在上次基础上叠加下去*/
                mPintuanFirstTopTitleAdapter.clearData();
                mPFTTA.clearData();
                mDataBeans.clear();
                /**分类*/
                SpellCatesBean.DataBean dataBean = new SpellCatesBean.DataBean();
                // A synthetic first entry with id 0, selected by default, stands for all
                // categories. Page 1 of cateId "0" is requested, and both adapters are then filled
                // with the same list.
                dataBean.setCateTitle("全部");
                dataBean.setId(0);
                dataBean.setChange(true);
                mDataBeans.add(dataBean);
                mDataBeans.addAll(spellCatesBean.getData());
                pageInt = 1;
                getSpellShopList("0");
                mPintuanFirstTopTitleAdapter.addAllData(mDataBeans);
                mPFTTA.addAllData(mDataBeans);
            }
        }
    }

    @Override
    public void getSpellCatesError(String msg) {
        if (!isRemoving()) {
            connectionError(msg);
        }
    }

    @Override
    public void getSpellShopListSuccess(GetSpellShopListBean spellShopListBean) {
        if (spellShopListBean != null) {
            if (pageInt == 1) {
                shopList.clear();
            }
            /**刷新数据重叠
             * item不删除重新添加过去数据会在上次基础上叠加下去*/
            mSpellShopAdatpe.clearData();
            if (spellShopListBean.getData().getList() != null && spellShopListBean.getData().getList().size() > 0) {
                for (int i = 0; i < spellShopListBean.getData().getList().size(); i++) {
                    // Every row on the page gets the same isUseMoney flag from the page's
                    // navigateFirstPage: below 500 gives false, and 500 or more gives true.
                    if (spellShopListBean.getData().getNavigateFirstPage() < 500) {
                        spellShopListBean.getData().getList().get(i).setUseMonye(false);
                    } else {
                        spellShopListBean.getData().getList().get(i).setUseMonye(true);
                    }
                }
                shopList.addAll(spellShopListBean.getData().getList());
                // For example, page 1 with 10 rows leaves pageInt at 2. A load-more with 10 more
                // rows gives 20 rows and pageInt 3. An empty page leaves pageInt at 3, so the same
                // page is requested next time.
                pageInt++;
            }
            mSpellShopAdatpe.addAllData(shopList);
        }
        // The spinners stop even for a null reply, so the refresh layout never stays stuck.
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void getSpellShopListError(String msg) {
        if (!isRemoving()) {
            if (refresh_layout != null) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
            connectionError(msg);
        }
    }

    private void connectionError(String msg) {
        // A message of "-1" shows the log-out dialog, and any other text appears as a toast.
        // Nothing is shown once the view is gone.
        if (!isRemoving() && getView() != null) {
            if ("-1".equals(msg)) {
                if (!isRemoving()) {
                    AlertDialogManager.showLogOutAlertDialog(getActivity());
                }

            } else {
                showToast(msg);
            }
        }

    }

    /**
     * The top offset used in the sticky threshold: the safe top inset on notched screens,
     * otherwise the status bar height. It stays 0 until set.
     */
    private int screenTopMargin;

    /**
     * Requests home data for pageInt with an optional keyword and a device value. The keyword
     * comes from the first box if it has text, otherwise from the second. The device value is an
     * MD5 digest of getIMEI's result, or an empty string when no IMEI is available.
     */
    private void initFirstPageData() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/appIndex/getHome";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "" + pageInt);
            if (!TextUtils.isEmpty(et_search_shop.getText().toString())) {
                bodyParams.put("keyword", et_search_shop.getText().toString());
            } else if (!TextUtils.isEmpty(et_search_shop_two.getText().toString())) {
                bodyParams.put("keyword", et_search_shop_two.getText().toString());
            }
            String device = "";
            if (!TextUtils.isEmpty(getIMEI(getContext()))) {
                device = Md5Manager.md5Decode(getIMEI(getContext()));
            }
            bodyParams.put("device", device);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "initFirstPageData*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "initFirstPageData*****" + dataEncrypt);
                // The plain parameters are removed, so the server receives only the encrypted data
                // field.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "initFirstPageData*****" + dataNew);
                // The reply arrives at getFirstMessageDataSuccess or getFirstMessageDataError, and
                // both continue the chain to the category request.
                presenter.getDataFirstMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests a web page URL for the item num_iid. getShopMessageUrlSuccess opens the returned
     * URL.
     */
    private void getShopMessageUrl(String num_iid) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/appIndex/getCommUrl";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("num_iid", num_iid);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "getShopMessageUrl*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "getShopMessageUrl*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "getShopMessageUrl*****" + dataNew);
                presenter.getShopMessageUrl(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Reports an ad event by type and status without a user id. The reward-video click handler
     * uses it.
     */
    private void upAppointmentStatue(String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "jsonDta*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends the user id, amount and title to the reward endpoint in the encrypted body. The reply
     * handlers for this request have empty bodies.
     */
    private void upAppointmentReward(String userId, String money, String title) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/hdAdvertise/reward";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("money", money);
            bodyParams.put("title", title);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "jsonDta*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "dataNew*****" + dataNew);
                presenter.upAppointmentReward(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * The same event report with the user id added. It is used when a reward video plays to the
     * end.
     */
    private void upAppointmentStatue(String userId, String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "jsonDta*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void getSpellShopList(String cateId) {
        // The category is stored before the network check, so refresh and load-more reuse it even
        // when this request is not sent.
        mCateId = cateId;
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/spellRedGroup/getSpellShopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("cateId", cateId);
            bodyParams.put("currentPage", "" + pageInt);
            // Each page asks for 10 rows. pageInt decides which page is requested.
            bodyParams.put("showCount", "10");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "getSpellShopList*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "getSpellShopList*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "getSpellShopList*****" + dataNew);
                presenter.getSpellShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests the category list. getSpellCatesSuccess then builds the strips and starts page 1 of
     * all categories.
     */
    private void getSpellCates() {
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.server.example:2202/spellRedGroup/getSpellCates";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i("FirstPageFragment", "getSpellShopList*****" + jsonDta);
            String dataEncrypt = null;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i("FirstPageFragment", "getSpellShopList*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i("FirstPageFragment", "getSpellShopList*****" + dataNew);
                presenter.getSpellCates(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void onResume() {
        // Page tracking starts here. The banner loop objects are rebuilt because onPause sets them
        // to null.
        super.onResume();
        MobclickAgent.onPageStart("FirstPageFragment");
        initHandler();
    }

    /**
     * Gets the slot 0 and slot 1 IMEIs through a reflected getImei(int). When both are present it
     * returns the lexicographically smaller one: with "b" in slot 0 and "a" in slot 1, compareTo
     * is positive, so "a" is returned. An empty slot 0 with a filled slot 1 gives an empty string.
     * An empty slot 1 returns slot 0's value as it is.
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei1;
        try {
            // The call goes through reflection, so on devices without getImei(int) it throws and
            // the catch falls back to getDeviceId. Any failure there gives an empty string.
            Method method = tm.getClass().getMethod("getImei", int.class);
            imei1 = (String) method.invoke(tm, 0);
            String imei2 = (String) method.invoke(tm, 1);
            if (!TextUtils.isEmpty(imei2)) {
                if (!TextUtils.isEmpty(imei1)) {
                    if (imei1.compareTo(imei2) > 0) {
                        imei1 = imei2;
                    }
                } else {
                    imei1 = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                imei1 = tm.getDeviceId();
            } catch (Exception ex) {
                ex.printStackTrace();
                imei1 = "";
            }
        }
        return imei1;
    }

    @Override
    public void onPause() {
        // Stops auto-advance. With isRunnable false, a tick already posted removes itself. The
        // posted callback is also removed, and the handler, the runnable and HandlerMessage are
        // released. onResume rebuilds them.
        super.onPause();
        MobclickAgent.onPageEnd("FirstPageFragment");
        if (bannerHandler != null) {
            isRunnable = false;
            bannerHandler.removeCallbacks(bannerRunnable);
            bannerHandler = null;
        }
        if (bannerRunnable != null) {
            bannerRunnable = null;
        }
        HandlerMessage.unInit();
    }

    @Override
    public void onDestroyView() {
        // Hides the host's loading indicator, releases the ButterKnife bindings, and calls
        // dettachView on the presenter before the view goes away.
        hideLoading();
        unbinder.unbind();
        if (presenter != null) {
            presenter.dettachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (oneScaleAnimationOne != null) {
            if (oneScaleAnimationOne.isFillEnabled()) {
                oneScaleAnimationOne.cancel();
            }
        }
        if (oneScaleAnimationTwo != null) {
            if (oneScaleAnimationTwo.isFillEnabled()) {
                oneScaleAnimationTwo.cancel();
            }
        }
        if (oneScaleAnimationThree != null) {
            if (oneScaleAnimationThree.isFillEnabled()) {
                oneScaleAnimationThree.cancel();
            }
        }
        if (twoScaleAnimationOne != null) {
            if (twoScaleAnimationOne.isFillEnabled()) {
                twoScaleAnimationOne.cancel();
            }
        }
        if (twoScaleAnimationTwo != null) {
            if (twoScaleAnimationTwo.isFillEnabled()) {
                twoScaleAnimationTwo.cancel();
            }
        }
        if (twoScaleAnimationThree != null) {
            if (twoScaleAnimationThree.isFillEnabled()) {
                twoScaleAnimationThree.cancel();
            }
        }
        if (twoBackScaleAnimationOne != null) {
            if (twoBackScaleAnimationOne.isFillEnabled()) {
                twoBackScaleAnimationOne.cancel();
            }
        }
        if (twoBackScaleAnimationTwo != null) {
            if (twoBackScaleAnimationTwo.isFillEnabled()) {
                twoBackScaleAnimationTwo.cancel();
            }
        }
        if (twoBackScaleAnimationThree != null) {
            if (twoBackScaleAnimationThree.isFillEnabled()) {
                twoBackScaleAnimationThree.cancel();
            }
        }
        // Glide requires the disk cache to be cleared off the main thread, so the clearing runs on
        // a new thread. The memory cache is cleared on the main thread just below, where Glide
        // requires that call to run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //磁盘缓存需在子线程中清理
                Glide.get(getActivity()).clearDiskCache();
            }
        }).start();
        Glide.get(getActivity()).clearMemory();
        super.onDestroy();
    }

    /**
     * One handler for every shortcut button, chosen by view id. The four service shortcuts set a
     * shop style from 1 to 4 and then act as if the car-life tab in MainActivity had been tapped.
     * Several others open a web page in LuckDrawActivity with a webUrl extra.
     */
    @OnClick({R.id.tev_end, R.id.layout_message, R.id.imv_pintuan_btn, R.id.tev_car_set_meal, R.id.layout_everyday_money, R.id.tev_novice_guide, R.id.tev_mine_team, R.id.tev_contact_recommender, R.id.tev_invite_friends, R.id.tev_invitation_shoper, R.id.layout_everyday_task, R.id.imv_main_set_meal, R.id.imv_mine_car_logo, R.id.imv_pingtuan_list, R.id.imv_yaoqin_btn, R.id.imv_pingtuan_list_two, R.id.tev_coupon, R.id.tev_game_center, R.id.tev_home_xice, R.id.tev_car_wxby, R.id.tev_home_ltfw, R.id.tev_home_mrzs, R.id.tev_home_swzq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_home_xice:
                mineApplication.setShopStyle(1);
                mainActivity.onViewClicked(mainActivity.findViewById(R.id.layout_car_life));
                break;
            case R.id.tev_car_wxby:
                mineApplication.setShopStyle(2);
                mainActivity.onViewClicked(mainActivity.findViewById(R.id.layout_car_life));
                break;
            case R.id.tev_home_ltfw:
                mineApplication.setShopStyle(3);
                mainActivity.onViewClicked(mainActivity.findViewById(R.id.layout_car_life));
                break;
            case R.id.tev_home_mrzs:
                mineApplication.setShopStyle(4);
                mainActivity.onViewClicked(mainActivity.findViewById(R.id.layout_car_life));
                break;
            case R.id.tev_end:
                startActivity(new Intent(getActivity(), FistRuleActivity.class));
                break;
            case R.id.layout_message:
                startActivity(MessageCenterActivity.class);
                break;
            case R.id.imv_pintuan_btn:
                Intent pinTuanIntent = new Intent(getActivity(), PinTuanActiviy.class);
                startActivity(pinTuanIntent);
                break;
            case R.id.imv_main_set_meal:
                iniMineCar();
                break;
            case R.id.imv_mine_car_logo:
                Intent addMineCarIntent = new Intent(getActivity(), AddMineCarActivity.class);
                addMineCarIntent.putExtra("jumpActivity", "FirstPageFragment");
                startActivity(addMineCarIntent);
                break;
            case R.id.imv_pingtuan_list:
            case R.id.imv_pingtuan_list_two:
                startActivity(PintuanListActivity.class);
                break;
            case R.id.imv_yaoqin_btn:
                Intent intent1 = new Intent(getActivity(), CityPartnerApplyActivity.class);
                startActivity(intent1);
                break;

            case R.id.tev_car_set_meal:
                Intent carIntent = new Intent(getActivity(), LuckDrawActivity.class);
                carIntent.putExtra("webUrl", "https://web.server.example:2202/hd/crapv2/index.html");
                startActivity(carIntent);
                break;
            case R.id.layout_everyday_money:
                Intent wheelIntent = new Intent(getActivity(), LuckDrawActivity.class);
                wheelIntent.putExtra("webUrl", "http://web.server.example:2302/hd/travel/index.html");
                startActivity(wheelIntent);
                break;
            case R.id.tev_novice_guide:
                // Launches the companion merchant app when its package is installed. Otherwise a
                // local screen opens instead.
                if (isShopAppInstall()) {
                    Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.drasavan.kingbeans_businessfirm");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                } else {
                    startActivity(TestShopAppActivity.class);
                }
                break;
            case R.id.tev_mine_team:
                Intent mIntent = new Intent();
                mIntent = new Intent(getActivity(), LuckDrawActivity.class);
                mIntent.putExtra("webUrl", "https://m.ly.com/?refid=YOUR_REFID");
                startActivity(mIntent);
                break;
            case R.id.tev_contact_recommender:
                startActivity(new Intent(getContext(), ContactRecommenderActivity.class));
                break;
            case R.id.tev_invite_friends:
                startActivity(InviteFriendsActivity.class);
                break;
            case R.id.tev_invitation_shoper:
                // Inviting shops requires real-name type 1. A keeper status of 1 with a non-empty
                // term for which compare_date does not return 1 opens the invite screen. Anything
                // else opens the keeper application screen.
                if (mineApplication.getRealNameAuthenticationType() == 1) {
                    if (mineApplication.isKeepershop() == 1
                            && !TextUtils.isEmpty(mineApplication.getKeepershopTrem())
                            && compare_date(mineApplication.getKeepershopTrem()) != 1) {
                        startActivity(new Intent(getContext(), InviteShopActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), ShopHousekeeperActivity.class));
                    }
                } else {
                    showToast(getResources().getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.layout_everyday_task:
                Intent tasklIntent = new Intent(getActivity(), LuckDrawActivity.class);
                tasklIntent.putExtra("webUrl", "http://web.server.example:2302/hd/dayActive/index.html");
                // This web page also gets the isShowNativeAd flag, which none of the other web
                // shortcuts here pass.
                tasklIntent.putExtra("isShowNativeAd", true);
                startActivity(tasklIntent);
                break;
            case R.id.tev_coupon:
                Intent couponIntent = new Intent(getActivity(), HaveTopbarWebActivity.class);
                // The coupon page URL is read from the application object at tap time rather than
                // fixed here.
                couponIntent.putExtra("webUrl", mineApplication.getYouHuiUrl());
                startActivity(couponIntent);
                break;
            case R.id.tev_game_center:
                //游戏专区
                Intent gameIntent = new Intent(getActivity(), LuckDrawActivity.class);
                gameIntent.putExtra("webUrl", "http://web.server.example:2302/hd/crap/game.html");
                startActivity(gameIntent);
                break;
            case R.id.tev_home_swzq:
                goIBX();
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * maps to false. Any returned info means true.
     */
    public boolean isShopAppInstall() {
        boolean isIntsall = false;
        PackageManager manager = mineApplication.getPackageManager();
        PackageInfo packgeInfo = null;
        try {
            packgeInfo = manager.getPackageInfo("com.drasavan.kingbeans_businessfirm", PackageManager.GET_GIDS);
            if (packgeInfo != null) {
                isIntsall = true;
            } else {
                isIntsall = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            isIntsall = false;
        }
        return isIntsall;
    }

    /**
     * Parses the two coordinate strings, using 0 for an empty one, and starts an asynchronous
     * reverse geocode within a 200 m radius. The result is read in onRegeocodeSearched.
     */
    public void poiToCity(String latitudes, String longitudes) {
        try {
            //创建 GeocodeSearch 对象
            GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
            //设置监听
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    //解析result获取地址描述信息
                    String mCity = regeocodeResult.getRegeocodeAddress().getCity();

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // 发起逆地理编码回调
            // 地址，根据所传经纬度查询对应的地址
            double mLatitude = 0;
            double mLongitude = 0;
            if (!TextUtils.isEmpty(latitudes)) {
                mLatitude = Double.parseDouble(latitudes);
            }
            if (!TextUtils.isEmpty(longitudes)) {
                mLongitude = Double.parseDouble(longitudes);
            }
            LatLonPoint latLonPoint = new LatLonPoint(mLatitude, mLongitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200.0f, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The device id for mini-program setup: the IMEI below API 29, the OAID from API 29 on. It
     * stays empty until getDeviceId fills it.
     */
    private String mDeviceInfo;
    private LinearLayoutManager homeShopLayoutManager;

    /*************************GAME**************************/
    private void initGAME() {
        //外部初始化小程序 建议放在application里初始化
        if (TextUtils.isEmpty(mDeviceInfo)) {
            // Without a device id, setup is handed to getDeviceId. That method calls initGAME
            // again once it has a non-empty id, and the second call takes the init branch, so the
            // two methods recurse only once.
            getDeviceId();
        } else {
            IBXManager.getInstance().setDebugMode(false);//建议所有商业版都调用此方法
            // Initialization takes the application context, the current user id and the device id.
            // The lifecycle callback below only logs.
            IBXManager.getInstance().init(getActivity().getApplication(), "YOUR_IBX_APP_ID", mineApplication.getUserId_2(), mDeviceInfo, "YOUR_IBX_APP_KEY", "http://notify.server.example/appBack/ibxNotify");
            IBXManager.getInstance().setLifecycleCallback(new LifecycleCallback() {
                @Override
                public void onLifecycle(String k, String v) {
                    Log.e("小程序", k + "-" + v);//小程序生命周期回调
                }
            });
        }
    }

    /**
     * Below API 29 this reads the IMEI. From API 29 on, it initializes the MSA library and waits
     * for the asynchronous OAID callback. Only a non-empty IMEI or a supported OAID leads to
     * initGAME. Exceptions are printed and leave mDeviceInfo as it was.
     */
    private void getDeviceId() {
        Application application = getActivity().getApplication();
        if (Build.VERSION.SDK_INT < 29) {//Android Q（10）以下获取IMEI
            mDeviceInfo = PhoneIdUtil.getImei(application);
            if (!TextUtils.isEmpty(mDeviceInfo)) {
                initGAME();
            }
        } else {
            try {
                JLibrary.InitEntry(application);
                new MiitHelper().getDeviceIds(application, new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvailed(boolean supported, String oaid) {
                        Log.e("FirstPageFragment", "msa - support: " + supported);
                        if (supported) {
                            // The OAID becomes the device id only when the device reports support
                            // for it.
                            mDeviceInfo = oaid;
                            initGAME();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void goIBX() {
        // On API 23 and up, the phone-state permission must be granted before the mini-program
        // screen opens. If it is not granted, it is requested with request code 1234. Opening also
        // requires IBXManager to be initialized; otherwise a toast asks the user to check the
        // parameters.
        if (23 <= Build.VERSION.SDK_INT) {//6.0以上读取权限
            if (getActivity().getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED) {//已授权
                if (IBXManager.getInstance().isInitialized()) {
                    startActivity(new Intent(getActivity(), IBXMainActivity.class));
                } else {
                    Toast.makeText(getActivity(), "请检查参数", Toast.LENGTH_SHORT).show();
                }
            } else {//未授权，请求授权
                requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 1234);
            }
        } else {
            if (IBXManager.getInstance().isInitialized()) {
                startActivity(new Intent(getActivity(), IBXMainActivity.class));
            } else {
                Toast.makeText(getActivity(), "请检查参数", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. For each returned entry, a granted phone-state
        // permission reruns getDeviceId, which initializes the mini-program, and every other entry
        // shows a toast asking for the permission. The user must tap the shortcut again to open
        // the screen.
        for (int i = 0; i < permissions.length; i++) {
            if ("android.permission.READ_PHONE_STATE".equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {//拿到权限并初始化小程序
                getDeviceId();
            } else {
                Toast.makeText(getActivity(), "请先获取权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
