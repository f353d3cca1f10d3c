/*
 * Binds a CarLifeSendEvaluateActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also attaches a debouncing click
 * listener to seventeen views: the back area, five stars in each of three rating rows and the
 * evaluate button. Every one of those listeners forwards to the activity's onViewClicked(View).
 * The seventeen clickable views are also kept in this object's own fields, so unbind() can detach
 * their listeners after it has cleared the activity's fields. unbind() may run only once, after
 * the constructor.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeSendEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set to null by unbind(), which
   * treats null as proof that the bindings were already cleared.
   */
  private CarLifeSendEvaluateActivity target;

  /**
   * Holds the clickable view itself, separate from the activity's field, so unbind() can still
   * reach the view to remove its listener after that field has been nulled.
   */
  private View layoutBackClick;

  /**
   * The five envStar fields hold the environment row's stars; each gets the same listener and the
   * same cleanup as layoutBackClick.
   */
  private View envStarOneClick;

  private View envStarTwoClick;

  private View envStarThreeClick;

  private View envStarFourClick;

  private View envStarFiveClick;

  /**
   * The five techStar fields play the same role for the technician-level row.
   */
  private View techStarOneClick;

  private View techStarTwoClick;

  private View techStarThreeClick;

  private View techStarFourClick;

  private View techStarFiveClick;

  /**
   * The five serviceStar fields play the same role for the service-attitude row.
   */
  private View serviceStarOneClick;

  private View serviceStarTwoClick;

  private View serviceStarThreeClick;

  private View serviceStarFourClick;

  private View serviceStarFiveClick;

  /**
   * Holds the evaluate button so unbind() can remove its listener.
   */
  private View evaluateClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  @UiThread
  public CarLifeSendEvaluateActivity_ViewBinding(CarLifeSendEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeSendEvaluateActivity_ViewBinding(final CarLifeSendEvaluateActivity target,
      View source) {
    // Stored first so unbind() can later reach the activity; if a lookup below throws, the fields
    // assigned before it stay set.
    this.target = target;

    // Reused for each clickable view: the same reference is cast into the activity's field and
    // also kept in this object for unbind().
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the description string only feeds that message.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The view is fetched untyped, then castView checks it against RelativeLayout, so a mismatched
    // layout fails with a message naming layoutBack.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClick = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been fully handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onViewClicked(View) receives every bound
        // click and must tell the seventeen views apart itself.
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.uploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'uploadPhotosRecyclerView'", RecyclerView.class);
    target.tevEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.tev_environmental_science, "field 'tevEnvironmentalScience'", TextView.class);
    // First star of the environment row; the other four stars are bound the same way and differ
    // only in id and field.
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_environmental_science_star_one, "field 'imvCarLifeShopEnvironmentalScienceStarOne' and method 'onViewClicked'");
    target.imvCarLifeShopEnvironmentalScienceStarOne = Utils.castView(view, R.id.imv_car_life_shop_environmental_science_star_one, "field 'imvCarLifeShopEnvironmentalScienceStarOne'", ImageView.class);
    envStarOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_environmental_science_star_two, "field 'imvCarLifeShopEnvironmentalScienceStarTwo' and method 'onViewClicked'");
    target.imvCarLifeShopEnvironmentalScienceStarTwo = Utils.castView(view, R.id.imv_car_life_shop_environmental_science_star_two, "field 'imvCarLifeShopEnvironmentalScienceStarTwo'", ImageView.class);
    envStarTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field use the spelling "thre", which must match the layout and the activity
    // exactly, or lookup or compilation fails.
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_environmental_science_star_thre, "field 'imvCarLifeShopEnvironmentalScienceStarThre' and method 'onViewClicked'");
    target.imvCarLifeShopEnvironmentalScienceStarThre = Utils.castView(view, R.id.imv_car_life_shop_environmental_science_star_thre, "field 'imvCarLifeShopEnvironmentalScienceStarThre'", ImageView.class);
    envStarThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_environmental_science_star_four, "field 'imvCarLifeShopEnvironmentalScienceStarFour' and method 'onViewClicked'");
    target.imvCarLifeShopEnvironmentalScienceStarFour = Utils.castView(view, R.id.imv_car_life_shop_environmental_science_star_four, "field 'imvCarLifeShopEnvironmentalScienceStarFour'", ImageView.class);
    envStarFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_environmental_science_star_five, "field 'imvCarLifeShopEnvironmentalScienceStarFive' and method 'onViewClicked'");
    target.imvCarLifeShopEnvironmentalScienceStarFive = Utils.castView(view, R.id.imv_car_life_shop_environmental_science_star_five, "field 'imvCarLifeShopEnvironmentalScienceStarFive'", ImageView.class);
    envStarFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a TextView despite the imv prefix; a view of another type under this id makes
    // the cast check throw.
    target.imvCarLifeShopEnvironmentalScienceStr = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_environmental_science_str, "field 'imvCarLifeShopEnvironmentalScienceStr'", TextView.class);
    target.llEnvironmentalScience = Utils.findRequiredViewAsType(source, R.id.ll_environmental_science, "field 'llEnvironmentalScience'", LinearLayout.class);
    target.tevTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.tev_technician_level, "field 'tevTechnicianLevel'", TextView.class);
    // The technician-level row repeats the environment pattern: five clickable stars, then a text
    // label and a LinearLayout container.
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_technician_level_star_one, "field 'imvCarLifeShopTechnicianLevelStarOne' and method 'onViewClicked'");
    target.imvCarLifeShopTechnicianLevelStarOne = Utils.castView(view, R.id.imv_car_life_shop_technician_level_star_one, "field 'imvCarLifeShopTechnicianLevelStarOne'", ImageView.class);
    techStarOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_technician_level_star_two, "field 'imvCarLifeShopTechnicianLevelStarTwo' and method 'onViewClicked'");
    target.imvCarLifeShopTechnicianLevelStarTwo = Utils.castView(view, R.id.imv_car_life_shop_technician_level_star_two, "field 'imvCarLifeShopTechnicianLevelStarTwo'", ImageView.class);
    techStarTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_technician_level_star_thre, "field 'imvCarLifeShopTechnicianLevelStarThre' and method 'onViewClicked'");
    target.imvCarLifeShopTechnicianLevelStarThre = Utils.castView(view, R.id.imv_car_life_shop_technician_level_star_thre, "field 'imvCarLifeShopTechnicianLevelStarThre'", ImageView.class);
    techStarThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_technician_level_star_four, "field 'imvCarLifeShopTechnicianLevelStarFour' and method 'onViewClicked'");
    target.imvCarLifeShopTechnicianLevelStarFour = Utils.castView(view, R.id.imv_car_life_shop_technician_level_star_four, "field 'imvCarLifeShopTechnicianLevelStarFour'", ImageView.class);
    techStarFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_technician_level_star_five, "field 'imvCarLifeShopTechnicianLevelStarFive' and method 'onViewClicked'");
    target.imvCarLifeShopTechnicianLevelStarFive = Utils.castView(view, R.id.imv_car_life_shop_technician_level_star_five, "field 'imvCarLifeShopTechnicianLevelStarFive'", ImageView.class);
    techStarFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvCarLifeShopTechnicianLevelStr = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_technician_level_str, "field 'imvCarLifeShopTechnicianLevelStr'", TextView.class);
    target.llTechnicianLevel = Utils.findRequiredViewAsType(source, R.id.ll_technician_level, "field 'llTechnicianLevel'", LinearLayout.class);
    target.tevServiceAttitude = Utils.findRequiredViewAsType(source, R.id.tev_service_attitude, "field 'tevServiceAttitude'", TextView.class);
    // The service-attitude row follows the same five-star pattern.
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_service_attitude_star_one, "field 'imvCarLifeShopServiceAttitudeStarOne' and method 'onViewClicked'");
    target.imvCarLifeShopServiceAttitudeStarOne = Utils.castView(view, R.id.imv_car_life_shop_service_attitude_star_one, "field 'imvCarLifeShopServiceAttitudeStarOne'", ImageView.class);
    serviceStarOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_service_attitude_star_two, "field 'imvCarLifeShopServiceAttitudeStarTwo' and method 'onViewClicked'");
    target.imvCarLifeShopServiceAttitudeStarTwo = Utils.castView(view, R.id.imv_car_life_shop_service_attitude_star_two, "field 'imvCarLifeShopServiceAttitudeStarTwo'", ImageView.class);
    serviceStarTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_service_attitude_star_thre, "field 'imvCarLifeShopServiceAttitudeStarThre' and method 'onViewClicked'");
    target.imvCarLifeShopServiceAttitudeStarThre = Utils.castView(view, R.id.imv_car_life_shop_service_attitude_star_thre, "field 'imvCarLifeShopServiceAttitudeStarThre'", ImageView.class);
    serviceStarThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_service_attitude_star_four, "field 'imvCarLifeShopServiceAttitudeStarFour' and method 'onViewClicked'");
    target.imvCarLifeShopServiceAttitudeStarFour = Utils.castView(view, R.id.imv_car_life_shop_service_attitude_star_four, "field 'imvCarLifeShopServiceAttitudeStarFour'", ImageView.class);
    serviceStarFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_service_attitude_star_five, "field 'imvCarLifeShopServiceAttitudeStarFive' and method 'onViewClicked'");
    target.imvCarLifeShopServiceAttitudeStarFive = Utils.castView(view, R.id.imv_car_life_shop_service_attitude_star_five, "field 'imvCarLifeShopServiceAttitudeStarFive'", ImageView.class);
    serviceStarFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvCarLifeShopServiceAttitudeStr = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_service_attitude_str, "field 'imvCarLifeShopServiceAttitudeStr'", TextView.class);
    target.llServiceAttitude = Utils.findRequiredViewAsType(source, R.id.ll_service_attitude, "field 'llServiceAttitude'", LinearLayout.class);
    // The evaluate button is a TextView, and its clicks go to the same onViewClicked(View) as the
    // stars.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    evaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvEvaluateShopLogo = Utils.findRequiredViewAsType(source, R.id.imv_evaluate_shop_logo, "field 'imvEvaluateShopLogo'", ImageView.class);
    target.tevEvaluateShopName = Utils.findRequiredViewAsType(source, R.id.tev_evaluate_shop_name, "field 'tevEvaluateShopName'", TextView.class);
    target.editEvaluateContent = Utils.findRequiredViewAsType(source, R.id.edit_evaluate_content, "field 'editEvaluateContent'", EditText.class);
    // Bound as a plain View with no type check, so any view type under view_bottom is accepted.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  /**
   * Subclasses that override this must call it, because it alone clears these fields and removes
   * the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeSendEvaluateActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so any later call trips the guard even if a step
    // below throws.
    this.target = null;

    // After this block, every view field in the activity reads null, so code that touches them
    // after unbind() fails with NullPointerException.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.uploadPhotosRecyclerView = null;
    target.tevEnvironmentalScience = null;
    target.imvCarLifeShopEnvironmentalScienceStarOne = null;
    target.imvCarLifeShopEnvironmentalScienceStarTwo = null;
    target.imvCarLifeShopEnvironmentalScienceStarThre = null;
    target.imvCarLifeShopEnvironmentalScienceStarFour = null;
    target.imvCarLifeShopEnvironmentalScienceStarFive = null;
    target.imvCarLifeShopEnvironmentalScienceStr = null;
    target.llEnvironmentalScience = null;
    target.tevTechnicianLevel = null;
    target.imvCarLifeShopTechnicianLevelStarOne = null;
    target.imvCarLifeShopTechnicianLevelStarTwo = null;
    target.imvCarLifeShopTechnicianLevelStarThre = null;
    target.imvCarLifeShopTechnicianLevelStarFour = null;
    target.imvCarLifeShopTechnicianLevelStarFive = null;
    target.imvCarLifeShopTechnicianLevelStr = null;
    target.llTechnicianLevel = null;
    target.tevServiceAttitude = null;
    target.imvCarLifeShopServiceAttitudeStarOne = null;
    target.imvCarLifeShopServiceAttitudeStarTwo = null;
    target.imvCarLifeShopServiceAttitudeStarThre = null;
    target.imvCarLifeShopServiceAttitudeStarFour = null;
    target.imvCarLifeShopServiceAttitudeStarFive = null;
    target.imvCarLifeShopServiceAttitudeStr = null;
    target.llServiceAttitude = null;
    target.tvEvaluate = null;
    target.imvEvaluateShopLogo = null;
    target.tevEvaluateShopName = null;
    target.editEvaluateContent = null;
    target.viewBottom = null;

    // Listeners are removed through this object's stored references because the activity's fields
    // are already null. Each listener holds the activity, so removing it also stops late clicks
    // from reaching an unbound activity.
    layoutBackClick.setOnClickListener(null);
    layoutBackClick = null;
    envStarOneClick.setOnClickListener(null);
    envStarOneClick = null;
    envStarTwoClick.setOnClickListener(null);
    envStarTwoClick = null;
    envStarThreeClick.setOnClickListener(null);
    envStarThreeClick = null;
    envStarFourClick.setOnClickListener(null);
    envStarFourClick = null;
    envStarFiveClick.setOnClickListener(null);
    envStarFiveClick = null;
    techStarOneClick.setOnClickListener(null);
    techStarOneClick = null;
    techStarTwoClick.setOnClickListener(null);
    techStarTwoClick = null;
    techStarThreeClick.setOnClickListener(null);
    techStarThreeClick = null;
    techStarFourClick.setOnClickListener(null);
    techStarFourClick = null;
    techStarFiveClick.setOnClickListener(null);
    techStarFiveClick = null;
    serviceStarOneClick.setOnClickListener(null);
    serviceStarOneClick = null;
    serviceStarTwoClick.setOnClickListener(null);
    serviceStarTwoClick = null;
    serviceStarThreeClick.setOnClickListener(null);
    serviceStarThreeClick = null;
    serviceStarFourClick.setOnClickListener(null);
    serviceStarFourClick = null;
    serviceStarFiveClick.setOnClickListener(null);
    serviceStarFiveClick = null;
    evaluateClick.setOnClickListener(null);
    evaluateClick = null;
  }
}
