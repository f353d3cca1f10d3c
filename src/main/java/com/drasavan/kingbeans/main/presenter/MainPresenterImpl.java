/*
 * Connects the main screen's views to MainModelImpl: each public method checks the attached view,
 * starts one model request and turns the callback into calls on that view. Which view interface
 * the attached view implements decides whether a request is made at all and, for sizes and
 * downloads, which branch runs; a view of none of the checked types gets no request. All callbacks
 * except those of showDealsRules are re-posted through HandlerMessage's main handler before
 * reaching the view. dettachView drops the view and asks the model to release its context.
 */
package com.drasavan.kingbeans.main.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.first_page.bean.MessageBean;
import com.drasavan.kingbeans.first_page.view.IDownShopAppView;
import com.drasavan.kingbeans.main.bean.ByTklBean;
import com.drasavan.kingbeans.main.bean.NewUserJiangliBean;
import com.drasavan.kingbeans.main.bean.YouhuiBean;
import com.drasavan.kingbeans.main.model.MainModelImpl;
import com.drasavan.kingbeans.main.presenter.base.IMainPresenter;
import com.drasavan.kingbeans.main.view.IMainView;
import com.drasavan.kingbeans.main.view.IReceiveRookieAwardView;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

import java.util.Map;

/**
 * Holds the view only as the base IBaseView and casts per request, so one presenter class can
 * serve several screen types.
 */
public class MainPresenterImpl extends BasePresenter<IBaseView> implements IMainPresenter {
    private static final String TAG = "MainPresenterImpl";
    /**
     * Created in the constructor and used until dettachView, which asks it to drop its context;
     * every request goes through this single instance.
     */
    private MainModelImpl mainModel;


    /**
     * The view is attached first, then the context is handed to the model; the presenter keeps no
     * context of its own.
     */
    public MainPresenterImpl(Context context, IBaseView modelView) {
        attachView(modelView);
        mainModel = new MainModelImpl(context);
    }
    /**
     * Request whose result shows a loading indicator for its whole duration.
     */
    @Override
    public void getMessage(String url, Map<String, String> params) {
        // Returns without any request when no view is attached; the same guard opens every request
        // method in this class.
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // The indicator shown here is hidden on both the success and the error path, each time
            // before the result is handed over.
            mainView.showLoading();
            mainModel.getMessage(url, params, new OnCommonSingleParamCallback<MessageBean.DataBean>() {
                @Override
                public void onSuccess(MessageBean.DataBean messageBean) {
                    deliverSuccess(messageBean);
                }

                // Posting moves the view calls onto the main handler's thread instead of the
                // model's callback thread; the parameter is final so the runnable can capture it.
                private void deliverSuccess(final MessageBean.DataBean messageBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.getMessageSuccess(messageBean);
                        }
                    });
                }

