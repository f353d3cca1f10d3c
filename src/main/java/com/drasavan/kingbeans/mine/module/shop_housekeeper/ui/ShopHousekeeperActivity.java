/*
 * Entry screen for applying to be a shop keeper. On creation it sends the same encrypted info
 * request as the list screen, but with only the user id. When info comes back, it hides all three
 * panels and then shows the review or failure panel according to the keeper status. Both apply
 * buttons open ApplyShopHousekeeperActivity for result, and this screen closes when that returns
 * the expected codes. The details link opens a web page in LuckDrawActivity.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShopHousekeeperView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * @className ShopHousekeeperActivity
 * @describe (申请店管家主页面)
 */
public class ShopHousekeeperActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl>
        implements IShopHousekeeperView {
    private static final String TAG = "ShopHousekeeperActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.imv_not_make_housekeeper)
    ImageView imvNotMakeHousekeeper;
    @BindView(R.id.btn_apply_shop_housekeeper)
    Button btnApplyShopHousekeeper;
    @BindView(R.id.tev_understanding_details)
    TextView tevUnderstandingDetails;

    /**
     * Three mutually exclusive panels: the apply prompt, the under-review state and the failed
     * state. getApplyInfoSuccess decides which one is visible.
     */
    @BindView(R.id.layout_apply_housekeeper)
    View layout_apply_housekeeper;
    @BindView(R.id.layout_apply_housekeeper_loading)
    View layout_apply_housekeeper_loading;
    @BindView(R.id.layout_apply_housekeeper_error)
    View layout_apply_housekeeper_error;
    @BindView(R.id.btn_agin_apply_shop_housekeeper)
    Button btnAginApplyShopHousekeeper;
    @BindView(R.id.tev_error_str)
    TextView tevErrorStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_housekeeper);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The presenter must be set before initShopHousekeeper uses it to send the request.
        presenter = initPresenter();
        // POST请求
        initShopHousekeeper();
    }

    @Override
    protected void initViews() {

        FrameLayout.LayoutParams paramsLog = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        paramsLog.gravity = Gravity.CENTER;
        // The loading overlay is added in initViews, which runs after initData has already sent
        // the request.
        addContentView(loadView, paramsLog);

        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    /**
     * @methodName initShopHousekeeper
     * @describe (POST请求获取店管家申请信息)
     */
    private void initShopHousekeeper() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.shop.example:2202/hdKeeper/getApplyInfo";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // Only userId is sent here, with no paging fields, unlike the list screen.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                // The plain JSON is replaced by its AES-encrypted form under the single "data"
                // key. If encryption throws, nothing is sent.
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getApplyInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // When offline, only a toast is shown and the panels keep their layout defaults.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        // 显示进度条
        loadView.setVisibility(View.VISIBLE);
        // 开始旋转
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // 结束旋转
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    // ======================= POST请求返回 =====================
    @Override
    public void applyShopHousekeeperSuccess(ApplyShopHousekeeperBean data) {
    }

    @Override
    public void applyShopHousekeeperError(String error) {
    }

    @Override
    public void getApplyInfoSuccess(ApplyInfoBean applyInfoBean) {

        // 申请店管家信息
        if (applyInfoBean != null) {
            ApplyInfoBean.DataBean applyInfoBeanData = applyInfoBean.getData();
            // If data or keeper info is missing, the method does nothing and the panels stay as
            // the layout defines them.
            if (applyInfoBeanData != null && applyInfoBeanData.getKeeperInfo() != null) {

                // All three panels are hidden first, so that at most one becomes visible. A status
                // other than 0, 1 or 2 leaves every panel hidden.
                layout_apply_housekeeper.setVisibility(View.GONE);
                layout_apply_housekeeper_error.setVisibility(View.GONE);
                layout_apply_housekeeper_loading.setVisibility(View.GONE);

                ApplyInfoBean.DataBean.KeeperInfoBean infoBean = applyInfoBeanData.getKeeperInfo();
                switch (infoBean.getStatus()) {
                    // Statuses 0 and 1 both lead to the under-review panel.
                    case 0:
                        // 正在审核页面
                        layout_apply_housekeeper_loading.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // 正在审核页面
                        layout_apply_housekeeper_loading.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // 审核失败页面
                        layout_apply_housekeeper_error.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @Override
    public void getApplyInfoError(String error) {
        // The error string "-1" opens the log-out dialog; any other error is ignored and the
        // panels stay unchanged.
        if ("-1".equals(error)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call below. Only result code 3001
        // from the form closes this screen.
        if (requestCode == 100 && resultCode == 3001) {
            finish();
        }
    }

    @OnClick({R.id.layout_back,
            R.id.btn_apply_shop_housekeeper, R.id.tev_understanding_details,
            R.id.btn_agin_apply_shop_housekeeper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // 申请店管家
            case R.id.btn_apply_shop_housekeeper:
            // The first apply and apply-again buttons open the same form with the same request
            // code 100.
            case R.id.btn_agin_apply_shop_housekeeper:
                startActivityForResult(new Intent(this, ApplyShopHousekeeperActivity.class), 100);
                break;
            // 了解详情
            case R.id.tev_understanding_details:
                Intent intent = new Intent(this, LuckDrawActivity.class);
                // The page address is passed to LuckDrawActivity under the "webUrl" extra key.
                intent.putExtra("webUrl", "http://web.shop.example:2302/hd/findetails/finderails.html");
                startActivity(intent);
                break;
        }
    }
}
