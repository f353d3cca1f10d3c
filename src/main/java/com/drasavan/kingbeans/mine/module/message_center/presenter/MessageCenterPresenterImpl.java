/*
 * Presenter for the message center that joins a view to MessageCenterModelImpl. Each request
 * checks that the attached view has the matching view interface, turns on loading, then asks the
 * model for data. The callback hides loading before passing on the bean or the error text. The
 * model gets the context at construction and releases it in dettachView, so requests belong
 * between those two points.
 */
package com.drasavan.kingbeans.mine.module.message_center.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.MineMessageBean;
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;
import com.drasavan.kingbeans.mine.module.message_center.model.MessageCenterModelImpl;
import com.drasavan.kingbeans.mine.module.message_center.presenter.base.IMessageCenterPresenter;
import com.drasavan.kingbeans.mine.module.message_center.view.IMineMessageView;
import com.drasavan.kingbeans.mine.module.message_center.view.ISystemMessageView;

import java.util.Map;

public class MessageCenterPresenterImpl extends BasePresenter<IBaseView> implements IMessageCenterPresenter {

    private static final String TAG = "MainPresenterImpl";

    private MessageCenterModelImpl messageCenterModel;

    /**
     * The view is attached before the model is built, so obtainView() can find it as soon as
     * construction ends.
     */
    public MessageCenterPresenterImpl(Context mContext, IBaseView view) {
        super();
        attachView(view);
        this.messageCenterModel = new MessageCenterModelImpl(mContext);
    }


    @Override
    public void systemMessage(String url, Map<String, String> map) {

        final ISystemMessageView systemView;

        IBaseView view = obtainView();
        // A missing or wrong-typed view ends the call quietly: no loading is shown, no request is
        // made and no callback runs.
        if (view == null || !(view instanceof ISystemMessageView)){
             return;
        }else {
            systemView = (ISystemMessageView) view;
        }
        systemView.showLoading();
        // The callback uses the systemView captured here rather than a fresh obtainView(), and it
        // hides loading in both outcomes so the indicator does not stay on.
        messageCenterModel.systemMessage(url, map, new OnCommonSingleParamCallback<SystemMessageBean.DataBean>() {
            @Override
            public void onSuccess(SystemMessageBean.DataBean bean) {
                systemView.hideLoading();
                systemView.systemMessageSuccess(bean);
            }

            @Override
            public void onError(String error) {
                systemView.hideLoading();
                systemView.systemMessageError(error);
            }
        });
    }

    @Override
    public void mineMessage(String url, Map<String, String> map) {
        final IMineMessageView mineView;

        IBaseView view = obtainView();
        // Same guard as systemMessage, here for IMineMessageView.
        if (view == null || !(view instanceof IMineMessageView)){
            return;
        }else {
            mineView = (IMineMessageView) view;
        }
        mineView.showLoading();
        messageCenterModel.mineMessage(url, map, new OnCommonSingleParamCallback<MineMessageBean.DataBean>() {
            @Override
            public void onSuccess(MineMessageBean.DataBean bean) {
                mineView.hideLoading();
                mineView.mineMessageSuccess(bean);
            }

            @Override
            public void onError(String error) {
                mineView.hideLoading();
                mineView.mineMessageError(error);
            }
        });
    }

    /**
     * Runs only when a view is attached: it clears and drops the view reference, then has the
     * model release its context.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {
            this.modelView.clear();
            this.modelView = null;
            this.messageCenterModel.dettachContext();
        }
    }
}
