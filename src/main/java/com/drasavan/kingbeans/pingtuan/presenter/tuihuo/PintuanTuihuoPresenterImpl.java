/*
 * Sends a tuihuo request through the model and reports the outcome to the attached view. The
 * constructor attaches the view and builds the model from the given Context. pintuanTuihuo
 * requires an IPintuanTuihuoView, shows loading and passes the URL and parameters through. Either
 * callback posts to HandlerMessage's main handler, which hides loading and then calls
 * pintuanTuihuoSuccess with the bean or pintuanTuihuoError with the text.
 */
package com.drasavan.kingbeans.pingtuan.presenter.tuihuo;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTuihuoBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanTuihuoView;

import java.util.Map;

public class PintuanTuihuoPresenterImpl extends BasePresenter<IBaseView> implements IPintuanTuihuoPresenter {
    private static final String TAG = "PintuanTuihuoPresenterImpl";
    /**
     * One model instance per presenter, created in the constructor and used for every request.
     */
    private PinTuanModelImpl mPinTuanModel;

    public PintuanTuihuoPresenterImpl(Context context,IBaseView view) {
        super.attachView(view);

        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void pintuanTuihuo(String url, Map<String, String> map) {
        // Nothing happens when the view is null or does not implement IPintuanTuihuoView: no
        // loading indicator and no request.
        IBaseView iBaseView = (IBaseView) this.obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IPintuanTuihuoView) {
                // Captured final so the callbacks update this exact view object later.
                final IPintuanTuihuoView iPintuanTuihuoView = (IPintuanTuihuoView) iBaseView;
                iPintuanTuihuoView.showLoading();

                mPinTuanModel.pintuanTuihuo(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Expects a PintuanTuihuoBean; a different type throws ClassCastException
                        // here, before anything is posted.
                        final PintuanTuihuoBean pintuanTuihuoBean = (PintuanTuihuoBean) o;
                        HandlerMessage.getInstance();
                        // The post moves both view calls onto the main handler.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                // The indicator is hidden before the result is delivered, matching
                                // the showLoading made before the request.
                                iPintuanTuihuoView.hideLoading();
                                iPintuanTuihuoView.pintuanTuihuoSuccess(pintuanTuihuoBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // Final copy so the inner Runnable can capture the error text.
                        final String error = errorInfo;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanTuihuoView.hideLoading();
                                iPintuanTuihuoView.pintuanTuihuoError(error);
                            }
                        });
                    }
                });
            }
        }
    }
}
