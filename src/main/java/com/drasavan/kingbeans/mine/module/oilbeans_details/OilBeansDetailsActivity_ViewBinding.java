/*
 * Connects an OilBeansDetailsActivity to the views of its layout. It looks up each bound view by
 * id, checks the view's type, and assigns it to the matching activity field. It also installs
 * click listeners on the back layout and imv_suocang_btn that forward to onViewClicked. unbind
 * reverses all of this by nulling the fields and removing the listeners, and it may be called only
 * once per binding.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilBeansDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private OilBeansDetailsActivity target;

  /**
   * Clickable views are kept separately so that unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewLayoutBack;

  private View viewImvSuocangBtn;

  @UiThread
  public OilBeansDetailsActivity_ViewBinding(OilBeansDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the content tree can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilBeansDetailsActivity_ViewBinding(final OilBeansDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is absent or the view has another
    // type, so a layout change shows up at bind time instead of as a later null.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The view is looked up untyped first because the same view serves both the field and the
    // click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener ignores further clicks on debounced views until a posted reset runs,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevCurrentOilBeansNum = Utils.findRequiredViewAsType(source, R.id.tev_current_oil_beans_num, "field 'tevCurrentOilBeansNum'", TextView.class);
    target.tevCurrentOilBeansTips = Utils.findRequiredViewAsType(source, R.id.tev_current_oil_beans_tips, "field 'tevCurrentOilBeansTips'", TextView.class);
    target.tevFrozenOilBeansNum = Utils.findRequiredViewAsType(source, R.id.tev_frozen_oil_beans_num, "field 'tevFrozenOilBeansNum'", TextView.class);
    target.tevFrozenOilBeansTips = Utils.findRequiredViewAsType(source, R.id.tev_frozen_oil_beans_tips, "field 'tevFrozenOilBeansTips'", TextView.class);
    target.oilBeansRecyclerView = Utils.findRequiredViewAsType(source, R.id.oil_beans_recycler_view, "field 'oilBeansRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.layoutOilBeansDetails = Utils.findRequiredViewAsType(source, R.id.layout_oil_beans_details, "field 'layoutOilBeansDetails'", RelativeLayout.class);
    // Same two-step lookup and forwarding listener as the back layout.
    view = Utils.findRequiredView(source, R.id.imv_suocang_btn, "field 'imv_suocang_btn' and method 'onViewClicked'");
    target.imv_suocang_btn = Utils.castView(view, R.id.imv_suocang_btn, "field 'imv_suocang_btn'", ImageView.class);
    viewImvSuocangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilBeansDetailsActivity target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevCurrentOilBeansNum = null;
    target.tevCurrentOilBeansTips = null;
    target.tevFrozenOilBeansNum = null;
    target.tevFrozenOilBeansTips = null;
    target.oilBeansRecyclerView = null;
    target.refreshLayout = null;
    target.tevNoData = null;
    target.layoutOilBeansDetails = null;
    target.imv_suocang_btn = null;

    // Removing the listeners means the views stop referencing the activity through the anonymous
    // listener classes.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewImvSuocangBtn.setOnClickListener(null);
    viewImvSuocangBtn = null;
  }
}
