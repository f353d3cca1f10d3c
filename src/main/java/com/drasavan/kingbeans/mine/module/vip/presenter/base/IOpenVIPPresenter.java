package com.drasavan.kingbeans.mine.module.vip.presenter.base;

import java.util.Map;

/**
 *  开通VIP 操作处理类 接口
 */

public interface IOpenVIPPresenter {

    //查询开通方式
    void vipCardStyle(String url, Map<String, String> maps);

    //购买买家卡类型
    void buyerMember(String url, Map<String, String> maps);

    //购买商家卡类型
    void sellerMember(String url, Map<String, String> maps);

    //获取商家和买家充值结果
    void getVipPaymentEnd(String url, Map<String, String> maps);

    //查询充值记录
    void vipSearchConsumptionRecord(String url, Map<String, String> maps);

}
