/*
 * An order-list page whose only difference from ChanyeOrderFragment is the layout resource it
 * returns.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderLoadMakeView;

/**
 * 产业订单列表----第 2 页，页面上的标签是“退款售后”（ChanOrderListActivity）
 */
public class ChanyeOrderLoadMakeFragment extends ChanyeOrderFragment implements IChanyeOrderLoadMakeView {

    @Override
    protected int layoutId() {
        return R.layout.fragment_chanye_order_load_make;
    }
}
