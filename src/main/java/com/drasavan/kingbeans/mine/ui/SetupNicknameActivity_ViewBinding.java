/*
 * Connects SetupNicknameActivity's fields to the views of its layout and routes taps on the back
 * area, the finish text and the delete icon to its onViewClicked. The three clickable views are
 * kept in this object so unbind can strip their listeners after clearing the activity's fields;
 * unbind nulls target first and throws on a second call.
 */
package com.drasavan.kingbeans.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SetupNicknameActivity_ViewBinding implements Unbinder {
  private SetupNicknameActivity target;

  /**
   * Saved so its listener can be detached after the activity's layoutBack field is nulled; the
   * next two fields do the same for tevEnd and the delete icon.
   */
  private View layoutBackClickView;

  private View tevEndClickView;

  private View layoutDeleteNicknameClickView;

  @UiThread
  public SetupNicknameActivity_ViewBinding(SetupNicknameActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupNicknameActivity_ViewBinding(final SetupNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    // findRequiredView followed by castView lets the same view be kept uncast for the listener and
    // cast for the activity field; a missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tev_end, "field 'tevEnd' and method 'onViewClicked'");
    target.tevEnd = Utils.castView(view, R.id.tev_end, "field 'tevEnd'", TextView.class);
    tevEndClickView = view;
    // Debounced, which filters rapid repeat taps on the finish text that would otherwise each
    // start a nickname request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_delete_nickname, "field 'layoutDeleteNickname' and method 'onViewClicked'");
    target.layoutDeleteNickname = Utils.castView(view, R.id.layout_delete_nickname, "field 'layoutDeleteNickname'", FrameLayout.class);
    layoutDeleteNicknameClickView = view;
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
    SetupNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.tevEnd = null;
    target.topbar = null;
    target.edtNickname = null;
    target.layoutDeleteNickname = null;

    // Done after the activity fields are cleared, using the references held here.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    tevEndClickView.setOnClickListener(null);
    tevEndClickView = null;
    layoutDeleteNicknameClickView.setOnClickListener(null);
    layoutDeleteNicknameClickView = null;
  }
}
