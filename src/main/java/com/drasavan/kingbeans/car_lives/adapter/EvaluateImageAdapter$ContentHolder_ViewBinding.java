/*
 * Finds the photo view, cross icon and cross container of one EvaluateImageAdapter tile and
 * assigns them to the holder, then clears them again in unbind. A lookup fails at once if the
 * layout lacks an id or uses another widget type.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class EvaluateImageAdapter$ContentHolder_ViewBinding implements Unbinder {
  private EvaluateImageAdapter.ContentHolder target;

  @UiThread
  public EvaluateImageAdapter$ContentHolder_ViewBinding(EvaluateImageAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.imvUploadPhotos = Utils.findRequiredViewAsType(source, R.id.imv_upload_photos, "field 'imvUploadPhotos'", ImageView.class);
    target.imvCross = Utils.findRequiredViewAsType(source, R.id.imv_cross, "field 'imvCross'", ImageView.class);
    target.layoutCross = Utils.findRequiredViewAsType(source, R.id.layout_cross, "field 'layoutCross'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateImageAdapter.ContentHolder target = this.target;
    // Target doubles as the bound flag, so unbind works once and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUploadPhotos = null;
    target.imvCross = null;
    target.layoutCross = null;
  }
}
