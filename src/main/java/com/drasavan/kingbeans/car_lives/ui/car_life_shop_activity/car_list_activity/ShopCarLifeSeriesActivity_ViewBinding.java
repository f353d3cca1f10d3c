/*
 * Binds the car picker screen's header, brand views, step labels and four RecyclerViews to fields
 * of a ShopCarLifeSeriesActivity, and sends clicks on the back layout to its onViewClicked method.
 * The two-argument constructor resolves each id inside a source view and casts it to the field's
 * type. It keeps the clickable view so unbind can detach its listener later. unbind nulls every
 * bound field and the listener and throws on a second call, so after it the activity's view fields
 * can no longer be used.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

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

public class ShopCarLifeSeriesActivity_ViewBinding implements Unbinder {
    private ShopCarLifeSeriesActivity target;

    /**
     * Holds the back layout between binding and unbind, only so that its click listener can be
     * removed; nulled in unbind.
     */
    private View       view2131755245;

    @UiThread
    public ShopCarLifeSeriesActivity_ViewBinding(ShopCarLifeSeriesActivity target)
    {
        // Searches from the activity window's decor view, so it must be called after
        // setContentView has installed the layout, or every required lookup fails.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public ShopCarLifeSeriesActivity_ViewBinding(final ShopCarLifeSeriesActivity target, View source)
    {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view is not of the given class;
        // the quoted text names the field in the error message.
        target.imvBack = Utils.findRequiredViewAsType(source,
                                                      R.id.imv_back,
                                                      "field 'imvBack'",
                                                      ImageView.class);
        // The back layout is fetched untyped first because the same view serves as both the field
        // and the click source; castView then checks its class.
        view = Utils.findRequiredView(source,
                                      R.id.layout_back,
                                      "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view,
                                           R.id.layout_back,
                                           "field 'layoutBack'",
                                           RelativeLayout.class);
        view2131755245 = view;
        // The debouncing listener ignores a repeat click that arrives before the first one is
        // handled, so a double tap runs the back path once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.tevTitle = Utils.findRequiredViewAsType(source,
                                                       R.id.tev_title,
                                                       "field 'tevTitle'",
                                                       TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source,
                                                     R.id.topbar,
                                                     "field 'topbar'",
                                                     QMUITopBar.class);
        target.imvCarBrand = Utils.findRequiredViewAsType(source,
                                                          R.id.imv_car_brand,
                                                          "field 'imvCarBrand'",
                                                          ImageView.class);
        target.tevCarBrand = Utils.findRequiredViewAsType(source,
                                                          R.id.tev_car_brand,
                                                          "field 'tevCarBrand'",
                                                          TextView.class);
        target.tevCarSeries = Utils.findRequiredViewAsType(source,
                                                           R.id.tev_car_series,
                                                           "field 'tevCarSeries'",
                                                           TextView.class);
        target.tev_carxx = Utils.findRequiredViewAsType(source,
                                                        R.id.tev_carxx,
                                                        "field 'tev_carxx'",
                                                        TextView.class);
        target.tev_carx = Utils.findRequiredViewAsType(source,
                                                       R.id.tev_carx,
                                                       "field 'tev_carx'",
                                                       TextView.class);
        target.tevCar = Utils.findRequiredViewAsType(source,
                                                     R.id.tev_car,
                                                     "field 'tevCar'",
                                                     TextView.class);
        target.tevCarProcessStr = Utils.findRequiredViewAsType(source,
                                                               R.id.tev_car_process_str,
                                                               "field 'tevCarProcessStr'",
                                                               TextView.class);
        // The four lists are looked up like the other views; a missing id or a view that is not a
        // RecyclerView throws and names the field, before the activity ever sets adapters on them.
        target.rvCarList = Utils.findRequiredViewAsType(source,
                                                        R.id.rv_car_list,
                                                        "field 'rvCarList'",
                                                        RecyclerView.class);
        target.rv_car_series_list = Utils.findRequiredViewAsType(source,
                                                                 R.id.rv_car_series_list,
                                                                 "field 'rv_car_series_list'",
                                                                 RecyclerView.class);
        target.rv_carxx_list = Utils.findRequiredViewAsType(source,
                                                            R.id.rv_carxx_list,
                                                            "field 'rv_carxx_list'",
                                                            RecyclerView.class);
        target.rv_carx_list = Utils.findRequiredViewAsType(source,
                                                           R.id.rv_carx_list,
                                                           "field 'rv_carx_list'",
                                                           RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShopCarLifeSeriesActivity target = this.target;
        // Clearing target before the fields makes any second unbind fail here rather than work on
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to this layout's views; any code that
        // reads them after unbind gets null.
        target.imvBack = null;
        target.layoutBack = null;
        target.tevTitle = null;
        target.topbar = null;
        target.imvCarBrand = null;
        target.tevCarBrand = null;
        target.tevCarSeries = null;
        target.tev_carxx = null;
        target.tev_carx = null;
        target.tevCar = null;
        target.tevCarProcessStr = null;
        target.rvCarList = null;
        target.rv_car_series_list = null;
        target.rv_carxx_list = null;
        target.rv_carx_list = null;

        // Removing the listener drops the anonymous listener's reference to the activity together
        // with the view.
        view2131755245.setOnClickListener(null);
        view2131755245 = null;
    }
}
