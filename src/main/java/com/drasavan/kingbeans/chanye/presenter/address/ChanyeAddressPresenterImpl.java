/*
 * Presenter in the chanye address package that only sets things up: the constructor attaches the
 * given view to BasePresenter, then builds a private ChanyeModelImpl from the context. It declares
 * no other methods.
 */
package com.drasavan.kingbeans.chanye.presenter.address;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.chanye.model.ChanyeModelImpl;

/**
 * 页面描述：产业模块
 *
 */
public class ChanyeAddressPresenterImpl extends BasePresenter<IBaseView> implements IChanyeAddressPresenter {
    private static final String TAG = "ChanyeAddressPresenterImpl";
    private ChanyeModelImpl mChayeModel;

    public ChanyeAddressPresenterImpl(Context context, IBaseView view){
        attachView(view);
        // Each presenter instance creates its own ChanyeModelImpl, so no model is shared between
        // presenters.
        mChayeModel = new ChanyeModelImpl(context);
    }
}
