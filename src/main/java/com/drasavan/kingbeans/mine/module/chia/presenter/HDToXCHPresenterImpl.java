/*
 * Relays three requests from an IHDToXCHView screen to a ChiaDuihuanModelImpl: the exchange rule,
 * the XCH list and the HDToXCH action. Each method fetches the attached view and acts only if it
 * implements IHDToXCHView; otherwise it returns without showing loading or calling the model. When
 * it acts, it shows loading and starts the model call with the given url and parameter map. On
 * either outcome it posts a runnable to HandlerMessage's main handler that hides loading and then
 * calls the matching view success or error method. The model built in the constructor is the only
 * shared state, and nothing here orders the three calls against each other.
 */
package com.drasavan.kingbeans.mine.module.chia.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.model.ChiaDuihuanModelImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IHDToXCHView;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

import java.util.Map;

public class HDToXCHPresenterImpl extends BasePresenter<IBaseView> implements IHDToXCHPresenter {


    private static final String TAG = "HDToXCHPresenterImpl";
    /**
     * One model instance per presenter, created in the constructor and used by all three requests.
     */
    private ChiaDuihuanModelImpl chiaDuihuanModel;

    /**
     * The view must be attached before any request, since each method reads it back through
     * obtainView() and does nothing when it is absent.
     */
    public HDToXCHPresenterImpl(Context mContext, IBaseView iBaseView) {
        attachView(iBaseView);
        chiaDuihuanModel = new ChiaDuihuanModelImpl(mContext);
    }

    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // A view of any other type is ignored silently: no loading indicator, no request and no
        // callback.
        if (iBaseView != null && iBaseView instanceof IHDToXCHView) {
            IHDToXCHView chiaView = (IHDToXCHView) iBaseView;
            chiaView.showLoading();
            // Uses the same model rule request as the other presenters in this package, but
            // reports to this screen's getXCHDuihuanRule callbacks.
            chiaDuihuanModel.getXCHDuihuanRule(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Assumes a ChiaRuleBean; a mismatched type throws ClassCastException here,
                    // leaving loading shown because nothing is posted.
                    postSuccess((ChiaRuleBean) data);
                }

                // Helper on the anonymous callback only; it is not an override and is reached
                // solely from onSuccess.
                public void postSuccess(ChiaRuleBean bean) {
                    // The runnable goes to the main handler so the view updates run on that
                    // handler's thread, not on the thread that called back.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Loading is cleared before the result is delivered on both paths, so
                            // the view's handlers can rely on it being hidden.
                            chiaView.hideLoading();
                            chiaView.getXCHDuihuanRuleSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getXCHDuihuanRuleError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IHDToXCHView) {
            IHDToXCHView chiaView = (IHDToXCHView) iBaseView;
            chiaView.showLoading();
            // The list request follows the same gate, loading and posting steps as the rule
            // request above.
            chiaDuihuanModel.getXCHList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The model is expected to return an XCHShouyiListBean for this call.
                    postSuccess((XCHShouyiListBean) data);
                }

                public void postSuccess(XCHShouyiListBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getXCHListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getXCHListError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void HDToXCH(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IHDToXCHView) {
            IHDToXCHView chiaView = (IHDToXCHView) iBaseView;
            chiaView.showLoading();
            // Starts the HDToXCH action; the url and map are passed to the model untouched.
            chiaDuihuanModel.HDToXCH(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The action reports success as a BaseBean from the CitySelect bean package
                    // rather than a dedicated result type.
                    postSuccess((BaseBean) data);
                }

                public void postSuccess(BaseBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.HDToXCHSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            // The error message from the model reaches the view unchanged after
                            // loading is hidden.
                            chiaView.HDToXCHError(msg);
                        }
                    });
                }
            });
        }
    }

}
