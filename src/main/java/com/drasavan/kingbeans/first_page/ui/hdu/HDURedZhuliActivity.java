/*
 * Shows a daily video task: it loads the user's task progress, displays the count and a progress
 * bar, and lets the user watch a reward video to advance it. Both server calls clear bodyParams,
 * add the user id (the watch report also adds a type), serialise them to JSON, encrypt the JSON
 * and send it as the single "data" entry. From hour 5 on, a tap on the watch button loads a reward
 * video. Its completion reports the watch, whose success stores a message and reloads the
 * progress, and the message is shown when the ad closes. Presenter results are dropped once the
 * activity is finishing.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.first_page.view.IHDURedZhuliView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDURedZhuliActivity extends BaseMvpAppActivity<IBaseView, FirstPagePresenterImpl>
        implements IHDURedZhuliView {

    private static String TAG = "HDURedZhuliActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;

    @BindView(R.id.tev_title_rule)
    TextView mTevTitleRule;

    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;

    @BindView(R.id.tev_title)
    TextView mTevTitle;

    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    @BindView(R.id.tev_video_take_num)
    TextView mTevVideoTakeNum;

    @BindView(R.id.tev_video_look)
    TextView mTevVideoLook;

    @BindView(R.id.view_top_bar)
    View mViewTopBar;

    @BindView(R.id.tev_video_all_num)
    TextView mTevVideoAllNum;

    @BindView(R.id.view_hdu_red_zhuli_now)
    View view_hdu_red_zhuli_now;

    @BindView(R.id.layout_hdu_red_zhuli_all)
    RelativeLayout layout_hdu_red_zhuli_all;

    @BindView(R.id.rule)
    TextView rule;

    /**
     * Recreated on every allowed tap of the watch button, so each tap loads and shows a new ad.
     */
    private ADSuyiRewardVodAd rewardVodAd;
    /**
     * Message from a successful watch report, held until an ad closes and then cleared, so it is
     * shown at most once.
     */
    private String toastStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdu_red_zhuli);
        // Binding must follow setContentView because the views it looks up exist only after
        // inflation; initViews then uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter is created here, before the first request, because getHDUZhuliList calls
        // through it.
        presenter = initPresenter();
        getHDUZhuliList();
    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        //设置状态栏的高度
        mViewTopBar.setLayoutParams(layoutParams);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorTransparentA);
        rule.setText("完成任务才可获取全部分红多助多得分红");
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

    private void getHDUZhuliList() {
        // Without a network, only a toast is shown and no request is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUsufruct/getWorkList";
            // bodyParams is also used by the watch report, so it is cleared first. It is cleared
            // again after encryption, so the request carries only the encrypted "data" entry.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // Any encryption or decryption failure is only printed. In that case the presenter is
            // never called and the screen keeps its previous values.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted copy is used only for the log line; it does not reach the request.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getHDUWorkList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void HDUWorkLook() {
        // Builds the request the same way as the list call, plus type "1"; the result arrives
        // through HDUWorkLookSuccess or HDUWorkLookError.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUsufruct/receive";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", "1");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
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
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 设置view的宽度
     */
    public static void setViewLayoutParams(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != width) {
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void getHDUWorkListSuccess(final HDUZGWorkListBean bean) {
        if (!this.isFinishing()) {
            // A null bean or null data leaves every view unchanged.
            if (null != bean && null != bean.getData()) {

                mTevVideoTakeNum.setText(isEmpty(bean.getData().getTaskNum() + ""));

                // Exactly 10 tasks counts as finished and switches the button to the gray finished
                // style; any other count keeps the yellow watch style.
                if (bean.getData().getTaskNum() == 10) {
                    mTevVideoLook.setBackgroundResource(R.drawable.bg_corners_22_gray_e7_cir_line);
                    mTevVideoLook.setTextColor(getResources().getColor(R.color.colorBlackB));
                    mTevVideoLook.setText("已完成");
                } else {
                    mTevVideoLook.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);
                    mTevVideoLook.setTextColor(getResources().getColor(R.color.colorWhiteA));
                    mTevVideoLook.setText("看视频");
                }

                // Posting defers reading the width until the queued runnable runs after the
                // current layout pass, when the container has a measured width.
                layout_hdu_red_zhuli_all.post(new Runnable() {
                    @Override
                    public void run() {
                        int widthHdu = layout_hdu_red_zhuli_all.getMeasuredWidth();
                        // The width is split into tenths before multiplying. A 1005 px container
                        // with 4 tasks gives 1005 / 10 = 100, times 4 = 400 px. At 10 tasks the
                        // bar is 1000 px, so up to 9 px can stay unfilled.
                        HDURedZhuliActivity.setViewLayoutParams(view_hdu_red_zhuli_now, widthHdu / 10 * bean.getData().getTaskNum());
                    }
                });
            }
        }
    }

    @Override
    public void getHDUWorkListError(String message) {
        if (!this.isFinishing()) {
            // A message of "-1" opens the logout dialog instead of being shown as text.
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void HDUWorkLookSuccess(String toast) {
        if (!this.isFinishing()) {
            // The message is only stored here and is shown at the next ad close. A report that
            // succeeds after its ad has already closed therefore waits for a later ad.
            this.toastStr = toast;
            // Reloading the list refreshes the count, button style and bar with the new progress.
            getHDUZhuliList();
        }
    }

    @Override
    public void HDUWorkLookError(String message) {
        if (!this.isFinishing()) {
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(message);
            }
        }
    }

    private void initVideoAb() {
        rewardVodAd = new ADSuyiRewardVodAd(this);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                // The ad is shown as soon as it is received; the cast assumes this listener only
                // receives reward video info.
                showRewardAd((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void showRewardAd(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdReceive----->");
                //便捷式展示广告
                ADSuyiAdUtil.showRewardVodAdConvenient(HDURedZhuliActivity.this, rewardVodAdInfo);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                logAdClick((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void logAdClick(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClick----->");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {
                logAdExpose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void logAdExpose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdExpose----->");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                handleAdClose((ADSuyiRewardVodAdInfo) adInfo);
            }

            public void handleAdClose(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onAdClose----->");
                // Shows the stored message only if one is set, then clears it so closing a later
                // ad does not repeat it.
                if (!TextUtils.isEmpty(toastStr)) {
                    showToast(isEmpty(toastStr));
                    toastStr = "";
                }
            }

            @Override
            public void onReward(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onReward----->");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (null != error) {
                    String errorStr = error.toString();
                    Log.d(TAG, "激励视频****onAdFailed----->" + errorStr);
                }
            }

            @Override
            public void onVideoCache(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onVideoCache----->");
            }

            @Override
            public void onVideoError(ADSuyiRewardVodAdInfo rewardVodAdInfo, ADSuyiError error) {
                Log.d(TAG, "激励视频****onVideoError----->");
            }

            @Override
            public void onVideoComplete(ADSuyiRewardVodAdInfo rewardVodAdInfo) {
                Log.d(TAG, "激励视频****onVideoComplete----->");
                // Completion of the video, not the reward callback, is what reports the watch to
                // the server.
                HDUWorkLook();
            }
        });
        // Loading is asynchronous: the ad appears only through onAdReceive, and a failed load is
        // only logged by onAdFailed.
        rewardVodAd.loadAd("YOUR_REWARD_VOD_AD_ID");
    }

    @OnClick({R.id.layout_back, R.id.tev_title_rule, R.id.tev_video_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_title_rule:
                startActivity(HDURedZhuliRuleActivity.class);
                break;
            case R.id.tev_video_look:
                // The current hour must be at least 5: a value of 4 is refused with a toast, and
                // from 5 on each tap builds and loads a new ad.
                if (5 <= DateManager.getNowHourDate()) {
                    initVideoAb();
                } else {
                    showToast("活动时间在每天的05:00-24:00");
                }
                break;
        }
    }

}
