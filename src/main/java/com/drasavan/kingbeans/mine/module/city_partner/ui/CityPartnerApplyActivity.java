/*
 * Collects a city-partner application form and submits it through ICityPartnerPrensenterImpl,
 * receiving the outcome through the ICityPartnerApplyView callbacks. The account field is
 * prefilled with the logged-in user's mobile number. The city comes back from CityPickerActivity
 * through onActivityResult under request code 5021. Tapping apply first checks that name, phone,
 * city and reason are filled and that the city is not the placeholder. If the network is
 * available, it then fills the inherited bodyParams map and passes url and body to the presenter.
 * Success shows the message and closes the screen; error "-1" shows the logged-out dialog, and any
 * other error appears as a toast.
 */
package com.drasavan.kingbeans.mine.module.city_partner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.CitySelect.CityPickerActivity;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityPartnerApplyView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CityPartnerApplyActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements ICityPartnerApplyView {


    /**
     * Also sent to the city picker as the "joinActivity" extra.
     */
    private static final String TAG = "CityPartnerApplyActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_user_phone)
    EditText mEtUserPhone;
    @BindView(R.id.et_user_zhanghao)
    TextView mEtUserZhanghao;
    @BindView(R.id.layout_change_city)
    LinearLayout mLayoutChangeCity;
    @BindView(R.id.tev_user_city)
    TextView mTevUserCity;
    @BindView(R.id.et_apply_message)
    EditText mEtApplyMessage;
    @BindView(R.id.tev_apply)
    TextView mTevApply;
    @BindView(R.id.view_top_bar)
    View mViewTopBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_partner_apply);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // Assigning the presenter here, during onCreate, means it is set before any apply tap can
        // reach applyCityPartner.
        presenter = initPresenter();
        // Requires stored user info with a user object. The chained calls fail if either is null.
        mEtUserZhanghao.setText(mineApplication.getUserInfoJson().getUser().getMobile());
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height so the top bar sits just below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(layoutParams);

        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    /**
     * No loading indicator is shown for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 申请 城市合伙人
     */
    private void applyCityPartner() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://partner.example:2602/km/user/cityPartnerApply";

            // bodyParams is an inherited shared map. Clearing it keeps keys from an earlier
            // request out of this submission.
            bodyParams.clear();
            bodyParams.put("name", mEtUserName.getText().toString());
            bodyParams.put("phone", mEtUserPhone.getText().toString());
            bodyParams.put("hdUserName", isEmpty(mEtUserZhanghao.getText().toString()));
            bodyParams.put("applyCity", mTevUserCity.getText().toString());
            bodyParams.put("applyReason", mEtApplyMessage.getText().toString());

            LogManager.i(TAG,"jsonDta*****"+ MapManager.mapToJsonStr(bodyParams));

            // Any exception thrown by the presenter call is only printed, so the user gets no
            // message for it.
            try {
                presenter.applyCityPartner(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }
    @Override
    public void applyCityPartnerSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void applyCityPartnerError(String error) {
        // "-1" marks an expired login. The dialog is skipped once the activity is finishing, so it
        // is never shown over a closing window.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                //登录已失效
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择城市
        if (requestCode == 5021 && resultCode == CityPickerActivity.RESULT_CODE_CITY) {
            String city = data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                mTevUserCity.setText(city);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.layout_change_city, R.id.tev_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
            case R.id.layout_change_city:
                //选择城市
                Intent intent = new Intent(CityPartnerApplyActivity.this, CityPickerActivity.class);
                intent.putExtra("joinActivity", TAG);
                startActivityForResult(intent, 5021);

                break;
            case R.id.tev_apply:
                //申请
                if (!TextUtils.isEmpty(mEtUserName.getText().toString()) && !TextUtils.isEmpty(mEtUserPhone.getText().toString()) && !TextUtils.isEmpty(mTevUserCity.getText().toString()) && !"请选择您要申请城市".equals(mTevUserCity.getText().toString()) && !TextUtils.isEmpty(mEtApplyMessage.getText().toString())) {
                    applyCityPartner();
                } else {
                    ToastManager.show("申请信息不可为空！");
                }
                break;
        }
    }
}
