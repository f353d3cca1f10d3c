/*
 * Connects PintuanTuihuoActivity's annotated fields to the views of its layout and routes clicks
 * on four of them to onViewClicked. The constructor looks up each id under source, which by
 * default is the window's decor view, and Utils raises an error when a required view is missing or
 * has the wrong type. The four clickable views are also kept here so that unbind, after nulling
 * every bound field in the target, can detach their listeners.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Holds the activity from construction until unbind; a second unbind throws because target is then
 * null.
 */
public class PintuanTuihuoActivity_ViewBinding implements Unbinder {
  private PintuanTuihuoActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the other views are stored
   * just in the target.
   */
  private View layoutBackView;

  private View layoutPintuanChangeShopStatusView;

  private View layoutPintuanTuihuoYuanyinView;

  private View tevSubmitFeedbackView;

  @UiThread
  public PintuanTuihuoActivity_ViewBinding(PintuanTuihuoActivity target) {
    // Binding against the decor view searches the ids across the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PintuanTuihuoActivity_ViewBinding(final PintuanTuihuoActivity target, View source) {
    this.target = target;

    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    View view;
    // Views that need both a field and a listener are found first and cast afterwards; the message
    // names the field and the method for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener passes the click on to onViewClicked, which chooses what to do by
    // the view id, and filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mImvPingtuanOrderImg = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_img, "field 'mImvPingtuanOrderImg'", ImageView.class);
    target.mImvPingtuanOrderContent = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_content, "field 'mImvPingtuanOrderContent'", TextView.class);
    target.mImvPingtuanOrderMakeMoney = Utils.findRequiredViewAsType(source, R.id.imv_pingtuan_order_make_money, "field 'mImvPingtuanOrderMakeMoney'", TextView.class);
    target.mTevPintuanChangeShopStatus = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_change_shop_status, "field 'mTevPintuanChangeShopStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pintuan_change_shop_status, "field 'mLayoutPintuanChangeShopStatus' and method 'onViewClicked'");
    target.mLayoutPintuanChangeShopStatus = Utils.castView(view, R.id.layout_pintuan_change_shop_status, "field 'mLayoutPintuanChangeShopStatus'", LinearLayout.class);
    layoutPintuanChangeShopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevPintuanTuihuoYuanyin = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_tuihuo_yuanyin, "field 'mTevPintuanTuihuoYuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pintuan_tuihuo_yuanyin, "field 'mLayoutPintuanTuihuoYuanyin' and method 'onViewClicked'");
    target.mLayoutPintuanTuihuoYuanyin = Utils.castView(view, R.id.layout_pintuan_tuihuo_yuanyin, "field 'mLayoutPintuanTuihuoYuanyin'", LinearLayout.class);
    layoutPintuanTuihuoYuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTevPintuanTuikuan = Utils.findRequiredViewAsType(source, R.id.tev_pintuan_tuikuan, "field 'mTevPintuanTuikuan'", TextView.class);
    target.mLayoutSearchShopPintuan = Utils.findRequiredViewAsType(source, R.id.layout_search_shop_pintuan, "field 'mLayoutSearchShopPintuan'", LinearLayout.class);
    target.mEtPintuanTuikuanMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_pintuan_tuikuan_miaoshu, "field 'mEtPintuanTuikuanMiaoshu'", EditText.class);
    target.mTevUploadPhotos = Utils.findRequiredViewAsType(source, R.id.tev_upload_photos, "field 'mTevUploadPhotos'", TextView.class);
    target.mUploadPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_photos_recycler_view, "field 'mUploadPhotosRecyclerView'", RecyclerView.class);
    // The submit button is wired the same way; its click starts the upload and then the return
    // request in the activity.
    view = Utils.findRequiredView(source, R.id.tev_submit_feedback, "field 'mTevSubmitFeedback' and method 'onViewClicked'");
    target.mTevSubmitFeedback = Utils.castView(view, R.id.tev_submit_feedback, "field 'mTevSubmitFeedback'", TextView.class);
    tevSubmitFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view_bottom is bound as a plain View; the activity uses it only as the anchor for showing
    // the photo popup.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PintuanTuihuoActivity target = this.target;
    // Unbinding twice is refused with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity, so code that uses them after unbind
    // meets null references.
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mImvPingtuanOrderImg = null;
    target.mImvPingtuanOrderContent = null;
    target.mImvPingtuanOrderMakeMoney = null;
    target.mTevPintuanChangeShopStatus = null;
    target.mLayoutPintuanChangeShopStatus = null;
    target.mTevPintuanTuihuoYuanyin = null;
    target.mLayoutPintuanTuihuoYuanyin = null;
    target.mTevPintuanTuikuan = null;
    target.mLayoutSearchShopPintuan = null;
    target.mEtPintuanTuikuanMiaoshu = null;
    target.mTevUploadPhotos = null;
    target.mUploadPhotosRecyclerView = null;
    target.mTevSubmitFeedback = null;
    target.view_bottom = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutPintuanChangeShopStatusView.setOnClickListener(null);
    layoutPintuanChangeShopStatusView = null;
    layoutPintuanTuihuoYuanyinView.setOnClickListener(null);
    layoutPintuanTuihuoYuanyinView = null;
    tevSubmitFeedbackView.setOnClickListener(null);
    tevSubmitFeedbackView = null;
  }
}
