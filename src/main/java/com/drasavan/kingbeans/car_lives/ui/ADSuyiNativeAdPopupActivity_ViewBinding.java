/*
 * Binds the popup's RecyclerView field from a view tree and releases it on unbind. The
 * single-argument constructor searches the activity's decor view. findRequiredViewAsType fails if
 * the id is missing or the view has the wrong type.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ADSuyiNativeAdPopupActivity_ViewBinding implements Unbinder {
  private ADSuyiNativeAdPopupActivity target;

  @UiThread
  public ADSuyiNativeAdPopupActivity_ViewBinding(ADSuyiNativeAdPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADSuyiNativeAdPopupActivity_ViewBinding(ADSuyiNativeAdPopupActivity target, View source) {
    this.target = target;

    target.mRvWebNativeAd = Utils.findRequiredViewAsType(source, R.id.rv_web_native_ad, "field 'mRvWebNativeAd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADSuyiNativeAdPopupActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWebNativeAd = null;
  }
}
