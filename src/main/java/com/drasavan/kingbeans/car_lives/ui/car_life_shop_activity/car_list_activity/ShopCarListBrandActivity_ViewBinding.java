/*
 * Connects ShopCarListBrandActivity's bound fields to views in a layout, routes clicks on the back
 * area and the scan icon to its onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor uses the activity window's decor view as the source, and the two-argument one finds
 * each required view by id and casts it to the field's type. The two clickable views are kept so
 * that unbind can detach their listeners.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.SideLetterBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShopCarListBrandActivity_ViewBinding implements Unbinder {
    private ShopCarListBrandActivity target;

    /**
     * Held only so unbind can remove their click listeners and then drop the references.
     */
    private View layoutBackView;
    private View imvCarListScanView;

    @UiThread
    public ShopCarListBrandActivity_ViewBinding(ShopCarListBrandActivity target) {
        // Searching from the decor view covers the whole window, including the content set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCarListBrandActivity_ViewBinding(final ShopCarListBrandActivity activity, View source) {
        this.target = activity;

        activity.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        View viewLayoutBack = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        activity.layoutBack = Utils.castView(viewLayoutBack, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        layoutBackView = viewLayoutBack;
        // doClick forwards to onViewClicked, where the activity's switch on the view id picks the
        // action.
        viewLayoutBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        activity.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        activity.etSearchCar = Utils.findRequiredViewAsType(source, R.id.et_search_car, "field 'etSearchCar'", EditText.class);
        View viewImvCarListScan = Utils.findRequiredView(source, R.id.imv_car_list_scan, "field 'imvCarListScan' and method 'onViewClicked'");
        activity.imvCarListScan = Utils.castView(viewImvCarListScan, R.id.imv_car_list_scan, "field 'imvCarListScan'", ImageView.class);
        imvCarListScanView = viewImvCarListScan;
        viewImvCarListScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
        activity.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
        activity.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCarListBrandActivity target = this.target;
        // A second unbind fails at once because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.etSearchCar = null;
        target.imvCarListScan = null;
        target.rvCarList = null;
        target.tvLetterOverlay = null;
        target.sideLetterBar = null;

        // Listeners are cleared before the saved views are dropped, so those views stop holding a
        // reference to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        imvCarListScanView.setOnClickListener(null);
        imvCarListScanView = null;
    }
}
