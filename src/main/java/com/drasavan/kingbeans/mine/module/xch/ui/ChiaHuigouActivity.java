/*
 * Screen where the user enters an amount of XCH for huigou, sees an estimated payout and submits
 * it. On start it shows the xchnum passed in the Intent, then asks the presenter for the rule
 * config. The success callback stores danjia and repoFee and fills the amount field with xchNum,
 * which fires the text watcher so setDate computes the payout. Both server calls build JSON from
 * userId (plus the amount), AES-encrypt it into a single "data" entry in the shared bodyParams,
 * and pass it with url to the presenter, whose results come back through the IChiaHuigouView
 * callbacks.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.xch.presenter.XCHMessagePresenterImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IChiaHuigouView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ChiaHuigouActivity extends BaseMvpAppActivity<IBaseView, XCHMessagePresenterImpl> implements IChiaHuigouView {
    private static final String TAG = "ChiaHuigouActivity";
    @BindView(R.id.tev_mine_all_keyong_num)
    TextView mTevMineAllKeyongNum;
    @BindView(R.id.tev_mine_dongjie_chia_num)
    TextView mTevMineDongjieChiaNum;
    @BindView(R.id.tev_huigou_money)
    TextView mTevHuigouMoney;
    @BindView(R.id.tev_ke_tixian_num)
    TextView mTevKeTixianNum;
    @BindView(R.id.et_tixian_address)
    EditText mEtTixianAddress;
    @BindView(R.id.tev_shouxufei)
    TextView mTevShouxufei;
    @BindView(R.id.tev_daozhang_num)
    TextView mTevDaozhangNum;
    @BindView(R.id.tev_huigou_btn)
    TextView mTevHuigouBtn;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title_one)
    TextView mTevTitleOne;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View mViewBar;

    /**
     * Rate from the server config; it stays 0 until getXCHDuihuanRuleSuccess runs, and while it is
     * 0 setDate shows 0.00 for any input.
     */
    private double danjia;
    /**
     * Fee fraction applied to danjia; for example 0.05 is shown as 5.0%. initData resets it to 0.0
     * until the config arrives.
     */
    private double repoFee;
    /**
     * Amount from the xchnum Intent extra; it stays null if the extra is missing or empty, and it
     * is written into the amount field once the config loads.
     */
    private String xchNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chia_huigou);

        ButterKnife.bind(this);

        // initViews must run first, because it adds loadView and installs the text watcher that
        // the later config response relies on.
        initViews();
        initData();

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
    protected void initData() {
        repoFee = 0.0;
        if (!TextUtils.isEmpty(getIntent().getStringExtra("xchnum"))) {
            xchNum = getIntent().getStringExtra("xchnum");
            mTevMineAllKeyongNum.setText(xchNum);
            mTevKeTixianNum.setText(xchNum);
        }

        // The presenter is created before getXCHDuihuanRule because that request goes through it.
        presenter = initPresenter();

        getXCHDuihuanRule();
    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(this.getResources().getColor(R.color.colorWhiteA));

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        FrameLayout.LayoutParams loadLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadLayoutParams.gravity = Gravity.CENTER;
        // loadView is laid over the whole content and centred, so showLoading and hideLoading can
        // toggle it above the form.
        addContentView(loadView, loadLayoutParams);


        // The spacer takes the status bar height so the content starts below the status bar, under
        // the transparent top bar.
        mViewBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this)));
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));

        mEtTixianAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit recomputes the payout, including the setText calls in setDate and
                // getXCHDuihuanRuleSuccess.
                setDate(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The field starts non-focusable in touch mode so it does not take focus when the screen
        // opens. The first tap enables focus and selects the whole text, so typing replaces it.
        mEtTixianAddress.clearFocus();
        mEtTixianAddress.setFocusableInTouchMode(false);
        mEtTixianAddress.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mEtTixianAddress.setFocusableInTouchMode(true);
                    mEtTixianAddress.requestFocus();
                    mEtTixianAddress.selectAll();

                }
                //返回 false，则既走OnTouch，也走OnClick
                // 返回 true，只走OnTouch ，不走OnClick

                return false;
            }

        });

    }

    @Override
    protected XCHMessagePresenterImpl initPresenter() {
        return new XCHMessagePresenterImpl(this, this);
    }


    /**
     * Recomputes the payout label from the typed amount s; empty input, or no rate yet, shows
     * 0.00. A leading dot is replaced by "0.", which re-enters here through the watcher and stops
     * at the trailing-dot check. A trailing dot leaves the previous label in place until another
     * digit is typed.
     */
    private void setDate(String s) {
        if (!TextUtils.isEmpty(s) && danjia > 0) {

            if (s.substring(0, 1).equals(".")) {
                mEtTixianAddress.setText("0.");
                return;
            }

            if (s.substring(s.length() - 1, s.length()).equals(".")) {
                return;
            }

            double refundValue = Double.parseDouble(s.toString());
            // Example: with danjia 10 and repoFee 0.05, s "2" gives 2 × (10 − 0.5) = 19, shown as
            // "19". FLOOR with pattern 0.## cuts to two decimals and drops trailing zeros, so
            // 4.4996 shows as "4.49".
            if (refundValue > 0) {
                //数量 × (单价 - 单价 × 手续费率)
                double moneyInCome = Arith.mul(refundValue, Arith.sub(danjia, Arith.mul(danjia, repoFee)));
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                String moneyInComeStr = decimalFormat.format(moneyInCome);
                mTevDaozhangNum.setText(moneyInComeStr);
            } else {
                mTevDaozhangNum.setText("0.00");
            }

        } else {
            mTevDaozhangNum.setText("0.00");
        }

    }

    /**
     * 获取XCH兑换规则
     */
    private void getXCHDuihuanRule() {
        // Requests the rule config: userId is turned into JSON, AES-encrypted, and sent as the
        // only "data" entry of the shared bodyParams. An exception from encryption is printed and
        // no request is sent.
        url = "http://api.example:2202/xchCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {

            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            // bodyParams is cleared again so the plain userId is not sent alongside the encrypted
            // copy.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));

            presenter.getXCHDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交XCH回购
     */
    private void getXCHHuigou() {
        // Submits the field's text as typed, as the "xch" value, using the same encrypt-into-data
        // scheme. An empty field shows a toast and sends nothing.
        url = "http://api.example:2202/xchCurrencyConvert/repo";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        if (!TextUtils.isEmpty(mEtTixianAddress.getText().toString())) {
            bodyParams.put("xch", mEtTixianAddress.getText().toString());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {

                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));

                presenter.getXCHHuigou(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastManager.show("数量不能为空！");
        }

    }

    @Override
    public void getXCHDuihuanRuleSuccess(ChiaRuleBean chiaRuleBean) {
        // Both rates are parsed before the field is filled, because setText(xchNum) fires setDate,
        // which needs danjia and repoFee already set to show a payout rather than 0.00.
        if (chiaRuleBean != null && chiaRuleBean.getConfig() != null) {
            danjia = Double.parseDouble(chiaRuleBean.getConfig().getRepoRate());
            mTevHuigouMoney.setText(danjia + "RMB");

            repoFee = Double.parseDouble(chiaRuleBean.getConfig().getRepoFee());
            // Shown as a percentage; 0.05 becomes "5.0%" through double-to-string concatenation.
            mTevShouxufei.setText(Arith.mul(repoFee, 100.0) + "%");

            mEtTixianAddress.setText(xchNum);

        }


    }

    @Override
    public void getXCHDuihuanRuleError(String msg) {
        // The isFinishing check skips dialogs and toasts while the screen is closing. A message of
        // "-1" shows the logout dialog instead of a toast.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void getXCHHuigouSuccess(BaseResponse chiaRuleBean) {
        // A non-empty server message is toasted, and the screen closes whatever the message says.
        if(!TextUtils.isEmpty(chiaRuleBean.getMessage())){
            ToastManager.show(chiaRuleBean.getMessage());
        }
        finish();
    }

    @Override
    public void getXCHHuigouError(String msg) {
        // Same handling as getXCHDuihuanRuleError.
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * Bound to the back layout and the submit button: back closes the screen, and the button runs
     * getXCHHuigou.
     */
    @OnClick({R.id.layout_back, R.id.tev_huigou_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_huigou_btn:
                getXCHHuigou();
                break;
        }
    }
}
