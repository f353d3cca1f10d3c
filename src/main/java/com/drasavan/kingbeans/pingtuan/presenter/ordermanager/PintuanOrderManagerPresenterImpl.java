/*
 * Requests order message data through the model and reports the outcome to the attached view. The
 * constructor attaches the view and builds the model. getOrderMessage then checks the view, shows
 * loading and hands the URL and parameters to the model. Either callback posts a Runnable to
 * HandlerMessage's main handler, which hides loading and then delivers the bean or the error text.
 * If the view does not implement IPintuanOrderManagerView, no request is made.
 */
package com.drasavan.kingbeans.pingtuan.presenter.ordermanager;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderMessageBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanOrderManagerView;

import java.util.Map;

public class PintuanOrderManagerPresenterImpl extends BasePresenter<IBaseView> implements IPintuanOrderManagerPresenter {
    private static final String TAG = "PintuanOrderManagerPresenterImpl";
    /**
     * One model per presenter, built from the Context given to the constructor; every request of
     * this presenter goes through it.
     */
    private PinTuanModelImpl mPinTuanModel;

    public PintuanOrderManagerPresenterImpl(Context context, IBaseView view) {
        super.attachView(view);

        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getOrderMessage(String url, Map<String, String> map) {
        // A null view makes the call return silently, and so does a view that is not an
        // IPintuanOrderManagerView: no loading indicator and no request.
        IBaseView iBaseView = (IBaseView) this.obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IPintuanOrderManagerView) {
                // Held final so both callbacks update this same view object rather than fetching
                // the view again when the response arrives.
                final IPintuanOrderManagerView iPintuanOrderManagerView = (IPintuanOrderManagerView) iBaseView;
                iPintuanOrderManagerView.showLoading();

                // The url and map are passed on unchanged; success and error each pair with the
                // showLoading call just above.
                mPinTuanModel.getOrderMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The model must deliver a PintuanOrderMessageBean; another type throws
                        // ClassCastException here, before anything is posted.
                        final PintuanOrderMessageBean pintuanOrderMessageBean = (PintuanOrderMessageBean) o;
                        HandlerMessage.getInstance();
                        // View updates run through the main handler instead of on whatever thread
                        // invoked the callback.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanOrderManagerView.hideLoading();
                                iPintuanOrderManagerView.getOrderMessageSuccess(pintuanOrderMessageBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // A final copy so the anonymous Runnable can capture the message.
                        final String error = errorInfo;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanOrderManagerView.hideLoading();
                                iPintuanOrderManagerView.getOrderMessageError(error);
                            }
                        });
                    }
                });
            }
        }
    }
}
