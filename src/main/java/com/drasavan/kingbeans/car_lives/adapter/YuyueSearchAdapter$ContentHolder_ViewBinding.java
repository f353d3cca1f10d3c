/*
 * Wires the three TextView fields of a YuyueSearchAdapter.ContentHolder to the views with matching
 * ids inside a row view, and clears them again in unbind. The constructor fails at once if any id
 * is missing or not a TextView, and unbind may run only once per binding object.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class YuyueSearchAdapter$ContentHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private YuyueSearchAdapter.ContentHolder target;

    @UiThread
    public YuyueSearchAdapter$ContentHolder_ViewBinding(YuyueSearchAdapter.ContentHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not a TextView; the quoted string names the field in that message.
        target.tev_item_appointiment_time = Utils.findRequiredViewAsType(source, R.id.tev_item_appointiment_time, "field 'tev_item_appointiment_time'", TextView.class);
        target.tev_item_appointiment_num = Utils.findRequiredViewAsType(source, R.id.tev_item_appointiment_num, "field 'tev_item_appointiment_num'", TextView.class);
        target.tev_item_appointiment_is = Utils.findRequiredViewAsType(source, R.id.tev_item_appointiment_is, "field 'tev_item_appointiment_is'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the holder's fields can still be nulled after this.target is cleared.
        YuyueSearchAdapter.ContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping the row's TextViews reachable through
        // this binding.
        target.tev_item_appointiment_time = null;
        target.tev_item_appointiment_num = null;
        target.tev_item_appointiment_is = null;
    }
}
