/*
 * Presenter for the list screen. It forwards getPintuanList to PinTuanModelImpl and reports back
 * to an attached IPintuanListView. A call shows loading only after the view passes the null and
 * type checks. The result is posted to HandlerMessage's main handler, where loading is hidden
 * before getPintuanListSuccess or getPintuanListError is called. The view used in the result is
 * the one captured when the request started.
 */
package com.drasavan.kingbeans.pingtuan.presenter.list;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanListView;

import java.util.Map;

public class PintuanListPresenterImpl extends BasePresenter<IBaseView> implements IPintuanListPresenter {

    private static final String TAG = PintuanListPresenterImpl.class.getSimpleName();

    private PinTuanModelImpl mPinTuanModel;

    /**
     * The view is attached before the model is built, so obtainView can find it on the first
     * request.
     */
    public PintuanListPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getPintuanList(String url, Map<String, String> map) {
        // A missing view ends the call here, before loading is shown or the model is asked.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        // A view of any other type also returns quietly, so the view passed in must implement
        // IPintuanListView for anything to happen.
        if (!(baseView instanceof IPintuanListView)) {
            return;
        }
        final IPintuanListView listView = (IPintuanListView) baseView;
        listView.showLoading();
        mPinTuanModel.getPintuanList(url, map, new OnCommonSingleParamCallback<PintuanListBean>() {
            @Override
            public void onSuccess(PintuanListBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        listView.hideLoading();
                        listView.getPintuanListError(msg);
                    }
                });
            }

            // onSuccess delegates here. The posted runnable keeps the same order of steps as the
            // error path: hide loading, then report.
            public void handleSuccess(final PintuanListBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        listView.hideLoading();
                        listView.getPintuanListSuccess(param);
                    }
                });
            }
        });
    }

}
