/*
 * Connects the activity's annotated fields to the views in its layout, wires the back-area click,
 * and undoes both on unbind. ButterKnife.bind in the activity reaches the two-argument constructor
 * with the window's decor view as the root. That constructor looks up each id under the root,
 * checks the view's type and stores it in the matching field. The back layout is the one view also
 * kept here, so unbind can detach its click listener. unbind may run only once; it clears the
 * target link, nulls every bound field and drops the listener.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeMineShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared in unbind, where a null value
   * marks bindings that are already released.
   */
  private CarLifeMineShopManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View layoutSetMealBackView;

  /**
   * Uses the activity's decor view as the search root, so every id anywhere in its window can be
   * found.
   */
  @UiThread
  public CarLifeMineShopManagerActivity_ViewBinding(CarLifeMineShopManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeMineShopManagerActivity_ViewBinding(final CarLifeMineShopManagerActivity target,
      View source) {
    // Stored first so unbind can later reach the same activity and clear its fields.
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the requested class. A layout change that drops or retypes any of these ids therefore
    // fails here, at bind time, rather than later at first use.
    target.mImvCarLifeMessageSetMealImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_message_set_meal_img, "field 'mImvCarLifeMessageSetMealImg'", ImageView.class);
    target.vp_car_life_message_set_meal_imgs = Utils.findRequiredViewAsType(source, R.id.vp_car_life_message_set_meal_imgs, "field 'vp_car_life_message_set_meal_imgs'", ViewPager.class);
    target.mImvSetMealBack = Utils.findRequiredViewAsType(source, R.id.imv_set_meal_back, "field 'mImvSetMealBack'", ImageView.class);
    // The back layout is found and cast in two steps because the same view also gets the click
    // listener; the description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.layout_set_meal_back, "field 'mLayoutSetMealBack' and method 'onViewClicked'");
    target.mLayoutSetMealBack = Utils.castView(view, R.id.layout_set_meal_back, "field 'mLayoutSetMealBack'", RelativeLayout.class);
    layoutSetMealBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the activity's handler, which finishes the screen.
        target.onViewClicked();
      }
    });
    target.mSetMealTopbar = Utils.findRequiredViewAsType(source, R.id.set_meal_topbar, "field 'mSetMealTopbar'", QMUITopBar.class);
    target.mTevCarLifeShopSetMealMessageName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_name, "field 'mTevCarLifeShopSetMealMessageName'", TextView.class);
    target.mTevCarLifeShopSetMealMessageProject = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_project, "field 'mTevCarLifeShopSetMealMessageProject'", TextView.class);
    target.mTevCarLifeShopSetMealMessageMonthSale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_month_sale, "field 'mTevCarLifeShopSetMealMessageMonthSale'", TextView.class);
    target.mTevCarLifeShopTitleSetMealMessageFavorableRate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_message_favorable_rate, "field 'mTevCarLifeShopTitleSetMealMessageFavorableRate'", TextView.class);
    target.mTevCarLifeShopSetMealMessageNowMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_now_money, "field 'mTevCarLifeShopSetMealMessageNowMoney'", TextView.class);
    target.mTevChangeShopSetMealMessageOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_set_meal_message_old_money, "field 'mTevChangeShopSetMealMessageOldMoney'", TextView.class);
    target.mRlChangeShopSetMealOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_set_meal_old_money, "field 'mRlChangeShopSetMealOldMoney'", RelativeLayout.class);
    target.mImvCarLifeSetMealMessageFirstAdd = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_message_first_add, "field 'mImvCarLifeSetMealMessageFirstAdd'", ImageView.class);
    target.mLlCarLifeSetMealMessageFirstAdd = Utils.findRequiredViewAsType(source, R.id.ll_car_life_set_meal_message_first_add, "field 'mLlCarLifeSetMealMessageFirstAdd'", LinearLayout.class);
    target.mImvCarLifeSetMealMessageDelete = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_message_delete, "field 'mImvCarLifeSetMealMessageDelete'", ImageView.class);
    target.mTevCarLifeSetMealMessageNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_message_num, "field 'mTevCarLifeSetMealMessageNum'", TextView.class);
    target.mImvCarLifeSetMealMessageAdd = Utils.findRequiredViewAsType(source, R.id.imv_car_life_set_meal_message_add, "field 'mImvCarLifeSetMealMessageAdd'", ImageView.class);
    target.mLlCarLifeSetMealMessageAdd = Utils.findRequiredViewAsType(source, R.id.ll_car_life_set_meal_message_add, "field 'mLlCarLifeSetMealMessageAdd'", LinearLayout.class);
    target.mWvSetMealMessage = Utils.findRequiredViewAsType(source, R.id.wv_set_meal_message, "field 'mWvSetMealMessage'", BridgeWebView.class);
    target.mTevCarLifeSetSetMealMessageShopMessage = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_set_meal_message_shop_message, "field 'mTevCarLifeSetSetMealMessageShopMessage'", TextView.class);
    target.mTevNoChangeShop = Utils.findRequiredViewAsType(source, R.id.tev_no_change_shop, "field 'mTevNoChangeShop'", TextView.class);
    target.mTevChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_money, "field 'mTevChangeShopMoney'", TextView.class);
    target.mTevChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_old_money, "field 'mTevChangeShopOldMoney'", TextView.class);
    target.mRlChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_old_money, "field 'mRlChangeShopOldMoney'", RelativeLayout.class);
    target.mLlChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.ll_change_shop_money, "field 'mLlChangeShopMoney'", LinearLayout.class);
    target.mTevGoPayment = Utils.findRequiredViewAsType(source, R.id.tev_go_payment, "field 'mTevGoPayment'", TextView.class);
    target.mImvShopCar = Utils.findRequiredViewAsType(source, R.id.imv_shop_car, "field 'mImvShopCar'", ImageView.class);
    target.mTevCarLifeChangeShopNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_change_shop_num, "field 'mTevCarLifeChangeShopNum'", TextView.class);
    target.mSvCarLifeMessage = Utils.findRequiredViewAsType(source, R.id.sv_car_life_message, "field 'mSvCarLifeMessage'", LinearLayout.class);
    // The two member-price views are bound last; order does not matter, since every lookup stands
    // alone and only fills its own field.
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMineShopManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated call is caught by the guard above instead
    // of running the clearing again.
    this.target = null;

    // Nulling the fields releases the views; any later use of them in the activity throws
    // NullPointerException.
    target.mImvCarLifeMessageSetMealImg = null;
    target.vp_car_life_message_set_meal_imgs = null;
    target.mImvSetMealBack = null;
    target.mLayoutSetMealBack = null;
    target.mSetMealTopbar = null;
    target.mTevCarLifeShopSetMealMessageName = null;
    target.mTevCarLifeShopSetMealMessageProject = null;
    target.mTevCarLifeShopSetMealMessageMonthSale = null;
    target.mTevCarLifeShopTitleSetMealMessageFavorableRate = null;
    target.mTevCarLifeShopSetMealMessageNowMoney = null;
    target.mTevChangeShopSetMealMessageOldMoney = null;
    target.mRlChangeShopSetMealOldMoney = null;
    target.mImvCarLifeSetMealMessageFirstAdd = null;
    target.mLlCarLifeSetMealMessageFirstAdd = null;
    target.mImvCarLifeSetMealMessageDelete = null;
    target.mTevCarLifeSetMealMessageNum = null;
    target.mImvCarLifeSetMealMessageAdd = null;
    target.mLlCarLifeSetMealMessageAdd = null;
    target.mWvSetMealMessage = null;
    target.mTevCarLifeSetSetMealMessageShopMessage = null;
    target.mTevNoChangeShop = null;
    target.mTevChangeShopMoney = null;
    target.mTevChangeShopOldMoney = null;
    target.mRlChangeShopOldMoney = null;
    target.mLlChangeShopMoney = null;
    target.mTevGoPayment = null;
    target.mImvShopCar = null;
    target.mTevCarLifeChangeShopNum = null;
    target.mSvCarLifeMessage = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;

    // The anonymous listener holds the activity through its captured target, so detaching it stops
    // the view from keeping the activity reachable.
    layoutSetMealBackView.setOnClickListener(null);
    layoutSetMealBackView = null;
  }
}
