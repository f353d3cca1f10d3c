/*
 * Fills each view field of a TeamsListAdapter.ContentHolder from a row view by resource id, and
 * clears those fields again on unbind. The constructor looks up every view with
 * Utils.findRequiredViewAsType. unbind nulls the same fields and drops its holder reference, so it
 * can succeed only once.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class TeamsListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. The constructor sets it and the first unbind nulls it, which
   * is how a second unbind is detected.
   */
  private TeamsListAdapter.ContentHolder target;

  @UiThread
  public TeamsListAdapter$ContentHolder_ViewBinding(TeamsListAdapter.ContentHolder target,
      View source) {
    // The reference is kept so unbind can later null the same holder's fields.
    this.target = target;

    // Each lookup searches the source view's tree for the id and casts the result to the given
    // class. The quoted field name is used only in the error raised when the id is missing, so a
    // layout without the id, or with a different widget type there, fails at bind time rather than
    // at first use.
    target.imvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
    target.imvDormancyItemTeams = Utils.findRequiredViewAsType(source, R.id.imv_dormancy_item_teams, "field 'imvDormancyItemTeams'", CircleImageView.class);
    target.imvState = Utils.findRequiredViewAsType(source, R.id.imv_state, "field 'imvState'", CircleImageView.class);
    target.tevHeadPortrait = Utils.findRequiredViewAsType(source, R.id.tev_head_portrait, "field 'tevHeadPortrait'", TextView.class);
    target.layoutHeadPortrait = Utils.findRequiredViewAsType(source, R.id.layout_head_portrait, "field 'layoutHeadPortrait'", RelativeLayout.class);
    target.tevTeamNickname = Utils.findRequiredViewAsType(source, R.id.tev_team_nickname, "field 'tevTeamNickname'", TextView.class);
    target.imvTeamAuthentication = Utils.findRequiredViewAsType(source, R.id.imv_team_authentication, "field 'imvTeamAuthentication'", ImageView.class);
    target.layoutTeamNickname = Utils.findRequiredViewAsType(source, R.id.layout_team_nickname, "field 'layoutTeamNickname'", LinearLayout.class);
    target.tevAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_account_number, "field 'tevAccountNumber'", TextView.class);
    target.tevLastActive = Utils.findRequiredViewAsType(source, R.id.tev_last_active, "field 'tevLastActive'", TextView.class);
    target.tevTeamNumber = Utils.findRequiredViewAsType(source, R.id.tev_team_number, "field 'tevTeamNumber'", TextView.class);
    target.tevDirectPushNumber = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_number, "field 'tevDirectPushNumber'", TextView.class);
    target.tevTeamActivity = Utils.findRequiredViewAsType(source, R.id.tev_team_activity, "field 'tevTeamActivity'", TextView.class);
    target.tevDirectPushRealNameNumber = Utils.findRequiredViewAsType(source, R.id.tev_direct_push_real_name_number, "field 'tevDirectPushRealNameNumber'", TextView.class);
    target.tevCumulativeOutage = Utils.findRequiredViewAsType(source, R.id.tev_cumulative_outage, "field 'tevCumulativeOutage'", TextView.class);
    target.layoutItemTeam = Utils.findRequiredViewAsType(source, R.id.layout_item_team, "field 'layoutItemTeam'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the fields below can still
    // be nulled through the local once this.target is null.
    TeamsListAdapter.ContentHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder must not use these views
    // after unbind.
    target.imvHeadPortrait = null;
    target.imvDormancyItemTeams = null;
    target.imvState = null;
    target.tevHeadPortrait = null;
    target.layoutHeadPortrait = null;
    target.tevTeamNickname = null;
    target.imvTeamAuthentication = null;
    target.layoutTeamNickname = null;
    target.tevAccountNumber = null;
    target.tevLastActive = null;
    target.tevTeamNumber = null;
    target.tevDirectPushNumber = null;
    target.tevTeamActivity = null;
    target.tevDirectPushRealNameNumber = null;
    target.tevCumulativeOutage = null;
    target.layoutItemTeam = null;
  }
}
