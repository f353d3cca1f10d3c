/*
 * Shows the user's cars in a pull-to-refresh list where each car can be deleted, made the current
 * car, or picked to go on to SetMealRecommendActivity, and the add button opens CardScanActivity.
 * initData sets up the list, adapter and refresh listener, builds the presenter and starts a
 * refresh; onRefresh then calls getMineCarList. Each request method turns the shared bodyParams
 * map into JSON, AES-encrypts it, sends it as a single "data" entry through the presenter, and
 * gets its result back through the ISetMealCarListView callbacks below. A successful delete or
 * set-current call starts a new refresh, so the list is reloaded from the server instead of being
 * edited in place.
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
import android.widget.Button;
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
import com.drasavan.kingbeans.car_lives.adapter.MineCarListAdapter;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CardScanActivity;
import com.drasavan.kingbeans.car_lives.view.ISetMealCarListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SetMealCarListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ISetMealCarListView {

    private static final String TAG = "SetMealCarListActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_btn)
    TextView tevBtn;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.recycler_view_mine_car_list)
    RecyclerView recyclerViewMineCarList;
    @BindView(R.id.refresh_layout_mine_car_list)
    SmartRefreshLayout refreshLayoutMineCarList;
    @BindView(R.id.qmui_loading_view_mine_car_list)
    QMUILoadingView qmuiLoadingViewMineCarList;
    @BindView(R.id.tev_no_data_mine_car_list)
    TextView tevNoDataMineCarList;
    @BindView(R.id.layout_mine_car_list)
    RelativeLayout layoutMineCarList;
    @BindView(R.id.btn_car_life_add_car)
    Button btnCarLifeSaveUser;

    private LinearLayoutManager carListLayoutManager;
    private MineCarListAdapter mineCarListAdapter;
    /**
     * Cars currently shown. Item click positions index into this list, so it must hold the same
     * items in the same order as the adapter's data.
     */
    private List<MineCarBean.DataBean> list;
    /**
     * Decides whether a list response ends the header (finishRefresh) or the footer
     * (finishLoadMore). onRefresh sets it to true and nothing in this class sets it back to false.
     */
    private boolean isRefresh;
    /**
     * Holds the "jumpActivity" intent extra, or "" when the extra is absent or empty.
     */
    private String jumpFragmetn;
    /**
     * Current car id read from mineApplication when the screen is built, or "" if none; it is
     * passed to the adapter.
     */
    private String mCarId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_mine_car_list);
        // Binding has to happen before initViews and initData, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        initViews();
        initData();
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
    public void getMineCarSuccess(MineCarBean mineCarBean) {

    }

    @Override
    public void getMineCarError(String error) {
        clientError(error);
    }

    @Override
    public void getMineCarListSuccess(MineCarListBean mineCarListBean) {
        // unbind sets this field to null, so the guard drops a response that arrives after the
        // bindings were cleared.
        if (tevNoDataMineCarList != null) {
            // Both the list and the adapter are emptied first, so a refresh replaces the rows
            // instead of adding to them.
            list.clear();
            mineCarListAdapter.clearData();
            if (mineCarListBean.getData() != null && mineCarListBean.getData().size() > 0) {
                list.addAll(mineCarListBean.getData());
                LogManager.i(TAG, "getMineCarListSuccess***" + mineCarListBean.getData().toString());
                mineCarListAdapter.clearData();
                mineCarListAdapter.addAllData(list);
                tevNoDataMineCarList.setVisibility(View.GONE);
            } else if (mineCarListBean.getData() == null || mineCarListBean.getData().size() == 0) {
                tevNoDataMineCarList.setVisibility(View.VISIBLE);
                mineApplication.setMineCarId("");
                mineApplication.setMineCarName("");
            }

            if (isRefresh) {
                refreshLayoutMineCarList.finishRefresh();
            } else {
                refreshLayoutMineCarList.finishLoadMore();
            }

            HandlerMessage.getInstance();
            // onRefresh sets isRefrenshClicken to false; it becomes true again one second after
            // the list response has been handled.
            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);

        }
    }

    @Override
    public void getMineCarListError(String error) {
        // Same unbind guard as the success path. The spinner is ended before the error is shown,
        // so a failed load does not leave it running.
        if (refreshLayoutMineCarList != null) {
            if (isRefresh) {
                refreshLayoutMineCarList.finishRefresh();
            } else {
                refreshLayoutMineCarList.finishLoadMore();
            }
        }
        clientError(error);
    }

    @Override
    public void deleteMineCarSuccess(String success) {
        showToast(success);
        // autoRefresh with a delay of 0 starts the refresh at once, which runs onRefresh and
        // reloads the list without the deleted car.
        refreshLayoutMineCarList.autoRefresh(0);
    }

    @Override
    public void deleteMineCarError(String error) {
        clientError(error);
    }

    @Override
    public void setMineCarSuccess(String success) {
        showToast(success);
        // Reloads so the adapter shows the newly chosen current car.
        refreshLayoutMineCarList.autoRefresh(0);
    }

    @Override
    public void setMineCarError(String error) {
        clientError(error);
    }

    @Override
    protected void initData() {

        if (!TextUtils.isEmpty(mineApplication.getMineCarId())) {
            mCarId = mineApplication.getMineCarId();
        } else {
            mCarId = "";
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("jumpActivity"))) {
            jumpFragmetn = getIntent().getStringExtra("jumpActivity");
        } else {
            jumpFragmetn = "";
        }
        list = new ArrayList<>();
        carListLayoutManager = new LinearLayoutManager(this);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMineCarList.setLayoutManager(carListLayoutManager);
        recyclerViewMineCarList.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets mCarId, the current car id captured when the screen was built.
        mineCarListAdapter = new MineCarListAdapter(this, mineApplication,mCarId);
        recyclerViewMineCarList.setAdapter(mineCarListAdapter);
        // list is still empty here. Rows arrive later through getMineCarListSuccess.
        mineCarListAdapter.addAllData(list);
        mineCarListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The delete and set-default buttons inside a row are told apart by view id. Any
                // other click on the row picks that car: it is stored on mineApplication, the
                // recommend screen opens, and this screen finishes.
                switch (view.getId()) {
                    case R.id.tev_delete_car:
                        deleteMineCar(list.get(position).getId());
                        break;
                    case R.id.tev_set_default_car:
                        setMineCar(list.get(position).getId());
                        break;
                    default:
                        Intent intent = new Intent(SetMealCarListActivity.this, SetMealRecommendActivity.class);
                        mineApplication.setMineCarBean(list.get(position));
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });

        refreshLayoutMineCarList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list has no paging, so load-more only ends the footer animation.
                refreshLayoutMineCarList.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                getMineCarList();
            }

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }
        });
        // The presenter must exist before the first refresh, because onRefresh calls
        // getMineCarList, which uses presenter.
        presenter = initPresenter();
        // Starts the first load as soon as the screen opens.
        refreshLayoutMineCarList.autoRefresh(0);
    }

    @Override
    protected void initViews() {
        // loadView is laid over the whole content area and centred, so showLoading and hideLoading
        // can toggle it later.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);
        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, SetMealCarListActivity.this);
    }

    /**
     * 获取我的车辆列表
     */
    private void getMineCarList() {
        // Without a network only a toast is shown and no request is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdCar/getMyCarList";
            // bodyParams is shared by all three requests, so it is cleared to drop keys left from
            // the previous call (for example carId).
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain keys are replaced by one "data" entry holding the ciphertext, so the
                // presenter sends only the encrypted payload.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineCarsStayle(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 删除我的车辆
     */
    private void deleteMineCar(String id) {
        // Same encrypt-and-send sequence as getMineCarList, but the JSON also carries carId. The
        // result comes back through deleteMineCarSuccess or deleteMineCarError.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdCar/delMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", id);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.deletMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 设置为当前车辆
     */

    private void setMineCar(String id) {
        // Same sequence with userId and carId. The result comes back through setMineCarSuccess or
        // setMineCarError.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://carlife.example:2202/hdCar/setMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", id);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.setMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 统一处理错误
     *
     * @param errorMsg
     */
    private void clientError(String errorMsg) {
        // The error string "-1" brings up the log-out dialog. Any other message, including null,
        // is shown as a toast.
        if ("-1".equals(errorMsg)) {
            AlertDialogManager.showLogOutAlertDialog(SetMealCarListActivity.this);
        } else {
            showToast(errorMsg);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_btn, R.id.btn_car_life_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_btn:
                // The top-bar button toggles the adapter's set mode. While set mode is on, the
                // label reads "complete"; once it is switched off, the label goes back to
                // car_life_set_meal_make_car.
                if (mineCarListAdapter.getSet()) {
                    tevBtn.setText(getResources().getString(R.string.car_life_set_meal_make_car));
                    mineCarListAdapter.setSet(false);
                } else {
                    tevBtn.setText(getResources().getString(R.string.complete));
                    mineCarListAdapter.setSet(true);
                }
                break;
            case R.id.btn_car_life_add_car:
                startActivity(CardScanActivity.class);
                break;
        }
    }
}
