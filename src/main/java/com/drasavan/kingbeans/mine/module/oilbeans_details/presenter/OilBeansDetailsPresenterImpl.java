/*
 * Connects an attached view to OilBeansDetailsModelImpl for the oil-bean details request. It shows
 * the loading state, starts the model call, and in either callback hides the loading state before
 * passing the data or the message to the view. Views that do not implement IOilBeansDetailsView
 * are ignored.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.model.OilBeansDetailsModelImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.base.IOilBeansDetailsPresenter;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.IOilBeansDetailsView;

import java.util.Map;

public class OilBeansDetailsPresenterImpl extends BasePresenter<IBaseView> implements IOilBeansDetailsPresenter {

    private static final String TAG = "OilBeansDetailsPresenterImpl";

    private OilBeansDetailsModelImpl oilBeansDetailsModel;

    /**
     * The view is attached first, and the model is built with the same context, which it stores
     * through attachContext.
     */
    public OilBeansDetailsPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        this.oilBeansDetailsModel = new OilBeansDetailsModelImpl(context);
    }

    @Override
    public void oilBeansDetails(String url, Map<String, String> params) {
        final IBaseView view = obtainView();
        // If no view is attached or it is not an IOilBeansDetailsView, no request is sent and
        // showLoading is not called.
        if (view != null && view instanceof IOilBeansDetailsView) {
            final IOilBeansDetailsView oilBeansDetailsView = (IOilBeansDetailsView) view;

            oilBeansDetailsView.showLoading();
            // Both branches call hideLoading before the result, so each onSuccess or onError from
            // the model closes the loading state.
            oilBeansDetailsModel.oilBeansDetails(url, params, new OnCommonSingleParamCallback<OilBeansDetailsBean.DataBean>() {
                @Override
                public void onSuccess(OilBeansDetailsBean.DataBean dataBean) {
                    //通信成功，业务成功，解析数据传入View
                    oilBeansDetailsView.hideLoading();
                    oilBeansDetailsView.oilBeansDetailsSuccess(dataBean);
                }

                @Override
                public void onError(String msg) {
                    //通信失败或者业务错误
                    oilBeansDetailsView.hideLoading();
                    oilBeansDetailsView.oilBeansDetailsError(msg);
                }
            });
        }
    }

    /**
     * Clears and drops the view reference, then detaches the model's context; model methods send
     * nothing once obtainContext returns null.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {

            modelView.clear();
            modelView = null;
            oilBeansDetailsModel.dettachContext();
        }
    }
}
