/*
 * Connects EvaluateFragment's annotated fields and its onViewClicked handler to the views of an
 * inflated layout, and later undoes that connection. The constructor looks up each id in source,
 * checks the view's type and assigns it straight into the fragment's package-private fields. For
 * the four filter buttons it also installs a click listener that forwards to target.onViewClicked,
 * and keeps those four views in fields so their listeners can be removed later. unbind works only
 * once per instance. It clears target first, then nulls every bound field, then detaches the four
 * listeners.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private EvaluateFragment target;

  /**
   * Holds the All button view so unbind can clear its listener. The next three fields do the same
   * for the Good, Bad and Img buttons, in that order.
   */
  private View view2131757000;

  private View view2131757001;

  private View view2131757002;

  private View view2131757003;

  /**
   * Runs when EvaluateFragment.onCreateView calls ButterKnife.bind(this, view). It must be on the
   * main thread because it touches views and sets listeners. Every lookup is a required lookup, so
   * a layout lacking any of these ids fails here rather than leaving a null field.
   */
  @UiThread
  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    // Reused local for the four clickable views, which need both a cast and a listener, unlike the
    // plain fields above.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error. Direct assignment works because
    // this class shares the fragment's package.
    target.tevCarLifeMessageEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_evaluate_num, "field 'tevCarLifeMessageEvaluateNum'", TextView.class);
    target.tevEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.tev_environmental_science, "field 'tevEnvironmentalScience'", TextView.class);
    target.imvCarLifeShopEnvironmentalScienceStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_one, "field 'imvCarLifeShopEnvironmentalScienceStarOne'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_two, "field 'imvCarLifeShopEnvironmentalScienceStarTwo'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_thre, "field 'imvCarLifeShopEnvironmentalScienceStarThre'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_four, "field 'imvCarLifeShopEnvironmentalScienceStarFour'", ImageView.class);
    target.imvCarLifeShopEnvironmentalScienceStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_star_five, "field 'imvCarLifeShopEnvironmentalScienceStarFive'", ImageView.class);
    target.llEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.ll_environmental_science, "field 'llEnvironmentalScience'", LinearLayout.class);
    target.tevTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.tev_technician_level, "field 'tevTechnicianLevel'", TextView.class);
    target.imvCarLifeShopTechnicianLevelStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_one, "field 'imvCarLifeShopTechnicianLevelStarOne'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_two, "field 'imvCarLifeShopTechnicianLevelStarTwo'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_thre, "field 'imvCarLifeShopTechnicianLevelStarThre'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_four, "field 'imvCarLifeShopTechnicianLevelStarFour'", ImageView.class);
    target.imvCarLifeShopTechnicianLevelStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_star_five, "field 'imvCarLifeShopTechnicianLevelStarFive'", ImageView.class);
    target.llTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.ll_technician_level, "field 'llTechnicianLevel'", LinearLayout.class);
    target.tevServiceAttitude = Utils.findRequiredViewAsType(source, R.id.tev_service_attitude, "field 'tevServiceAttitude'", TextView.class);
    target.imvCarLifeShopServiceAttitudeStarOne = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_one, "field 'imvCarLifeShopServiceAttitudeStarOne'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarTwo = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_two, "field 'imvCarLifeShopServiceAttitudeStarTwo'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarThre = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_thre, "field 'imvCarLifeShopServiceAttitudeStarThre'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFour = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_four, "field 'imvCarLifeShopServiceAttitudeStarFour'", ImageView.class);
    target.imvCarLifeShopServiceAttitudeStarFive = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_star_five, "field 'imvCarLifeShopServiceAttitudeStarFive'", ImageView.class);
    target.llServiceAttitude = Utils.findRequiredViewAsType(source, R.id.ll_service_attitude, "field 'llServiceAttitude'", LinearLayout.class);
    // For clickable views the lookup and cast are split. findRequiredView fetches the raw view,
    // and castView checks that it is a TextView. The raw view is then stored so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateAll = Utils.castView(view, R.id.tev_car_life_shop_evaluate_all, "field 'tevCarLifeShopEvaluateAll'", TextView.class);
    view2131757000 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick. All four buttons go to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateGood = Utils.castView(view, R.id.tev_car_life_shop_evaluate_good, "field 'tevCarLifeShopEvaluateGood'", TextView.class);
    view2131757001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateBad = Utils.castView(view, R.id.tev_car_life_shop_evaluate_bad, "field 'tevCarLifeShopEvaluateBad'", TextView.class);
    view2131757002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg' and method 'onViewClicked'");
    target.tevCarLifeShopEvaluateImg = Utils.castView(view, R.id.tev_car_life_shop_evaluate_img, "field 'tevCarLifeShopEvaluateImg'", TextView.class);
    view2131757003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound last. The fragment configures it in initViews, which runs only
    // after this constructor returns, so that order is safe.
    target.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it so the fragment's fields and listeners are still
   * released. EvaluateFragment reaches it through the Unbinder it stores.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second unbind on the same binding, such as onDestroyView running twice, throws here rather
    // than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binding as released even if a later line
    // throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be garbage collected while the
    // fragment object lives on, for example on the back stack. The next bind fills them again.
    target.tevCarLifeMessageEvaluateNum = null;
    target.tevEnvironmentalScience = null;
    target.imvCarLifeShopEnvironmentalScienceStarOne = null;
    target.imvCarLifeShopEnvironmentalScienceStarTwo = null;
    target.imvCarLifeShopEnvironmentalScienceStarThre = null;
    target.imvCarLifeShopEnvironmentalScienceStarFour = null;
    target.imvCarLifeShopEnvironmentalScienceStarFive = null;
    target.llEnvironmentalScience = null;
    target.tevTechnicianLevel = null;
    target.imvCarLifeShopTechnicianLevelStarOne = null;
    target.imvCarLifeShopTechnicianLevelStarTwo = null;
    target.imvCarLifeShopTechnicianLevelStarThre = null;
    target.imvCarLifeShopTechnicianLevelStarFour = null;
    target.imvCarLifeShopTechnicianLevelStarFive = null;
    target.llTechnicianLevel = null;
    target.tevServiceAttitude = null;
    target.imvCarLifeShopServiceAttitudeStarOne = null;
    target.imvCarLifeShopServiceAttitudeStarTwo = null;
    target.imvCarLifeShopServiceAttitudeStarThre = null;
    target.imvCarLifeShopServiceAttitudeStarFour = null;
    target.imvCarLifeShopServiceAttitudeStarFive = null;
    target.llServiceAttitude = null;
    target.tevCarLifeShopEvaluateAll = null;
    target.tevCarLifeShopEvaluateGood = null;
    target.tevCarLifeShopEvaluateBad = null;
    target.tevCarLifeShopEvaluateImg = null;
    target.rvEvaluateList = null;

    // Removing the listeners stops the stored views from holding the anonymous listeners, and
    // through them the fragment. The view fields are then nulled so this binding drops its own
    // references too.
    view2131757000.setOnClickListener(null);
    view2131757000 = null;
    view2131757001.setOnClickListener(null);
    view2131757001 = null;
    view2131757002.setOnClickListener(null);
    view2131757002 = null;
    view2131757003.setOnClickListener(null);
    view2131757003 = null;
  }
}
