/*
 * Relays four requests from the attached screen to a ChiaDuihuanModelImpl and hands each result
 * back to that screen. Every public method follows the same path: it fetches the attached view and
 * checks that the view implements the interface the method needs. It then shows loading and starts
 * the model call with the given url and parameter map. Finally it posts hideLoading, then the
 * matching success or error callback, through HandlerMessage's main handler. userInfo and
 * getXCHDuihuanRule act only for an IChiaDuihuanView, while getOilList and oilToSuanli act only
 * for an IOilToSuanliView, so the view passed to the constructor decides which methods do
 * anything.
 */
package com.drasavan.kingbeans.mine.module.chia.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;
import com.drasavan.kingbeans.mine.module.chia.model.ChiaDuihuanModelImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IChiaDuihuanView;
import com.drasavan.kingbeans.mine.module.chia.view.IOilToSuanliView;

import java.util.Map;

public class ChiDuihuanPresenterImpl extends BasePresenter<IBaseView> implements IChiaDuihuanPresenter {


    private static final String TAG = "ChiDuihuanPresenterImpl";
    /**
     * Created once in the constructor and shared by all four request methods, which is the only
     * state they have in common.
     */
    private ChiaDuihuanModelImpl chiaDuihuanModel;

    /**
     * Attaches the view first so that obtainView() can return it on the first request, then builds
     * the model from the given context.
     */
    public ChiDuihuanPresenterImpl(Context mContext, IBaseView iBaseView) {
        attachView(iBaseView);
        chiaDuihuanModel = new ChiaDuihuanModelImpl(mContext);
    }

    @Override
    public void userInfo(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // With no attached view, or one that is not an IChiaDuihuanView, the method returns
        // without showing loading or sending the request, so the caller gets no callback of any
        // kind.
        if (iBaseView != null && iBaseView instanceof IChiaDuihuanView) {
            IChiaDuihuanView chiaView = (IChiaDuihuanView) iBaseView;
            // Loading is shown before the request starts, and both outcome paths below hide it
            // again before reporting.
            chiaView.showLoading();
            // The callback keeps the chiaView captured above rather than calling obtainView()
            // again when the result arrives.
            chiaDuihuanModel.userInfo(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The cast assumes the model delivers a UserInfoBean for this request; any
                    // other type throws ClassCastException here, before anything is posted or
                    // loading is hidden.
                    postSuccess((UserInfoBean) data);
                }

                // Plain helper inside the anonymous callback, not an OnCommonSingleParamCallback
                // method; it lets the typed bean be captured by the posted runnable.
                public void postSuccess(UserInfoBean bean) {
                    // Posting through the main handler runs the view calls on that handler's
                    // thread instead of the thread that invoked onSuccess.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // hideLoading runs before the result is delivered, so the view's
                            // success handler already sees loading cleared.
                            chiaView.hideLoading();
                            chiaView.userInfoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    // The error path mirrors success: same handler, loading hidden first, then the
                    // message passed to the view unchanged.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.userInfoError(msg);
                        }
                    });
                }
            });
        }

    }


    @Override
    public void getXCHDuihuanRule(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // Same gate as userInfo: only an IChiaDuihuanView gets this request.
        if (iBaseView != null && iBaseView instanceof IChiaDuihuanView) {
            IChiaDuihuanView chiaView = (IChiaDuihuanView) iBaseView;
            chiaView.showLoading();
            chiaDuihuanModel.getXCHDuihuanRule(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    postSuccess((ChiaRuleBean) data);
                }

                public void postSuccess(ChiaRuleBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            // The rule result is reported through getHDAndXCHRuleSuccess, whose
                            // name differs from this method's.
                            chiaView.getHDAndXCHRuleSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getHDAndXCHRuleError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getOilList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // This method and oilToSuanli require an IOilToSuanliView instead; with an
        // IChiaDuihuanView attached, they do nothing and report nothing.
        if (iBaseView != null && iBaseView instanceof IOilToSuanliView) {
            IOilToSuanliView chiaView = (IOilToSuanliView) iBaseView;
            chiaView.showLoading();
            chiaDuihuanModel.getOilList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Expects an OilListBean from the model; a different type fails the cast
                    // before the loading state is touched.
                    postSuccess((OilListBean) data);
                }

                public void postSuccess(OilListBean bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getOilListSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.getOilListError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void oilToSuanli(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IOilToSuanliView) {
            IOilToSuanliView chiaView = (IOilToSuanliView) iBaseView;
            chiaView.showLoading();
            chiaDuihuanModel.oilToSuanli(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Success here carries a generic BaseResponse rather than a dedicated bean,
                    // and the view receives that object as is.
                    postSuccess((BaseResponse) data);
                }

                public void postSuccess(BaseResponse bean) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.oilToSuanliSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    // Failure still hides loading before oilToSuanliError, so the view never stays
                    // in the loading state after a reported error.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            chiaView.hideLoading();
                            chiaView.oilToSuanliError(msg);
                        }
                    });
                }
            });
        }
    }
}
