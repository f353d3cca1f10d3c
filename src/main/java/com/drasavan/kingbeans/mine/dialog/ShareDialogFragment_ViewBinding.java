/*
 * Connects ShareDialogFragment's annotated fields and its click handler to views found under a
 * given root view, and undoes that on unbind. The constructor looks up each required id, casts it
 * to the field's type, and wires the three clickable views to onViewClicked. unbind clears the
 * fields and those listeners so the fragment no longer holds the views.
 */
package com.drasavan.kingbeans.mine.dialog;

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

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShareDialogFragment target;

  /**
   * The clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View viewWeChatFriends;
  private View viewCircleFriends;
  private View viewCancel;

  @UiThread
  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an IllegalStateException that carries
    // the quoted field description.
    target.imvWeChat = Utils.findRequiredViewAsType(source, R.id.imv_we_chat, "field 'imvWeChat'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_we_chat_friends, "field 'layoutWeChatFriends' and method 'onViewClicked'");
    target.layoutWeChatFriends = Utils.castView(view, R.id.layout_we_chat_friends, "field 'layoutWeChatFriends'", RelativeLayout.class);
    viewWeChatFriends = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imvCircleFriends = Utils.findRequiredViewAsType(source, R.id.imv_circle_friends, "field 'imvCircleFriends'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_circle_friends, "field 'layoutCircleFriends' and method 'onViewClicked'");
    target.layoutCircleFriends = Utils.castView(view, R.id.layout_circle_friends, "field 'layoutCircleFriends'", RelativeLayout.class);
    viewCircleFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_cancel, "field 'tevCancel' and method 'onViewClicked'");
    target.tevCancel = Utils.castView(view, R.id.tev_cancel, "field 'tevCancel'", TextView.class);
    viewCancel = view;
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
    ShareDialogFragment target = this.target;
    // A second unbind is rejected with an exception instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvWeChat = null;
    target.layoutWeChatFriends = null;
    target.imvCircleFriends = null;
    target.layoutCircleFriends = null;
    target.tevCancel = null;

    // Removing the listeners also drops the anonymous classes' captured reference to the fragment.
    viewWeChatFriends.setOnClickListener(null);
    viewWeChatFriends = null;
    viewCircleFriends.setOnClickListener(null);
    viewCircleFriends = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
