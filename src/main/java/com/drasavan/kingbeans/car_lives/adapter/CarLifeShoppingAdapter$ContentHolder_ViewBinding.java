/*
 * Finds the five views of one shopping row in a root view, stores them in a
 * CarLifeShoppingAdapter.ContentHolder and later clears them. Every lookup happens in the
 * constructor and requires the id to exist with the given widget type. unbind nulls the holder
 * reference first, so a second call throws.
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

public class CarLifeShoppingAdapter$ContentHolder_ViewBinding implements Unbinder {
  private CarLifeShoppingAdapter.ContentHolder target;

  @UiThread
  public CarLifeShoppingAdapter$ContentHolder_ViewBinding(CarLifeShoppingAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The image field and the four text fields each map to the id of the same name in the row
    // layout. A missing or mistyped view stops construction with an error that names the field.
    target.imv_car_life_shopping_img = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shopping_img, "field 'imv_car_life_shopping_img'", ImageView.class);
    target.tv_car_life_shopping_name = Utils.findRequiredViewAsType(source, R.id.tv_car_life_shopping_name, "field 'tv_car_life_shopping_name'", TextView.class);
    target.tv_car_life_shopping_picture = Utils.findRequiredViewAsType(source, R.id.tv_car_life_shopping_picture, "field 'tv_car_life_shopping_picture'", TextView.class);
    target.tv_car_life_shopping_money = Utils.findRequiredViewAsType(source, R.id.tv_car_life_shopping_money, "field 'tv_car_life_shopping_money'", TextView.class);
    target.tv_car_life_shopping_people = Utils.findRequiredViewAsType(source, R.id.tv_car_life_shopping_people, "field 'tv_car_life_shopping_people'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeShoppingAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, which lets the row's views be reclaimed.
    target.imv_car_life_shopping_img = null;
    target.tv_car_life_shopping_name = null;
    target.tv_car_life_shopping_picture = null;
    target.tv_car_life_shopping_money = null;
    target.tv_car_life_shopping_people = null;
  }
}
