/*
 * Connects the real-name and feedback screens to the data model. Each public method obtains the
 * attached view and checks its type: submitFeedback needs an IAuthenticationFeedbackView and every
 * other method needs an IRealNameAuthenticationView. It then shows loading, calls the matching
 * model method, and in both callbacks hides loading before passing the result or error text to the
 * matching view method. If no view is attached or the view has the wrong type, the call does
 * nothing: no loading is shown and no request is made. dettachView clears the held view and
 * detaches the model's context.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AiReanlNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.model.RealNameAuthenticationModelImpl;
import com.drasavan.kingbeans.mine.module.real_name_authentication.presenter.base.IRealNameAuthenticationPresenter;
import com.drasavan.kingbeans.mine.module.real_name_authentication.view.IAuthenticationFeedbackView;
import com.drasavan.kingbeans.mine.module.real_name_authentication.view.IRealNameAuthenticationView;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Typed on the general IBaseView so that one class can serve both the feedback screen and the
 * real-name screen, with the concrete type checked at each call.
 */
public class RealNameAuthenticationPresenterImpl extends BasePresenter<IBaseView> implements IRealNameAuthenticationPresenter {

    private static final String TAG = RealNameAuthenticationPresenterImpl.class.getSimpleName();
    /**
     * Created in the constructor with the passed context and told to let go of it in dettachView.
     */
    private RealNameAuthenticationModelImpl realNameAuthenticationModel;

    /**
     * The view is attached here, before the model exists, so callers need no separate attach step
     * before issuing requests.
     */
    public RealNameAuthenticationPresenterImpl(Context context,IBaseView baseView) {
        attachView(baseView);
        this.realNameAuthenticationModel = new RealNameAuthenticationModelImpl(context);
    }

