/*
 * Sits between many screens and one FirstPageModelImpl. Each public request method takes a url and
 * a parameter map and checks that the single attached view implements the interface that can
 * receive the answer. It then hands the request to the model with an anonymous callback, which
 * turns the model's success or error into the matching view calls, usually hideLoading followed by
 * a specific result method. Most callbacks post that work to HandlerMessage's main handler, while
 * some call the view directly from the model's callback. The attached view and the model are the
 * only shared state, and dettachView releases both.
 */
package com.drasavan.kingbeans.first_page.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.view.IADSuyiNativeAdView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;
import com.drasavan.kingbeans.first_page.bean.ConvertListBean;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.FirstMessageDataBean;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;
import com.drasavan.kingbeans.first_page.bean.HomeShopMessageBean;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineRenewalBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;
import com.drasavan.kingbeans.first_page.bean.SenderBean;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;
import com.drasavan.kingbeans.first_page.model.FirstPageModelImpl;
import com.drasavan.kingbeans.first_page.presenter.base.IFirstPagePresenter;
import com.drasavan.kingbeans.first_page.view.IAdvertisingMoneyListView;
import com.drasavan.kingbeans.first_page.view.IAdvertisingMoneyView;
import com.drasavan.kingbeans.first_page.view.IClockeView;
import com.drasavan.kingbeans.first_page.view.IDividendFormulaView;
import com.drasavan.kingbeans.first_page.view.IFirstPageView;
import com.drasavan.kingbeans.first_page.view.IHDUAGWorkView;
import com.drasavan.kingbeans.first_page.view.IHDURedZhuliView;
import com.drasavan.kingbeans.first_page.view.IHDUStatisticsActivityView;
import com.drasavan.kingbeans.first_page.view.IHDUView;
import com.drasavan.kingbeans.first_page.view.IHDUZGSearchView;
import com.drasavan.kingbeans.first_page.view.IMineHDUView;
import com.drasavan.kingbeans.first_page.view.IMineMiningMachinesView;
import com.drasavan.kingbeans.first_page.view.IMiningMachinesShopView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.main.view.IMainView;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.view.IChangeDealsPasswordView;
import com.drasavan.kingbeans.mine.view.IChangeLoginPasswordView;
import com.drasavan.kingbeans.mine.view.IInviteFriendsView;
import com.drasavan.kingbeans.mine.view.ISettingView;
import com.drasavan.kingbeans.pingtuan.bean.GetSpellShopListBean;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.util.Map;

/**
 * The view type is the plain IBaseView, so one presenter class can serve every screen below. The
 * concrete interface is recovered on each call with instanceof. A screen that implements none of
 * the interfaces a method checks gets no request and no callback from that method.
 */
public class FirstPagePresenterImpl extends BasePresenter<IBaseView> implements IFirstPagePresenter {

    private static final String TAG = "FirstPagePresenterImpl";
    /**
     * The one model behind every request method. It is built in the constructor from the given
     * Context, and dettachView asks it to drop that context through dettachContext.
     */
    private FirstPageModelImpl firstPageModel;

    /**
     * Attaches the view first and then creates the model, so both exist before any request method
     * can run. The context is handed only to the model and is not kept in this class.
     */
    public FirstPagePresenterImpl(Context context, IBaseView iFirstPageView) {
        attachView(iFirstPageView);

        firstPageModel = new FirstPageModelImpl(context);
    }

