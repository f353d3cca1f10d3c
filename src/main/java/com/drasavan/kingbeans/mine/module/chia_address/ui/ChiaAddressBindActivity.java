/*
 * Screen where the user types an address and submits it for binding, or opens a tutorial page or
 * the address list. onCreate binds views, adds the loading overlay and creates the presenter, in
 * that order. Submitting puts the user id and the entered address in the inherited bodyParams map,
 * serialises it to JSON and AES-encrypts it. The map is then replaced by a single "data" entry
 * before the presenter sends it. The presenter drives showLoading and hideLoading and then calls
 * bindChiaAddressSuccess or bindChiaAddressError on the main thread.
 */
package com.drasavan.kingbeans.mine.module.chia_address.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.ui.HaveTopbarWebActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia_address.presenter.ChiaAddressPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia_address.view.IChiaAddressBindView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Describe:绑定Chia提现地址页面
 **/

public class ChiaAddressBindActivity extends BaseMvpAppActivity<IBaseView, ChiaAddressPresenterImpl> implements IChiaAddressBindView {

    private static final String TAG = "ChiaAddressBindActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_title_one)
    TextView mTevTitleOne;
    @BindView(R.id.layout_bind_jiaochen)
    LinearLayout mLayoutBindJiaochen;
    @BindView(R.id.et_add_tixian_address)
    EditText mEtAddTixianAddress;
    @BindView(R.id.tev_add_tixian_address_btn)
    TextView mTevAddTixianAddressBtn;
    @BindView(R.id.layout_xch_address)
    LinearLayout layout_xch_address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chia_address_bind);
        // Must run before initViews, which uses mTopbar and mViewBar; those fields stay null until
        // bound.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // loadView is an inherited view added as a full-window overlay in initViews; it is made
        // visible before being started.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The presenter is only assigned here, and submit uses it, so onCreate calls initData
        // before any tap can reach onViewClicked.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorWhiteA);
        FrameLayout.LayoutParams loadLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        loadLayoutParams.gravity = Gravity.CENTER;
        // The overlay is added on top of the layout set by setContentView and fills the whole
        // window, so it covers the form while a request runs.
        addContentView(loadView, loadLayoutParams);
        // The spacer bar is sized to the status bar height and given the top bar's colour, so the
        // page below starts under the status bar.
        LinearLayout.LayoutParams viewBarView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(viewBarView);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
    }

    @Override
    protected ChiaAddressPresenterImpl initPresenter() {
        return new ChiaAddressPresenterImpl(this, this);
    }

    @OnClick({R.id.layout_back, R.id.layout_bind_jiaochen, R.id.tev_add_tixian_address_btn, R.id.layout_xch_address})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views and tells them apart by id.
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_bind_jiaochen://地址绑定教程
                Intent webIntent = new Intent(this, HaveTopbarWebActivity.class);
                webIntent.putExtra("webUrl", "https://www.qubi8.com/archives/788448.html/amp?btwaf=20428809");
                startActivity(webIntent);
                break;
            case R.id.layout_xch_address:
                startActivity(ChiaAddressListActivity.class);
                break;
            case R.id.tev_add_tixian_address_btn://提交
                bindChiaAddress();
                break;
        }
    }

    private void bindChiaAddress() {//提交绑定提现地址
        // Each submit overwrites the inherited url and clears the shared bodyParams, so nothing
        // from an earlier request is carried over.
        url = "http://api.example:2202/xchCurrencyConvert/bindTokend";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // An empty field sends nothing and only shows a toast asking for the address;
        // whitespace-only text counts as non-empty and is sent.
        if (!TextUtils.isEmpty(mEtAddTixianAddress.getText().toString())) {
            bodyParams.put("token", mEtAddTixianAddress.getText().toString());
            // The plain map is serialised first so that the whole JSON string, userId and token
            // together, becomes the encrypted payload.
            String jsonData = MapManager.mapToJsonStr(bodyParams);//拿到json
            LogManager.i(TAG, "jsonDta*****" + jsonData);
            String dataEncrypt;
            try {
                dataEncrypt = AESManager.aesEncrypt(jsonData);//需要拿到加密后的json
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // Cleared again after encryption, so the request carries only the ciphertext under
                // "data" and not the plain userId and token.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.bindChiaAddress(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastManager.show("请填写地址！");
        }
    }

    @Override
    public void bindChiaAddressSuccess(BaseResponse responseBean) {
        // The server message is shown only when non-empty, but the screen closes on every success.
        if (!TextUtils.isEmpty(responseBean.getMessage())) {
            ToastManager.show(responseBean.getMessage());
        }
        finish();
    }

    @Override
    public void bindChiaAddressError(String msg) {
        // Errors arriving after the screen has started finishing are ignored; a message of exactly
        // "-1" shows the logout alert dialog instead of a toast.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

}
