/*
 * Callbacks for an order list request; both methods carry back the request value so the view can
 * tell which call a result belongs to.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;

public interface IPintuanJiluView extends IBaseView {
    /**
     * 获取拼团订单列表
     *
     * @param resultBean
     * @param request 发出请求时传给 presenter 的值
     */
    void getPintuanOrderListSuccess(PintuanOrderListBean resultBean, int request);

    /**
     * Receives the same request value as the success callback, so a failure can be matched to its
     * call.
     */
    void getPintuanOrderListError(String message, int request);

}
