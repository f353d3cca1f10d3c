/*
 * Wires a MusicRuleAdapter row holder to its layout. The constructor looks up the play button,
 * title, seek bar and the two time labels by id, failing if any is missing. unbind nulls them and
 * throws if called twice.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class MusicRuleAdapter$ShopContentHolder_ViewBinding implements Unbinder {
  private MusicRuleAdapter.ShopContentHolder target;

  @UiThread
  public MusicRuleAdapter$ShopContentHolder_ViewBinding(MusicRuleAdapter.ShopContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The quoted name
    // appears only in that message.
    target.imv_music_play = Utils.findRequiredViewAsType(source, R.id.imv_music_play, "field 'imv_music_play'", ImageView.class);
    target.tev_music_name = Utils.findRequiredViewAsType(source, R.id.tev_music_name, "field 'tev_music_name'", TextView.class);
    target.sb_music_bar = Utils.findRequiredViewAsType(source, R.id.sb_music_bar, "field 'sb_music_bar'", SeekBar.class);
    target.tev_music_now_time = Utils.findRequiredViewAsType(source, R.id.tev_music_now_time, "field 'tev_music_now_time'", TextView.class);
    target.tev_music_all_time = Utils.findRequiredViewAsType(source, R.id.tev_music_all_time, "field 'tev_music_all_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRuleAdapter.ShopContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.imv_music_play = null;
    target.tev_music_name = null;
    target.sb_music_bar = null;
    target.tev_music_now_time = null;
    target.tev_music_all_time = null;
  }
}
