/*
 * Connects the address activity's annotated fields to the views in its layout and routes the
 * clickable ones to its click handler. The constructor looks up each id under a root view, stores
 * the result in the target's package-visible fields, and gives the back button, the default
 * switch, the save button and the region row a click listener that calls onViewClicked. unbind
 * reverses this: it clears every field and detaches the four listeners, and it may run only once.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class SetMealAddMineAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private SetMealAddMineAddressActivity target;

    /**
     * The four clickable views are kept here so that unbind can remove their listeners after the
     * target's fields have been cleared.
     */
    private View layoutOrderBackView;
    private View layoutCarLifeUserAddressView;
    private View imvIsSetDefaultBtnView;
    private View btnCarLifeSaveUserView;

    @UiThread
    public SetMealAddMineAddressActivity_ViewBinding(SetMealAddMineAddressActivity target) {
        // The one-argument form searches the window's decor view, so it must run after the content
        // view has been set, which is why the activity calls ButterKnife.bind after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetMealAddMineAddressActivity_ViewBinding(final SetMealAddMineAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.imvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'imvOrderBack'", ImageView.class);
        // Each clickable view is looked up once, cast for its field, kept for unbind, and then
        // given its listener.
        view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'layoutOrderBack' and method 'onViewClicked'");
        target.layoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'layoutOrderBack'", RelativeLayout.class);
        layoutOrderBackView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another one,
        // which keeps a quick double tap from saving twice. All four listeners call the same
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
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
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_car_life_save_user, "field 'btnCarLifeSaveUser' and method 'onViewClicked'");
        target.btnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_save_user, "field 'btnCarLifeSaveUser'", Button.class);
        btnCarLifeSaveUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tevCarLifeUserAddress = Utils.findRequiredViewAsType(source, R.id.tev_car_life_user_address, "field 'tevCarLifeUserAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_car_life_user_address, "field 'layoutCarLifeUserAddress' and method 'onViewClicked'");
        target.layoutCarLifeUserAddress = Utils.castView(view, R.id.layout_car_life_user_address, "field 'layoutCarLifeUserAddress'", LinearLayout.class);
        layoutCarLifeUserAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etCarLifeUserMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_car_life_user_message_address, "field 'etCarLifeUserMessageAddress'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMealAddMineAddressActivity target = this.target;
        // A second call to unbind throws here, before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are cleared so the activity holds no views after unbinding.
        target.imvOrderBack = null;
        target.layoutOrderBack = null;
        target.tevOrderTitle = null;
        target.orderTopbar = null;
        target.etCarLifeUserName = null;
        target.etCarLifeUserPhone = null;
        target.imvIsSetDefaultBtn = null;
        target.btnCarLifeSaveUser = null;
        target.tevCarLifeUserAddress = null;
        target.layoutCarLifeUserAddress = null;
        target.etCarLifeUserMessageAddress = null;

        // Removing the listeners stops clicks from reaching the activity after unbind.
        layoutOrderBackView.setOnClickListener(null);
        layoutOrderBackView = null;
        imvIsSetDefaultBtnView.setOnClickListener(null);
        imvIsSetDefaultBtnView = null;
        btnCarLifeSaveUserView.setOnClickListener(null);
        btnCarLifeSaveUserView = null;
        layoutCarLifeUserAddressView.setOnClickListener(null);
        layoutCarLifeUserAddressView = null;
    }
}
