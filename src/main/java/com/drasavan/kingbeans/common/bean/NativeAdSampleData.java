/*
 * Holds one list entry that is either a plain string, an ADSuyi native ad or a
 * GoodsBean.ContentBean. Each constructor sets one field and leaves the other two null, so callers
 * tell the kind apart by which getter returns non-null.
 */
package com.drasavan.kingbeans.common.bean;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;

import com.drasavan.kingbeans.first_page.bean.GoodsBean;

public class NativeAdSampleData {

    private String normalData;
    private ADSuyiNativeAdInfo nativeAdInfo;
    private GoodsBean.ContentBean mContentBean;

    public NativeAdSampleData(String normalData) {
        this.normalData = normalData;
    }

    public NativeAdSampleData(ADSuyiNativeAdInfo nativeAdInfo) {
        this.nativeAdInfo = nativeAdInfo;
    }

    public NativeAdSampleData(GoodsBean.ContentBean mContentBean) {
        this.mContentBean = mContentBean;
    }

    public String getNormalData() {
        return normalData;
    }

    public ADSuyiNativeAdInfo getNativeAdInfo() {
        return nativeAdInfo;
    }

    public GoodsBean.ContentBean getContentBean() {
        return mContentBean;
    }
}
