/*
 * Runs a sign-in lucky draw screen. The sign-in task state and a list of red-packet amounts are
 * loaded from the server, and the amounts are shown in a wrapping ViewPager. A tap on the draw
 * button either draws at once or first requests a reward video, depending on the draw count the
 * server reported. A draw starts a fast and then a slow Timer-driven carousel, asks the server for
 * the amount, and stops when a page with that amount is selected, then shows it in a popup. All
 * timer ticks and the cooldown are routed as message codes 900 to 903 through HandlerMessage's
 * main handler to the single callback set in initHandler, which shares the phase flags below with
 * the pager listener. Requests run in a chain: luck, then task receive, then sign-in data, then
 * the red-packet list.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.ScalePageTransformerAdvertising;
import com.drasavan.kingbeans.first_page.adapter.AdvertisingMoneyRedPageAdapter;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.presenter.SinginPresenterImpl;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginAdvertisingView;
import com.pw.Sdk;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, so each request method below has a matching Success and Error
 * callback in this class.
 */
public class SinginAdvertisingActivity extends BaseMvpAppActivity<IBaseView, SinginPresenterImpl> implements ISinginAdvertisingView {
    private static final String TAG = "SinginAdvertisingActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.imv_advertising_money_btn)
    ImageView mImvAdvertisingMoneyBtn;
    @BindView(R.id.tev_rule)
    TextView mTevRule;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.vp_advertisement_make_money)
    ViewPager mVpAdvertisementMakeMoney;
    @BindView(R.id.tev_advertisement_make_money_horn)
    TextView mTevAdvertisementMakeMoneyHorn;
    @BindView(R.id.ll_advertisement_make_money)
    LinearLayout mLlAdvertisementMakeMoney;
    private List<RedpageListBean.DataBean> moneyList;
    /**
     * Last pager index selected, from a swipe or the carousel; getRedPageListSuccess jumps back to
     * it after each list reload, and 50 is the index asked for on the first load.
     */
    private int selectPagePosition = 50;
    private ScalePageTransformerAdvertising scalePageTransformerAdvertising;
    private AdvertisingMoneyRedPageAdapter mRedPageAdapter;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Carousel tick counter: the fast phase adds 1 per tick and the slow phase adds 2, and these
     * totals decide when each phase ends.
     */
    private int startTime;
    /**
     * Index the carousel advances by one on every tick; while no fast phase runs it follows the
     * user's selection, so a draw starts from the visible page.
     */
    private int starttingPagePosition = 50;
    private TextView mTevAdvertisementGetMoney;
    private ImageView mImvGetMoneyBtn;
    private ImageView mImvClose;
    /**
     * True only during the fast phase (code 900); while it is false, onPageSelected keeps
     * starttingPagePosition in sync with the pager.
     */
    private boolean isStart;
    public CommonPopupWindow rulePopupWindwo;
    public CommonPopupWindow redPageWidow;
    private ImageView mImvRuleClose;
    /**
     * Set once the slow phase has pushed startTime past 14; only then does onPageSelected compare
     * the landed page against getMoney and stop the draw.
     */
    private boolean isOnResum;
    /**
     * Seconds left in the cooldown between draws; code 903 counts it down once per second, from
     * 30.
     */
    private int coolingAdvertisingTime;
    /**
     * Whether a tap on the draw button may start a draw; a tap clears it, and the end of the
     * cooldown or an ad error sets it again.
     */
    private boolean isAdvertising;
    /**
     * False while a cooldown is counting down; together with isAdvertising it makes the 903
     * handler change state only on the first and the last tick.
     */
    private boolean iscoolingAdvertising;
    private Setting setting;
    /**
     * Amount returned by the luck request; the carousel stops only on a page whose money is
     * exactly equal to this double.
     */
    private double getMoney;
    /**
     * Cleared when the server's draw count equals the configured maximum; taps then only show the
     * used-up toast.
     */
    private boolean isZpRwGo;
    /**
     * True when the reported draw count is 0; videoAddviertisement then draws without requesting a
     * video.
     */
    private boolean isSingInZpMf;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_in_advertising);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    protected void initData() {
        coolingAdvertisingTime = 30;
        isAdvertising = true;
        iscoolingAdvertising = true;
        isStart = false;
        isOnResum = false;
        isZpRwGo = true;
        isSingInZpMf = true;
        presenter = initPresenter();
        moneyList = new ArrayList<>();
        // Keeps two pages on each side of the current one attached, so neighbouring amounts are
        // built and visible next to the centred page.
        mVpAdvertisementMakeMoney.setOffscreenPageLimit(2);
        scalePageTransformerAdvertising = new ScalePageTransformerAdvertising(true);
        mVpAdvertisementMakeMoney.setPageTransformer(true, scalePageTransformerAdvertising);

        // Forwards touches on the surrounding layout to the pager, so swipes that start beside the
        // narrower pager still scroll it.
        mLlAdvertisementMakeMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mVpAdvertisementMakeMoney.dispatchTouchEvent(event);
            }
        });
        int pageMargin = ScreenManager.dipTopx(this, 2f);
        mVpAdvertisementMakeMoney.setPageMargin(pageMargin);
        // The handler callback must be registered before any timer or cooldown posts a message;
        // the sign-in request goes last, and its success loads the red-packet list.
        initHandler();
        iniitVideoAb();
        getSingInDataTwo();
    }


    @Override
    protected void initViews() {
        // 填充子布局
        FrameLayout.LayoutParams loadLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Lays the base class's loadView over the whole content, centred.
        loadLayoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, loadLayoutParams);

        setTopBar(mTopbar, R.color.colorTransparentA);
        //变更白颜色
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        mVpAdvertisementMakeMoney.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Wraps the pager when a scroll settles on an end index: index 0 jumps without
                // animation to size-2, and the last index jumps to 1. With 6 amounts, resting on 0
                // moves to 4 and resting on 5 moves to 1, so the two end items act as copies.
                if (position == 0 && positionOffset == 0) {
                    mVpAdvertisementMakeMoney.setCurrentItem(moneyList.size() - 2, false);
                } else if (position == moneyList.size() - 1 && positionOffset == 0) {
                    mVpAdvertisementMakeMoney.setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and carousel steps; outside the fast phase the selection
                // also becomes the carousel's start point.
                selectPagePosition = position;
                if (!isStart) {
                    starttingPagePosition = selectPagePosition;
                }
                // Checks the selected page only in the slow phase. An index inside the list is
                // used directly; a larger one is reduced modulo the size, so index 53 with 10
                // amounts checks item 3. A match posts 902, which ends the draw.
                if (isOnResum) {
                    if (position < moneyList.size() && moneyList.size() > 0) {
                        if (moneyList.get(position).getMoney() == getMoney) {
                            Message message = Message.obtain();
                            message.what = 902;
                            HandlerMessage.getInstance();
                            HandlerMessage.getMainHandler().sendMessage(message);
                        }
                    } else {
                        if (moneyList.get(position % moneyList.size()).getMoney() == getMoney) {
                            Message message = Message.obtain();
                            message.what = 902;
                            HandlerMessage.getInstance();
                            HandlerMessage.getMainHandler().sendMessage(message);
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initPopup();
    }

    private void initHandler() {
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                // Handles every timer tick and cooldown message in one place, so each pager change
                // is made from this callback and not from the Timer thread.
                switch (msg.what) {
                    case 900://广告轮播动画
                        // Fast phase: one step per 100 ms tick, scrolled the pager's default way.
                        // After 10 ticks it hands over to the slow timer with startTime at 10.
                        isStart = true;
                        startTime++;
                        starttingPagePosition++;
                        if (null != mVpAdvertisementMakeMoney) {
                            mVpAdvertisementMakeMoney.setCurrentItem(starttingPagePosition);
                        }
                        if (startTime == 10) {
                            // The old timer and task must be cancelled and nulled first:
                            // onResumeTimer reuses a non-null task, and a cancelled TimerTask
                            // cannot be scheduled again.
                            stopTimer();
                            onResumeTimer();
                        }
                        break;
                    case 902://停止轮播动画
                        // Ends the draw and shows the amount; concatenating with "" turns the
                        // double into text, e.g. 0.5 becomes "0.5" and 2.0 becomes "2.0".
                        stopTimer();
                        isStart = false;
                        isOnResum = false;
                        showGetMoenyPopup(getMoney + "");
                        break;
                    case 901://广告轮播动画
                        // Slow phase, every 500 ms. Starting from 10, startTime goes 12, 14, 16,
                        // so on the third slow tick isOnResum turns on and later selections are
                        // checked against getMoney.
                        startTime = startTime + 2;
                        starttingPagePosition++;
                        if (null != mVpAdvertisementMakeMoney) {
                            mVpAdvertisementMakeMoney.setCurrentItem(starttingPagePosition, true);
                        }
                        if (startTime > 14) {
                            isOnResum = true;
                        }
                        break;
                    case 903:
                        // Cooldown tick. The first tick clears both flags, and each tick above
                        // zero takes off one second and posts the next tick a second later. At 0
                        // the button is enabled again and the counter reset to 30, about 31
                        // seconds after the cooldown started.
                        if (coolingAdvertisingTime > 0) {
                            if (iscoolingAdvertising) {
                                isAdvertising = false;
                                iscoolingAdvertising = false;
                            }
                            coolingAdvertisingTime--;
                            coolingAdvertising();
                        } else {
                            if (!iscoolingAdvertising) {
                                iscoolingAdvertising = true;
                                isAdvertising = true;
                            }
                            coolingAdvertisingTime = 30;
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @SuppressLint("LongLogTag")
    private void iniitVideoAb() {
        try {
            setting = new Setting(this, 3, "18434_80671", new IRewardAdListener() {
                @Override
                public void onError(String msg) {
                    Log.d(TAG, "激励 error, msg = " + msg);
                    // Lets the button work again, since the tap that asked for the ad cleared
                    // isAdvertising.
                    isAdvertising = true;
                }

                @Override
                public void onLoaded(Setting setting) {
                    // Hands the loaded Setting to Sdk.startWithActivity with this activity.
                    Sdk.startWithActivity(SinginAdvertisingActivity.this, setting);

                }

                @Override
                public void onShowed() {
                    Log.d(TAG, "激励 show");
                }

                @Override
                public void onClosed() {
                    Log.d(TAG, "激励 close");
                    // Closing the ad runs the same steps as a free draw in videoAddviertisement:
                    // cooldown, fresh fast timer, then the luck request.
                    showToast("开始抽奖！");
                    coolingAdvertising();
                    stopTimer();
                    startTimer();
                    getLuck();
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "激励 video complete");
                }

                @Override
                public void onDownloadStarted(String pkg) {
                    Log.d(TAG, "激励 download start");
                }

                @Override
                public void onDownloadFinished(String pkg, String where) {
                    Log.d(TAG, "激励 download finish");
                }

                @Override
                public void onInstalled(String pkg, String where) {
                    Log.d(TAG, "激励 install");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Kept in a field so onDestroy can remove a pending cooldown tick with removeCallbacks.
     */
    private final Runnable coolingRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 903;
            HandlerMessage.getInstance();
            HandlerMessage.getMainHandler().sendMessage(message);
        }
    };

    private void coolingAdvertising() {
        HandlerMessage.getMainHandler().postDelayed(coolingRunnable, 1000);
    }

    /**
     * Cancelling the Timer does not remove ticks it has already queued, so pending 900 and 901
     * messages are dropped too and both phase flags reset. The cooldown keeps running.
     */
    private void stopDraw() {
        stopTimer();
        HandlerMessage.getMainHandler().removeMessages(900);
        HandlerMessage.getMainHandler().removeMessages(901);
        isStart = false;
        isOnResum = false;
    }

    @Override
    protected void onDestroy() {
        // Every pending message and the cooldown runnable are cleared before
        // HandlerMessage.unInit, since clearing them uses getMainHandler.
        stopDraw();
        HandlerMessage.getMainHandler().removeMessages(902);
        HandlerMessage.getMainHandler().removeMessages(903);
        HandlerMessage.getMainHandler().removeCallbacks(coolingRunnable);
        HandlerMessage.unInit();
        super.onDestroy();
    }

    /**
     * 开始定时器
     */
    private void startTimer() {
        // Restarts the tick count for a new draw; the first 900 tick comes after 1 s and then one
        // every 100 ms. Callers stop any old timer first, because an existing task is reused.
        startTime = 0;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 900;
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendMessage(message);
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 1000, 100);
    }

    /**
     * Keeps startTime from the fast phase (10); the first 901 tick comes after 100 ms and then one
     * every 500 ms.
     */
    private void onResumeTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 901;
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendMessage(message);
                }
            };
        }
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 100, 500);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Both are nulled as well as cancelled, so the next start method builds a new Timer and
        // TimerTask; a cancelled Timer throws IllegalStateException if asked to schedule again.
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
     * 弹出框初始化
     */
    private void initPopup() {
        // Builds the two full-screen popups once. Their child views are stored in activity fields,
        // so showGetMoenyPopup can change the amount text later.
        redPageWidow = new CommonPopupWindow(this, R.layout.popup_window_red_page_advertising_money, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                mTevAdvertisementGetMoney = (TextView) contentView.findViewById(R.id.tev_advertisement_get_money);
                // Loads the amount font from the assets folder each time these views are built.
                Typeface typeface = Typeface.createFromAsset((getAssets()),"fonts/oiltype.ttf" );
                mTevAdvertisementGetMoney.setTypeface(typeface);
                mImvGetMoneyBtn = contentView.findViewById(R.id.imv_get_money_btn);
                mImvClose = contentView.findViewById(R.id.imv_close);
            }

            @Override
            protected void initEvent() {
                mImvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redPageWidow.getPopupWindow().dismiss();
                    }
                });
                mImvGetMoneyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        redPageWidow.getPopupWindow().dismiss();

                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Undoes what the show methods set: the window alpha goes back to 1 and
                        // the dim flag is cleared.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };

        rulePopupWindwo = new CommonPopupWindow(this, R.layout.popup_window_rule_advertising_money, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View contentView = getContentView();
                mImvRuleClose = contentView.findViewById(R.id.imv_rule_close);
            }

            @Override
            protected void initEvent() {
                mImvRuleClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rulePopupWindwo.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * 领取红包
     */
    private void showGetMoenyPopup(String money) {
        // The amount text is replaced even if the popup is already open; showing it and dimming
        // the window happen only when it is closed.
        if (redPageWidow != null) {
            PopupWindow popupWindow = redPageWidow.getPopupWindow();
            mTevAdvertisementGetMoney.setText(money);
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Halves the activity window's alpha while the popup is open; the dismiss listener
                // sets it back to 1.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Same show-and-dim steps as the amount popup, but with no text to fill in.
     */
    private void showRulePopup() {
        if (rulePopupWindwo != null) {
            PopupWindow popupWindow = rulePopupWindwo.getPopupWindow();
            if (!popupWindow.isShowing()) {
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

    private void videoAddviertisement() {
        // A free draw starts the cooldown, restarts the fast timer and sends the luck request, so
        // the carousel spins while the server picks the amount. Otherwise the video is requested,
        // and its onClosed runs these same steps.
        if (isSingInZpMf) {
            coolingAdvertising();
            stopTimer();
            startTimer();
            getLuck();
        } else {
            Sdk.initWithActivity(this, setting);
        }

    }

    @Override
    protected SinginPresenterImpl initPresenter() {
        return new SinginPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 获取个人签到数据2.0
     */
    private void getSingInDataTwo() {
        // Request pattern shared by all four calls: the userId map is turned into JSON, encrypted
        // and sent as a single "data" field. The decrypted copy is only logged. url and bodyParams
        // are base-class fields that each call overwrites. If encryption throws, nothing is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdUser/v2/getIndexById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getSingInDataTwo(url,bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取红包列表
     */
    private void getRedPageList() {
        // Called after each sign-in data success, so the amounts are reloaded after every finished
        // draw.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdAdvertise/luckDrawList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getRedPageList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    /**
     * 获取抽奖
     */
    private void getLuck() {
        // Offline, stopDraw also runs, because the carousel has already started when this is
        // called.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdAdvertise/luck";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getLuck(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stopDraw();
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 签到任务领取2.0
     */
    private void singInJlTwo() {
        // Adds the type "luckDraw" to the body next to userId; success triggers a reload of the
        // sign-in data.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdUser/signViewReceive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "luckDraw");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.singInJlTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getSingInDataTwoSuccess(SingInDataTwoBean dataTwoBean) {
       // Sets the flags from the task state. A draw count of 0 means a free draw. A count equal to
       // luckDrawMax, e.g. 3 of 3, disables drawing. Any other count needs a video. If config or
       // signWork is missing, the old flags stay, and the red-packet list is still requested.
       if (isFinishing())
           return;
        if (null != dataTwoBean && null != dataTwoBean.getData()) {
            if (null != dataTwoBean.getData().getConfig()) {
                SingInDataTwoBean.DataBean.ConfigBean config = dataTwoBean.getData().getConfig();
                if (null != dataTwoBean.getData().getSignWork()) {
                    SingInDataTwoBean.DataBean.SignWorkBean signWork = dataTwoBean.getData().getSignWork();
                    isZpRwGo = true;
                    isSingInZpMf = false;
                    if (signWork.getLuckDraw() == 0) {
                        isSingInZpMf = true;
                    } else if (signWork.getLuckDraw() == config.getLuckDrawMax()) {
                        isZpRwGo = false;
                    }
                }
            }
        }

        getRedPageList();
    }

    @Override
    public void getSingInDataTwoError(String errorMessage) {
        // The error text "-1" opens the logout dialog, skipped if the activity is finishing; any
        // other text is shown as a toast.
        if ("-1".equals(errorMessage)) {
            if (isFinishing())
                return;
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMessage);
        }
    }

    @Override
    public void getRedPageListSuccess(RedpageListBean redpageListBean) {
        // An empty or missing list leaves the current pager as it is. Otherwise a new adapter is
        // set and the pager jumps back to selectPagePosition, which can happen while a carousel is
        // running.
        if (null != redpageListBean && null != redpageListBean.getData()) {
            if (redpageListBean.getData().size() > 0) {
                moneyList.clear();
                moneyList.addAll(redpageListBean.getData());
                mRedPageAdapter = new AdvertisingMoneyRedPageAdapter(this, moneyList);
                mVpAdvertisementMakeMoney.setAdapter(mRedPageAdapter);
                mVpAdvertisementMakeMoney.setCurrentItem(selectPagePosition);
            }
        }
    }

    @Override
    public void getRedPageListError(String errorMessage) {
        if ("-1".equals(errorMessage)) {
            if (isFinishing())
                return;
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMessage);
        }
    }

    @Override
    public void getLuckSuccess(GetRedPageBean getRedPageBean) {
        if (null != getRedPageBean && null != getRedPageBean.getData()) {
            // Stores the amount the carousel must land on before recording the draw. A response
            // without data leaves getMoney unchanged.
            getMoney = getRedPageBean.getData().getMoney();
            singInJlTwo();
        }
    }

    @Override
    public void getLuckError(String errorMessage) {
        // The carousel stops before the error is handled, whatever its text.
        stopDraw();
        if ("-1".equals(errorMessage)) {
            if (isFinishing())
                return;
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMessage);
        }
    }

    @Override
    public void singInJlTwoSuccess(SingInJlTwoBean singInJlTwoBean) {
        // Reloads the counts so the next tap uses the draw number just recorded.
        getSingInDataTwo();
    }

    @Override
    public void singInJlTwoError(String errorMessage) {
        if ("-1".equals(errorMessage)) {
            if (isFinishing())
                return;
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMessage);
        }
    }

    @OnClick({R.id.layout_back, R.id.imv_advertising_money_btn, R.id.tev_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.imv_advertising_money_btn://抽取红包
                // With no amounts loaded, a tap only starts the load chain again.
                if (null != moneyList && moneyList.size() > 0) {
                    if (isAdvertising) {
                        // Cleared at once so a second tap cannot start another draw before the
                        // cooldown takes over.
                        isAdvertising = false;
                        if (isZpRwGo) {
                            videoAddviertisement();
                        } else {
                            showToast("次数已经用完！");
                        }
                    } else if (!iscoolingAdvertising) {
                        showToast("请" + coolingAdvertisingTime + "s后再抽取红包");
                    }
                }else {
                    getSingInDataTwo();
                }
                break;
            case R.id.tev_rule://規則
                showRulePopup();
                break;
        }
    }
}
