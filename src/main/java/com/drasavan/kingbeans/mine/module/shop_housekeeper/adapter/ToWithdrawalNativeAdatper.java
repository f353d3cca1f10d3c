/*
 * Adds only a constructor that passes the Context to NativeAdAdapter, so all behavior comes from
 * that parent.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

import android.content.Context;

import com.drasavan.kingbeans.common.NativeAdAdapter;

/**
 * 提现结果页的信息流广告列表，行的样式和数据操作（addData / clearData / removeData）同 NativeAdAdapter。
 */
public class ToWithdrawalNativeAdatper extends NativeAdAdapter {

    public ToWithdrawalNativeAdatper(Context context) {
        super(context);
    }
}
