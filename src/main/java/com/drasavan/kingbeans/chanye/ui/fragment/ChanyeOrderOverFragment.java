/*
 * An order-list page whose only difference from ChanyeOrderFragment is the layout resource it
 * returns.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderOverView;

/**
 * 产业订单列表----第 4 页，页面上的标签是“待评价”（ChanOrderListActivity）
 */
public class ChanyeOrderOverFragment extends ChanyeOrderFragment implements IChanyeOrderOverView {

    @Override
    protected int layoutId() {
        return R.layout.fragment_chanye_order_over;
    }
}
