/*
 * Binds the views of HDUZGSearchActivity's layout into that activity's fields and routes clicks on
 * eight of them to target.onViewClicked, then undoes all of it in unbind. The two-argument
 * constructor does every lookup against a given root view, and the one-argument constructor passes
 * the activity window's decor view as that root. Each clickable view is also kept in a private
 * field of this class so unbind can detach its listener after the activity's fields are cleared.
 * unbind works once: the first call sets target to null, and a second call throws.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HDUZGSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is the marker that the bindings are
   * already cleared.
   */
  private HDUZGSearchActivity target;

  /**
   * The eight clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View viewLayoutBack;

  private View viewTevLaxinGo;

  private View viewTevTodayClose;

  private View viewTevTomorrowClose;

  private View viewTevTodayClicke;

  private View viewTevTomorrowClicke;

  private View viewTevVideoLook;

  private View viewTevGoHdu;

  @UiThread
  public HDUZGSearchActivity_ViewBinding(HDUZGSearchActivity target) {
    // The decor view is the root of the whole window, so every id in the content view can be
    // found; setContentView must already have run, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDUZGSearchActivity_ViewBinding(final HDUZGSearchActivity target, View source) {
    // Stored first so unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Scratch variable reused for each clickable view, because the same View is needed both for
    // the cast into the field and for attaching the listener.
    View view;
    // findRequiredView throws when the id is absent, and the message names the field, so a layout
    // change that drops a view fails here with the binding named rather than later with a null
    // field.
    target.mViewTopBar = Utils.findRequiredView(source, R.id.view_top_bar, "field 'mViewTopBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // Clickable views are first fetched as plain View and then cast with castView, which fails
    // with the field name in its message if the layout's view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    viewLayoutBack = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the activity has to tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mTevLaxinAllPeopleNum = Utils.findRequiredViewAsType(source, R.id.tev_laxin_all_people_num, "field 'mTevLaxinAllPeopleNum'", TextView.class);
    target.mTevLaxinDuihuanPeopleNum = Utils.findRequiredViewAsType(source, R.id.tev_laxin_duihuan_people_num, "field 'mTevLaxinDuihuanPeopleNum'", TextView.class);
    target.mTevLaxinDuihuanHduNum = Utils.findRequiredViewAsType(source, R.id.tev_laxin_duihuan_hdu_num, "field 'mTevLaxinDuihuanHduNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_laxin_go, "field 'mTevLaxinGo' and method 'onViewClicked'");
    target.mTevLaxinGo = Utils.castView(view, R.id.tev_laxin_go, "field 'mTevLaxinGo'", TextView.class);
    viewTevLaxinGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_today_close, "field 'mTevTodayClose' and method 'onViewClicked'");
    target.mTevTodayClose = Utils.castView(view, R.id.tev_today_close, "field 'mTevTodayClose'", TextView.class);
    viewTevTodayClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_tomorrow_close, "field 'mTevTomorrowClose' and method 'onViewClicked'");
    target.mTevTomorrowClose = Utils.castView(view, R.id.tev_tomorrow_close, "field 'mTevTomorrowClose'", TextView.class);
    viewTevTomorrowClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_today_clicke, "field 'mTevTodayClicke' and method 'onViewClicked'");
    target.mTevTodayClicke = Utils.castView(view, R.id.tev_today_clicke, "field 'mTevTodayClicke'", TextView.class);
    viewTevTodayClicke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_tomorrow_clicke, "field 'mTevTomorrowClicke' and method 'onViewClicked'");
    target.mTevTomorrowClicke = Utils.castView(view, R.id.tev_tomorrow_clicke, "field 'mTevTomorrowClicke'", TextView.class);
    viewTevTomorrowClicke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTevTodayStatue = Utils.findRequiredViewAsType(source, R.id.tev_today_statue, "field 'mTevTodayStatue'", TextView.class);
    // The two *Now views, mViewTopBar and both include_* views are bound as plain View, so no type
    // check is applied to them.
    target.mViewHduZgSearchTodayNow = Utils.findRequiredView(source, R.id.view_hdu_zg_search_today_now, "field 'mViewHduZgSearchTodayNow'");
    target.mLayoutHduZgSearchTodayAll = Utils.findRequiredViewAsType(source, R.id.layout_hdu_zg_search_today_all, "field 'mLayoutHduZgSearchTodayAll'", LinearLayout.class);
    target.mTevTodayTodayOverNum = Utils.findRequiredViewAsType(source, R.id.tev_today_today_over_num, "field 'mTevTodayTodayOverNum'", TextView.class);
    target.mViewHduZgSearchTomorrowNow = Utils.findRequiredView(source, R.id.view_hdu_zg_search_tomorrow_now, "field 'mViewHduZgSearchTomorrowNow'");
    target.mLayoutHduZgSearchTomorrowAll = Utils.findRequiredViewAsType(source, R.id.layout_hdu_zg_search_tomorrow_all, "field 'mLayoutHduZgSearchTomorrowAll'", LinearLayout.class);
    target.mTevTodayTomorrowOverNum = Utils.findRequiredViewAsType(source, R.id.tev_today_tomorrow_over_num, "field 'mTevTodayTomorrowOverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_video_look, "field 'mTevVideoLook' and method 'onViewClicked'");
    target.mTevVideoLook = Utils.castView(view, R.id.tev_video_look, "field 'mTevVideoLook'", TextView.class);
    viewTevVideoLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_go_hdu, "field 'mTevGoHdu' and method 'onViewClicked'");
    target.mTevGoHdu = Utils.castView(view, R.id.tev_go_hdu, "field 'mTevGoHdu'", TextView.class);
    viewTevGoHdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.include_tomorrow = Utils.findRequiredView(source, R.id.include_tomorrow, "field 'include_tomorrow'");
    target.include_today = Utils.findRequiredView(source, R.id.include_today, "field 'include_today'");
    target.mLayoutGoHdu = Utils.findRequiredViewAsType(source, R.id.layout_go_hdu, "field 'mLayoutGoHdu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared at once while the activity's fields are still
    // reachable below.
    HDUZGSearchActivity target = this.target;
    // Guard that makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree so the views are not
    // kept reachable through the activity after unbind.
    target.mViewTopBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mTevLaxinAllPeopleNum = null;
    target.mTevLaxinDuihuanPeopleNum = null;
    target.mTevLaxinDuihuanHduNum = null;
    target.mTevLaxinGo = null;
    target.mTevTodayClose = null;
    target.mTevTomorrowClose = null;
    target.mTevTodayClicke = null;
    target.mTevTomorrowClicke = null;
    target.mTevTodayStatue = null;
    target.mViewHduZgSearchTodayNow = null;
    target.mLayoutHduZgSearchTodayAll = null;
    target.mTevTodayTodayOverNum = null;
    target.mViewHduZgSearchTomorrowNow = null;
    target.mLayoutHduZgSearchTomorrowAll = null;
    target.mTevTodayTomorrowOverNum = null;
    target.mTevVideoLook = null;
    target.mTevGoHdu = null;
    target.include_tomorrow = null;
    target.include_today = null;
    target.mLayoutGoHdu = null;

    // Listeners are removed before the handles are dropped; each anonymous listener captures
    // target, so a listener left attached would keep the activity reachable from its view.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTevLaxinGo.setOnClickListener(null);
    viewTevLaxinGo = null;
    viewTevTodayClose.setOnClickListener(null);
    viewTevTodayClose = null;
    viewTevTomorrowClose.setOnClickListener(null);
    viewTevTomorrowClose = null;
    viewTevTodayClicke.setOnClickListener(null);
    viewTevTodayClicke = null;
    viewTevTomorrowClicke.setOnClickListener(null);
    viewTevTomorrowClicke = null;
    viewTevVideoLook.setOnClickListener(null);
    viewTevVideoLook = null;
    viewTevGoHdu.setOnClickListener(null);
    viewTevGoHdu = null;
  }
}
