/*
 * View callbacks for an order search screen: search results arrive as a MineOrderListBean, and
 * cancel and orderIsOver requests report a success or error message.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;

public interface IMineSearchOrderView extends IBaseView {

    void searchOrderListSuccess(MineOrderListBean orderListBean);

    void searchOrderListError(String msg);

    void cancelOrderListSuccess(String msg);

    void cancelOrderListError(String msg);

    void orderIsOverSuccess(String msg);

    void orderIsOverError(String msg);


}
