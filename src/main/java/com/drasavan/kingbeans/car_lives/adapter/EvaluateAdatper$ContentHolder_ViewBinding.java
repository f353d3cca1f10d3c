/*
 * Wires the views of one evaluation row into an EvaluateAdatper.ContentHolder and later releases
 * them. The constructor looks up each of fourteen views by resource id under the row's root view
 * and assigns it to the matching holder field. unbind then nulls those same fields. The two lists
 * must stay in step: every field set in the constructor is cleared in unbind, and unbind may run
 * only once per binding.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class EvaluateAdatper$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null as its
   * already-cleared marker.
   */
  private EvaluateAdatper.ContentHolder target;

  /**
   * Runs on the main thread. Each lookup checks that the id exists under source and that the view
   * has the expected class. A missing id or a wrong widget type in the layout fails here, with the
   * quoted field name in the message, rather than surfacing later as a null field.
   */
  @UiThread
  public EvaluateAdatper$ContentHolder_ViewBinding(EvaluateAdatper.ContentHolder target,
      View source) {
    this.target = target;

    target.imv_item_evaluate_user_img = Utils.findRequiredViewAsType(source, R.id.imv_item_evaluate_user_img, "field 'imv_item_evaluate_user_img'", ImageView.class);
    target.tev_item_evaluate_user_car = Utils.findRequiredViewAsType(source, R.id.tev_item_evaluate_user_car, "field 'tev_item_evaluate_user_car'", TextView.class);
    target.tev_item_evaluate_user_time = Utils.findRequiredViewAsType(source, R.id.tev_item_evaluate_user_time, "field 'tev_item_evaluate_user_time'", TextView.class);
    target.tev_item_evaluate_user_content = Utils.findRequiredViewAsType(source, R.id.tev_item_evaluate_user_content, "field 'tev_item_evaluate_user_content'", TextView.class);
    target.tev_item_evaluate_user_message = Utils.findRequiredViewAsType(source, R.id.tev_item_evaluate_user_message, "field 'tev_item_evaluate_user_message'", TextView.class);
    target.tev_item_evaluate_user_title = Utils.findRequiredViewAsType(source, R.id.tev_item_evaluate_user_title, "field 'tev_item_evaluate_user_title'", TextView.class);
    target.imv_item_evaluate_user_star_one = Utils.findRequiredViewAsType(source, R.id.imv_item_evaluate_user_star_one, "field 'imv_item_evaluate_user_star_one'", ImageView.class);
    target.imv_item_evaluate_user_star_two = Utils.findRequiredViewAsType(source, R.id.imv_item_evaluate_user_star_two, "field 'imv_item_evaluate_user_star_two'", ImageView.class);
    target.imv_car_item_evaluate_user_star_three = Utils.findRequiredViewAsType(source, R.id.imv_car_item_evaluate_user_star_three, "field 'imv_car_item_evaluate_user_star_three'", ImageView.class);
    target.imv_item_evaluate_user_star_four = Utils.findRequiredViewAsType(source, R.id.imv_item_evaluate_user_star_four, "field 'imv_item_evaluate_user_star_four'", ImageView.class);
    target.imv_item_evaluate_user_star_five = Utils.findRequiredViewAsType(source, R.id.imv_item_evaluate_user_star_five, "field 'imv_item_evaluate_user_star_five'", ImageView.class);
    // The photo grid is a nested RecyclerView, so the layout must hold a RecyclerView under this
    // id, not an image view.
    target.img_item_evaluate_img = Utils.findRequiredViewAsType(source, R.id.img_item_evaluate_img, "field 'img_item_evaluate_img'", RecyclerView.class);
    target.layout_shoper_str = Utils.findRequiredViewAsType(source, R.id.layout_shoper_str, "field 'layout_shoper_str'", LinearLayout.class);
    target.tev_shoper_str_content = Utils.findRequiredViewAsType(source, R.id.tev_shoper_str_content, "field 'tev_shoper_str_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the holder's fields can still be cleared after this.target is nulled.
    EvaluateAdatper.ContentHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected even if the holder object
    // lives on.
    target.imv_item_evaluate_user_img = null;
    target.tev_item_evaluate_user_car = null;
    target.tev_item_evaluate_user_time = null;
    target.tev_item_evaluate_user_content = null;
    target.tev_item_evaluate_user_message = null;
    target.tev_item_evaluate_user_title = null;
    target.imv_item_evaluate_user_star_one = null;
    target.imv_item_evaluate_user_star_two = null;
    target.imv_car_item_evaluate_user_star_three = null;
    target.imv_item_evaluate_user_star_four = null;
    target.imv_item_evaluate_user_star_five = null;
    target.img_item_evaluate_img = null;
    target.layout_shoper_str = null;
    target.tev_shoper_str_content = null;
  }
}
