/*
 * Screen for a refund or appeal message on a set-meal order. It inflates its layout, binds the
 * back button, title and top bar, overlays the inherited loading view, and styles the top bar.
 * ButterKnife.bind runs after setContentView because binding searches the inflated window for the
 * four ids.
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

public class MineOrderRefundOrAppealMessageActivity extends BaseMvpAppActivity {
    /**
     * These fields are package-private so that the binding class in this package can assign them
     * directly.
     */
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
        setContentView(R.layout.activity_mine_order_refund_appael_message);
        // Binding must follow setContentView; run earlier, the required-view lookups would find
        // nothing and fail.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null means no presenter backs this screen.
        return null;
    }

    @Override
    protected void initData() {
        // Full-size, centred layout parameters make loadView cover the whole content area, above
        // the inflated layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
