/*
 * Callback contract for the transfer popup: the presenter reports the result of one transfer
 * request through exactly one of these methods.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;

public interface IZZView extends IBaseView {

    /*
     * 转账到母账户
     * */
    void zhuanzhagnMuZhanghaoSuccess(ZHBDBean bean);
    /**
     * ZZActivity treats the message "-1" as a cue to show the logout dialog instead of a toast.
     */
    void zhuanzhagnMuZhanghaoError(String e);

}
