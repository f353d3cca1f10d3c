/*
 * Shows a rule image under a white top bar and closes when the back area is tapped; it loads no
 * data and has no presenter.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDURedZhuliRuleActivity extends BaseMvpAppActivity {

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.imv_rule)
    ImageView mImvRule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdu_red_zhuli_rule);
        // Binding has to follow setContentView so the layout's views exist, and initViews then
        // uses the bound top bar.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The colour is passed to the base class as a colour resource id, not a resolved colour
        // value.
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns no presenter; nothing on this screen sends a request.
        return null;
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Back only finishes the activity, returning to whichever screen started it.
        finish();
    }


}
