/*
 * Assigns the refund-or-appeal activity's back icon, back container, title text and top bar from
 * its layout, and later releases them. The one-argument constructor hands the window's decor view
 * to the two-argument one as the search root. All four lookups must succeed for construction to
 * finish.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineOrderRefundOrAppealMessageActivity_ViewBinding implements Unbinder {
  private MineOrderRefundOrAppealMessageActivity target;

  @UiThread
  public MineOrderRefundOrAppealMessageActivity_ViewBinding(
      MineOrderRefundOrAppealMessageActivity target) {
    // Using the decor view lets the activity bind itself without supplying a root of its own.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderRefundOrAppealMessageActivity_ViewBinding(
      MineOrderRefundOrAppealMessageActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with a view of the given class, or
    // construction fails with the quoted field description in the error.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderRefundOrAppealMessageActivity target = this.target;
    // Calling unbind() twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding views after unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
  }
}
