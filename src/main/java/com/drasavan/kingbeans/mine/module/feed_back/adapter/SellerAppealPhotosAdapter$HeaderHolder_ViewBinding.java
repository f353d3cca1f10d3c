/*
 * Sets the camera frame field of a SellerAppealPhotosAdapter header holder from its row view and
 * sets it back to null on unbind. The lookup fails at once if the header layout has no frame view
 * with that id, and a second unbind throws.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SellerAppealPhotosAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private SellerAppealPhotosAdapter.HeaderHolder target;

    @UiThread
    public SellerAppealPhotosAdapter$HeaderHolder_ViewBinding(SellerAppealPhotosAdapter.HeaderHolder target, View source) {
        this.target = target;

        target.imvCamera = Utils.findRequiredViewAsType(source, R.id.imv_camera, "field 'imvCamera'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerAppealPhotosAdapter.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCamera = null;
    }
}
