/*
 * Walks the user through picking a car in four steps and then saves the choice. A brand id from
 * the starting intent loads that brand's series. A chosen series loads entries grouped by
 * displacement, a displacement leads to its year entries, a year leads to the individual cars, and
 * a chosen car is sent to the server. Each level has its own list, adapter and RecyclerView; item
 * clicks move the selection down a level and toggle which RecyclerView shows. Requests share the
 * inherited url and bodyParams fields and go through the presenter, whose callbacks refill lists
 * or report errors.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.car_lives.adapter.CarListStrAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarListStyleAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarListXStyleAdapter;
import com.drasavan.kingbeans.car_lives.adapter.CarListXXStyleAdapter;
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class ShopCarLifeSeriesActivity
        extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl>
        implements ICarListView
{
    private static final String TAG = "ShopCarLifeSeriesActivity";

    @BindView(R.id.topbar)
    QMUITopBar            topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.imv_back)
    ImageView      imvBack;
    @BindView(R.id.tev_title)
    TextView       tevTitle;

    @BindView(R.id.imv_car_brand)
    ImageView imvCarBrand;
    @BindView(R.id.tev_car_brand)
    TextView  tevCarBrand;
    @BindView(R.id.rv_car_series_list)
    RecyclerView rv_car_series_list;
    @BindView(R.id.rv_carxx_list)
    RecyclerView rv_carxx_list;
    @BindView(R.id.rv_carx_list)
    RecyclerView rv_carx_list;
    @BindView(R.id.rv_car_list)
    RecyclerView rvCarList;
    @BindView(R.id.tev_car_series)
    TextView tevCarSeries;
    @BindView(R.id.tev_carx)
    TextView tev_carx;
    @BindView(R.id.tev_carxx)
    TextView tev_carxx;
    @BindView(R.id.tev_car)
    TextView tevCar;
    @BindView(R.id.tev_car_process_str)
    TextView tevCarProcessStr;

    /**
     * Brand id, name and image address read from the starting intent in initData; the id drives
     * the first request, and the name and image fill the header in initViews.
     */
    private String car_id;
    private String car_name;
    private String car_img;
    /**
     * Backing lists for the displacement, year and car levels; each is refilled with the children
     * of the entry picked one level up, and click positions index into them.
     */
    private List<CarListBean.DataBeanXX>                   carxxList;
    private List<CarListBean.DataBeanXX.DataBeanX>         carxList;
    private List<CarListBean.DataBeanXX.DataBeanX.DataBean> carList;
    /**
     * Series of the brand, replaced as a whole on each successful series response.
     */
    private List<CarSeriesListBean.DataBean> carListSeries;


    private LinearLayoutManager carSeriesListLayoutManager;
    private CarListStrAdapter   carListSeriesAdapter;

    private LinearLayoutManager   carxxListLayoutManager;
    private CarListXXStyleAdapter mCarListXXStyleAdapter;

    private LinearLayoutManager   carxListLayoutManager;
    private CarListXStyleAdapter mCarListXStyleAdapter;


    private LinearLayoutManager carListLayoutManager;
    private CarListStyleAdapter carListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list_series);
        // initData must run before initViews, because initViews reads car_name and car_img, which
        // initData takes from the intent.
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    public void showLoading()
    {
        // Relies on loadView having been added over the content in initData.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading()
    {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void getCarListSuccess(CarListBrandBean bean)
    {

    }

    @Override
    public void getCarListError(String err)
    {
        error(err);
    }

    @Override
    public void getCarsSeriesSuccess(CarSeriesListBean bean)
    {
        // A null response leaves the current list untouched. carListSeries and the adapter are
        // refilled together because the click listener looks up the tapped position in
        // carListSeries, so both must hold the same order.
        if (bean != null) {
            carListSeries.clear();
            carListSeries.addAll(bean.getData());
            carListSeriesAdapter.clearData();
            carListSeriesAdapter.addAllData(carListSeries);
        }
    }

    @Override
    public void getCarsSeriesError(String err)
    {
        error(err);
    }

    @Override
    public void getCarsStayleSuccess(CarListBean bean)
    {
        if (bean != null) {
            // Shows only the displacement list and hides the other three, which moves the screen
            // to the second step.
            rv_car_series_list.setVisibility(View.GONE);
            rvCarList.setVisibility(View.GONE);
            rv_carxx_list.setVisibility(View.VISIBLE);
            rv_carx_list.setVisibility(View.GONE);
            // Swaps the step caption to the text for this step when the displacement list appears.
            tevCarProcessStr.setText(getResources().getString(R.string.chacken_car));

            carxxList.clear();
            carxxList.addAll(bean.getData());
            mCarListXXStyleAdapter.clearData();
            mCarListXXStyleAdapter.addAllData(carxxList);
        }
    }

    @Override
    public void getCarsStayleError(String err)
    {
        error(err);
    }

    @Override
    public void saveCarSuccess(SaveCarBean bean)
    {
        // Needs the data object to read the saved car's id and brand name. These go out as the
        // carId and carName extras, and finishing keeps back navigation from returning to this
        // picker.
        if (bean != null && bean.getData() != null) {
            Intent intent = new Intent(this, ShopMineCarListActivity.class);
            intent.putExtra("carId", bean.getData()
                    .getId());
            intent.putExtra("carName", bean.getData()
                    .getBrandName());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void saveCarError(String err)
    {
        error(err);
    }

    private void error(String err)
    {
        // An error text of "-1" opens the log-out dialog instead of a toast. The isFinishing check
        // keeps the dialog off a window that is going away.
        if ("-1".equals(err)) {
            if (!this.isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(err);
        }
    }

    @Override
    protected void initData()
    {
        // Adds loadView on top of the content, full size and centered, so showLoading and
        // hideLoading can toggle it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        this.addContentView(loadView, lp);

        carListSeries = new ArrayList<>();
        carSeriesListLayoutManager = new LinearLayoutManager(this);
        carSeriesListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_car_series_list.setLayoutManager(carSeriesListLayoutManager);
        rv_car_series_list.setItemAnimator(new DefaultItemAnimator());
        carListSeriesAdapter = new CarListStrAdapter(this);
        rv_car_series_list.setAdapter(carListSeriesAdapter);
        carListSeriesAdapter.addAllData(carListSeries);
        // Tapping a series shows its name and requests that series' cars by id; the lists below
        // change only when the response arrives in getCarsStayleSuccess.
        carListSeriesAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int pos, View view)
            {
                tevCarSeries.setText(carListSeries.get(pos)
                                             .getName());
                tevCarSeries.setVisibility(View.VISIBLE);

                String car_id = carListSeries.get(pos)
                        .getId();
                getCarsStayle(car_id);
            }
        });

        carxxList = new ArrayList<>();
        carxxListLayoutManager = new LinearLayoutManager(this);
        carxxListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_carxx_list.setLayoutManager(carxxListLayoutManager);
        rv_carxx_list.setItemAnimator(new DefaultItemAnimator());
        mCarListXXStyleAdapter = new CarListXXStyleAdapter(this);
        rv_carxx_list.setAdapter(mCarListXXStyleAdapter);
        mCarListXXStyleAdapter.addAllData(carxxList);
        // This listener fills carxList and mCarListXStyleAdapter, which are created further down.
        // That works because clicks arrive only after initData has returned.
        mCarListXXStyleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int pos, View view)
            {
                tev_carxx.setText(carxxList.get(pos)
                                          .getDisplacement());
                tev_carxx.setVisibility(View.VISIBLE);

                rv_car_series_list.setVisibility(View.GONE);
                rvCarList.setVisibility(View.GONE);
                rv_carxx_list.setVisibility(View.GONE);
                rv_carx_list.setVisibility(View.VISIBLE);

                // When the chosen displacement has no year entries, the year list is still shown
                // but keeps what it held from an earlier pick.
                if (carxxList.get(pos)
                        .getData()
                        .size() > 0) {
                    List<CarListBean.DataBeanXX.DataBeanX> xlist = carxxList.get(pos)
                            .getData();
                    carxList.clear();
                    mCarListXStyleAdapter.clearData();
                    carxList.addAll(xlist);
                    mCarListXStyleAdapter.addAllData(carxList);
                }

            }
        });

        carxList = new ArrayList<>();
        carxListLayoutManager = new LinearLayoutManager(this);
        carxListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_carx_list.setLayoutManager(carxListLayoutManager);
        rv_carx_list.setItemAnimator(new DefaultItemAnimator());
        mCarListXStyleAdapter = new CarListXStyleAdapter(this);
        rv_carx_list.setAdapter(mCarListXStyleAdapter);
        mCarListXStyleAdapter.addAllData(carxList);
        mCarListXStyleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int pos, View view)
            {
                tev_carx.setText(carxList.get(pos)
                                         .getYear());
                tev_carx.setVisibility(View.VISIBLE);

                // Choosing a year shows only the car list. As one level up, that list is refilled
                // only when the year has at least one car.
                rv_car_series_list.setVisibility(View.GONE);
                rvCarList.setVisibility(View.VISIBLE);
                rv_carxx_list.setVisibility(View.GONE);
                rv_carx_list.setVisibility(View.GONE);

                if (carxList.get(pos)
                        .getData()
                        .size() > 0) {
                    List<CarListBean.DataBeanXX.DataBeanX.DataBean> list = carxList.get(pos)
                            .getData();
                    carList.clear();
                    carListAdapter.clearData();
                    carList.addAll(list);
                    carListAdapter.addAllData(carList);
                }
            }
        });

        carList = new ArrayList<>();
        carListLayoutManager = new LinearLayoutManager(this);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(carListLayoutManager);
        rvCarList.setItemAnimator(new DefaultItemAnimator());
        carListAdapter = new CarListStyleAdapter(this);
        rvCarList.setAdapter(carListAdapter);
        carListAdapter.addAllData(carList);
        carListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int pos, View view)
            {

                // Appending an empty string turns the id into text whatever its type, so an id of
                // 42 is sent as "42".
                String car_id = carList.get(pos)
                                    .getId() + "";
                saveCarsStayle(car_id);
            }
        });

        // The presenter must exist before getCarsSeries runs below, because that method sends
        // through it. An empty or missing car_id skips the first request and leaves the series
        // list empty.
        presenter = initPresenter();
        car_name = getIntent().getStringExtra("car_name");
        car_img = getIntent().getStringExtra("car_img");
        car_id = getIntent().getStringExtra("car_id");

        if (!TextUtils.isEmpty(car_id)) {
            getCarsSeries(car_id);
        }
    }

    @Override
    protected void initViews()
    {
        setTopBar(topbar, R.color.colorWhiteA);
        if (!TextUtils.isEmpty(car_name)) {
            tevCarBrand.setText(car_name);
        }
        if (!TextUtils.isEmpty(car_img)) {
            // Glide loads the brand image from the address into the header; with no address the
            // view keeps its layout default.
            Glide.with(this)
                  .load(car_img)
                  .into(imvCarBrand);
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter()
    {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * 根据品牌id 获取车系
     */
    private void getCarsSeries(String car_id)
    {
        // Without a network, only a toast shows and no request is made.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdCar/getSeriesList";
            // bodyParams is shared with the other requests, so it is cleared before each body is
            // built.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("brandId", car_id);

            // The plain body, userId plus brandId, is turned into JSON and encrypted. The map is
            // then replaced by a single data entry holding the cipher text, which is what the
            // presenter receives.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getCarsSeries(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the trace is printed and no request goes out, so the
                // screen shows no error to the user.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 根据车系 id获取车辆型号数据
     */
    private void getCarsStayle(String car_id)
    {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Same steps as getCarsSeries, with the series id sent under seresId; the reply
            // arrives in getCarsStayleSuccess or getCarsStayleError.
            url = "http://carlife.example:2202/hdCar/getcarList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("seresId", car_id);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getCarsStayle(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    /**
     * 保存用户车系型号数据
     */
    private void saveCarsStayle(String car_id)
    {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Sends the chosen car id under carId through the same encrypt-then-wrap steps; the
            // reply arrives in saveCarSuccess or saveCarError.
            url = "http://carlife.example:2202/hdCar/addMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", car_id);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.saveCarsStyleBrand(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Bound to the back layout, which goes through the normal back handling.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked()
    {
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
