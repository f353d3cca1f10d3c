/*
 * Fills the five text fields of a SuocangAdapter row holder from the row's item view, and nulls
 * them on unbind. MineContentHolder's constructor reaches this through ButterKnife.bind(this,
 * itemView) before it attaches its click listener, so tevRenew is already set at that point. A
 * missing id, or a view that is not a TextView, makes the lookup throw with the field's name.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SuocangAdapter$MineContentHolder_ViewBinding implements Unbinder {
    private SuocangAdapter.MineContentHolder target;

    @UiThread
    public SuocangAdapter$MineContentHolder_ViewBinding(SuocangAdapter.MineContentHolder target, View source) {
        this.target = target;

        // Field names do not match the ids they read: tevRemainingNumber takes the name id,
        // tevDailyRunDuration the time id and tevRenew the num id.
        target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
        target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
        target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
        target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
        target.tev_mine_profit_list_end_time = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_end_time, "field 'tev_mine_profit_list_end_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuocangAdapter.MineContentHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tevRemainingNumber = null;
        target.tevDailyRunDuration = null;
        target.tevRenew = null;
        target.tev_mine_profit_list_statue = null;
        target.tev_mine_profit_list_end_time = null;
    }
}
