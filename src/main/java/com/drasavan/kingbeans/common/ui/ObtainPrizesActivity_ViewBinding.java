/*
 * Connects ObtainPrizesActivity's view fields and its click handler to the views in a source view,
 * which is the window's decor view by default. It finds each required view by id, casts it and
 * stores it in the activity's field. It also gives the dismiss layout and the collect text
 * debouncing listeners that forward to onViewClicked. unbind undoes this, using the listener views
 * kept in this object, and may run only once.
 */
package com.drasavan.kingbeans.common.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ObtainPrizesActivity_ViewBinding implements Unbinder {
  private ObtainPrizesActivity target;

  private View layoutDismissPrizesView;

  private View tevCollectImmediatelyView;

  @UiThread
  public ObtainPrizesActivity_ViewBinding(ObtainPrizesActivity target) {
    // The decor view holds the whole window, so the views set by setContentView can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainPrizesActivity_ViewBinding(final ObtainPrizesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView. The
    // quoted text names the field in that error message.
    target.imvDismissPrizes = Utils.findRequiredViewAsType(source, R.id.imv_dismiss_prizes, "field 'imvDismissPrizes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_dismiss_prizes, "field 'layoutDismissPrizes' and method 'onViewClicked'");
    target.layoutDismissPrizes = Utils.castView(view, R.id.layout_dismiss_prizes, "field 'layoutDismissPrizes'", FrameLayout.class);
    layoutDismissPrizesView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_collect_immediately, "field 'tevCollectImmediately' and method 'onViewClicked'");
    target.tevCollectImmediately = Utils.castView(view, R.id.tev_collect_immediately, "field 'tevCollectImmediately'", TextView.class);
    tevCollectImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainPrizesActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvDismissPrizes = null;
    target.layoutDismissPrizes = null;
    target.tevCollectImmediately = null;

    // Removing the listeners drops the anonymous classes that keep a reference to the activity.
    layoutDismissPrizesView.setOnClickListener(null);
    layoutDismissPrizesView = null;
    tevCollectImmediatelyView.setOnClickListener(null);
    tevCollectImmediatelyView = null;
  }
}
