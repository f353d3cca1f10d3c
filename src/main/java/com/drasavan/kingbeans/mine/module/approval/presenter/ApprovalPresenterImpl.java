/*
 * Runs the approval center's requests for whichever view it was built with, and picks a branch by
 * that view's runtime type. The constructor attaches the view and builds an ApprovalModelImpl from
 * the context. Each public method then re-reads the view with obtainView and calls the model with
 * the caller's url and params. It posts the model's success or error to the handler from
 * HandlerMessage.getMainHandler, where the matching view method runs. If obtainView returns null,
 * or the view implements none of the interfaces a method checks, that method sends no request and
 * nothing is reported back.
 */
package com.drasavan.kingbeans.mine.module.approval.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;
import com.drasavan.kingbeans.mine.module.approval.model.ApprovalModelImpl;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalAllView;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalLoadingView;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalMessageView;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalOverView;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalRejectView;

import java.util.Map;

/**
 * @Description 审批中心p层实现类
 */
public class ApprovalPresenterImpl extends BasePresenter<IBaseView> implements IApprovalPresenter {
    /**
     * Created once in the constructor and shared by all three request methods; each call hands it
     * a new anonymous callback that captures the view cast during that call.
     */
    private ApprovalModelImpl mApprovalModel;
    private static final String TAG = "ApprovalPresenterImpl";

    /**
     * The view is attached before the model exists, and the context goes only to the model; later
     * calls read the view back through obtainView rather than keeping this parameter.
     */
    public ApprovalPresenterImpl(Context context, IBaseView iBaseView) {
        attachView(iBaseView);
        mApprovalModel = new ApprovalModelImpl(context);
    }

    /**
     * 审批列表
     *
     * @param url    接口
     * @param params 参数
     */
    @Override
    public void getApprovalList(String url, Map<String, String> params) {
        // Fetched on each call, so the request uses whatever view obtainView returns at that
        // moment; a null result skips the request entirely.
        IBaseView mIApprovalView = obtainView();
        if (mIApprovalView != null) {
            // Checked in the order all, loading, over: only the first interface the view
            // implements gets a request, so a view implementing two of them is served only by the
            // earlier branch.
            if (mIApprovalView instanceof IApprovalAllView) {
                // Declared final so the anonymous callback and the runnables it posts can capture
                // it.
                final IApprovalAllView allView = (IApprovalAllView) mIApprovalView;
                mApprovalModel.getApprovalList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast without a check, so anything other than an
                        // ApprovalListBean throws ClassCastException here, inside the model's
                        // callback, before any runnable is posted.
                        dispatchApprovalList((ApprovalListBean) result);
                    }

                    @Override
                    public void onError(final String msg) {
                        // getInstance is called only for its effect and its return value is
                        // dropped; posting the runnable makes the view's error method run on the
                        // handler's thread instead of the thread that invoked onError.
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                allView.getApprovalListError(msg);
                            }
                        });
                    }

                    // Carries no @Override and is called only from onSuccess above; it takes the
                    // bean as final so the posted runnable can read it.
                    public void dispatchApprovalList(final ApprovalListBean quitListBean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                allView.getApprovalListSuccess(quitListBean);
                            }
                        });
                    }
                });
            } else if (mIApprovalView instanceof IApprovalLoadingView) {
                // Same flow as the branch above, but the list and errors go to the loading view's
                // methods.
                final IApprovalLoadingView loadingView = (IApprovalLoadingView) mIApprovalView;
                mApprovalModel.getApprovalList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        dispatchApprovalList((ApprovalListBean) result);
                    }

                    @Override
                    public void onError(final String msg) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                loadingView.getApprovalListError(msg);
                            }
                        });
                    }

                    public void dispatchApprovalList(final ApprovalListBean quitListBean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                loadingView.getApprovalListSuccess(quitListBean);
                            }
                        });
                    }
                });
            } else if (mIApprovalView instanceof IApprovalOverView) {
                // Last branch: a view of any other type falls through here with no request sent.
                final IApprovalOverView overView = (IApprovalOverView) mIApprovalView;
                mApprovalModel.getApprovalList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        dispatchApprovalList((ApprovalListBean) result);
                    }

                    @Override
                    public void onError(final String msg) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                overView.getApprovalListError(msg);
                            }
                        });
                    }

                    public void dispatchApprovalList(final ApprovalListBean quitListBean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                overView.getApprovalListSuccess(quitListBean);
                            }
                        });
                    }

                });
            }
        }
    }

    /**
     * 审批通过
     *
     * @param url    接口
     * @param params 参数
     */
    @Override
    public void approvalAdopt(String url, Map<String, String> params) {
        // Re-read per call as in getApprovalList; only an IApprovalMessageView gets the request.
        IBaseView mIBaseView = obtainView();
        if (mIBaseView != null) {
            if (mIBaseView instanceof IApprovalMessageView) {

                final IApprovalMessageView messageView = (IApprovalMessageView) mIBaseView;

                mApprovalModel.approvalAdopt(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The model's success value is cast to String and passed on unchanged as
                        // the message for approvalAdoptSuccess.
                        dispatchMessage((String) result);
                    }

                    @Override
                    public void onError(final String msg) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                messageView.approvalAdoptError(msg);
                            }
                        });
                    }

                    public void dispatchMessage(final String message) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                messageView.approvalAdoptSuccess(message);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void approvalReject(String url, Map<String, String> params) {
        // Same shape as approvalAdopt, but gated on IApprovalRejectView and reporting through its
        // approvalRejectSuccess and approvalRejectError.
        IBaseView mIBaseView = obtainView();
        if (mIBaseView != null) {
            if (mIBaseView instanceof IApprovalRejectView) {
                final IApprovalRejectView rejectView = (IApprovalRejectView) mIBaseView;
                mApprovalModel.approvalAdopt(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        dispatchMessage((String) result);
                    }

                    @Override
                    public void onError(final String msg) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                rejectView.approvalRejectError(msg);
                            }
                        });
                    }
                    // Posts the model's String result to the reject view on the handler, in the
                    // same way as dispatchMessage in approvalAdopt.
                    public void dispatchMessage(final String message) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                rejectView.approvalRejectSuccess(message);
                            }
                        });
                    }

                });
            }
        }
    }
}
