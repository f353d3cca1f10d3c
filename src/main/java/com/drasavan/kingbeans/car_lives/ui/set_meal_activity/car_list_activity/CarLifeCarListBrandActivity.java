/*
 * Shows a list of car brands fetched through the presenter, filters it by the search box and lets
 * the user jump to a letter with the side bar. initData builds the RecyclerView and adapter and
 * hooks the search box, so each text change sends a new brand request with the typed name. It then
 * creates the presenter and loads the unfiltered list. Responses arrive in getCarListSuccess,
 * which replaces the list contents. Tapping a brand opens CarLifeCarListSeriesActivity with that
 * brand's name, logo and id.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.CarListAdapter;
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarListView;
import com.drasavan.kingbeans.custom_view.SideLetterBar;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型列表
 */
public class CarLifeCarListBrandActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl>
        implements ICarListView {

    private static final String TAG = "CarLifeCarListBrandActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.imv_car_list_scan)
    ImageView imvCarListScan;
    @BindView(R.id.layout_car_list_scan)
    LinearLayout layout_car_list_scan;
    @BindView(R.id.rv_car_list)
    RecyclerView rvCarList;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    /**
     * 数据
     */
    private List<CarListBrandBean.DataBean> carList;
    /**
     * Cleared and refilled together with carList in getCarListSuccess, so the rows on screen match
     * the latest response.
     */
    private CarListAdapter carListAdapter;
    /**
     * Kept as a field so the side letter bar can scroll it to a given row.
     */
    private LinearLayoutManager shopTitleLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list_brand);
        ButterKnife.bind(this);
        // initData runs before initViews; the letter-bar listener set in initViews uses
        // carListAdapter and shopTitleLayoutManager, which initData creates.
        initData();
        initViews();
    }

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

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        carList = new ArrayList<>();
        shopTitleLayoutManager = new LinearLayoutManager(this);
        shopTitleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(shopTitleLayoutManager);
        rvCarList.setItemAnimator(new DefaultItemAnimator());
        carListAdapter = new CarListAdapter(this);
        rvCarList.setAdapter(carListAdapter);
        // carList is still empty here, so the list stays blank until the first response arrives.
        carListAdapter.addAllData(carList);
        carListAdapter.setRcvOnItemViewClickListener(new CarListAdapter.RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(CarListBrandBean.DataBean.GroupBean item, View view) {
                Intent intent = new Intent(CarLifeCarListBrandActivity.this, CarLifeCarListSeriesActivity.class);
                intent.putExtra("car_name", item.getName());
                // A null or empty logo is sent as an empty string, so the series screen always
                // gets a "car_img" extra.
                if (!TextUtils.isEmpty(item.getLogo())) {
                    intent.putExtra("car_img", item.getLogo());
                } else {
                    intent.putExtra("car_img", "");
                }
                intent.putExtra("car_id", item.getId());
                startActivity(intent);
            }
        });
        etSearchCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change sends a new request filtered by the full current text. Clearing
                // the box sends "", the same request as the first load.
                initCarList(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The presenter is assigned before initCarList, which calls it.
        presenter = initPresenter();
        initCarList();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        sideLetterBar.setOverlay(tvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the letter to a row index. An offset of 0 scrolls that row to
                // the top of the list.
                int position = carListAdapter.letterToPositiong(letter);
                shopTitleLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    /**
     * Clears the shared bodyParams and fills it with userId and the name filter as JSON. It then
     * replaces the map with the single encrypted "data" entry before calling the presenter.
     */
    private void initCarList(String s) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCar/getBrandList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("name", s);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getCarsBreand(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no network nothing is sent and the current rows stay on screen.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void initCarList() {
        initCarList("");
    }

    @Override
    public void getCarListSuccess(CarListBrandBean bean) {
        // A null response leaves the list unchanged. Otherwise the old rows are dropped before the
        // new ones are added, so results from successive searches do not pile up.
        if (bean != null) {
            //数据清空
            carList.clear();
            carListAdapter.clearData();
            //数据重新加载
            carList.addAll(bean.getData());
            carListAdapter.addAllData(carList);
        }
    }

    @Override
    public void getCarListError(String error) {

    }

    @Override
    public void getCarsSeriesSuccess(CarSeriesListBean bean) {

    }

    @Override
    public void getCarsSeriesError(String error) {

    }

    @Override
    public void getCarsStayleSuccess(CarListBean bean) {

    }

    @Override
    public void getCarsStayleError(String error) {

    }

    @Override
    public void saveCarSuccess(SaveCarBean bean) {

    }

    @Override
    public void saveCarError(String error) {

    }

    @OnClick({R.id.layout_back, R.id.layout_car_list_scan, R.id.imv_car_list_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The scan row and its icon both open CardScanActivity.
            case R.id.layout_car_list_scan:
            case R.id.imv_car_list_scan:
                startActivity(CardScanActivity.class);
                break;
            default:
                break;
        }
    }
}
