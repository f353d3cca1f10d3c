/*
 * Wires a ContentHolder's three view fields to views in its item layout by resource id, and clears
 * them again on unbind. The constructor is marked for the UI thread, and findRequiredViewAsType
 * fails if a view is missing or of another type, naming the field in its message. unbind works
 * once: it drops target before nulling the fields, so a second call throws IllegalStateException.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SendEvaluateImgAdapter$ContentHolder_ViewBinding implements Unbinder {
    private SendEvaluateImgAdapter.ContentHolder target;

    @UiThread
    public SendEvaluateImgAdapter$ContentHolder_ViewBinding(SendEvaluateImgAdapter.ContentHolder target, View source) {
        this.target = target;

        target.imvUploadPhotos = Utils.findRequiredViewAsType(source, R.id.imv_upload_photos, "field 'imvUploadPhotos'", ImageView.class);
        target.imvCross = Utils.findRequiredViewAsType(source, R.id.imv_cross, "field 'imvCross'", ImageView.class);
        target.layoutCross = Utils.findRequiredViewAsType(source, R.id.layout_cross, "field 'layoutCross'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendEvaluateImgAdapter.ContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvUploadPhotos = null;
        target.imvCross = null;
        target.layoutCross = null;
    }
}
