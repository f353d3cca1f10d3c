/*
 * Fills and clears the five view fields of ContributionsValueAdapter.ContentHolder through
 * ButterKnife's Utils lookups. The constructor looks up each field in the item view by ID. unbind
 * nulls the fields again so the holder stops referencing its views. Each binding can be unbound
 * only once.
 */
package com.drasavan.kingbeans.mine.module.member_level.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ContributionsValueAdapter$ContentHolder_ViewBinding implements Unbinder {

    private ContributionsValueAdapter.ContentHolder target;

    @UiThread
    public ContributionsValueAdapter$ContentHolder_ViewBinding(ContributionsValueAdapter.ContentHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception that names the field when the ID is not in the
        // inflated layout. The AsType variant also casts the result to TextView.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tevContributionsValueTips =  Utils.findRequiredViewAsType(source, R.id.tev_contributions_value_tips, "field 'tevContributionsValueTips'", TextView.class);
        target.tevContributionsValueNum = Utils.findRequiredViewAsType(source, R.id.tev_contributions_value_num, "field 'tevContributionsValueNum'", TextView.class);
        target.viewDividingLine =  Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
        target.tevTime =  Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContributionsValueAdapter.ContentHolder target = this.target;
        // target is cleared by the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.tevContributionsValueTips = null;
        target.tevContributionsValueNum = null;
        target.viewDividingLine = null;
        target.tevTime = null;
    }
}
