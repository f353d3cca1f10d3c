/*
 * Connects PinTuanActiviy's annotated fields to the views with matching ids under a root view,
 * checking each one's type. It routes taps on the four clickable views to the activity's
 * onViewClicked. Those four views are kept in fields so unbind can detach their listeners. unbind
 * then nulls every bound field and the target, and a second call throws.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinTuanActiviy_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PinTuanActiviy target;

    private View layoutBackView;
    private View tevExplainView;
    private View tevRecordView;
    private View imvPintuanListView;

    @UiThread
    public PinTuanActiviy_ViewBinding(PinTuanActiviy target) {
        // With no root given, the window's decor view is used, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanActiviy_ViewBinding(final PinTuanActiviy target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when an id is
        // missing from the layout.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // Views that take clicks are looked up once as plain Views, then cast for the field, so
        // the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the last one, so a
        // quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_explain, "field 'mTevExplain' and method 'onViewClicked'");
        target.mTevExplain = Utils.castView(view, R.id.tev_explain, "field 'mTevExplain'", TextView.class);
        tevExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_record, "field 'mTevRecord' and method 'onViewClicked'");
        target.mTevRecord = Utils.castView(view, R.id.tev_record, "field 'mTevRecord'", TextView.class);
        tevRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mQmuiLoading = Utils.findRequiredViewAsType(source, R.id.qmui_loading, "field 'mQmuiLoading'", QMUILoadingView.class);
        target.rv_top_title_list = Utils.findRequiredViewAsType(source, R.id.rv_top_title_list, "field 'rv_top_title_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imv_pintuan_list, "field 'imv_pintuan_list' and method 'onViewClicked'");
        target.imv_pintuan_list = Utils.castView(view, R.id.imv_pintuan_list, "field 'imv_pintuan_list'", ImageView.class);
        imvPintuanListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PinTuanActiviy target = this.target;
        // Unbinding twice is rejected, since the bindings are gone after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevExplain = null;
        target.mTevRecord = null;
        target.mTopbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mQmuiLoading = null;
        target.rv_top_title_list = null;
        target.imv_pintuan_list = null;

        // Listeners are removed so the views no longer call back into the activity after unbind.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tevExplainView.setOnClickListener(null);
        tevExplainView = null;
        tevRecordView.setOnClickListener(null);
        tevRecordView = null;
        imvPintuanListView.setOnClickListener(null);
        imvPintuanListView = null;
    }
}
