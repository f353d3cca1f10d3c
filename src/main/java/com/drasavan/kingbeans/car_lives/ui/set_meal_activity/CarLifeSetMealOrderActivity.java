/*
 * Builds and submits a checkout for selected set meals, shop products or the user's own shop
 * packages, then pays any remaining cash through the Alipay SDK. onCreate binds the views and
 * requests the user's info, and both userInfo callbacks call initOrderData. That method prices the
 * items in initPrice, fills the three lists and asks the presenter for the shop, the coupons and
 * the default address. Totals live in shared fields (money, oil, bc, mineBC, useChajia,
 * isUseHdbc), which the HDBC toggle, the coupon result and setMealOrder read and rewrite. Each
 * request method turns bodyParams into JSON, AES-encrypts it and sends it as a single "data"
 * entry.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeMineShopOrderListAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarLifeShopOrderAdapter;
import com.drasavan.kingbeans.car_lives.adapter.ProductShopOrderListAdapter;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.CarLifeSelectTimeActivity;
import com.drasavan.kingbeans.car_lives.ui.OrderYhqActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeAddUserActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.MineAddressListActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSetMealOrderView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.DistanceOfTowPointsUtil;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.bean.UserWalletBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;
import com.drasavan.kingbeans.mine.module.shen_vip.ui.VipShenActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 套餐订单页面
 */

public class CarLifeSetMealOrderActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeSetMealOrderView {

    @BindView(R.id.order_topbar)
    QMUITopBar orderTopbar;
    @BindView(R.id.layout_order_back)
    RelativeLayout layoutOrderBack;
    @BindView(R.id.layout_car_life_set_meal_order_user)
    LinearLayout layoutCarLifeSetMealOrderUser;
    @BindView(R.id.layout_car_life_set_meal_order_time)
    LinearLayout layoutCarLifeSetMealOrderTime;
    @BindView(R.id.layout_car_life_set_meal_order_address)
    LinearLayout layoutCarLifeSetMealOrderAddress;
    /**
     * Shows the item count as "N项". The set-meal branch of initPrice uses the stock of the first
     * entry, the product branch sums the stock of every entry, and the own-shop branch uses the
     * number of entries.
     */
    @BindView(R.id.tev_order_num)
    TextView tevOrderNum;
    @BindView(R.id.tev_car_life_set_meal_order_list)
    RecyclerView tevCarLifeSetMealOrderList;
    @BindView(R.id.tev_car_life_product_shop_order_list)
    RecyclerView tevCarLifeProductShopOrderList;
    /**
     * Shows the full price total held in money, before any HDBC, BC or coupon deduction.
     */
    @BindView(R.id.tev_car_life_set_meal_order_all_money)
    TextView tevCarLifeSetMealOrderAllMoney;
    @BindView(R.id.tev_set_meal_order_activity_money)
    TextView tevSetMealOrderActivityMoney;
    /**
     * Shows mineBC, the BC amount taken off the order. Its row is hidden whenever mineBC is 0.
     */
    @BindView(R.id.tev_car_life_set_meal_order_pay_money)
    TextView tevCarLifeSetMealOrderPayMoney;
    @BindView(R.id.tev_car_life_set_meal_order_user)
    TextView tevCarLifeSetMealOrderUser;
    @BindView(R.id.tev_car_life_set_meal_order_phone)
    TextView tevCarLifeSetMealOrderPhone;
    @BindView(R.id.tev_car_life_set_meal_order_time)
    TextView tevCarLifeSetMealOrderTime;
    @BindView(R.id.tev_car_life_set_meal_order_address_name)
    TextView tevCarLifeSetMealOrderAddressName;
    @BindView(R.id.tev_car_life_set_meal_order_address_num)
    TextView tevCarLifeSetMealOrderAddressNum;
    /**
     * Tapping this runs the submission checks in onViewClicked and, if they pass, calls
     * setMealOrder.
     */
    @BindView(R.id.tev_order_payment)
    TextView tevOrderPayment;

    /**
     * The sum of each item's price times its quantity. The price comes from the membership tier
     * chosen in initPrice. initPrice resets it to 0 on every call, so re-pricing after a coupon
     * change starts over.
     */
    private double money;//总钱

    /**
     * Starts as the summed oil price of the items and is then turned into the HDBC amount to
     * deduct. It becomes the smaller of the wallet HDBC and that sum (0 when the wallet has none)
     * and is then capped at money. setMealOrder sends it as "hdbc" only while isUseHdbc is true.
     */
    private double oil;//加油钱

    /**
     * Sum of getPriceBc over the entries. Each entry adds its value once and it is not multiplied
     * by stock. mineBC is then limited to this value.
     */
    private double bc;//所有产品的BC
    /**
     * True by default and set again when a shop is picked from the address screen. A delivery
     * address result clears it. While it is false, the time picker does not open and setMealOrder
     * sends empty shop and technician fields.
     */
    private boolean isGoShop = true;//是否到店

    private LinearLayoutManager carLifeShopOrderManager;
    private CarLifeShopOrderAdapter carLifeShopOrderAdapter;

    /**
     * Copy of the set-meal list shown by carLifeShopOrderAdapter. It stays empty for the product
     * and own-shop order types, so that list shows nothing for them.
     */
    private List<SetMealListBean.DataBean> shopOrderBeans;

    private LinearLayoutManager carLifeProductShopOrderManager;
    private ProductShopOrderListAdapter carLifeProductShopOrderAdapter;

    private List<CarLifeMineShopBean.DataBean> selectMineShopBeans;
    /**
     * Product list as received in the bundle, including entries with zero stock. mProductShopList
     * keeps only entries with stock above zero, and that filtered list is what the adapter shows
     * and setMealOrder sends.
     */
    private List<ProductShopListBean.DataBean.ListBean> mchangeProductShopList;
    private List<ProductShopListBean.DataBean.ListBean> mProductShopList;
    /**
     * Set-meal list taken from the bundle. setMealOrder reads only its first entry for the package
     * id, count and service fee, and a non-empty list switches the request to comeFrom "1".
     */
    private List<SetMealListBean.DataBean> changeShopSetMealBeans;

    /**
     * These three fields are assigned inside the popup's initViews callback. The popup's click
     * listeners read them.
     */
    private RelativeLayout layout_sell_order_determine;
    private TextView tev_cancel;
    private CommonPopupWindow userAddressPopup;

    /**
     * Each constant is used as a request code and also as the result code the child screen must
     * return. onActivityResult acts only when the two match. The one exception is that an ADDRESS
     * request also accepts a USERADDRESS result, which means a delivery address was picked instead
     * of a shop.
     */
    private static final int USERPHONE = 6001;
    private static final int TIME = 6002;
    private static final int ADDRESS = 6003;
    private static final int USERADDRESS = 6011;

    /**
     * The chosen contact and, in delivery mode, the delivery address. The pay button refuses to
     * submit while this is null or its id is null. setMealOrder sends its id as "addressId".
     */
    private AddUserAddressBean.DataBean mChangeUserBean;

    /**
     * Technician chosen with the appointment time. Both are set to "" whenever the shop or the
     * delivery address changes, because a technician belongs to the previously chosen shop.
     */
    private String mTechnicianId;
    private String mTechnicianName;
    private String mCarId;

    private LinearLayoutManager mineShopManager;
    private CarLifeMineShopOrderListAdapter mineShopAdapter;

    /**
     * Shop the order is booked at. It comes either from the intent, which also sets isHaveShop, or
     * from the first result of getNearShop. It is null when no shop was found, and then both the
     * time picker and the shopId field are skipped.
     */
    private CarLifeShopTitleBean.DataBean.ListBean changeCarLifeShopBean;
    private TechnicianBean.DataBean selectTechnicianBean;

