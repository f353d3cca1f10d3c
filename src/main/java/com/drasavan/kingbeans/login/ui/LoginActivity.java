/*
 * Provides the login screen, which accepts a phone number with either a password or an SMS code,
 * and on the first resume of the application runs a startup chain. The chain goes: runtime
 * permissions, then device id and JPush registration id, then the location service, then a
 * notification check, then a version check that can download and install a new APK. Views call the
 * presenter, the presenter answers through the ILoginView callbacks, and several of those post
 * numbered messages to the HandlerMessage singleton, whose callback (re-registered in initHandler
 * on every resume) drives the login button and navigation. The shared url and bodyParams fields
 * are reused by every request, so each request sets url and clears and refills bodyParams before
 * calling the presenter. Download state (path, file name, size, wake lock, retry budget) lives in
 * fields shared by the size query, the download callbacks and the install step.
 */
package com.drasavan.kingbeans.login.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.custom_view.ArrowDownloadButton;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.TextClickLogin;
import com.drasavan.kingbeans.custom_view.dd.CircularProgressButton;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.ILoginView;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.DeviceIdManager;
import com.drasavan.kingbeans.manager.GouldMapLocationManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.InstallManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Md5Manager;
import com.drasavan.kingbeans.manager.NotificationManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.AppInfo;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.service.LocationService;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe: 登录
 */
public class LoginActivity extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl> implements ILoginView {

    /**
     * Tag passed to every LogManager call in this class.
     */
    private static final String TAG = "LoginActivity";

    @BindView(R.id.topbar)
    QMUITopBar topbar;//自定义标题栏
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;//账号
    @BindView(R.id.edt_password)
    EditText edtPassword;//密码
    @BindView(R.id.layout_account_password_login)
    RelativeLayout layoutAccountPasswordLogin;//账号密码登录框
    @BindView(R.id.tev_immediate_register)
    TextView tevImmediateRegister;//立即注册
    @BindView(R.id.tev_account_number)
    TextView tevAccountNumber;//账号字幕
    @BindView(R.id.tev_password)
    TextView tevPassword;//密码字幕
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;//验证码
    @BindView(R.id.tev_get_verification_code)
    TextView tevGetVerificationCode;//获取验证码
    @BindView(R.id.tev_verification_code)
    TextView tevVerificationCode;//验证码字幕
    @BindView(R.id.layout_SMS_authentication_login)
    RelativeLayout layoutSMSAuthenticationLogin;//短信认证登录
    @BindView(R.id.tev_forgot_password)
    TextView tevForgotPassword;//忘记密码
    @BindView(R.id.tev_SMS_authentication_login)
    TextView tevSMSAuthenticationLogin;//短信登录
    @BindView(R.id.tev_equipment_unbundling)
    TextView tevEquipmentUnbundling;//设备解绑
    @BindView(R.id.view_login)
    View viewLogin;//登录分界线
    /**
     * False after initData and flipped by the SMS toggle click; initLogin reads it to choose the
     * code branch or the password branch.
     */
    private boolean isSMSAuthenticationLogin;//是否验证码登录 true 是  false  否
    @BindView(R.id.cb_login)
    CircularProgressButton cb_login;//登录按钮

    /**
     * Refreshed from edtAccountNumber at the start of initGetVerificationCode and initLogin, so it
     * holds the text typed at the moment of the last request.
     */
    private String accountNumber;//帐号
    @BindView(R.id.imv_check_mark)
    ImageView imv_check_mark;//对勾按钮
    /**
     * Mirrors the flag stored in mineApplication, which lets the agreement choice outlive this
     * activity; the login click refuses to proceed while it is false.
     */
    private boolean isCheckMark = false;//是否点击对勾按钮
    @BindView(R.id.tev_register_book)
    TextView tev_register_book;//注册协议
    @BindView(R.id.tev_user_book)
    TextView tev_user_book;//隐私协议
    /**
     * Filled by getIMIEStatus only when READ_PHONE_STATE is granted or the SDK is below 23;
     * otherwise it keeps its earlier value, null on first use, and is passed to
     * DeviceIdManager.getDeviceId as it is.
     */
    private String iMIEStatus;//设备号
    /**
     * Stored into mineApplication only when non-null and non-empty; initLogin reads the stored
     * value back rather than trusting this field.
     */
    private String deviceId;//车主端最新设备号
    private String longLat;//当前位置经纬度
    private String address = null;//当前位置地址位置
    /**
     * Cached in mineApplication; JPushInterface is asked again only when the cached value is null
     * or empty.
     */
    private String registrationID;//JPush极光推送服务获取到的RegistrationID。

    private AlertDialog alertDialog;//升级提示框
    private CommonPopupWindow upDateAppWindow;//升级提示框
    private CommonPopupWindow upAppLoadingWindow;//升级中
    private ArrowDownloadButton adb_upDataApp;//升级app
    private TextView tev_app_up_loading;//升级中
    /**
     * Total APK size in bytes, set by appContentLengthSuccess. downloadAppDownloading divides by
     * it for progress, and it is compared with the local file length to decide whether the file is
     * already complete.
     */
    private long appContentLength;//app大小

    //forcedToup 0不强制更新  1 强制更新
    //isTrue 0 不更新车商城  1更新车商城

    private String FILEPATH;//保存文件的路径
    /**
     * Built in appContentLengthSuccess from downloadUrl and versionCodeCurrent; every install call
     * opens FILEPATH + "/" + fileName.
     */
    private String fileName;//文件名称
    /**
     * Loaded from the AppInfo row with id 1 when that row exists and appended to the download file
     * name; it stays 0 if the row was never present.
     */
    private long versionCodeCurrent;
    /**
     * Set to the installed version code in versionUpdateSuccess, then overwritten from AppInfo in
     * appContentLengthSuccess when that row exists.
     */
    private long versionCodeLast;//当前app版本号，请求下载验证app版本号
    /**
     * Taken from the version response and used for both the size query and the download itself.
     */
    private String downloadUrl;//下载的链接
    /**
     * Reset to true by each size success and set false when the local file is already complete; it
     * gates the call to presenter.downloadApp.
     */
    private boolean isDownloadApp;
    /**
     * While false, onBackPressed swallows the back key. The forced update window sets it false,
     * and tapping the forced update button sets it true again.
     */
    private Boolean isBack = true;
    /**
     * Partial wake lock acquired when the size query succeeds and released on download success,
     * download failure, final size failure, or when the file is already complete.
     */
    private PowerManager.WakeLock mWakeLock;//电源锁
    /**
     * Retry budget for the size query, reset to 3 on each update tap; appContentLengthError
     * retries while it is above 0.
     */
    private int requestNum;//请求下载次数

