/*
 * Screen that inflates activity_dianpu_ruzhu and binds it with ButterKnife; its set-up hooks and
 * its loading callbacks have empty bodies.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.dianpu_ruzhu.presenter.DianpuRuzhuPresenterImpl;
import com.drasavan.kingbeans.mine.module.dianpu_ruzhu.view.IDianpuRuzhuView;

public class DianpuRuzhuActivity extends BaseMvpAppActivity<IBaseView, DianpuRuzhuPresenterImpl> implements IDianpuRuzhuView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_ruzhu);
        // bind has to follow setContentView because it searches the inflated layout for annotated
        // views.
        ButterKnife.bind(this);

        // initData runs before initViews here, the reverse of SaveMineWxActivity; both bodies are
        // empty.
        initData();
        initViews();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected DianpuRuzhuPresenterImpl initPresenter() {
        return null;
    }


}
