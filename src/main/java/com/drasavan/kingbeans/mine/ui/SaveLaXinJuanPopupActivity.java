/*
 * Shows a popup that takes a phone number and submits it, along with the user id from the
 * application, as one AES-encrypted "data" field through MinePresenterImpl. Clicks reach
 * onViewClicked, which checks the input before calling saveCard. saveCard checks the network,
 * fills the url and bodyParams fields held by the base class, and hands them to the presenter. The
 * presenter answers through saveCardSuccess or saveCardError. The presenter is only created in
 * initData, so no click may be handled before onCreate has run.
 */
package com.drasavan.kingbeans.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.ISaveLaXinJuanView;

public class SaveLaXinJuanPopupActivity extends BasePopupActivity<IBaseView, MinePresenterImpl> implements ISaveLaXinJuanView {
    private static final String TAG = "SaveLaXinJuanPopupActivity";

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tev_close)
    TextView mTevClose;
    @BindView(R.id.tev_yes)
    TextView mTevYes;
    @BindView(R.id.layout_keeper_ok)
    LinearLayout mLayoutKeeperOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_laxinjuan_save);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        // Assigns the shared presenter field that saveCard depends on; a click before this would
        // hit a null presenter.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    /**
     * Sends nothing and shows a toast when the network check fails; otherwise the request goes out
     * only if encryption succeeds.
     */
    private void saveCard(String phone) {
        //判断网络
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdFlow/giveInviteCoupon";
            // bodyParams is shared state, so keys left from an earlier request are cleared before
            // this one is built.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("phone", phone);
            /******************data数据的加密******************/
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Cleared again so the outgoing body holds only the encrypted "data" key and not
                // the plain userId and phone.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted text is only written to the log; the request uses dataEncrypt.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                /***************请求网络***************/
                presenter.saveCard(url, bodyParams);
            } catch (Exception e) {
                // If encryption throws, no request is sent and the user gets no message.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void saveCardSuccess(String result) {
        showToast(result);
        finish();
    }

    @Override
    public void saveCardError(String errorMsg) {
        // Errors that arrive after the popup has begun closing, and empty messages, are dropped.
        if (!isFinishing() && !TextUtils.isEmpty(errorMsg)) {
            // The exact string "-1" opens the log-out dialog instead of showing a toast.
            if ("-1".equals(errorMsg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }else{
                showToast(errorMsg);
            }
        }
    }

    @OnClick({R.id.tev_close, R.id.tev_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_close:
                finish();
                break;
            case R.id.tev_yes:
                String _strPhoneNumber = mEtPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(_strPhoneNumber)) {
                    // Only the length is checked, so any 11 characters pass; for example, a
                    // 10-digit entry is rejected here.
                    if(_strPhoneNumber.length() != 11){
                        showToast("请输入正确的手机号码！");
                        return;
                    }
                    saveCard(mEtPhoneNumber.getText().toString());
                } else {
                    showToast("请输入手机号码！");
                }
                break;
        }
    }
}
