/*
 * Runs the launch screen. Startup stops when the package name differs from the expected one, when
 * more than one installed package shares this package name, or when CheckVirtual reports a virtual
 * environment; in that case a toast is shown and the activity finishes after 1.5 seconds.
 * Otherwise control moves through a fixed chain: runtime permissions are checked and requested,
 * the bundled database is copied once in a background task, the overlay permission is checked, and
 * then the splash ad is loaded. Each step calls the next from its success path or from the
 * matching result callback, so the chain resumes when a settings screen returns through
 * onActivityResult with code 177 or 207. Ad close, ad failure or a six-second fallback ends in
 * jumpMain, which opens the main screen for a logged-in user and the login screen otherwise.
 */
package com.drasavan.kingbeans.login.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.CheckVirtual;
import com.drasavan.kingbeans.login.bean.LaunchImgBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.ILaunchView;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.DataCleanManager;
import com.drasavan.kingbeans.manager.DatabaseManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.MyHandlerManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LaunchActivity extends BaseMvpAppActivity<IBaseView, LoginPresenterImpl> implements ILaunchView {

    private static final String TAG = "LaunchActivity";
    private MineAsyncTask mineAsyncTask;
    private DatabaseManager manager;
    private boolean isCopyDatabase;
    private Intent intent;
    private String FILEPATH;
    /**
     * Must equal the code checked in onRequestPermissionsResult; results carrying any other
     * request code are ignored there.
     */
    private static final int REQUEST_CODE = 161;
    /**
     * Refilled on each check with the permissions not yet granted; only its size is used, to
     * decide whether a request is needed.
     */
    private List<String> mPermissionList = new ArrayList<>();
    private String[] permission = {Manifest.permission.REQUEST_INSTALL_PACKAGES};
    /**
     * The whole array is requested whenever at least one entry is missing, so entries that were
     * already granted come back granted in the result.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA};
    /**
     * Holds at most one dialog; both show methods cancel and null it first, so a new dialog
     * replaces any dialog still open.
     */
    private AlertDialog mPermissionsDialog;

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.nsv_launch)
    NestedScrollView nsvLaunch;
    @BindView(R.id.imv_new_year_img)
    ImageView imvNewYearImg;
    @BindView(R.id.tev_star_new_year_time)
    TextView tevStarNewYearTime;
    @BindView(R.id.imv_start_new_year_btn)
    ImageView imvStartNewYearBtn;
    @BindView(R.id.container)
    FrameLayout container;

    private Timer timer;
    private TimerTask timerTask;
    private int nowTime;
    private boolean isJump;

    /**
     * True from initData until a splash ad is received; the six-second fallback in initLoadData
     * navigates only while it is still true.
     */
    private boolean isRunnig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);//一个透明的启动页
        ButterKnife.bind(this);
        // All three checks must pass. On failure neither initData nor initViews runs, so no
        // permission, database or ad step starts before the activity finishes.
        if (isThisPkg(LaunchActivity.this) && !checkPkg(LaunchActivity.this) && !CheckVirtual.isRunInVirtual()) {
            initData();
            initViews();
        } else {
            ToastManager.show("发现分身应用，app将关闭！");
            MyHandlerManager.getInstance(this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LaunchActivity.this.finish();
                }
            }, 1500);
        }

    }

    @Override
    protected void initData() {
        isRunnig = true;
        isJump = false;
        nowTime = 1;
        // Working folder at the external storage root plus /app; initCopyDatabase creates it if
        // absent and empties it before the first database copy.
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
        presenter = initPresenter();
        mineApplication.setClockClose(false);
        // Must come last: it starts the asynchronous permission, database and ad chain, which
        // relies on FILEPATH and presenter being set above.
        initPermissions();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // The scroll view holding the image and the two clickable controls stays hidden, so the
        // screen shows only the ad container.
        nsvLaunch.setVisibility(View.GONE);
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // The splash ad renders into the container FrameLayout. This method is reached only after
        // the permission, database and overlay steps have passed.
        ADSuyiSplashAd adSuyiSplashAd = new ADSuyiSplashAd(this, container);
        adSuyiSplashAd.setImmersive(true);
        //设置广告回调
        adSuyiSplashAd.setListener(new ADSuyiSplashAdListener() {
            @Override
            public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d(TAG, "广告跳过回调，不一定准确，埋点数据仅供参考... ");
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d(TAG, "广告获取成功回调... ");
                // Clearing the flag disables the six-second fallback, so navigation then waits for
                // onAdClose or onAdFailed; the report sends type 1 and status 1.
                isRunnig = false;
                upAppointmentStatue("1", "1");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d(TAG, "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d(TAG, "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");

            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                Log.d(TAG, "广告关闭回调，需要在此进行页面跳转");
                // Closing the ad is the normal exit and leads to jumpMain.
                startTimer();
            }

            @Override
            public void onAdFailed(ADSuyiError adSuyiError) {
                // A null error leaves the screen waiting, and only the six-second fallback can
                // still navigate, provided no ad has been received.
                if (adSuyiError != null) {
                    Log.d(TAG, "onAdFailed----->" + adSuyiError.toString());
                    startTimer();
                }

            }
        });

        //加载广告
        adSuyiSplashAd.loadAd("YOUR_SPLASH_AD_POS_ID");

        // Fallback in case the ad never calls back: after 6000 ms it navigates unless onAdReceive
        // has already cleared isRunnig.
        HandlerMessage.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRunnig)
                    startTimer();
            }
        }, 6000);
    }

    /**
     * 检测是否安装了多个同包名的应用（分身）
     */
    private boolean checkPkg(Context context) {
        // Counts installed packages whose name equals this app's package name; more than one match
        // returns true. Any exception during the query is swallowed and yields false, so a failed
        // lookup lets startup continue.
        boolean bool = false;
        try {
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

                String packageName = context.getPackageName();
                int count = 0;
                for (int i = 0; i < packageInfoList.size(); i++) {
                    PackageInfo packageInfo = packageInfoList.get(i);
                    if (packageName.equals(packageInfo.packageName)) {
                        count = count + 1;
                    }
                }

                if (count > 1) {
                    bool = true;
                }
            }
        } catch (Exception e) {

        }

        return bool;
    }

    private boolean isThisPkg(Context context) {
        // Returns true only for a non-null context whose package name equals the fixed name; any
        // other package name makes onCreate close the activity.
        boolean bool = false;
        if (context != null) {
            String packageName = context.getPackageName();
            Log.e(TAG, "isThisPkg: " + packageName);
            if (packageName.equals("com.drasavan.kingbeans")) {
                bool = true;
            }
        }

        return bool;
    }

    /**
     * Android 6.0 以上版本适配(悬浮窗适配)
     */
    private void initCanDrawOverlaysPermissions() {
        // Below Android M the overlay step is skipped and the ad loads at once. On M and above, a
        // missing permission opens the overlay settings page with request code 177, and the chain
        // continues in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canDrawOverlays(LaunchActivity.this)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, 177);
            } else {
                initLoadData();
            }
        } else {
            initLoadData();
        }
    }

    /**
     * Android 6.0 以上版本适配
     */
    private void initPermissions() {
        // Only wraps initPermissionsList; the permission dialog and the return from settings with
        // code 207 call it to restart the check.
        initPermissionsList();
    }

    private void initPermissionsList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionList.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(LaunchActivity.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            int mPermissionLength = mPermissionList.size();
            if (mPermissionLength > 0) {
                // Requests the full permissions array rather than mPermissionList, and the chain
                // continues in onRequestPermissionsResult instead of here.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
            } else {
                initCopyDatabase();
            }
        } else {
            // Below M, runtime permissions are granted at install time, so the chain moves
            // straight to the database step.
            initCopyDatabase();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The result comes back to onActivityResult with code 207, which restarts the runtime
        // permission check.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 207);
    }

    private void jumpMain() {
        // Both branches call ActivityManager.finishGrossActivity before the next screen starts,
        // and this activity finishes itself so Back does not return to the launch screen.
        if (mineApplication.isLogin()) {
            ActivityManager.finishGrossActivity(this);
            intent = new Intent(LaunchActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("fromToWhichFragment", "FirstPageFragment");
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            ActivityManager.finishGrossActivity(this);
            startActivity(LoginActivity.class);
            finish();
        }
    }

    private void startNewYearTime() {
        jumpMain();
    }

    /**
     * 跳转到下一页面
     */
    private void startTimer() {
        // Starts no timer: it goes through startNewYearTime straight to jumpMain.
        startNewYearTime();
    }

    /**
     * 停止计时
     */
    private void stopTimer() {

        // Cancels and clears the timer and the task only if they exist, so onDestroy can call it
        // when neither was created.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 177 returns from the overlay settings page: the permission is checked again, and
        // either the ad loads or a dialog offers another trip to settings. Code 207 returns from
        // the app details or install settings page and restarts the runtime permission check.
        if (requestCode == 177) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!canDrawOverlays(LaunchActivity.this)) {
                    showPermissionsDialog("CanDrawOverlays");
                } else {
                    initLoadData();
                }
            } else {
                initLoadData();
            }
        } else if (requestCode == 207) {
            initPermissions();
        }
    }

    /**
     * 检测应用是否有悬浮窗权限
     *
     * @param context 上下文
     * @return 是否有悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        boolean canDraw;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canDraw = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // From Android 8.1 the system answer is used as is.
            canDraw = Settings.canDrawOverlays(context);
        } else if (Settings.canDrawOverlays(context)) {
            canDraw = true;
        } else {
            //部分6.0至8.0的系统上Settings.canDrawOverlays不准确，尝试添加一个悬浮View来判断
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager == null) {
                    canDraw = false;
                } else {
                    // A zero-size overlay window that is neither touchable nor focusable is added
                    // and removed at once; if addView throws, the permission is treated as
                    // missing. TYPE_APPLICATION_OVERLAY is required from Android O, and
                    // TYPE_SYSTEM_ALERT is used before it.
                    View view = new View(context);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSPARENT);
                    view.setLayoutParams(params);
                    windowManager.addView(view, params);
                    windowManager.removeView(view);
                    canDraw = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                canDraw = false;
            }
        }
        return canDraw;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_CODE == requestCode) {
            boolean isHasDenied = false;
            // A single denial stops the chain here; only when every entry is granted does it
            // continue to the database copy.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isHasDenied = true;
                }
            }
            if (isHasDenied) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        LogManager.i(TAG, "onRequestPermissionsResult " +
                                "shouldShowRequestPermissionRationale*****" + ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]));
                        // After a denial, a false rationale result means the system prompt will
                        // not appear again, so the settings dialog is shown; otherwise a dialog
                        // re-runs the request. Each call replaces the previous dialog, so with
                        // several denials the one for the last denied permission stays on screen.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            showSystemSetupDialog();
                        } else {
                            showPermissionsDialog("");
                        }
                    }
                }
            } else {
                initCopyDatabase();
            }
        }
    }

    /**
     * 系统弹窗提示设置权限
     */
    private void showSystemSetupDialog() {
        cancelPermissionsDialog();
        // The dialog cannot be cancelled, so the user can leave only through its button; the
        // settings page returns to onActivityResult with code 207.
        if (mPermissionsDialog == null) {
            mPermissionsDialog = new AlertDialog.Builder(LaunchActivity.this)
                    .setTitle("权限设置")
                    .setMessage("获取相关权限失败，将导致部分功能无法正常使用，请到设置页面手动授权")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionsDialog();
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 207);
                        }
                    }).create();
        }
        mPermissionsDialog.setCancelable(false);
        mPermissionsDialog.show();

    }

    /**
     * 自定义弹窗提示授权权限
     *
     * @param type
     */
    private void showPermissionsDialog(String type) {
        cancelPermissionsDialog();
        // cancelPermissionsDialog has just nulled the field, so a new dialog is built on every
        // call. The type CanDrawOverlays selects the overlay wording and makes the button rerun
        // the overlay check; any other value, including empty, reruns the runtime permission
        // request.
        if (mPermissionsDialog == null) {
            String title = "";
            String content = "";
            if (type != null && "CanDrawOverlays".equals(type)) {
                title = "请授予悬浮窗权限";
                content = "已禁用悬浮窗权限，请手动授予";
            } else {
                title = "请授予权限";
                content = "已禁用权限，请手动授予";
            }
            mPermissionsDialog = new AlertDialog.Builder(LaunchActivity.this)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionsDialog();
                            if (type != null && "CanDrawOverlays".equals(type)) {
                                initCanDrawOverlaysPermissions();
                            } else {
                                initPermissions();
                            }
                        }
                    }).create();
        }
        mPermissionsDialog.setCancelable(false);
        mPermissionsDialog.show();
    }

    /*
     * 取消权限对话框
     */
    private void cancelPermissionsDialog() {
        if (mPermissionsDialog != null) {
            mPermissionsDialog.cancel();
            mPermissionsDialog = null;
        }
    }

    private void initCopyDatabase() {
        // The copy runs only until the application flag is set; after that, launches skip straight
        // to the overlay check.
        if (!mineApplication.isCopyDatabase()) {
            // Before the first copy, the app's existing databases are cleared, and the FILEPATH
            // folder is created if needed and then emptied through deleteFolderFile.
            DataCleanManager.cleanDatabases(this);

            File file = new File(FILEPATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            DataCleanManager.deleteFolderFile(FILEPATH, true);

            mineAsyncTask = new MineAsyncTask();
            mineAsyncTask.execute();
        } else {
            initCanDrawOverlaysPermissions();
        }
    }

    /**
     * Copies the bundled database off the main thread and resumes the startup chain in
     * onPostExecute on the main thread.
     */
    protected class MineAsyncTask extends
            AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // 如果任务被取消，就不作任何操作了
            if (isCancelled()) {
                return false;
            }
            // getDataDirectory returns /data on standard Android, so for this package the target
            // becomes /data/data/com.drasavan.kingbeans/databases.
            String packageName = getPackageName();
            String databasePath = "/data" + Environment.getDataDirectory().getAbsolutePath()
                    + "/" + packageName + "/databases";
            manager = DatabaseManager.getInstance(LaunchActivity.this);
            isCopyDatabase = manager.copyDatabase(databasePath, "mine_data.db");

            return isCopyDatabase;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (isCancelled())
                return;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            LogManager.i(TAG, "onPostExecute*****isCopyDatabase=" + aBoolean);
            // The flag is set whatever the copy returned, so the next launch skips the copy either
            // way and goes on to the overlay check.
            manager.dettachContext();
            mineApplication.setCopyDatabase(true);
            initCanDrawOverlaysPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        // Only a task still in the RUNNING state is cancelled. cancel(true) may interrupt the
        // background thread, and doInBackground checks isCancelled only before it starts the copy.
        if (mineAsyncTask != null && mineAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mineAsyncTask.cancel(true);
        }
        HandlerMessage.unInit();
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void personalDataSuccess(UserBean mUserBean) {

    }

    @Override
    public void personalDataError(String error) {

    }

    @Override
    public void personaGetImvSuccess(LaunchImgBean mLaunchImgBean) {

        // Navigation happens here only when the response has no data or an empty isShow; a
        // non-empty isShow leaves navigation to other callbacks.
        if (mLaunchImgBean == null || mLaunchImgBean.getData() == null
                || TextUtils.isEmpty(mLaunchImgBean.getData().getIsShow())) {
            startTimer();
        }
    }

    @Override
    public void personaGetImvError(String error) {
        // A failed image request moves on to the next screen instead of waiting.
        startTimer();
    }

    @Override
    public void upAppointmentStatueSuccess(String mConfirmResultBean) {

    }

    @Override
    public void upAppointmentStatueError(String error) {

    }

    /**
     * Type and status are serialized to JSON and AES-encrypted, then sent as the single data
     * field, which replaces the plain values in the inherited bodyParams map. The decrypt call
     * only feeds a log line. Without network it shows a toast and sends nothing; an encryption
     * exception is printed and the report is dropped.
     */
    private void upAppointmentStatue(String type, String status) {
        if (Okhttp3Manager.isNetworkAvailable(LaunchActivity.this)) {
            url = "http://api.example:2202/hdAdvertise/count";
            bodyParams.clear();
            bodyParams.put("type", type);
            bodyParams.put("status", status);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.upAppointmentStatue(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Uses the same encrypted request pattern with an empty map. The result arrives in
     * personaGetImvSuccess or personaGetImvError; without network it navigates at once and shows a
     * toast.
     */
    private void initLaunchImv() {
        if (Okhttp3Manager.isNetworkAvailable(LaunchActivity.this)) {
            url = "http://api.example:2202/appIndex/getShowNotice";
            bodyParams.clear();
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "initLaunchImv*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "initLaunchImv*****" + dataNew);
                presenter.launchImv(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startTimer();
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * A logged-in user with real-name type 1 opens LuckDrawActivity with a web address and
     * backActivity 2. Any other type only shows a toast and stays on this screen, and a user who
     * is not logged in goes to login as in jumpMain.
     */
    private void jumpWeb() {
        if (mineApplication.isLogin()) {
            if (mineApplication.getRealNameAuthenticationType() == 1) {
                Intent intent = new Intent(LaunchActivity.this, LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://web.example:2302/activeView/index.html");
                intent.putExtra("backActivity", 2);
                startActivity(intent);
                finish();
            } else {
                showToast(getResources().getString(R.string.please_verify_by_real_name_first));
            }
        } else {
            ActivityManager.finishGrossActivity(this);
            startActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * Both controls sit in the scroll view that initViews hides, so these clicks fire only if that
     * view becomes visible again.
     */
    @OnClick({R.id.tev_star_new_year_time, R.id.imv_start_new_year_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_star_new_year_time:
                jumpMain();
                break;
            case R.id.imv_start_new_year_btn:
                jumpWeb();
                break;
        }
    }
}
