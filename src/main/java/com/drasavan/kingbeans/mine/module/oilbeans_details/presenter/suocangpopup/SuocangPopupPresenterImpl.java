/*
 * Sends one set request from an ISuocangPopupView to the model and reports the outcome back to
 * that same view. The request shows a loading indicator and passes the URL and parameter map to
 * the model. Its callback posts a runnable through HandlerMessage.getMainHandler() that hides the
 * indicator and then delivers either the BaseResponse or the error message.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocangpopup;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.oilbeans_details.model.OilBeansDetailsModelImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.ISuocangPopupView;

import java.util.Map;

public class SuocangPopupPresenterImpl extends BasePresenter<IBaseView> implements ISuocangPopupPresenter {

    private static final String TAG = "SuocangPopupPresenterImpl";

    private OilBeansDetailsModelImpl oilBeansDetailsModel;

    /**
     * Attaches the view before creating the model, so a later setSuocangMessage call can find it.
     */
    public SuocangPopupPresenterImpl(Context context, IBaseView view) {
        super();
        attachView(view);
        oilBeansDetailsModel = new OilBeansDetailsModelImpl(context);
    }

    @Override
    public void setSuocangMessage(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        // With no attached view the call returns at once, without showing loading or contacting
        // the model.
        if (baseView == null) {
            return;
        }
        // An attached view of any other type is silently ignored.
        if (baseView instanceof ISuocangPopupView) {
            final ISuocangPopupView suocangPopupView = (ISuocangPopupView) baseView;
            suocangPopupView.showLoading();
            // Success hands the whole BaseResponse to the view without inspecting it, so any check
            // of its contents is left to the view.
            oilBeansDetailsModel.setSuocangMessage(url, map, new OnCommonSingleParamCallback<BaseResponse>() {
                @Override
                public void onSuccess(final BaseResponse response) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Hiding comes before the result on both paths, so the indicator is
                            // cleared whichever way the request ends.
                            suocangPopupView.hideLoading();
                            suocangPopupView.setSuocangMessageSuccess(response);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            suocangPopupView.hideLoading();
                            suocangPopupView.setSuocangMessageError(errorMessage);
                        }
                    });
                }
            });
        }
    }
}
