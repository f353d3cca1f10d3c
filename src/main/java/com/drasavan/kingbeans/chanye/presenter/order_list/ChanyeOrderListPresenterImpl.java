/*
 * Presenter that ChanOrderListActivity creates, passing itself as both Context and view. The
 * constructor attaches that view to BasePresenter and builds a private ChanyeModelImpl from the
 * context; nothing else is declared.
 */
package com.drasavan.kingbeans.chanye.presenter.order_list;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.chanye.model.ChanyeModelImpl;

/**
 * 页面描述：产业模块
 *
 */
public class ChanyeOrderListPresenterImpl extends BasePresenter<IBaseView> implements IChanyeOrderListPresenter {
    private static final String TAG = "ChanyeAddressPresenterImpl";
    private ChanyeModelImpl mChayeModel;

    public ChanyeOrderListPresenterImpl(Context context, IBaseView view){
        attachView(view);
        mChayeModel = new ChanyeModelImpl(context);
    }

}
