/*
 * Turns three view requests (bind an address, fetch the address list, unbind an address) into
 * calls on one shared model. Each request shows the view's loading indicator first. The outcome is
 * then posted to the main handler, where loading is hidden and the matching success or error
 * method runs on the view. The attached view is fetched again on every call and must implement the
 * interface that request needs, or the request is dropped silently. The model is built once in the
 * constructor, after the view is attached.
 */
package com.drasavan.kingbeans.mine.module.chia_address.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.chia_address.model.ChiaAddressModelImpl;
import com.drasavan.kingbeans.mine.module.chia_address.view.IChiaAddressBindListView;
import com.drasavan.kingbeans.mine.module.chia_address.view.IChiaAddressBindView;

import java.util.Map;

public class ChiaAddressPresenterImpl extends BasePresenter<IBaseView> implements IChiaAddressPresenter {

    private static final String TAG = "ChiaAddressPresenterImpl";
    /**
     * Single model created in the constructor; every request goes through it and passes its own
     * anonymous callback.
     */
    private ChiaAddressModelImpl chiaAddressModel;//绑定提现地址

    /**
     * The view is attached before the model is built, so obtainView can return it as soon as any
     * request method is called.
     */
    public ChiaAddressPresenterImpl(Context context, IBaseView baseView) {
        attachView(baseView);
        chiaAddressModel = new ChiaAddressModelImpl(context);
    }

    @Override
    public void bindChiaAddress(String url, Map<String, String> bodyParams) {
        IBaseView baseView = obtainView();
        // Returns quietly, with no loading shown and no model call, when no view is attached or
        // the attached view cannot receive bind results, such as a list screen.
        if (baseView == null || !(baseView instanceof IChiaAddressBindView)) {
            return;
        }
        // Held in a final local so the callbacks, which may run later and on another thread, still
        // reach this same view.
        final IChiaAddressBindView bindView = (IChiaAddressBindView) baseView;
        bindView.showLoading();
        chiaAddressModel.bindChiaAddress(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object data) {
                // The model hands back an untyped Object; the cast assumes a BaseResponse and
                // throws ClassCastException for anything else.
                postBindChiaAddressResult((BaseResponse) data);
            }

            //数据返回
            public void postBindChiaAddressResult(final BaseResponse response) {
                HandlerMessage.getInstance();
                // Posting to the main handler moves the view updates onto the UI thread, whichever
                // thread the model calls back on.
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // Loading is hidden before the result is delivered; the bind screen
                        // finishes itself on success, so this order leaves no spinner running.
                        bindView.hideLoading();
                        bindView.bindChiaAddressSuccess(response);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                // Errors take the same main-thread route as success, so hideLoading runs on both
                // paths and the indicator never stays up.
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        bindView.hideLoading();
                        bindView.bindChiaAddressError(error);
                    }
                });
            }
        });
    }

    @Override
    public void getChiaAddressList(String url, Map<String, String> bodyParams) {
        IBaseView baseView = obtainView();
        // Same guard as for binding, but checked against the list-view interface; unbinding below
        // checks the same interface, so one list screen receives both results.
        if (baseView == null || !(baseView instanceof IChiaAddressBindListView)) {
            return;
        }
        final IChiaAddressBindListView listView = (IChiaAddressBindListView) baseView;
        listView.showLoading();
        chiaAddressModel.getChiaAddressList(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object data) {
                // The cast assumes the model returns a ChiaAddreessListBean for this request; any
                // other type throws here.
                notifyListSuccess((ChiaAddreessListBean) data);
            }

            //数据返回
            public void notifyListSuccess(final ChiaAddreessListBean response) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        listView.hideLoading();
                        // The list bean is passed to the view as received, with no filtering or
                        // copying in the presenter.
                        listView.getChiaAddressListSuccess(response);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        listView.hideLoading();
                        listView.getChiaAddressListError(error);
                    }
                });
            }
        });
    }

    @Override
    public void jiebangChiaAddress(String url, Map<String, String> bodyParams) {
        IBaseView baseView = obtainView();
        // Unbinding is guarded on the list-view interface rather than the bind-view one, so it
        // only reaches screens that also show the list.
        if (baseView == null || !(baseView instanceof IChiaAddressBindListView)) {
            return;
        }
        final IChiaAddressBindListView bindView = (IChiaAddressBindListView) baseView;
        bindView.showLoading();
        chiaAddressModel.jiebangChiaAddress(url, bodyParams, new OnCommonSingleParamCallback() {
            @Override
            public void onSuccess(final Object data) {
                // As with binding, the untyped result is cast to BaseResponse before being posted.
                notifyBindSuccess((BaseResponse) data);
            }

            //数据返回
            public void notifyBindSuccess(final BaseResponse response) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        bindView.hideLoading();
                        bindView.jiebangChiaAddressSuccess(response);
                    }
                });
            }

            @Override
            public void onError(final String error) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        // Loading is hidden before the error is reported, matching the success
                        // path.
                        bindView.hideLoading();
                        bindView.jiebangChiaAddressError(error);
                    }
                });
            }
        });
    }

}
