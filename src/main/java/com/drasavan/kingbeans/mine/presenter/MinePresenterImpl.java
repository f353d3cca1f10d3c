/*
 * Routes requests from the account-area screens to MineModelImpl and sends each result back to
 * whichever view interface the attached view implements. Every request method follows the same
 * path. It calls obtainView(), walks an instanceof chain to the first matching view interface, and
 * often shows a loading indicator. It then calls the matching model method with an anonymous
 * callback that passes success or error on to the view. Some callbacks post their view calls
 * through HandlerMessage's main handler and others call the view directly, so the delivery thread
 * depends on the method. The only state is the view kept by BasePresenter and the model built in
 * the constructor, and dettachView releases both.
 */
package com.drasavan.kingbeans.mine.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.BuQianKaListBean;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.model.MineModelImpl;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.view.IRealNameAuthenticationView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;
import com.drasavan.kingbeans.mine.presenter.base.IMinePresenter;
import com.drasavan.kingbeans.mine.view.IBuQianKaView;
import com.drasavan.kingbeans.mine.view.IChangeDealsPasswordView;
import com.drasavan.kingbeans.mine.view.IChangeLoginPasswordView;
import com.drasavan.kingbeans.mine.view.IInviteFriendsView;
import com.drasavan.kingbeans.mine.view.ILaXinJuanView;
import com.drasavan.kingbeans.mine.view.IMineView;
import com.drasavan.kingbeans.mine.view.IPersonalDataView;
import com.drasavan.kingbeans.mine.view.ISaveLaXinJuanView;
import com.drasavan.kingbeans.mine.view.ISettingView;
import com.drasavan.kingbeans.mine.view.ISetupNicknameView;
import com.drasavan.kingbeans.mine.view.IVersionUpdateView;
import com.drasavan.kingbeans.mine.view.InviteCarLifeView;
import com.drasavan.kingbeans.mine.view.InviteLiveView;
import com.drasavan.kingbeans.mine.view.InviteShopView;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * One presenter serves many screens. It is typed on the general IBaseView and decides at call
 * time, in each method, which view interface it is dealing with. A view that matches no branch of
 * a method gets no model call and no callback, and the method returns silently.
 */
public class MinePresenterImpl extends BasePresenter<IBaseView> implements IMinePresenter {
    private static final String TAG = "MinePresenterImpl";

    /**
     * Built once per presenter from the constructor's Context. dettachView calls dettachContext on
     * it but leaves the field set.
     */
    private MineModelImpl mineModel;

    /**
     * The view is attached before the model is built, so obtainView() can return it as soon as
     * construction ends. The Context is passed only to MineModelImpl and is not kept in a field
     * here.
     */
    public MinePresenterImpl(Context context, IBaseView iBaseView) {
        attachView(iBaseView);
        this.mineModel = new MineModelImpl(context);
    }

