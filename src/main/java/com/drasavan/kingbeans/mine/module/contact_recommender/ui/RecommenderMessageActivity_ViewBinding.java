/*
 * Connects RecommenderMessageActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required id in the source view and assigns it to its
 * field. For the back button, the send icon and the placeholder text it also installs a listener
 * that forwards to onViewClicked. unbind reverses this: it nulls every field, detaches the three
 * listeners and refuses a second call.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommenderMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated unbind.
   */
  private RecommenderMessageActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View layoutBackView;
  private View commitView;
  private View commitContentView;

  @UiThread
  public RecommenderMessageActivity_ViewBinding(RecommenderMessageActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // it does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommenderMessageActivity_ViewBinding(final RecommenderMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and names
    // the field in the message.
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener drops further clicks arriving in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mRecommenderRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommender_recycler_view, "field 'mRecommenderRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'tevNoData'", TextView.class);
    target.mEtContactCommitContent = Utils.findRequiredViewAsType(source, R.id.et_contact_commit_content, "field 'mEtContactCommitContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tev_contact_commit, "field 'mTevContactCommit' and method 'onViewClicked'");
    target.mTevContactCommit = Utils.castView(view, R.id.tev_contact_commit, "field 'mTevContactCommit'", ImageView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_contact_commit_content, "field 'mTevContactCommitContent' and method 'onViewClicked'");
    target.mTevContactCommitContent = Utils.castView(view, R.id.tev_contact_commit_content, "field 'mTevContactCommitContent'", TextView.class);
    commitContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tev_title = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tev_title'", TextView.class);
    target.nsv_recommender = Utils.findRequiredViewAsType(source, R.id.nsv_recommender, "field 'nsv_recommender'", NestedScrollView.class);
    target.layout_recommender = Utils.findRequiredViewAsType(source, R.id.layout_recommender, "field 'layout_recommender'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommenderMessageActivity target = this.target;
    // A second unbind fails at once instead of working on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTopbar = null;
    target.mRecommenderRecyclerView = null;
    target.mRefreshLayout = null;
    target.tevNoData = null;
    target.mEtContactCommitContent = null;
    target.mTevContactCommit = null;
    target.mTevContactCommitContent = null;
    target.tev_title = null;
    target.nsv_recommender = null;
    target.layout_recommender = null;

    // Clearing the listeners stops the retained views from reaching the activity through the
    // anonymous listeners.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    commitContentView.setOnClickListener(null);
    commitContentView = null;
  }
}
