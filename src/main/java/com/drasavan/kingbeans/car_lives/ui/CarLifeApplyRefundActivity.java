/*
 * Shows the refund-application layout and overlays a loading view on it. initData adds the
 * inherited loadView over the content, filling the parent and centered. initViews does nothing,
 * and initPresenter returns null, so this class supplies no presenter.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;

public class CarLifeApplyRefundActivity extends BaseMvpAppActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_apply_refund);
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // addContentView places loadView on top of the layout set in onCreate rather than
        // replacing it.
        addContentView(loadView, layoutParams);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
