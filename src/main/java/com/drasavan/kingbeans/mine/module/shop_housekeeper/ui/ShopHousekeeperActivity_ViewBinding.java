/*
 * Looks up the views of a shop housekeeper activity's layout, stores them in fields on the
 * activity, and sends clicks on four of them to its onViewClicked method, following Butter Knife's
 * Unbinder contract. The constructor finds each required view under a root view, casts it, assigns
 * it to the target, and keeps the clickable ones in its own fields. Those kept references let
 * unbind detach the listeners later. unbind may succeed only once per instance: it nulls the
 * activity's view fields, removes the listeners and drops its own references.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShopHousekeeperActivity_ViewBinding implements Unbinder {
    private ShopHousekeeperActivity target;

    private View view2131755245;
    private View view2131755332;
    private View view2131757184;
    private View view2131757185;

    @UiThread
    public ShopHousekeeperActivity_ViewBinding(ShopHousekeeperActivity target) {
        // The one-argument constructor uses the window's decor view as the lookup root, so every
        // id below may sit anywhere in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopHousekeeperActivity_ViewBinding(final ShopHousekeeperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string only names the field in that error message.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // A view that also gets a click handler is fetched untyped first. The same reference is
        // then cast into the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // DebouncingOnClickListener suppresses a repeated click until the current one has been
        // dispatched, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four clickable views share this one handler, which gets the clicked view and
                // must tell them apart itself, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        view = Utils.findRequiredView(source, R.id.btn_apply_shop_housekeeper, "field 'btnApplyShopHousekeeper' and method 'onViewClicked'");
        target.btnApplyShopHousekeeper = Utils.castView(view, R.id.btn_apply_shop_housekeeper, "field 'btnApplyShopHousekeeper'", Button.class);
        view2131755332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tev_understanding_details, "field 'tevUnderstandingDetails' and method 'onViewClicked'");
        target.tevUnderstandingDetails = Utils.castView(view, R.id.tev_understanding_details, "field 'tevUnderstandingDetails'", TextView.class);
        view2131757184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imvNotMakeHousekeeper = Utils.findRequiredViewAsType(source, R.id.imv_not_make_housekeeper, "field 'imvNotMakeHousekeeper'", ImageView.class);
        target.tevErrorStr = Utils.findRequiredViewAsType(source, R.id.tev_error_str, "field 'tevErrorStr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_agin_apply_shop_housekeeper, "field 'btnAginApplyShopHousekeeper' and method 'onViewClicked'");
        target.btnAginApplyShopHousekeeper = Utils.castView(view, R.id.btn_agin_apply_shop_housekeeper, "field 'btnAginApplyShopHousekeeper'", Button.class);
        view2131757185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three containers are bound as plain View, so no type cast is checked for them.
        target.layout_apply_housekeeper = Utils.findRequiredView(source, R.id.layout_apply_housekeeper, "field 'layout_apply_housekeeper'");
        target.layout_apply_housekeeper_error = Utils.findRequiredView(source, R.id.layout_apply_housekeeper_error, "field 'layout_apply_housekeeper_error'");
        target.layout_apply_housekeeper_loading = Utils.findRequiredView(source, R.id.layout_apply_housekeeper_loading, "field 'layout_apply_housekeeper_loading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHousekeeperActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the remaining steps keeps that check valid even if one of
        // them fails partway.
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.btnApplyShopHousekeeper = null;
        target.tevUnderstandingDetails = null;
        target.imvNotMakeHousekeeper = null;
        target.tevErrorStr = null;
        target.btnAginApplyShopHousekeeper = null;
        target.layout_apply_housekeeper = null;
        target.layout_apply_housekeeper_error = null;
        target.layout_apply_housekeeper_loading = null;

        // Listeners are removed through the kept references because the activity's own fields are
        // already null here, and each anonymous listener holds the activity.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755332.setOnClickListener(null);
        view2131755332 = null;
        view2131757184.setOnClickListener(null);
        view2131757184 = null;
        view2131757185.setOnClickListener(null);
        view2131757185 = null;
    }
}
