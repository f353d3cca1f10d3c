/*
 * Connects ChiaAddressBindActivity's annotated fields to views in its window and routes clicks on
 * four of them to its onViewClicked. The constructor looks up each view by id and fails at once
 * when a required view is missing or has the wrong type. It keeps the four clickable views so
 * unbind can later detach their listeners. unbind clears every field and listener and may be
 * called only once.
 */
package com.drasavan.kingbeans.mine.module.chia_address.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChiaAddressBindActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private ChiaAddressBindActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners; the field names
     * stand as given.
     */
    private View view2131755245;
    private View view2131755769;
    private View view2131755772;
    private View view2131755770;

    @UiThread
    public ChiaAddressBindActivity_ViewBinding(ChiaAddressBindActivity target) {
        // Uses the window's decor view as the lookup root, so views anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChiaAddressBindActivity_ViewBinding(final ChiaAddressBindActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field in
        // that error.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The description names both the field and the method, since this view backs a field and
        // also triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // ButterKnife's debouncing listener drops clicks that follow a previous one too quickly,
        // so a fast double tap on submit does not send two bind requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, which switches on the clicked view's
                // id.
                target.onViewClicked(clickedView);
            }
        });
        // The typed lookup also checks the view's class and throws on a mismatch, instead of
        // failing later at a cast.
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'mTevTitleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_bind_jiaochen, "field 'mLayoutBindJiaochen' and method 'onViewClicked'");
        target.mLayoutBindJiaochen = Utils.castView(view, R.id.layout_bind_jiaochen, "field 'mLayoutBindJiaochen'", LinearLayout.class);
        view2131755769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The address field is bound without a listener because it is not in the click list.
        target.mEtAddTixianAddress = Utils.findRequiredViewAsType(source, R.id.et_add_tixian_address, "field 'mEtAddTixianAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tev_add_tixian_address_btn, "field 'mTevAddTixianAddressBtn' and method 'onViewClicked'");
        target.mTevAddTixianAddressBtn = Utils.castView(view, R.id.tev_add_tixian_address_btn, "field 'mTevAddTixianAddressBtn'", TextView.class);
        view2131755772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_xch_address, "field 'layout_xch_address' and method 'onViewClicked'");
        target.layout_xch_address = Utils.castView(view, R.id.layout_xch_address, "field 'layout_xch_address'", LinearLayout.class);
        view2131755770 = view;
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
        ChiaAddressBindActivity target = this.target;
        // A second unbind throws rather than clearing fields and listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the check above catches any later call.
        this.target = null;

        // Fields are nulled so the activity holds no view references once unbound.
        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTopbar = null;
        target.mTevTitleOne = null;
        target.mLayoutBindJiaochen = null;
        target.mEtAddTixianAddress = null;
        target.mTevAddTixianAddressBtn = null;
        target.layout_xch_address = null;

        // Each listener is removed before its view reference is dropped; the listeners hold the
        // target, so this ends that link.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755769.setOnClickListener(null);
        view2131755769 = null;
        view2131755772.setOnClickListener(null);
        view2131755772 = null;
        view2131755770.setOnClickListener(null);
        view2131755770 = null;
    }
}
