/*
 * Popup where the user enters an HD amount to lock, limited by the maxHD value passed in by the
 * activity that opened it. initData reads that limit and the user's remaining oil to fill the hint
 * and the label. The confirm click checks the input against the limit and sends it through the
 * presenter as AES-encrypted JSON, in the same shape the list screen uses. Success shows the
 * server message, sets result 200 and closes the popup, which tells the opener to reload. An
 * ordinary error closes the popup without a result, and -1 opens the log-out dialog.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocangpopup.SuocangPopupPresenterImpl;
import com.drasavan.kingbeans.mine.module.oilbeans_details.view.ISuocangPopupView;

/**
 * 锁仓
 */
public class SuocangPopupActivity extends BasePopupActivity<IBaseView, SuocangPopupPresenterImpl> implements ISuocangPopupView {

    private static final String TAG = "SuocangPopupActivity";
    @BindView(R.id.imv_ipintuan_rule_close)
    ImageView mImvIpintuanRuleClose;
    @BindView(R.id.layout_keeper_ok)
    LinearLayout mLayoutKeeperOk;
    @BindView(R.id.et_suo_hd)
    EditText mEtSuoHd;
    @BindView(R.id.tev_sheyu_hd)
    TextView mTevSheyuHd;
    @BindView(R.id.tev_popup_yes)
    TextView mTevPopupYes;
    /**
     * Lockable balance passed in by the opener and used as the inclusive upper limit for the
     * input.
     */
    private double maxHD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_suocang);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        if (loadView != null && !loadView.isShown()) {
            //loading动图显示
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            //loading动图隐藏
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        // Falls back to 0 when the extra is missing, and then every positive amount is rejected.
        maxHD = getIntent().getDoubleExtra("maxHD",0);
        mEtSuoHd.setHint("当前可锁HD" + maxHD);
        // The remaining amount is read from the application's stored user info when the popup
        // opens, not from a request.
        mTevSheyuHd.setText("还剩" + mineApplication.getUserInfoJson().getUser().getOil() + "HD");
    }

    @Override
    protected void initViews() {
        //设置loading
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.gravity = Gravity.CENTER;
        // The loading view is added as a full-window, centred layer above the popup layout.
        this.addContentView(loadView, frameLayout);
    }

    @Override
    protected SuocangPopupPresenterImpl initPresenter() {
        return new SuocangPopupPresenterImpl(this, this);
    }

    /**
     * 锁仓
     * @param num amount to lock
     */
    private void setSuocangMessage(String num) {
        //See if the network is available
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //Update server address
            url = "http://api.example:2202/spellRedGroup/lockHd";
            // url and bodyParams are shared fields, so they are reset before this request is
            // built.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // num is sent exactly as typed, not as the parsed double used for the limit check.
            bodyParams.put("num", num);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                //AES encryption parameter passed by the map collection
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                //Set the request passing parameter
                bodyParams.clear();
                // Only the encrypted JSON is sent, under the key data.
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                //Implementation method
                presenter.setSuocangMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //Alert
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void setSuocangMessageSuccess(BaseResponse object) {
        // A null response neither closes the popup nor sets a result.
        if(null != object){
            showToast(object.getMessage());
            // 200 is the result code the opener checks in onActivityResult before it reloads its
            // data.
            setResult(200);
            finish();
        }
    }

    @Override
    public void setSuocangMessageError(String response) {
        if(!isFinishing()){
            if (!TextUtils.isEmpty(response)){
                if("-1".equals(response)){ //Validation error, forcing user login
                    AlertDialogManager.showLogOutAlertDialog(this);
                }else {
                    showToast(response);
                    // Other errors close the popup without setting a result, so the opener does
                    // not reload.
                    finish();
                }
            }
        }
    }

    @OnClick({R.id.imv_ipintuan_rule_close, R.id.tev_popup_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_ipintuan_rule_close: //退出
                finish();
                break;
            case R.id.tev_popup_yes: //锁仓
                // Example with maxHD 50: an input of 30 is sent; 50 is also sent because the bound
                // is inclusive; 60 gets the out-of-range toast; an empty field gets the
                // empty-amount toast.
                if(!TextUtils.isEmpty(mEtSuoHd.getText().toString())){
                    if(Double.parseDouble(mEtSuoHd.getText().toString()) <= maxHD) {
                        setSuocangMessage(mEtSuoHd.getText().toString());
                    }else{
                        showToast("超出可锁范围！");
                    }
                }else{
                    showToast("锁仓数量不能为空！");
                }
                break;
            default:
                break;
        }
    }
}
