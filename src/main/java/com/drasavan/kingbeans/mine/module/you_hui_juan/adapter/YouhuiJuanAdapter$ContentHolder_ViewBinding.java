/*
 * Binds the seven views of a coupon row to the fields of a YouhuiJuanAdapter.ContentHolder and
 * clears them again. The constructor looks up each view by id inside the source view and casts it
 * to the field's type. A missing view or a view of the wrong type makes the lookup throw, and the
 * exception names the field. unbind nulls the same fields and may run only once per binding.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class YouhuiJuanAdapter$ContentHolder_ViewBinding implements Unbinder {
  private YouhuiJuanAdapter.ContentHolder target;

  @UiThread
  public YouhuiJuanAdapter$ContentHolder_ViewBinding(YouhuiJuanAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the row passed in as source, so the ids must exist in the inflated
    // row layout.
    target.tev_youhuijuan_money = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_money, "field 'tev_youhuijuan_money'", TextView.class);
    target.tev_youhuijuan_use_str = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_use_str, "field 'tev_youhuijuan_use_str'", TextView.class);
    target.tev_youhuijuan_str = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_str, "field 'tev_youhuijuan_str'", TextView.class);
    target.tev_youhuijuan_time = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_time, "field 'tev_youhuijuan_time'", TextView.class);
    target.tev_youhuijuan_use = Utils.findRequiredViewAsType(source, R.id.tev_youhuijuan_use, "field 'tev_youhuijuan_use'", TextView.class);
    target.layout_youhuijuan_statues = Utils.findRequiredViewAsType(source, R.id.layout_youhuijuan_statues, "field 'layout_youhuijuan_statues'", LinearLayout.class);
    target.imv_youhuijuan_statues = Utils.findRequiredViewAsType(source, R.id.imv_youhuijuan_statues, "field 'imv_youhuijuan_statues'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiJuanAdapter.ContentHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields leaves this binding holding nothing after
    // unbind.
    this.target = null;

    target.tev_youhuijuan_money = null;
    target.tev_youhuijuan_use_str = null;
    target.tev_youhuijuan_str = null;
    target.tev_youhuijuan_time = null;
    target.tev_youhuijuan_use = null;
    target.layout_youhuijuan_statues = null;
    target.imv_youhuijuan_statues = null;
  }
}
