/*
 * Connects an ISuocangView to the model for two read requests, a list and a single message. Each
 * request looks up the attached view, shows a loading indicator and passes the URL and parameter
 * map to the model with a callback. The callback posts a runnable to the handler from
 * HandlerMessage.getMainHandler(), which hides the indicator and then reports either the returned
 * bean or the error text. The view is attached in the constructor, before any request can be made.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocang;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangMessageBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.model.OilBeansDetailsModelImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.ISuocangView;

import java.util.Map;

public class SuocangPresenterImpl extends BasePresenter<IBaseView> implements ISuocangPresenter {

    private static final String TAG = "SuocangPresenterImpl";

    private OilBeansDetailsModelImpl oilBeansDetailsModel;

    /**
     * Attaches the view first, then builds a model from the context, so each presenter instance
     * owns a separate model.
     */
    public SuocangPresenterImpl(Context context, IBaseView view) {
        super();
        attachView(view);
        oilBeansDetailsModel = new OilBeansDetailsModelImpl(context);
    }

    @Override
    public void getSuocangList(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        // With no attached view the request is dropped: the loading indicator is not shown and the
        // model is not called.
        if (baseView == null) {
            return;
        }
        // A view that is attached but is not an ISuocangView is also ignored, so no request is
        // sent.
        if (baseView instanceof ISuocangView) {
            final ISuocangView suocangView = (ISuocangView) baseView;
            suocangView.showLoading();
            // The callbacks use the view captured here rather than calling obtainView again, so
            // results go to the view that started the request.
            oilBeansDetailsModel.getSuocangList(url, map, new OnCommonSingleParamCallback<SuocangBean>() {
                @Override
                public void onSuccess(final SuocangBean bean) {
                    HandlerMessage.getInstance();
                    // Posting to the handler moves the view updates off the thread that invoked
                    // the callback and onto the handler's thread.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // The indicator is hidden before the result is delivered, on both the
                            // success and error paths, so each showLoading gets one hideLoading
                            // once the model answers.
                            suocangView.hideLoading();
                            suocangView.getSuocangListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            suocangView.hideLoading();
                            suocangView.getSuocangListError(errorMessage);
                        }
                    });
                }
            });
        }

    }

    /**
     * Same flow as getSuocangList, but calls the model's message request and reports through the
     * message success and error methods.
     */
    @Override
    public void getSuocangMessage(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        if (baseView instanceof ISuocangView) {
            final ISuocangView suocangView = (ISuocangView) baseView;
            suocangView.showLoading();
            oilBeansDetailsModel.getSuocangMessage(url, map, new OnCommonSingleParamCallback<SuocangMessageBean>() {
                @Override
                public void onSuccess(final SuocangMessageBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            suocangView.hideLoading();
                            suocangView.getSuocangMessageSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            suocangView.hideLoading();
                            suocangView.getSuocangMessageError(errorMessage);
                        }
                    });
                }
            });
        }
    }
}
