/*
 * Fills the five view fields of one HonorValueAdapter row holder from its item view, looking each
 * up by id and throwing when a required view is missing or of the wrong class, and clears them
 * again in unbind.
 */
package com.drasavan.kingbeans.mine.module.honor_value.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HonorValueAdapter$ContentHolder_ViewBinding implements Unbinder {

    private HonorValueAdapter.ContentHolder target;

    @UiThread
    public HonorValueAdapter$ContentHolder_ViewBinding(HonorValueAdapter.ContentHolder target, View source) {
        this.target = target;

        // viewStatus and viewDividingLine are kept as plain View, so no class check is made for
        // them.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tevHonorValueTips = Utils.findRequiredViewAsType(source, R.id.tev_honor_value_tips, "field 'tevHonorValueTips'", TextView.class);
        target.tevHonorValueNum = Utils.findRequiredViewAsType(source, R.id.tev_honor_value_num, "field 'tevHonorValueNum'", TextView.class);
        target.viewDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
        target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HonorValueAdapter.ContentHolder target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.tevHonorValueTips = null;
        target.tevHonorValueNum = null;
        target.viewDividingLine = null;
        target.tevTime = null;
    }
}
