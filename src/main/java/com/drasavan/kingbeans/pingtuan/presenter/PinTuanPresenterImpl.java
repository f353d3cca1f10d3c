/*
 * Presenter that turns two view requests into model calls and hands the results back to the
 * attached view. Each request method obtains the view, stops unless it is an IPinTuanView, shows
 * loading, then passes the URL and map to PinTuanModelImpl along with a callback. The callback
 * reports success or error by posting a runnable to HandlerMessage's main handler. That runnable
 * hides loading and then calls the matching view method. Both methods share only the model created
 * in the constructor.
 */
package com.drasavan.kingbeans.pingtuan.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPinTuanView;

import java.util.Map;

public class PinTuanPresenterImpl extends BasePresenter<IBaseView> implements IPinTuanPresenter {

    private static final String TAG = PinTuanPresenterImpl.class.getSimpleName();

    private PinTuanModelImpl mPinTuanModel;

    /**
     * Attaches the view first so that later obtainView calls can return it. The model is built
     * from the same context and is reused for every request.
     */
    public PinTuanPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getSpellCates(String url, Map<String, String> map) {
        // The view is looked up on each call. If it is null here, the request is dropped without
        // showing loading or reaching the model.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        // A view of any other IBaseView type is ignored just as silently, and the caller gets no
        // error callback.
        if (!(baseView instanceof IPinTuanView)) {
            return;
        }
        final IPinTuanView pinTuanView = (IPinTuanView) baseView;
        // Loading is shown before the request starts. Each of the two callback paths below hides
        // it again before it reports.
        pinTuanView.showLoading();
        mPinTuanModel.getSpellCates(url, map, new OnCommonSingleParamCallback<SpellCatesBean>() {
            @Override
            public void onSuccess(SpellCatesBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                // Errors are not passed straight to the view from the callback but posted to the
                // handler from getMainHandler. The runnable uses the pinTuanView captured above,
                // not a fresh obtainView result.
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        pinTuanView.hideLoading();
                        pinTuanView.getSpellCatesError(msg);
                    }
                });
            }

            // This is not a callback override; only onSuccess calls it. param is final so the
            // runnable can capture it.
            public void handleSuccess(final SpellCatesBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        pinTuanView.hideLoading();
                        pinTuanView.getSpellCatesSuccess(param);
                    }
                });
            }
        });
    }

    @Override
    public void getSpellShopList(String url, Map<String, String> map) {
        // This uses the same guard, loading and posting steps as getSpellCates. The differences
        // are the model call and the view methods, which carry GetSpellShopListBean.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        if (!(baseView instanceof IPinTuanView)) {
            return;
        }
        final IPinTuanView pinTuanView = (IPinTuanView) baseView;
        pinTuanView.showLoading();
        mPinTuanModel.getSpellShopList(url, map, new OnCommonSingleParamCallback<GetSpellShopListBean>() {
            @Override
            public void onSuccess(GetSpellShopListBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        pinTuanView.hideLoading();
                        pinTuanView.getSpellShopListError(msg);
                    }
                });
            }

            public void handleSuccess(final GetSpellShopListBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        pinTuanView.hideLoading();
                        pinTuanView.getSpellShopListSuccess(param);
                    }
                });
            }
        });
    }
}
