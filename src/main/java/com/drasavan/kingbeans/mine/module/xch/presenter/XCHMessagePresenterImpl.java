/*
 * Connects the attached view to one XCHMessageModelImpl for eight requests. Each public method
 * reads the current view, checks it against the view interfaces that request serves, shows
 * loading, and passes url and map unchanged to the model together with a callback. The callbacks
 * never touch the view directly: on success or error they post a runnable to the handler from
 * HandlerMessage.getMainHandler(), and that runnable hides loading and then reports the bean or
 * the error string. The view attached in the constructor and the single model are shared by every
 * request. When no matching view is attached, a request does nothing: no loading and no model
 * call.
 */
package com.drasavan.kingbeans.mine.module.xch.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHHuigouListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHTixianListBean;
import com.drasavan.kingbeans.mine.module.xch.model.XCHMessageModelImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IChiaHuigouView;
import com.drasavan.kingbeans.mine.module.xch.view.IChiaTixianView;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHHuigouView;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHMessageView;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHShouyiView;
import com.drasavan.kingbeans.mine.module.xch.view.IXCHTixianView;

import java.util.Map;

/**
 * Typed on IBaseView rather than on one view interface, so a single presenter can serve several
 * screens; every method narrows the view with instanceof before using it and ignores views it does
 * not recognise.
 */
public class XCHMessagePresenterImpl extends BasePresenter<IBaseView> implements IXCHMessagePresenter {

    private static final String TAG = "XCHMessagePresenterImpl";

    /**
     * Built once from the constructor's Context; every request method goes through this one
     * instance.
     */
    private XCHMessageModelImpl xchMessageModel;

    /**
     * Attaches the view before building the model, so obtainView() in any later request can find
     * it; the Context is used only to construct the model.
     */
    public XCHMessagePresenterImpl(Context mContext, IBaseView baseView) {
        this.attachView(baseView);
        xchMessageModel = new XCHMessageModelImpl(mContext);
    }

