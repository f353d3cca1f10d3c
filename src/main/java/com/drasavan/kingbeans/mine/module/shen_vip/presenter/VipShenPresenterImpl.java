/*
 * Turns the four VIP-upgrade requests into model calls and delivers each outcome to the attached
 * view on the main thread. Every method follows the same path. It fetches the current view and
 * quietly does nothing unless it is a VipShenView. It then shows loading and passes the url and
 * body straight to VipShenModelImpl with a callback. The callback casts the model's result to that
 * request's bean and posts a runnable to the main handler. The runnable hides loading, then calls
 * the matching success or error method on the view. The only state is the model and the view
 * attached in the constructor.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.VipShenInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.model.VipShenModelImpl;
import com.drasavan.kingbeans.mine.module.shen_vip.view.VipShenView;

import java.util.Map;

public class VipShenPresenterImpl extends BasePresenter<IBaseView> implements IVipShenPresenter {
    private static final String TAG = "VipShenPresenterImpl";
    /**
     * One model instance, built from the constructor's Context, serves all four request types.
     */
    private VipShenModelImpl mVipShenModel;

    /**
     * The view is attached before the model is built, so obtainView() can return it as soon as the
     * first request starts.
     */
    public VipShenPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mVipShenModel = new VipShenModelImpl(context);
    }

    @Override
    public void initVipShenInfo(String url, Map<String, String> bodyParams) {
        // A detached view, or one that does not implement VipShenView, makes the call a no-op. No
        // loading is shown, no request is sent, and the caller gets no signal.
        final IBaseView view = obtainView();
        if (null == view || !(view instanceof VipShenView)) {
            return;
        }
        // The cast view is captured by the callback below, so results go to the view that was
        // current when the request started.
        final VipShenView vipView = (VipShenView) view;
        vipView.showLoading();
        // The callback may run off the main thread, so it touches no UI directly and hands work to
        // the main handler instead.
        mVipShenModel.initVipShenInfo(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object o) {
                // The model must deliver a VipShenInfoBean here; any other type fails this cast
                // inside the callback, and the view is never told.
                postSuccess((VipShenInfoBean) o);
            }

            // Helper on the anonymous callback, not part of the callback interface, so it can
            // receive the already-typed bean.
            public void postSuccess(final VipShenInfoBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // Loading is hidden before the result is delivered on both paths, so each
                        // showLoading is matched by exactly one hideLoading.
                        vipView.hideLoading();
                        vipView.initVipShenInfoSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.initVipShenInfoError(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void paymentVipShenOrder(String url, Map<String, String> bodyParams) {
        final IBaseView view = obtainView();
        // Same guard as initVipShenInfo: with no suitable view, no payment order is requested.
        if (null == view || !(view instanceof VipShenView)) {
            return;
        }
        final VipShenView vipView = (VipShenView) view;
        vipView.showLoading();
        mVipShenModel.paymentVipShenOrder(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object o) {
                // The result must be an AlipayPaymentBean; the view takes the order string from it
                // to start the Alipay payment.
                postSuccess((AlipayPaymentBean) o);
            }

            public void postSuccess(final AlipayPaymentBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.paymentVipShenOrderSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.paymentVipShenOrderError(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void getMineVipShenInfo(String url, Map<String, String> bodyParams) {
        final IBaseView view = obtainView();
        if (null == view || !(view instanceof VipShenView)) {
            return;
        }
        final VipShenView vipView = (VipShenView) view;
        vipView.showLoading();
        mVipShenModel.getMineVipShenInfo(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object o) {
                // The "my VIP" lookup answers with a VipInfoBean, a different bean type from the
                // plan information returned by initVipShenInfo.
                postSuccess((VipInfoBean) o);
            }

            public void postSuccess(final VipInfoBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.getMineVipShenInfoSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.getMineVipShenInfoError(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void userInfo(String url, Map<String, String> bodyParams) {
        final IBaseView view = obtainView();
        // With no suitable view, the user lookup is skipped. The screen's whole load chain then
        // never starts, because it begins with this request's reply.
        if (null == view || !(view instanceof VipShenView)) {
            return;
        }
        final VipShenView vipView = (VipShenView) view;
        vipView.showLoading();
        mVipShenModel.userInfo(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object o) {
                // A UserInfoBean is expected here.
                postSuccess((UserInfoBean) o);
            }

            public void postSuccess(final UserInfoBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        vipView.userInfoSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        vipView.hideLoading();
                        // Loading is hidden first, and only then does the view receive the error,
                        // which it may follow with the next request.
                        vipView.userInfoError(errorMsg);
                    }
                });
            }
        });
    }
}
