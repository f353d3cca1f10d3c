package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ToWithdrawalBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.TowithdrawalStrBean;

/**
 * 类的用途 ${toWithdrawalSuccess} 提现 接口
 */
public interface IToWithdrawalView extends IBaseView {
    /**
     * 提现 请求成功的回调
     */
    void toWithdrawalSuccess(ToWithdrawalBean toWithdrawalBean);

    /*提现 请求失败的回调*/
    void toWithdrawalError(String str);

    /**
     * 提现时输出正确字符串 请求成功的回调
     */
    void toWithdrawalStrSuccess(TowithdrawalStrBean towithdrawalStrBean);

    /*提现时输出正确字符串 请求失败的回调*/
    void toWithdrawalStrError(String str);

}
