package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;

/**
 * 类的用途 ${applyShopHousekeeperSuccess} 申请店小二接口
 */
public interface IShopHousekeeperView extends IBaseView {
    /**
     * 申请店小二 请求成功的回调
     */
    void applyShopHousekeeperSuccess(ApplyShopHousekeeperBean applyShopHousekeeperBean);

    /*申请店小二 请求失败的回调*/
    void applyShopHousekeeperError(String str);

    /**
     * 申请信息 请求成功的回调
     */
    void getApplyInfoSuccess(ApplyInfoBean applyInfoBean);

    /*申请信息 请求失败的回调*/
    void getApplyInfoError(String str);

}
