/*
 * Connects the sign-in screens to SinginModelImpl. Each request method checks which view interface
 * the attached view implements, usually shows a loading state, passes the url and parameter map to
 * the matching model call, and routes the model's success or error answer back to the view. Every
 * answer is wrapped in a runnable and posted to the main handler taken from HandlerMessage, so
 * view methods run on the main thread whatever thread the model calls back on. The view is read
 * once per request through obtainView() and kept in a final local, so each reply goes to the view
 * that started that request. The constructor attaches the view and builds the model before any
 * request can run, and dettachView() releases both.
 */
package com.drasavan.kingbeans.mine.module.sing_in.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.ReceiveOilBeansBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.StartMiningBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.sing_in.bean.HDUGetJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInDataTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SingInJlTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginListBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginOilBean;
import com.drasavan.kingbeans.mine.module.sing_in.bean.StartOilTwoBean;
import com.drasavan.kingbeans.mine.module.sing_in.model.SinginModelImpl;
import com.drasavan.kingbeans.mine.module.sing_in.presenter.base.ISinginPresenter;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginAdvertisingView;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginMessageView;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginTwoView;
import com.drasavan.kingbeans.mine.module.sing_in.view.ISinginView;

import java.util.Map;

/**
 * Typed on IBaseView rather than on one view interface, so a single presenter instance can serve
 * four different screens: ISinginView, ISinginMessageView, ISinginTwoView and
 * ISinginAdvertisingView. Each request method narrows the view with instanceof before using it,
 * and a view without the needed interface makes that request do nothing: no loading, no model
 * call, no reply.
 */
public class SinginPresenterImpl extends BasePresenter<IBaseView> implements ISinginPresenter {

    private static final String TAG = "SinginPresenterImpl";

    //实例化model类
    private SinginModelImpl singinModel;

    /**
     * The context goes only to the model and the view only to the base presenter; this class keeps
     * neither of them in a field of its own.
     */
    public SinginPresenterImpl(Context context, IBaseView view) {
        // The view is attached before the model exists; requests read it back later through
        // obtainView().
        attachView(view);
        // One model per presenter, created here and released only through dettachContext() in
        // dettachView().
        singinModel = new SinginModelImpl(context);
    }


