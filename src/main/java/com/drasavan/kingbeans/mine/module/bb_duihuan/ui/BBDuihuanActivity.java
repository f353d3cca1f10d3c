/*
 * Displays the user's HD, HDBC and BC balances and the four exchange rates with their fees, and
 * opens a separate screen for each exchange direction. Each time the screen resumes it runs a
 * chain of three encrypted requests through the presenter: user info, then the type "3" rule for
 * HDBC and BC, then the type "1" rule for HD and HDBC. Each step is started from the previous
 * step's callback. A "-1" error message shows the logout dialog and ends the chain, while other
 * errors show a toast and move on. All requests share the inherited url and bodyParams fields.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.bb_duihuan.presenter.BBDuihuanPresenterImpl;
import com.drasavan.kingbeans.mine.module.bb_duihuan.view.IBBDuihuanView;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Shows HD, HDBC and BC balances with their exchange rates and opens the exchange screens.
 */
public class BBDuihuanActivity extends BaseMvpAppActivity<IBaseView, BBDuihuanPresenterImpl> implements IBBDuihuanView {

    private static final String TAG = "BBDuihuanActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_hd_num)
    TextView mTevHdNum;
    @BindView(R.id.tev_hdbc_num)
    TextView mTevHdbcNum;
    @BindView(R.id.tev_bc_num)
    TextView mTevBcNum;
    @BindView(R.id.tev_hdbc_num_two)
    TextView mTevHdbcNumTwo;
    @BindView(R.id.tev_hd_to_hdbc_lv)
    TextView mTevHdToHdbcLv;
    @BindView(R.id.tev_bc_to_hdbc_lv)
    TextView mTevBcToHdbcLv;
    @BindView(R.id.tev_hdbc_to_bc_lv)
    TextView mTevHdbcToBcLv;
    @BindView(R.id.tev_hdbc_to_hd_lv)
    TextView mTevHdbcToHdLv;
    @BindView(R.id.tev_hd_str)
    TextView mTevHdStr;
    @BindView(R.id.tev_hdbc_str)
    TextView mTevHdbcStr;
    @BindView(R.id.tev_bc_str)
    TextView mTevBcStr;
    @BindView(R.id.tev_hdbc_str_two)
    TextView mTevHdbcStrTwo;
    @BindView(R.id.tev_hd_to_hdbc_btn)
    TextView mTevHdToHdbcBtn;
    @BindView(R.id.tev_bc_to_hdbc_btn)
    TextView mTevBcToHdbcBtn;
    @BindView(R.id.tev_hdbc_to_bc_btn)
    TextView mTevHdbcToBcBtn;
    @BindView(R.id.tev_hdbc_to_hd_btn)
    TextView mTevHdbcToHdBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bb_duihuan);
        // Binding must come before initViews, which uses the bound mViewBar and mTopbar.
        ButterKnife.bind(this);
        initViews();
        // The presenter is created here. onResume runs after onCreate, so presenter is set before
        // initUserInfo uses it.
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
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // A spacer as tall as the status bar, measured by getStatusHeight, keeps the content below
        // it. Its white background matches the top bar color.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUserInfo();
    }

    @Override
    protected BBDuihuanPresenterImpl initPresenter() {
        return new BBDuihuanPresenterImpl(this, this);
    }

    /**
     * Back closes the screen, and each of the four buttons opens the screen for one exchange
     * direction.
     */
    @OnClick({R.id.layout_back, R.id.tev_hdbc_to_hd_btn, R.id.tev_hd_to_hdbc_btn, R.id.tev_bc_to_hdbc_btn, R.id.tev_hdbc_to_bc_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_hdbc_to_hd_btn:
                startActivity(HDBCToHDActivity.class);
                break;
            case R.id.tev_hd_to_hdbc_btn:
                startActivity(HDToHDBCActivity.class);
                break;
            case R.id.tev_bc_to_hdbc_btn:
                startActivity(BCToHDBCActivity.class);
                break;
            case R.id.tev_hdbc_to_bc_btn:
                startActivity(HDBCToBCActivity.class);
                break;
        }
    }

    /**
     * First step of the load chain. Without a network connection it only shows a toast, so no
     * balances or rates load until the next resume.
     */
    private void initUserInfo() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            // bodyParams is shared with the other requests. It is cleared before the plain userId
            // is added and serialized to JSON.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                // The map is emptied again so that the request body carries only the encrypted
                // JSON, under the data key.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // Decrypting the ciphertext straight back only feeds this log line; the result is
                // not used anywhere else.
                LogManager.i(TAG,"dataNew*****"+AESManager.aesDecrypt(dataEncrypt));
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Second step, with type "3". The request is built the same way as in initUserInfo but without
     * a network check.
     */
    private void getHDBCAndBCRule() {
        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "3");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG,"jsonDta*****"+jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG,"dataNew*****"+AESManager.aesDecrypt(dataEncrypt));
            presenter.getHDBCAndBCRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Third step, with type "1". Apart from the type, it is built exactly like getHDBCAndBCRule.
     */
    private void getHDAndHDBCRule() {
        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "1");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG,"jsonDta*****"+jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG,"dataNew*****"+AESManager.aesDecrypt(dataEncrypt));
            presenter.getHDAndHDBCRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHDBCAndBCRuleSuccess(BCDuihuanRuleBean bean) {
        // If the response or its data is missing, the screen closes instead of showing empty
        // rates.
        if (bean != null && bean.getData() != null) {
            double hdbc = bean.getData().getHdbcBc();
            double bc = bean.getData().getBcHdbc();
            double bcFee = bean.getData().getBcFee();
            double hdbcFee = bean.getData().getHdbcFee();

            // Each label shows the rate as 1/value and the fee multiplied by 100 as a percent. For
            // example, a fee of 0.05 is shown as 5 percent.
            mTevHdbcToBcLv.setText("HDBC\u5238\u5151\u6362\u6210BC\u7684\u5151\u6362\u7387\u4e3a1/" + hdbc + " \u624b\u7eed\u8d39: " + Arith.mul(hdbcFee, 100.0) + "%");
            mTevBcToHdbcLv.setText("BC\u5238\u5151\u6362\u6210HDBC\u7684\u5151\u6362\u7387\u4e3a1/" + bc + " \u624b\u7eed\u8d39: " + Arith.mul(bcFee, 100.0) + "%");
            // The HD and HDBC rule is requested only after these rates have been set.
            getHDAndHDBCRule();
        } else {
            finish();
        }
    }

    @Override
    public void getHDBCAndBCRuleError(String msg) {
        // Skipped while the activity is finishing, so no dialog or toast appears on a closing
        // screen.
        if (!isFinishing()) {
            // "-1" shows the logout dialog and stops the chain. Any other message is shown as a
            // toast and the HD and HDBC rule is still fetched, so one failed rule does not hide
            // the other.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
                getHDAndHDBCRule();
            }
        }
    }

    @Override
    public void getHDAndHDBCRuleSuccess(HDBCDuihuanRuleBean bean) {
        if (bean != null && bean.getData() != null) {
            double hdbc = bean.getData().getHdbcOil();
            double oil = bean.getData().getOilHdbc();
            double oilFee = bean.getData().getOilFee();
            double hdbcFee = bean.getData().getHdbcFee();

            // oil fills the HD to HDBC label and hdbc fills the HDBC to HD label, each with its
            // own fee. This is the last step, so nothing is requested afterwards.
            mTevHdToHdbcLv.setText("HD\u5238\u5151\u6362\u6210HDBC\u7684\u5151\u6362\u7387\u4e3a1/" + oil + " \u624b\u7eed\u8d39: " + Arith.mul(oilFee, 100.0) + "%");
            mTevHdbcToHdLv.setText("HDBC\u5238\u5151\u6362\u6210HD\u7684\u5151\u6362\u7387\u4e3a1/" + hdbc + " \u624b\u7eed\u8d39: " + Arith.mul(hdbcFee, 100.0) + "%");

        } else {
            finish();
        }
    }

    @Override
    public void getHDAndHDBCRuleError(String msg) {
        // Final step of the chain, so on an error other than "-1" only a toast is shown.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void userInfoSuccess(UserInfoBean bean) {

        if (bean != null && bean.getData() != null) {
            // A missing wallet leaves the three balance fields unchanged, but the HD value below
            // is still written. Both HDBC fields receive the same wallet value.
            if (bean.getData().getUserWallet() != null) {
                mTevBcNum.setText("" + bean.getData().getUserWallet().getBc());  // bc
                mTevHdbcNumTwo.setText("" + bean.getData().getUserWallet().getHdbc()); // hdbc
                mTevHdbcNum.setText("" + bean.getData().getUserWallet().getHdbc()); // hdbc
            }
            // FLOOR rounds toward negative infinity at two places. For example, 12.349 becomes
            // "12.34" and -1.231 becomes "-1.24".
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            String oil = df.format(bean.getData().getUser().getOil());
            mTevHdNum.setText(oil); // hd
        }
        // The rule chain continues even when the response or its data is null.
        getHDBCAndBCRule();
    }

    @Override
    public void userInfoError(String msg) {
        if (!isFinishing()) {
            // Handled like the rule errors: "-1" ends the chain with the logout dialog, while
            // other messages are shown as a toast and rule loading goes on.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
                getHDBCAndBCRule();
            }
        }
    }

}
