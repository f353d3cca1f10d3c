/*
 * Looks up the four row views of ClockFiftyRankAdapter.ContentHolder by ID in the given item view,
 * checking each type, and stores them in the holder's fields; unbind later sets those fields back
 * to null. The description string passed with each ID names the field in the error ButterKnife
 * raises when a view is missing.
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

public class ClockFiftyRankAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ClockFiftyRankAdapter.ContentHolder target;

  @UiThread
  public ClockFiftyRankAdapter$ContentHolder_ViewBinding(ClockFiftyRankAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.tev_user_one = Utils.findRequiredViewAsType(source, R.id.tev_user_one, "field 'tev_user_one'", TextView.class);
    target.tev_user_two = Utils.findRequiredViewAsType(source, R.id.tev_user_two, "field 'tev_user_two'", TextView.class);
    target.img_clock_rank_str = Utils.findRequiredViewAsType(source, R.id.img_clock_rank_str, "field 'img_clock_rank_str'", ImageView.class);
    target.tev_clock_rank_str = Utils.findRequiredViewAsType(source, R.id.tev_clock_rank_str, "field 'tev_clock_rank_str'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockFiftyRankAdapter.ContentHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_user_one = null;
    target.tev_user_two = null;
    target.img_clock_rank_str = null;
    target.tev_clock_rank_str = null;
  }
}
