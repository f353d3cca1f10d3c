/*
 * Fills and clears the five view fields of ContributionsValueAdapter.HeaderHolder. The constructor
 * assigns each field from the header item view by ID, and unbind nulls them all again. The IDs and
 * field names match the content holder's binding, so both layouts must define the same five IDs.
 */
package com.drasavan.kingbeans.mine.module.member_level.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ContributionsValueAdapter$HeaderHolder_ViewBinding implements Unbinder {

    private ContributionsValueAdapter.HeaderHolder target;

    @UiThread
    public ContributionsValueAdapter$HeaderHolder_ViewBinding(ContributionsValueAdapter.HeaderHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the header layout lacks that
        // ID. The TextView lookups also cast the view.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tevContributionsValueTips =  Utils.findRequiredViewAsType(source, R.id.tev_contributions_value_tips, "field 'tevContributionsValueTips'", TextView.class);
        target.tevContributionsValueNum = Utils.findRequiredViewAsType(source, R.id.tev_contributions_value_num, "field 'tevContributionsValueNum'", TextView.class);
        target.viewDividingLine =  Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
        target.tevTime =  Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContributionsValueAdapter.HeaderHolder target = this.target;
        // The first unbind clears target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.tevContributionsValueTips = null;
        target.tevContributionsValueNum = null;
        target.viewDividingLine = null;
        target.tevTime = null;
    }
}
