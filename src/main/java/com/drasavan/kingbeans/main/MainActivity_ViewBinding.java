/*
 * Connects MainActivity's view fields to views in its layout. Clicks on five containers
 * (first-page, car-life, mine, second search-transfer and search-transfer) are routed to the
 * activity's single onViewClicked method. All lookups and listeners are set up in the constructor,
 * and unbind() reverses them by nulling the fifteen bound fields and removing the five listeners.
 * Required-view helpers make binding fail at once if an id is missing or a view has the wrong
 * class, and a second unbind() call throws.
 */
package com.drasavan.kingbeans.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.MineLazyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is null after unbind(), which makes a second unbind() throw
   * IllegalStateException.
   */
  private MainActivity target;

  /**
   * The five clickable views are held here so their listeners can be removed in unbind() even
   * after the activity's fields have been cleared.
   */
  private View layoutFirstPageView;

  private View layoutCarLifeView;

  private View layoutMineView;

  private View layoutSearchTransferTwoView;

  private View layoutSearchTransferView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before
    // binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The pager is bound as MineLazyViewPager, so a view of any other class at this id fails the
    // type check during construction.
    target.mineViewPager = Utils.findRequiredViewAsType(source, R.id.mine_view_pager, "field 'mineViewPager'", MineLazyViewPager.class);
    target.imvFirstPage = Utils.findRequiredViewAsType(source, R.id.imv_first_page, "field 'imvFirstPage'", ImageView.class);
    target.tevFirstPage = Utils.findRequiredViewAsType(source, R.id.tev_first_page, "field 'tevFirstPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_first_page, "field 'layoutFirstPage' and method 'onViewClicked'");
    target.layoutFirstPage = Utils.castView(view, R.id.layout_first_page, "field 'layoutFirstPage'", LinearLayout.class);
    layoutFirstPageView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap on these layouts reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onViewClicked, which has to branch on
        // the clicked view it receives.
        target.onViewClicked(p0);
      }
    });
    target.imvCarLife = Utils.findRequiredViewAsType(source, R.id.imv_car_life, "field 'imvCarLife'", ImageView.class);
    target.tevCarLife = Utils.findRequiredViewAsType(source, R.id.tev_car_life, "field 'tevCarLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_car_life, "field 'layoutCarLife' and method 'onViewClicked'");
    target.layoutCarLife = Utils.castView(view, R.id.layout_car_life, "field 'layoutCarLife'", LinearLayout.class);
    layoutCarLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label is bound without a listener of its own, unlike the second search-transfer group,
    // whose container gets one.
    target.tevSearchTransfer = Utils.findRequiredViewAsType(source, R.id.tev_search_transfer, "field 'tevSearchTransfer'", TextView.class);
    target.imvMine = Utils.findRequiredViewAsType(source, R.id.imv_mine, "field 'imvMine'", ImageView.class);
    target.tevMine = Utils.findRequiredViewAsType(source, R.id.tev_mine, "field 'tevMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine, "field 'layoutMine' and method 'onViewClicked'");
    target.layoutMine = Utils.castView(view, R.id.layout_mine, "field 'layoutMine'", LinearLayout.class);
    layoutMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgSearchTransferTwo = Utils.findRequiredViewAsType(source, R.id.img_search_transfer_two, "field 'mImgSearchTransferTwo'", ImageView.class);
    target.mTevSearchTransferTwo = Utils.findRequiredViewAsType(source, R.id.tev_search_transfer_two, "field 'mTevSearchTransferTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_search_transfer_two, "field 'mLayoutSearchTransferTwo' and method 'onViewClicked'");
    target.mLayoutSearchTransferTwo = Utils.castView(view, R.id.layout_search_transfer_two, "field 'mLayoutSearchTransferTwo'", LinearLayout.class);
    layoutSearchTransferTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is cast to RelativeLayout, while the other four clickable containers are
    // LinearLayouts, so the layout's view type here must match that cast.
    view = Utils.findRequiredView(source, R.id.layout_search_transfer, "field 'layout_search_transfer' and method 'onViewClicked'");
    target.layout_search_transfer = Utils.castView(view, R.id.layout_search_transfer, "field 'layout_search_transfer'", RelativeLayout.class);
    layoutSearchTransferView = view;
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
    MainActivity target = this.target;
    // Fails on a second call because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineViewPager = null;
    target.imvFirstPage = null;
    target.tevFirstPage = null;
    target.layoutFirstPage = null;
    target.imvCarLife = null;
    target.tevCarLife = null;
    target.layoutCarLife = null;
    target.tevSearchTransfer = null;
    target.imvMine = null;
    target.tevMine = null;
    target.layoutMine = null;
    target.mImgSearchTransferTwo = null;
    target.mTevSearchTransferTwo = null;
    target.mLayoutSearchTransferTwo = null;
    target.layout_search_transfer = null;

    // Removing the listeners releases the anonymous listener objects, each of which keeps the
    // activity reachable through the captured target.
    layoutFirstPageView.setOnClickListener(null);
    layoutFirstPageView = null;
    layoutCarLifeView.setOnClickListener(null);
    layoutCarLifeView = null;
    layoutMineView.setOnClickListener(null);
    layoutMineView = null;
    layoutSearchTransferTwoView.setOnClickListener(null);
    layoutSearchTransferTwoView = null;
    layoutSearchTransferView.setOnClickListener(null);
    layoutSearchTransferView = null;
  }
}
