/*
 * Connects a SetMealRecommendActivity to the views of its layout. The constructor looks up each
 * view by resource id and stores it in the matching field of the activity. For twelve of those
 * views it also installs a click listener that forwards the tap to the activity's single
 * onViewClicked handler. It keeps those twelve views in its own fields so that unbind can later
 * null every view field on the activity and detach every listener. Construction must come after
 * the activity's content view exists, and unbind may run at most once per binding.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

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
 * Holds the activity only between construction and unbind; a null target is how a cleared binding
 * is recognised.
 */
public class SetMealRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that null to refuse a second
   * call.
   */
  private SetMealRecommendActivity target;

  /**
   * Each view-numbered field keeps one clickable view so unbind can remove its listener even after
   * the activity's own field for that view has been nulled.
   */
  private View view2131755245;

  private View view2131755247;

  private View view2131756474;

  private View view2131756477;

  private View view2131756480;

  private View view2131756484;

  private View view2131757113;

  private View view2131757115;

  private View view2131756487;

  private View view2131755548;

  private View view2131756485;

  private View view2131755638;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set,
   * or the first lookup throws; like the other constructor it is marked for the main thread.
   */
  @UiThread
  public SetMealRecommendActivity_ViewBinding(SetMealRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. Each lookup throws IllegalStateException naming the field
   * when the id is absent. A layout missing any one of these ids therefore fails here rather than
   * later with a NullPointerException.
   */
  @UiThread
  public SetMealRecommendActivity_ViewBinding(final SetMealRecommendActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    target.mViewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
    target.mImvBack = Utils.findRequiredViewAsType(source, R.id.imv_back, "field 'mImvBack'", ImageView.class);
    // A view with a click handler is first fetched untyped and then cast, so an error message can
    // name both the field and the method; castView throws if the view found is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    // Kept here rather than read back from target, because unbind nulls the target's fields before
    // it removes listeners.
    view2131755245 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view. A second tap on any of these twelve views before that post runs is
    // dropped. The listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one handler, which can tell them apart only by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The title text is clickable too and sends its clicks to the same handler as the back layout.
    view = Utils.findRequiredView(source, R.id.tev_title, "field 'mTevTitle' and method 'onViewClicked'");
    target.mTevTitle = Utils.castView(view, R.id.tev_title, "field 'mTevTitle'", TextView.class);
    view2131755247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views like this one get a typed lookup with no listener and no holder field in
    // this class.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", QMUITopBar.class);
    target.mEtTakeNum = Utils.findRequiredViewAsType(source, R.id.et_take_num, "field 'mEtTakeNum'", EditText.class);
    target.mTevGenhuanModul = Utils.findRequiredViewAsType(source, R.id.tev_genhuan_modul, "field 'mTevGenhuanModul'", TextView.class);
    target.mImgGenhuanModul = Utils.findRequiredViewAsType(source, R.id.img_genhuan_modul, "field 'mImgGenhuanModul'", ImageView.class);
    // Of the text, image and layout in this group, only the layout is wired to onViewClicked; the
    // text and image fetched just above get no listener.
    view = Utils.findRequiredView(source, R.id.layout_genhuan_modul, "field 'mLayoutGenhuanModul' and method 'onViewClicked'");
    target.mLayoutGenhuanModul = Utils.castView(view, R.id.layout_genhuan_modul, "field 'mLayoutGenhuanModul'", LinearLayout.class);
    view2131756474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevJianchaModul = Utils.findRequiredViewAsType(source, R.id.tev_jiancha_modul, "field 'mTevJianchaModul'", TextView.class);
    target.mImgJianchaModul = Utils.findRequiredViewAsType(source, R.id.img_jiancha_modul, "field 'mImgJianchaModul'", ImageView.class);
    // Same pattern as the group above: text and image are display-only, and only the enclosing
    // layout gets a listener and a holder field.
    view = Utils.findRequiredView(source, R.id.layout_jiancha_modul, "field 'mLayoutJianchaModul' and method 'onViewClicked'");
    target.mLayoutJianchaModul = Utils.castView(view, R.id.layout_jiancha_modul, "field 'mLayoutJianchaModul'", LinearLayout.class);
    view2131756477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevQinxiModul = Utils.findRequiredViewAsType(source, R.id.tev_qinxi_modul, "field 'mTevQinxiModul'", TextView.class);
    target.mImgQinxiModul = Utils.findRequiredViewAsType(source, R.id.img_qinxi_modul, "field 'mImgQinxiModul'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_qinxi_modul, "field 'mLayoutQinxiModul' and method 'onViewClicked'");
    target.mLayoutQinxiModul = Utils.castView(view, R.id.layout_qinxi_modul, "field 'mLayoutQinxiModul'", LinearLayout.class);
    view2131756480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image is clickable, while the image and the texts fetched after it are display-only.
    view = Utils.findRequiredView(source, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'mImvCarLifeShopSetMealChackenImg' and method 'onViewClicked'");
    target.mImvCarLifeShopSetMealChackenImg = Utils.castView(view, R.id.imv_car_life_shop_set_meal_chacken_img, "field 'mImvCarLifeShopSetMealChackenImg'", ImageView.class);
    view2131756484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImvCarLifeShopSetMealImg = Utils.findRequiredViewAsType(source, R.id.imv_car_life_shop_set_meal_img, "field 'mImvCarLifeShopSetMealImg'", ImageView.class);
    target.mTevCarLifeShopSetMealName = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_name, "field 'mTevCarLifeShopSetMealName'", TextView.class);
    target.mTevCarLifeShopSetMealProject = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_project, "field 'mTevCarLifeShopSetMealProject'", TextView.class);
    target.mTevCarLifeShopSetMealMonthSale = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_month_sale, "field 'mTevCarLifeShopSetMealMonthSale'", TextView.class);
    target.mTevCarLifeShopTitleSetMealFavorableRate = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_title_set_meal_favorable_rate, "field 'mTevCarLifeShopTitleSetMealFavorableRate'", TextView.class);
    target.mTevCarLifeShopSetMealNowMoney = Utils.findRequiredViewAsType(source, R.id.tev_car_life_shop_set_meal_now_money, "field 'mTevCarLifeShopSetMealNowMoney'", TextView.class);
    target.mTevChangeShopSetMealOldMoney = Utils.findRequiredViewAsType(source, R.id.tev_change_shop_set_meal_old_money, "field 'mTevChangeShopSetMealOldMoney'", TextView.class);
    target.mRlChangeShopOldMoney = Utils.findRequiredViewAsType(source, R.id.rl_change_shop_old_money, "field 'mRlChangeShopOldMoney'", RelativeLayout.class);
    // Delete and add both reach onViewClicked, which sees them only as two different views. The
    // count text fetched between them gets no listener.
    view = Utils.findRequiredView(source, R.id.imv_car_life_set_meal_delete, "field 'mImvCarLifeSetMealDelete' and method 'onViewClicked'");
    target.mImvCarLifeSetMealDelete = Utils.castView(view, R.id.imv_car_life_set_meal_delete, "field 'mImvCarLifeSetMealDelete'", ImageView.class);
    view2131757113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTevCarLifeSetMealNum = Utils.findRequiredViewAsType(source, R.id.tev_car_life_set_meal_num, "field 'mTevCarLifeSetMealNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_car_life_set_meal_add, "field 'mImvCarLifeSetMealAdd' and method 'onViewClicked'");
    target.mImvCarLifeSetMealAdd = Utils.castView(view, R.id.imv_car_life_set_meal_add, "field 'mImvCarLifeSetMealAdd'", ImageView.class);
    view2131757115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable text, cast to TextView; a view of another type under this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.tev_change_set_meal, "field 'mTevChangeSetMeal' and method 'onViewClicked'");
    target.mTevChangeSetMeal = Utils.castView(view, R.id.tev_change_set_meal, "field 'mTevChangeSetMeal'", TextView.class);
    view2131756487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three recycler views are only located here; this class sets no adapter or layout manager
    // on them, so the activity has to supply both before any items show.
    target.mRvSetMealRecommendListOne = Utils.findRequiredViewAsType(source, R.id.rv_set_meal_recommend_list_one, "field 'mRvSetMealRecommendListOne'", RecyclerView.class);
    target.mRvSetMealRecommendListTwo = Utils.findRequiredViewAsType(source, R.id.rv_set_meal_recommend_list_two, "field 'mRvSetMealRecommendListTwo'", RecyclerView.class);
    target.mRvSetMealRecommendListThree = Utils.findRequiredViewAsType(source, R.id.rv_set_meal_recommend_list_three, "field 'mRvSetMealRecommendListThree'", RecyclerView.class);
    target.mTevNoData = Utils.findRequiredViewAsType(source, R.id.tev_no_data, "field 'mTevNoData'", TextView.class);
    target.layout_set_meal = Utils.findRequiredViewAsType(source, R.id.layout_set_meal, "field 'layout_set_meal'", LinearLayout.class);
    target.mTevChangeSetMealNum = Utils.findRequiredViewAsType(source, R.id.tev_change_set_meal_num, "field 'mTevChangeSetMealNum'", TextView.class);
    target.mTevOrderMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_money, "field 'mTevOrderMoney'", TextView.class);
    target.mTevOrderShopMoney = Utils.findRequiredViewAsType(source, R.id.tev_order_shop_money, "field 'mTevOrderShopMoney'", TextView.class);
    // Clickable text wired to the shared handler and kept in its own holder field.
    view = Utils.findRequiredView(source, R.id.tev_order_payment, "field 'mTevOrderPayment' and method 'onViewClicked'");
    target.mTevOrderPayment = Utils.castView(view, R.id.tev_order_payment, "field 'mTevOrderPayment'", TextView.class);
    view2131755548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is made and a view of any type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.include_set_meal, "field 'include_set_meal' and method 'onViewClicked'");
    target.include_set_meal = view;
    view2131756485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the last lookup, tev_go_vip is the only view that gets a listener.
    target.tev_set_meal_num = Utils.findRequiredViewAsType(source, R.id.tev_set_meal_num, "field 'tev_set_meal_num'", TextView.class);
    target.tev_jiyou_name_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_name_str, "field 'tev_jiyou_name_str'", TextView.class);
    target.tev_jiyou_money = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_money, "field 'tev_jiyou_money'", TextView.class);
    target.tev_jiyou_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_str, "field 'tev_jiyou_str'", TextView.class);
    target.layout_jiyou_guige = Utils.findRequiredViewAsType(source, R.id.layout_jiyou_guige, "field 'layout_jiyou_guige'", LinearLayout.class);
    target.tev_jiyou_guige_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_guige_str, "field 'tev_jiyou_guige_str'", TextView.class);
    target.layout_jiyou_leixing = Utils.findRequiredViewAsType(source, R.id.layout_jiyou_leixing, "field 'layout_jiyou_leixing'", LinearLayout.class);
    target.tev_jiyou_leixing_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_leixing_str, "field 'tev_jiyou_leixing_str'", TextView.class);
    target.layout_jiyou_jibie = Utils.findRequiredViewAsType(source, R.id.layout_jiyou_jibie, "field 'layout_jiyou_jibie'", LinearLayout.class);
    target.tev_jiyou_jibie_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_jibie_str, "field 'tev_jiyou_jibie_str'", TextView.class);
    target.layout_jiyou_cankaojiazhuliang = Utils.findRequiredViewAsType(source, R.id.layout_jiyou_cankaojiazhuliang, "field 'layout_jiyou_cankaojiazhuliang'", LinearLayout.class);
    target.tev_jiyou_cankaojiazhuliang_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_cankaojiazhuliang_str, "field 'tev_jiyou_cankaojiazhuliang_str'", TextView.class);
    target.layout_jiyou_shijijiazhuliang = Utils.findRequiredViewAsType(source, R.id.layout_jiyou_shijijiazhuliang, "field 'layout_jiyou_shijijiazhuliang'", LinearLayout.class);
    target.tev_jiyou_shijijiazhuliang_str = Utils.findRequiredViewAsType(source, R.id.tev_jiyou_shijijiazhuliang_str, "field 'tev_jiyou_shijijiazhuliang_str'", TextView.class);
    // A fourth recycler view, located by type like the three above and likewise given no adapter
    // here.
    target.recyclerViewCarLifeSetMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view_car_life_set_meal, "field 'recyclerViewCarLifeSetMeal'", RecyclerView.class);
    target.layout_jiyou = Utils.findRequiredViewAsType(source, R.id.layout_jiyou, "field 'layout_jiyou'", LinearLayout.class);
    target.tev_vip_shen_money = Utils.findRequiredViewAsType(source, R.id.tev_vip_shen_money, "field 'tev_vip_shen_money'", TextView.class);
    target.layout_vip_shen_money = Utils.findRequiredViewAsType(source, R.id.layout_vip_shen_money, "field 'layout_vip_shen_money'", LinearLayout.class);
    // The last clickable view; its holder is the twelfth that unbind clears.
    view = Utils.findRequiredView(source, R.id.tev_go_vip, "field 'tev_go_vip' and method 'onViewClicked'");
    target.tev_go_vip = Utils.castView(view, R.id.tev_go_vip, "field 'tev_go_vip'", TextView.class);
    view2131755638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be nulled first; a second call finds null and
    // throws instead of going on to the holder fields below, which by then are null.
    SetMealRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so reading any of these fields after unbind
    // gives null. This covers the twelve clickable views as well, whose holders below are still
    // set.
    target.mViewTopBg = null;
    target.mViewBar = null;
    target.mImvBack = null;
    target.mLayoutBack = null;
    target.mTevTitle = null;
    target.mTopbar = null;
    target.mEtTakeNum = null;
    target.mTevGenhuanModul = null;
    target.mImgGenhuanModul = null;
    target.mLayoutGenhuanModul = null;
    target.mTevJianchaModul = null;
    target.mImgJianchaModul = null;
    target.mLayoutJianchaModul = null;
    target.mTevQinxiModul = null;
    target.mImgQinxiModul = null;
    target.mLayoutQinxiModul = null;
    target.mImvCarLifeShopSetMealChackenImg = null;
    target.mImvCarLifeShopSetMealImg = null;
    target.mTevCarLifeShopSetMealName = null;
    target.mTevCarLifeShopSetMealProject = null;
    target.mTevCarLifeShopSetMealMonthSale = null;
    target.mTevCarLifeShopTitleSetMealFavorableRate = null;
    target.mTevCarLifeShopSetMealNowMoney = null;
    target.mTevChangeShopSetMealOldMoney = null;
    target.mRlChangeShopOldMoney = null;
    target.mImvCarLifeSetMealDelete = null;
    target.mTevCarLifeSetMealNum = null;
    target.mImvCarLifeSetMealAdd = null;
    target.mTevChangeSetMeal = null;
    target.mRvSetMealRecommendListOne = null;
    target.mRvSetMealRecommendListTwo = null;
    target.mRvSetMealRecommendListThree = null;
    target.mTevNoData = null;
    target.layout_set_meal = null;
    target.mTevChangeSetMealNum = null;
    target.mTevOrderMoney = null;
    target.mTevOrderShopMoney = null;
    target.mTevOrderPayment = null;
    target.include_set_meal = null;
    target.tev_set_meal_num = null;
    target.tev_jiyou_name_str = null;
    target.tev_jiyou_money = null;
    target.tev_jiyou_str = null;
    target.layout_jiyou_guige = null;
    target.tev_jiyou_guige_str = null;
    target.layout_jiyou_leixing = null;
    target.tev_jiyou_leixing_str = null;
    target.layout_jiyou_jibie = null;
    target.tev_jiyou_jibie_str = null;
    target.layout_jiyou_cankaojiazhuliang = null;
    target.tev_jiyou_cankaojiazhuliang_str = null;
    target.layout_jiyou_shijijiazhuliang = null;
    target.tev_jiyou_shijijiazhuliang_str = null;
    target.recyclerViewCarLifeSetMeal = null;
    target.layout_jiyou = null;
    target.tev_vip_shen_money = null;
    target.layout_vip_shen_money = null;
    target.tev_go_vip = null;

    // Clearing the listener drops the anonymous listener and with it the reference to the
    // activity; each holder is then nulled too. The holders are never checked for null, and the
    // target check above is what keeps a second pass from reaching them.
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    view2131756474.setOnClickListener(null);
    view2131756474 = null;
    view2131756477.setOnClickListener(null);
    view2131756477 = null;
    view2131756480.setOnClickListener(null);
    view2131756480 = null;
    view2131756484.setOnClickListener(null);
    view2131756484 = null;
    view2131757113.setOnClickListener(null);
    view2131757113 = null;
    view2131757115.setOnClickListener(null);
    view2131757115 = null;
    view2131756487.setOnClickListener(null);
    view2131756487 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;
    view2131756485.setOnClickListener(null);
    view2131756485 = null;
    // The twelfth pair, for tev_go_vip, completes the set of holders stored by the constructor.
    view2131755638.setOnClickListener(null);
    view2131755638 = null;
  }
}
