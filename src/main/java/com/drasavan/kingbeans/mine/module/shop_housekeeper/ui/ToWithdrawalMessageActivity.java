/*
 * Shows the result of a withdrawal request and keeps the user on the page while a native ad list
 * runs a short countdown. onCreate binds views and builds the ad list adapter, then fills in the
 * amount, the account and an arrival time two hours ahead from the launching intent. It then
 * installs a handler callback and requests ads. When ads arrive they replace the list, the confirm
 * button is locked and a Timer posts message 300 once per second; the handler callback counts
 * remainingTime down and unlocks the button at zero. The isBack flag, shared between those
 * callbacks and onViewClicked, decides whether confirming returns to MainActivity, and a render
 * failure or an empty batch finishes the page outright.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.bean.NativeAdSampleData;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter.ToWithdrawalNativeAdatper;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The presenter type is only a type parameter here; initPresenter returns null.
 */
public class ToWithdrawalMessageActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl> {
    private static final String TAG = "ToWithdrawalMessageActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_to_withdrawal_money)
    TextView tevToWithdrawalMoney;
    @BindView(R.id.tev_to_withdrawal_num)
    TextView tevToWithdrawalNum;
    @BindView(R.id.tev_to_withdrawal_type)
    TextView tevToWithdrawalType;
    @BindView(R.id.tev_to_withdrawal_time)
    TextView tevToWithdrawalTime;
    @BindView(R.id.tev_to_withdrawal_message_one)
    TextView tevToWithdrawalMessageOne;
    @BindView(R.id.tev_to_withdrawal_message_line)
    ImageView tevToWithdrawalMessageLine;
    @BindView(R.id.imv_to_withdrawal_message_two)
    ImageView imvToWithdrawalMessageTwo;
    @BindView(R.id.imv_one)
    ImageView imvOne;
    @BindView(R.id.layout_to_withdrawal_message_two)
    LinearLayout layoutToWithdrawalMessageTwo;
    @BindView(R.id.btn_to_withdrawal_success)
    TextView btn_to_withdrawal_success;
    @BindView(R.id.rv_web_native_ad)
    RecyclerView mRvWebNativeAd;
    /**
     * Wrappers built from the latest ad batch; the list is cleared and refilled on each
     * onAdReceive before being handed to the adapter.
     */
    private List<NativeAdSampleData> normalDataList;
    private ToWithdrawalNativeAdatper nativeAdAdapter;
    private ADSuyiNativeAd adSuyiNativeAd;
    /**
     * True when the confirm button may leave the page: set before any ad loads, false while the
     * countdown runs after ads arrive, and true again once the countdown reaches zero.
     */
    private boolean isBack;
    /**
     * Seconds still shown on the confirm button; set to 5 for each ad batch and decremented by the
     * message 300 handler.
     */
    private int remainingTime;
    /**
     * Timer and task are created together in startTimer and both nulled in stopTimer, because a
     * cancelled Timer or an already scheduled TimerTask cannot be scheduled again.
     */
    private TimerTask timerTask;
    private Timer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_withdrawal_message);
        // Binding must come before initViews, which uses bound views such as mRvWebNativeAd.
        ButterKnife.bind(this);
        // initViews creates normalDataList and nativeAdAdapter, which the ad listener set up in
        // initData relies on, so this order must stay.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Both extras come from the launching screen as strings and are displayed without parsing
        // or validation.
        String money = getIntent().getStringExtra("money");
        String alipy = getIntent().getStringExtra("alipy");

        tevToWithdrawalMoney.setText(String.format(getResources().getString(R.string.car_life_shopping_money), money));
        tevToWithdrawalNum.setText(alipy);
        // Dashes separate the time fields, so the shown times read as HH-mm-ss after the date.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        Date date = null;
        // Formatting the current time and parsing it back drops the milliseconds; if parsing
        // fails, date stays null and the fallback text below is shown.
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        try {
            date = simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            // Adds 60*60*2*1000 = 7,200,000 ms, which is two hours, so a time part of 10-15-30 is
            // shown as 12-15-30, rolling over to the next day past midnight.
            String arrivalTime = simpleDateFormat.format(date.getTime() + 60 * 60 * 2 * 1000);
            tevToWithdrawalTime.setText(String.format(getResources().getString(R.string.now_to_withdrawal_time), arrivalTime));
        } else {
            tevToWithdrawalTime.setText(String.format(getResources().getString(R.string.now_to_withdrawal_time), "两小时之内到账"));
        }

        // Allows confirming before any ad arrives; onAdReceive sets it back to false.
        isBack = true;
        // The callback is installed before the ad request so that the first timer tick already has
        // a receiver.
        initHandler();
        initAppAb();
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        para.gravity = Gravity.CENTER;
        // Adds loadView from the base class over the whole content area, centred.
        addContentView(loadView, para);
        setTopBar(topbar, R.color.colorWhiteA);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);

        normalDataList = new ArrayList<>();
        mRvWebNativeAd.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; ads are added only in onAdReceive.
        nativeAdAdapter = new ToWithdrawalNativeAdatper(this);
        mRvWebNativeAd.setAdapter(nativeAdAdapter);
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return null;
    }


    /**
     * 加载信息流广告
     */
    private void initAppAb() {
        adSuyiNativeAd = new ADSuyiNativeAd(this);
        // 信息流广告固定宽度（单位px）
        int widthPixel = getResources().getDisplayMetrics().widthPixels;
        // 广告动态高度
        ADSuyiAdSize adSize = new ADSuyiAdSize(widthPixel, 0);
        // 视频View的大小
        ADSuyiAdSize videoViewSize = new ADSuyiAdSize(widthPixel);
        // 设置信息流广告View宽高
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                .adSize(adSize)
                .nativeAdMediaViewSize(videoViewSize)
                .nativeAdPlayWithMute(true)   // 视频自动播放是否静音
                .build();
        adSuyiNativeAd.setLocalExtraParams(extraParams);

        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                logAdExpose((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                logAdClick((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                logAdClose((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // A null error is ignored. A failed load leaves the page open with isBack still
                // true, so the confirm button keeps working.
                if (adSuyiError != null) {
                    LogManager.i(TAG, "信息流广告****onAdFailed: " + adSuyiError.toString());
                }
            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo infos, ADSuyiError adSuyiError) {
                // Removes the ad whose rendering failed, then closes the page.
                LogManager.i(TAG, "信息流广告****onRenderFailed: " + adSuyiError.toString());
                if (nativeAdAdapter != null) {
                    nativeAdAdapter.removeData(infos);
                }
                finish();
            }


            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> infos) {
                // A null or empty batch finishes the page instead of showing an empty list.
                if (infos != null && infos.size() > 0) {
                    LogManager.i(TAG, "信息流广告****onAdReceive: " + infos.size());
                    // Old data is cleared from both the local list and the adapter, so a repeated
                    // receive replaces the ads instead of appending them.
                    normalDataList.clear();
                    nativeAdAdapter.clearData();
                    for (int i = 0; i < infos.size(); i++) {
                        ADSuyiNativeAdInfo adSuyiNativeAdInfo = infos.get(i);
                        normalDataList.add(new NativeAdSampleData(adSuyiNativeAdInfo));
                    }
                    nativeAdAdapter.addData(normalDataList);
                    // Starts a five-second lock. stopTimer runs before startTimer so that a second
                    // batch restarts the count instead of scheduling on a cancelled Timer.
                    remainingTime = 5;
                    isBack = false;
                    stopTimer();
                    startTimer();
                } else {
                    finish();
                }

            }

            private void logAdExpose(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdExpose: " + nativeAdInfo.hashCode());
            }

            private void logAdClick(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdClick: " + nativeAdInfo.hashCode());
            }

            private void logAdClose(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdClose: " + nativeAdInfo.hashCode());
                // A closed ad is also removed from the list.
                nativeAdAdapter.removeData(nativeAdInfo);
            }
        });

        loadData();
    }

    private void loadData() {
        // Results arrive through the listener set above, in onAdReceive or onAdFailed.
        adSuyiNativeAd.loadAd("YOUR_ADSUYI_NATIVE_AD_ID", 1);
    }

    /**
     * 倒计时
     */
    private void startTimer() {
        // Both null checks reuse existing objects, so this depends on stopTimer having cleared
        // them first; otherwise schedule would throw on an already scheduled task.
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's background thread, so it only posts message 300
                    // and leaves all view changes to the handler callback; Message.obtain takes a
                    // pooled message instead of allocating one.
                    android.os.Message message = Message.obtain();
                    message.what = 300;
                    HandlerMessage.getInstance().getMainHandler().sendMessage(message);
                }
            };
        }

        // The first tick comes after one second, then one every second. With remainingTime at 5,
        // the button reads (4s), (3s), (2s), (1s) and (0s) on ticks one to five, and the sixth
        // tick, about six seconds in, unlocks it.
        if (timer != null && timerTask != null) {// 参数：1000毫秒后执行，间隔1000毫秒执行
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Cancels and drops both objects so that a later startTimer builds fresh ones; it does nothing
     * when neither exists.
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


    private void initHandler() {
        // The callback is set on the shared HandlerMessage instance and reacts only to what 300,
        // the value the TimerTask posts.
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 300:
                        // At zero the lock ends: isBack turns true, the timer stops and the button
                        // gets the plain label and the yellow background.
                        if (remainingTime < 1) {
                            isBack = true;
                            stopTimer();
                            btn_to_withdrawal_success.setText("确定");
                            btn_to_withdrawal_success.setBackgroundResource(R.drawable.bg_corners_30_yellow_circle);
                        } else {
                            // The count is decremented before it is shown, so 5 is never
                            // displayed; the gray background marks the locked state.
                            --remainingTime;
                            btn_to_withdrawal_success.setText("确定" + "(" + remainingTime + "s" + ")");
                            btn_to_withdrawal_success.setBackgroundResource(R.drawable.bg_corners_30_gray_circle);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }


    @OnClick({R.id.layout_back, R.id.btn_to_withdrawal_success})
    public void onViewClicked(View view) {
        // Both views share one handler and are told apart by id.
        switch (view.getId()) {
            case R.id.layout_back:
                // Back always returns to MainActivity with the extra that selects MineFragment,
                // even while the countdown is running.
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("fromToWhichFragment", "MineFragment");
                startActivity(in);
                finish();
                break;

            case R.id.btn_to_withdrawal_success:
                // While the countdown runs, isBack is false and the tap is ignored.
                if (isBack) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("fromToWhichFragment", "MineFragment");
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and releases the shared handler instance when the screen is destroyed.
        stopTimer();
        HandlerMessage.unInit();
        super.onDestroy();
    }

    /**
     * Because super is not called, the system back key does nothing, so the page can only be left
     * through the back row or the confirm button.
     */
    @Override
    public void onBackPressed() {

    }
}