    /**
     * Loads the current user's data for IMineView, IChangeDealsPasswordView or IPersonalDataView.
     * It takes no tag or params, and the success value is UserInfoBean.DataBean, the inner data,
     * not the whole bean that userInfo returns.
     */
    @Override
    public void queryUserData() {
        // Fetched once per call. The branches cast this snapshot, and the callbacks keep their own
        // reference, so a request in flight still reports to this view even if dettachView runs
        // before the model answers.
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            // Branch order decides the receiver. A view that implements both IMineView and
            // IPersonalDataView, for example, takes only this branch and never gets the
            // IPersonalDataView callbacks.
            if (iBaseView instanceof IMineView) {
                // Declared final so the anonymous callback can capture it.
                final IMineView mineView = (IMineView) iBaseView;
                mineView.showLoading();
                mineModel.queryUserData(new OnCommonSingleParamCallback<UserInfoBean.DataBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean.DataBean data) {
                        // Posted to the handler from getMainHandler(), so hideLoading and then the
                        // result callback run on that handler's thread, whatever thread the model
                        // used for onSuccess.
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                mineView.hideLoading();
                                mineView.queryUserDataSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                mineView.hideLoading();
                                mineView.queryUserDataError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IChangeDealsPasswordView) {
                // Same model call as the IMineView branch, but these callbacks call the view
                // directly without posting, so they run on whatever thread the model calls them
                // from.
                final IChangeDealsPasswordView changeDealsPasswordView = (IChangeDealsPasswordView) iBaseView;
                changeDealsPasswordView.showLoading();
                mineModel.queryUserData(new OnCommonSingleParamCallback<UserInfoBean.DataBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean.DataBean data) {
                        changeDealsPasswordView.hideLoading();
                        changeDealsPasswordView.queryUserDataSuccess(data);
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        changeDealsPasswordView.hideLoading();
                        changeDealsPasswordView.queryUserDataError(errorMessage);
                    }
                });
            } else if (iBaseView != null && iBaseView instanceof IPersonalDataView) {
                // This branch never calls showLoading or hideLoading. The view only gets the
                // result or the error message, posted through the main handler.
                final IPersonalDataView personalDataView = (IPersonalDataView) iBaseView;
                mineModel.queryUserData(new OnCommonSingleParamCallback<UserInfoBean.DataBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean.DataBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                personalDataView.queryUserDataSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                personalDataView.queryUserDataError(errorMessage);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Passes tag and params unchanged to the model's userInfo and returns the full UserInfoBean.
     * Both supported views get the same sequence: show loading, then hide loading and the result
     * posted together on the main handler.
     */
    @Override
    public void userInfo(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IMineView) {
                final IMineView mineView = (IMineView) iBaseView;
                mineView.showLoading();
                mineModel.userInfo(tag, params, new OnCommonSingleParamCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                // hideLoading runs first inside the same Runnable, so the view
                                // handles the result with the indicator already closed and no
                                // other posted work can run between the two calls.
                                mineView.hideLoading();
                                mineView.userInfoSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                mineView.hideLoading();
                                mineView.userInfoError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IPersonalDataView) {
                // Reached only when the view is not an IMineView. The handling mirrors that
                // branch, using the IPersonalDataView callbacks.
                final IPersonalDataView personalDataView = (IPersonalDataView) iBaseView;
                personalDataView.showLoading();
                mineModel.userInfo(tag, params, new OnCommonSingleParamCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                personalDataView.hideLoading();
                                personalDataView.userInfoSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                personalDataView.hideLoading();
                                personalDataView.userInfoError(errorMessage);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Uploads the given files with params through the model and reports the model's String
     * message. Only an IPersonalDataView is served, and files goes to the model as received, with
     * no null or empty check in this class.
     */
    @Override
    public void updateHeadPortrait(String tag, Map<String, String> params, List<File> files) {
        IBaseView iBaseView = obtainView();
        // instanceof is false for null, so a view that is missing or is not an IPersonalDataView
        // ends the call here before showLoading.
        if (iBaseView != null && iBaseView instanceof IPersonalDataView) {
            final IPersonalDataView personalDataView = (IPersonalDataView) iBaseView;
            personalDataView.showLoading();
            mineModel.updateHeadPortrait(tag, params, files, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            personalDataView.hideLoading();
                            personalDataView.updateHeadPortraitSuccess(message);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            personalDataView.hideLoading();
                            personalDataView.updateHeadPortraitError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the nickname change for ISetupNicknameView. The callbacks call the view directly
     * rather than posting, so the view's methods run on the thread the model uses for its
     * callbacks.
     */
    @Override
    public void updateNickname(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISetupNicknameView) {
            final ISetupNicknameView setupNicknameView = (ISetupNicknameView) iBaseView;
            setupNicknameView.showLoading();
            mineModel.updateNickname(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    // The indicator is hidden before the outcome is reported, in both the success
                    // and the error path, so the view is never left showing loading after a reply.
                    setupNicknameView.hideLoading();
                    setupNicknameView.setNicknameSuccess(message);
                }

                @Override
                public void onError(final String errorMessage) {
                    setupNicknameView.hideLoading();
                    setupNicknameView.setNicknameError(errorMessage);
                }
            });
        }
    }

    /**
     * Submits params for real-name checking and passes the whole RealNameInfoBean on success,
     * while realNameInfo returns only RealNameInfoBean.DataBean.
     */
    @Override
    public void realNameAuthentication(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IRealNameAuthenticationView) {
            final IRealNameAuthenticationView realNameAuthenticationView = (IRealNameAuthenticationView) iBaseView;
            realNameAuthenticationView.showLoading();
            mineModel.realNameAuthentication(tag, params, new OnCommonSingleParamCallback<RealNameInfoBean>() {
                @Override
                public void onSuccess(final RealNameInfoBean data) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameAuthenticationSuccess(data);
                }

                @Override
                public void onError(final String errorMessage) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameAuthenticationError(errorMessage);
                }
            });
        }
    }

    /**
     * Each real-name method here serves only IRealNameAuthenticationView and uses one showLoading
     * and hideLoading pair per request. If two requests overlap, the first to finish hides the
     * indicator while the other is still pending.
     */
    @Override
    public void verifyToken(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IRealNameAuthenticationView) {
            final IRealNameAuthenticationView realNameAuthenticationView = (IRealNameAuthenticationView) iBaseView;
            realNameAuthenticationView.showLoading();
            // The success value is VerifyTokenBean.DataBean, the inner data, and it goes straight
            // to verifyTokenSuccess without posting.
            mineModel.verifyToken(tag, params, new OnCommonSingleParamCallback<VerifyTokenBean.DataBean>() {
                @Override
                public void onSuccess(final VerifyTokenBean.DataBean data) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.verifyTokenSuccess(data);
                }

                @Override
                public void onError(final String errorMessage) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.verifyTokenError(errorMessage);
                }
            });
        }
    }

    /**
     * Loads the stored real-name data. Success gives the inner DataBean, and both outcomes hide
     * loading before they report.
     */
    @Override
    public void realNameInfo(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IRealNameAuthenticationView) {
            final IRealNameAuthenticationView realNameAuthenticationView = (IRealNameAuthenticationView) iBaseView;
            realNameAuthenticationView.showLoading();
            mineModel.realNameInfo(tag, params, new OnCommonSingleParamCallback<RealNameInfoBean.DataBean>() {
                @Override
                public void onSuccess(final RealNameInfoBean.DataBean data) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameInfoSuccess(data);
                }

                @Override
                public void onError(final String errorMessage) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameInfoError(errorMessage);
                }
            });
        }
    }

    /**
     * Checks for a new app version. IVersionUpdateView is tested before ISettingView, so a view
     * that implements both gets only the IVersionUpdateView callbacks. These callbacks reach the
     * view without posting through the main handler.
     */
    @Override
    public void versionUpdate(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IVersionUpdateView) {
                final IVersionUpdateView versionUpdateView = (IVersionUpdateView) iBaseView;
                versionUpdateView.showLoading();
                mineModel.versionUpdate(tag, params, new OnCommonSingleParamCallback<VersionUpdateBean.DataBean>() {
                    @Override
                    public void onSuccess(final VersionUpdateBean.DataBean data) {
                        versionUpdateView.hideLoading();
                        versionUpdateView.versionUpdateSuccess(data);
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        versionUpdateView.hideLoading();
                        versionUpdateView.versionUpdateError(errorMessage);
                    }
                });
            } else if (iBaseView instanceof ISettingView) {
                // Same request for an ISettingView; only the receiving interface differs.
                final ISettingView settingView = (ISettingView) iBaseView;
                settingView.showLoading();
                mineModel.versionUpdate(tag, params, new OnCommonSingleParamCallback<VersionUpdateBean.DataBean>() {
                    @Override
                    public void onSuccess(final VersionUpdateBean.DataBean data) {
                        settingView.hideLoading();
                        settingView.versionUpdateSuccess(data);
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        settingView.hideLoading();
                        settingView.versionUpdateError(errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Asks the model for the app's content length as a Long and posts the value or the error to
     * the main handler. No loading indicator is shown or hidden in either branch.
     */
    @Override
    public void appContentLength(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IVersionUpdateView) {
                final IVersionUpdateView versionUpdateView = (IVersionUpdateView) iBaseView;
                // tag and params go to the model unchanged, the same as in the version check, so a
                // caller can use the version data it received to build them.
                mineModel.appContentLength(tag, params, new OnCommonSingleParamCallback<Long>() {
                    @Override
                    public void onSuccess(final Long data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                versionUpdateView.appContentLengthSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                versionUpdateView.appContentLengthError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof ISettingView) {
                // Settings-screen copy of the content-length flow. It is reached only when the
                // view is not an IVersionUpdateView.
                final ISettingView settingView = (ISettingView) iBaseView;
                mineModel.appContentLength(tag, params, new OnCommonSingleParamCallback<Long>() {
                    @Override
                    public void onSuccess(final Long data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                settingView.appContentLengthSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                settingView.appContentLengthError(errorMessage);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Starts an app download through the model with an OnDownloadCallback. That callback adds
     * onDownloading progress reports besides the final outcome, and the final String goes to
     * downloadAppSuccess.
     */
    @Override
    public void downloadApp(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IVersionUpdateView) {
                final IVersionUpdateView versionUpdateView = (IVersionUpdateView) iBaseView;
                // None of the three callbacks is posted through the main handler, so each one,
                // progress included, runs on the thread the model calls it from.
                mineModel.downloadApp(tag, params, new OnDownloadCallback<String>() {
                    @Override
                    public void onSuccess(final String data) {
                        versionUpdateView.hideLoading();
                        versionUpdateView.downloadAppSuccess(data);
                    }

                    // Passes each long progress value straight to the view, with no conversion,
                    // scaling or throttling in this class.
                    @Override
                    public void onDownloading(long data) {
                        versionUpdateView.downloadAppDownloading(data);
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        versionUpdateView.hideLoading();
                        versionUpdateView.downloadAppError(errorMessage);
                    }
                });
            } else if (iBaseView instanceof ISettingView) {
                // Settings-screen copy of the download flow. The IVersionUpdateView branch wins
                // when a view implements both interfaces.
                final ISettingView settingView = (ISettingView) iBaseView;
                mineModel.downloadApp(tag, params, new OnDownloadCallback<String>() {
                    @Override
                    public void onSuccess(final String data) {
                        settingView.hideLoading();
                        settingView.downloadAppSuccess(data);
                    }

                    @Override
                    public void onDownloading(long data) {
                        settingView.downloadAppDownloading(data);
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        settingView.hideLoading();
                        settingView.downloadAppError(errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Fetches the invitation code URL for one of four invite screens. The branches differ only in
     * the interface they cast to. Each one shows loading first, then posts hideLoading and the
     * result together to the main handler. A view that implements several of these interfaces is
     * served by the first match in the order IInviteFriendsView, InviteCarLifeView,
     * InviteLiveView, InviteShopView.
     */
    @Override
    public void invitationCodeUrl(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IInviteFriendsView) {
                final IInviteFriendsView inviteFriendsView = (IInviteFriendsView) iBaseView;
                inviteFriendsView.showLoading();
                mineModel.invitationCodeUrl(tag, params, new OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean>() {
                    @Override
                    public void onSuccess(final InvitationCodeUrlBean.DataBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteFriendsView.hideLoading();
                                inviteFriendsView.invitationCodeUrlSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteFriendsView.hideLoading();
                                inviteFriendsView.invitationCodeUrlError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof InviteCarLifeView) {
                // Second in the chain: reached only when the view is not an IInviteFriendsView.
                final InviteCarLifeView inviteCarLifeView = (InviteCarLifeView) iBaseView;
                inviteCarLifeView.showLoading();
                mineModel.invitationCodeUrl(tag, params, new OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean>() {
                    @Override
                    public void onSuccess(final InvitationCodeUrlBean.DataBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteCarLifeView.hideLoading();
                                inviteCarLifeView.invitationCodeUrlSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteCarLifeView.hideLoading();
                                inviteCarLifeView.invitationCodeUrlError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof InviteLiveView) {
                // Third in the chain: reached only when neither earlier invite interface matched.
                final InviteLiveView inviteLiveView = (InviteLiveView) iBaseView;
                inviteLiveView.showLoading();
                mineModel.invitationCodeUrl(tag, params, new OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean>() {
                    @Override
                    public void onSuccess(final InvitationCodeUrlBean.DataBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteLiveView.hideLoading();
                                inviteLiveView.invitationCodeUrlSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteLiveView.hideLoading();
                                inviteLiveView.invitationCodeUrlError(errorMessage);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof InviteShopView) {
                // Last in the chain. A view that matches none of the four interfaces gets no
                // request and no callback.
                final InviteShopView inviteShopView = (InviteShopView) iBaseView;
                inviteShopView.showLoading();
                mineModel.invitationCodeUrl(tag, params, new OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean>() {
                    @Override
                    public void onSuccess(final InvitationCodeUrlBean.DataBean data) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteShopView.hideLoading();
                                inviteShopView.invitationCodeUrlSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMessage) {
                        HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                inviteShopView.hideLoading();
                                inviteShopView.invitationCodeUrlError(errorMessage);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Logs out for an ISettingView. The model's message is passed on as it is, and the callbacks
     * are called directly, not posted.
     */
    @Override
    public void logout(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISettingView) {
            final ISettingView settingView = (ISettingView) iBaseView;
            settingView.showLoading();
            mineModel.logout(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    settingView.hideLoading();
                    settingView.logoutSuccess(message);
                }

                @Override
                public void onError(final String errorMessage) {
                    settingView.hideLoading();
                    settingView.logoutError(errorMessage);
                }
            });
        }
    }

    /**
     * Changes the login password for IChangeLoginPasswordView. params go to the model unchanged,
     * and loading is hidden before either outcome is reported.
     */
    @Override
    public void changeLoginPassword(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IChangeLoginPasswordView) {
            final IChangeLoginPasswordView changeLoginPasswordView = (IChangeLoginPasswordView) iBaseView;
            changeLoginPasswordView.showLoading();
            mineModel.changeLoginPassword(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    changeLoginPasswordView.hideLoading();
                    changeLoginPasswordView.changeLoginPasswordSuccess(message);
                }

                @Override
                public void onError(final String errorMessage) {
                    changeLoginPasswordView.hideLoading();
                    changeLoginPasswordView.changeLoginPasswordError(errorMessage);
                }
            });
        }
    }

    /**
     * Serves only IChangeDealsPasswordView. Loading is hidden before the message or the error
     * reaches the view, and the callbacks run on the model's callback thread, not through the main
     * handler.
     */
    @Override
    public void changeDealsPassword(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IChangeDealsPasswordView) {
            final IChangeDealsPasswordView changeDealsPasswordView = (IChangeDealsPasswordView) iBaseView;
            changeDealsPasswordView.showLoading();
            mineModel.changeLoginPassword(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    changeDealsPasswordView.hideLoading();
                    changeDealsPasswordView.changeDealsPasswordSuccess(message);
                }

                @Override
                public void onError(final String errorMessage) {
                    changeDealsPasswordView.hideLoading();
                    changeDealsPasswordView.changeDealsPasswordError(errorMessage);
                }
            });
        }
    }

    /**
     * Requests a verification code for IChangeDealsPasswordView, the same view that queryUserData
     * serves in its second branch. On success the model's String message is passed on.
     */
    @Override
    public void getVerificationCode(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IChangeDealsPasswordView) {
            final IChangeDealsPasswordView changeDealsPasswordView = (IChangeDealsPasswordView) iBaseView;
            changeDealsPasswordView.showLoading();
            mineModel.getVerificationCode(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    changeDealsPasswordView.hideLoading();
                    changeDealsPasswordView.getVerificationCodeSuccess(message);
                }

                @Override
                public void onError(final String errorMessage) {
                    changeDealsPasswordView.hideLoading();
                    changeDealsPasswordView.getVerificationCodeError(errorMessage);
                }
            });
        }
    }

    /**
     * Requests payment data for real-name authentication from the model's
     * realNameAuthenticationPayment and gives AlipayPaymentBean.DataBean to the view. The
     * callbacks call the view directly.
     */
    @Override
    public void realAuthenticationPayment(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IRealNameAuthenticationView) {
            final IRealNameAuthenticationView realNameAuthenticationView = (IRealNameAuthenticationView) iBaseView;
            realNameAuthenticationView.showLoading();
            mineModel.realNameAuthenticationPayment(tag, params, new OnCommonSingleParamCallback<AlipayPaymentBean.DataBean>() {
                @Override
                public void onSuccess(final AlipayPaymentBean.DataBean data) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameAuthenticationPaymentSuccess(data);
                }

                @Override
                public void onError(final String errorMessage) {
                    realNameAuthenticationView.hideLoading();
                    realNameAuthenticationView.realNameAuthenticationPaymentError(errorMessage);
                }
            });
        }
    }

    /**
     * Fetches order counts for IMineView without touching the loading indicator, so it does not
     * close an indicator that queryUserData or userInfo has opened. Both outcomes are posted to
     * the main handler.
     */
    @Override
    public void getOrderNum(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IMineView) {
            final IMineView mineView = (IMineView) iBaseView;
            mineModel.getOrderNum(tag, params, new OnCommonSingleParamCallback<OrderNumBean>() {
                @Override
                public void onSuccess(final OrderNumBean data) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mineView.getOrderListNum(data);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            mineView.getOrderListNumError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads the LaXinJuan list for ILaXinJuanView. Loading is shown here and hidden inside the
     * posted Runnable, just before the list or the error reaches the view.
     */
    @Override
    public void getLaxinList(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ILaXinJuanView) {
            final ILaXinJuanView laXinJuanView = (ILaXinJuanView) iBaseView;
            laXinJuanView.showLoading();
            mineModel.getLaxinList(tag, params, new OnCommonSingleParamCallback<LaXinJuanListBean>() {
                @Override
                public void onSuccess(final LaXinJuanListBean data) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            laXinJuanView.hideLoading();
                            laXinJuanView.getLaxinListSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            laXinJuanView.hideLoading();
                            laXinJuanView.getLaxinListError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Same pattern as getLaxinList but for IBuQianKaView, and it passes on the whole
     * BuQianKaListBean rather than an inner DataBean.
     */
    @Override
    public void getBuQianKaList(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IBuQianKaView) {
            final IBuQianKaView buQianKaView = (IBuQianKaView) iBaseView;
            buQianKaView.showLoading();
            mineModel.getBuQianKaList(tag, params, new OnCommonSingleParamCallback<BuQianKaListBean>() {
                @Override
                public void onSuccess(final BuQianKaListBean data) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            buQianKaView.hideLoading();
                            buQianKaView.getBuQianKaListSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            buQianKaView.hideLoading();
                            buQianKaView.getBuQianKaListError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Saves through mineModel.saveCard for ISaveLaXinJuanView and reports the model's String
     * message. Both outcomes are posted, so the view is updated on the main handler's thread.
     */
    @Override
    public void saveCard(String tag, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISaveLaXinJuanView) {
            final ISaveLaXinJuanView saveLaXinJuanView = (ISaveLaXinJuanView) iBaseView;
            saveLaXinJuanView.showLoading();
            mineModel.saveCard(tag, params, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String message) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            saveLaXinJuanView.hideLoading();
                            saveLaXinJuanView.saveCardSuccess(message);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            saveLaXinJuanView.hideLoading();
                            saveLaXinJuanView.saveCardError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Does nothing unless isAttach() reports a view. Callbacks already handed to the model keep
     * their own captured view references, so a request in flight can still reach the view after
     * this returns.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {
            // clear() must run before the field is set to null, or it would be called on null.
            this.modelView.clear();
            this.modelView = null;
            // The model is told to drop its Context but the field is kept, so this presenter still
            // holds the same MineModelImpl after detaching.
            this.mineModel.dettachContext();
        }
    }
}
