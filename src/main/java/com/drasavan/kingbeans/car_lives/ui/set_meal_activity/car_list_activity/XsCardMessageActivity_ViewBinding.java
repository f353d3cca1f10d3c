/*
 * Looks up the licence-check screen's views by id, stores them in the activity's fields, and sends
 * clicks on the back layout and the confirm text to onViewClicked through debounced listeners. The
 * plate, VIN and engine-number fields are bound as EditText, so the user can edit them. The
 * registration date and the confirm control are bound as TextView. unbind nulls every bound field
 * and removes both click listeners. unbind must be called only once; a repeat call throws
 * IllegalStateException.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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

public class XsCardMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind resets it to null to mark the binding
     * cleared.
     */
    private XsCardMessageActivity target;

    /**
     * Holds the back layout only so unbind can detach its listener; view7f080769 holds the confirm
     * text for the same reason.
     */
    private View view7f08035b;
    private View view7f080769;

    @UiThread
    public XsCardMessageActivity_ViewBinding(XsCardMessageActivity target) {
        // The window's decor view is the lookup root, so ids anywhere in the activity's window
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XsCardMessageActivity_ViewBinding(final XsCardMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the quoted string names the field in
        // that error.
        target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        view7f08035b = view;
        // The listener captures target, so the activity is reachable from this view until unbind
        // detaches the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        // findRequiredViewAsType also checks the found view's type, so a layout that declares
        // tev_chepai with a type other than EditText fails here.
        target.mTevChepai = Utils.findRequiredViewAsType(source, R.id.tev_chepai, "field 'mTevChepai'", EditText.class);
        target.mTevZhuceriqi = Utils.findRequiredViewAsType(source, R.id.tev_zhuceriqi, "field 'mTevZhuceriqi'", TextView.class);
        target.mTevVin = Utils.findRequiredViewAsType(source, R.id.tev_vin, "field 'mTevVin'", EditText.class);
        target.mTevFadongji = Utils.findRequiredViewAsType(source, R.id.tev_fadongji, "field 'mTevFadongji'", EditText.class);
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
        XsCardMessageActivity target = this.target;
        // Guards against a second unbind after the fields and views have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBar = null;
        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mTevChepai = null;
        target.mTevZhuceriqi = null;
        target.mTevVin = null;
        target.mTevFadongji = null;
        target.mTevYes = null;

        // Detaching the listeners releases the captured activity from the views, which can
        // otherwise hold it after unbind.
        view7f08035b.setOnClickListener(null);
        view7f08035b = null;
        view7f080769.setOnClickListener(null);
        view7f080769 = null;
    }
}
