/*
 * Connects ShowPicturesActivity's bound fields and its back-button handler to views under a root,
 * and undoes that in unbind. It follows the same pattern as
 * MineFeedbackDetailsActivity_ViewBinding, with the pager and its container in place of the detail
 * fields.
 */
package com.drasavan.kingbeans.mine.module.feed_back.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShowPicturesActivity_ViewBinding implements Unbinder {
  private ShowPicturesActivity target;

  private View viewLayoutBack;

  @UiThread
  public ShowPicturesActivity_ViewBinding(ShowPicturesActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicturesActivity_ViewBinding(final ShowPicturesActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    // Fetched untyped because it is both a field and the click source; castView checks that it is
    // a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // Debounced, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.picturesViewPager = Utils.findRequiredViewAsType(source, R.id.pictures_view_pager, "field 'picturesViewPager'", ViewPager.class);
    target.layoutShowPictures = Utils.findRequiredViewAsType(source, R.id.layout_show_pictures, "field 'layoutShowPictures'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicturesActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.picturesViewPager = null;
    target.layoutShowPictures = null;

    // Detaching the listener drops its reference to the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
