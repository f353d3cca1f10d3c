/*
 * Fills the image, cross icon and cross frame fields of an UploadPhotosAdapter content holder from
 * its row view, and empties them on unbind. Each lookup goes by id under the source view and fails
 * at once if the view is missing or has another type. unbind works once and then throws, because
 * the target is already gone.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class UploadPhotosAdapter$ContentHolder_ViewBinding implements Unbinder {
    private UploadPhotosAdapter.ContentHolder target;

    @UiThread
    public UploadPhotosAdapter$ContentHolder_ViewBinding(UploadPhotosAdapter.ContentHolder target, View source) {
        this.target = target;

        target.imvUploadPhotos = Utils.findRequiredViewAsType(source, R.id.imv_upload_photos, "field 'imvUploadPhotos'", ImageView.class);
        target.imvCross = Utils.findRequiredViewAsType(source, R.id.imv_cross, "field 'imvCross'", ImageView.class);
        target.layoutCross = Utils.findRequiredViewAsType(source, R.id.layout_cross, "field 'layoutCross'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadPhotosAdapter.ContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvUploadPhotos = null;
        target.imvCross = null;
        target.layoutCross = null;
    }
}
