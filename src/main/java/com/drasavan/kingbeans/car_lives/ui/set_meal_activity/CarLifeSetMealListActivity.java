/*
 * Shows the maintenance packages for the user's car and lets the user pick one to order. On resume
 * it takes a car id from the launching intent, or asks the server for the user's current car if
 * there is none, and then requests the package list. Both requests send their JSON parameters
 * AES-encrypted in a single data field through the presenter, which reports back through the
 * success and error callbacks. Tapping an item's check image toggles it as the only selected
 * package and updates the count and price text, while tapping elsewhere in the row opens the
 * detail screen. The rule text returns the selection to the caller with result code 7001 and
 * closes the screen.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.SetMealItemAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeCarListBrandActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSetMealListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarLifeSetMealListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeSetMealListView {
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_order_shop_money)
    TextView tevOrderShopMoney;
    @BindView(R.id.tev_order_money)
    TextView tevOrderMoney;
    @BindView(R.id.tev_order_payment)
    TextView tevOrderPayment;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.recycler_view_car_life_set_meal)
    RecyclerView recyclerViewCarLifeSetMeal;
    @BindView(R.id.qmui_loading_view_car_life_set_meal)
    QMUILoadingView qmuiLoadingViewCarLifeSetMeal;
    @BindView(R.id.refresh_layout_car_life_set_meal)
    SmartRefreshLayout refreshLayoutCarLifeSetMeal;
    @BindView(R.id.fl_mine_wallet_huangdou)
    RelativeLayout flMineWalletHuangdou;
    @BindView(R.id.tev_no_data_car_life_set_meal)
    TextView tevNoDataCarLifeSetMeal;
    @BindView(R.id.tev_change_set_meal_num)
    TextView tev_change_set_meal_num;
    @BindView(R.id.tev_rule_set_meal)
    TextView tev_rule_set_meal;
    private static final String TAG = "CarLifeSetMealListActivity";

    private LinearLayoutManager setMealManager;

    private SetMealItemAdapter setMealItemAdapter;

    /**
     * Full package list from the last successful load; each item's checked flag is toggled on
     * these objects directly, and the adapter is refilled from this list.
     */
    private List<SetMealListBean.DataBean> carLifeShopSetMealBeans;
    /**
     * Packages handed back to the caller; the toggle logic keeps at most one entry here.
     */
    private List<SetMealListBean.DataBean> changeShopSetMealBeans;

    /**
     * True when the current load came from pull-to-refresh, so the response callbacks finish the
     * refresh header rather than the load-more footer.
     */
    private boolean isRefresh;
    /**
     * Car to load packages for, taken from the intent's carId extra or from the server's
     * current-car reply.
     */
    private String mCarId;
    /**
     * Request code for the package detail screen opened by an item tap.
     */
    private static final int MESSAGEINTREQUEST = 2001;
    private static final int MESSAGEINRESULT = 2002;
    /**
     * Car id the list was last requested for; onResume and getMineCarSuccess compare it with
     * mCarId so an unchanged car is not reloaded.
     */
    private String carId;
    /**
     * Summary of the current selection: item count (0 or 1), oil amount parsed from priceOil, and
     * cash price.
     */
    private int chackenNum = 0;
    private double chackenOil = 0;
    private double chackenMoney = 0;
    /**
     * Makes the add-car prompt and the jump to the brand list happen only once per activity
     * instance, so coming back without adding a car does not reopen it.
     */
    private boolean isFirstShow = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_set_meal_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The lists and the presenter are created here in onCreate, before onResume sends the
        // first request that uses them.
        changeShopSetMealBeans = new ArrayList<>();
        presenter = initPresenter();
        carLifeShopSetMealBeans = new ArrayList<>();
        setMealManager = new LinearLayoutManager(this);
        setMealManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewCarLifeSetMeal.setLayoutManager(setMealManager);
        recyclerViewCarLifeSetMeal.setItemAnimator(new DefaultItemAnimator());
        setMealItemAdapter = new SetMealItemAdapter(this, mineApplication);
        recyclerViewCarLifeSetMeal.setAdapter(setMealItemAdapter);
        // The list is still empty at this point; rows appear when getSetMealListSuccess fills it.
        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
        setMealItemAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                SetMealListBean.DataBean carLifeShopSetMealBean = setMealItemAdapter.getData(position);
                switch (view.getId()) {
                    case R.id.imv_car_life_shop_set_meal_chacken_img:
                        //设置1规格
                        changeShopSetMealBeans.clear();
                        setMealItemAdapter.clearData();
                        // Flips the tapped package's flag and clears every other one, matching by
                        // getId(). A second tap on the selected item deselects it, and at most one
                        // item stays checked.
                        for (int i = 0; i < carLifeShopSetMealBeans.size(); i++) {
                            SetMealListBean.DataBean  changeShopSetMealBean = carLifeShopSetMealBeans.get(i);
                            if (carLifeShopSetMealBean.getId() == changeShopSetMealBean.getId()) {
                                if (changeShopSetMealBean.isChachen()) {
                                    changeShopSetMealBean.setChachen(false);
                                }else {
                                    changeShopSetMealBean.setChachen(true);
                                }
                            }else {
                                changeShopSetMealBean.setChachen(false);
                            }
                        }
                        // Refilling the adapter from the same list redraws every row with its new
                        // flag; the order is unchanged, so position still points at the tapped
                        // package.
                        setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
                        SetMealListBean.DataBean  changeShopSetMealBean = setMealItemAdapter.getData(position);
                        String tempCash = "";
                        if (changeShopSetMealBean.isChachen()) {
                            chackenNum = 1;
                            changeShopSetMealBeans.add(changeShopSetMealBean);
                            // Cash falls back to originalPrice when priceCash is empty. For
                            // example, priceCash "88.5" gives 88.5, and an empty priceCash with
                            // originalPrice 120 gives 120. priceOil is parsed as it stands, so a
                            // non-numeric value throws NumberFormatException here.
                            chackenMoney = TextUtils.isEmpty(changeShopSetMealBean.getPriceCash()) ? changeShopSetMealBean.getOriginalPrice() : Double.parseDouble(changeShopSetMealBean.getPriceCash());
                            chackenOil = Double.parseDouble(changeShopSetMealBean.getPriceOil());
                            tempCash = changeShopSetMealBean.getPriceCash() + "元";
                        }else {
                            chackenNum = 0;
                            chackenMoney = 0;
                            chackenOil = 0;
                            tempCash = "0元";
                        }
                        // Deselecting leaves the count at 0项 and the price at 0元.
                        tev_change_set_meal_num.setText(chackenNum + "项");
                        tevOrderMoney.setText(tempCash);
                        break;
                    default:
                        // A tap on any other part of the row opens the detail screen with the
                        // tapped package passed as an extra.
                        Intent intent = new Intent(CarLifeSetMealListActivity.this, SetMealMessageActivity.class);
                        intent.putExtra("carLifeShopSetMealBean", carLifeShopSetMealBean);
                        startActivityForResult(intent, MESSAGEINTREQUEST);
                        break;
                }
            }
        });
        refreshLayoutCarLifeSetMeal.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only clears the refresh flag and closes the footer; no further page is
                // requested.
                isRefresh = false;
                refreshLayoutCarLifeSetMeal.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                // A refresh reloads the list for the current mCarId, which also resets the
                // selection totals.
                isRefresh = true;
                getSetMealList();
            }
        });
    }

    @Override
    protected void initViews() {
        // The base activity's loadView is laid over the whole layout, centered, so showLoading can
        // cover the list.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        setTopBar(topbar, R.color.colorWhiteA);
        // Pan mode shifts the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the carId from the newest launch rather
        // than the first one.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        mCarId = intent.getStringExtra("carId");
        intent.getStringExtra("carName");
        // With no car id in the intent, the user's current car is fetched first and
        // getMineCarSuccess loads the list. Otherwise the list loads only if nothing has been
        // requested yet or the car differs from the last request, so returning with the same car
        // keeps the list and the selection.
        if (TextUtils.isEmpty(mCarId)){
            iniMineCar();
        }else {
            if (TextUtils.isEmpty(carId)){
                getSetMealList();
            }else {
                if (!mCarId.equals(carId)){
                    getSetMealList();
                }
            }
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * 获取用户选中汽车
     */
    public void iniMineCar() {
        // Both requests follow the same steps: fill the inherited bodyParams map, turn it into
        // JSON, encrypt that, and replace the map's contents with a single data entry holding the
        // ciphertext.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdCar/getMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is used only for the log line; any exception in this block is
                // printed and no request is sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 获取套餐列表
     */
    public void getSetMealList() {
        // Records which car this request is for before sending, so later resumes with the same car
        // skip reloading.
        if (TextUtils.isEmpty(mCarId)){
            carId = "";
        }else {
            carId = mCarId;
        }
        // A new list drops any previous selection totals; because both totals are doubles, the
        // price text then reads 0.0豆+0.0元.
        chackenNum = 0;
        chackenOil = 0;
        chackenMoney = 0;
        tev_change_set_meal_num.setText(chackenNum + "项");
        tevOrderMoney.setText(chackenOil + "豆+" + chackenMoney + "元");
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdMaintain/getPackageList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", mCarId);
            bodyParams.put("shopId", "");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getSetMealList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        // Guarded so the presenter's loading callbacks do nothing when the base class has no
        // loading view.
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

    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {
        if (mineCarBean != null) {
            // Code 0 carries the current car: its name and id are stored on the application
            // object, and the list loads under the same reload check as onResume. Code 1 shows the
            // add-car message and opens the brand list, but only the first time. Other codes are
            // ignored.
            switch (mineCarBean.getCode()) {
                case 0:
                    if (mineCarBean.getData() != null){
                        mineApplication.setMineCarName(mineCarBean.getData().getBrandName());
                        mineApplication.setMineCarId(mineCarBean.getData().getId());
                        mCarId = mineCarBean.getData().getId();
                        if (TextUtils.isEmpty(carId)){
                            getSetMealList();
                        }else {
                            if (!mCarId.equals(carId)){
                                getSetMealList();
                            }
                        }
                    }
                    break;
                case 1:
                    if (isFirstShow) {
                        isFirstShow = false;
                        showToast(getResources().getString(R.string.add_car));
                        startActivity(CarLifeCarListBrandActivity.class);
                    }
                    break;
            }
        }
    }

    @Override
    public void getMineCarError(String error) {
        error(error);
    }


    @Override
    public void getSetMealListSuccess(SetMealListBean setMealListBean) {
        // Replies that arrive after the activity has started finishing are dropped, so its views
        // are not touched.
        if (!isFinishing()) {
            // A non-empty reply replaces the list and hides the empty-state text; a null or empty
            // reply clears the list and shows that text.
            if (setMealListBean != null && setMealListBean.getData().size() > 0) {
                tevNoDataCarLifeSetMeal.setVisibility(View.GONE);
                carLifeShopSetMealBeans.clear();
                setMealItemAdapter.clearData();
                carLifeShopSetMealBeans.addAll(setMealListBean.getData());
                setMealItemAdapter.addAllData(carLifeShopSetMealBeans);
            } else {
                carLifeShopSetMealBeans.clear();
                setMealItemAdapter.clearData();
                tevNoDataCarLifeSetMeal.setVisibility(View.VISIBLE);
            }

            // Closes whichever indicator started this load; loads started from onResume leave
            // isRefresh false, so they take the finishLoadMore branch.
            if (isRefresh) {
                refreshLayoutCarLifeSetMeal.finishRefresh();
            } else {
                refreshLayoutCarLifeSetMeal.finishLoadMore();
            }
        }
    }

    @Override
    public void getSetMealListError(String error) {
        // Only a pull-to-refresh has its indicator closed on failure.
        if (isRefresh) {
            refreshLayoutCarLifeSetMeal.finishRefresh();
        }
        error(error);
    }

    /**
     * An error string of "-1" shows the logout dialog unless the activity is finishing; any other
     * string is shown as a toast.
     */
    private void error(String error){
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_rule_set_meal, R.id.fl_mine_wallet_huangdou, R.id.tev_search_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
                case R.id.tev_rule_set_meal:
                // The intent names the order screen but serves only as result data: the selected
                // list goes into a Bundle under bundleBean, it is returned with code 7001, and
                // this activity finishes.
                if (chackenNum > 0) {
                    Intent intent = new Intent(CarLifeSetMealListActivity.this, CarLifeSetMealOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("changeBeanList",(Serializable) changeShopSetMealBeans);
                    intent.putExtra("bundleBean", bundle);
                    setResult(7001, intent);
                    finish();
                }else {
                    showToast("请选择商品！");
                }
                break;
        }
    }
}
