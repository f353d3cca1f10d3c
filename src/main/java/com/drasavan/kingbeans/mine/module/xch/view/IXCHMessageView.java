/*
 * Callbacks that a view receives for the XCH message screen, which is fed from the mining profit
 * list request.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

/**
 * xch消息接口
 */
public interface IXCHMessageView extends IBaseView {
    //获取用户挖矿收益列表
    void getMineProfitListSuccess(XCHShouyiListBean xchShouyiListBean);

    /**
     * The error is passed only as a message string.
     */
    void getMineProfitListError(String errorMessage);
}
