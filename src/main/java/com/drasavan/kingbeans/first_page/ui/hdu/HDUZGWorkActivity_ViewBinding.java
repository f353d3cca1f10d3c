/*
 * Binds the views of an HDUZGWorkActivity to its fields and routes clicks on four of them to the
 * activity. The constructor looks up each id under a root view, checks its type and stores it in
 * the matching field of the target. For the four clickable views it also keeps the view here and
 * attaches a listener that forwards to target.onViewClicked(v). unbind reverses this once: it
 * nulls every bound field on the activity, then detaches the four listeners and drops the kept
 * views.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDUZGWorkActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which marks the binding as
     * cleared.
     */
    private HDUZGWorkActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the same holds for the
     * next three fields.
     */
    private View layoutBackView;
    private View tevLaxinLookView;
    private View tevVideoLookView;
    private View tevTitleRuleView;

    @UiThread
    public HDUZGWorkActivity_ViewBinding(HDUZGWorkActivity target) {
        // Uses the window's decor view as the search root, so the ids can sit anywhere in the
        // activity's content. The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HDUZGWorkActivity_ViewBinding(final HDUZGWorkActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent under
        // source. The typed form also fails if the view is not of the given class.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // All four listeners pass the clicked view itself, so onViewClicked has to tell the views
        // apart, for example by id. The debouncing listener drops further clicks that arrive
        // before the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevLaxinTakeNum = Utils.findRequiredViewAsType(source, R.id.tev_laxin_take_num, "field 'mTevLaxinTakeNum'", TextView.class);
        target.mTevLaxinAllNum = Utils.findRequiredViewAsType(source, R.id.tev_laxin_all_num, "field 'mTevLaxinAllNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_laxin_look, "field 'mTevLaxinLook' and method 'onViewClicked'");
        target.mTevLaxinLook = Utils.castView(view, R.id.tev_laxin_look, "field 'mTevLaxinLook'", TextView.class);
        tevLaxinLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTevVideoTakeNum = Utils.findRequiredViewAsType(source, R.id.tev_video_take_num, "field 'mTevVideoTakeNum'", TextView.class);
        target.mTevVideoAllNum = Utils.findRequiredViewAsType(source, R.id.tev_video_all_num, "field 'mTevVideoAllNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_video_look, "field 'mTevVideoLook' and method 'onViewClicked'");
        target.mTevVideoLook = Utils.castView(view, R.id.tev_video_look, "field 'mTevVideoLook'", TextView.class);
        tevVideoLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'mTevTitleRule' and method 'onViewClicked'");
        target.mTevTitleRule = Utils.castView(view, R.id.tev_title_rule, "field 'mTevTitleRule'", TextView.class);
        tevTitleRuleView = view;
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
        HDUZGWorkActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevLaxinTakeNum = null;
        target.mTevLaxinAllNum = null;
        target.mTevLaxinLook = null;
        target.mTevVideoTakeNum = null;
        target.mTevVideoAllNum = null;
        target.mTevVideoLook = null;
        target.mTevTitleRule = null;

        // Listeners are removed so the views no longer hold the anonymous classes, which reference
        // the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tevLaxinLookView.setOnClickListener(null);
        tevLaxinLookView = null;
        tevVideoLookView.setOnClickListener(null);
        tevVideoLookView = null;
        tevTitleRuleView.setOnClickListener(null);
        tevTitleRuleView = null;
    }
}
