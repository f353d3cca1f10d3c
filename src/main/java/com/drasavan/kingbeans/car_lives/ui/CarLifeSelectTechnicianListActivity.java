/*
 * Shows the technicians of a shop so the user can pick one, and returns the pick to the calling
 * screen. onCreate binds the views, adds the loading overlay and top bar, then sets up the list.
 * When the starting intent carries a non-empty shopId, it asks the presenter for the technician
 * list with an AES-encrypted request body. The presenter answers through getTechnicianListSuccess,
 * which refills technicianBeans and the adapter together and fills the header, or through
 * getTechnicianListError. Tapping a row finishes the screen with result code 6005 and the chosen
 * technician in the extra selectTechnicianBean.
 */
package com.drasavan.kingbeans.car_lives.ui;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.TechnicianAdapter;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSelectTechnicianListView;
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
 * Description  : 选择技师列表；
 */
public class CarLifeSelectTechnicianListActivity extends BaseMvpAppActivity<IBaseView,CarLifePresenterImpl> implements ICarLifeSelectTechnicianListView {
    private static final String TAG = "CarLifeSelectTechnicianListActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_search_shop)
    ImageView imvSearchShop;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.tev_chacke_item_name)
    TextView tevChackeItemName;
    @BindView(R.id.layout_chacke_item_one)
    LinearLayout layoutChackeItemOne;
    @BindView(R.id.imv_car_life_shop_consumption_title_img)
    ImageView imvCarLifeShopConsumptionTitleImg;
    @BindView(R.id.tev_car_life_shop_consumption_title_name)
    TextView tevCarLifeShopConsumptionTitleName;
    @BindView(R.id.layout_car_life_shop_consumption_title_name)
    LinearLayout layoutCarLifeShopConsumptionTitleName;
    @BindView(R.id.tev_car_life_get_order_num)
    TextView tevCarLifeGetOrderNum;
    @BindView(R.id.tev_car_life_shop_consumption_title_score)
    TextView tevCarLifeShopConsumptionTitleScore;
    @BindView(R.id.layout_chacke_item_two)
    LinearLayout layoutChackeItemTwo;
    @BindView(R.id.imv_show_chancke_shop)
    ImageView imvShowChanckeShop;
    @BindView(R.id.layout_chacke_item)
    LinearLayout layoutChackeItem;
    @BindView(R.id.car_life_list_recycler_view)
    RecyclerView carLifeListRecyclerView;

    /**
     * Kept in the same order as the adapter's data, so a row position from the click listener
     * indexes straight into this list.
     */
    private List<TechnicianBean.DataBean> technicianBeans; //技师列表；
    private LinearLayoutManager technicianManager; //线性布局管理器；
    private TechnicianAdapter technicianAdapter; //列表适配器；
    /**
     * Chosen in getTechnicianListSuccess: the technician from the intent extra
     * selectTechnicianBean if there is one, otherwise the first entry of the list.
     */
    private TechnicianBean.DataBean mTechnicianBean; //显示的技师详情；

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_technician_list);
        // Binding must come before initViews and initData, because they use topbar and
        // carLifeListRecyclerView.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter is created here, before the list setup, so it already exists when
        // getMessageTechnicianList calls it at the end of this method.
        presenter = initPresenter();

        technicianBeans = new ArrayList<>();
        technicianManager = new LinearLayoutManager(this);
        technicianManager.setOrientation(LinearLayoutManager.VERTICAL);
        carLifeListRecyclerView.setLayoutManager(technicianManager);
        carLifeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        technicianAdapter = new TechnicianAdapter(this);
        carLifeListRecyclerView.setAdapter(technicianAdapter);
        technicianAdapter.setIsShowChacke(false);
        // The list is still empty here; rows appear only after getTechnicianListSuccess refills
        // it.
        technicianAdapter.addAllData(technicianBeans);
        technicianAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // position is the adapter position; it matches technicianBeans because both are
                // filled from the same data in the same order.
                TechnicianBean.DataBean selectTechnicianBean = technicianBeans.get(position);
                Intent resultTechnicianIntent = new Intent(CarLifeSelectTechnicianListActivity.this,CarLifeSelectTimeActivity.class);
                resultTechnicianIntent.putExtra("selectTechnicianBean",selectTechnicianBean); //确认技师详情；
                // The intent is never started; it only carries the chosen technician back to the
                // caller with result code 6005.
                setResult(6005,resultTechnicianIntent);
                finish();
            }
        });
        // Without a shopId no request is made and the list stays empty.
        if(!TextUtils.isEmpty(this.getIntent().getStringExtra("shopId"))){
            getMessageTechnicianList(this.getIntent().getStringExtra("shopId")); //获取技师列表数据
        }

    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The inherited loadView is laid over the whole content area, centred, on top of the
        // layout set in onCreate.
        addContentView(loadView, params);
        setTopBar(topbar, R.color.colorWhiteA);
        // Pan mode moves the window instead of resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getMessageTechnicianList(String shopId) {
        // Without a network connection the user sees a toast and no request is sent.
        if(!Okhttp3Manager.isNetworkAvailable(CarLifeSelectTechnicianListActivity.this)){
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        url = "http://api.example:2202/hdMaintain/getTechnicianList";
        // bodyParams is shared state from the base class, so it is cleared first to drop entries
        // left by earlier requests.
        bodyParams.clear();
        bodyParams.put("userId",mineApplication.getUserId_2());
        bodyParams.put("shopId",shopId);
        // The plain fields are serialized into one JSON object string, holding userId and shopId,
        // which is then encrypted.
        String dataStr = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG,"jsonDta*****" + dataStr);
        try {
            String dataEncrypt = AESManager.aesEncrypt(dataStr);
            LogManager.i(TAG,"dataEncrypt*****" + dataEncrypt);
            // After encryption the map is emptied again and refilled with the single key data
            // holding the ciphertext, so userId and shopId are not sent as plain entries.
            bodyParams.clear();
            bodyParams.put("data",dataEncrypt);
            LogManager.i(TAG,"dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.getMessageTechnicianList(url,bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTechnicianListSuccess(TechnicianBean technicianBean) {
      // A null response is ignored and leaves the current list and header as they were.
      if(null != technicianBean){
            // List and adapter are cleared together so their positions stay aligned for the click
            // listener.
            technicianBeans.clear();
            technicianAdapter.clearData();
            if(technicianBean.getData().size() > 0){
                technicianBeans.addAll(technicianBean.getData());
                technicianAdapter.addAllData(technicianBeans);

                // A technician handed in by the caller takes priority, so the header shows it
                // rather than the first returned entry.
                if(null != this.getIntent().getSerializableExtra("selectTechnicianBean")){
                    mTechnicianBean = (TechnicianBean.DataBean) this.getIntent().getSerializableExtra("selectTechnicianBean");
                }else{
                    mTechnicianBean = technicianBeans.get(0);
                }
                Glide.with(CarLifeSelectTechnicianListActivity.this).load(mTechnicianBean.getFace()).into(imvCarLifeShopConsumptionTitleImg);//技师头像；
                tevCarLifeShopConsumptionTitleName.setText(mTechnicianBean.getRealname());
                tevCarLifeGetOrderNum.setText(mTechnicianBean.getOrderNum());
                // The praise value gets a percent sign appended, e.g. 98 is shown as 98%.
                tevCarLifeShopConsumptionTitleScore.setText(mTechnicianBean.getPraise() + "%");
            }else{
                // With an empty result the first check item layout is shown and the second one is
                // hidden.
                layoutChackeItemOne.setVisibility(View.VISIBLE);
                layoutChackeItemTwo.setVisibility(View.GONE);
            }
      }
    }

    @Override
    public void getTechnicianListError(String error) {
        // The error string "-1" is handled apart from all others: it opens the logout dialog,
        // skipped when the activity is already finishing so no dialog is shown on a closing
        // window.
        if ("-1".equals(error)){
            if (!isFinishing()){
                AlertDialogManager.showLogOutAlertDialog(CarLifeSelectTechnicianListActivity.this);
            }
        }else {
            showToast(error);
        }

    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Leaving by the back button sets no result, so the caller gets RESULT_CANCELED and no
        // technician.
        finish();
    }
}
