/*
 * Model contract for three address requests, each posting the given url and form map and reporting
 * through a single-value callback; ChiaAddressModelImpl implements all three, delivering
 * ChiaAddreessListBean for the list and BaseResponse for bind and unbind.
 */
package com.drasavan.kingbeans.mine.module.chia_address.model;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;

import java.util.Map;

/**
 *   奇亚币地址接口调用Model层
 */

public interface IChiaAddressModel {

    void getChiaAddressList(String url, Map<String, String> map, OnCommonSingleParamCallback<ChiaAddreessListBean> callback);

    void bindChiaAddress(String url, Map<String, String> map, OnCommonSingleParamCallback<BaseResponse> callback);

    void jiebangChiaAddress(String url, Map<String, String> map, OnCommonSingleParamCallback<BaseResponse> callback);

}