    //是否首次提示添加联系人
    private boolean isFirstShow = true;
    //上个页面是否已指定商家
    private boolean isHaveShop = false;
    @BindView(R.id.imv_is_use_hdbc)
    ImageView imv_is_use_hdbc;
    @BindView(R.id.tev_is_use_hdbc)
    TextView tev_is_use_hdbc;
    @BindView(R.id.layout_is_use_hdbc)
    LinearLayout layout_is_use_hdbc;
    @BindView(R.id.tev_car_life_mien_shop_rent)
    RecyclerView tev_car_life_mien_shop_rent;
    @BindView(R.id.tev_vip_order_shen_money)
    TextView tev_vip_order_shen_money;
    @BindView(R.id.tev_go_vip_shen)
    TextView tev_go_vip_shen;
    @BindView(R.id.tev_is_user_hdbc_money)
    TextView tev_is_user_hdbc_money;
    @BindView(R.id.tev_order_chajia)
    TextView tev_order_chajia;
    @BindView(R.id.layout_car_life_set_meal_order_pay_money)
    LinearLayout layout_car_life_set_meal_order_pay_money;
    /**
     * mineBC is the BC deducted, limited to min(bc, wallet BC, money − oil). mineHDBC is the
     * wallet's HDBC balance. useChajia is the cash left, money − oil − mineBC, and it is sent as
     * "orderMoney". Example: money 300, oil total 50, wallet HDBC 30, bc 200, wallet BC 500. Then
     * oil becomes 30, mineBC 200 and useChajia 70.
     */
    private double mineBC;
    private double mineHDBC;
    private double useChajia;
    private boolean isUseHdbc;
    @BindView(R.id.tv_no_use_yhq)
    TextView tv_no_use_yhq;
    @BindView(R.id.tv_use_yhq_num)
    TextView tv_use_yhq_num;
    @BindView(R.id.layout_use_yhq)
    LinearLayout layout_use_yhq;
    @BindView(R.id.layout_money)
    LinearLayout layout_money;
    @BindView(R.id.tev_order_money)
    TextView tevOrderMoney;
    @BindView(R.id.view_bottom)
    View view_bottom;
    @BindView(R.id.tev_order_num_str)
    TextView tev_order_num_str;
    @BindView(R.id.tev_order_shop_money)
    TextView tevOrderShopMoney;
    @BindView(R.id.layout_bc)
    LinearLayout layout_bc;
    @BindView(R.id.tev_order_title)
    TextView tevOrderTitle;
    @BindView(R.id.tev_order_money_danwei)
    TextView tev_order_money_danwei;
    @BindView(R.id.imv_order_back)
    ImageView imvOrderBack;
    @BindView(R.id.tev_order_pay_type)
    TextView tevOrderPayType;
    /**
     * Savings shown to the user, summed from each item's regular price minus its member cash
     * price.
     */
    private double vipShenMoney;

