/*
 * Connects OrderYhqActivity's annotated view fields to the views in its layout. It also routes
 * clicks on layout_back and tev_use_yhq to the activity's onViewClicked, which tells them apart by
 * view id. unbind nulls every bound field and removes both click listeners. Each binder can be
 * unbound once, since a second unbind throws.
 */
package com.drasavan.kingbeans.car_lives.ui;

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

public class OrderYhqActivity_ViewBinding implements Unbinder {
    private OrderYhqActivity target;

    private View layoutBackView;
    private View tevUseYhqView;

    @UiThread
    public OrderYhqActivity_ViewBinding(OrderYhqActivity target) {
        // The one-argument form searches the activity's whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderYhqActivity_ViewBinding(final OrderYhqActivity target, View source) {
        this.target = target;

        View view;
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The two clickable ids are first looked up as plain views, so the same view can be cast
        // into its field and also receive a click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        // Kept so unbind can detach the listener after the activity's fields are cleared.
        layoutBackView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every required lookup throws if the id is missing from the layout or the view has the
        // wrong type.
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mRvYh = Utils.findRequiredViewAsType(source, R.id.rv_yh, "field 'mRvYh'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tev_use_yhq, "field 'mTevUseYhq' and method 'onViewClicked'");
        target.mTevUseYhq = Utils.castView(view, R.id.tev_use_yhq, "field 'mTevUseYhq'", TextView.class);
        tevUseYhqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_yh_no_use = Utils.findRequiredViewAsType(source, R.id.rv_yh_no_use, "field 'rv_yh_no_use'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderYhqActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mRvYh = null;
        target.mTevUseYhq = null;
        target.rv_yh_no_use = null;

        // Removing the listeners releases the references the views held, through them, to the
        // activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tevUseYhqView.setOnClickListener(null);
        tevUseYhqView = null;
    }
}
