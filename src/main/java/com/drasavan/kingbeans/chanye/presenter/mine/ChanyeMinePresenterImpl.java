/*
 * Presenter in the chanye mine package that only wires a view to a model. The view is attached to
 * BasePresenter first, then a private ChanyeModelImpl is built from the context; no request
 * methods exist.
 */
package com.drasavan.kingbeans.chanye.presenter.mine;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.chanye.model.ChanyeModelImpl;

/**
 * 页面描述：产业模块
 *
 */
public class ChanyeMinePresenterImpl extends BasePresenter<IBaseView> implements IChanyeMinePresenter {
    private static final String TAG = "ChanyeMinePresenterImpl";
    private ChanyeModelImpl mChayeModel;

    public ChanyeMinePresenterImpl(Context context, IBaseView view){
        attachView(view);
        mChayeModel = new ChanyeModelImpl(context);
    }
}
