/*
 * Binds the payment-completed activity's views by id, sends taps on its back area and its two
 * buttons to the activity's onViewClicked, and undoes all of it in unbind. The constructor assigns
 * nine fields; three of those views also get debouncing click listeners, and their views are kept
 * in private fields. unbind nulls the fields, removes those three listeners and clears the target,
 * so any second call throws. A missing id or a wrong view type fails construction with an
 * exception that names the field.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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

/**
 * Keeps the activity and the three clickable views so unbind can detach the listeners later.
 */
public class PintuanPaymentOverActivity_ViewBinding implements Unbinder {
    private PintuanPaymentOverActivity target;
    private View layoutOrderBackView;
    private View tevSearchOrderView;
    private View tevBackOrderView;

    /**
     * Searches the window's decor view, so the activity must already have called setContentView.
     */
    @UiThread
    public PintuanPaymentOverActivity_ViewBinding(PintuanPaymentOverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PintuanPaymentOverActivity_ViewBinding(PintuanPaymentOverActivity target, View source) {
        this.target = target;

        // The back icon is bound as an ImageView with no listener; taps are handled on its
        // enclosing back layout instead.
        target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
        View view;
        // The lookup and the cast are split so the same reference can fill the field and be kept
        // for unbind; a view here that is not a RelativeLayout throws at castView.
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
        target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
        layoutOrderBackView = view;
        // Taps are debounced and then handed to onViewClicked, which dispatches on the view id to
        // finish, open the record list or go home.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'mTevOrderTitle'", TextView.class);
        target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
        target.mTevOrderPayMentOil = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_oil, "field 'mTevOrderPayMentOil'", TextView.class);
        target.mTevOrderPayMentOilDanwei = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_oil_danwei, "field 'mTevOrderPayMentOilDanwei'", TextView.class);
        target.mTevOrderPayMentMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_ment_money, "field 'mTevOrderPayMentMoney'", TextView.class);
        // The search button follows the same pattern and is kept in tevSearchOrderView.
        view = Utils.findRequiredView(source, R.id.tev_search_order, "field 'mTevSearchOrder' and method 'onViewClicked'");
        target.mTevSearchOrder = Utils.castView(view, R.id.tev_search_order, "field 'mTevSearchOrder'", TextView.class);
        tevSearchOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back-to-home button is the third and last view given a listener.
        view = Utils.findRequiredView(source, R.id.tev_back_order, "field 'mTevBackOrder' and method 'onViewClicked'");
        target.mTevBackOrder = Utils.castView(view, R.id.tev_back_order, "field 'mTevBackOrder'", TextView.class);
        tevBackOrderView = view;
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
        PintuanPaymentOverActivity target = this.target;
        // target is non-null only between construction and the first unbind, so a repeat call
        // fails here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, and any later access to them in the
        // activity gives a NullPointerException.
        target.mImvOrderBack = null;
        target.mLayoutOrderBack = null;
        target.mTevOrderTitle = null;
        target.mOrderTopbar = null;
        target.mTevOrderPayMentOil = null;
        target.mTevOrderPayMentOilDanwei = null;
        target.mTevOrderPayMentMoney = null;
        target.mTevSearchOrder = null;
        target.mTevBackOrder = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // still captures the activity.
        layoutOrderBackView.setOnClickListener(null);
        layoutOrderBackView = null;
        tevSearchOrderView.setOnClickListener(null);
        tevSearchOrderView = null;
        tevBackOrderView.setOnClickListener(null);
        tevBackOrderView = null;
    }
}
