/*
 * Callbacks that a view receives for the XCH earnings screen, which loads two lists: mining
 * profits and withdrawals. Each list has its own success and error callback.
 */
package com.drasavan.kingbeans.mine.module.xch.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

/**
 * xch收益接口
 */
public interface IXCHShouyiView extends IBaseView {
    //获取用户挖矿收益列表
    void getMineProfitListSuccess(XCHShouyiListBean xchShouyiListBean);

    void getMineProfitListError(String errorMessage);

    //获取用户提现列表
    void getMineWithdrawalListSuccess(WithdrawalListBean withdrawalListBean);

    /**
     * The error callback for the withdrawal list is separate from the one for profits, so either
     * list can fail alone.
     */
    void getMineWithdrawalListError(String errorMessage);
}
