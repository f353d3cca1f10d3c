/*
 * Presenter that attaches the given view when it is built, then creates a DianpuRuzhuModelImpl
 * from the same Context and stores it in a field; it adds no other methods.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.dianpu_ruzhu.model.DianpuRuzhuModelImpl;

public class DianpuRuzhuPresenterImpl extends BasePresenter<IBaseView> implements IDianpuRuzhuPresenter {

    private static final String TAG = "DianpuRuzhuPresenterImpl";

    private DianpuRuzhuModelImpl dianpuRuzhuModel;

    public DianpuRuzhuPresenterImpl(Context context, IBaseView baseView) {
        attachView(baseView);
        dianpuRuzhuModel = new DianpuRuzhuModelImpl(context);
    }
}
