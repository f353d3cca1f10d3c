package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;

/**
 * 类的用途 拼团、积分收入 接口
 */
public interface IPintuanJifenShouruView extends IBaseView {
    /**
     * 拼团流水请求成功的回调
     */
    void getPintuanLiushuiListSuccess(PintuanLiushuiBean pintuanLiushuiBean);

    /*拼团流水请求失败的回调*/
    void getPintuanLiushuiListError(String str);

}
