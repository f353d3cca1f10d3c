/*
 * Connects an HDUListAdapter.ContentHolder to its three text views. The constructor looks up each
 * view by ID in the item view and stores it in the holder's field, and unbind sets those fields
 * back to null. unbind works only once per binding, because it clears the stored target first and
 * a second call then finds it null.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class HDUListAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are gone.
   */
  private HDUListAdapter.ContentHolder target;

  @UiThread
  public HDUListAdapter$ContentHolder_ViewBinding(HDUListAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the ID or the view is not a
    // TextView.
    target.tev_phone = Utils.findRequiredViewAsType(source, R.id.tev_phone, "field 'tev_phone'", TextView.class);
    target.tev_hdu_num = Utils.findRequiredViewAsType(source, R.id.tev_hdu_num, "field 'tev_hdu_num'", TextView.class);
    target.tev_time = Utils.findRequiredViewAsType(source, R.id.tev_time, "field 'tev_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDUListAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tev_phone = null;
    target.tev_hdu_num = null;
    target.tev_time = null;
  }
}
