/*
 * The awaiting-payment page of the order list; it adds nothing to ChanyeOrderFragment except its
 * own layout resource.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderLoadPayMentView;

/**
 * 产业订单列表----待付款（ChanOrderListActivity 第 1 页）
 */
public class ChanyeOrderLoadPayMentFragment extends ChanyeOrderFragment implements IChanyeOrderLoadPayMentView {

    @Override
    protected int layoutId() {
        return R.layout.fragment_chanye_order_load_pay_ment;
    }
}
