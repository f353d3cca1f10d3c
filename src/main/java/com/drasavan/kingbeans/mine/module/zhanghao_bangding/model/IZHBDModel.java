/*
 * Data contract for the zhanghao_bangding screens. Each method posts the given parameter map to a
 * URL and reports the outcome asynchronously through a single-parameter callback. Three methods
 * yield a ZHBDBean and userInfo yields a UserInfoBean.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;

import java.util.Map;

public interface IZHBDModel {

    void zhuanzhagnMuZhanghao(String url, Map<String, String> maps, OnCommonSingleParamCallback<ZHBDBean> callback);

    void getZhuanghaoMessage(String url, Map<String, String> maps, OnCommonSingleParamCallback<ZHBDBean> callback);

    void putMuZhanghao(String url, Map<String, String> maps, OnCommonSingleParamCallback<ZHBDBean> callback);

    /**
     * The parameter map is named differently here, but it is used the same way as maps in the
     * other three methods.
     */
    void userInfo(String url, Map<String, String> parameters, OnCommonSingleParamCallback<UserInfoBean> callback);
}
