/*
 * Loads the signed-in user's mobile number, lets the user request a verification code for it, and
 * submits that code with a new transaction password typed twice. Each request fills the inherited
 * bodyParams map, turns it into JSON, AES-encrypts it and replaces the map's contents with a
 * single "data" entry before passing the inherited url and the map to the presenter. Results come
 * back through the IChangeDealsPasswordView callbacks, often off the main thread, so most of them
 * post their view work with runOnUiThread. A successful code request starts a one-second Timer
 * that counts the request button down and re-enables it at the end.
 */
package com.drasavan.kingbeans.mine.ui;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.IChangeDealsPasswordView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Timer;
import java.util.TimerTask;

public class ChangeDealsPasswordActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements IChangeDealsPasswordView {

    private static final String TAG = "ChangeDealsPasswordActivity";
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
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
    @BindView(R.id.tev_new_password)
    TextView tevNewPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.tev_confirm_new_password)
    TextView tevConfirmNewPassword;
    @BindView(R.id.edt_confirm_new_password)
    EditText edtConfirmNewPassword;
    @BindView(R.id.tev_confirm_submission)
    TextView tevConfirmSubmission;
    /**
     * timer and timerTask are both null while no countdown runs; stopTimer resets both to null
     * because a cancelled java.util.Timer cannot schedule again, so initTimer must build fresh
     * ones.
     */
    private Timer timer;
    private TimerTask timerTask;
    // 60秒
    private int countDown;
    /**
     * Gates the decrement in the timer task: it is set false when a code request is sent and true
     * when the count reaches one.
     */
    private boolean isStopTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_deals_password);
        // Binding must come before initViews, because the focus listeners and initial visibility
        // changes use the bound fields.
        ButterKnife.bind(this);

        // initData creates the presenter, so it must run before initLoadData, whose initUserData
        // calls presenter.queryUserData.
        initData();
        initViews();
        initLoadData();
    }


    @Override
    protected void initData() {
        // Adds the inherited loadView as a full-screen overlay on top of the layout, so
        // showLoading can cover the whole form.
        FrameLayout.LayoutParams loadViewLayoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadViewLayoutParam.gravity = Gravity.CENTER;
        addContentView(loadView, loadViewLayoutParam);

        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        // Initial state: the account label is shown with an empty hint, while the other three
        // labels stay hidden until their field gains focus.
        edtAccountNumber.setHint("");
        tevAccountNumber.setVisibility(View.VISIBLE);
        tevVerificationCode.setVisibility(View.GONE);
        tevNewPassword.setVisibility(View.GONE);
        tevConfirmNewPassword.setVisibility(View.GONE);


        // Each field swaps between hint and label: on focus the label shows and the default hint
        // is cleared, and on blur the label hides and the hint is restored.
        edtAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevAccountNumber.setVisibility(View.VISIBLE);
                    // Only the default hint is cleared, so any other hint text is left in place
                    // when the field gains focus.
                    if (getResources().getString(R.string.mobile_phone).equals(edtAccountNumber.getHint().toString())) {
                        edtAccountNumber.setHint("");
                    }

                } else {
                    tevAccountNumber.setVisibility(View.GONE);
                    edtAccountNumber.setHint(getResources().getString(R.string.mobile_phone));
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

        edtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevNewPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.new_password_from_8_to_16_bit).equals(edtNewPassword.getHint().toString())) {
                        edtNewPassword.setHint("");
                    }

                } else {
                    tevNewPassword.setVisibility(View.GONE);
                    edtNewPassword.setHint(getResources().getString(R.string.new_password_from_8_to_16_bit));
                }
            }
        });

        edtConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tevConfirmNewPassword.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.confirm_password_from_8_to_16_bit).equals(edtConfirmNewPassword.getHint().toString())) {
                        edtConfirmNewPassword.setHint("");
                    }

                } else {
                    tevConfirmNewPassword.setVisibility(View.GONE);
                    edtConfirmNewPassword.setHint(getResources().getString(R.string.confirm_password_from_8_to_16_bit));
                }
            }
        });
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initUserData();

    }

    /**
     * Starts the once-per-second countdown for the code button; it expects countDown to be set
     * beforehand, which initGetVerificationCode does.
     */
    private void initTimer() {
        LogManager.i(TAG, "initTimer");
        // A task that already exists means a countdown is running, so a second call changes
        // nothing.
        if (timerTask != null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            // The TimerTask runs on the Timer's background thread, so every view change is posted
            // to the UI thread.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ChangeDealsPasswordActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Trace from countDown = 60: ticks 1 to 59 lower it to 1 and show 59
                            // down to 1, and tick 60 lands here, restores the button and stops the
                            // timer, about sixty seconds after the request.
                            if (countDown == 1) {
                                LogManager.i(TAG, "countDown:" + countDown);
                                tevGetVerificationCode.setText("获取验证码");
                                int corner = ScreenManager.dipTopx(ChangeDealsPasswordActivity.this, 15);
                                int strokeColor = getResources().getColor(R.color.colorBlueE);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(corner);
                                gradientDrawable.setStroke(1, strokeColor);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorBlueE));
                                tevGetVerificationCode.setEnabled(true);
                                // Setting isStopTimer here makes the decrement block below skip
                                // this same run, so the count never drops to zero and the restored
                                // label is not overwritten.
                                isStopTimer = true;
                                stopTimer();
                            }
                            // Each regular tick lowers the count first and then shows the new
                            // value, drawn in the gray style.
                            if (!isStopTimer) {
                                LogManager.i(TAG, "countDown******:" + countDown);
                                countDown--;
                                int corner = ScreenManager.dipTopx(ChangeDealsPasswordActivity.this, 15);
                                int strokeColor = getResources().getColor(R.color.colorGrayG);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(corner);
                                int strokeWidth = ScreenManager.dipTopx(ChangeDealsPasswordActivity.this, 1);
                                gradientDrawable.setStroke(strokeWidth, strokeColor);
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
            // The first run comes one second after scheduling, and later runs follow at one-second
            // intervals.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * Called from inside the task's own run on the UI thread; cancelling there only stops later
     * runs.
     */
    private void stopTimer() {
        if (this.timer != null) {
            timer.cancel();
            timer = null;
        }
        if (this.timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Touches loadView directly, so it must be called on the main thread, unlike hideLoading.
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * Posts to the UI thread, so it may be called from a network callback thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the account field with the user's mobile number and puts the cursor at its end. Making
     * the field non-focusable then locks the number, so codes and password changes always go to
     * this number.
     */
    @Override
    public void queryUserDataSuccess(final UserInfoBean.DataBean dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                edtAccountNumber.setText(dataBean.getUser().getMobile());
                int length = dataBean.getUser().getMobile().length();
                edtAccountNumber.setSelection(length);
                edtAccountNumber.setFocusable(false);
                edtAccountNumber.setFocusableInTouchMode(false);
            }
        });

    }

    /**
     * On failure the account field stays empty and editable, so the user can type the number
     * instead.
     */
    @Override
    public void queryUserDataError(String resultMsg) {
    }


    @Override
    public void changeDealsPasswordSuccess(String resultMsg) {
        showToast(resultMsg);
        finish();
    }

    /**
     * A "-1" message leads to the log-out dialog instead of a toast. The isFinishing check keeps
     * the dialog off an activity that is already closing.
     */
    @Override
    public void changeDealsPasswordError(String resultMsg) {
        if ("-1".equals(resultMsg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!ChangeDealsPasswordActivity.this.isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(ChangeDealsPasswordActivity.this);
                    }
                }
            });

        } else {
            showToast(resultMsg);
        }

    }


    /**
     * Draws the button in the yellow style showing the current countDown, 60 after a send from
     * initGetVerificationCode. It then disables the button so no second request can start, and
     * begins the countdown.
     */
    @Override
    public void getVerificationCodeSuccess(final String resultMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(resultMsg);
                int corner = ScreenManager.dipTopx(ChangeDealsPasswordActivity.this, 15);
                int strokeColor = getResources().getColor(R.color.colorYellowB);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(corner);
                int strokeWidth = ScreenManager.dipTopx(ChangeDealsPasswordActivity.this, 1);
                gradientDrawable.setStroke(strokeWidth, strokeColor);
                tevGetVerificationCode.setBackground(gradientDrawable);
                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
                tevGetVerificationCode.setText("还剩" + countDown + "S");
                tevGetVerificationCode.setEnabled(false);
                initTimer();
            }
        });
    }

    @Override
    public void getVerificationCodeError(String resultMsg) {
        if ("-1".equals(resultMsg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!ChangeDealsPasswordActivity.this.isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(ChangeDealsPasswordActivity.this);
                    }
                }
            });

        } else {
            showToast(resultMsg);
        }

    }


    /**
     * Only asks the presenter; the result arrives through queryUserDataSuccess or
     * queryUserDataError.
     */
    private void initUserData() {
        presenter.queryUserData();
    }

    /**
     * Checks the network, then requires a non-empty, valid phone number before building the
     * encrypted code request; each failed check shows a toast and sends nothing.
     */
    private void initGetVerificationCode() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phoneStr = edtAccountNumber.getText().toString();
            if (phoneStr == null || "".equals(phoneStr)) {
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
                return;
            }
            if (!PhoneNumberManager.isPhoneNumberLegal(phoneStr)) {
                showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
                return;
            }

            url = "http://api.example:2202/appIndex/generateVerificationCode";
            bodyParams.clear();
            bodyParams.put("phone", phoneStr);
            // The request body first holds the phone and a fixed statusCode; after encryption it
            // holds only the "data" entry.
            bodyParams.put("statusCode", "5");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****"+ jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****"+dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // Decrypts the ciphertext straight back and logs the result. This is only a round
                // trip, and the request does not use it.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****"+dataNew);

                presenter.getVerificationCode(url, bodyParams);

                // The countdown state is set only after the request is handed to the presenter. If
                // encryption throws, the catch skips the request and these lines too.
                isStopTimer = false;
                countDown = 60;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: account, code
     * present, code length, new password present and length, confirmation present and length, and
     * finally that both passwords match.
     */
    private void initConfirmSubmission() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phoneStr = edtAccountNumber.getText().toString();
            String verificationCodeStr = edtVerificationCode.getText().toString();
            String newPasswordStr = edtNewPassword.getText().toString();
            String confirmNewPasswordStr = edtConfirmNewPassword.getText().toString();
            if (phoneStr == null || "".equals(phoneStr)) {
                showToast(getResources().getString(R.string.please_enter_your_account_number));
                return;
            }
            if (verificationCodeStr == null || "".equals(verificationCodeStr)) {
                showToast(getResources().getString(R.string.please_enter_the_verification_code));
                return;
            }
            int verificationCodeLength = verificationCodeStr.length();
            // The code must be exactly 6 characters; "12345" or "1234567" is rejected.
            if (verificationCodeLength != 6) {
                showToast(getResources().getString(R.string.verification_code_wrong_digit_number));
                return;
            }
            if (newPasswordStr == null || "".equals(newPasswordStr)) {
                showToast(getResources().getString(R.string.please_enter_a_new_password));
                return;
            }
            int newPasswordStrLength = newPasswordStr.length();
            // Lengths 8 to 16 are allowed: "abc12345" with 8 characters passes, while 7 or 17
            // characters fail.
            if (newPasswordStrLength < 8 || newPasswordStrLength > 16) {
                showToast(getResources().getString(R.string.new_password_wrong_digit_number));
                return;
            }
            if (confirmNewPasswordStr == null || "".equals(confirmNewPasswordStr)) {
                showToast(getResources().getString(R.string.please_enter_a_confirmation_password));
                return;
            }
            int confirmNewPasswordStrStrLength = confirmNewPasswordStr.length();
            if (confirmNewPasswordStrStrLength < 8 || confirmNewPasswordStrStrLength > 16) {
                showToast(getResources().getString(R.string.confirmation_password_wrong_digit_number));
                return;
            }
            if (newPasswordStr.equals(confirmNewPasswordStr)) {
                url = "http://api.example:2202/hdUser/updateTranPass";
                bodyParams.clear();
                // The user id comes from the inherited mineApplication, not from the form. Both
                // password copies are sent along with the phone and code.
                bodyParams.put("userId", mineApplication.getUserId_2());
                bodyParams.put("phone", phoneStr);
                bodyParams.put("code", verificationCodeStr);
                bodyParams.put("password", newPasswordStr);
                bodyParams.put("confirm", confirmNewPasswordStr);

                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);

                    // round-trip check; the payload holds the password, so it is not logged
                    AESManager.aesDecrypt(dataEncrypt);

                    // If encryption throws, the catch prints the stack trace and no request is
                    // sent, with no message to the user.
                    presenter.changeDealsPassword(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(getResources().getString(R.string.two_inconsistencies_in_password_input));
                return;
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // clearFocus fires the listener of whichever field is focused with hasFocus false,
        // restoring its hint before the activity is torn down.
        edtAccountNumber.clearFocus();
        edtNewPassword.clearFocus();
        edtConfirmNewPassword.clearFocus();
        edtVerificationCode.clearFocus();
        super.onDestroy();
    }

    /**
     * One handler for the three clickable views; the binding class wires each of them to this
     * method.
     */
    @OnClick({R.id.layout_back, R.id.tev_get_verification_code, R.id.tev_confirm_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_get_verification_code:
                initGetVerificationCode();
                break;
            case R.id.tev_confirm_submission:
                initConfirmSubmission();
                break;
        }
    }
}
