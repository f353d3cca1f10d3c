/*
 * Binds StarRuleAdapter.FooterHolder's nine view fields to views found by id in the inflated
 * footer row, and releases them on unbind. The ids requested are the same ones ContentHolder's
 * binding uses, so the footer layout has to contain every one of them. unbind drops the target
 * reference first, then nulls each field, and refuses to run twice.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class StarRuleAdapter$FooterHolder_ViewBinding implements Unbinder {
  /**
   * The footer holder being filled; null once unbind has run.
   */
  private StarRuleAdapter.FooterHolder target;

  @UiThread
  public StarRuleAdapter$FooterHolder_ViewBinding(StarRuleAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class, raises an IllegalStateException whose message
    // uses the quoted field description. This happens inside the holder's constructor.
    target.imvStar = Utils.findRequiredViewAsType(source, R.id.imv_star, "field 'imvStar'", ImageView.class);
    target.tevStarWiseMan = Utils.findRequiredViewAsType(source, R.id.tev_star_wise_man, "field 'tevStarWiseMan'", TextView.class);
    target.tevDirectPushRealName = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_real_name, "field 'tevDirectPushRealName'", TextView.class);
    target.tevTeamsActivity = Utils.findRequiredViewAsType(source, R.id.tev_teams_activity, "field 'tevTeamsActivity'", TextView.class);
    target.tevSmallAreaActivity = Utils.findRequiredViewAsType(source, R.id.tev_small_area_activity, "field 'tevSmallAreaActivity'", TextView.class);
    target.tevSmallBasicsActivity = Utils.findRequiredViewAsType(source, R.id.tev_small_basics_activity, "field 'tevSmallBasicsActivity'", TextView.class);
    target.tevServiceChargeShareOutBonus = Utils.findRequiredViewAsType(source, R.id.tev_service_charge_share_out_bonus, "field 'tevServiceChargeShareOutBonus'", TextView.class);
    target.tevRewardMiningMachine = Utils.findRequiredViewAsType(source, R.id.tev_reward_mining_machine, "field 'tevRewardMiningMachine'", TextView.class);
    target.tev_small_basics_charge_down = Utils.findRequiredViewAsType(source, R.id.tev_small_basics_charge_down, "field 'tev_small_basics_charge_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRuleAdapter.FooterHolder target = this.target;
    // Throws on a second call, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the holder, even though the local
    // copy is still used below.
    this.target = null;

    target.imvStar = null;
    target.tevStarWiseMan = null;
    target.tevDirectPushRealName = null;
    target.tevTeamsActivity = null;
    target.tevSmallAreaActivity = null;
    target.tevSmallBasicsActivity = null;
    target.tevServiceChargeShareOutBonus = null;
    target.tevRewardMiningMachine = null;
    target.tev_small_basics_charge_down = null;
  }
}
