package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.AuthorizationBean;

/**
 * 类的用途 ${authorizationError} 请求委托电子协议 接口
 */
public interface IAttorneyElectronicView extends IBaseView {
    /**
     * 电子委托书请求成功的回调
     */
    void authorizationSuccess(AuthorizationBean authorizationBean);

    /*电子委托书请求失败的回调*/
    void authorizationError(String str);
}
