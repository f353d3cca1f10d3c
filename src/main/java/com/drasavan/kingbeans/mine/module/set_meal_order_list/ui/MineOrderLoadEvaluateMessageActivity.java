/*
 * Shows the order evaluation screen: onCreate sets its layout and binds the back button, title and
 * top bar by id. initData lays loadView over the content at full size, initViews styles the top
 * bar and sets the window to pan for the soft keyboard, and initPresenter supplies no presenter.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineOrderLoadEvaluateMessageActivity extends BaseMvpAppActivity {
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_order_load_evaluate_message);
        // Must follow setContentView, since binding looks up views inflated from that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // loadView is added on top of the existing content, filling the screen and centered.
        addContentView(loadView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null, so this screen runs with no presenter.
        return null;
    }

}
