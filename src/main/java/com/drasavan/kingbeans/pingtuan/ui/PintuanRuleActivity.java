/*
 * Shows a rules screen with two text tabs that switch between two rule images. onCreate sets the
 * layout, binds the view fields through ButterKnife, styles the status bar spacer and top bar,
 * selects the first tab, and only then creates the presenter. A click on a tab clears both tab
 * styles, highlights the tapped one, and shows its image while hiding the other. getPintuanRule
 * turns the user id into JSON, AES-encrypts it into a single "data" parameter, and passes it to
 * the presenter, whose results come back through the success and error callbacks.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.pingtuan.bean.PintuanRuleBean;
import com.drasavan.kingbeans.pingtuan.presenter.rule.PintuanRulePresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanRuleView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 拼团规则的界面
 */
public class PintuanRuleActivity extends BaseMvpAppActivity<IBaseView, PintuanRulePresenterImpl> implements IPintuanRuleView {
    private static final String TAG = "PintuanRuleActivity";
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.tev_pintuan_laoding_kaijiang)
    TextView mTevPintuanLaodingKaijiang;
    @BindView(R.id.tev_pintuan_kaijiang)
    TextView mTevPintuanKaijiang;
    @BindView(R.id.imv_rule_one)
    ImageView mImvRuleOne;
    @BindView(R.id.imv_rule_two)
    ImageView mImvRuleTwo;

    /**
     * The order matters: ButterKnife.bind needs the content view to find views, initViews needs
     * the bound fields, and the presenter is created last.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_rule);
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
        // Passes this activity twice to the presenter, once for each constructor argument.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        /***状态栏***/
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mOrderTopbar,R.color.colorWhiteA);

        // Gives the same first-tab state as a click on tev_pintuan_laoding_kaijiang, so keep it in
        // step with onViewClicked.
        initBtnView();
        mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
        mTevPintuanLaodingKaijiang.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);

        mImvRuleOne.setVisibility(View.VISIBLE);
        mImvRuleTwo.setVisibility(View.GONE);
    }

    /**
     * Resets both tabs to black text on a transparent background; every caller then highlights
     * exactly one tab.
     */
    private void initBtnView(){
        mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorBlackB));
        mTevPintuanLaodingKaijiang.setBackgroundResource(R.color.colorTransparentA);
        mTevPintuanKaijiang.setTextColor(getResources().getColor(R.color.colorBlackB));
        mTevPintuanKaijiang.setBackgroundResource(R.color.colorTransparentA);
    }

    @Override
    protected PintuanRulePresenterImpl initPresenter() {
        return new PintuanRulePresenterImpl(this, this);
    }

    private void getPintuanRule(){
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/spellRedGroup/getSpellRule";
            // bodyParams is a shared field, so it is cleared first to keep entries from an earlier
            // request out of this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String json = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getShopMessage*****" + json);

            try {
                // The map is cleared again after encrypting, so the request carries only "data":
                // {"userId": id} becomes JSON, then a cipher string, then {"data": cipher}.
                String dataEncrypt = AESManager.aesEncrypt(json);
                LogManager.i(TAG, "getShopMessage*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only logged; the presenter receives the encrypted map.
                String data = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "getShopMessage*****" + data);
                presenter.getPintuanRule(url,bodyParams);

            } catch (Exception ex) {
                // If encryption fails, the request is not sent and only the stack trace is
                // printed, with no message to the user.
                ex.printStackTrace();
            }

        } else {
            // Without a network the presenter is not called; only a toast is shown.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getPintuanRuleSuccess(PintuanRuleBean bean) {

    }

    @Override
    public void getPintuanRuleError(String msg) {

    }

    /**
     * Each tab branch resets both tabs and then highlights the tapped one, so exactly one tab is
     * highlighted and exactly one rule image is visible.
     */
    @OnClick({R.id.layout_order_back, R.id.tev_pintuan_laoding_kaijiang, R.id.tev_pintuan_kaijiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.tev_pintuan_laoding_kaijiang:
                initBtnView();
                mTevPintuanLaodingKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevPintuanLaodingKaijiang.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);

                mImvRuleOne.setVisibility(View.VISIBLE);
                mImvRuleTwo.setVisibility(View.GONE);
                break;
            case R.id.tev_pintuan_kaijiang:
                initBtnView();
                mTevPintuanKaijiang.setTextColor(getResources().getColor(R.color.colorWhiteA));
                mTevPintuanKaijiang.setBackgroundResource(R.drawable.bg_corners_22_yellow_b);

                mImvRuleOne.setVisibility(View.GONE);
                mImvRuleTwo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
