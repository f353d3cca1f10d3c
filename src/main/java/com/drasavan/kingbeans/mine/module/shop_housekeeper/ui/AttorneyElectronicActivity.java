/*
 * Shows an authorization page filled from a server response: a text containing the user's name, a
 * QR code and a term line. onCreate sets the layout and binds views. initData then overlays the
 * loading view, creates the presenter and sends the encrypted getAuthorization request. Results
 * arrive through authorizationSuccess or authorizationError, called from
 * ShopHousekeeperPresenterImpl.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.AuthorizationBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IAttorneyElectronicView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AttorneyElectronicActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl> implements IAttorneyElectronicView {
    private static final String TAG = "AttorneyElectronicActivity";

    @BindView(R.id.tev_attorney_electronic_context) TextView tevAttorneyElectronicContext;
    @BindView(R.id.tev_attorney_electronic_img) ImageView tevAttorneyElectronicImg;
    @BindView(R.id.tev_attorney_electronic_time) TextView tevAttorneyElectronicTime;

    @BindView(R.id.tev_title) TextView tevTitle;
    @BindView(R.id.topbar) QMUITopBar topbar;
    @BindView(R.id.imv_back) ImageView imvBack;
    @BindView(R.id.layout_back) RelativeLayout layoutBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attorney_electron);
        ButterKnife.bind(this);
        // initData runs before initViews, so the request is already sent when the top bar and
        // loading size are set.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        this.addContentView(loadView, params);
        // The presenter has to exist before initAttorneyElectronic, which calls it.
        presenter = initPresenter();
        initAttorneyElectronic();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        loadView.setSize(120);
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    public void initAttorneyElectronic() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop.example:2202/hdKeeper/getAuthorization";
            // The body is built as on the apply screen: userId goes to JSON, which is encrypted
            // into one data entry. The decrypted copy is only logged.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String decrypy = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + decrypy);

                presenter.getAuthorization(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Only the back area is bound, so this handler takes no view argument.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked() {
        finish();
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
    public void authorizationSuccess(AuthorizationBean authorizationBean) {
        if (authorizationBean != null) {
            AuthorizationBean.DataBean dataBean = authorizationBean.getData();
            // When the bean is non-null, getData must also be non-null, since it is used without a
            // check. Each of the three parts is filled only when its value is non-empty, otherwise
            // the view keeps its layout content.
            if (!TextUtils.isEmpty(dataBean.getName())) {
                tevAttorneyElectronicContext.setText(String.format(getResources().getString(R.string.attorney_electronic_str), dataBean.getName()));
            }
            if (!TextUtils.isEmpty(dataBean.getQrcode())) {
                // The same converted 78 dp value is used for width and height, so the QR image is
                // square.
                Bitmap qrImage = ZXingManager.createQRImage(authorizationBean.getData().getQrcode(), ScreenManager.dipTopx(this, 78.0F), ScreenManager.dipTopx(this, 78.0F));
                tevAttorneyElectronicImg.setImageBitmap(qrImage);
            }
            // getTrem is placed into the attorney_electronic_book_time template.
            if (!TextUtils.isEmpty(dataBean.getTrem())) {
                tevAttorneyElectronicTime.setText(String.format(getResources().getString(R.string.attorney_electronic_book_time), dataBean.getTrem()));
            }
        }
    }

    @Override
    public void authorizationError(String msg) {
        // A message of "-1" opens the logout dialog. Any other message, even an empty one, is
        // toasted, unlike the apply screen, which drops short messages.
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }
}
