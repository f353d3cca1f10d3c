/*
 * Binds the twelve view fields of MineHDUActivity and its one click handler. The constructor finds
 * every id under the source view, checks its class and assigns the activity field. A layout
 * missing an id, or using a different widget type, therefore fails at bind time with the field
 * named in the message. Only layout_back gets a debouncing listener, which calls the no-argument
 * onViewClicked, and that view is kept so unbind can detach it. unbind runs once, nulling the
 * fields and removing the listener, and throws if called again.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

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

public class MineHDUActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and a null value means the
     * binding is already cleared.
     */
    private MineHDUActivity target;

    /**
     * Held only so unbind can clear its click listener.
     */
    private View layoutBackView;

    @UiThread
    public MineHDUActivity_ViewBinding(MineHDUActivity target) {
        // Uses the window's decor view as root, so the activity's content view must be set first,
        // as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineHDUActivity_ViewBinding(final MineHDUActivity target, View source) {
        this.target = target;

        View view;
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed, because layout_back is the only clickable view the activity
                // has to handle.
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevCurrentHduNum = Utils.findRequiredViewAsType(source, R.id.tev_current_hdu_num, "field 'mTevCurrentHduNum'", TextView.class);
        target.mTevCurrentHduTips = Utils.findRequiredViewAsType(source, R.id.tev_current_hdu_tips, "field 'mTevCurrentHduTips'", TextView.class);
        target.mTevFrozenHduNum = Utils.findRequiredViewAsType(source, R.id.tev_frozen_hdu_num, "field 'mTevFrozenHduNum'", TextView.class);
        target.mTevFrozenHduTips = Utils.findRequiredViewAsType(source, R.id.tev_frozen_hdu_tips, "field 'mTevFrozenHduTips'", TextView.class);
        target.mMineHduListView = Utils.findRequiredViewAsType(source, R.id.mine_hdu_list_view, "field 'mMineHduListView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
        // The field name differs from the id layout_hdu_details; the binding goes by the id.
        target.mLayoutOilBeansDetails = Utils.findRequiredViewAsType(source, R.id.layout_hdu_details, "field 'mLayoutOilBeansDetails'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineHDUActivity target = this.target;
        // Calling unbind twice throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevCurrentHduNum = null;
        target.mTevCurrentHduTips = null;
        target.mTevFrozenHduNum = null;
        target.mTevFrozenHduTips = null;
        target.mMineHduListView = null;
        target.mRefreshLayout = null;
        target.mTevNoData = null;
        target.mLayoutOilBeansDetails = null;

        // Removing the listener drops the anonymous class that references the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
