/*
 * Relays three requests from an IHDToYinPanView screen to a ChiaDuihuanModelImpl: the exchange
 * rule, the Yinpan list and the HDToYinpan action. Every method reads the attached view and checks
 * its type before doing anything; a missing or different view means no loading, no request and no
 * callback. For a matching view it shows loading, passes the url and parameter map to the model,
 * and hands the callback result to the view. On success or failure it posts a runnable through
 * HandlerMessage's main handler that first hides loading and then calls the paired view method.
 * The model created in the constructor is the only state the three methods share.
 */
package com.drasavan.kingbeans.mine.module.chia.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.CitySelect.bean.BaseBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;
import com.drasavan.kingbeans.mine.module.chia.model.ChiaDuihuanModelImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IHDToYinPanView;

import java.util.Map;

public class HDToYinpanPresenterImpl extends BasePresenter<IBaseView> implements IHDToYinpanPresenter {


    private static final String TAG = "HDToYinpanPresenterImpl";
    /**
     * Created in the constructor and reused for every request this presenter makes.
     */
    private ChiaDuihuanModelImpl chiaDuihuanModel;

    /**
     * attachView comes first so obtainView() in the request methods finds this view; the model is
     * then built from the context.
     */
    public HDToYinpanPresenterImpl(Context mContext, IBaseView iBaseView) {
        attachView(iBaseView);
        chiaDuihuanModel = new ChiaDuihuanModelImpl(mContext);
    }


    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // Only an IHDToYinPanView is served; any other attached view makes this call do nothing.
        if (iBaseView != null && iBaseView instanceof IHDToYinPanView) {
            IHDToYinPanView chiaView = (IHDToYinPanView) iBaseView;
            chiaView.showLoading();
            // The same model rule request as in the XCH presenter, reported through this screen's
            // getXCHDuihuanRule success and error methods.
            chiaDuihuanModel.getXCHDuihuanRule(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The cast expects a ChiaRuleBean; a mismatched type throws ClassCastException
                    // before loading is hidden.
                    postSuccess((ChiaRuleBean) data);
                }

                // Local helper on the anonymous callback, called only from onSuccess.
                public void postSuccess(ChiaRuleBean bean) {
                    // The view calls are posted through the main handler rather than run directly
                    // in the callback, so they execute on that handler's thread.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Loading is hidden before the result is delivered, on this path and
                            // on the error path alike.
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
    public void getYinpanList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IHDToYinPanView) {
            IHDToYinPanView chiaView = (IHDToYinPanView) iBaseView;
            chiaView.showLoading();
            // The Yinpan list request uses the same gate and posting pattern as the rule request.
            chiaDuihuanModel.getYinpanList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Success data must be a YingpanListBean for this cast to pass.
                    postSuccess((YingpanListBean) data);
                }

                public void postSuccess(YingpanListBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getYinpanListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getYinpanListError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void HDToYinpan(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IHDToYinPanView) {
            IHDToYinPanView chiaView = (IHDToYinPanView) iBaseView;
            chiaView.showLoading();
            // Sends the HDToYinpan action with the caller's url and map as given.
            chiaDuihuanModel.HDToYinpan(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Success is typed as BaseBean from the CitySelect bean package, the same
                    // result type the HDToXCH action uses.
                    postSuccess((BaseBean) data);
                }

                public void postSuccess(BaseBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.HDToYinpanSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            // The model's error message is forwarded unchanged after loading is
                            // hidden.
                            chiaView.HDToYinpanError(msg);
                        }
                    });
                }
            });
        }
    }

}
