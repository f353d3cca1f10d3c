/*
 * Popup activity that shows a rule image and closes when its close image is tapped. onCreate sets
 * the layout and binds the fields, then calls initViews and initData, which are both empty here.
 * initPresenter returns null, so this popup has no presenter.
 */
package com.drasavan.kingbeans.mine.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.BasePresenter;

public class BuQianKaMessageRulePopupActivity extends BasePopupActivity {
    @BindView(R.id.imv_rule)
    ImageView mImvRule;
    @BindView(R.id.imv_keeper_ok_close)
    ImageView mImvKeeperOkClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_buqian_rule);
        // Binding must come after setContentView because the lookups search the layout that call
        // inflates.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @OnClick(R.id.imv_keeper_ok_close)
    public void onViewClicked() {
        // Finishing the activity is the only action of the close image.
        finish();
    }
}
