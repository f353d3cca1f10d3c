/*
 * Binds HDBCRuleActivity's back icon, back layout, title and top bar by id, casting each view to
 * its field type and failing if one is missing. The back layout gets a debounced click listener
 * that calls onViewClicked, which closes the screen. That view is kept in a field so unbind can
 * remove the listener. unbind also nulls the target's fields and throws IllegalStateException if
 * called a second time.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDBCRuleActivity_ViewBinding implements Unbinder {
  private HDBCRuleActivity target;

  /**
   * Kept only so unbind can detach the click listener set below.
   */
  private View view2131755245;

  @UiThread
  public HDBCRuleActivity_ViewBinding(HDBCRuleActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it has
    // when the activity binds in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDBCRuleActivity_ViewBinding(final HDBCRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDBCRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;

    // Removing the listener drops the reference from the view to the listener that holds the
    // activity.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
  }
}
