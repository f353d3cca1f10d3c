/*
 * Declares the contract for fetching pinTuan data. Each of the eleven methods takes a request URL,
 * a map of string parameters and a callback typed to one bean class. Every method returns void, so
 * a result reaches the caller only through the listener passed in. The interface fixes which bean
 * each call yields, and leaves how the URL and parameters are sent to the implementing class.
 */
package com.drasavan.kingbeans.pingtuan.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.PaymentPintuanBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderContentBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderMessageBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanRuleBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTuihuoBean;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.util.Map;

/**
 * Callers supply the URL themselves, so one method can point at different endpoints as long as the
 * response fits the callback's bean type.
 */
public interface IPinTuanModel {
    void getPintuanList(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanListBean> listener);

    void getSpellCates(String url, Map<String, String> param, OnCommonSingleParamCallback<SpellCatesBean> listener);

    void getSpellShopList(String url, Map<String, String> param, OnCommonSingleParamCallback<GetSpellShopListBean> listener);

    void getPintuanRule(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanRuleBean> listener);

    void teamsList(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanTeamListBean> listener);

    void getShopMessage(String url, Map<String, String> param, OnCommonSingleParamCallback<ShopGoodsMessageBean> listener);

    void getOrderMessage(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanOrderMessageBean> listener);

    void paymentPintuan(String url, Map<String, String> param, OnCommonSingleParamCallback<PaymentPintuanBean> listener);

    /**
     * The listener here is typed to PintuanOrderContentBean, so callers receive that bean from
     * this call rather than a separate address type.
     */
    void getMineAddressList(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanOrderContentBean> listener);

    void getPintuanOrderList(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanOrderListBean> listener);

    void pintuanTuihuo(String url, Map<String, String> param, OnCommonSingleParamCallback<PintuanTuihuoBean> listener);
}
