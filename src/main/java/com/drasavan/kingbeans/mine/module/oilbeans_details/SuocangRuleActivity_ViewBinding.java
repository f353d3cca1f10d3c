/*
 * Connects SuocangRuleActivity's annotated fields to views under a given root and wires the back
 * area's click to onViewClicked, and unbind reverses both. ButterKnife.bind(activity) reaches this
 * class through the one-argument constructor, which uses the window's decor view as the root. Each
 * lookup throws with the field's name when its id is missing or the view has the wrong type, so
 * the activity's layout must contain all six ids.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SuocangRuleActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the binding as cleared.
     */
    private SuocangRuleActivity target;

    /**
     * Kept separately so unbind can still detach the click listener after the activity's own field
     * has been nulled.
     */
    private View viewLayoutBack;

    @UiThread
    public SuocangRuleActivity_ViewBinding(SuocangRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuocangRuleActivity_ViewBinding(final SuocangRuleActivity target, View source) {
        this.target = target;

        View view;
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The same view backs both the mLayoutBack field and the click handler, so it is found
        // once and then cast to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuocangRuleActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mLayoutTopBar = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
