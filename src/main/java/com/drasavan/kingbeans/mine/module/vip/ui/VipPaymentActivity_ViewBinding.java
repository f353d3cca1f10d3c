/*
 * Looks up the VIP payment screen's views in a root view, stores each one in the matching
 * VipPaymentActivity field, and sends clicks on the back layout and the save-image text to the
 * activity's onViewClicked. Both clickable views are kept here as well, so unbind can remove their
 * listeners. unbind clears everything once and throws if called again.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VipPaymentActivity_ViewBinding implements Unbinder {
  private VipPaymentActivity target;

  private View layoutVipPaymentBackView;

  private View tevVipPaymentImgSaveBtnView;

  @UiThread
  public VipPaymentActivity_ViewBinding(VipPaymentActivity target) {
    // Because the decor view is the root, the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPaymentActivity_ViewBinding(final VipPaymentActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw an IllegalStateException
    // naming the quoted field.
    target.imvVipPaymentBack = Utils.findRequiredViewAsType(source, R.id.imv_vip_payment_back, "field 'imvVipPaymentBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_vip_payment_back, "field 'layoutVipPaymentBack' and method 'onViewClicked'");
    target.layoutVipPaymentBack = Utils.castView(view, R.id.layout_vip_payment_back, "field 'layoutVipPaymentBack'", RelativeLayout.class);
    layoutVipPaymentBackView = view;
    // Debounced, so a rapid repeat tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevVipPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tev_vip_payment_title, "field 'tevVipPaymentTitle'", TextView.class);
    target.topbarVipPayment = Utils.findRequiredViewAsType(source, R.id.topbar_vip_payment, "field 'topbarVipPayment'", QMUITopBar.class);
    target.tevVipPaymentMoney = Utils.findRequiredViewAsType(source, R.id.tev_vip_payment_money, "field 'tevVipPaymentMoney'", TextView.class);
    target.tevVipCardDayNum = Utils.findRequiredViewAsType(source, R.id.tev_vip_card_day_num, "field 'tevVipCardDayNum'", TextView.class);
    target.imvVipPaymentImg = Utils.findRequiredViewAsType(source, R.id.imv_vip_payment_img, "field 'imvVipPaymentImg'", ImageView.class);
    // The save text is stored both as the typed field and as the untyped view whose listener
    // unbind later clears.
    view = Utils.findRequiredView(source, R.id.tev_vip_payment_img_save_btn, "field 'tevVipPaymentImgSaveBtn' and method 'onViewClicked'");
    target.tevVipPaymentImgSaveBtn = Utils.castView(view, R.id.tev_vip_payment_img_save_btn, "field 'tevVipPaymentImgSaveBtn'", TextView.class);
    tevVipPaymentImgSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPaymentActivity target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvVipPaymentBack = null;
    target.layoutVipPaymentBack = null;
    target.tevVipPaymentTitle = null;
    target.topbarVipPayment = null;
    target.tevVipPaymentMoney = null;
    target.tevVipCardDayNum = null;
    target.imvVipPaymentImg = null;
    target.tevVipPaymentImgSaveBtn = null;

    // Detaching the listeners removes their hold on the activity through target.
    layoutVipPaymentBackView.setOnClickListener(null);
    layoutVipPaymentBackView = null;
    tevVipPaymentImgSaveBtnView.setOnClickListener(null);
    tevVipPaymentImgSaveBtnView = null;
  }
}
