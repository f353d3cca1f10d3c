/*
 * Bridges the exchange screen to its model. Each of the three request methods first fetches the
 * current view, and only when it is an IBBDuihuanView does it show loading, hand the url and
 * params to BBDuihuanModelImpl and wait for a single-parameter callback. On success the payload is
 * cast to the bean type for that request, and on error the message is passed through unchanged.
 * Both outcomes are posted to the main handler, where loading is hidden before the matching
 * success or error method of the view runs. One model instance is created per presenter and shared
 * by all requests.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.bb_duihuan.model.BBDuihuanModelImpl;
import com.drasavan.kingbeans.mine.module.bb_duihuan.view.IBBDuihuanView;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;

import java.util.Map;

/**
 * Loads exchange rules and user info through the model and posts the results to the view on the main thread.
 */
public class BBDuihuanPresenterImpl extends BasePresenter<IBaseView> implements IBBDuihuanPresenter {

    private static final String TAG = "BBDuihuanPresenterImpl";

    /**
     * Created once in the constructor and reused for every request. The three methods differ only
     * in which model call they make and which view callbacks they reach.
     */
    private BBDuihuanModelImpl bbDuihuanModel;

    public BBDuihuanPresenterImpl(Context context, IBaseView view) {
        // The view is attached before any request is made so that later obtainView calls can find
        // it.
        attachView(view);
        this.bbDuihuanModel = new BBDuihuanModelImpl(context);
    }

    @Override
    public void getHDBCAndBCRule(String url, Map<String, String> params) {
        // obtainView can yield null or a view of another type. In either case the method returns
        // without showing loading or sending anything, so no callback ever fires.
        final IBaseView iView = obtainView();
        if (iView != null && iView instanceof IBBDuihuanView) {
            // The cast view is held in a final local, so both callbacks reach the view found at
            // request time instead of fetching it again.
            final IBBDuihuanView bbDuihuanView = (IBBDuihuanView) iView;
            bbDuihuanView.showLoading();
            bbDuihuanModel.getHDBCAndBCRule(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The model is expected to deliver a BCDuihuanRuleBean here. The cast happens
                    // on the callback's thread, before the result is posted.
                    final BCDuihuanRuleBean bean = (BCDuihuanRuleBean) o;
                    // Posting moves the view updates onto the main thread, whatever thread the
                    // model invokes the callback on.
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // hideLoading runs before the result is delivered, so loading ends
                            // whichever way the request finishes. The error path below keeps the
                            // same order.
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.getHDBCAndBCRuleSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.getHDBCAndBCRuleError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void getHDAndHDBCRule(String url, Map<String, String> params) {
        final IBaseView iView = obtainView();
        if (iView != null && iView instanceof IBBDuihuanView) {
            final IBBDuihuanView bbDuihuanView = (IBBDuihuanView) iView;
            bbDuihuanView.showLoading();
            bbDuihuanModel.getHDAndHDBCRule(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Same flow as getHDBCAndBCRule, except that the payload is cast to
                    // HDBCDuihuanRuleBean.
                    final HDBCDuihuanRuleBean bean = (HDBCDuihuanRuleBean) o;
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.getHDAndHDBCRuleSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.getHDAndHDBCRuleError(msg);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void userInfo(String url, Map<String, String> params) {
        final IBaseView iView = obtainView();
        if (iView != null && iView instanceof IBBDuihuanView) {
            final IBBDuihuanView bbDuihuanView = (IBBDuihuanView) iView;
            bbDuihuanView.showLoading();
            bbDuihuanModel.userInfo(url, params, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object o) {
                    // Same flow again; here the payload is a UserInfoBean.
                    final UserInfoBean bean = (UserInfoBean) o;
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.userInfoSuccess(bean);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {
                    HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            bbDuihuanView.hideLoading();
                            bbDuihuanView.userInfoError(msg);
                        }
                    });
                }
            });
        }
    }
}
