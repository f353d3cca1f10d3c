/*
 * Lets the user narrow a car down level by level (series, then displacement, then model year, then
 * a specific style) and saves the chosen style for the user. initData sets up four RecyclerViews
 * whose adapters share the activity's lists, and it requests the series list for the brand id
 * passed in the intent. Each success callback refills one list and shows only the next level,
 * while a tap fills in the header text and requests or reveals the next level. The intent extras
 * "seresId", "displacement" and "year" replay an earlier selection automatically. Each request
 * serializes bodyParams to JSON, AES-encrypts it, and sends it under the single key "data".
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 汽车选择--车系选择
 */
public class CarLifeCarListSeriesActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarListView {

    /**
     * Tag for LogManager output from the request builders.
     */
    private static final String TAG = "CarLifeCarListSeriesActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.rv_car_list)//车型选择
    RecyclerView rvCarList;

    @BindView(R.id.imv_car_brand)//车标
    ImageView imvCarBrand;
    @BindView(R.id.tev_car_brand)//品牌
    TextView tevCarBrand;
    @BindView(R.id.tev_car_series)//车系
    TextView tevCarSeries;
    @BindView(R.id.tev_car_process_str)//推荐文本
    TextView tevCarProcessStr;
    @BindView(R.id.tev_carx)
    TextView tev_carx;
    @BindView(R.id.tev_carxx)
    TextView tev_carxx;
    @BindView(R.id.tev_car)
    TextView tevCar;//车款


    @BindView(R.id.rv_car_series_list)//车系列表
    RecyclerView rv_car_series_list;

    @BindView(R.id.rv_carxx_list)//排量
    RecyclerView rv_carxx_list;
    @BindView(R.id.rv_carx_list)//年款
    RecyclerView rv_carx_list;


    /**
     * Adapter for the final style list; a tap on one of its items saves that style's id.
     */
    private CarListStyleAdapter carListAdapter;
    private LinearLayoutManager carListLayoutManager;
    /**
     * Styles of the chosen model year, replaced by setCarXBean.
     */
    private List<CarListBean.DataBeanXX.DataBeanX.DataBean> carList;

    private CarListStrAdapter carListSeriesAdapter;
    private LinearLayoutManager carSeriesListLayoutManager;
    /**
     * Filled by getCarsSeriesSuccess; tap positions index into this list, so it must stay in step
     * with the adapter's data.
     */
    private List<CarSeriesListBean.DataBean> carListSeries;


    //排量
    private List<CarListBean.DataBeanXX> carxxList;
    /**
     * Each displacement group in carxxList holds its own year groups, which setCarxxBean copies
     * into carxList.
     */
    private CarListXXStyleAdapter mCarListXXStyleAdapter;
    private LinearLayoutManager carxxListLayoutManager;
    //年款
    private List<CarListBean.DataBeanXX.DataBeanX> carxList;
    /**
     * Year groups of the chosen displacement; each holds the styles that setCarXBean copies into
     * carList.
     */
    private CarListXStyleAdapter mCarListXStyleAdapter;
    private LinearLayoutManager carxListLayoutManager;


