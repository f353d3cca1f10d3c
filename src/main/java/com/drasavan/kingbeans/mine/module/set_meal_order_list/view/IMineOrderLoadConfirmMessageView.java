/*
 * Declares the same fourteen callbacks as IMineOrderListView, with identical signatures: success
 * and error pairs for list loading, cancel, orderIsOver, goBuJiao, payMent, order message and shop
 * message.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;

/**
 * It does not extend IMineOrderListView, but because the signatures match, one class can implement
 * both interfaces with a single set of methods.
 */
public interface IMineOrderLoadConfirmMessageView extends IBaseView {

    void getSetMealOrderListSuccess(MineOrderListBean orderListBean);

    void getSetMealOrderListError(String msg);

    void cancelOrderListSuccess(String msg);

    void cancelOrderListError(String msg);

    void orderIsOverSuccess(String msg);

    void orderIsOverError(String msg);

    void goBuJiaoSuccess(SetOrderBean setOrderBean);

    void goBuJiaoError(String msg);

    void payMentSuccess(SetOrderBean setOrderBean);

    void payMentError(String msg);

    void getOrderMessageSuccess(OrderBean orderBean);

    void getOrderMessageError(String msg);

    void getShopMessageSuccess(ShopMessageBean shopMessageBean);

    void getShopMessageError(String msg);


}