    @Override
    public void submitFeedback(String url, Map<String, String> map, List<File> files) {
        IBaseView iBaseView = obtainView();
        // Only a feedback view gets this call through; a real-name view passed here makes the
        // method a silent no-op.
        if(null != iBaseView && iBaseView instanceof IAuthenticationFeedbackView){
            // Declared final so the anonymous callback can capture it; the callback keeps this
            // view reference for as long as the model holds the callback.
            final IAuthenticationFeedbackView authenticationFeedbackView = (IAuthenticationFeedbackView) iBaseView;
            authenticationFeedbackView.showLoading();
            realNameAuthenticationModel.submitFeedback(url, map, files, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Both paths hide loading first, so each showLoading above is matched by one
                    // hideLoading, provided the model invokes exactly one of the two callbacks.
                    authenticationFeedbackView.hideLoading();
                    authenticationFeedbackView.submitFeedbackSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationFeedbackView.hideLoading();

                    authenticationFeedbackView.submitFeedbackError(errorText);
                }
            });
        }
    }

    @Override
    public void realNameAuthentication(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();

        // Every method from here on accepts only an IRealNameAuthenticationView; a feedback view
        // makes it do nothing.
        if(null != iBaseView && iBaseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) iBaseView;
            authenticationView.showLoading();

            // This call delivers the whole RealNameInfoBean, whereas realNameInfo below delivers
            // only its DataBean.
            realNameAuthenticationModel.realNameAuthentication(url, map, new OnCommonSingleParamCallback<RealNameInfoBean>() {
                @Override
                public void onSuccess(RealNameInfoBean result) {
                    authenticationView.hideLoading();
                    authenticationView.realNameAuthenticationSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.realNameAuthenticationError(errorText);
                }
            });
        }
    }

    @Override
    public void verifyToken(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            // Both verifyToken overloads report to the same verifyTokenSuccess and
            // verifyTokenError, so the view cannot tell which overload produced a result.
            realNameAuthenticationModel.verifyToken(url, map, new OnCommonSingleParamCallback<VerifyTokenBean.DataBean>() {
                @Override
                public void onSuccess(VerifyTokenBean.DataBean result) {
                    authenticationView.hideLoading();
                    authenticationView.verifyTokenSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.verifyTokenError(errorText);
                }
            });
        }
    }

    @Override
    public void verifyToken(String url, Map<String, String> map, List<File> files) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            // Same flow as the overload above, except that the files are passed to the model along
            // with the parameters.
            realNameAuthenticationModel.verifyToken(url, map, files, new OnCommonSingleParamCallback<VerifyTokenBean.DataBean>() {
                @Override
                public void onSuccess(VerifyTokenBean.DataBean result) {
                    authenticationView.hideLoading();
                    authenticationView.verifyTokenSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.verifyTokenError(errorText);
                }
            });
        }
    }

    @Override
    public void realNameInfo(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            realNameAuthenticationModel.realNameInfo(url, map, new OnCommonSingleParamCallback<RealNameInfoBean.DataBean>() {
                @Override
                public void onSuccess(RealNameInfoBean.DataBean result) {
                    authenticationView.hideLoading();
                    authenticationView.realNameInfoSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.realNameInfoError(errorText);
                }
            });
        }
    }
    @Override
    public void userInfo(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            realNameAuthenticationModel.userInfo(url, map, new OnCommonSingleParamCallback<UserBean>() {
                @Override
                public void onSuccess(final UserBean result) {
                    // Unlike the other methods, userInfo does not touch the view from inside the
                    // callback. Both outcomes are posted to HandlerMessage's main handler, so the
                    // view methods run on that handler's thread whichever thread the model calls
                    // back on. The return value of getInstance is discarded, and the call stays
                    // ahead of the static getMainHandler lookup.
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            authenticationView.hideLoading();
                            authenticationView.userInfoSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorText) {
                    // The error path is posted the same way as success, so hideLoading and
                    // userInfoError run on the handler thread too; the parameter is final for the
                    // same capture reason.
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            authenticationView.hideLoading();
                            authenticationView.userInfoError(errorText);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void realAuthenticationPayment(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            // The payment outcome is delivered as AlipayPaymentBean.DataBean to the
            // realNameAuthenticationPayment view methods.
            realNameAuthenticationModel.realAuthenticationPayment(url, map, new OnCommonSingleParamCallback<AlipayPaymentBean.DataBean>() {
                @Override
                public void onSuccess(AlipayPaymentBean.DataBean result) {
                    authenticationView.hideLoading();
                    authenticationView.realNameAuthenticationPaymentSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.realNameAuthenticationPaymentError(errorText);
                }
            });
        }
    }

    @Override
    public void aiAuthenticationInfo(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            // The assisted-info result is passed whole as AiReanlNameInfoBean, not as an inner
            // DataBean.
            realNameAuthenticationModel.aiAuthenticationInfo(url, map, new OnCommonSingleParamCallback<AiReanlNameInfoBean>() {
                @Override
                public void onSuccess(AiReanlNameInfoBean result) {
                    authenticationView.hideLoading();
                    authenticationView.aiAuthenticationInfoSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.aiAuthenticationInfoError(errorText);
                }
            });
        }
    }

    @Override
    public void aiAuthentication(String url, Map<String, String> map, Map<String, File> files) {
        IBaseView baseView = obtainView();

        if(null != baseView && baseView instanceof IRealNameAuthenticationView){
            final IRealNameAuthenticationView authenticationView = (IRealNameAuthenticationView) baseView;
            authenticationView.showLoading();

            // The files travel as a map with string keys rather than a list. The result shares the
            // AlipayPaymentBean.DataBean type with the payment call but goes to
            // aiAuthenticationSuccess or aiAuthenticationError.
            realNameAuthenticationModel.aiAuthentication(url, map, files, new OnCommonSingleParamCallback<AlipayPaymentBean.DataBean>() {
                @Override
                public void onSuccess(AlipayPaymentBean.DataBean result) {
                    authenticationView.hideLoading();
                    authenticationView.aiAuthenticationSuccess(result);
                }

                @Override
                public void onError(String errorText) {
                    authenticationView.hideLoading();
                    authenticationView.aiAuthenticationError(errorText);
                }
            });
        }
    }

    @Override
    public void dettachView() {
        // The body runs only while isAttach reports a view. Because it then sets modelView to
        // null, this guard is what keeps a second call from calling clear on null.
        if(isAttach()){
            this.modelView.clear();
            this.modelView = null;
            // The model's context is detached in the same step, so the view and the context are
            // released together.
            realNameAuthenticationModel.dettachContext();
        }
    }
}
