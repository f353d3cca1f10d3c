/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code,
 * then types a new password twice and submits. Both requests are checked locally, serialized to
 * JSON, AES-encrypted into a single "data" parameter and handed to a LoginPresenterImpl, while the
 * IForgetPasswordView callbacks below show toasts, start the countdown or return to login. Once
 * code-request success is reported, the code button is disabled and a one-second Timer counts
 * countDown down until it re-enables the button. stopTimer must run before the screen goes away.
 * Each input field swaps a floating label for a hint as it gains and loses focus.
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
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.IForgetPasswordView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.EditTextShowManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Uses itself as the MVP view, so the presenter built in initPresenter reports results through the
 * callback methods of this class.
 */
public class ForgetPasswordActivity extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl> implements IForgetPasswordView {

    private final static String TAG = "ForgetPasswordActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_account_number)
    TextView tevAccountNumber;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.tev_verification_code)
    TextView tevVerificationCode;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tev_get_verification_code)
    TextView tevGetVerificationCode;
    @BindView(R.id.tev_password)
    TextView tevPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tev_confirm_password)
    TextView tevConfirmPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.tev_modified_success)
    TextView tevModifiedSuccess;

    private String accountNumber;//从Intent传入的账号
    private String iMIEStatus;

    /**
     * Reused for every request: it is cleared and filled with the plain fields, then cleared again
     * and refilled with only the encrypted payload.
     */
    private Map<String, String> bodyParams;
    /**
     * Both the scheduler and its task are nulled by stopTimer, because a cancelled Timer or
     * TimerTask cannot be scheduled again, so initTimer has to build new ones for the next
     * countdown.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set on the final tick so that tick does not also decrement and redraw the button. It is
     * reset to false with each new code request.
     */
    private boolean isStopTimer;
    /**
     * Seconds left before the code button is enabled again. It is set to 60 when a code request is
     * sent and decremented once per tick.
     */
    private int countDown;
    private QMUILoadingView loadView;
    /**
     * Endpoint of the latest request, overwritten just before each presenter call.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding has to come before initData, which writes the passed-in account into
        // edtAccountNumber.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        isStopTimer = false;
        url = "http://server.example:2202/appIndex/retrievePass";
        bodyParams = new HashMap<>();
        presenter = initPresenter();
        // Reads the account handed over by the launching screen. A null or empty value leaves the
        // field blank; otherwise the text is filled and the cursor placed after its last
        // character.
        accountNumber = this.getIntent().getExtras().getString("accountNumber");
        if (accountNumber != null && !"".equals(accountNumber)) {
            edtAccountNumber.setText(accountNumber);
            edtAccountNumber.setSelection(accountNumber.length());
        }
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        //创建加载框
        loadView = new QMUILoadingView(this);
        loadView.setVisibility(View.GONE);
        loadView.setSize(120);
        // The loading view covers the whole window with its spinner centered. It starts hidden and
        // only showLoading and hideLoading toggle it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);

        EditTextShowManager.CiphertextDisplay(edtPassword);
        //账号编辑框
        edtAccountNumber.setHint("");
        tevAccountNumber.setVisibility(View.VISIBLE);
        tevVerificationCode.setVisibility(View.GONE);
        tevPassword.setVisibility(View.GONE);
        tevConfirmPassword.setVisibility(View.GONE);
        if (getResources().getString(R.string.mobile_phone).equals(edtAccountNumber.getText().toString())) {
            edtAccountNumber.setHint("");
        }
        // All four fields use the same pattern. On focus the floating label appears, and the hint
        // is cleared if it still holds the default prompt. On blur the label hides and the default
        // prompt returns as the hint.
        edtAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {//true获得焦点
                    tevAccountNumber.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.mobile_phone).equals(edtAccountNumber.getHint().toString())) {
                        edtAccountNumber.setHint("");
                    }
                } else {//false失去焦点
                    tevAccountNumber.setVisibility(View.GONE);
                    edtAccountNumber.setHint(getResources().getString(R.string.mobile_phone));
                }
            }
        });
        //验证码编辑框
        edtVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {//true获得焦点
                    tevVerificationCode.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.verification_code).equals(edtVerificationCode.getHint().toString())) {
                        edtVerificationCode.setHint("");
                    }
                } else {//false失去焦点
                    tevVerificationCode.setVisibility(View.GONE);
                    edtVerificationCode.setHint(getResources().getString(R.string.verification_code));
                }
            }
        });
        //密码编辑框
        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {//true获得焦点
                    tevPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.password_from_8_to_16_bit).equals(edtPassword.getHint().toString())) {
                        edtPassword.setHint("");
                    }
                } else {//false失去焦点
                    tevPassword.setVisibility(View.GONE);
                    edtPassword.setHint(getResources().getString(R.string.password_from_8_to_16_bit));
                }
            }
        });
        //确认密码编辑框
        edtConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {//true获得焦点
                    tevConfirmPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.confirm_password_from_8_to_16_bit).equals(edtConfirmPassword.getHint().toString())) {
                        edtConfirmPassword.setHint("");
                    }
                } else {//false失去焦点
                    tevConfirmPassword.setVisibility(View.GONE);
                    edtConfirmPassword.setHint(getResources().getString(R.string.confirm_password_from_8_to_16_bit));
                }
            }
        });
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    //初始化倒计时定时器
    private void initTimer() {
        LogManager.i(TAG, "initTimer");
        // Returns early while a countdown is running, so a repeated success callback cannot
        // schedule a second task that would make the count drop twice per second.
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
                        public void run() {
                            // Final tick: restores the label, blue outline and text color, and
                            // enables the button. isStopTimer is set before the check below so
                            // this tick does not decrement as well. Traced from 60: ticks one to
                            // 59 show 59S down to 1S, and the sixtieth tick finds 1 and resets,
                            // about 60 seconds after the timer started.
                            if (countDown == 1) {
                                LogManager.i(TAG, "countDown:" + countDown);
                                tevGetVerificationCode.setText("获取验证码");
                                //背景颜色
                                int radius = ScreenManager.dipTopx(ForgetPasswordActivity.this, 15.0f);
                                int color = getResources().getColor(R.color.colorBlueE);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius((float) radius);
                                gradientDrawable.setStroke(1, color);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                //文本颜色
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorBlueE));
                                //按钮可点击赋值
                                tevGetVerificationCode.setEnabled(true);
                                isStopTimer = true;
                                stopTimer();
                            }
                            if (!isStopTimer) {//true停止计时
                                LogManager.i(TAG, "countDown******:" + countDown);
                                // Every other tick decrements first, then draws the gray outline
                                // and the new count.
                                countDown -= 1;
                                //背景颜色
                                int radius = ScreenManager.dipTopx(ForgetPasswordActivity.this, 15.0f);
                                int color = getResources().getColor(R.color.colorGrayG);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius((float) radius);
                                gradientDrawable.setStroke(ScreenManager.dipTopx(ForgetPasswordActivity.this, 1.0f), color);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                //文本颜色
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorGrayG));
                                tevGetVerificationCode.setText("还剩" + countDown + "S");
                            }
                        }
                    });
                }
            };
        }
        if (timer != null && timerTask != null) {
            // The first tick fires one second after scheduling, then one fires every second.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    //停止定时器
    private void stopTimer() {
        if (timer != null) {
            //停止定时器
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    //显示加载框
    @Override
    public void showLoading() {
        // The isShown check keeps a repeated call from restarting the spinner; hideLoading mirrors
        // it with the opposite check.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    //隐藏加载框
    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void changePasswordSuccess(String msg) {
        showToast(msg);
        // After a successful reset, opens LoginActivity and closes this screen.
        ActivityManager.finishGrossActivity(this);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void changePasswordError(String msg) {
        showToast(msg);
    }

    @Override
    public void getVerificationCodeSuccess(String msg) {
        // Switches the code button to a disabled yellow style that shows the remaining seconds,
        // then starts the countdown. Only the last tick enables the button again.
        showToast(msg);
        //背景颜色
        int radius = ScreenManager.dipTopx(ForgetPasswordActivity.this, 15.0f);
        int color = getResources().getColor(R.color.colorYellowB);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) radius);
        gradientDrawable.setStroke(ScreenManager.dipTopx(ForgetPasswordActivity.this, 1.0f), color);
        tevGetVerificationCode.setBackground(gradientDrawable);
        //文本颜色
        tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
        tevGetVerificationCode.setText("还剩" + countDown + "S");
        tevGetVerificationCode.setEnabled(false);
        initTimer();
    }

    @Override
    public void getVerificationCodeError(String msg) {
        showToast(msg);
    }

    /**
     * 获取验证码
     */
    private void initGetVerificationCode() {
        // Checks run in order: network, then a non-empty phone, then its format. Any failure only
        // shows a toast and sends nothing.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phone = edtAccountNumber.getText().toString();
            if (phone == null || "".equals(phone)) {
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            } else {
                // An empty number and one rejected by isPhoneNumberLegal get the same prompt here,
                // whereas initModifiedSuccess shows a separate toast for a malformed number.
                if (PhoneNumberManager.isPhoneNumberLegal(phone) == true) {
                    url = "http://server.example:2202/appIndex/generateVerificationCode";
                    bodyParams.clear();
                    bodyParams.put("phone", phone);
                    bodyParams.put("statusCode", "4");
                    // Only the ciphertext of this JSON is sent, stored under the key "data".
                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                    LogManager.i(TAG, "jsonDta*****" + jsonDta);
                    try {
                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                        bodyParams.clear();
                        bodyParams.put("data", dataEncrypt);
                        // The payload is decrypted again only so the plain text can be logged.
                        String dataNew = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "dataNew*****" + dataNew);
                        presenter.getVerificationCode(url, bodyParams);
                        // The countdown state is primed after the request is handed off, and
                        // getVerificationCodeSuccess then starts the timer from it.
                        isStopTimer = false;
                        countDown = 60;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void initModifiedSuccess() {
        // Validation is a fixed chain that stops at the first failure with a specific toast: phone
        // present and legal, code present and exactly 6 characters, password and confirmation each
        // present and 8 to 16 characters, then both equal. For example, a 7-character password
        // stops at the length check even when the confirmation matches it.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phone = edtAccountNumber.getText().toString();
            String password = edtPassword.getText().toString();
            String confirmPassword = edtConfirmPassword.getText().toString();
            String code = edtVerificationCode.getText().toString();
            if (phone == null || "".equals(phone)) {
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            } else {
                if (PhoneNumberManager.isPhoneNumberLegal(phone) == true) {
                    if (code == null || "".equals(code)) {
                        showToast(getResources().getString(R.string.please_enter_the_verification_code));
                    } else if (code.length() == 6) {
                        if (password == null || "".equals(password)) {
                            showToast(getResources().getString(R.string.please_enter_a_new_password));
                        } else if (password.length() >= 8 && password.length() <= 16) {
                            if (confirmPassword == null || "".equals(confirmPassword)) {
                                showToast(getResources().getString(R.string.please_enter_a_confirmation_password));
                            } else if (confirmPassword.length() >= 8 && confirmPassword.length() <= 16) {
                                if (password.equals(confirmPassword) == true) {
                                    url = "http://server.example:2202/appIndex/retrievePass";
                                    bodyParams.clear();
                                    bodyParams.put("phone", phone);
                                    bodyParams.put("password", password);
                                    bodyParams.put("code", code);
                                    // Uses the same envelope as the code request: JSON of phone,
                                    // password and code, AES-encrypted and sent as the single
                                    // "data" entry.
                                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                                    try {
                                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                                        bodyParams.clear();
                                        bodyParams.put("data", dataEncrypt);
                                        presenter.forgotPassword(url, bodyParams);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToast(getResources().getString(R.string.two_inconsistencies_in_password_input));
                                }
                            } else {
                                showToast(getResources().getString(R.string.confirmation_password_wrong_digit_number));
                            }
                        } else {
                            showToast(getResources().getString(R.string.new_password_wrong_digit_number));
                        }
                    } else {
                        showToast(getResources().getString(R.string.verification_code_wrong_digit_number));
                    }
                } else {
                    showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no pending tick posts updates to the views of a destroyed
        // activity.
        stopTimer();
        // Focus is cleared while the views still exist. For the focused field, this runs the blur
        // branch of its listener.
        edtAccountNumber.clearFocus();
        edtConfirmPassword.clearFocus();
        edtPassword.clearFocus();
        edtVerificationCode.clearFocus();
        super.onDestroy();
    }

    /**
     * Single handler for the three clickable views. The binding class routes each click here,
     * passing the view that was clicked.
     */
    @OnClick({R.id.layout_back,R.id.tev_get_verification_code, R.id.tev_modified_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_get_verification_code:
                initGetVerificationCode();
                break;
            case R.id.tev_modified_success:
                initModifiedSuccess();
                break;
            default:
                break;
        }
    }
}
