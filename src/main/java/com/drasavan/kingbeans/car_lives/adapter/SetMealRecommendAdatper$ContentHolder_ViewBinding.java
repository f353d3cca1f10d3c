/*
 * Looks up the name, price and comment views and five labelled rows of a
 * SetMealRecommendAdatper.ContentHolder in its item view, stores them in the holder's fields, and
 * later releases them. Each row pairs a LinearLayout container with the TextView inside it, so the
 * adapter can hide a whole row and still write its text. ButterKnife.bind in the holder's
 * constructor builds this binding, with the inflated adapter_set_meal_recommend view as source.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class SetMealRecommendAdatper$ContentHolder_ViewBinding implements Unbinder {
  private SetMealRecommendAdatper.ContentHolder target;

  @UiThread
  public SetMealRecommendAdatper$ContentHolder_ViewBinding(SetMealRecommendAdatper.ContentHolder target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks any of these thirteen ids, binding fails while
    // the holder is being constructed rather than leaving a null field.
    target.tev_name_str = Utils.findRequiredViewAsType(source, R.id.tev_name_str, "field 'tev_name_str'", TextView.class);
    target.tev_money = Utils.findRequiredViewAsType(source, R.id.tev_money, "field 'tev_money'", TextView.class);
    target.tev_str = Utils.findRequiredViewAsType(source, R.id.tev_str, "field 'tev_str'", TextView.class);
    target.layout_guige = Utils.findRequiredViewAsType(source, R.id.layout_guige, "field 'layout_guige'", LinearLayout.class);
    target.tev_guige_str = Utils.findRequiredViewAsType(source, R.id.tev_guige_str, "field 'tev_guige_str'", TextView.class);
    target.layout_leixing = Utils.findRequiredViewAsType(source, R.id.layout_leixing, "field 'layout_leixing'", LinearLayout.class);
    target.tev_leixing_str = Utils.findRequiredViewAsType(source, R.id.tev_leixing_str, "field 'tev_leixing_str'", TextView.class);
    target.layout_jibie = Utils.findRequiredViewAsType(source, R.id.layout_jibie, "field 'layout_jibie'", LinearLayout.class);
    target.tev_jibie_str = Utils.findRequiredViewAsType(source, R.id.tev_jibie_str, "field 'tev_jibie_str'", TextView.class);
    target.layout_cankaojiazhuliang = Utils.findRequiredViewAsType(source, R.id.layout_cankaojiazhuliang, "field 'layout_cankaojiazhuliang'", LinearLayout.class);
    target.tev_cankaojiazhuliang_str = Utils.findRequiredViewAsType(source, R.id.tev_cankaojiazhuliang_str, "field 'tev_cankaojiazhuliang_str'", TextView.class);
    target.layout_shijijiazhuliang = Utils.findRequiredViewAsType(source, R.id.layout_shijijiazhuliang, "field 'layout_shijijiazhuliang'", LinearLayout.class);
    target.tev_shijijiazhuliang_str = Utils.findRequiredViewAsType(source, R.id.tev_shijijiazhuliang_str, "field 'tev_shijijiazhuliang_str'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SetMealRecommendAdatper.ContentHolder target = this.target;
    // Unbinding works only once: target is set to null before the fields are cleared, so a
    // repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen view references set in the constructor, so the holder no longer points
    // at the views.
    target.tev_name_str = null;
    target.tev_money = null;
    target.tev_str = null;
    target.layout_guige = null;
    target.tev_guige_str = null;
    target.layout_leixing = null;
    target.tev_leixing_str = null;
    target.layout_jibie = null;
    target.tev_jibie_str = null;
    target.layout_cankaojiazhuliang = null;
    target.tev_cankaojiazhuliang_str = null;
    target.layout_shijijiazhuliang = null;
    target.tev_shijijiazhuliang_str = null;
  }
}