    /**
     * Order matters: getIMIEStatus reads READ_PHONE_STATE by index 2, so inserting or reordering
     * entries changes which permission that check tests.
     */
    private String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};//获取读取SD卡权限，获取电话号码权限,获取精确定位权限
    /**
     * Rebuilt on every initPermissions call; only its size is used, because the request itself
     * always passes the whole permissions array.
     */
    private List<String> mPermissionList = new ArrayList<>();//未被允许的权限

    /**
     * One dialog field shared by both permission prompts. cancelPermissionsDialog nulls it, so the
     * next show builds a new dialog with that prompt's own text and button.
     */
    private  AlertDialog mPermissionsDialog;
    /**
     * Identifies this activity's permission request in onRequestPermissionsResult; results with
     * other codes are ignored.
     */
    private static final int REQUEST_CODE =0x00a1;
    private boolean isOpenNotification; //判断通知是否打开
    private Intent intent;//跳转意图
    private boolean isOpenLocationService;
    private Bundle bundle;
    /**
     * A cancelled java.util.Timer cannot schedule again, so stopTimer nulls both the timer and its
     * task, and initTimer then builds fresh ones.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left on the SMS button; set to 60 when a code request is sent and decremented once
     * per timer tick.
     */
    private int countDown;
    /**
     * Set true by the tick that reaches 1, which keeps that tick from also decrementing and
     * relabelling; reset to false with each new code request.
     */
    private boolean isStopTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must happen before initData and initViews, because both touch the bound view
        // fields.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The loading view is laid over the whole content and centered; showLoading and
        // hideLoading toggle it later.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity= Gravity.CENTER;
        addContentView(loadView,layoutParams);//添加加载缓冲图
        isSMSAuthenticationLogin=false;

        LogManager.i(TAG,"initData deviceId***"+mineApplication.getDeviceId_2());
        // The login endpoint is preset here, but initVersionUpdate and initGetVerificationCode
        // overwrite url, so initLogin sets it again before sending.
        url="http://app.example:2202/appIndex/login";//登录网络请求路
        bodyParams=new HashMap<>();//网络请求参数

        appContentLength=0;//文件大小
        // Downloads go into an "app" folder under external storage; appContentLengthSuccess
        // recomputes the same path before each download.
        FILEPATH=Environment.getExternalStorageDirectory().getAbsolutePath()+"/app";//文件路径
        isDownloadApp=true;

    }

    @Override
    protected void initViews() {
        //设置标题栏外观
        setTopBar(topbar, R.color.colorWhiteA);
        //设置弹出框
        initPopupWindow();
        //设置登录按钮模式
        cb_login.setIndeterminateProgressMode(true);
        //默认账号登录
        layoutAccountPasswordLogin.setVisibility(View.VISIBLE);
        // The form starts in account-password mode to match isSMSAuthenticationLogin being false.
        // The register text below colors and makes clickable everything from character index 7 to
        // its end; for an 11-character string that is indices 7 to 11. The string must hold at
        // least 7 characters or setSpan throws IndexOutOfBoundsException. LinkMovementMethod is
        // what lets the TextClickLogin span receive taps.
        layoutSMSAuthenticationLogin.setVisibility(View.GONE);
        //获取立即注册TextView中文本内容
        String immediateRegister=tevImmediateRegister.getText().toString();
        //将文本内容赋予给可变字符串对象
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(immediateRegister);
        //获取文本内容长度
        int length=immediateRegister.length();
        //设置可变字符串文本内容从第7位到最后的格式
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorYellowB)),
                7,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置被是点击文本点击时响应
        tevImmediateRegister.setMovementMethod(LinkMovementMethod.getInstance());
        //将文本可变字符串对象设置为可点击事件
       spannableStringBuilder.setSpan(new TextClickLogin(this),7,length,
               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置立即注册文本信息
        tevImmediateRegister.setText(spannableStringBuilder);
        //设置 账号字幕为显示状态
        tevAccountNumber.setVisibility(View.VISIBLE);
        //设置密码字幕为隐藏状态
        tevPassword.setVisibility(View.GONE);
        //判断选择默认登录框显示字符串
        if (getResources().getString(R.string.account_number).equals(edtAccountNumber.getText().toString())){
            // When the account field's current text equals the account label string, its hint is
            // cleared so the label does not appear twice.
            edtAccountNumber.setHint("");
        }
        //设置获取输入帐号焦点的改变事件
        edtAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // While the account field has focus, the small label above it is shown and a hint
            // equal to the label is cleared. On blur the label is hidden and the hint is restored,
            // so the label text always shows in exactly one place.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果获得账号输入焦点
                if (hasFocus){
                    //设置账号字幕显示
                    tevAccountNumber.setVisibility(View.VISIBLE);
                    //设置输入项为空，显示账号字幕
                    if (getResources().getString(R.string.account_number)
                            .equals(edtAccountNumber.getHint().toString())){
                        edtAccountNumber.setHint("");
                    }
                }else {
                    //设置账号字幕隐藏
                    tevAccountNumber.setVisibility(View.GONE);
                    //设置输入项显示账号字幕
                    edtAccountNumber.setHint(getResources().getString(R.string.account_number));
                }
            };
        });
        //设置获取输入密码焦点的改变事件
        edtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Same focus behaviour for the password field, using the password_from_8_to_16_bit
            // string as its hint.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果获得密码输入焦点
                if (hasFocus){
                    //设置密码字幕显示
                    tevPassword.setVisibility(View.VISIBLE);
                    //设置输入项为空，显示密码字幕
                    if (getResources().getString(R.string.password_from_8_to_16_bit)
                            .equals(edtPassword.getHint().toString())){
                        edtPassword.setHint("");
                    }
                }else {
                    //设置密码字幕隐藏
                    tevPassword.setVisibility(View.GONE);
                    //设置输入项显示密码字幕
                    edtPassword.setHint(getResources().getString(R.string.password_from_8_to_16_bit));
                }
            };
        });
        //设置获取输入验证码焦点的改变事件
        edtVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The code field reuses tevPassword as its label; the SMS toggle sets that label's
            // text to the verification-code string, so the same view serves both modes.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //如果获得验证码输入焦点
                if (hasFocus){
                    //设置验证码字幕显示
                    tevPassword.setVisibility(View.VISIBLE);
                    //设置输入项为空，显示验证码字幕
                    if (getResources().getString(R.string.verification_code)
                            .equals(edtVerificationCode.getHint().toString())){
                        edtVerificationCode.setHint("");
                    }
                }else {
                    //设置验证码字幕隐藏
                    tevPassword.setVisibility(View.GONE);
                    //设置输入项显示验证码字幕
                    edtVerificationCode.setHint(getResources().getString(R.string.verification_code));
                }
            };
        });
        //获取是否勾选协议
        isCheckMark=mineApplication.getIsCheckMark();
        // Restores the saved agreement state so the check mark image matches isCheckMark.
        if (isCheckMark){
            //如果已勾选，设置选中样式
            imv_check_mark.setImageResource(R.mipmap.icon_check_mark_click);
        }else {
            //如果未勾选，设置没选中样式
            imv_check_mark.setImageResource(R.mipmap.icon_check_mark);
        }
    }

    /**
     * onResume calls this too, so a new presenter replaces the current one on every resume.
     */
    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this,this);
    }

    /**
     * The presenter answers through queryUserDataSuccess, which pre-fills the account field with
     * the stored user name.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();
        presenter.queryUserData();
    }

    /**
     * Order on each resume: fresh presenter, reload the stored user, then re-register the handler
     * callback before any startup message can be sent. The startup chain below runs once per
     * application, because the flag is set before the chain starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter=initPresenter();
        initLoadData();
        initHandler();

        LogManager.i(TAG,"onResume***********isCreateMineApplication*****"+mineApplication.isCreateMineApplication());
        // Once this flag is set, later resumes (for example after returning from a settings
        // screen) skip the permission, location and notification chain.
        if (!mineApplication.isCreateMineApplication()){
            mineApplication.setCreateMineApplication(true);
            //判断手机SDK版本是否大于等于23   Android 6.0  Android 6.0以下 不需要动态获取权限
            if (Build.VERSION.SDK_INT>=23){
                initPermissions();
            }else {
                //判断设备号是否为空
                if (mineApplication.getDeviceId_2()==null||"".equalsIgnoreCase(mineApplication.getDeviceId_2())){
                    // Below API 23 permissions come with install, so the device id is resolved
                    // straight away, and only when none is stored yet.
                    getIMIEStatus(this);
                    deviceId=DeviceIdManager.getDeviceId(this,iMIEStatus);
                    if (deviceId!=null&&!"".equals(deviceId)){
                        mineApplication.setDeviceId(deviceId);
                    }
                }
                //开启定位服务
                initOpenLocationService(200);
                //极光推送获取注册id
                registrationID=mineApplication.getRegistrationID();
                //判断注册id是否为空
                if (registrationID==null||"".equals(registrationID)){
                    // An empty JPush id is stored too; later callers see it as empty and ask JPush
                    // again.
                    registrationID= JPushInterface.getRegistrationID(getApplicationContext());;
                    mineApplication.setRegistrationID(registrationID);//防止重复赋值
                }
                LogManager.i(TAG,"registrationID*****"+registrationID);
            }
        }
    }

    /**
     * 处理回调事件
     */
    private void initHandler() {
        //获取处理线程回调
        HandlerMessage handlerMessage=HandlerMessage.getInstance();
        // Setting the callback replaces any earlier one on the singleton. Codes: 200 starts the
        // location service and then the notification check; 201 shows login success; 202
        // navigates; 203 shows a login error; 204 resets the button.
        handlerMessage.setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what){
                    case 200:
                        // Skips starting the service and the following chain if the activity is
                        // already finishing when the message arrives.
                        if (!isFinishing()){
                            intent=new Intent(LoginActivity.this,LocationService.class);
                            // From API 26, startForegroundService starts the location service;
                            // either way the chain continues with the notification check.
                            if (Build.VERSION.SDK_INT>=26){
                                //Android应用关闭后，启动定位服务
                                startForegroundService(intent);
                                initOpenNotification();
                            }else {
                                startService(intent);
                                initOpenNotification();
                            }
                        }
                        break;
                    case 201:
                        //获取登录成功之后message里面的字符串
                        String successMessage=msg.getData().getString("success");
                        // A progress of 100 puts the button in its complete state showing the
                        // server's success text; 1500 ms later code 202 leaves the screen.
                        cb_login.setCompleteText(successMessage);
                        cb_login.setProgress(100);
                        //获取处理线程回调
                        HandlerMessage handlerMessage=HandlerMessage.getInstance();
                        //获取主线程Handler
                        Handler handler=handlerMessage.getHandler();
                        handler.sendEmptyMessageDelayed(202,1500);
                        break;
                    case 202:
                        // Opens MainActivity on the first-page fragment, then finishes, so Back
                        // from the main screen does not return to login.
                        intent= new Intent(LoginActivity.this, MainActivity.class);
                        bundle=new Bundle();
                        //设置验证成功之后跳转的Fragment  FirstPageFragment  首页
                        bundle.putString("fromToWhichFragment","FirstPageFragment");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case 203:
                        //获取登录失败之后message里面的字符串
                        String errorMessage=msg.getData().getString("error");
                        // A progress of -1 shows the error text; after 1500 ms code 204 sets
                        // progress back to 0, which is the only state in which onViewClicked
                        // accepts another login tap.
                        cb_login.setErrorText(errorMessage);
                        cb_login.setProgress(-1);
                        //获取处理线程回调
                        HandlerMessage handlerMessage1=HandlerMessage.getInstance();
                        //获取主线程Handler
                        Handler handler1=handlerMessage1.getHandler();
                        handler1.sendEmptyMessageDelayed(204,1500);
                        break;
                    case 204:
                        cb_login.setProgress(0);
                        break;
                }

            }
        });
    }

    /**
     * 动态获取权限
     */
    private void initPermissions() {
        // Requests only when at least one permission is missing. Once everything is granted it
        // resolves the device id and registration id, then sends code 200 through
        // initOpenLocationService.
        LogManager.i(TAG,"initPermissions*****");
        //判断手机SDK版本是否大于等于23   Android 6.0  Android 6.0以下 不需要动态获取权限
        if (Build.VERSION.SDK_INT>=23){
            // Cleared first so repeated calls from the dialogs or from the settings return do not
            // pile up stale entries.
            mPermissionList.clear();
            for (int i=0;i<permissions.length;i++){
                //判断是否允许特定权限  PERMISSION_GRANTED  允许 0    PERMISSION_DENIED  拒绝 -1
                if (ContextCompat.checkSelfPermission(this,permissions[i])!= PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            // The full array is requested, not just mPermissionList; already granted entries
            // simply come back as granted.
            if (mPermissionList.size()>0){//如果有权限没有被允许
                ActivityCompat.requestPermissions(this,permissions,REQUEST_CODE);//申请权限
            }else {
                //判断设备号是否为空
                if (mineApplication.getDeviceId_2()==null||"".equalsIgnoreCase(mineApplication.getDeviceId_2())){
                    // All permissions are granted: device id, then push id, then location. This is
                    // the same sequence as the all-granted path of onRequestPermissionsResult.
                    getIMIEStatus(this);
                    deviceId=DeviceIdManager.getDeviceId(this,iMIEStatus);
                    if (deviceId!=null&&!"".equals(deviceId)){
                        mineApplication.setDeviceId(deviceId);
                    }
                }
                //极光推送获取注册id
                registrationID=mineApplication.getRegistrationID();
                //判断注册id是否为空
                if (registrationID==null||"".equals(registrationID)){
                    registrationID= JPushInterface.getRegistrationID(getApplicationContext());;
                    mineApplication.setRegistrationID(registrationID);//防止重复赋值
                }
                LogManager.i(TAG,"registrationID*****"+registrationID);
                //开启定位服务
                initOpenLocationService(200);
            }
        }else {
            //判断设备号是否为空
            if (mineApplication.getDeviceId_2()==null||"".equalsIgnoreCase(mineApplication.getDeviceId_2())){
                // The branch for SDK below 23 runs the same steps without a request.
                getIMIEStatus(this);
                deviceId=DeviceIdManager.getDeviceId(this,iMIEStatus);
                if (deviceId!=null&&!"".equals(deviceId)){
                    mineApplication.setDeviceId(deviceId);
                }
            }
            //极光推送获取注册id
            registrationID=mineApplication.getRegistrationID();
            //判断注册id是否为空
            if (registrationID==null||"".equals(registrationID)){
                registrationID= JPushInterface.getRegistrationID(getApplicationContext());;
                mineApplication.setRegistrationID(registrationID);//防止重复赋值
            }
            LogManager.i(TAG,"registrationID*****"+registrationID);
            initOpenLocationService(200);
        }
    }

    /**
     * 如果手机SDK大于23 动态获取权限之后的回调函数
     * @param requestCode  请求码
     * @param permissions   权限
     * @param grantResults  PERMISSION_GRANTED  允许 0    PERMISSION_DENIED  拒绝 -1
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for REQUEST_CODE are handled.
        if (REQUEST_CODE==requestCode){//requestCode属于动态获取权限回调函数
            boolean hasDenied=false;//定义是否有拒绝
            // One denial anywhere is enough to hold back the device-id and location steps.
            for (int i=0;i<grantResults.length;i++){//反复判断授予结果，判断有没有拒绝
                if (grantResults[i]==PackageManager.PERMISSION_DENIED){//判断授予结果
                    hasDenied=true;//如果有拒绝就赋值true
                }
            }
            // Each denied permission opens a dialog, and each dialog method cancels the previous
            // one first, so only the dialog for the last denied entry in array order remains. For
            // example, if storage is denied normally and CAMERA with "don't ask again", the
            // rationale dialog is replaced by the settings dialog.
            if (hasDenied){//判断是否有拒绝  权限
                //如果有拒绝则反复重新申请,查看权限拒绝的原因
                for (int i=0;i<grantResults.length;i++){//循环权限
                    if (grantResults[i]==PackageManager.PERMISSION_DENIED){//判断若拒绝则
                        //返回当前权限请求的系统状态,true表示权限被拒绝但没有选择不再询问,false表示权限被拒绝
                        LogManager.i(TAG,"onRequestPermissionsResult shouldShowRequestPermissionRationale*****"+ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[i]));
                        // After a denial, a false rationale result means the user chose not to be
                        // asked again, so only the system settings page can grant it; a true
                        // result allows another in-app request.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[i])){
                            //选择了不再询问
                            //返回操作请求弹窗，展示该权限名称，只要就是选择了的拒绝授权，需要手动授权
                            showSystemSetupDialog();
                        }else {//权限被拒绝但没有选择不再询问
                            //返回操作请求弹窗，展示该权限名称，权限被拒绝但没有选择不再询问
                            showPermissionsDialog();
                        }
                    }
                }
                // Stops here; the remaining setup runs later through initPermissions, either from
                // the rationale dialog button or from the settings return with code 207.
                return;
            }else {
                //判断设备号是否为空
                if (mineApplication.getDeviceId_2()==null||"".equalsIgnoreCase(mineApplication.getDeviceId_2())){
                    // Everything granted: resolve the device id and push id, then continue to
                    // location with code 200.
                    getIMIEStatus(this);
                    deviceId=DeviceIdManager.getDeviceId(this,iMIEStatus);
                    if (deviceId!=null&&!"".equals(deviceId)){
                        mineApplication.setDeviceId(deviceId);
                    }
                }
                //极光推送获取注册id
                registrationID=mineApplication.getRegistrationID();
                //判断注册id是否为空
                if (registrationID==null||"".equals(registrationID)){
                    registrationID= JPushInterface.getRegistrationID(getApplicationContext());;
                    mineApplication.setRegistrationID(registrationID);//防止重复赋值
                }
                LogManager.i(TAG,"registrationID*****"+registrationID);
                initOpenLocationService(200);
            }
        }
    }
    /**
     * 从系统权限打开跳回来之后的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG,"onActivityResult requestCode*****"+requestCode+"*****resultCode*****"+resultCode);
        // Returning with InstallManager.UNKNOWN_CODE retries the install of the same downloaded
        // file path.
        if (requestCode==InstallManager.UNKNOWN_CODE){//判断是否是安装app
            InstallManager.getInstance(this,FILEPATH+"/"+fileName).install();//安装app
        }else if (requestCode==210){
            //判断是否开启定位
            isOpenLocationService=GouldMapLocationManager.isOpenLocationService(this);
            // Request code 210 re-checks the location setting: if it is still off, the location
            // settings request is made again; if on, code 200 is posted to continue the chain.
            if (!isOpenLocationService){
                GouldMapLocationManager.getInstance(this).openLocationService(this);
            }else {
                //获取处理线程回调
                HandlerMessage handlerMessage=HandlerMessage.getInstance();
                //生成Message对象
                Message message=Message.obtain();
                message.what=200;
                handlerMessage.getHandler().sendMessage(message);
            }
        }else if (requestCode==209){
            //判断通知是否打开
            isOpenNotification= com.drasavan.kingbeans.manager.NotificationManager.getInstance().isOpenNotification(this);
            // Request code 209 re-checks notifications: if they are still off they are requested
            // again, otherwise the chain moves on to the version check.
            if (!isOpenNotification){
                com.drasavan.kingbeans.manager.NotificationManager.getInstance().openNotification(this);
            }else {
                initVersionUpdate();
            }
        }else if (requestCode==207){
            // Code 207 comes back from the app details settings page opened by
            // showSystemSetupDialog; permissions are checked again from scratch.
            initPermissions();
        }
    }

    /**
     * 获取设备号
     * @param context
     * @return
     */
    private String getIMIEStatus(Context context) {
        // Callers ignore the return value and read iMIEStatus, which this method also sets.
        TelephonyManager tm=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // On API 23 and above the device id is read only when permissions[2] is granted; otherwise
        // iMIEStatus keeps its previous value.
        if (Build.VERSION.SDK_INT>=23){
            //判断是否允许  读取电话状态
            if (checkSelfPermission(permissions[2])== PackageManager.PERMISSION_GRANTED){
                iMIEStatus=tm.getDeviceId();
                LogManager.i(TAG,"iMIEStatus*****------");
            }
        }else {
            iMIEStatus=tm.getDeviceId();
            LogManager.i(TAG,"iMIEStatus*****------");
        }
        return iMIEStatus;
    }

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // Called from getVerificationCodeSuccess; the countdown has been set to 60 by
        // initGetVerificationCode just before.
        LogManager.i(TAG,"initTimer");
        // An existing task means a countdown is already running, so a second success does not
        // schedule a second task.
        if (timerTask!=null){
            return;
        }
        if (timer==null){
            timer=new Timer();
        }
        if (timerTask==null){
            // run executes on the Timer's thread, so all view work is posted to the main handler.
            timerTask=new TimerTask() {
                @Override
                public void run() {
                    HandlerMessage handlerMessage=HandlerMessage.getInstance();
                    handlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Trace from 60: each tick lowers the count and shows it, 59 down to
                            // 1; on the 60th tick the count is 1, so the button is restored to its
                            // yellow enabled style, the timer stops, and isStopTimer keeps the
                            // lower block from running in that same tick.
                            if (countDown==1){
                                    LogManager.i(TAG,"countDown:"+countDown);
                                    tevGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));
                                    //获取圆角背景半径
                                    int cornerRadius=ScreenManager.dipTopx(LoginActivity.this,15);
                                    //获取黄色B边框颜色
                                    int colorYellowB=getResources().getColor(R.color.colorYellowB);
                                    //获取圆角背景
                                    GradientDrawable gradientDrawable=new GradientDrawable();
                                    gradientDrawable.setCornerRadius(cornerRadius);
                                    gradientDrawable.setStroke(1,colorYellowB);
                                    tevGetVerificationCode.setBackground(gradientDrawable);
                                    tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
                                    tevGetVerificationCode.setEnabled(true);
                                    isStopTimer=true;
                                    stopTimer();
                            }
                            // During the countdown the button border and text turn gray and show
                            // the seconds left.
                            if (!isStopTimer){
                                LogManager.i(TAG,"countDown******:"+countDown);
                                countDown-=1;
                                //获取圆角背景半径
                                int cornerRadius=ScreenManager.dipTopx(LoginActivity.this,15);
                                //获取灰色G边框颜色
                                int colorGrayG=getResources().getColor(R.color.colorGrayG);
                                //获取圆角背景
                                GradientDrawable gradientDrawable=new GradientDrawable();
                                gradientDrawable.setCornerRadius(cornerRadius);
                                gradientDrawable.setStroke(ScreenManager.dipTopx(LoginActivity.this,1),colorGrayG);
                                tevGetVerificationCode.setBackground(gradientDrawable);
                                tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorGrayG));
                                tevGetVerificationCode.setText("还剩"+countDown+"S");
                            }
                        }
                    });
                }
            };
        }
        if (timer!=null&&timerTask!=null){
            // The first tick fires after 1000 ms, then every 1000 ms.
            timer.schedule(timerTask,1000,1000);
        }
    }

    /**
     * 设置弹出框
     */
    private void initPopupWindow() {
        boolean[] booleans={false};
        // The update window holds two layouts, an optional one with yes and close buttons and a
        // forced one with a single update button; showUpDateAppWindow chooses which is visible.
        upDateAppWindow=new CommonPopupWindow(this,R.layout.popup_windows_updata_app,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) {

            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view=getContentView();
                //选择升级App
                view.findViewById(R.id.tev_update_app_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each update tap resets the retry budget to 3, swaps the prompt for the
                        // progress window, and starts with a size query that carries no body
                        // parameters.
                        requestNum=3;
                        upDateAppWindow.getPopupWindow().dismiss();
                        showUpAppLoadingWindow();

                        bodyParams.clear();
                        presenter.appContentLength(downloadUrl,bodyParams);
                        LogManager.i(TAG,"appContentLength");
                    }
                });
                //关闭升级弹窗
                view.findViewById(R.id.tev_update_app_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });
                //关闭升级弹窗
                view.findViewById(R.id.imv_update_app_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });
                // Forced update: back is re-enabled for the download phase, then the same
                // size-query flow as the optional yes button runs.
                view.findViewById(R.id.tev_update_force_app).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isBack){
                            isBack=true;
                        }
                        requestNum=3;
                        upDateAppWindow.getPopupWindow().dismiss();
                        showUpAppLoadingWindow();

                        bodyParams.clear();
                        presenter.appContentLength(downloadUrl,bodyParams);
                        LogManager.i(TAG,"appContentLength");
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied when the window was shown (alpha 0.5 and
                // FLAG_DIM_BEHIND), whichever way the window is dismissed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams layoutParams = LoginActivity.this.getWindow().getAttributes();
                        layoutParams.alpha = 1.0f;
                        LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        LoginActivity.this.getWindow().setAttributes(layoutParams);
                    }
                });
            }
        };

        // The progress window captures its ArrowDownloadButton and text view into fields that the
        // download callbacks later drive.
        upAppLoadingWindow=new CommonPopupWindow(this,R.layout.popup_up_app,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT) {

            @Override
            protected void initViews() {
                View view=getContentView();
                //升级库动画
                adb_upDataApp=(ArrowDownloadButton)view.findViewById(R.id.adb_upDataApp);
                //升级进度提示
                tev_app_up_loading=(TextView)view.findViewById(R.id.tev_app_up_loading);
            }

            @Override
            protected void initEvent() {
                //查询样式
                Typeface tf=Typeface.createFromAsset(LoginActivity.this.getAssets(),"fonts/oiltype.ttf");
                // The progress text uses a font loaded from the app's assets.
                tev_app_up_loading.setTypeface(tf);
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams layoutParams = LoginActivity.this.getWindow().getAttributes();
                        layoutParams.alpha = 1.0f;
                        LoginActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        LoginActivity.this.getWindow().setAttributes(layoutParams);
                    }
                });
            }
        };
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Both objects are cancelled and nulled, so the next initTimer call builds a new timer and
        // a new task.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        if (timerTask!=null){
            timerTask.cancel();
            timerTask=null;
        }
    }

    /**
     * 弹出 项目登录需要的权限对话Dialog框
     */
    private void showSystemSetupDialog(){
        // Because the shared dialog is cancelled and nulled first, the builder below always runs,
        // and this dialog's text replaces any rationale dialog on screen.
        cancelPermissionsDialog();
        if (mPermissionsDialog==null){
            mPermissionsDialog=new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.permission_settings))
                    .setMessage(getResources().getString(R.string.if_you_fail_to_obtain_relevant_permissions_some_functions_will_not_work_normally_please_go_to_the_settings_page_to_authorize_manually))
                    .setPositiveButton(getResources().getString(R.string.de_authorisation),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionsDialog();
                            // Opens this app's details page in system settings; onActivityResult
                            // reacts to code 207 by checking permissions again.
                            intent=new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri packageUri= Uri.fromParts("package",getApplicationContext().getPackageName(),null);
                            intent.setData(packageUri);
                            startActivityForResult(intent,207);
                        }
                    }).create();
        }
        // Not cancelable, so the only way out is the button that leads to settings.
        mPermissionsDialog.setCancelable(false);
        mPermissionsDialog.show();
    }

    /**
     * 再确定一次 项目登录需要的权限对话Dialog框
     */
    private void showPermissionsDialog(){
        // Same single-dialog rule as showSystemSetupDialog; its button calls initPermissions,
        // which asks the system again.
        cancelPermissionsDialog();
        if (mPermissionsDialog==null){
            mPermissionsDialog=new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.please_grant_permission))
                    .setMessage(getResources().getString(R.string.permission_is_disabled_please_grant_it_manually))
                    .setPositiveButton(getResources().getString(R.string.set_up),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionsDialog();
                            //重新授权
                            initPermissions();
                        }
                    }).create();
        }
        mPermissionsDialog.setCancelable(false);
        mPermissionsDialog.show();
    }

    /**
     * 取消对话框显示
     */
    private void cancelPermissionsDialog(){
        if (mPermissionsDialog!=null){
            mPermissionsDialog.cancel();
            mPermissionsDialog=null;
        }
    }

    /**
     * 显示app升级中弹窗
     */
    private void showUpAppLoadingWindow() {
        // Shown at most once at a time, dims the activity behind it, and starts the arrow
        // animation if the button view has been found.
        if (!isFinishing()){
            PopupWindow popupWindow=upAppLoadingWindow.getPopupWindow();
            if (!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // Not focusable, so the window does not take key events and back presses still
                // reach the activity.
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
                WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
                layoutParams.alpha=0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
                //开始升级动画
                if (adb_upDataApp!=null){
                    adb_upDataApp.startAnimating();
                }
            }
        }
    }

    /**
     * 通知消息打开回调
     */
    private void initOpenNotification() {
        //判断通知是否打开
        isOpenNotification= com.drasavan.kingbeans.manager.NotificationManager.getInstance().isOpenNotification(this);
        // When notifications are off, NotificationManager is asked to open them, and the chain
        // continues from onActivityResult code 209; when they are on, the version check starts at
        // once.
        if (!isOpenNotification){
            com.drasavan.kingbeans.manager.NotificationManager.getInstance().openNotification(this);
        }else {
            initVersionUpdate();
        }
    }

    /**
     * 判断是否打开定位,如果开启了获取定位信息
     */
    private void initOpenLocationService( int what) {
        // From API 26 the message is sent only when location is enabled; otherwise location is
        // requested, and the chain continues from onActivityResult code 210. Below 26 the message
        // is sent directly.
        if (Build.VERSION.SDK_INT>=26){
            //判断是否开启定位
            isOpenLocationService= GouldMapLocationManager.isOpenLocationService(this);
            if (!isOpenLocationService){
                GouldMapLocationManager.getInstance(this).openLocationService(this);
            }else {
                //获取处理线程回调
                HandlerMessage handlerMessage=HandlerMessage.getInstance();
                //生成Message对象
                Message message=Message.obtain();
                message.what=what;
                handlerMessage.getHandler().sendMessage(message);
            }
        }else {
            //获取处理线程回调
            HandlerMessage handlerMessage=HandlerMessage.getInstance();
            //生成Message对象
            Message message=Message.obtain();
            message.what=what;
            handlerMessage.getHandler().sendMessage(message);
        }
    }

    @Override
    public void showLoading() {
        // The isShown check keeps a visible loader from being started a second time.
        if (loadView!=null&&!loadView.isShown()){
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the animation before hiding, and only when the loader is actually visible.
        if (loadView!=null&&loadView.isShown()){
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * 查询本地账号
     * @param userBean
     */
    @Override
    public void queryUserDataSuccess(UserBean userBean) {
        // Pre-fills the account field and puts the cursor at the end of the name.
        if (userBean!=null&&userBean.getUserName()!=null){
            edtAccountNumber.setText(userBean.getUserName());
            edtAccountNumber.setSelection(userBean.getUserName().length());
        }
    }

    @Override
    public void queryUserDataError(String error) {

    }

    /**
     * 登录
     * @param success
     */
    @Override
    public void loginSuccess(String success) {
        //获取处理线程回调
        HandlerMessage handlerMessage=HandlerMessage.getInstance();
        //生成Message对象
        Message message=Message.obtain();
        // Hands the success text to the handler under the "success" key; the code 201 branch in
        // initHandler updates the button.
        message.what=201;
        Bundle bundle=new Bundle();
        bundle.putString("success",success);
        message.setData(bundle);
        handlerMessage.getHandler().sendMessage(message);
    }

    @Override
    public void loginError(String error) {
        //获取处理线程回调
        HandlerMessage handlerMessage=HandlerMessage.getInstance();
        //生成Message对象
        Message message=Message.obtain();
        // Same route as loginSuccess, with the text under the "error" key for the code 203 branch.
        message.what=203;
        Bundle bundle=new Bundle();
        bundle.putString("error",error);
        message.setData(bundle);
        handlerMessage.getHandler().sendMessage(message);
    }

    /**
     * 获取验证码
     * @param success
     */
    @Override
    public void getVerificationCodeSuccess(String success) {
        // Shows the server text, disables the button and labels it with countDown, still 60 at
        // this point, then starts the ticks that count it down.
        showToast(success);
        //获取圆角背景半径
        int cornerRadius=ScreenManager.dipTopx(LoginActivity.this,15);
        int colorYellowB=getResources().getColor(R.color.colorYellowB);
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(ScreenManager.dipTopx(LoginActivity.this,1),colorYellowB);
        tevGetVerificationCode.setBackground(gradientDrawable);
        tevGetVerificationCode.setTextColor(getResources().getColor(R.color.colorYellowB));
        tevGetVerificationCode.setText("还剩"+countDown+"S");
        tevGetVerificationCode.setEnabled(false);
        initTimer();
    }

    @Override
    public void getVerificationCodeError(String error) {
        showToast(error);
    }

    /**
     * 版本更新
     * @param data
     */
    @Override
    public void versionUpdateSuccess(VersionUpdateBean.DataBean data) {
        // Compares the server version code with the installed one. With 12 installed, a server
        // value of 13 opens the update window and 12 or lower does nothing.
        versionCodeLast=VersionManager.getVersionCode(this);
        downloadUrl=data.getVersionUrl();
        LogManager.i(TAG,"versionUpdateSuccess***"+data.toString());
        if (data.getVersionCode()>versionCodeLast){//如果后台车生活升级APP版本号大于APP当前版本号，弹出APP升级弹窗升级
            int  forcedToup=data.getForcedToup();
            String remark=data.getRemark();
            // An isTrue value of "1" stores true through isUpShop; "0" and any other value store
            // false.
            switch (data.getIsTrue()){
                case "0":
                    mineApplication.isUpShop(false);
                    break;
                case "1":
                    mineApplication.isUpShop(true);
                    break;
                default:
                    mineApplication.isUpShop(false);
                    break;
            }
            // The update window stays unchanged unless the server version is newer.
            showUpdateAlertDialog(forcedToup,remark);

        }
    }

    @Override
    public void versionUpdateError(String error) {
    }

    /**
     * 查询app大小
     * @param success
     */
    @Override
    public void appContentLengthSuccess(Long success) {
        // Resets isDownloadApp on every successful size query before deciding whether a download
        // is needed.
        LogManager.i(TAG,"appContentLengthSuccess");
        isDownloadApp=true;
        // The wake lock is created on the UI thread and held until the download finishes, fails or
        // turns out to be unnecessary.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //电源锁加锁   保持cpu一直执行
                PowerManager powerManager=(PowerManager)getSystemService(POWER_SERVICE);
                mWakeLock=powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,getClass().getName());
                mWakeLock.acquire();
            }
        });
        LogManager.i(TAG,"appContentLengthSuccess**a");
        // The server-reported size of the APK, kept for the progress bar and for the completeness
        // check below.
        appContentLength=success;
        bodyParams.clear();
        FILEPATH=Environment.getExternalStorageDirectory().getAbsolutePath()+"/app";//文件路径
        LogManager.i(TAG,"appContentLengthSuccess**b");
        // Row id 1 holds the saved file name and version codes; without it, versionCodeCurrent
        // keeps its previous value (0 at start).
        AppInfo appInfo= AppInfoDaoManager.getInstance(this).queryAppInfoById(1);
        if (appInfo!=null) {
            fileName=appInfo.getFileName();
            versionCodeCurrent=appInfo.getVersionCodeCurrent();
            versionCodeLast=appInfo.getVersionCodeLast();
        }
        //文件名称
        fileName=downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        // Example: a download URL whose last segment is /release.apk with versionCodeCurrent 5
        // yields /release_5.apk; the leading slash is kept, and only the text before the first dot
        // survives.
        fileName=fileName.split("\\.")[0]+"_"+versionCodeCurrent+".apk";
        LogManager.i(TAG,"appContentLengthSuccess**c");
        // The target folder is created when it is missing.
        File dirs=new File(FILEPATH);
        if (!dirs.exists()){
            LogManager.i(TAG,"appContentLengthSuccess*****"+"!dirs.exists()");
            dirs.mkdirs();//建立文件夹
        }
        if (fileName!=null&&!"".equals(fileName)){
            File file=new File(dirs,fileName);
            // A new empty file means the download starts at byte 0.
            if (!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG,"appContentLengthSuccess*****"+"!file.exists()");
                bodyParams.put("alreadyDownloadLength","0");
            }else {
                // Reads the version back out of the file name, taking the text after the last
                // underscore before the first dot; for /release_5.apk that is 5.
                int currentVersion= Integer.valueOf(fileName.split("\\.")[0].substring(fileName.split("\\.")[0].lastIndexOf("_")+1));//文件名中的app版本号
                // The file counts as complete only when AppInfo exists, its current version
                // matches the file name, and the local length equals appContentLength. In that
                // case the lock is released, the download is skipped, the progress shows 100 and
                // the install runs after 1 s.
                if (appInfo!=null&&currentVersion == appInfo.getVersionCodeCurrent()&&appContentLength==file.length()){
                        //如果本地文件大小，与后台文件大小一致，则认为文件已经下载完成，不需要在下载，
                        //显示升级进度按钮,对开始状态还在执行的动画进行结束，并展现动画，升级app
                        //判断是否开始app升级窗口
                        if (mWakeLock!=null){
                            //释放电源锁加锁   保持cpu一直执行
                            mWakeLock.release();
                            mWakeLock=null;
                        }
                        // Clearing this flag skips the presenter.downloadApp call at the end of
                        // the method.
                        isDownloadApp=false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The progress is shown only if the window is still open; the
                                // delayed dismissal and install happen either way.
                                if (upAppLoadingWindow!=null&&upAppLoadingWindow.getPopupWindow().isShowing()){
                                    adb_upDataApp.setProgress(100f);
                                    adb_upDataApp.animating();
                                }
                                Handler handler=new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upAppLoadingWindow.getPopupWindow().dismiss();
                                        //安装升级APP
                                        updateApp();
                                    }
                                },1000);
                        }
                    });
                }else {
                    //判断升级app限制版本是否小于后台返回升级app版本，或者这个本地文件大小，与后台文件大小不一致，则认为文件没有下载完成，需要在下载，
                    //更新SQLite存储的下载app版本号
                    if (appInfo!=null) {
                        // If the file is not complete, the AppInfo row records the new file name,
                        // and the download restarts from 0. Both branches below send
                        // alreadyDownloadLength "0", so an existing partial file is not resumed
                        // from its length.
                        appInfo.setFileName(fileName);
                        appInfo.set_id(appInfo.get_id());
                        AppInfoDaoManager.getInstance(this).updateAppInfo(appInfo);
                    }
                    //并在更新内部存储文件属性
                    File now=new File(dirs,fileName);
                    if (!now.exists()){
                        try {
                            now.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogManager.i(TAG,"appContentLengthSuccess*****"+"!file.exists()");
                        bodyParams.put("alreadyDownloadLength","0");
                    }else {
                        LogManager.i(TAG,"appContentLengthSuccess appContentLength*****"+now.length());
                        bodyParams.put("alreadyDownloadLength","0");
                    }
                }
            }
        }else {
            //更新SQLite存储的下载app版本号
            appInfo.setFileName(fileName);
            appInfo.set_id(appInfo.get_id());
            AppInfoDaoManager.getInstance(this).updateAppInfo(appInfo);
            //并在更新内部存储文件属性
            File file=new File(dirs,fileName);
            if (!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG,"appContentLengthSuccess*****"+"!file.exists()");
                bodyParams.put("alreadyDownloadLength","0");
            }else {
                LogManager.i(TAG,"appContentLengthSuccess appContentLength*****"+file.getAbsolutePath());
                bodyParams.put("alreadyDownloadLength","0");
            }
        }

        // Sends the size, file name and folder with the URL; progress then arrives through
        // downloadAppDownloading and the end result through downloadAppSuccess or
        // downloadAppError.
        if (isDownloadApp){
            bodyParams.put("appContentLength",""+appContentLength);
            bodyParams.put("fileName",fileName);
            bodyParams.put("FILEPATH",FILEPATH);
            presenter.downloadApp(downloadUrl,bodyParams);
        }
    }

    @Override
    public void appContentLengthError(String error) {
        LogManager.i(TAG,"appContentLengthError*****"+error);
        // With a budget of 3, failures retry at 3, 2 and 1, so the fourth failure gives up: after
        // 1 s it shows a toast and closes the progress window, and it releases the wake lock.
        if (requestNum>0){
            requestNum-=1;
            bodyParams.clear();
            presenter.appContentLength(downloadUrl,bodyParams);
        }else {
            if (upAppLoadingWindow!=null){
                Handler handler=new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastManager.show(getResources().getString(R.string.down_app_out));
                        upAppLoadingWindow.getPopupWindow().dismiss();
                    }
                },1000);
            }
            if (mWakeLock!=null){
                //释放电源锁加锁   保持cpu一直执行
                mWakeLock.release();
            }
        }
    }

    /**
     * 下载成功
     * @param success
     */
    @Override
    public void downloadAppSuccess(String success) {
        // Completes the arrow animation, releases the wake lock, then waits 1 s before closing the
        // window and installing.
        LogManager.i(TAG,"downloadAppSuccess*****"+success);
        //判断是否开始app升级窗口
        if (upAppLoadingWindow!=null){
            //显示升级进度按钮,对开始状态还在执行的动画进行结束，并展现动画，升级app
            adb_upDataApp.setProgress(100f);
            adb_upDataApp.animating();
        }
        if (mWakeLock!=null){
            //释放电源锁加锁   保持cpu一直执行
            mWakeLock.release();
        }
        Handler handler=new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upAppLoadingWindow.getPopupWindow().dismiss();
                //安装升级APP
                updateApp();
            }
        },1000);
    }

    @Override
    public void downloadAppDownloading(long haveContentLength) {
        float progress=(((float)haveContentLength /(float)appContentLength)*100);
        // The percentage is truncated to int: 2,500,000 of 10,000,000 bytes gives 25, and 99.9
        // shows as 99.
        adb_upDataApp.setProgress((int)(((float)haveContentLength /(float)appContentLength)*100));
    }

    @Override
    public void downloadAppError(String error) {
        LogManager.i(TAG,"downloadAppError*****"+error);
        // Releases the lock only if it is still held, then nulls it, shows the error and closes
        // the progress window.
        if (mWakeLock!=null&&mWakeLock.isHeld()){
            //释放电源锁加锁   保持cpu一直执行
            mWakeLock.release();
            mWakeLock=null;
        }
        showToast(error);
        dismissUpPopupWindow();
    }

    /**
     * 隐藏加载窗口
     */
    private void dismissUpPopupWindow() {
        //判断是否开始app升级窗口
        if (!isFinishing()&&adb_upDataApp!=null){
            // Dismissed only while the activity is alive and the progress window's views have been
            // bound.
            upAppLoadingWindow.getPopupWindow().dismiss();
        }
    }

    /**
     * 显示app升级弹窗
     * @param updateApp
     */
    private void showUpDateAppWindow(boolean updateApp,String remark) {
        // The remark replaces the window text only when non-empty; otherwise the text from the
        // layout or the previous remark stays.
        if (!isFinishing()){
            if (!TextUtils.isEmpty(remark)){
                TextView tev_update_app_context=(TextView)upDateAppWindow.getContentView().findViewById(R.id.tev_update_app_context);
                tev_update_app_context.setText(remark);
            }
            PopupWindow popupWindow=upDateAppWindow.getPopupWindow();
            // Forced mode: back is blocked through isBack, the window is not focusable, the forced
            // button is shown, and the close icon is hidden, so updating is the only way forward.
            if (updateApp){
                //不能返回，不能获取焦点
                isBack=false;
                popupWindow.setFocusable(false);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.GONE);
            }else {
                //可以返回，可以获取焦点
                popupWindow.setFocusable(true);
                // Optional mode: the window is focusable, and both close controls and the yes
                // button are visible.
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.VISIBLE);
            }
            // Dims the activity behind the window; the dismiss listener set in initPopupWindow
            // restores it.
            if (!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
                WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
                layoutParams.alpha=0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    /**
     * 显示是否升级，确定升级，选择不升级
     * @param forcedToup
     * @param remark
     */
    private void showUpdateAlertDialog(int forcedToup,String remark) {
        // Only a forcedToup of exactly 1 forces the update; every other value shows the optional
        // window.
        cancelAlertDialog();
        if (forcedToup==1){
            //强制更新
                showUpDateAppWindow(true,remark);
        }else {
            //选择更新
            showUpDateAppWindow(false,remark);
        }
    }

    /**
     * 取消弹出框
     */
    private void cancelAlertDialog() {
        // Cancels the dialog and drops the reference.
        if (alertDialog!=null){
            alertDialog.cancel();
            alertDialog=null;
        }
    }
    /**
     * 安装升级APP
     */
    private void updateApp() {
        //下载下成功安装apk
        InstallManager.getInstance(this,FILEPATH+"/"+fileName).install();//安装apk
    }

    /**
     * 初始化版本更新配置项
     */
    private void initVersionUpdate() {
        //判断是否有网络连接
        if (Okhttp3Manager.isNetworkAvailable(this)){
            // The body is {"type":"1"} serialized to JSON, AES-encrypted, and sent as the single
            // "data" entry. If encryption throws, nothing is sent and only the stack trace is
            // printed.
            url="http://app.example:2202/appIndex/getVersion";//版本更新网络判断地址
            bodyParams.clear();
            bodyParams.put("type", "1");

            String  jsonDta=MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"jsonDta*****"+jsonDta);
            try {
                String encrypt=AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG,"dataEncrypt*****"+encrypt);

                //请求参数使用Aes加密
                bodyParams.clear();
                bodyParams.put("data",encrypt);
                //解密
                String decrypt=AESManager.aesDecrypt(encrypt);
                // The decrypted text is used only for logging; the request carries the encrypted
                // string.
                LogManager.i(TAG,"dataNew*****"+decrypt);
                presenter.versionUpdate(url,bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Without a network the version check is skipped, which also ends the startup chain
            // for this run.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    /**
     * 获取短信验证码网络请求
     */
    private void initGetVerificationCode() {
            //判断是否有网络连接
            if (Okhttp3Manager.isNetworkAvailable(this)){
                // An empty account or one that fails the phone-number rule stops here with a
                // toast, before any request.
                accountNumber=edtAccountNumber.getText().toString();
                //判断账号是否为空
                if (accountNumber!=null&&!"".equals(accountNumber)){
                    //判断账号是否符合手机号码的规则
                    if (PhoneNumberManager.isPhoneNumberLegal(accountNumber)){
                        // The body carries the phone number and statusCode "2", encrypted into a
                        // single "data" entry like the other requests.
                        url="http://app.example:2202/appIndex/generateVerificationCode";//获取短信验证码网络判断地址
                        bodyParams.clear();
                        bodyParams.put("phone",accountNumber);//phone--手机号码
                        bodyParams.put("statusCode","2");//statusCode--消息标识

                        String  jsonDta=MapManager.mapToJsonStr(bodyParams);
                        LogManager.i(TAG,"jsonDta*****"+jsonDta);
                        try {
                            String encrypt=AESManager.aesEncrypt(jsonDta);
                            LogManager.i(TAG,"dataEncrypt*****"+encrypt);

                            //请求参数使用Aes加密
                            bodyParams.clear();
                            bodyParams.put("data",encrypt);
                            //解密
                            String decrypt=AESManager.aesDecrypt(encrypt);
                            LogManager.i(TAG,"dataNew*****"+decrypt);
                            presenter.getVerificationCode(url,bodyParams);

                            // The countdown state is reset right after the request is handed over;
                            // the ticking itself starts only when getVerificationCodeSuccess
                            // arrives. An encryption failure skips both.
                            isStopTimer=false;
                            countDown=60;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
                    }
                }else {
                    showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));

                }
            }else {
                showToast(getResources().getString(R.string.please_check_the_network_connection));
            }
    }


    /**
     * 登录网络请求
     */
    private void  initLogin() {
        //判断是否有网络连接
        if (Okhttp3Manager.isNetworkAvailable(this)){
            // Device id, location and address are read from the application object at tap time, so
            // the values from the startup chain are the ones sent.
            deviceId=mineApplication.getDeviceId_2();//设备号
            longLat=mineApplication.getLongLat();//当前位置经纬度
            address=mineApplication.getAddress();//当前位置地址位置
            accountNumber=edtAccountNumber.getText().toString();
            //极光推送获取注册id
            registrationID=mineApplication.getRegistrationID();
            //判断注册id是否为空
            if (TextUtils.isEmpty(registrationID)){
                // The push id is fetched again if still empty, and an empty result is stored as it
                // is.
                registrationID= JPushInterface.getRegistrationID(getApplicationContext());;
                mineApplication.setRegistrationID(registrationID);//防止重复赋值
            }
            LogManager.i(TAG,"registrationID*****"+registrationID);
            LogManager.i(TAG,"deviceId**********"+deviceId);
            // A null id is turned into an empty string, so the field is still present in the JSON
            // body.
            if (TextUtils.isEmpty(registrationID)){
                registrationID="";
            }
            LogManager.i(TAG,"registrationID**********"+registrationID);
            //判断帐号是否为空
            if (!TextUtils.isEmpty(accountNumber)){
                //判断账号是否符合手机号码的规则
                if (PhoneNumberManager.isPhoneNumberLegal(accountNumber)){
                    url="http://app.example:2202/appIndex/login";//登录网络请求路
                    // SMS mode requires a non-empty code of exactly 6 characters; password mode
                    // requires a password of 8 to 20 characters.
                    if (isSMSAuthenticationLogin){
                        //是短信验证码登录
                        LogManager.i(TAG,"是短信验证码登录");
                        //获取验证码输入框中信息
                        String verificationCode=edtVerificationCode.getText().toString();
                        //判断验证码是否不为空
                        if (!TextUtils.isEmpty(verificationCode)){
                            //判断验证码位数
                            if (verificationCode.length()==6){
                                //验证码位数正确
                                bodyParams.clear();
                                // Body fields: user name, code, device id and push id, plus
                                // location fields added below.
                                bodyParams.put("userName",accountNumber);//userName--用户名
                                bodyParams.put("code",verificationCode);//code--验证码
                                bodyParams.put("deviceId",deviceId);//deviceId--设备号
                                bodyParams.put("registrationId",registrationID);//registrationId--注冊ID
                                // Coordinates and city are sent only when an address is known;
                                // otherwise both are sent blank, even if coordinates exist.
                                if (!TextUtils.isEmpty(address)){
                                    bodyParams.put("longLat",longLat);
                                    bodyParams.put("city",address);
                                }else {
                                    bodyParams.put("longLat","");
                                    bodyParams.put("city","");
                                }
                                String  jsonDta=MapManager.mapToJsonStr(bodyParams);
                                try {
                                    String encrypt=AESManager.aesEncrypt(jsonDta);

                                    bodyParams.clear();
                                    bodyParams.put("data",encrypt);
                                    // The outcome comes back through loginSuccess or loginError,
                                    // which post codes 201 or 203.
                                    presenter.login(url,bodyParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Progress goes back to 0 whenever no request is sent, so the
                                    // button accepts another tap.
                                    cb_login.setProgress(0);
                                }
                            }else {
                                cb_login.setProgress(0);
                                showToast(getResources().getString(R.string.verification_code_wrong_digit_number));
                            }
                        }else {
                            cb_login.setProgress(0);
                            showToast(getResources().getString(R.string.please_enter_the_verification_code));
                        }
                    }else{
                        //账号密码登录
                        LogManager.i(TAG,"是账号密码登录");
                        //判断密码输入框是否为空
                        String password=edtPassword.getText().toString();
                        // Length check example: 7 characters gives a toast, 8 through 20 pass, and
                        // 21 gives a toast.
                        if (!TextUtils.isEmpty(password)){
                            //判断密码位数是否在8-20位之间
                            if (password.length()>=8&&(password.length()<=20)){
                                //密码位数在8-20位之间
                                bodyParams.clear();
                                bodyParams.put("userName",accountNumber);//userName--用户名
                                //加密
                                String encrypt= Md5Manager.md5Decode(password);
                                bodyParams.put("password",encrypt);//密码
                                bodyParams.put("deviceId",deviceId);//deviceId--设备号
                                bodyParams.put("registrationId",registrationID);//registrationId--注冊ID
                                if (!TextUtils.isEmpty(address)){
                                    bodyParams.put("longLat",longLat);
                                    bodyParams.put("city",address);
                                }else {
                                    bodyParams.put("longLat","");
                                    bodyParams.put("city","");
                                }
                                String  jsonDta=MapManager.mapToJsonStr(bodyParams);
                                try {
                                    String encrypt1=AESManager.aesEncrypt(jsonDta);

                                    bodyParams.clear();
                                    bodyParams.put("data",encrypt1);
                                    presenter.login(url,bodyParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    cb_login.setProgress(0);
                                }
                            }else {
                                cb_login.setProgress(0);
                                showToast(getResources().getString(R.string.password_wrong_digit_number));
                            }
                        }else {
                            cb_login.setProgress(0);
                            showToast(getResources().getString(R.string.please_input_a_password));

                        }
                    }
                }else {
                    // Every validation failure resets the progress to 0, undoing the 50 set by the
                    // click handler.
                    cb_login.setProgress(0);
                    showToast(getResources().getString(R.string.please_enter_the_correct_cell_phone_number));
                }
            }else {
                cb_login.setProgress(0);
                showToast(getResources().getString(R.string.please_enter_your_cell_phone_number));
            }
        }else {
            cb_login.setProgress(0);
            showToast(getResources().getString(R.string.please_check_the_network_connection));

        }
    }

    @Override
    public void onBackPressed() {
        // While isBack is false (forced update window), the back key does nothing.
        if (isBack){
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        //结束定时器
        stopTimer();
        //处理线程释放资源,设置Message对象的回调
        HandlerMessage.getInstance().unInit();
        //清除输入框焦点
        edtAccountNumber.clearFocus();
        // stopTimer above keeps the countdown from posting to this destroyed screen, and unInit is
        // called on the handler singleton before super.onDestroy.
        edtPassword.clearFocus();
        edtVerificationCode.clearFocus();
        super.onDestroy();
    }

    @OnClick({R.id.tev_get_verification_code,R.id.tev_forgot_password,R.id.tev_SMS_authentication_login,
            R.id.tev_equipment_unbundling,R.id.cb_login,R.id.imv_check_mark, R.id.tev_register_book,R.id.tev_user_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_get_verification_code://获取验证码
                //获取短信验证码网络请求
                initGetVerificationCode();
                break;
            case R.id.tev_forgot_password://忘记密码
                // The forgot-password screen receives the current account text under
                // "accountNumber".
                intent=new Intent(this,ForgetPasswordActivity.class);
                bundle=new Bundle();
                bundle.putString("accountNumber",edtAccountNumber.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tev_SMS_authentication_login://短信认证登录
                //判断是否为短信登录
                if (isSMSAuthenticationLogin){
                    // Toggling modes swaps the two forms, relabels the account and second-field
                    // captions, and clears the password text in both directions.
                    isSMSAuthenticationLogin=false;
                    //切换为账号密码登录
                    tevSMSAuthenticationLogin.setText(getResources().getString(R.string.SMS_authentication_login));
                    tevAccountNumber.setText(getResources().getString(R.string.account_number));
                    tevPassword.setText(getResources().getString(R.string.password));
                    edtPassword.getText().clear();//清除密码中的文本
                    layoutAccountPasswordLogin.setVisibility(View.VISIBLE);
                    layoutSMSAuthenticationLogin.setVisibility(View.GONE);
                }else {
                    isSMSAuthenticationLogin=true;
                    //切换为短信认证登录
                    tevSMSAuthenticationLogin.setText(getResources().getString(R.string.account_password_login));
                    tevAccountNumber.setText(getResources().getString(R.string.mobile_phone));
                    tevPassword.setText(getResources().getString(R.string.verification_code));
                    edtPassword.getText().clear();//清除密码中的文本
                    layoutAccountPasswordLogin.setVisibility(View.GONE);
                    layoutSMSAuthenticationLogin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tev_equipment_unbundling://设备解绑
                // The unbinding screen receives the current account text the same way as the
                // forgot-password screen.
                intent=new Intent(this,UntyingMobilePhoneActivity.class);
                bundle=new Bundle();
                bundle.putString("accountNumber",edtAccountNumber.getText().toString());
                intent.putExtras(bundle);//发送登录帐号
                startActivity(intent);
                break;
            case R.id.imv_check_mark:
                // Flips the agreement mark and saves it to mineApplication at once.
                if (isCheckMark){
                    isCheckMark=false;
                    imv_check_mark.setImageResource(R.mipmap.icon_check_mark);
                }else {
                    isCheckMark=true;
                    imv_check_mark.setImageResource(R.mipmap.icon_check_mark_click);
                }
                mineApplication.setIsCheckMark(isCheckMark);
                break;
            // Both agreement links open LuckDrawActivity with the page address in the "webUrl"
            // extra.
            case R.id.tev_register_book:
                //注册协议
                intent=new Intent(this,LuckDrawActivity.class);
                //目标网页
                intent.putExtra("webUrl","http://web.example:2302/company/userserve.html");
                startActivity(intent);
                break;
            case R.id.tev_user_book:
                //隐私协议
                intent=new Intent(this,LuckDrawActivity.class);
                //目标网页
                intent.putExtra("webUrl","http://web.example:2302/company/privacyserve.html");
                startActivity(intent);
                break;
            case R.id.cb_login://登录
                // Taps are accepted only at progress 0. A request in flight (50) and the 1.5 s
                // result states (100 or -1) ignore taps, so requests are not sent twice.
                if (cb_login.getProgress()==0){
                    //判断是否勾选注册协议
                    if (isCheckMark){
                        //判断设备号是否为空
                        if (mineApplication.getDeviceId_2()==null||"".equalsIgnoreCase(mineApplication.getDeviceId_2())){
                            // The device id is resolved again if still missing, for example when
                            // the startup chain was cut short by a denied permission.
                            getIMIEStatus(this);
                            deviceId=DeviceIdManager.getDeviceId(this,iMIEStatus);
                            if (deviceId!=null&&!"".equals(deviceId)){
                                mineApplication.setDeviceId(deviceId);
                            }
                        }
                        // Progress 50 shows the indeterminate spinner while initLogin validates
                        // and sends the request.
                        cb_login.setProgress(50);
                        //登录网络请求
                        initLogin();
                    }else {
                        showToast(getResources().getString(R.string.login_agreement_title_str));
                    }
                }

                break;
        }
    }
}
