/*
 * Binds the six views of the star-rule screen onto a StarRuleActivity's fields and sends clicks on
 * the back area to its no-argument onViewClicked, following the ButterKnife Unbinder pattern;
 * unbind reverses this, and only once.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class StarRuleActivity_ViewBinding implements Unbinder {
  private StarRuleActivity target;

  /**
   * Kept only so unbind can remove the back-area listener, which holds a reference to the
   * activity.
   */
  private View layoutBackClickable;

  @UiThread
  public StarRuleActivity_ViewBinding(StarRuleActivity target) {
    // Searches the decor view, so call this after setContentView; any missing id makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarRuleActivity_ViewBinding(final StarRuleActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickable = view;
    // The debouncing listener drops a quick repeat tap, so onViewClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.starRuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.star_rule_recycler_view, "field 'starRuleRecyclerView'", RecyclerView.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRuleActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.starRuleRecyclerView = null;
    target.tevNoData = null;

    // Removing the listener frees the activity captured by the anonymous class.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
  }
}
