/*
 * Fills the six view fields of a PintuanTeamAdapter.ContentHolder from its row view: the avatar,
 * the nickname and its layout, the account number and two amount TextViews. unbind() clears them
 * again and may be called only once.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CircleImageView;

public class PintuanTeamAdapter$ContentHolder_ViewBinding implements Unbinder {
  private PintuanTeamAdapter.ContentHolder target;

  @UiThread
  public PintuanTeamAdapter$ContentHolder_ViewBinding(PintuanTeamAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so a
    // layout change breaks holder creation at once rather than at bind time.
    target.imvHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imv_head_portrait, "field 'imvHeadPortrait'", CircleImageView.class);
    target.tevTeamNickname = Utils.findRequiredViewAsType(source, R.id.tev_team_nickname, "field 'tevTeamNickname'", TextView.class);
    target.layoutTeamNickname = Utils.findRequiredViewAsType(source, R.id.layout_team_nickname, "field 'layoutTeamNickname'", LinearLayout.class);
    target.tevAccountNumber = Utils.findRequiredViewAsType(source, R.id.tev_account_number, "field 'tevAccountNumber'", TextView.class);
    target.tev_day_num = Utils.findRequiredViewAsType(source, R.id.tev_day_num, "field 'tev_day_num'", TextView.class);
    target.tev_zhitui_num = Utils.findRequiredViewAsType(source, R.id.tev_zhitui_num, "field 'tev_zhitui_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanTeamAdapter.ContentHolder target = this.target;
    // Guards against unbinding twice: target is nulled before the fields, so any repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeadPortrait = null;
    target.tevTeamNickname = null;
    target.layoutTeamNickname = null;
    target.tevAccountNumber = null;
    target.tev_day_num = null;
    target.tev_zhitui_num = null;
  }
}
