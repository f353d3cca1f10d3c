/*
 * Fills and clears the four view fields of MemberLevelAdapter.HeaderHolder. The constructor
 * assigns each field from the header layout by ID, using the same IDs as the content binding, and
 * unbind sets them back to null.
 */
package com.drasavan.kingbeans.mine.module.member_level.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MemberLevelAdapter$HeaderHolder_ViewBinding implements Unbinder {

    private MemberLevelAdapter.HeaderHolder target;

    @UiThread
    public MemberLevelAdapter$HeaderHolder_ViewBinding(MemberLevelAdapter.HeaderHolder target, View source) {
        this.target = target;

        // A missing ID makes the lookup throw an exception that names the field. The TextView
        // lookups also cast.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.tevMemberLevel = Utils.findRequiredViewAsType(source, R.id.tev_member_level, "field 'tevMemberLevel'", TextView.class);
        target.tevContributionsValue =  Utils.findRequiredViewAsType(source, R.id.tev_contributions_value, "field 'tevContributionsValue'", TextView.class);
        target.tevDealsServiceCharge = Utils.findRequiredViewAsType(source, R.id.tev_deals_service_charge, "field 'tevDealsServiceCharge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberLevelAdapter.HeaderHolder target = this.target;
        // target is nulled by the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.tevMemberLevel = null;
        target.tevContributionsValue = null;
        target.tevDealsServiceCharge = null;
    }
}
