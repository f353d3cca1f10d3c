/*
 * Binds AdvertisingMoneyListActivity's view fields by id and routes clicks on the back layout and
 * the rule text to its onViewClicked. The one-argument constructor binds against the activity's
 * decor view, the other against any given root, failing through Utils when a required view is
 * missing or of the wrong type. unbind releases the same fields and listeners and may run only
 * once.
 */
package com.drasavan.kingbeans.first_page.ui;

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

public class AdvertisingMoneyListActivity_ViewBinding implements Unbinder {
  private AdvertisingMoneyListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View layoutBackView;

  private View tevRuleView;

  @UiThread
  public AdvertisingMoneyListActivity_ViewBinding(AdvertisingMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingMoneyListActivity_ViewBinding(final AdvertisingMoneyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mRvAdvertisingList = Utils.findRequiredViewAsType(source, R.id.rv_advertising_list, "field 'mRvAdvertisingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tev_rule, "field 'tev_rule' and method 'onViewClicked'");
    target.tev_rule = Utils.castView(view, R.id.tev_rule, "field 'tev_rule'", TextView.class);
    tevRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingMoneyListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity stops holding the bound views.
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mRvAdvertisingList = null;
    target.tev_rule = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevRuleView.setOnClickListener(null);
    tevRuleView = null;
  }
}
