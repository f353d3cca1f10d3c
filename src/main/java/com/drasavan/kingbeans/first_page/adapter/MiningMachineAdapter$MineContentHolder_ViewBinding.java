/*
 * Fills and later clears the nine view fields of MiningMachineAdapter's MineContentHolder.
 * ButterKnife creates it when the holder constructor calls ButterKnife.bind on the row view. The
 * constructor resolves each field by resource id, and unbind nulls them all, allowing one call
 * only.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

/**
 * Returned by ButterKnife.bind as an Unbinder; holds the holder so that unbind can reset its
 * fields.
 */
public class MiningMachineAdapter$MineContentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is how a repeated unbind is detected.
   */
  private MiningMachineAdapter.MineContentHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is not found in source or the view is
   * not of the stated class.
   */
  @UiThread
  public MiningMachineAdapter$MineContentHolder_ViewBinding(MiningMachineAdapter.MineContentHolder target, View source) {
    this.target = target;

    target.imvMiningMachine = Utils.findRequiredViewAsType(source, R.id.imv_mining_machine, "field 'imvMiningMachine'", ImageView.class);
    target.tevMiningMachineName = Utils.findRequiredViewAsType(source, R.id.tev_mining_machine_name, "field 'tevMiningMachineName'", TextView.class);
    target.imvMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.imv_monthly_production, "field 'imvMonthlyProduction'", ImageView.class);
    target.tevMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.tev_monthly_production, "field 'tevMonthlyProduction'", TextView.class);
    target.imvCycle = Utils.findRequiredViewAsType(source, R.id.imv_cycle, "field 'imvCycle'", ImageView.class);
    target.tevCycle = Utils.findRequiredViewAsType(source, R.id.tev_cycle, "field 'tevCycle'", TextView.class);
    target.imvRemainingNumber = Utils.findRequiredViewAsType(source, R.id.imv_remaining_number, "field 'imvRemainingNumber'", ImageView.class);
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_remaining_number, "field 'tevRemainingNumber'", TextView.class);
    // This holder binds no renew or huishou views; the row layout only needs to contain these nine
    // ids.
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_daily_run_duration, "field 'tevDailyRunDuration'", TextView.class);
  }

  /**
   * Single use: a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MiningMachineAdapter.MineContentHolder target = this.target;
    // Reached only on a repeated call, since the constructor always stores a target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a later call fails at the check above.
    this.target = null;

    // Dropping each reference lets the row's views be collected while the holder object lives on.
    target.imvMiningMachine = null;
    target.tevMiningMachineName = null;
    target.imvMonthlyProduction = null;
    target.tevMonthlyProduction = null;
    target.imvCycle = null;
    target.tevCycle = null;
    target.imvRemainingNumber = null;
    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
  }
}
