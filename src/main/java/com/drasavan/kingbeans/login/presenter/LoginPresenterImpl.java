/*
 * Connects the login-related screens to the login model. Each public method reads the currently
 * attached view, checks which screen interface it implements, and passes the url and parameter map
 * to the matching model call. The model answers through an anonymous callback. Every outcome is
 * wrapped in a runnable posted to the main handler from HandlerMessage, so the view methods run on
 * that handler's thread rather than on the thread the model calls back on. Many calls call
 * showLoading before the request and hideLoading inside the posted runnable, before the success or
 * error method. When the view is null or of none of the handled types, the call returns without
 * touching the model.
 */
package com.drasavan.kingbeans.login.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.login.bean.LaunchImgBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.model.LoginModelImpl;
import com.drasavan.kingbeans.login.presenter.base.ILoginPresenter;
import com.drasavan.kingbeans.login.view.IForgetPasswordView;
import com.drasavan.kingbeans.login.view.IInvitationCodeView;
import com.drasavan.kingbeans.login.view.ILaunchView;
import com.drasavan.kingbeans.login.view.ILoginView;
import com.drasavan.kingbeans.login.view.IPersonalInfoView;
import com.drasavan.kingbeans.login.view.IRegisterView;
import com.drasavan.kingbeans.login.view.IUntyingMobilePhoneView;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.HandlerMessage.MyRunnable;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Typed on IBaseView so that one presenter can serve several screens; each call chooses the
 * concrete screen interface with instanceof.
 */
public class LoginPresenterImpl extends BasePresenter<IBaseView> implements ILoginPresenter {

    private static final String TAG = "LoginPresenterImpl";

    /**
     * The single model instance shared by every request method. It is built from the constructor's
     * context and told to drop that context in dettachView.
     */
    private LoginModelImpl loginModel;

