/*
 * Runs a watch-an-ad red-packet draw screen. It loads a list of packet amounts into a looping
 * ViewPager and plays a rewarded video through the ad SDK when the button is tapped. After the
 * video closes it reports the view, requests the won amount and spins the pager until a page with
 * that amount is selected, then shows the amount in a popup. A Timer posts codes 900 (fast step)
 * and 901 (slow step) to the shared main handler, whose callback moves the pager; the page
 * listener posts 902 on a match, and 903 drives a one-second cooldown that blocks new ads. Every
 * server call goes through the presenter as one AES-encrypted "data" parameter, and results return
 * through the IAdvertisingMoneyView callbacks.
 */
package com.drasavan.kingbeans.first_page.ui;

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

import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.ScalePageTransformerAdvertising;
import com.drasavan.kingbeans.first_page.adapter.AdvertisingMoneyRedPageAdapter;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IAdvertisingMoneyView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.pw.Sdk;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 广告赚钱
 */
public class AdvertisingMoneyActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IAdvertisingMoneyView {
    private final static String TAG = "AdvertisingMoneyActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_rule)
    TextView mTevRule;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    @BindView(R.id.vp_advertisement_make_money)
    ViewPager mVpAdvertisementMakeMoney;
    @BindView(R.id.imv_advertising_money_btn)
    ImageView mImvAdvertisingMoneyBtn;
    @BindView(R.id.ll_advertisement_make_money)
    LinearLayout mLlAdvertisementMakeMoney;
    @BindView(R.id.tev_advertisement_make_money_horn)
    TextView mTevAdvertisementMakeMoneyHorn;


    /**
     * isStart is true from the first fast spin tick until a match or stopDraw; isOnResum turns
     * true late in the slow phase, and only then does onPageSelected compare page amounts with
     * getMoney.
     */
    private boolean isStart, isOnResum;
    /**
     * Set only by getLuckSuccess; compared with == against the amount of each page selected in the
     * slow phase, and shown in the result popup.
     */
    private double getMoney;    //接口获取的红包金额
    private AdvertisingMoneyRedPageAdapter mRedPageAdapter;
    /**
     * Backing list for the pager adapter; cleared and refilled on each successful list load, and
     * its size sets the loop jumps in onPageScrolled.
     */
    private List<RedpageListBean.DataBean> moneyList;
    /**
     * selectPagePosition holds the last selected page and also gives the page shown after loading
     * (50 at first); starttingPagePosition is the page each spin tick advances from, and it
     * follows the selection while no spin runs.
     */
    private int selectPagePosition = 50, starttingPagePosition = 50;
    /**
     * Timer and task are rebuilt after every stopTimer, since a cancelled Timer and an already
     * scheduled TimerTask cannot be scheduled again.
     */
    private Timer timer;
    /**
     * A tick counter, not a time: +1 per fast tick, +2 per slow tick; reaching 10 switches to the
     * slow phase and passing 14 enables matching.
     */
    private int startTime;
    private TimerTask timerTask;

    public CommonPopupWindow rulePopupWindwo;

    private ImageView mImvRuleClose;
    private ImageView mImvGetMoneyBtn, mImvClose;
    private TextView mTevAdvertisementGetMoney;
    public CommonPopupWindow redPageWidow;
    private ScalePageTransformerAdvertising scalePageTransformerAdvertising;


