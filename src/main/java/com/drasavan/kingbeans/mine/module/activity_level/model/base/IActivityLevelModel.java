/*
 * Contract for posting params to url and delivering the resulting DataBean, or an error string,
 * through callback.
 */
package com.drasavan.kingbeans.mine.module.activity_level.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;

import java.util.Map;

/**
 * 活跃等级Model
 *
 */

public interface IActivityLevelModel {

    void activityLevel(String url, Map<String, String> params,final OnCommonSingleParamCallback<ActivityLevelBean.DataBean> callback);

}
