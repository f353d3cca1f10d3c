/*
 * Fills the view fields of a CarLifeEvaluateShopListActivity from its layout and connects five
 * clickable views to the activity's single onViewClicked handler. Each view is looked up by
 * resource id under a root view. Utils throws if a required view is absent or has the wrong type,
 * so a layout missing any listed id fails at bind time rather than later. The clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners after it has
 * nulled every activity field. unbind may succeed only once per instance.
 */
package com.drasavan.kingbeans.car_lives.ui;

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
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and the five clickable views from construction until unbind.
 */
public class CarLifeEvaluateShopListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private CarLifeEvaluateShopListActivity target;

    /**
     * Each of these five fields keeps one view that received a click listener, so unbind can
     * remove that listener. They are non-null from the end of the constructor until unbind.
     */
    private View view2131755245;
    private View view2131755432;
    private View view2131755433;
    private View view2131755436;
    private View view2131755439;

    /**
     * Binds against the whole window hierarchy of the activity. The activity's content view must
     * already be set, or the first required lookup throws.
     */
    @UiThread
    public CarLifeEvaluateShopListActivity_ViewBinding(CarLifeEvaluateShopListActivity target) {
        // The decor view is the root of the window, so every id below is searched across the full
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLifeEvaluateShopListActivity_ViewBinding(final CarLifeEvaluateShopListActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message when the view is missing or has
        // a different class.
        target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
        // Clickable views are first found as a plain View so that one reference can both be cast
        // into the activity field and receive the listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        view2131755245 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous click has
        // been dispatched. All five listeners call the same onViewClicked, so the activity has to
        // tell the sources apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captures the final target parameter, not the field, so the call still reaches
                // the activity after unbind nulls this.target, provided the listener has not been
                // removed.
                target.onViewClicked(clickedView);
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
        // Second clickable view, wired the same way as layoutBack and stored in view2131755432.
        view = Utils.findRequiredView(source, R.id.imv_search_shop, "field 'imvSearchShop' and method 'onViewClicked'");
        target.imvSearchShop = Utils.castView(view, R.id.imv_search_shop, "field 'imvSearchShop'", ImageView.class);
        view2131755432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tevCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_region, "field 'tevCarLifeShopRegion'", TextView.class);
        target.tevCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_default_sort, "field 'tevCarLifeShopDefaultSort'", TextView.class);
        target.tevCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_screen, "field 'tevCarLifeShopScreen'", TextView.class);
        target.carLifeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_life_list_recycler_view, "field 'carLifeListRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qmuiLoadingView = Utils.findRequiredViewAsType(source, R.id.qmui_loading_view, "field 'qmuiLoadingView'", QMUILoadingView.class);
        target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
        target.imvCarLifeShopRegion = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_region, "field 'imvCarLifeShopRegion'", ImageView.class);
        // The three filter rows follow the same find, cast, store and listen sequence. Their
        // matching image and text views are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion' and method 'onViewClicked'");
        target.rlCarLifeShopRegion = Utils.castView(view, R.id.rl_car_life_shop_region, "field 'rlCarLifeShopRegion'", RelativeLayout.class);
        view2131755433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imvCarLifeShopDefaultSort = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_default_sort, "field 'imvCarLifeShopDefaultSort'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort' and method 'onViewClicked'");
        target.rlCarLifeShopDefaultSort = Utils.castView(view, R.id.rl_car_life_shop_default_sort, "field 'rlCarLifeShopDefaultSort'", RelativeLayout.class);
        view2131755436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imvCarLifeShopScreen = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_screen, "field 'imvCarLifeShopScreen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen' and method 'onViewClicked'");
        target.rlCarLifeShopScreen = Utils.castView(view, R.id.rl_car_life_shop_screen, "field 'rlCarLifeShopScreen'", RelativeLayout.class);
        view2131755439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.viewCarLifeShop = Utils.findRequiredView(source, R.id.view_car_life_shop, "field 'viewCarLifeShop'");
        // From here to the end of the constructor, every view is only bound, with no listener.
        // These fields must still exist in the layout, because each lookup is required.
        target.layout_chacke_item = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item, "field 'layout_chacke_item'", LinearLayout.class);
        target.tev_chacke_item_name = Utils.findRequiredViewAsType(source, R.id.tev_chacke_item_name, "field 'tev_chacke_item_name'", TextView.class);
        target.layout_chacke_item_one = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_one, "field 'layout_chacke_item_one'", LinearLayout.class);
        target.layout_chacke_item_two = Utils.findRequiredViewAsType(source, R.id.layout_chacke_item_two, "field 'layout_chacke_item_two'", LinearLayout.class);
        target.imv_show_chancke_shop = Utils.findRequiredViewAsType(source, R.id.imv_show_chancke_shop, "field 'imv_show_chancke_shop'", ImageView.class);
        target.imvCarLifeShopConsumptionTitleImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_consumption_title_img, "field 'imvCarLifeShopConsumptionTitleImg'", ImageView.class);
        target.tevCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_name, "field 'tevCarLifeShopConsumptionTitleName'", TextView.class);
        target.layoutCarLifeShopConsumptionTitleName = Utils.findRequiredViewAsType(source, R.id.layout_car_life_shop_consumption_title_name, "field 'layoutCarLifeShopConsumptionTitleName'", LinearLayout.class);
        target.tevCarLifeShopConsumptionTitleScore = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_score, "field 'tevCarLifeShopConsumptionTitleScore'", TextView.class);
        target.tevCarLifeShopConsumptionTitleOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_order, "field 'tevCarLifeShopConsumptionTitleOrder'", TextView.class);
        target.tevCarLifeShopConsumptionTitleCloseOrder = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_close_order, "field 'tevCarLifeShopConsumptionTitleCloseOrder'", TextView.class);
        target.tevCarLifeShopConsumptionTitleAddress = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_address, "field 'tevCarLifeShopConsumptionTitleAddress'", TextView.class);
        target.tevCarLifeShopConsumptionTitleAddressKm = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_address_km, "field 'tevCarLifeShopConsumptionTitleAddressKm'", TextView.class);
        target.imvCarLifeShopConsumptionTitleInspect = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_consumption_title_inspect, "field 'imvCarLifeShopConsumptionTitleInspect'", ImageView.class);
        target.tevCarLifeShopConsumptionTitleInspect = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_consumption_title_inspect, "field 'tevCarLifeShopConsumptionTitleInspect'", TextView.class);
        // Both of the last two fields are typed RecyclerView. A view of another class under either
        // id throws during the cast.
        target.rv_consumption_list_shop_trade = Utils.findRequiredViewAsType(source, R.id.rv_consumption_list_shop_trade, "field 'rv_consumption_list_shop_trade'", RecyclerView.class);
        target.rl_consumption_list_tags = Utils.findRequiredViewAsType(source, R.id.rl_consumption_list_tags, "field 'rl_consumption_list_tags'", RecyclerView.class);
    }

    /**
     * Releases the activity's view references and the listeners so the views no longer call into
     * the activity. A second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local and clears the field before any other work. Even if a later
        // step throws, a repeat call still sees null and fails fast.
        CarLifeEvaluateShopListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here. Code in the activity that reads these
        // fields after unbind gets null.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.imvSearchShop = null;
        target.topbar = null;
        target.tevCarLifeShopRegion = null;
        target.tevCarLifeShopDefaultSort = null;
        target.tevCarLifeShopScreen = null;
        target.carLifeListRecyclerView = null;
        target.refreshLayout = null;
        target.qmuiLoadingView = null;
        target.tevNoData = null;
        target.imvCarLifeShopRegion = null;
        target.rlCarLifeShopRegion = null;
        target.imvCarLifeShopDefaultSort = null;
        target.rlCarLifeShopDefaultSort = null;
        target.imvCarLifeShopScreen = null;
        target.rlCarLifeShopScreen = null;
        target.viewCarLifeShop = null;
        target.layout_chacke_item = null;
        target.tev_chacke_item_name = null;
        target.layout_chacke_item_one = null;
        target.layout_chacke_item_two = null;
        target.imv_show_chancke_shop = null;
        target.imvCarLifeShopConsumptionTitleImg = null;
        target.tevCarLifeShopConsumptionTitleName = null;
        target.layoutCarLifeShopConsumptionTitleName = null;
        target.tevCarLifeShopConsumptionTitleScore = null;
        target.tevCarLifeShopConsumptionTitleOrder = null;
        target.tevCarLifeShopConsumptionTitleCloseOrder = null;
        target.tevCarLifeShopConsumptionTitleAddress = null;
        target.tevCarLifeShopConsumptionTitleAddressKm = null;
        target.imvCarLifeShopConsumptionTitleInspect = null;
        target.tevCarLifeShopConsumptionTitleInspect = null;
        target.rv_consumption_list_shop_trade = null;
        target.rl_consumption_list_tags = null;

        // Removing each listener before dropping the reference stops a stray click from reaching
        // onViewClicked once the activity's fields are null.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
        view2131755432.setOnClickListener(null);
        view2131755432 = null;
        view2131755433.setOnClickListener(null);
        view2131755433 = null;
        view2131755436.setOnClickListener(null);
        view2131755436 = null;
        view2131755439.setOnClickListener(null);
        view2131755439 = null;
    }
}
