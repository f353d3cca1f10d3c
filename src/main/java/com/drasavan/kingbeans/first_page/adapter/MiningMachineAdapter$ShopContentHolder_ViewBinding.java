/*
 * Binds the twelve view fields of MiningMachineAdapter's ShopContentHolder to views in the shop
 * row layout, and releases them on unbind. ButterKnife builds this class when the holder
 * constructor calls ButterKnife.bind with the inflated row. The holder then uses the bound
 * layoutBuy as its click target. Unbinding is allowed once and resets every field to null.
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

/**
 * Created by ButterKnife.bind in ShopContentHolder's constructor; the returned Unbinder is this
 * object.
 */
public class MiningMachineAdapter$ShopContentHolder_ViewBinding implements Unbinder {
  /**
   * The shop holder being filled; non-null until unbind runs.
   */
  private MiningMachineAdapter.ShopContentHolder target;

  /**
   * Each view is looked up by id under source and cast. A missing id or a view of the wrong class
   * makes ButterKnife throw during holder construction, before any row is shown.
   */
  @UiThread
  public MiningMachineAdapter$ShopContentHolder_ViewBinding(MiningMachineAdapter.ShopContentHolder target,
      View source) {
    this.target = target;

    // The description strings only identify the field in ButterKnife's failure message.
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
    // layout_buy must be a RelativeLayout, because the holder attaches its click listener to this
    // field right after binding.
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", RelativeLayout.class);
  }

  /**
   * Calling unbind twice on the same binding throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MiningMachineAdapter.ShopContentHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the field resets so that the state is marked cleared even while they run.
    this.target = null;

    // Resetting all twelve fields leaves the holder with no references into the row layout.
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