    /**
     * Unlike the other requests, this one takes no url or parameters, so what is fetched is
     * decided entirely inside the model. Loading is shown synchronously before the request starts,
     * and both outcomes hide it again from a runnable posted to HandlerMessage's main handler.
     */
    @Override
    public void queryUserData() {
        // obtainView is read once and held in a local. A null result, or a view that is not an
        // IFirstPageView, ends the call silently: no loading is shown and no request is sent.
        // Every request method in this class opens with the same guard.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }

        // The cast is made before the request and captured in a final local, so the callbacks keep
        // this exact view even if a different view is attached later.
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();

        firstPageModel.queryUserData(new OnCommonSingleParamCallback<UserBean>() {
            @Override
            public void onSuccess(final UserBean bean) {
                // getInstance is called and its result discarded before the static getMainHandler
                // lookup. Every posting callback in this class repeats this pair, so keep them
                // together when copying the pattern.
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // hideLoading runs before the result method in the same runnable. If the
                        // result handler starts another request and shows loading again, that new
                        // indicator is not hidden straight away by this callback.
                        firstPageView.hideLoading();
                        firstPageView.queryUserDataSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                // The error string from the model is passed through unchanged. bean and error are
                // declared final so the posted runnable can capture them.
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.queryUserDataError(error);
                    }
                });

            }
        });
    }

    /**
     * 检查版本更新
     *
     * @param url
     * @param parameter
     */
    @Override
    public void versionUpdate(String url, Map<String, String> parameter) {
        // Only an IMainView can receive the version result. No loading indicator is shown or
        // hidden here. Both view methods are called directly inside the model's callback rather
        // than posted, so they run on whatever thread the model reports on.
        IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMainView)) {
            return;
        }
        final IMainView mainView = (IMainView) iBaseView;
        firstPageModel.versionUpdate(url, parameter, new OnCommonSingleParamCallback<VersionUpdateBean.DataBean>() {
            @Override
            public void onSuccess(VersionUpdateBean.DataBean bean) {
                // The DataBean is forwarded as the model supplies it; no field is read or checked
                // here before the view sees it.
                mainView.versionUpdateSuccess(bean);
            }

            @Override
            public void onError(String error) {
                mainView.versionUpdateError(error);
            }
        });
    }

    /**
     * 获取app下载Url长度
     *
     * @param url
     * @param parameter
     */
    @Override
    public void appContentLength(String url, Map<String, String> parameter) {
        // Serves the same IMainView as versionUpdate and downloadApp, with the same direct,
        // unposted callback style and no loading indicator.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMainView)) {
            return;
        }
        final IMainView mainView = (IMainView) iBaseView;
        firstPageModel.appContentLength(url, parameter, new OnCommonSingleParamCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // The length arrives as a boxed Long and is forwarded as is. If the model ever
                // passes null, appContentLengthSuccess receives null, because nothing here unboxes
                // it.
                mainView.appContentLengthSuccess(data);
            }

            @Override
            public void onError(String error) {
                mainView.appContentLengthError(error);
            }
        });
    }

    /**
     * 下载app
     *
     * @param appUrl    app下载地址Url
     * @param parameter
     */
    @Override
    public void downloadApp(String appUrl, Map<String, String> parameter) {
        // Uses OnDownloadCallback, which adds onDownloading to the usual success and error pair.
        // hideLoading is called on both final outcomes, but showLoading is never called in this
        // method. Any indicator hidden here must have been shown by the caller before the download
        // starts.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMainView)) {
            return;
        }
        final IMainView mainView = (IMainView) iBaseView;
        firstPageModel.downloadApp(appUrl, parameter, new OnDownloadCallback<String>() {

            @Override
            public void onSuccess(String path) {
                // The String given to onSuccess goes unchanged to downloadAppSuccess. The loading
                // indicator is hidden first, so the view's success handler runs with it already
                // dismissed.
                mainView.hideLoading();
                mainView.downloadAppSuccess(path);
            }

            @Override
            public void onDownloading(long progress) {
                // Progress values are forwarded one by one, without throttling or conversion. How
                // often they arrive and what they count is set by the model. These calls are not
                // posted either, so they run on the model's callback thread.
                mainView.downloadAppDownloading(progress);
            }

            @Override
            public void onError(String error) {
                mainView.hideLoading();
                mainView.downloadAppError(error);
            }
        });
    }

    /**
     * 获取邀请好友二维码url和邀请码
     *
     * @param url
     * @param parameter
     */
    @Override
    public void invitationCodeUrl(String url, Map<String, String> parameter) {
        // Requires an IInviteFriendsView. Loading is shown before the request and hidden first in
        // both outcomes. As in versionUpdate, the view calls happen directly inside the callback
        // without a post to the main handler.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IInviteFriendsView)) {
            return;
        }
        final IInviteFriendsView inviteFriendsView = (IInviteFriendsView) iBaseView;
        inviteFriendsView.showLoading();
        firstPageModel.invitationCodeUrl(url, parameter, new OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean>() {
            @Override
            public void onSuccess(InvitationCodeUrlBean.DataBean data) {
                // The DataBean unwrapped by the model is forwarded whole; the presenter leaves
                // reading the url and code fields to the view.
                inviteFriendsView.hideLoading();
                inviteFriendsView.invitationCodeUrlSuccess(data);
            }

            @Override
            public void onError(String error) {
                inviteFriendsView.hideLoading();
                inviteFriendsView.invitationCodeUrlError(error);
            }
        });
    }

    /**
     * 获取退出登录接口
     *  @param url
     * @param parameter
     */
    @Override
    public void logout(String url, Map<String, String> parameter) {
        // Only an ISettingView gets the logout result, and the String success payload is passed
        // through unparsed. Nothing in this method clears local user state, so whatever logout
        // means on the device is left to logoutSuccess.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof ISettingView)) {
            return;
        }
        final ISettingView settingView = (ISettingView) iBaseView;
        settingView.showLoading();
        firstPageModel.logout(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String data) {
                settingView.hideLoading();
                settingView.logoutSuccess(data);
            }

            @Override
            public void onError(String error) {
                settingView.hideLoading();
                settingView.logoutError(error);
            }
        });
    }

    /**
     * 修改登录密码
     *
     * @param url
     * @param parameter
     */
    @Override
    public void changeLoginPassword(String url, Map<String, String> parameter) {
        // The endpoint is chosen entirely by url. This presenter adds no fields to parameter, so
        // every value the request needs must already be in the map the caller passes.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IChangeLoginPasswordView)) {
            return;
        }
        final IChangeLoginPasswordView changeLoginPasswordView = (IChangeLoginPasswordView) iBaseView;
        changeLoginPasswordView.showLoading();
        firstPageModel.changeLoginPassword(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String data) {
                changeLoginPasswordView.hideLoading();
                changeLoginPasswordView.changeLoginPasswordSuccess(data);
            }

            @Override
            public void onError(String error) {
                changeLoginPasswordView.hideLoading();
                changeLoginPasswordView.changeLoginPasswordError(error);
            }
        });
    }

    /**
     * 修改交易密码
     *
     * @param url
     * @param parameter
     */
    @Override
    public void changeTransactionPassword(String url, Map<String, String> parameter) {
        // Sends its request through the model's changeLoginPassword call, so the server endpoint
        // and fields come from the url and parameter the caller passes. The outcome goes to the
        // deals-password view's own success and error methods.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IChangeDealsPasswordView)) {
            return;
        }
        final IChangeDealsPasswordView changeDealsPasswordView = (IChangeDealsPasswordView) iBaseView;
        changeDealsPasswordView.showLoading();
        firstPageModel.changeLoginPassword(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String data) {
                changeDealsPasswordView.hideLoading();
                changeDealsPasswordView.changeDealsPasswordSuccess(data);
            }

            @Override
            public void onError(String error) {
                changeDealsPasswordView.hideLoading();
                changeDealsPasswordView.changeDealsPasswordError(error);
            }
        });
    }

    /**
     * 获取交易密码的验证码
     *
     * @param url
     * @param parameter
     */
    @Override
    public void getVerificationCode(String url, Map<String, String> parameter) {
        // Checks for the same IChangeDealsPasswordView as changeTransactionPassword, so one screen
        // can request a code and submit the change through one presenter. Each request shows and
        // hides loading on its own with no counting. If both overlap, the first to finish hides
        // the indicator while the other is still pending.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IChangeDealsPasswordView)) {
            return;
        }
        final IChangeDealsPasswordView changeDealsPasswordView = (IChangeDealsPasswordView) iBaseView;
        changeDealsPasswordView.showLoading();
        firstPageModel.getVerificationCode(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String data) {
                changeDealsPasswordView.hideLoading();
                changeDealsPasswordView.getVerificationCodeSuccess(data);
            }

            @Override
            public void onError(String error) {
                changeDealsPasswordView.hideLoading();
                changeDealsPasswordView.getVerificationCodeError(error);
            }
        });
    }

    /**
     * Serves IMineMiningMachinesView, the same view that miningMachineRenewal, huishouOilMessage
     * and huishouOil answer to. The result is the DataBean inside MineMiningMachinesBean, not the
     * whole response. Both callbacks touch the view directly without posting.
     */
    @Override
    public void mineMiningMachines(String url, Map<String, String> parameter) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMineMiningMachinesView)) {
            return;
        }
        final IMineMiningMachinesView mineMiningMachinesView = (IMineMiningMachinesView) iBaseView;
        mineMiningMachinesView.showLoading();
        firstPageModel.mineMiningMachines(url, parameter, new OnCommonSingleParamCallback<MineMiningMachinesBean.DataBean>() {
            @Override
            public void onSuccess(MineMiningMachinesBean.DataBean data) {
                mineMiningMachinesView.hideLoading();
                mineMiningMachinesView.mineMiningMachinesSuccess(data);
            }

            @Override
            public void onError(String error) {
                mineMiningMachinesView.hideLoading();
                mineMiningMachinesView.mineMiningMachinesError(error);
            }
        });
    }

    /**
     * 矿机商城
     *
     * @param url
     * @param parameter
     */
    @Override
    public void miningMachinesShop(String url, Map<String, String> parameter) {
        // Unlike mineMiningMachines, this request posts its results to HandlerMessage's main
        // handler before touching the view. The data and error parameters are final only so the
        // posted runnable can capture them.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMiningMachinesShopView)) {
            return;
        }
        final IMiningMachinesShopView miningMachinesShopView = (IMiningMachinesShopView) iBaseView;
        miningMachinesShopView.showLoading();
        firstPageModel.miningMachinesShop(url, parameter, new OnCommonSingleParamCallback<MiningMachineShopBean.DataBean>() {
            @Override
            public void onSuccess(final MiningMachineShopBean.DataBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        miningMachinesShopView.hideLoading();
                        miningMachinesShopView.miningMachinesShopSuccess(data);
                    }
                });

            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        miningMachinesShopView.hideLoading();
                        miningMachinesShopView.miningMachinesShopError(error);
                    }
                });

            }
        });
    }

    /**
     * 续费
     *
     * @param url
     * @param parameter
     */
    @Override
    public void miningMachineRenewal(String url, Map<String, String> parameter) {
        // Reports to IMineMiningMachinesView through renewal-specific methods, so a renewal result
        // never reaches mineMiningMachinesSuccess. Nothing here reloads the machine list after a
        // renewal; a screen that needs fresh data must call mineMiningMachines itself.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMineMiningMachinesView)) {
            return;
        }
        final IMineMiningMachinesView mineMiningMachinesView = (IMineMiningMachinesView) iBaseView;
        mineMiningMachinesView.showLoading();
        firstPageModel.miningMachineRenewal(url, parameter, new OnCommonSingleParamCallback<MiningMachineRenewalBean.DataBean>() {
            @Override
            public void onSuccess(MiningMachineRenewalBean.DataBean data) {
                mineMiningMachinesView.hideLoading();
                mineMiningMachinesView.miningMachineRenewalSuccess(data);
            }

            @Override
            public void onError(String error) {
                mineMiningMachinesView.hideLoading();
                mineMiningMachinesView.miningMachineRenewalError(error);
            }
        });
    }

    /**
     * 兑换
     *  @param url
     * @param parameter
     */
    @Override
    public void miningMachineExchange(String url, Map<String, String> parameter) {
        // Pairs with miningMachinesShop on IMiningMachinesShopView. The shop list and the exchange
        // share one loading indicator but have separate result methods. The success payload is a
        // plain String.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMiningMachinesShopView)) {
            return;
        }
        final IMiningMachinesShopView miningMachinesShopView = (IMiningMachinesShopView) iBaseView;
        miningMachinesShopView.showLoading();
        firstPageModel.miningMachineExchange(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        miningMachinesShopView.hideLoading();
                        miningMachinesShopView.miningMachineExchangeSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        miningMachinesShopView.hideLoading();
                        miningMachinesShopView.miningMachineExchangeError(error);
                    }
                });
            }
        });
    }

    /**
     * 获取首页消息数据
     *  @param url
     * @param parameter
     */
    @Override
    public void getDataFirstMessage(String url, Map<String, String> parameter) {
        // One of several IFirstPageView requests that each show and hide the same loading
        // indicator: queryUserData, getMineCar, upAppointmentReward, getShopMessageUrl,
        // getSpellCates, getSpellShopList and this one. If the page fires several at once, the
        // first to finish hides the indicator while the others are still pending, since nothing
        // counts outstanding calls.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.getDataFirstMessage(url, parameter, new OnCommonSingleParamCallback<FirstMessageDataBean>() {
            @Override
            public void onSuccess(final FirstMessageDataBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getFirstMessageDataSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getFirstMessageDataError(error);
                    }
                });

            }
        });
    }

    /**
     * 更新预约是否接单状态
     *  @param url
     * @param parameter
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> parameter) {
        // Checks the view for null first, then tests two interfaces in order. A view that
        // implements both IFirstPageView and IAdvertisingMoneyView takes only the first branch,
        // and a view implementing neither gets no request at all. Neither branch shows or hides
        // loading, so this call can run alongside a loading request without affecting the
        // indicator.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IFirstPageView) {
            final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
            // Both branches send the same model request with the same url and parameter. They
            // differ only in the view type the callbacks are bound to, which is fixed by the cast
            // before the request starts.
            firstPageModel.upAppointmentStatue(url, parameter, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            firstPageView.upAppointmentStatueSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            firstPageView.upAppointmentStatueError(error);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IAdvertisingMoneyView) {
            // Reached only when the view is not an IFirstPageView. Here the status result goes to
            // the advertising screen's own upAppointmentStatueSuccess and
            // upAppointmentStatueError.
            final IAdvertisingMoneyView advertisingMoneyView = (IAdvertisingMoneyView) iBaseView;

            firstPageModel.upAppointmentStatue(url, parameter, new OnCommonSingleParamCallback<String>() {

                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            advertisingMoneyView.upAppointmentStatueSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            advertisingMoneyView.upAppointmentStatueError(error);
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取我拥有车辆接口
     *  @param url
     * @param parameter
     */
    @Override
    public void getMineCar(String url, Map<String, String> parameter) {
        // The view receives the whole MineCarBean rather than an inner DataBean as in the
        // mining-machine calls. Loading is shown here, and the posted callbacks hide it before the
        // result method.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.getMineCar(url, parameter, new OnCommonSingleParamCallback<MineCarBean>() {
            @Override
            public void onSuccess(final MineCarBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getMineCarSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getMineCarError(error);
                    }
                });

            }
        });
    }

    /**
     * 领取预约奖励
     *
     * @param url
     * @param parameter
     */
    @Override
    public void upAppointmentReward(String url, Map<String, String> parameter) {
        // Shows loading, unlike upAppointmentStatue. It reports to IFirstPageView only, so an
        // IAdvertisingMoneyView attached at call time gets no request.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.upAppointmentReward(url, parameter, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.upAppointmentRewardSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.upAppointmentRewardError(error);
                    }
                });

            }
        });
    }

    /**
     * Requires an IHDUView. The same view also receives getSenderList and the first branches of
     * rushHdu and searchRushHduResult, and all of these share its single loading indicator.
     */
    @Override
    public void getConvertList(String url, Map<String, String> parameter) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IHDUView)) {
            return;
        }
        final IHDUView hduView = (IHDUView) iBaseView;
        hduView.showLoading();
        firstPageModel.getConvertList(url, parameter, new OnCommonSingleParamCallback<ConvertListBean>() {
            @Override
            public void onSuccess(final ConvertListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hduView.hideLoading();
                        hduView.getConvertListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hduView.hideLoading();
                        hduView.getConvertListError(error);
                    }
                });
            }
        });
    }

    /**
     * Only IMineHDUView is accepted. The list bean is posted to the main handler and forwarded
     * whole to getHDUListSuccess.
     */
    @Override
    public void getHDUList(String url, Map<String, String> parameter) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMineHDUView)) {
            return;
        }
        final IMineHDUView mineHDUView = (IMineHDUView) iBaseView;
        mineHDUView.showLoading();
        firstPageModel.getHDUList(url, parameter, new OnCommonSingleParamCallback<HDUListBean>() {
            @Override
            public void onSuccess(final HDUListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineHDUView.hideLoading();
                        mineHDUView.getHDUListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineHDUView.hideLoading();
                        mineHDUView.getHDUListError(error);
                    }
                });
            }
        });
    }

    /**
     * 分红公式页面数据
     *  @param url
     * @param parameter
     */
    @Override
    public void getDividendFormulaList(String url, Map<String, String> parameter) {
        // Tries two view types in order: IDividendFormulaView first, then
        // IHDUStatisticsActivityView. For example, a statistics screen that does not implement
        // IDividendFormulaView falls to the second branch and receives
        // getDividendFormulaListSuccess on its own interface. A screen implementing both only ever
        // reaches the first branch.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IDividendFormulaView) {
            // Loading is shown before the model call in each branch, and only inside a branch. A
            // view matching neither interface never sees an indicator it would have to hide.
            final IDividendFormulaView dividendFormulaView = (IDividendFormulaView) iBaseView;
            dividendFormulaView.showLoading();
            firstPageModel.getDividendFormulaList(url, parameter, new OnCommonSingleParamCallback<DividendFormulaListBean>() {
                @Override
                public void onSuccess(final DividendFormulaListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.getDividendFormulaListSuccess(data);
                        }
                    });

                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.getDividendFormulaListError(error);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IHDUStatisticsActivityView) {
            // This branch mirrors the first one line for line, except that the callbacks are bound
            // to the statistics activity view.
            final IHDUStatisticsActivityView hduStatisticsActivityView = (IHDUStatisticsActivityView) iBaseView;
            hduStatisticsActivityView.showLoading();
            firstPageModel.getDividendFormulaList(url, parameter, new OnCommonSingleParamCallback<DividendFormulaListBean>() {
                @Override
                public void onSuccess(final DividendFormulaListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduStatisticsActivityView.hideLoading();
                            hduStatisticsActivityView.getDividendFormulaListSuccess(data);
                        }
                    });

                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduStatisticsActivityView.hideLoading();
                            hduStatisticsActivityView.getDividendFormulaListError(error);
                        }
                    });

                }
            });

        }


    }

    /**
     * Shares IHDUView and its single loading indicator with getConvertList. Each call shows and
     * hides the indicator independently.
     */
    @Override
    public void getSenderList(String url, Map<String, String> parameter) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IHDUView)) {
            return;
        }
        final IHDUView hduView = (IHDUView) iBaseView;
        hduView.showLoading();
        firstPageModel.getSenderList(url, parameter, new OnCommonSingleParamCallback<SenderBean>() {
            @Override
            public void onSuccess(final SenderBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hduView.hideLoading();
                        hduView.getSenderListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        hduView.hideLoading();
                        hduView.getSenderListError(error);
                    }
                });
            }
        });
    }

    /**
     * An IHDUView or, failing that, an IDividendFormulaView can start this request. Both branches
     * run the same model call and differ only in the callback target. Any other view type returns
     * without showing loading.
     */
    @Override
    public void rushHdu(String url, Map<String, String> parameter) {
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }

        if (iBaseView instanceof IHDUView) {
            final IHDUView hduView = (IHDUView) iBaseView;
            hduView.showLoading();
            // The RushHduBean is passed on whole. searchRushHduResult is a separate request, and
            // nothing here calls it after a success, so any follow-up query is started by the
            // view.
            firstPageModel.rushHdu(url, parameter, new OnCommonSingleParamCallback<RushHduBean>() {
                @Override
                public void onSuccess(final RushHduBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduView.hideLoading();
                            hduView.rushHduSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduView.hideLoading();
                            hduView.rushHduError(error);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IDividendFormulaView) {
            // Checked only after the IHDUView test fails. A view that is both still routes to the
            // IHDUView callbacks.
            final IDividendFormulaView dividendFormulaView = (IDividendFormulaView) iBaseView;
            dividendFormulaView.showLoading();
            firstPageModel.rushHdu(url, parameter, new OnCommonSingleParamCallback<RushHduBean>() {
                @Override
                public void onSuccess(final RushHduBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.rushHduSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.rushHduError(error);
                        }
                    });
                }
            });
        }


    }

    /**
     * Hdu拼团成功查询
     *  @param url
     * @param parameter
     */
    @Override
    public void searchRushHduResult(String url, Map<String, String> parameter) {
        // Uses the same two-branch order as rushHdu, IHDUView before IDividendFormulaView. The
        // payload is the generic BaseResponse, so the view receives the raw response object rather
        // than a typed bean.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IHDUView) {
            final IHDUView hduView = (IHDUView) iBaseView;
            hduView.showLoading();
            firstPageModel.searchRushHduResult(url, parameter, new OnCommonSingleParamCallback<BaseResponse>() {
                @Override
                public void onSuccess(final BaseResponse data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduView.hideLoading();
                            hduView.searchRushHduResultSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduView.hideLoading();
                            hduView.searchRushHduResultError(error);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IDividendFormulaView) {
            final IDividendFormulaView dividendFormulaView = (IDividendFormulaView) iBaseView;
            dividendFormulaView.showLoading();
            firstPageModel.searchRushHduResult(url, parameter, new OnCommonSingleParamCallback<BaseResponse>() {
                @Override
                public void onSuccess(final BaseResponse data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.searchRushHduResultSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            dividendFormulaView.hideLoading();
                            dividendFormulaView.searchRushHduResultError(error);
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取抽到红包信息列表
     *  @param url
     * @param parameter
     */
    @Override
    public void getRedPageList(String url, Map<String, String> parameter) {
        // Only IAdvertisingMoneyView is accepted. That view also receives getLuck and the second
        // branch of upAppointmentStatue. The first two share its loading indicator, while
        // upAppointmentStatue never shows it.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IAdvertisingMoneyView)) {
            return;
        }
        final IAdvertisingMoneyView advertisingMoneyView = (IAdvertisingMoneyView) iBaseView;
        advertisingMoneyView.showLoading();
        firstPageModel.getRedPageList(url, parameter, new OnCommonSingleParamCallback<RedpageListBean>() {
            @Override
            public void onSuccess(final RedpageListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyView.hideLoading();
                        advertisingMoneyView.getRedPageListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyView.hideLoading();
                        advertisingMoneyView.getRedPageListError(error);
                    }
                });
            }
        });
    }

    /**
     * 抽一次红包
     *  @param url
     * @param parameter
     */
    @Override
    public void getLuck(String url, Map<String, String> parameter) {
        // Each call sends one request, and nothing guards against a second tap while the first is
        // pending. Two calls produce two requests and two result callbacks on the same view.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IAdvertisingMoneyView)) {
            return;
        }

        final IAdvertisingMoneyView advertisingMoneyView = (IAdvertisingMoneyView) iBaseView;
        advertisingMoneyView.showLoading();
        firstPageModel.getLuck(url, parameter, new OnCommonSingleParamCallback<GetRedPageBean>() {
            @Override
            public void onSuccess(final GetRedPageBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyView.hideLoading();
                        // The GetRedPageBean goes to the view exactly as the model returns it; no
                        // amount or state is read here.
                        advertisingMoneyView.getLuckSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyView.hideLoading();
                        advertisingMoneyView.getLuckError(error);
                    }
                });
            }
        });
    }

    /**
     * Hdu统计
     *  @param url
     * @param parameter
     */
    @Override
    public void getHDUStatistics(String url, Map<String, String> parameter) {
        // Serves only an IDividendFormulaView, although getDividendFormulaList also accepts
        // IHDUStatisticsActivityView. A statistics activity that is not an IDividendFormulaView
        // returns here without a request.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IDividendFormulaView)) {
            return;
        }
        final IDividendFormulaView dividendFormulaView = (IDividendFormulaView) iBaseView;
        dividendFormulaView.showLoading();
        firstPageModel.getHDUStatistics(url, parameter, new OnCommonSingleParamCallback<HDUStatisticsBean>() {
            @Override
            public void onSuccess(final HDUStatisticsBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        dividendFormulaView.hideLoading();
                        dividendFormulaView.getHDUStatisticsSuccess(data);
                    }
                });

            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        dividendFormulaView.hideLoading();
                        dividendFormulaView.getHDUStatisticsError(error);
                    }
                });
            }
        });
    }


    /**
     * 获取CDUd的签到日历数据
     *
     * @param url
     * @param parameter
     */
    @Override
    public void getClockList(String url, Map<String, String> parameter) {
        // Requires IClockeView, named as it stands. On success the whole ClockListBean goes to the
        // view.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IClockeView)) {
            return;
        }
        final IClockeView clockeView = (IClockeView) iBaseView;
        clockeView.showLoading();
        firstPageModel.getClockList(url, parameter, new OnCommonSingleParamCallback<ClockListBean>() {
            @Override
            public void onSuccess(final ClockListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        clockeView.hideLoading();
                        clockeView.getClockListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        clockeView.hideLoading();
                        clockeView.getClockListError(error);
                    }
                });
            }
        });
    }

    /**
     * 视频广告列表
     *
     * @param url
     * @param parameter
     */
    @Override
    public void getVideoAdvertisingList(String url, Map<String, String> parameter) {
        // Serves IAdvertisingMoneyListView, the first of the two view types that
        // getVideoAdvertisingReward accepts.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IAdvertisingMoneyListView)) {
            return;
        }

        final IAdvertisingMoneyListView advertisingMoneyListView = (IAdvertisingMoneyListView) iBaseView;
        advertisingMoneyListView.showLoading();
        firstPageModel.getVideoAdvertisingList(url, parameter, new OnCommonSingleParamCallback<VideoAdvertisingListBean>() {
            @Override
            public void onSuccess(final VideoAdvertisingListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyListView.hideLoading();
                        // The list bean is forwarded whole after the indicator is hidden. Each
                        // entry is read only by the view.
                        advertisingMoneyListView.getVideoAdvertisingListSuccess(data);
                    }
                });

            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        advertisingMoneyListView.hideLoading();
                        advertisingMoneyListView.getVideoAdvertisingListError(error);
                    }
                });
            }
        });
    }

    /**
     * 领取视频广告奖励
     *  @param url
     * @param parameter
     */
    @Override
    public void getVideoAdvertisingReward(String url, Map<String, String> parameter) {
        // Tests IAdvertisingMoneyListView before IADSuyiNativeAdView. The model request is the
        // same in both branches, and the String payload is forwarded untouched, so the reward
        // value is interpreted only by the receiving view.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IAdvertisingMoneyListView) {
            final IAdvertisingMoneyListView advertisingMoneyListView = (IAdvertisingMoneyListView) iBaseView;
            advertisingMoneyListView.showLoading();
            firstPageModel.getVideoAdvertisingReward(url, parameter, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            advertisingMoneyListView.hideLoading();
                            advertisingMoneyListView.getVideoAdvertisingRewardSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            advertisingMoneyListView.hideLoading();
                            advertisingMoneyListView.getVideoAdvertisingRewardError(error);
                        }
                    });
                }
            });

        } else if (iBaseView instanceof IADSuyiNativeAdView) {
            // Reached only when the view is not an IAdvertisingMoneyListView. This lets the
            // car_lives native-ad screen claim the same reward through this presenter with its own
            // success and error methods.
            final IADSuyiNativeAdView adSuyiNativeAdView = (IADSuyiNativeAdView) iBaseView;
            adSuyiNativeAdView.showLoading();
            firstPageModel.getVideoAdvertisingReward(url, parameter, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            adSuyiNativeAdView.hideLoading();
                            adSuyiNativeAdView.getVideoAdvertisingRewardSuccess(data);
                        }
                    });

                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            adSuyiNativeAdView.hideLoading();
                            adSuyiNativeAdView.getVideoAdvertisingRewardError(error);
                        }
                    });
                }
            });
        }
    }


    /**
     * 獲取商城url
     *  @param url
     * @param parameter
     */
    @Override
    public void getShopMessageUrl(String url, Map<String, String> parameter) {
        // Returns a HomeShopMessageBean to IFirstPageView. The presenter does not pull the url out
        // of the bean; the view reads it.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.getShopMessageUrl(url, parameter, new OnCommonSingleParamCallback<HomeShopMessageBean>() {
            @Override
            public void onSuccess(final HomeShopMessageBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getShopMessageUrlSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getShopMessageUrlError(error);
                    }
                });
            }
        });
    }

    /**
     * 获取Hdu算力和工资列表
     * @param url
     * @param parameter
     */
    @Override
    public void getHDUWorkList(String url, Map<String, String> parameter) {

        // This method tests the most view types: IHDUAGWorkView, IHDURedZhuliView and
        // IHDUZGSearchView, in that order. For example, a search screen implementing only
        // IHDUZGSearchView fails the first two checks and reaches the third branch. A view
        // matching none of them gets no loading and no request.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IHDUAGWorkView) {
            final IHDUAGWorkView hduAGWorkView = (IHDUAGWorkView) iBaseView;
            hduAGWorkView.showLoading();
            // All three branches send an identical request with the same url and parameter. A new
            // view type needs its own instanceof branch and callbacks here, because dispatch is
            // done by explicit casts.
            firstPageModel.getHDUWorkList(url, parameter, new OnCommonSingleParamCallback<HDUZGWorkListBean>() {
                @Override
                public void onSuccess(final HDUZGWorkListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduAGWorkView.hideLoading();
                            hduAGWorkView.getHDUWorkListSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduAGWorkView.hideLoading();
                            hduAGWorkView.getHDUWorkListError(error);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IHDURedZhuliView) {
            final IHDURedZhuliView hduRedZhuliView = (IHDURedZhuliView) iBaseView;
            hduRedZhuliView.showLoading();
            firstPageModel.getHDUWorkList(url, parameter, new OnCommonSingleParamCallback<HDUZGWorkListBean>() {
                @Override
                public void onSuccess(final HDUZGWorkListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduRedZhuliView.hideLoading();
                            hduRedZhuliView.getHDUWorkListSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduRedZhuliView.hideLoading();
                            hduRedZhuliView.getHDUWorkListError(error);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IHDUZGSearchView) {
            // The last branch. If the view matches none of the three interfaces, the method ends
            // with nothing sent.
            final IHDUZGSearchView hduZGSearchView = (IHDUZGSearchView) iBaseView;
            hduZGSearchView.showLoading();
            firstPageModel.getHDUWorkList(url, parameter, new OnCommonSingleParamCallback<HDUZGWorkListBean>() {
                @Override
                public void onSuccess(final HDUZGWorkListBean data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduZGSearchView.hideLoading();
                            hduZGSearchView.getHDUWorkListSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduZGSearchView.hideLoading();
                            hduZGSearchView.getHDUWorkListError(error);
                        }
                    });

                }
            });
        }

    }

    /**
     * 看广告算力
     * @param url
     * @param parameter
     */
    @Override
    public void HDUWorkLook(String url, Map<String, String> parameter) {
        // Accepts the first two view types that getHDUWorkList accepts, in the same order. An
        // IHDUZGSearchView is not matched here and gets no request.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null) {
            return;
        }
        if (iBaseView instanceof IHDUAGWorkView) {
            final IHDUAGWorkView hduAGWorkView = (IHDUAGWorkView) iBaseView;
            hduAGWorkView.showLoading();
            // The String result goes straight to HDUWorkLookSuccess. Nothing here calls
            // getHDUWorkList afterwards, so any refresh of the list is up to the view.
            firstPageModel.HDUWorkLook(url, parameter, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduAGWorkView.hideLoading();
                            hduAGWorkView.HDUWorkLookSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduAGWorkView.hideLoading();
                            hduAGWorkView.HDUWorkLookError(error);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IHDURedZhuliView) {
            final IHDURedZhuliView hduRedZhuliView = (IHDURedZhuliView) iBaseView;
            hduRedZhuliView.showLoading();
            firstPageModel.HDUWorkLook(url, parameter, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(final String data) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduRedZhuliView.hideLoading();
                            hduRedZhuliView.HDUWorkLookSuccess(data);
                        }
                    });
                }

                @Override
                public void onError(final String error) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduRedZhuliView.hideLoading();
                            hduRedZhuliView.HDUWorkLookError(error);
                        }
                    });
                }
            });
        }

    }

    /**
     * 获取拼团分类
     *  @param url
     * @param parameter
     */
    @Override
    public void getSpellCates(String url, Map<String, String> parameter) {
        // Serves IFirstPageView with the category bean from the pingtuan package. The categories
        // and getSpellShopList are separate requests, and nothing here orders them, so the view
        // decides whether to wait for one before sending the other.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.getSpellCates(url, parameter, new OnCommonSingleParamCallback<SpellCatesBean>() {
            @Override
            public void onSuccess(final SpellCatesBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getSpellCatesSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getSpellCatesError(error);
                    }
                });
            }
        });
    }

    @Override
    public void getSpellShopList(String url, Map<String, String> parameter) {
        // The list bean goes to IFirstPageView unchanged, and parameter is passed to the model
        // untouched. This request shares the page's loading indicator with the other
        // IFirstPageView calls.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IFirstPageView)) {
            return;
        }
        final IFirstPageView firstPageView = (IFirstPageView) iBaseView;
        firstPageView.showLoading();
        firstPageModel.getSpellShopList(url, parameter, new OnCommonSingleParamCallback<GetSpellShopListBean>() {
            @Override
            public void onSuccess(final GetSpellShopListBean data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getSpellShopListSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        firstPageView.hideLoading();
                        firstPageView.getSpellShopListError(error);
                    }
                });
            }
        });
    }

    /**
     * 回收前所需要的信息
     *  @param url
     * @param parameter
     */
    @Override
    public void huishouOilMessage(String url, Map<String, String> parameter) {
        // Answers IMineMiningMachinesView with the raw BaseResponse. The presenter does not
        // require this call to come before huishouOil; the two are independent requests.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMineMiningMachinesView)) {
            return;
        }
        final IMineMiningMachinesView mineMiningMachinesView = (IMineMiningMachinesView) iBaseView;
        mineMiningMachinesView.showLoading();
        firstPageModel.huishouOilMessage(url, parameter, new OnCommonSingleParamCallback<BaseResponse>() {
            @Override
            public void onSuccess(final BaseResponse data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineMiningMachinesView.hideLoading();
                        mineMiningMachinesView.huishouOilMessageSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineMiningMachinesView.hideLoading();
                        mineMiningMachinesView.huishouOilMessageError(error);
                    }
                });
            }
        });
    }

    /**
     * 回收
     *  @param url
     * @param parameter
     */
    @Override
    public void huishouOil(String url, Map<String, String> parameter) {
        // Sends the request straight away. The only checks here are on the view type, so any
        // confirmation or prerequisite step belongs to the caller.
        final IBaseView iBaseView = obtainView();
        if (iBaseView == null || !(iBaseView instanceof IMineMiningMachinesView)) {
            return;
        }
        final IMineMiningMachinesView mineMiningMachinesView = (IMineMiningMachinesView) iBaseView;
        mineMiningMachinesView.showLoading();
        firstPageModel.huishouOil(url, parameter, new OnCommonSingleParamCallback<BaseResponse>() {
            @Override
            public void onSuccess(final BaseResponse data) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineMiningMachinesView.hideLoading();
                        mineMiningMachinesView.huishouOilSuccess(data);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineMiningMachinesView.hideLoading();
                        mineMiningMachinesView.huishouOilError(error);
                    }
                });
            }
        });
    }

    /**
     * Runs only while a view is attached, so a second call does nothing. It clears and nulls
     * modelView, then has the model drop its context. Callbacks already in flight captured their
     * view in a final local before this ran, so they still call that view when the model answers.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            // Runs after the view reference is gone. firstPageModel itself stays assigned, so the
            // presenter still holds the model object after detaching.
            firstPageModel.dettachContext();
        }
    }
}
