/*
 * Binds the views of CarLifeMineCarListActivity's layout into the activity's fields and sends taps
 * on the back area and the add-car button to onViewClicked(View). The activity switches on the
 * tapped view's id. Every lookup is required, so the constructor must run after the activity's
 * layout is set, and it throws if an id is missing or has the wrong type. unbind may run only
 * once: it nulls the fields and removes both click listeners.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarLifeMineCarListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. A null here marks the bindings as already cleared.
     */
    private CarLifeMineCarListActivity target;
    /**
     * The two clickable views are kept here because unbind nulls the activity's fields before it
     * detaches their listeners.
     */
    private View layoutBackView,addCarView;


    @UiThread
    public CarLifeMineCarListActivity_ViewBinding(CarLifeMineCarListActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across all of the
        // window's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLifeMineCarListActivity_ViewBinding(final CarLifeMineCarListActivity target,
                                                  View source) {

        this.target = target;

        View view;
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // Looked up as a plain View so the same instance can be cast into the field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        layoutBackView = view;
        // Passes the tapped view through, letting onViewClicked tell back from add-car by id.
        // Debouncing drops a second tap that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.recyclerViewMineCarList = Utils.findRequiredViewAsType(source, R.id.recycler_view_mine_car_list, "field 'recyclerViewMineCarList'", RecyclerView.class);
        target.refreshLayoutMineCarList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mine_car_list, "field 'refreshLayoutMineCarList'", SmartRefreshLayout.class);
        target.qmuiLoadingViewMineCarList = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view_mine_car_list, "field 'qmuiLoadingViewMineCarList'", QMUILoadingView.class);
        target.tevNoDataMineCarList = Utils.findRequiredViewAsType(source, R.id.tev_no_data_mine_car_list, "field 'tevNoDataMineCarList'", TextView.class);
        target.layoutMineCarList = Utils.findRequiredViewAsType(source, R.id.layout_mine_car_list, "field 'layoutMineCarList'", RelativeLayout.class);
        // The add-car button is stored in a field named btnCarLifeSaveUser, and the same
        // onViewClicked handles it.
        view = Utils.findRequiredView(source, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser' and method 'onViewClicked'");
        target.btnCarLifeSaveUser = Utils.castView(view, R.id.btn_car_life_add_car, "field 'btnCarLifeSaveUser'", Button.class);
        addCarView = view;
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
        CarLifeMineCarListActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.recyclerViewMineCarList = null;
        target.refreshLayoutMineCarList = null;
        target.qmuiLoadingViewMineCarList = null;
        target.tevNoDataMineCarList = null;
        target.layoutMineCarList = null;
        target.btnCarLifeSaveUser = null;

        // Removing both listeners releases the anonymous listeners' references to the activity,
        // which the views would otherwise keep alive.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        addCarView.setOnClickListener(null);
        addCarView = null;
    }
}
