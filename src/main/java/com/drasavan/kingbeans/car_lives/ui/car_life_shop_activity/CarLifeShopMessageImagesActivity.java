/*
 * Shows a horizontally scrolling list of images for one shop, looked up by shop id. onCreate
 * styles the top bar. initData then builds the list with an empty adapter and, if the intent
 * carries a non-empty "shopId", sends an encrypted request through the presenter. The presenter
 * answers through getImageListSuccess, which replaces the adapter's contents, or through
 * getImageListError. The adapter and the beans list are created before the request is sent, so
 * they exist before any callback can arrive.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.ShopMessageImgListAdapter;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarLifeShopMessageImagesView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CarLifeShopMessageImagesActivity extends BaseMvpAppActivity<IBaseView,CarLifePresenterImpl> implements ICarLifeShopMessageImagesView {

    private static final String TAG = "CarLifeShopMessageImagesActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.popup_window_topbar)
    QMUITopBar popupWindowTopbar;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;

    //----------------------------门店图片apadter-----------------------------------
    private ShopMessageImgListAdapter adapter;
    /**
     * The backing list handed to the adapter. getImageListSuccess refills it in place.
     */
    private List<ShopMessageBean.DataBean.ShopImageBean> beans;
    private LinearLayoutManager appointmentListManager;


    /**
     * Set only when the intent supplies a non-empty value. Otherwise it stays null and no request
     * is made.
     */
    private String shopId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_message_images);
        ButterKnife.bind(this);
        //------------------------------------沉浸布局--------------------------------------
        initViews();
        // initViews runs before initData here, so the top bar is styled before the request goes
        // out.
        initData();
    }

    @Override
    protected void initData() {
        // The presenter is created first because getShopMessage, called at the end of this method,
        // uses it.
        presenter=initPresenter();
        beans = new ArrayList<>();

        //-----------------------------------门店图片---------------------------------------------
        appointmentListManager = new LinearLayoutManager(this);
        appointmentListManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImageList.setLayoutManager(appointmentListManager);
        rvImageList.setItemAnimator(new DefaultItemAnimator());
        adapter = new ShopMessageImgListAdapter(CarLifeShopMessageImagesActivity.this);
        rvImageList.setAdapter(adapter);
        // The adapter starts with the empty list, so the screen shows nothing until a response
        // arrives.
        adapter.addAllData(beans);
        if (!TextUtils.isEmpty (getIntent ().getStringExtra ( "shopId" ) )){
            shopId = getIntent ().getStringExtra ( "shopId" );
            getShopMessage(shopId);
        }
    }


    @Override
    protected void initViews() {
        setTopBar(popupWindowTopbar,R.color.colorTransparentA);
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

    /**
     * When no network is available, this only shows a toast. No request is sent and no callback
     * follows.
     */
    private void getShopMessage(String shopId) {
        //判断网络是否可用
        if (Okhttp3Manager.isNetworkAvailable ( CarLifeShopMessageImagesActivity.this )) {
            url = "http://shop.example:2202/hdMaintain/getShopById";
            // bodyParams is reused. It first holds the plain userId and shopId fields to build the
            // JSON, then is cleared again to carry only the encrypted "data" entry.
            bodyParams.clear ();
            bodyParams.put ( "userId" , mineApplication.getUserId_2() );
            bodyParams.put ( "shopId" , shopId);
            String param = MapManager.mapToJsonStr ( bodyParams );
            LogManager.i ( TAG , "jsonDta*****" + param );

            try {
                //加密
                String dataEncrypt = AESManager.aesEncrypt ( param );
                LogManager.i ( TAG , "dataEncrypt*****" + dataEncrypt );
                bodyParams.clear ();
                bodyParams.put ( "data" , dataEncrypt );

                //解密
                String dataDecrypt = AESManager.aesDecrypt ( dataEncrypt );
                LogManager.i ( TAG , "dataNew*****" + dataDecrypt );
                presenter.getShopMessage ( url , bodyParams );
            } catch (Exception e) {
                e.printStackTrace ();
            }
        } else {
            showToast ( getResources ().getString ( R.string.please_check_the_network_connection ) );
        }
    }

    /**
     * Bound to layout_back by the view binding. It closes this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getImageListSuccess(ShopMessageBean bean) {
        // Only a non-null response with at least one image replaces the content. A null or empty
        // response leaves the images already shown.
        if (bean != null && bean.getData() != null && bean.getData().getShopImage() != null && bean.getData().getShopImage().size() > 0) {
            beans.clear();
            // The local list and the adapter are both cleared before adding, so repeated
            // successful responses replace the images instead of appending duplicates.
            adapter.clearData();
            beans.addAll(bean.getData().getShopImage());
            adapter.addAllData(beans);
        }
    }

    @Override
    public void getImageListError(String message) {

    }
}
