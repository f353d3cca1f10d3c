/*
 * Shows the signed-in user's cars in a pull-to-refresh list and lets the user delete a car, make
 * one the default, or go to the add-car scan screen. Each server call follows the same path: a
 * helper checks the network, turns the userId (and carId) into JSON, AES-encrypts it into a single
 * "data" field of the shared bodyParams map, and hands it to CarLifePresenterImpl. The presenter
 * answers through the ICarLifeMineCarListView callbacks. A successful delete or set-default
 * triggers another automatic refresh, so the list is always reloaded from the server rather than
 * edited in place. The list and the adapter are refilled together, which keeps item positions
 * aligned with the entries in list.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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
import com.drasavan.kingbeans.car_lives.view.ICarLifeMineCarListView;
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

/*
 * 我的车列表
 */

public class CarLifeMineCarListActivity extends BaseMvpAppActivity<IBaseView,CarLifePresenterImpl> implements ICarLifeMineCarListView{
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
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
    /**
     * Log tag for every LogManager call in this screen.
     */
    private static final String TAG = CarLifeMineCarListActivity.class.getSimpleName();
    private MineCarListAdapter mineCarListAdapter;
    private LinearLayoutManager carListLayoutManager;
    /**
     * Backing data for the adapter's rows. Item-click positions index into this list, so it must
     * be refilled at the same moment as the adapter.
     */
    private List<MineCarBean.DataBean> list;
    /**
     * Chooses whether a server reply closes the refresh or the load-more indicator. Only onRefresh
     * assigns it, setting it to true.
     */
    private boolean isRefresh;//是否刷新，默认不刷新
    /**
     * The application's current default car id, or "" when none is stored. Passed to the adapter
     * at construction.
     */
    private String mCarId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_mine_car_list);
        // Binding must precede initData, because initData configures the bound RecyclerView and
        // refresh layout and then starts a refresh.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void showLoading() {
        // loadView is a base-class view that initViews adds as a full-screen, centred overlay.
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
        // A null bound view means the bindings are not in place, so the whole update is skipped
        // rather than touching views.
        if (tevNoDataMineCarList != null) {
            // Both the backing list and the adapter are emptied before refilling, so the result
            // replaces the old rows instead of appending to them. For example, three cars after a
            // delete of one of four leave exactly three rows.
            list.clear();
            mineCarListAdapter.clearData();
            if (mineCarListBean.getData() != null && mineCarListBean.getData().size() > 0) {
                list.addAll(mineCarListBean.getData());
                LogManager.i(TAG, "getMineCarListSuccess***" + String.valueOf(mineCarListBean.getData().toString()));
                mineCarListAdapter.clearData();
                mineCarListAdapter.addAllData(list);
                tevNoDataMineCarList.setVisibility(View.GONE);
            }else if (mineCarListBean.getData() == null || mineCarListBean.getData().size() == 0){
                tevNoDataMineCarList.setVisibility(View.VISIBLE);
                mineApplication.setMineCarId("");
                mineApplication.setMineCarName("");
            }

            // Closes whichever indicator started the request, so the refresh spinner stops after
            // the server answers.
            if (isRefresh) {
                refreshLayoutMineCarList.finishRefresh();
            } else {
                refreshLayoutMineCarList.finishLoadMore();
            }

            // Pairs with onRefresh, which clears isRefrenshClicken. The flag is set back to true
            // 1000 ms after a successful load.
            HandlerMessage.getInstance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRefrenshClicken = true;//一秒后才允许再次点击刷新
                }
            }, 1000);
        }
    }

    @Override
    public void getMineCarListError(String error) {
        // Stops the refresh spinner so a failed load does not leave the list stuck in the
        // refreshing state.
        clientError(error);
        refreshLayoutMineCarList.finishRefresh();
    }

    @Override
    public void deleteMineCarSuccess(String error) {
        showToast(error);
        // The message shown is the server's text. autoRefresh(0) fires onRefresh immediately,
        // which reloads the list with the deleted car gone.
        refreshLayoutMineCarList.autoRefresh(0);//让车辆列表刷新一下
    }

    @Override
    public void deleteMineCarError(String error) {
        clientError(error);
    }

    @Override
    public void setMineCarSuccess(String error) {
        showToast(error);
        // Reloads so that the adapter, built with a default car id, is rebuilt from the server's
        // new state.
        refreshLayoutMineCarList.autoRefresh(0);//让车辆列表刷新一下
    }

    @Override
    public void setMineCarError(String error) {
        clientError(error);
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats both null and "" as empty, so mCarId is never null.
        if (TextUtils.isEmpty(mineApplication.getMineCarId())) {
            mCarId = "";
        } else {
            mCarId = mineApplication.getMineCarId();
        }
        list = new ArrayList<>();
        carListLayoutManager = new android.support.v7.widget.LinearLayoutManager(this);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMineCarList.setLayoutManager(carListLayoutManager);
        recyclerViewMineCarList.setItemAnimator(new DefaultItemAnimator());
        mineCarListAdapter = new MineCarListAdapter(this,mineApplication,mCarId);
        recyclerViewMineCarList.setAdapter(mineCarListAdapter);
        // The list is still empty here, so the adapter starts with no rows until the first load
        // arrives.
        mineCarListAdapter.addAllData(list);
        mineCarListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Rows report the id of the tapped child view. Only the delete and set-default
                // views trigger a request, using the car id at that position in list.
                switch (view.getId()) {
                    case R.id.tev_delete_car://删除车辆
                        deleteMineCar(list.get(position).getId());
                        break;
                    case R.id.tev_set_default_car://设置默认车辆
                        setMineCar(list.get(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });
        mineCarListAdapter.setSet(true);

        refreshLayoutMineCarList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging: the whole car list comes from a single request, so a
                // load-more gesture is closed at once.
                refreshLayoutMineCarList.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogManager.i(TAG, "onRefresh");
                // Blocks further refresh taps until getMineCarListSuccess sets the flag back to
                // true one second after a load.
                isRefrenshClicken = false;//刷新点击不能一次点，点一次后1秒后可在点
                isRefresh = true;
                         getMineCarList();//获取车辆列表
            }

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }
        });
        // The presenter must exist before the autoRefresh below, because that fires onRefresh,
        // which calls the presenter through getMineCarList.
        presenter = initPresenter();
        refreshLayoutMineCarList.autoRefresh(0);//让车辆列表刷新
    }

    @Override
    protected void initViews() {
        // Full-size, centred parameters make the loading overlay cover the activity's content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    private void getMineCarList() {
        // With no network, no request is sent and only a toast is shown, so an automatic refresh
        // stays open until the user acts again.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.carlife.example:2202/hdCar/getMyCarList";
            // bodyParams and url are shared base-class fields reused by every request, so the map
            // is cleared first to drop keys left by an earlier call.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The plain JSON, e.g. {"userId":"…"}, becomes ciphertext, and the map is then
                // reduced to that single "data" entry that the presenter sends.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getMineCarsStayle(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void deleteMineCar(String carId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.carlife.example:2202/hdCar/delMyCar";
            // Same request shape as getMineCarList, with carId added next to userId before the
            // JSON is encrypted.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", carId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.deletMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void setMineCar(String carId) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Same shape as deleteMineCar, with a different endpoint and the presenter's
            // setMineCar call.
            url = "http://api.carlife.example:2202/hdCar/setMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", carId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.setMineCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void clientError(String error) {
        // The error string "-1" opens the AlertDialogManager log-out dialog. Any other string is
        // shown as a toast.
        if ("-1".equals(error)) {
            AlertDialogManager.showLogOutAlertDialog(CarLifeMineCarListActivity.this);
        } else {
            showToast(error);
        }
    }

    @OnClick({R.id.layout_back, R.id.btn_car_life_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_car_life_add_car:
                // Uses the base class's startActivity(Class) to open the card scanning screen for
                // adding a car.
                startActivity(CardScanActivity.class);
                break;
            default:
                break;
        }
    }
}
