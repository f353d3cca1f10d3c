/*
 * Contract for the honor value request: the implementation posts the form map to url and reports
 * either a DataBean or an error message through the callback.
 */
package com.drasavan.kingbeans.mine.module.honor_value.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;

import java.util.Map;

/**
 * 荣誉值 Model 接口
 *
 */
public interface IHonorValueModel {

    void honorValue(String url, Map<String, String> map, OnCommonSingleParamCallback<HonorValueBean.DataBean> callback);

}
