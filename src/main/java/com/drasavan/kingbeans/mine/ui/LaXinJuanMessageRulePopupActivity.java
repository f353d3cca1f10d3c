/*
 * Shows a rule image in a popup activity that closes when its close image is tapped, returning to
 * the coupon list, which reloads in onResume. It loads no data and sets up no views beyond binding
 * them.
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

public class LaXinJuanMessageRulePopupActivity extends BasePopupActivity {
    @BindView(R.id.imv_rule)
    ImageView mImvRule;
    @BindView(R.id.imv_keeper_ok_close)
    ImageView mImvKeeperOkClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_laxinjuan_rule);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, because this screen makes no requests.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.imv_keeper_ok_close)
    public void onViewClicked() {
        finish();
    }
}
