/*
 * Connects PintuanListActivity's layout to its @BindView fields and sends clicks on the back area
 * and the two profit tabs to onViewClicked. The constructor finds each required view by id and
 * type and assigns it to the activity. The three clickable views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields. unbind may run only once; a second
 * call throws.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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

public class PintuanListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is what makes a repeated unbind throw.
   */
  private PintuanListActivity target;

  private View layoutOrderBackView;

  private View tevYesterdayShouyiListView;

  private View tevAllShouyiListView;

  @UiThread
  public PintuanListActivity_ViewBinding(PintuanListActivity target) {
    // Searches the decor view, so setContentView must already have run, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanListActivity_ViewBinding(final PintuanListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, so every view listed here must
    // exist in the layout. mViewBar needs no type cast because it is declared as a plain View.
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvOrderBack = Utils.findRequiredViewAsType(source, R.id.imv_order_back, "field 'mImvOrderBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_back, "field 'mLayoutOrderBack' and method 'onViewClicked'");
    target.mLayoutOrderBack = Utils.castView(view, R.id.layout_order_back, "field 'mLayoutOrderBack'", RelativeLayout.class);
    layoutOrderBackView = view;
    // The listener holds a reference to target. The debounce base class ignores a click that
    // arrives before the previous one's posted re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOrderTopbar = Utils.findRequiredViewAsType(source, R.id.order_topbar, "field 'mOrderTopbar'", QMUITopBar.class);
    target.mImvYesterdayLogo = Utils.findRequiredViewAsType(source, R.id.imv_yesterday_logo, "field 'mImvYesterdayLogo'", ImageView.class);
    target.mTevYesterdayAll = Utils.findRequiredViewAsType(source, R.id.tev_yesterday_all, "field 'mTevYesterdayAll'", TextView.class);
    target.mTevPintuanListRedPageNum = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_list_red_page_num, "field 'mTevPintuanListRedPageNum'", TextView.class);
    target.mTevSuocangNum = Utils.findRequiredViewAsType(source, R.id.tev_suocang_num, "field 'mTevSuocangNum'", TextView.class);
    target.mTevHduNum = Utils.findRequiredViewAsType(source, R.id.tev_hdu_num, "field 'mTevHduNum'", TextView.class);
    target.mTevZhituiNum = Utils.findRequiredViewAsType(source, R.id.tev_zhitui_num, "field 'mTevZhituiNum'", TextView.class);
    target.mTevZhituiJiangliNum = Utils.findRequiredViewAsType(source, R.id.tev_zhitui_jiangli_num, "field 'mTevZhituiJiangliNum'", TextView.class);
    target.mTevTeamJiangliNum = Utils.findRequiredViewAsType(source, R.id.tev_team_jiangli_num, "field 'mTevTeamJiangliNum'", TextView.class);
    // The three listeners registered here match the ids in the activity's @OnClick list. A click
    // on any of them reaches the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tev_yesterday_shouyi_list, "field 'mTevYesterdayShouyiList' and method 'onViewClicked'");
    target.mTevYesterdayShouyiList = Utils.castView(view, R.id.tev_yesterday_shouyi_list, "field 'mTevYesterdayShouyiList'", TextView.class);
    tevYesterdayShouyiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_all_shouyi_list, "field 'mTevAllShouyiList' and method 'onViewClicked'");
    target.mTevAllShouyiList = Utils.castView(view, R.id.tev_all_shouyi_list, "field 'mTevAllShouyiList'", TextView.class);
    tevAllShouyiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler_yesterday = Utils.findRequiredViewAsType(source, R.id.recycler_yesterday, "field 'recycler_yesterday'", RecyclerView.class);
    target.recycler_all = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recycler_all'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBar = null;
    target.mImvOrderBack = null;
    target.mLayoutOrderBack = null;
    target.mOrderTopbar = null;
    target.mImvYesterdayLogo = null;
    target.mTevYesterdayAll = null;
    target.mTevPintuanListRedPageNum = null;
    target.mTevSuocangNum = null;
    target.mTevHduNum = null;
    target.mTevZhituiNum = null;
    target.mTevZhituiJiangliNum = null;
    target.mTevTeamJiangliNum = null;
    target.mTevYesterdayShouyiList = null;
    target.mTevAllShouyiList = null;
    target.recycler_yesterday = null;
    target.recycler_all = null;

    // Detaching the listeners releases the activity reference each anonymous listener captured.
    // The views are reached through this class's own fields because the activity's fields were
    // nulled just above.
    layoutOrderBackView.setOnClickListener(null);
    layoutOrderBackView = null;
    tevYesterdayShouyiListView.setOnClickListener(null);
    tevYesterdayShouyiListView = null;
    tevAllShouyiListView.setOnClickListener(null);
    tevAllShouyiListView = null;
  }
}
