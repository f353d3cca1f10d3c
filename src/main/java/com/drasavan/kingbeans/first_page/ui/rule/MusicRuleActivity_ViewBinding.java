/*
 * Looks up MusicRuleActivity's bound views under a root view and assigns each to its field with a
 * type check. Clicks on the back area are routed to onViewClicked. unbind clears those fields and
 * the one listener, and may run only once.
 */
package com.drasavan.kingbeans.first_page.ui.rule;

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

public class MusicRuleActivity_ViewBinding implements Unbinder {
  private MusicRuleActivity target;

  private View viewLayoutBack;

  @UiThread
  public MusicRuleActivity_ViewBinding(MusicRuleActivity target) {
    // The decor view is the root, so the layout must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicRuleActivity_ViewBinding(final MusicRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener suppresses clicks in quick succession, so back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    // The recycler view gets no listener; MusicRuleActivity sets its layout manager and adapter
    // itself in initData.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw above.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mRecyclerView = null;

    // Detaching the listener removes the view's hold on the activity through the anonymous class.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
