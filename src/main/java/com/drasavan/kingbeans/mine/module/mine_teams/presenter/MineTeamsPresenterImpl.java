/*
 * Links the team screens to MineTeamsModelImpl. Each request method fetches the attached view and
 * checks that it is the view type that request serves; if not, it returns quietly. Otherwise it
 * may show a loading state, passes url and params to the model, and relays the model's success or
 * error to the matching view methods. Most replies are posted through HandlerMessage's main
 * handler, while the two star-rule requests call the view directly. dettachView releases the view
 * and the model's Context together.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;
import com.drasavan.kingbeans.mine.module.mine_teams.model.MineTeamsModelImpl;
import com.drasavan.kingbeans.mine.module.mine_teams.presenter.base.IMineTeamsPresenter;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IMineTeamsDetailsView;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IMineTeamsView;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IStarRuleView;

import java.util.List;
import java.util.Map;

/**
 * One presenter instance can serve three view interfaces, and which request methods do anything
 * depends on the concrete type of the view given to the constructor.
 */
public class MineTeamsPresenterImpl extends BasePresenter<IBaseView> implements IMineTeamsPresenter {

    private static final String TAG = "MineTeamsPresenterImpl";
    /**
     * Built in the constructor from the supplied Context and told to drop that Context in
     * dettachView.
     */
    private MineTeamsModelImpl mineTeamsModel;


    /**
     * Attaches the view before building the model, so the view is in place before any request
     * method calls obtainView.
     */
    public MineTeamsPresenterImpl(Context mContext, IBaseView modelView) {
        attachView(modelView);
        mineTeamsModel = new MineTeamsModelImpl(mContext);
    }

    @Override
    public void teamsList(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        // With a view of any other type, such as IStarRuleView, this call does nothing: no request
        // is sent and no callback fires.
        if (baseView == null || !(baseView instanceof IMineTeamsView)) {
            return;
        }
        // The callbacks below capture mineView, so a reply goes to this view instance even if the
        // presenter is detached before the reply arrives.
        IMineTeamsView mineView = (IMineTeamsView) baseView;
        mineTeamsModel.teamsList(url, params, new OnCommonSingleParamCallback<TeamsListBean.DataBean>() {
            @Override
            public void onSuccess(TeamsListBean.DataBean bean) {
                // Posting to the main handler runs the view update on the thread that handler
                // serves, whichever thread the model calls back on.
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.teamsListSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(String message) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.teamsListError(message);
                    }
                });
            }
        });

    }

    @Override
    public void teamsStatistics(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IMineTeamsDetailsView)) {
            return;
        }

        IMineTeamsDetailsView mineView = (IMineTeamsDetailsView) baseView;
        // Loading is shown before the request is sent, and both reply paths call hideLoading first
        // inside the posted runnable, so the indicator clears on success and on error.
        mineView.showLoading();
        mineTeamsModel.teamsStatistics(url, params, new OnCommonSingleParamCallback<TeamsStatisticsBean.DataBean>() {
            @Override
            public void onSuccess(TeamsStatisticsBean.DataBean bean) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        // Statistics data reaches the view through its mineTeamsDetails callbacks.
                        mineView.mineTeamsDetailsSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(String message) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        mineView.mineTeamsDetailsError(message);
                    }
                });
            }
        });

    }

    @Override
    public void starRule(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IStarRuleView)) {
            return;
        }

        IStarRuleView mineView = (IStarRuleView) baseView;
        mineView.showLoading();
        // These callbacks update the view directly without posting to the main handler, so they
        // run on whichever thread the model invokes them from.
        mineTeamsModel.starRule(url, params, new OnCommonSingleParamCallback<List<StarRuleBean.DataBean>>() {
            @Override
            public void onSuccess(List<StarRuleBean.DataBean> dataBeanList) {
                mineView.hideLoading();
                mineView.starRuleSuccess(dataBeanList);
            }

            @Override
            public void onError(String message) {
                mineView.hideLoading();
                mineView.starRuleError(message);
            }
        });
    }

    @Override
    public void mineTeamsDetails(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IStarRuleView)) {
            return;
        }

        IStarRuleView mineView = (IStarRuleView) baseView;
        mineView.showLoading();
        // Calls the model's starRule, not its mineTeamsDetails, and needs an IStarRuleView, with
        // results going to starRuleSuccess or starRuleError. With the same url and params, this
        // method behaves exactly like starRule.
        mineTeamsModel.starRule(url, params, new OnCommonSingleParamCallback<List<StarRuleBean.DataBean>>() {
            @Override
            public void onSuccess(List<StarRuleBean.DataBean> dataBeanList) {
                mineView.hideLoading();
                mineView.starRuleSuccess(dataBeanList);
            }

            @Override
            public void onError(String message) {
                mineView.hideLoading();
                mineView.starRuleError(message);
            }
        });
    }

    @Override
    public void giveMiningMachine(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IMineTeamsDetailsView)) {
            return;
        }

        IMineTeamsDetailsView mineView = (IMineTeamsDetailsView) baseView;
        // Follows the same show and hide loading pattern as teamsStatistics, and passes the
        // model's String result unchanged to the view.
        mineView.showLoading();
        mineTeamsModel.giveMiningMachine(url, params, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String result) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        mineView.giveMiningMachineSuccess(result);
                    }
                });
            }

            @Override
            public void onError(String message) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        mineView.giveMiningMachineError(message);
                    }
                });
            }
        });
    }

    @Override
    public void editNoteNickname(String url, Map<String, String> params) {

        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IMineTeamsDetailsView)) {
            return;
        }

        IMineTeamsDetailsView mineView = (IMineTeamsDetailsView) baseView;
        // Like giveMiningMachine, this needs an IMineTeamsDetailsView and posts both outcomes to
        // the main handler, hiding loading first.
        mineView.showLoading();
        mineTeamsModel.editNoteNickname(url, params, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String result) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        mineView.editNoteNicknameSuccess(result);
                    }
                });
            }

            @Override
            public void onError(String message) {
                HandlerMessage.getInstance().getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        mineView.hideLoading();
                        mineView.editNoteNicknameError(message);
                    }
                });
            }
        });

    }

    @Override
    public void dettachView() {
        // Acts only while isAttach reports true. It clears and nulls modelView, then has the model
        // release its Context. Requests already in flight still deliver to the view they captured.
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            mineTeamsModel.dettachContext();
        }
    }
}
