/*
 * Shows a static rules screen: onCreate inflates the layout, binds the annotated views, then runs
 * initViews and initData in that order, so the view fields are already filled when initViews sizes
 * the status-bar spacer. No presenter backs the screen, and the only interaction is the back area,
 * which closes the activity.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 锁仓规则说明界面
 */

public class SuocangRuleActivity extends BaseMvpAppActivity {

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suocang_rule);
        // Binding has to happen before initViews, which dereferences mViewBar and mTopbar; moving
        // it later would leave those fields null there.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected BasePresenter initPresenter() {

        // The base class receives null here, so this screen runs without any presenter.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The spacer takes the full width and exactly the status bar height reported by
        // getStatusHeight, so it and the top bar share one colorWhiteA strip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Closing the activity returns to whichever screen started it.
        finish();
    }
}
