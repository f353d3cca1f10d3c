/*
 * Shows two lists, set-meal items and technicians, under three tab buttons, with a cart bar at the
 * bottom that can open a cart popup. initData creates the lists empty before initViews hands them
 * to the adapters, so both RecyclerViews start from whatever those lists hold. Tapping a set-meal
 * item opens SetMealMessageActivity for a result, passing the cart count, both amounts and the
 * number of selected technicians. Tapping a technician makes it the only selected one, or clears
 * it if it was already selected, and recolors the cart icon while the cart count is zero. The cart
 * popup is built once and shown over the bottom view, and the activity window stays dimmed until
 * the popup's dismiss listener restores it.
 */
package com.drasavan.kingbeans.car_lives.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.CarShopSetMealListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarShopTechnicianListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.adapter.TechnicianAdapter;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MessageShopFragment extends BaseMvpFragment {

    /**
     * Request code for the set-meal detail screen, handed to startActivityForResult and returned
     * to onActivityResult as requestCode.
     */
    private static final int MESSAGEINTREQUEST = 2001;
    private static final int MESSAGEINRESULT = 2002;

    @BindView(R.id.tev_car_life_shop_message_set_meal)
    TextView tevCarLifeShopMessageSetMeal;
    @BindView(R.id.tev_car_life_shop_message_technician)
    TextView tevCarLifeShopMessageTechnician;
    @BindView(R.id.tev_car_life_shop_message_mine_setting)
    TextView tevCarLifeShopMessageMineSetting;
    @BindView(R.id.tev_change_shop_old_money)
    TextView tevChangeShopOldMoney;
    @BindView(R.id.tev_no_change_shop)
    TextView tevNoChangeShop;
    @BindView(R.id.tev_change_shop_money)
    TextView tevChangeShopMoney;
    @BindView(R.id.rl_change_shop_old_money)
    RelativeLayout rlChangeShopOldMoney;
    @BindView(R.id.tev_go_payment)
    TextView tevGoPayment;
    @BindView(R.id.imv_shop_car)
    ImageView imvShopCar;
    @BindView(R.id.tev_car_life_change_shop_num)
    TextView tev_car_life_change_shop_num;
    @BindView(R.id.ll_change_shop_money)
    LinearLayout llChangeShopMoney;
    @BindView(R.id.rl_change_shop)
    RelativeLayout rlChangeShop;
    @BindView(R.id.view_bottom)
    View viewBotton;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.rv_technician)
    RecyclerView rvTechnician;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which every
     * bound view field is null.
     */
    Unbinder unbinder;

    private CommonPopupWindow shopCarPopupWindow;
    /**
     * Backing list for rvSetMeal; item clicks use the adapter position directly as an index here,
     * so it must stay in the same order as the data given to setMealItemAdapter.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans;
    private List<TechnicianBean.DataBean> technicianBeans;
    /**
     * Rebuilt on every technician tap, so it holds zero or one entry; its size goes to the detail
     * screen and decides whether the cart popup may open.
     */
    private List<TechnicianBean.DataBean> technicianCheckBeans;
    private List<SetMealListBean.DataBean> carShopSetMealListBeans;
    private List<TechnicianBean> carShopTechnicianListBeans;

    /**
     * Views inside the cart popup, assigned only by the popup's initViews override and null until
     * that hook has run.
     */
    private ImageView imvCarShopPwIsCheckShop;
    private ImageView imvCarShopPwClearShop;
    private TextView tevCarShopPwClearShop;
    private RecyclerView rvCarLifeCheckShops;
    private ImageView imvCarShopPwIsCheckTechnician;
    private RecyclerView rvCarLifePwCheckeTechnician;
    private TextView tevPwNoChangeShop;
    private LinearLayout llPwChangeShopMoney;
    private TextView tevPwChangeShopMoney;
    private TextView tevPwChangeShopOldMmoney;
    private TextView tevPwGoPayment;
    private ImageView imvPwShopCar;
    private TextView tevCarLifePwChangeShopNum;

    private TechnicianAdapter technicianAdapter;
    private CarShopTechnicianListAdapter carShopTechnicianListAdapter;
    private CarShopSetMealListAdapter carShopSetMealListAdapter;

    private LinearLayoutManager setMealManager;
    private LinearLayoutManager technicianManager;
    private LinearLayoutManager carShopTechnicianListManager;
    private LinearLayoutManager carShopSetMealListManager;

    private SetMealListBean.DataBean carLifeShopSetMealBean;
    private SetMealListBean.DataBean carShopSetMealListBean;
    private TechnicianBean carShopTechnicianListBean;
    private SetMealItemAdapter setMealItemAdapter;

    /**
     * While this is zero the cart icon's color follows the technician selection; a positive count
     * leaves the icon alone.
     */
    private int shopNowNum = 0; //购物车中的数量
    private int shopNowMoney = 0; //实际金额
    private int shopOldMoney = 0; //原价金额

    /**
     * No presenter is used by this fragment.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the returned view is added by the fragment framework;
        // binding must come before initViews, which configures the bound RecyclerViews.
        View view = inflater.inflate(R.layout.fragment_shop_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    protected void initData() {
        // Runs on every onCreateView, so a re-created view starts with empty lists and no
        // selection.
        carLifeShopSetMealBeans = new ArrayList<>();
        technicianBeans = new ArrayList<>();
        technicianCheckBeans = new ArrayList<>();
        carShopSetMealListBeans = new ArrayList<>();
        carShopTechnicianListBeans = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        // The popup is built once per view creation and reused by showBuyOrderPopupWindow.
        initPopupWindow();

        setMealManager = new LinearLayoutManager(getActivity());
        setMealManager.setOrientation(LinearLayout.VERTICAL);
        rvSetMeal.setLayoutManager(setMealManager);
        rvSetMeal.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new SetMealItemAdapter(getActivity(), mineApplication);
        rvSetMeal.setAdapter(setMealItemAdapter);
        // The list is still empty at this point, so the set-meal list starts with no rows.
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);

        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View itemView) {
                // The bean goes into the Intent as an extra, which requires it to be Serializable
                // or Parcelable.
                SetMealListBean.DataBean bean = carLifeShopSetMealBeans.get(position);
                itemView.getId();
                Intent intent = new Intent(getActivity(), SetMealMessageActivity.class);
                intent.putExtra("carLifeShopSetMealBean", bean);
                intent.putExtra("shopNowNum", shopNowNum);
                intent.putExtra("shopNowMoney", shopNowMoney);
                intent.putExtra("shopOldMoney", shopOldMoney);
                intent.putExtra("technicianNum", technicianCheckBeans.size()); //传递当前选中技师的数量
                // Started from the fragment so the result is delivered to this fragment's
                // onActivityResult with MESSAGEINTREQUEST.
                startActivityForResult(intent, MESSAGEINTREQUEST);
            }
        });

        technicianManager = new LinearLayoutManager(getActivity());
        technicianManager.setOrientation(LinearLayout.VERTICAL);
        rvTechnician.setLayoutManager(technicianManager);
        rvTechnician.setItemAnimator(new DefaultItemAnimator());
        technicianAdapter = new TechnicianAdapter(getActivity());
        rvTechnician.setAdapter(technicianAdapter);
        technicianAdapter.addAllData(technicianBeans);
        technicianAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View itemView) {
                // Single-select toggle rebuilt from scratch: with three technicians and index 1
                // checked, tapping 1 unchecks all and leaves this list empty, while tapping 2
                // checks only index 2 and puts it here.
                technicianCheckBeans.clear();
                for (int i = 0; i < technicianBeans.size(); i++) {
                    boolean aCheck = technicianBeans.get(i).isCheck();
                    if (position == i) {
                        if (aCheck) {
                            aCheck = false;
                            // The gray icon is set only when the cart is empty; with items in the
                            // cart, deselecting a technician keeps the active icon.
                            if (shopNowNum <= 0) {
                                //修改购物车为灰色
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_36color_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_gray);
                            }
                        } else {
                            aCheck = true;
                            if (shopNowNum <= 0) {
                                //修改购物车为可用
                                imvShopCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                                imvShopCar.setImageResource(R.mipmap.icon_shop_car_white);
                            }
                            //根据size 判断当前保存了几个技师
                            technicianCheckBeans.add(technicianBeans.get(i));
                        }
                    } else {
                        // Every row other than the tapped one is unchecked, which keeps the
                        // selection to at most one.
                        aCheck = false;
                    }
                    // The new flag is written back to the shared bean, which the adapter is fed
                    // from below.
                    technicianBeans.get(i).setCheck(aCheck);
                }
                // Clearing and re-adding the data makes the adapter redraw the check marks.
                technicianAdapter.clearData();
                technicianAdapter.addAllData(technicianBeans);
            }
        });
    }

    /**
     * Resets all three tabs to gray and hides both lists, then highlights the tab for position 0,
     * 1 or 2; position 2 shows no list, and any other value leaves everything gray and hidden.
     */
    private void initButton(int position) {
        tevCarLifeShopMessageSetMeal.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageSetMeal.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageTechnician.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageTechnician.setBackgroundResource(R.color.colorGrayB);
        tevCarLifeShopMessageMineSetting.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLifeShopMessageMineSetting.setBackgroundResource(R.color.colorGrayB);

        rvSetMeal.setVisibility(View.GONE);
        rvTechnician.setVisibility(View.GONE);
        switch (position) {
            case 0:
                //套餐
                rvSetMeal.setVisibility(View.VISIBLE);
                tevCarLifeShopMessageSetMeal.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageSetMeal.setBackgroundResource(R.color.colorWhiteB);
                break;
            case 1:
                //技师
                rvTechnician.setVisibility(View.VISIBLE);
                tevCarLifeShopMessageTechnician.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageTechnician.setBackgroundResource(R.color.colorWhiteB);
                break;
            case 2:
                //我的设置
                tevCarLifeShopMessageMineSetting.setTextColor(getResources().getColor(R.color.colorBlackF));
                tevCarLifeShopMessageMineSetting.setBackgroundResource(R.color.colorWhiteB);
                break;
        }
    }

    /**
     * Single handler for the three tabs, the payment button and the cart icon, called by the
     * ButterKnife binding's click listeners.
     */
    @OnClick({R.id.tev_car_life_shop_message_set_meal, R.id.tev_car_life_shop_message_technician, R.id.tev_car_life_shop_message_mine_setting, R.id.tev_go_payment, R.id.imv_shop_car})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tev_car_life_shop_message_set_meal:
                initButton(0);
                break;
            case R.id.tev_car_life_shop_message_technician:
                initButton(1);
                break;
            case R.id.tev_car_life_shop_message_mine_setting:
                initButton(2);
                break;
            case R.id.tev_go_payment:
                if (shopNowNum > 0) {
                }
                break;
            case R.id.imv_shop_car:
                //购物车中有套餐或已选技师时才展开购物车
                if (shopNowNum > 0 || technicianCheckBeans.size() > 0) {
                    showBuyOrderPopupWindow();
                }
                break;
        }
    }

    private void initPwAdapter() {

    }

    private void initPopupWindow() {
        // Full-width popup whose height wraps its content; the overrides below fill the popup view
        // fields and wire their clicks.
        shopCarPopupWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_car_life_message_car_shop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imvCarShopPwIsCheckShop = (ImageView) view.findViewById(R.id.imv_car_shop_pw_is_check_shop);
                imvCarShopPwClearShop = (ImageView) view.findViewById(R.id.imv_car_shop_pw_clear_shop);
                tevCarShopPwClearShop = (TextView) view.findViewById(R.id.tev_car_shop_pw_clear_shop);
                rvCarLifeCheckShops = (RecyclerView) view.findViewById(R.id.rv_car_life_check_shops);
                imvCarShopPwIsCheckTechnician = (ImageView) view.findViewById(R.id.imv_car_shop_pw_is_check_technician);
                rvCarLifePwCheckeTechnician = (RecyclerView) view.findViewById(R.id.rv_car_life_pw_checke_technician);
                tevPwNoChangeShop = (TextView) view.findViewById(R.id.tev_pw_no_change_shop);
                llPwChangeShopMoney = (LinearLayout) view.findViewById(R.id.ll_pw_change_shop_money);
                tevPwChangeShopMoney = (TextView) view.findViewById(R.id.tev_pw_change_shop_money);
                tevPwChangeShopOldMmoney = (TextView) view.findViewById(R.id.tev_pw_change_shop_old_money);
                tevPwGoPayment = (TextView) view.findViewById(R.id.tev_pw_go_payment);
                imvPwShopCar = (ImageView) view.findViewById(R.id.imv_pw_shop_car);
                tevCarLifePwChangeShopNum = (TextView) view.findViewById(R.id.tev_car_life_pw_change_shop_num);
            }

            @Override
            protected void initEvent() {
                imvCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空购物车
                        clearCarShop();
                        // Dismissing here also fires the dismiss listener set in initWindow, which
                        // undoes the dimming.
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                tevCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空购物车
                        clearCarShop();
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                imvPwShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //dismiss
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });

                tevPwGoPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            @Override
            protected void initWindow() {
                // The dismiss listener covers every way the popup closes, including outside taps
                // and back, and is the only place the dimming is removed.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Alpha goes back to 1.0 and FLAG_DIM_BEHIND is cleared; the change takes
                        // effect only once the attributes are set again on the window.
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f; // 0.0-1.0
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private void clearCarShop() {

    }

    private void showBuyOrderPopupWindow() {
        initPwAdapter();
        PopupWindow popupWindow = shopCarPopupWindow.getPopupWindow();
        // The animation style is set before showAtLocation so it applies to this showing.
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        // Outside-touchable together with focusable lets a tap outside or the back key close the
        // popup and trigger the dismiss listener.
        popupWindow.setFocusable(true);
        // Anchored on viewBotton only for its window, then placed at the bottom center of that
        // window with zero offsets.
        popupWindow.showAtLocation(viewBotton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The activity window is dimmed to half alpha with FLAG_DIM_BEHIND; this lasts until the
        // dismiss listener restores it.
        lp.alpha = 0.5f; // 0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches their click listeners; the binding throws if unbind
        // is called a second time.
        unbinder.unbind();
    }
}
