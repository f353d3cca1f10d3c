/*
 * Connects SinginADSPopupActivity to its one view, filling mRvWebNativeAd on construction and
 * clearing it again on unbind.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SinginADSPopupActivity_ViewBinding implements Unbinder {
  private SinginADSPopupActivity target;

  @UiThread
  public SinginADSPopupActivity_ViewBinding(SinginADSPopupActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinginADSPopupActivity_ViewBinding(SinginADSPopupActivity target, View source) {
    this.target = target;

    // Throws if rv_web_native_ad is absent or is not a RecyclerView; the quoted text goes into
    // that error.
    target.mRvWebNativeAd = Utils.findRequiredViewAsType(source, R.id.rv_web_native_ad, "field 'mRvWebNativeAd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinginADSPopupActivity target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWebNativeAd = null;
  }
}
