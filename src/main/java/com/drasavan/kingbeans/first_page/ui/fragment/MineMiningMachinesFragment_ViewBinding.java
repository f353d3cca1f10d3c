/*
 * Binds the fragment's four required views by id into its fields, and unbind nulls those fields
 * along with the binding's own target.
 */
package com.drasavan.kingbeans.first_page.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineMiningMachinesFragment_ViewBinding implements Unbinder {
    private MineMiningMachinesFragment target;

    @UiThread
    public MineMiningMachinesFragment_ViewBinding(MineMiningMachinesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view is not of
        // the given type.
        target.mineMiningMachinesRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_mining_machines_recycler_view, "field 'mineMiningMachinesRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineMiningMachinesFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's null checks on qmuiLoadingView, tevNoData and
        // refreshLayout keep late responses from touching the views.
        target.mineMiningMachinesRecyclerView = null;
        target.refreshLayout = null;
        target.qmuiLoadingView = null;
        target.tevNoData = null;
    }
}
