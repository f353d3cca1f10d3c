/*
 * Connects one view to the model's music rule request. The constructor attaches the view and
 * builds a FirstPageModelImpl from the context. getMusicRuleUrl shows loading and calls the model,
 * then posts hideLoading and the success or error result back to the view through the main
 * handler.
 */
package com.drasavan.kingbeans.first_page.presenter.rule;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;
import com.drasavan.kingbeans.first_page.model.FirstPageModelImpl;
import com.drasavan.kingbeans.first_page.view.IMusicRuleView;
import com.drasavan.kingbeans.manager.HandlerMessage;

import java.util.Map;

public class MusicRulePresenterImpl extends BasePresenter<IBaseView> implements IMusicRulePresenter {
    private static final String TAG = "MusicRulePresenterImpl";
    private FirstPageModelImpl firstPageModel;

    public MusicRulePresenterImpl(Context context, IBaseView view) {
        attachView(view);
        firstPageModel = new FirstPageModelImpl(context);
    }

    @Override
    public void getMusicRuleUrl(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        // When no view is attached, or the view is not an IMusicRuleView, the call returns before
        // showLoading or any request, so nothing reaches the screen.
        if (iBaseView == null || !(iBaseView instanceof IMusicRuleView)) {
            return;
        }
        // Declared final so the anonymous callback and Runnable classes below can capture it.
        final IMusicRuleView musicRuleView = (IMusicRuleView) iBaseView;
        musicRuleView.showLoading();
        firstPageModel.getMusicRuleUrl(tag, params, new OnCommonSingleParamCallback<MusiceRuleBean>() {
            @Override
            public void onSuccess(final MusiceRuleBean musicRuleBean) {
                HandlerMessage.getInstance();
                // The view is updated inside a Runnable posted to the handler from getMainHandler,
                // not in the callback itself.
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // hideLoading runs first on both the success and error paths, closing the
                        // showLoading shown before the request.
                        musicRuleView.hideLoading();
                        musicRuleView.getMusicRuleUrlSuccess(musicRuleBean);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        musicRuleView.hideLoading();
                        musicRuleView.getMusicRuleUrlError(errorMsg);
                    }
                });
            }
        });
    }
}
