/*
 * Shows a shop's rating rows and a vertical list of user comments, with four filter buttons of
 * which one is highlighted at a time. onCreateView inflates the layout and binds the views through
 * ButterKnife. It then creates the backing list in initData and wires the RecyclerView and its
 * adapter in initViews. Tapping a list row opens EvaluateMessageActivity with the comment at that
 * position. Tapping a filter button first greys all four through initButton, then highlights the
 * tapped one. The Unbinder kept from binding is released in onDestroyView, which nulls the bound
 * view fields.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.EvaluateAdatper;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.EvaluateMessageActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends BaseMvpFragment {

      /**
       * The bound fields below are filled when ButterKnife.bind runs in onCreateView and set back
       * to null by unbind in onDestroyView, so they can only be used between those two calls.
       */
      @BindView(R.id.tev_car_life_message_evaluate_num)
      TextView tevCarLifeMessageEvaluateNum;
      @BindView(R.id.tev_environmental_science)
      TextView tevEnvironmentalScience;
      @BindView(R.id.imv_car_life_shop_environmental_science_star_one)
      ImageView imvCarLifeShopEnvironmentalScienceStarOne;
      @BindView(R.id.imv_car_life_shop_environmental_science_star_two)
      ImageView imvCarLifeShopEnvironmentalScienceStarTwo;
      @BindView(R.id.imv_car_life_shop_environmental_science_star_thre)
      ImageView imvCarLifeShopEnvironmentalScienceStarThre;
      @BindView(R.id.imv_car_life_shop_environmental_science_star_four)
      ImageView imvCarLifeShopEnvironmentalScienceStarFour;
      @BindView(R.id.imv_car_life_shop_environmental_science_star_five)
      ImageView imvCarLifeShopEnvironmentalScienceStarFive;
      @BindView(R.id.ll_environmental_science)
      LinearLayout llEnvironmentalScience;
      @BindView(R.id.tev_technician_level)
      TextView tevTechnicianLevel;
      @BindView(R.id.imv_car_life_shop_technician_level_star_one)
      ImageView imvCarLifeShopTechnicianLevelStarOne;
      @BindView(R.id.imv_car_life_shop_technician_level_star_two)
      ImageView imvCarLifeShopTechnicianLevelStarTwo;
      @BindView(R.id.imv_car_life_shop_technician_level_star_thre)
      ImageView imvCarLifeShopTechnicianLevelStarThre;
      @BindView(R.id.imv_car_life_shop_technician_level_star_four)
      ImageView imvCarLifeShopTechnicianLevelStarFour;
      @BindView(R.id.imv_car_life_shop_technician_level_star_five)
      ImageView imvCarLifeShopTechnicianLevelStarFive;
      @BindView(R.id.ll_technician_level)
      LinearLayout llTechnicianLevel;
      @BindView(R.id.tev_service_attitude)
      TextView tevServiceAttitude;
      @BindView(R.id.imv_car_life_shop_service_attitude_star_one)
      ImageView imvCarLifeShopServiceAttitudeStarOne;
      @BindView(R.id.imv_car_life_shop_service_attitude_star_two)
      ImageView imvCarLifeShopServiceAttitudeStarTwo;
      @BindView(R.id.imv_car_life_shop_service_attitude_star_thre)
      ImageView imvCarLifeShopServiceAttitudeStarThre;
      @BindView(R.id.imv_car_life_shop_service_attitude_star_four)
      ImageView imvCarLifeShopServiceAttitudeStarFour;
      @BindView(R.id.imv_car_life_shop_service_attitude_star_five)
      ImageView imvCarLifeShopServiceAttitudeStarFive;
      @BindView(R.id.ll_service_attitude)
      LinearLayout llServiceAttitude;
      @BindView(R.id.tev_car_life_shop_evaluate_all)
      TextView tevCarLifeShopEvaluateAll;
      @BindView(R.id.tev_car_life_shop_evaluate_good)
      TextView tevCarLifeShopEvaluateGood;
      @BindView(R.id.tev_car_life_shop_evaluate_bad)
      TextView tevCarLifeShopEvaluateBad;
      @BindView(R.id.tev_car_life_shop_evaluate_img)
      TextView tevCarLifeShopEvaluateImg;
      @BindView(R.id.rv_evaluate_list)
      RecyclerView rvEvaluateList;
      /**
       * Created in initViews. It lays the rows out top to bottom, one per line.
       */
      private LinearLayoutManager evaluateManager;
      private EvaluateAdatper evaluateAdatper;
      /**
       * Backing list handed to the adapter and read by the row click handler. It is created empty
       * in initData and must exist before initViews runs.
       */
      private List<EvaluateItemBean.DataBean.UserCommentBean.ContentBean> evaluateItemBeans;
      private EvaluateItemBean evaluateItemBean;
      /**
       * Handle returned by ButterKnife.bind. onDestroyView releases it once; calling unbind on the
       * same handle a second time throws.
       */
      Unbinder unbinder;

      @Nullable
      @Override
      public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view;
            // attachToRoot is false because the fragment host attaches the returned view itself.
            // Passing container still lets the root's layout params be resolved against it.
            view = inflater.inflate(R.layout.fragment_evaluate, container, false);
            // Binding must come first because initViews dereferences rvEvaluateList. initData must
            // precede initViews so that addAllData receives a list rather than null.
            unbinder = ButterKnife.bind(this, view);
            initData();
            initViews();
            return view;
      }

      @Override
      protected BasePresenter initPresenter() {
            // Returning null gives this fragment no presenter; it drives its own views directly.
            return null;
      }

      @Override
      protected void initData() {
            evaluateItemBeans = new ArrayList<>();
      }

      @Override
      protected void initViews() {
            evaluateManager = new LinearLayoutManager(getActivity());
            evaluateManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvEvaluateList.setLayoutManager(evaluateManager);
            rvEvaluateList.setItemAnimator(new DefaultItemAnimator());
            evaluateAdatper = new EvaluateAdatper(getActivity());
            rvEvaluateList.setAdapter(evaluateAdatper);
            // Hands over the list created in initData, which is still empty here, so the
            // RecyclerView starts with no rows.
            evaluateAdatper.addAllData(evaluateItemBeans);
            evaluateAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                  @Override
                  public void onItemClickListener(int position, View view) {
                        // The position indexes this fragment's own list, so adapter rows must line
                        // up with evaluateItemBeans in the same order. A position past the list's
                        // end throws IndexOutOfBoundsException.
                        EvaluateItemBean.DataBean.UserCommentBean.ContentBean evaluateItemBean1 = evaluateItemBeans.get(position);
                        Intent intent = new Intent(getActivity(), EvaluateMessageActivity.class);
                        // This putExtra overload only accepts a Serializable or Parcelable value,
                        // so ContentBean must be one of those. The receiving activity reads it
                        // back under the key "evaluateItemBean".
                        intent.putExtra("evaluateItemBean", evaluateItemBean1);
                        startActivity(intent);
                  }
            });
      }


      /**
       * Resets all four filter buttons to the unselected look: the gray_f7 background and
       * colorGrayG text. onViewClicked calls this before highlighting one, which keeps exactly one
       * button highlighted after any click.
       */
      private void initButton() {
            tevCarLifeShopEvaluateAll.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
            tevCarLifeShopEvaluateAll.setTextColor(getResources().getColor(R.color.colorGrayG));
            tevCarLifeShopEvaluateGood.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
            tevCarLifeShopEvaluateGood.setTextColor(getResources().getColor(R.color.colorGrayG));
            tevCarLifeShopEvaluateBad.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
            tevCarLifeShopEvaluateBad.setTextColor(getResources().getColor(R.color.colorGrayG));
            tevCarLifeShopEvaluateImg.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_f7_color_all));
            tevCarLifeShopEvaluateImg.setTextColor(getResources().getColor(R.color.colorGrayG));
      }

      @Override
      public void onDestroyView() {
            super.onDestroyView();
            // unbind nulls every bound field and detaches the button listeners, so nothing here
            // still points at the destroyed view tree. Any view access after this point gives a
            // NullPointerException.
            unbinder.unbind();
      }

      @OnClick({R.id.tev_car_life_shop_evaluate_all, R.id.tev_car_life_shop_evaluate_good, R.id.tev_car_life_shop_evaluate_bad, R.id.tev_car_life_shop_evaluate_img})
      public void onViewClicked(View view) {
            // Each case resets all four buttons and then restyles the tapped one with the gray_bc
            // background and colorWhiteB text. For example, tapping Good after All leaves All grey
            // and Good highlighted. This handler changes only button styling; the adapter and its
            // list are not touched.
            switch (view.getId()) {
                  case R.id.tev_car_life_shop_evaluate_all:
                        initButton();
                        tevCarLifeShopEvaluateAll.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                        tevCarLifeShopEvaluateAll.setTextColor(getResources().getColor(R.color.colorWhiteB));
                        break;
                  case R.id.tev_car_life_shop_evaluate_good:
                        initButton();
                        tevCarLifeShopEvaluateGood.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                        tevCarLifeShopEvaluateGood.setTextColor(getResources().getColor(R.color.colorWhiteB));
                        break;
                  case R.id.tev_car_life_shop_evaluate_bad:
                        initButton();
                        tevCarLifeShopEvaluateBad.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                        tevCarLifeShopEvaluateBad.setTextColor(getResources().getColor(R.color.colorWhiteB));
                        break;
                  case R.id.tev_car_life_shop_evaluate_img:
                        initButton();
                        tevCarLifeShopEvaluateImg.setBackground(getResources().getDrawable(R.drawable.bg_corners_3_gray_bc_color_all));
                        tevCarLifeShopEvaluateImg.setTextColor(getResources().getColor(R.color.colorWhiteB));
                        break;
            }
      }
}
