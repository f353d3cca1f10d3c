/*
 * Drives a daily task page: it loads the user's task counters from the server, draws one card per
 * task with a count, a button and a proportional progress bar, and lets the user earn rewards by
 * watching reward-video ads. Every request is built the same way: fields go into the shared
 * bodyParams map, are turned into JSON, AES-encrypted and sent as a single "data" field through
 * the presenter, which calls back one of the Success or Error methods. Two ad objects run separate
 * flows. The mining flow goes startOilTwo (first run only), then the mining ad, then
 * singInJlTwo("mining"). The other tasks set hduType, play the second ad and then call
 * hduGetJlTwo(hduType). Both claim callbacks reload the counters, and that refresh reads hduType
 * and isShowOilPopup to decide which reward popup to show, after which showGetOilWindows clears
 * them.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.first_page.ui.MiningMachinesActivity;
import com.drasavan.kingbeans.first_page.ui.NewbieGuideActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.sing_in.bean.HDUGetJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.StartOilTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.presenter.SinginPresenterImpl;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginTwoView;
import com.drasavan.kingbeans.mine.module.vip.ui.OpenVIPActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviy;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 *
 * 签到UI
 */

public class SinginTwoActivity extends BaseMvpActivity<IBaseView, SinginPresenterImpl> implements ISinginTwoView {
    private static final String TAG = "SinginTwoActivity";
    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so none of them may be
     * touched before setContentView and bind have run.
     */
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_end)
    TextView mTevEnd;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_sing_in_hdu_num)
    TextView tev_sing_in_hdu_num;
    @BindView(R.id.imv_go_vip)
    ImageView mImvGoVip;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_refining_machines)
    TextView mTevRefiningMachines;
    @BindView(R.id.tev_sing_in_go_lx)
    TextView mTevSingInGoLx;
    @BindView(R.id.tev_dhed_rw_go_btn)
    TextView mTevDhedRwGoBtn;
    @BindView(R.id.layout_dhed_rw)
    RelativeLayout mLayoutDhedRw;
    @BindView(R.id.tev_dhzg_rw_go_btn)
    TextView mTevDhzgRwGoBtn;
    @BindView(R.id.layout_dhzg_rw)
    RelativeLayout mLayoutDhzgRw;
    @BindView(R.id.tev_dhzg_rw_num)
    TextView mTevDhzgRwNum;
    @BindView(R.id.tev_dhzg_rw_str)
    TextView mTevDhzgRwStr;
    @BindView(R.id.tev_hdu_rw_go_btn)
    TextView mTevHduRwGoBtn;
    @BindView(R.id.layout_hdu_rw)
    RelativeLayout mLayoutHduRw;
    @BindView(R.id.tev_hdu_rw_num)
    TextView mTevHduRwNum;
    @BindView(R.id.tev_hdu_rw_str)
    TextView mTevHduRwStr;
    @BindView(R.id.tev_zp_rw_go_btn)
    TextView mTevZpRwGoBtn;
    @BindView(R.id.layout_zp_rw)
    RelativeLayout mLayoutZpRw;
    @BindView(R.id.imv_oil_rw_progress_two)
    ImageView mImvOilRwProgressTwo;
    @BindView(R.id.layout_oil_rw_progress)
    LinearLayout mLayoutOilRwProgress;
    @BindView(R.id.tev_zp_rw_num)
    TextView mTevZpRwNum;
    @BindView(R.id.tev_zp_rw_str)
    TextView mTevZpRwStr;
    @BindView(R.id.img_zp_rw_progress_two)
    ImageView mImgZpRwProgressTwo;
    @BindView(R.id.layout_zp_rw_progress)
    LinearLayout mLayoutZpRwProgress;
    @BindView(R.id.layout_dhed_rw_progress)
    LinearLayout mLayoutDhedRwProgress;
    @BindView(R.id.img_dhed_rw_progress_two)
    ImageView mImgDhedRwProgressTwo;
    @BindView(R.id.layout_dhzg_rw_progress)
    LinearLayout mLayoutDhzgRwProgress;
    @BindView(R.id.img_dhzg_rw_progress_two)
    ImageView mImgDhzgRwProgressTwo;
    @BindView(R.id.view_dhed_rw_progress_one)
    View mViewDhedRwProgressOne;
    @BindView(R.id.layout_hdu_rw_progress)
    LinearLayout mLayoutHduRwProgress;
    @BindView(R.id.view_dhzg_rw_progress_one)
    View mViewDhzgRwProgressOne;
    @BindView(R.id.view_hdu_rw_progress_one)
    View mViewHduRwProgressOne;
    @BindView(R.id.img_hdu_rw_progress_two)
    ImageView mImgHduRwProgressTwo;
    @BindView(R.id.view_zp_rw_progress_one)
    View mViewZpRwProgressOne;
    @BindView(R.id.tev_dhed_rw_num)
    TextView mTevDhedRwNum;
    @BindView(R.id.tev_dhed_rw_str)
    TextView mTevDhedRwStr;
    @BindView(R.id.tev_oil_rw_str)
    TextView mTevOilRwStr;
    @BindView(R.id.tev_oil_rw_num)
    TextView mTevOilRwNum;
    @BindView(R.id.tev_oil_rw_go_btn)
    TextView mTevOilRwGoBtn;
    @BindView(R.id.nsv_main)
    AnimationNestedScrollView mNsvMain;
    @BindView(R.id.tev_about_oil)
    TextView mTevAboutOil;
    @BindView(R.id.imv_oil_rw_progress_one)
    View mImvOilRwProgressOne;
    @BindView(R.id.layout_oil_rw)
    RelativeLayout mLayoutOilRw;
    @BindView(R.id.tev_bu_sing_in)
    TextView mTevBuSingIn;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.layout_pintuan_rw)
    RelativeLayout layout_pintuan_rw;//拼团RelativeLayout
    @BindView(R.id.layout_pintuan_rw_progress)
    LinearLayout layout_pintuan_rw_progress;//拼团View
    @BindView(R.id.tev_pintuan_rw_num)
    TextView tev_pintuan_rw_num;//拼团（1/1）TextView
    @BindView(R.id.tev_pintuan_rw_go_btn)
    TextView tev_pintuan_rw_go_btn;//拼团去邀请TextView
    @BindView(R.id.tev_all_tuiguang_people_num)
    TextView mTevAllTuiguangPeopleNum;//累计推广视频人数（人）TextView
    @BindView(R.id.tev_today_tuiguang_people_num)
    TextView mTevTodayTuiguangPeopleNum;//今日推广视频人数（人）TextView
    @BindView(R.id.tev_all_hdbc_num)
    TextView mTevAllHdbcNum;//累计获得看视频HDBC（个）TextView
    @BindView(R.id.tev_all_bc_num)
    TextView mTevAllBcNum;//累计获得BC（个）TextView
    @BindView(R.id.tev_sing_in_zp_mf_btn)
    TextView mTevSingInZpMfBtn;//转盘抽奖免费TextView
    @BindView(R.id.layout_loading)
    View layout_loading;//加载页面View
    @BindView(R.id.progressLoading)
    CircularProgressButton progressLoading;//加载进度CircularProgressButton;
    /**
     * Pending reward type for the general video ad. The task buttons set "0", "1" or "2",
     * onVideoComplete sends it to hduGetJlTwo, and getSingInDataTwoSuccess picks a popup text from
     * it. An empty string means no claim is pending, and onResume and showGetOilWindows reset it
     * to empty.
     */
    private String hduType;//看完激励视频后领取奖励的类型
    /**
     * Set to true only by the mining ad's onVideoComplete, and reset by onResume and
     * showGetOilWindows. While it is true, the next counter refresh shows the mining popup if it
     * built a message.
     */
    private boolean isShowOilPopup;//为true时显示HP
    /**
     * Recomputed on each refresh that returns signWork. It is false only when the mining count
     * equals its max, and it also decides whether the group-buy card counts as done.
     */
    private boolean isStartOil;//是否能开启挖矿
    /**
     * True when the server reports zero mining runs. The mining button then calls startOilTwo to
     * open the run before the ad, instead of going straight to the ad.
     */
    private boolean isFirstStartOil;//是否是第一次开启
    private boolean isDhedRwGo;//是否能答题
    private boolean isDhzgRwGo;//是否能兑换
    private boolean isHduRwGo;//是否能获得HDU
    private boolean isZpRwGo;//是否能抽奖
    /**
     * True only when today's wheel-draw count is zero. It gates the free wheel button, which
     * otherwise does nothing when tapped.
     */
    private boolean isSingInZpMf;//是否能签到中的转盘抽奖免费
    /**
     * Message view inside the reward popup. It is assigned in the popup's initEvent, and
     * showGetOilWindows does nothing while it is still null.
     */
    private TextView tev_name_receive_awardss;
    public CommonPopupWindow getOilWindow;
    /**
     * Ad used only for mining. Its completion claims the "mining" reward, while rewardVodAd's
     * completion claims whatever hduType holds, so the two flows never share a listener.
     */
    private ADSuyiRewardVodAd rewardOilVodAd;//  激励视频
    private ADSuyiRewardVodAd rewardVodAd;//  激励视频

    /**
     * Builds the screen in a fixed order: the layout first, then view binding, then view styling,
     * then initData. initData creates the presenter, and it must exist before onResume's first
     * request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singin_two);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Clears the pending reward type and the popup flag, which getSingInDataTwoSuccess reads to
     * choose a popup, and then reloads all task counters each time the page returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hduType = "";
        isShowOilPopup = false;
        getSingInDataTwo();
    }

    /**
     * Starts every gate as open so buttons work before the first response arrives. It then creates
     * both ad objects and the popup, and assigns the presenter last; onResume, which runs after
     * onCreate, is the first caller that needs it.
     */
    @Override
    protected void initData() {
        isStartOil = true;
        isFirstStartOil = true;
        isDhedRwGo = true;
        isDhzgRwGo = true;
        isHduRwGo = true;
        isZpRwGo = true;
        isSingInZpMf = true;
        initVideoAb();
        initOilVideoAb();
        initPopupWindow();
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status-bar height so the content starts below the status
        // bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(SinginTwoActivity.this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        // View.OnScrollChangeListener exists only from API 23. On older devices the top bar keeps
        // its transparent colour whatever the scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNsvMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any downward scroll makes the bar opaque yellow, and only a return to the
                    // very top (scrollY 0) makes it transparent again.
                    if (scrollY > 0) {
                        mLayoutTopBar.setBackgroundColor(getResources().getColor(R.color.colorYellowB));
                    } else {
                        mLayoutTopBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
                    }
                }
            });
        }
        progressLoading.setIndeterminateProgressMode(true); // turn on indeterminate progress
    }


    /**
     * Sets a view's width in pixels. It reapplies the layout params only when the width really
     * changes, which avoids a needless relayout. The view must already have layout params, meaning
     * it is attached to a parent.
     */
    public static void setViewLayoutParams(View view, int distance) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != distance) {
            layoutParams.width = distance;
            view.setLayoutParams(layoutParams);
        }
    }

    // 加载挖矿激励视频广告
    private void initOilVideoAb() {
        rewardOilVodAd = new ADSuyiRewardVodAd(this);
        rewardOilVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                // The SDK hands over the base info type, and each handler casts it to the
                // reward-video type.
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adInfo) {
                //广告准备就绪回调,广告数据拉取成功，素材下载成功，可以开始展示
                Log.d(TAG, "激励视频****onAdReceive----->");
                // The ad is shown as soon as it is ready, so the loading overlay started by
                // startOilVideoAd is hidden first.
                hintLoading();
                ADSuyiAdUtil.showRewardVodAdConvenient(SinginTwoActivity.this, adInfo);

            }

            // Only logs. The reward claim is tied to onVideoComplete, so a reward event alone
            // grants nothing.
            @Override
            public void onReward(ADSuyiRewardVodAdInfo info) {
                //广告奖励回调
                Log.d(TAG, "激励视频****onReward----->");

            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo info) {
                //广告素材缓存成功回调
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo info) {
                // Sets the popup flag before the claim request. The claim's success triggers a
                // counter refresh, and that refresh needs the flag to show the mining popup.
                Log.d(TAG, "激励视频****onVideoComplete----->");
                //广告播放完成回调
                isShowOilPopup = true;
                singInJlTwo("mining");//领取激励
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error) {
                //广告播放失败回调
                Log.d(TAG, "激励视频****onVideoError----->");
                // Hides the overlay so the page is usable again after a playback error, and shows
                // a fixed message in place of the SDK's error.
                hintLoading();
                showToast("每部手机视频广告分配量为40个，请勿使用分身！");
            }

            // Load failure only hides the overlay and logs the error when one is given. The user
            // sees no message.
            @Override
            public void onAdFailed(ADSuyiError error) {
                //广告加载失败回调
                hintLoading();
                if (error != null) {
                    Log.d(TAG, "激励视频****onAdFailed----->" + error.toString());
                }

            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                //广告展示成功回调
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdExpose----->");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                //广告点击回调
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdClick----->");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                //广告关闭回调
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdClose----->");
            }
        });
    }

    //  加载挖矿视频广告请求
    private void startOilVideoAd() {
        // Shows the overlay before loading, and the listener hides it on receive, on playback
        // error or on load failure. If none of these callbacks arrives, the overlay stays up.
        showtLoading();
        rewardOilVodAd.loadAd(mineApplication.getADUrl());
    }

    // 加载激励视频广告
    private void initVideoAb() {
        // Same listener shape as the mining ad, but completion claims the task reward named by
        // hduType instead of the mining reward.
        rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {

            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adInfo) {
                //广告准备就绪回调,广告数据拉取成功，素材下载成功，可以开始展示
                Log.d(TAG, "激励视频****onAdReceive----->");
                hintLoading();
                ADSuyiAdUtil.showRewardVodAdConvenient(SinginTwoActivity.this, adInfo);

            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo info) {
                //广告奖励回调
                Log.d(TAG, "激励视频****onReward----->");

            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo info) {
                //广告素材缓存成功回调
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo info) {
                // An empty hduType means no task button started this ad, for example after
                // onResume cleared it, so nothing is claimed.
                Log.d(TAG, "激励视频****onVideoComplete----->");
                //广告播放完成回调
                if (!TextUtils.isEmpty(hduType)) {
                    hduGetJlTwo(hduType);//领取激励
                }
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error) {
                //广告播放失败回调
                Log.d(TAG, "激励视频****onVideoError----->");
                hintLoading();
                showToast("每部手机视频广告分配量为40个，请勿使用分身！");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                //广告加载失败回调
                hintLoading();
                if (error != null) {
                    Log.d(TAG, "激励视频****onAdFailed----->" + error.toString());
                }

            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                //广告展示成功回调
                handleAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdExpose----->");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                //广告点击回调
                handleAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdClick----->");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                //广告关闭回调
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adInfo) {
                Log.d(TAG, "激励视频****onAdClose----->");
            }
        });
    }

    //加在激励视频广告请求
    private void videoAddviertisement() {
        // Reuses the same overlay and ad-source id as the mining ad. Only the ad object differs,
        // which decides the listener that handles completion.
        showtLoading();
        rewardVodAd.loadAd(mineApplication.getADUrl());
    }

    //获取挖矿窗口
    private void initPopupWindow() {
        // Builds one full-screen popup for every reward message, and showGetOilWindows fills in
        // its text later.
        getOilWindow = new CommonPopupWindow(SinginTwoActivity.this, R.layout.popup_window_get_oil, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                // Keeps the message view in a field so showGetOilWindows can set its text without
                // searching the popup again.
                tev_name_receive_awardss = (TextView) contentView.findViewById(R.id.tev_name_receive_awardss);
                LinearLayout layout_get_prize = (LinearLayout) contentView.findViewById(R.id.layout_get_prize);//  领取奖励
                ImageView layout_dismiss = (ImageView) contentView.findViewById(R.id.layout_dismiss);//  关闭窗口
                // Both the claim button and the close icon only dismiss the popup. The reward has
                // already been claimed before the popup appears.
                layout_get_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
                layout_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Every dismissal, whatever its cause, restores full window opacity and removes
                // the dim flag that showGetOilWindows added.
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
     * Shows a reward message in the popup and clears both pending markers, so the same reward is
     * not shown twice on later refreshes. The markers are cleared even if the popup is already
     * showing; only the display and dimming are skipped then.
     */
    private void showGetOilWindows(String name) {
        if (null != getOilWindow && null != tev_name_receive_awardss) {
            tev_name_receive_awardss.setText(name);
            hduType = "";
            isShowOilPopup = false;
            //窗口外部点击不消失
            PopupWindow window = getOilWindow.getPopupWindow();
            if (!window.isShowing()) {
                window.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // With outside touch and focus both off, the popup closes only through its own two
                // views.
                window.setOutsideTouchable(false);
                window.setFocusable(false);
                window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity to half opacity, which stays until the popup's dismiss
                // listener sets alpha back to 1.
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    protected SinginPresenterImpl initPresenter() {
        return new SinginPresenterImpl(this, this);
    }

    //签到页面数据请求
    private void getSingInDataTwo() {
        //重置各任务的显示状态
        layout_pintuan_rw_progress.setVisibility(View.GONE);//拼团View
        layout_pintuan_rw.setBackgroundResource(R.drawable.bg_corners_5_white);
        tev_pintuan_rw_go_btn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
        tev_pintuan_rw_go_btn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);


        mLayoutDhedRwProgress.setVisibility(View.GONE);
        mLayoutDhedRw.setBackgroundResource(R.drawable.bg_corners_5_white);
        mTevDhedRwGoBtn.setText("做任务");
        mTevDhedRwGoBtn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);

        mLayoutDhzgRwProgress.setVisibility(View.GONE);
        mLayoutDhzgRw.setBackgroundResource(R.drawable.bg_corners_5_white);
        mTevDhzgRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
        mTevDhzgRwGoBtn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);

        mLayoutHduRwProgress.setVisibility(View.GONE);
        mLayoutHduRw.setBackgroundResource(R.drawable.bg_corners_5_white);
        mTevHduRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
        mTevHduRwGoBtn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);

        //HP
        mLayoutOilRwProgress.setVisibility(View.GONE);
        mLayoutOilRw.setBackgroundResource(R.drawable.bg_corners_5_white);
        mTevOilRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
        mTevOilRwGoBtn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);

        //转盘抽奖
        mLayoutZpRwProgress.setVisibility(View.GONE);
        mLayoutZpRw.setBackgroundResource(R.drawable.bg_corners_5_white);
        mTevZpRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
        mTevZpRwGoBtn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);
        //签到中的转盘抽奖免费
        mTevSingInZpMfBtn.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);

        // Without a network the page keeps the reset look and shows a toast. No request is sent,
        // so no callback follows.
        if (Okhttp3Manager.isNetworkAvailable(SinginTwoActivity.this)) {//判断当前网络可用性
            // url and bodyParams are shared fields that every request method here overwrites. Each
            // request must be built completely before the next one starts.
            url = "http://server.example:2202/hdUser/v2/getIndexById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // The plain fields are replaced by one encrypted "data" entry. If encryption throws,
            // the stack trace is printed and no request is sent.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getSingInDataTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //HP开启请求
    private void startOilTwo() {
        if (Okhttp3Manager.isNetworkAvailable(SinginTwoActivity.this)) {//判断当前网络可用性
            // Sends the stored city and coordinates. When the city is empty, both values are sent
            // as empty strings even if coordinates are stored.
            String city = mineApplication.getAddress();
            String lonLat = mineApplication.getLongLat();
            url = "http://server.example:2202/hdOil/v2/refinerRun";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            if (TextUtils.isEmpty(city)) {
                bodyParams.put("city", "");
                bodyParams.put("longLat", "");
            } else {
                bodyParams.put("city", city);
                bodyParams.put("longLat", lonLat);
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                // On success startOilTwoSuccess starts the mining ad, so this request only opens
                // the first run; the reward is claimed after the video.
                presenter.startOilTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //领取任务激励请求
    private void hduGetJlTwo(String type) {
        if (Okhttp3Manager.isNetworkAvailable(SinginTwoActivity.this)) {//判断当前网络可用性
            url = "http://server.example:2202/hdUsufruct/receive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", type);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.hduGetJlTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //领取签到激励请求
    private void singInJlTwo(String signType) {
        if (Okhttp3Manager.isNetworkAvailable(SinginTwoActivity.this)) {//判断当前网络可用性
            url = "http://server.example:2202/hdUser/signViewReceive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", signType);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.singInJlTwo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getSingInDataTwoSuccess(SingInDataTwoBean singInDataTwoBean) {
        if (!SinginTwoActivity.this.isFinishing()) {
            if (null != singInDataTwoBean && null != singInDataTwoBean.getData() && null != singInDataTwoBean.getData().getConfig()) {
                SingInDataTwoBean.DataBean.ConfigBean config = singInDataTwoBean.getData().getConfig();
                if (null != singInDataTwoBean.getData().getHduWork()) {
                    // Holds the popup text for the exchange task. The switch below uses it for
                    // type "0", and it stays empty when that task's count is zero, so no popup
                    // appears then.
                    String str = "";
                    SingInDataTwoBean.DataBean.HduWorkBean hduWork = singInDataTwoBean.getData().getHduWork();
                    //今日剩余答题次数
                    tev_sing_in_hdu_num.setText("" + hduWork.getRestNum());

                    mTevDhedRwNum.setText("(" + hduWork.getVideoNum() + "/" + config.getHduMax() + ")");
                    mTevDhzgRwNum.setText("(" + hduWork.getTaskToday() + "/" + config.getHduqulMax() + ")");
                    mTevHduRwNum.setText("(" + hduWork.getTaskNum() + "/" + config.getHduHelpMax() + ")");

                    isDhedRwGo = true;//能答题
                    // Each card follows one rule. A count of zero keeps the white card, a count
                    // equal to the max greys out the button and closes the gate, and any other
                    // count, including one above the max, shows a progress bar.
                    if (hduWork.getVideoNum() == 0) {
                        //videoNum等于0，背景颜色WHITE（FFFFFF)
                        mLayoutDhedRw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    } else if (hduWork.getVideoNum() == config.getHduMax()) {
                        isDhedRwGo = false;//不能答题
                        mTevDhedRwGoBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                        mTevDhedRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                        mLayoutDhedRw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);
                    } else {
                        mLayoutDhedRwProgress.setVisibility(View.VISIBLE);
                        // The width is read in post() because the card may not be measured yet
                        // when the response arrives. With a card width of 300, a max of 7 and a
                        // count of 3, the unit is 300/7 = 42 after integer truncation, so the bar
                        // is 126 pixels wide.
                        mLayoutDhedRw.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = mLayoutDhedRw.getMeasuredWidth();
                                int uWidth = width / config.getHduMax();
                                int newWidth = uWidth * hduWork.getVideoNum();
                                setViewLayoutParams(mLayoutDhedRwProgress, newWidth);
                            }
                        });
                    }

                    isDhzgRwGo = true;//能兑换
                    if (hduWork.getTaskToday() == 0) {
                        mLayoutDhzgRw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    } else if (hduWork.getTaskToday() == config.getHduqulMax()) {
                        str = "恭喜您任务完成\n可兑换资格任务";
                        isDhzgRwGo = false;//不能兑换
                        mTevDhzgRwGoBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                        mTevDhzgRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                        mLayoutDhzgRw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);

                    } else {
                        str = "恭喜您任务已完成(" + hduWork.getTaskToday() + "/" + config.getHduqulMax() + ")";
                        mLayoutDhzgRwProgress.setVisibility(View.VISIBLE);
                        mLayoutDhzgRw.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = mLayoutDhzgRw.getMeasuredWidth();
                                int uWidth = width / config.getHduqulMax();
                                int newWidth = uWidth * hduWork.getTaskToday();
                                setViewLayoutParams(mLayoutDhzgRwProgress, newWidth);
                            }
                        });
                    }

                    isHduRwGo = true;//能获得HDU
                    if (hduWork.getTaskNum() == 0) {
                        mLayoutHduRw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    } else if (hduWork.getTaskNum() == config.getHduHelpMax()) {
                        isHduRwGo = false;//不能获得HDU
                        mTevHduRwGoBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                        mTevHduRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                        mLayoutHduRw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);

                    } else {
                        mLayoutHduRwProgress.setVisibility(View.VISIBLE);
                        mLayoutHduRw.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = mLayoutHduRw.getMeasuredWidth();
                                int uWidth = width / config.getHduHelpMax();
                                int newWidth = uWidth * hduWork.getTaskNum();
                                setViewLayoutParams(mLayoutHduRwProgress, newWidth);
                            }
                        });
                    }

                    //按领取的奖励类型显示弹窗
                    if (!TextUtils.isEmpty(hduType)) {
                        switch (hduType) {
                            case "0":
                                if (!TextUtils.isEmpty(str)) {
                                    showGetOilWindows(str);
                                }
                                break;
                            case "1":
                                String hduStr = "恭喜您今日HDU收益收取增加10%";
                                if (!TextUtils.isEmpty(hduStr)) {
                                    showGetOilWindows(hduStr);
                                }
                                break;
                            case "2":
                                String luckDrawStr = "恭喜您！\n已兑换额度0.01";
                                if (!TextUtils.isEmpty(luckDrawStr)) {
                                    showGetOilWindows(luckDrawStr);
                                }
                                break;
                        }
                    }

                } else {
                    // Without hduWork the three counts show 0 against their max, and the three
                    // gates keep whatever value they had before.
                    tev_sing_in_hdu_num.setText("0");//今日剩余答题次数

                    mTevDhedRwNum.setText("(0/" + config.getHduMax() + ")");
                    mTevDhzgRwNum.setText("(0/" + config.getHduqulMax() + ")");
                    mTevHduRwNum.setText("(0/" + config.getHduHelpMax() + ")");
                }
                //HP
                if(null != singInDataTwoBean.getData().getSignWork()){
                    SingInDataTwoBean.DataBean.SignWorkBean signWork = singInDataTwoBean.getData().getSignWork();
                    // Mining popup text. It is empty when the mining count is zero, so the check
                    // at the end of this block shows no popup in that case.
                    String str = "";
                    mTevOilRwNum.setText("(" + signWork.getMining() + "/" + config.getMiningMax() + ")");
                    mTevZpRwNum.setText("(" + signWork.getLuckDraw() + "/" + config.getLuckDrawMax() + ")");

                    // Recomputed on every refresh. Only a zero mining count sends the next tap
                    // through startOilTwo.
                    isFirstStartOil = false;
                    isStartOil = true;//能开启挖矿
                    if (signWork.getMining() == 0) {
                        isFirstStartOil = true;//第一次开启挖矿
                        mLayoutOilRw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    } else if (signWork.getMining() == config.getMiningMax()) {
                        str = "恭喜您完成签到任务\n获得" + signWork.getMiningOil() + "HD";
                        isStartOil = false;//不能开启挖矿
                        mTevOilRwGoBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                        mTevOilRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                        mLayoutOilRw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);
                    } else {
                        str = "恭喜你任务已完成(" + signWork.getMining() + "/" + config.getMiningMax() + ")";
                        mLayoutOilRwProgress.setVisibility(View.VISIBLE);
                        mLayoutOilRw.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = mLayoutOilRw.getMeasuredWidth();
                                int uWidth = width / config.getMiningMax();
                                int newWidth = uWidth * signWork.getMining();
                                setViewLayoutParams(mLayoutOilRwProgress, newWidth);
                            }
                        });
                    }

                    //转盘抽奖
                    isZpRwGo = true;//能抽奖
                    // The free wheel button is closed and greyed by default, and only a zero draw
                    // count opens it again.
                    isSingInZpMf = false;//不能转盘抽奖免费
                    mTevSingInZpMfBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                    if (signWork.getLuckDraw() == 0) {
                        isSingInZpMf = true;//能转盘抽奖免费
                        mTevSingInZpMfBtn.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);
                        mLayoutZpRw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    } else if (signWork.getLuckDraw() == config.getLuckDrawMax()) {
                        isZpRwGo = false;//不能抽奖
                        mTevZpRwGoBtn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                        mTevZpRwGoBtn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                        mLayoutZpRw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);
                    } else {
                        mLayoutZpRwProgress.setVisibility(View.VISIBLE);
                        mLayoutZpRw.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = mLayoutZpRw.getMeasuredWidth();
                                int uWidth = width / config.getLuckDrawMax();
                                int newWidth = uWidth * signWork.getLuckDraw();
                                setViewLayoutParams(mLayoutZpRwProgress, newWidth);
                            }
                        });
                    }

                    //邀请好友
                    mTevAllTuiguangPeopleNum.setText(signWork.getInviteTotle() + "人");//累计推广视频人数（人）
                    mTevTodayTuiguangPeopleNum.setText(signWork.getInviteToday() + "人");//今日推广视频人数（人）

                    // Both earnings figures multiply a count by the same config rate through
                    // Arith.mul. For example, 5 invites at a rate of 0.2 give 1.0, shown as
                    // "1.0个".
                    mTevAllHdbcNum.setText(Arith.mul(signWork.getInviteTotle(), config.getInviteHdbcRate()) + "个");//累计获得看视频HDBC（个）
                    mTevAllBcNum.setText(Arith.mul(signWork.getInviteToday(), config.getInviteHdbcRate()) + "个");//累计获得BC（个）

                    // Shows the mining popup only after a completed mining ad has set
                    // isShowOilPopup. An ordinary refresh sets the counts without a popup.
                    if (isShowOilPopup && !TextUtils.isEmpty(str)) {
                        showGetOilWindows(str);
                    }
                } else {
                    // Without signWork the two counts show 0 against their max, and isStartOil,
                    // isFirstStartOil and the wheel gates keep their earlier values.
                    mTevOilRwNum.setText("(0/" + config.getMiningMax() + ")");
                    mTevZpRwNum.setText("(0/" + config.getLuckDrawMax() + ")");
                }
                //拼团
                if(isHduRwGo || isStartOil){//能获得HDU  //能开启挖矿
                    tev_pintuan_rw_num.setText("(0/1)");
                    layout_pintuan_rw.setBackgroundResource(R.drawable.bg_corners_5_white);
                    tev_pintuan_rw_go_btn.setText(getResources().getString(R.string.sing_in_rw_btn_str));
                    tev_pintuan_rw_go_btn.setBackgroundResource(R.drawable.bg_corners_sing_in_go);
                }else{
                    tev_pintuan_rw_num.setText("(1/1)");
                    layout_pintuan_rw.setBackgroundResource(R.drawable.bg_corners_5_fcbd99);
                    tev_pintuan_rw_go_btn.setText(getResources().getString(R.string.sing_in_rw_btn_over_str));
                    tev_pintuan_rw_go_btn.setBackgroundResource(R.drawable.bg_corners_20_gray_c);
                }
            }
        }
    }

    /**
     * Handles a failed counter load. "-1" opens the logout dialog, and any other text is shown as
     * a toast.
     */
    @Override
    public void getSingInDataTwoError(String msg) {
        if (!SinginTwoActivity.this.isFinishing()) {
            if ("-1".equals(msg)) {//token失效，重新登录
                if (!SinginTwoActivity.this.isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(SinginTwoActivity.this);
                }
            } else {
                showToast(msg);
            }
        }
    }


    /**
     * The response body is not read; a successful start of the first mining run goes straight to
     * the mining ad.
     */
    @Override
    public void startOilTwoSuccess(StartOilTwoBean startOilTwoBean) {
        if (!SinginTwoActivity.this.isFinishing()) {
            startOilVideoAd();//  加载激励视频广告
        }

    }

    @Override
    public void startOilTwoError(String msg) {
        if (!SinginTwoActivity.this.isFinishing()) {
            if ("-1".equals(msg)) {//token失效，重新登录
                if (!SinginTwoActivity.this.isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(SinginTwoActivity.this);
                }
            } else {
                showToast(msg);
            }
        }

    }

    /**
     * Refreshes the counters instead of applying the response. The refresh then shows the popup
     * for the type still held in hduType.
     */
    @Override
    public void hduGetJlTwoSuccess(HDUGetJlTwoBean hduGetJlTwoBean) {
        if (!SinginTwoActivity.this.isFinishing()) {
            getSingInDataTwo();
        }
    }

    @Override
    public void hduGetJlTwoError(String msg) {
        if (!SinginTwoActivity.this.isFinishing()) {
            if ("-1".equals(msg)) {//token失效，重新登录
                if (!SinginTwoActivity.this.isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(SinginTwoActivity.this);
                }
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * Refreshes the counters. Because isShowOilPopup is still true, the refresh shows the mining
     * popup.
     */
    @Override
    public void singInJlTwoSuccess(SingInJlTwoBean singInJlTwoBean) {
        if (!SinginTwoActivity.this.isFinishing()) {
            getSingInDataTwo();

        }
    }

    @Override
    public void singInJlTwoError(String msg) {
        if (!SinginTwoActivity.this.isFinishing()) {
            if ("-1".equals(msg)) {//token失效，重新登录
                if (!SinginTwoActivity.this.isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(SinginTwoActivity.this);
                }
            } else {
                showToast(msg);
            }
        }
    }


    /**
     * Left empty; the loading overlay for ads is driven by showtLoading and hintLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // 显示加载框
    private void showtLoading() {
        if (layout_loading.getVisibility() == View.GONE) {
            progressLoading.setProgress(30);
            layout_loading.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏加载框
    private void hintLoading() {
        if (layout_loading.getVisibility() == View.VISIBLE) {
            progressLoading.setProgress(0);
            layout_loading.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.layout_back, R.id.tev_end, R.id.imv_go_vip, R.id.tev_refining_machines, R.id.tev_bu_sing_in, R.id.tev_about_oil
            , R.id.tev_pintuan_rw_go_btn, R.id.tev_oil_rw_go_btn, R.id.tev_dhed_rw_go_btn, R.id.tev_dhzg_rw_go_btn, R.id.tev_hdu_rw_go_btn, R.id.tev_zp_rw_go_btn, R.id.tev_sing_in_zp_mf_btn, R.id.tev_sing_in_go_lx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                this.finish();
                break;

            case R.id.tev_end://新手引导
                startActivity(NewbieGuideActivity.class);
                break;

            case R.id.imv_go_vip://开通VIP
                startActivity(OpenVIPActivity.class);
                break;

            case R.id.tev_refining_machines://精炼机
                startActivity(MiningMachinesActivity.class);
                break;

            case R.id.tev_bu_sing_in://补签
                startActivity(SinginMessageActivity.class);
                break;

            case R.id.tev_about_oil://关于HP
                Intent intent = new Intent(SinginTwoActivity.this, LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.example:2302/hd/abouthd/abouthd.html");
                startActivity(intent);
                break;

            // Uses the same rule as the card drawing: the flow opens while either the HDU task or
            // mining still has runs left.
            case R.id.tev_pintuan_rw_go_btn://拼团
                if(isHduRwGo || isStartOil){//全部次数未完成
                    startActivity(PinTuanActiviy.class);
                }else{//全部次数已用完
                    showToast("次数已达到上限！");
                }
                break;

            case R.id.tev_oil_rw_go_btn://挖矿
                // The first run of the day must first be opened on the server through startOilTwo,
                // whose success then plays the ad. Later runs play the ad directly.
                if (isFirstStartOil) {//获取挖矿任务
                    startOilTwo();//  开始第一次挖矿
                } else {
                    if (isStartOil) {
                        startOilVideoAd();//  加载激励视频广告
                    } else {
                        showToast("次数已达到上限！");
                    }
                }
                break;

            case R.id.tev_dhed_rw_go_btn://答题
                if (isDhedRwGo) {
                    // Each video task stores its own reward type before the ad loads: "2" for
                    // answering, "0" for the exchange task and "1" for the HDU task. The general
                    // ad's completion reads this type to claim the matching reward.
                    hduType = "2";
                    videoAddviertisement();
                } else {
                    showToast("次数已达到上限！");
                }
                break;

            case R.id.tev_dhzg_rw_go_btn://兑换资格
                if (isDhzgRwGo) {
                    hduType = "0";
                    videoAddviertisement();
                } else {
                    showToast("次数已达到上限！");
                }
                break;

            case R.id.tev_hdu_rw_go_btn://HDU维护在线
                if (isHduRwGo) {
                    hduType = "1";
                    videoAddviertisement();
                } else {
                    showToast("次数已达到上限！");
                }
                break;

            case R.id.tev_zp_rw_go_btn://转盘抽奖
                // A closed wheel gate ignores the tap without any toast, unlike the other task
                // buttons.
                if (isZpRwGo) {
                    startActivity(SinginAdvertisingActivity.class);
                }
                break;

            case R.id.tev_sing_in_zp_mf_btn://转盘抽奖免费
                if (isSingInZpMf) {
                    startActivity(SinginAdvertisingActivity.class);
                }
                break;

            case R.id.tev_sing_in_go_lx://邀请好友
                startActivity(InviteFriendsActivity.class);
                break;

            default:
                break;
        }
    }
}
