/*
 * Binds the views of a team-list screen to fields of a MineTeamsActivity and routes clicks back to
 * it, ButterKnife-style. The constructor looks up each required view by resource id under a source
 * view, casts it to the field's declared type and stores it in the activity. Seven clickable views
 * get debouncing listeners, and every one of them forwards to the same target.onViewClicked, which
 * has to tell them apart by the clicked view. The binding keeps its own references to those seven
 * views, so unbind can later clear both the activity's fields and the listeners.
 */
package com.drasavan.kingbeans.mine.module.mine_teams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An instance is live from construction until its single unbind call, and the activity's view
 * fields are only valid during that span.
 */
public class MineTeamsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind uses the null check on this field to
     * detect that it was already called.
     */
    private MineTeamsActivity target;

    /**
     * The clickable views are held here, apart from the activity's fields, because unbind nulls
     * those fields first and still needs these references to remove the listeners.
     */
    private View viewLayoutBack;
    private View viewTevEnd;
    private View viewLayoutTeamsActive;
    private View viewLayoutLastActive;
    private View viewLayoutCumulativeOutage;
    private View viewLayoutAbnormal;
    private View viewTevSearchBtn;

    @UiThread
    public MineTeamsActivity_ViewBinding(MineTeamsActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched; the layout must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineTeamsActivity_ViewBinding(final MineTeamsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only serves as the error text naming the field if the id is
        // absent or the view cannot be cast.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // Clickable views are found once as plain views so the same reference can be cast into the
        // field, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // re-enabled clicks, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        // The title-bar end text is clickable and shares the single onViewClicked handler, just
        // like the back area.
        view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
        target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
        viewTevEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain display views from here on get no listener, so unbind only has to clear their
        // fields.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.imvStar = Utils.findRequiredViewAsType(source, R.id.imv_star, "field 'imvStar'", ImageView.class);
        target.tevStar = Utils.findRequiredViewAsType(source, R.id.tev_star, "field 'tevStar'", TextView.class);
        target.tevTeamsNumber = Utils.findRequiredViewAsType(source, R.id.tev_teams_number, "field 'tevTeamsNumber'", TextView.class);
        target.tevTeamsActivityAndAdjustActivityNumber = Utils.findRequiredViewAsType(source, R.id.tev_teams_activity_and_adjust_activity_number, "field 'tevTeamsActivityAndAdjustActivityNumber'", TextView.class);
        target.tevDirectPushOrRealName = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_or_real_name, "field 'tevDirectPushOrRealName'", TextView.class);
        target.tevLargeAreaOrSmallAreaActivityNumber = Utils.findRequiredViewAsType(source, R.id.tev_large_area_or_small_area_activity_number, "field 'tevLargeAreaOrSmallAreaActivityNumber'", TextView.class);
        target.layoutTeamsStatistics = Utils.findRequiredViewAsType(source, R.id.layout_teams_statistics, "field 'layoutTeamsStatistics'", LinearLayout.class);
        target.tevTeamsActive = Utils.findRequiredViewAsType(source, R.id.tev_teams_active, "field 'tevTeamsActive'", TextView.class);
        // Each of the four column headers follows the same pattern: a label, an ascending and a
        // descending ImageView, then a clickable FrameLayout that wraps them.
        target.viewTeamsActiveAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_teams_active_ascending_sort, "field 'viewTeamsActiveAscendingSort'", ImageView.class);
        target.viewTeamsActiveDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_teams_active_descending_sort, "field 'viewTeamsActiveDescendingSort'", ImageView.class);
        // The header layout, not the label or its arrows, carries the click listener, so a tap
        // anywhere in the frame reaches onViewClicked with this layout as its argument.
        view = Utils.findRequiredView(source, R.id.layout_teams_active, "field 'layoutTeamsActive' and method 'onViewClicked'");
        target.layoutTeamsActive = Utils.castView(view, R.id.layout_teams_active, "field 'layoutTeamsActive'", FrameLayout.class);
        viewLayoutTeamsActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevLastActive = Utils.findRequiredViewAsType(source, R.id.tev_last_active, "field 'tevLastActive'", TextView.class);
        target.viewLastActiveAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_last_active_ascending_sort, "field 'viewLastActiveAscendingSort'", ImageView.class);
        target.viewLastActiveDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_last_active_descending_sort, "field 'viewLastActiveDescendingSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_last_active, "field 'layoutLastActive' and method 'onViewClicked'");
        target.layoutLastActive = Utils.castView(view, R.id.layout_last_active, "field 'layoutLastActive'", FrameLayout.class);
        viewLayoutLastActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevCumulativeOutage = Utils.findRequiredViewAsType(source, R.id.tev_cumulative_outage, "field 'tevCumulativeOutage'", TextView.class);
        target.viewCumulativeOutageAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_cumulative_outage_ascending_sort, "field 'viewCumulativeOutageAscendingSort'", ImageView.class);
        target.viewCumulativeOutageDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_cumulative_outage_descending_sort, "field 'viewCumulativeOutageDescendingSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_cumulative_outage, "field 'layoutCumulativeOutage' and method 'onViewClicked'");
        target.layoutCumulativeOutage = Utils.castView(view, R.id.layout_cumulative_outage, "field 'layoutCumulativeOutage'", FrameLayout.class);
        viewLayoutCumulativeOutage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevAbnormal = Utils.findRequiredViewAsType(source, R.id.tev_abnormal, "field 'tevAbnormal'", TextView.class);
        target.viewAbnormalAscendingSort = Utils.findRequiredViewAsType(source, R.id.view_abnormal_ascending_sort, "field 'viewAbnormalAscendingSort'", ImageView.class);
        target.viewAbnormalDescendingSort = Utils.findRequiredViewAsType(source, R.id.view_abnormal_descending_sort, "field 'viewAbnormalDescendingSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_abnormal, "field 'layoutAbnormal' and method 'onViewClicked'");
        target.layoutAbnormal = Utils.castView(view, R.id.layout_abnormal, "field 'layoutAbnormal'", FrameLayout.class);
        viewLayoutAbnormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list, refresh container, loading indicator and empty-state text are only bound here;
        // their behaviour lives in the activity.
        target.teamsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.teams_list_recycler_view, "field 'teamsListRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
        // The description string differs in spelling from the field name, but it only affects the
        // wording of the error if the lookup fails.
        target.etSearchStr = Utils.findRequiredViewAsType(source, R.id.et_search_str, "field 'et_search_str'", EditText.class);
        // The search button is the seventh and last clickable view; its id is what onViewClicked
        // would see to start a search.
        view = Utils.findRequiredView(source, R.id.tev_search_btn, "field 'tev_search_btn' and method 'onViewClicked'");
        target.tevSearchBtn = Utils.castView(view, R.id.tev_search_btn, "field 'tev_search_btn'", TextView.class);
        viewTevSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled
        // through the local reference.
        MineTeamsActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a retry still reports
        // that the bindings are already cleared.
        this.target = null;

        // Nulling every bound field stops the activity from holding views after unbind; any
        // activity code that touches these fields afterwards gets a NullPointerException.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.tevEnd = null;
        target.topbar = null;
        target.imvStar = null;
        target.tevStar = null;
        target.tevTeamsNumber = null;
        target.tevTeamsActivityAndAdjustActivityNumber = null;
        target.tevDirectPushOrRealName = null;
        target.tevLargeAreaOrSmallAreaActivityNumber = null;
        target.layoutTeamsStatistics = null;
        target.tevTeamsActive = null;
        target.viewTeamsActiveAscendingSort = null;
        target.viewTeamsActiveDescendingSort = null;
        target.layoutTeamsActive = null;
        target.tevLastActive = null;
        target.viewLastActiveAscendingSort = null;
        target.viewLastActiveDescendingSort = null;
        target.layoutLastActive = null;
        target.tevCumulativeOutage = null;
        target.viewCumulativeOutageAscendingSort = null;
        target.viewCumulativeOutageDescendingSort = null;
        target.layoutCumulativeOutage = null;
        target.tevAbnormal = null;
        target.viewAbnormalAscendingSort = null;
        target.viewAbnormalDescendingSort = null;
        target.layoutAbnormal = null;
        target.teamsListRecyclerView = null;
        target.refreshLayout = null;
        target.qmuiLoadingView = null;
        target.tevNoData = null;
        target.etSearchStr = null;
        target.tevSearchBtn = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable through their click handlers.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewTevEnd.setOnClickListener(null);
        viewTevEnd = null;
        viewLayoutTeamsActive.setOnClickListener(null);
        viewLayoutTeamsActive = null;
        viewLayoutLastActive.setOnClickListener(null);
        viewLayoutLastActive = null;
        viewLayoutCumulativeOutage.setOnClickListener(null);
        viewLayoutCumulativeOutage = null;
        viewLayoutAbnormal.setOnClickListener(null);
        viewLayoutAbnormal = null;
        // After this last pair, every field the constructor assigned, in both the activity and
        // this binding, is null.
        viewTevSearchBtn.setOnClickListener(null);
        viewTevSearchBtn = null;
    }
}
