/*
 * Binds the free-check screen's views into MianfeiJianceMessageActivity fields and sends clicks on
 * the back layout to its onViewClicked. Lookups run under a given root, or under the window decor
 * view when only the activity is passed. Each lookup fails with an IllegalStateException if the id
 * is missing or the view has the wrong type. unbind may run once; it nulls the seven view fields
 * and removes the click listener.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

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

public class MianfeiJianceMessageActivity_ViewBinding implements Unbinder {
    private MianfeiJianceMessageActivity target;

    private View view2131755245;

    @UiThread
    public MianfeiJianceMessageActivity_ViewBinding(MianfeiJianceMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MianfeiJianceMessageActivity_ViewBinding(final MianfeiJianceMessageActivity target, View source) {
        this.target = target;

        View view;
        // mViewTopBar is bound as a plain View with no type check, since the activity only changes
        // its layout params.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        // Held so unbind can clear the listener on this exact view.
        view2131755245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mRvListTitle = Utils.findRequiredViewAsType(source, R.id.rv_list_title, "field 'mRvListTitle'", RecyclerView.class);
        target.mRvJianceStyleList = Utils.findRequiredViewAsType(source, R.id.rv_jiance_style_list, "field 'mRvJianceStyleList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MianfeiJianceMessageActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mRvListTitle = null;
        target.mRvJianceStyleList = null;

        view2131755245.setOnClickListener(null);
        view2131755245 = null;
    }
}