    /**
     * Coupon picked on the coupon screen. While it is non-null, initPrice skips the member-tier
     * price and setMealOrder sends no vipType "2" but does send "couponId".
     */
    private YhqsUserBean.DataBean chageYhqBean;

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the views up in that
     * layout. bind must come before initViews and initData, because both touch the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_set_meal_order);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * handler is created in initData, before any payment can start. It carries the Alipay result
     * from the payment thread back to the thread that created it. orderBean is set in
     * setMealOrderSuccess before that thread starts, and it is passed to the next screen.
     */
    private Handler handler;
    private static final int SDK_PAY_FLAG = 300;
    private MineOrderListBean.DataBean.ListBean orderBean;
    private static final String TAG = "CarLifeSetMealOrderActivity";

    /**
     * The presenter is created first because initUserInfo uses it right away. The rest of the
     * screen is built only when the user-info request answers: userInfoSuccess and userInfoError
     * both call initOrderData.
     */
    @Override
    protected void initData() {
        presenter = initPresenter();
        initHandler();
        initUserInfo();
    }

    /**
     * Shows the VIP upsell view unless the type-2 membership is still current. It then prices the
     * order, gives each of the three lists its own data (only the list matching the bundle's order
     * type has entries) and applies any preselected technician and time. Finally it resolves the
     * shop, which triggers the coupon lookup, and requests the default contact.
     */
    private void initOrderData() {
        include_order_vip_view.setVisibility(View.VISIBLE);
        // A membership counts as current while its term is at least DateManager.getNowDate().
        // initPrice and setMealOrder use the same test.
        if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
            //不是VIP显示开通VIP页面，否则不显示
            include_order_vip_view.setVisibility(View.GONE);
        }
        initPrice();
        mCarId = isEmpty(getIntent().getStringExtra("carId"));
        carLifeShopOrderManager = new LinearLayoutManager(this);
        carLifeShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
        tevCarLifeSetMealOrderList.setLayoutManager(carLifeShopOrderManager);
        tevCarLifeSetMealOrderList.setItemAnimator(new DefaultItemAnimator());
        carLifeShopOrderAdapter = new CarLifeShopOrderAdapter(this, mineApplication);
        tevCarLifeSetMealOrderList.setAdapter(carLifeShopOrderAdapter);
        carLifeShopOrderAdapter.addAllData(shopOrderBeans);

        carLifeProductShopOrderManager = new LinearLayoutManager(this);
        carLifeProductShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
        tevCarLifeProductShopOrderList.setLayoutManager(carLifeProductShopOrderManager);
        tevCarLifeProductShopOrderList.setItemAnimator(new DefaultItemAnimator());
        carLifeProductShopOrderAdapter = new ProductShopOrderListAdapter(this, mineApplication);
        tevCarLifeProductShopOrderList.setAdapter(carLifeProductShopOrderAdapter);
        carLifeProductShopOrderAdapter.addAllData(mProductShopList);

        mineShopManager = new LinearLayoutManager(this);
        mineShopManager.setOrientation(OrientationHelper.VERTICAL);
        tev_car_life_mien_shop_rent.setLayoutManager(mineShopManager);
        tev_car_life_mien_shop_rent.setItemAnimator(new DefaultItemAnimator());
        mineShopAdapter = new CarLifeMineShopOrderListAdapter(this, mineApplication);
        mineShopAdapter.setIsShowChacke(false);
        tev_car_life_mien_shop_rent.setAdapter(mineShopAdapter);
        mineShopAdapter.addAllData(selectMineShopBeans);

        // A technician passed in by the caller is kept as selectTechnicianBean, so the time picker
        // can open with it preselected.
        if (null != getIntent().getSerializableExtra("selectTechnicianBean")) {
            selectTechnicianBean = (TechnicianBean.DataBean) getIntent().getSerializableExtra("selectTechnicianBean");
            mTechnicianId = selectTechnicianBean.getUserId() + "";
            mTechnicianName = isEmpty(selectTechnicianBean.getRealname());
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("time"))) {
            tevCarLifeSetMealOrderTime.setText(getIntent().getStringExtra("time"));
        }

        // A shop passed by the caller fixes the shop for this screen through isHaveShop. The
        // distance is computed only when all four coordinates are non-empty, and otherwise "0" is
        // shown. Coupons are then looked up for this shop. Without a passed shop, getNearShop
        // picks the nearest one and its callback does the same work.
        if (null != getIntent().getSerializableExtra("changeCarLifeShopBean")) {
            isHaveShop = true;
            changeCarLifeShopBean = (CarLifeShopTitleBean.DataBean.ListBean) getIntent().getSerializableExtra("changeCarLifeShopBean");
            tevCarLifeSetMealOrderAddressName.setText(changeCarLifeShopBean.getFullname());
            if (!TextUtils.isEmpty(mineApplication.getLatitude()) && !TextUtils.isEmpty(mineApplication.getLongitude()) && !TextUtils.isEmpty(changeCarLifeShopBean.getLatitude()) && !TextUtils.isEmpty(changeCarLifeShopBean.getLongitude())) {
                double distance = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude()), Double.parseDouble(mineApplication.getLongitude()), Double.parseDouble(changeCarLifeShopBean.getLatitude()), Double.parseDouble(changeCarLifeShopBean.getLongitude()));
                tevCarLifeSetMealOrderAddressNum.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), (distance + "")));
            } else {
                tevCarLifeSetMealOrderAddressNum.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), "0"));
            }

            searchRokieAwardUse(changeCarLifeShopBean.getId());

        } else {
            getNearShop();
        }

        // Requested last, so the default contact arrives in initUserDefaultSuccess after the shop
        // request has been sent.
        initUserAddress();
    }

    /**
     * Resets every total and list, then prices whichever list the "bundleBean" bundle holds. The
     * keys are checked in order: "changeBeanList" (orderType "1"), "mProductShopList" ("3"),
     * "selectMineShopBeans" ("2"). Within a branch, each item's unit price follows the first tier
     * that applies. That is the member cash price when type-2 membership is current and no coupon
     * is chosen, then the saving-card price when type-3 is current, and otherwise the regular
     * price. A zero tier price falls back to the regular price.
     */
    private void initPrice() {
        money = 0.0;
        oil = 0.0;
        bc = 0.0;
        useChajia = 0.0;
        mineBC = 0.0;
        mineHDBC = 0.0;
        shopOrderBeans = new ArrayList<>();
        mProductShopList = new ArrayList<>();
        changeShopSetMealBeans = new ArrayList<>();
        selectMineShopBeans = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("bundleBean");
        vipShenMoney = 0.0;
        if (null != bundle.getSerializable("changeBeanList")) {
            orderType = "1";
            tev_order_num_str.setText("抵扣合计：");
            changeShopSetMealBeans = (List<SetMealListBean.DataBean>) bundle.getSerializable("changeBeanList");
            shopOrderBeans.addAll(changeShopSetMealBeans);

            // The count comes from the first entry's stock, so a multi-entry set-meal list still
            // shows one entry's quantity.
            tevOrderNum.setText(changeShopSetMealBeans.get(0).getStock() + "项");
            for (int i = 0; i < changeShopSetMealBeans.size(); i++) {
                SetMealListBean.DataBean dataBean = changeShopSetMealBeans.get(i);
                double shopCash;//套餐价格
                // Example: member cash price "80", regular price 100, stock 2. The unit price is
                // 80, the line total 160 and the saving 20. In this branch the saving is added
                // once per entry and is not multiplied by stock. An empty or "0" cash price falls
                // back to the regular price.
                if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate() && chageYhqBean == null) {
                    if (!TextUtils.isEmpty(dataBean.getPriceCash()) && 0.0 != (Double.parseDouble(dataBean.getPriceCash()))) {
                        shopCash = Double.parseDouble(dataBean.getPriceCash());
                    } else {
                        shopCash = dataBean.getOriginalPrice();
                    }

                } else if (null != mineApplication.getVipTypeBean(3) && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()) {
                    if (0.0 == dataBean.getSavingCardPrice()) {
                        shopCash = dataBean.getOriginalPrice();
                    } else {
                        shopCash = dataBean.getSavingCardPrice();
                    }

                } else {
                    shopCash = dataBean.getOriginalPrice();
                }

                double shopOil;//加油钱
                // With stock above zero, the cash and oil prices are multiplied by it. With stock
                // 0 or less, the single unit price is added as if one unit was bought.
                if (dataBean.getStock() > 0) {
                    shopCash = Arith.mul(shopCash, dataBean.getStock());//套餐总额
                    shopOil = Arith.mul(Double.parseDouble(dataBean.getPriceOil()), dataBean.getStock());//加油总额
                } else {
                    shopOil = Double.parseDouble(dataBean.getPriceOil());//加油总额
                }
                // An empty member cash price counts as no saving. Otherwise the saving is regular
                // price minus cash price.
                double vhsn = TextUtils.isEmpty(dataBean.getPriceCash()) ? 0.0 : Arith.sub(dataBean.getOriginalPrice(), Double.parseDouble(dataBean.getPriceCash()));
                vipShenMoney = Arith.add(vipShenMoney, vhsn);

                money = Arith.add(money, shopCash);
                oil = Arith.add(oil, shopOil);
                bc = Arith.add(bc, dataBean.getPriceBc());
            }

            // Without user info or a wallet, both balances are 0, so only HDBC-free, BC-free cash
            // payment is possible.
            UserWalletBean walletBean;//钱包
            if (null == mineApplication.getUserInfoJson() || null == mineApplication.getUserInfoJson().getUserWallet()) {
                mineBC = 0.0;
                mineHDBC = 0.0;
            } else {
                walletBean = mineApplication.getUserInfoJson().getUserWallet();
                //选取BC值
                if (bc > walletBean.getBc()) {
                    mineBC = walletBean.getBc();
                } else {
                    mineBC = bc;
                }
                //用户hdbc
                mineHDBC = walletBean.getHdbc();
            }

            //总价
            tevCarLifeSetMealOrderAllMoney.setText(money + "元");
            layout_is_use_hdbc.setVisibility(View.GONE);
            isUseHdbc = false;
            // A full HDBC balance keeps oil at the item total. A partial balance shrinks oil to
            // the balance, for example 30 against a total of 50. A zero balance sets oil to 0 and
            // isUseHdbc to false. The toggle row is visible in the first two cases.
            if (mineHDBC >= oil) {
                isUseHdbc = true;
                layout_is_use_hdbc.setVisibility(View.VISIBLE);
            } else {
                if (mineHDBC > 0) {
                    isUseHdbc = true;
                    oil = mineHDBC;
                    layout_is_use_hdbc.setVisibility(View.VISIBLE);
                } else {
                    isUseHdbc = false;
                    oil = 0.0;
                }

            }

            // Capping oil at money keeps the HDBC deduction from exceeding the order total. If
            // money is 0, oil becomes 0 and the next check hides the toggle.
            if (oil >= money) {
                oil = money;
            }
            if (0.0 == (oil)) {
                layout_is_use_hdbc.setVisibility(View.GONE);
            }
            tev_is_use_hdbc.setText("可用" + oil + "个HDBC抵用");
            tev_is_user_hdbc_money.setText(oil + "元");

            //是否用BC
            if (mineBC < Arith.sub(money, oil)) {
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(Arith.add(mineBC, oil) + "");
                useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                // The deduction label and the BC block are hidden when nothing is deducted. The
                // cash row is made INVISIBLE, still taking space, when nothing is left to pay.
                if (Arith.add(mineBC, oil) == 0) {
                    tev_order_num_str.setVisibility(View.GONE);
                    layout_bc.setVisibility(View.GONE);
                } else {
                    tev_order_num_str.setVisibility(View.VISIBLE);
                    layout_bc.setVisibility(View.VISIBLE);
                }
                if (Arith.sub(money, Arith.add(mineBC, oil)) == 0) {
                    layout_money.setVisibility(View.INVISIBLE);
                } else {
                    layout_money.setVisibility(View.VISIBLE);
                }
            } else {
                mineBC = Arith.sub(money, oil);
                useChajia = 0.0;
                layout_money.setVisibility(View.INVISIBLE);
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(money + "");
            }

            // The BC row is hidden when no BC is used, which includes a missing wallet.
            if (0.0 == mineBC) {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.GONE);
            } else {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.VISIBLE);
            }
            tev_order_chajia.setText(useChajia + "");

        } else if (null != bundle.getSerializable("mProductShopList")) {
            orderType = "3";
            tev_order_num_str.setText("抵扣合计：");
            mchangeProductShopList = (List<ProductShopListBean.DataBean.ListBean>) bundle.getSerializable("mProductShopList");
            int allStock = 0;
            for (int i = 0; i < mchangeProductShopList.size(); i++) {

                ProductShopListBean.DataBean.ListBean shopProductBean = mchangeProductShopList.get(i);
                allStock = allStock + shopProductBean.getStock();

                if (shopProductBean.getStock() > 0) {
                    mProductShopList.add(shopProductBean);
                    double shopCash;//套餐价格
                    if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate() && chageYhqBean == null) {
                        // A cash price of 0 means no member price, so the market price is used.
                        if (0.0 == (shopProductBean.getPriceCash())) {
                            shopCash = shopProductBean.getMarketPrice();
                        } else {
                            shopCash = shopProductBean.getPriceCash();
                        }

                    } else if (null != mineApplication.getVipTypeBean(3) && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()) {
                        if (0.0 == shopProductBean.getSavingCardPrice()) {
                            shopCash = shopProductBean.getMarketPrice();
                        } else {
                            shopCash = shopProductBean.getSavingCardPrice();
                        }

                    } else {
                        shopCash = shopProductBean.getMarketPrice();
                    }
                    // Line total = unit price × stock. Example: price 25 and stock 3 give 75. The
                    // oil total below uses the same multiplier.
                    shopCash = Arith.mul(shopCash, shopProductBean.getStock());//套餐总额

                    double shopOil = Arith.mul(shopProductBean.getPriceOil(), shopProductBean.getStock());//加油总额

                    // The saving is per unit times stock. Example: market price 30, cash price 25,
                    // stock 3 give 15.
                    double vhsn = Arith.sub(shopProductBean.getMarketPrice(), shopProductBean.getPriceCash());
                    vipShenMoney = Arith.add(vipShenMoney, Arith.mul(vhsn, shopProductBean.getStock()));

                    money = Arith.add(money, shopCash);
                    oil = Arith.add(oil, shopOil);
                    bc = Arith.add(bc, shopProductBean.getPriceBc());
                }
            }
            tevOrderNum.setText(allStock + "项");

            UserWalletBean walletBean;//钱包
            if (null == mineApplication.getUserInfoJson() || null == mineApplication.getUserInfoJson().getUserWallet()) {
                mineBC = 0.0;
                mineHDBC = 0.0;
            } else {
                walletBean = mineApplication.getUserInfoJson().getUserWallet();
                //选取BC值
                if (bc > walletBean.getBc()) {
                    mineBC = walletBean.getBc();
                } else {
                    mineBC = bc;
                }
                //用户hdbc
                mineHDBC = walletBean.getHdbc();
            }

            //总价
            tevCarLifeSetMealOrderAllMoney.setText(money + "元");
            layout_is_use_hdbc.setVisibility(View.GONE);
            isUseHdbc = false;
            if (mineHDBC >= oil) {
                isUseHdbc = true;
                layout_is_use_hdbc.setVisibility(View.VISIBLE);
            } else {
                if (mineHDBC > 0) {
                    isUseHdbc = true;
                    oil = mineHDBC;
                    layout_is_use_hdbc.setVisibility(View.VISIBLE);
                } else {
                    isUseHdbc = false;
                    oil = 0.0;
                }

            }

            if (oil >= money) {
                oil = money;
            }
            if (0.0 == (oil)) {
                layout_is_use_hdbc.setVisibility(View.GONE);
            }
            tev_is_use_hdbc.setText("可用" + oil + "个HDBC抵用");
            tev_is_user_hdbc_money.setText(oil + "元");

            //是否用BC
            if (mineBC < Arith.sub(money, oil)) {
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(Arith.add(mineBC, oil) + "");
                useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                if (Arith.add(mineBC, oil) == 0) {
                    tev_order_num_str.setVisibility(View.GONE);
                    layout_bc.setVisibility(View.GONE);
                } else {
                    tev_order_num_str.setVisibility(View.VISIBLE);
                    layout_bc.setVisibility(View.VISIBLE);
                }
                if (Arith.sub(money, Arith.add(mineBC, oil)) == 0) {
                    layout_money.setVisibility(View.INVISIBLE);
                } else {
                    layout_money.setVisibility(View.VISIBLE);
                }
            } else {
                mineBC = Arith.sub(money, oil);
                useChajia = 0.0;
                layout_money.setVisibility(View.INVISIBLE);
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(money + "");
            }

            if (0.0 == mineBC) {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.GONE);
            } else {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.VISIBLE);
            }

            tev_order_chajia.setText(useChajia + "");

        } else if (null != bundle.getSerializable("selectMineShopBeans")) {
            orderType = "2";
            tev_order_num_str.setText("抵扣合计：");
            selectMineShopBeans = (List<CarLifeMineShopBean.DataBean>) bundle.getSerializable("selectMineShopBeans");
            for (int i = 0; i < selectMineShopBeans.size(); i++) {
                CarLifeMineShopBean.DataBean dataBean = selectMineShopBeans.get(i);
                double shopCash;//套餐价格
                if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate() && chageYhqBean == null) {
                    if (0.0 == (dataBean.getPriceCash())) {
                        shopCash = dataBean.getOriginalPrice();
                    } else {
                        shopCash = dataBean.getPriceCash();
                    }

                } else if (null != mineApplication.getVipTypeBean(3) && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()) {
                    if (0.0 == dataBean.getSavingCardPrice()) {
                        shopCash = dataBean.getOriginalPrice();
                    } else {
                        shopCash = dataBean.getSavingCardPrice();
                    }

                } else {
                    shopCash = dataBean.getOriginalPrice();
                }
                double shopOil = dataBean.getPriceOil();//加油钱

                double vhsn = Arith.sub(dataBean.getOriginalPrice(), dataBean.getPriceCash());
                vipShenMoney = Arith.add(vipShenMoney, vhsn);

                money = Arith.add(money, shopCash);
                oil = Arith.add(oil, shopOil);
                bc = Arith.add(bc, dataBean.getPriceBc());
            }
            tevOrderNum.setText(selectMineShopBeans.size() + "项");

            tevCarLifeSetMealOrderAllMoney.setText(money + "元");

            UserWalletBean walletBean;//钱包
            if (null == mineApplication.getUserInfoJson() || null == mineApplication.getUserInfoJson().getUserWallet()) {
                mineBC = 0.0;
                mineHDBC = 0.0;
            } else {
                walletBean = mineApplication.getUserInfoJson().getUserWallet();
                //选取BC值
                if (bc > walletBean.getBc()) {
                    mineBC = walletBean.getBc();
                } else {
                    mineBC = bc;
                }
                //用户hdbc
                mineHDBC = walletBean.getHdbc();
            }

            // From here the HDBC, BC and cash split matches the other two branches. Refer to the
            // examples there.
            layout_is_use_hdbc.setVisibility(View.GONE);
            isUseHdbc = false;
            if (mineHDBC >= oil) {
                isUseHdbc = true;
                layout_is_use_hdbc.setVisibility(View.VISIBLE);
            } else {
                if (mineHDBC > 0) {
                    isUseHdbc = true;
                    oil = mineHDBC;
                    layout_is_use_hdbc.setVisibility(View.VISIBLE);
                } else {
                    isUseHdbc = false;
                    oil = 0;
                }

            }
            if (oil >= money) {
                oil = money;
            }
            if (0.0 == (oil)) {
                layout_is_use_hdbc.setVisibility(View.GONE);
            }
            tev_is_use_hdbc.setText("可用" + oil + "个HDBC抵用");
            tev_is_user_hdbc_money.setText(oil + "元");

            //是否用BC
            if (mineBC < Arith.sub(money, oil)) {
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(Arith.add(mineBC, oil) + "");
                useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                if (Arith.add(mineBC, oil) == 0) {
                    tev_order_num_str.setVisibility(View.GONE);
                    layout_bc.setVisibility(View.GONE);
                } else {
                    tev_order_num_str.setVisibility(View.VISIBLE);
                    layout_bc.setVisibility(View.VISIBLE);
                }
                if (Arith.sub(money, Arith.add(mineBC, oil)) == 0) {
                    layout_money.setVisibility(View.INVISIBLE);
                } else {
                    layout_money.setVisibility(View.VISIBLE);
                }
            } else {
                mineBC = Arith.sub(money, oil);
                useChajia = 0.0;
                layout_money.setVisibility(View.INVISIBLE);
                tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                tevOrderMoney.setText(money + "");
            }

            if (0.0 == mineBC) {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.GONE);
            } else {
                layout_car_life_set_meal_order_pay_money.setVisibility(View.VISIBLE);
            }
            tev_order_chajia.setText(useChajia + "");
        }
        // Set after the branch that ran. It stays 0.0 when the bundle holds none of the three
        // keys.
        tev_vip_order_shen_money.setText(vipShenMoney+"");

    }


    /**
     * Overlays the inherited loading view over the whole layout, centered, so showLoading can
     * cover the page. The popup is built once here and reused each time it is shown.
     */
    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        this.addContentView(loadView, params);

        setTopBar(orderTopbar, R.color.colorWhiteA);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initPopup();
    }

    /**
     * Hides all three coupon labels, then shows one. Type 0 shows the no-coupon text, 1 the
     * usable-count text, and 2 the chosen coupon's amount. Any other value behaves like 0.
     */
    private void initYhqView(int type) {
        tv_no_use_yhq.setVisibility(View.GONE);
        tv_use_yhq_num.setVisibility(View.GONE);
        tevSetMealOrderActivityMoney.setVisibility(View.GONE);
        switch (type) {
            case 0:
                tv_no_use_yhq.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_use_yhq_num.setVisibility(View.VISIBLE);

                break;
            case 2:
                tevSetMealOrderActivityMoney.setVisibility(View.VISIBLE);

                break;
            default:
                tv_no_use_yhq.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Passes this activity for both constructor arguments. The presenter answers through the
     * ICarLifeSetMealOrderView callbacks below.
     */
    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * The Handler has no explicit Looper, so it uses the looper of the thread that calls initData
     * (the UI thread from onCreate). The payment result therefore reaches handleMessage on that
     * thread, where toasts and navigation are allowed.
     */
    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();

                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // Only "9000" (success) and "6001" (cancelled) leave this screen. Both
                        // carry orderBean forward: success to the completion screen, cancel to the
                        // order confirmation screen. "8000" and "6004" show the same in-progress
                        // toast. Other codes, and a null status, only toast and leave the user
                        // here.
                        if (null != resultStatus && TextUtils.equals(resultStatus, "9000")) {
                            showToast(getResources().getString(R.string.pay_success));

                            Intent intent = new Intent(CarLifeSetMealOrderActivity.this, CarLifeOrderPaymentOverActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            startActivity(intent);
                            finish();

                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "8000")) {
                            showToast(getString(R.string.payment_in_process));
                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "4000")) {
                            showToast(getString(R.string.pay_failed));
                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "5000")) {
                            showToast(getString(R.string.repeated_payment));
                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "6001")) {
                            showToast(getString(R.string.cancellation_of_payment));
                            Intent intent = new Intent(CarLifeSetMealOrderActivity.this, MineOrderLoadConfirmMessageActivity.class);
                            intent.putExtra("orderBean", orderBean);
                            startActivity(intent);
                            finish();
                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "6002")) {
                            showToast(getString(R.string.network_connection_error));
                        } else if (null != resultStatus && TextUtils.equals(resultStatus, "6004")) {
                            showToast(getString(R.string.payment_in_process));
                        } else {
                            showToast(getString(R.string.other_payment_errors));
                        }
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The anonymous CommonPopupWindow assigns the popup's views in initViews, wires them in
     * initEvent and adds a dismiss listener in initWindow. Cancel only closes the popup. The
     * confirm row opens the add-contact screen with a plain start, not for a result, so
     * onActivityResult gets no USERPHONE reply from that path.
     */
    private void initPopup() {
        userAddressPopup = new CommonPopupWindow(this, R.layout.popup_window_car_life_add_user, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                tev_cancel = view.findViewById(R.id.tev_cancel);
                rv_car_life_add_list = view.findViewById(R.id.rv_car_life_add_list);
                layout_sell_order_determine = view.findViewById(R.id.layout_sell_order_determine);
            }

            @Override
            protected void initEvent() {
                tev_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userAddressPopup.getPopupWindow().dismiss();
                    }
                });
                layout_sell_order_determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CarLifeSetMealOrderActivity.this.startActivity(CarLifeAddUserActivity.class);
                        userAddressPopup.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Reverses the dimming applied in showSellOrderPopupWindow, restoring full
                        // alpha and removing FLAG_DIM_BEHIND whichever way the popup closes.
                        WindowManager.LayoutParams params = CarLifeSetMealOrderActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        CarLifeSetMealOrderActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CarLifeSetMealOrderActivity.this.getWindow().setAttributes(params);

                    }
                });

            }
        };
    }

    /**
     * Shows the popup at the bottom center and dims the activity to alpha 0.5 with
     * FLAG_DIM_BEHIND. The dismiss listener set in initPopup restores both values.
     */
    private void showSellOrderPopupWindow(View view) {

        PopupWindow popupWindow = userAddressPopup.getPopupWindow();
        popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * Checks the network first and only toasts when offline. The user id is turned into JSON and
     * AES-encrypted, and the plain parameters are then replaced by the single "data" entry before
     * the presenter sends them. If encryption throws, the stack trace is printed and no request is
     * sent.
     */
    private void initUserInfo() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Requests the user's address list with "isDefalut" set to "1". initUserDefaultSuccess uses
     * the first entry of the reply as the contact.
     */
    private void initUserAddress() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAddrss/list";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("isDefalut", "1");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getMineAddressList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Asks for the first page of 10 shops with empty filters and "sort" "1". Longitude and
     * latitude are sent as "" when the app has none. getNearShopSuccess takes the first shop in
     * the reply.
     */
    private void getNearShop() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/getShopList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("currentPage", "0");
            bodyParams.put("showCount", "10");
            bodyParams.put("name", "");
            bodyParams.put("city", "");
            bodyParams.put("tags", "");
            bodyParams.put("shopTrade", "");
            if (TextUtils.isEmpty(mineApplication.getLongitude())) {
                bodyParams.put("longitude", "");
            } else {
                bodyParams.put("longitude", mineApplication.getLongitude());
            }
            if (TextUtils.isEmpty(mineApplication.getLatitude())) {
                bodyParams.put("latitude", "");
            } else {
                bodyParams.put("latitude", mineApplication.getLatitude());
            }
            bodyParams.put("sort", "1");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getCarLifeShopList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Builds the order request from the current totals and selections. The product, set-meal or
     * own-shop fields are chosen by which list is non-empty. The same encrypt-and-wrap step as the
     * other requests follows before the presenter sends it.
     */
    private void setMealOrder() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMaintain/createOrder";
            bodyParams.clear();
            // bodyObjectParams is cleared and refilled for each product, so each JSON object holds
            // only that product's id and count.
            if (mProductShopList.size() > 0) {
                String productsStr = "";
                for (int i = 0; i < mProductShopList.size(); i++) {
                    bodyObjectParams.clear();
                    bodyObjectParams.put("id", mProductShopList.get(i).getId());
                    bodyObjectParams.put("count", mProductShopList.get(i).getStock());
                    if (TextUtils.isEmpty(productsStr)) {
                        productsStr = MapManager.mapToJsonStr(bodyObjectParams);
                    } else {
                        productsStr = productsStr + "," + MapManager.mapToJsonStr(bodyObjectParams);
                    }
                }
                // The pieces are joined with commas inside brackets. Two products give
                // "[{...},{...}]", sent as a string under "products".
                String jsonDta = "[" + productsStr + "]";
                bodyParams.clear();
                bodyParams.put("comeFrom", "3");
                bodyParams.put("products", jsonDta);
                bodyParams.put("orderMoney", useChajia + "");
            }


            // comeFrom is "3" for products, "1" for set meals and "2" for own-shop packages. Each
            // type sends useChajia as "orderMoney", the cash still to be paid.
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", mCarId);
            if (changeShopSetMealBeans.size() > 0) {
                bodyParams.put("comeFrom", "1");
                bodyParams.put("packageCount", changeShopSetMealBeans.get(0).getStock() + "");
                bodyParams.put("packageId", changeShopSetMealBeans.get(0).getId() + "");
                bodyParams.put("headServiceFee", changeShopSetMealBeans.get(0).getServiceFee() + "");
                bodyParams.put("orderMoney", useChajia + "");
            } else if (selectMineShopBeans.size() > 0) {
                bodyParams.put("packageCount", "1");
                bodyParams.put("comeFrom", "2");
                bodyParams.put("packageId", selectMineShopBeans.get(0).getId() + "");
                bodyParams.put("orderMoney", useChajia + "");
            }

            // With the toggle off, "hdbc" is "0" even though oil still holds the usable amount.
            if (isUseHdbc) {
                bodyParams.put("hdbc", oil + "");
            } else {
                bodyParams.put("hdbc", "0");
            }

            // Requiring more than one character means the placeholder "无" (one character), which
            // onActivityResult writes after a shop or address change, is sent as an empty
            // appointment.
            if (tevCarLifeSetMealOrderTime.getText().toString().length() > 1) {
                bodyParams.put("appointment", tevCarLifeSetMealOrderTime.getText().toString());
            } else {
                bodyParams.put("appointment", "");
            }

            if (null != mChangeUserBean) {
                bodyParams.put("addressId", mChangeUserBean.getId());
            } else {
                bodyParams.put("addressId", "");
            }


            // Shop and technician are sent only when booking at a shop that is known. Delivery
            // mode or a missing shop sends all three as "".
            if (isGoShop && null != changeCarLifeShopBean) {
                bodyParams.put("shopId", changeCarLifeShopBean.getId() + "");
                if (!TextUtils.isEmpty(mTechnicianId)) {
                    bodyParams.put("technicianId", mTechnicianId);
                } else {
                    bodyParams.put("technicianId", "");
                }
                if (!TextUtils.isEmpty(mTechnicianName)) {
                    bodyParams.put("technicianName", mTechnicianName);
                } else {
                    bodyParams.put("technicianName", "");
                }
            } else {
                bodyParams.put("technicianId", "");
                bodyParams.put("technicianName", "");
                bodyParams.put("shopId", "");
            }
            // Uses the same tier test as initPrice, so the vipType sent matches the price used.
            // With no current membership, or only type-2 with a coupon chosen, no vipType key is
            // sent.
            if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate() && chageYhqBean == null) {//会员
                bodyParams.put("vipType", "2");

            } else if (null != mineApplication.getVipTypeBean(3) && mineApplication.getVipTypeBean(3).getTerm() >= DateManager.getNowDate()) {//储值卡
                bodyParams.put("vipType", "3");

            }


            // mineBC here already reflects the HDBC toggle and the trim to money − oil done in
            // initPrice or onViewClicked.
            bodyParams.put("bc", mineBC + "");

            if (null != chageYhqBean) {
                bodyParams.put("couponId", chageYhqBean.getId() + "");
            }


            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.setMealOrder(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Shows and hides the loading view that initViews added over the layout.
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }


    /**
     * Clears the contact texts and sets mChangeUserBean to a fresh empty bean before reading the
     * reply. The first address in the list becomes the contact. When the list is empty, the
     * add-contact screen opens for USERPHONE, but only the first time, guarded by isFirstShow, so
     * later empty replies stay quiet.
     */
    @Override
    public void initUserDefaultSuccess(AddUserAddressBean baseObjectBean) {
        if (null != baseObjectBean) {
            mChangeUserBean = new AddUserAddressBean.DataBean();
            tevCarLifeSetMealOrderUser.setText("");
            tevCarLifeSetMealOrderPhone.setText("");
            if (baseObjectBean.getData().size() > 0) {
                mChangeUserBean = baseObjectBean.getData().get(0);
                if (!TextUtils.isEmpty(mChangeUserBean.getName())) {
                    tevCarLifeSetMealOrderUser.setText(mChangeUserBean.getName());
                }
                if (!TextUtils.isEmpty(mChangeUserBean.getPhoneNumber())) {
                    tevCarLifeSetMealOrderPhone.setText(mChangeUserBean.getPhoneNumber());
                }

            } else {
                if (isFirstShow) {
                    isFirstShow = false;
                    showToast(getResources().getString(R.string.add_user_phone));
                    startActivityForResult(new Intent(this, CarLifeAddUserActivity.class), USERPHONE);
                }
            }
        }
    }

    /**
     * An error string of "-1" opens the logout dialog, but only while the activity is not
     * finishing. Any other string is shown as a toast. The other error callbacks follow the same
     * rule.
     */
    @Override
    public void initUserDefaultError(String baseObjectBean) {

        if ("-1".equals(baseObjectBean)) {
            if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeSetMealOrderActivity.this);
            }
        } else {
            showToast(baseObjectBean);
        }

    }

    /**
     * Uses the first shop in the reply the same way a shop passed in the intent is used, then
     * fetches its coupons. An empty list clears the shop and shows "无" with no distance. It also
     * shows the no-coupon state, since the coupon lookup needs a shop id.
     */
    @Override
    public void getNearShopSuccess(CarLifeShopTitleBean carLifeShopTitleBean) {
        if (null != carLifeShopTitleBean) {
            if (carLifeShopTitleBean.getData().getList().size() > 0) {
                changeCarLifeShopBean = carLifeShopTitleBean.getData().getList().get(0);
                tevCarLifeSetMealOrderAddressName.setText(changeCarLifeShopBean.getFullname());

                if (!TextUtils.isEmpty(mineApplication.getLatitude()) && !TextUtils.isEmpty(mineApplication.getLongitude()) && !TextUtils.isEmpty(changeCarLifeShopBean.getLatitude()) && !TextUtils.isEmpty(changeCarLifeShopBean.getLongitude())) {
                    double distance = DistanceOfTowPointsUtil.DistanceOfTwoPoints(Double.parseDouble(mineApplication.getLatitude()), Double.parseDouble(mineApplication.getLongitude()), Double.parseDouble(changeCarLifeShopBean.getLatitude()), Double.parseDouble(changeCarLifeShopBean.getLongitude()));
                    tevCarLifeSetMealOrderAddressNum.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), (distance + "")));
                } else {
                    tevCarLifeSetMealOrderAddressNum.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), "0"));
                }

                searchRokieAwardUse(changeCarLifeShopBean.getId());

            } else {
                initYhqView(0);
                changeCarLifeShopBean = null;
                tevCarLifeSetMealOrderAddressName.setText("无");
                tevCarLifeSetMealOrderAddressNum.setText("");
            }
        }
    }


    @Override
    public void getNearShopError(String error) {
        if ("-1".equals(error)) {
            if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeSetMealOrderActivity.this);
            }
        } else {
            showToast(error);
        }
    }

    /**
     * A reply with getHdbcPay() equal to 1 is treated as already paid and goes straight to the
     * completion screen. Otherwise, when an order comes back, payV2 runs with the returned payment
     * string on a new thread, because it blocks until the payment UI finishes. The result is
     * posted to handler as SDK_PAY_FLAG. A reply without data does nothing.
     */
    @Override
    public void setMealOrderSuccess(SetOrderBean setOrderBean) {
        if (null != setOrderBean.getData()) {
            if (setOrderBean.getData().getHdbcPay() == 1) {
                orderBean = setOrderBean.getData().getOrder();
                showToast(getResources().getString(R.string.pay_success));
                Intent intent = new Intent(CarLifeSetMealOrderActivity.this, CarLifeOrderPaymentOverActivity.class);
                intent.putExtra("orderBean", orderBean);
                startActivity(intent);
                finish();
            } else {
                if (null != setOrderBean.getData().getOrder()) {
                    orderBean = setOrderBean.getData().getOrder();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarLifeSetMealOrderActivity.this);
                            Map<String, String> result = alipay.payV2(setOrderBean.getData().getAlipay(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

        }
    }

    @Override
    public void setMealOrderError(String error) {
        if ("-1".equals(error)) {
            if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeSetMealOrderActivity.this);
            }
        } else {
            showToast(error);
        }
    }

    @Override
    public void payMentSuccess(SetOrderBean setOrderBean) {

    }

    @Override
    public void payMentError(String error) {
        if ("-1".equals(error)) {
            if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeSetMealOrderActivity.this);
            }
        } else {
            showToast(error);
        }
    }

    /**
     * Both outcomes build the order screen, so a failed user-info refresh still shows the
     * checkout.
     */
    @Override
    public void userInfoSuccess(UserInfoBean userInfoBean) {
        initOrderData();
    }

    @Override
    public void userInfoError(String error) {
        initOrderData();
    }

    /**
     * Counts the coupons whose minimum amount is at most the cash left after HDBC and BC, money −
     * oil − mineBC. Example: 300 − 30 − 200 = 70, so coupons with minimums 50 and 100 give "1张可用".
     * The no-coupon state shows when the reply is empty, when BC already covers money − oil, or
     * when HDBC covers everything. The isFinishing check skips UI work on a closing screen.
     */
    @Override
    public void searchRokieAwardUseSuccess(YhqsUserBean yhqsUserBean) {
        if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
            if (null == yhqsUserBean || null == yhqsUserBean.getData() || yhqsUserBean.getData().size() <= 0) {
                initYhqView(0);
            } else {
                if (mineBC >= Arith.sub(money, oil)) {
                    initYhqView(0);
                } else {
                    if (Arith.sub(money, oil) == 0) {
                        initYhqView(0);
                    } else {
                        List<YhqsUserBean.DataBean> lists = yhqsUserBean.getData();
                        int num = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).getMinAmount() <= Arith.sub(Arith.sub(money, oil), mineBC)) {
                                num = num + 1;
                            }
                        }
                        if (num > 0) {
                            tv_use_yhq_num.setText(num + "张可用");
                            initYhqView(1);
                        } else {
                            initYhqView(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides the usual "-1" logout handling, other errors fall back to the no-coupon state before
     * the toast.
     */
    @Override
    public void searchRokieAwardUseError(String error) {

        if ("-1".equals(error)) {
            if (!CarLifeSetMealOrderActivity.this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeSetMealOrderActivity.this);
            }
        } else {
            initYhqView(0);
            showToast(error);
        }

    }

    /**
     * Each case acts only when the result code equals its own constant, or USERADDRESS for the
     * ADDRESS request, so a back press without a result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Copies the technician's id and name, then clears selectTechnicianBean, so the next
            // time picker opens without a preselected technician.
            case TIME:
                if (resultCode == TIME) {
                    if (!TextUtils.isEmpty(data.getStringExtra("time"))) {
                        tevCarLifeSetMealOrderTime.setText(data.getStringExtra("time"));
                    }
                    if (null != data.getSerializableExtra("selectTechnicianBean")) {
                        selectTechnicianBean = (TechnicianBean.DataBean) data.getSerializableExtra("selectTechnicianBean");
                        mTechnicianId = selectTechnicianBean.getUserId() + "";
                        mTechnicianName = selectTechnicianBean.getRealname();
                        selectTechnicianBean = null;
                    }
                }
                break;
            // A newly picked shop switches back to shop mode and shows the distance string carried
            // by the shop bean. The appointment is reset to "无" and the technician cleared,
            // because both belonged to the previous shop.
            case ADDRESS:
                if (resultCode == ADDRESS) {
                    if (null != data.getSerializableExtra("carLifeShopTitleBean")) {
                        isGoShop = true;
                        changeCarLifeShopBean = (CarLifeShopTitleBean.DataBean.ListBean) data.getSerializableExtra("carLifeShopTitleBean");
                        tevCarLifeSetMealOrderAddressName.setText(changeCarLifeShopBean.getFullname());
                        tevCarLifeSetMealOrderAddressNum.setText(String.format(getResources().getString(R.string.car_life_shopp_title_address_km), (changeCarLifeShopBean.getDistance())));
                        tevCarLifeSetMealOrderAddressNum.setVisibility(View.VISIBLE);
                        tevCarLifeSetMealOrderTime.setText("无");
                        mTechnicianId = "";
                        mTechnicianName = "";
                        selectTechnicianBean = null;
                    }
                } else if (resultCode == USERADDRESS) {
                    if (null != data.getSerializableExtra("changeDate")) {
                        isGoShop = false;
                        mChangeUserBean = (AddUserAddressBean.DataBean) data.getSerializableExtra("changeDate");
                        if (!TextUtils.isEmpty(mChangeUserBean.getName())) {
                            tevCarLifeSetMealOrderUser.setText(mChangeUserBean.getName());
                        } else {
                            tevCarLifeSetMealOrderUser.setText("");
                        }
                        if (!TextUtils.isEmpty(mChangeUserBean.getPhoneNumber())) {
                            tevCarLifeSetMealOrderPhone.setText(mChangeUserBean.getPhoneNumber());
                        } else {
                            tevCarLifeSetMealOrderPhone.setText("");
                        }
                        if (!TextUtils.isEmpty(mChangeUserBean.getReceiveAddress())) {
                            tevCarLifeSetMealOrderAddressName.setText(mChangeUserBean.getReceiveAddress());
                            tevCarLifeSetMealOrderAddressNum.setVisibility(View.GONE);
                        } else {
                            tevCarLifeSetMealOrderAddressName.setText("送货到家");
                        }
                        tevCarLifeSetMealOrderTime.setText("无");
                        mTechnicianId = "";
                        mTechnicianName = "";
                        selectTechnicianBean = null;
                    }
                }
                break;
            // Updates the contact. In delivery mode the address text is set to the
            // order_address_no_have_hint string, which the pay button compares against to block
            // submission until a real address is chosen.
            case USERPHONE:
                if (resultCode == USERPHONE) {
                    if (null != data.getSerializableExtra("changeDate")) {
                        mChangeUserBean = (AddUserAddressBean.DataBean) data.getSerializableExtra("changeDate");
                        if (!TextUtils.isEmpty(mChangeUserBean.getName())) {
                            tevCarLifeSetMealOrderUser.setText(mChangeUserBean.getName());
                        } else {
                            tevCarLifeSetMealOrderUser.setText("");
                        }
                        if (!TextUtils.isEmpty(mChangeUserBean.getPhoneNumber())) {
                            tevCarLifeSetMealOrderPhone.setText(mChangeUserBean.getPhoneNumber());
                        } else {
                            tevCarLifeSetMealOrderPhone.setText("");
                        }
                        if (!isGoShop) {
                            tevCarLifeSetMealOrderAddressName.setText(getResources().getString(R.string.order_address_no_have_hint));
                            tevCarLifeSetMealOrderTime.setText("无");
                            mTechnicianId = "";
                            mTechnicianName = "";
                            selectTechnicianBean = null;
                        }
                    }
                }
                break;
            // A returned coupon hides the VIP view, shows its amount and re-prices through
            // initPrice, which now skips type-2 member prices because chageYhqBean is set. No
            // coupon in the result clears the coupon, restores the VIP view unless type-2 is
            // current, and re-prices. Either way the lists are refilled from the lists initPrice
            // just rebuilt.
            case 2001:
                if (resultCode == 2001) {
                    if (null != data.getSerializableExtra("YhqsUserBean")) {
                        include_order_vip_view.setVisibility(View.GONE);
                        chageYhqBean = (YhqsUserBean.DataBean) data.getSerializableExtra("YhqsUserBean");
                        tevSetMealOrderActivityMoney.setText("-￥" + chageYhqBean.getCouponValue());
                        initYhqView(2);
                        initPrice();
                        if (carLifeShopOrderAdapter == null) {
                            carLifeShopOrderManager = new LinearLayoutManager(this);
                            carLifeShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
                            tevCarLifeSetMealOrderList.setLayoutManager(carLifeShopOrderManager);
                            tevCarLifeSetMealOrderList.setItemAnimator(new DefaultItemAnimator());
                            carLifeShopOrderAdapter = new CarLifeShopOrderAdapter(this, mineApplication);
                            tevCarLifeSetMealOrderList.setAdapter(carLifeShopOrderAdapter);
                        } else {
                            carLifeShopOrderAdapter.clearData();
                        }
                        carLifeShopOrderAdapter.addAllData(shopOrderBeans);


                        if (carLifeProductShopOrderAdapter == null) {
                            carLifeProductShopOrderManager = new LinearLayoutManager(this);
                            carLifeProductShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
                            tevCarLifeProductShopOrderList.setLayoutManager(carLifeProductShopOrderManager);
                            tevCarLifeProductShopOrderList.setItemAnimator(new DefaultItemAnimator());
                            carLifeProductShopOrderAdapter = new ProductShopOrderListAdapter(this, mineApplication);
                            tevCarLifeProductShopOrderList.setAdapter(carLifeProductShopOrderAdapter);
                        } else {
                            carLifeProductShopOrderAdapter.clearData();
                        }
                        carLifeProductShopOrderAdapter.addAllData(mProductShopList);


                        if (mineShopAdapter == null) {
                            mineShopManager = new LinearLayoutManager(this);
                            mineShopManager.setOrientation(OrientationHelper.VERTICAL);
                            tev_car_life_mien_shop_rent.setLayoutManager(mineShopManager);
                            tev_car_life_mien_shop_rent.setItemAnimator(new DefaultItemAnimator());
                            mineShopAdapter = new CarLifeMineShopOrderListAdapter(this, mineApplication);
                            mineShopAdapter.setIsShowChacke(false);
                            tev_car_life_mien_shop_rent.setAdapter(mineShopAdapter);
                        } else {
                            mineShopAdapter.clearData();
                        }
                        mineShopAdapter.addAllData(selectMineShopBeans);

                        //是否用BC
                        if (mineBC < Arith.sub(money, oil)) {
                            useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                            useChajia = Arith.sub(useChajia, chageYhqBean.getCouponValue());
                            tev_order_chajia.setText(useChajia + "");
                        }
                    } else {
                        include_order_vip_view.setVisibility(View.VISIBLE);
                        if (null != mineApplication.getVipTypeBean(2) && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                            //不是VIP显示开通VIP页面，否则不显示
                            include_order_vip_view.setVisibility(View.GONE);
                        }
                        chageYhqBean = null;
                        initYhqView(1);
                        initPrice();
                        if (carLifeShopOrderAdapter == null) {
                            carLifeShopOrderManager = new LinearLayoutManager(this);
                            carLifeShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
                            tevCarLifeSetMealOrderList.setLayoutManager(carLifeShopOrderManager);
                            tevCarLifeSetMealOrderList.setItemAnimator(new DefaultItemAnimator());
                            carLifeShopOrderAdapter = new CarLifeShopOrderAdapter(this, mineApplication);
                            tevCarLifeSetMealOrderList.setAdapter(carLifeShopOrderAdapter);
                        } else {
                            carLifeShopOrderAdapter.clearData();
                        }
                        carLifeShopOrderAdapter.addAllData(shopOrderBeans);


                        if (carLifeProductShopOrderAdapter == null) {
                            carLifeProductShopOrderManager = new LinearLayoutManager(this);
                            carLifeProductShopOrderManager.setOrientation(OrientationHelper.VERTICAL);
                            tevCarLifeProductShopOrderList.setLayoutManager(carLifeProductShopOrderManager);
                            tevCarLifeProductShopOrderList.setItemAnimator(new DefaultItemAnimator());
                            carLifeProductShopOrderAdapter = new ProductShopOrderListAdapter(this, mineApplication);
                            tevCarLifeProductShopOrderList.setAdapter(carLifeProductShopOrderAdapter);
                        } else {
                            carLifeProductShopOrderAdapter.clearData();
                        }
                        carLifeProductShopOrderAdapter.addAllData(mProductShopList);


                        if (mineShopAdapter == null) {
                            mineShopManager = new LinearLayoutManager(this);
                            mineShopManager.setOrientation(OrientationHelper.VERTICAL);
                            tev_car_life_mien_shop_rent.setLayoutManager(mineShopManager);
                            tev_car_life_mien_shop_rent.setItemAnimator(new DefaultItemAnimator());
                            mineShopAdapter = new CarLifeMineShopOrderListAdapter(this, mineApplication);
                            mineShopAdapter.setIsShowChacke(false);
                            tev_car_life_mien_shop_rent.setAdapter(mineShopAdapter);
                        } else {
                            mineShopAdapter.clearData();
                        }
                        mineShopAdapter.addAllData(selectMineShopBeans);

                        //是否用BC
                        if (mineBC < Arith.sub(money, oil)) {
                            useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                            tev_order_chajia.setText(useChajia + "");
                        }
                    }

                }
                break;
            // When the VIP screen reports a payment, the user info is requested again. Its
            // callback reruns initOrderData, which re-prices and re-fetches the shop, coupons and
            // default contact under the new membership.
            case 2002:
                if (data != null) {
                    if (data.getBooleanExtra("isPayment", false)) {
                        initUserInfo();
                    }
                }

                break;
            default:
                break;

        }
    }


    @OnClick({R.id.layout_order_back, R.id.layout_car_life_set_meal_order_user, R.id.layout_car_life_set_meal_order_time, R.id.tev_order_payment, R.id.layout_car_life_set_meal_order_address, R.id.layout_use_yhq, R.id.imv_is_use_hdbc, R.id.tev_go_vip_shen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.layout_car_life_set_meal_order_user:
                // Opens the contact list with the current contact. The choice returns through the
                // USERPHONE case.
                Intent intent = new Intent(this, MineAddressListActivity.class);
                intent.putExtra("changeUserBean", mChangeUserBean);
                startActivityForResult(intent, USERPHONE);
                break;
            case R.id.layout_car_life_set_meal_order_time:
                // The time picker needs a shop and shop mode. It receives the shop and, if one is
                // still held, the preselected technician.
                if (null != changeCarLifeShopBean && isGoShop) {
                    Intent intent1 = new Intent(this, CarLifeSelectTimeActivity.class);
                    intent1.putExtra("carLifeShopTitleBean", changeCarLifeShopBean);
                    if (null != selectTechnicianBean) {
                        intent1.putExtra("selectTechnicianBean", selectTechnicianBean);
                    }
                    startActivityForResult(intent1, TIME);
                }

                break;
            case R.id.layout_car_life_set_meal_order_address:
                // Does nothing when the calling screen fixed the shop. Otherwise it opens the
                // picker with the current shop and contact, or with the contact alone when no shop
                // was found. With neither, the tap is ignored.
                if (!isHaveShop) {
                    if (null != changeCarLifeShopBean) {
                        Intent intent1 = new Intent(this, CarLifeConsumptionListActivity.class);
                        intent1.putExtra("changeCarLifeShopBean", changeCarLifeShopBean);
                        intent1.putExtra("changeUserBean", mChangeUserBean);
                        startActivityForResult(intent1, ADDRESS);
                    } else if (null != mChangeUserBean) {
                        Intent intent1 = new Intent(this, CarLifeConsumptionListActivity.class);
                        intent1.putExtra("changeUserBean", mChangeUserBean);
                        startActivityForResult(intent1, ADDRESS);
                    }
                }

                break;
            case R.id.tev_order_payment:
                // Submission needs a contact with a non-null id, and an address text that is not
                // the "no address" hint set in delivery mode.
                if (null != mChangeUserBean && null != mChangeUserBean.getId()) {
                    if (!tevCarLifeSetMealOrderAddressName.getText().toString().equals(getResources().getString(R.string.order_address_no_have_hint))) {
                        setMealOrder();
                    } else {
                        showToast(getResources().getString(R.string.order_address_no_have_hint));
                    }

                } else {
                    showToast("请添加联系人!");
                }

                break;
            // Passes the cash left after HDBC and BC, money − oil − mineBC, so the coupon screen
            // can judge each minimum amount. It passes 0 when BC or HDBC already cover the order,
            // matching the count logic in searchRokieAwardUseSuccess.
            case R.id.layout_use_yhq:
                Intent intents = new Intent(this, OrderYhqActivity.class);
                if (mineBC >= Arith.sub(money, oil)) {
                    intents.putExtra("money", 0);
                } else {
                    if (Arith.sub(money, oil) == 0) {
                        intents.putExtra("money", 0);
                    } else {
                        intents.putExtra("money", Arith.sub(Arith.sub(money, oil), mineBC));
                    }
                }
                // Set-meal orders (type "1") send shopId "0". Other types send the current shop's
                // id, or no shopId when none is chosen.
                switch (orderType) {
                    case "1":
                        intents.putExtra("shopId", "0");
                        break;
                    default:
                        if (null != changeCarLifeShopBean) {
                            intents.putExtra("shopId", changeCarLifeShopBean.getId());
                        }
                        break;
                }

                startActivityForResult(intents, 2001);
                break;
            // Turning HDBC off resets mineBC with availableBC and compares it with the whole of
            // money. Example: money 300 and available BC 200 leave 100 in cash. Turning it on puts
            // oil back, so with oil 30 the cash left is 70, or BC is trimmed to money − oil when
            // it covers the rest. oil itself is not recomputed, so toggling back restores the same
            // amount.
            case R.id.imv_is_use_hdbc:
                if (isUseHdbc) {
                    isUseHdbc = false;
                    imv_is_use_hdbc.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    mineBC = availableBC();

                    // BC covering the full total is capped at money, leaving no cash to pay.
                    if (mineBC < money) {
                        tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                        tevOrderMoney.setText(mineBC + "");
                        useChajia = Arith.sub(money, mineBC);
                        if (mineBC == 0) {
                            tev_order_num_str.setVisibility(View.GONE);
                            layout_bc.setVisibility(View.GONE);
                        } else {
                            tev_order_num_str.setVisibility(View.VISIBLE);
                            layout_bc.setVisibility(View.VISIBLE);
                        }
                        if (Arith.sub(money, mineBC) == 0) {
                            layout_money.setVisibility(View.INVISIBLE);
                        } else {
                            layout_money.setVisibility(View.VISIBLE);
                        }
                    } else {
                        useChajia = 0.0;
                        layout_money.setVisibility(View.INVISIBLE);
                        mineBC = money;
                        tevCarLifeSetMealOrderPayMoney.setText(money + "元");
                        tevOrderMoney.setText(money + "");
                    }
                    tev_order_chajia.setText(useChajia + "");
                } else {
                    isUseHdbc = true;
                    imv_is_use_hdbc.setImageResource(R.mipmap.icon_car_life_technician_check);
                    mineBC = availableBC();

                    if (mineBC < Arith.sub(money, oil)) {
                        tevCarLifeSetMealOrderPayMoney.setText(mineBC + "元");
                        tevOrderMoney.setText(Arith.add(mineBC, oil) + "");
                        useChajia = Arith.sub(money, Arith.add(mineBC, oil));
                        if (Arith.add(mineBC, oil) == 0) {
                            tev_order_num_str.setVisibility(View.GONE);
                            layout_bc.setVisibility(View.GONE);
                        } else {
                            tev_order_num_str.setVisibility(View.VISIBLE);
                            layout_bc.setVisibility(View.VISIBLE);
                        }
                        if (Arith.sub(money, Arith.add(mineBC, oil)) == 0) {
                            layout_money.setVisibility(View.INVISIBLE);
                        } else {
                            layout_money.setVisibility(View.VISIBLE);
                        }
                    } else {
                        useChajia = 0.0;
                        layout_money.setVisibility(View.INVISIBLE);
                        mineBC = Arith.sub(money, oil);
                        tevCarLifeSetMealOrderPayMoney.setText(Arith.sub(money, oil) + "元");
                        tevOrderMoney.setText(money + "");
                    }

                    tev_order_chajia.setText(useChajia + "");
                }
                break;
            // Opens the VIP screen marked as coming from an order. Its result returns through
            // request code 2002.
            case R.id.tev_go_vip_shen:
                Intent intent2 = new Intent(this, VipShenActivity.class);
                intent2.putExtra("type", "order");
                startActivityForResult(intent2, 2002);
                break;
            default:
                break;
        }
    }

    /**
     * Set by initPrice to "1", "2" or "3" according to the bundle key found. The coupon click
     * reads it to choose the shopId extra.
     */
    private String orderType;
    /**
     * VIP upsell view. It is shown when no type-2 membership is current and no coupon is chosen.
     */
    @BindView(R.id.include_order_vip_view)
    View include_order_vip_view;
    private RecyclerView rv_car_life_add_list;

    /**
     * Returns min(bc, wallet BC), or 0 without a wallet. This is the same starting value initPrice
     * gives mineBC, before any trim to money − oil.
     */
    private double availableBC() {//可用BC
        if (null == mineApplication.getUserInfoJson() || null == mineApplication.getUserInfoJson().getUserWallet()) {
            return 0.0;
        }
        return Math.min(bc, mineApplication.getUserInfoJson().getUserWallet().getBc());
    }

    /**
     * Looks up the coupons usable at the given shop for this user. It runs right after initPrice
     * has set money, oil and mineBC, which searchRokieAwardUseSuccess uses to count the usable
     * coupons.
     */
    private void searchRokieAwardUse(String shopId) {//获取优惠券
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/coupon/getCanUseCoupons";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("shopId", shopId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.searchRokieAwardUse(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }
}
