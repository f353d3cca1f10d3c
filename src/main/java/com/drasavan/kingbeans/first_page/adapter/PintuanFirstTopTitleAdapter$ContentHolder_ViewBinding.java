/*
 * Looks up the tev_name TextView inside a ContentHolder's item view and stores it in the holder's
 * field, then clears that field again on unbind. The lookup throws if the id is missing from the
 * layout or the view found there is not a TextView.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PintuanFirstTopTitleAdapter$ContentHolder_ViewBinding implements Unbinder {
    private PintuanFirstTopTitleAdapter.ContentHolder target;

    @UiThread
    public PintuanFirstTopTitleAdapter$ContentHolder_ViewBinding(PintuanFirstTopTitleAdapter.ContentHolder target, View source) {
        this.target = target;

        target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PintuanFirstTopTitleAdapter.ContentHolder target = this.target;
        // A second unbind finds target already null and throws, rather than silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tev_name = null;
    }
}
