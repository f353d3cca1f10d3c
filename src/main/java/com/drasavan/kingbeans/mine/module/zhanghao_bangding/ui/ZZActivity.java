/*
 * Lets the user move an amount, capped by the balance that getOil returns, to another account from
 * a popup screen. initData reads that balance, shows it and prefills the amount field with it. The
 * confirm button runs zhuanzhagnMuZhanghao, which checks the amount and password, turns the fields
 * into JSON, AES-encrypts it and hands only the ciphertext to the presenter. The presenter answers
 * through the IZZView callbacks: success toasts the server message and closes the screen, and
 * error shows a logout dialog for "-1" or a toast otherwise.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.bean.ZHBDBean;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.presenter.ZHBDPresenterImpl;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.view.IZZView;

public class ZZActivity extends BasePopupActivity<IBaseView, ZHBDPresenterImpl> implements IZZView {

    private static final String TAG = "ZZActivity";
    @BindView(R.id.imv_buy_number_cut)
    CircleImageView mImvBuyNumberCut;
    @BindView(R.id.edt_buy_order_number)
    EditText mEdtBuyOrderNumber;
    @BindView(R.id.imv_buy_number_add)
    CircleImageView mImvBuyNumberAdd;
    @BindView(R.id.edt_buy_order_deals_password)
    EditText mEdtBuyOrderDealsPassword;
    @BindView(R.id.tev_buy_order_cancel)
    TextView mTevBuyOrderCancel;
    @BindView(R.id.tev_buy_order_determine)
    TextView mTevBuyOrderDetermine;
    @BindView(R.id.tev_mine_HD_num)
    TextView tev_mine_HD_num;

    /**
     * Balance read in initData and used as the upper bound for the transfer amount; it stays 0
     * until initData runs.
     */
    private double mineHD = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zz);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The shared loading view is laid over the whole popup and centred, so showLoading and
        // hideLoading only have to toggle and animate it.
        addContentView(loadView, params);
    }

    @Override
    protected void initData() {
        // The presenter must exist before the confirm button can reach zhuanzhagnMuZhanghao.
        presenter = initPresenter();
        mineHD = mineApplication.getUserInfoJson().getUser().getOil();
        tev_mine_HD_num.setText(""+mineHD);
        // The amount starts as the full balance; string concatenation of a double gives text such
        // as "12.5" or "0.0", which parses back to the same value.
        mEdtBuyOrderNumber.setText(""+mineHD);
    }

    @Override
    protected ZHBDPresenterImpl initPresenter() {
        return new ZHBDPresenterImpl(this, this);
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

    /***
     * 转账到母账户
     * */
    private void zhuanzhagnMuZhanghao() {
        url = "http://server.example:2202/xchCurrencyConvert/transfer";
        // bodyParams is a shared inherited map, so it is emptied first to keep keys from an
        // earlier request out of this one.
        bodyParams.clear();
        bodyParams.put("userId",mineApplication.getUserId_2());
        // An empty or non-numeric entry becomes NaN, and NaN <= mineHD is false, so it gets the
        // same out-of-range toast as too large an amount; with a balance of 12.5, "12.5" passes,
        // while "20" and "abc" are rejected. The raw text, not the parsed number, is what gets
        // sent.
        if (!TextUtils.isEmpty(mEdtBuyOrderNumber.getText().toString())
                && parseAmount(mEdtBuyOrderNumber.getText().toString()) <= mineHD){
        bodyParams.put("num",mEdtBuyOrderNumber.getText().toString());
        }else {
            ToastManager.show("超出范围！");
            return;
        }
        // The password is only checked for being non-empty before it goes into the encrypted
        // payload.
        if (!TextUtils.isEmpty(mEdtBuyOrderDealsPassword.getText().toString())){
            bodyParams.put("password",mEdtBuyOrderDealsPassword.getText().toString());
        }else {
            ToastManager.show("请填写密码！");
            return;
        }
        // The order matters: the plaintext map is serialized, encrypted, then replaced by a single
        // "data" entry, so the presenter sees only ciphertext.
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data",dataEncrypt);
            presenter.zhuanzhagnMuZhanghao(url,bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns NaN instead of throwing, so the range check in zhuanzhagnMuZhanghao fails for bad
     * input.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public void zhuanzhagnMuZhanghaoSuccess(ZHBDBean bean) {
        // A null response leaves the popup open with no message.
        if (bean!=null){
            ToastManager.show(bean.getMessage());
            finish();
        }
    }

    @Override
    public void zhuanzhagnMuZhanghaoError(String message) {
        // Skips the dialog or toast when the activity is already closing.
        if (!isFinishing()){
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(message);
            }
        }
    }

    /**
     * Only cancel and confirm are wired; the add and cut image views get no click handling here.
     */
    @OnClick({R.id.tev_buy_order_cancel, R.id.tev_buy_order_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_buy_order_cancel:
                finish();
                break;
            case R.id.tev_buy_order_determine:
                zhuanzhagnMuZhanghao();
                break;
            default:
                break;
        }
    }
}
