/*
 * Connects the views of BuQianKaMessageActivity's layout to the activity's fields and sends clicks
 * on three of them (the back layout, the sign-in text and the rule title) to
 * target.onViewClicked(v). The constructor looks up every view by id inside a source view, and a
 * missing id or a wrong type stops binding with an exception. The three clickable views are also
 * kept in this object's own fields. unbind() can therefore still remove their listeners after it
 * has nulled the activity's fields. unbind() may run only once.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuQianKaMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to the bound activity until unbind() runs; null marks the bindings as already cleared.
     */
    private BuQianKaMessageActivity target;

    /**
     * Holds the back layout so unbind() can detach its listener; the two fields below do the same
     * for the sign-in text and the rule title.
     */
    private View view2131755245;
    private View view2131755420;
    private View view2131755388;

    @UiThread
    public BuQianKaMessageActivity_ViewBinding(BuQianKaMessageActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuQianKaMessageActivity_ViewBinding(final BuQianKaMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the quoted text names the field in that
        // error message.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // A clickable view is looked up once, then cast, stored in the activity and kept here; its
        // description names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method and pass the clicked view, so the
                // activity must tell them apart by id.
                target.onViewClicked(v);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevSingInCardNum = Utils.findRequiredViewAsType(source, R.id.tev_sing_in_card_num, "field 'mTevSingInCardNum'", TextView.class);
        target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tev_sing_in, "field 'mTevSingIn' and method 'onViewClicked'");
        target.mTevSingIn = Utils.castView(view, R.id.tev_sing_in, "field 'mTevSingIn'", TextView.class);
        view2131755420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvSingInList = Utils.findRequiredViewAsType(source, R.id.rv_sing_in_list, "field 'mRvSingInList'", RecyclerView.class);
        target.mRefreshLayoutSingIn = Utils.findRequiredViewAsType(source, R.id.refresh_layout_sing_in, "field 'mRefreshLayoutSingIn'", SmartRefreshLayout.class);
        target.tev_no_data = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tev_no_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'tev_title_rule' and method 'onViewClicked'");
        target.tev_title_rule = Utils.castView(view, R.id.tev_title_rule, "field 'tev_title_rule'", TextView.class);
        view2131755388 = view;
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
        BuQianKaMessageActivity target = this.target;
        // Reads and checks target before clearing it, so a second call fails with a clear message
        // rather than a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevSingInCardNum = null;
        target.mLayoutTopBar = null;
        target.mTevSingIn = null;
        target.mRvSingInList = null;
        target.mRefreshLayoutSingIn = null;
        target.tev_no_data = null;
        target.tev_title_rule = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the activity.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755420.setOnClickListener(null);
        view2131755420 = null;
        view2131755388.setOnClickListener(null);
        view2131755388 = null;
    }
}
