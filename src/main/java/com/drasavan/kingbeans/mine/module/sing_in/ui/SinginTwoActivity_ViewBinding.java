/*
 * Binds the views of SinginTwoActivity's screen to that activity's fields and routes fourteen of
 * them to a single click handler. The constructor looks up each view id under a root view,
 * type-checks it where a concrete type is needed, stores it on the activity and, for clickable
 * views, keeps its own reference and installs a debouncing listener that forwards to
 * onViewClicked. unbind undoes both halves: it nulls every field it set on the activity and then
 * detaches every listener it installed. The two calls must come in that order, exactly once each:
 * construct once the layout is in place, then unbind once when the views are no longer needed.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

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
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.manager.AnimationNestedScrollView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Implements Unbinder, so a holder can keep the returned object and release all bindings with one
 * unbind call, without knowing which views this screen has.
 */
public class SinginTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as proof that the bindings were
     * already released.
     */
    private SinginTwoActivity target;

    /**
     * The fourteen number-named fields below each hold one clickable view, so unbind can still
     * reach it after the activity's own fields are nulled. Each field pairs with one listener set
     * in the constructor and one cleared in unbind.
     */
    private View view2131756566;
    private View view2131756570;
    private View view2131756571;
    private View view2131756572;
    private View view2131755868;
    private View view2131756596;
    private View view2131756604;
    private View view2131756611;
    private View view2131756618;
    private View view2131756625;
    private View view2131756626;
    private View view2131756631;
    private View view2131755245;
    private View view2131756589;

    @UiThread
    public SinginTwoActivity_ViewBinding(SinginTwoActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window. This only succeeds after the activity has set its content view, since otherwise
        // the required ids are not yet in the hierarchy and the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SinginTwoActivity_ViewBinding(final SinginTwoActivity target, View source) {
        // Stored first so that unbind can reach the activity whose fields were filled.
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent under source; the quoted text names the
        // field and method so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.imv_go_vip, "field 'mImvGoVip' and method 'onViewClicked'");
        // Checks that the found view really is an ImageView and fails with the given description
        // if not. This keeps a layout change from surfacing later as a ClassCastException
        // somewhere else.
        target.mImvGoVip = Utils.castView(view, R.id.imv_go_vip, "field 'mImvGoVip'", ImageView.class);
        // This extra reference is what unbind later uses to remove the listener; the activity's
        // field is nulled before that happens.
        view2131756566 = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs, so one tap does
        // not start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen clickable views forward to this same method with the clicked view,
                // so the activity must tell them apart by the view's id. Adding a new clickable id
                // means handling it there too.
                target.onViewClicked(p0);
            }
        });
        // Each clickable view repeats the same four steps: find it, cast and store it on the
        // activity, keep it in a local field, and attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tev_refining_machines, "field 'mTevRefiningMachines' and method 'onViewClicked'");
        target.mTevRefiningMachines = Utils.castView(view, R.id.tev_refining_machines, "field 'mTevRefiningMachines'", TextView.class);
        view2131756570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_bu_sing_in, "field 'mTevBuSingIn' and method 'onViewClicked'");
        target.mTevBuSingIn = Utils.castView(view, R.id.tev_bu_sing_in, "field 'mTevBuSingIn'", TextView.class);
        view2131756571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_about_oil, "field 'mTevAboutOil' and method 'onViewClicked'");
        target.mTevAboutOil = Utils.castView(view, R.id.tev_about_oil, "field 'mTevAboutOil'", TextView.class);
        view2131756572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_end, "field 'mTevEnd' and method 'onViewClicked'");
        target.mTevEnd = Utils.castView(view, R.id.tev_end, "field 'mTevEnd'", TextView.class);
        view2131755868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound with findRequiredView and no type, so the field gets a plain View and no cast
        // check runs; it is still required to exist.
        target.mImvOilRwProgressOne = Utils.findRequiredView(source, R.id.imv_oil_rw_progress_one, "field 'mImvOilRwProgressOne'");
        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // only need a field and no click handler.
        target.mImvOilRwProgressTwo = Utils.findRequiredViewAsType(source, R.id.imv_oil_rw_progress_two, "field 'mImvOilRwProgressTwo'", ImageView.class);
        target.mLayoutOilRwProgress = Utils.findRequiredViewAsType(source, R.id.layout_oil_rw_progress, "field 'mLayoutOilRwProgress'", LinearLayout.class);
        target.mTevOilRwStr = Utils.findRequiredViewAsType(source, R.id.tev_oil_rw_str, "field 'mTevOilRwStr'", TextView.class);
        target.mTevOilRwNum = Utils.findRequiredViewAsType(source, R.id.tev_oil_rw_num, "field 'mTevOilRwNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_oil_rw_go_btn, "field 'mTevOilRwGoBtn' and method 'onViewClicked'");
        target.mTevOilRwGoBtn = Utils.castView(view, R.id.tev_oil_rw_go_btn, "field 'mTevOilRwGoBtn'", TextView.class);
        view2131756596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container for this row has to be a RelativeLayout; a different root type in the
        // layout makes binding fail here instead of later.
        target.mLayoutOilRw = Utils.findRequiredViewAsType(source, R.id.layout_oil_rw, "field 'mLayoutOilRw'", RelativeLayout.class);
        // The rows below follow the same pattern: an untyped progress view, an image, a progress
        // LinearLayout, label and number text views, a clickable go button and a RelativeLayout
        // container.
        target.mViewDhedRwProgressOne = Utils.findRequiredView(source, R.id.view_dhed_rw_progress_one, "field 'mViewDhedRwProgressOne'");
        target.mImgDhedRwProgressTwo = Utils.findRequiredViewAsType(source, R.id.img_dhed_rw_progress_two, "field 'mImgDhedRwProgressTwo'", ImageView.class);
        target.mLayoutDhedRwProgress = Utils.findRequiredViewAsType(source, R.id.layout_dhed_rw_progress, "field 'mLayoutDhedRwProgress'", LinearLayout.class);
        target.mTevDhedRwStr = Utils.findRequiredViewAsType(source, R.id.tev_dhed_rw_str, "field 'mTevDhedRwStr'", TextView.class);
        target.mTevDhedRwNum = Utils.findRequiredViewAsType(source, R.id.tev_dhed_rw_num, "field 'mTevDhedRwNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_dhed_rw_go_btn, "field 'mTevDhedRwGoBtn' and method 'onViewClicked'");
        target.mTevDhedRwGoBtn = Utils.castView(view, R.id.tev_dhed_rw_go_btn, "field 'mTevDhedRwGoBtn'", TextView.class);
        view2131756604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutDhedRw = Utils.findRequiredViewAsType(source, R.id.layout_dhed_rw, "field 'mLayoutDhedRw'", RelativeLayout.class);
        target.mViewDhzgRwProgressOne = Utils.findRequiredView(source, R.id.view_dhzg_rw_progress_one, "field 'mViewDhzgRwProgressOne'");
        target.mImgDhzgRwProgressTwo = Utils.findRequiredViewAsType(source, R.id.img_dhzg_rw_progress_two, "field 'mImgDhzgRwProgressTwo'", ImageView.class);
        target.mLayoutDhzgRwProgress = Utils.findRequiredViewAsType(source, R.id.layout_dhzg_rw_progress, "field 'mLayoutDhzgRwProgress'", LinearLayout.class);
        target.mTevDhzgRwStr = Utils.findRequiredViewAsType(source, R.id.tev_dhzg_rw_str, "field 'mTevDhzgRwStr'", TextView.class);
        target.mTevDhzgRwNum = Utils.findRequiredViewAsType(source, R.id.tev_dhzg_rw_num, "field 'mTevDhzgRwNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_dhzg_rw_go_btn, "field 'mTevDhzgRwGoBtn' and method 'onViewClicked'");
        target.mTevDhzgRwGoBtn = Utils.castView(view, R.id.tev_dhzg_rw_go_btn, "field 'mTevDhzgRwGoBtn'", TextView.class);
        view2131756611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutDhzgRw = Utils.findRequiredViewAsType(source, R.id.layout_dhzg_rw, "field 'mLayoutDhzgRw'", RelativeLayout.class);
        target.mViewHduRwProgressOne = Utils.findRequiredView(source, R.id.view_hdu_rw_progress_one, "field 'mViewHduRwProgressOne'");
        target.mImgHduRwProgressTwo = Utils.findRequiredViewAsType(source, R.id.img_hdu_rw_progress_two, "field 'mImgHduRwProgressTwo'", ImageView.class);
        target.mLayoutHduRwProgress = Utils.findRequiredViewAsType(source, R.id.layout_hdu_rw_progress, "field 'mLayoutHduRwProgress'", LinearLayout.class);
        target.mTevHduRwStr = Utils.findRequiredViewAsType(source, R.id.tev_hdu_rw_str, "field 'mTevHduRwStr'", TextView.class);
        target.mTevHduRwNum = Utils.findRequiredViewAsType(source, R.id.tev_hdu_rw_num, "field 'mTevHduRwNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_hdu_rw_go_btn, "field 'mTevHduRwGoBtn' and method 'onViewClicked'");
        target.mTevHduRwGoBtn = Utils.castView(view, R.id.tev_hdu_rw_go_btn, "field 'mTevHduRwGoBtn'", TextView.class);
        view2131756618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutHduRw = Utils.findRequiredViewAsType(source, R.id.layout_hdu_rw, "field 'mLayoutHduRw'", RelativeLayout.class);
        target.mViewZpRwProgressOne = Utils.findRequiredView(source, R.id.view_zp_rw_progress_one, "field 'mViewZpRwProgressOne'");
        target.mImgZpRwProgressTwo = Utils.findRequiredViewAsType(source, R.id.img_zp_rw_progress_two, "field 'mImgZpRwProgressTwo'", ImageView.class);
        target.mLayoutZpRwProgress = Utils.findRequiredViewAsType(source, R.id.layout_zp_rw_progress, "field 'mLayoutZpRwProgress'", LinearLayout.class);
        target.mTevZpRwStr = Utils.findRequiredViewAsType(source, R.id.tev_zp_rw_str, "field 'mTevZpRwStr'", TextView.class);
        target.mTevZpRwNum = Utils.findRequiredViewAsType(source, R.id.tev_zp_rw_num, "field 'mTevZpRwNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_zp_rw_go_btn, "field 'mTevZpRwGoBtn' and method 'onViewClicked'");
        target.mTevZpRwGoBtn = Utils.castView(view, R.id.tev_zp_rw_go_btn, "field 'mTevZpRwGoBtn'", TextView.class);
        view2131756625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutZpRw = Utils.findRequiredViewAsType(source, R.id.layout_zp_rw, "field 'mLayoutZpRw'", RelativeLayout.class);
        // A clickable text view that is not part of any row, using the same forwarding listener as
        // the row buttons.
        view = Utils.findRequiredView(source, R.id.tev_sing_in_zp_mf_btn, "field 'mTevSingInZpMfBtn' and method 'onViewClicked'");
        target.mTevSingInZpMfBtn = Utils.castView(view, R.id.tev_sing_in_zp_mf_btn, "field 'mTevSingInZpMfBtn'", TextView.class);
        view2131756626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four text views only display values, so they get fields but no listeners.
        target.mTevAllTuiguangPeopleNum = Utils.findRequiredViewAsType(source, R.id.tev_all_tuiguang_people_num, "field 'mTevAllTuiguangPeopleNum'", TextView.class);
        target.mTevTodayTuiguangPeopleNum = Utils.findRequiredViewAsType(source, R.id.tev_today_tuiguang_people_num, "field 'mTevTodayTuiguangPeopleNum'", TextView.class);
        target.mTevAllHdbcNum = Utils.findRequiredViewAsType(source, R.id.tev_all_hdbc_num, "field 'mTevAllHdbcNum'", TextView.class);
        target.mTevAllBcNum = Utils.findRequiredViewAsType(source, R.id.tev_all_bc_num, "field 'mTevAllBcNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_sing_in_go_lx, "field 'mTevSingInGoLx' and method 'onViewClicked'");
        target.mTevSingInGoLx = Utils.castView(view, R.id.tev_sing_in_go_lx, "field 'mTevSingInGoLx'", TextView.class);
        view2131756631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires the project's AnimationNestedScrollView type, so a plain scroll view with this
        // id would fail the cast check.
        target.mNsvMain = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'mNsvMain'", AnimationNestedScrollView.class);
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // Only the back container is clickable, not the ImageView inside it, so taps on the back
        // area reach onViewClicked through this RelativeLayout.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        // Bound as a QMUITopBar from the QMUI library; the id must point to that widget type.
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
        target.tev_sing_in_hdu_num = Utils.findRequiredViewAsType(source, R.id.tev_sing_in_hdu_num, "field 'tev_sing_in_hdu_num'", TextView.class);
        // Kept as a plain View, so the layout may use any view type for this id.
        target.layout_loading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layout_loading'");
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", CircularProgressButton.class);
        // The last clickable view. Its row binds only its progress layout, container and number
        // text, not the full set used by the other rows.
        view = Utils.findRequiredView(source, R.id.tev_pintuan_rw_go_btn, "field 'tev_pintuan_rw_go_btn' and method 'onViewClicked'");
        target.tev_pintuan_rw_go_btn = Utils.castView(view, R.id.tev_pintuan_rw_go_btn, "field 'tev_pintuan_rw_go_btn'", TextView.class);
        view2131756589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_pintuan_rw_progress = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_rw_progress, "field 'layout_pintuan_rw_progress'", LinearLayout.class);
        target.layout_pintuan_rw = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_rw, "field 'layout_pintuan_rw'", RelativeLayout.class);
        target.tev_pintuan_rw_num = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_rw_num, "field 'tev_pintuan_rw_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after the shared field
        // is nulled.
        SinginTwoActivity target = this.target;
        // A second unbind call fails loudly here instead of doing nothing, which exposes
        // mismatched bind and unbind calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any work, so even if a later step throws, this object no longer refers to
        // the activity.
        this.target = null;

        // Nulling each field set in the constructor means stale views cannot be used through the
        // activity after unbind; code that reads these fields afterwards will see null.
        target.mImvGoVip = null;
        target.mTevRefiningMachines = null;
        target.mTevBuSingIn = null;
        target.mTevAboutOil = null;
        target.mTevEnd = null;
        target.mImvOilRwProgressOne = null;
        target.mImvOilRwProgressTwo = null;
        target.mLayoutOilRwProgress = null;
        target.mTevOilRwStr = null;
        target.mTevOilRwNum = null;
        target.mTevOilRwGoBtn = null;
        target.mLayoutOilRw = null;
        target.mViewDhedRwProgressOne = null;
        target.mImgDhedRwProgressTwo = null;
        target.mLayoutDhedRwProgress = null;
        target.mTevDhedRwStr = null;
        target.mTevDhedRwNum = null;
        target.mTevDhedRwGoBtn = null;
        target.mLayoutDhedRw = null;
        target.mViewDhzgRwProgressOne = null;
        target.mImgDhzgRwProgressTwo = null;
        target.mLayoutDhzgRwProgress = null;
        target.mTevDhzgRwStr = null;
        target.mTevDhzgRwNum = null;
        target.mTevDhzgRwGoBtn = null;
        target.mLayoutDhzgRw = null;
        target.mViewHduRwProgressOne = null;
        target.mImgHduRwProgressTwo = null;
        target.mLayoutHduRwProgress = null;
        target.mTevHduRwStr = null;
        target.mTevHduRwNum = null;
        target.mTevHduRwGoBtn = null;
        target.mLayoutHduRw = null;
        target.mViewZpRwProgressOne = null;
        target.mImgZpRwProgressTwo = null;
        target.mLayoutZpRwProgress = null;
        target.mTevZpRwStr = null;
        target.mTevZpRwNum = null;
        target.mTevZpRwGoBtn = null;
        target.mLayoutZpRw = null;
        target.mTevSingInZpMfBtn = null;
        target.mTevAllTuiguangPeopleNum = null;
        target.mTevTodayTuiguangPeopleNum = null;
        target.mTevAllHdbcNum = null;
        target.mTevAllBcNum = null;
        target.mTevSingInGoLx = null;
        target.mNsvMain = null;
        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mLayoutTopBar = null;
        target.tev_sing_in_hdu_num = null;
        target.layout_loading = null;
        target.progressLoading = null;
        target.tev_pintuan_rw_go_btn = null;
        target.layout_pintuan_rw_progress = null;
        target.layout_pintuan_rw = null;
        target.tev_pintuan_rw_num = null;

        // Removing each listener breaks the link from the view to its listener, which captured the
        // activity. The local fields are then nulled so this object keeps no views either.
        view2131756566.setOnClickListener(null);
        view2131756566 = null;
        view2131756570.setOnClickListener(null);
        view2131756570 = null;
        view2131756571.setOnClickListener(null);
        view2131756571 = null;
        view2131756572.setOnClickListener(null);
        view2131756572 = null;
        view2131755868.setOnClickListener(null);
        view2131755868 = null;
        view2131756596.setOnClickListener(null);
        view2131756596 = null;
        view2131756604.setOnClickListener(null);
        view2131756604 = null;
        view2131756611.setOnClickListener(null);
        view2131756611 = null;
        view2131756618.setOnClickListener(null);
        view2131756618 = null;
        view2131756625.setOnClickListener(null);
        view2131756625 = null;
        view2131756626.setOnClickListener(null);
        view2131756626 = null;
        view2131756631.setOnClickListener(null);
        view2131756631 = null;
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        // The same release step is applied to all fourteen views that were given listeners,
        // matching the constructor one for one.
        view2131756589.setOnClickListener(null);
        view2131756589 = null;
    }
}
