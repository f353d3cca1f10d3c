/*
 * Wires an image-list row holder to its views: the constructor looks up the ImageView and TextView
 * in the row by id and stores them in the holder's fields, and unbind later sets those fields back
 * to null. Unbind may run only once; a second call finds the target cleared and throws
 * IllegalStateException.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShopMessageImgListAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ShopMessageImgListAdapter.ContentHolder target;

  @UiThread
  public ShopMessageImgListAdapter$ContentHolder_ViewBinding(ShopMessageImgListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.img_shop_img = Utils.findRequiredViewAsType(source, R.id.img_shop_img, "field 'img_shop_img'", ImageView.class);
    target.tev_num = Utils.findRequiredViewAsType(source, R.id.tev_num, "field 'tev_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMessageImgListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_shop_img = null;
    target.tev_num = null;
  }
}
