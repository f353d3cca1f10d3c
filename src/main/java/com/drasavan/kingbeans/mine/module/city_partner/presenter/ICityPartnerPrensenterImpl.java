/*
 * Turns city-partner screen requests into model calls and routes each outcome back to the attached
 * view. The constructor attaches one IBaseView and builds the model. Each public method fetches
 * that view and checks that it implements the matching view interface; only then does it call the
 * model with the given url and params plus an anonymous callback. Both onSuccess and onError post
 * a Runnable to HandlerMessage's main handler, so the view's success or error method runs from
 * that handler's queue and not from the thread that invoked the callback. If the attached view is
 * of another type, the method returns without sending a request or invoking any view method.
 */
package com.drasavan.kingbeans.mine.module.city_partner.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBusinessBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityHduBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityPartnerInfoBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityQushiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;
import com.drasavan.kingbeans.mine.module.city_partner.model.ICityPartnerModelImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.IBonusBonusView;
import com.drasavan.kingbeans.mine.module.city_partner.view.IBusinessBonusView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityPartnerApplyView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityPartnerView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityQushiTuView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityShopPartnerView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityShopView;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityStarFriendView;
import com.drasavan.kingbeans.mine.module.city_partner.view.IHduBonusView;
import com.drasavan.kingbeans.mine.module.city_partner.view.IProceduresBonusView;

import java.util.Map;

/**
 * 功能：城市合伙人主要逻辑
 */

public class ICityPartnerPrensenterImpl extends BasePresenter<IBaseView> implements ICityPartnerPresenter {
    private static final String TAG = "ICityPartnerPrensenterImpl";
    /**
     * Created once in the constructor and shared by every request method. It is typed as the
     * concrete ICityPartnerModelImpl rather than the ICityPartnerModel interface.
     */
    private ICityPartnerModelImpl mCityPartnerModel;

    /**
     * Attaches the view first so that obtainView can return it to later request calls, then builds
     * the model from the given context. The type of the view passed here decides which request
     * methods do anything, since each method filters the view by interface.
     */
    public ICityPartnerPrensenterImpl(Context context, IBaseView iBaseView) {
        attachView(iBaseView);
        mCityPartnerModel = new ICityPartnerModelImpl(context);

    }

