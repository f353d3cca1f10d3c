/*
 * Declares the four asynchronous requests of the oil-bean details model; each takes a URL and form
 * parameters, returns nothing, and reports back only through the callback passed in.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.model.base;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangMessageBean;

import java.util.Map;

/**
 * The callback's type parameter fixes what onSuccess receives: an inner DataBean for the details,
 * whole beans for the two lock-position reads, and a plain BaseResponse for the submit.
 */
public interface IOilBeansDetailsModel {

    //油豆明细
    void oilBeansDetails(String url, Map<String, String> params, OnCommonSingleParamCallback<OilBeansDetailsBean.DataBean> callback);

    //锁仓列表
    void getSuocangList(String url, Map<String, String> params, OnCommonSingleParamCallback<SuocangBean> callback);

    //获取锁仓信息
    void getSuocangMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<SuocangMessageBean> callback);

    //提交锁仓信息
    void setSuocangMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<BaseResponse> callback);
}
