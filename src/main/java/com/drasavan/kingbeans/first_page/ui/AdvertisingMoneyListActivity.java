/*
 * Shows the watch-video-to-earn task list and drives the reward flow for each task. The list is
 * fetched through the presenter with an AES-encrypted body and comes back in
 * getVideoAdvertisingListSuccess, which fills both the local list and the adapter. A click on an
 * item either opens another screen or loads a reward video ad. When a video completes, a reward
 * request goes to the server, and the prize popup opens only once the ad has closed and the server
 * has answered, in either order, coordinated through isOver, isAdClosed and toastStr. Each
 * successful reward reloads the list.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd;
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.ADSuyiNativeAdPopupActivity;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.first_page.adapter.VideoAdvertisingListAdapter;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IAdvertisingMoneyListView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 看视频赚钱
 */

public class AdvertisingMoneyListActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl> implements IAdvertisingMoneyListView {

    /**
     * Log tag used by every LogManager call in this activity.
     */
    private static final String TAG = "AdvertisingMoneyListActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.rv_advertising_list)
    RecyclerView mRvAdvertisingList;
    /**
     * Mirror of the adapter's data; item clicks index into it by adapter position, so it must be
     * cleared and filled together with the adapter, as getVideoAdvertisingListSuccess does.
     */
    private List<VideoAdvertisingListBean.DataBean> videoAdvertisingList;
    private VideoAdvertisingListAdapter mVideoAdvertisingListAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.tev_rule)
    TextView tev_rule;

    /**
     * Reward text of the last clicked item; the prize popup shows this text rather than the
     * server's message.
     */
    private String advertisingStr;
    /**
     * Server answer to the last reward request; null means no answer yet for the current video,
     * which showRewardWindowIfReady treats as not ready.
     */
    private String toastStr;

    /**
     * Prize popup built once in initPopupWindow and reused for every reward.
     */
    public CommonPopupWindow getOilWindow;
    private TextView tev_name_receive_awardss;
    /**
     * Type of the last clicked item as a string, sent as the type field of the reward request and
     * passed to the native ad screen.
     */
    private String selectType;
    /**
     * Count of reward-video retries after playback errors; capped at 3, reset to 0 in initData and
     * whenever an ad is received.
     */
    private int initAdNum;
    /**
     * Ad position id last passed to rewardVodAd.loadAd.
     */
    private String urlAd;
    private ADSuyiRewardVodAd rewardVodAd;
    private ADSuyiRewardVodAdInfo rewardVodAdInfo;

    /**
     * True once the current reward video has played to the end; cleared when the popup is shown or
     * when the ad object is re-created.
     */
    private boolean isOver;//激励视频
    /**
     * Set only on a close that follows completion, so closing an unfinished video never opens the
     * popup.
     */
    private boolean isAdClosed;//激励视频已关闭
    private boolean isADover;//插屏广告
    private ADSuyiInterstitialAd interstitialAd;

    /**
     * Last interstitial ad delivered to the interstitial listener; addAddviertisement shows it.
     */
    private ADSuyiInterstitialAdInfo interstitialAdInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_money_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Fresh retry budget for reward-video errors.
        initAdNum = 0;
        // presenter is inherited and must exist before getVideoAdvertisingList uses it; the list
        // answer arrives later through the presenter callbacks.
        presenter = initPresenter();
        getVideoAdvertisingList();
        initVideoAddviertisement();
        isADover = false;
        initBichan();
    }

    @Override
    protected void initViews() {
        // Lays the inherited loadView over the whole content area, centred.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params1.gravity = Gravity.CENTER;
        addContentView(loadView, params1);
        setTopBar(mTopbar, R.color.colorWhiteA);

        videoAdvertisingList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAdvertisingList.setLayoutManager(layoutManager);
        mRvAdvertisingList.setItemAnimator(new DefaultItemAnimator());

        mVideoAdvertisingListAdapter = new VideoAdvertisingListAdapter(this);
        mRvAdvertisingList.setAdapter(mVideoAdvertisingListAdapter);

        mVideoAdvertisingListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Type 1 opens the plain video-earn screen; every other type records its type and
                // reward first, so the later reward request and popup refer to this item.
                switch (videoAdvertisingList.get(position).getType()) {
                    case 1:
                        startActivity(AdvertisingMoneyActivity.class);
                        break;
                    default:
                        selectType = videoAdvertisingList.get(position).getType() + "";
                        advertisingStr = videoAdvertisingList.get(position).getReward();
                        // bottomKey picks the path: lookVideo and any unknown key both load a
                        // reward video, while showNativeAd hands over to the native-ad screen,
                        // whose result returns in onActivityResult under request code 6001.
                        if (videoAdvertisingList.get(position).getBottomKey().equals("lookVideo")) {
                            showVideo(videoAdvertisingList.get(position).getAdType());
                        } else if (videoAdvertisingList.get(position).getBottomKey().equals("showNativeAd")) {
//                            跳转广告中介页
                            Intent intent = new Intent(AdvertisingMoneyListActivity.this, ADSuyiNativeAdPopupActivity.class);
                            intent.putExtra("Type", selectType);
                            startActivityForResult(intent, 6001);
                        } else {
                            showVideo(videoAdvertisingList.get(position).getAdType());
                        }
                        break;
                }
            }
        });

        //配置获奖的window
        initPopupWindow();
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    private void initPopupWindow() {
        getOilWindow = new CommonPopupWindow(AdvertisingMoneyListActivity.this, R.layout.popup_window_get_advertisin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                // tev_name_receive_awardss is kept in a field so showGetOilWindows can set the
                // prize text later.
                View view = getContentView();
                tev_name_receive_awardss = view.findViewById(R.id.tev_name_receive_awardss);
                LinearLayout layout_get_prize = view.findViewById(R.id.layout_get_prize);
                ImageView layout_dismiss = view.findViewById(R.id.layout_dismiss);
                // Both the prize button and the close icon only dismiss the popup; the reward was
                // already requested before the popup opened.
                layout_get_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOilWindow.getPopupWindow().dismiss();
                    }
                });
                //关闭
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
                // Undoes the dimming that showGetOilWindows applies, whichever button closes the
                // popup.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams attributes = AdvertisingMoneyListActivity.this.getWindow().getAttributes();
                        attributes.alpha = 1.0f;
                        AdvertisingMoneyListActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AdvertisingMoneyListActivity.this.getWindow().setAttributes(attributes);
                    }
                });
            }
        };
    }

    private void showGetOilWindows(String toastStr) {
        // Does nothing until the popup and its text view exist, since the text view is assigned
        // only in initEvent.
        if (getOilWindow != null && tev_name_receive_awardss != null) {
            tev_name_receive_awardss.setText("恭喜你获得" + toastStr);
            PopupWindow popupWindow = getOilWindow.getPopupWindow();
            // A second reward while the popup is open changes its text but neither re-shows it nor
            // dims the window again.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(false);
                // Neither focusable nor outside-touchable, so taps outside the popup do not
                // dismiss it.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Halves the activity window's alpha and sets FLAG_DIM_BEHIND; the dismiss
                // listener reverses both.
                attributes.alpha = 0.5f;// 0.0-1.0
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);

            }
        }
    }

    /**
     * 初始化激励视频
     */
    private void initVideoAddviertisement() {
        // Re-creating the ad drops any completion flag left from an earlier video.
        isOver = false;
        //激励视频广告
        rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdReceive((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdExpose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                LogManager.i(TAG, "onVideoComplete----->");
                LogManager.i(TAG, "激励 video complete");
                // Completion, not onReward, is what triggers the server reward request; isAdClosed
                // and toastStr are reset so the popup waits for this video's close and for the new
                // server answer.
                isOver = true;
                isAdClosed = false;
                toastStr = null;
                getVideoAdvertisingReward();
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClick((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                LogManager.i(TAG, "onReward----->");
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo) {
                LogManager.i(TAG, "onVideoCache----->");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo adSuyiRewardVodAdInfo, ADSuyiError adSuyiError) {
                LogManager.i(TAG, "onVideoError----->");
                // 播放出错时重新初始化并加载，最多重试 3 次
                if (initAdNum < 3) {
                    initAdNum += 1;
                    // Rebuilding before loadAd means the reload goes through a fresh ad object and
                    // listener.
                    initVideoAddviertisement();
                    urlAd = "YOUR_REWARD_VOD_AD_POS_ID";
                    rewardVodAd.loadAd(urlAd);
                }
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (adSuyiError != null) {
                    LogManager.i(TAG, "onAdFailed----->" + adSuyiError.toString());
                }
            }

            public void handleAdReceive(ADSuyiRewardVodAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "onAdReceive----->");
                // A received ad ends the error streak, so the next failure gets a full three
                // retries, and the ad is shown at once.
                initAdNum = 0;
                ADSuyiAdUtil.showRewardVodAdConvenient(AdvertisingMoneyListActivity.this, adSuyiAdInfo);
            }

            public void handleAdExpose(ADSuyiRewardVodAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "onAdExpose----->");
            }

            public void handleAdClick(ADSuyiRewardVodAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "onAdClick----->");
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "onAdClose----->");
                // A close before completion leaves isAdClosed false, so no popup follows.
                if (isOver) {
                    isAdClosed = true;
                    showRewardWindowIfReady();
                }
            }
        });
    }

    /**
     * 加载激励视频广告，adType 未使用
     *
     * @param adType
     */
    private void showVideo(int adType) {
        // Each call starts a new reward-video load; the arrival in handleAdReceive shows it.
        if (TextUtils.isEmpty(urlAd)) {
            urlAd = "YOUR_REWARD_VOD_AD_POS_ID";
            rewardVodAd.loadAd(urlAd);
        } else {
            urlAd = "YOUR_REWARD_VOD_AD_POS_ID";
            rewardVodAd.loadAd(urlAd);
        }
    }

    private void initBichan() {
    }

    private void showRewardWindowIfReady() {
        // Called both on ad close and on the server answer; whichever comes second passes all
        // three checks. Example: close first gives isOver true, isAdClosed true, toastStr null, so
        // it waits; the server answer then sets toastStr and the popup opens. Clearing the flags
        // stops a second call from showing it again.
        if (isOver && isAdClosed && toastStr != null) {
            isOver = false;
            isAdClosed = false;
            // The popup shows the clicked item's reward text, not the server's message.
            showGetOilWindows(isEmpty(advertisingStr));
        }
    }

    private void showBiChan() {
    }

    /**
     * 初始化插屏广告
     */
    private void initAddAb() {
        // Builds the interstitial ad and starts loading it; a click on that ad also triggers the
        // reward request for selectType.
        interstitialAd = new ADSuyiInterstitialAd(this);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdReceive((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
                LogManager.i(TAG, "插屏广告****onAdReady----->");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdExpose((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClick((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClose((ADSuyiInterstitialAdInfo) adSuyiAdInfo);
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                if (adSuyiError != null) {
                    LogManager.i(TAG, "插屏广告****onAdFailed----->" + adSuyiError.toString());
                }
            }

            public void handleAdReceive(ADSuyiInterstitialAdInfo adSuyiAdInfo) {
                // Kept so addAddviertisement can show it later.
                interstitialAdInfo = adSuyiAdInfo;
                LogManager.i(TAG, "插屏广告****onAdReceive----->");
            }

            public void handleAdExpose(ADSuyiInterstitialAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "插屏广告****onAdExpose----->");
            }

            public void handleAdClick(ADSuyiInterstitialAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "插屏广告****onAdClick----->");
                // The server answer to this request opens the popup only if a reward video has
                // also completed and closed.
                getVideoAdvertisingReward();
            }

            public void handleAdClose(ADSuyiInterstitialAdInfo adSuyiAdInfo) {
                LogManager.i(TAG, "插屏广告****onAdClose----->");
            }
        });
        interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_POS_ID");
    }

    /**
     * 展示插屏广告
     */
    private void addAddviertisement() {
        // Starts a new load, then shows whichever interstitial was received earlier.
        interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_POS_ID");
        ADSuyiAdUtil.showInterstitialAdConvenient(this, interstitialAdInfo);
    }

    /**
     * 获取视频广告列表
     */
    private void getVideoAdvertisingList() {
        // Without a network the request is skipped and only a toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // url and bodyParams are inherited and shared with the reward request, so the map is
            // cleared before filling.
            url = "http://api.example:2202/hdWorkVideo/list";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The body becomes a single data entry holding the AES-encrypted JSON of the
                // parameters; the decrypt below only feeds the log.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getVideoAdvertisingList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 领取视频广告奖励
     */
    private void getVideoAdvertisingReward() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdWorkVideo/receive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // type tells the server which task is being rewarded; selectType is set on item click.
            bodyParams.put("type", isEmpty(selectType));
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getVideoAdvertisingListSuccess(VideoAdvertisingListBean bean) {
        // A non-empty result replaces the list; null, missing or empty data clears it, so stale
        // tasks never stay on screen.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            videoAdvertisingList.clear();
            mVideoAdvertisingListAdapter.clearData();
            videoAdvertisingList.addAll(bean.getData());
            mVideoAdvertisingListAdapter.addAllData(videoAdvertisingList);
        } else if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            videoAdvertisingList.clear();
            mVideoAdvertisingListAdapter.clearData();
        }
    }

    @Override
    public void getVideoAdvertisingListError(String message) {
        // -1 signals a login problem and opens the log-out dialog, skipped while the activity is
        // finishing; any other message is toasted.
        if ("-1".equals(message)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(message);
        }
    }

    @Override
    public void getVideoAdvertisingRewardSuccess(String toastStr) {
        // Stores the answer, tries to open the popup, which opens only if the video has also
        // closed, then reloads the list.
        this.toastStr = isEmpty(toastStr);
        showRewardWindowIfReady();
        getVideoAdvertisingList();
    }

    @Override
    public void getVideoAdvertisingRewardError(String message) {
        if ("-1".equals(message)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 6001 from the native-ad screen are handled; a non-empty
        // toastStr extra shows the popup with the item's reward text, and the list is reloaded
        // either way.
        switch (requestCode) {
            case 6001:
                if (resultCode == 6001) {
                    if (!TextUtils.isEmpty(data.getStringExtra("toastStr"))) {
                        showGetOilWindows(isEmpty(advertisingStr));
                    }
                    getVideoAdvertisingList();
                }
            default:
                break;
        }
    }

    /**
     * Back closes this screen; the rule text opens LuckDrawActivity with a web page address in the
     * webUrl extra.
     */
    @OnClick({R.id.layout_back, R.id.tev_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_rule:
                Intent intent = new Intent(this, LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.example:2302/hd/dayActive/centerprize/index.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
