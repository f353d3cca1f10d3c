/*
 * Connects the VIP views to OpenVIPModelImpl. Each presenter method looks up the attached view,
 * checks it is the type that request needs, shows loading and calls the matching model method. The
 * callback result is routed back to hideLoading plus a success or error method on that view. For
 * purchases and the card, the view calls are posted to the main handler through HandlerMessage,
 * while the consumption-record and payment-result handlers call the view directly. If no view is
 * attached, or it has the wrong type, the request is not sent.
 */
package com.drasavan.kingbeans.mine.module.vip.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;
import com.drasavan.kingbeans.mine.module.vip.bean.VipMessageBean;
import com.drasavan.kingbeans.mine.module.vip.model.OpenVIPModelImpl;
import com.drasavan.kingbeans.mine.module.vip.presenter.base.IOpenVIPPresenter;
import com.drasavan.kingbeans.mine.module.vip.view.IOpenVIPView;
import com.drasavan.kingbeans.mine.module.vip.view.IVipConsumptionRecordView;
import com.drasavan.kingbeans.mine.module.vip.view.IVipPaymentView;

import java.util.Map;

/**
 * One presenter serves three view interfaces, chosen by instanceof on each call. IOpenVIPView is
 * used for purchases and the card, IVipConsumptionRecordView for records, and IVipPaymentView for
 * the payment result.
 */
public class OpenVIPPresenterImpl  extends BasePresenter<IBaseView> implements IOpenVIPPresenter {
    private static final String TAG = "OpenVIPPresenterImpl";

    /**
     * The single model instance, built on the context given to this presenter and detached in
     * dettachView.
     */
    private OpenVIPModelImpl highPriceDealsModel;

