/*
 * Connects one row holder of the spell shop list to its seventeen views, and later releases them.
 * The constructor looks up each view in the row by id and stores it in the matching holder field.
 * unbind first detaches the holder and then nulls the same seventeen fields, so each binding can
 * be cleared only once. The adapter relies on all of these fields being set before it binds any
 * data.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SpellShopAdatper$ContentHolder_ViewBinding implements Unbinder {
  private SpellShopAdatper.ContentHolder target;

  @UiThread
  public SpellShopAdatper$ContentHolder_ViewBinding(SpellShopAdatper.ContentHolder target,
      View source) {
    this.target = target;

    // Typed lookups cast the found view to the field's declared class. A missing id or a view of
    // the wrong type throws an exception that quotes the field name, so the row layout must
    // contain every id listed here.
    target.imv_shop_img = Utils.findRequiredViewAsType(source, R.id.imv_shop_img, "field 'imv_shop_img'", ImageView.class);
    target.tev_shop_label = Utils.findRequiredViewAsType(source, R.id.tev_shop_label, "field 'tev_shop_label'", TextView.class);
    target.tev_shop_message = Utils.findRequiredViewAsType(source, R.id.tev_shop_message, "field 'tev_shop_message'", TextView.class);
    // The two bar views are looked up without a cast because their fields are plain View. The
    // adapter only changes their width and visibility.
    target.view_join_load = Utils.findRequiredView(source, R.id.view_join_load, "field 'view_join_load'");
    target.tev_shop_join_num = Utils.findRequiredViewAsType(source, R.id.tev_shop_join_num, "field 'tev_shop_join_num'", TextView.class);
    target.tev_shop_join_all_num = Utils.findRequiredViewAsType(source, R.id.tev_shop_join_all_num, "field 'tev_shop_join_all_num'", TextView.class);
    target.tev_shop_money = Utils.findRequiredViewAsType(source, R.id.tev_shop_money, "field 'tev_shop_money'", TextView.class);
    target.view_join_load_all = Utils.findRequiredView(source, R.id.view_join_load_all, "field 'view_join_load_all'");
    target.tev_join_shop_num_left = Utils.findRequiredViewAsType(source, R.id.tev_join_shop_num_left, "field 'tev_join_shop_num_left'", TextView.class);
    target.tev_join_shop_num = Utils.findRequiredViewAsType(source, R.id.tev_join_shop_num, "field 'tev_join_shop_num'", TextView.class);
    target.imv_join_shop_num = Utils.findRequiredViewAsType(source, R.id.imv_join_shop_num, "field 'imv_join_shop_num'", ImageView.class);
    target.tev_pintuan_shop_price = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_shop_price, "field 'tev_pintuan_shop_price'", TextView.class);
    target.tev_item_str = Utils.findRequiredViewAsType(source, R.id.tev_item_str, "field 'tev_item_str'", TextView.class);
    target.tev_pintuan_all_num = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_all_num, "field 'tev_pintuan_all_num'", TextView.class);
    target.tev_bairen_fanbei_fuhao = Utils.findRequiredViewAsType(source, R.id.tev_bairen_fanbei_fuhao, "field 'tev_bairen_fanbei_fuhao'", TextView.class);
    target.tev_bairen_fanbei = Utils.findRequiredViewAsType(source, R.id.tev_bairen_fanbei, "field 'tev_bairen_fanbei'", TextView.class);
    target.tev_pintuan_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_hdbc, "field 'tev_pintuan_hdbc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellShopAdatper.ContentHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The holder must not be
    // bound to data after this point.
    target.imv_shop_img = null;
    target.tev_shop_label = null;
    target.tev_shop_message = null;
    target.view_join_load = null;
    target.tev_shop_join_num = null;
    target.tev_shop_join_all_num = null;
    target.tev_shop_money = null;
    target.view_join_load_all = null;
    target.tev_join_shop_num_left = null;
    target.tev_join_shop_num = null;
    target.imv_join_shop_num = null;
    target.tev_pintuan_shop_price = null;
    target.tev_item_str = null;
    target.tev_pintuan_all_num = null;
    target.tev_bairen_fanbei_fuhao = null;
    target.tev_bairen_fanbei = null;
    target.tev_pintuan_hdbc = null;
  }
}
