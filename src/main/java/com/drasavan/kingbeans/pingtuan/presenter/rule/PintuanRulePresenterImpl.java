/*
 * Loads rule data for the attached view through the model. The view is attached in the constructor
 * and a model is built from the Context. getPintuanRule shows loading, then calls the model with
 * the caller's URL and parameters. Either callback posts back to HandlerMessage's main handler,
 * hiding loading before passing on a PintuanRuleBean or the error text.
 */
package com.drasavan.kingbeans.pingtuan.presenter.rule;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PintuanRuleBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanRuleView;

import java.util.Map;

public class PintuanRulePresenterImpl extends BasePresenter<IBaseView> implements IPintuanRulePresenter {
    private static final String TAG = "PintuanRulePresenterImpl";
    /**
     * Created once per presenter in the constructor; every rule request uses it.
     */
    private PinTuanModelImpl mPinTuanModel;

    public PintuanRulePresenterImpl(Context context,IBaseView view) {
        super.attachView(view);

        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void getPintuanRule(String url, Map<String, String> map) {
        // A call returns without doing anything when obtainView gives null or a view other than
        // IPintuanRuleView.
        IBaseView iBaseView = (IBaseView) this.obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IPintuanRuleView) {
                // The callbacks update this captured view, not one obtained again later.
                final IPintuanRuleView iPintuanRuleView = (IPintuanRuleView) iBaseView;
                iPintuanRuleView.showLoading();
                mPinTuanModel.getPintuanRule(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // A result of any type other than PintuanRuleBean throws
                        // ClassCastException before the post, so hideLoading is not reached.
                        final PintuanRuleBean pintuanRuleBean = (PintuanRuleBean) o;
                        HandlerMessage.getInstance();
                        // Posting moves the view calls off the callback's thread onto the main
                        // handler.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                // Loading is hidden before the result is shown, so the view
                                // handles the rule data with its indicator already gone.
                                iPintuanRuleView.hideLoading();
                                iPintuanRuleView.getPintuanRuleSuccess(pintuanRuleBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // Copied to a final local for capture by the inner Runnable.
                        final String error = errorInfo;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanRuleView.hideLoading();
                                iPintuanRuleView.getPintuanRuleError(error);
                            }
                        });
                    }
                });
            }
        }
    }
}
