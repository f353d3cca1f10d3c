/*
 * Connects ApplyShopHousekeeperActivity's annotated fields to views in its layout and routes
 * clicks on the back area and the apply button to onViewClicked. The constructor needs the layout
 * already set, since every lookup requires its view to exist. unbind reverses the work and may run
 * only once.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApplyShopHousekeeperActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here means unbinding already happened.
     */
    private ApplyShopHousekeeperActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back area.
     */
    private View view2131755245;
    /**
     * Kept likewise for the apply button's listener.
     */
    private View view2131755332;

    @UiThread
    public ApplyShopHousekeeperActivity_ViewBinding(ApplyShopHousekeeperActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyShopHousekeeperActivity_ViewBinding(final ApplyShopHousekeeperActivity target, View source) {
        this.target = target;

        View view;
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // The view is found as a plain View first, so the same object can be cast into the field
        // and also receive the listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // The debouncing listener filters rapid repeat taps before forwarding the clicked view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        target.etContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_phone_number, "field 'etContactPhoneNumber'", EditText.class);
        target.etContactAddress = Utils.findRequiredViewAsType(source, R.id.et_contact_address, "field 'etContactAddress'", EditText.class);
        target.etApplyMessage = Utils.findRequiredViewAsType(source, R.id.et_apply_message, "field 'etApplyMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_apply_shop_housekeeper, "field 'btnApplyShopHousekeeper' and method 'onViewClicked'");
        target.btnApplyShopHousekeeper = Utils.castView(view, R.id.btn_apply_shop_housekeeper, "field 'btnApplyShopHousekeeper'", TextView.class);
        view2131755332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevApplyShopHousekeeperError = Utils.findRequiredViewAsType(source, R.id.tev_apply_shop_housekeeper_error, "field 'tevApplyShopHousekeeperError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyShopHousekeeperActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.etContactName = null;
        target.etContactPhoneNumber = null;
        target.etContactAddress = null;
        target.etApplyMessage = null;
        target.btnApplyShopHousekeeper = null;
        target.tevApplyShopHousekeeperError = null;

        // Listeners are removed from the saved views so they stop calling into the activity.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755332.setOnClickListener(null);
        view2131755332 = null;
    }
}
