/*
 * Butter Knife binding for CarLifeShopOrderActivity. The constructor looks up each required view
 * in the source view tree and stores it into the activity's fields. It also attaches debounced
 * click listeners so that both the back layout and the payment text forward to the activity's
 * single onViewClicked handler. The two clickable views are also kept in private fields, so unbind
 * can detach their listeners after the activity's own fields are nulled. unbind clears every field
 * the constructor set and may run only once.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CarLifeShopOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the marker that bindings are still
     * live.
     */
    private CarLifeShopOrderActivity target;

    /**
     * Kept only so unbind can remove the click listener once the matching activity field has been
     * set to null.
     */
    private View viewLayoutOrderBack;
    private View viewTevOrderPayment;

    @UiThread
    public CarLifeShopOrderActivity_ViewBinding(CarLifeShopOrderActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLifeShopOrderActivity_ViewBinding(final CarLifeShopOrderActivity target, View source) {
        this.target = target;

        View view;
        target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
        // The untyped lookup is held in view because the same instance both fills the typed field
        // and receives the listener.
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
        target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
        viewLayoutOrderBack = view;
        // DebouncingOnClickListener drops rapid repeated clicks; both listeners call the same
        // handler, which must tell the two views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
        target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
        target.tevOrderCar = Utils.findRequiredViewAsType(source, R.id.tev_order_car, "field 'tevOrderCar'", TextView.class);
        target.tevOrderCarUserName = Utils.findRequiredViewAsType(source, R.id.tev_order_car_user_name, "field 'tevOrderCarUserName'", TextView.class);
        target.tevOrderCarUserPhone = Utils.findRequiredViewAsType(source, R.id.tev_order_car_user_phone, "field 'tevOrderCarUserPhone'", TextView.class);
        target.tevOrderTime = Utils.findRequiredViewAsType(source, R.id.tev_order_time, "field 'tevOrderTime'", TextView.class);
        target.rvOrderShopList = Utils.findRequiredViewAsType(source, R.id.rv_order_shop_list, "field 'rvOrderShopList'", RecyclerView.class);
        target.tevOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_order_num, "field 'tevOrderNum'", TextView.class);
        target.tevOrderPayType = Utils.findRequiredViewAsType(source, R.id.tev_order_pay_type, "field 'tevOrderPayType'", TextView.class);
        target.tevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'tevOrderMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'tevOrderPayment' and method 'onViewClicked'");
        target.tevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'tevOrderPayment'", TextView.class);
        viewTevOrderPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarLifeShopOrderActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was set to null by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvOrderBack = null;
        target.layoutOrderBack = null;
        target.tevOrderTitle = null;
        target.orderTopbar = null;
        target.tevOrderCar = null;
        target.tevOrderCarUserName = null;
        target.tevOrderCarUserPhone = null;
        target.tevOrderTime = null;
        target.rvOrderShopList = null;
        target.tevOrderNum = null;
        target.tevOrderPayType = null;
        target.tevOrderMoney = null;
        target.tevOrderPayment = null;

        // Listeners are detached so these views stop holding the activity through the anonymous
        // listener classes.
        viewLayoutOrderBack.setOnClickListener(null);
        viewLayoutOrderBack = null;
        viewTevOrderPayment.setOnClickListener(null);
        viewTevOrderPayment = null;
    }
}
