/*
 * Attaches the two TextViews of a ChiaAddressListAdapter row holder by looking up their ids in the
 * row view, and clears them again on unbind. Each lookup is required, so a row layout lacking
 * either id fails here, with the quoted field name in the error.
 */
package com.drasavan.kingbeans.mine.module.chia_address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ChiaAddressListAdapter$MineContentHolder_ViewBinding implements Unbinder {
    private ChiaAddressListAdapter.MineContentHolder target;

    @UiThread
    public ChiaAddressListAdapter$MineContentHolder_ViewBinding(ChiaAddressListAdapter.MineContentHolder target, View source) {
        this.target = target;

        target.tev_address_name = Utils.findRequiredViewAsType(source, R.id.tev_address_name, "field 'tev_address_name'", TextView.class);
        target.tev_jiebang_address = Utils.findRequiredViewAsType(source, R.id.tev_jiebang_address, "field 'tev_jiebang_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChiaAddressListAdapter.MineContentHolder target = this.target;
        // Unbinding works only once: the target is nulled before the fields, so a second call
        // finds null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tev_address_name = null;
        target.tev_jiebang_address = null;
    }
}
