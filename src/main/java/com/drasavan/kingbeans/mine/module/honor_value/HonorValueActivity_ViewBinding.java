/*
 * Binds HonorValueActivity's annotated view fields and its two click handlers to views found under
 * a source view, and undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Views are looked up by id and cast to the field's type. The
 * two clickable views get listeners that forward to onViewClicked. unbind clears every field and
 * removes both listeners, and may run only once.
 */
package com.drasavan.kingbeans.mine.module.honor_value;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HonorValueActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * cleared.
     */
    private HonorValueActivity target;

    /**
     * Holds the layout_back view so that unbind can remove its listener.
     */
    private View view2131755245;

    /**
     * Holds the tev_end view for the same reason.
     */
    private View view2131755868;

    @UiThread
    public HonorValueActivity_ViewBinding(HonorValueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HonorValueActivity_ViewBinding(final HonorValueActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw IllegalStateException if the id is missing or the
        // view has another type; the quoted text names the field in that message.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // DebouncingOnClickListener folds rapid repeated taps into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevCurrentHonorValueNum = Utils.findRequiredViewAsType(source, R.id.tev_current_honor_value_num, "field 'tevCurrentHonorValueNum'", TextView.class);
        target.tevCurrentHonorValueTips = Utils.findRequiredViewAsType(source, R.id.tev_current_honor_value_tips, "field 'tevCurrentHonorValueTips'", TextView.class);
        target.tevFrozenHonorValueNum = Utils.findRequiredViewAsType(source, R.id.tev_frozen_honor_value_num, "field 'tevFrozenHonorValueNum'", TextView.class);
        target.tevFrozenHonorValueTips = Utils.findRequiredViewAsType(source, R.id.tev_frozen_honor_value_tips, "field 'tevFrozenHonorValueTips'", TextView.class);
        target.honorValueRecyclerView = Utils.findRequiredViewAsType(source, R.id.honor_value_recycler_view, "field 'honorValueRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
        target.layoutHonorValue = Utils.findRequiredViewAsType(source, R.id.layout_honor_value, "field 'layoutHonorValue'", FrameLayout.class);
        // tev_end gets the same lookup, cast and forwarding listener as layout_back.
        view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
        target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
        view2131755868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HonorValueActivity target = this.target;
        // A second unbind fails here instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so that the guard above catches any later call.
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.tevCurrentHonorValueNum = null;
        target.tevCurrentHonorValueTips = null;
        target.tevFrozenHonorValueNum = null;
        target.tevFrozenHonorValueTips = null;
        target.honorValueRecyclerView = null;
        target.refreshLayout = null;
        target.tevNoData = null;
        target.layoutHonorValue = null;
        target.tevEnd = null;

        // Removing the listeners means the views no longer hold listeners that refer to the
        // activity.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755868.setOnClickListener(null);
        view2131755868 = null;
    }
}
