/*
 * Binds the views of PintuanSetOrderActivity's layout into that activity's fields and routes
 * clicks on eight of those views to its single onViewClicked method, using the Butter Knife
 * helpers. The constructor does all the lookups in one pass, from a root view, and it fails fast
 * if any view is missing or has an unexpected type. The instance keeps the target activity and the
 * eight clickable views, so that unbind can later null every field it filled and detach every
 * listener it attached. Construct it once after the layout exists, and call unbind once.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PintuanSetOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. A null value here is the only marker that the
   * bindings have already been cleared.
   */
  private PintuanSetOrderActivity target;

  /**
   * Each of the eight view fields keeps the exact View that got a click listener. This lets unbind
   * detach those listeners without looking the views up again.
   */
  private View view2131755424;

  private View view2131756388;

  private View view2131756394;

  private View view2131755548;

  private View view2131756398;

  private View view2131756217;

  private View view2131756407;

  private View view2131756411;

  @UiThread
  public PintuanSetOrderActivity_ViewBinding(PintuanSetOrderActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window. The
    // activity's content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanSetOrderActivity_ViewBinding(final PintuanSetOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    // Clickable views take two steps: findRequiredView returns the raw View that keeps the
    // listener, and castView then narrows it for the typed field. A single findRequiredViewAsType
    // call would not leave the untyped reference to store.
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    view2131755424 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a fast double
    // tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same activity method, which gets the clicked view as its
        // argument. That method must tell the eight sources apart by the view's id. The anonymous
        // listener captures the constructor's final target parameter, not this.target, so nulling
        // the field in unbind does not reach it.
        target.onViewClicked(p0);
      }
    });
    target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    target.mTevPintuanUser = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_user, "field 'mTevPintuanUser'", TextView.class);
    target.mTevPintuanPhone = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_phone, "field 'mTevPintuanPhone'", TextView.class);
    target.mLayoutPintuanUser = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_user, "field 'mLayoutPintuanUser'", LinearLayout.class);
    target.mTevPintuanAddress = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_address, "field 'mTevPintuanAddress'", TextView.class);
    target.mLayoutPintuanAddress = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_address, "field 'mLayoutPintuanAddress'", LinearLayout.class);
    // Same find, cast, store and listen sequence as the back layout. Only the id, the field and
    // the stored reference differ.
    view = Utils.findRequiredView(source, R.id.layout_pintuan_address_str, "field 'mLayoutPintuanAddressStr' and method 'onViewClicked'");
    target.mLayoutPintuanAddressStr = Utils.castView(view, R.id.layout_pintuan_address_str, "field 'mLayoutPintuanAddressStr'", LinearLayout.class);
    view2131756388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevPintuanAddAddress = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_add_address, "field 'mTevPintuanAddAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pintuan_add_address_str, "field 'mLayoutPintuanAddAddressStr' and method 'onViewClicked'");
    target.mLayoutPintuanAddAddressStr = Utils.castView(view, R.id.layout_pintuan_add_address_str, "field 'mLayoutPintuanAddAddressStr'", LinearLayout.class);
    view2131756394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImvPingtuanOrderImg = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_img, "field 'mImvPingtuanOrderImg'", ImageView.class);
    // The fields with an mImv prefix here are bound as TextView, not ImageView. The type passed to
    // findRequiredViewAsType decides the check, whatever the name suggests.
    target.mImvPingtuanOrderContent = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_content, "field 'mImvPingtuanOrderContent'", TextView.class);
    target.mImvPingtuanOrderMakeMoney = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_make_money, "field 'mImvPingtuanOrderMakeMoney'", TextView.class);
    target.mImvPingtuanOrderImgShopMoney = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_img_shop_money, "field 'mImvPingtuanOrderImgShopMoney'", TextView.class);
    target.mTevPintuanJinfeng = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_jinfeng, "field 'mTevPintuanJinfeng'", TextView.class);
    target.mTvExpressStyle = Utils.findRequiredViewAsType(source, R.id.tv_express_style, "field 'mTvExpressStyle'", TextView.class);
    target.mLayoutExpressStyle = Utils.findRequiredViewAsType(source, R.id.layout_express_style, "field 'mLayoutExpressStyle'", LinearLayout.class);
    target.mTevOrderPayType = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_type, "field 'mTevOrderPayType'", TextView.class);
    target.mTevOrderNumStr = Utils.findRequiredViewAsType(source, R.id.tev_order_num_str, "field 'mTevOrderNumStr'", TextView.class);
    target.mTevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'mTevOrderMoney'", TextView.class);
    target.mTevOrderMoneyDanwei = Utils.findRequiredViewAsType(source, R.id.tev_order_money_danwei, "field 'mTevOrderMoneyDanwei'", TextView.class);
    target.mLayoutBc = Utils.findRequiredViewAsType(source, R.id.layout_bc, "field 'mLayoutBc'", LinearLayout.class);
    // mTevOrderPayment is a TextView, yet it takes a click listener like the layouts, so taps on
    // it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'mTevOrderPayment' and method 'onViewClicked'");
    target.mTevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'mTevOrderPayment'", TextView.class);
    view2131755548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, because findRequiredView without a cast accepts
    // any widget under this id.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // The three mImvIsChange image views (Jifen, Hdbc, Bc) each forward clicks to onViewClicked.
    // Their EditText and max/dikou text views beside them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.imv_is_change_jifen, "field 'mImvIsChangeJifen' and method 'onViewClicked'");
    target.mImvIsChangeJifen = Utils.castView(view, R.id.imv_is_change_jifen, "field 'mImvIsChangeJifen'", ImageView.class);
    view2131756398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPintuanJifen = Utils.findRequiredViewAsType(source, R.id.et_pintuan_jifen, "field 'mEtPintuanJifen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_is_change_hdbc, "field 'mImvIsChangeHdbc' and method 'onViewClicked'");
    target.mImvIsChangeHdbc = Utils.castView(view, R.id.imv_is_change_hdbc, "field 'mImvIsChangeHdbc'", ImageView.class);
    view2131756217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevPintuanMaxHdbc = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_max_hdbc, "field 'mTevPintuanMaxHdbc'", TextView.class);
    target.mEtPintuanHdbc = Utils.findRequiredViewAsType(source, R.id.et_pintuan_hdbc, "field 'mEtPintuanHdbc'", EditText.class);
    target.mTevPintuanHdbcDikou = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_hdbc_dikou, "field 'mTevPintuanHdbcDikou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_is_change_bc, "field 'mImvIsChangeBc' and method 'onViewClicked'");
    target.mImvIsChangeBc = Utils.castView(view, R.id.imv_is_change_bc, "field 'mImvIsChangeBc'", ImageView.class);
    view2131756407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPintuanBc = Utils.findRequiredViewAsType(source, R.id.et_pintuan_bc, "field 'mEtPintuanBc'", EditText.class);
    target.mTevPintuanBcDikou = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_bc_dikou, "field 'mTevPintuanBcDikou'", TextView.class);
    target.mTevPintuanMaxJifen = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_max_jifen, "field 'mTevPintuanMaxJifen'", TextView.class);
    target.mTevPintuanMaxBc = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_max_bc, "field 'mTevPintuanMaxBc'", TextView.class);
    target.mLayoutPintuanJifen = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_jifen, "field 'mLayoutPintuanJifen'", LinearLayout.class);
    target.mLayoutPintuanHdbc = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_hdbc, "field 'mLayoutPintuanHdbc'", LinearLayout.class);
    target.mLayoutPintuanBc = Utils.findRequiredViewAsType(source, R.id.layout_pintuan_bc, "field 'mLayoutPintuanBc'", LinearLayout.class);
    // The underscore-named fields bind exactly like the prefixed ones. The string argument only
    // feeds the error message, so it has to match the field for that message to be accurate.
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.tev_pintuan_order_guige = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_order_guige, "field 'tev_pintuan_order_guige'", TextView.class);
    target.tev_pintuan_all_money = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_all_money, "field 'tev_pintuan_all_money'", TextView.class);
    target.tev_pintuan_cha_money = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_cha_money, "field 'tev_pintuan_cha_money'", TextView.class);
    // This is the eighth and last clickable view. unbind must clear the same eight references, so
    // any new clickable binding needs a matching field and a matching clear.
    view = Utils.findRequiredView(source, R.id.layout_pay_type, "field 'layout_pay_type' and method 'onViewClicked'");
    target.layout_pay_type = Utils.castView(view, R.id.layout_pay_type, "field 'layout_pay_type'", LinearLayout.class);
    view2131756411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanSetOrderActivity target = this.target;
    // A second unbind call throws here instead of clearing fields a second time or hitting a null
    // view reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a later call fails at the check
    // above. The local copy keeps the activity reachable for the rest of this method.
    this.target = null;

    // Every field the constructor assigned is set back to null. Activity code that reads these
    // fields after unbind will see null, so it must not touch them.
    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mTevOrderTitle = null;
    target.mOrderTopbar = null;
    target.mTevPintuanUser = null;
    target.mTevPintuanPhone = null;
    target.mLayoutPintuanUser = null;
    target.mTevPintuanAddress = null;
    target.mLayoutPintuanAddress = null;
    target.mLayoutPintuanAddressStr = null;
    target.mTevPintuanAddAddress = null;
    target.mLayoutPintuanAddAddressStr = null;
    target.mImvPingtuanOrderImg = null;
    target.mImvPingtuanOrderContent = null;
    target.mImvPingtuanOrderMakeMoney = null;
    target.mImvPingtuanOrderImgShopMoney = null;
    target.mTevPintuanJinfeng = null;
    target.mTvExpressStyle = null;
    target.mLayoutExpressStyle = null;
    target.mTevOrderPayType = null;
    target.mTevOrderNumStr = null;
    target.mTevOrderMoney = null;
    target.mTevOrderMoneyDanwei = null;
    target.mLayoutBc = null;
    target.mTevOrderPayment = null;
    target.mViewBottom = null;
    target.mImvIsChangeJifen = null;
    target.mEtPintuanJifen = null;
    target.mImvIsChangeHdbc = null;
    target.mTevPintuanMaxHdbc = null;
    target.mEtPintuanHdbc = null;
    target.mTevPintuanHdbcDikou = null;
    target.mImvIsChangeBc = null;
    target.mEtPintuanBc = null;
    target.mTevPintuanBcDikou = null;
    target.mTevPintuanMaxJifen = null;
    target.mTevPintuanMaxBc = null;
    target.mLayoutPintuanJifen = null;
    target.mLayoutPintuanHdbc = null;
    target.mLayoutPintuanBc = null;
    target.et_beizhu = null;
    target.tev_pintuan_order_guige = null;
    target.tev_pintuan_all_money = null;
    target.tev_pintuan_cha_money = null;
    target.layout_pay_type = null;

    // The views still hold the anonymous listeners, and those capture the activity, so each
    // listener is removed before its reference is dropped. Skipping this would keep the activity
    // reachable through its views and let clicks still call onViewClicked.
    view2131755424.setOnClickListener(null);
    view2131755424 = null;
    view2131756388.setOnClickListener(null);
    view2131756388 = null;
    view2131756394.setOnClickListener(null);
    view2131756394 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;
    view2131756398.setOnClickListener(null);
    view2131756398 = null;
    view2131756217.setOnClickListener(null);
    view2131756217 = null;
    view2131756407.setOnClickListener(null);
    view2131756407 = null;
    view2131756411.setOnClickListener(null);
    view2131756411 = null;
  }
}
