/*
 * Wires the views of MineOrderListPaymentActivity to its fields and sends taps on five of them to
 * the activity's single onViewClicked handler. The two-argument constructor looks up each required
 * view under the given root and stores it in the matching activity field. For each clickable view
 * it also keeps the View in a private field and attaches a DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that root. unbind may run once after
 * binding: it nulls all 21 activity fields, detaches the five listeners and drops the kept views,
 * and a second call throws IllegalStateException.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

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

public class MineOrderListPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; the constructor sets it and unbind clears it, and unbind uses the null
     * value to detect a repeated call.
     */
    private MineOrderListPaymentActivity target;

    /**
     * Kept only so unbind can detach this view's listener; the four fields below play the same
     * role for the other click targets.
     */
    private View view2131755424;

    private View view2131755533;

    private View view2131755536;

    private View view2131755538;

    private View view2131755548;

    @UiThread
    public MineOrderListPaymentActivity_ViewBinding(MineOrderListPaymentActivity target) {
        // Roots every lookup at the whole window, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineOrderListPaymentActivity_ViewBinding(final MineOrderListPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id under source and casts it; the quoted text
        // names the field in the error raised when the view is missing or of another type.
        target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
        // A view that is both a field and a click target is found once as a plain View, cast for
        // the field, and the same object then gets the listener.
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
        target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
        view2131755424 = view;
        // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast
        // double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click targets share this handler, which must tell them apart by the
                // View passed in.
                target.onViewClicked(p0);
            }
        });
        target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
        target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
        target.tevCarLifeSetMealOrderUser = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_user, "field 'tevCarLifeSetMealOrderUser'", TextView.class);
        target.tevCarLifeSetMealOrderPhone = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_phone, "field 'tevCarLifeSetMealOrderPhone'", TextView.class);
        // User row, time row, address row and the payment text all follow the same find, cast,
        // keep and listen steps as the back layout.
        view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_user, "field 'layoutCarLifeSetMealOrderUser' and method 'onViewClicked'");
        target.layoutCarLifeSetMealOrderUser = Utils.castView(view, R.id.layout_car_life_set_meal_order_user, "field 'layoutCarLifeSetMealOrderUser'", LinearLayout.class);
        view2131755533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevCarLifeSetMealOrderTime = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_time, "field 'tevCarLifeSetMealOrderTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_time, "field 'layoutCarLifeSetMealOrderTime' and method 'onViewClicked'");
        target.layoutCarLifeSetMealOrderTime = Utils.castView(view, R.id.layout_car_life_set_meal_order_time, "field 'layoutCarLifeSetMealOrderTime'", LinearLayout.class);
        view2131755536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevCarLifeSetMealOrderAddressName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_address_name, "field 'tevCarLifeSetMealOrderAddressName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_car_life_set_meal_order_address, "field 'layoutCarLifeSetMealOrderAddress' and method 'onViewClicked'");
        target.layoutCarLifeSetMealOrderAddress = Utils.castView(view, R.id.layout_car_life_set_meal_order_address, "field 'layoutCarLifeSetMealOrderAddress'", LinearLayout.class);
        view2131755538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast is to RecyclerView, so the layout must hold a RecyclerView under this id
        // despite the tev prefix of the field.
        target.tevCarLifeSetMealOrderList = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_list, "field 'tevCarLifeSetMealOrderList'", RecyclerView.class);
        target.tevCarLifeSetMealOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_all_money, "field 'tevCarLifeSetMealOrderAllMoney'", TextView.class);
        target.tevSetMealOrderActivityMoney = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_order_activity_money, "field 'tevSetMealOrderActivityMoney'", TextView.class);
        target.tevCarLifeSetMealOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_order_pay_money, "field 'tevCarLifeSetMealOrderPayMoney'", TextView.class);
        target.tevOrderPayType = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_type, "field 'tevOrderPayType'", TextView.class);
        target.tevOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_order_num, "field 'tevOrderNum'", TextView.class);
        target.tevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'tevOrderMoney'", TextView.class);
        target.tevOrderShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_money, "field 'tevOrderShopMoney'", TextView.class);
        // Fifth and last click target; its kept view is the last one unbind detaches.
        view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'tevOrderPayment' and method 'onViewClicked'");
        target.tevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'tevOrderPayment'", TextView.class);
        view2131755548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field so the rest of the method can
        // still null its views.
        MineOrderListPaymentActivity target = this.target;
        // Guards against a second unbind; the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared, so later access from the activity finds null
        // rather than a view from a torn-down window.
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
        target.layoutCarLifeSetMealOrderAddress = null;
        target.tevCarLifeSetMealOrderList = null;
        target.tevCarLifeSetMealOrderAllMoney = null;
        target.tevSetMealOrderActivityMoney = null;
        target.tevCarLifeSetMealOrderPayMoney = null;
        target.tevOrderPayType = null;
        target.tevOrderNum = null;
        target.tevOrderMoney = null;
        target.tevOrderShopMoney = null;
        target.tevOrderPayment = null;
        target.view_bottom = null;

        // Each listener is removed before its kept view is dropped; the anonymous listeners
        // capture target, so this cuts the path from a surviving view back to the activity.
        view2131755424.setOnClickListener(null);
        view2131755424 = null;
        view2131755533.setOnClickListener(null);
        view2131755533 = null;
        view2131755536.setOnClickListener(null);
        view2131755536 = null;
        view2131755538.setOnClickListener(null);
        view2131755538 = null;
        view2131755548.setOnClickListener(null);
        view2131755548 = null;
    }
}
