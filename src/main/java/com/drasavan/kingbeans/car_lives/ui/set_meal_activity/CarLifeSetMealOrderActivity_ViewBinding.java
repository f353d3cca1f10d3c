/*
 * Binds the views of a CarLifeSetMealOrderActivity to its fields by resource id and later releases
 * them. The constructor makes one pass over the layout, filling forty fields in order; eight of
 * those views get debouncing click listeners that all call the activity's onViewClicked. The eight
 * clickable views are also stored here so that unbind can detach their listeners once every
 * activity field has been set to null. The target field marks whether bindings are live: the
 * constructor sets it and unbind clears it, and a second unbind throws. Lookups are strict, so the
 * activity's layout must contain every id used here and each view must have the expected type.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Implements ButterKnife's Unbinder, so the activity keeps this object and calls unbind when its
 * views are no longer needed.
 */
public class CarLifeSetMealOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private CarLifeSetMealOrderActivity target;

  /**
   * This and the seven View fields below exist only so unbind can detach the click listeners set
   * in the constructor.
   */
  private View layoutOrderBackView;

  private View layoutCarLifeSetMealOrderUserView;

  private View layoutCarLifeSetMealOrderTimeView;

  private View layoutCarLifeSetMealOrderAddressView;

  private View tevOrderPaymentView;

  private View imvIsUseHdbcView;

  private View layoutUseYhqView;

  private View tevGoVipShenView;

  /**
   * Uses the decor view as the search root, so every id is looked up across the whole window; the
   * content view must be set before this runs.
   */
  @UiThread
  public CarLifeSetMealOrderActivity_ViewBinding(CarLifeSetMealOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field from its description string
   * when the id is missing, so a layout change that drops any id here fails on screen creation
   * instead of leaving a null field.
   */
  @UiThread
  public CarLifeSetMealOrderActivity_ViewBinding(final CarLifeSetMealOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
    // The clickable views are found untyped first so the raw View can take the listener and be
    // stored; castView then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
    target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
    layoutOrderBackView = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, so a
    // double tap triggers one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
    target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
    target.tevCarLifeSetMealOrderUser = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_user, "field 'tevCarLifeSetMealOrderUser'", TextView.class);
    target.tevCarLifeSetMealOrderPhone = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_phone, "field 'tevCarLifeSetMealOrderPhone'", TextView.class);
    // The user, time and address rows all route to the same onViewClicked, so the handler must
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_user, "field 'layoutCarLifeSetMealOrderUser' and method 'onViewClicked'");
    target.layoutCarLifeSetMealOrderUser = Utils.castView(view, R.id.layout_car_life_set_meal_order_user, "field 'layoutCarLifeSetMealOrderUser'", LinearLayout.class);
    layoutCarLifeSetMealOrderUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevCarLifeSetMealOrderTime = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_time, "field 'tevCarLifeSetMealOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_time, "field 'layoutCarLifeSetMealOrderTime' and method 'onViewClicked'");
    target.layoutCarLifeSetMealOrderTime = Utils.castView(view, R.id.layout_car_life_set_meal_order_time, "field 'layoutCarLifeSetMealOrderTime'", LinearLayout.class);
    layoutCarLifeSetMealOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tevCarLifeSetMealOrderAddressName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_address_name, "field 'tevCarLifeSetMealOrderAddressName'", TextView.class);
    target.tevCarLifeSetMealOrderAddressNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_address_num, "field 'tevCarLifeSetMealOrderAddressNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_address, "field 'layoutCarLifeSetMealOrderAddress' and method 'onViewClicked'");
    target.layoutCarLifeSetMealOrderAddress = Utils.castView(view, R.id.layout_car_life_set_meal_order_address, "field 'layoutCarLifeSetMealOrderAddress'", LinearLayout.class);
    layoutCarLifeSetMealOrderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to RecyclerView, so the layout element with this id must be a RecyclerView; the same
    // holds for the next id and for tev_car_life_mien_shop_rent.
    target.tevCarLifeSetMealOrderList = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_list, "field 'tevCarLifeSetMealOrderList'", RecyclerView.class);
    target.tevCarLifeProductShopOrderList = Utils.findRequiredViewAsType(source, R.id.tev_car_life_product_shop_order_list, "field 'tevCarLifeProductShopOrderList'", RecyclerView.class);
    target.tevCarLifeSetMealOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_all_money, "field 'tevCarLifeSetMealOrderAllMoney'", TextView.class);
    target.tevSetMealOrderActivityMoney = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_order_activity_money, "field 'tevSetMealOrderActivityMoney'", TextView.class);
    target.tevCarLifeSetMealOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_pay_money, "field 'tevCarLifeSetMealOrderPayMoney'", TextView.class);
    target.tevOrderPayType = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_type, "field 'tevOrderPayType'", TextView.class);
    target.tevOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_order_num, "field 'tevOrderNum'", TextView.class);
    target.tevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'tevOrderMoney'", TextView.class);
    target.tevOrderShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_money, "field 'tevOrderShopMoney'", TextView.class);
    // This id is also bound by the list screen's binding, along with tev_order_money and
    // tev_order_shop_money, so each screen's layout must define these ids separately.
    view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'tevOrderPayment' and method 'onViewClicked'");
    target.tevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'tevOrderPayment'", TextView.class);
    tevOrderPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget type under this id is accepted; the same
    // applies to include_order_vip_view.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.tev_car_life_mien_shop_rent = Utils.findRequiredViewAsType(source, R.id.tev_car_life_mien_shop_rent, "field 'tev_car_life_mien_shop_rent'", RecyclerView.class);
    target.layout_is_use_hdbc = Utils.findRequiredViewAsType(source, R.id.layout_is_use_hdbc, "field 'layout_is_use_hdbc'", LinearLayout.class);
    // The image itself, not the enclosing layout_is_use_hdbc row, receives the click listener, so
    // taps elsewhere on the row are not handled.
    view = Utils.findRequiredView(source, R.id.imv_is_use_hdbc, "field 'imv_is_use_hdbc' and method 'onViewClicked'");
    target.imv_is_use_hdbc = Utils.castView(view, R.id.imv_is_use_hdbc, "field 'imv_is_use_hdbc'", ImageView.class);
    imvIsUseHdbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tev_is_use_hdbc = Utils.findRequiredViewAsType(source, R.id.tev_is_use_hdbc, "field 'tev_is_use_hdbc'", TextView.class);
    target.tev_order_chajia = Utils.findRequiredViewAsType(source, R.id.tev_order_chajia, "field 'tev_order_chajia'", TextView.class);
    target.layout_bc = Utils.findRequiredViewAsType(source, R.id.layout_bc, "field 'layout_bc'", LinearLayout.class);
    target.layout_money = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layout_money'", LinearLayout.class);
    target.tev_order_money_danwei = Utils.findRequiredViewAsType(source, R.id.tev_order_money_danwei, "field 'tev_order_money_danwei'", TextView.class);
    target.tev_order_num_str = Utils.findRequiredViewAsType(source, R.id.tev_order_num_str, "field 'tev_order_num_str'", TextView.class);
    target.layout_car_life_set_meal_order_pay_money = Utils.findRequiredViewAsType(source, R.id.layout_car_life_set_meal_order_pay_money, "field 'layout_car_life_set_meal_order_pay_money'", LinearLayout.class);
    target.tev_is_user_hdbc_money = Utils.findRequiredViewAsType(source, R.id.tev_is_user_hdbc_money, "field 'tev_is_user_hdbc_money'", TextView.class);
    // The whole layout_use_yhq row is clickable, while its two text views below are bound for
    // display only.
    view = Utils.findRequiredView(source, R.id.layout_use_yhq, "field 'layout_use_yhq' and method 'onViewClicked'");
    target.layout_use_yhq = Utils.castView(view, R.id.layout_use_yhq, "field 'layout_use_yhq'", LinearLayout.class);
    layoutUseYhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_no_use_yhq = Utils.findRequiredViewAsType(source, R.id.tv_no_use_yhq, "field 'tv_no_use_yhq'", TextView.class);
    target.tv_use_yhq_num = Utils.findRequiredViewAsType(source, R.id.tv_use_yhq_num, "field 'tv_use_yhq_num'", TextView.class);
    // The last of the eight clickable views; any added later needs its own stored View field and a
    // matching line in unbind.
    view = Utils.findRequiredView(source, R.id.tev_go_vip_shen, "field 'tev_go_vip_shen' and method 'onViewClicked'");
    target.tev_go_vip_shen = Utils.castView(view, R.id.tev_go_vip_shen, "field 'tev_go_vip_shen'", TextView.class);
    tevGoVipShenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the included view's root is bound here; tev_vip_order_shen_money is found separately in
    // the same window, not inside this view.
    target.include_order_vip_view = Utils.findRequiredView(source, R.id.include_order_vip_view, "field 'include_order_vip_view'");
    target.tev_vip_order_shen_money = Utils.findRequiredViewAsType(source, R.id.tev_vip_order_shen_money, "field 'tev_vip_order_shen_money'", TextView.class);
  }

  /**
   * Call at most once, on the UI thread, after which the activity's view fields are all null and
   * must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarLifeSetMealOrderActivity target = this.target;
    // A second call throws here, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is set back to null, so the activity no longer holds
    // references to its old views.
    target.imvOrderBack = null;
    target.layoutOrderBack = null;
    target.tevOrderTitle = null;
    target.orderTopbar = null;
    target.tevCarLifeSetMealOrderUser = null;
    target.tevCarLifeSetMealOrderPhone = null;
    target.layoutCarLifeSetMealOrderUser = null;
    target.tevCarLifeSetMealOrderTime = null;
    target.layoutCarLifeSetMealOrderTime = null;
    target.tevCarLifeSetMealOrderAddressName = null;
    target.tevCarLifeSetMealOrderAddressNum = null;
    target.layoutCarLifeSetMealOrderAddress = null;
    target.tevCarLifeSetMealOrderList = null;
    target.tevCarLifeProductShopOrderList = null;
    target.tevCarLifeSetMealOrderAllMoney = null;
    target.tevSetMealOrderActivityMoney = null;
    target.tevCarLifeSetMealOrderPayMoney = null;
    target.tevOrderPayType = null;
    target.tevOrderNum = null;
    target.tevOrderMoney = null;
    target.tevOrderShopMoney = null;
    target.tevOrderPayment = null;
    target.view_bottom = null;
    target.tev_car_life_mien_shop_rent = null;
    target.layout_is_use_hdbc = null;
    target.imv_is_use_hdbc = null;
    target.tev_is_use_hdbc = null;
    target.tev_order_chajia = null;
    target.layout_bc = null;
    target.layout_money = null;
    target.tev_order_money_danwei = null;
    target.tev_order_num_str = null;
    target.layout_car_life_set_meal_order_pay_money = null;
    target.tev_is_user_hdbc_money = null;
    target.layout_use_yhq = null;
    target.tv_no_use_yhq = null;
    target.tv_use_yhq_num = null;
    target.tev_go_vip_shen = null;
    target.include_order_vip_view = null;
    target.tev_vip_order_shen_money = null;

    // Each stored view has its listener removed before its reference is dropped, so no view keeps
    // calling back into the unbound activity.
    layoutOrderBackView.setOnClickListener(null);
    layoutOrderBackView = null;
    layoutCarLifeSetMealOrderUserView.setOnClickListener(null);
    layoutCarLifeSetMealOrderUserView = null;
    layoutCarLifeSetMealOrderTimeView.setOnClickListener(null);
    layoutCarLifeSetMealOrderTimeView = null;
    layoutCarLifeSetMealOrderAddressView.setOnClickListener(null);
    layoutCarLifeSetMealOrderAddressView = null;
    tevOrderPaymentView.setOnClickListener(null);
    tevOrderPaymentView = null;
    imvIsUseHdbcView.setOnClickListener(null);
    imvIsUseHdbcView = null;
    layoutUseYhqView.setOnClickListener(null);
    layoutUseYhqView = null;
    // Removing this listener last matches the order in which the listeners were set, but no step
    // here depends on that order.
    tevGoVipShenView.setOnClickListener(null);
    tevGoVipShenView = null;
  }
}