    /**
     * isAdvertising gates whether a tap loads an ad; iscoolingAdvertising is false while the 903
     * countdown runs. Both start true and return to true when the countdown ends.
     */
    private boolean isAdvertising = true, iscoolingAdvertising = true;
    /**
     * Seconds left in the cooldown, shown in the tap toast; reset to 30 once the countdown reaches
     * 0.
     */
    private int coolingAdvertisingTime = 30;
    private boolean isDrawCount;//看完视频的上报（status 1）成功后才抽奖
    /**
     * Ad request settings built once in iniitVideoAb and handed to the SDK on each tap.
     */
    private Setting setting;
    private ADSuyiRewardVodAdInfo rewardVodAdInfo;
    private ADSuyiRewardVodAd rewardVodAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_money);
        ButterKnife.bind(this);
        // Views, the pager listener, popups and ad settings are set up before initData sends the
        // list request, so the listener and popups exist when results arrive.
        initViews();
        initData();
    }


    @Override
    protected void initData() {
        // Puts the cooldown and spin flags in the idle state so the first tap can load an ad.
        coolingAdvertisingTime = 30;
        isAdvertising = true;
        iscoolingAdvertising = true;
        isStart = false;
        isOnResum = false;
        // The presenter must exist before getRedPageList below uses it.
        presenter = initPresenter();

        moneyList = new ArrayList<>();
        // Keeps two pages on each side of the current one built.
        mVpAdvertisementMakeMoney.setOffscreenPageLimit(2);
        scalePageTransformerAdvertising = new ScalePageTransformerAdvertising(true);
        mVpAdvertisementMakeMoney.setPageTransformer(true, scalePageTransformerAdvertising);
        //父布局点击后，调用vp点击
        mLlAdvertisementMakeMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns what the pager returns, so the parent consumes a gesture only when the
                // pager does.
                return mVpAdvertisementMakeMoney.dispatchTouchEvent(event);
            }
        });
        // 2 dp converted to pixels for the screen density.
        int pagerMarginPx = ScreenManager.dipTopx(this, 2f);
        mVpAdvertisementMakeMoney.setPageMargin(pagerMarginPx);

        // Asynchronous; the result arrives in getRedPageListSuccess or getRedPageListError.
        getRedPageList();

        // Registers this screen's callback on the shared handler; timer, match and cooldown
        // messages are all routed through it.
        initHandler();
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams loadParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadParams.gravity = Gravity.CENTER;
        // Overlays the inherited loadView across the whole content area, centred.
        addContentView(loadView, loadParams);


        // Transparent top bar with the back icon tinted white.
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));


        mVpAdvertisementMakeMoney.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑到首页或末页时跳回对应位置，实现循环
                if (position == 0 && positionOffset == 0) {
                    // With 8 items, settling on page 0 jumps without animation to 6, and settling
                    // on page 7 jumps to 1, so scrolling never rests on either end page.
                    mVpAdvertisementMakeMoney.setCurrentItem(moneyList.size() - 2, false);
                } else if (position == moneyList.size() - 1 && positionOffset == 0) {
                    mVpAdvertisementMakeMoney.setCurrentItem(1, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection is recorded, including those made by spin ticks and loop jumps.
                selectPagePosition = position;
                // While idle, manual swipes move the spin's starting point, so a draw begins from
                // the page on screen.
                if (!isStart) {
                    starttingPagePosition = selectPagePosition;
                }

                // Only selections in the late slow phase count as the result; earlier spin steps
                // pass over matching amounts.
                if (isOnResum) {
                    // Positions past the end of the list are wrapped: with 8 items, position 50
                    // reads item 50 % 8 = 2.
                    if (position >= moneyList.size() || moneyList.size() <= 0) {
                        if (moneyList.get(position % moneyList.size()).getMoney() == getMoney) {
                            //有结果了
                            Message msg = Message.obtain();
                            msg.what = 902;
                            HandlerMessage.getInstance();
                            HandlerMessage.getMainHandler().sendMessage(msg);
                        }
                    } else {
                        if (moneyList.get(position).getMoney() == getMoney) {
                            //有结果了
                            Message msg = Message.obtain();
                            msg.what = 902;
                            HandlerMessage.getInstance();
                            HandlerMessage.getMainHandler().sendMessage(msg);
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        initPopup();
        iniitVideoAb();
        initBichan();
    }

    /**
     * Handles the codes posted by the Timer thread, the page listener and the cooldown runnable on
     * the main thread, so the pager is only moved from there.
     */
    private void initHandler() {
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 900:
                        //开始播放
                        isStart = true;
                        // After the 1 s delay, ten fast ticks 100 ms apart advance ten pages, then
                        // the fast timer is swapped for the slow one.
                        startTime++;
                        starttingPagePosition++;
                        if (mVpAdvertisementMakeMoney != null) {
                            mVpAdvertisementMakeMoney.setCurrentItem(starttingPagePosition);
                        }
                        if (startTime == 10) {
                            // stopTimer must come first: onResumeTimer builds a new task only when
                            // timerTask is null, and would otherwise try to schedule the running
                            // 900 task again.
                            stopTimer();
                            onResumeTimer();
                        }
                        break;

                    case 901:
                        //减速滚动
                        startTime = startTime + 2;
                        starttingPagePosition++;
                        if (mVpAdvertisementMakeMoney != null) {
                            mVpAdvertisementMakeMoney.setCurrentItem(starttingPagePosition, true);
                        }
                        if (startTime > 14) {
                            isOnResum = true;
                        }
                        break;

                    case 902:
                        // A match stops the slow timer, returns to idle and shows the won amount;
                        // with isOnResum false, later selections are not compared.
                        stopTimer();
                        isStart = false;
                        isOnResum = false;
                        showGetMoenyPopup("" + getMoney);
                        break;

                    case 903:
                        // One cooldown second. The first tick disables ads, each tick counts 30
                        // down by one and schedules the next, and the 31st tick, about 31 s after
                        // the video closed, re-enables ads and resets to 30 without posting again.
                        if (coolingAdvertisingTime <= 0) {
                            // The inner checks keep the flag flips to the first and last ticks of
                            // the countdown.
                            if (!iscoolingAdvertising) {
                                iscoolingAdvertising = true;
                                isAdvertising = true;
                            }
                            coolingAdvertisingTime = 30;
                        } else {
                            if (iscoolingAdvertising) {
                                isAdvertising = false;
                                iscoolingAdvertising = false;
                            }
                            coolingAdvertisingTime--;
                            coolingAdvertising();
                        }

                        break;
                }
            }
        });
    }

    /**
     * One shared instance for every cooldown tick, so onDestroy can remove the pending one by
     * reference.
     */
    private final Runnable coolingRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = 903;
            HandlerMessage.getInstance();
            HandlerMessage.getMainHandler().sendMessage(msg);
        }
    };

    private void coolingAdvertising() {
        // One second between cooldown ticks; after the first call, only the 903 case schedules
        // further ticks.
        HandlerMessage.getMainHandler().postDelayed(coolingRunnable, 1 * 1000);
    }

    /**
     * Cancels a spin: stops the timer and drops 900/901 ticks already queued on the handler, so
     * the pager stops moving.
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
        // Queued spin, result and cooldown messages and the pending cooldown runnable are removed
        // before unInit, so none is delivered after destruction.
        stopDraw();
        HandlerMessage.getMainHandler().removeMessages(902);
        HandlerMessage.getMainHandler().removeMessages(903);
        HandlerMessage.getMainHandler().removeCallbacks(coolingRunnable);
        HandlerMessage.unInit();
        super.onDestroy();
    }

    private void startTimer() {
        // Restarts the counter so the ten-tick fast phase begins from zero.
        startTime = 0;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 900;
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendMessage(msg);
                }
            };
        }
        // Fast phase: first tick after 1000 ms, then every 100 ms on the Timer thread; each tick
        // only posts 900, so the pager is moved on the main thread.
        if (timer != null && timerTask != null) {
//            相隔固定时间；首次执行time后开始执行了
            timer.schedule(timerTask, 1 * 1000, 1 * 100);
        }
    }

    /**
     * Slow phase; startTime is left as is (10 when called from the 900 case), so the 901 case
     * counts on from there.
     */
    private void onResumeTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 901;
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().sendMessage(msg);
                }
            };
        }
        // First slow tick after 100 ms, then every 500 ms.
        if (timer != null && timerTask != null) {
//            相隔固定时间；首次执行time后开始执行了
            timer.schedule(timerTask, 1 * 100, 5 * 100);
        }
    }

    /**
     * Does nothing for a timer or task that is already null; nulling both lets startTimer and
     * onResumeTimer build fresh ones.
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
     * Builds both popups once. Each dismiss listener restores full window alpha and clears the dim
     * that the show methods add, whatever closes the popup.
     */
    private void initPopup() {
//        领取红包popup
        redPageWidow = new CommonPopupWindow(this, R.layout.popup_window_red_page_advertising_money, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                mTevAdvertisementGetMoney = view.findViewById(R.id.tev_advertisement_get_money);
                // The amount text uses a font loaded from the app's assets.
                Typeface face = Typeface.createFromAsset(AdvertisingMoneyActivity.this.getAssets(), "fonts/oiltype.ttf");
                mTevAdvertisementGetMoney.setTypeface(face);
                mImvGetMoneyBtn = view.findViewById(R.id.imv_get_money_btn);
                mImvClose = view.findViewById(R.id.imv_close);
            }

            @Override
            protected void initEvent() {
                mImvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭红包
                        redPageWidow.getPopupWindow().dismiss();
                    }
                });

                // Claiming only dismisses the popup; no request is sent from this listener.
                mImvGetMoneyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //领取金额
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
                        WindowManager.LayoutParams lp = AdvertisingMoneyActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        AdvertisingMoneyActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AdvertisingMoneyActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
