/*
 * Connects the Alipay account screens to UpdateAlipayModelImpl. Each request method first gets the
 * attached view and checks that it implements the interface the request reports to. It then passes
 * the arguments to the model and routes the model's onSuccess or onError to the matching view
 * methods. The model is built from the Context in the constructor, and dettachView releases both
 * the view reference and the model's context. A request made with no suitable view attached does
 * nothing.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;
import com.drasavan.kingbeans.mine.module.alipay_account.model.UpdateAlipayModelImpl;
import com.drasavan.kingbeans.mine.module.alipay_account.presenter.base.IUpdateAlipayPresenter;
import com.drasavan.kingbeans.mine.module.alipay_account.view.IPaymentView;
import com.drasavan.kingbeans.mine.module.alipay_account.view.IUpdateAlipayAccountView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UpdateAlipayPresenterImpl extends BasePresenter<IBaseView> implements IUpdateAlipayPresenter{
    private static final String TAG = "UpdateAlipayPresenterImpl";
    private UpdateAlipayModelImpl updateAlipayModel;
    /**
     * Attaches the view during construction, so requests can be made as soon as this returns;
     * PaymentActivity passes itself as both the Context and the view.
     */
    public UpdateAlipayPresenterImpl(Context context,IBaseView view) {
        super();
        attachView(view);
        updateAlipayModel = new UpdateAlipayModelImpl(context);
    }
    /**
     * 查询用户资料
     */
    @Override
    public void queryUserData(){
        final IBaseView view = obtainView();
        // Only a view implementing IUpdateAlipayAccountView gets this request; any other view, or
        // none, makes the call a no-op with no loading indicator.
        if (view != null && view instanceof IUpdateAlipayAccountView){
            final IUpdateAlipayAccountView updateAlipayAccountView = (IUpdateAlipayAccountView) view;
            updateAlipayAccountView.showLoading();
            // The callbacks use the view captured above rather than calling obtainView again, so
            // the result goes to the view that started the request; hideLoading runs before the
            // result method on both paths, so the indicator is not left showing.
            updateAlipayModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean userBean) {
                    updateAlipayAccountView.hideLoading();
                    updateAlipayAccountView.queryUserDataSuccess(userBean);
                }

                @Override
                public void onError(String msg) {
                    updateAlipayAccountView.hideLoading();
                    updateAlipayAccountView.queryUserDataError(msg);
                }
            });
        }
    }

    @Override
    public void updateAlipayAccount(String url, Map<String, String> map, List<File> file) {
        final IBaseView view = obtainView();
        // Same flow as queryUserData: the loading view is shown, then hidden on either outcome
        // before the order data or the error message is passed on.
        if (view != null && view instanceof IUpdateAlipayAccountView){
            final IUpdateAlipayAccountView updateAlipayAccountView = (IUpdateAlipayAccountView) view;
            updateAlipayAccountView.showLoading();
            updateAlipayModel.updateAlipayAccount(url,map,file, new OnCommonSingleParamCallback<UpdateAlipayAccountBean.DataBean>() {
                @Override
                public void onSuccess(UpdateAlipayAccountBean.DataBean tradeNo) {
                    updateAlipayAccountView.hideLoading();
                    updateAlipayAccountView.updateAlipayAccountSuccess(tradeNo);
                }

                @Override
                public void onError(String msg) {
                    updateAlipayAccountView.hideLoading();
                    updateAlipayAccountView.updateAlipayAccountError(msg);
                }
            });
        }
    }
    @Override
    public void payment(String url, Map<String, String> map) {
        final IBaseView view = obtainView();
        // Payment requests show no loading indicator, so each poll from PaymentActivity's timer
        // runs without touching the loading view.
        if (view != null && view instanceof IPaymentView){
            final IPaymentView paymentView = (IPaymentView) view;
            updateAlipayModel.payment(url,map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    paymentView.paymentSuccess(s);
                }

                @Override
                public void onError(String msg) {
                    paymentView.paymentError(msg);
                }
            });
        }
    }
    @Override
    public void dettachView() {
        // Does nothing when no view is attached, so a second call has no effect; otherwise it
        // clears and drops the stored view reference and lets the model release its Context.
        if (isAttach()){
            modelView.clear();
            modelView = null;
            updateAlipayModel.dettachContext();
        }
    }
}
