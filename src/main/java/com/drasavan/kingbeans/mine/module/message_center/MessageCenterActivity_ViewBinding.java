/*
 * Connects MessageCenterActivity's annotated fields and its click handler to the views in its
 * layout, and later disconnects them. The constructor finds each view by id and assigns it to the
 * activity. It also attaches a click listener to the back, system-tab and personal-tab layouts
 * that passes the clicked view to onViewClicked. Those three views are kept in fields of their own
 * so that unbind can remove the listeners. unbind nulls every activity field and may be called
 * only once.
 */
package com.drasavan.kingbeans.mine.module.message_center;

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
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View layoutBackClickView;
  private View layoutSystemMessageClickView;
  private View layoutMineMessageClickView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so it is copied into its own field before being
    // overwritten; unbind reaches the view through that field.
    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // The description string names the field and method that need this id; findRequiredView puts
    // it in the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    // The debouncing listener filters quick repeat taps, so they do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tevSystemMessage = Utils.findRequiredViewAsType(source, R.id.tev_system_message, "field 'tevSystemMessage'", TextView.class);
    target.viewSystemMessage = Utils.findRequiredView(source, R.id.view_system_message, "field 'viewSystemMessage'");
    view = Utils.findRequiredView(source, R.id.layout_system_message, "field 'layoutSystemMessage' and method 'onViewClicked'");
    target.layoutSystemMessage = Utils.castView(view, R.id.layout_system_message, "field 'layoutSystemMessage'", RelativeLayout.class);
    layoutSystemMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tevMineMessage = Utils.findRequiredViewAsType(source, R.id.tev_mine_message, "field 'tevMineMessage'", TextView.class);
    target.viewMineMessage = Utils.findRequiredView(source, R.id.view_mine_message, "field 'viewMineMessage'");
    view = Utils.findRequiredView(source, R.id.layout_mine_message, "field 'layoutMineMessage' and method 'onViewClicked'");
    target.layoutMineMessage = Utils.castView(view, R.id.layout_mine_message, "field 'layoutMineMessage'", RelativeLayout.class);
    layoutMineMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageCenterViewPager = Utils.findRequiredViewAsType(source, R.id.message_center_view_pager, "field 'messageCenterViewPager'", LazyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind fails here instead of reaching the listener fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.tevSystemMessage = null;
    target.viewSystemMessage = null;
    target.layoutSystemMessage = null;
    target.tevMineMessage = null;
    target.viewMineMessage = null;
    target.layoutMineMessage = null;
    target.messageCenterViewPager = null;

    // Listeners are removed so the views no longer hold a path back to the activity through the
    // forwarding callbacks.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutSystemMessageClickView.setOnClickListener(null);
    layoutSystemMessageClickView = null;
    layoutMineMessageClickView.setOnClickListener(null);
    layoutMineMessageClickView = null;
  }
}
