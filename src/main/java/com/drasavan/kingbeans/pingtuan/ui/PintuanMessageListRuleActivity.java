/*
 * Shows a fixed rule screen for the group-buy message list. onCreate inflates the layout, binds
 * the annotated fields through Butter Knife, then styles the status-bar spacer and top bar in
 * initViews. Tapping the back area closes the screen, and it loads no data and creates no
 * presenter.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * 拼团消息列表规则
 */
public class PintuanMessageListRuleActivity extends BaseMvpAppActivity {

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.imv_rule_one)
    ImageView mImvRuleOne;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_message_list_rule);
        // Must follow setContentView, because binding searches the window's views, and must
        // precede initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The spacer takes the full width and the height that getStatusHeight reports, so the top
        // bar starts below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mOrderTopbar, R.color.colorWhiteA);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * Takes no argument, so the binding class calls it without passing the clicked view.
     */
    @OnClick(R.id.layout_order_back)
    public void onViewClicked() {
        finish();
    }
}
