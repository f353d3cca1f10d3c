/*
 * Connects a TestShopAppActivity's views to its fields and click handler with ButterKnife. The
 * constructor looks up two required TextViews by id and stores them on the activity. Clicks on
 * both are routed to the single onViewClicked method. The binding keeps its own references to the
 * two views so that unbind can detach their listeners and clear the activity's fields.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class TestShopAppActivity_ViewBinding implements Unbinder {
    private TestShopAppActivity target;

    private View tevDownBusinessfirmView;
    private View tevCancleDownView;

    @UiThread
    public TestShopAppActivity_ViewBinding(TestShopAppActivity target) {
        // With no explicit root, lookups run against the activity window's decor view, so both ids
        // must be present in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestShopAppActivity_ViewBinding(final TestShopAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.tev_down_businessfirm, "field 'mTevDownBusinessfirm' and method 'onViewClicked'");
        target.mTevDownBusinessfirm = Utils.castView(view, R.id.tev_down_businessfirm, "field 'mTevDownBusinessfirm'", TextView.class);
        tevDownBusinessfirmView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_cancle_down, "field 'tev_cancle_down' and method 'onViewClicked'");
        target.tev_cancle_down = Utils.castView(view, R.id.tev_cancle_down, "field 'tev_cancle_down'", TextView.class);
        tevCancleDownView = view;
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
        TestShopAppActivity target = this.target;
        // A second unbind throws because the first one nulled target, so each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTevDownBusinessfirm = null;
        target.tev_cancle_down = null;

        // Removing the listeners releases the anonymous classes, which hold the activity.
        tevDownBusinessfirmView.setOnClickListener(null);
        tevDownBusinessfirmView = null;
        tevCancleDownView.setOnClickListener(null);
        tevCancleDownView = null;
    }
}
