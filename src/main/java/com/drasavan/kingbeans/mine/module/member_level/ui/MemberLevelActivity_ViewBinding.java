/*
 * Connects MemberLevelActivity's annotated fields to the views in its layout and sends clicks on
 * the back layout and the end text to onViewClicked. The constructor looks up each required id
 * under the source view and throws if a view is missing or has the wrong type. unbind undoes this
 * once: it nulls all ten fields on the activity and removes the two click listeners it added.
 */
package com.drasavan.kingbeans.mine.module.member_level.ui;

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

public class MemberLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  private MemberLevelActivity target;

  /**
   * The two clickable views are kept because unbind must detach their listeners after the
   * activity's fields are cleared.
   */
  private View layoutBackView;

  private View tevEndView;

  @UiThread
  public MemberLevelActivity_ViewBinding(MemberLevelActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberLevelActivity_ViewBinding(final MemberLevelActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst cannot finish the screen twice
    // or open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    tevEndView = view;
    // A tap on the end text goes to the same onViewClicked, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Each lookup is required, so a layout without any one of these ids stops the binding with an
    // exception.
    target.tevCurrentMemberLevelTips = Utils.findRequiredViewAsType(source, R.id.tev_current_member_level_tips, "field 'tevCurrentMemberLevelTips'", TextView.class);
    target.tevCurrentMemberLevel = Utils.findRequiredViewAsType(source, R.id.tev_current_member_level, "field 'tevCurrentMemberLevel'", TextView.class);
    target.tevCurrentContributionValue = Utils.findRequiredViewAsType(source, R.id.tev_current_contribution_value, "field 'tevCurrentContributionValue'", TextView.class);
    target.layoutMemberLevel = Utils.findRequiredViewAsType(source, R.id.layout_member_level, "field 'layoutMemberLevel'", RelativeLayout.class);
    target.memberLevelRecylerView = Utils.findRequiredViewAsType(source, R.id.member_level_recyler_view, "field 'memberLevelRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevelActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.tevCurrentMemberLevelTips = null;
    target.tevCurrentMemberLevel = null;
    target.tevCurrentContributionValue = null;
    target.layoutMemberLevel = null;
    target.memberLevelRecylerView = null;

    // Removing the listeners drops their references to the activity after its fields were cleared
    // above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevEndView.setOnClickListener(null);
    tevEndView = null;
  }
}
