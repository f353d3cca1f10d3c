/*
 * Shows a popup that loads one native feed ad, lists it in a RecyclerView, and asks the server to
 * grant a video-advertising reward when the ad is clicked. onCreate binds views, then initViews
 * builds the list and adapter before initData reads the Type extra and starts the ad load, because
 * the ad listener writes into both. A successful reward stores the returned message in toastStr.
 * When the ad is closed, that message goes back to the caller with result code 6001 and the popup
 * finishes. An empty ad response, a load failure or a render failure closes the popup without
 * setting a result.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.view.IADSuyiNativeAdView;
import com.drasavan.kingbeans.common.NativeAdAdapter;
import com.drasavan.kingbeans.common.bean.NativeAdSampleData;
import com.drasavan.kingbeans.first_page.presenter.FirstPagePresenterImpl;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;

import java.util.ArrayList;
import java.util.List;

public class ADSuyiNativeAdPopupActivity extends BasePopupActivity<IBaseView, FirstPagePresenterImpl> implements IADSuyiNativeAdView {
    private static final String TAG = "ADSuyiNativeAdPopupActivity";
    @BindView(R.id.rv_web_native_ad)
    RecyclerView mRvWebNativeAd;
    /**
     * Built in initViews and refilled on each ad delivery; the adapter receives it whole through
     * addData.
     */
    private List<NativeAdSampleData> normalDataList;
    private ADSuyiNativeAd adSuyiNativeAd;
    private NativeAdAdapter nativeAdAdapter;
    /**
     * Copied from the Type intent extra and sent as the reward request's type field.
     */
    private String type;
    /**
     * Stays null until a reward request succeeds, so closing the ad before then returns a null
     * toastStr extra.
     */
    private String toastStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad_popup);
        ButterKnife.bind(this);
        // initViews must run first, because initData starts the ad load whose listener uses
        // normalDataList and nativeAdAdapter.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        // finish() only schedules the close, so execution continues: type is still read and the ad
        // still loads when the extra is missing or empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("Type"))) {
            finish();
        }
        type = getIntent().getStringExtra("Type");
        initAppAb();
    }

    @Override
    protected void initViews() {
        normalDataList = new ArrayList<>();
        mRvWebNativeAd.setLayoutManager(new LinearLayoutManager(this));
        nativeAdAdapter = new NativeAdAdapter(this);
        mRvWebNativeAd.setAdapter(nativeAdAdapter);
    }

    @Override
    protected FirstPagePresenterImpl initPresenter() {
        return new FirstPagePresenterImpl(this, this);
    }

    private void initAppAb() {
        //创建ADSuyiNativeAd，无版位id
        adSuyiNativeAd = new ADSuyiNativeAd(this);
        // Both the ad and its media view are sized to the full screen width in pixels; the ad size
        // passes 0 as its height.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        //自定义自渲染广告尺寸
        ADSuyiExtraParams adSuyiExtraParams = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(screenWidth, 0))
                .nativeAdMediaViewSize(new ADSuyiAdSize(screenWidth))
                .nativeAdPlayWithMute(true)
                .build();
        adSuyiNativeAd.setLocalExtraParams(adSuyiExtraParams);
        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                if (list != null && list.size() > 0) {
                    LogManager.i(TAG, "信息流广告****onAdReceive: " + list.size());
                    // Both the backing list and the adapter are cleared before refilling, so a
                    // second delivery replaces the first instead of appending. For example, one ad
                    // followed by one more leaves one row, not two.
                    normalDataList.clear();
                    nativeAdAdapter.clearData();
                    for (int i = 0; i < list.size(); i++) {
                        ADSuyiNativeAdInfo info = list.get(i);
                        NativeAdSampleData normalData = new NativeAdSampleData(info);
                        normalDataList.add(normalData);
                    }
                    nativeAdAdapter.addData(normalDataList);
                } else {
                    finish();
                }
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                // The listener hands back the base info type, and the cast assumes every ad from
                // this native loader is an ADSuyiNativeAdInfo.
                ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) adSuyiAdInfo;
                exposeAd(info);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) adSuyiAdInfo;
                handleAdClick(info);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) adSuyiAdInfo;
                handleAdClose(info);
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                if (error != null){
                    LogManager.i(TAG, "信息流广告****onAdFailed: " + error.toString());
                }
                finish();
            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adSuyiAdInfo, ADSuyiError error) {
                LogManager.i(TAG, "信息流广告****onRenderFailed: " + error.toString());
                if (nativeAdAdapter != null) {
                    nativeAdAdapter.removeData(adSuyiAdInfo);
                }
                finish();
            }

            public void exposeAd(ADSuyiNativeAdInfo info) {
                LogManager.i(TAG, "信息流广告****onAdExpose: " + info.hashCode());
            }

            public void handleAdClick(ADSuyiNativeAdInfo info) {
                LogManager.i(TAG, "信息流广告****onAdClick: " + info.hashCode());
                // Each click sends a new reward request; nothing here stops repeated clicks from
                // sending several.
                getVideoAdvertisingReward();
            }

            public void handleAdClose(final ADSuyiNativeAdInfo info) {
                LogManager.i(TAG, "信息流广告****onAdClose: " + info.hashCode());
                nativeAdAdapter.removeData(info);

                Intent intent = new Intent();
                // Carries whatever reward message has arrived so far, which is null if the request
                // has not returned yet.
                intent.putExtra("toastStr", toastStr);
                setResult(6001, intent);
                finish();
            }
        });

        loadData();
    }

    private void loadData() {
        String appId = "YOUR_ADSUYI_AD_ID";
        // Requests a single ad (count 1) for the given ad id.
        adSuyiNativeAd.loadAd(appId, 1);
    }

    private void getVideoAdvertisingReward() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdWorkVideo/receive";
            // bodyParams and url are inherited fields, so they are cleared and reassigned for each
            // request.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("type", isEmpty(type));
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                // The plain fields are replaced by one data field holding the AES-encrypted JSON.
                // The decrypt on the following lines only feeds a log line and does not change
                // what is sent.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG,"dataNew*****"+dataNew);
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
    public void getVideoAdvertisingRewardSuccess(String toastStr) {
        // The stored message is only delivered later, when the ad is closed.
        this.toastStr = isEmpty(toastStr);
    }

    @Override
    public void getVideoAdvertisingRewardError(String msg) {

    }
}
