/*
 * Presenter for the BC screens. Each request method checks that the attached view is the kind that
 * request serves, shows the view's loading state, asks BCModelImpl to run the request, and hands
 * the model's answer back to the view. Both the success and the error callbacks from the model are
 * posted through HandlerMessage's main handler, where hideLoading runs before the view's matching
 * success or error method. The only state is the view held by BasePresenter and the model built in
 * the constructor. getBCList serves both IBCView and IHDBCandBCView, while every other request
 * serves only IHDBCandBCView.
 */
package com.drasavan.kingbeans.mine.module.bc.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.bc.model.BCModelImpl;
import com.drasavan.kingbeans.mine.module.bc.view.IBCView;
import com.drasavan.kingbeans.mine.module.bc.view.IHDBCandBCView;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

import java.util.Map;

public class BCpresenterImpl extends BasePresenter<IBaseView> implements IBCPresenter {

    private static final String TAG = "BCpresenterImpl";
    /**
     * Built once in the constructor from the given Context, and every request method goes through
     * it.
     */
    private BCModelImpl bcModel;

    /**
     * Attaches the view through BasePresenter and builds the model from the Context, so the view
     * itself is never handed to the model.
     */
    public BCpresenterImpl(Context context, IBaseView view){
        attachView(view);
        bcModel = new BCModelImpl(context);
    }

    @Override
    public void getHDBCList(String url, Map<String, String> paseMapParame) {
        IBaseView hdbcAndBcView = obtainView();
        // If obtainView gives null or a view that is not an IHDBCandBCView, the method returns
        // without showing loading or starting a request, so the call is dropped with no feedback.
        if (hdbcAndBcView != null && hdbcAndBcView instanceof IHDBCandBCView) {
            // The cast view is final so the anonymous callback and the runnables posted below can
            // capture it. They keep using this reference, not a fresh obtainView result, when the
            // answer arrives.
            final IHDBCandBCView hdbcAndBcView1 = (IHDBCandBCView) hdbcAndBcView;
            // Loading is shown before the request starts, and both the success path and the error
            // path below hide it again before reporting.
            hdbcAndBcView1.showLoading();
            bcModel.getHDBCList(url, paseMapParame, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The result is cast to HDBCListBean on whatever thread the model calls back
                    // on. A result of another type throws ClassCastException before anything is
                    // posted, and the loading state then stays shown.
                    deliverSuccess((HDBCListBean) obj);
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    // Posting to HandlerMessage's main handler runs both view calls there instead
                    // of on the thread the model called back on. hideLoading comes first, so
                    // loading is gone by the time the error text is shown.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.getHDBCListError(error);
                        }
                    });
                }

                // Called only from onSuccess above. The data is final so the posted runnable can
                // capture it.
                public void deliverSuccess(final HDBCListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.getHDBCListSuccess(data);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getBCList(String url, Map<String, String> params) {
        IBaseView hdbcAndBcView = obtainView();
        if (hdbcAndBcView != null) {
            // IBCView is tested before IHDBCandBCView, so a view implementing both takes this
            // branch. A view that is neither, or null, gets no request.
            if (hdbcAndBcView instanceof IBCView) {// 只请求BClist
                final IBCView bcView = (IBCView) hdbcAndBcView;
                bcView.showLoading();
                // Same request and main-handler delivery as the other branch. The two branches
                // differ only in which view interface receives hideLoading and the result.
                bcModel.getBCList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((BCListBean) obj);
                    }

                    @Override
                    public void onError(final String error) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                bcView.hideLoading();
                                bcView.getBCListError(error);
                            }
                        });
                    }

                    public void deliverSuccess(final BCListBean data) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                bcView.hideLoading();
                                bcView.getBCListSuccess(data);
                            }
                        });
                    }
                });
            }else if(hdbcAndBcView instanceof IHDBCandBCView){
                // A separate branch is needed because IHDBCandBCView declares its own
                // getBCListSuccess and getBCListError and does not extend IBCView.
                final IHDBCandBCView hdbcAndBcView1 = (IHDBCandBCView) hdbcAndBcView;
                hdbcAndBcView1.showLoading();
                bcModel.getBCList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((BCListBean) obj);
                    }

                    @Override
                    public void onError(final String error) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                hdbcAndBcView1.hideLoading();
                                hdbcAndBcView1.getBCListError(error);
                            }
                        });
                    }

                    public void deliverSuccess(final BCListBean data) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                hdbcAndBcView1.hideLoading();
                                hdbcAndBcView1.getBCListSuccess(data);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void getHDBCDuihuanRule(String url, Map<String, String> params) {
        IBaseView hdbcAndBcView = obtainView();
        if (hdbcAndBcView != null && hdbcAndBcView instanceof IHDBCandBCView ) {
            final IHDBCandBCView hdbcAndBcView1 = (IHDBCandBCView) hdbcAndBcView;
            hdbcAndBcView1.showLoading();
            // The answer is cast to BCDuihuanRuleBean and reaches getHDBCDuihuanRuleSuccess only
            // after hideLoading.
            bcModel.getHDBCDuihuanRule(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((BCDuihuanRuleBean) obj);
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.getHDBCDuihuanRuleError(error);
                        }
                    });
                }

                public void deliverSuccess(final BCDuihuanRuleBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.getHDBCDuihuanRuleSuccess(data);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void HDBCToBC(String url, Map<String, String> paseMapParame) {
        IBaseView hdbcAndBcView = obtainView();
        if (hdbcAndBcView != null && hdbcAndBcView instanceof IHDBCandBCView) {
            final IHDBCandBCView hdbcAndBcView1 = (IHDBCandBCView) hdbcAndBcView;
            hdbcAndBcView1.showLoading();
            // HDBCToBC and BCToHDBC both deliver an HDBCToBCBean. They differ only in the model
            // method called and in which pair of view callbacks gets the answer.
            bcModel.HDBCToBC(url, paseMapParame, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((HDBCToBCBean) obj);
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.HDBCToBCError(error);
                        }
                    });
                }

                public void deliverSuccess(final HDBCToBCBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.HDBCToBCSuccess(data);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void BCToHDBC(String url, Map<String, String> paseMapParame) {
        IBaseView hdbcAndBcView = obtainView();
        if (hdbcAndBcView != null && hdbcAndBcView instanceof IHDBCandBCView) {
            final IHDBCandBCView hdbcAndBcView1 = (IHDBCandBCView) hdbcAndBcView;
            hdbcAndBcView1.showLoading();
            bcModel.BCToHDBC(url, paseMapParame, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The reverse conversion is also cast to HDBCToBCBean, the same result type as
                    // HDBCToBC.
                    deliverSuccess((HDBCToBCBean) obj);
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.BCToHDBCError(error);
                        }
                    });
                }

                public void deliverSuccess(final HDBCToBCBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndBcView1.hideLoading();
                            hdbcAndBcView1.BCToHDBCSuccess(data);
                        }
                    });
                }
            });
        }
    }
}
