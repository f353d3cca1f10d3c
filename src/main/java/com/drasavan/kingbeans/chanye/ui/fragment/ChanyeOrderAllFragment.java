/*
 * The all-orders page of the order list; it keeps every behaviour of ChanyeOrderFragment and only
 * supplies its own layout.
 */
package com.drasavan.kingbeans.chanye.ui.fragment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.view.IChanyeOrderAllView;

/**
 * 产业订单列表----全部订单（ChanOrderListActivity 第 0 页）
 */
public class ChanyeOrderAllFragment extends ChanyeOrderFragment implements IChanyeOrderAllView {

    @Override
    protected int layoutId() {
        return R.layout.fragment_chanye_order_all;
    }
}
