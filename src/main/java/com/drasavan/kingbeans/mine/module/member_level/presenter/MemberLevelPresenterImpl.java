/*
 * Connects member-level screens to MemberLevelModelImpl. Each method fetches the view held by
 * BasePresenter, checks it is the view type that request serves, and passes the model's result to
 * it. Calls with no view, or the wrong view type, send no request. queryUserData posts both
 * outcomes onto the main handler. memberLevel and contributionsValueTurnover call the view
 * directly from the model's callback. dettachView releases both the view and the model's context.
 */
package com.drasavan.kingbeans.mine.module.member_level.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;
import com.drasavan.kingbeans.mine.module.member_level.model.MemberLevelModelImpl;
import com.drasavan.kingbeans.mine.module.member_level.presenter.base.IMemberLevelPresenter;
import com.drasavan.kingbeans.mine.module.member_level.view.IContributionsValueTurnoverView;
import com.drasavan.kingbeans.mine.module.member_level.view.IMemberLevelView;

import java.util.List;
import java.util.Map;

public class MemberLevelPresenterImpl extends BasePresenter<IBaseView> implements IMemberLevelPresenter {

    private static final String TAG = "MemberLevelPresenterImpl";

    private MemberLevelModelImpl memberLevelModel;

    /**
     * The view is attached before the model is built. The model gets the same context and uses it
     * for resources and the network manager.
     */
    public MemberLevelPresenterImpl(Context context, IBaseView modelView) {
        attachView(modelView);
        memberLevelModel = new MemberLevelModelImpl(context);
    }

    @Override
    public void queryUserData() {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IMemberLevelView) {
            IMemberLevelView memberLevelView = (IMemberLevelView) iBaseView;

            memberLevelModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
                @Override
                public void onSuccess(final UserBean data) {
                    // Results are moved onto the main thread before the view is touched.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            memberLevelView.queryUserDataSuccess(data);
                        }
                    });

                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            memberLevelView.queryUserDataError(error);
                        }
                    });
                }
            });

        }
    }

    @Override
    public void memberLevel(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IMemberLevelView) {
            IMemberLevelView memberLevelView = (IMemberLevelView) iBaseView;

            // showLoading comes before the request, and both callbacks hide it again. A response
            // with code 666 calls neither callback, so the indicator stays visible.
            memberLevelView.showLoading();
            memberLevelModel.memberLevel(url, params, new OnCommonSingleParamCallback<List<MemberLevelBean.DataBean>>() {
                @Override
                public void onSuccess(final List<MemberLevelBean.DataBean> data) {
                    memberLevelView.hideLoading();
                    memberLevelView.memberLevelSuccess(data);
                }

                @Override
                public void onError(final String error) {
                    memberLevelView.hideLoading();
                    memberLevelView.memberLevelError(error);
                }
            });

        }
    }

    @Override
    public void contributionsValueTurnover(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        // This request needs IContributionsValueTurnoverView, not IMemberLevelView. One presenter
        // class therefore serves both screens, each using only the methods its view type accepts.
        if (iBaseView != null && iBaseView instanceof IContributionsValueTurnoverView) {
            IContributionsValueTurnoverView contributionsValueTurnoverView = (IContributionsValueTurnoverView) iBaseView;

            memberLevelModel.contributionsValueTurnover(url, params, new OnCommonSingleParamCallback<ContributionsValueTurnoverBean.DataBean>() {
                @Override
                public void onSuccess(final ContributionsValueTurnoverBean.DataBean data) {
                    contributionsValueTurnoverView.contributionsValueTurnoverSuccess(data);
                }

                @Override
                public void onError(final String error) {
                    contributionsValueTurnoverView.contributionsValueTurnoverError(error);
                }
            });

        }
    }

    @Override
    public void dettachView() {
        if (isAttach()) {
            // The held view reference is cleared and then dropped, so isAttach no longer reports a
            // view.
            modelView.clear();
            modelView = null;

            // Detaching the model's context makes its later calls skip the request and callbacks.
            memberLevelModel.dettachContext();
        }
    }
}
