/*
 * Connects ChiaHuigouActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its type, and the back layout and submit button get debouncing click listeners
 * that forward to onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChiaHuigouActivity_ViewBinding implements Unbinder {
    private ChiaHuigouActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131755245;
    private View view2131755786;

    @UiThread
    public ChiaHuigouActivity_ViewBinding(ChiaHuigouActivity target) {
        // With no source given, lookups run against the window's decor view, so the layout must
        // already be set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChiaHuigouActivity_ViewBinding(final ChiaHuigouActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if an id is missing from the layout, and the description
        // string names the field in that error.
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the
        // submit button does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevTitleOne = Utils.findRequiredViewAsType(source, R.id.tev_title_one, "field 'mTevTitleOne'", TextView.class);
        target.mTevMineAllKeyongNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_all_keyong_num, "field 'mTevMineAllKeyongNum'", TextView.class);
        target.mTevMineDongjieChiaNum = Utils.findRequiredViewAsType(source, R.id.tev_mine_dongjie_chia_num, "field 'mTevMineDongjieChiaNum'", TextView.class);
        target.mTevHuigouMoney = Utils.findRequiredViewAsType(source, R.id.tev_huigou_money, "field 'mTevHuigouMoney'", TextView.class);
        target.mTevKeTixianNum = Utils.findRequiredViewAsType(source, R.id.tev_ke_tixian_num, "field 'mTevKeTixianNum'", TextView.class);
        target.mEtTixianAddress = Utils.findRequiredViewAsType(source, R.id.et_tixian_address, "field 'mEtTixianAddress'", EditText.class);
        target.mTevShouxufei = Utils.findRequiredViewAsType(source, R.id.tev_shouxufei, "field 'mTevShouxufei'", TextView.class);
        target.mTevDaozhangNum = Utils.findRequiredViewAsType(source, R.id.tev_daozhang_num, "field 'mTevDaozhangNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_huigou_btn, "field 'mTevHuigouBtn' and method 'onViewClicked'");
        target.mTevHuigouBtn = Utils.castView(view, R.id.tev_huigou_btn, "field 'mTevHuigouBtn'", TextView.class);
        view2131755786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiaHuigouActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTopbar = null;
        target.mTevTitleOne = null;
        target.mTevMineAllKeyongNum = null;
        target.mTevMineDongjieChiaNum = null;
        target.mTevHuigouMoney = null;
        target.mTevKeTixianNum = null;
        target.mEtTixianAddress = null;
        target.mTevShouxufei = null;
        target.mTevDaozhangNum = null;
        target.mTevHuigouBtn = null;
        target.mViewBar = null;

        // Listeners are removed so the views no longer hold the activity through them.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755786.setOnClickListener(null);
        view2131755786 = null;
    }
}
