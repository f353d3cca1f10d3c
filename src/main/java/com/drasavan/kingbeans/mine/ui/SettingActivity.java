/*
 * Runs the settings screen. It shows the installed version name, opens the two password-change
 * screens, logs out, and checks for, downloads and installs an app update. The update path goes
 * through these steps: initVersionUpdate, then versionUpdateSuccess, which may show the prompt
 * popup; a confirm button, then appContentLength; appContentLengthSuccess, then downloadApp with
 * its progress and success callbacks; and finally updateApp, which installs only an APK signed
 * like the running app. Every request reuses the inherited url and bodyParams, and the download
 * steps share downloadUrl, fileName, FILEPATH, appContentLength and the wake lock. On start a
 * background task copies the app database.
 */
package com.drasavan.kingbeans.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.ArrowDownloadButton;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DatabaseManager;
import com.drasavan.kingbeans.manager.InstallManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.AppInfo;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.ISettingView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Presenter callbacks (the ISettingView methods) wrap their view work in runOnUiThread, so they
 * can be invoked off the main thread. Popups and field state persist across repeated update
 * checks.
 */
public class SettingActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements ISettingView {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_app_versioncode)
    TextView tevAppVersionCode;
    @BindView(R.id.tev_check_update)
    TextView tevCheckUpdate;
    @BindView(R.id.view_setting)
    View viewSetting;
    @BindView(R.id.tev_change_login_password)
    TextView tevChangeLoginPassword;
    @BindView(R.id.layout_change_login_password)
    RelativeLayout layoutChangeLoginPassword;
    @BindView(R.id.tev_change_deals_password)
    TextView tevChangeDealsPassword;
    @BindView(R.id.layout_change_deals_password)
    RelativeLayout layoutChangeDealsPassword;
    @BindView(R.id.tev_logout)
    TextView tevLogout;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    private AlertDialog alertDialog;
    /**
     * Held from the content-length reply until the download ends. It is released and set to null
     * on every terminal path, so null means no lock is held.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Started by initLoadData and cancelled in onDestroy if it is still running.
     */
    private MineAsyncTask mineAsyncTask;
    /**
     * Written on the AsyncTask's background thread with the result of the database copy.
     */
    private boolean isCopyDatabase;
    private CommonPopupWindow upDateAppWindow;
    private CommonPopupWindow upAppLoadingWindow;
    /**
     * The server's APK URL, set in versionUpdateSuccess. It must be non-null before
     * appContentLengthSuccess runs, because that method calls substring on it.
     */
    private String downloadUrl;
    private String[] fileNameArr;
    /**
     * Starts as the installed version code. appContentLengthSuccess overwrites it with the stored
     * AppInfo value when a row exists.
     */
    private int versionCodeLast;
    /**
     * Total APK size reported by the server. It is the denominator for download progress and the
     * size a finished file must match.
     */
    private long appContentLength;
    /**
     * Directory for downloaded APKs. Joined with "/" and fileName, it gives the path that is
     * signature-checked and installed.
     */
    private String FILEPATH;
    private String fileName;
    /**
     * True unless the existing file was judged complete, which suppresses the downloadApp request.
     */
    private boolean isDownloadApp;
    /**
     * Looked up in the loading popup's initEvent and stays null until then. Progress and
     * completion are shown on it.
     */
    private ArrowDownloadButton adb_upDataApp;
    /**
     * Version code read from the stored AppInfo row and appended to the APK name. It stays at its
     * previous value, initially 0, when no row exists.
     */
    private int versionCodeCurrent;
    /**
     * Retry budget for the content-length request. Set to 3 on confirm, it allows up to four
     * attempts in total: the first plus three retries.
     */
    private int requestNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // initData must run before initViews and initLoadData, because it creates the bodyParams
        // map and the presenter that the popup click handlers and all requests use.
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        // Default endpoint only; initVersionUpdate and initLogout each set url again before
        // sending.
        url = "http://api.example:2202/appIndex/logout";
        bodyParams = new HashMap<>();
        presenter = initPresenter();
        // Stays 0 until a content-length reply arrives.
        appContentLength = 0;
        isDownloadApp=true;
        // External storage root plus "/app". appContentLengthSuccess recomputes the same value
        // before each download.
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        String appVersionName = VersionManager.getVersionName(mineApplication);
        // Fills the installed version name into the formatted app_versionCode string resource.
        tevAppVersionCode.setText(String.format(getResources().getString(R.string.app_versionCode), appVersionName));
        // Both popups are built once here and reused for every later update check.
        initPopupWindow();
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        // Skips the database copy when the activity is already closing.
        if (!isFinishing()) {
            mineAsyncTask = new MineAsyncTask();
            mineAsyncTask.execute();
        }
    }

    private void initPopupWindow() {
        final boolean[] isFirst = {false};
        // Update prompt popup. The "yes" and "force" buttons behave the same, and the two close
        // controls only dismiss it.
        upDateAppWindow = new CommonPopupWindow(this, R.layout.popup_windows_updata_app, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                contentView.findViewById(R.id.tev_update_app_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the retry budget that appContentLengthError counts down.
                        requestNum = 3;
                        upDateAppWindow.getPopupWindow().dismiss();
                        showUpAppLoadingWindow();
                        // bodyParams is shared with every request, so it is cleared first.
                        // Otherwise leftover keys, such as "data" from the version check, would be
                        // sent with the length request.
                        bodyParams.clear();
                        presenter.appContentLength(downloadUrl, bodyParams);
                    }
                });

                contentView.findViewById(R.id.tev_update_app_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });

                contentView.findViewById(R.id.imv_update_app_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });

                // Button shown only in the forced-update layout, where the close icon is hidden.
                // It starts the same download flow as the yes button.
                contentView.findViewById(R.id.tev_update_force_app).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestNum = 3;
                        upDateAppWindow.getPopupWindow().dismiss();
                        showUpAppLoadingWindow();
                        bodyParams.clear();
                        presenter.appContentLength(downloadUrl, bodyParams);
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                // Undoes the 0.5 alpha and the dim flag that showUpDateAppWindow applies when it
                // shows the popup.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };


        // Progress popup shown during the download. Its only wired view is the arrow download
        // button.
        upAppLoadingWindow = new CommonPopupWindow(this, R.layout.popup_up_app, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                // Assigns the shared field that the progress and completion callbacks later
                // update.
                adb_upDataApp = contentView.findViewById(R.id.adb_upDataApp);

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                // Restores the window alpha and dimming that showUpAppLoadingWindow changed.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult requestCode*****" + requestCode + "*****resultCode*****" + resultCode);
        if (requestCode == InstallManager.UNKNOWN_CODE) {
            if (!hasOwnSignature(this, new File(FILEPATH + "/" + fileName))) {
                showToast(getResources().getString(R.string.installation_failed));
                return;
            }
            InstallManager installManager = InstallManager.getInstance(SettingActivity.this, FILEPATH + "/" + fileName);
            installManager.install();
        } else {
            showToast(getResources().getString(R.string.installation_failed));

        }
    }

    /**
     * isAppUp true shows the forced layout and hides the close icon; false shows the optional
     * layout with its close controls. A non-empty isEn replaces the body text; an empty one leaves
     * the earlier text.
     */
    private void showUpDateAppWindow(boolean isAppUp, String isEn) {
        if (!isFinishing()) {
            if (!TextUtils.isEmpty(isEn)) {
                TextView tevUpdateAppContext = upDateAppWindow.getContentView().findViewById(R.id.tev_update_app_context);
                tevUpdateAppContext.setText(isEn);
            }
            if (isAppUp) {
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.GONE);
            } else {
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.VISIBLE);
            }
            PopupWindow popupWindow = upDateAppWindow.getPopupWindow();
            // Showing only when it is not already visible stops repeated checks from stacking the
            // popup or dimming twice.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Unlike the prompt, this popup is not focusable. The arrow animation starts only if initEvent
     * has already found the button.
     */
    private void showUpAppLoadingWindow() {
        if (!isFinishing()) {
            PopupWindow popupWindow = upAppLoadingWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                if (adb_upDataApp != null) {
                    adb_upDataApp.startAnimating();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Touches loadView directly, unlike hideLoading, so it has to be called on the UI thread.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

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
     * 退出登陆成功
     *
     * @param message
     */
    @Override
    public void logoutSuccess(String message) {
        // Clears application data, then calls ActivityManager.finishGrossActivity before opening
        // the login screen and finishing this activity. The message is not used.
        mineApplication.clearData();
        ActivityManager.finishGrossActivity(this);
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * 退出登陆失败
     *
     * @param message
     */

    @Override
    public void logoutError(String message) {
        // A message of "-1" shows the logout dialog on the UI thread, unless the activity is
        // finishing. Any other message is shown as a toast.
        if ("-1".equals(message)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(SettingActivity.this);
                    }
                }
            });
        } else {
            showToast(message);
        }
    }

    /**
     * 检测版本更新成功
     *
     * @param dataBean
     */
    @Override
    public void versionUpdateSuccess(VersionUpdateBean.DataBean dataBean) {
        // Both fields are set before the UI hop, so the popup buttons will find downloadUrl
        // already set.
        versionCodeLast = VersionManager.getVersionCode(SettingActivity.this);
        downloadUrl = dataBean.getVersionUrl();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogManager.i(TAG, "versionUpdateSuccess***" + dataBean.toString());
                // For example, server code 12 against installed 11 shows the prompt. Equal or
                // lower codes show the "latest version" toast.
                if (dataBean.getVersionCode() > versionCodeLast) {
                    // A forcedToup of 1 selects the forced layout; any other value selects the
                    // optional one.
                    int forcedToup = dataBean.getForcedToup();
                    String remark = dataBean.getRemark();
                    showUpdateAlertDialog(forcedToup, remark);
                } else {
                    showToast(getResources().getString(R.string.it_is_the_latest_version));
                }
            }
        });

    }

    /**
     * 检测版本更新失败
     *
     * @param message
     */

    @Override
    public void versionUpdateError(String message) {
        // Handles "-1" and other messages the same way logoutError does.
        if ("-1".equals(message)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(SettingActivity.this);
                    }
                }
            });
        } else {
            showToast(message);
        }
    }

    @Override
    public void appContentLengthSuccess(Long contentLength) {
        // Resets the flag each time, so an earlier complete-file short-circuit cannot block this
        // download.
        isDownloadApp=true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A partial wake lock keeps the CPU running while the screen is off during the
                // download. It is released on success, on a failed download, after the last failed
                // retry, or when a complete file is already present.
                PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // Inside the anonymous Runnable, this.getClass() is the Runnable's class, so the
                // lock tag is that class name. The lock is acquired in a posted task, not inline.
                mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
                mWakeLock.acquire();
            }
        });

        appContentLength = contentLength;
        bodyParams.clear();
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
        // AppInfo row id 1 stores the last APK file name and the version codes used below.
        AppInfoDaoManager appInfoDaoManager = AppInfoDaoManager.getInstance(this);
        AppInfo appInfoQuery = appInfoDaoManager.queryAppInfoById(1L);
        if (appInfoQuery != null) {
            fileName = appInfoQuery.getFileName();
            versionCodeCurrent = appInfoQuery.getVersionCodeCurrent();
            versionCodeLast = appInfoQuery.getVersionCodeLast();
        }

        // Example: ".../files/app.apk" gives "/app.apk" (the slash is kept), then "/app" plus "_5"
        // plus ".apk" when versionCodeCurrent is 5. new File(dirs, "/app_5.apk") resolves inside
        // dirs.
        fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        fileName = fileName.split("\\.")[0] + "_" + versionCodeCurrent + ".apk";
        File dirs = new File(FILEPATH);
        if (!dirs.exists()) {
            LogManager.i(TAG, "appContentLengthSuccess*****!dirs.exists()");
            dirs.mkdirs();
        }
        if (fileName != null && !"".equals(fileName)) {
            File file = new File(dirs, fileName);
            // No file yet: an empty one is created and the download is requested from offset "0".
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                LogManager.i(TAG, "appContentLengthSuccess*****!file.exists()");
                bodyParams.put("alreadyDownloadLength", "0");
            } else {
                String[] fileNames = fileName.split("\\.");
                // This reads the version back out of the name built above. "/app_5.apk" splits on
                // "." into "/app_5", and the part after its last "_" is "5". This only lines up
                // when the URL's file name has no other dots.
                int code = Integer.valueOf(fileNames[0].substring(fileNames[0].lastIndexOf("_") + 1));
                // The file counts as complete only when a stored row exists, the version in its
                // name matches the row, and its size equals appContentLength. For example,
                // 1,050,000 bytes against 4,200,000 starts a new download.
                if (appInfoQuery == null || code != appInfoQuery.getVersionCodeCurrent() || (appContentLength != file.length())) {//下载的app一半
                    if (appInfoQuery != null) {
                        // Saves the newly built name in the row, so later checks compare against
                        // this file.
                        appInfoQuery.setFileName(fileName);
                        appInfoQuery.set_id(appInfoQuery.get_id());
                        appInfoDaoManager.updateAppInfo(appInfoQuery);
                    }
                    file = new File(dirs, fileName);
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        LogManager.i(TAG, "appContentLengthSuccess*****!file.exists()");
                        bodyParams.put("alreadyDownloadLength", "0");
                    } else {
                        LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + file.length());
                        // Every branch sends "0", so an existing partial file is requested again
                        // from the start.
                        bodyParams.put("alreadyDownloadLength", "0");
                    }
                } else {
                    // Complete file present: release the lock, skip the request, show 100%, then
                    // install after the delay.
                    if (mWakeLock != null) {
                        mWakeLock.release();
                        mWakeLock = null;
                    }
                    isDownloadApp=false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (upAppLoadingWindow != null) {
                                if (upAppLoadingWindow.getPopupWindow().isShowing()) {
                                    adb_upDataApp.setProgress(100);
                                    adb_upDataApp.animating();
                                }
                            }
                            // The 1000 ms delay lets the 100% state show before the popup closes
                            // and installation starts.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upAppLoadingWindow.getPopupWindow().dismiss();
                                    updateApp();
                                }
                            }, 1000);
                        }
                    });
                }
            }
        } else {
            // Stores the name in the AppInfo row before preparing the file; this branch reads
            // appInfoQuery without a null check.
            appInfoQuery.setFileName(fileName);
            appInfoQuery.set_id(appInfoQuery.get_id());
            appInfoDaoManager.updateAppInfo(appInfoQuery);
            File file = new File(dirs, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG, "appContentLengthSuccess*****!file.exists()");
                bodyParams.put("alreadyDownloadLength", "0");
            } else {
                LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + file.getAbsolutePath());
                bodyParams.put("alreadyDownloadLength", "0");
            }

        }
        // Only when no complete file was found: sends the total length, file name and directory,
        // together with alreadyDownloadLength, to presenter.downloadApp.
        if(isDownloadApp){
            bodyParams.put("appContentLength", appContentLength + "");
            bodyParams.put("fileName", fileName);
            bodyParams.put("FILEPATH", FILEPATH);
            presenter.downloadApp(downloadUrl, bodyParams);
        }

    }

    @Override
    public void appContentLengthError(String message) {
        LogManager.i(TAG, "appContentLengthError*****" + message);
        // Trace: requestNum 3 gives retries at 2, 1 and 0, and the fourth error takes the give-up
        // branch.
        if (requestNum > 0) {
            requestNum--;
            bodyParams.clear();
            presenter.appContentLength(downloadUrl, bodyParams);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                        // Budget spent: show the timeout toast, close the progress popup and
                        // release the wake lock.
                        ToastManager.show(getResources().getString(R.string.down_app_out));
                        if (upAppLoadingWindow != null) {
                            upAppLoadingWindow.getPopupWindow().dismiss();
                        }
                        if (mWakeLock != null) {
                            mWakeLock.release();
                            mWakeLock = null;
                        }

                }
            });
        }
    }

    @Override
    public void downloadAppSuccess(String message) {
        LogManager.i(TAG, "downloadAppSuccess*****" + message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (upAppLoadingWindow != null) {
                    adb_upDataApp.setProgress(100);
                    adb_upDataApp.animating();
                }
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        upAppLoadingWindow.getPopupWindow().dismiss();
                        updateApp();
                    }
                }, 1000);


            }
        });
    }

    @Override
    public void downloadAppDownloading(long fileLength) {
        // Float division keeps partial progress; integer long division would give 0 until the
        // download finishes. Example: 1,050,000 / 4,200,000 * 100 = 25. With appContentLength 0,
        // the division yields Infinity, which casts to Integer.MAX_VALUE, or NaN for 0/0, which
        // casts to 0.
        float currentLength = fileLength;
        float totalLength = appContentLength;
        float progeress = (currentLength / totalLength) * 100;
        final int progeress1 = (int) ((currentLength / totalLength) * 100);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adb_upDataApp.setProgress(progeress1);
            }
        });
    }

    @Override
    public void downloadAppError(String message) {
        // Shows the message, hides the loader, closes the progress popup if its button was found,
        // and releases the wake lock.
        LogManager.i(TAG, "downloadAppError*****" + message);
        showToast(message);
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adb_upDataApp != null) {
                    upAppLoadingWindow.getPopupWindow().dismiss();
                }
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        });
    }


    /**
     * A forcedToup of 1 selects the forced layout; any other value selects the optional one.
     */
    private void showUpdateAlertDialog(int forcedToup, String remark) {
        if (forcedToup == 1) {
            showUpDateAppWindow(true, remark);
        } else {
            showUpDateAppWindow(false, remark);
        }
    }

    /**
     * Cancels the dialog and clears the reference, so a second call does nothing.
     */
    private void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    /**
     * Installs the APK at FILEPATH + "/" + fileName only if it passes the signature check;
     * otherwise it shows the failure toast.
     */
    private void updateApp() {
        if (!hasOwnSignature(this, new File(FILEPATH + "/" + fileName))) {
            showToast(getResources().getString(R.string.installation_failed));
            return;
        }
        InstallManager installManager = InstallManager.getInstance(SettingActivity.this, FILEPATH + "/" + fileName);
        installManager.install();
    }

    /**
     * Reads the APK archive with its signatures. It returns false if the archive can't be parsed,
     * has no signatures, or names a different package. Otherwise Arrays.equals compares the
     * signature arrays element by element, in order, with the installed package's signatures.
     */
    static boolean hasOwnSignature(Context context, File apkFile) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds {"type":"1"} as JSON and AES-encrypts it, then sends the result as the only "data"
     * parameter. The decrypt call only feeds the log. If encryption throws, the exception is
     * printed and no request is sent.
     */
    private void initVersionUpdate() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/appIndex/getVersion";
            bodyParams.clear();
            bodyParams.put("type", "1");
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.versionUpdate(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    private void initLogout() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // A null or empty userId skips the request and instead shows the timeout toast and the
            // logout dialog.
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)) {
                url = "http://api.example:2202/appIndex/logout";
                bodyParams.clear();
                bodyParams.put("userId", userId);
                // Encrypts the userId map into one "data" parameter, the same way the version
                // check does.
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);
                    presenter.logout(url, bodyParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!isFinishing()) {
                    showToast(getResources().getString(R.string.login_time_out));
                    AlertDialogManager.showLogOutAlertDialog(SettingActivity.this);
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Copies "mine_data.db" from the app's databases directory on a background thread. Only the
     * result is reported.
     */
    protected class MineAsyncTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Returns at once if the task was cancelled before the work began.
            if (isCancelled()) {
                return false;
            }
            String packageName = getPackageName();
            File dataDirectory = Environment.getDataDirectory();
            // Environment.getDataDirectory() is normally "/data", which makes this
            // "/data/data/<package>/databases".
            String PATH = "/data" + dataDirectory.getAbsolutePath() + "/" + packageName + "/databases";
            DatabaseManager databaseManager = DatabaseManager.getInstance(SettingActivity.this);
            isCopyDatabase = databaseManager.copyDatabase(PATH, "mine_data.db");
            return isCopyDatabase;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (isCancelled()) {

            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Only a successful copy is logged; a failure is silent.
            if (aBoolean) {
                LogManager.i(TAG, "onPostExecute*****isCopyDatabase=" + aBoolean);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // cancel(true) also interrupts the background thread, and it is only attempted while the
        // task is still running.
        if (mineAsyncTask != null && mineAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mineAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_change_login_password, R.id.layout_change_deals_password, R.id.tev_check_update, R.id.tev_logout})
    public void onViewClicked(View view) {
        // Back finishes the screen, the two layouts open the password screens, and the two text
        // views start the version check or the logout.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_change_login_password:
                startActivity(ChangeLoginPasswordActivity.class);
                break;
            case R.id.layout_change_deals_password:
                startActivity(ChangeDealsPasswordActivity.class);
                break;
            case R.id.tev_check_update:
                initVersionUpdate();
                break;
            case R.id.tev_logout:
                initLogout();
                break;
            default:
                break;
        }
    }
}
