/*
 * The confirm-receipt page of the order list; it adds nothing to ChanyeOrderFragment except its
 * own layout resource.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderLoadConfirmView;

/**
 * 产业订单列表----确认收货（ChanOrderListActivity 第 3 页）
 */
public class ChanyeOrderLoadConfirmFragment extends ChanyeOrderFragment implements IChanyeOrderLoadConfirmView {

    @Override
    protected int layoutId() {
        return R.layout.fragment_chanye_order_load_confirm;
    }
}
