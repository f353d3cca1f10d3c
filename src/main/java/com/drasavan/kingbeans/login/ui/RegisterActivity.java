/*
 * Runs the phone-number sign-up screen: the user enters a phone number, passes a slider captcha,
 * requests an SMS code, then submits phone, code and invitation code together with device and push
 * identifiers. Requests go through LoginPresenterImpl, which answers through the IRegisterView
 * callbacks for register and for the code request. Each request body is built as a map, turned
 * into JSON, AES-encrypted and replaced by a single data entry. isCaptchaPassed gates each code
 * request, and a Timer with countDown turns the get-code button into a sixty-second countdown
 * after a code is sent.
 */
package com.drasavan.kingbeans.login.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.dingxiang.mobile.captcha.DXCaptchaEvent;
import com.dingxiang.mobile.captcha.DXCaptchaListener;
import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.IRegisterView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.DeviceIdManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册（由邀请码页面进入，Intent 带 invitationCode）
 * 获取验证码前须先通过顶象滑动验证；注册成功后进入完善个人信息页面
 */
public class RegisterActivity extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl>
        implements IRegisterView {

    private static final String TAG = "RegisterActivity";
    /**
     * 顶象验证码 appId
     */
    private static final String DX_APP_ID = "";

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
    @BindView(R.id.tev_register)
    TextView tevRegister;
    @BindView(R.id.dx_captcha)
    DXCaptchaView dxCaptcha;
    @BindView(R.id.layout_dx_captcha)
    FrameLayout layoutDxCaptcha;
    @BindView(R.id.imv_register_isClick)
    ImageView imvRegisterIsClick;
    @BindView(R.id.tev_register_agreement)
    TextView tevRegisterAgreement;
    @BindView(R.id.tev_privacy_agreement)
    TextView tevPrivacyAgreement;
    @BindView(R.id.tev_invitation_code)
    TextView tevInvitationCode;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;

    private String invitationCode;//从Intent传入的邀请码
    private boolean isCheckMark;//是否勾选注册协议
    private boolean isCaptchaPassed;//是否通过滑动验证（每次获取验证码用一次）
    private String deviceId;//设备号
    private String registrationID;//JPush极光推送服务获取到的RegistrationID
    /**
     * timer and timerTask exist only while a countdown runs; stopTimer nulls both, and a cancelled
     * Timer cannot be scheduled again, so initTimer builds a new one each time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Set by the tick that finishes the countdown so the decrement block in that same tick is
     * skipped.
     */
    private boolean isStopTimer;
    /**
     * Seconds shown on the get-code button: set to 60 when a code request is sent and lowered by
     * one per timer tick.
     */
    private int countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come after setContentView and before initData, because initData already
        // writes into edtInvitationCode.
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
        // loadView is laid over the whole content, centred; showLoading and hideLoading only
        // toggle and animate it.
        addContentView(loadView, params);

        isStopTimer = false;
        isCaptchaPassed = false;
        // url and bodyParams are shared by both requests; each request overwrites url and clears
        // the map before filling it.
        url = "http://api.example:2202/appIndex/register";
        bodyParams = new HashMap<>();
        presenter = initPresenter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            invitationCode = bundle.getString("invitationCode");
        }
        // The field is only prefilled when the Intent gives a non-empty code, and the cursor is
        // put after it, e.g. a 6-character code leaves the cursor at 6.
        if (invitationCode != null && !"".equals(invitationCode)) {
            edtInvitationCode.setText(invitationCode);
            edtInvitationCode.setSelection(invitationCode.length());
        }
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        //滑动验证在点击获取验证码时才显示
        layoutDxCaptcha.setVisibility(View.GONE);
        dxCaptcha.init(DX_APP_ID);

        //注册协议勾选状态（与登录页共用）
        isCheckMark = mineApplication.getIsCheckMark();
        // The tick image shows the stored state from the start, before any tap.
        if (isCheckMark) {
            imvRegisterIsClick.setImageResource(R.mipmap.icon_check_mark_click);
        } else {
            imvRegisterIsClick.setImageResource(R.mipmap.icon_check_mark);
        }

        //手机号编辑框
        tevAccountNumber.setVisibility(View.VISIBLE);
        tevVerificationCode.setVisibility(View.GONE);
        tevInvitationCode.setVisibility(View.GONE);
        // The label above the field starts visible, so a hint with the same text is removed to
        // avoid showing it twice; String.valueOf turns a null hint into text that never matches.
        if (getResources().getString(R.string.mobile_phone).equals(String.valueOf(edtAccountNumber.getHint()))) {
            edtAccountNumber.setHint("");
        }
        // All three fields follow one pattern: on focus the floating label shows and the
        // placeholder hint is cleared, on blur the label hides and the hint is put back.
        edtAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {//true获得焦点
                    tevAccountNumber.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.mobile_phone).equals(String.valueOf(edtAccountNumber.getHint()))) {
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
                if (hasFocus) {
                    tevVerificationCode.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.verification_code).equals(String.valueOf(edtVerificationCode.getHint()))) {
                        edtVerificationCode.setHint("");
                    }
                } else {
                    tevVerificationCode.setVisibility(View.GONE);
                    edtVerificationCode.setHint(getResources().getString(R.string.verification_code));
                }
            }
        });
        //邀请码编辑框
        edtInvitationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tevInvitationCode.setVisibility(View.VISIBLE);
                    if (getResources().getString(R.string.please_enter_the_invitation_code).equals(String.valueOf(edtInvitationCode.getHint()))) {
                        edtInvitationCode.setHint("");
                    }
                } else {
                    tevInvitationCode.setVisibility(View.GONE);
                    edtInvitationCode.setHint(getResources().getString(R.string.please_enter_the_invitation_code));
                }
            }
        });
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    //显示加载框
    @Override
    public void showLoading() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    //隐藏加载框
    @Override
    public void hideLoading() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerSuccess(String s) {
        showToast(s);
        //注册成功（已登录），关闭登录/邀请码页面，进入完善个人信息
        ActivityManager.finishGrossActivity(this);
        startActivity(PerfectPersonalInfoActivity.class);
        finish();
    }

    @Override
    public void registerError(String msg) {
        showToast(msg);
    }

    @Override
    public void getVerificationCodeSuccess(String s) {
        showToast(s);
        //背景颜色
        int radius = ScreenManager.dipTopx(RegisterActivity.this, 15.0f);
        int color = getResources().getColor(R.color.colorYellowB);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((float) radius);
        gradientDrawable.setStroke(ScreenManager.dipTopx(RegisterActivity.this, 1.0f), color);
        tevGetVerificationCode.setBackground(gradientDrawable);
        //文本颜色
        tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
        tevGetVerificationCode.setText("还剩" + countDown + "S");
        // Disabled so no second request can start during the countdown; the final timer tick
        // enables it again.
        tevGetVerificationCode.setEnabled(false);
        initTimer();
    }

    @Override
    public void getVerificationCodeError(String msg) {
        showToast(msg);
    }

    //初始化倒计时定时器
    private void initTimer() {
        LogManager.i(TAG, "initTimer");
        // A task that is still scheduled means a countdown is running; returning keeps a second
        // success from adding another task that would lower countDown twice per second.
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
                    // TimerTask runs on the Timer's own thread, so every view change is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Trace from 60: ticks one to fifty-nine show 59 down to 1, and the
                            // sixtieth tick finds 1, restores the blue 获取验证码 style, re-enables the
                            // button and stops the timer, so the wait lasts about sixty seconds.
                            if (countDown == 1) {
                                LogManager.i(TAG, "countDown:" + countDown);
                                tevGetVerificationCode.setText("获取验证码");
                                int radius = ScreenManager.dipTopx(RegisterActivity.this, 15.0f);
                                int color = getResources().getColor(R.color.colorBlueE);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius((float) radius);
                                gradientDrawable.setStroke(1, color);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorBlueE));
                                //按钮可点击
                                tevGetVerificationCode.setEnabled(true);
                                // Setting the flag before the block below keeps this same tick
                                // from lowering countDown to 0 and overwriting the restored text.
                                isStopTimer = true;
                                stopTimer();
                            }
                            if (!isStopTimer) {//true停止计时
                                LogManager.i(TAG, "countDown******:" + countDown);
                                countDown -= 1;
                                int radius = ScreenManager.dipTopx(RegisterActivity.this, 15.0f);
                                int color = getResources().getColor(R.color.colorGrayG);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius((float) radius);
                                gradientDrawable.setStroke(ScreenManager.dipTopx(RegisterActivity.this, 1.0f), color);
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
            // First tick one second after scheduling, then one per second.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    //停止定时器
    private void stopTimer() {
        if (timer != null) {
            // Timer.cancel also drops any task still queued on it; both references are nulled so
            // initTimer can start over.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 显示顶象滑动验证，通过后再获取验证码
     */
    private void showCaptcha() {
        // The captcha panel stays visible after a failure so the user can retry, and is hidden
        // only on success.
        layoutDxCaptcha.setVisibility(View.VISIBLE);
        dxCaptcha.startToLoad(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> args) {
                switch (event) {
                    case DXCAPTCHA_SUCCESS:
                        LogManager.i(TAG, "DXCaptcha success token*****" + args.get("token"));
                        // Only the pass flag is kept; the token is logged and not added to any
                        // request here.
                        isCaptchaPassed = true;
                        layoutDxCaptcha.setVisibility(View.GONE);
                        // Calls back into initGetVerificationCode, which now finds isCaptchaPassed
                        // true and sends the request.
                        initGetVerificationCode();
                        break;
                    case DXCAPTCHA_FAIL:
                        LogManager.i(TAG, "DXCaptcha fail");
                        isCaptchaPassed = false;
                        showToast("验证未通过，请重新验证");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void initGetVerificationCode() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phone = edtAccountNumber.getText().toString();
            // An empty number is reported before the format check, so PhoneNumberManager only sees
            // non-empty input.
            if (phone == null || "".equals(phone)) {
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            } else if (PhoneNumberManager.isPhoneNumberLegal(phone)) {
                // Without a fresh pass the method opens the captcha and returns; the captcha
                // success handler calls it again.
                if (!isCaptchaPassed) {
                    //先通过滑动验证
                    showCaptcha();
                    return;
                }
                //一次验证只获取一次验证码
                isCaptchaPassed = false;
                url = "http://api.example:2202/appIndex/generateVerificationCode";
                bodyParams.clear();
                bodyParams.put("phone", phone);//phone--手机号码
                bodyParams.put("statusCode", "1");//statusCode--消息标识（注册）
                // Encryption wraps the plain map: e.g. phone and statusCode "1" become one JSON
                // string, that string is AES-encrypted, and the map is cleared to hold only the
                // data entry sent to the server.
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    presenter.getVerificationCode(url, bodyParams);
                    // The countdown is armed here once the request is handed to the presenter; a
                    // new request after a finished countdown starts again from 60 with isStopTimer
                    // cleared.
                    isStopTimer = false;
                    countDown = 60;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 注册
     */
    private void initRegister() {
        // The agreement check comes before the network and field checks, so an unticked box is
        // reported first.
        if (!isCheckMark) {
            showToast(getResources().getString(R.string.login_agreement_title_str));
            return;
        }
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            String phone = edtAccountNumber.getText().toString();
            String code = edtVerificationCode.getText().toString();
            // Re-read from the field so an edit by the user replaces the code passed in the
            // Intent.
            invitationCode = edtInvitationCode.getText().toString();
            // Checks run in order and only the first failure is shown: empty phone, malformed
            // phone, empty code, a code not exactly 6 characters long (e.g. 12345 is refused),
            // then empty invitation code.
            if (phone == null || "".equals(phone)) {
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            } else if (!PhoneNumberManager.isPhoneNumberLegal(phone)) {
                showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
            } else if (code == null || "".equals(code)) {
                showToast(getResources().getString(R.string.please_enter_the_verification_code));
            } else if (code.length() != 6) {
                showToast(getResources().getString(R.string.verification_code_wrong_digit_number));
            } else if (invitationCode == null || "".equals(invitationCode)) {
                showToast(getResources().getString(R.string.please_enter_the_invitation_code));
            } else {
                //设备号
                deviceId = mineApplication.getDeviceId_2();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceIdManager.getDeviceId(this, DeviceIdManager.getIMIEStatus(this));
                    if (!TextUtils.isEmpty(deviceId)) {
                        mineApplication.setDeviceId(deviceId);
                    }
                }
                //极光推送注册id
                registrationID = mineApplication.getRegistrationID();
                // The JPush id is fetched when the cached one is empty and cached as it comes,
                // then turned into an empty string if still empty so the map never holds null.
                if (TextUtils.isEmpty(registrationID)) {
                    registrationID = JPushInterface.getRegistrationID(getApplicationContext());
                    mineApplication.setRegistrationID(registrationID);
                }
                if (TextUtils.isEmpty(registrationID)) {
                    registrationID = "";
                }
                String address = mineApplication.getAddress();//当前城市

                url = "http://api.example:2202/appIndex/register";
                bodyParams.clear();
                bodyParams.put("phone", phone);//phone--手机号码
                bodyParams.put("code", code);//code--验证码
                bodyParams.put("inviteCode", invitationCode);//inviteCode--邀请码
                bodyParams.put("deviceId", deviceId);//deviceId--设备号
                bodyParams.put("registrationId", registrationID);//registrationId--注冊ID
                // Location is sent only when a city is known; otherwise both keys are still sent
                // as empty strings, so the body always has the same keys.
                if (!TextUtils.isEmpty(address)) {
                    bodyParams.put("longLat", mineApplication.getLongLat());
                    bodyParams.put("city", address);
                } else {
                    bodyParams.put("longLat", "");
                    bodyParams.put("city", "");
                }
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    // Same wrapping as the code request: the whole map becomes a single encrypted
                    // data entry.
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    presenter.register(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps a pending tick from touching views of a destroyed
        // activity.
        stopTimer();
        edtAccountNumber.clearFocus();
        edtVerificationCode.clearFocus();
        edtInvitationCode.clearFocus();
        super.onDestroy();
    }

    /**
     * Six ids share this handler; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.layout_back, R.id.tev_get_verification_code, R.id.tev_register, R.id.imv_register_isClick,
            R.id.tev_register_agreement, R.id.tev_privacy_agreement})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Back only finishes this page; a running countdown is stopped in onDestroy.
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_get_verification_code://获取验证码
                initGetVerificationCode();
                break;
            case R.id.tev_register://注册
                initRegister();
                break;
            case R.id.imv_register_isClick://勾选注册协议
                // Each tap flips the tick and saves it in the application, so the state outlives
                // this screen.
                if (isCheckMark) {
                    isCheckMark = false;
                    imvRegisterIsClick.setImageResource(R.mipmap.icon_check_mark);
                } else {
                    isCheckMark = true;
                    imvRegisterIsClick.setImageResource(R.mipmap.icon_check_mark_click);
                }
                mineApplication.setIsCheckMark(isCheckMark);
                break;
            case R.id.tev_register_agreement://注册协议
                // Both agreement pages open in LuckDrawActivity, which receives the page address
                // through the webUrl extra.
                intent = new Intent(this, LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.example:2302/company/userserve.html");
                startActivity(intent);
                break;
            case R.id.tev_privacy_agreement://隐私协议
                intent = new Intent(this, LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.example:2302/company/privacyserve.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
