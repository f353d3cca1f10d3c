/*
 * Shows a popup that loads native feed ads into a RecyclerView and closes itself once the ad flow
 * ends. onCreate inflates and binds the layout, initViews sets up the list and adapter, and
 * initData defers the ad setup by posting it to the list so the list's width can be measured
 * first. The ad listener fills the adapter on success. It finishes the activity on an empty
 * result, a render failure, a load failure or a close, and only the close path sets a result code.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.common.NativeAdAdapter;
import com.drasavan.kingbeans.common.bean.NativeAdSampleData;
import com.drasavan.kingbeans.manager.LogManager;

import java.util.ArrayList;
import java.util.List;

public class SinginADSPopupActivity extends BasePopupActivity {
    private static final String TAG = "SinginADSPopupActivity";

    @BindView(R.id.rv_web_native_ad)
    RecyclerView mRvWebNativeAd;
    /**
     * Holds the wrapped ad items from the latest receive; it is cleared before each refill so the
     * adapter gets only the current batch.
     */
    private List<NativeAdSampleData> normalDataList;
    private NativeAdAdapter nativeAdAdapter;
    /**
     * Created in initAppAb, not in onCreate, so it stays null until the posted runnable has run.
     */
    private ADSuyiNativeAd adSuyiNativeAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up rv_web_native_ad
        // in the inflated view tree.
        setContentView(R.layout.activity_native_ad_popup);
        ButterKnife.bind(this);
        // initViews must come before initData: the posted runnable reaches initAppAb, whose
        // listener writes into normalDataList and nativeAdAdapter.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Posting to the RecyclerView runs initAppAb on a later turn of the main thread, after
        // pending layout work, so getMeasuredWidth below has a chance to be nonzero.
        mRvWebNativeAd.post(new Runnable() {
            @Override
            public void run() {
                initAppAb();
            }
        });
    }

    @Override
    protected void initViews() {
        normalDataList = new ArrayList<>();
        mRvWebNativeAd.setLayoutManager(new LinearLayoutManager(this));

        nativeAdAdapter = new NativeAdAdapter(this);
        mRvWebNativeAd.setAdapter(nativeAdAdapter);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used here; the popup talks only to the ad SDK.
        return null;
    }


    /**
     * 营销广告-信息流广告
     */
    private void initAppAb() {
        adSuyiNativeAd = new ADSuyiNativeAd(this);
        //获取屏幕宽度
        int screeWidth = getResources().getDisplayMetrics().widthPixels;
        //显示的宽度
        int adWidth = mRvWebNativeAd.getMeasuredWidth();
        // Fallback when the list is not measured yet: four fifths of the screen width, with the
        // division done first. Example: 1080 px gives 1080/5 = 216, times 4 = 864; 1083 px also
        // gives 864 because the remainder is dropped.
        if (adWidth == 0) adWidth = (screeWidth / 5) * 4;
        ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                //高度传0自适应
                .adSize(new ADSuyiAdSize(adWidth, 0))
                //设置媒体大小
                .nativeAdMediaViewSize(new ADSuyiAdSize(screeWidth))
                //播放视频时静音
                .nativeAdPlayWithMute(true)
                .build();

        // Params and listener are both attached before loadData at the end of this method, so the
        // load uses these sizes and its result reaches this listener.
        adSuyiNativeAd.setLocalExtraParams(params);
        adSuyiNativeAd.setListener(new ADSuyiNativeAdListener() {
            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
                // A null or empty list closes the popup, since there is nothing to show.
                if (list != null && list.size() > 0) {
                    LogManager.i(TAG, "信息流广告****onAdReceive: " + list.size());
                    // Both the local list and the adapter are emptied first, so a second receive
                    // replaces the shown ads rather than appending to them.
                    normalDataList.clear();
                    nativeAdAdapter.clearData();

                    for (int i = 0; i < list.size(); i++) {
                        ADSuyiNativeAdInfo nativeAdInfo = list.get(i);
                        normalDataList.add(new NativeAdSampleData(nativeAdInfo));
                    }
                    // The whole batch goes to the adapter in one call after the loop.
                    nativeAdAdapter.addData(normalDataList);
                } else {
                    finish();
                }
            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError error) {
                LogManager.i(TAG, "信息流广告****onRenderFailed: " + error.toString());
                // The failed item is removed, but the popup then finishes whether or not other
                // items remain.
                if (nativeAdAdapter != null) {
                    nativeAdAdapter.removeData(adSuyiNativeAdInfo);
                }
                finish();
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                // Exposure and click are only logged, keyed by the info object's hashCode so log
                // lines for one ad can be matched across callbacks.
                logAdExpose((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            public void logAdExpose(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdExpose: " + nativeAdInfo.hashCode());
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                logAdClick((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            public void logAdClick(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdClick: " + nativeAdInfo.hashCode());
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                handleAdClose((ADSuyiNativeAdInfo) adSuyiAdInfo);
            }

            public void handleAdClose(ADSuyiNativeAdInfo nativeAdInfo) {
                LogManager.i(TAG, "信息流广告****onAdClose: " + nativeAdInfo.hashCode());
                nativeAdAdapter.removeData(nativeAdInfo);
                // Result code 6002 is set only on this path; the other finish calls leave the
                // default result, so the caller can tell a close apart from a failure.
                setResult(6002);
                finish();
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // A failed load is logged and the activity finishes.
                if (adSuyiError != null)
                    LogManager.i(TAG, "信息流广告****onAdFailed: " + adSuyiError.toString());
                // finish sits outside the null check, so a null error still closes the popup, just
                // without a log line.
                finish();
            }
        });
        loadData();
    }

    /***
     * 广告加载接口
     */
    private void loadData() {
        //Number of ad requests
        adSuyiNativeAd.loadAd("YOUR_NATIVE_AD_POS_ID", 1);
    }
}
