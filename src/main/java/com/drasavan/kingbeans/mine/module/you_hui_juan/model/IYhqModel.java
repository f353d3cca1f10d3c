/*
 * Model contract: post a coupon query with form parameters and return the parsed coupon bean or an
 * error through a callback.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;

import java.util.Map;

public interface IYhqModel {
    void searchRokieAward(String url, Map<String, String> bodyParams, OnCommonSingleParamCallback<YouHuiJuansBean> callback);
}