                // Errors take the same route as success: posted, indicator hidden, then the
                // message passed on unchanged.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.getMessageError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Version check that runs without a loading indicator.
     */
    @Override
    public void versionUpdate(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // Success and error go to the view after posting, with no loading indicator involved.
            mainModel.versionUpdate(url, params, new OnCommonSingleParamCallback<VersionUpdateBean.DataBean>() {
                @Override
                public void onSuccess(VersionUpdateBean.DataBean dataBean) {
                    deliverSuccess(dataBean);
                }

                private void deliverSuccess(final VersionUpdateBean.DataBean dataBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.versionUpdateSuccess(dataBean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.versionUpdateError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Size request shared by two screen types.
     */
    @Override
    public void appContentLength(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        // Both branches issue the same size request and differ only in the view receiving it; an
        // attached view that is an IMainView takes this branch even if it also implements
        // IDownShopAppView.
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            mainModel.appContentLength(url, params, new OnCommonSingleParamCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    deliverSuccess(aLong);
                }

                // The boxed Long is passed on without unboxing, so a null result reaches the view
                // as null rather than throwing here.
                public void deliverSuccess(final Long aLong) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.appContentLengthSuccess(aLong);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.appContentLengthError(errorMsg);
                        }
                    });
                }
            });
        } else if (modelView instanceof IDownShopAppView) {
            // A shop-download view gets the same size reporting, through its own interface
            // methods.
            final IDownShopAppView mainView = (IDownShopAppView) modelView;
            mainModel.appContentLength(url, params, new OnCommonSingleParamCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    deliverSuccess(aLong);
                }

                public void deliverSuccess(final Long aLong) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.appContentLengthSuccess(aLong);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.appContentLengthError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Download whose model call depends on the view type, with progress forwarded as it arrives.
     */
    @Override
    public void downloadApp(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        // An IMainView gets downloadApp and an IDownShopAppView gets downloadShopApp; the callback
        // handling is the same in both branches.
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            mainModel.downloadApp(url, params, new OnDownloadCallback<String>() {

                @Override
                public void onDownloading(final long progress) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.downloadAppDownloading(progress);
                        }
                    });
                }

                @Override
                public void onSuccess(String s) {
                    deliverSuccess(s);
                }

                // Finishing hides the loading indicator and then reports the result string;
                // onError below does the same with the message.
                private void deliverSuccess(final String s) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.downloadAppSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.downloadAppError(errorMsg);
                        }
                    });
                }
            });
        } else if (modelView instanceof IDownShopAppView) {
            final IDownShopAppView mainView = (IDownShopAppView) modelView;
            // The shop branch calls a different model method, but its progress, success and error
            // steps match the branch above.
            mainModel.downloadShopApp(url, params, new OnDownloadCallback<String>() {

                @Override
                public void onDownloading(final long progress) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.downloadAppDownloading(progress);
                        }
                    });
                }

                @Override
                public void onSuccess(String s) {
                    deliverSuccess(s);
                }

                private void deliverSuccess(final String s) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.downloadAppSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.downloadAppError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Rules request whose callbacks reach the view directly.
     */
    @Override
    public void showDealsRules(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // These results are not posted, so the view is called on the model's callback thread.
            mainModel.showDealsRules(url, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    deliverSuccess(s);
                }

                private void deliverSuccess(final String s) {
                    mainView.showDealsRulesSuccess(s);
                }

                @Override
                public void onError(final String errorMsg) {
                    mainView.showDealsRulesError(errorMsg);
                }
            });
        }
    }

    /**
     * User details request with a loading indicator.
     */
    @Override
    public void userInfo(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // Same show-then-hide pattern as getMessage: the indicator goes up before the request
            // and comes down on either outcome before the view is told.
            mainView.showLoading();
            mainModel.userInfo(url, params, new OnCommonSingleParamCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    deliverSuccess(userInfoBean);
                }

                private void deliverSuccess(final UserInfoBean userInfoBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.userInfoSuccess(userInfoBean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.hideLoading();
                            mainView.userInfoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Request answered with a ByTklBean.
     */
    @Override
    public void byTkl(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // The bean is posted and passed on whole, without touching the loading indicator.
            mainModel.byTkl(url, params, new OnCommonSingleParamCallback<ByTklBean>() {
                @Override
                public void onSuccess(ByTklBean byTklBean) {
                    deliverSuccess(byTklBean);
                }

                private void deliverSuccess(final ByTklBean byTklBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.byTklSuccess(byTklBean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.byTklError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Request served only for the reward view type.
     */
    @Override
    public void receiveRookieAward(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        // A view that is not an IReceiveRookieAwardView is ignored, and the model is never called.
        if (modelView instanceof IReceiveRookieAwardView) {
            final IReceiveRookieAwardView mainView = (IReceiveRookieAwardView) modelView;
            mainModel.receiveRookieAward(url, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    deliverSuccess(s);
                }

                private void deliverSuccess(final String s) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.receiveRookieAwardSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.receiveRookieAwardError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * First of two separate new-user requests.
     */
    @Override
    public void initNewUserJinagli(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // This request and getNewUserJinagli have separate callbacks, and nothing in this
            // class orders one after the other.
            mainModel.initNewUserJinagli(url, params, new OnCommonSingleParamCallback<NewUserJiangliBean>() {
                @Override
                public void onSuccess(NewUserJiangliBean newUserJiangliBean) {
                    deliverSuccess(newUserJiangliBean);
                }

                private void deliverSuccess(final NewUserJiangliBean newUserJiangliBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.initNewUserJinagliSuccess(newUserJiangliBean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.initNewUserJinagliError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Second new-user request, answered with a String.
     */
    @Override
    public void getNewUserJinagli(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        if (modelView instanceof IMainView) {
            final IMainView mainView = (IMainView) modelView;
            // Success and error are posted to the same view interface as initNewUserJinagli.
            mainModel.getNewUserJinagli(url, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    deliverSuccess(s);
                }

                private void deliverSuccess(final String s) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.getNewUserJinagliSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.getNewUserJinagliError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Coupon list request served for the reward view type.
     */
    @Override
    public void getYouhuiList(String url, Map<String, String> params) {
        final IBaseView modelView = obtainView();
        if (modelView == null) {
            return;
        }
        // Shares the IReceiveRookieAwardView check with receiveRookieAward, so a plain IMainView
        // gets no coupon request.
        if (modelView instanceof IReceiveRookieAwardView) {
            final IReceiveRookieAwardView mainView = (IReceiveRookieAwardView) modelView;
            mainModel.getYouhuiList(url, params, new OnCommonSingleParamCallback<YouhuiBean>() {
                @Override
                public void onSuccess(YouhuiBean youhuiBean) {
                    deliverSuccess(youhuiBean);
                }

                // The whole YouhuiBean is passed on unchanged; this presenter does not unpack its
                // entries.
                private void deliverSuccess(final YouhuiBean youhuiBean) {
                    HandlerMessage.getInstance()
                            .getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.getYouhuiListSuccess(youhuiBean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mainView.getYouhuiListError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Releases the view and the model's context.
     */
    @Override
    public void dettachView() {
        // Runs only while a view is attached, so a second call does nothing.
        if (isAttach()) {
            // The held reference is cleared before the field is nulled, then the model is told to
            // drop its context.
            modelView.clear();
            modelView = null;
            mainModel.dettachContext();
        }
    }


}
