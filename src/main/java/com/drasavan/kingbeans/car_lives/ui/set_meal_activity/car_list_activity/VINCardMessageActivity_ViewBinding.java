/*
 * Looks up the screen's views by id from a root view, stores them in the target activity's fields,
 * and routes clicks on the back layout and the confirm text to the activity's onViewClicked. Both
 * click listeners are debounced, so rapid repeated taps are dropped rather than each reaching
 * onViewClicked. The two clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind clears every field it set, and it may run only once per binding.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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

public class VINCardMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private VINCardMessageActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back layout; view7f080769 plays
     * the same role for the confirm text.
     */
    private View view7f08035b;
    private View view7f080769;

    @UiThread
    public VINCardMessageActivity_ViewBinding(VINCardMessageActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VINCardMessageActivity_ViewBinding(final VINCardMessageActivity target, View source) {
        this.target = target;

        View view;
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The description string is used only in the exception message that findRequiredView
        // throws when the id is absent from the root.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view7f08035b = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mTevVin = Utils.findRequiredViewAsType(source, R.id.tev_vin, "field 'mTevVin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_yes, "field 'mTevYes' and method 'onViewClicked'");
        target.mTevYes = Utils.castView(view, R.id.tev_yes, "field 'mTevYes'", TextView.class);
        view7f080769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VINCardMessageActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the views it already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevVin = null;
        target.mTevYes = null;

        // Removing the listeners drops the views' references to the captured activity; the fields
        // are nulled after that for the same reason.
        view7f08035b.setOnClickListener(null);
        view7f08035b = null;
        view7f080769.setOnClickListener(null);
        view7f080769 = null;
    }
}
