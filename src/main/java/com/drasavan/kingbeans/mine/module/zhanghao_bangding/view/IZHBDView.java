/*
 * Callback contract for the account-binding screen: a presenter reports each request's result by
 * calling either the success or the error method of the matching pair.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;

public interface IZHBDView extends IBaseView {


    /*
     * 获取子母账户信息
     * */
    void getZhuanghaoMessageSuccess(ZHBDBean bean);
    void getZhuanghaoMessageError(String e);

    void putMuZhanghaoSuccess(ZHBDBean bean);
    void putMuZhanghaoError(String e);

    /**
     * User info arrives as a UserInfoBean; the other two pairs carry ZHBDBean.
     */
    void userInfoSuccess(UserInfoBean bean);
    void userInfoError(String e);

}
