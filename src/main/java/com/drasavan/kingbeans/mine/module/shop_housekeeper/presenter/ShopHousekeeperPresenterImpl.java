/*
 * Runs each shop-housekeeper request through one model object and reports the outcome to whichever
 * view is attached. Every public method follows the same path: fetch the attached view, check that
 * it implements the view interface for that request, show loading, then call the matching model
 * method with the caller's url and params. The success or error callback then posts a runnable to
 * the handler from HandlerMessage.getMainHandler, and that runnable hides loading and hands the
 * bean or error text to the view. The ten requests are split across five view interfaces:
 * IShoperWalletView serves four of them, and IShopHousekeeperView and IToWithdrawalView serve two
 * each.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.AuthorizationBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.InviteShopQrcodeBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ToWithdrawalBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.TowithdrawalStrBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.model.ShopHousekeeperModelImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.base.IShopHousekeeperPresenter;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IAttorneyElectronicView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IInviteShopView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShopHousekeeperView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShoperWalletView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IToWithdrawalView;

import java.util.Map;

/**
 * 店管家框架业务逻辑实体
 *
 */
public class ShopHousekeeperPresenterImpl extends BasePresenter<IBaseView> implements IShopHousekeeperPresenter {

    private static final String TAG = "ShopHousekeeperPresenterImpl";

    /**
     * Single model built in the constructor from the given context and used by all ten request
     * methods. It is only assigned there, so every request from this presenter goes through the
     * same instance.
     */
    private ShopHousekeeperModelImpl shopHousekeeperModel;

    /**
     * The view is attached before the model is created. Which request methods do anything depends
     * on the interfaces baseView implements. For example, a view implementing only IInviteShopView
     * lets getInviteShopQrcode run, while the other nine methods return without making a request.
     */
    public ShopHousekeeperPresenterImpl(Context context, IBaseView baseView) {
        attachView(baseView);
        shopHousekeeperModel = new ShopHousekeeperModelImpl(context);
    }

