/*
 * Presenter entry point that requests activity level data from url with params.
 */
package com.drasavan.kingbeans.mine.module.activity_level.presenter.base;

import java.util.Map;

/**
 * 活跃等级Presenter
 *
 */

public interface IActivityLevelPresenter {

    void activityLevel(String url, Map<String, String> params);

}
