/*
 * Callbacks that a view receives for the XCH buyback list: one success callback with the list bean
 * and one error callback with a message.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHHuigouListBean;

/**
 * xch  回购
 */
public interface IXCHHuigouView extends IBaseView {
    //xch提现回购列表
    void getXCHHuigouListSuccess(XCHHuigouListBean xchHuigouListBean);

    void getXCHHuigouListError(String errorMessage);
}
