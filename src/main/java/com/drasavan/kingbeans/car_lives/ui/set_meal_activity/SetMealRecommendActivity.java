/*
 * Shows maintenance recommendations for the user's car and lets the user pick, tick, size and pay
 * for one service package. onResume takes the car from the mineApplication cache, or fetches it
 * with iniMineCar, and getRecommendSetmeal then sends the car's VIN and mileage. The
 * recommendation callback splits the items into three tab lists, fills the jiyou panel and derives
 * setMealNum. It then chains into getSetMealList, whose callback selects the last package as
 * carLifeShopSetMealBean. That selection, setMealNum and the chacken totals are shared by the
 * callbacks, the click handlers and onActivityResult, and payment sends the ticked package to
 * CarLifeSetMealOrderActivity.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.PriceCahckenSetMealAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.adapter.SetMealRecommendAdatper;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMeanRecommendBean;
import com.drasavan.kingbeans.car_lives.bean.ShopOrderBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.AddMineCarActivity;
import com.drasavan.kingbeans.car_lives.view.ISetMealRecommendView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shen_vip.ui.VipShenActivity;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each request method has a matching Success and Error override from ISetMealRecommendView:
 * getMineCar, getRecommendSetmeal and getSetMealList. The requests go out through the base class's
 * presenter, url and bodyParams.
 */
