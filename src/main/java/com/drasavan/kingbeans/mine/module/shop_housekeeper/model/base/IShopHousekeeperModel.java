package com.drasavan.kingbeans.mine.module.shop_housekeeper.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.AuthorizationBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.InviteShopQrcodeBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ToWithdrawalBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.TowithdrawalStrBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;

import java.util.Map;

/**
 * 定义方法名
 *
 */
public interface IShopHousekeeperModel {

    //申请店管家
    void applyShopHousekeeper(String url, Map<String, String> params, OnCommonSingleParamCallback<ApplyShopHousekeeperBean> callback);

    //加载授权书电子版
    void getAuthorization(String url, Map<String, String> params, OnCommonSingleParamCallback<AuthorizationBean> callback);

    //获取生成邀请二维码
    void getInviteShopQrcode(String url, Map<String, String> params, OnCommonSingleParamCallback<InviteShopQrcodeBean> callback);

    //获取钱包信息
    void getMineWelletInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<MineWelletInfoBean> callback);

    //获取收益信息
    void getMineProfitList(String url, Map<String, String> params, OnCommonSingleParamCallback<MineWelletInfoBean> callback);

    //获取提现列表
    void getMineWithdrawalList(String url, Map<String, String> params, OnCommonSingleParamCallback<WithdrawalListBean> callback);

    //获取申请信息
    void getApplyInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<ApplyInfoBean> callback);

    //申请提现
    void toWithdrawal(String url, Map<String, String> params, OnCommonSingleParamCallback<ToWithdrawalBean> callback);

    //获取提现文字说明
    void toWithdrawalStr(String url, Map<String, String> params, OnCommonSingleParamCallback<TowithdrawalStrBean> callback);

    //获取拼团流水
    void getPintuanLiushuiList(String url, Map<String, String> params, OnCommonSingleParamCallback<PintuanLiushuiBean> callback);
}
