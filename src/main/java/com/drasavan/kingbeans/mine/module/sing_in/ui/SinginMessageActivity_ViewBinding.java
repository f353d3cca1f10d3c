/*
 * Binds the sign-in calendar screen: it finds the month arrows, month label, calendar
 * RecyclerView, bar view, back controls and top bar under a root and writes them into the
 * activity. Clicks on the left arrow, the right arrow and the back layout all go to the activity's
 * one onViewClicked method. Construct on the UI thread after the layout is inflated, then call
 * unbind exactly once to null the fields and detach the listeners.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class SinginMessageActivity_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and unbind, and unbind relies on this to reject a repeated
   * call.
   */
  private SinginMessageActivity target;

  /**
   * This field and the next two hold the views that received listeners, for removal in unbind.
   */
  private View leftMonthView;

  private View rightMonthView;

  private View layoutBackView;

  @UiThread
  public SinginMessageActivity_ViewBinding(SinginMessageActivity target) {
    // Uses the decor view, so binding before setContentView fails because the required ids cannot
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinginMessageActivity_ViewBinding(final SinginMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if imv_left_month is absent; castView throws as well if that view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imv_left_month, "field 'mImvLeftMonth' and method 'onViewClicked'");
    target.mImvLeftMonth = Utils
        .castView(view, R.id.imv_left_month, "field 'mImvLeftMonth'", ImageView.class);
    leftMonthView = view;
    // Both arrows and the back layout share this handler, so onViewClicked has to branch on the
    // clicked view's id. Debouncing collapses a rapid double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevSelectMonth = Utils
        .findRequiredViewAsType(source, R.id.tev_select_month, "field 'mTevSelectMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_right_month, "field 'mImvRightMonth' and method 'onViewClicked'");
    target.mImvRightMonth = Utils
        .castView(view, R.id.imv_right_month, "field 'mImvRightMonth'", ImageView.class);
    rightMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSingInRili = Utils
        .findRequiredViewAsType(source, R.id.rv_sing_in_rili, "field 'mRvSingInRili'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils
        .findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils
        .castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbar = Utils
        .findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mLayoutTopBar = Utils
        .findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinginMessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any field is touched so that the state already counts as unbound as soon as
    // the check passes.
    this.target = null;

    target.mImvLeftMonth = null;
    target.mTevSelectMonth = null;
    target.mImvRightMonth = null;
    target.mRvSingInRili = null;
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTopbar = null;
    target.mLayoutTopBar = null;

    // Listeners are removed last. Each one holds target, so nulling only the fields would leave
    // the arrows and back layout still referencing the activity.
    leftMonthView.setOnClickListener(null);
    leftMonthView = null;
    rightMonthView.setOnClickListener(null);
    rightMonthView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