    /**
     * car_name, car_img and car_id are read from intent extras in initData; car_id is the brand id
     * sent to getCarsSeries.
     */
    private String car_name;
    private String car_img;
    private String car_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list_series);
        // Binding must come before initData, which configures the bound RecyclerViews.
        ButterKnife.bind(this);
        initData();
        // initViews runs after initData because it reads the car_name and car_img fields that
        // initData sets.
        initViews();
    }

    @Override
    public void showLoading() {
        // loadView was added over the content in initData.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void getCarListSuccess(CarListBrandBean carListBean) {
    }

    @Override
    public void getCarListError(String error) {
        error(error);
    }

    @Override
    public void getCarsSeriesSuccess(CarSeriesListBean carSeriesListBean) {

        // A null response is ignored, and the lists keep their earlier contents.
        if (carSeriesListBean != null) {
            // The list and the adapter are cleared and refilled together, so tap positions match
            // the rows shown.
            carListSeries.clear();
            carListSeries.addAll(carSeriesListBean.getData());
            carListSeriesAdapter.clearData();
            carListSeriesAdapter.addAllData(carListSeries);
            // When a series id was passed in, its name is shown if an entry matches. The style
            // request for that id is sent even if no entry matched.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("seresId"))) {
                for (int i = 0; i < carListSeries.size(); i++) {
                    CarSeriesListBean.DataBean dataBean = carListSeries.get(i);
                    if (dataBean.getId().equals(getIntent().getStringExtra("seresId"))) {
                        tevCarSeries.setText(dataBean.getName());
                        tevCarSeries.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                getCarsStayle(getIntent().getStringExtra("seresId"));
            }

        }
    }

    @Override
    public void getCarsSeriesError(String error) {
        error(error);
    }

    @Override
    public void getCarsStayleSuccess(CarListBean carListBean) {

        if (carListBean != null) {
            // Only the displacement list is left visible, and the header prompt is switched to
            // match.
            rv_car_series_list.setVisibility(View.GONE);
            rvCarList.setVisibility(View.GONE);
            rv_carxx_list.setVisibility(View.VISIBLE);
            rv_carx_list.setVisibility(View.GONE);
            tevCarProcessStr.setText(getResources().getString(R.string.chacken_car));

            //排量
            carxxList.clear();
            carxxList.addAll(carListBean.getData());
            mCarListXXStyleAdapter.clearData();
            mCarListXXStyleAdapter.addAllData(carxxList);

            // Replays an earlier choice. For extras displacement D and year Y, each group whose
            // displacement is D is shown through setCarxxBean, and then its years are scanned for
            // Y. A hit shows that year's styles and returns; a miss continues to the next group
            // with displacement D.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("displacement"))) {
                for (int i = 0; i < carxxList.size(); i++) {
                    CarListBean.DataBeanXX dataBean = carxxList.get(i);
                    if (dataBean.getDisplacement().equals(getIntent().getStringExtra("displacement"))) {

                        setCarxxBean(dataBean);

                        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) {
                            //年款
                            List<CarListBean.DataBeanXX.DataBeanX> carXList = dataBean.getData();
                            for (int j = 0; j < carXList.size(); j++) {
                                CarListBean.DataBeanXX.DataBeanX dataBean1 = carXList.get(j);
                                if (dataBean1.getYear().equals(getIntent().getStringExtra("year"))) {
                                    setCarXBean(dataBean1);
                                    // Returning ends the whole callback once both displacement and
                                    // year have matched.
                                    return;
                                }
                            }
                            //年款未匹配时继续查找下一个相同排量
                            continue;
                        }


                        // Reached only when no year was passed in, so the first group matching the
                        // displacement ends the search.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getCarsStayleError(String error) {
        error(error);
    }

    @Override
    public void saveCarSuccess(SaveCarBean saveCarBean) {
        // A save is acted on only when the response carries data; otherwise the screen stays open.
        if (saveCarBean != null && saveCarBean.getData() != null) {
            // The saved car is stored on the application object before AddMineCarActivity starts.
            mineApplication.setMineCarBean(saveCarBean.getData());
            Intent intent = new Intent(CarLifeCarListSeriesActivity.this, AddMineCarActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so going back from the next screen skips it.
            finish();
        }
    }

    @Override
    public void saveCarError(String error) {
        error(error);
    }

    private void error(String error) {
        // An error text of "-1" shows the logout dialog instead of a toast, and only while the
        // activity is not finishing, since a dialog needs a live window.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }
    }

    @Override
    protected void initData() {
        // loadView is laid over the whole inflated layout, centred, so showLoading and hideLoading
        // only toggle it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addContentView(loadView, lp);

        carListSeries = new ArrayList<>();
        carSeriesListLayoutManager = new LinearLayoutManager(this);
        carSeriesListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_car_series_list.setLayoutManager(carSeriesListLayoutManager);
        rv_car_series_list.setItemAnimator(new DefaultItemAnimator());
        carListSeriesAdapter = new CarListStrAdapter(CarLifeCarListSeriesActivity.this);
        rv_car_series_list.setAdapter(carListSeriesAdapter);
        // The adapter starts with the empty list; real rows arrive in getCarsSeriesSuccess.
        carListSeriesAdapter.addAllData(carListSeries);
        carListSeriesAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Tapping a series shows its name and requests the displacement groups for that
                // series id.
                tevCarSeries.setText(carListSeries.get(position).getName());
                tevCarSeries.setVisibility(View.VISIBLE);
                String car_id = carListSeries.get(position).getId();
                getCarsStayle(car_id);
            }
        });

        //排量
        carxxList = new ArrayList<>();
        carxxListLayoutManager = new LinearLayoutManager(this);
        carxxListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_carxx_list.setLayoutManager(carxxListLayoutManager);
        rv_carxx_list.setItemAnimator(new DefaultItemAnimator());
        mCarListXXStyleAdapter = new CarListXXStyleAdapter(CarLifeCarListSeriesActivity.this);
        rv_carxx_list.setAdapter(mCarListXXStyleAdapter);
        mCarListXXStyleAdapter.addAllData(carxxList);
        mCarListXXStyleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Tapping a displacement fills and shows the year list for that group.
                setCarxxBean(carxxList.get(position));
            }
        });

        //年款
        carxList = new ArrayList<>();
        carxListLayoutManager = new LinearLayoutManager(this);
        carxListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_carx_list.setLayoutManager(carxListLayoutManager);
        rv_carx_list.setItemAnimator(new DefaultItemAnimator());
        mCarListXStyleAdapter = new CarListXStyleAdapter(CarLifeCarListSeriesActivity.this);
        rv_carx_list.setAdapter(mCarListXStyleAdapter);
        mCarListXStyleAdapter.addAllData(carxList);
        mCarListXStyleAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Tapping a year fills and shows the style list for that year.
                setCarXBean(carxList.get(position));
            }
        });



        //车款
        carList = new ArrayList<>();
        carListLayoutManager = new LinearLayoutManager(this);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(carListLayoutManager);
        rvCarList.setItemAnimator(new DefaultItemAnimator());
        carListAdapter = new CarListStyleAdapter(CarLifeCarListSeriesActivity.this);
        rvCarList.setAdapter(carListAdapter);
        carListAdapter.addAllData(carList);
        carListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Concatenating with an empty string turns the id into the String that the request
                // expects.
                String car_id = carList.get(position).getId() + "";
                saveCarsStayle(car_id);
            }
        });

        // The presenter is assigned before the first request, since every request builder casts
        // and calls it.
        presenter = initPresenter();
        car_name = getIntent().getStringExtra("car_name");
        car_img = getIntent().getStringExtra("car_img");
        car_id = getIntent().getStringExtra("car_id");
        // Without a brand id no request is made, and the series list stays empty.
        if (!TextUtils.isEmpty(car_id)) {
            getCarsSeries(car_id);
        }
    }

    /**
     * Shows the chosen displacement in the header and switches the visible list from displacements
     * to years. It refills the year list only when the group has at least one year.
     */
    private void setCarxxBean(CarListBean.DataBeanXX dataBean) {
        tev_carxx.setText(dataBean.getDisplacement());
        tev_carxx.setVisibility(View.VISIBLE);
        rv_car_series_list.setVisibility(View.GONE);
        rvCarList.setVisibility(View.GONE);
        rv_carxx_list.setVisibility(View.GONE);
        rv_carx_list.setVisibility(View.VISIBLE);

        if (dataBean.getData().size() > 0) {
            List<CarListBean.DataBeanXX.DataBeanX> carXList = dataBean.getData();
            //年款
            carxList.clear();
            // The list and the adapter are both cleared before the new years go in, so no rows
            // from an earlier displacement remain.
            mCarListXStyleAdapter.clearData();
            carxList.addAll(carXList);
            mCarListXStyleAdapter.addAllData(carxList);
        }

    }

    /**
     * Shows the chosen year in the header and makes the style list the only visible list. It
     * refills the styles only when the year has at least one.
     */
    private void setCarXBean(CarListBean.DataBeanXX.DataBeanX dataBean1) {
        tev_carx.setText(dataBean1.getYear());
        tev_carx.setVisibility(View.VISIBLE);
        rv_car_series_list.setVisibility(View.GONE);
        rvCarList.setVisibility(View.VISIBLE);
        rv_carxx_list.setVisibility(View.GONE);
        rv_carx_list.setVisibility(View.GONE);
        if (dataBean1.getData().size() > 0) {
            List<CarListBean.DataBeanXX.DataBeanX.DataBean> carkList = dataBean1.getData();
            //车款
            carList.clear();
            carListAdapter.clearData();
            carList.addAll(carkList);
            carListAdapter.addAllData(carList);
        }
    }

    @Override
    protected void initViews() {
        // Top bar styling comes from the base activity's setTopBar.
        setTopBar(topbar, R.color.colorWhiteA);
        if (!TextUtils.isEmpty(car_name)) {
            tevCarBrand.setText(car_name);
        }
        if (!TextUtils.isEmpty(car_img)) {
            // Glide loads the brand logo from car_img into the header image.
            Glide.with(this).load(car_img).into(imvCarBrand);
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // The activity is passed twice, once as context and once as the view that receives the
        // callbacks.
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * 获取车系列表
     */
    private void getCarsSeries(String car_id) {
        //1、判断网络：
        if (Okhttp3Manager.isNetworkAvailable(this)) {//1.1有网络，继续访问网络
            this.url = "http://app-server.example:2202/hdCar/getSeriesList";
            // url and bodyParams are fields shared by every request builder, so each builder
            // clears bodyParams first and overwrites url.
            bodyParams.clear();
            this.bodyParams.put("userId", mineApplication.getUserId_2());
            this.bodyParams.put("brandId", car_id);
            // Plain parameters become JSON first; after encryption they are replaced by the
            // ciphertext alone.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                this.bodyParams.clear();
                // The request body carries only the "data" key, holding the encrypted JSON.
                this.bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                ((CarLifePresenterImpl) this.presenter).getCarsSeries(url, bodyParams);
            } catch (Exception e) {
                // If encryption fails, the stack trace is printed and no request is sent; the user
                // sees no message.
                e.printStackTrace();
            }
        } else {//1.2无网络，显示请连接网络
            // With no network, a toast is shown and nothing is requested.
            this.showToast(getResources().getString(R.string.please_check_the_network_connection));
        }

    }

    /**
     * 获取车型列表
     */
    private void getCarsStayle(String car_id) {
        //1、判断网络：
        if (Okhttp3Manager.isNetworkAvailable(this)) {//1.1有网络，继续访问网络
            // Same encrypt-and-send steps as getCarsSeries. The series id goes under "seresId",
            // and the result arrives in getCarsStayleSuccess.
            this.url = "http://app-server.example:2202/hdCar/getcarList";
            bodyParams.clear();
            this.bodyParams.put("userId", mineApplication.getUserId_2());
            this.bodyParams.put("seresId", car_id);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                this.bodyParams.clear();
                this.bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                ((CarLifePresenterImpl) this.presenter).getCarsStayle(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//1.2无网络，显示请连接网络
            this.showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 选择新车型
     */
    private void saveCarsStayle(String car_id) {
        //1、判断网络：
        if (Okhttp3Manager.isNetworkAvailable(this)) {//1.1有网络，继续访问网络
            // Same steps again; the chosen style id goes under "carId", and the result arrives in
            // saveCarSuccess.
            this.url = "http://app-server.example:2202/hdCar/addMycar";
            bodyParams.clear();
            this.bodyParams.put("userId", mineApplication.getUserId_2());
            this.bodyParams.put("carId", car_id);
            // The "id" intent extra is sent only when it is non-empty; otherwise the key is left
            // out.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                this.bodyParams.put("id", getIntent().getStringExtra("id"));
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                this.bodyParams.clear();
                this.bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                ((CarLifePresenterImpl) this.presenter).saveCarsStyleBrand(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//1.2无网络，显示请连接网络
            this.showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // A tap on the back layout goes through the normal back handling.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Adds nothing beyond the default, so back simply closes this screen.
        super.onBackPressed();
    }
}
