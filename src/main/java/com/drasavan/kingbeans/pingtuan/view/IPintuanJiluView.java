package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;

public interface IPintuanJiluView extends IBaseView {
    /**
     * 获取拼团订单列表
     *
     * @param resultBean
     */
    void getPintuanOrderListSuccess(PintuanOrderListBean resultBean);

    void getPintuanOrderListError(String message);

}
