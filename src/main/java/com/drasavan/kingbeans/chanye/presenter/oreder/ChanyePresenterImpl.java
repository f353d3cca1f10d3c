/*
 * Presenter in the chanye oreder package; on construction it attaches the given view to
 * BasePresenter and creates its own ChanyeModelImpl from the context, and it has no further
 * methods.
 */
package com.drasavan.kingbeans.chanye.presenter.oreder;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.chanye.model.ChanyeModelImpl;

/**
 * 页面描述：产业模块
 *
 */
public class ChanyePresenterImpl extends BasePresenter<IBaseView> implements IChanyePresenter {
    private static final String TAG = "ChanyePresenterImpl";
    private ChanyeModelImpl mChayeModel;

    public ChanyePresenterImpl(Context context, IBaseView view){
        attachView(view);
        mChayeModel = new ChanyeModelImpl(context);
    }
}
