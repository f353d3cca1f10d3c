/*
 * Presenter that fetches the team list from PinTuanModelImpl for an attached
 * IPintuanMesageListView. A call checks that the view exists and has that type, shows loading,
 * then hands the URL and map to the model. The answer is posted to HandlerMessage's main handler,
 * where loading is hidden before teamsListSuccess or teamsListError is called. Only the model
 * created in the constructor is kept between calls.
 */
package com.drasavan.kingbeans.pingtuan.presenter.messagelist;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanMesageListView;

import java.util.Map;

public class PintuanMessageListPresenterImpl extends BasePresenter<IBaseView> implements IPintuanMessagListPresenter {

    private static final String TAG = PintuanMessageListPresenterImpl.class.getSimpleName();

    private PinTuanModelImpl mPinTuanModel;

    /**
     * The view must be attached before any teamsList call, since that call reads it back through
     * obtainView.
     */
    public PintuanMessageListPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void teamsList(String url, Map<String, String> map) {
        // With no view at this point, nothing is shown and the model is not contacted.
        final IBaseView baseView = obtainView();
        if (baseView == null) {
            return;
        }
        // A view lacking IPintuanMesageListView is skipped without any error reaching it.
        if (!(baseView instanceof IPintuanMesageListView)) {
            return;
        }
        final IPintuanMesageListView messageListView = (IPintuanMesageListView) baseView;
        // Loading is shown before the request is made. Both the success and the error runnable
        // hide it before they report.
        messageListView.showLoading();
        mPinTuanModel.teamsList(url, map, new OnCommonSingleParamCallback<PintuanTeamListBean>() {
            @Override
            public void onSuccess(PintuanTeamListBean param) {
                handleSuccess(param);
            }

            @Override
            public void onError(String msg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageListView.hideLoading();
                        messageListView.teamsListError(msg);
                    }
                });
            }

            // Called from onSuccess only. The PintuanTeamListBean goes to teamsListSuccess as
            // received, after loading is hidden.
            public void handleSuccess(final PintuanTeamListBean param) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageListView.hideLoading();
                        messageListView.teamsListSuccess(param);
                    }
                });
            }
        });
    }

}
