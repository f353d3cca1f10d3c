/*
 * View callbacks for an order-count request: one receives the parsed OrderNumBean, the other an
 * error message.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

public interface ICarLifeMineOrderView extends IBaseView {

    void getOrderListNum(OrderNumBean orderNumBean);

    void getOrderListNumError(String msg);

}