    /**
     * Attaches the view to the base presenter and builds the model on the given context.
     */
    public OpenVIPPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        highPriceDealsModel = new OpenVIPModelImpl(context);
    }

    /**
     * 购买VIP(买方)
     */
    @Override
    public void buyerMember(String url,Map<String,String> post) {
        //调用view层的View方法
        IBaseView iBaseView = obtainView();
        // A missing view or a view of another type makes this call do nothing: no loading is shown
        // and no request is sent.
        if (iBaseView != null && iBaseView instanceof IOpenVIPView){
            //调用model层的方法
            final IOpenVIPView openVIPView = (IOpenVIPView) iBaseView;
            // Loading is shown before the request and hidden by both the error and the success
            // handlers below.
            openVIPView.showLoading();
            highPriceDealsModel.buyerMember(url,post, new OnCommonSingleParamCallback<AlipayPaymentBean.DataBean>() {
                @Override
                public void onSuccess(AlipayPaymentBean.DataBean alipayPaymentBean) {
                    onBuyerMemberSuccess(alipayPaymentBean);
                }

                @Override
                public void onError(String message) {
                    // getInstance is called first and its result discarded. getMainHandler then
                    // supplies the handler that runs the queued view updates.
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.buyerMemberError(message);
                        }
                    });
                }
                // A helper declared on the anonymous callback and reached only from its onSuccess.
                // It posts the success to the main handler the same way onError posts the failure.
                public void onBuyerMemberSuccess(final AlipayPaymentBean.DataBean alipayPaymentBean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.buyerMemberSuccess(alipayPaymentBean);
                        }
                    });
                }
            });
        }

    }

    /**
     * 购买VIP(卖方)
     */
    @Override
    public void sellerMember(String url,Map<String,String> post) {
        //调用view层的View方法
        IBaseView iBaseView = obtainView();
        // Same view-type check and flow as buyerMember, ending in the seller success and error
        // methods.
        if (iBaseView != null && iBaseView instanceof IOpenVIPView){
            //调用model层的方法
            final IOpenVIPView openVIPView = (IOpenVIPView) iBaseView;
            openVIPView.showLoading();
            highPriceDealsModel.sellerMember(url,post, new OnCommonSingleParamCallback<AlipayPaymentBean.DataBean>() {
                @Override
                public void onSuccess(AlipayPaymentBean.DataBean alipayPaymentBean) {
                    onSellerMemberSuccess(alipayPaymentBean);
                }

                @Override
                public void onError(String message) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.sellerMemberError(message);
                        }
                    });
                }
                public void onSellerMemberSuccess(final AlipayPaymentBean.DataBean alipayPaymentBean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.sellerMemberSuccess(alipayPaymentBean);
                        }
                    });
                }
            });
        }

    }

    /**
     * VIP会员卡展示
     */
    @Override
    public void vipCardStyle(String url,Map<String,String> post) {
        //调用view层的View方法
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IOpenVIPView){
            //调用model层的方法
            final IOpenVIPView openVIPView = (IOpenVIPView) iBaseView;
            openVIPView.showLoading();
            // The success parameter is named alipayPaymentBean but holds the VipMessageBean from
            // the card request.
            highPriceDealsModel.vipCardStyle(url,post, new OnCommonSingleParamCallback<VipMessageBean>() {
                @Override
                public void onSuccess(VipMessageBean alipayPaymentBean) {
                    onVipCardStyleSuccess(alipayPaymentBean);
                }

                @Override
                public void onError(String message) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.vipCardStyleError(message);
                        }
                    });
                }
                public void onVipCardStyleSuccess(final VipMessageBean alipayPaymentBean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            openVIPView.hideLoading();
                            openVIPView.vipCardStyleSuccess(alipayPaymentBean);
                        }
                    });
                }
            });
        }

    }

    /**
     * VIP会员查询消费记录
     */
    @Override
    public void vipSearchConsumptionRecord(String url,Map<String,String> post) {
        //调用view层的View方法
        IBaseView iBaseView = obtainView();
        // Records need an IVipConsumptionRecordView; an IOpenVIPView attached here makes this call
        // do nothing.
        if (iBaseView != null && iBaseView instanceof IVipConsumptionRecordView){
            //调用model层的方法
            final IVipConsumptionRecordView vipConsumptionRecordView = (IVipConsumptionRecordView) iBaseView;
            vipConsumptionRecordView.showLoading();
            highPriceDealsModel.vipSearchConsumptionRecord(url,post, new OnCommonSingleParamCallback<ConsumptionRecordBean>() {
                @Override
                public void onSuccess(ConsumptionRecordBean consumptionRecordBean) {
                    onConsumptionRecordSuccess(consumptionRecordBean);
                }

                @Override
                public void onError(String message) {
                    vipConsumptionRecordView.hideLoading();
                    vipConsumptionRecordView.vipConsumptionRecordError(message);
                }
                public void onConsumptionRecordSuccess(final ConsumptionRecordBean consumptionRecordBean) {
                    vipConsumptionRecordView.hideLoading();
                    // The view method is spelled vipCConsumptionRecordSuccess.
                    vipConsumptionRecordView.vipCConsumptionRecordSuccess(consumptionRecordBean);
                }
            });
        }

    }

    /**
     * 获取支付结果
     */
    @Override
    public void getVipPaymentEnd(String url,Map<String,String> post) {
        //调用view层的View方法
        IBaseView iBaseView = obtainView();
        // The payment result needs an IVipPaymentView, a different view type from the one the
        // purchase calls use.
        if (iBaseView != null && iBaseView instanceof IVipPaymentView){
            //调用model层的方法
            final IVipPaymentView vipPaymentView = (IVipPaymentView) iBaseView;
            vipPaymentView.showLoading();
            highPriceDealsModel.getVipPaymentEnd(url,post, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String alipayPaymentBean) {
                    onPaymentEndSuccess(alipayPaymentBean);
                }

                @Override
                public void onError(String message) {
                    vipPaymentView.hideLoading();
                    // The model turns a payment-result code 1 into the text "1", which selects
                    // pamentLoading here. Other messages go to paymentError; for example, server
                    // code 2 with message m gives paymentError(m).
                    if (message.equals("1")){
                        vipPaymentView.pamentLoading();
                    }else{
                        vipPaymentView.paymentError(message);
                    }
                }
                // The success text is the reply's message field as passed on by the model.
                public void onPaymentEndSuccess(final String alipayPaymentBean) {
                    vipPaymentView.hideLoading();
                    vipPaymentView.paymentSuccess(alipayPaymentBean);
                }
            });
        }

    }

    @Override
    public void dettachView() {
        // Runs only while a view is attached. It clears and drops the base class's modelView
        // reference, then calls dettachContext on the model.
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            highPriceDealsModel.dettachContext();
        }
    }


}
