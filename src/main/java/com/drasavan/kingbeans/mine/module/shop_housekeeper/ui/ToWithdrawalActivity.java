/*
 * Shows a withdrawal screen where the user picks one of six fixed amounts and submits it against a
 * balance passed in by the caller. On creation it adds a loading overlay, creates the presenter
 * and asks the server for fee text. The presenter reports back through the IToWithdrawalView
 * callbacks. Both requests share the inherited url and bodyParams fields: the map is filled with
 * plain parameters, serialized to JSON and AES-encrypted, then replaced by a single data entry.
 * The money field carries the chosen tier from click handling to the submit request, and on to the
 * follow-up screen after success.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ToWithdrawalBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.TowithdrawalStrBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IToWithdrawalView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 提现界面
 */

public class ToWithdrawalActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl>
        implements IToWithdrawalView {

    private static final String TAG = "ToWithdrawalActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Holds the available balance as text, taken from the launching intent; the submit button
     * parses it to compare against the chosen tier.
     */
    @BindView(R.id.tev_to_withdrawal_num)
    TextView tevToWithdrawalNum;
    /**
     * Each of the six tiers is a layout, check image and label trio; onViewClicked highlights one
     * trio after initBtn resets all six.
     */
    @BindView(R.id.layout_to_withdrawal_one_money)
    RelativeLayout layoutToWithdrawalOneMoney;
    @BindView(R.id.imv_to_withdrawal_one_money)
    ImageView imvToWithdrawalOneMoney;
    @BindView(R.id.tev_to_withdrawal_one_money)
    TextView tevToWithdrawalOneMoney;
    @BindView(R.id.layout_to_withdrawal_two_money)
    RelativeLayout layoutToWithdrawalTwoMoney;
    @BindView(R.id.imv_to_withdrawal_two_money)
    ImageView imvToWithdrawalTwoMoney;
    @BindView(R.id.tev_to_withdrawal_two_money)
    TextView tevToWithdrawalTwoMoney;
    @BindView(R.id.layout_to_withdrawal_three_money)
    RelativeLayout layoutToWithdrawalThreeMoney;
    @BindView(R.id.imv_to_withdrawal_three_money)
    ImageView imvToWithdrawalThreeMoney;
    @BindView(R.id.tev_to_withdrawal_three_money)
    TextView tevToWithdrawalThreeMoney;
    @BindView(R.id.layout_to_withdrawal_four_money)
    RelativeLayout layoutToWithdrawalFourMoney;
    @BindView(R.id.imv_to_withdrawal_four_money)
    ImageView imvToWithdrawalFourMoney;
    @BindView(R.id.tev_to_withdrawal_four_money)
    TextView tevToWithdrawalFourMoney;
    @BindView(R.id.layout_to_withdrawal_five_money)
    RelativeLayout layoutToWithdrawalFiveMoney;
    @BindView(R.id.imv_to_withdrawal_five_money)
    ImageView imvToWithdrawalFiveMoney;
    @BindView(R.id.tev_to_withdrawal_five_money)
    TextView tevToWithdrawalFiveMoney;
    @BindView(R.id.layout_to_withdrawal_six_money)
    RelativeLayout layoutToWithdrawalSixMoney;
    @BindView(R.id.imv_to_withdrawal_six_money)
    ImageView imvToWithdrawalSixMoney;
    @BindView(R.id.tev_to_withdrawal_six_money)
    TextView tevToWithdrawalSixMoney;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.btn_now_to_withdrawal)
    TextView btnNowToWithdrawal;
    /**
     * Displays the fee message fetched by toWithdrawalStr, or nothing when the server returns
     * none.
     */
    @BindView(R.id.tev_to_withdrawal_str)
    TextView tev_to_withdrawal_str;

    /**
     * Selected amount as a string, sent as the money parameter and forwarded to the next screen;
     * it starts at "10", the same value the first tier sets.
     */
    private String money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_withdrawal);
        // Binding must come before initData and initViews because both touch the bound views.
        ButterKnife.bind(this);
        initData();
        initViews();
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
    public void toWithdrawalSuccess(ToWithdrawalBean e) {
        // Only a response with a data object moves on; otherwise the user stays on this screen
        // with no message.
        if (e != null && e.getData() != null) {

            Intent intent = new Intent(this, ToWithdrawalMessageActivity.class);
            // Passes the submitted amount and the alipy value from the response to the follow-up
            // screen; finish then removes this screen from the back stack, so Back does not return
            // to it.
            intent.putExtra("money", money);
            intent.putExtra("alipy", e.getData().getAlipy());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void toWithdrawalError(String e) {
        // An error string of "-1" shows the logout dialog; any other string is shown to the user
        // as a toast.
        if ("-1".equals(e)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(e);
        }
    }

    @Override
    public void toWithdrawalStrSuccess(TowithdrawalStrBean e) {
        // Skips updating views when the response arrives after the screen has started closing.
        if (!isFinishing()) {
            if (e != null && e.getData() != null && !TextUtils.isEmpty(e.getData().getMsg())) {
                tev_to_withdrawal_str.setText(e.getData().getMsg());
            } else {
                tev_to_withdrawal_str.setText("");
            }
        }
    }

    @Override
    public void toWithdrawalStrError(String e) {
        // Same split as toWithdrawalError, applied to the fee text request.
        if ("-1".equals(e)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(e);
        }
    }

    @Override
    protected void initData() {

        // Adds the shared loading view as a full-screen overlay centered over the content, so
        // showLoading and hideLoading only need to toggle its visibility and animation.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        // The presenter must exist before toWithdrawalStr runs, because that request is handed to
        // it.
        presenter = initPresenter();
        money = "10";
        // The fee text request fires as soon as the screen is created, before initViews runs.
        toWithdrawalStr();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        loadView.setSize(120);

        // A missing extra leaves the balance text empty, which convertToFloat later reads as 0, so
        // every tier is refused.
        String moneyStr = getIntent().getStringExtra("money");
        tevToWithdrawalNum.setText(moneyStr);
    }

    private void toWithdrawalStr() {
        // With no network the request is skipped and only a toast is shown.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdKeeper/getWithdrawalFee";

            // bodyParams is a shared field, so it is cleared first; otherwise entries left from
            // the previous request would be serialized into this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);

            try {
                // The plain JSON is encrypted, and the map is then reset to hold only the
                // ciphertext under the data key, which is what the presenter receives.
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);

                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The decrypted copy is used only for the log line.
                String data = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + data);

                // 通知Presenter处理
                presenter.toWithdrawalStr(url, bodyParams);

            } catch (Exception e) {
                // If encryption throws, the stack trace is printed and no request is sent, with
                // nothing shown to the user.
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Sends the withdrawal request for the given amount. It follows the same clear, serialize,
     * encrypt and replace sequence as toWithdrawalStr, with money added beside userId.
     */
    private void toWithdrawalUrl(String money) {

        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/hdKeeper/withdrawal";

            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("money", money);

            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);

                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String data = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + data);

                // 通知Presenter处理
                presenter.toWithdrawal(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Puts all six tiers back to the unselected look: gray label, default background and hidden
     * check image. Each tier case calls it first, so at most one tier appears selected after a
     * tap.
     */
    private void initBtn() {
        tevToWithdrawalOneMoney.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevToWithdrawalTwoMoney.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevToWithdrawalThreeMoney.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevToWithdrawalFourMoney.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevToWithdrawalFiveMoney.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevToWithdrawalSixMoney.setTextColor(getResources().getColor(R.color.colorGrayG));

        layoutToWithdrawalOneMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));
        layoutToWithdrawalTwoMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));
        layoutToWithdrawalThreeMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));
        layoutToWithdrawalFourMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));
        layoutToWithdrawalFiveMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));
        layoutToWithdrawalSixMoney.setBackground(getResources().getDrawable(R.drawable.bg_buyer_open_vip_btn));

        imvToWithdrawalOneMoney.setVisibility(View.GONE);
        imvToWithdrawalTwoMoney.setVisibility(View.GONE);
        imvToWithdrawalThreeMoney.setVisibility(View.GONE);
        imvToWithdrawalFourMoney.setVisibility(View.GONE);
        imvToWithdrawalFiveMoney.setVisibility(View.GONE);
        imvToWithdrawalSixMoney.setVisibility(View.GONE);
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    /**
     * Tier taps only change the highlight and the money field; no request is sent until the submit
     * button is tapped.
     */
    @OnClick({R.id.layout_back, R.id.layout_to_withdrawal_one_money, R.id.layout_to_withdrawal_two_money, R.id.layout_to_withdrawal_three_money, R.id.layout_to_withdrawal_four_money, R.id.layout_to_withdrawal_five_money, R.id.layout_to_withdrawal_six_money, R.id.btn_now_to_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_to_withdrawal_one_money:
                initBtn();
                tevToWithdrawalOneMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalOneMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalOneMoney.setVisibility(View.VISIBLE);

                money = "10";
                break;
            case R.id.layout_to_withdrawal_two_money:
                initBtn();
                tevToWithdrawalTwoMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalTwoMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalTwoMoney.setVisibility(View.VISIBLE);

                money = "50";
                break;
            case R.id.layout_to_withdrawal_three_money:
                initBtn();
                tevToWithdrawalThreeMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalThreeMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalThreeMoney.setVisibility(View.VISIBLE);

                money = "100";
                break;
            case R.id.layout_to_withdrawal_four_money:
                initBtn();
                tevToWithdrawalFourMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalFourMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalFourMoney.setVisibility(View.VISIBLE);

                money = "300";
                break;
            case R.id.layout_to_withdrawal_five_money:
                initBtn();
                tevToWithdrawalFiveMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalFiveMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalFiveMoney.setVisibility(View.VISIBLE);

                money = "500";
                break;
            case R.id.layout_to_withdrawal_six_money:
                initBtn();
                tevToWithdrawalSixMoney.setTextColor(getResources().getColor(R.color.colorYellowB));
                layoutToWithdrawalSixMoney.setBackground(getResources().getDrawable(R.drawable.bg_seller_open_vip_btn));
                imvToWithdrawalSixMoney.setVisibility(View.VISIBLE);

                money = "1000";
                break;
            case R.id.btn_now_to_withdrawal:
                // Both strings are parsed with a 0 fallback. For example, a balance of "80" with
                // tier "100" gives 80 < 100, so the toast appears and no request is made. A
                // balance of "120.5" with tier "100" submits. An unparsable balance becomes 0 and
                // blocks every tier.
                float num = convertToFloat(tevToWithdrawalNum.getText().toString(), 0);
                float num1 = convertToFloat(money, 0);
                if (num >= num1) {
                    toWithdrawalUrl(money);
                } else {
                    // Insufficient-balance message, shown when the balance is below the chosen
                    // tier.
                    Toast.makeText(this, "余额不足！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns defaultValue for null or empty input and for any text Float.parseFloat rejects. For
     * example, "abc" gives the default and "50" gives 50.0.
     */
    public static float convertToFloat(String value, float defaultValue) {
        float converValue = defaultValue;

        if (!TextUtils.isEmpty(value)) {
            try {
                converValue = Float.parseFloat(value);
            } catch (Exception e) {
                converValue = defaultValue;
            }
        }

        return converValue;
    }
}
