/*
 * Connects CarLifeAddUserActivity's annotated fields to the views in its layout. It also routes
 * clicks on the back area, the default toggle and the save button to onViewClicked. The
 * constructors look each view up by id, cast it and store it on the target. unbind undoes all of
 * this and may be called only once.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Keeps the target and the three clickable views so unbind can clear the fields and detach the
 * listeners.
 */
public class CarLifeAddUserActivity_ViewBinding implements Unbinder {
    private CarLifeAddUserActivity target;

    private View layoutOrderBackView;
    private View imvIsSetDefaultBtnView;
    private View btnCarLifeSaveUserView;

    @UiThread
    public CarLifeAddUserActivity_ViewBinding(CarLifeAddUserActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLifeAddUserActivity_ViewBinding(final CarLifeAddUserActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws with the field name in the message if the id is missing from
        // the layout, so a removed or renamed view fails at bind time instead of leaving a null
        // field.
        target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
        target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
        layoutOrderBackView = view;
        // DebouncingOnClickListener ignores a further click until the first one has been handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevOrderTitle = Utils.findRequiredViewAsType(source, R.id.tev_order_title, "field 'tevOrderTitle'", TextView.class);
        target.orderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'orderTopbar'", QMUITopBar.class);
        target.etCarLifeUserName = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_name, "field 'etCarLifeUserName'", EditText.class);
        target.etCarLifeUserPhone = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_phone, "field 'etCarLifeUserPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imv_is_set_default_btn, "field 'imvIsSetDefaultBtn' and method 'onViewClicked'");
        target.imvIsSetDefaultBtn = Utils.castView(view, R.id.imv_is_set_default_btn, "field 'imvIsSetDefaultBtn'", ImageView.class);
        imvIsSetDefaultBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_car_life_save_user, "field 'btnCarLifeSaveUser' and method 'onViewClicked'");
        target.btnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_save_user, "field 'btnCarLifeSaveUser'", Button.class);
        btnCarLifeSaveUserView = view;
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
        CarLifeAddUserActivity target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listeners drops the links between the views and the activity
        // once they are no longer needed.
        target.imvOrderBack = null;
        target.layoutOrderBack = null;
        target.tevOrderTitle = null;
        target.orderTopbar = null;
        target.etCarLifeUserName = null;
        target.etCarLifeUserPhone = null;
        target.imvIsSetDefaultBtn = null;
        target.btnCarLifeSaveUser = null;

        layoutOrderBackView.setOnClickListener(null);
        layoutOrderBackView = null;
        imvIsSetDefaultBtnView.setOnClickListener(null);
        imvIsSetDefaultBtnView = null;
        btnCarLifeSaveUserView.setOnClickListener(null);
        btnCarLifeSaveUserView = null;
    }
}
