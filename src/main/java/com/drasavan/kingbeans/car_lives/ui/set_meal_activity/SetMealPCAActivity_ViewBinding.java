/*
 * Connects the activity's `@BindView` fields and its back-click method to the views in its layout,
 * following ButterKnife's binding pattern. The constructor looks up each required id in the source
 * view, casts it, assigns it to the activity, and wires a debounced click listener on the back
 * layout to `onViewClicked`. `unbind` clears those fields and the listener, and calling it a
 * second time throws.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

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

public class SetMealPCAActivity_ViewBinding implements Unbinder {
  private SetMealPCAActivity target;

  private View layoutOrderBackView;

  @UiThread public SetMealPCAActivity_ViewBinding(SetMealPCAActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SetMealPCAActivity_ViewBinding(final SetMealPCAActivity target, View source) {
    this.target = target;

    View view;
    target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
    target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
    // Keeps the clicked view so `unbind` can detach its listener after the target's field has been
    // cleared.
    layoutOrderBackView = view;
    // `DebouncingOnClickListener` drops repeated clicks that arrive in quick succession, so a
    // double tap calls `finish` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
    target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
    target.tevPac = Utils.findRequiredViewAsType(source, R.id.tev_pac, "field 'tevPac'", TextView.class);
    target.pList = Utils.findRequiredViewAsType(source, R.id.p_list, "field 'pList'", RecyclerView.class);
    target.aList = Utils.findRequiredViewAsType(source, R.id.a_list, "field 'aList'", RecyclerView.class);
    target.cList = Utils.findRequiredViewAsType(source, R.id.c_list, "field 'cList'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    SetMealPCAActivity target = this.target;
    // `target` is nulled on the first `unbind`, so this check makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvOrderBack = null;
    target.layoutOrderBack = null;
    target.tevOrderTitle = null;
    target.orderTopbar = null;
    target.tevPac = null;
    target.pList = null;
    target.aList = null;
    target.cList = null;

    layoutOrderBackView.setOnClickListener(null);
    layoutOrderBackView = null;
  }
}
