/*
 * Drives the order-setup screen through two independent requests: a payment call and an
 * address-list fetch. Both follow one pattern. The view is checked to be an IPintuanSetOrderView,
 * loading is shown, and the model is called with the caller's URL and parameters. The outcome is
 * then posted to HandlerMessage's main handler, which hides loading and invokes the matching
 * success or error method on the view. The two methods share only the attached view and the model,
 * so they can be called in any order. If both are in flight at once, each calls showLoading and
 * hideLoading on the same view.
 */
package com.drasavan.kingbeans.pingtuan.presenter.setorder;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.pingtuan.bean.PaymentPintuanBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderContentBean;
import com.drasavan.kingbeans.pingtuan.model.PinTuanModelImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanSetOrderView;

import java.util.Map;

public class PintuanSetOrderPresenterImpl extends BasePresenter<IBaseView> implements IPintuanSetOrderPresenter {
    private static final String TAG = "PintuanSetOrderPresenterImpl";
    /**
     * The single model shared by paymentPintuan and getMineAddressList, created from the
     * constructor's Context.
     */
    private PinTuanModelImpl mPinTuanModel;

    public PintuanSetOrderPresenterImpl(Context context,IBaseView view) {
        super.attachView(view);

        mPinTuanModel = new PinTuanModelImpl(context);
    }

    @Override
    public void paymentPintuan(String url, Map<String, String> map) {
        // A null view, or one that is not an IPintuanSetOrderView, makes the call return without
        // showing loading or sending anything.
        IBaseView iBaseView = (IBaseView) this.obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IPintuanSetOrderView) {
                final IPintuanSetOrderView iPintuanSetOrderView = (IPintuanSetOrderView) iBaseView;
                iPintuanSetOrderView.showLoading();

                // The url and map go to the model as given; the presenter adds no fields of its
                // own.
                mPinTuanModel.paymentPintuan(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The model must deliver a PaymentPintuanBean; anything else throws
                        // ClassCastException here, before the post, leaving loading shown.
                        final PaymentPintuanBean paymentPintuanBean = (PaymentPintuanBean) o;
                        HandlerMessage.getInstance();
                        // Runs the view calls on the main handler rather than the callback's
                        // thread.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                // Hiding loading before reporting the result lets the view start
                                // any follow-up step with its indicator already cleared.
                                iPintuanSetOrderView.hideLoading();
                                iPintuanSetOrderView.paymentPintuanSuccess(paymentPintuanBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // Final local so the anonymous Runnable can capture the error text.
                        final String error = errorInfo;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanSetOrderView.hideLoading();
                                iPintuanSetOrderView.paymentPintuanError(error);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void getMineAddressList(String url, Map<String, String> map) {
        // The same view check as paymentPintuan, so an unattached or wrong-type view skips the
        // request entirely.
        IBaseView iBaseView = (IBaseView) this.obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IPintuanSetOrderView) {
                final IPintuanSetOrderView iPintuanSetOrderView = (IPintuanSetOrderView) iBaseView;
                iPintuanSetOrderView.showLoading();

                // The result is read as a PintuanOrderContentBean, not an address-specific type,
                // and is delivered through getMineAddressListSuccess.
                mPinTuanModel.getMineAddressList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Any other result type throws ClassCastException before posting, so
                        // hideLoading is not called.
                        final PintuanOrderContentBean pintuanOrderContentBean = (PintuanOrderContentBean) o;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                // Same order as the payment path: loading is hidden first, then
                                // the address data is delivered.
                                iPintuanSetOrderView.hideLoading();
                                iPintuanSetOrderView.getMineAddressListSuccess(pintuanOrderContentBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorInfo) {
                        // Copied to a final local for capture by the posted Runnable.
                        final String error = errorInfo;
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iPintuanSetOrderView.hideLoading();
                                iPintuanSetOrderView.getMineAddressListError(error);
                            }
                        });
                    }
                });
            }
        }
    }
}
