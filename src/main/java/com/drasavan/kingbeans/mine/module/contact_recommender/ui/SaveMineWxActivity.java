/*
 * Popup where the user enters and saves their own Wx code. After binding, initData creates the
 * presenter and pre-fills the field from the "mineWx" extra. Save checks the field. saveMineWX
 * then puts userId and code into JSON, encrypts it and passes one "data" entry to the presenter.
 * The presenter answers through saveMineWXSuccess, which shows a toast and closes, or through
 * saveMineWXError.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.drasavan.kingbeans.mine.module.contact_recommender.presenter.ContactRecommenderPresenterImpl;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.ISaveMineWxView;

public class SaveMineWxActivity extends BasePopupActivity<IBaseView, ContactRecommenderPresenterImpl> implements ISaveMineWxView {

    private static final String TAG = "SaveMineWxActivity";
    @BindView(R.id.et_mint_wx)
    EditText mEtMintWx;
    @BindView(R.id.tev_cancel_mine_wx)
    TextView mTevCancelMineWx;
    @BindView(R.id.tev_save_mine_wx)
    TextView mTevSaveMineWx;
    /**
     * Holds the value from the "mineWx" extra; stays null when that extra is missing or has zero
     * length.
     */
    private String mineWx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_save_mine_wx);
        // Binding must come before initData, which writes into mEtMintWx; in the other order that
        // field would still be null.
        ButterKnife.bind(this);
        initViews();

        initData();

    }

    @Override
    protected void initData() {
        // The presenter is created here, not in onCreate, so saveMineWX works only after initData
        // has run.
        presenter = initPresenter();
        // Only a non-empty extra replaces the field text; otherwise the field keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mineWx"))) {
            mineWx = getIntent().getStringExtra("mineWx");
            mEtMintWx.setText(mineWx);
        }

    }


    @Override
    protected void initViews() {

    }

    @Override
    protected ContactRecommenderPresenterImpl initPresenter() {
        return new ContactRecommenderPresenterImpl(this,this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    //设置自己的微信
    private void saveMineWX(String mineWX) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdMsgReply/setWxCode";

            // Clearing first drops keys left from an earlier call, so the JSON holds only userId
            // and code.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("code", mineWX);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                //进行加密
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);

                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // The plain fields are swapped for one "data" entry, so {userId, code} is sent
                // only in its encrypted form.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.saveMineWX(url, bodyParams);

            } catch (Exception e) {
                // If encryption throws, no request is made and the user sees no toast; only the
                // stack trace is printed.
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void saveMineWXSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void saveMineWXError(String msg) {
        // Skipping UI work once the activity is finishing avoids showing a dialog or toast on a
        // closing window.
        if (!isFinishing()) {
            // A message of "-1" opens the log-out dialog instead of a toast.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @OnClick({R.id.tev_cancel_mine_wx, R.id.tev_save_mine_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_cancel_mine_wx:
                finish();
                break;
            case R.id.tev_save_mine_wx:

                // TextUtils.isEmpty rejects only zero length, so input of just spaces passes and
                // is sent.
                if (!TextUtils.isEmpty(mEtMintWx.getText().toString())) {

                    saveMineWX(mEtMintWx.getText().toString());

                } else {
                    showToast(getResources().getString(R.string.save_recommender_wx_hint));
                }
                break;
            default:
        }
    }
}