public class SetMealRecommendActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ISetMealRecommendView {
    /**
     * Tag passed to LogManager for the request-body logs written by the request methods below.
     */
    private static final String TAG = "SetMealRecommendActivity";
    /**
     * ButterKnife.bind in onCreate injects all these views, so no field below may be read before
     * setContentView and bind have run.
     */
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.view_top_bg)
    View mViewTopBg;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    /**
     * Three tab headers. initList enlarges the chosen tab's text to 13sp and shows its marker
     * image, and returns the other two to 12sp with their markers hidden.
     */
    @BindView(R.id.tev_genhuan_modul)
    TextView mTevGenhuanModul;
    @BindView(R.id.img_genhuan_modul)
    ImageView mImgGenhuanModul;
    @BindView(R.id.layout_genhuan_modul)
    LinearLayout mLayoutGenhuanModul;
    @BindView(R.id.tev_jiancha_modul)
    TextView mTevJianchaModul;
    @BindView(R.id.img_jiancha_modul)
    ImageView mImgJianchaModul;
    @BindView(R.id.layout_jiancha_modul)
    LinearLayout mLayoutJianchaModul;
    @BindView(R.id.tev_qinxi_modul)
    TextView mTevQinxiModul;
    @BindView(R.id.img_qinxi_modul)
    ImageView mImgQinxiModul;
    @BindView(R.id.layout_qinxi_modul)
    LinearLayout mLayoutQinxiModul;
    /**
     * Mileage field. It is filled from the car's data, and an edited value is sent as the mileage
     * of a new recommendation request for mCarVIN.
     */
    @BindView(R.id.et_take_num)
    EditText mEtTakeNum;
    /**
     * One list per tab; initList shows at most one of the three at a time and hides the rest.
     */
    @BindView(R.id.rv_set_meal_recommend_list_one)
    RecyclerView mRvSetMealRecommendListOne;
    @BindView(R.id.rv_set_meal_recommend_list_two)
    RecyclerView mRvSetMealRecommendListTwo;
    @BindView(R.id.rv_set_meal_recommend_list_three)
    RecyclerView mRvSetMealRecommendListThree;
    /**
     * The jiyou panel is filled from the recommendation item whose keepmode is 更换 and whose item
     * is 机油. Each optional attribute row is hidden when its value is empty.
     */
    @BindView(R.id.tev_jiyou_str)
    TextView tev_jiyou_str;
    @BindView(R.id.tev_jiyou_name_str)
    TextView tev_jiyou_name_str;
    @BindView(R.id.tev_jiyou_money)
    TextView tev_jiyou_money;
    @BindView(R.id.layout_jiyou)
    LinearLayout layout_jiyou;
    @BindView(R.id.layout_jiyou_guige)
    LinearLayout layout_jiyou_guige;
    @BindView(R.id.layout_jiyou_leixing)
    LinearLayout layout_jiyou_leixing;
    @BindView(R.id.layout_jiyou_jibie)
    LinearLayout layout_jiyou_jibie;
    @BindView(R.id.layout_jiyou_cankaojiazhuliang)
    LinearLayout layout_jiyou_cankaojiazhuliang;
    @BindView(R.id.layout_jiyou_shijijiazhuliang)
    LinearLayout layout_jiyou_shijijiazhuliang;
    @BindView(R.id.tev_jiyou_guige_str)
    TextView tev_jiyou_guige_str;
    @BindView(R.id.tev_jiyou_leixing_str)
    TextView tev_jiyou_leixing_str;
    @BindView(R.id.tev_jiyou_jibie_str)
    TextView tev_jiyou_jibie_str;
    @BindView(R.id.tev_jiyou_cankaojiazhuliang_str)
    TextView tev_jiyou_cankaojiazhuliang_str;
    @BindView(R.id.tev_jiyou_shijijiazhuliang_str)
    TextView tev_jiyou_shijijiazhuliang_str;
    /**
     * Empty-state text. initList shows it for an empty JIANCHA or QINGXI tab, and the
     * recommendation callback shows it when no data arrives.
     */
    @BindView(R.id.tev_no_data)
    TextView mTevNoData;
    /**
     * Header card for the current selection carLifeShopSetMealBean. It is filled when the package
     * list loads or when a package comes back from the package list screen.
     */
    @BindView(R.id.imv_car_life_shop_set_meal_img)
    ImageView mImvCarLifeShopSetMealImg;
    @BindView(R.id.tev_car_life_shop_set_meal_name)
    TextView mTevCarLifeShopSetMealName;
    @BindView(R.id.tev_car_life_shop_set_meal_project)
    TextView mTevCarLifeShopSetMealProject;
    @BindView(R.id.tev_car_life_shop_set_meal_month_sale)
    TextView mTevCarLifeShopSetMealMonthSale;
    @BindView(R.id.tev_car_life_shop_title_set_meal_favorable_rate)
    TextView mTevCarLifeShopTitleSetMealFavorableRate;
    @BindView(R.id.tev_car_life_shop_set_meal_now_money)
    TextView mTevCarLifeShopSetMealNowMoney;
    @BindView(R.id.imv_car_life_shop_set_meal_chacken_img)
    ImageView mImvCarLifeShopSetMealChackenImg;
    @BindView(R.id.recycler_view_car_life_set_meal)
    RecyclerView recyclerViewCarLifeSetMeal;
    @BindView(R.id.imv_car_life_set_meal_delete)
    ImageView mImvCarLifeSetMealDelete;
    /**
     * Quantity display between the minus and plus buttons. It shows the bean's stock, and a load
     * can hide it when the stock is 1 or less.
     */
    @BindView(R.id.tev_car_life_set_meal_num)
    TextView mTevCarLifeSetMealNum;
    @BindView(R.id.imv_car_life_set_meal_add)
    ImageView mImvCarLifeSetMealAdd;
    @BindView(R.id.rl_change_shop_old_money)
    RelativeLayout mRlChangeShopOldMoney;
    @BindView(R.id.tev_change_shop_set_meal_old_money)
    TextView mTevChangeShopSetMealOldMoney;
    @BindView(R.id.tev_change_set_meal)
    TextView mTevChangeSetMeal;
    @BindView(R.id.tev_change_set_meal_num)
    TextView mTevChangeSetMealNum;
    @BindView(R.id.layout_set_meal)
    LinearLayout layout_set_meal;
    @BindView(R.id.include_set_meal)
    View include_set_meal;
    /**
     * Footer values. mTevOrderMoney holds the order total, mTevChangeSetMealNum the item count
     * with the 项 suffix, and tev_vip_shen_money the difference between originalPrice and
     * priceCash.
     */
    @BindView(R.id.tev_order_money)
    TextView mTevOrderMoney;
    @BindView(R.id.tev_set_meal_num)
    TextView tev_set_meal_num;
    @BindView(R.id.tev_order_shop_money)
    TextView mTevOrderShopMoney;
    @BindView(R.id.tev_order_payment)
    TextView mTevOrderPayment;
    /**
     * Saving row. It is visible unless the type 2 VIP bean is present and its term has not passed,
     * and a paid VIP result in onActivityResult also hides it.
     */
    @BindView(R.id.layout_vip_shen_money)
    LinearLayout layout_vip_shen_money;
    @BindView(R.id.tev_vip_shen_money)
    TextView tev_vip_shen_money;
    @BindView(R.id.tev_go_vip)
    TextView tev_go_vip;
    /**
     * Currently chosen tab, one of GENHUAN, JIANCHA or QINGXI. It starts at GENHUAN, and initList
     * stores it so that each new recommendation result redraws the same tab.
     */
    private String selectStr;
    private static final String GENHUAN = "GENHUAN";
    private static final String JIANCHA = "JIANCHA";
    private static final String QINGXI = "QINGXI";
    /**
     * Adapters for the three recommendation tabs. Each one is cleared and refilled from its list
     * on every recommendation result.
     */
    private SetMealRecommendAdatper genhuanAdapter,
            jianchaAdapter,
            qingxiAdapter;
    private LinearLayoutManager genhuanLayoutManager,
            jianchaLayoutManager,
            qingxiLayoutManager;
    /**
     * Recommendation items grouped by keepmode. The 机油 item is kept out of genhuanList and shown
     * in the jiyou panel instead.
     */
    private List<SetMeanRecommendBean.DataBean> genhuanList,
            jianchaList,
            qingxiList;
    /**
     * Holds the 机油 recommendation item from the latest response. It is reset to an empty bean
     * before each parse.
     */
    private SetMeanRecommendBean.DataBean jiyouBean;
    /**
     * carLifeShopSetMealBeans holds the loaded packages in server order. changeShopSetMealBeans is
     * the list handed to the order screen and the price popup, and it is only created inside the
     * price popup's initEvent.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans,
            changeShopSetMealBeans;
    private SetMealItemAdapter setMealItemAdapter;
    private LinearLayoutManager setMealManager;
    private PriceCahckenSetMealAdapter mPriceCahckenSetMealAdapter;
    /**
     * Both popups are built once in initPopuopWindows. One is shown when the car has no VIN code
     * and leads to AddMineCarActivity; the other offers price options for changeShopSetMealBeans.
     */
    private CommonPopupWindow vinToastShopWindow,
            priceChackenWindow;
    private LinearLayoutManager prceChackenManager;
    /**
     * Price text inside the price popup. It is looked up in that popup's initEvent and written by
     * showPriceChackenWindows and by the popup's item clicks.
     */
    private TextView tev_chacken_money;
    private RecyclerView rv_chacken_set_meal;
    /**
     * Running priceOil and cash amounts for the current selection. The plus and minus handlers set
     * them to the unit amount times the quantity, and the popup's payment formats them into the
     * ShopOrderBean amount.
     */
    private double chackenMoney = 0,
            chackenOil = 0;
    /**
     * priceAllCash and priceAllOil parsed as numbers. The quantity buttons scale them by the
     * quantity, while a list load or a package change stores them unscaled.
     */
    private double chackenAllMoney = 0,
            chackenAllOil = 0;
    /**
     * Quantity written onto every loaded package: the rounded-up real fill amount of the 機油 item,
     * or 0 when that value is missing, which makes each package use its own capacity. initData
     * sets it to 1 before any response.
     */
    private int setMealNum = 0;
    /**
     * mCarVIN and mCarId are the VIN and car id of the last car whose recommendations were
     * requested, and onResume compares mCarId to avoid reloading the same car. mId is sent as the
     * carId extra to the order screen.
     */
    private String mCarVIN,mCarId,mId;
    /**
     * Current package, read by the footer, the quantity buttons, the tick and payment. It is null
     * until the package list loads, and it stays null after a load that returns no packages.
     */
    private SetMealListBean.DataBean carLifeShopSetMealBean;

    /**
     * initViews runs before initData, and both finish before onResume sends the first request, so
     * the presenter, adapters and popups already exist when a response arrives.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_recommend);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Starting quantity used until a recommendation response changes it. getSetMealListSuccess
        // writes it as the stock of every package while it is nonzero.
        setMealNum = 1;
        // Every request method calls presenter, so it must be assigned here, before onResume
        // triggers the first request.
        presenter = initPresenter();
        selectStr = GENHUAN;
        genhuanList = new ArrayList<>();
        genhuanLayoutManager = new LinearLayoutManager(this);
        genhuanLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSetMealRecommendListOne.setLayoutManager(genhuanLayoutManager);
        mRvSetMealRecommendListOne.setItemAnimator(new DefaultItemAnimator());
        // Each tab gets its own adapter fed from its own list. The lists start empty, and
        // getRecommendSetmealSuccess refills both the lists and the adapters.
        genhuanAdapter = new SetMealRecommendAdatper(this);
        mRvSetMealRecommendListOne.setAdapter(genhuanAdapter);
        genhuanAdapter.addAllData(genhuanList);
        genhuanAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
            }
        });
        jianchaList = new ArrayList<>();
        jianchaLayoutManager = new LinearLayoutManager(this);
        jianchaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSetMealRecommendListTwo.setLayoutManager(jianchaLayoutManager);
        mRvSetMealRecommendListTwo.setItemAnimator(new DefaultItemAnimator());
        jianchaAdapter = new SetMealRecommendAdatper(this);
        mRvSetMealRecommendListTwo.setAdapter(jianchaAdapter);
        jianchaAdapter.addAllData(jianchaList);
        jianchaAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
            }
        });
        qingxiList = new ArrayList<>();
        qingxiLayoutManager = new LinearLayoutManager(this);
        qingxiLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSetMealRecommendListThree.setLayoutManager(qingxiLayoutManager);
        mRvSetMealRecommendListThree.setItemAnimator(new DefaultItemAnimator());
        qingxiAdapter = new SetMealRecommendAdatper(this);
        mRvSetMealRecommendListThree.setAdapter(qingxiAdapter);
        qingxiAdapter.addAllData(qingxiList);
        qingxiAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
            }
        });
        // Package list. A click on a row's tick image toggles that package, and a click anywhere
        // else in the row opens its detail screen.
        carLifeShopSetMealBeans = new ArrayList<>();
        setMealManager = new LinearLayoutManager(this);
        setMealManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewCarLifeSetMeal.setLayoutManager(setMealManager);
        recyclerViewCarLifeSetMeal.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new SetMealItemAdapter(this, mineApplication);
        recyclerViewCarLifeSetMeal.setAdapter(setMealItemAdapter);
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                // The tapped package becomes the current selection before the switch, so both
                // branches act on it and the header and payment handlers see it afterwards.
                carLifeShopSetMealBean = setMealItemAdapter.getData(position);
                switch (v.getId()) {
                    case R.id.imv_car_life_shop_set_meal_chacken_img:
                        // Clearing and re-adding the whole list redraws every row. The loop leaves
                        // at most one package ticked: the tapped one flips its state and every
                        // other one is unticked.
                        setMealItemAdapter.clearData();
                        for (int i = 0; i < carLifeShopSetMealBeans.size(); i++) {
                            SetMealListBean.DataBean bean = carLifeShopSetMealBeans.get(i);
                            if (carLifeShopSetMealBean.getId() == bean.getId()) {
                                if (bean.isChachen()) {
                                    bean.setChachen(false);
                                } else {
                                    bean.setChachen(true);
                                }
                            } else {
                                bean.setChachen(false);
                            }
                        }
                        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
                        // Read again after the refill so that the selection is whatever the
                        // adapter now holds at this position.
                        carLifeShopSetMealBean = setMealItemAdapter.getData(position);
                        // Unit price rule, also used by the header tick and the quantity buttons.
                        // Without a valid type 2 VIP bean, a valid type 3 bean gives
                        // savingCardPrice (or originalPrice when that is 0), and otherwise the
                        // price is originalPrice. A valid type 2 bean gives priceCash, or
                        // originalPrice when priceCash is empty or 0. For example, a valid type 2
                        // bean with priceCash 260 and originalPrice 300 gives 260.
                        double price = 0;
                        if (mineApplication.getVipTypeBean(2) == null || mineApplication.getVipTypeBean(2).getTerm() < DateManager.getNowDate()) {
                            double savingCardPriceCash;
                            if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                                price = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                    savingCardPriceCash = carLifeShopSetMealBean.getOriginalPrice();
                                } else {
                                    savingCardPriceCash = carLifeShopSetMealBean.getSavingCardPrice();
                                }
                                price = savingCardPriceCash;
                            }
                        } else {
                            if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                                price = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                price = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                            }
                        }
                        // A ticked package fills the footer with price times stock; price 260 and
                        // stock 4 give 1040 followed by 元. A stock of 0 still shows 1项. Unticking
                        // sets all three footer texts to zero.
                        if (carLifeShopSetMealBean.isChachen()) {
                            mTevOrderMoney.setText(Arith.mul(price, carLifeShopSetMealBean.getStock()) + "元");
                            if (carLifeShopSetMealBean.getStock() != 0) {
                                mTevChangeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "项");
                            } else {
                                mTevChangeSetMealNum.setText("1项");
                            }
                            if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash())) {
                                // The saving is originalPrice minus priceCash, 300 − 260 = 40 in
                                // the example. When priceCash is empty, the previous text stays.
                                tev_vip_shen_money.setText(Arith.sub(carLifeShopSetMealBean.getOriginalPrice(), Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) + "");
                            }
                        } else {
                            tev_vip_shen_money.setText("0.00");
                            mTevOrderMoney.setText("0.00元");
                            mTevChangeSetMealNum.setText("0项");
                        }
                        break;
                    default:
                        // The detail screen receives the whole bean as an extra and is started for
                        // a result under request code 2001.
                        Intent intentNowCar = new Intent(SetMealRecommendActivity.this, SetMealMessageActivity.class);
                        intentNowCar.putExtra("carLifeShopSetMealBean", carLifeShopSetMealBean);
                        startActivityForResult(intentNowCar, 2001);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Puts the base class's loading view over the whole content, centred, so showLoading and
        // hideLoading can toggle it above the layout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        // Sizes the spacer view to the status bar height so that the layout below the transparent
        // top bar does not sit under the status bar.
        LinearLayout.LayoutParams viewBarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(viewBarLayoutParams);
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        // The keyboard action key requests recommendations for the current VIN with the typed
        // mileage. The action is consumed even when the field is empty and nothing is sent.
        mEtTakeNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //点击键盘右下角的键触发此方法
                if (!TextUtils.isEmpty(textView.getText().toString())) {
                    getRecommendSetmeal(mCarVIN, textView.getText().toString());
                }
                return true;
            }
        });
        // Leaving the field also sends a request, so an edited mileage is applied even without the
        // action key. Empty text sends nothing.
        mEtTakeNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){//失去焦点
                        if (!TextUtils.isEmpty(mEtTakeNum.getText().toString())) {
                            getRecommendSetmeal(mCarVIN, mEtTakeNum.getText().toString());
                        }
                    }
                }
            });
        // The popups are created here, before onResume can ask for the VIN popup to be shown.
        initPopuopWindows();
        // Visible by default and hidden when the type 2 bean's term is not before
        // DateManager.getNowDate(). In the code shown, only this line makes the row visible again.
        layout_vip_shen_money.setVisibility(View.VISIBLE);
        if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
            layout_vip_shen_money.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // A cached car in mineApplication saves a network round trip. Without one, iniMineCar
        // fetches the car and getMineCarSuccess follows the same path as this branch.
        if (mineApplication.getMineCarBean()!=null) {
            MineCarBean.DataBean carDataBean = mineApplication.getMineCarBean();
            // Reloads only when no car has been loaded yet or when the cached car id differs from
            // mCarId, so returning from a detail or order screen keeps the current lists and
            // selection.
            if(TextUtils.isEmpty(mCarId)||!mCarId.equals(carDataBean.getCarId()+"")){
                if(!TextUtils.isEmpty(carDataBean.getVnCode())){
                    // Mileage falls back from mileage to maintenanceMileage to 0; for example, an
                    // empty mileage with maintenanceMileage 15000 sends 15000.
                    String mileage = "0";
                    if(!TextUtils.isEmpty(carDataBean.getMileage())){
                        mileage = carDataBean.getMileage();
                    }else{
                        if(!TextUtils.isEmpty(carDataBean.getMaintenanceMileage())){
                            mileage = carDataBean.getMaintenanceMileage();
                        }
                    }
                    mEtTakeNum.setText(mileage);
                    // These fields are set before the request, so the later package list call and
                    // the order screen both use this car.
                    mCarVIN = carDataBean.getVnCode();
                    mCarId = carDataBean.getCarId()+"";
                    mId = carDataBean.getId();
                    mTevTitle.setText(carDataBean.getBrandName());
                    getRecommendSetmeal(carDataBean.getVnCode(), mileage);
                }else{
                    // Without a VIN code, the VIN popup is shown after one second. mCarId is not
                    // updated in this branch, so every resume with the same car schedules the
                    // popup again.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showKeepperOkShopWindows();
                        }
                    }, 1000);
                }
            }
        }else{
            iniMineCar();
        }
        super.onResume();
    }

    /**
     * Both popups are anonymous CommonPopupWindow subclasses. Their initEvent wires the buttons,
     * and their initWindow adds a dismiss listener that undoes the dimming applied when they are
     * shown.
     */
    private void initPopuopWindows() {
        vinToastShopWindow = new CommonPopupWindow(this, R.layout.popup_window_toast_vin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                // The go button closes the popup before opening AddMineCarActivity. When that
                // screen returns, onResume checks the cached car again.
                View view = getContentView();
                TextView tev_keeper_ok_go = (TextView) view.findViewById(R.id.tev_keeper_ok_go);
                ImageView imv_keeper_ok_close = (ImageView) view.findViewById(R.id.imv_keeper_ok_close);
                tev_keeper_ok_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vinToastShopWindow.getPopupWindow().dismiss();
                        Intent intent = new Intent(SetMealRecommendActivity.this, AddMineCarActivity.class);
                        startActivity(intent);
                    }
                });
                imv_keeper_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vinToastShopWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                // Any dismissal restores full window alpha and clears FLAG_DIM_BEHIND, undoing the
                // dimming set in showKeepperOkShopWindows.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
        priceChackenWindow = new CommonPopupWindow(this, R.layout.popup_window_price_chacken, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                // Kept in a field so that showPriceChackenWindows can set the initial price text
                // later.
                tev_chacken_money = (TextView) view.findViewById(R.id.tev_chacken_money);
                RecyclerView rv_chacken_set_meal = (RecyclerView) view.findViewById(R.id.rv_chacken_set_meal);
                TextView tev_popup_payment = (TextView) view.findViewById(R.id.tev_popup_payment);
                View view_close = view.findViewById(R.id.view_close);
                // Created here and shared with the adapter below and with both payment handlers.
                // tev_order_payment clears and refills it with the current package.
                changeShopSetMealBeans = new ArrayList<>();
                prceChackenManager = new LinearLayoutManager(SetMealRecommendActivity.this);
                prceChackenManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_chacken_set_meal.setLayoutManager(prceChackenManager);
                rv_chacken_set_meal.setItemAnimator(new DefaultItemAnimator());
                mPriceCahckenSetMealAdapter = new PriceCahckenSetMealAdapter(SetMealRecommendActivity.this);
                rv_chacken_set_meal.setAdapter(mPriceCahckenSetMealAdapter);
                mPriceCahckenSetMealAdapter.addAllData(changeShopSetMealBeans);
                // Each price option sets the package's chackenPriceType and the shown price. Type
                // 0 shows priceAllCash, type 2 shows priceOil plus priceCash, and type 1 shows
                // priceAllOil. Clicks are ignored while the list is empty.
                mPriceCahckenSetMealAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View v) {
                        if (changeShopSetMealBeans.size() > 0) {
                            SetMealListBean.DataBean changeShopSetMealBean = changeShopSetMealBeans.get(position);
                            switch (v.getId()) {
                                case R.id.imv_chacken_all_money:
                                    changeShopSetMealBeans.get(position).setChackenPriceType(0);
                                    tev_chacken_money.setText(changeShopSetMealBean.getPriceAllCash() + "元");
                                    break;
                                case R.id.imv_chacken_money_hdbc:
                                    changeShopSetMealBeans.get(position).setChackenPriceType(2);
                                    tev_chacken_money.setText(changeShopSetMealBean.getPriceOil() + "个" + " + " + changeShopSetMealBean.getPriceCash() + "元");
                                    break;
                                case R.id.imv_chacken_all_hdbc:
                                    changeShopSetMealBeans.get(position).setChackenPriceType(1);
                                    tev_chacken_money.setText(changeShopSetMealBean.getPriceAllOil() + "个");
                                    break;
                            }
                        }
                    }
                });
                // Sends changeShopSetMealBeans, with each bean's chosen price type, to
                // CarLifeSetMealOrderActivity with mId as the carId extra, then closes the popup.
                tev_popup_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopOrderBean shopOrderBean = new ShopOrderBean();
                        shopOrderBean.setChangeShopSetMealBeans(changeShopSetMealBeans);
                        // The quantity is the current selection's stock, and the amount text joins
                        // the running chackenOil and chackenMoney with 个, + and 元.
                        shopOrderBean.setShopNum(carLifeShopSetMealBean.getStock()+"");
                        shopOrderBean.setShopMoney(chackenOil + "个" + "+" + chackenMoney + "元");
                        Intent intentCarLifeSetMealOrder = new Intent(SetMealRecommendActivity.this, CarLifeSetMealOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("changeBeanList", (Serializable) changeShopSetMealBeans);
                        intentCarLifeSetMealOrder.putExtra("bundleBean", bundle);
                        intentCarLifeSetMealOrder.putExtra("carId",mId);
                        startActivity(intentCarLifeSetMealOrder);
                        priceChackenWindow.getPopupWindow().dismiss();
                    }
                });
                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        priceChackenWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Shows the VIN popup centred over the decor view unless it is already showing, then dims the
     * activity window to half alpha. The dismiss listener from initWindow restores it.
     */
    private void showKeepperOkShopWindows() {
        if (vinToastShopWindow != null) {
            PopupWindow popupWindow = vinToastShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {//如果popupWindow不是显示状态，我们就显示出来
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Opens the price popup for the first bean in changeShopSetMealBeans, so that list must hold
     * at least one entry before this is called. The bean's priceStatus chooses the initial price
     * type and text.
     */
    private void showPriceChackenWindows() {
        if (priceChackenWindow != null) {
            PopupWindow popupWindow = priceChackenWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {//如果popupWindow不是显示状态，我们就显示出来
                SetMealListBean.DataBean changeShopSetMealBean = changeShopSetMealBeans.get(0);
                String money = "";
                // priceStatus 1 or 5 selects type 0 with priceAllCash; 2, 3, 6 or 7 selects type 2
                // with priceOil and priceCash; 4 selects type 1 with priceAllOil. Any other value
                // shows empty text and leaves the type unchanged. For example, status 3 with
                // priceOil 2 and priceCash 80 shows 2个+80元.
                switch (changeShopSetMealBean.getPriceStatus()) {
                    case 1:
                    case 5:
                        money = changeShopSetMealBean.getPriceAllCash() + "元";
                        changeShopSetMealBean.setChackenPriceType(0);
                        break;
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        money = changeShopSetMealBean.getPriceOil() + "个" + "+" + changeShopSetMealBean.getPriceCash() + "元";
                        changeShopSetMealBean.setChackenPriceType(2);
                        break;
                    case 4:
                        money = changeShopSetMealBean.getPriceAllOil() + "个";
                        changeShopSetMealBean.setChackenPriceType(1);
                        break;
                }
                tev_chacken_money.setText(money);
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Handles two results: 2002 from VipShenActivity and 7001 from CarLifeSetMealListActivity. Any
     * other request code falls through the switch without effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2002:
                // Only a result carrying isPayment true changes anything. The saving row is then
                // hidden and the footer is recomputed for the current package, if it has a nonzero
                // id.
                if (data != null && data.getBooleanExtra("isPayment", false)) {
                    layout_vip_shen_money.setVisibility(View.GONE);
                    if (carLifeShopSetMealBean != null && carLifeShopSetMealBean.getId() != 0) {
                        if (carLifeShopSetMealBean.isChachen()) {
                            // Here the unit price is priceCash, or originalPrice when priceCash is
                            // empty or 0, without checking the VIP beans again. For example,
                            // priceCash 260 with stock 3 gives 780 followed by 元.
                            if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                                chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                chackenMoney = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                            }
                            if (carLifeShopSetMealBean.getStock() > 0) {
                                mTevChangeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "项");
                                mTevOrderMoney.setText(Arith.mul(chackenMoney, carLifeShopSetMealBean.getStock()) + "元");
                            } else {
                                mTevChangeSetMealNum.setText("1项");
                                mTevOrderMoney.setText(chackenMoney + "");
                            }
                            // The header tick image is set to match the package's ticked state in
                            // both branches.
                            mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check);
                            if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash())) {
                                tev_vip_shen_money.setText(Arith.sub(carLifeShopSetMealBean.getOriginalPrice(), Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) + "");
                            }
                        } else {
                            tev_vip_shen_money.setText("0.00");
                            mTevChangeSetMealNum.setText("0项");
                            mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                            mTevOrderMoney.setText("0.00元");
                        }
                    }
                }
                break;
            case 7001:
                // The first bean of the returned changeBeanList becomes the new current package,
                // ticked. Its stock is set the same way a list load sets it: setMealNum when
                // nonzero, otherwise its capacity.
                if (resultCode == 7001 && data.getBundleExtra("bundleBean") != null) {
                    Bundle bundle = data.getBundleExtra("bundleBean");
                    if (bundle.getSerializable("changeBeanList") != null) {
                        List<SetMealListBean.DataBean> changeShopSetMealBeans = (List<SetMealListBean.DataBean>) bundle.getSerializable("changeBeanList");
                        if (changeShopSetMealBeans.size() != 0) {
                            // Only carLifeShopSetMealBean is replaced; carLifeShopSetMealBeans and
                            // the package list adapter keep their earlier entries.
                            carLifeShopSetMealBean = changeShopSetMealBeans.get(0);
                            carLifeShopSetMealBean.setChachen(true);
                            if (setMealNum != 0) {
                                carLifeShopSetMealBean.setStock(setMealNum);
                            } else {
                                carLifeShopSetMealBean.setStock(carLifeShopSetMealBean.getCapacity());
                            }
                            Glide.with(this)
                                    .load(carLifeShopSetMealBean.getLogo())
                                    .into(mImvCarLifeShopSetMealImg);
                            mTevCarLifeShopSetMealName.setText(carLifeShopSetMealBean.getName());
                            mTevCarLifeShopSetMealProject.setText(carLifeShopSetMealBean.getSummary());
                            mTevCarLifeShopSetMealMonthSale.setText(carLifeShopSetMealBean.getMonthSale());
                            mTevCarLifeShopTitleSetMealFavorableRate.setText(carLifeShopSetMealBean.getPraise());
                            if (carLifeShopSetMealBean.getStock() > 0) {
                                mTevCarLifeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "");
                                tev_set_meal_num.setText("参考注入量(L)：" + carLifeShopSetMealBean.getStock());
                            } else {
                                mTevCarLifeSetMealNum.setText("1");
                                tev_set_meal_num.setText("参考注入量(L)：1");
                            }
                            // The minus button starts hidden. With setMealNum 0, the count text is
                            // hidden as well, and a plus press shows both again.
                            mImvCarLifeSetMealDelete.setVisibility(View.GONE);
                            if (setMealNum == 0 && mTevCarLifeSetMealNum.isShown()) {
                                mTevCarLifeSetMealNum.setVisibility(View.GONE);
                            }
                            // priceAllCash, priceAllOil and priceOil must be numeric strings,
                            // because Double.parseDouble throws NumberFormatException on empty or
                            // non-numeric text.
                            chackenAllMoney = Double.parseDouble(carLifeShopSetMealBean.getPriceAllCash());
                            chackenAllOil = Double.parseDouble(carLifeShopSetMealBean.getPriceAllOil());
                            // Same unit price rule as the list tick, here checked from the type 2
                            // bean first. The result is stored in chackenMoney as one unit and
                            // shown on the header card.
                            if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                                if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                                    chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                                } else {
                                    chackenMoney = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                                }
                            } else {
                                if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                                    chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                                } else {
                                    if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                        chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                                    } else {
                                        chackenMoney = carLifeShopSetMealBean.getSavingCardPrice();
                                    }
                                }
                            }
                            chackenOil = Double.parseDouble(carLifeShopSetMealBean.getPriceOil());
                            mTevCarLifeShopSetMealNowMoney.setText(chackenMoney + "元");
                            if (carLifeShopSetMealBean.isChachen()) {
                                if (carLifeShopSetMealBean.getStock() > 0) {
                                    mTevChangeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "项");
                                    mTevOrderMoney.setText(Arith.mul(chackenMoney, carLifeShopSetMealBean.getStock()) + "元");
                                } else {
                                    mTevChangeSetMealNum.setText("1项");
                                    mTevOrderMoney.setText(Arith.mul(chackenMoney, 1.0) + "元");
                                }
                                mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check);
                                if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash())) {
                                    tev_vip_shen_money.setText(Arith.sub(carLifeShopSetMealBean.getOriginalPrice(), Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) + "");
                                }
                            } else {
                                tev_vip_shen_money.setText("0.00");
                                mTevChangeSetMealNum.setText("0项");
                                mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                                mTevOrderMoney.setText("0.00元");
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(SetMealRecommendActivity.this, this);
    }

    /**
     * Redraws the tab strip. It first resets all three headers to 12sp with markers, lists, the
     * jiyou panel and the empty text hidden, then highlights the given tab. GENHUAN shows the
     * jiyou panel and shows its list only when non-empty, with no empty text. The other two tabs
     * show their empty text when their list is empty.
     */
    private void initList(String selectStr) {
        this.selectStr = selectStr;
        mTevNoData.setVisibility(View.GONE);
        mRvSetMealRecommendListOne.setVisibility(View.GONE);
        mTevGenhuanModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mImgGenhuanModul.setVisibility(View.GONE);
        mRvSetMealRecommendListTwo.setVisibility(View.GONE);
        mTevJianchaModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mImgJianchaModul.setVisibility(View.GONE);
        mRvSetMealRecommendListThree.setVisibility(View.GONE);
        mTevQinxiModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mImgQinxiModul.setVisibility(View.GONE);
        layout_jiyou.setVisibility(View.GONE);
        // A selectStr other than the three constants leaves every tab unhighlighted and every list
        // hidden.
        switch (this.selectStr) {
            case GENHUAN:
                layout_jiyou.setVisibility(View.VISIBLE);
                mTevGenhuanModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mImgGenhuanModul.setVisibility(View.VISIBLE);
                if (genhuanList.size() > 0) {
                    mRvSetMealRecommendListOne.setVisibility(View.VISIBLE);
                }
                break;
            case JIANCHA:
                mTevJianchaModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mImgJianchaModul.setVisibility(View.VISIBLE);
                if (jianchaList.size() > 0) {
                    mRvSetMealRecommendListTwo.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setText("无需检查");
                    mTevNoData.setVisibility(View.VISIBLE);
                }
                break;
            case QINGXI:
                mTevQinxiModul.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mImgQinxiModul.setVisibility(View.VISIBLE);
                if (qingxiList.size() > 0) {
                    mRvSetMealRecommendListThree.setVisibility(View.VISIBLE);
                } else {
                    mTevNoData.setText("无需清洗");
                    mTevNoData.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * loadView comes from the base class and is added over the content in initViews. The null
     * check makes this a no-op when it is absent.
     */
    @Override
    public void showLoading() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's car. The cached car name is shown as the title first, then an
     * AES-encrypted body is sent through presenter.getMineCar.
     */
    public void iniMineCar() {
        if (!TextUtils.isEmpty(mineApplication.getMineCarName())) {
            mTevTitle.setText(mineApplication.getMineCarName());
        }
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCar/getMyCar";
            // url and bodyParams are fields shared by every request method, so each one overwrites
            // url and clears the map before filling it.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The JSON built from userId is encrypted and becomes the only body entry, under
                // the key data. If encryption throws, the exception is printed and no request is
                // sent.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, only a toast is shown. While no car is cached, the next onResume calls this
            // method again.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Resets the running totals and the footer to zero before requesting the car's packages, so
     * the footer stays at zero until getSetMealListSuccess selects a package.
     */
    public void getSetMealList(String carId) {
        chackenOil = 0;
        chackenMoney =0;
        chackenAllMoney = 0;
        chackenAllOil = 0;
        mTevChangeSetMealNum.setText("0项");
        mTevOrderMoney.setText(chackenMoney + "元");
        tev_vip_shen_money.setText("0.00");
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getPackageList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Callers pass mCarId, the car's getCarId value, while the order screen later receives
            // mId instead.
            bodyParams.put("carId", carId);
            bodyParams.put("shopId", "");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getSetMealList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests maintenance items for a VIN and a mileage string. Unlike the other two requests,
     * the vin and mileage entries are sent as they are, without AES encryption.
     */
    public void getRecommendSetmeal(String vin,String mileage) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://vehicle.example:2602" + "/km/vehicle/getMaintainByVin";
            bodyParams.clear();
            bodyParams.put("vin", vin);
            bodyParams.put("mileage", mileage);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            presenter.getRecommendSetmeal(url, bodyParams);
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Storing the car in mineApplication lets later resumes use the cache. Setting mCarId here
     * means the following onResume sees the same id and does not request again.
     */
    @Override
    public void getMineCarSuccess(MineCarBean bean) {
        if (bean != null) {
            mineApplication.setMineCarBean(bean.getData());
            if(!TextUtils.isEmpty(bean.getData().getVnCode())) {
                mCarVIN = bean.getData().getVnCode();
                mCarId = bean.getData().getCarId()+"";
                mId = bean.getData().getId();
                String mileage = "0";
                if(!TextUtils.isEmpty(bean.getData().getMileage())){
                    mileage = bean.getData().getMileage();
                }else{
                    if(!TextUtils.isEmpty(bean.getData().getMaintenanceMileage())){
                        mileage = bean.getData().getMaintenanceMileage();
                    }
                }
                mTevTitle.setText(bean.getData().getBrandName());
                mEtTakeNum.setText(mileage);
                getRecommendSetmeal(bean.getData().getVnCode(), mileage);
            }else{
                // Without a VIN, the popup is shown at once rather than after the delay used in
                // onResume, and mCarId keeps its previous value.
                showKeepperOkShopWindows();
            }
        }
    }

    /**
     * A result of -1 shows the logout dialog, unless the activity is finishing. Any other text is
     * shown as a toast.
     */
    @Override
    public void getMineCarError(String result) {
        if ("-1".equals(result)) {
            if(!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(result);
        }
    }

    /**
     * Rebuilds all three tab lists from scratch, then chains into getSetMealList(mCarId) even when
     * the response is empty. The package quantities depend on the setMealNum set in this parse.
     */
    @Override
    public void getRecommendSetmealSuccess(SetMeanRecommendBean bean) {
        genhuanList.clear();
        jianchaList.clear();
        qingxiList.clear();
        jiyouBean = new SetMeanRecommendBean.DataBean();
        genhuanAdapter.clearData();
        jianchaAdapter.clearData();
        qingxiAdapter.clearData();
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                SetMeanRecommendBean.DataBean dataBean = bean.getData().get(i);
                // Sorts items by keepmode. 更换 items go to genhuanList except the 机油 item, which
                // fills the jiyou panel; 检查 and 清洗 items go to their own lists; any other value is
                // dropped. A later 机油 item overwrites the panel and setMealNum.
                switch (dataBean.getKeepmode()) {
                    case "更换":
                        if (!"机油".equals(dataBean.getItem())) {
                            genhuanList.add(dataBean);
                        } else {
                            if (!TextUtils.isEmpty(dataBean.getItem())) {
                                tev_jiyou_name_str.setText(dataBean.getItem());
                            } else {
                                tev_jiyou_name_str.setText("");
                            }
                            // A missing part price shows the placeholder text, while a missing
                            // comment clears the field.
                            if (!TextUtils.isEmpty(dataBean.getPartPrice())) {
                                tev_jiyou_money.setText(dataBean.getPartPrice());
                            } else {
                                tev_jiyou_money.setText("暂无");
                            }
                            if (!TextUtils.isEmpty(dataBean.getComment())) {
                                tev_jiyou_str.setText(dataBean.getComment());
                            } else {
                                tev_jiyou_str.setText("");
                            }
                            // Each attribute row is shown only when its value is non-empty, and
                            // all five rows are hidden when the attribute object is absent.
                            if (dataBean.getMaintainOilattr() != null) {
                                if (!TextUtils.isEmpty(dataBean.getMaintainOilattr().getSpec())) {
                                    layout_jiyou_guige.setVisibility(View.VISIBLE);
                                    tev_jiyou_guige_str.setText(dataBean.getMaintainOilattr().getSpec());
                                } else {
                                    layout_jiyou_guige.setVisibility(View.GONE);
                                    tev_jiyou_guige_str.setText("");
                                }
                                if (!TextUtils.isEmpty(dataBean.getMaintainOilattr().getType())) {
                                    layout_jiyou_leixing.setVisibility(View.VISIBLE);
                                    tev_jiyou_leixing_str.setText(dataBean.getMaintainOilattr().getType());
                                } else {
                                    layout_jiyou_leixing.setVisibility(View.GONE);
                                    tev_jiyou_leixing_str.setText("");
                                }
                                if (!TextUtils.isEmpty(dataBean.getMaintainOilattr().getGrade())) {
                                    layout_jiyou_jibie.setVisibility(View.VISIBLE);
                                    tev_jiyou_jibie_str.setText(dataBean.getMaintainOilattr().getGrade());
                                } else {
                                    layout_jiyou_jibie.setVisibility(View.GONE);
                                    tev_jiyou_jibie_str.setText("");
                                }
                                if (!TextUtils.isEmpty(dataBean.getMaintainOilattr().getFillamoutref())) {
                                    layout_jiyou_cankaojiazhuliang.setVisibility(View.VISIBLE);
                                    tev_jiyou_cankaojiazhuliang_str.setText(dataBean.getMaintainOilattr().getFillamoutref());
                                } else {
                                    layout_jiyou_cankaojiazhuliang.setVisibility(View.GONE);
                                    tev_jiyou_cankaojiazhuliang_str.setText("");
                                }
                                if (!TextUtils.isEmpty(dataBean.getMaintainOilattr().getFillamoutreal())) {
                                    layout_jiyou_shijijiazhuliang.setVisibility(View.VISIBLE);
                                    tev_jiyou_shijijiazhuliang_str.setText(dataBean.getMaintainOilattr().getFillamoutreal());
                                } else {
                                    layout_jiyou_shijijiazhuliang.setVisibility(View.GONE);
                                    tev_jiyou_shijijiazhuliang_str.setText("");
                                }
                            } else {
                                layout_jiyou_guige.setVisibility(View.GONE);
                                layout_jiyou_leixing.setVisibility(View.GONE);
                                layout_jiyou_jibie.setVisibility(View.GONE);
                                layout_jiyou_cankaojiazhuliang.setVisibility(View.GONE);
                                layout_jiyou_shijijiazhuliang.setVisibility(View.GONE);
                            }
                            jiyouBean = dataBean;
                            // round the real fill amount up to whole units
                            if (dataBean.getMaintainOilattr() != null && !TextUtils.isEmpty(dataBean.getMaintainOilattr().getFillamoutreal())) {
                                double s = Double.parseDouble(dataBean.getMaintainOilattr().getFillamoutreal());
                                // For a real fill amount of 4.2 this gives 5, which
                                // getSetMealListSuccess then writes as the stock of every package.
                                // If no 机油 item arrives, setMealNum keeps its earlier value.
                                setMealNum = (int) Math.ceil(s);
                            }else{
                                setMealNum = 0;
                            }
                        }
                        break;
                    case "检查":
                        jianchaList.add(dataBean);
                        break;
                    case "清洗":
                        qingxiList.add(dataBean);
                        break;
                }
            }
            // The adapters are filled after the loop so that each receives its complete list, then
            // initList redraws the tab that was chosen before.
            genhuanAdapter.addAllData(genhuanList);
            jianchaAdapter.addAllData(jianchaList);
            qingxiAdapter.addAllData(qingxiList);
            initList(selectStr);
        } else {
            // With no data, only the empty text is made visible; the adapters were already cleared
            // above.
            mTevNoData.setVisibility(View.VISIBLE);
        }
        getSetMealList(mCarId);
    }

    @Override
    public void getRecommendSetmealError(String result) {
        // On -1 the package list is not loaded. For any other error, the toast is followed by
        // getSetMealList, so packages still appear without recommendations, sized by the previous
        // setMealNum.
        if ("-1".equals(result)) {
            if(!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(result);
            getSetMealList(mCarId);
        }
    }

    @Override
    public void getSetMealListSuccess(SetMealListBean bean) {
        // Skips the response while the activity is finishing, because the code below writes to
        // views and starts a Glide load with this activity.
        if(!isFinishing()) {
            if (bean != null) {
                // The selection is cleared first. If the response holds no packages, it stays
                // null, and the tick, quantity and payment handlers then do nothing.
                carLifeShopSetMealBeans.clear();
                carLifeShopSetMealBean = null;
                setMealItemAdapter.clearData();
                for (int i = 0; i < bean.getData().size(); i++) {
                    SetMealListBean.DataBean dataBean = bean.getData().get(i);
                    // For example, setMealNum 5 gives every package a stock of 5, while setMealNum
                    // 0 gives a package with capacity 4 a stock of 4.
                    if (setMealNum != 0) {
                        dataBean.setStock(setMealNum);
                    } else {
                        dataBean.setStock(dataBean.getCapacity());
                    }
                    // The last package in server order becomes the ticked, current selection and
                    // fills the header card. An empty list leaves carLifeShopSetMealBean unset.
                    if (i == (bean.getData().size() - 1)) {
                        dataBean.setChachen(true);
                        carLifeShopSetMealBean = dataBean;
                        // The reference fill label shows the stock, which after a 机油
                        // recommendation is its rounded-up real fill amount.
                        tev_set_meal_num.setText("参考注入量(L)：" + carLifeShopSetMealBean.getStock());
                        Glide.with(this)
                                .load(carLifeShopSetMealBean.getLogo())
                                .into(mImvCarLifeShopSetMealImg);
                        mTevCarLifeShopSetMealName.setText(carLifeShopSetMealBean.getName());
                        mTevCarLifeShopSetMealProject.setText(carLifeShopSetMealBean.getSummary());
                        mTevCarLifeShopSetMealMonthSale.setText(carLifeShopSetMealBean.getMonthSale());
                        mTevCarLifeShopTitleSetMealFavorableRate.setText(carLifeShopSetMealBean.getPraise());
                        mTevCarLifeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "");
                        // The minus button is hidden after each load, and the plus button shows it
                        // again.
                        mImvCarLifeSetMealDelete.setVisibility(View.GONE);
                        // With a stock of 1 or less, the count text is hidden as well.
                        if (carLifeShopSetMealBean.getStock() <= 1 && mTevCarLifeSetMealNum.isShown()) {
                            mTevCarLifeSetMealNum.setVisibility(View.GONE);
                        }
                        // These amounts stay unscaled until a plus or minus press multiplies them
                        // by the quantity.
                        chackenAllMoney = Double.parseDouble(carLifeShopSetMealBean.getPriceAllCash());
                        chackenAllOil = Double.parseDouble(carLifeShopSetMealBean.getPriceAllOil());
                        // Same unit price rule as the list tick, checked from the type 2 bean
                        // first.
                        if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                            if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                                chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                chackenMoney = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                            }
                        } else {
                            if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                                chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                    chackenMoney = carLifeShopSetMealBean.getOriginalPrice();
                                } else {
                                    chackenMoney = carLifeShopSetMealBean.getSavingCardPrice();
                                }
                            }
                        }
                        chackenOil = Double.parseDouble(carLifeShopSetMealBean.getPriceOil());
                        // At this point chackenMoney holds one unit price, not the total. The plus
                        // and minus buttons recompute it from the quantity.
                        mTevCarLifeShopSetMealNowMoney.setText(chackenMoney + "元");
                        if (carLifeShopSetMealBean.isChachen()) {
                            // The footer total is the unit price times the stock; 240 with stock 5
                            // gives 1200 followed by 元.
                            if (carLifeShopSetMealBean.getStock() > 0) {
                                mTevChangeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "项");
                                mTevOrderMoney.setText(Arith.mul(chackenMoney, carLifeShopSetMealBean.getStock()) + "元");
                            } else {
                                mTevChangeSetMealNum.setText("1项");
                                mTevOrderMoney.setText(chackenMoney + "");
                            }
                            mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check);
                            if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash())) {
                                tev_vip_shen_money.setText(Arith.sub(carLifeShopSetMealBean.getOriginalPrice(), Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) + "");
                            }
                        } else {
                            tev_vip_shen_money.setText("0.00");
                            mTevChangeSetMealNum.setText("0项");
                            mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                            mTevOrderMoney.setText("0.00元");
                        }
                    }
                    // Every package, the selected one included, is added in server order, and the
                    // adapter is filled once after the loop.
                    carLifeShopSetMealBeans.add(dataBean);
                }
                setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
            }
        }
    }

    @Override
    public void getSetMealListError(String result) {
        if ("-1".equals(result)) {
            if(!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(result);
        }
    }

    /**
     * Back opens MainActivity with fromToWhichFragment set to FirstPageFragment and finishes this
     * screen, whereas the top bar's back layout only finishes it.
     */
    @Override
    public void onBackPressed() {
        Intent intentMain = new Intent(this, MainActivity.class);
        intentMain.putExtra("fromToWhichFragment", "FirstPageFragment");
        startActivity(intentMain);
        this.finish();
    }

    /**
     * ButterKnife routes all the listed views here, and the view id selects navigation, tab
     * switching, ticking, quantity changes or payment.
     */
    @OnClick({R.id.layout_back, R.id.tev_order_payment, R.id.tev_go_vip,R.id.layout_genhuan_modul,
            R.id.layout_jiancha_modul, R.id.layout_qinxi_modul, R.id.imv_car_life_shop_set_meal_chacken_img,R.id.tev_title,
            R.id.include_set_meal, R.id.tev_change_set_meal, R.id.imv_car_life_set_meal_delete, R.id.imv_car_life_set_meal_add})
    public void onViewClicked(View view) {
        Intent intentCarLifeSetMeal;
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Opens the car list. When it returns, onResume reloads only if the cached car id no
            // longer matches mCarId.
            case R.id.tev_title:
                Intent intentSetMealCarList = new Intent(SetMealRecommendActivity.this, SetMealCarListActivity.class);
                startActivity(intentSetMealCarList);
                break;
            case R.id.tev_order_payment:
                // Payment needs a ticked package, which becomes the only entry in
                // changeShopSetMealBeans and is sent as a Serializable bundle with mId as carId.
                // With no package loaded nothing happens, and an unticked package only shows a
                // toast.
                if(carLifeShopSetMealBean!=null) {
                    if (carLifeShopSetMealBean.isChachen()) {
                        changeShopSetMealBeans.clear();
                        changeShopSetMealBeans.add(carLifeShopSetMealBean);
                        Intent intentCarLifeSetMealOrder = new Intent(SetMealRecommendActivity.this, CarLifeSetMealOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("changeBeanList", (Serializable) changeShopSetMealBeans);
                        intentCarLifeSetMealOrder.putExtra("bundleBean", bundle);
                        intentCarLifeSetMealOrder.putExtra("carId", mId);
                        startActivity(intentCarLifeSetMealOrder);
                    } else {
                        showToast("请选择商品！");
                    }
                }

                break;
            // Opens the VIP screen with the type extra setmeal, and its result comes back under
            // 2002.
            case R.id.tev_go_vip:
                Intent intentGoVip = new Intent(this, VipShenActivity.class);
                intentGoVip.putExtra("type", "setmeal");
                startActivityForResult(intentGoVip, 2002);
                break;
            case R.id.layout_genhuan_modul:
                initList(GENHUAN);
                break;
            case R.id.layout_jiancha_modul:
                initList(JIANCHA);
                break;
            case R.id.layout_qinxi_modul:
                initList(QINGXI);
                break;
            // The header tick toggles the current package. Ticking fills the footer with the unit
            // price times the stock, for example 260 × 2 = 520 followed by 元, and unticking sets
            // the footer to zero. The unit price follows the same VIP rule as the list tick.
            case R.id.imv_car_life_shop_set_meal_chacken_img:
                if(carLifeShopSetMealBean!=null) {
                    double money = 0;
                    if (mineApplication.getVipTypeBean(2) == null || mineApplication.getVipTypeBean(2).getTerm() < DateManager.getNowDate()) {
                        double savingCardPriceCash;
                        if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                            money = carLifeShopSetMealBean.getOriginalPrice();
                        } else {
                            if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                savingCardPriceCash = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                savingCardPriceCash = carLifeShopSetMealBean.getSavingCardPrice();
                            }
                            money = savingCardPriceCash;
                        }
                    } else {
                        if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                            money = carLifeShopSetMealBean.getOriginalPrice();
                        } else {
                            money = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                        }
                    }
                    if (!carLifeShopSetMealBean.isChachen()) {
                        mTevOrderMoney.setText(Arith.mul(money, carLifeShopSetMealBean.getStock()) + "元");
                        if (carLifeShopSetMealBean.getStock() != 0) {
                            mTevChangeSetMealNum.setText(carLifeShopSetMealBean.getStock() + "项");
                        } else {
                            mTevChangeSetMealNum.setText("1项");
                        }
                        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash())) {
                            tev_vip_shen_money.setText(Arith.sub(carLifeShopSetMealBean.getOriginalPrice(), Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) + "");
                        }
                        carLifeShopSetMealBean.setChachen(true);
                        mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check);
                    } else {
                        tev_vip_shen_money.setText("0.00");
                        mTevOrderMoney.setText("0.00元");
                        mTevChangeSetMealNum.setText("0项");
                        carLifeShopSetMealBean.setChachen(false);
                        mImvCarLifeShopSetMealChackenImg.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    }
                }
                break;
            // Opens the package detail screen without requesting a result, unlike a click on a
            // list row.
            case R.id.include_set_meal:
                if(carLifeShopSetMealBean!=null) {
                    Intent intentNowCar = new Intent(SetMealRecommendActivity.this, SetMealMessageActivity.class);
                    intentNowCar.putExtra("carLifeShopSetMealBean", carLifeShopSetMealBean);
                    startActivity(intentNowCar);
                }
                break;
            // Picks another package from the list screen, and the result under 7001 replaces the
            // current selection.
            case R.id.tev_change_set_meal:
                intentCarLifeSetMeal = new Intent(SetMealRecommendActivity.this, CarLifeSetMealListActivity.class);
                startActivityForResult(intentCarLifeSetMeal, 7001);
                break;
            // Minus acts only while the quantity is above 1, so this handler never lowers it below
            // 1; for example, 3 becomes 2.
            case R.id.imv_car_life_set_meal_delete:
                if(carLifeShopSetMealBean!=null) {
                    int num = carLifeShopSetMealBean.getStock();
                    if (num > 1) {
                        num = num - 1;
                        carLifeShopSetMealBean.setStock(num);
                        if (mTevCarLifeSetMealNum.isShown() && num <= 0) {
                            mTevCarLifeSetMealNum.setVisibility(View.GONE);
                            mImvCarLifeSetMealDelete.setVisibility(View.GONE);
                        }
                        // Each running total is recomputed as the unit amount times the new
                        // quantity. For example, with a unit price of 240 and a quantity of 2, one
                        // minus brings it to 240.
                        chackenOil = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceOil()), num);
                        double money = 0;
                        if (mineApplication.getVipTypeBean(2) == null || mineApplication.getVipTypeBean(2).getTerm() < DateManager.getNowDate()) {
                            double savingCardPriceCash;
                            if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                                money = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                    savingCardPriceCash = carLifeShopSetMealBean.getOriginalPrice();
                                } else {
                                    savingCardPriceCash = carLifeShopSetMealBean.getSavingCardPrice();
                                }
                                money = savingCardPriceCash;
                            }
                        } else {
                            if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                                money = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                money = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                            }
                        }
                        chackenMoney = Arith.mul(money, num);
                        chackenAllMoney = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceAllCash()), num);
                        chackenAllOil = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceAllOil()), num);
                        // The order text joins chackenOil and chackenMoney with 个, + and 元 after a
                        // ￥ prefix, replacing the plain total shown after a load.
                        mTevCarLifeSetMealNum.setText(num + "");
                        mTevOrderMoney.setText("￥" + chackenOil + "个" + "+" + chackenMoney + "元");
                    }
                }
                break;
            // Plus has no upper bound. It raises the stock by one, shows the count and the minus
            // button if they were hidden, and recomputes every total; for example, a unit price of
            // 240 at quantity 3 gives 720.
            case R.id.imv_car_life_set_meal_add:
                if(carLifeShopSetMealBean!=null) {
                    int num = carLifeShopSetMealBean.getStock();
                    num = num + 1;
                    carLifeShopSetMealBean.setStock(num);
                    // A load or a package change may hide both controls, so both are shown
                    // together once the count is found hidden.
                    if (!mTevCarLifeSetMealNum.isShown()) {
                        mTevCarLifeSetMealNum.setVisibility(View.VISIBLE);
                        mImvCarLifeSetMealDelete.setVisibility(View.VISIBLE);
                    }
                    chackenOil = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceOil()), num);
                    double money = 0;
                    if (mineApplication.getVipTypeBean(2) == null || mineApplication.getVipTypeBean(2).getTerm() < DateManager.getNowDate()) {
                        double savingCardPriceCash;
                        if (mineApplication.getVipTypeBean(3) == null || mineApplication.getVipTypeBean(3).getTerm() < DateManager.getNowDate()) {
                            money = carLifeShopSetMealBean.getOriginalPrice();
                        } else {
                            if (0 == carLifeShopSetMealBean.getSavingCardPrice()) {
                                savingCardPriceCash = carLifeShopSetMealBean.getOriginalPrice();
                            } else {
                                savingCardPriceCash = carLifeShopSetMealBean.getSavingCardPrice();
                            }
                            money = savingCardPriceCash;
                        }
                    } else {
                        if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0 == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
                            money = carLifeShopSetMealBean.getOriginalPrice();
                        } else {
                            money = Double.parseDouble(carLifeShopSetMealBean.getPriceCash());
                        }
                    }
                    chackenMoney = Arith.mul(money, num);
                    chackenAllMoney = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceAllCash()), num);
                    chackenAllOil = Arith.mul(Double.parseDouble(carLifeShopSetMealBean.getPriceAllOil()), num);
                    mTevCarLifeSetMealNum.setText(num + "");
                    mTevOrderMoney.setText("￥" + chackenOil + "个" + "+" + chackenMoney + "元");
                }
                break;
        }
    }
}
