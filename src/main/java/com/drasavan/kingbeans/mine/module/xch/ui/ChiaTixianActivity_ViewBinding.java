/*
 * Connects each annotated field of ChiaTixianActivity to its view by id and sends the clicks of
 * the back area, the withdraw button and the address row to onViewClicked. Binding happens once in
 * the constructor; unbind then clears every field and listener and may be called only once.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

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

public class ChiaTixianActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings were already cleared.
     */
    private ChiaTixianActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131755245;
    private View view2131755786;
    private View view2131755789;

    @UiThread
    public ChiaTixianActivity_ViewBinding(ChiaTixianActivity target) {
        // When no root is given, the window's decor view is searched, which covers the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChiaTixianActivity_ViewBinding(final ChiaTixianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, so layout and fields must stay in step.
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The view is looked up once and then cast, because it serves both as the field and as the
        // listener's host.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'mTevTitleOne'", TextView.class);
        target.mViewTitleOne = Utils.findRequiredView(source, R.id.view_title_one, "field 'mViewTitleOne'");
        target.mLayoutTitleOne = Utils.findRequiredViewAsType(source, R.id.layout_title_one, "field 'mLayoutTitleOne'", RelativeLayout.class);
        target.mTevMineAllKeyongNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_all_keyong_num, "field 'mTevMineAllKeyongNum'", TextView.class);
        target.mTevMineDongjieChiaNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_dongjie_chia_num, "field 'mTevMineDongjieChiaNum'", TextView.class);
        target.mTevKeTixianNum = Utils.findRequiredViewAsType(source, R.id.tev_ke_tixian_num, "field 'mTevKeTixianNum'", TextView.class);
        target.et_tixian_num = Utils.findRequiredViewAsType(source, R.id.et_tixian_num, "field 'et_tixian_num'", EditText.class);
        target.mTevShouxufei = Utils.findRequiredViewAsType(source, R.id.tev_shouxufei, "field 'mTevShouxufei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_huigou_btn, "field 'mTevHuigouBtn' and method 'onViewClicked'");
        target.mTevHuigouBtn = Utils.castView(view, R.id.tev_huigou_btn, "field 'mTevHuigouBtn'", TextView.class);
        view2131755786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        view = Utils.findRequiredView(source, R.id.layout_tixain_address, "field 'layout_tixain_address' and method 'onViewClicked'");
        target.layout_tixain_address = Utils.castView(view, R.id.layout_tixain_address, "field 'layout_tixain_address'", LinearLayout.class);
        view2131755789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tev_tixian_address = Utils.findRequiredViewAsType(source, R.id.tev_tixian_address, "field 'tev_tixian_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiaTixianActivity target = this.target;
        // A second unbind fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the check above.
        this.target = null;

        // The activity's view fields are set to null so they no longer point at its views.
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTopbar = null;
        target.mTevTitleOne = null;
        target.mViewTitleOne = null;
        target.mLayoutTitleOne = null;
        target.mTevMineAllKeyongNum = null;
        target.mTevMineDongjieChiaNum = null;
        target.mTevKeTixianNum = null;
        target.et_tixian_num = null;
        target.mTevShouxufei = null;
        target.mTevHuigouBtn = null;
        target.mViewBar = null;
        target.layout_tixain_address = null;
        target.tev_tixian_address = null;

        // Removing each listener drops the anonymous class that references the activity; the
        // stored view is then released.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755786.setOnClickListener(null);
        view2131755786 = null;
        view2131755789.setOnClickListener(null);
        view2131755789 = null;
    }
}