    @Override
    public void getMineProfitList(String url, Map<String, String> map) {
        // Read on every call rather than kept in a field, so the checks below see whichever view
        // is attached at the moment of the request.
        final IBaseView baseView = this.obtainView();
        // A null view, or one matching neither interface below, ends the call silently, with no
        // loading shown and no model request made.
        if (baseView != null) {
            // IXCHShouyiView is tested first, so a view implementing both IXCHShouyiView and
            // IXCHMessageView always takes this branch and never receives the IXCHMessageView
            // callbacks for this request.
            if (baseView instanceof IXCHShouyiView) {
                final IXCHShouyiView mShouyiiew = (IXCHShouyiView) baseView;
                // Loading is shown before the model call, and both the success runnable and the
                // error runnable hide it, so a request that ends either way closes the loading it
                // opened.
                mShouyiiew.showLoading();
                // The anonymous callback captures the final view reference, so the result goes to
                // the view that was attached when the request started, even if another view is
                // attached by the time the model answers.
                xchMessageModel.getMineProfitList(url, map, new OnCommonSingleParamCallback<XCHShouyiListBean>() {
                    @Override
                    public void onSuccess(XCHShouyiListBean bean) {
                        // Success is routed through a helper declared on this anonymous callback;
                        // the helper is reachable only from inside the callback, so onSuccess is
                        // its only caller.
                        dispatchMineProfitList(bean);
                    }

                    public void dispatchMineProfitList(final XCHShouyiListBean bean) {
                        // getInstance() is called for its effect alone; its return value is
                        // discarded before getMainHandler() is read.
                        HandlerMessage.getInstance();
                        // The view update is posted rather than run in place, so whatever thread
                        // the model calls back on, hideLoading and the result call run together
                        // inside one posted runnable.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                // Hiding comes before the result, so if the view's success handler
                                // starts another request, its showLoading is not cancelled by this
                                // one's hideLoading.
                                mShouyiiew.hideLoading();
                                mShouyiiew.getMineProfitListSuccess(bean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        // Errors take the same posted path as success, and the error string
                        // reaches the view unchanged.
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                mShouyiiew.hideLoading();
                                mShouyiiew.getMineProfitListError(error);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IXCHMessageView) {
                // Reached only when the view is not an IXCHShouyiView; it makes the same model
                // call with the same url and map, but reports through IXCHMessageView's success
                // and error methods.
                final IXCHMessageView mShouyiiew = (IXCHMessageView) baseView;
                mShouyiiew.showLoading();
                xchMessageModel.getMineProfitList(url, map, new
                        OnCommonSingleParamCallback<XCHShouyiListBean>() {
                    @Override
                    public void onSuccess(XCHShouyiListBean bean) {
                        dispatchMineProfitList(bean);
                    }

                    public void dispatchMineProfitList(final XCHShouyiListBean bean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage
                                .MyRunnable() {
                            public void run() {
                                mShouyiiew.hideLoading();
                                mShouyiiew.getMineProfitListSuccess(bean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage
                                .MyRunnable() {
                            public void run() {
                                mShouyiiew.hideLoading();
                                mShouyiiew.getMineProfitListError(error);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void getMineWithdrawalList(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Only IXCHShouyiView is served here, unlike getMineProfitList, which also accepts
        // IXCHMessageView; for example, a view that implements only IXCHMessageView gets nothing
        // from this call.
        if (baseView != null && baseView instanceof IXCHShouyiView) {
            final IXCHShouyiView mShouyiiew = (IXCHShouyiView) baseView;
            mShouyiiew.showLoading();
            // The result type is WithdrawalListBean from the shop_housekeeper module, so this list
            // is delivered as that module's bean, not as an XCH-specific one.
            xchMessageModel.getMineWithdrawalList(url, map, new OnCommonSingleParamCallback<WithdrawalListBean>() {
                @Override
                public void onSuccess(WithdrawalListBean bean) {
                    dispatchMineWithdrawalList(bean);
                }

                // Posts a runnable so that hideLoading and getMineWithdrawalListSuccess run
                // together and in that order, matching every other request in this class.
                public void dispatchMineWithdrawalList(final WithdrawalListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mShouyiiew.hideLoading();
                            mShouyiiew.getMineWithdrawalListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    // The error string from the model goes through the posted runnable into
                    // getMineWithdrawalListError; loading is hidden first.
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mShouyiiew.hideLoading();
                            mShouyiiew.getMineWithdrawalListError(error);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        if (baseView != null) {
            // IChiaHuigouView is checked before IChiaTixianView, so a view implementing both
            // receives the rule through its IChiaHuigouView methods only.
            if (baseView instanceof IChiaHuigouView) {
                final IChiaHuigouView mHuigouView = (IChiaHuigouView) baseView;
                mHuigouView.showLoading();
                // Both branches call the same model method with the same arguments; they differ
                // only in which interface's getXCHDuihuanRuleSuccess and getXCHDuihuanRuleError
                // receive the ChiaRuleBean or the error.
                xchMessageModel.getXCHDuihuanRule(url, map, new OnCommonSingleParamCallback<ChiaRuleBean>() {
                    @Override
                    public void onSuccess(ChiaRuleBean bean) {
                        dispatchXCHDuihuanRule(bean);
                    }

                    public void dispatchXCHDuihuanRule(final ChiaRuleBean bean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                mHuigouView.hideLoading();
                                mHuigouView.getXCHDuihuanRuleSuccess(bean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                mHuigouView.hideLoading();
                                mHuigouView.getXCHDuihuanRuleError(error);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IChiaTixianView) {
                // Reached only when the view is not an IChiaHuigouView; a view matching neither
                // interface gets no loading and no request.
                final IChiaTixianView mHuigouView = (IChiaTixianView) baseView;
                mHuigouView.showLoading();
                xchMessageModel.getXCHDuihuanRule(url, map, new OnCommonSingleParamCallback<ChiaRuleBean>() {
                    @Override
                    public void onSuccess(ChiaRuleBean bean) {
                        dispatchXCHDuihuanRule(bean);
                    }

                    public void dispatchXCHDuihuanRule(final ChiaRuleBean bean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                mHuigouView.hideLoading();
                                mHuigouView.getXCHDuihuanRuleSuccess(bean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String error) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            public void run() {
                                mHuigouView.hideLoading();
                                mHuigouView.getXCHDuihuanRuleError(error);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void getXCHHuigou(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Only an IChiaHuigouView is served, the same view that can load the rule through
        // getXCHDuihuanRule.
        if (baseView != null && baseView instanceof IChiaHuigouView) {
            final IChiaHuigouView mModelView = (IChiaHuigouView) baseView;
            mModelView.showLoading();
            // The model answers with a plain BaseResponse rather than a typed bean, and that
            // response is handed to the view as it is.
            xchMessageModel.getXCHHuigou(url, map, new OnCommonSingleParamCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse bean) {
                    dispatchXCHHuigou(bean);
                }

                public void dispatchXCHHuigou(final BaseResponse bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHHuigouSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHHuigouError(error);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHTixian(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Served only for IChiaTixianView; for example, a view that implements only IXCHTixianView
        // makes this call a no-op, even though it receives getXCHTixianLIst results.
        if (baseView != null && baseView instanceof IChiaTixianView) {
            final IChiaTixianView mModelView = (IChiaTixianView) baseView;
            mModelView.showLoading();
            // Like getXCHHuigou, the result is a bare BaseResponse passed through unchanged to
            // getXCHTixianSuccess.
            xchMessageModel.getXCHTixian(url, map, new OnCommonSingleParamCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse bean) {
                    dispatchXCHTixian(bean);
                }

                public void dispatchXCHTixian(final BaseResponse bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHTixianSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHTixianError(error);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHTixianAddress(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Also limited to IChiaTixianView, so that view gets the rule, the submission and the
        // address results from this presenter, each through its own success and error pair.
        if (baseView != null && baseView instanceof IChiaTixianView) {
            final IChiaTixianView mModelView = (IChiaTixianView) baseView;
            mModelView.showLoading();
            // The addresses come back as ChiaAddreessListBean, the chia_address module's bean, and
            // are delivered through getXCHTixianAddressSuccess.
            xchMessageModel.getXCHTixianAddress(url, map, new OnCommonSingleParamCallback<ChiaAddreessListBean>() {
                @Override
                public void onSuccess(ChiaAddreessListBean bean) {
                    dispatchXCHTixianAddress(bean);
                }

                public void dispatchXCHTixianAddress(final ChiaAddreessListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHTixianAddressSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mModelView.hideLoading();
                            mModelView.getXCHTixianAddressError(error);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHTixianLIst(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Needs IXCHTixianView, which is a different interface from the IChiaTixianView used by
        // getXCHTixian, so a screen must implement this one to receive the list.
        if (baseView != null && baseView instanceof IXCHTixianView) {
            final IXCHTixianView mHuigouView = (IXCHTixianView) baseView;
            mHuigouView.showLoading();
            // As in the other methods, url and map go to the model untouched; this presenter adds
            // no parameters and does not validate them.
            xchMessageModel.getXCHTixianLIst(url, map, new OnCommonSingleParamCallback<XCHTixianListBean>() {
                @Override
                public void onSuccess(XCHTixianListBean bean) {
                    dispatchXCHTixianList(bean);
                }

                public void dispatchXCHTixianList(final XCHTixianListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mHuigouView.hideLoading();
                            mHuigouView.getXCHTixianLIstSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mHuigouView.hideLoading();
                            mHuigouView.getXCHTixianLIstError(error);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getXCHHuigouList(String url, Map<String, String> map) {
        final IBaseView baseView = this.obtainView();
        // Only an IXCHHuigouView is served; the list arrives as XCHHuigouListBean through
        // getXCHHuigouListSuccess, or the error string arrives through getXCHHuigouListError.
        if (baseView != null && baseView instanceof IXCHHuigouView) {
            final IXCHHuigouView mHuigouView = (IXCHHuigouView) baseView;
            mHuigouView.showLoading();
            xchMessageModel.getXCHHuigouList(url, map, new OnCommonSingleParamCallback<XCHHuigouListBean>() {
                @Override
                public void onSuccess(XCHHuigouListBean bean) {
                    dispatchXCHHuigouList(bean);
                }

                public void dispatchXCHHuigouList(final XCHHuigouListBean bean) {
                    HandlerMessage.getInstance();
                    // As everywhere in this class, the view is touched only inside the posted
                    // runnable, and hideLoading runs before the result, so loading is not left
                    // showing after a list or error is reported.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mHuigouView.hideLoading();
                            mHuigouView.getXCHHuigouListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        public void run() {
                            mHuigouView.hideLoading();
                            mHuigouView.getXCHHuigouListError(error);
                        }
                    });
                }
            });
        }
    }
}
