/*
 * Binds the views of the order-change screen onto fields of MineOrderChangeAfterActivity and wires
 * the back layout's click to its onViewClicked method. The constructor looks up each required view
 * by id under a source root. unbind later nulls those same fields and removes the click listener,
 * so it may run only once after construction.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 修改订单
 */
public class MineOrderChangeAfterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    private MineOrderChangeAfterActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back layout.
     */
    private View layoutBackView;

    @UiThread
    public MineOrderChangeAfterActivity_ViewBinding(MineOrderChangeAfterActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineOrderChangeAfterActivity_ViewBinding(final MineOrderChangeAfterActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // The findRequiredView variants throw an IllegalStateException naming the quoted field
        // when the id is absent, so a layout missing any of these views fails here instead of
        // leaving a null field.
        target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // The debouncing listener ignores further clicks until the main thread's next posted
        // message, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mRvOrderShopList = Utils.findRequiredViewAsType(source, R.id.rv_order_shop_list, "field 'mRvOrderShopList'", RecyclerView.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.mTevMoney = Utils.findRequiredViewAsType(source, R.id.tev_money, "field 'mTevMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderChangeAfterActivity target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvOrderBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mRvOrderShopList = null;
        target.view_bar = null;
        target.mTevMoney = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
