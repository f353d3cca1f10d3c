/*
 * Shows a static rules screen for the clock-in ranking. onCreate inflates the layout and binds its
 * views, then initViews sizes a status-bar spacer and styles the top bar; tapping the back area
 * closes the screen.
 */
package com.drasavan.kingbeans.first_page.ui;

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
 * 打卡pk榜规则
 */

public class ClockRuleActivity extends BaseMvpAppActivity{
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
    @BindView(R.id.layout_clocke_title)
    LinearLayout mLayoutClockeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initViews runs, because initViews reads mViewBar
        // and mTopbar, which stay null until ButterKnife.bind fills them.
        setContentView(R.layout.activity_clock_rule);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        int statusHeight = getStatusHeight(this);
        // The spacer spans the full width and is exactly as tall as the status bar, so the content
        // below starts under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        mViewBar.setLayoutParams(layoutParams);
        setTopBar(mTopbar,R.color.colorWhiteA);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created because nothing on this screen issues a request.
        return null;
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }
}
