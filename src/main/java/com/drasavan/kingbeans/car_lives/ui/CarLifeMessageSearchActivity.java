/*
 * Runs a search screen: a search box, a vertical list of set-meal items, a bottom cart bar and a
 * slide-up cart popup. onCreate binds the views, then initData creates the item lists, then
 * initViews builds the popup and attaches the list adapter to those lists. Tapping a list row
 * opens SetMealMessageActivity for a result, passing the chosen item and the three cart counters.
 * The counter shopNowNum decides whether the cart icon and the payment button do anything. The
 * popup dims the activity window while it is shown, and its dismiss listener brings the window
 * back to full opacity.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.CarShopSetMealListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMessageSearchActivity extends BaseMvpAppActivity {


    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_car_life_message_search)
    EditText etCarLifeMessageSearch;
    @BindView(R.id.imv_car_life_message_search_close)
    ImageView imvCarLifeMessageSearchClose;
    @BindView(R.id.tev_car_life_message_search_btn)
    TextView tevCarLifeMessageSearchBtn;
    @BindView(R.id.rv_car_life_search_list)
    RecyclerView rvCarLifeSearchList;
    @BindView(R.id.tev_car_life_message_search_no_change_shop)
    TextView tevCarLifeMessageSearchNoChangeShop;
    @BindView(R.id.tev_car_life_message_search_change_shop_num)
    TextView tevCarLifeMessageSearchChangeShopNum;
    @BindView(R.id.rl_car_life_message_search_change_shop)
    RelativeLayout rlCarLifeMessageSearchChangeShop;
    @BindView(R.id.imv_car_life_message_search_shop_car)
    ImageView imvCarLifeMessageSearchShopCar;
    @BindView(R.id.tev_car_life_message_search_change_shop_money)
    TextView tevCarLifeMessageSearchChangeShopMoney;
    @BindView(R.id.tev_car_life_message_search_change_shop_old_money)
    TextView tevCarLifeMessageSearchChangeShopOldMoney;
    @BindView(R.id.rl_car_life_message_search_change_shop_old_money)
    RelativeLayout rlCarLifeMessageSearchChangeShopOldMoney;
    @BindView(R.id.ll_car_life_message_search_change_shop_money)
    LinearLayout llCarLifeMessageSearchChangeShopMoney;
    @BindView(R.id.tev_car_life_message_search_go_payment)
    TextView tevCarLifeMessageSearchGoPayment;
    @BindView(R.id.view_bottom)
    View viewBottom;

    private LinearLayoutManager setMealManager, carShopSetMealListManager;
    private List<SetMealListBean.DataBean> carShopSetMealListBeans;
    /**
     * Backing list for the rows. Item clicks index into it by adapter position, so its order must
     * match the data handed to setMealItemAdapter.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans;
    private SetMealItemAdapter setMealItemAdapter;
    private CarShopSetMealListAdapter carShopSetMealListAdapter;
    /**
     * Cart popup, created once in initPopupWindow and reused on each showBuyOrderPopupWindow call.
     */
    private CommonPopupWindow shopCarPopupWindow;

    /**
     * Request code that tags the result coming back from SetMealMessageActivity.
     */
    private static final int MESSAGEINTREQUEST = 2001;
    private static final int MESSAGEINRESULT = 2002;

    /**
     * The popup's child views below are null until the popup's initViews looks them up from its
     * content view.
     */
    private ImageView imvPwShopCar;
    private TextView tevPwNoChangeShop, tevPwChangeShopMoney, tevPwGoPayment, tevPwChangeShopOldMmoney;
    private LinearLayout llPwChangeShopMoney;

    private RecyclerView rvCarLifeCheckShops, rvCarLifePwCheckeTechnician;

    private ImageView imvCarShopPwIsCheckShop, imvCarShopPwClearShop, imvCarShopPwIsCheckTechnician;
    private TextView tevCarLifePwChangeShopNum, tevCarShopPwClearShop;

    /**
     * Cart counters. They start at 0, so the payment and cart-icon clicks do nothing until
     * shopNowNum rises above 0. All three are forwarded as extras to the detail screen.
     */
    private int shopNowNum = 0, shopNowMoney = 0, shopOldMoney = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_message_search);
        // Binding must come before initViews, which dereferences topbar, rvCarLifeSearchList and
        // etCarLifeMessageSearch. initData must also come first, because initViews passes
        // carLifeShopSetMealBeans to the adapter.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        carShopSetMealListBeans = new ArrayList<>();
        carLifeShopSetMealBeans = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorTransparentA);

        // The popup is built before the list so that its child-view fields exist before any click
        // handler can reach them.
        initPopupWindow();

        setMealManager = new LinearLayoutManager(this);
        setMealManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifeSearchList.setLayoutManager(setMealManager);
        rvCarLifeSearchList.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new SetMealItemAdapter(this, mineApplication);
        rvCarLifeSearchList.setAdapter(setMealItemAdapter);
        // At this point the list is still the empty one created in initData.
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);

        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position comes from the adapter, so an adapter that held more rows than this
                // list would make get throw IndexOutOfBoundsException.
                SetMealListBean.DataBean details = carLifeShopSetMealBeans.get(position);

                switch (view.getId()) {
                    case R.id.imv_car_life_set_meal_delete:
                        break;
                    case R.id.imv_car_life_set_meal_add:
                        break;
                    // A click on any part of the row other than the two icon ids opens the detail
                    // screen.
                    default:
                        Intent intent = new Intent(CarLifeMessageSearchActivity.this, SetMealMessageActivity.class);
                        intent.putExtra("carLifeShopSetMealBean", details);
                        intent.putExtra("shopNowNum", shopNowNum);
                        intent.putExtra("shopNowMoney", shopNowMoney);
                        intent.putExtra("shopOldMoney", shopOldMoney);
                        intent.putExtra("technicianNum", 0);
                        // The detail screen is started for a result under MESSAGEINTREQUEST
                        // (2001).
                        startActivityForResult(intent, MESSAGEINTREQUEST);
                        break;
                }

            }
        });

        etCarLifeMessageSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Hides the soft keyboard once the search box loses focus. getSystemService can
                // return null, hence the check.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) CarLifeMessageSearchActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

    }

    private void initPopupWindow() {
        // The popup spans the full screen width, and its height wraps its content.
        shopCarPopupWindow = new CommonPopupWindow(this, R.layout.popup_window_car_life_message_car_shop
                , WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();

                imvCarShopPwIsCheckShop = view.findViewById(R.id.imv_car_shop_pw_is_check_shop);
                imvCarShopPwClearShop = view.findViewById(R.id.imv_car_shop_pw_clear_shop);
                tevCarShopPwClearShop = view.findViewById(R.id.tev_car_shop_pw_clear_shop);
                rvCarLifeCheckShops = view.findViewById(R.id.rv_car_life_check_shops);

                imvCarShopPwIsCheckTechnician = view.findViewById(R.id.imv_car_shop_pw_is_check_technician);
                rvCarLifePwCheckeTechnician = view.findViewById(R.id.rv_car_life_pw_checke_technician);

                tevPwNoChangeShop = view.findViewById(R.id.tev_pw_no_change_shop);
                llPwChangeShopMoney = view.findViewById(R.id.ll_pw_change_shop_money);
                tevPwChangeShopMoney = view.findViewById(R.id.tev_pw_change_shop_money);
                tevPwChangeShopOldMmoney = view.findViewById(R.id.tev_pw_change_shop_old_money);

                tevPwGoPayment = view.findViewById(R.id.tev_pw_go_payment);

                imvPwShopCar = view.findViewById(R.id.imv_pw_shop_car);
                tevCarLifePwChangeShopNum = view.findViewById(R.id.tev_car_life_pw_change_shop_num);


            }

            @Override
            protected void initEvent() {
                // initEvent dereferences fields that initViews assigns, so initViews has to run
                // first. Both clear controls clear the cart and then dismiss, which fires the
                // dismiss listener set in initWindow.
                imvCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCarShop();
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });
                tevCarShopPwClearShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCarShop();
                        shopCarPopupWindow.getPopupWindow().dismiss();
                    }
                });

                // The cart icon inside the popup only closes it, which also goes through the
                // dismiss listener.
                imvPwShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // super.initWindow runs first, so the window already exists when getPopupWindow is
                // used to attach the listener.
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();
                // Every way of closing the popup ends here: the buttons, an outside touch or back.
                // So this is the one place that undoes the dimming from showBuyOrderPopupWindow
                // and refreshes the popup adapter.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        changePwAdapter();
                        //popupWindow隐藏时恢复屏幕正常透明度
                        WindowManager.LayoutParams lp = CarLifeMessageSearchActivity.this.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        // Changes to lp take effect only once setAttributes writes them back.
                        // Clearing FLAG_DIM_BEHIND removes the dim that was added on show.
                        CarLifeMessageSearchActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeMessageSearchActivity.this.getWindow().setAttributes(lp);
                    }
                });

            }
        };
    }

    private void initPwAdapter() {

    }

    // 清空购物车
    private void clearCarShop() {

    }

    private void changePwAdapter() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Called only from the cart-icon click, and only when shopNowNum > 0.
     */
    private void showBuyOrderPopupWindow() {
        initPwAdapter();
        PopupWindow popupWindow = shopCarPopupWindow.getPopupWindow();
        // 设置PopupWindow进入和退出动画
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        // Outside-touchable together with focusable lets a tap outside the popup, or the back key,
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // viewBottom only supplies the window token. The popup is placed at the bottom centre of
        // that window with zero x/y offsets.
        popupWindow.showAtLocation(viewBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //popupWindow出现时屏幕透明度变为0.5f
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window to half opacity and adds FLAG_DIM_BEHIND. The dismiss listener reverses
        // both, back to 1.0.
        lp.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.layout_back, R.id.imv_car_life_message_search_close, R.id.tev_car_life_message_search_btn, R.id.tev_car_life_message_search_go_payment, R.id.imv_car_life_message_search_shop_car})
    public void onViewClicked(View view) {
        // Single handler for the five views bound with @OnClick, told apart by view id.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.imv_car_life_message_search_close:
                etCarLifeMessageSearch.setText("");
                break;
            case R.id.tev_car_life_message_search_btn:
                // The keyboard is hidden using the clicked button's window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The rows are rebuilt from carLifeShopSetMealBeans as it stands; the typed text
                // is not consulted here.
                setMealItemAdapter.clearData();
                setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
                break;

            case R.id.tev_car_life_message_search_go_payment:
                // With an empty cart (shopNowNum of 0 or less), the payment button does nothing.
                if (shopNowNum > 0) {
                    Intent intent = new Intent(this, CarLifeShopOrderActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.imv_car_life_message_search_shop_car:
                if (shopNowNum > 0) {
                    showBuyOrderPopupWindow();
                }
                break;
        }
    }
}
