/*
 * Presenter that loads one shop message through PinTuanModelImpl and reports to an attached
 * IPinTuanMessageView. It checks the view, shows loading and calls the model with the caller's URL
 * and map. Success and error are both posted as runnables to HandlerMessage's main handler. Each
 * runnable hides loading before calling getShopMessageSuccess or getShopMessageError.
 */
package com.drasavan.kingbeans.pingtuan.presenter.message;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPinTuanMessageView;

import java.util.Map;

public class PintuanMessagePresenterImpl extends BasePresenter<IBaseView> implements IPinTuanMessagePresenter {

    private static final String TAG = PintuanMessagePresenterImpl.class.getSimpleName();

    private PinTuanModelImpl mPinTuanModel;

    /**
     * Stores the view through attachView and builds the one model this presenter uses for all
     * requests.
     */
    public PintuanMessagePresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getShopMessage(String url, Map<String, String> map) {
        // The view is resolved when the call starts. A null view means the request is never sent.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        // Only an IPinTuanMessageView is served; any other view makes the call a silent no-op.
        if (!(baseView instanceof IPinTuanMessageView)) {
            return;
        }
        final IPinTuanMessageView messageView = (IPinTuanMessageView) baseView;
        // Loading is shown ahead of the model call and is cleared on whichever path the model
        // reports back through.
        messageView.showLoading();
        mPinTuanModel.getShopMessage(url, map, new OnCommonSingleParamCallback<ShopGoodsMessageBean>() {
            @Override
            public void onSuccess(ShopGoodsMessageBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.hideLoading();
                        messageView.getShopMessageError(msg);
                    }
                });
            }

            // Only onSuccess calls this. The bean is passed straight through to
            // getShopMessageSuccess inside the posted runnable.
            public void handleSuccess(final ShopGoodsMessageBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.hideLoading();
                        messageView.getShopMessageSuccess(param);
                    }
                });
            }
        });
    }

}
