/*
 * Starts the order-list screen on a chosen tab, then switches tabs. It checks the pager position,
 * the two underline views and the no-data view of the page on screen. shown() finds that page
 * among the fragment manager's fragments by a created view plus the user-visible hint.
 */
package com.drasavan.kingbeans.chanye.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderAllFragment;
import com.drasavan.kingbeans.chanye.ui.fragment.ChanyeOrderLoadConfirmFragment;
import com.drasavan.kingbeans.custom_view.LazyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J13: my industry-alliance orders by status. Nothing in the app starts ChanOrderListActivity; it is
 * started here by its class with the "selectItem" extra it reads. There is no chanye order endpoint,
 * so every page shows its no-data view.
 */
@RunWith(RobolectricTestRunner.class)
public class ChanOrderListActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /** The page the pager shows (its adapter marks it user-visible). */
    private static Fragment shown(ChanOrderListActivity activity) {
        // More than one fragment may already have a view, so the user-visible hint singles out the
        // current page. The loop returns null when none matches, which fails the instanceof
        // checks.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheAskedTabAndSwitchesTabs() throws Exception {
        // selectItem 3 opens the fourth page, the load-confirm one. Its underline is VISIBLE while
        // the all-orders underline is INVISIBLE rather than GONE.
        ChanOrderListActivity activity = start(ChanOrderListActivity.class, new Intent().putExtra("selectItem", 3));
        LazyViewPager pager = activity.findViewById(R.id.chanye_mine_order);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_chanye_order_load_confirm).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_chanye_order_all).getVisibility());
        assertTrue(shown(activity) instanceof ChanyeOrderLoadConfirmFragment);
        assertEquals(View.VISIBLE, shown(activity).getView().findViewById(R.id.layout_no_data).getVisibility());

        tap(activity, R.id.layout_chanye_order_all);
        // Advances 300 ms after the tap before the pager position is read.
        run(300);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_chanye_order_all).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_chanye_order_load_confirm).getVisibility());
        assertTrue(shown(activity) instanceof ChanyeOrderAllFragment);
        // The all-orders page names its no-data view tev_no_data, unlike layout_no_data on the
        // load-confirm page.
        assertEquals(View.VISIBLE, shown(activity).getView().findViewById(R.id.tev_no_data).getVisibility());
    }
}
