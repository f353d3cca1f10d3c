/*
 * Looks up the car models that match a VIN and registers the one the user picks as their car.
 * initData reads the VIN and optional extras from the intent and requests the model list through
 * the presenter. getCarListDataSuccess fills the list, and either a tap or a single-entry result
 * calls vinToCar with that entry's mjsid. vinToCarSuccess then calls saveCarsStayle with the
 * returned car id, and saveCarSuccess stores the saved car on the application object and opens
 * AddMineCarActivity. Requests reuse the inherited url and bodyParams fields, so each request
 * builder clears bodyParams before filling it.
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
import com.drasavan.kingbeans.car_lives.adapter.VinCarListAdatper;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.bean.VinCarListBean;
import com.drasavan.kingbeans.car_lives.bean.VinToCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.IVINCarListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class VINCarListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IVINCarListView {
    private static final String TAG = "AddMineCarActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_vin)
    TextView mTevVin;
    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    /**
     * VIN from the intent; unlike the other extras it gets no empty-string default and may be
     * null.
     */
    private String vin;
    /**
     * Non-empty when an existing car record is being replaced; it is sent as id in both vinToCar
     * and saveCarsStayle and overrides the id returned by vinToCar.
     */
    private String changeId;
    private LinearLayoutManager carListLayoutManager;
    /**
     * Backing data for click lookups; it is refilled together with the adapter so a clicked
     * position indexes the same entry.
     */
    private List<VinCarListBean.DataBean> list;
    private VinCarListAdatper mVinCarListAdatper;
    /**
     * chepai, fadongji and zcrq are sent by saveCarsStayle as cardNo, engineNo and roadDate; they
     * default to empty so the later isEmpty checks skip them.
     */
    private String chepai ;
    private String fadongji ;
    private String zcrq ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_car_list);
        //绑定butterknife
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        //显示加载弹框
        if (loadView != null && !loadView.isShown()) {
            // The isShown guard keeps repeated calls from restarting the animation; hideLoading
            // mirrors it so stop runs only on a visible view.
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        //隐藏加载弹框
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        //添加加载布局
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        //绑定MVP模式
        presenter = initPresenter();
        // Empty defaults mean an absent or empty extra leaves these fields as "" rather than null;
        // vin below is the exception.
        chepai = "";
        fadongji = "";
        zcrq = "";
        changeId = "";
        if (!TextUtils.isEmpty(getIntent().getStringExtra("chepai"))){
            chepai = getIntent().getStringExtra("chepai");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("fadongji"))){
            fadongji = getIntent().getStringExtra("fadongji");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("zcrq"))){
            zcrq = getIntent().getStringExtra("zcrq");
        }
        vin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("changeId"))){
            changeId = getIntent().getStringExtra("changeId");
        }
        mTevVin.setText(vin);
        list = new ArrayList<>();
        //初始化RecyclerView
        carListLayoutManager = new LinearLayoutManager(this);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCarList.setLayoutManager(carListLayoutManager);
        mRvCarList.setItemAnimator(new DefaultItemAnimator());
        mVinCarListAdatper = new VinCarListAdatper(this);
        mRvCarList.setAdapter(mVinCarListAdatper);
        // Adds nothing yet because list is still empty; real rows arrive in getCarListDataSuccess.
        mVinCarListAdatper.addAllData(list);
        // A tap resolves the chosen entry's mjsid into a car; the size check ignores taps while
        // list is empty.
        mVinCarListAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                if (list.size()>0){
                    //获取mjsId
                    String mjsId = list.get(position).getMjsid();
                    //根据mjsId获取车型信息
                    vinToCar(mjsId);
                }
            }
        });
        //获取VIN码车系列表
        getCarListData(vin);
    }

    @Override
    protected void initViews() {
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        // The spacer gets the status bar's height so the top bar starts below it.
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        //初始化导航栏
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Passes this activity for both constructor parameters; it implements IVINCarListView,
        // whose callbacks are below.
        return new CarLifePresenterImpl(this, this);
    }

    /***
     * @描述 获取VIN码车系列表
     ***/
    private void getCarListData(String vinCode){
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Unlike the two requests below, this one is not encrypted: the VIN goes out as a
            // plain body field.
            url = "http://vehicle-api.example:2602/km/vehicle/getVehicleByVin";
            // Clearing is required because bodyParams is shared; leftover keys such as data from
            // an earlier encrypted request would otherwise be sent too.
            bodyParams.clear();
            bodyParams.put("vin", vinCode);
            // The JSON form is built only for the log line; the presenter receives the map itself.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            presenter.getCarListData(url, bodyParams);
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /***
    * @描述 根据vin码或车架号，先去获取车型信息
    ***/
    private void vinToCar(String mjsId){
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Sends userId, the screen's VIN as vnCode and the chosen mjsid, plus id when changeId
            // is set; the answer comes back in vinToCarSuccess or vinToCarError.
            url = "http://car-api.example:2202/hdCar/addMycarByVn";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("vnCode", vin);
            bodyParams.put("mjsid", mjsId);
            if (!TextUtils.isEmpty(changeId)){
                //改车id
                bodyParams.put("id", changeId);
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "initFirstPageData*****" + jsonDta);
            // 对数据加密
            try {
                // The whole parameter map is encrypted as one JSON string and then replaced by a
                // single data entry, so the server receives only that field. If encryption throws,
                // the exception is printed and no request is sent.
                String data = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "initFirstPageData*****" + data);
                bodyParams.clear();
                bodyParams.put("data", data);
                String dataNew = AESManager.aesDecrypt(data);
                LogManager.i(TAG, "initFirstPageData*****" + dataNew);
                presenter.vinToCar(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /***
    * @描述 添加用户汽车接口
    ***/
    private void saveCarsStayle(String mCarId, String id){
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // Always sends userId, carId and id; vin, chepai, fadongji and zcrq are added only
            // when non-empty. Example: with only vin set, the JSON holds userId, carId, id and
            // vnCode.
            url = "http://car-api.example:2202/hdCar/addMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", mCarId);
            bodyParams.put("id", id);
            if (!TextUtils.isEmpty(vin)){
                bodyParams.put("vnCode", vin);
            }
            if (!TextUtils.isEmpty(chepai)){
                bodyParams.put("cardNo", chepai);
            }
            if (!TextUtils.isEmpty(fadongji)){
                bodyParams.put("engineNo", fadongji);
            }
            if (!TextUtils.isEmpty(zcrq)){
                bodyParams.put("roadDate", zcrq);
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // 对数据加密
            try {
                // Encrypted the same way as in vinToCar; a failure here also means no save request
                // is made.
                String data = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + data);
                bodyParams.clear();
                bodyParams.put("data", data);
                String dataNew = AESManager.aesDecrypt(data);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.saveCarsStyleBrand(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getCarListDataSuccess(VinCarListBean bean) {
        //判断Activity是否在运行
        if (!this.isFinishing()){
            // Results are ignored once finishing has begun, and a null bean leaves the current
            // rows unchanged.
            if (bean != null) {
                List<VinCarListBean.DataBean> dataBeans = bean.getData();
                // Both list and adapter are cleared first so a repeated result replaces the rows
                // instead of appending to them.
                list.clear();
                mVinCarListAdatper.clearData();
                if (dataBeans.size()>0){
                    list.addAll(dataBeans);
                    mVinCarListAdatper.addAllData(list);
                    // With exactly one match no choice is needed, so it goes straight to vinToCar;
                    // two or more matches wait for a tap.
                    if (list.size() == 1){
                        vinToCar(list.get(0).getMjsid());
                    }
                }
            }
        }
    }

    @Override
    public void getCarListDataError(String msg) {
        // The message doubles as a status: the exact string "-1" opens the logout dialog and any
        // other text is shown as a toast; the two error callbacks below follow the same rule.
        if ("-1".equals(msg)) {
            //账号失效需要重新登录，跳转登录页面
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void vinToCarSuccess(VinToCarBean bean) {
        //判断Activity是否在运行
        if (!this.isFinishing()){
            if (bean != null) {
                VinToCarBean.DataBean data = bean.getData();
                // When replacing a car, changeId is sent as id; otherwise the id from this
                // response is used. Example: changeId "7" and a returned id of 12 send id "7".
                if (!TextUtils.isEmpty(changeId)){
                    saveCarsStayle(data.getCarId()+"", changeId);
                }else {
                    saveCarsStayle(data.getCarId()+"", data.getId()+"");
                }
            }
        }
    }

    @Override
    public void vinToCarError(String msg) {
        if ("-1".equals(msg)) {
            //账号失效需要重新登录，跳转登录页面
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void saveCarSuccess(SaveCarBean bean) {
        // The saved car is stored on the application object before AddMineCarActivity opens.
        mineApplication.setMineCarBean(bean.getData());
        Intent intent = new Intent(this, AddMineCarActivity.class);
        startActivity(intent);
    }

    @Override
    public void saveCarError(String msg) {
        if ("-1".equals(msg)) {
            //账号失效需要重新登录，跳转登录页面
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    /**
     * The binding calls this without arguments, since only the back layout is clickable on this
     * screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

}
