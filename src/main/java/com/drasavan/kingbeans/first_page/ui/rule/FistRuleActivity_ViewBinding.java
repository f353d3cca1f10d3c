/*
 * Connects FistRuleActivity's annotated fields to views found under a root view and routes clicks
 * on four of them to onViewClicked; unbind reverses this. The constructor must run after the
 * activity's layout is set, since each lookup fails when its id is absent. unbind may be called
 * only once.
 */
package com.drasavan.kingbeans.first_page.ui.rule;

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

public class FistRuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FistRuleActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed; the three fields below serve
   * the same purpose.
   */
  private View viewLayoutBack;

  private View viewTevTextRule;

  private View viewTevMusicRule;

  private View viewTevMovieRule;

  @UiThread
  public FistRuleActivity_ViewBinding(FistRuleActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FistRuleActivity_ViewBinding(final FistRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // findRequiredView throws when the id is missing, with the quoted text naming the field and
    // method in the message; castView then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on back is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tev_text_rule, "field 'mTevTextRule' and method 'onViewClicked'");
    target.mTevTextRule = Utils.castView(view, R.id.tev_text_rule, "field 'mTevTextRule'", ImageView.class);
    viewTevTextRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_music_rule, "field 'mTevMusicRule' and method 'onViewClicked'");
    target.mTevMusicRule = Utils.castView(view, R.id.tev_music_rule, "field 'mTevMusicRule'", ImageView.class);
    viewTevMusicRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_movie_rule, "field 'mTevMovieRule' and method 'onViewClicked'");
    target.mTevMovieRule = Utils.castView(view, R.id.tev_movie_rule, "field 'mTevMovieRule'", ImageView.class);
    viewTevMovieRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FistRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call hit the exception above instead
    // of touching fields that are already null.
    this.target = null;

    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevTextRule = null;
    target.mTevMusicRule = null;
    target.mTevMovieRule = null;

    // Removing each listener drops the reference to the activity that the view holds through the
    // anonymous class.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTevTextRule.setOnClickListener(null);
    viewTevTextRule = null;
    viewTevMusicRule.setOnClickListener(null);
    viewTevMusicRule = null;
    viewTevMovieRule.setOnClickListener(null);
    viewTevMovieRule = null;
  }
}
