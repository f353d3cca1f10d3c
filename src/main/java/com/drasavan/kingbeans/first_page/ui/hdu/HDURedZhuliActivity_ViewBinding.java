/*
 * Binds the views of an HDURedZhuliActivity to its fields and wires three clickable views (back
 * layout, video-look text, rule title text) to the activity's onViewClicked(View). The
 * one-argument constructor searches the activity's decor view; the two-argument one does every
 * lookup, keeps each clickable view so its listener can be removed later, and stores the target.
 * unbind clears the target's fields and the three listeners, then nulls the target, so it may run
 * only once and a second call throws IllegalStateException.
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

public class HDURedZhuliActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HDURedZhuliActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back layout.
     */
    private View viewLayoutBack;

    private View viewTevVideoLook;

    private View viewTevTitleRule;

    @UiThread
    public HDURedZhuliActivity_ViewBinding(HDURedZhuliActivity target) {
        // The decor view is the search root, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HDURedZhuliActivity_ViewBinding(final HDURedZhuliActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws with a message naming the field when the id is missing from the
        // layout, so every id here must exist in the activity's layout.
        target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // Clickable views are found once as a plain View, then cast for the field, and that same
        // instance gets the listener; the description names both the field and the handler for the
        // error text.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share this one handler; it receives the clicked view
                // so the activity can branch on its id.
                target.onViewClicked(v);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevVideoTakeNum = Utils.findRequiredViewAsType(source, R.id.tev_video_take_num, "field 'mTevVideoTakeNum'", TextView.class);
        target.mTevVideoAllNum = Utils.findRequiredViewAsType(source, R.id.tev_video_all_num, "field 'mTevVideoAllNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_video_look, "field 'mTevVideoLook' and method 'onViewClicked'");
        target.mTevVideoLook = Utils.castView(view, R.id.tev_video_look, "field 'mTevVideoLook'", TextView.class);
        viewTevVideoLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout_hdu_red_zhuli_all = Utils.findRequiredViewAsType(source, R.id.layout_hdu_red_zhuli_all, "field 'layout_hdu_red_zhuli_all'", RelativeLayout.class);
        target.view_hdu_red_zhuli_now = Utils.findRequiredView(source, R.id.view_hdu_red_zhuli_now, "field 'view_hdu_red_zhuli_now'");
        view = Utils.findRequiredView(source, R.id.tev_title_rule, "field 'mTevTitleRule' and method 'onViewClicked'");
        target.mTevTitleRule = Utils.castView(view, R.id.tev_title_rule, "field 'mTevTitleRule'", TextView.class);
        viewTevTitleRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HDURedZhuliActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the check above trips on any later call.
        this.target = null;

        target.mViewTopBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevVideoTakeNum = null;
        target.mTevVideoAllNum = null;
        target.mTevVideoLook = null;
        target.layout_hdu_red_zhuli_all = null;
        target.view_hdu_red_zhuli_now = null;
        target.mTevTitleRule = null;
        target.rule = null;

        // Removing the listeners drops the anonymous listeners, each of which holds the target
        // activity.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewTevVideoLook.setOnClickListener(null);
        viewTevVideoLook = null;
        viewTevTitleRule.setOnClickListener(null);
        viewTevTitleRule = null;
    }
}
