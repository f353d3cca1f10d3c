/*
 * Wires ClockRuleActivity's annotated fields to views found by id, and routes clicks on the back
 * layout to onViewClicked. The constructor fills every field in one pass; unbind later clears
 * those fields and the listener, and may run only once.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ClockRuleActivity_ViewBinding implements Unbinder {
  private ClockRuleActivity target;

  /**
   * Kept apart from target.mLayoutBack so that unbind can still detach the click listener after
   * the activity's fields have been nulled.
   */
  private View viewLayoutBack;

  @UiThread
  public ClockRuleActivity_ViewBinding(ClockRuleActivity target) {
    // Searches from the window's decor view, so the views are found only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockRuleActivity_ViewBinding(final ClockRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent, so a layout missing one of these ids fails at bind time.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mLayoutClockeTitle = Utils.findRequiredViewAsType(source, R.id.layout_clocke_title, "field 'mLayoutClockeTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call to unbind hits the check above and throws instead
    // of clearing again.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mLayoutClockeTitle = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
