/*
 * Wires the activity's @BindView fields and @OnClick handler to real views found under a source
 * view, and releases them again in unbind. Each required view is looked up by id and cast to its
 * field type, and the lookup throws if the view is absent or of the wrong type. Five clickable
 * views are also kept in their own fields, and their clicks go through a debouncing listener to
 * onViewClicked. unbind nulls every field and detaches those listeners, and it may be called only
 * once.
 */
package com.drasavan.kingbeans.car_lives.ui;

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

public class CarLifeMessageSearchActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live. unbind sets it to null.
   */
  private CarLifeMessageSearchActivity target;

  /**
   * This and the next four fields keep each clickable view so that unbind can remove its click
   * listener.
   */
  private View view2131755245;

  private View view2131755515;

  private View view2131755516;

  private View view2131755524;

  private View view2131755525;

  @UiThread
  public CarLifeMessageSearchActivity_ViewBinding(CarLifeMessageSearchActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set, as
    // onCreate does by calling setContentView before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLifeMessageSearchActivity_ViewBinding(final CarLifeMessageSearchActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // The string names the field in the exception message thrown when the id is missing or the
    // type does not match.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Clickable views are found and cast in two steps, so that the raw view can also be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    view2131755245 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLifeMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_car_life_message_search, "field 'etCarLifeMessageSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_search_close, "field 'imvCarLifeMessageSearchClose' and method 'onViewClicked'");
    target.imvCarLifeMessageSearchClose = Utils.castView(view, R.id.imv_car_life_message_search_close, "field 'imvCarLifeMessageSearchClose'", ImageView.class);
    view2131755515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_life_message_search_btn, "field 'tevCarLifeMessageSearchBtn' and method 'onViewClicked'");
    target.tevCarLifeMessageSearchBtn = Utils.castView(view, R.id.tev_car_life_message_search_btn, "field 'tevCarLifeMessageSearchBtn'", TextView.class);
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.rvCarLifeSearchList = Utils.findRequiredViewAsType(source, R.id.rv_car_life_search_list, "field 'rvCarLifeSearchList'", RecyclerView.class);
    target.tevCarLifeMessageSearchNoChangeShop = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_search_no_change_shop, "field 'tevCarLifeMessageSearchNoChangeShop'", TextView.class);
    target.tevCarLifeMessageSearchChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_search_change_shop_money, "field 'tevCarLifeMessageSearchChangeShopMoney'", TextView.class);
    target.tevCarLifeMessageSearchChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_search_change_shop_old_money, "field 'tevCarLifeMessageSearchChangeShopOldMoney'", TextView.class);
    target.rlCarLifeMessageSearchChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_car_life_message_search_change_shop_old_money, "field 'rlCarLifeMessageSearchChangeShopOldMoney'", RelativeLayout.class);
    target.llCarLifeMessageSearchChangeShopMoney = Utils.findRequiredViewAsType(source, R.id.ll_car_life_message_search_change_shop_money, "field 'llCarLifeMessageSearchChangeShopMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_car_life_message_search_go_payment, "field 'tevCarLifeMessageSearchGoPayment' and method 'onViewClicked'");
    target.tevCarLifeMessageSearchGoPayment = Utils.castView(view, R.id.tev_car_life_message_search_go_payment, "field 'tevCarLifeMessageSearchGoPayment'", TextView.class);
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_car_life_message_search_shop_car, "field 'imvCarLifeMessageSearchShopCar' and method 'onViewClicked'");
    target.imvCarLifeMessageSearchShopCar = Utils.castView(view, R.id.imv_car_life_message_search_shop_car, "field 'imvCarLifeMessageSearchShopCar'", ImageView.class);
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevCarLifeMessageSearchChangeShopNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_message_search_change_shop_num, "field 'tevCarLifeMessageSearchChangeShopNum'", TextView.class);
    target.rlCarLifeMessageSearchChangeShop = Utils.findRequiredViewAsType(source, R.id.rl_car_life_message_search_change_shop, "field 'rlCarLifeMessageSearchChangeShop'", RelativeLayout.class);
    // viewBottom is declared as a plain View, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLifeMessageSearchActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so that they can be collected after unbind.
    target.imvBack = null;
    target.layoutBack = null;
    target.etCarLifeMessageSearch = null;
    target.imvCarLifeMessageSearchClose = null;
    target.tevCarLifeMessageSearchBtn = null;
    target.topbar = null;
    target.rvCarLifeSearchList = null;
    target.tevCarLifeMessageSearchNoChangeShop = null;
    target.tevCarLifeMessageSearchChangeShopMoney = null;
    target.tevCarLifeMessageSearchChangeShopOldMoney = null;
    target.rlCarLifeMessageSearchChangeShopOldMoney = null;
    target.llCarLifeMessageSearchChangeShopMoney = null;
    target.tevCarLifeMessageSearchGoPayment = null;
    target.imvCarLifeMessageSearchShopCar = null;
    target.tevCarLifeMessageSearchChangeShopNum = null;
    target.rlCarLifeMessageSearchChangeShop = null;
    target.viewBottom = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, before the stored reference is dropped.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755515.setOnClickListener(null);
    view2131755515 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
  }
}
