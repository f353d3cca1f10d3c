/*
 * Binds four views of the evaluate-message activity's layout into that activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * the other searches any root passed in. After construction the target's fields point at real
 * views until unbind() nulls them, and unbind() succeeds only once per binding.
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

public class MineOrderLoadEvaluateMessageActivity_ViewBinding implements Unbinder {
  private MineOrderLoadEvaluateMessageActivity target;

  @UiThread
  public MineOrderLoadEvaluateMessageActivity_ViewBinding(
      MineOrderLoadEvaluateMessageActivity target) {
    // The decor view is the window's top-level view, so every id in the inflated content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderLoadEvaluateMessageActivity_ViewBinding(
      MineOrderLoadEvaluateMessageActivity target, View source) {
    this.target = target;

    // If an id is absent under source or the view has another class, the lookup fails, and the
    // quoted field text names the culprit in the error.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderLoadEvaluateMessageActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no references to these views after unbinding.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
  }
}
