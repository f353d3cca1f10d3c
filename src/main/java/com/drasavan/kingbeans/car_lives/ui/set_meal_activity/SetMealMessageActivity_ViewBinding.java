/*
 * Connects every @BindView field of SetMealMessageActivity to its view, wires the two @OnClick
 * views, and undoes all of it on unbind. The two-argument constructor looks each id up under a
 * root view, casts it to the field's type and assigns it, failing with an exception that names the
 * field when a view is missing or has the wrong type. The back layout and the payment button get
 * listeners that forward clicks to onViewClicked. Their views are kept so that unbind can detach
 * those listeners after clearing the activity's fields.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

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

public class SetMealMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a second call.
   */
  private SetMealMessageActivity target;

  /**
   * Kept apart from the activity's field, which unbind nulls, so the listener can still be removed
   * afterwards.
   */
  private View layoutSetMealBackView;

  private View tevGoPaymentView;

  /**
   * Searches from the window's decor view, so the content layout must already be set when this
   * runs.
   */
  @UiThread
  public SetMealMessageActivity_ViewBinding(SetMealMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMealMessageActivity_ViewBinding(final SetMealMessageActivity target, View source) {
    this.target = target;

    View view;
    target.imvCarLifeMessageSetMealImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_message_set_meal_img, "field 'imvCarLifeMessageSetMealImg'", ImageView.class);
    target.imvSetMealBack = Utils.findRequiredViewAsType(source, R.id.imv_set_meal_back, "field 'imvSetMealBack'", ImageView.class);
    // Fetched as a plain View first because the same object also receives the click listener
    // below; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.layout_set_meal_back, "field 'layoutSetMealBack' and method 'onViewClicked'");
    target.layoutSetMealBack = Utils.castView(view, R.id.layout_set_meal_back, "field 'layoutSetMealBack'", RelativeLayout.class);
    layoutSetMealBackView = view;
    // The debouncing listener ignores clicks from any such listener until a runnable posted after
    // the previous click has run, so taps in quick succession trigger one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.setMealTopbar = Utils.findRequiredViewAsType(source, R.id.set_meal_topbar, "field 'setMealTopbar'", QMUITopBar.class);
    target.tevCarLifeShopSetMealMessageName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_name, "field 'tevCarLifeShopSetMealMessageName'", TextView.class);
    target.tevCarLifeShopSetMealMessageProject = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_project, "field 'tevCarLifeShopSetMealMessageProject'", TextView.class);
    target.tevCarLifeShopSetMealMessageMonthSale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_month_sale, "field 'tevCarLifeShopSetMealMessageMonthSale'", TextView.class);
    target.tevCarLifeShopTitleSetMealMessageFavorableRate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_message_favorable_rate, "field 'tevCarLifeShopTitleSetMealMessageFavorableRate'", TextView.class);
    target.tevCarLifeSetSetMealMessageShopMessage = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_set_meal_message_shop_message, "field 'tevCarLifeSetSetMealMessageShopMessage'", TextView.class);
    target.wv_set_meal_message = Utils.findRequiredViewAsType(source, R.id.wv_set_meal_message, "field 'wv_set_meal_message'", BridgeWebView.class);
    target.tevNoChangeShop = Utils.findRequiredViewAsType(source, R.id.tev_no_change_shop, "field 'tevNoChangeShop'", TextView.class);
    target.tevChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_money, "field 'tevChangeShopMoney'", TextView.class);
    target.tevChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_old_money, "field 'tevChangeShopOldMoney'", TextView.class);
    target.rlChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_old_money, "field 'rlChangeShopOldMoney'", RelativeLayout.class);
    target.llChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.ll_change_shop_money, "field 'llChangeShopMoney'", LinearLayout.class);
    // Same pattern as the back layout: the payment button is bound as a TextView and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tev_go_payment, "field 'tevGoPayment' and method 'onViewClicked'");
    target.tevGoPayment = Utils.castView(view, R.id.tev_go_payment, "field 'tevGoPayment'", TextView.class);
    tevGoPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvShopCar = Utils.findRequiredViewAsType(source, R.id.imv_shop_car, "field 'imvShopCar'", ImageView.class);
    target.tevCarLifeChangeShopNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_change_shop_num, "field 'tevCarLifeChangeShopNum'", TextView.class);
    target.svCarLifeMessage = Utils.findRequiredViewAsType(source, R.id.sv_car_life_message, "field 'svCarLifeMessage'", LinearLayout.class);
    target.mVpCarLifeMessageSetMealImgs = Utils.findRequiredViewAsType(source, R.id.vp_car_life_message_set_meal_imgs, "field 'mVpCarLifeMessageSetMealImgs'", ViewPager.class);
    target.mTevCarLifeShopSetMealMessageAllHdbc = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_message_all_hdbc, "field 'mTevCarLifeShopSetMealMessageAllHdbc'", TextView.class);
    target.layout_car_life_shop_set_meal_message_all_hdbc = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_set_meal_message_all_hdbc, "field 'layout_car_life_shop_set_meal_message_all_hdbc'", LinearLayout.class);
    target.tev_set_meal_vip_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_money, "field 'tev_set_meal_vip_money'", TextView.class);
    target.tev_set_meal_vip_card_money = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_vip_card_money, "field 'tev_set_meal_vip_card_money'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetMealMessageActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referencing the activity.
    this.target = null;

    // Nulls each view field, so the activity holds no views after this, and later code that
    // touches these fields would hit null.
    target.imvCarLifeMessageSetMealImg = null;
    target.imvSetMealBack = null;
    target.layoutSetMealBack = null;
    target.setMealTopbar = null;
    target.tevCarLifeShopSetMealMessageName = null;
    target.tevCarLifeShopSetMealMessageProject = null;
    target.tevCarLifeShopSetMealMessageMonthSale = null;
    target.tevCarLifeShopTitleSetMealMessageFavorableRate = null;
    target.tevCarLifeSetSetMealMessageShopMessage = null;
    target.wv_set_meal_message = null;
    target.tevNoChangeShop = null;
    target.tevChangeShopMoney = null;
    target.tevChangeShopOldMoney = null;
    target.rlChangeShopOldMoney = null;
    target.llChangeShopMoney = null;
    target.tevGoPayment = null;
    target.imvShopCar = null;
    target.tevCarLifeChangeShopNum = null;
    target.svCarLifeMessage = null;
    target.mVpCarLifeMessageSetMealImgs = null;
    target.mTevCarLifeShopSetMealMessageAllHdbc = null;
    target.layout_car_life_shop_set_meal_message_all_hdbc = null;
    target.tev_set_meal_vip_money = null;
    target.tev_set_meal_vip_card_money = null;

    // Removing the listeners detaches the anonymous classes, which capture the activity, from the
    // views.
    layoutSetMealBackView.setOnClickListener(null);
    layoutSetMealBackView = null;
    tevGoPaymentView.setOnClickListener(null);
    tevGoPaymentView = null;
  }
}
