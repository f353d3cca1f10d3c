/*
 * Shows how many reward videos the user has watched today and lets them watch a rewarded video ad
 * to claim a reward. onCreate binds views, styles the top bar and starts loading an ad, then asks
 * the presenter for the task list; the presenter answers through the getHDUWorkList* and
 * HDUWorkLook* callbacks. A finished video sends the claim request, whose success stores the
 * server message in toastStr and reloads the list; closing the ad shows that message and clears
 * it. Both requests share the inherited url and bodyParams fields, which each call clears and
 * refills with one encrypted "data" entry.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.first_page.view.IHDUAGWorkView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDUZGWorkActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl>
        implements IHDUAGWorkView {

    private static String TAG = "HDUZGWorkActivity";

    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_title_rule)
    TextView mTevTitleRule;
    @BindView(R.id.tev_video_take_num)
    TextView mTevVideoTakeNum;
    @BindView(R.id.tev_video_all_num)
    TextView mTevVideoAllNum;
    @BindView(R.id.tev_video_look)
    TextView mTevVideoLook;
    @BindView(R.id.tev_laxin_all_num)
    TextView mTevLaxinAllNum;
    @BindView(R.id.tev_laxin_take_num)
    TextView mTevLaxinTakeNum;
    @BindView(R.id.tev_laxin_look)
    TextView mTevLaxinLook;

    /**
     * Set by onAdReceive and handed to the show call in setVoAd; null until the first ad has been
     * received.
     */
    private ADSuyiRewardVodAdInfo rewardVodAdInfo;
    private ADSuyiRewardVodAd rewardVodAd;
    /**
     * Message from a successful claim, held until the ad is closed and then emptied so it is shown
     * once.
     */
    private String toastStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in the
        // content view.
        setContentView(R.layout.activity_hdu_zg_work);
        ButterKnife.bind(this);

        // Views are prepared before initData so the list callbacks have bound, styled views to
        // write into.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter is created before getHDUWorkList, which calls it directly.
        presenter = initPresenter();
        getHDUWorkList();
    }

    @Override
    protected void initViews() {
        // The spacer view is given the status bar's height so content under the transparent top
        // bar starts below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusHeight(this));
        mViewTopBar.setLayoutParams(params);

        //修改颜色
        mImvBack.setColorFilter(this.getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);

        // Loading starts as soon as the views exist so an ad may already be received by the first
        // tap on the video button.
        initVideoAb();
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
     * Builds the body as userId map, then JSON, then AES-encrypted string, then a map holding only
     * "data". With no network only a toast appears; if encryption throws, the trace is printed and
     * no request is sent.
     */
    private void getHDUWorkList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdUsufruct/getWorkList";

            // bodyParams is shared with HDUWorkLook, so clearing it keeps keys such as "type" from
            // leaking into this request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // Cleared again so the body sent holds only the encrypted payload, not the plain
                // userId.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted text is only logged and is not used in the request.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getHDUWorkList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(this.getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 看完激励视频后领取奖励
     */
    private void HDUWorkLook() {
        // Same build-encrypt-send sequence as getHDUWorkList, with "type" set to "0" alongside
        // userId.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://server.example:2202/hdUsufruct/receive";

            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "0");

            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.HDUWorkLook(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(this.getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    @Override
    public void getHDUWorkListSuccess(HDUZGWorkListBean bean) {
        // Skips updates while the activity is finishing and ignores a null bean or data. Exactly
        // 10 marks the task as done: taskToday 10 gives the gray "已完成" button, while 9, or any
        // other value including one above 10, gives the yellow "看视频" button.
        if (!HDUZGWorkActivity.this.isFinishing() && null != bean && null != bean.getData()) {
            mTevVideoTakeNum.setText(isEmpty(bean.getData().getTaskToday() + ""));
            if (10 == bean.getData().getTaskToday()) {
                mTevVideoLook.setBackgroundResource(R.drawable.bg_corners_22_gray_e7_cir_line);
                mTevVideoLook.setTextColor(getResources().getColor(R.color.colorBlackB));
                mTevVideoLook.setText("已完成");
            } else {
                mTevVideoLook.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);
                mTevVideoLook.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevVideoLook.setText("看视频");
            }
        }
    }

    @Override
    public void getHDUWorkListError(String errorMsg) {
        if (!HDUZGWorkActivity.this.isFinishing()) {
            // The presenter reports "-1" for the logout case, which opens the logout dialog
            // instead of a toast.
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }
        }
    }

    @Override
    public void HDUWorkLookSuccess(String toastStr) {
        if (!HDUZGWorkActivity.this.isFinishing()) {
            // The message is not shown here; it waits for handleAdClose, and the reload updates
            // the count and button.
            this.toastStr = toastStr;
            getHDUWorkList();
        }
    }

    @Override
    public void HDUWorkLookError(String errorMsg) {
        if (!HDUZGWorkActivity.this.isFinishing()) {
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(errorMsg);
            }
        }
    }

    /**
     * 设置激励视频
     */
    private void initVideoAb() {
        // 初始化激励视频广告
        rewardVodAd = new ADSuyiRewardVodAd(this);
        // Most callbacks only log; four forward to helper methods on this listener, casting the
        // info to ADSuyiRewardVodAdInfo.
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null) {
                    String errorStr = error.toString();
                    Log.d(TAG, "激励视频****onAdFailed----->" + errorStr);
                }
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo info) {
                storeRewardAdInfo((ADSuyiRewardVodAdInfo) info);
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo info) {
                logAdExpose((ADSuyiRewardVodAdInfo) info);
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onVideoComplete----->");

                // The claim is sent when the video completes, not from onReward, which only logs.
                HDUWorkLook();
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onReward----->");

            }

            @Override
            public void onAdClick(ADSuyiAdInfo info) {
                logAdClick((ADSuyiRewardVodAdInfo) info);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo info) {
                handleAdClose((ADSuyiRewardVodAdInfo) info);
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error) {
                Log.d(TAG, "激励视频****onVideoError----->");

            }

            public void storeRewardAdInfo(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onAdReceive----->");
                rewardVodAdInfo = info;
            }

            public void logAdExpose(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onAdExpose----->");
            }

            public void logAdClick(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onAdClick----->");
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo info) {
                Log.d(TAG, "激励视频****onAdClose----->");
                // The toast shows only if the claim's success has already stored a message; if
                // success arrives after the close, the message waits until the next ad close.
                if (!TextUtils.isEmpty(toastStr)) {
                    showToast(HDUZGWorkActivity.this.isEmpty(toastStr));
                    toastStr = "";
                }
            }
        });

        // First load; its onAdReceive fills rewardVodAdInfo for the first show.
        rewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
    }

    /**
     * Starts a fresh load, then shows the ad received by the previous load; the new onAdReceive
     * replaces rewardVodAdInfo for the next tap. Before any ad has been received, null is passed
     * to the show call.
     */
    private void setVoAd() {
        rewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
        ADSuyiAdUtil.showRewardVodAdConvenient(this, rewardVodAdInfo);
    }

    @OnClick({R.id.layout_back, R.id.tev_video_look, R.id.tev_title_rule, R.id.tev_laxin_look})
    public void onViewClicked(View view) {
        // All four bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.tev_title_rule:
                startActivity(HDUZGWorkRuleActivity.class);
                break;

            case R.id.tev_video_look:
                // For example, hour 4 gives the time-window toast and hour 5 or later shows the
                // ad.
                if (5 <= DateManager.getNowHourDate()) {
                    setVoAd();
                } else {
                    showToast("活动时间在每天的05:00-24:00");
                }
                break;

            case R.id.tev_laxin_look:
                //进行跳转
                startActivity(InviteFriendsActivity.class);
                break;
        }
    }
}
