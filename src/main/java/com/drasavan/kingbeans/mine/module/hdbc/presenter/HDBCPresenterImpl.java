/*
 * Sends exchange, rule and detail requests to HDBCModelImpl and passes the results back to the
 * attached view on the main thread. Each public method gets the view with obtainView and returns
 * without doing anything if there is none or it has the wrong interface. Otherwise it shows
 * loading and calls the matching model method with a callback. The callback casts the untyped
 * result to the expected bean and posts a runnable to the main handler, which hides loading and
 * then calls the view's success or error method. The constructor attaches the view, so requests
 * only reach a view once construction is done.
 */
package com.drasavan.kingbeans.mine.module.hdbc.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.hdbc.model.HDBCModelImpl;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCView;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCandHDView;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

import java.util.Map;

/**
 * The view type is the wide IBaseView, so each method checks at run time which view interface it
 * is talking to.
 */
public class HDBCPresenterImpl extends BasePresenter<IBaseView> implements IHDBCPresenter {
    private static final String TAG = "HDBCPresenterImpl";
    /**
     * One model per presenter, created with the caller's Context and shared by all five requests.
     */
    private HDBCModelImpl hdbcModel;

    /**
     * attachView runs first so that obtainView in the request methods can return this view.
     */
    public HDBCPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        hdbcModel = new HDBCModelImpl(context);
    }

    @Override
    public void oilBeansDetails(String url, Map<String, String> params) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) return;
        // A view without the combined interface has no callbacks for details, so the call ends
        // here without showing loading.
        if (!(iBaseView instanceof IHDBCandHDView)) return;
        final IHDBCandHDView hdbcAndHdView = (IHDBCandHDView) iBaseView;
        // Loading is shown on the calling thread, before the request starts; it is hidden only
        // inside the runnables posted below.
        hdbcAndHdView.showLoading();
        hdbcModel.oilBeansDetails(url, params, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object t1) {
                // The model hands back an Object; a result of any other type throws
                // ClassCastException here, on the model's callback thread, before anything is
                // posted.
                postOilBeansDetailsSuccess((OilBeansDetailsBean.DataBean) t1);
            }

            public void postOilBeansDetailsSuccess(final OilBeansDetailsBean.DataBean bean) {
                HandlerMessage.getInstance();
                // Posting to the main handler lets the view touch its widgets even when the model
                // answers on a worker thread.
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // Loading is hidden before the result is delivered, so a view that starts
                        // another request from its success method gets its new indicator shown
                        // after the old one is cleared.
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.oilBeansDetailsSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errStr) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.oilBeansDetailsError(errStr);
                    }
                });
            }
        });
    }

    @Override
    public void getHDBCList(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView == null) return;

        // The list can go to either view type. IHDBCView is checked first, so a view that
        // implemented both interfaces would take this branch.
        if (iBaseView instanceof IHDBCView) {
            final IHDBCView hdbcView = (IHDBCView) iBaseView;
            hdbcView.showLoading();
            hdbcModel.getHDBCList(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(final Object t1) {
                    postHDBCListSuccess((HDBCListBean) t1);
                }

                public void postHDBCListSuccess(final HDBCListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcView.hideLoading();
                            hdbcView.getHDBCListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcView.hideLoading();
                            hdbcView.getHDBCListError(errStr);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IHDBCandHDView) {
            final IHDBCandHDView hdbcAndHdView = (IHDBCandHDView) iBaseView;
            hdbcAndHdView.showLoading();
            hdbcModel.getHDBCList(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(final Object t1) {
                    postHDBCListSuccess((HDBCListBean) t1);
                }

                public void postHDBCListSuccess(final HDBCListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndHdView.hideLoading();
                            hdbcAndHdView.getHDBCListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hdbcAndHdView.hideLoading();
                            hdbcAndHdView.getHDBCListError(errStr);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getHDBCDuihuanRule(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView == null) return;
        // The exchange rules can only go to the combined view; any other view is ignored silently.
        if (!(iBaseView instanceof IHDBCandHDView)) return;
        final IHDBCandHDView hdbcAndHdView = (IHDBCandHDView) iBaseView;
        hdbcAndHdView.showLoading();
        hdbcModel.getHDBCDuihuanRule(url, params, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object t1) {
                postHDBCDuihuanRuleSuccess((HDBCDuihuanRuleBean) t1);
            }

            public void postHDBCDuihuanRuleSuccess(final HDBCDuihuanRuleBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.getHDBCDuihuanRuleSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errStr) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.getHDBCDuihuanRuleError(errStr);
                    }
                });
            }
        });
    }

    @Override
    public void HDBCToHD(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView == null) return;
        // As in the other requests, the runnables below use the view captured here, not a fresh
        // obtainView result.
        if (!(iBaseView instanceof IHDBCandHDView)) return;
        final IHDBCandHDView hdbcAndHdView = (IHDBCandHDView) iBaseView;
        hdbcAndHdView.showLoading();
        hdbcModel.HDBCToHD(url, params, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object t1) {
                postHDBCToHDSuccess((HDBCToHDBean) t1);
            }

            public void postHDBCToHDSuccess(final HDBCToHDBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.HDBCToHDSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errStr) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.HDBCToHDError(errStr);
                    }
                });
            }
        });
    }

    @Override
    public void HDToHDBC(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView == null) return;
        if (!(iBaseView instanceof IHDBCandHDView)) return;
        final IHDBCandHDView hdbcAndHdView = (IHDBCandHDView) iBaseView;
        hdbcAndHdView.showLoading();
        // Both exchange directions return the same bean type, HDBCToHDBean, cast below.
        hdbcModel.HDToHDBC(url, params, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object t1) {
                postHDToHDBCSuccess((HDBCToHDBean) t1);
            }

            public void postHDToHDBCSuccess(final HDBCToHDBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.HDToHDBCSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errStr) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hdbcAndHdView.hideLoading();
                        hdbcAndHdView.HDToHDBCError(errStr);
                    }
                });
            }
        });
    }
}
