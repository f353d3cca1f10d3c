/*
 * Links a view to the activity level model. The constructor attaches the view and builds a model
 * from the given context. activityLevel shows loading and forwards url and params, and both
 * callback branches hide loading before passing on the data or the error. dettachView releases
 * both the view and the model's context.
 */
package com.drasavan.kingbeans.mine.module.activity_level.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;
import com.drasavan.kingbeans.mine.module.activity_level.model.ActivityLevelModelImpl;
import com.drasavan.kingbeans.mine.module.activity_level.presenter.base.IActivityLevelPresenter;
import com.drasavan.kingbeans.mine.module.activity_level.view.IActivityLevelView;

import java.util.Map;

/**
 * 活跃等级
 *
 */

public class ActivityLevelPresenterImpl extends BasePresenter<IBaseView> implements IActivityLevelPresenter {

    private static final String TAG = "ActivityLevelPresenterImpl";

    private ActivityLevelModelImpl activityLevelModel;

    public ActivityLevelPresenterImpl(Context mContext, IBaseView view) {
        this.attachView(view);
        activityLevelModel = new ActivityLevelModelImpl(mContext);
    }

    @Override
    public void activityLevel(String url, Map<String, String> params) {
        final IBaseView view = obtainView();
        // When the view is null or not an IActivityLevelView, the call does nothing: no loading is
        // shown and no request is sent.
        if (view != null && view instanceof IActivityLevelView) {
            final IActivityLevelView activityLevelView = (IActivityLevelView) view;
            activityLevelView.showLoading();
            activityLevelModel.activityLevel(url, params, new OnCommonSingleParamCallback<ActivityLevelBean.DataBean>() {
                @Override
                public void onSuccess(ActivityLevelBean.DataBean dataBean) {
                    // Both branches hide loading first, so the indicator is gone before the view
                    // handles the outcome.
                    activityLevelView.hideLoading();
                    activityLevelView.activityLevelSuccess(dataBean);
                }

                @Override
                public void onError(String error) {
                    activityLevelView.hideLoading();
                    activityLevelView.activityLevelError(error);
                }
            });
        }
    }

    @Override
    public void dettachView() {
        // Acts only while a view is attached, so a repeated call does not detach the model context
        // again.
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            activityLevelModel.dettachContext();
        }
    }


}
