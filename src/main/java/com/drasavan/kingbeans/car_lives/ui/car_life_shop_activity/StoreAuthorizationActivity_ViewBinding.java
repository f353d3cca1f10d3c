/*
 * Binds the store authorization screen's views to fields of a StoreAuthorizationActivity and sends
 * clicks on the back layout to its onViewClicked method. The two-argument constructor looks up
 * each view by resource id inside a source view and casts it to the field's type. It also keeps
 * the clickable view so that unbind can later detach its listener. unbind may run once: it nulls
 * the target's view fields and the listener, and a second call throws.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class StoreAuthorizationActivity_ViewBinding implements Unbinder {
    private StoreAuthorizationActivity target;

    /**
     * Holds the back layout so unbind can remove its click listener; it is set in the two-argument
     * constructor and nulled again in unbind.
     */
    private View       view2131756634;

    @UiThread
    public StoreAuthorizationActivity_ViewBinding(StoreAuthorizationActivity target)
    {
        // Uses the activity window's decor view as the search root, so ids are looked up across
        // all content the activity has set; this must run after setContentView, or the required
        // lookups fail.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public StoreAuthorizationActivity_ViewBinding(final StoreAuthorizationActivity target, View source)
    {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.imvStoreAuthorizationBack = Utils.findRequiredViewAsType(source,
                                                                        R.id.imv_store_authorization_back,
                                                                        "field 'imvStoreAuthorizationBack'",
                                                                        ImageView.class);
        view = Utils.findRequiredView(source,
                                      R.id.layout_store_authorization_back,
                                      "field 'layoutStoreAuthorizationBack' and method 'onViewClicked'");
        target.layoutStoreAuthorizationBack = Utils.castView(view,
                                                             R.id.layout_store_authorization_back,
                                                             "field 'layoutStoreAuthorizationBack'",
                                                             RelativeLayout.class);
        view2131756634 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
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
        target.storeAuthorizationTopbar = Utils.findRequiredViewAsType(source,
                                                                       R.id.store_authorization_topbar,
                                                                       "field 'storeAuthorizationTopbar'",
                                                                       QMUITopBar.class);
        target.imvStoreAuthorizationImg = Utils.findRequiredViewAsType(source,
                                                                       R.id.imv_store_authorization_img,
                                                                       "field 'imvStoreAuthorizationImg'",
                                                                       ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        StoreAuthorizationActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvStoreAuthorizationBack = null;
        target.layoutStoreAuthorizationBack = null;
        target.tevTitle = null;
        target.storeAuthorizationTopbar = null;
        target.imvStoreAuthorizationImg = null;

        // Detaching the listener drops the anonymous listener's reference to the activity along
        // with the view.
        view2131756634.setOnClickListener(null);
        view2131756634 = null;
    }
}
