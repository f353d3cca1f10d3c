/*
 * Binds the views of the add-car screen to fields of AddMineCarActivity and routes clicks on
 * sixteen of them to the activity's single onViewClicked(View) handler. The two-argument
 * constructor does all lookups at once, so the layout must already be inflated under the source
 * view. Any missing id or wrong widget type fails there with an exception naming the field. The
 * binding keeps the activity, and each view that got a listener, in fields so that unbind() can
 * later null every bound field and detach every listener; unbind() works once, and a second call
 * throws.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Implements Butter Knife's Unbinder so the owner can release all bindings with one call; one
 * instance serves one activity instance.
 */
public class AddMineCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), which treats null as the "already unbound"
   * flag.
   */
  private AddMineCarActivity target;

  /**
   * Each of these sixteen fields holds a view that got a click listener, kept only so unbind() can
   * remove that listener. Views without listeners are not stored here, because unbind() only has
   * to null the activity's field for them.
   */
  private View layoutBackView;
  private View tevSearchCarBaoyangView;
  private View tevScanCardView;
  private View imvScanCardView;
  private View tevCarShenghuiView;
  private View tevBtnView;
  private View layoutSlsjView;
  private View layoutBydqsjView;
  private View layoutBxdqrqView;
  private View layoutIsGhView;
  private View layoutIsGhTwoView;
  private View tevSaveCarMessageView;
  private View layoutVinView;
  private View layoutFadongjiLView;
  private View layoutTakeYearView;
  private View layoutKuanxinView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window,
   * including the content set by setContentView. Calling this before the content view is set makes
   * the first required lookup throw.
   */
  @UiThread
  public AddMineCarActivity_ViewBinding(AddMineCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMineCarActivity_ViewBinding(final AddMineCarActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is missing or the view has
    // another type, so the failure names the field.
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'imvBack'", ImageView.class);
    View view;
    // For clickable views the lookup and the cast are split. findRequiredView returns a plain
    // View, so the same reference can be kept in layoutBackView for unbind() and given a listener,
    // while castView checks the type for the activity field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that arrives, even on another button, before the
    // main thread has run the re-enable step posted by the previous one. As a result, a fast
    // double tap calls onViewClicked once. Every listener here forwards the clicked view, so the
    // activity tells the sixteen views apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind() removes the listener.
        target.onViewClicked(clicked);
      }
    });
    // tevTitle and topbar are looked up and type-checked in one step and get no listener, so no
    // reference is kept in this binding.
    target.tevTitle = Utils.findRequiredViewAsType(source, R.id.tev_title, "field 'tevTitle'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Same split lookup as layoutBack; every clickable view below follows this pattern, differing
    // only in id and widget type.
    view = Utils.findRequiredView(source, R.id.tev_search_car_baoyang, "field 'mTevSearchCarBaoyang' and method 'onViewClicked'");
    target.mTevSearchCarBaoyang = Utils.castView(view, R.id.tev_search_car_baoyang, "field 'mTevSearchCarBaoyang'", TextView.class);
    tevSearchCarBaoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast fails at bind time if the layout uses a pager class that is not a QMUIViewPager
    // under this id.
    target.mVpCarList = Utils.findRequiredViewAsType(source, R.id.vp_car_list, "field 'mVpCarList'", QMUIViewPager.class);
    target.mLayoutCarList = Utils.findRequiredViewAsType(source, R.id.layout_car_list, "field 'mLayoutCarList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tev_scan_card, "field 'mTevScanCard' and method 'onViewClicked'");
    target.mTevScanCard = Utils.castView(view, R.id.tev_scan_card, "field 'mTevScanCard'", TextView.class);
    tevScanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mTevScanCard and mImvScanCard are separate views with separate listeners, both forwarding to
    // the same handler, so a tap on either reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.imv_scan_card, "field 'mImvScanCard' and method 'onViewClicked'");
    target.mImvScanCard = Utils.castView(view, R.id.imv_scan_card, "field 'mImvScanCard'", ImageView.class);
    imvScanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_car_shenghui, "field 'mTevCarShenghui' and method 'onViewClicked'");
    target.mTevCarShenghui = Utils.castView(view, R.id.tev_car_shenghui, "field 'mTevCarShenghui'", TextView.class);
    tevCarShenghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here the bindings are plain: each call finds and type-checks the view in one step and
    // stores nothing locally, because no listener needs to be removed later.
    target.mImvCarShenghui = Utils.findRequiredViewAsType(source, R.id.imv_car_shenghui, "field 'mImvCarShenghui'", ImageView.class);
    target.mTevCarChepai = Utils.findRequiredViewAsType(source, R.id.tev_car_chepai, "field 'mTevCarChepai'", EditText.class);
    target.mLayoutFadongjiStr = Utils.findRequiredViewAsType(source, R.id.layout_fadongji_str, "field 'mLayoutFadongjiStr'", LinearLayout.class);
    target.mEtFadongjiNum = Utils.findRequiredViewAsType(source, R.id.et_fadongji_num, "field 'mEtFadongjiNum'", EditText.class);
    target.mTevVinStr = Utils.findRequiredViewAsType(source, R.id.tev_vin_str, "field 'mTevVinStr'", TextView.class);
    target.mEtVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", TextView.class);
    target.mTevFadongjiLStr = Utils.findRequiredViewAsType(source, R.id.tev_fadongji_l_str, "field 'mTevFadongjiLStr'", TextView.class);
    target.mTevFadongjiL = Utils.findRequiredViewAsType(source, R.id.tev_fadongji_l, "field 'mTevFadongjiL'", TextView.class);
    target.mTevTakeYearsStr = Utils.findRequiredViewAsType(source, R.id.tev_take_years_str, "field 'mTevTakeYearsStr'", TextView.class);
    target.mTevTakeYears = Utils.findRequiredViewAsType(source, R.id.tev_take_years, "field 'mTevTakeYears'", TextView.class);
    target.mTevKuanxinStr = Utils.findRequiredViewAsType(source, R.id.tev_kuanxin_str, "field 'mTevKuanxinStr'", TextView.class);
    target.mTevKuanxin = Utils.findRequiredViewAsType(source, R.id.tev_kuanxin, "field 'mTevKuanxin'", TextView.class);
    target.mTevXslcStr = Utils.findRequiredViewAsType(source, R.id.tev_xslc_str, "field 'mTevXslcStr'", TextView.class);
    target.mEtXslc = Utils.findRequiredViewAsType(source, R.id.et_xslc, "field 'mEtXslc'", EditText.class);
    target.mTevSlsjStr = Utils.findRequiredViewAsType(source, R.id.tev_slsj_str, "field 'mTevSlsjStr'", TextView.class);
    target.mTevSlsj = Utils.findRequiredViewAsType(source, R.id.tev_slsj, "field 'mTevSlsj'", TextView.class);
    target.mTevSybxgsStr = Utils.findRequiredViewAsType(source, R.id.tev_sybxgs_str, "field 'mTevSybxgsStr'", TextView.class);
    target.mEtSybxgs = Utils.findRequiredViewAsType(source, R.id.et_sybxgs, "field 'mEtSybxgs'", EditText.class);
    target.mTevBydqsjStr = Utils.findRequiredViewAsType(source, R.id.tev_bydqsj_str, "field 'mTevBydqsjStr'", TextView.class);
    target.mTevBydqsj = Utils.findRequiredViewAsType(source, R.id.tev_bydqsj, "field 'mTevBydqsj'", TextView.class);
    target.mTeTbcsStr = Utils.findRequiredViewAsType(source, R.id.te_tbcs_str, "field 'mTeTbcsStr'", TextView.class);
    target.mEtTbcs = Utils.findRequiredViewAsType(source, R.id.et_tbcs, "field 'mEtTbcs'", EditText.class);
    target.mTevIsGhStr = Utils.findRequiredViewAsType(source, R.id.tev_is_gh_str, "field 'mTevIsGhStr'", TextView.class);
    target.mTevIsGh = Utils.findRequiredViewAsType(source, R.id.tev_is_gh, "field 'mTevIsGh'", TextView.class);
    target.mTevJqbxgsStr = Utils.findRequiredViewAsType(source, R.id.tev_jqbxgs_str, "field 'mTevJqbxgsStr'", TextView.class);
    target.mEtJqbxgs = Utils.findRequiredViewAsType(source, R.id.et_jqbxgs, "field 'mEtJqbxgs'", EditText.class);
    target.mTevBxdarqStr = Utils.findRequiredViewAsType(source, R.id.tev_bxdarq_str, "field 'mTevBxdarqStr'", TextView.class);
    target.mTevBxdqrq = Utils.findRequiredViewAsType(source, R.id.tev_bxdqrq, "field 'mTevBxdqrq'", TextView.class);
    target.mTevTbcsTwoStr = Utils.findRequiredViewAsType(source, R.id.tev_tbcs_two_str, "field 'mTevTbcsTwoStr'", TextView.class);
    target.mEtTbcsTwo = Utils.findRequiredViewAsType(source, R.id.et_tbcs_two, "field 'mEtTbcsTwo'", EditText.class);
    target.mTevIsGhTwoStr = Utils.findRequiredViewAsType(source, R.id.tev_is_gh_two_str, "field 'mTevIsGhTwoStr'", TextView.class);
    target.mTevIsGhTwo = Utils.findRequiredViewAsType(source, R.id.tev_is_gh_two, "field 'mTevIsGhTwo'", TextView.class);
    // view_bar is bound as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // tev_btn is a clickable view in the middle of the plain run; its reference goes into
    // tevBtnView like the others.
    view = Utils.findRequiredView(source, R.id.tev_btn, "field 'tev_btn' and method 'onViewClicked'");
    target.tev_btn = Utils.castView(view, R.id.tev_btn, "field 'tev_btn'", TextView.class);
    tevBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The five layouts from here through layout_is_gh_two are clickable LinearLayouts, each
    // forwarding to the same handler. A tap inside one that no child consumes reaches
    // onViewClicked with the layout's own id.
    view = Utils.findRequiredView(source, R.id.layout_slsj, "field 'mLayoutSlsj' and method 'onViewClicked'");
    target.mLayoutSlsj = Utils.castView(view, R.id.layout_slsj, "field 'mLayoutSlsj'", LinearLayout.class);
    layoutSlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bydqsj, "field 'mLayoutBydqsj' and method 'onViewClicked'");
    target.mLayoutBydqsj = Utils.castView(view, R.id.layout_bydqsj, "field 'mLayoutBydqsj'", LinearLayout.class);
    layoutBydqsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bxdqrq, "field 'mLayoutBxdqrq' and method 'onViewClicked'");
    target.mLayoutBxdqrq = Utils.castView(view, R.id.layout_bxdqrq, "field 'mLayoutBxdqrq'", LinearLayout.class);
    layoutBxdqrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_is_gh, "field 'mLayoutIsGh' and method 'onViewClicked'");
    target.mLayoutIsGh = Utils.castView(view, R.id.layout_is_gh, "field 'mLayoutIsGh'", LinearLayout.class);
    layoutIsGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_is_gh_two, "field 'mLayoutIsGhTwo' and method 'onViewClicked'");
    target.mLayoutIsGhTwo = Utils.castView(view, R.id.layout_is_gh_two, "field 'mLayoutIsGhTwo'", LinearLayout.class);
    layoutIsGhTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tev_save_car_message, "field 'mTevSaveCarMessage' and method 'onViewClicked'");
    target.mTevSaveCarMessage = Utils.castView(view, R.id.tev_save_car_message, "field 'mTevSaveCarMessage'", TextView.class);
    tevSaveCarMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mLayoutSaveCarMessage gets no listener, unlike mTevSaveCarMessage bound just above; only the
    // text view reacts to clicks.
    target.mLayoutSaveCarMessage = Utils.findRequiredViewAsType(source, R.id.layout_save_car_message, "field 'mLayoutSaveCarMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_vin, "field 'layout_vin' and method 'onViewClicked'");
    target.layout_vin = Utils.castView(view, R.id.layout_vin, "field 'layout_vin'", LinearLayout.class);
    layoutVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fadongji_l, "field 'mLayoutFadongjiL' and method 'onViewClicked'");
    target.mLayoutFadongjiL = Utils.castView(view, R.id.layout_fadongji_l, "field 'mLayoutFadongjiL'", LinearLayout.class);
    layoutFadongjiLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_take_year, "field 'mLayoutTakeYear' and method 'onViewClicked'");
    target.mLayoutTakeYear = Utils.castView(view, R.id.layout_take_year, "field 'mLayoutTakeYear'", LinearLayout.class);
    layoutTakeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last clickable binding. After it, the sixteen stored views all have listeners,
    // matching the sixteen removals in unbind().
    view = Utils.findRequiredView(source, R.id.layout_kuanxin, "field 'mLayoutKuanxin' and method 'onViewClicked'");
    target.mLayoutKuanxin = Utils.castView(view, R.id.layout_kuanxin, "field 'mLayoutKuanxin'", LinearLayout.class);
    layoutKuanxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind() to call this version, so the fields below
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local and clears this.target before touching any field. A second
    // call then sees null and throws.
    AddMineCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, clickable or not, so the activity no longer
    // holds views of the released layout.
    target.imvBack = null;
    target.layoutBack = null;
    target.tevTitle = null;
    target.topbar = null;
    target.mTevSearchCarBaoyang = null;
    target.mVpCarList = null;
    target.mLayoutCarList = null;
    target.mTevScanCard = null;
    target.mImvScanCard = null;
    target.mTevCarShenghui = null;
    target.mImvCarShenghui = null;
    target.mTevCarChepai = null;
    target.mLayoutFadongjiStr = null;
    target.mEtFadongjiNum = null;
    target.mTevVinStr = null;
    target.mEtVin = null;
    target.mTevFadongjiLStr = null;
    target.mTevFadongjiL = null;
    target.mTevTakeYearsStr = null;
    target.mTevTakeYears = null;
    target.mTevKuanxinStr = null;
    target.mTevKuanxin = null;
    target.mTevXslcStr = null;
    target.mEtXslc = null;
    target.mTevSlsjStr = null;
    target.mTevSlsj = null;
    target.mTevSybxgsStr = null;
    target.mEtSybxgs = null;
    target.mTevBydqsjStr = null;
    target.mTevBydqsj = null;
    target.mTeTbcsStr = null;
    target.mEtTbcs = null;
    target.mTevIsGhStr = null;
    target.mTevIsGh = null;
    target.mTevJqbxgsStr = null;
    target.mEtJqbxgs = null;
    target.mTevBxdarqStr = null;
    target.mTevBxdqrq = null;
    target.mTevTbcsTwoStr = null;
    target.mEtTbcsTwo = null;
    target.mTevIsGhTwoStr = null;
    target.mTevIsGhTwo = null;
    target.view_bar = null;
    target.tev_btn = null;
    target.mLayoutSlsj = null;
    target.mLayoutBydqsj = null;
    target.mLayoutBxdqrq = null;
    target.mLayoutIsGh = null;
    target.mLayoutIsGhTwo = null;
    target.mTevSaveCarMessage = null;
    target.mLayoutSaveCarMessage = null;
    target.layout_vin = null;
    target.mLayoutFadongjiL = null;
    target.mLayoutTakeYear = null;
    target.mLayoutKuanxin = null;

    // Removes each listener before dropping the stored view, since the anonymous listeners capture
    // the activity and would keep it reachable through the views. Nulling the field afterwards
    // lets this binding drop the view too.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tevSearchCarBaoyangView.setOnClickListener(null);
    tevSearchCarBaoyangView = null;
    tevScanCardView.setOnClickListener(null);
    tevScanCardView = null;
    imvScanCardView.setOnClickListener(null);
    imvScanCardView = null;
    tevCarShenghuiView.setOnClickListener(null);
    tevCarShenghuiView = null;
    tevBtnView.setOnClickListener(null);
    tevBtnView = null;
    layoutSlsjView.setOnClickListener(null);
    layoutSlsjView = null;
    layoutBydqsjView.setOnClickListener(null);
    layoutBydqsjView = null;
    layoutBxdqrqView.setOnClickListener(null);
    layoutBxdqrqView = null;
    layoutIsGhView.setOnClickListener(null);
    layoutIsGhView = null;
    layoutIsGhTwoView.setOnClickListener(null);
    layoutIsGhTwoView = null;
    tevSaveCarMessageView.setOnClickListener(null);
    tevSaveCarMessageView = null;
    layoutVinView.setOnClickListener(null);
    layoutVinView = null;
    layoutFadongjiLView.setOnClickListener(null);
    layoutFadongjiLView = null;
    layoutTakeYearView.setOnClickListener(null);
    layoutTakeYearView = null;
    layoutKuanxinView.setOnClickListener(null);
    layoutKuanxinView = null;
  }
}
