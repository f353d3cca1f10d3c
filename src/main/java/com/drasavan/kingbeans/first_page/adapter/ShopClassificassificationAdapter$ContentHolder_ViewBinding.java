/*
 * Finds the tev_name TextView in a classification row and assigns it to the holder, and releases
 * it on unbind. A missing id or a view of another class makes the constructor throw an exception
 * that names the field.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShopClassificassificationAdapter$ContentHolder_ViewBinding implements Unbinder {
    private ShopClassificassificationAdapter.ContentHolder target;

    @UiThread
    public ShopClassificassificationAdapter$ContentHolder_ViewBinding(ShopClassificassificationAdapter.ContentHolder target, View source) {
        this.target = target;

        target.tev_name = Utils.findRequiredViewAsType(source, R.id.tev_name, "field 'tev_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopClassificassificationAdapter.ContentHolder target = this.target;
        // target is cleared before the field, so calling unbind a second time throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tev_name = null;
    }
}
