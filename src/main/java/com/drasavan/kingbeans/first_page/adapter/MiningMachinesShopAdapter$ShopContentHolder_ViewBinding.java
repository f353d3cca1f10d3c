/*
 * Wires a MiningMachinesShopAdapter row holder to its layout. The constructor looks up each view
 * by id in the inflated row and stores it in the matching holder field, and unbind clears those
 * fields once. Every lookup is required, so a layout lacking any of the ids fails at construction
 * instead of leaving a null field.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MiningMachinesShopAdapter$ShopContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MiningMachinesShopAdapter.ShopContentHolder target;

  @UiThread
  public MiningMachinesShopAdapter$ShopContentHolder_ViewBinding(
      MiningMachinesShopAdapter.ShopContentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.imvMiningMachine = Utils.findRequiredViewAsType(source, R.id.imv_mining_machine, "field 'imvMiningMachine'", ImageView.class);
    target.tevMiningMachineName = Utils.findRequiredViewAsType(source, R.id.tev_mining_machine_name, "field 'tevMiningMachineName'", TextView.class);
    target.imvMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.imv_monthly_production, "field 'imvMonthlyProduction'", ImageView.class);
    target.tevMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.tev_monthly_production, "field 'tevMonthlyProduction'", TextView.class);
    target.imvDuration = Utils.findRequiredViewAsType(source, R.id.imv_duration, "field 'imvDuration'", ImageView.class);
    target.tevDuration = Utils.findRequiredViewAsType(source, R.id.tev_duration, "field 'tevDuration'", TextView.class);
    target.imvCycle = Utils.findRequiredViewAsType(source, R.id.imv_cycle, "field 'imvCycle'", ImageView.class);
    target.tevCycle = Utils.findRequiredViewAsType(source, R.id.tev_cycle, "field 'tevCycle'", TextView.class);
    target.tevRewardActivity = Utils.findRequiredViewAsType(source, R.id.tev_reward_activity, "field 'tevRewardActivity'", TextView.class);
    target.imvBuy = Utils.findRequiredViewAsType(source, R.id.imv_buy, "field 'imvBuy'", ImageView.class);
    target.tevBuy = Utils.findRequiredViewAsType(source, R.id.tev_buy, "field 'tevBuy'", TextView.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiningMachinesShopAdapter.ShopContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the exception above instead of
    // nulling the fields again.
    this.target = null;

    target.imvMiningMachine = null;
    target.tevMiningMachineName = null;
    target.imvMonthlyProduction = null;
    target.tevMonthlyProduction = null;
    target.imvDuration = null;
    target.tevDuration = null;
    target.imvCycle = null;
    target.tevCycle = null;
    target.tevRewardActivity = null;
    target.imvBuy = null;
    target.tevBuy = null;
    target.layoutBuy = null;
  }
}
