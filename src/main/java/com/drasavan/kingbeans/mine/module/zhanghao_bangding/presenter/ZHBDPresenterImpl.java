/*
 * Runs the account-binding requests on behalf of a view. Each method reads the attached view once,
 * checks that it has the expected callback interface, shows loading, and hands the URL and
 * parameters to the model. The model answers through a single-parameter callback: on success the
 * result is cast to the bean type, and on error a message string is passed. Both outcomes are
 * posted to the main handler, where loading is hidden and the matching success or error method of
 * the view is called. Three requests report to IZHBDView and the transfer request reports to
 * IZZView.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.model.ZHBDModelImpl;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.view.IZHBDView;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.view.IZZView;

import java.util.Map;

public class ZHBDPresenterImpl extends BasePresenter<IBaseView> implements IZHBDPresenter {

    private static final String TAG = "ZHBDPresenterImpl";

    /**
     * Created once in the constructor and used by every request; it gets the context the presenter
     * was built with.
     */
    private ZHBDModelImpl mZHBDModel;

    /**
     * The view is attached before any request so obtainView can return it; the model needs the
     * context, not the view.
     */
    public ZHBDPresenterImpl(Context context, IBaseView view) {
        //关联view
        attachView(view);
        //初始化model
        mZHBDModel = new ZHBDModelImpl(context);
    }


    @Override
    public void getZhuanghaoMessage(String url, Map<String, String> params) {
        IBaseView view = obtainView();
        // A null view, or one without IZHBDView, makes the call a no-op: no loading indicator and
        // no request.
        if (view != null && view instanceof IZHBDView) {
            // Captured as final so the callbacks reach this same view later, without asking
            // obtainView again when the answer arrives.
            final IZHBDView zhbdView = (IZHBDView) view;
            zhbdView.showLoading();
            mZHBDModel.getZhuanghaoMessage(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The cast assumes the model passes a ZHBDBean here; any other type throws
                    // ClassCastException in the callback.
                    deliverSuccess((ZHBDBean) result);
                }

                public void deliverSuccess(final ZHBDBean bean) {
                    //将数据发回主线中
                    HandlerMessage.getInstance();
                    // Posted to the main handler so the view is only touched on the main thread,
                    // whichever thread the model calls back on.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Loading is hidden before the result is delivered, on success and on
                            // error, so the view's handlers run with the indicator already gone.
                            zhbdView.hideLoading();
                            zhbdView.getZhuanghaoMessageSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            zhbdView.hideLoading();
                            zhbdView.getZhuanghaoMessageError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void putMuZhanghao(String url, Map<String, String> params) {
        IBaseView view = obtainView();
        // Same guard as the fetch: without an IZHBDView nothing is shown or sent.
        if (view != null && view instanceof IZHBDView) {
            final IZHBDView zhbdView = (IZHBDView) view;
            zhbdView.showLoading();
            mZHBDModel.putMuZhanghao(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast to ZHBDBean, the same bean type the fetch delivers.
                    deliverSuccess((ZHBDBean) result);
                }

                public void deliverSuccess(final ZHBDBean bean) {
                    //将数据发回主线中
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            zhbdView.hideLoading();
                            zhbdView.putMuZhanghaoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            zhbdView.hideLoading();
                            zhbdView.putMuZhanghaoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void userInfo(String url, Map<String, String> params) {
        IBaseView view = obtainView();
        // Same guard again; the reply goes to the IZHBDView user-info handlers.
        if (view != null && view instanceof IZHBDView) {
            final IZHBDView zhbdView = (IZHBDView) view;
            zhbdView.showLoading();
            mZHBDModel.userInfo(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Unlike the other requests, the result here is a UserInfoBean.
                    deliverSuccess((UserInfoBean) result);
                }

                public void deliverSuccess(final UserInfoBean bean) {
                    //将数据发回主线中
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            zhbdView.hideLoading();
                            zhbdView.userInfoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            zhbdView.hideLoading();
                            zhbdView.userInfoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void zhuanzhagnMuZhanghao(String url, Map<String, String> params) {
        IBaseView view = obtainView();
        // This request needs an IZZView instead; a view that implements only IZHBDView gets
        // neither loading nor a request.
        if (view != null && view instanceof IZZView) {
            final IZZView izzView = (IZZView) view;
            izzView.showLoading();
            mZHBDModel.zhuanzhagnMuZhanghao(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object result) {
                    deliverSuccess((ZHBDBean) result);
                }

                public void deliverSuccess(final ZHBDBean bean) {
                    //将数据发回主线中
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Same order as the other requests: hide loading, then report the
                            // ZHBDBean to the transfer view.
                            izzView.hideLoading();
                            izzView.zhuanzhagnMuZhanghaoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            izzView.hideLoading();
                            // Errors arrive as a plain message string and go to the transfer
                            // view's error handler after loading is hidden.
                            izzView.zhuanzhagnMuZhanghaoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

}
