/*
 * Drives one screen that shows the user's oil-bean balance, activity and honor values, and a
 * dashboard counting down a timed mining run, together with popups and rewarded-video and
 * interstitial ads. Loading starts in onStart. The user query runs first, and the index request
 * follows it, which sets the refiner status: 0 not started, 1 running, 2 ready to claim, 3
 * claimed. That status decides what the main button, dashboard and timer do. While status is 1, a
 * Timer posts message 200 every second through the shared HandlerMessage, and the callback
 * registered in initHandler adds one second of beans, shortens the remaining time and moves the
 * pointer until under a second is left, then reloads. Each request fills the inherited url and
 * bodyParams fields, encrypts them into a single data entry and hands them to the presenter, whose
 * success and error callbacks come back here, while the isLinqu and isJiasu flags tell a finished
 * rewarded video which request to send.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd;
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealListActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeCarListBrandActivity;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dashboard.DashboardView;
import com.drasavan.kingbeans.custom_view.particle.ExplosionField;
import com.drasavan.kingbeans.first_page.bean.ReceiveOilBeansBean;
import com.drasavan.kingbeans.first_page.bean.StartMiningBean;
import com.drasavan.kingbeans.first_page.ui.AdvertisingMoneyListActivity;
import com.drasavan.kingbeans.first_page.ui.ClockeActivity;
import com.drasavan.kingbeans.first_page.ui.MiningMachinesActivity;
import com.drasavan.kingbeans.first_page.ui.NewbieGuideActivity;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.drasavan.kingbeans.manager.CopyAttributesManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.activity_level.ActivityLevelActivity;
import com.drasavan.kingbeans.mine.module.honor_value.HonorValueActivity;
import com.drasavan.kingbeans.mine.module.oilbeans_details.OilBeansDetailsActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ApplyShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.MineShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginBean;
import com.drasavan.kingbeans.mine.module.sing_in.presenter.SinginPresenterImpl;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginView;
import com.drasavan.kingbeans.mine.module.vip.ui.OpenVIPActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity paired with SinginPresenterImpl and implementing the ISinginView callbacks, so every
 * presenter result arrives through the Success and Error methods below; ButterKnife binds the
 * views in onCreate before any of them is touched.
 */
