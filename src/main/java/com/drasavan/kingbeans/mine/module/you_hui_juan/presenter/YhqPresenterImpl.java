/*
 * Bridges the coupon screen and YhqModelImpl: it shows loading on the view, starts the model
 * request, and posts the outcome to the main handler, where loading is hidden and the success or
 * error method of IYhqView runs. The view is attached in the constructor and read back through
 * obtainView at each call.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;
import com.drasavan.kingbeans.mine.module.you_hui_juan.model.YhqModelImpl;
import com.drasavan.kingbeans.mine.module.you_hui_juan.view.IYhqView;

import java.util.Map;

public class YhqPresenterImpl extends BasePresenter<IBaseView> implements IYhqPresenter {
    private static final String TAG = "YhqPresenterImpl";
    private YhqModelImpl mYhqModel;

    public YhqPresenterImpl(Context context, IBaseView iBaseView) {
        attachView(iBaseView);
        mYhqModel = new YhqModelImpl(context);
    }

    @Override
    public void searchRokieAward(String url, Map<String, String> bodyParams) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            // Only views that implement IYhqView get a request; a detached or other view means no
            // request and no callback.
            if (iBaseView instanceof IYhqView) {
                final IYhqView yhqView = (IYhqView) iBaseView;
                yhqView.showLoading();
                // The raw callback type makes onSuccess receive Object, so the bean is cast back
                // to YouHuiJuansBean.
                mYhqModel.searchRokieAward(url, bodyParams, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        postSuccess((YouHuiJuansBean) bean);
                    }

                    public void postSuccess(final YouHuiJuansBean registedTypeBean) {
                        HandlerMessage.getInstance();
                        // The model calls back from inside the OkHttp response handler, so view
                        // updates are posted to the main handler before touching the view.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {

                                yhqView.hideLoading();
                                yhqView.searchRokieAwardSuccess(registedTypeBean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        // Errors take the same main-thread path, so loading is hidden on both
                        // outcomes.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                yhqView.hideLoading();
                                yhqView.searchRokieAwardError(errorStr);
                            }
                        });
                    }
                });
            }
        }

    }
}