    /**
     * Requests partner info for an ICityPartnerView. The instanceof test also rejects null, so a
     * missing or differently typed view turns the call into a silent no-op: no request is sent and
     * no error is reported.
     */
    @Override
    public void getCtiyInfo(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityPartnerView) {
            // The anonymous callback below captures this cast view, so results go to this instance
            // even if obtainView would return something else by the time the model responds.
            ICityPartnerView cityPartnerView = (ICityPartnerView) iBaseView;
            mCityPartnerModel.getCtiyInfo(url, params, new OnCommonSingleParamCallback<CityPartnerInfoBean>() {
                @Override
                public void onSuccess(CityPartnerInfoBean cityPartnerInfoBean) {
                    dispatchSuccess(cityPartnerInfoBean);
                }

                // The parameter is final so the posted Runnable can capture it. The bean reaches
                // getCtiyInfoSuccess exactly as the model supplied it, with no null check in
                // between.
                private void dispatchSuccess(final CityPartnerInfoBean cityPartnerInfoBean){
                    // getInstance is called before the static getMainHandler lookup, and its
                    // return value is not kept.
                    HandlerMessage.getInstance();
                    // Posting queues the view call on the main handler. The view method therefore
                    // runs after this callback returns and on the main handler's thread rather
                    // than the callback's thread.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityPartnerView.getCtiyInfoSuccess(cityPartnerInfoBean);
                        }
                    });
                }
                // errorMsg is final so the Runnable can capture it. The string passes unchanged to
                // getCtiyInfoError.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityPartnerView.getCtiyInfoError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Same dispatch shape as getCtiyInfo, but gated on IBonusBonusView. A view that implements
     * only ICityPartnerView is ignored here, and nothing is fetched.
     */
    @Override
    public void getBonusBonusList(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IBonusBonusView) {
            IBonusBonusView bonusBonusView = (IBonusBonusView) iBaseView;
            mCityPartnerModel.getBonusBonusList(url, params, new OnCommonSingleParamCallback<CityBonusBean>() {
                @Override
                public void onSuccess(CityBonusBean cityBonusBean) {
                    dispatchSuccess(cityBonusBean);
                }

                // Delivers the CityBonusBean to getBonusBonusListSuccess through the main
                // handler's queue rather than by a direct call.
                private void dispatchSuccess(final CityBonusBean cityBonusBean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bonusBonusView.getBonusBonusListSuccess(cityBonusBean);
                        }
                    });
                }
                // A failure reaches the view only as a message string; no bean or partial list is
                // passed to getBonusBonusListError.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bonusBonusView.getBonusBonusListError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Business bonus request, gated on IBusinessBonusView. The result type CityBusinessBonusBean
     * declares no fields, so a success tells the view only that a response object arrived.
     */
    @Override
    public void getBusinessBonus(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IBusinessBonusView) {
            IBusinessBonusView businessBonusView = (IBusinessBonusView) iBaseView;
            mCityPartnerModel.getBusinessBonus(url, params, new OnCommonSingleParamCallback<CityBusinessBonusBean>() {
                @Override
                public void onSuccess(CityBusinessBonusBean cityBusinessBonusBean) {
                    dispatchSuccess(cityBusinessBonusBean);
                }
                // Posted rather than called directly, so getBusinessBonusSuccess runs from the
                // main handler's queue just as the error path below does.
                private void dispatchSuccess(final CityBusinessBonusBean cityBusinessBonusBean) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            businessBonusView.getBusinessBonusSuccess(cityBusinessBonusBean);
                        }
                    });
                }

                // Mirrors the success path. The message is the only payload, and it goes to
                // getBusinessBonusError.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            businessBonusView.getBusinessBonusError(errorMsg);
                        }
                    });
                }
            });
        }

    }

    /**
     * HDU bonus request, gated on IHduBonusView. A view implementing several of these interfaces
     * can use each matching method, since every method tests the same attached view independently.
     */
    @Override
    public void getHDUBonus(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IHduBonusView) {
           // Captured by the callback at request time; later calls to attachView do not redirect a
           // response that is already in flight.
           IHduBonusView hduBonusView = (IHduBonusView) iBaseView;
            mCityPartnerModel.getHDUBonus(url, params, new OnCommonSingleParamCallback<CityHduBonusBean>() {
                @Override
                public void onSuccess(CityHduBonusBean cityHduBonusBean) {
                    dispatchSuccess(cityHduBonusBean);
                }
                // Hands the CityHduBonusBean to getHDUBonusSuccess on the main handler's thread.
                private void dispatchSuccess(final CityHduBonusBean cityHduBonusBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduBonusView.getHDUBonusSuccess(cityHduBonusBean);
                        }
                    });
                }

                // getHDUBonusError receives the model's message unchanged.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            hduBonusView.getHDUBonusError(errorMsg);
                        }
                    });
                }
            });
        }

    }

    /**
     * Procedures bonus request, gated on IProceduresBonusView. The url and params go to the model
     * untouched, so the caller must build the full parameter map.
     */
    @Override
    public void getProceduresBonus(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IProceduresBonusView) {
            IProceduresBonusView  proceduresBonusView = (IProceduresBonusView) iBaseView;
            mCityPartnerModel.getProceduresBonus(url, params, new OnCommonSingleParamCallback<CityProceduresBonusBean>() {
                @Override
                public void onSuccess(CityProceduresBonusBean cityProceduresBonusBean) {
                    dispatchSuccess(cityProceduresBonusBean);
                }

                // Delivers the CityProceduresBonusBean to getProceduresBonusSuccess through the
                // main handler.
                private void dispatchSuccess(final CityProceduresBonusBean cityProceduresBonusBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            proceduresBonusView.getProceduresBonusSuccess(cityProceduresBonusBean);
                        }
                    });
                }
                // Errors take the same main-handler route, so success and failure for one request
                // reach the view in the order the model reported them.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            proceduresBonusView.getProceduresBonusError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Submits a partner application for an ICityPartnerApplyView. Unlike the fetch methods, the
     * model reports success as a plain String, and the view receives that string through
     * applyCityPartnerSuccess.
     */
    @Override
    public void applyCityPartner(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityPartnerApplyView) {
            ICityPartnerApplyView  cityPartnerApplyView = (ICityPartnerApplyView) iBaseView;
            mCityPartnerModel.applyCityPartner(url, params, new OnCommonSingleParamCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    dispatchSuccess(data);
                }

                // msg is final so the Runnable can capture it. It carries the model's success
                // string as is.
                private void dispatchSuccess(final String msg){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityPartnerApplyView.applyCityPartnerSuccess(msg);
                        }
                    });
                }
                // The error and success paths both carry a String, so the view tells them apart
                // only by which of its two methods is called.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityPartnerApplyView.applyCityPartnerError(errorMsg);
                        }
                    });
                }
            });
        }

    }

    /**
     * First of three methods that share ICityShopView. One view can issue getCityShopData,
     * getCityShopLiuShui and getCityShopMessage, and it tells the results apart only by which
     * success or error method is called.
     */
    @Override
    public void getCityShopData(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityShopView) {
            ICityShopView  cityShopView = (ICityShopView) iBaseView;
            mCityPartnerModel.getCityShopData(url, params, new OnCommonSingleParamCallback<CityShopDataBean>() {

                @Override
                public void onSuccess(CityShopDataBean cityShopDataBean) {
                    dispatchSuccess(cityShopDataBean);
                }
                // Delivers the CityShopDataBean to getCityShopDataSuccess on the main handler's
                // thread.
                private void dispatchSuccess(final CityShopDataBean cityShopDataBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopDataSuccess(cityShopDataBean);
                        }
                    });
                }
                // A failure of this request goes to getCityShopDataError and not to the error
                // methods of the other two shop requests.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopDataError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Second ICityShopView request. It is independent of getCityShopData, so the two may be in
     * flight together, and their results arrive in whatever order the model completes them.
     */
    @Override
    public void getCityShopLiuShui(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityShopView) {
            ICityShopView  cityShopView = (ICityShopView) iBaseView;
            mCityPartnerModel.getCityShopLiuShui(url, params, new OnCommonSingleParamCallback<CityShopLiuShuiBean>() {

                @Override
                public void onSuccess(CityShopLiuShuiBean cityShopLiuShuiBean) {
                    dispatchSuccess(cityShopLiuShuiBean);
                }

                // Forwards the CityShopLiuShuiBean to getCityShopLiuShuiSuccess through the main
                // handler.
                private void dispatchSuccess(final CityShopLiuShuiBean cityShopLiuShuiBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopLiuShuiSuccess(cityShopLiuShuiBean);
                        }
                    });
                }
                // Routed to getCityShopLiuShuiError, so the view can fail this list without
                // disturbing the data shown from the other shop requests.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopLiuShuiError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Third ICityShopView request, with the same gating and dispatch as the two above.
     */
    @Override
    public void getCityShopMessage(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityShopView) {
            ICityShopView  cityShopView = (ICityShopView) iBaseView;
            mCityPartnerModel.getCityShopMessage(url, params, new OnCommonSingleParamCallback<CityShopMessageBean>() {

                @Override
                public void onSuccess(CityShopMessageBean cityShopMessageBean) {
                    dispatchSuccess(cityShopMessageBean);
                }
                // Hands the CityShopMessageBean to getCityShopMessageSuccess on the main handler's
                // thread.
                private void dispatchSuccess(final CityShopMessageBean cityShopMessageBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopMessageSuccess(cityShopMessageBean);
                        }
                    });
                }
                // getCityShopMessageError receives the model's message unchanged.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopView.getCityShopMessageError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * type is not sent to the model. The callback holds it and returns it with the bean to
     * getCityShopPartnerDataSuccess, which lets the view match a response to the request that
     * asked for it. For example, two calls with type "1" and "2" come back tagged with their own
     * type.
     */
    @Override
    public void getCityShopPartnerData(String url, Map<String, String> params, final String type) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityShopPartnerView) {
            ICityShopPartnerView  cityShopPartnerView = (ICityShopPartnerView) iBaseView;
            mCityPartnerModel.getCityShopPartnerData(url, params, new OnCommonSingleParamCallback<CityShopPartnerDataBean>() {

                @Override
                public void onSuccess(CityShopPartnerDataBean cityShopPartnerDataBean) {
                    dispatchSuccess(cityShopPartnerDataBean);
                }

                // Builds the success Runnable around both the bean and the outer type, so each
                // posted delivery carries its own request's tag.
                private void dispatchSuccess(final CityShopPartnerDataBean cityShopPartnerDataBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // type comes from the outer method's final parameter and is captured
                            // twice, first by the callback and then by this Runnable.
                            cityShopPartnerView.getCityShopPartnerDataSuccess(cityShopPartnerDataBean, type);
                        }
                    });
                }
                // The error path drops type, so getCityShopPartnerDataError gets only the message.
                // With two requests of different types pending, the view cannot tell from this
                // call which one failed.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityShopPartnerView.getCityShopPartnerDataError(errorMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Star friend request, gated on ICityStarFriendView. The model yields a CityShopStartsBean for
     * it.
     */
    @Override
    public void getCityStartFriendData(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityStarFriendView) {
            ICityStarFriendView cityStarFriendView = (ICityStarFriendView) iBaseView;
            mCityPartnerModel.getCityStartFriendData(url, params, new OnCommonSingleParamCallback<CityShopStartsBean>() {

                @Override
                public void onSuccess(CityShopStartsBean cityShopStartsBean) {
                    dispatchSuccess(cityShopStartsBean);
                }

                // Delivers the CityShopStartsBean to getCityStartFriendDataSuccess through the
                // main handler.
                private void dispatchSuccess(final CityShopStartsBean cityShopStartsBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityStarFriendView.getCityStartFriendDataSuccess(cityShopStartsBean);
                        }
                    });
                }
                // getCityStartFriendDataError receives the model's message unchanged.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityStarFriendView.getCityStartFriendDataError(errorMsg);
                        }
                    });
                }
            });

        }
    }

    /**
     * Qushi request, gated on ICityQushiTuView. The view interface name differs from the bean
     * name, CityQushiBean, but the pairing is fixed here.
     */
    @Override
    public void getCityQushi(String url, Map<String, String> params) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICityQushiTuView) {
           ICityQushiTuView  cityQushiView = (ICityQushiTuView) iBaseView;
            mCityPartnerModel.getCityQushi(url, params, new OnCommonSingleParamCallback<CityQushiBean>() {

                @Override
                public void onSuccess(CityQushiBean cityQushiBean) {
                    dispatchSuccess(cityQushiBean);
                }
                // Hands the CityQushiBean to getCityQushiSuccess on the main handler's thread.
                private void dispatchSuccess(final CityQushiBean cityQushiBean){
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityQushiView.getCityQushiSuccess(cityQushiBean);
                        }
                    });
                }
                // The last error path; like the others, it forwards only the message, via
                // getCityQushiError.
                @Override
                public void onError(final String errorMsg) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            cityQushiView.getCityQushiError(errorMsg);
                        }
                    });
                }
            });
        }
    }
}
