/*
 * Binds the title TextView of a PinTuanTopTitleAdapter content holder for ButterKnife and clears
 * it again on unbind. The target is nulled first, so a second unbind throws.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PinTuanTopTitleAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PinTuanTopTitleAdapter.ContentHolder target;

  @UiThread
  public PinTuanTopTitleAdapter$ContentHolder_ViewBinding(PinTuanTopTitleAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The lookup fails at once if the item view lacks tev_title or it is not a TextView, so the
    // layout and this field must change together.
    target.tev_title = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tev_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanTopTitleAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_title = null;
  }
}
