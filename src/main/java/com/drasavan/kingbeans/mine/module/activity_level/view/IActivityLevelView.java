/*
 * Receives the result of the activity level request: the DataBean on success, or an error string
 * on failure.
 */
package com.drasavan.kingbeans.mine.module.activity_level.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;

/**
 * 活跃等级View
 *
 */

public interface IActivityLevelView extends IBaseView {

    void activityLevelSuccess(ActivityLevelBean.DataBean dataBean);

    void activityLevelError(String error);

}
