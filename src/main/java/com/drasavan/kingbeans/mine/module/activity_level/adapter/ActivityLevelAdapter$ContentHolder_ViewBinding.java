/*
 * Fills the five view fields of an ActivityLevelAdapter.ContentHolder from its item view and
 * clears them again in unbind. viewStatus and viewDividingLine are bound as plain View, while the
 * three text fields are cast to TextView. A missing id or a wrong type makes the constructor
 * throw, with the field named in the message.
 */
package com.drasavan.kingbeans.mine.module.activity_level.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ActivityLevelAdapter$ContentHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ActivityLevelAdapter.ContentHolder target;

    @UiThread
    public ActivityLevelAdapter$ContentHolder_ViewBinding(ActivityLevelAdapter.ContentHolder target,
            View source) {
        this.target = target;

        target.viewStatus = Utils.findRequiredView(source, R.id.view_status,
                "field 'viewStatus'");
        target.tevActivityLevelTips = Utils.findRequiredViewAsType(source, R.id.tev_activity_level_tips,
                "field 'tevActivityLevelTips'", TextView.class);
        target.tevActivityLevelNum = Utils.findRequiredViewAsType(source, R.id.tev_activity_level_num,
                "field 'tevActivityLevelNum'", TextView.class);
        target.viewDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line,
                "field 'viewDividingLine'");
        target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityLevelAdapter.ContentHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null)  {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewStatus = null;
        target.tevActivityLevelTips = null;
        target.tevActivityLevelNum = null;
        target.viewDividingLine = null;
        target.tevTime = null;
    }
}
