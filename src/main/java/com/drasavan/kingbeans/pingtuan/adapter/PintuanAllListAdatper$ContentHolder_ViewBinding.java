/*
 * Looks up the five views of a PintuanAllListAdatper content holder in the item view, stores them
 * in the holder's fields, and clears them again on unbind. The target is kept only so that unbind
 * can reach it. Setting it to null first makes a second unbind throw instead of clearing the
 * fields twice.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class PintuanAllListAdatper$ContentHolder_ViewBinding implements Unbinder {
  private PintuanAllListAdatper.ContentHolder target;

  @UiThread
  public PintuanAllListAdatper$ContentHolder_ViewBinding(PintuanAllListAdatper.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the
    // item_pintuan_list layout must keep all five ids with these view types.
    target.tev_list_num = Utils.findRequiredViewAsType(source, R.id.tev_list_num, "field 'tev_list_num'", TextView.class);
    target.layout_hdu_paihang = Utils.findRequiredViewAsType(source, R.id.layout_hdu_paihang, "field 'layout_hdu_paihang'", LinearLayout.class);
    target.imv_after_three = Utils.findRequiredViewAsType(source, R.id.imv_after_three, "field 'imv_after_three'", ImageView.class);
    target.tev_list_user_phone = Utils.findRequiredViewAsType(source, R.id.tev_list_user_phone, "field 'tev_list_user_phone'", TextView.class);
    target.tev_list_user_money = Utils.findRequiredViewAsType(source, R.id.tev_list_user_money, "field 'tev_list_user_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanAllListAdatper.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, the holder no longer references its views, and reading them
    // would throw.
    target.tev_list_num = null;
    target.layout_hdu_paihang = null;
    target.imv_after_three = null;
    target.tev_list_user_phone = null;
    target.tev_list_user_money = null;
  }
}