//       规则popup
        rulePopupWindwo = new CommonPopupWindow(this, R.layout.popup_window_rule_advertising_money, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                mImvRuleClose = view.findViewById(R.id.imv_rule_close);
            }

            @Override
            protected void initEvent() {
                mImvRuleClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭规则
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
                        WindowManager.LayoutParams lp = AdvertisingMoneyActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        AdvertisingMoneyActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AdvertisingMoneyActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }


    private void showGetMoenyPopup(String getMoeny) {
        // The amount text is set even when the popup is already showing, so it updates in place;
        // only a closed popup is shown, and showing it dims the window to 50%.
        if (redPageWidow != null) {
            PopupWindow popupWindow = redPageWidow.getPopupWindow();
            mTevAdvertisementGetMoney.setText(getMoeny);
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

    private void showRulePopup() {
        // Same show path as the result popup, without text.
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


    private void initBichan() {
    }

    private void showBiChan() {
    }

    @SuppressLint("LongLogTag")
    private void iniitVideoAb() {
        try {
            setting = new Setting(this, 3, "YOUR_AD_SLOT_ID", new IRewardAdListener() {
                @Override
                public void onError(String msg) {
                    Log.d(TAG, "激励 error, msg = " + msg);
                }

                @Override
                public void onLoaded(Setting setting) {
                    // Playback begins once the ad loaded after a tap's initWithActivity.
                    Sdk.startWithActivity(AdvertisingMoneyActivity.this, setting);
                }

                @Override
                public void onShowed() {
                    Log.d(TAG, "激励 show");
                    // Ads stay allowed while the video shows; the first cooldown tick after
                    // closing clears this.
                    isAdvertising = true;
                }

                @Override
                public void onClosed() {
                    Log.d(TAG, "激励 close");
                    showToast("开始抽奖！");
                    coolingAdvertising();
                    // The success callback reads this flag, so it must be set before the report is
                    // sent; it marks that report as the one whose success starts the spin.
                    isDrawCount = true;
                    // Reports type 2, status 1 with the user id; upAppointmentStatueSuccess then
                    // starts the timer and requests the amount.
                    upAppointmentStatue(mineApplication.getUserId_2(), "2", "1");
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "激励 video complete");
                }

                @Override
                public void onDownloadStarted(String packageName) {
                    Log.d(TAG, "激励 download start");
                    // The download report (type 2, status 3) carries no user id; its success
                    // starts no draw unless isDrawCount is still set from a close.
                    upAppointmentStatue("2", "3");
                }

                @Override
                public void onDownloadFinished(String packageName, String packageSource) {
                    Log.d(TAG, "激励 download finish");
                }

                @Override
                public void onInstalled(String packageName, String className) {
                    Log.d(TAG, "激励 install");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    private void videoAddviertisement() {
        // Asks the SDK to load an ad with the stored settings; playback follows in onLoaded.
        Sdk.initWithActivity(this, setting);
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iscoolingAdvertising) {
                    if (!isAdvertising) {
                        isAdvertising = false;
                    }
                }
            }
        }, 3 * 1000);
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * The fields are written to JSON, AES-encrypted, and the inherited bodyParams is replaced by a
     * single "data" entry; the decrypted copy is only logged. Without a network only a toast is
     * shown.
     */
    private void upAppointmentStatue(String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Same as the two-argument form plus userId; used for the watched report whose success starts
     * the draw.
     */
    private void upAppointmentStatue(String userId, String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("userId", userId);
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests the amount list for the current user; the response reaches getRedPageListSuccess.
     */
    private void getRedPageList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/luckDrawList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getRedPageList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    /**
     * Requests this draw's won amount while the spin is already running.
     */
    private void getLuck() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAdvertise/luck";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getLuck(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Stops the spin started in upAppointmentStatueSuccess, since no amount will arrive to
            // end it.
            stopDraw();
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    @Override
    public void getRedPageListSuccess(RedpageListBean bean) {
        // Null or empty responses are ignored, leaving the previous list and adapter in place.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            moneyList.clear();
            moneyList.addAll(bean.getData());

            // A new adapter on each load; the pager then jumps to selectPagePosition.
            mRedPageAdapter = new AdvertisingMoneyRedPageAdapter(this, moneyList);
            mVpAdvertisementMakeMoney.setAdapter(mRedPageAdapter);
            //默认选中中间位置，保证左右循环
            mVpAdvertisementMakeMoney.setCurrentItem(selectPagePosition);
        }
    }

    @Override
    public void getRedPageListError(String errStr) {
        // "-1" is treated as a logged-out session and shows the logout dialog unless the screen is
        // finishing; any other message is toasted.
        if ("-1".equals(errStr)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(errStr);
        }
    }

    @Override
    public void getLuckSuccess(GetRedPageBean bean) {
        if (bean != null && bean.getData() != null) {
            // Only stores the amount; the running spin ends when a page with this amount is
            // selected in the slow phase.
            getMoney = bean.getData().getMoney();

        }
    }

    @Override
    public void getLuckError(String errStr) {
        // The spin is stopped first, because no amount will arrive to end it.
        stopDraw();
        if ("-1".equals(errStr)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(errStr);
        }
    }

    @Override
    public void upAppointmentStatueSuccess(String result) {
        if (!isDrawCount) {//下载上报（status 3）不抽奖
            return;
        }
        // Cleared before restarting, so a later report success cannot start a second draw.
        isDrawCount = false;
        // stopTimer first, because startTimer reuses a non-null timerTask and scheduling an
        // already scheduled task throws.
        stopTimer();
        startTimer();
        // The spin starts before the amount request is sent, so the pager is already turning while
        // the server answers.
        getLuck();
    }

    @Override
    public void upAppointmentStatueError(String errotStr) {
        // Unlike the other error callbacks, toasts are skipped here too while the screen is
        // finishing.
        if (!isFinishing()) {
            if ("-1".equals(errotStr)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errotStr);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.imv_advertising_money_btn,  R.id.tev_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_advertising_money_btn:
                // A tap loads an ad only outside the cooldown; during it the toast shows the
                // seconds left, for example 12 after 18 ticks.
                if (isAdvertising) {
                    videoAddviertisement();
                }
                if (!iscoolingAdvertising) {
                    showToast("正在获取视频，请" + coolingAdvertisingTime + "s后再抽取红包");
                }
                break;

            case R.id.tev_rule:
                showRulePopup();
                break;
        }
    }


}