public class SinginActivity extends BaseMvpActivity<IBaseView, SinginPresenterImpl> implements ISinginView {
    private static final String TAG = "SinginActivity";
    @BindView(R.id.imv_back)
    ImageView imv_back;
    /**
     * Speed-up logo, shown when a stored reward message is toasted after a rewarded video closes
     * and hidden again by jiasuRunnable.
     */
    @BindView(R.id.imv_jiasu_logo)
    ImageView imv_jiasu_logo;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_top_bar)
    LinearLayout layout_top_bar;
    //剩余时间
    @BindView(R.id.tev_end)
    TextView tevEnd;
    //表盘
    @BindView(R.id.dash_board_view)
    DashboardView dashBoardView;
    //活跃值等级
    @BindView(R.id.tev_activity_level)
    TextView tevActivityLevel;
    //活跃值
    @BindView(R.id.tev_activity_level_num)
    TextView tevActivityLevelNum;
    //石油豆
    @BindView(R.id.tev_oil_beans)
    TextView tevOilBeans;
    //石油豆数量
    @BindView(R.id.tev_oil_beans_num)
    TextView tevOilBeansNum;
    //荣誉值
    @BindView(R.id.tev_honor_value)
    TextView tevHonorValue;
    //荣誉值数量
    @BindView(R.id.tev_honor_value_num)
    TextView tevHonorValueNum;
    //矿机
    @BindView(R.id.tev_refining_machines)
    TextView tevRefiningMachines;
    //补签
    @BindView(R.id.tev_bu_sing_in)
    TextView tev_bu_sing_in;
    //关于石油币
    @BindView(R.id.tev_about_oil)
    TextView tev_about_oil;
    //领取石油豆
    @BindView(R.id.tev_start_refining)
    Button tevStartRefining;
    /**
     * Shown and hidden together with the start/claim button whenever the refiner status changes.
     */
    @BindView(R.id.view_start_refining)
    View viewStartRefinig;
    //剩余挖油时长
    @BindView(R.id.tev_running_time)
    Button tev_running_time;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_join_clock_close)
    ImageView imv_join_clock_close;
    @BindView(R.id.layout_advertisement_make_money)
    LinearLayout layout_advertisement_make_money;
    //广告赚钱
    @BindView(R.id.imv_advertisement_make_money)
    ImageView imv_advertisement_make_money;
    @BindView(R.id.tev_advertisement_make_money)
    TextView tev_advertisement_make_money;
    @BindView(R.id.view_bar)
    View view_bar;
    /**
     * Scroll container whose vertical offset recolors the top bar on API 23 and later.
     */
    @BindView(R.id.nsv_main)
    AnimationNestedScrollView nsv_main;
    @BindView(R.id.imv_join_clock)
    ImageView imv_join_clock;
    /**
     * Clock-in banner, hidden for good once its close icon is tapped.
     */
    @BindView(R.id.layout_join_clock)
    LinearLayout layout_join_clock;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.imv_go_vip)
    ImageView imv_go_vip;
    /**
     * Running count of beans mined in the current run, rewritten on every one-second tick.
     */
    @BindView(R.id.tev_oil_num)
    TextView tev_oil_num;
    /**
     * Speed-up button; tapping it plays a rewarded video whose completion requests the advertising
     * reward.
     */
    @BindView(R.id.imv_jiasu)
    ImageView imv_jiasu;
    Unbinder unbinder;
    /**
     * Player created on each long press of the running-time button and released by a tap on that
     * button.
     */
    private MediaPlayer mediaPlayer;
    //剩余挖取时间
    private long remainingTime;
    /**
     * Last HH:mm:ss text produced from remainingTime.
     */
    private String time;
    /**
     * Length of the current run in milliseconds (end minus start), used as the denominator of
     * every pointer percentage.
     */
    private float totalTimeF;
    /**
     * Float copy of remainingTime, so the pointer percentage is computed in floating point rather
     * than with integer division.
     */
    private float remainingTimeF;
    //每秒挖到的石油豆，当前石油豆
    private double oilBeanSecond;
    /**
     * Beans mined so far in the current run; seeded from elapsed seconds times the per-second rate
     * and raised by one rate on each tick.
     */
    private double oilBeanNum;
    /**
     * Holds whichever text was formatted last, either the two-decimal balance or the eight-decimal
     * running count.
     */
    private String oilBeanNumStr;
    /**
     * Refiner state from the server: 0 not started, 1 running, 2 ready to claim, 3 claimed. It
     * stays -1 until the first index response, and while it is -1, 1 or 3 a click on the main
     * button does nothing.
     */
    private int status;
    /**
     * Two-decimal format rounding toward negative infinity, so 4.659 shows as 4.65 instead of
     * 4.66.
     */
    private DecimalFormat decimalFormat;
    /**
     * Four-decimal variant with the same FLOOR rounding.
     */
    private DecimalFormat decimalFormat3B;
    /**
     * Drives the one-second countdown; startTimer builds a new one after each stopTimer, because a
     * cancelled Timer cannot schedule again.
     */
    private Timer timer;
    /**
     * Posts message 200 on every tick; it is nulled on stop because a TimerTask can only be
     * scheduled once.
     */
    private TimerTask timerTask;
    /**
     * City and coordinates copied from the application just before a start-mining request is
     * built.
     */
    private String longLat;
    private String address;
    /**
     * Reward count shown in the prize popup; set to 5 when that popup is shown and when a claim
     * succeeds.
     */
    private int getReward;
    /**
     * Prize popup that offers a rewarded video; initEvent looks up its text views and stores them
     * in the fields below.
     */
    public CommonPopupWindow getOilWindow;
    /**
     * Popup shown when the shop-keeper status changes to 2; its button opens the application
     * screen.
     */
    public CommonPopupWindow keepperErrorShopWindow;
    /**
     * Popup shown when the shop-keeper status changes to 1; its button opens the keeper's shop
     * screen.
     */
    public CommonPopupWindow keepperOkShopWindow;
    /**
     * Stays null until getOilWindow sets up its content, which is why showGetOilWindows checks it
     * before writing.
     */
    private TextView tev_get_oil_num;
    private TextView tev_get_prize;
    private TextView tev_get_reward_num;
    /**
     * Profile for this screen. Index responses copy their user into this same object, so it has to
     * be non-null before the first copy, and initViews makes sure of that.
     */
    private UserBean user;
    private String activityLevelStr;
    private String honorValueStr;
    private SimpleDateFormat formatter;
    /**
     * Message from a successful speed-up reward, kept until the rewarded video closes, then
     * toasted and cleared.
     */
    private String toastStr;
    /**
     * Shop-keeper flag from the latest index response, as text; compared with the flag stored in
     * the application before any keeper popup shows.
     */
    private String keepperStatus;
    /**
     * Switches the clock-in button between three images every five seconds until isClose is set.
     */
    private Runnable clockRunnable;
    private Handler clockHandler;
    /**
     * Hides the speed-up logo once, 2567 ms after it is shown.
     */
    private Runnable jiasuRunnable;
    private Handler jiasuHandler;
    /**
     * Whether the clock-in banner was dismissed; stored in the application and read back on each
     * onCreate.
     */
    private boolean isClose;
    /**
     * Index (0, 1 or 2) of the frame the clock runnable shows on its next run.
     */
    private int clockInt;
    private boolean isHaveAnimal = false;
    private boolean isAdvertisementMore = true;
    /**
     * Set when the speed-up button loads a rewarded video; a completed video then requests the
     * advertising reward.
     */
    private boolean isJiasu;
    /**
     * Set when the claim button loads a rewarded video; a completed video then sends the claim
     * request.
     */
    private boolean isLinqu;
    private boolean isAginLinqu;
    /**
     * Rewarded-video ad shared by the claim, speed-up and prize paths; initVideoAb attaches its
     * listener once.
     */
    private ADSuyiRewardVodAd rewardVodAd;

    /**
     * Interstitial ad loaded after a mining run starts and shown as soon as it arrives.
     */
    private ADSuyiInterstitialAd interstitialAd;
    private ADSuyiRewardVodAdInfo rewardVodAdInfo;
    private ADSuyiInterstitialAdInfo interstitialAdInfo;

    /**
     * Views are bound before initViews and initData because both touch bound fields; network
     * loading waits until onStart.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_in);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Sets up number formats, flags and the clock-in animation; the presenter is created here,
     * before onStart calls initLoadData, which needs it.
     */
    @Override
    protected void initData() {
        decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        // FLOOR truncates positive values, so 1.239 becomes 1.23 rather than 1.24.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        decimalFormat3B = new DecimalFormat("0.0000");//构造方法的字符格式这里如果小数不足4位,会以0补足.
        decimalFormat3B.setRoundingMode(RoundingMode.FLOOR);
        isJiasu = false;
        isLinqu = false;
        presenter = initPresenter();
        // -1 matches no branch of the click handler, so the main button stays inert until index
        // data sets a real status.
        status = -1;
        // Restores the dismissed state of the clock-in banner saved by an earlier close.
        isClose = mineApplication.getClockClose();
        clockInt = 0;
        clockHandler = new Handler();
        clockRunnable = new Runnable() {
            @Override
            public void run() {
                //定时任务
                switch (clockInt) {
                    // Each case shows one frame and moves the index on, so the three images repeat
                    // in the order 0, 1, 2, 0.
                    case 0:
                        clockInt = 1;
                        imv_join_clock.setImageResource(R.mipmap.icon_join_clock_btn_one);
                        break;
                    case 1:
                        clockInt = 2;
                        imv_join_clock.setImageResource(R.mipmap.icon_join_clock_btn_two);
                        break;
                    case 2:
                        clockInt = 0;
                        imv_join_clock.setImageResource(R.mipmap.icon_join_clock_btn_three);
                        break;
                }
                // Once the banner is closed, the runnable removes itself and does not post again,
                // which ends the animation.
                if (isClose) {
                    clockHandler.removeCallbacks(clockRunnable);
                } else {
                    clockHandler.postDelayed(clockRunnable, 5 * 1000);
                }
            }
        };
        // Loads the advertising and speed-up images through Glide.
        initadvertisementAnimal();
    }


    /**
     * Sizes the status-bar spacer, sets the font and colors, fills the stats if a user is already
     * present, and creates the popups and ad objects; runs from onCreate before initData.
     */
    @Override
    protected void initViews() {
        //沉浸式状态栏
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        // The spacer takes exactly the status-bar height, so the content below it starts under the
        // bar.
        view_bar.setLayoutParams(params);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(topbar, R.color.colorTransparentA);
        // Custom font from assets, used only by the countdown button.
        Typeface fontType = Typeface.createFromAsset(getAssets(), "fonts/oiltype.ttf");
        tev_running_time.setTypeface(fontType);
        imv_back.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        // On first creation user is still null, so the else branch makes an empty UserBean for
        // later index responses to copy into.
        if (user != null) {
            String active = decimalFormat.format(Double.parseDouble(user.getActive()) + user.getActive2());
            String honor = decimalFormat.format(user.getHonor());
            oilBeanNumStr = decimalFormat.format(user.getOil());
            tevOilBeansNum.setText(oilBeanNumStr);
            tevActivityLevelNum.setText(active);
            tevHonorValueNum.setText(honor);
        } else {
            user = new UserBean();
        }

        // The countdown text stays blank until an index or start response fills it.
        tev_running_time.setText("");
        tev_running_time.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press plays a bundled sound; a normal tap on the same button releases the
                // player in onViewClicked.
                openAssetMusics();
                return false;
            }
        });
        // View.setOnScrollChangeListener needs API 23, so on older devices the top bar stays
        // transparent while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_main.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any offset from the top gives the bar a solid yellow background; back at
                    // zero it turns transparent again.
                    if (scrollY > 0) {
                        layout_top_bar.setBackgroundColor(getResources().getColor(R.color.colorYellowB));
                    } else {
                        layout_top_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
                    }
                }
            });
        }
        // The popups must exist before showKeeperWindows or showGetOilWindows runs; both do
        // nothing while the popup is null.
        initPopuopWindows();
        isShowHdu();
        //接入激励视频广告
        initVideoAb();
        //接入插屏广告
        initAddAb();
    }

    /**
     * 预留实现接口
     */
    public void isShowHdu() {
    }

    /**
     * 初始化
     *
     * @return
     */
    @Override
    protected SinginPresenterImpl initPresenter() {
        return new SinginPresenterImpl(this, this);
    }

    /**
     * Runs on every onStart, so coming back to the screen fetches the user again and registers the
     * message callback again.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Starts the load chain: a failed query, or a successful one with a non-null user, leads
        // to initFirstPageData.
        presenter.queryUserData();
        // Ticks from startTimer reach this screen through the callback registered here.
        initHandler();
    }

    /**
     * Routes messages from the shared HandlerMessage: 200 is a countdown tick, 204 reloads the
     * index once a time from DateManager has passed, and 205 shows keeper popups. It also builds
     * the runnable that hides the speed-up logo.
     */
    private void initHandler() {
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 200:
                        //开始挖油
                        if (!isFinishing() && dashBoardView != null) {
                            LogManager.i(TAG, "handleMessage 200 remainingTime*****" + remainingTime);
                            // Under one second left means the run is over: the timer stops, the
                            // button comes back and a fresh index call fetches the new status.
                            if (remainingTime < 1000) {
                                stopTimer();
                                dashBoardView.setVisibility(View.VISIBLE);
                                tevStartRefining.setVisibility(View.VISIBLE);
                                viewStartRefinig.setVisibility(View.VISIBLE);
                                initFirstPageData();
                            } else {
                                //一秒钟挖到的石油豆的数量
                                oilBeanNum = oilBeanNum + oilBeanSecond * 1;
                                oilBeanNumStr = new DecimalFormat("0.00000000").format(oilBeanNum);
                                LogManager.i(TAG, "handleMessage oilBeanNumStr*****" + oilBeanNumStr);
                                if (oilBeanNumStr != null && !"".equals(oilBeanNumStr)) {
                                    tev_oil_num.setText(oilBeanNumStr);
                                } else {
                                    tev_oil_num.setText("");
                                }
                                // Each tick removes 1000 ms, matching the one-second timer period.
                                remainingTime = remainingTime - 1000;
                                //初始化一个SimpleDateFormat,设置好格式
                                formatter = new SimpleDateFormat("HH:mm:ss");
                                //ps.千万不要忘记设置时区，否则格式化的时候，获取的会是本地的时区
                                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                //format一下
                                time = formatter.format(remainingTime);
                                // The formatter uses GMT, so a millisecond count prints as a
                                // duration: 7,200,000 ms shows as 02:00:00.
                                tev_running_time.setText(time);
                                remainingTimeF = remainingTime;
                                // The pointer shows the remaining share in percent: with 7,200,000
                                // of 28,800,000 ms left, 7,200,000 / 28,800,000 * 100 gives 25.
                                dashBoardView.drawerPointer(remainingTimeF / totalTimeF * 100);
                            }
                        }
                        break;
                    case 204:
                        if (!isFinishing()) {
                            // Compares the current time in seconds with DateManager.get24Time()
                            // and reloads only once the current time is past it.
                            if (System.currentTimeMillis() / 1000 > DateManager.get24Time()) {
                                initFirstPageData();
                            }
                        }
                        break;
                    case 205:
                        // Posted at the end of getFirstMessageDataSuccess, so keepperStatus has
                        // already been set from the same response.
                        showKeeperWindows();
                        break;
                    default:
                        break;
                }
            }
        });
        //定时器实现部分
        jiasuHandler = new Handler();
        // Hides the speed-up logo unless the activity is finishing; logRewardVodClose posts it
        // 2567 ms after the reward toast.
        jiasuRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    imv_jiasu_logo.setVisibility(View.GONE);
                    if (jiasuHandler != null) {
                        // Also drops any other pending post of this same runnable from the
                        // handler.
                        jiasuHandler.removeCallbacks(this);
                    }
                }
            }
        };
    }

    /**
     * 我的车辆
     * 获取我的车辆信息
     */
    public void iniMineCar() {
        // Requests are only built when a network is available; otherwise a toast is shown and
        // nothing is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // url and bodyParams are fields shared by every request in this screen, so each method
            // sets the url and clears the map before filling it.
            url = "http://api.example:2202/hdCar/getMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The parameter map is turned into JSON, and only its encrypted form is sent.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain userId is removed, so the request body carries only the encrypted data
                // entry.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                // The decrypted text is only logged; it is not part of the request.
                LogManager.i(TAG, "dataNew*****" + dataNew);
                // The answer comes back through getMineCarSuccess or getMineCarError.
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                // An encryption failure is only printed; no request goes out and no toast appears.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Both listeners return false, so Glide still applies the loaded drawable, or its failure
     * handling, to the target view itself.
     */
    private void initadvertisementAnimal() {
        Glide.with(this).load(R.drawable.test_two).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).
                into(imv_advertisement_make_money);
        Glide.with(this).load(R.drawable.icon_jiasu_logo).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).
                into(imv_jiasu_logo);
    }

    /**
     * Loading runs on every start, not just once, so the data is fetched again whenever the screen
     * comes back into view.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 执行独立加载的数据
        initLoadData();
    }


    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * 矿主弹出框
     */
    private void initPopuopWindows() {
        //通过邀请开通成功提示框
        keepperOkShopWindow = new CommonPopupWindow(SinginActivity.this, R.layout.popup_window_keeper_shop_ok, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            // The go button closes the popup and opens the keeper's shop screen; the close icon
            // only closes it.
            @Override
            protected void initEvent() {
                View contentView = getContentView();
                TextView tev_keeper_ok_go = (TextView) contentView.findViewById(R.id.tev_keeper_ok_go);
                ImageView imv_keeper_ok_close = (ImageView) contentView.findViewById(R.id.imv_keeper_ok_close);
                tev_keeper_ok_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                        Intent intent = new Intent(SinginActivity.this, MineShopHousekeeperActivity.class);
                        startActivity(intent);
                    }
                });
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                    }
                });
            }

            // Dismissal undoes the dimming applied when the popup was shown: alpha goes back to 1
            // and FLAG_DIM_BEHIND is cleared.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);

                    }
                });
            }
        };
        //通过邀请开通失败提示框
        keepperErrorShopWindow = new CommonPopupWindow(SinginActivity.this, R.layout.popup_window_keeper_shop_error, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                TextView tev_keeper_error_go = (TextView) contentView.findViewById(R.id.tev_keeper_error_go);
                ImageView imv_keeper_error_close = (ImageView) contentView.findViewById(R.id.imv_keeper_error_close);
                tev_keeper_error_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                        Intent intent = new Intent(SinginActivity.this, ApplyShopHousekeeperActivity.class);
                        startActivity(intent);
                    }
                });
                imv_keeper_error_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                    }
                });
            }

            // Same restoration as the success popup, so closing it by button or by touching
            // outside both remove the dimming.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);

                    }
                });
            }
        };
        // Prize popup whose text views are stored in fields for showGetOilWindows to fill.
        getOilWindow = new CommonPopupWindow(SinginActivity.this, R.layout.popup_window_get_oil_video_two, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                // Stored here rather than looked up in showGetOilWindows, so these fields stay
                // null until this event setup has run.
                tev_get_oil_num = (TextView) contentView.findViewById(R.id.tev_get_oil_num);
                tev_get_prize = (TextView) contentView.findViewById(R.id.tev_get_prize);
                tev_get_reward_num = (TextView) contentView.findViewById(R.id.tev_get_reward_num);
                LinearLayout layout_get_prize = (LinearLayout) contentView.findViewById(R.id.layout_get_prize);
                ImageView layout_dismiss = (ImageView) contentView.findViewById(R.id.layout_dismiss);
                // Tapping the prize area loads a rewarded video without setting isJiasu or isLinqu
                // itself.
                layout_get_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //接入激励视频广告
                        videoAddviertisement();
                    }
                });
                layout_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
            }

            // Restores the window alpha on dismiss; this popup is shown with outside touches
            // turned off, so touching outside it does not close it.
            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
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
     * 弹出框显示在中间
     */
    private void showKeepperOkShopWindows() {
        // Shows the popup centered over the decor view and dims the rest of the window; a popup
        // that is already showing is left alone, so repeated 205 messages do not stack it.
        if (keepperOkShopWindow != null) {
            PopupWindow popupWindow = keepperOkShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                // show to popupwindow
                //设置显示的动画
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Half alpha together with FLAG_DIM_BEHIND darkens the activity behind the popup
                // until the dismiss listener restores it.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

            }
        }
    }

    /**
     * 弹出框显示在中间
     */
    private void showKeepperErrorShopWindows() {
        // Same display steps as the success popup, for the failure case.
        if (keepperErrorShopWindow != null) {
            PopupWindow popupWindow = keepperErrorShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                // show to popupwindow
                //设置显示的动画
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);

            }
        }
    }

    /**
     * 判断是否是矿主
     */
    public void showKeeperWindows() {
        //通邀请成功
        if (!TextUtils.isEmpty(keepperStatus) && !Integer.toString(mineApplication.isKeepershop()).equals(keepperStatus)) {
            // Only a changed status acts. With 0 stored and "1" from the server, 1 is stored and
            // the success popup shows; the next response with "1" matches and shows nothing.
            // Values other than "1" and "2" are ignored.
            switch (keepperStatus) {
                case "1":
                    //开通成功
                    mineApplication.setIsKeepershop(1);
                    showKeepperOkShopWindows();
                    break;
                case "2"://失败
                    mineApplication.setIsKeepershop(2);
                    showKeepperErrorShopWindows();
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * 中奖后弹出这个框
     */
    private void showGetOilWindows(String oilNum) {
        // Fills the prize popup with the amount and a reward of 5, then shows it centered and
        // dimmed; nothing happens until tev_get_oil_num has been set.
        if (getOilWindow != null) {
            if (tev_get_oil_num != null) {
                getReward = 5 * 1;
                // The reward count fills the placeholder in the get_reward_num string.
                tev_get_reward_num.setText(String.format(getResources().getString(R.string.get_reward_num), "" + getReward));
                tev_get_oil_num.setText(oilNum + "HD券");
                PopupWindow popupWindow = getOilWindow.getPopupWindow();
                if (!popupWindow.isShowing()) {
                    // show to popupwindow
                    //设置显示的动画
                    popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                    // Touching outside does not close this popup, unlike the keeper popups.
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setFocusable(false);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.5f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);

                }
            }
        }
    }

    /**
     * 个人首页数据获取
     * 第一级数据
     */
    @Override
    public void queryUserDataSuccess(UserBean userBean) {
        // A null user or a finishing activity skips the display and also skips the index request.
        if (userBean != null && !isFinishing()) {
            user = userBean;
            LogManager.i(TAG, "firstPageSuccess*****" + user.toString());
            LogManager.i(TAG, "firstPageSuccess*****aa***" + user.getOil());
            // The active value is the parsed string plus active2, floored to two places: "3.456"
            // plus 1.2 gives 4.656, which shows as 4.65.
            String active = decimalFormat.format(Double.parseDouble(user.getActive()) + user.getActive2());
            String honor = decimalFormat.format(user.getHonor());
            oilBeanNumStr = decimalFormat.format(user.getOil());
            tevOilBeansNum.setText(oilBeanNumStr);
            tevActivityLevelNum.setText(active);
            tevHonorValueNum.setText(honor);
            // The index request starts only after the user query has answered.
            initFirstPageData();
        }
    }

    @Override
    public void queryUserDataError(String msg) {
        // Index data still loads when the user query fails.
        initFirstPageData();
    }

    /**
     * 开始挖油
     */
    @Override
    public void startMiningSuccess(StartMiningBean.DataBean dataBean) {
        // A null payload or a finishing activity leaves the screen unchanged.
        if (dataBean != null) {
            if (!isFinishing()) {
                // Server times are treated as milliseconds; this run length is the denominator of
                // every later pointer update.
                totalTimeF = dataBean.getEndTime() - dataBean.getStartTime();
                //剩余挖油时间
                remainingTime = dataBean.getEndTime() - dataBean.getNow();
                //当开始挖油的状态
                status = dataBean.getStatus();
                //一秒钟挖到的石油
                oilBeanSecond = Double.valueOf(dataBean.getOilSecond());
                //石油豆的总数量=　(当前时间戳-开始时间的时间戳)*每秒钟挖到的石油豆的数量
                oilBeanNum = oilBeanSecond * ((dataBean.getNow() - dataBean.getStartTime()) / 1000);
                // Eight fixed decimals: a rate of 0.0001 per second after 3,600,000 ms elapsed
                // gives 3600 * 0.0001, shown as 0.36000000.
                oilBeanNumStr = new DecimalFormat("0.00000000").format(oilBeanNum);
                LogManager.i(TAG, "startMiningSuccess oilBeanNumStr*****" + oilBeanNumStr);
                LogManager.i(TAG, "startMiningSuccess aaa**********");
                // The start button hides while the run counts down; the tick handler shows it
                // again when the countdown ends.
                tevStartRefining.setVisibility(View.GONE);
                dashBoardView.setVisibility(View.VISIBLE);
                tev_oil_num.setText(oilBeanNumStr);
                //初始化一个SimpleDateFormat,设置好格式
                formatter = new SimpleDateFormat("HH:mm:ss");
                //ps.千万不要忘记设置时区，否则格式化的时候，获取的会是本地的时区
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                //format一下
                time = formatter.format(remainingTime);
                tev_running_time.setText(time);
                remainingTimeF = remainingTime;
                dashBoardView.drawerPointer(remainingTimeF / totalTimeF * 100);
                // Stopping first discards any timer that is already running, so only one schedule
                // ticks; startTimer then builds a fresh Timer and task.
                stopTimer();
                startTimer();
                //接入插屏广告
                addAddviertisement();
            }
        }
    }

    @Override
    public void startMiningError(String msg) {
        // A null message shows nothing; "-1" leads to the logout dialog in connectionError.
        if (msg != null) {
            connectionError(msg);
        }
    }

    /**
     * 领取剩下时间的石油豆
     * 领取挖光的石油豆
     */
    @Override
    public void receiveOilBeansSuccess(ReceiveOilBeansBean.DataBean dataBean) {
        // Shows the claimed amount added to the cached balance straight away, floored to two
        // places; the index reload then overwrites it with the server's values.
        if (dataBean != null) {
            String oil = decimalFormat.format(user.getOil() + dataBean.getOil());
            tevOilBeansNum.setText(oil);
            getReward = 5 * 1;
            initFirstPageData();
        }
    }

    /**
     * 给自己及所有子View设置点击爆炸效果
     *
     * @param v
     */
    private void setSelfAndChildDisappearAndAppearOnClick(View v) {
        // Walks down through view groups and attaches the explosion click only to leaf views;
        // groups get no listener, and a leaf's existing click listener is replaced.
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int j = 0; j < group.getChildCount(); j++) {
                setSelfAndChildDisappearAndAppearOnClick(group.getChildAt(j));
            }
        } else {
            // Each click builds a new ExplosionField for this activity and explodes the tapped
            // view, passing null as the second argument.
            v.setOnClickListener(view -> new ExplosionField(SinginActivity.this).explode(v, null));
        }
    }

    @Override
    public void receiveOilBeansError(String msg) {
        if (msg != null) {
            connectionError(msg);
        }
    }

    /**
     * 第一个界面获取数据成功
     *
     * @param singinBean
     */
    @Override
    public void getFirstMessageDataSuccess(SinginBean singinBean) {
        // Applies the index response. The refiner status sets the button, dashboard and timer,
        // then the user part refreshes the stats and triggers keeper popups through message 205.
        if (singinBean != null) {
            if (!isFinishing()) {
                if (singinBean.getData() != null) {
                    // With no refiner state, the timer and button are left as they were and only
                    // the user fields below are updated.
                    SinginBean.DataBean.RefinerStateBean refinerState = singinBean.getData().getRefinerState();
                    if (refinerState != null) {
                        status = refinerState.getStatus();
                        //当前时间戳(毫秒值)
                        LogManager.i(TAG, "runningStateSuccess startTime*****" + refinerState.getStartTime());
                        // The start time in milliseconds becomes a date string, and its third
                        // '-'-separated part is read as the day of the month for the claimed
                        // label.
                        String date = DateManager.millisecondConvertedToDate(Long.valueOf(refinerState.getStartTime()));
                        LogManager.i(TAG, "runningStateSuccess date*****" + date);
                        String day = date.split("-")[2];
                        //当前的时间（DD）
                        int dayOfMonth = Integer.valueOf(day);
                        LogManager.i(TAG, "runningStateSuccess day*****" + dayOfMonth);
                        //关闭计时器
                        stopTimer();
                        //没有开始挖油
                        if (status == 0) {
                            // Status 0: the button reads start, and pressing it sends
                            // initStartMining.
                            tevStartRefining.setVisibility(View.VISIBLE);
                            viewStartRefinig.setVisibility(View.VISIBLE);
                            tevStartRefining.setText(getResources().getString(R.string.start_refining));
                            dashBoardView.setVisibility(View.VISIBLE);
                            tev_running_time.setText("00:00:00");
                            //挖油了
                        } else if (status == 1) {
                            // Status 1: the countdown resumes from the server's current time, so
                            // reopening the screen during a run continues from the server's
                            // numbers.
                            tevStartRefining.setVisibility(View.GONE);
                            dashBoardView.setVisibility(View.VISIBLE);
                            //当前最大的挖油时间
                            totalTimeF = refinerState.getEndTime() - refinerState.getStartTime();
                            //当前遗留的挖油时间
                            remainingTime = refinerState.getEndTime() - refinerState.getNow();
                            //一秒钟挖到的石油豆
                            oilBeanSecond = Double.valueOf(refinerState.getOilSecond());
                            //当前挖到的石油豆：(当前的时间戳-开始挖油的时间戳)*每秒挖到的石油豆
                            oilBeanNum = (refinerState.getNow() / 1000 - refinerState.getStartTime() / 1000) * oilBeanSecond;
                            // This local string hides the oilBeanNumStr field, so the field keeps
                            // its balance text. '#' drops trailing zeros: 0.36 shows as 0.36, not
                            // 0.36000000.
                            String oilBeanNumStr = new DecimalFormat("#.########").format(oilBeanNum);
                            LogManager.i(TAG, "startMiningSuccess oilBeanNumDataStr*****" + oilBeanNumStr);
                            //初始化一个SimpleDateFormat,设置好格式
                            formatter = new SimpleDateFormat("HH:mm:ss");
                            //ps.千万不要忘记设置时区，否则格式化的时候，获取的会是本地的时区
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                            //format一下
                            time = formatter.format(remainingTime);
                            //石油豆
                            tev_oil_num.setText(oilBeanNumStr);
                            tev_running_time.setText(time);
                            remainingTimeF = remainingTime;
                            dashBoardView.drawerPointer(remainingTimeF / totalTimeF * 100);
                            // The timer was stopped above, so this starts the only running
                            // schedule.
                            startTimer();
                            //领取开采后剩余的时间
                        } else if (status == 2) {
                            // Status 2: the run is over and the button reads receive; pressing it
                            // plays a rewarded video before the claim is sent.
                            tevStartRefining.setVisibility(View.VISIBLE);
                            viewStartRefinig.setVisibility(View.VISIBLE);
                            dashBoardView.setVisibility(View.VISIBLE);
                            tev_running_time.setText("00:00:00");
                            // Shows the server's oil text as given, not recomputed from the rate.
                            tev_oil_num.setText(refinerState.getOil());
                            tevStartRefining.setText(getResources().getString(R.string.receive));
                            //领取了石油豆
                        } else if (status == 3) {
                            // Status 3: already claimed; the button shows the day of the month
                            // followed by two string resources, and clicking it does nothing.
                            tevStartRefining.setVisibility(View.VISIBLE);
                            viewStartRefinig.setVisibility(View.VISIBLE);
                            dashBoardView.setVisibility(View.VISIBLE);
                            tev_running_time.setText("00:00:00");
                            tev_oil_num.setText(refinerState.getOil());
                            tevStartRefining.setText(dayOfMonth + getResources().getString(R.string.sun) + getResources().getString(R.string.already_receive));
                        }
                    }
                    UserBean userBean = singinBean.getData().getUser();
                    // Stored as text so showKeeperWindows can compare it with the integer flag
                    // held in the application.
                    keepperStatus = userBean.getIsKeepershop() + "";
                    try {
                        // Copies into the existing user object, so the rest of this screen sees
                        // the fresh values; a copy failure is only printed.
                        CopyAttributesManager.copyProperties(userBean, user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogManager.i(TAG, "firstPageSuccess*****" + userBean.toString());
                    LogManager.i(TAG, "firstPageSuccess*****aa***" + userBean.getOil());
                    activityLevelStr = decimalFormat.format(Double.parseDouble(userBean.getActive()) + userBean.getActive2());
                    honorValueStr = decimalFormat.format(userBean.getHonor());
                    oilBeanNumStr = decimalFormat.format(userBean.getOil());
                    tevOilBeansNum.setText(oilBeanNumStr);
                    tevActivityLevelNum.setText(activityLevelStr);
                    tevHonorValueNum.setText(honorValueStr);
                    // Keeper popups are handled later through message 205 on the shared handler
                    // rather than shown here directly.
                    Message message = Message.obtain();
                    message.what = 205;
                    HandlerMessage.getInstance().getHandler().sendMessage(message);
                }
            }
        }
    }

    @Override
    public void getFirstMessageDataError(String msg) {
        if (msg != null) {
            connectionError(msg);
        }
    }

    @Override
    public void upAppointmentStatueSuccess(String message) {

    }

    @Override
    public void upAppointmentStatueError(String message) {

    }

    @Override
    public void upAppointmentRewardSuccess(String message) {

    }

    @Override
    public void upAppointmentRewardError(String message) {

    }

    /**
     * 获取我的车辆
     *
     * @param mineCarBean
     */
    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {
        if (mineCarBean != null) {
            // Code 0 with data saves the car to the application and opens the meal list; code 1
            // asks the user to add a car and opens the brand list; other codes, and code 0 without
            // data, do nothing.
            switch (mineCarBean.getCode()) {
                case 0:
                    if (!(mineCarBean.getData() == null)) {
                        //不为空
                        mineApplication.setMineCarName(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarId(mineCarBean.getData().getId());
                        // An empty logo leaves the logo stored earlier in place.
                        if (!TextUtils.isEmpty(mineCarBean.getData().getLogo())) {
                            mineApplication.setMineCarLogo(mineCarBean.getData().getLogo());
                        }
                        startActivity(CarLifeSetMealListActivity.class);
                    }
                    break;
                case 1:
                    showToast(getResources().getString(R.string.add_car));
                    startActivity(CarLifeCarListBrandActivity.class);
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String msg) {


    }

    /**
     * 广告赚钱
     *
     * @param message
     */
    @Override
    public void getVideoAdvertisingRewardSuccess(String message) {
        // Keeps the message for logRewardVodClose, then reloads the index so the new values show.
        toastStr = isEmpty(message);
        initFirstPageData();
    }

    @Override
    public void getVideoAdvertisingRewardError(String message) {
        connectionError(message);
    }


    /**
     * 错误处理
     */
    private void connectionError(String errorMessage) {
        // "-1" opens the logout dialog; any other text is shown as a toast; nothing happens while
        // the activity is finishing.
        if (!isFinishing()) {
            if ("-1".equals(errorMessage)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(this);
                }
            } else {
                showToast(errorMessage);
            }
        }
    }

    /**
     * Reuses an existing timer and task if both are present. Timer.schedule throws
     * IllegalStateException for a task that was already scheduled or a cancelled timer, which is
     * why callers run stopTimer first.
     */
    private void startTimer() {
        if (null == timer) {
            timer = new Timer();
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 200;
                    // A TimerTask runs on the Timer's background thread, so the tick is sent to
                    // the main handler, where views can be updated.
                    HandlerMessage.getInstance().getMainHandler().sendMessage(message);
                }
            };
        }
        if (timer != null && timerTask != null) {
            // First tick after 1000 ms, then one every 1000 ms.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Cancels and nulls both, so the next startTimer builds new ones; does nothing when neither
     * exists.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * 领取挖光的石油币
     * 手动点击
     */
    private void initReceiveOilBeans() {
        // Reached from onVideoComplete after the claim video; the result arrives in
        // receiveOilBeansSuccess or receiveOilBeansError.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdOil/receiveOil";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.receiveOilBeans(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    /**
     * 第一个界面响应信息
     */
    private void initFirstPageData() {
        // Central refresh, used after the user query, after claims and rewards, when the countdown
        // ends and on message 204; results arrive in getFirstMessageDataSuccess.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/getIndexById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "initFirstPageData*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "initFirstPageData*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "initFirstPageData*****" + dataNew);
                presenter.getDataFirstMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends the start request with the cached city and coordinates; success arrives in
     * startMiningSuccess and failures in startMiningError.
     */
    private void initStartMining() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            address = mineApplication.getAddress();
            longLat = mineApplication.getLongLat();
            url = "http://api.example:2202/hdOil/refinerRun";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Without a city, both location fields are sent empty even if coordinates are cached.
            if (TextUtils.isEmpty(address)) {
                bodyParams.put("city", "");
                bodyParams.put("longLat", "");
            } else {
                bodyParams.put("city", address);
                bodyParams.put("longLat", longLat);
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.startMining(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Plays a bundled sound from assets; each call creates a new player and replaces the
     * mediaPlayer reference.
     */
    private void openAssetMusics() {
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd("12244.wav");
            mediaPlayer = new MediaPlayer();
            // Offset and length are needed because the asset descriptor points into the packaged
            // APK rather than to a separate file.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // A missing asset or a failed prepare is only printed, and no sound plays.
            e.printStackTrace();
        }
    }

    /**
     * 上报广告状态
     *
     * @param type   类型
     * @param status 状态  String
     */
    private void upAppointmentStatue(String type, String status) {
        // Reports an ad event without a userId, unlike the three-argument overload; a
        // rewarded-video click sends type "2" and status "3" through it.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 上传激励视频
     *
     * @param userId
     * @param money
     * @param title
     */
    private void upAppointmentReward(String userId, String money, String title) {
        // Sends userId, money and title for a rewarded video through
        // presenter.upAppointmentReward.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/reward";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("money", money);
            bodyParams.put("title", title);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentReward(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 上报预约到的广告状态
     *
     * @param userId
     * @param type
     * @param status
     */
    private void upAppointmentStatue(String userId, String type, String status) {
        // Same ad-event report as the two-argument overload, with the user id added.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 广告福利领取
     */
    private void getVideoAdvertisingReward() {
        // Requests the speed-up reward with type "4"; the answer goes to
        // getVideoAdvertisingRewardSuccess, which keeps the message for the toast after the video
        // closes.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdWorkVideo/receive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "4");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 加密
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // 解密
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getVideoAdvertisingReward(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    private void onAppAddviertisement() {
    }

    /**
     * Creates the rewarded-video ad once and routes its events. A received ad is shown at once, a
     * click is reported, completion sends the request picked by isJiasu or isLinqu, and closing
     * shows any stored reward message.
     */
    private void initVideoAb() {
        rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {

            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                showRewardVodAd((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                logRewardVodExpose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                logRewardVodClick((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                logRewardVodClose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);

            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    Log.d(TAG, "激励视频****onAdFailed----->" + error.toString());
                }
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onReward----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onVideoComplete----->");
                // isJiasu is checked before isLinqu, and each flag is cleared before its request
                // is sent, so a later video does not repeat the request.
                if (isJiasu) {
                    isJiasu = false;
                    //激励视频广告看完了可以领取
                    getVideoAdvertisingReward();
                } else if (isLinqu) {
                    isLinqu = false;
                    //激励视频广告看完了可以领取
                    initReceiveOilBeans();
                }

            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError adSuyiError) {
                Log.d(TAG, "激励视频****onVideoError----->");
            }

            // Shows the ad as soon as it loads, with this activity as its host.
            public void showRewardVodAd(ADSuyiRewardVodAdInfo ad) {
                Log.d(TAG, "激励视频****onAdReceive----->");
                // 收到广告后直接展示
                ADSuyiAdUtil.showRewardVodAdConvenient(SinginActivity.this, ad);
            }

            public void logRewardVodExpose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdExpose----->");
                //广告曝光成功
            }

            // The click is reported with type "2" and status "3" through the two-argument
            // overload.
            public void logRewardVodClick(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClick----->");
                //上报广告点击
                upAppointmentStatue("2", "3");
            }

            public void logRewardVodClose(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClose----->");
                //广告关闭的时候，判断石油豆结果的领取
                if (!TextUtils.isEmpty(toastStr)) {
                    // Shows the stored reward message and clears it, so the next close stays
                    // silent.
                    showToast(isEmpty(toastStr));
                    toastStr = "";
                    // The logo stays visible for 2567 ms, then jiasuRunnable hides it.
                    imv_jiasu_logo.setVisibility(View.VISIBLE);
                    // Both are created in initHandler, which runs from onStart, so they can only
                    // be null before the first start.
                    if (jiasuRunnable != null && jiasuHandler != null) {
                        jiasuHandler.postDelayed(jiasuRunnable, 2567);
                    }
                }
            }
        });
    }

    /**
     * Loads with the ad id from the application; the ad is shown in onAdReceive, and nothing plays
     * if the load fails.
     */
    private void videoAddviertisement() {
        rewardVodAd.loadAd(mineApplication.getADUrl());
    }


    /**
     * The interstitial listener shows the ad when it is received and only logs the other events.
     */
    private void initAddAb() {
        interstitialAd = new ADSuyiInterstitialAd(this);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                LogManager.i(TAG, "插屏广告****onAdReady----->");
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                showInterstitialAd((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                logInterstitialExpose((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                logInterstitialClick((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                logInterstitialClose((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    LogManager.i(TAG, "插屏广告****onAdFailed----->" + error.toString());
                }
            }

            public void showInterstitialAd(ADSuyiInterstitialAdInfo ad) {
                //有广告存货，立即将广告显示出来
                ADSuyiAdUtil.showInterstitialAdConvenient(SinginActivity.this, ad);
                LogManager.i(TAG, "插屏广告****onAdReceive----->");
            }

            public void logInterstitialExpose(ADSuyiInterstitialAdInfo ad) {
                LogManager.i(TAG, "插屏广告****onAdExpose----->");
                //广告曝光成功
            }

            public void logInterstitialClick(ADSuyiInterstitialAdInfo ad) {
                LogManager.i(TAG, "插屏广告****onAdClick----->");
                //广告点击成功
            }

            public void logInterstitialClose(ADSuyiInterstitialAdInfo ad) {
                LogManager.i(TAG, "插屏广告****onAdClose----->");
            }
        });
    }

    /**
     * 插屏广告
     */
    private void addAddviertisement() {
        interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_ID");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause.
        MobclickAgent.onPageStart("SinginActivity");
    }

    /**
     * No request codes are handled here; results are only passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SinginActivity");
        // When the banner is closed, its callbacks were already removed when it was dismissed.
        if (!isClose) {
            clockHandler.removeCallbacks(clockRunnable);
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        HandlerMessage.unInit();
        // Stops the background timer, so no more tick messages are posted once the screen is
        // destroyed.
        stopTimer();
        // 避免内存泄漏
        if (presenter != null) {
            presenter.dettachView();
        }
        super.onDestroy();
    }


    @OnClick({R.id.layout_back, R.id.tev_oil_beans_num, R.id.imv_go_vip, R.id.tev_oil_beans, R.id.tev_end, R.id.tev_bu_sing_in, R.id.tev_about_oil, R.id.tev_activity_level, R.id.tev_activity_level_num,
            R.id.tev_honor_value, R.id.tev_honor_value_num, R.id.tev_refining_machines,
            R.id.layout_advertisement_make_money, R.id.imv_join_clock, R.id.imv_join_clock_close, R.id.tev_running_time,
            R.id.imv_jiasu, R.id.tev_start_refining})
    public void onViewClicked(View view) {
        // Most ids just open another screen; the clock-close, sound, speed-up and main-button
        // cases also change state here.
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.tev_oil_beans_num://石油豆明细
            case R.id.tev_oil_beans://石油豆明细
                startActivity(OilBeansDetailsActivity.class);
                break;
            case R.id.tev_end://新手引导
                startActivity(NewbieGuideActivity.class);
                break;
            case R.id.tev_activity_level://活跃值等级
            case R.id.tev_activity_level_num://活跃值等级
                startActivity(ActivityLevelActivity.class);
                break;
            case R.id.imv_go_vip:
                startActivity(OpenVIPActivity.class);
                break;
            case R.id.tev_honor_value_num:
            case R.id.tev_honor_value://荣誉值
                startActivity(HonorValueActivity.class);
                break;
            case R.id.tev_refining_machines://矿机
                startActivity(MiningMachinesActivity.class);
                break;
            case R.id.tev_bu_sing_in://补签
                startActivity(SinginMessageActivity.class);
                break;
            case R.id.tev_about_oil:
                //关于石油币
                Intent intent = new Intent(this, LuckDrawActivity.class);
                // The about page opens inside LuckDrawActivity, which gets the page address in the
                // webUrl extra.
                intent.putExtra("webUrl", "http://web.example:2302/hd/abouthd/abouthd.html");
                startActivity(intent);
                break;
            case R.id.layout_advertisement_make_money://广告赚钱
                startActivity(AdvertisingMoneyListActivity.class);
                break;
            case R.id.imv_join_clock:
                Intent clockIntent = new Intent(SinginActivity.this, ClockeActivity.class);
                startActivity(clockIntent);
                break;
            case R.id.imv_join_clock_close:
                // Closing stores the flag, stops the animation and hides the banner; on later
                // visits initData reads the flag back.
                isClose = true;
                mineApplication.setClockClose(isClose);
                clockHandler.removeCallbacks(clockRunnable);
                layout_join_clock.setVisibility(View.GONE);
                break;
            case R.id.tev_running_time:
                // A tap releases the player started by a long press on this same button.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                break;
            // Speed-up: when the video completes, getVideoAdvertisingReward is sent.
            case R.id.imv_jiasu:
                //加速广告
                isJiasu = true;
                videoAddviertisement();
                break;
            //领取石油币
            case R.id.tev_start_refining:
                // Status 0 starts mining directly; status 2 first plays a rewarded video whose
                // completion claims the beans; statuses 1 and 3 fall through and do nothing.
                if (status == 0) {
                    //开始挖油
                    initStartMining();
                } else if (status == 2) {
                    //领取剩余的石油币
                    isJiasu = false;
                    isLinqu = true;
                    videoAddviertisement();
                }
                break;
            default:
                break;
        }
    }




    /**
     * 判断商家端应用是否已安装
     *
     * @return
     */
    public boolean isShopAppInstall() {
        // Asks the package manager for the merchant app's package; a NameNotFoundException means
        // it is not installed, and the method returns false.
        PackageManager packageManager = mineApplication.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.drasavan.kingbeans_businessfirm", PackageManager.GET_GIDS);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 利用高德sdk获取地址
     *
     * @param latitude
     * @param longitude
     */
    public void poiToCity(String latitude, String longitude) {
        // Parses latitude and longitude, treating empty strings as 0, and starts an asynchronous
        // reverse-geocode with the geocoding SDK.
        try {
            //初始化Geocoder
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            //设置获取坐标位置后的回调
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // This callback runs later, after poiToCity has returned.
                    result.getRegeocodeAddress().getCity();
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });

            double doubleLatitude = 0;
            double doubleLongitude = 0;
            if (!TextUtils.isEmpty(latitude)) {
                doubleLatitude = Double.parseDouble(latitude);
            }
            if (!TextUtils.isEmpty(longitude)) {
                doubleLongitude = Double.parseDouble(longitude);
            }
            LatLonPoint latLonPoint = new LatLonPoint(doubleLatitude, doubleLongitude);
            // Searches within a 200-meter radius of the point, in the SDK's own coordinate system.
            geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP));

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