    /**
     * Unlike every other request here, the model call takes no url or map, only the callback. The
     * reply goes to an ISinginView; for any other view, or when no view is attached, no request is
     * sent.
     */
    @Override
    public void queryUserData() {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            // Final so that the anonymous callback and the runnables it posts can use it. Because
            // the reference is captured now, the reply reaches this same object even if the
            // presenter is detached before the model answers.
            final ISinginView  iSinginView = (ISinginView) iBaseView;
            // Loading is shown before the model call, so that hideLoading() in whichever callback
            // fires later closes it.
            iSinginView.showLoading();
            singinModel.queryUserData(new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a UserBean here; any other type throws
                    // ClassCastException on the callback's thread, before anything is posted to
                    // the main thread.
                    handleSuccess((UserBean) obj);
                }
                private void handleSuccess(final UserBean bean){
                    HandlerMessage.getInstance();
                    // Posting to the main handler moves the view update onto the main thread. Both
                    // runnables hide loading first and only then pass the result on, so the view
                    // sees the indicator closed before it handles the data or the message.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.queryUserDataSuccess(bean);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    // Errors arrive only as a message string and take the same main-thread route
                    // as a success, including the hideLoading() step.
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.queryUserDataError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * No loading is shown for this request, yet both replies call hideLoading(). The view
     * therefore gets a hide without a matching show, and that hide can close an indicator opened
     * by another request that is still running.
     */
    @Override
    public void startMining(String url, Map<String, String> map) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            singinModel.startMining(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The cast needs the model to pass the inner StartMiningBean.DataBean, not the
                    // outer StartMiningBean; the outer bean would fail here.
                    handleSuccess( (StartMiningBean.DataBean)obj);
                }
                private void handleSuccess(final StartMiningBean.DataBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // The view receives only the data part; any status fields of the outer
                            // response are not forwarded to it.
                            iSinginView.startMiningSuccess( bean );
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // The failure text from the model is passed to the view unchanged,
                            // after loading is hidden.
                            iSinginView.startMiningError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Same show, request, hide-and-report cycle as queryUserData, with the url and map passed
     * unchanged to the model.
     */
    @Override
    public void receiveOilBeans(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            iSinginView.showLoading();
            singinModel.receiveOilBeans(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // As with startMining, the model must hand over ReceiveOilBeansBean.DataBean
                    // itself; the outer bean would fail this cast.
                    handleSuccess((ReceiveOilBeansBean.DataBean)obj);
                }

                private void handleSuccess(final ReceiveOilBeansBean.DataBean dataBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // Runs on the main thread after hideLoading(), so the view can update
                            // its widgets directly.
                            iSinginView.receiveOilBeansSuccess( dataBean );
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.receiveOilBeansError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads first-message data for an ISinginView. Here the whole SinginBean reaches the view,
     * with no inner data part taken out.
     */
    @Override
    public void getDataFirstMessage(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            iSinginView.showLoading();
            singinModel.getDataFirstMessage(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a SinginBean; a null result passes the cast and
                    // reaches the view as null.
                    handleSuccess( (SinginBean) obj );
                }

                private void handleSuccess(final SinginBean mData){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.getFirstMessageDataSuccess(mData);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // Called only after hideLoading(), so the view can show the error
                            // without closing the indicator itself.
                            iSinginView.getFirstMessageDataError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * The only request here that touches no loading state at all: neither showLoading() nor
     * hideLoading() is called, so it can run while another request is in progress without closing
     * that request's indicator.
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            singinModel.upAppointmentStatue(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // Success carries a plain String, passed on as is; a null result is cast
                    // without error and reaches the view as null.
                    handleSuccess( (String)obj );
                }
                private void handleSuccess(final String s){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            // No hideLoading() comes before this call, in line with the request
                            // never showing loading.
                            iSinginView.upAppointmentStatueSuccess( s );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            // Failure is reported the same way, again with no change to the
                            // loading state.
                            iSinginView.upAppointmentStatueError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches a MineCarBean for an ISinginView, with loading shown for the whole round trip.
     */
    @Override
    public void getMineCar(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView= (ISinginView) iBaseView;
            iSinginView.showLoading();
            singinModel.getMineCar(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The cast uses MineCarBean from the car_lives package, so a change to that
                    // bean's shape also reaches this screen.
                    handleSuccess((MineCarBean)obj);
                }
                private void handleSuccess(final MineCarBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.getMineCarSuccess(bean);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // Loading is hidden before the error is reported, matching the success
                            // path.
                            iSinginView.getMineCarError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Unlike upAppointmentStatue, this request shows loading and hides it on either outcome; the
     * answer is a String message.
     */
    @Override
    public void upAppointmentReward(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            iSinginView.showLoading();
            singinModel.upAppointmentReward(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // A null message passes the cast and reaches upAppointmentRewardSuccess as
                    // null.
                    handleSuccess( (String)obj );
                }
                private void handleSuccess( final String message ){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.upAppointmentRewardSuccess( message );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // The error message is forwarded unchanged after loading is hidden.
                            iSinginView.upAppointmentRewardError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * First of three requests answered through ISinginMessageView. The local keeps the name
     * iSinginView but holds that other interface, so only ISinginMessageView methods can be called
     * on it.
     */
    @Override
    public void getSinginList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginMessageView) {
            final ISinginMessageView iSinginView = (ISinginMessageView) iBaseView;
            iSinginView.showLoading();
            singinModel.getSinginList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a SinginListBean; an empty list inside it is passed
                    // on, not treated as an error.
                    handleSuccess( (SinginListBean)obj );
                }
                private void handleSuccess(final SinginListBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.getSinginListSuccess(bean);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // A failure reaches the view only as text; the view gets no partial
                            // list.
                            iSinginView.getSinginListError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sent only for an ISinginMessageView; an ISinginView that does not also implement it gets no
     * request and no reply.
     */
    @Override
    public void singIn(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginMessageView) {
            final ISinginMessageView iSinginView = (ISinginMessageView) iBaseView;
            iSinginView.showLoading();
            singinModel.singIn(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // Success carries the raw BaseResponse rather than a typed data bean, so the
                    // view receives the whole response object.
                    handleSuccess( (BaseResponse)obj );
                }
                private void handleSuccess(final BaseResponse bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.singInSuccess(bean);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // The error route matches the other ISinginMessageView requests: hide
                            // loading, then report the message.
                            iSinginView.singInError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * ISinginMessageView request whose success carries a SinginOilBean.
     */
    @Override
    public void singInOil(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginMessageView) {
            final ISinginMessageView iSinginView = (ISinginMessageView) iBaseView;
            iSinginView.showLoading();
            singinModel.singInOil(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // Any other result type throws ClassCastException here before anything is
                    // posted.
                    handleSuccess( (SinginOilBean)obj );
                }
                private void handleSuccess(final SinginOilBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.singInOilSuccess(bean);
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.singInOilError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sent only for an ISinginView; an ISinginAdvertisingView that is not also an ISinginView gets
     * nothing from this call.
     */
    @Override
    public void getVideoAdvertisingReward(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginView) {
            final ISinginView iSinginView = (ISinginView) iBaseView;
            iSinginView.showLoading();
            singinModel.getVideoAdvertisingReward(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The reward answer is a String; null passes the cast and is forwarded as
                    // null.
                    handleSuccess( (String)obj );
                }
                private void handleSuccess( final String s ){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.getVideoAdvertisingRewardSuccess( s );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // Loading is closed before the error reaches the view.
                            iSinginView.getVideoAdvertisingRewardError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Serves two kinds of view, each with its own model call. The ISinginTwoView branch is tested
     * first, so a view that implements both interfaces is handled only as an ISinginTwoView. A
     * view of neither kind causes no request.
     */
    @Override
    public void getSingInDataTwo(String url, Map<String, String> map) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ISinginTwoView ){
                final ISinginTwoView iSinginView = (ISinginTwoView) iBaseView;
                iSinginView.showLoading();
                // Both branches pass the same url and map and expect a SingInDataTwoBean; they
                // differ only in which interface the reply is sent through.
                singinModel.getSingInDataTwo(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The model must deliver a SingInDataTwoBean here, in either branch.
                        handleSuccess((SingInDataTwoBean)obj);
                    }
                    private void handleSuccess(final SingInDataTwoBean bean){
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginView.hideLoading();
                                iSinginView.getSingInDataTwoSuccess( bean );
                            }
                        });
                    }
                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginView.hideLoading();
                                // Error path for the ISinginTwoView branch; the advertising branch
                                // below has its own.
                                iSinginView.getSingInDataTwoError( errorMessage );
                            }
                        });
                    }
                });
            }else if ( iBaseView instanceof ISinginAdvertisingView ){
                // Reached only when the view is not an ISinginTwoView.
                final ISinginAdvertisingView iSinginAdvertisingView = (ISinginAdvertisingView) iBaseView;
                iSinginAdvertisingView.showLoading();

                // A separate callback is needed because the captured view has a different static
                // type; its runnables call ISinginAdvertisingView's own success and error methods.
                singinModel.getSingInDataTwo(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess( (SingInDataTwoBean)obj );
                    }
                    private void handleSuccess(final SingInDataTwoBean bean){
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                            @Override
                            public void run() {
                                iSinginAdvertisingView.hideLoading();
                                iSinginAdvertisingView.getSingInDataTwoSuccess( bean );
                            }
                        });
                    }
                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                            @Override
                            public void run() {
                                iSinginAdvertisingView.hideLoading();
                                // The view that started the request gets the error even if another
                                // view has been attached since.
                                iSinginAdvertisingView.getSingInDataTwoError( errorMessage );
                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * ISinginTwoView only; an advertising view gets no reply here, unlike getSingInDataTwo and
     * singInJlTwo.
     */
    @Override
    public void startOilTwo(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginTwoView) {
            final ISinginTwoView iSinginView = (ISinginTwoView) iBaseView;
            iSinginView.showLoading();
            singinModel.startOilTwo(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a StartOilTwoBean; the whole bean goes to the view.
                    handleSuccess( (StartOilTwoBean)obj );
                }
                private void handleSuccess(final StartOilTwoBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            iSinginView.startOilTwoSuccess( bean );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginView.hideLoading();
                            // Loading is hidden before the failure text is handed over.
                            iSinginView.startOilTwoError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Also ISinginTwoView only; success carries an HDUGetJlTwoBean.
     */
    @Override
    public void hduGetJlTwo(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginTwoView) {
            final ISinginTwoView iSinginTwoView = (ISinginTwoView) iBaseView;
            iSinginTwoView.showLoading();
            singinModel.hduGetJlTwo(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // Any other result type fails this cast on the callback thread.
                    handleSuccess( (HDUGetJlTwoBean)obj );
                }
                private void handleSuccess(final HDUGetJlTwoBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                        @Override
                        public void run() {
                            iSinginTwoView.hideLoading();
                            iSinginTwoView.hduGetJlTwoSuccess( bean );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                        @Override
                        public void run() {
                            iSinginTwoView.hideLoading();
                            // Error path mirrors success: hide loading, then report.
                            iSinginTwoView.hduGetJlTwoError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Uses the same two-branch dispatch as getSingInDataTwo, with ISinginTwoView checked first and
     * ISinginAdvertisingView second; any other view sends no request.
     */
    @Override
    public void singInJlTwo(final String url, Map<String, String> map) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ISinginTwoView ){
                final ISinginTwoView iSinginView = (ISinginTwoView) iBaseView;
                iSinginView.showLoading();
                // The ISinginTwoView branch; the model result must be a SingInJlTwoBean.
                singinModel.singInJlTwo(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess( (SingInJlTwoBean)obj );
                    }
                    private void handleSuccess(final SingInJlTwoBean bean){
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginView.hideLoading();
                                iSinginView.singInJlTwoSuccess( bean );
                            }
                        });
                    }
                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginView.hideLoading();
                                iSinginView.singInJlTwoError( errorMessage );
                            }
                        });
                    }
                });
            }else if (iBaseView instanceof ISinginAdvertisingView ){
                // Reached only when the view is not an ISinginTwoView; the same url and map go to
                // the same model method.
                final ISinginAdvertisingView iSinginAdvertisingView = (ISinginAdvertisingView) iBaseView;
                iSinginAdvertisingView.showLoading();
                singinModel.singInJlTwo(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess( (SingInJlTwoBean)obj );
                    }
                    private void handleSuccess(final SingInJlTwoBean bean){
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginAdvertisingView.hideLoading();
                                // Same SingInJlTwoBean as the other branch, delivered through the
                                // advertising interface.
                                iSinginAdvertisingView.singInJlTwoSuccess( bean );
                            }
                        });
                    }
                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){
                            @Override
                            public void run() {
                                iSinginAdvertisingView.hideLoading();
                                // Errors also go to the advertising view, after loading is hidden.
                                iSinginAdvertisingView.singInJlTwoError( errorMessage );
                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * ISinginAdvertisingView only, delivering a RedpageListBean from the first_page package to a
     * sign-in view.
     */
    @Override
    public void getRedPageList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginAdvertisingView) {
            final ISinginAdvertisingView iSinginAdvertisingView = (ISinginAdvertisingView) iBaseView;
            iSinginAdvertisingView.showLoading();
            singinModel.getRedPageList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a RedpageListBean; the list inside is passed on
                    // without checks.
                    handleSuccess( (RedpageListBean)obj );
                }
                private void handleSuccess(final RedpageListBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginAdvertisingView.hideLoading();
                            iSinginAdvertisingView.getRedPageListSuccess( bean );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginAdvertisingView.hideLoading();
                            // Failure text is forwarded unchanged after loading is hidden.
                            iSinginAdvertisingView.getRedPageListError( errorMessage );
                        }
                    });
                }
            });
        }
    }

    /**
     * Delivers a GetRedPageBean to an ISinginAdvertisingView; as with getRedPageList, any other
     * view type makes the call do nothing.
     */
    @Override
    public void getLuck(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISinginAdvertisingView) {
            final ISinginAdvertisingView iSinginAdvertisingView = (ISinginAdvertisingView) iBaseView;
            iSinginAdvertisingView.showLoading();
            singinModel.getLuck(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The model must deliver a GetRedPageBean; any other type fails this cast.
                    handleSuccess( (GetRedPageBean)obj );
                }
                private void handleSuccess(final GetRedPageBean bean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginAdvertisingView.hideLoading();
                            iSinginAdvertisingView.getLuckSuccess( bean );
                        }
                    });
                }
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable(){

                        @Override
                        public void run() {
                            iSinginAdvertisingView.hideLoading();
                            // Last reply path of the presenter; it follows the same
                            // hide-then-report order as every other request that shows loading.
                            iSinginAdvertisingView.getLuckError( errorMessage );
                        }
                    });
                }
            });
        }
    }


    /**
     * Releases the view and the model's context together, but only while a view is attached; when
     * isAttach() is false nothing happens, not even the dettachContext() call.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {
            // Clearing and then nulling modelView drops this presenter's link to the view. Replies
            // already posted still reach the view captured by their own request.
            modelView.clear();
            modelView = null;
            // The model's context is released last, after the view link is gone; requests already
            // sent still call back through the views they captured.
            singinModel.dettachContext();
        }
    }

}
