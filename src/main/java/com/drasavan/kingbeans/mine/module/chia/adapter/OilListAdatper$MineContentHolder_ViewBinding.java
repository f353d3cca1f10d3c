/*
 * ButterKnife binding for OilListAdatper's row holder. The constructor looks up three TextViews in
 * the row view and assigns them to the holder's fields, and unbind sets those fields back to null.
 */
package com.drasavan.kingbeans.mine.module.chia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class OilListAdatper$MineContentHolder_ViewBinding implements Unbinder {
  private OilListAdatper.MineContentHolder target;

  @UiThread
  public OilListAdatper$MineContentHolder_ViewBinding(OilListAdatper.MineContentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or the view is not a
    // TextView, so item_oil_list must contain all three ids.
    target.tev_oil_name_num = Utils.findRequiredViewAsType(source, R.id.tev_oil_name_num, "field 'tev_oil_name_num'", TextView.class);
    target.tev_oil_day = Utils.findRequiredViewAsType(source, R.id.tev_oil_day, "field 'tev_oil_day'", TextView.class);
    target.tev_oil_suanli = Utils.findRequiredViewAsType(source, R.id.tev_oil_suanli, "field 'tev_oil_suanli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilListAdatper.MineContentHolder target = this.target;
    // A second unbind throws, because the first one nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_oil_name_num = null;
    target.tev_oil_day = null;
    target.tev_oil_suanli = null;
  }
}
