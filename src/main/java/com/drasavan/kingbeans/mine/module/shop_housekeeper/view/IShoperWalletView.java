package com.drasavan.kingbeans.mine.module.shop_housekeeper.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;

/**
 * 类的用途 ${getMineProfitListSuccess} 店小二钱包 接口
 */
public interface IShoperWalletView extends IBaseView {
    /**
     * 获得 店小二 拼团流水、积分收入 请求成功的回调
     */
    void getPintuanLiushuiListSuccess(PintuanLiushuiBean pintuanLiushuiBean);

    /*拼团流水请求失败的回调*/
    void getPintuanLiushuiListError(String str);

    /**
     * 获得 店小二 提现列表 请求成功的回调
     */
    void getMineWithdrawalListSuccess(WithdrawalListBean withdrawalListBean);

    /*店小二 提现列表 请求失败的回调*/
    void getMineWithdrawalListError(String str);

    /**
     * 获得 我的钱包信息 请求成功的回调
     */
    void getMineWelletInfoSuccess(MineWelletInfoBean mineWelletInfoBean);


    /**
     * 获得 我的收入列表 请求成功的回调
     */
    void getMineProfitListSuccess(MineWelletInfoBean mineProfitListBean);

    /**
     * 获得 我的钱包信息 请求失败的回调
     */
    void getMineWelletInfoError(String str);

    /*我的收入列表 请求失败的回调*/
    void getMineProfitListError(String str);

}
