/*
 * Connects MiningMachinesActivity's annotated fields to views in its layout and routes clicks on
 * four layouts to onViewClicked. The constructor looks each view up by id, failing with a message
 * naming the field if a view is missing or of the wrong type. The four clickable views are also
 * kept in fields of their own so that unbind can detach their listeners later. unbind nulls every
 * target field and listener and can only be called once; a second call throws
 * IllegalStateException.
 */
package com.drasavan.kingbeans.first_page.ui;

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
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MiningMachinesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MiningMachinesActivity target;

  /**
   * Holds the layout_back view so unbind can remove its click listener.
   */
  private View view2131755245;

  /**
   * Holds the layout_mine_mining_machines view for listener removal in unbind.
   */
  private View view2131756188;

  /**
   * Holds the layout_mining_machines_shop view for listener removal in unbind.
   */
  private View view2131756191;

  /**
   * Holds the layout_outdated_mining_machines view for listener removal in unbind.
   */
  private View view2131756194;

  @UiThread
  public MiningMachinesActivity_ViewBinding(MiningMachinesActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiningMachinesActivity_ViewBinding(final MiningMachinesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
    // text names the field in that error.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Clickable views are fetched untyped first so the same instance can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // The debounced listener passes the clicked view on, and onViewClicked switches on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevMineMiningMachines = Utils.findRequiredViewAsType(source, R.id.tev_mine_mining_machines, "field 'tevMineMiningMachines'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.viewMineMiningMachines = Utils.findRequiredView(source, R.id.view_mine_mining_machines, "field 'viewMineMiningMachines'");
    view = Utils.findRequiredView(source, R.id.layout_mine_mining_machines, "field 'layoutMineMiningMachines' and method 'onViewClicked'");
    target.layoutMineMiningMachines = Utils.castView(view, R.id.layout_mine_mining_machines, "field 'layoutMineMiningMachines'", RelativeLayout.class);
    view2131756188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevMiningMachinesShop = Utils.findRequiredViewAsType(source, R.id.tev_mining_machines_shop, "field 'tevMiningMachinesShop'", TextView.class);
    target.viewMiningMachinesShop = Utils.findRequiredView(source, R.id.view_mining_machines_shop, "field 'viewMiningMachinesShop'");
    view = Utils.findRequiredView(source, R.id.layout_mining_machines_shop, "field 'layoutMiningMachinesShop' and method 'onViewClicked'");
    target.layoutMiningMachinesShop = Utils.castView(view, R.id.layout_mining_machines_shop, "field 'layoutMiningMachinesShop'", RelativeLayout.class);
    view2131756191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevOutdatedMiningMachines = Utils.findRequiredViewAsType(source, R.id.tev_outdated_mining_machines, "field 'tevOutdatedMiningMachines'", TextView.class);
    target.viewOutdatedMiningMachines = Utils.findRequiredView(source, R.id.view_outdated_mining_machines, "field 'viewOutdatedMiningMachines'");
    view = Utils.findRequiredView(source, R.id.layout_outdated_mining_machines, "field 'layoutOutdatedMiningMachines' and method 'onViewClicked'");
    target.layoutOutdatedMiningMachines = Utils.castView(view, R.id.layout_outdated_mining_machines, "field 'layoutOutdatedMiningMachines'", RelativeLayout.class);
    view2131756194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miningMachinesViewPager = Utils.findRequiredViewAsType(source, R.id.mining_machines_view_pager, "field 'miningMachinesViewPager'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiningMachinesActivity target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevMineMiningMachines = null;
    target.viewMineMiningMachines = null;
    target.layoutMineMiningMachines = null;
    target.tevMiningMachinesShop = null;
    target.viewMiningMachinesShop = null;
    target.layoutMiningMachinesShop = null;
    target.tevOutdatedMiningMachines = null;
    target.viewOutdatedMiningMachines = null;
    target.layoutOutdatedMiningMachines = null;
    target.miningMachinesViewPager = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity along with
    // the view references.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131756188.setOnClickListener(null);
    view2131756188 = null;
    view2131756191.setOnClickListener(null);
    view2131756191 = null;
    view2131756194.setOnClickListener(null);
    view2131756194 = null;
  }
}
