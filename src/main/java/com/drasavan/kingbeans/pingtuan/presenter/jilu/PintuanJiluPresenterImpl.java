/*
 * Presenter for the order list. It checks for an attached IPintuanJiluView, shows loading, and
 * asks PinTuanModelImpl for the list with the given URL and map. The outcome is posted to
 * HandlerMessage's main handler, where loading is hidden before the view's success or error method
 * runs. The model is created once in the constructor and serves every request.
 */
package com.drasavan.kingbeans.pingtuan.presenter.jilu;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanJiluView;

import java.util.Map;

public class PintuanJiluPresenterImpl extends BasePresenter<IBaseView> implements IPintuanJiluPresenter {

    private static final String TAG = PintuanJiluPresenterImpl.class.getSimpleName();

    private PinTuanModelImpl mPinTuanModel;

    public PintuanJiluPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getPintuanOrderList(String url, Map<String, String> map, final int request) {
        // If there is no view, or the view is not an IPintuanJiluView, the call returns silently
        // with no loading, no request and no callback.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        if (!(baseView instanceof IPintuanJiluView)) {
            return;
        }
        final IPintuanJiluView jiluView = (IPintuanJiluView) baseView;
        // Loading is shown before the model call, and both posted runnables hide it first, so the
        // indicator is cleared on success and on error alike.
        jiluView.showLoading();
        mPinTuanModel.getPintuanOrderList(url, map, new OnCommonSingleParamCallback<PintuanOrderListBean>() {
            @Override
            public void onSuccess(PintuanOrderListBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        jiluView.hideLoading();
                        jiluView.getPintuanOrderListError(msg, request);
                    }
                });
            }

            // Reached only from onSuccess. The final param and the captured request are handed to
            // the runnable as they are.
            public void handleSuccess(final PintuanOrderListBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        jiluView.hideLoading();
                        jiluView.getPintuanOrderListSuccess(param, request);
                    }
                });
            }
        });
    }
}
