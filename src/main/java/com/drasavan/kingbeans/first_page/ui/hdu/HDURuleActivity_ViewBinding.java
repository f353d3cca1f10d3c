/*
 * Binds HDURuleActivity's six views, including the status-bar strip view_bar, and sends
 * back-layout taps to the activity's no-argument onViewClicked. The target field marks whether
 * bindings are live: unbind nulls it together with every bound field and the one listener, and a
 * second unbind throws IllegalStateException.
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

public class HDURuleActivity_ViewBinding implements Unbinder {
    private HDURuleActivity target;

    private View viewLayoutBack;

    @UiThread
    public HDURuleActivity_ViewBinding(HDURuleActivity target) {
        // The decor view is the lookup root, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HDURuleActivity_ViewBinding(final HDURuleActivity target, View source) {
        this.target = target;

        View view;
        target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
        // The back layout is fetched once, used for both the field and the listener, and kept in
        // viewLayoutBack for unbind.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
        target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
        viewLayoutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
        target.mImvRule = Utils.findRequiredViewAsType(source, R.id.imv_rule, "field 'mImvRule'", ImageView.class);
        // view_bar is taken as a plain View with no type check.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HDURuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing fields makes any repeated call fail at the check
        // above.
        this.target = null;

        target.mImvBack = null;
        target.mLayoutBack = null;
        target.mTevTitle = null;
        target.mTopbar = null;
        target.mImvRule = null;
        target.view_bar = null;

        // Clears the listener so the view no longer refers to the activity.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
