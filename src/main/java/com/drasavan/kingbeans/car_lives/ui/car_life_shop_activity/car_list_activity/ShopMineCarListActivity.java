/*
 * Shows the signed-in user's cars in a pull-to-refresh list, where the user can delete a car, make
 * one the default, pick one and return to MainActivity, or open the brand list to add a car. Each
 * request (list, delete, set default) is built the same way. The inherited bodyParams map gets the
 * user id and, for delete and set, the car id. That map is turned into JSON and AES-encrypted,
 * then replaced by a single "data" entry and passed to CarLifePresenterImpl. The presenter answers
 * through the success and error callbacks here. The list reloads through the refresh layout's
 * onRefresh, which runs on every onResume and after a successful delete or set-default. The chosen
 * car is kept in the shared mineApplication object.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.car_list_activity;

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
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.car_lives.view.ICarLifeMineCarListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.main.MainActivity;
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

public class ShopMineCarListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeMineCarListView {

    private final static String TAG = "CarLifeMineCarListActivity";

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
    /**
     * Despite its name, this field holds the add-car button, and a click on it opens
     * ShopCarListBrandActivity.
     */
    @BindView(R.id.btn_car_life_add_car)
    Button btnCarLifeSaveUser;
    private MineCarListAdapter mineCarListAdapter;
    private LinearLayoutManager carListLayoutManager;
    /**
     * Holds the rows in the same order as the adapter, because item clicks use the adapter
     * position as an index into this list.
     */
    private List<MineCarBean.DataBean> list;
    private boolean isRefresh;
    /**
     * Default car id read once in initData and handed to the adapter constructor; it is an empty
     * string when the application has none.
     */
    private String mCarId;
    /**
     * Copy of the "jumpActivity" intent extra, or "" if the extra is absent, used to pick the
     * fragment MainActivity opens after a car is chosen.
     */
    private String jumpFragmetn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews and initData, since both use bound views;
        // initData also creates the presenter that onResume's refresh needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_mine_car_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    public void showLoading() {
        // loadView is an inherited loading view that initViews places over the content.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    /**
     * 获取车成功
     * @param mineCarBean
     */
    @Override
    public void getMineCarSuccess(MineCarBean mineCarBean) {

    }


    /**
     * 获取车失败
     * @param msg
     */
    @Override
    public void getMineCarError(String msg) {
        // A message of "-1" shows the log-out dialog and any other message is shown as a toast.
        clientError(msg);
    }

    /**
     * 车辆列表也的回调函数
     * @param mineCarListBean
     */
    @Override
    public void getMineCarListSuccess(MineCarListBean mineCarListBean) {
        // ButterKnife's unbind sets the bound fields to null, so this check skips the update if
        // the views are already released.
        if (tevNoDataMineCarList != null) {
            /**清除掉上次缓存的数据**/
            list.clear();
            // The adapter is cleared together with list so that positions in both stay matched.
            mineCarListAdapter.clearData();

            // With three cars, list and adapter each end up with three rows and the no-data text
            // is hidden; with a null or empty result, the text is shown and the application's
            // default car id and name become "".
            if (mineCarListBean.getData() != null && mineCarListBean.getData().size() > 0) {
                list.addAll(mineCarListBean.getData());
                LogManager.i(TAG, "getMineCarListSuccess***" + mineCarListBean.getData().toString());
                mineCarListAdapter.clearData();
                mineCarListAdapter.addAllData(list);
                tevNoDataMineCarList.setVisibility(View.GONE);
            } else if (mineCarListBean.getData() == null || mineCarListBean.getData().size() == 0) {
                tevNoDataMineCarList.setVisibility(View.VISIBLE);
                /**清空默认车辆id以及名称**/
                mineApplication.setMineCarId("");
                mineApplication.setMineCarName("");
            }
            // isRefresh is set to true in the refresh listener's onRefresh, and nothing in this class
            // sets it back to false.
            if (isRefresh) {
                // Ends the pull-down spinner that autoRefresh or the user's pull started.
                refreshLayoutMineCarList.finishRefresh();
            } else {
                refreshLayoutMineCarList.finishLoadMore();
            }
            // onRefresh sets isRefrenshClicken to false before each request. Only this success path sets
            // it back to true, one second later on the main handler.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;
                }
            }, 1000);
        }
    }

    /**
     * 车辆列表获取失败的回调函数
     * @param msg
     */
    @Override
    public void getMineCarListError(String msg) {
        clientError(msg);
        // Only the refresh spinner is stopped here; the old rows stay on screen.
        if (refreshLayoutMineCarList != null) {
            refreshLayoutMineCarList.finishRefresh();
        }
    }

    @Override
    public void deleteMineCarSuccess(String msg) {
        showToast(msg);
        // autoRefresh(0) fires onRefresh with no delay, so the list is fetched again and the
        // deleted car is gone.
        refreshLayoutMineCarList.autoRefresh(0);

    }

    @Override
    public void deleteMineCarError(String msg) {
        clientError(msg);
    }

    @Override
    public void setMineCarSuccess(String msg) {
        showToast(msg);
        // Reloads the list so the rows reflect the new default car.
        refreshLayoutMineCarList.autoRefresh(0);
    }

    @Override
    public void setMineCarError(String msg) {
        clientError(msg);
    }

    @Override
    protected void initData() {

        // An empty or null id from the application is normalised to "".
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
        mineCarListAdapter = new MineCarListAdapter(this, mineApplication, mCarId);
        recyclerViewMineCarList.setAdapter(mineCarListAdapter);
        // list is still empty here, so the adapter starts with no rows until the first refresh.
        mineCarListAdapter.addAllData(list);


        // The delete and set-default views send a request for the car at that position; a click on
        // any other view selects the car.
        mineCarListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                switch (view.getId()) {
                    case R.id.tev_delete_car:
                        deleteMineCar(list.get(position).getId());
                        break;
                    case R.id.tev_set_default_car:
                        setMineCar(list.get(position).getId());
                        break;
                    default:
                        Intent intent = new Intent(ShopMineCarListActivity.this, MainActivity.class);

                        // Only the exact value "FirstPageFragment" sends the user back to the
                        // first page; anything else, including "", opens CarLifeFragment.
                        if (!TextUtils.isEmpty(jumpFragmetn) && "FirstPageFragment".equals(jumpFragmetn)) {

                            intent.putExtra("fromToWhichFragment", "FirstPageFragment");
                        } else {

                            intent.putExtra("fromToWhichFragment", "CarLifeFragment");
                        }


                        // The brand name, id and whole bean of the chosen car are stored in the
                        // application object before MainActivity starts, and this activity is not
                        // finished.
                        mineApplication.setMineCarName(list.get(position).getBrandName());
                        mineApplication.setMineCarId(list.get(position).getId());
                        mineApplication.setMineCarBean(list.get(position));
                        startActivity(intent);

                        break;
                }
            }
        });
        // onRefresh starts the list request. onLoadMore only calls finishLoadMore and sends no request.
        refreshLayoutMineCarList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayoutMineCarList.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                isRefrenshClicken = false;
                isRefresh = true;
                getMineCarList();

            }
        });
        // The presenter is created last. getMineCarList, deleteMineCar and setMineCar all call
        // it, so no request may be sent before this line.
        presenter = initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has built the presenter, so the list is fetched both on first
        // display and on every return to this screen.
        refreshLayoutMineCarList.autoRefresh(0);
    }

    @Override
    protected void initViews() {
        // The loading view fills the window with centred gravity and is added on top of the layout
        // set in onCreate.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.addContentView(loadView, layoutParams);
        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }


    private void getMineCarList() {

        // When offline, no request is sent and finishRefresh stops the spinner that onRefresh
        // started.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCar/getMyCarList";
            // bodyParams is shared by all three requests, so it is cleared first to keep keys from
            // an earlier request out; for example {"userId": id} becomes JSON, is encrypted, and
            // the map is then reset to {"data": ciphertext}.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only written to the log; the request carries the encrypted
                // string.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineCarsStayle(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent.
                e.printStackTrace();
            }


        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            refreshLayoutMineCarList.finishRefresh();
        }
    }

    /**
     * 删除车
     */
    private void deleteMineCar(String carID) {

        // Same encoding as getMineCarList plus a carId entry; when offline only a toast is shown,
        // since no refresh spinner is running.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCar/delMyCar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", carID);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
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
     * 设置车
     */
    private void setMineCar(String carID) {

        // Same scheme as deleteMineCar, sent to the set-default endpoint; success triggers a list
        // reload through setMineCarSuccess.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCar/setMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", carID);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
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
     * "-1" from the presenter is treated as a log-out signal and opens the log-out dialog instead
     * of a toast.
     */
    private void clientError(String msg) {
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // System back always opens CarLifeFragment in MainActivity, whatever the jumpActivity
        // extra was, and then finishes this activity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromToWhichFragment","CarLifeFragment");
        startActivity(intent);
        this.finish();
    }


    @OnClick({R.id.layout_back, R.id.tev_btn, R.id.btn_car_life_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // The on-screen back control only finishes this activity and starts no
                // MainActivity, unlike onBackPressed.
                this.finish();
                break;
            case R.id.tev_btn:
                // tev_btn toggles the adapter's set mode; while it is on, the label reads
                // "complete", and tapping again restores the original label.
                if (mineCarListAdapter.getSet()) {
                    tevBtn.setText(getResources().getString(R.string.car_life_set_meal_make_car));
                    mineCarListAdapter.setSet(false);

                } else {
                    tevBtn.setText(getResources().getString(R.string.complete));
                    mineCarListAdapter.setSet(true);
                }
                break;
            case R.id.btn_car_life_add_car:
                Intent intent = new Intent(this,ShopCarListBrandActivity.class);
                // The jumpActivity extra is passed on only when it is non-empty, so the brand list
                // receives the same return target.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("jumpActivity"))) {
                    intent.putExtra("jumpActivity", getIntent().getStringExtra("jumpActivity"));
                }
                startActivity(intent);
                break;
        }
    }
}
