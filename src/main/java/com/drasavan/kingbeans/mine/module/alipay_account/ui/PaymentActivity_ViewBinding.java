/*
 * Connects PaymentActivity's annotated fields to the views of its layout and sends clicks on the
 * back area and the save-pictures text to onViewClicked. The constructor needs the content view to
 * be set already: every lookup is required and fails with the quoted field description when an id
 * is missing or has another type. The two clickable views are kept so that unbind can remove their
 * listeners. unbind then sets every bound field to null and may be called only once.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PaymentActivity_ViewBinding implements Unbinder{
    private PaymentActivity target;
    private View layoutBackView;
    private View tevSavePicturesView;
    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // for the error message.
        View viewId = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(viewId, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        layoutBackView = viewId;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
        viewId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.tev_amount_to_be_paid, "field 'tevAmountToBePaid'", TextView.class);
        target.tevAmountToBePaidNumber = Utils.findRequiredViewAsType(source, R.id.tev_amount_to_be_paid_number, "field 'tevAmountToBePaidNumber'", TextView.class);
        target.tevModifyAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tev_modify_alipay_account, "field 'tevModifyAlipayAccount'", TextView.class);
        target.imvQRCode = Utils.findRequiredViewAsType(source, R.id.imv_QR_code, "field 'imvQRCode'", ImageView.class);
        target.tevPleasePayByScanningWechatCode = Utils.findRequiredViewAsType(source, R.id.tev_please_pay_by_scanning_wechat_code, "field 'tevPleasePayByScanningWechatCode'", TextView.class);
        // viewId is reused for the second clickable view once the first has been stored in
        // layoutBackView.
        viewId = Utils.findRequiredView(source, R.id.tev_save_pictures, "field 'tevSavePictures' and method 'onViewClicked'");
        target.tevSavePictures = Utils.castView(viewId, R.id.tev_save_pictures, "field 'tevSavePictures'", TextView.class);
        tevSavePicturesView = viewId;
        viewId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layoutPayment'", LinearLayout.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind finds target null and throws, because the bindings are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.tevAmountToBePaid = null;
        target.tevAmountToBePaidNumber = null;
        target.tevModifyAlipayAccount = null;
        target.imvQRCode = null;
        target.tevPleasePayByScanningWechatCode = null;
        target.tevSavePictures = null;
        target.layoutPayment = null;

        // Removing the listeners stops the views from referring back to the activity after unbind.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        tevSavePicturesView.setOnClickListener(null);
        tevSavePicturesView = null;
    }
}
