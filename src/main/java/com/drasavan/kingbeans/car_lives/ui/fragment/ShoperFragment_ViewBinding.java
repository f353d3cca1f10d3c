/*
 * Connects a ShoperFragment to its inflated layout. The constructor looks up six views under the
 * source view, stores them in the fragment's fields and gives three of them a debouncing click
 * listener that forwards to onViewClicked. unbind reverses this by nulling those fields and
 * removing the listeners, and it may run only once per instance. ShoperFragment.onCreateView
 * obtains this object through ButterKnife.bind, and onDestroyView calls unbind.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ShoperFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private ShoperFragment target;

  /**
   * This field and the next two keep the three clickable views so that unbind can detach their
   * listeners after the fragment's own fields are nulled.
   */
  private View view2131756987;

  private View view2131756988;

  private View view2131756989;

  @UiThread
  public ShoperFragment_ViewBinding(final ShoperFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name appears in that error.
    target.tevShoperAddress = Utils.findRequiredViewAsType(source, R.id.tev_shoper_address, "field 'tevShoperAddress'", TextView.class);
    // Fetched untyped first because the same view is both cast into a field and given a listener.
    view = Utils.findRequiredView(source, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone' and method 'onViewClicked'");
    target.imvShoperCallPhone = Utils.castView(view, R.id.imv_shoper_call_phone, "field 'imvShoperCallPhone'", ImageView.class);
    view2131756987 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate' and method 'onViewClicked'");
    target.llShoperAuthorizationCertificate = Utils.castView(view, R.id.ll_shoper_authorization_certificate, "field 'llShoperAuthorizationCertificate'", LinearLayout.class);
    view2131756988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg' and method 'onViewClicked'");
    target.imvShoperAlbumImg = Utils.castView(view, R.id.imv_shoper_album_img, "field 'imvShoperAlbumImg'", ImageView.class);
    view2131756989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tevShoperStoreMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_store_message, "field 'tevShoperStoreMessage'", TextView.class);
    target.tevShoperEquipmentMessage = Utils.findRequiredViewAsType(source, R.id.tev_shoper_equipment_message, "field 'tevShoperEquipmentMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoperFragment target = this.target;
    // A second call throws, so each bind must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tevShoperAddress = null;
    target.imvShoperCallPhone = null;
    target.llShoperAuthorizationCertificate = null;
    target.imvShoperAlbumImg = null;
    target.tevShoperStoreMessage = null;
    target.tevShoperEquipmentMessage = null;

    // Removing the listeners drops the anonymous classes that hold the fragment through the
    // captured target.
    view2131756987.setOnClickListener(null);
    view2131756987 = null;
    view2131756988.setOnClickListener(null);
    view2131756988 = null;
    view2131756989.setOnClickListener(null);
    view2131756989 = null;
  }
}
