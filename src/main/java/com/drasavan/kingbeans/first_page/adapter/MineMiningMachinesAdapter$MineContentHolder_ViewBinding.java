/*
 * Fills each view field of a MineMiningMachinesAdapter row holder from the row's inflated layout,
 * and later clears those fields again. ButterKnife.bind in the holder's constructor creates this
 * binding, and the constructor looks up all eleven views by resource id. unbind undoes that work
 * once and refuses a second call.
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
 * Implements ButterKnife's Unbinder, so the object returned by ButterKnife.bind can later release
 * the holder's view references.
 */
public class MineMiningMachinesAdapter$MineContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private MineMiningMachinesAdapter.MineContentHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. ButterKnife
   * throws if the id is absent or the view has another type, so the layout must contain all eleven
   * ids.
   */
  @UiThread
  public MineMiningMachinesAdapter$MineContentHolder_ViewBinding(MineMiningMachinesAdapter.MineContentHolder target,
      View source) {
    this.target = target;

    target.imvMiningMachine = Utils.findRequiredViewAsType(source, R.id.imv_mining_machine, "field 'imvMiningMachine'", ImageView.class);
    target.tevMiningMachineName = Utils.findRequiredViewAsType(source, R.id.tev_mining_machine_name, "field 'tevMiningMachineName'", TextView.class);
    target.imvMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.imv_monthly_production, "field 'imvMonthlyProduction'", ImageView.class);
    target.tevMonthlyProduction = Utils.findRequiredViewAsType(source, R.id.tev_monthly_production, "field 'tevMonthlyProduction'", TextView.class);
    target.imvCycle = Utils.findRequiredViewAsType(source, R.id.imv_cycle, "field 'imvCycle'", ImageView.class);
    target.tevCycle = Utils.findRequiredViewAsType(source, R.id.tev_cycle, "field 'tevCycle'", TextView.class);
    target.imvRemainingNumber = Utils.findRequiredViewAsType(source, R.id.imv_remaining_number, "field 'imvRemainingNumber'", ImageView.class);
    target.tevRemainingNumber = Utils.findRequiredViewAsType(source, R.id.tev_remaining_number, "field 'tevRemainingNumber'", TextView.class);
    target.tevDailyRunDuration = Utils.findRequiredViewAsType(source, R.id.tev_daily_run_duration, "field 'tevDailyRunDuration'", TextView.class);
    target.tevRenew = Utils.findRequiredViewAsType(source, R.id.tev_renew, "field 'tevRenew'", TextView.class);
    // The quoted text only names the field in ButterKnife's error message when this view is
    // missing.
    target.tev_huishou = Utils.findRequiredViewAsType(source, R.id.tev_huishou, "field 'tev_huishou'", TextView.class);
  }

  /**
   * Callers must call unbind at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineMiningMachinesAdapter.MineContentHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling each view field stops the holder from keeping the row's views reachable after
    // unbinding.
    target.imvMiningMachine = null;
    target.tevMiningMachineName = null;
    target.imvMonthlyProduction = null;
    target.tevMonthlyProduction = null;
    target.imvCycle = null;
    target.tevCycle = null;
    target.imvRemainingNumber = null;
    target.tevRemainingNumber = null;
    target.tevDailyRunDuration = null;
    target.tevRenew = null;
    target.tev_huishou = null;
  }
}
