/*
 * Declares the asynchronous requests behind the XCH screens: profit, withdrawal and buyback lists,
 * the exchange rule, the buyback and withdrawal actions, and the wallet addresses offered for a
 * withdrawal. Every method takes a URL and form parameters and returns void, so results arrive
 * only through the callback.
 */
package com.drasavan.kingbeans.mine.module.xch.model;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHHuigouListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHTixianListBean;

import java.util.Map;

/**
 * The caller passes the endpoint as url, so a method does not fix the server path itself. The
 * generic type of each callback fixes which bean an implementation must deliver on success, and
 * the two actions with no payload use BaseResponse.
 */
public interface IXCHMessageModel {
    /**
     * 收益明细
     */
    void getMineProfitList(String url, Map<String, String> params, OnCommonSingleParamCallback<XCHShouyiListBean> callback);

    /**
     * 提现明细
     */
    void getMineWithdrawalList(String url, Map<String, String> params, OnCommonSingleParamCallback<WithdrawalListBean> callback);

    /**
     * 获取CHIA兑换规则
     */
    void getXCHDuihuanRule(String url, Map<String, String> params, OnCommonSingleParamCallback<ChiaRuleBean> callback);

    /**
     * CHIA回购
     */
    void getXCHHuigou(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);

    /**
     * CHIA提现
     */
    void getXCHTixian(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);

    /**
     * 提现:获取CHIA钱包地址
     */
    void getXCHTixianAddress(String url, Map<String, String> params, OnCommonSingleParamCallback<ChiaAddreessListBean> callback);

    /**
     * 获取CHIA提现列表
     */
    void getXCHTixianLIst(String url, Map<String, String> params, OnCommonSingleParamCallback<XCHTixianListBean> callback);

    /**
     * CHIA回购列表
     */
    void getXCHHuigouList(String url, Map<String, String> params, OnCommonSingleParamCallback<XCHHuigouListBean> callback);
}
