/*
 * Wires the five TextView fields of one list-row holder to views found by id in the row, and
 * clears them on unbind. The constructor must run before the holder's fields are read, and each
 * binding can be unbound only once.
 */
package com.drasavan.kingbeans.mine.module.hdbc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HDBCAdapter$MineContentHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. unbind sets it to null, and a second unbind call detects
     * that.
     */
    private HDBCAdapter.MineContentHolder target;

    @UiThread
    public HDBCAdapter$MineContentHolder_ViewBinding(HDBCAdapter.MineContentHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView. Fields are bound
        // by the id given here, not by their own names, so tevRemainingNumber gets
        // tev_mine_profit_list_name.
        target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_name, "field 'tevRemainingNumber'", TextView.class);
        target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_time, "field 'tevDailyRunDuration'", TextView.class);
        target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_num, "field 'tevRenew'", TextView.class);
        target.tev_mine_profit_list_statue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_statue, "field 'tev_mine_profit_list_statue'", TextView.class);
        target.tev_mine_profit_list_yue = Utils.findRequiredViewAsType(source, R.id.tev_mine_profit_list_yue, "field 'tev_mine_profit_list_yue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HDBCAdapter.MineContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call reaches the exception
        // above.
        this.target = null;

        target.tevRemainingNumber = null;
        target.tevDailyRunDuration = null;
        target.tevRenew = null;
        target.tev_mine_profit_list_statue=null;
        target.tev_mine_profit_list_yue=null;

    }
}
