/*
 * Connects an IHonorValueView to HonorValueModelImpl. honorValue shows loading and starts the
 * model request. Whichever callback fires hides loading first, then passes the data or the message
 * to the view. The view is attached in the constructor and released in dettachView, which also
 * makes the model drop its context.
 */
package com.drasavan.kingbeans.mine.module.honor_value.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;
import com.drasavan.kingbeans.mine.module.honor_value.model.HonorValueModelImpl;
import com.drasavan.kingbeans.mine.module.honor_value.presenter.base.IHonorValuePresenter;
import com.drasavan.kingbeans.mine.module.honor_value.view.IHonorValueView;

import java.util.Map;

/**
 * 荣誉值 Presenter
 *
 */
public class HonorValuePresenterImpl extends BasePresenter<IBaseView> implements IHonorValuePresenter {

    private static final String TAG = "HonorValuePresenterImpl";

    private HonorValueModelImpl honorValueModel;

    public HonorValuePresenterImpl(Context context, IBaseView modelView) {
        attachView(modelView);
        honorValueModel = new HonorValueModelImpl(context);
    }

    @Override
    public void honorValue(String url, Map<String, String> map) {
        // When no view is attached, or the attached view is not an IHonorValueView, no loading is
        // shown and no request is made.
        IBaseView modelView = obtainView();
        if (null != modelView) {
            if (modelView instanceof IHonorValueView) {
                final IHonorValueView honorValueView = (IHonorValueView) modelView;
                honorValueView.showLoading();
                // The callback keeps its own final reference to the view, so a result arriving
                // after dettachView is still delivered to that view.
                honorValueModel.honorValue(url, map, new OnCommonSingleParamCallback<HonorValueBean.DataBean>() {
                    @Override
                    public void onSuccess(HonorValueBean.DataBean dataBean) {
                        honorValueView.hideLoading();
                        honorValueView.honorValueSuccess(dataBean);
                    }

                    @Override
                    public void onError(String message) {
                        honorValueView.hideLoading();
                        honorValueView.honorValueError(message);
                    }
                });
            }
        }
    }

    @Override
    public void dettachView() {
        // Acts only while attached, so a repeated call does nothing. The view reference is cleared
        // and nulled before the model's context is detached.
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            honorValueModel.dettachContext();
        }
    }
}