    /**
     * Sends the housekeeper application. The view is read once and kept in a final local, so the
     * callback reports to that view even if the presenter has another view attached by the time
     * the reply arrives.
     */
    @Override
    public void applyShopHousekeeper(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        // If no view is attached, or it is not an IShopHousekeeperView, nothing happens: no
        // loading indicator, no request and no callback.
        if (iBaseView != null && iBaseView instanceof IShopHousekeeperView) {
            final IShopHousekeeperView shopHousekeeperView = (IShopHousekeeperView) iBaseView;
            // Loading is shown before the request starts. Each of the two callback paths below
            // hides it again before delivering its result.
            shopHousekeeperView.showLoading();
            shopHousekeeperModel.applyShopHousekeeper(url, params, new OnCommonSingleParamCallback<ApplyShopHousekeeperBean>() {
                @Override
                public void onSuccess(ApplyShopHousekeeperBean bean) {
                    // onSuccess only forwards. The bean is passed on without a null check, so a
                    // null from the model reaches applyShopHousekeeperSuccess as null.
                    postApplyShopHousekeeperSuccess(bean);
                }

                // Helper declared on the anonymous callback only, not part of the callback
                // interface. It moves the success delivery into the posted runnable.
                public void postApplyShopHousekeeperSuccess(final ApplyShopHousekeeperBean bean) {
                    HandlerMessage.getInstance();
                    // Posting instead of calling the view directly means the view methods run
                    // inside the runnable given to that handler, not on whichever thread the model
                    // invokes onSuccess from.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // hideLoading is called before the result is passed on, in the success
                            // path and in the error path alike.
                            shopHousekeeperView.hideLoading();
                            shopHousekeeperView.applyShopHousekeeperSuccess(bean);
                        }
                    });
                }

                // The error path mirrors success. The message is handed to
                // applyShopHousekeeperError unchanged, after loading is hidden. It is declared
                // final so the runnable can capture it.
                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shopHousekeeperView.hideLoading();
                            shopHousekeeperView.applyShopHousekeeperError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches the authorization bean. It follows the same pattern as applyShopHousekeeper, with
     * results going to authorizationSuccess or authorizationError.
     */
    @Override
    public void getAuthorization(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        // Views other than IAttorneyElectronicView are ignored, so a screen must implement that
        // interface to receive the authorization bean.
        if (iBaseView != null && iBaseView instanceof IAttorneyElectronicView) {
            final IAttorneyElectronicView attorneyElectronicView = (IAttorneyElectronicView) iBaseView;
            attorneyElectronicView.showLoading();
            shopHousekeeperModel.getAuthorization(url, params, new OnCommonSingleParamCallback<AuthorizationBean>() {
                @Override
                public void onSuccess(AuthorizationBean bean) {
                    postAuthorizationSuccess(bean);
                }

                public void postAuthorizationSuccess(final AuthorizationBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Same ordering as the other callbacks: the indicator is hidden first,
                            // then the bean is delivered.
                            attorneyElectronicView.hideLoading();
                            attorneyElectronicView.authorizationSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            attorneyElectronicView.hideLoading();
                            attorneyElectronicView.authorizationError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Requests the invite QR code data. Only an IInviteShopView is served, and the bean arrives
     * through inviteShopQrcodeSuccess.
     */
    @Override
    public void getInviteShopQrcode(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IInviteShopView) {
            final IInviteShopView inviteShopView = (IInviteShopView) iBaseView;
            // If this view is replaced before the reply, the runnables below still call
            // hideLoading and the result methods on this captured instance.
            inviteShopView.showLoading();
            shopHousekeeperModel.getInviteShopQrcode(url, params, new OnCommonSingleParamCallback<InviteShopQrcodeBean>() {
                @Override
                public void onSuccess(InviteShopQrcodeBean bean) {
                    postInviteShopQrcodeSuccess(bean);
                }

                public void postInviteShopQrcodeSuccess(final InviteShopQrcodeBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            inviteShopView.hideLoading();
                            inviteShopView.inviteShopQrcodeSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            inviteShopView.hideLoading();
                            inviteShopView.inviteShopQrcodeError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * First of four requests served by IShoperWalletView. That one view receives the wallet info,
     * profit list, withdrawal list and getPintuanLiushuiList results, each through its own success
     * and error methods, so the view tells them apart only by which method is called.
     */
    @Override
    public void getMineWelletInfo(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IShoperWalletView) {
            final IShoperWalletView shoperWalletView = (IShoperWalletView) iBaseView;
            // Every one of the four wallet requests shows and hides loading on its own. Nothing
            // here counts requests that are still outstanding.
            shoperWalletView.showLoading();
            shopHousekeeperModel.getMineWelletInfo(url, params, new OnCommonSingleParamCallback<MineWelletInfoBean>() {
                @Override
                public void onSuccess(MineWelletInfoBean bean) {
                    postMineWelletInfoSuccess(bean);
                }

                public void postMineWelletInfoSuccess(final MineWelletInfoBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getMineWelletInfoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getMineWelletInfoError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Produces the same MineWelletInfoBean type as getMineWelletInfo. Here the two differ only in
     * the model method used and in the view methods that receive the result.
     */
    @Override
    public void getMineProfitList(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IShoperWalletView) {
            final IShoperWalletView shoperWalletView = (IShoperWalletView) iBaseView;
            shoperWalletView.showLoading();
            shopHousekeeperModel.getMineProfitList(url, params, new OnCommonSingleParamCallback<MineWelletInfoBean>() {
                @Override
                public void onSuccess(MineWelletInfoBean bean) {
                    postMineProfitListSuccess(bean);
                }

                // This helper forwards to getMineProfitListSuccess, not getMineWelletInfoSuccess.
                // It belongs to this callback only.
                public void postMineProfitListSuccess(final MineWelletInfoBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getMineProfitListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            // Failures go to getMineProfitListError, not to
                            // getMineWelletInfoError, even though both requests use the same bean
                            // type on success.
                            shoperWalletView.getMineProfitListError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches the withdrawal list for an IShoperWalletView. A WithdrawalListBean is delivered to
     * getMineWithdrawalListSuccess, or the error text to getMineWithdrawalListError.
     */
    @Override
    public void getMineWithdrawalList(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IShoperWalletView) {
            final IShoperWalletView shoperWalletView = (IShoperWalletView) iBaseView;
            shoperWalletView.showLoading();
            shopHousekeeperModel.getMineWithdrawalList(url, params, new OnCommonSingleParamCallback<WithdrawalListBean>() {
                @Override
                public void onSuccess(WithdrawalListBean bean) {
                    postWithdrawalListSuccess(bean);
                }

                public void postWithdrawalListSuccess(final WithdrawalListBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getMineWithdrawalListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getMineWithdrawalListError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Shares IShopHousekeeperView with applyShopHousekeeper, so one screen implementing that
     * interface can both read application info and submit an application through this presenter.
     */
    @Override
    public void getApplyInfo(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IShopHousekeeperView) {
            final IShopHousekeeperView shopHousekeeperView = (IShopHousekeeperView) iBaseView;
            shopHousekeeperView.showLoading();
            shopHousekeeperModel.getApplyInfo(url, params, new OnCommonSingleParamCallback<ApplyInfoBean>() {
                @Override
                public void onSuccess(ApplyInfoBean bean) {
                    postApplyInfoSuccess(bean);
                }

                public void postApplyInfoSuccess(final ApplyInfoBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shopHousekeeperView.hideLoading();
                            shopHousekeeperView.getApplyInfoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shopHousekeeperView.hideLoading();
                            shopHousekeeperView.getApplyInfoError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Submits a withdrawal. params are handed to the model exactly as given: the presenter adds no
     * fields and checks none, so everything the request needs must already be in the map.
     */
    @Override
    public void toWithdrawal(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IToWithdrawalView) {
            final IToWithdrawalView toWithdrawalView = (IToWithdrawalView) iBaseView;
            toWithdrawalView.showLoading();
            shopHousekeeperModel.toWithdrawal(url, params, new OnCommonSingleParamCallback<ToWithdrawalBean>() {
                @Override
                public void onSuccess(ToWithdrawalBean bean) {
                    postToWithdrawalSuccess(bean);
                }

                public void postToWithdrawalSuccess(final ToWithdrawalBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            toWithdrawalView.hideLoading();
                            toWithdrawalView.toWithdrawalSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            toWithdrawalView.hideLoading();
                            toWithdrawalView.toWithdrawalError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Serves the same IToWithdrawalView as toWithdrawal. The result type here is
     * TowithdrawalStrBean, with a lower-case w, which differs from the ToWithdrawalBean used by
     * toWithdrawal.
     */
    @Override
    public void toWithdrawalStr(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IToWithdrawalView) {
            final IToWithdrawalView toWithdrawalView = (IToWithdrawalView) iBaseView;
            toWithdrawalView.showLoading();
            shopHousekeeperModel.toWithdrawalStr(url, params, new OnCommonSingleParamCallback<TowithdrawalStrBean>() {
                @Override
                public void onSuccess(TowithdrawalStrBean bean) {
                    postTowithdrawalStrSuccess(bean);
                }

                public void postTowithdrawalStrSuccess(final TowithdrawalStrBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            toWithdrawalView.hideLoading();
                            toWithdrawalView.toWithdrawalStrSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            toWithdrawalView.hideLoading();
                            toWithdrawalView.toWithdrawalStrError(errorMessage);
                        }
                    });
                }
            });
        }
    }

    /**
     * Last of the IShoperWalletView requests. The PintuanLiushuiBean goes to
     * getPintuanLiushuiListSuccess and failures go to getPintuanLiushuiListError, each after
     * hideLoading.
     */
    @Override
    public void getPintuanLiushuiList(String url, Map<String, String> params) {
        // 多次类型转换操作
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IShoperWalletView) {
            final IShoperWalletView shoperWalletView = (IShoperWalletView) iBaseView;
            shoperWalletView.showLoading();
            shopHousekeeperModel.getPintuanLiushuiList(url, params, new OnCommonSingleParamCallback<PintuanLiushuiBean>() {
                @Override
                public void onSuccess(PintuanLiushuiBean bean) {
                    postPintuanLiushuiSuccess(bean);
                }

                public void postPintuanLiushuiSuccess(final PintuanLiushuiBean bean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getPintuanLiushuiListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String errorMessage) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            shoperWalletView.hideLoading();
                            shoperWalletView.getPintuanLiushuiListError(errorMessage);
                        }
                    });
                }
            });
        }
    }
}
