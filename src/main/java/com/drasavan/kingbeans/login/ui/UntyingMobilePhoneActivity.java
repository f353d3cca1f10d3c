/*
 * Screen for unbinding a phone number from the user's account. On creation it overlays a loading
 * view and asks the presenter for the user's data, so the currently bound number can be shown. It
 * also pre-fills the phone field from the launching intent. The get-code button validates the
 * phone, sends an encrypted request, and on success starts a one-second timer that counts the
 * button label down from 60 before re-enabling it. The unbind button validates phone, password and
 * code, sends an encrypted request, and closes the screen on success. Both requests share url and
 * bodyParams, which are rebuilt before each send.
 */
package com.drasavan.kingbeans.login.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.IUntyingMobilePhoneView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Md5Manager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UntyingMobilePhoneActivity
        extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl>
        implements IUntyingMobilePhoneView {

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_current_untying_mobile_phone)
    TextView tevCurrentUntyingMobilePhone;
    @BindView(R.id.tev_account_number)
    TextView tevAccountNumber;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.tev_password)
    TextView tevPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tev_verification_code)
    TextView tevVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tev_get_verification_code)
    TextView tevGetVerificationCode;
    @BindView(R.id.tev_untying)
    TextView tevUntying;

    private static final String TAG = "UntyingMobilePhoneActivity";
    /**
     * Reassigned before every request, because the code request and the unbind request use
     * different endpoints.
     */
    private String url;
    /**
     * Reused for each request: filled with plain fields, serialized to JSON, then cleared and
     * refilled with only the encrypted "data" entry before it reaches the presenter.
     */
    private Map<String, String> bodyParams;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds shown on the get-code button; set to 60 when a code request is sent and decremented
     * once per timer tick on the UI thread.
     */
    private int countDown;
    /**
     * Set true on the tick where countDown is 1, so that same tick skips the decrement branch;
     * reset to false when a new code is requested.
     */
    private boolean isStopTimer;
    private String accountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untying_mobile_phone);
        // Binding must come before initData and initViews, since both read the @BindView fields.
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Lays the base class's loadView over the whole screen, centred, so showLoading and
        // hideLoading can toggle it.
        UntyingMobilePhoneActivity.this.addContentView(loadView, params);

        url = "http://api.example:2202/appIndex/untying";
        bodyParams = new HashMap<>();
        // The presenter must exist before queryUserData here and before either click handler sends
        // a request.
        presenter = initPresenter();
        presenter.queryUserData();

        Bundle bundle = getIntent().getExtras();
        // The accountNumber extra is optional; a null or empty value leaves the field as is.
        // Otherwise the cursor is placed after the pre-filled text.
        accountNumber = bundle.getString("accountNumber");
        if (accountNumber != null && !"".equals(accountNumber)) {
            edtAccountNumber.setText(accountNumber);
            edtAccountNumber.setSelection(accountNumber.length());
        }
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // Only the account label starts visible; the password and code labels appear when their
        // fields gain focus.
        tevAccountNumber.setVisibility(View.VISIBLE);
        tevPassword.setVisibility(View.GONE);
        tevVerificationCode.setVisibility(View.GONE);
        if (getResources().getString(R.string.untying_mobile_phone).equals(edtAccountNumber.getText().toString())) {
            edtAccountNumber.setHint("");
        }

        // Each focus listener switches between a label and a hint. On focus it shows the label and
        // clears the hint if it matches the given string; on blur it hides the label and sets the
        // hint text.
        edtAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevAccountNumber.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.untying_mobile_phone).equals(edtAccountNumber.getHint().toString())) {
                        edtAccountNumber.setHint("");
                    }
                } else {
                    tevAccountNumber.setVisibility(View.GONE);
                    edtAccountNumber.setHint(getResources().getString(R.string.account_number));
                }
            }
        });

        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.password_from_8_to_16_bit).equals(edtPassword.getHint().toString())) {
                        edtPassword.setHint("");
                    }
                } else {
                    tevPassword.setVisibility(View.GONE);
                    edtPassword.setHint(getResources().getString(R.string.password_from_8_to_16_bit));
                }
            }
        });

        edtVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevVerificationCode.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.verification_code).equals(edtVerificationCode.getHint().toString())) {
                        edtVerificationCode.setHint("");
                    }
                } else {
                    tevVerificationCode.setVisibility(View.GONE);
                    edtVerificationCode.setHint(getResources().getString(R.string.verification_code));
                }
            }
        });

    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    /**
     * 定时器
     */
    private void initTimer() {
        LogManager.i(TAG, "initTimer");
        // Returns early while a task exists, so a second successful code request does not schedule
        // another task that would decrement countDown twice per second.
        if (timerTask != null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so every view change is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: countDown starts at 60. The first 59 ticks show 59 down to
                            // 1. On tick 60 countDown is 1, so the button is restored to its idle
                            // style and enabled, and the timer is cancelled. isStopTimer then
                            // makes the same run skip the decrement.
                            if (countDown == 1) {
                                LogManager.i(TAG, "countDown:" + countDown);
                                tevGetVerificationCode.setText("获取验证码");
                                int radius = ScreenManager.dipTopx(UntyingMobilePhoneActivity.this, 15);
                                int color = getResources().getColor(R.color.colorYellowB);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(radius);
                                gradientDrawable.setStroke(1, color);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
                                tevGetVerificationCode.setEnabled(true);
                                isStopTimer = true;
                                stopTimer();
                            }
                            if (!isStopTimer) {
                                LogManager.i(TAG, "countDown******:" + countDown);
                                countDown--;
                                int radius = ScreenManager.dipTopx(UntyingMobilePhoneActivity.this, 15);
                                int color = getResources().getColor(R.color.colorGrayG);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(radius);
                                gradientDrawable.setStroke(ScreenManager.dipTopx(UntyingMobilePhoneActivity.this, 1), color);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorGrayG));
                                tevGetVerificationCode.setText("还剩" + countDown + "S");
                            }
                        }
                    });
                }
            };
        }

        if (timer != null && timerTask != null) {
            // First tick after one second, then every second.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // A cancelled Timer cannot schedule again, so both fields are nulled here. The next
        // initTimer then builds a fresh Timer and task.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 显示加载中
     */
    @Override
    public void showLoading() {
        // Checking isShown means start runs only when the view is hidden, so repeated calls do not
        // restart it.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            // Hiding is posted to the UI thread, so this may be called from a non-UI callback; the
            // isShown check itself runs on the calling thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadView.stop();
                    loadView.setVisibility(View.GONE);
                }

            });

        }
    }

    /**
     * 加载完个人资料
     */
    @Override
    public void personalDataSuccess(UserBean userBean) {
        if (userBean != null) {
            // Shows the label string followed by the username passed through
            // PhoneNumberManager.hidePartPhone; a null bean leaves the text unchanged.
            tevCurrentUntyingMobilePhone.setText(getResources().getString(R.string.current_untying_mobile_phone) +
                    PhoneNumberManager.hidePartPhone(userBean.getUserName()));
        }
    }

    /**
     * 加载个人资料失败
     */
    @Override
    public void personalDataError(String errMsg) {
        tevCurrentUntyingMobilePhone.setText(getResources().getString(R.string.no_mobile_phone_number_is_currently_bound));
    }

    @Override
    public void untyingMobilePhoneSuccess(String msg) {
        showToast(msg);
        // Closes the screen once unbinding succeeds; on error the user stays to retry.
        finish();
    }

    @Override
    public void untyingMobilePhoneError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void getVerificationCodeSuccess(String msg) {
        showToast(msg);
        int radius = ScreenManager.dipTopx(UntyingMobilePhoneActivity.this, 15);
        int color = getResources().getColor(R.color.colorYellowB);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(ScreenManager.dipTopx(UntyingMobilePhoneActivity.this, 1), color);
        tevGetVerificationCode.setBackground(gradientDrawable);
        tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
        // countDown was set to 60 in initGetVerificationCode, so the first label reads 60 seconds.
        // The button stays disabled until the timer's final tick re-enables it.
        tevGetVerificationCode.setText("还剩" + countDown + "S");
        tevGetVerificationCode.setEnabled(false);
        initTimer();
    }

    @Override
    public void getVerificationCodeError(String errMsg) {
        showToast(errMsg);
    }

    /**
     * 解绑手机号码
     */
    private void initUntyingMobilePhone() {
        // Checks run in order and stop at the first failure with a toast: network, then non-empty
        // and valid phone, then a non-empty password of 8 to 20 characters, then a non-empty
        // 6-character code.
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        String accountNumber = edtAccountNumber.getText().toString();
        String password = edtPassword.getText().toString();
        String verificationCode = edtVerificationCode.getText().toString();
        if (accountNumber == null || "".equals(accountNumber)) {
            showToast(getResources().getString(R.string.please_enter_your_binding_account_number));
            return;
        }
        if (!PhoneNumberManager.isPhoneNumberLegal(accountNumber)) {
            showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }
        if (password == null || "".equals(password)) {
            showToast(getResources().getString(R.string.please_input_a_password));
            return;
        }
        if (password.length() < 8|| password.length() > 20) {
            showToast(getResources().getString(R.string.password_wrong_digit_number));
            return;
        }
        if (verificationCode == null || "".equals(verificationCode)) {
            showToast(getResources().getString(R.string.please_enter_the_verification_code));
            return;
        }
        if (verificationCode.length() != 6) {
            showToast(getResources().getString(R.string.verification_code_wrong_digit_number));
            return;
        }

        url = "http://api.example:2202/appIndex/untying";
        bodyParams.clear();
        bodyParams.put("phone", accountNumber);
        // The password goes through Md5Manager.md5Decode before it enters the map, so the typed
        // text itself is not placed in the body.
        String passwordEncrypt = Md5Manager.md5Decode(password);
        bodyParams.put("password", passwordEncrypt);
        bodyParams.put("code", verificationCode);

        // The map is turned into JSON, encrypted by AESManager, and sent as a single "data" field.
        // If encryption throws, the exception is only printed and no request is made.
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            presenter.untyingMobilePhone(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取验证码
     */
    private void initGetVerificationCode() {
        if (!Okhttp3Manager.isNetworkAvailable(this)) {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
            return;
        }
        // Both the empty check and the format check show the same prompt.
        String accountNumber = edtAccountNumber.getText().toString();
        if (accountNumber == null || "".equals(accountNumber)) {
            showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            return;
        }
        if (!PhoneNumberManager.isPhoneNumberLegal(accountNumber)) {
            showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            return;
        }

        // Same encrypt-and-wrap scheme as the unbind request, but against the code endpoint with a
        // statusCode field.
        url = "http://api.example:2202/appIndex/generateVerificationCode";
        bodyParams.clear();
        bodyParams.put("phone", accountNumber);
        bodyParams.put("statusCode", "7");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getVerificationCode(url, bodyParams);

            // The countdown is armed only after the request is handed over and only if encryption
            // did not throw. The timer itself starts later, in getVerificationCodeSuccess.
            isStopTimer = false;
            countDown = 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer first keeps its task from posting label updates after the activity is
        // destroyed.
        stopTimer();
        edtAccountNumber.clearFocus();
        edtPassword.clearFocus();
        edtVerificationCode.clearFocus();
        super.onDestroy();
    }

    /**
     * Single handler for the three clickable ids; the switch dispatches on the id of the clicked
     * view.
     */
    @OnClick({R.id.layout_back, R.id.tev_get_verification_code, R.id.tev_untying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_get_verification_code:
                initGetVerificationCode();
                break;
            case R.id.tev_untying:
                initUntyingMobilePhone();
                break;
            default:
                break;
        }
    }

}
