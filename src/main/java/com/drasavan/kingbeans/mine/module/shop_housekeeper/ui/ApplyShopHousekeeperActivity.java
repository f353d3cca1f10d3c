/*
 * Lets a user apply to become a shop housekeeper and shows the state of an earlier application. On
 * creation it requests the stored application info. getApplyInfoSuccess then fills the form and,
 * depending on the status, locks it, hides the button or shows a rejection reason. Pressing the
 * button validates the four fields and submits them. Both requests build an encrypted body in the
 * inherited url and bodyParams fields, go through ShopHousekeeperPresenterImpl, and their results
 * come back through the IShopHousekeeperView callbacks here.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyShopHousekeeperBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IShopHousekeeperView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApplyShopHousekeeperActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl> implements IShopHousekeeperView {
    private static final String TAG = "ApplyShopHousekeeperActivity";

    @BindView(R.id.tev_title) TextView tevTitle;
    @BindView(R.id.topbar) QMUITopBar topbar;
    @BindView(R.id.et_contact_name) EditText etContactName;
    @BindView(R.id.et_contact_phone_number) EditText etContactPhoneNumber;
    @BindView(R.id.et_contact_address) EditText etContactAddress;
    @BindView(R.id.et_apply_message) EditText etApplyMessage;
    @BindView(R.id.btn_apply_shop_housekeeper) TextView btnApplyShopHousekeeper;
    @BindView(R.id.tev_apply_shop_housekeeper_error) TextView tevApplyShopHousekeeperError;
    @BindView(R.id.imv_back) ImageView imvBack;
    @BindView(R.id.layout_back) RelativeLayout layoutBack;

    /**
     * Gate for the apply button. It is false only after a status 0 response, and while it is false
     * clicks do nothing.
     */
    private boolean isApply = true;
    /**
     * True until the first getApplyInfoSuccess. While it stays true, getApplyInfoError shows no
     * toast for ordinary messages.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_housekeeper);
        ButterKnife.bind(this);
        // initData runs before the isKeepershop check and initViews, and it already sends the info
        // request. Its response can later change the button visibility set below.
        initData();
        // A value of 1 hides the button at start, but the response may show it again, for example
        // when no keeperInfo comes back.
        if (mineApplication.isKeepershop() == 1) {
            btnApplyShopHousekeeper.setVisibility(View.GONE);
        } else {
            btnApplyShopHousekeeper.setVisibility(View.VISIBLE);
        }
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The loading view is laid over the whole content and centred, so showLoading covers the
        // form.
        this.addContentView(loadView, params);
        // presenter has to be set here, before initShopHousekeeper uses it on the next line.
        presenter = initPresenter();
        isApply = true;
        initShopHousekeeper();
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

    private void initShopHousekeeper() {
        // Without a network only a toast is shown and the form stays empty.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop.example:2202/hdKeeper/getApplyInfo";
            // bodyParams is a shared inherited map, so it is cleared before each request to drop
            // keys left from the previous one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                // The plain JSON is encrypted, and the map is replaced by a single data entry
                // holding the ciphertext. The decrypted copy is only logged, never sent.
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String decrypy = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + decrypy);

                presenter.getApplyInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void applyShopHousekeeper() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            // Fields are checked in the order name, phone, address, message. The first empty one
            // shows its hint toast and stops the submission, so later fields are not checked.
            String contactName = etContactName.getText().toString();
            if (contactName == null || "".equals(contactName)) {
                showToast(getResources().getString(R.string.contact_name_hint));
                return;
            }

            String contactPhoneNumber = etContactPhoneNumber.getText().toString();
            if (contactPhoneNumber == null || "".equals(contactPhoneNumber)) {
                showToast(getResources().getString(R.string.contact_phone_number_hint));
                return;
            }

            String contactAddress = etContactAddress.getText().toString();
            if (contactAddress == null || "".equals(contactAddress)) {
                showToast(getResources().getString(R.string.contact_address_hint));
                return;
            }

            String applyMessage = etApplyMessage.getText().toString();
            if (applyMessage == null || "".equals(applyMessage)) {
                showToast(getResources().getString(R.string.please_apply_explain));
                return;
            }

            // The body carries userId plus the four field values under name, phone, address and
            // remark, then is encrypted the same way as the info request.
            url = "http://shop.example:2202/hdKeeper/apply";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("name", contactName);
            bodyParams.put("phone", contactPhoneNumber);
            bodyParams.put("address", contactAddress);
            bodyParams.put("remark", applyMessage);
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String decrypy = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + decrypy);

                presenter.applyShopHousekeeper(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @OnClick({R.id.layout_back, R.id.btn_apply_shop_housekeeper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_apply_shop_housekeeper:
                // Clicks are ignored while isApply is false, that is, after a status 0 response.
                if (isApply) {
                    applyShopHousekeeper();
                }
                break;
        }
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
    public void applyShopHousekeeperSuccess(ApplyShopHousekeeperBean applyShopHousekeeperBean) {
        showToast(applyShopHousekeeperBean.getMessage());
        // Result code 3001 is returned to the caller together with an intent naming
        // ShopHousekeeperActivity, then this screen closes.
        setResult(3001, new Intent(ApplyShopHousekeeperActivity.this, ShopHousekeeperActivity.class));
        finish();
    }

    @Override
    public void applyShopHousekeeperError(String msg) {
        // A message of "-1" opens the logout dialog. Other messages are toasted only if longer
        // than one character, and msg must not be null because length() is called on it.
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else if (msg.length() > 1) {
            showToast(msg);
        }
    }

    @Override
    public void getApplyInfoSuccess(ApplyInfoBean applyInfoBean) {
        // Records that info has arrived once, which enables error toasts in getApplyInfoError.
        isFirst = false;
        // A null bean changes nothing. A bean without data or keeperInfo just shows the button, so
        // a new application can be made.
        if (applyInfoBean != null) {
            ApplyInfoBean.DataBean dataBean = applyInfoBean.getData();
            if (dataBean != null && dataBean.getKeeperInfo() != null) {
                ApplyInfoBean.DataBean.KeeperInfoBean keeperInfoBean = dataBean.getKeeperInfo();
                etContactName.setText(keeperInfoBean.getName());
                etContactPhoneNumber.setText(keeperInfoBean.getPhone());
                etContactAddress.setText(keeperInfoBean.getAddress());
                etApplyMessage.setText(keeperInfoBean.getRemark());
                // The button is hidden first, so any status other than 0, 1 or 2 leaves it hidden.
                btnApplyShopHousekeeper.setVisibility(View.GONE);
                switch (keeperInfoBean.getStatus()) {
                    // Status 0 locks all four fields, disables clicks, and shows the button grey
                    // with the ai_real_name_ing label.
                    case 0:
                        etContactName.setEnabled(false);
                        etContactPhoneNumber.setEnabled(false);
                        etContactAddress.setEnabled(false);
                        etApplyMessage.setEnabled(false);
                        isApply = false;
                        btnApplyShopHousekeeper.setVisibility(View.VISIBLE);
                        btnApplyShopHousekeeper.setText(R.string.ai_real_name_ing);
                        btnApplyShopHousekeeper.setBackground(getResources().getDrawable(R.drawable.bg_corners_30_gray_circle));
                        break;
                    case 1:
                        btnApplyShopHousekeeper.setVisibility(View.GONE);
                        break;
                    // Status 2 shows the reject cause and a relabelled yellow button that accepts
                    // a new submission of the prefilled values.
                    case 2:
                        isApply = true;
                        tevApplyShopHousekeeperError.setVisibility(View.VISIBLE);
                        tevApplyShopHousekeeperError.setText(keeperInfoBean.getRejectCause());
                        btnApplyShopHousekeeper.setVisibility(View.VISIBLE);
                        btnApplyShopHousekeeper.setText(R.string.ai_real_name_error);
                        btnApplyShopHousekeeper.setBackground(getResources().getDrawable(R.drawable.bg_corners_30_yellow_circle));
                        break;
                }
            } else {
                btnApplyShopHousekeeper.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getApplyInfoError(String msg) {
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else if (msg.length() > 1 && !isFirst) {
            isFirst = false;
            showToast(msg);
        }
    }
}
