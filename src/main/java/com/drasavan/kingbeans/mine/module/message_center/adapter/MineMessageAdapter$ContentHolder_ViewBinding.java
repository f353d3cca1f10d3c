/*
 * Binds the four views of a personal-message content row to the ContentHolder fields, looking each
 * one up by id in the row view, and clears them again on unbind.
 */
package com.drasavan.kingbeans.mine.module.message_center.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MineMessageAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MineMessageAdapter.ContentHolder target;

  @UiThread
  public MineMessageAdapter$ContentHolder_ViewBinding(MineMessageAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the row layout
    // must contain all four ids.
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.tevContent = Utils.findRequiredViewAsType(source, R.id.tev_content, "field 'tevContent'", TextView.class);
    target.viewDividingLine = Utils.findRequiredView(source, R.id.view_dividing_line, "field 'viewDividingLine'");
    target.tevTime = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tevTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMessageAdapter.ContentHolder target = this.target;
    // Unbinding a second time throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevTitle = null;
    target.tevContent = null;
    target.viewDividingLine = null;
    target.tevTime = null;
  }
}
