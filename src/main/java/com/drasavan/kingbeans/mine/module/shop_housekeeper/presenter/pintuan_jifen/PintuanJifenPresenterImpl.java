/*
 * Fetches the pintuan liushui list for whichever of two view types is attached and reports back to
 * that view. getPintuanLiushuiList picks a branch by the runtime type of the attached view, shows
 * loading, and hands the request to a ShopHousekeeperModelImpl built in the constructor. The model
 * answers through a callback. Both success and error are posted to the main handler, where loading
 * is hidden before the result or message is delivered.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.pintuan_jifen;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.model.ShopHousekeeperModelImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IPintuanJifenShouruView;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IPintuanJifenXiaofeiView;

import java.util.Map;

public class PintuanJifenPresenterImpl extends BasePresenter<IBaseView> implements IPintuanJifenPresenter {
    private static final String TAG = "PintuanJifenPresenterImpl";

    /**
     * Created once per presenter from the constructor's Context and shared by both view branches.
     */
    private ShopHousekeeperModelImpl shopHousekeeperModel;

    public PintuanJifenPresenterImpl(Context context, IBaseView view) {
        // The view is attached before the model is built, so obtainView can return it as soon as
        // the constructor finishes.
        attachView(view);
        this.shopHousekeeperModel = new ShopHousekeeperModelImpl(context);
    }

    @Override
    public void getPintuanLiushuiList(String url, Map<String, String> params) {
        // With no attached view the call does nothing: no loading is shown and no request is sent.
        final IBaseView iBaseView = obtainView();
        if (null != iBaseView) {
            // The xiaofei type is tested first, so a view implementing both interfaces gets the
            // xiaofei callbacks. A view implementing neither gets no loading and no request.
            if (iBaseView instanceof IPintuanJifenXiaofeiView) {
                // The cast view is captured here and used by the callbacks later. obtainView is
                // not consulted again when the response arrives.
                final IPintuanJifenXiaofeiView xiaofeiView = (IPintuanJifenXiaofeiView) iBaseView;
                xiaofeiView.showLoading();
                shopHousekeeperModel.getPintuanLiushuiList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // The model has to hand back a PintuanLiushuiBean, otherwise this cast
                        // throws ClassCastException.
                        deliverSuccess((PintuanLiushuiBean) object);
                    }

                    public void deliverSuccess(final PintuanLiushuiBean pintuanLiushuiBean) {
                        HandlerMessage.getInstance();
                        // View updates are posted to the main handler rather than run on the
                        // callback's thread, and hideLoading always comes before the success call.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                xiaofeiView.hideLoading();
                                xiaofeiView.getPintuanLiushuiListSuccess(pintuanLiushuiBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        HandlerMessage.getInstance();
                        // Errors take the same route: loading is hidden, then the message is
                        // passed on unchanged.
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                xiaofeiView.hideLoading();
                                xiaofeiView.getPintuanLiushuiListError(msg);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IPintuanJifenShouruView) {
                // Mirrors the xiaofei branch step for step, but uses the shouru view's own
                // loading, success and error methods.
                final IPintuanJifenShouruView shouruView = (IPintuanJifenShouruView) iBaseView;
                shouruView.showLoading();
                shopHousekeeperModel.getPintuanLiushuiList(url, params, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        deliverSuccess((PintuanLiushuiBean) object);
                    }

                    public void deliverSuccess(final PintuanLiushuiBean pintuanLiushuiBean) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                shouruView.hideLoading();
                                shouruView.getPintuanLiushuiListSuccess(pintuanLiushuiBean);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                shouruView.hideLoading();
                                shouruView.getPintuanLiushuiListError(msg);
                            }
                        });
                    }
                });
            }
        }
    }
}
