/*
 * Looks up the rule screen's five views into its fields and routes taps on the back layout to
 * onViewClicked(), which takes no argument here. The target field marks whether the bindings are
 * live: unbind nulls the fields, removes the one listener and nulls the target, so a second unbind
 * throws IllegalStateException.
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

public class HDURedZhuliRuleActivity_ViewBinding implements Unbinder {
    private HDURedZhuliRuleActivity target;

    private View viewLayoutBack;

    @UiThread
    public HDURedZhuliRuleActivity_ViewBinding(HDURedZhuliRuleActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HDURedZhuliRuleActivity_ViewBinding(final HDURedZhuliRuleActivity target, View source) {
        this.target = target;

        View view;
        // A missing id raises an error naming the field instead of leaving the field null.
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        // The debounced listener ignores a second rapid tap, so onViewClicked is not called twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mImvRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'mImvRule'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HDURedZhuliRuleActivity target = this.target;
        // The stored target doubles as the flag that bindings are still active.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mImvRule = null;

        // Dropping the listener releases the reference it holds to the activity.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