    /**
     * The view is attached before the model is created, and the model keeps the given context
     * until dettachView releases it.
     */
    public LoginPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        loginModel = new LoginModelImpl(context);
    }

    @Override
    public void login(String url, Map<String, String> map) {
        // The view is read once here. The callbacks below use this captured reference and do not
        // call obtainView again when the result arrives.
        final IBaseView baseView = obtainView();
        // A null view also fails the instanceof test, so only a login screen gets past this check.
        // No loading indicator is shown for login.
        if (baseView != null && baseView instanceof ILoginView) {
            final ILoginView loginView = (ILoginView) baseView;
             // The presenter keeps no handle on this request, so nothing here can cancel it once
             // started.
             loginModel.login(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    // Posting to the main handler means loginSuccess runs on that handler's
                    // thread, whatever thread the model uses for the callback.
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.loginSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    // Failures take the same route, so the view never receives a result directly
                    // on the model's callback thread.
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.loginError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches the user's profile with no url or parameters. The same UserBean result goes to a
     * different pair of view methods depending on which screen is attached.
     */
    @Override
    public void queryUserData() {
        final IBaseView baseView = obtainView();
        if (baseView != null) {
            // Branch order matters: a view that implements more than one of these interfaces is
            // served only by the first match, checked as login, then launch, then phone-unbinding.
            if (baseView instanceof ILoginView) {
                final ILoginView loginView = (ILoginView) baseView;
                // 查询用户个人信息
                loginModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                loginView.queryUserDataSuccess(userBean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        // On the login screen, errors go to queryUserDataError, and the message
                        // string is passed on unchanged.
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                loginView.queryUserDataError(errorMsg);
                            }
                        });
                    }
                });
            } else if (baseView instanceof ILaunchView){
                // The launch screen receives the profile through personalDataSuccess and
                // personalDataError, and no loading indicator is shown.
                final ILaunchView launchView = (ILaunchView) baseView;
                loginModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
                    @Override
                    public void onSuccess(final UserBean userBean) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                launchView.personalDataSuccess(userBean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                launchView.personalDataError(errorMsg);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IUntyingMobilePhoneView){
                final IUntyingMobilePhoneView untyingMobilePhoneView = (IUntyingMobilePhoneView) baseView;
                // Only the phone-unbinding branch shows a loading indicator here. Both outcomes
                // hide it before reporting, so the indicator is cleared however the request ends.
                untyingMobilePhoneView.showLoading();
                loginModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
                    @Override
                    public void onSuccess(final UserBean userBean) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                untyingMobilePhoneView.hideLoading();
                                untyingMobilePhoneView.personalDataSuccess(userBean);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                untyingMobilePhoneView.hideLoading();
                                untyingMobilePhoneView.personalDataError(errorMsg);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * On a registration screen, shows loading, then on either outcome hides it. It reports
     * registerSuccess with the model's string or registerError with its message.
     */
    @Override
    public void register(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof IRegisterView) {
            final IRegisterView registerView = (IRegisterView) baseView;
            // Shown before the model call; the runnable posted from either callback is what hides
            // it.
            registerView.showLoading();
            loginModel.register(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            registerView.hideLoading();
                            registerView.registerSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            registerView.hideLoading();
                            registerView.registerError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Checks an invitation code through the model. Only an invitation-code screen is served, with
     * the same show-then-hide loading pattern as register.
     */
    @Override
    public void invitationCodeIsExist(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof IInvitationCodeView) {
            final IInvitationCodeView invitationCodeView = (IInvitationCodeView) baseView;
            invitationCodeView.showLoading();
            loginModel.invitationCodeIsExist(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            invitationCodeView.hideLoading();
                            invitationCodeView.invitationCodeIsExistSuccess(s);
                        }
                    });

                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            invitationCodeView.hideLoading();
                            invitationCodeView.invitationCodeIsExistError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Requests a verification code for whichever of four screens is attached. Every branch follows
     * the same flow; only the view interface differs.
     */
    @Override
    public void getVerificationCode(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null) {
            // Tested in the order login, register, forgot-password, phone-unbinding. For example,
            // a view that is both a login and a register screen gets only the login callbacks.
            if (baseView instanceof ILoginView) {
                final ILoginView loginView = (ILoginView) baseView;
                loginView.showLoading();
                loginModel.getVerificationCode(url, map, new OnCommonSingleParamCallback<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                loginView.hideLoading();
                                loginView.getVerificationCodeSuccess(s);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                loginView.hideLoading();
                                loginView.getVerificationCodeError(errorMsg);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IRegisterView) {
                // On the register screen, the same request is wrapped in loading and reported to
                // getVerificationCodeSuccess or getVerificationCodeError.
                final IRegisterView registerView = (IRegisterView) baseView;
                registerView.showLoading();
                loginModel.getVerificationCode(url, map, new OnCommonSingleParamCallback<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                registerView.hideLoading();
                                registerView.getVerificationCodeSuccess(s);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                registerView.hideLoading();
                                registerView.getVerificationCodeError(errorMsg);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IForgetPasswordView) {
                // A forgot-password screen also uses forgotPassword below. The two calls share
                // this view but report through different methods: getVerificationCode* here,
                // changePassword* there.
                final IForgetPasswordView forgetPasswordView = (IForgetPasswordView) baseView;
                forgetPasswordView.showLoading();
                loginModel.getVerificationCode(url, map, new OnCommonSingleParamCallback<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                forgetPasswordView.hideLoading();
                                forgetPasswordView.getVerificationCodeSuccess(s);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                forgetPasswordView.hideLoading();
                                forgetPasswordView.getVerificationCodeError(errorMsg);
                            }
                        });
                    }
                });
            } else if (baseView instanceof IUntyingMobilePhoneView) {
                // The phone-unbinding screen reaches getVerificationCode here, and
                // untyingMobilePhone and queryUserData elsewhere, all on the same model instance.
                final IUntyingMobilePhoneView untyingMobilePhoneView = (IUntyingMobilePhoneView) baseView;
                untyingMobilePhoneView.showLoading();
                loginModel.getVerificationCode(url, map, new OnCommonSingleParamCallback<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                untyingMobilePhoneView.hideLoading();
                                untyingMobilePhoneView.getVerificationCodeSuccess(s);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorMsg) {
                        HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                            @Override
                            public void run() {
                                untyingMobilePhoneView.hideLoading();
                                untyingMobilePhoneView.getVerificationCodeError(errorMsg);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Sends profile fields plus a list of files to the model. The presenter passes the list
     * through without reading it, so empty or null lists are left to the model.
     */
    @Override
    public void personalInfo(String url, Map<String, String> map, List<File> list) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof IPersonalInfoView) {
            final IPersonalInfoView personalInfoView = (IPersonalInfoView) baseView;
            personalInfoView.showLoading();
            loginModel.personalInfo(url, map, list, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            personalInfoView.hideLoading();
                            personalInfoView.personalInfoSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            personalInfoView.hideLoading();
                            personalInfoView.personalInfoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Submits a password reset. Success and failure are reported as changePasswordSuccess and
     * changePasswordError on the forgot-password screen, after hideLoading.
     */
    @Override
    public void forgotPassword(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof IForgetPasswordView) {
            final IForgetPasswordView forgetPasswordView = (IForgetPasswordView) baseView;
            forgetPasswordView.showLoading();
            loginModel.forgotPassword(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            forgetPasswordView.hideLoading();
                            forgetPasswordView.changePasswordSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            forgetPasswordView.hideLoading();
                            forgetPasswordView.changePasswordError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Unbinds the phone number for a phone-unbinding screen, hiding loading before reporting
     * either outcome.
     */
    @Override
    public void untyingMobilePhone(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof IUntyingMobilePhoneView) {
            final IUntyingMobilePhoneView untyingMobilePhoneView = (IUntyingMobilePhoneView) baseView;
            untyingMobilePhoneView.showLoading();
            loginModel.untyingMobilePhone(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            untyingMobilePhoneView.hideLoading();
                            untyingMobilePhoneView.untyingMobilePhoneSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            untyingMobilePhoneView.hideLoading();
                            untyingMobilePhoneView.untyingMobilePhoneError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Checks for an app update on a login screen. No showLoading call happens in this method, yet
     * both outcomes call hideLoading before versionUpdateSuccess or versionUpdateError.
     */
    @Override
    public void versionUpdate(String url, Map<String, String> map) {
        final IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof ILoginView) {
            final ILoginView loginView = (ILoginView) baseView;
            loginModel.versionUpdate(url, map, new OnCommonSingleParamCallback<VersionUpdateBean.DataBean>() {
                @Override
                public void onSuccess(final VersionUpdateBean.DataBean s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.hideLoading();
                            loginView.versionUpdateSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.hideLoading();
                            loginView.versionUpdateError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks the model for the app's size on the server as a Long and forwards it to a login screen.
     * Neither outcome changes the loading indicator.
     */
    @Override
    public void appContentLength(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof ILoginView) {
            final ILoginView loginView = (ILoginView) baseView;
            loginModel.appContentLength(url, map, new OnCommonSingleParamCallback<Long>() {
                @Override
                public void onSuccess(final Long s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.appContentLengthSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.appContentLengthError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Downloads the app for a login screen. The model reports progress through onDownloading as
     * well as success and error.
     */
    @Override
    public void downloadApp(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof ILoginView) {
            final ILoginView loginView = (ILoginView) baseView;
            loginModel.downloadApp(url, map, new OnDownloadCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.hideLoading();
                            loginView.downloadAppSuccess(s);
                        }
                    });
                }

                @Override
                public void onDownloading(final long s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.downloadAppDownloading(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            loginView.hideLoading();
                            loginView.downloadAppError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches launch image data for a launch screen. It forwards the LaunchImgBean to
     * personaGetImvSuccess or the message to personaGetImvError, with no loading indicator.
     */
    @Override
    public void launchImv(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof ILaunchView) {
            final ILaunchView launchView = (ILaunchView) baseView;
            loginModel.launchImv(url, map, new OnCommonSingleParamCallback<LaunchImgBean>() {
                @Override
                public void onSuccess(final LaunchImgBean s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            launchView.personaGetImvSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            launchView.personaGetImvError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Follows the same launch-screen-only flow for upAppointmentStatue, forwarding its String
     * result or error message without touching loading.
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> map) {
        IBaseView baseView = obtainView();
        if (baseView != null && baseView instanceof ILaunchView) {
            final ILaunchView launchView = (ILaunchView) baseView;
            loginModel.upAppointmentStatue(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String s) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            launchView.upAppointmentStatueSuccess(s);
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance().getMainHandler().post(new MyRunnable() {
                        @Override
                        public void run() {
                            launchView.upAppointmentStatueError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Releases this presenter's own references before the base class detaches.
     */
    @Override
    public void dettachView() {
        // Skipped when no view is attached, so a second call does not touch the already nulled
        // modelView. The base detach below still runs either way.
        if (isAttach()) {
            // modelView comes from BasePresenter; it is cleared and then set to null.
            modelView.clear();
            modelView = null;
            // Lets the model drop the context it was given in the constructor.
            loginModel.dettachContext();
        }
        // The base class detach runs last, whether or not the block above ran.
        super.dettachView();
    }
}
