/*
 * Binds a HeaderHolder's imvCamera field to the FrameLayout with id imv_camera in the given view,
 * and nulls it on unbind. A missing or differently typed view makes the constructor fail, and
 * unbind works once, since it clears target first and throws if called again.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SendEvaluateImgAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private SendEvaluateImgAdapter.HeaderHolder target;

    @UiThread
    public SendEvaluateImgAdapter$HeaderHolder_ViewBinding(SendEvaluateImgAdapter.HeaderHolder target, View source) {
        this.target = target;

        target.imvCamera = Utils.findRequiredViewAsType(source, R.id.imv_camera, "field 'imvCamera'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendEvaluateImgAdapter.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCamera = null;
    }
}
