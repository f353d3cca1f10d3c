/*
 * Downloads an APK from a fixed URL in two presenter round trips, then hands the saved file to
 * InstallManager. initData asks the presenter for the remote content length.
 * appContentLengthSuccess then takes a partial wake lock and creates a directory and a timestamped
 * file under external storage. Unless that file already holds the full length, it asks the
 * presenter to download, passing the length, name and directory in bodyParams. Progress, success
 * and error callbacks update the ArrowDownloadButton, release the wake lock, and either start
 * installation after a one-second delay or finish the activity.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.ArrowDownloadButton;
import com.drasavan.kingbeans.first_page.view.IDownShopAppView;
import com.drasavan.kingbeans.main.presenter.MainPresenterImpl;
import com.drasavan.kingbeans.manager.InstallManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.IOException;

public class DownShopAppActivity extends BaseMvpAppActivity<IBaseView, MainPresenterImpl> implements IDownShopAppView {
    private final static String TAG = "DownShopAppActivity";
    @BindView(R.id.tev_app_up_loading)
    TextView mTevAppUpLoading;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.adb_upDataApp)
    ArrowDownloadButton mAdbUpDataApp;
    /**
     * Download directory, rebuilt from the external storage root on every length response; joined
     * with fileName it forms the path given to InstallManager.
     */
    private String FILEPATH;
    /**
     * Set only in appContentLengthSuccess, so updateApp and the install retry in onActivityResult
     * depend on that callback having run first.
     */
    private String fileName;
    /**
     * Cleared only when an existing file already matches the remote length, which skips the
     * download request.
     */
    private boolean isDownloadApp;
    private final static String DOWN_APP_URL = "https://files.example/app/shop.apk";
    /**
     * Starts at 3 in initData and each failed length lookup spends one, so at most four lookups
     * are made in all (the first plus three retries) before the screen gives up.
     */
    private int requestNum; // 最大请求次数
    /**
     * Total size from the length response, used as the denominator for progress in
     * downloadAppDownloading.
     */
    private long appContentLength;
    /**
     * Partial wake lock held while the download runs so the CPU stays awake; it is acquired on the
     * UI thread inside appContentLengthSuccess.
     */
    private PowerManager.WakeLock mWakeLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_shop_app);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The presenter must exist before the length request below, and bodyParams is cleared so
        // no leftover keys travel with it.
        presenter = initPresenter();
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
        isDownloadApp = true;
        requestNum = 3;
        bodyParams.clear();
        presenter.appContentLength(DOWN_APP_URL,bodyParams);
        // The button animates while the length lookup is in flight.
        mAdbUpDataApp.startAnimating();
    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorTransparentA);
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult requestCode*****" + requestCode + "*****resultCode*****" + resultCode);
        // When the result carries InstallManager.UNKNOWN_CODE and the screen is still open,
        // installation is tried again on the same file path.
        if (!isFinishing()) {
            if (requestCode == InstallManager.UNKNOWN_CODE) {
                InstallManager installManager = InstallManager.getInstance(this, FILEPATH + "/" + fileName);
                installManager.install();
            }
        }
    }

    /************************************************接口响应********************************************************/

    @Override
    public void appContentLengthSuccess(Long appContentLength) {
        // Reset to true so downloading is the default; only the complete-file branch below turns
        // it off.
        isDownloadApp = true;
        // 禁止熄屏
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                mWakeLock.acquire();
            }
        });
        this.appContentLength = appContentLength;
        bodyParams.clear();
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
        // The millisecond timestamp prefix gives each length response its own file name.
        fileName = System.currentTimeMillis() + "_hd_businessfirm.apk";
        File dirs = new File(FILEPATH);
        if (!dirs.exists()) {
            LogManager.i(TAG, "appContentLengthSuccess*****" + "!dirs.exists()");
            dirs.mkdirs();
        }
        if (fileName != null && !"".equals(fileName)) {
            File file = new File(dirs, fileName);
            // A missing file is created empty and the download is asked to start at offset 0.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                bodyParams.put("alreadyDownloadLength", "0");
            } else if (appContentLength == file.length()) {
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
                isDownloadApp = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            mAdbUpDataApp.setProgress(100);
                            mAdbUpDataApp.animating();
                        }
                        // Installation is posted to the main looper one second after the bar is
                        // filled.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateApp();
                            }
                        }, 1000);
                    }
                });
            } else {
                // For a file that exists with a different size, both branches here still send an
                // already-downloaded length of 0.
                File currentFile = new File(dirs, fileName);
                if (!currentFile.exists()) {
                    try {
                        currentFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                    bodyParams.put("alreadyDownloadLength", "0");
                } else {
                    LogManager.i(TAG, "appContentLengthSuccess getName*****" + currentFile.getName());
                    LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + currentFile.length());
                    bodyParams.put("alreadyDownloadLength", "0");
                }
            }
        } else {
            File file = new File(dirs, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                bodyParams.put("alreadyDownloadLength", "0");
            } else {
                LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + file.getAbsolutePath());
                bodyParams.put("alreadyDownloadLength", "0");
            }
        }
        // Sent only when no complete file was found; the map carries total length, file name and
        // directory alongside the start offset set above.
        if (isDownloadApp) {
            bodyParams.put("appContentLength", appContentLength + "");
            bodyParams.put("fileName", fileName);
            bodyParams.put("FILEPATH", FILEPATH);
            presenter.downloadApp(DOWN_APP_URL, bodyParams);
        }
    }

    /**
     * Retries with a fresh map while requestNum allows; once it is spent, any wake lock is
     * released at once and a toast plus finish follow one second later.
     */
    @Override
    public void appContentLengthError(String msg) {
        LogManager.i(TAG, "appContentLengthError*****" + msg);
        if (requestNum > 0) {
            requestNum--;
            bodyParams.clear();
            presenter.appContentLength(DOWN_APP_URL, bodyParams);
        } else {
            if (!isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastManager.show(getResources().getString(R.string.down_app_out));
                        finish();
                    }
                }, 1000);
            }
            if (mWakeLock != null) {
                mWakeLock.release();
            }
        }
    }

    /**
     * Acts only while the activity is open: fills the bar, releases the lock and starts
     * installation one second later.
     */
    @Override
    public void downloadAppSuccess(String string) {
        LogManager.i(TAG, "downloadAppSuccess*****" + string);
        if (!isFinishing()) {
            mAdbUpDataApp.setProgress(100);
            mAdbUpDataApp.animating();
            if (mWakeLock != null) {
                mWakeLock.release();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateApp();
                }
            }, 1000);
        }
    }

    @Override
    public void downloadAppDownloading(long alreadyDownloadLength) {
        if (!isFinishing()) {
            // Percentage of appContentLength, e.g. 2,500,000 of 10,000,000 bytes gives 25.0; the
            // int cast truncates, and with a zero length the float division gives Infinity or NaN,
            // which the cast turns into Integer.MAX_VALUE or 0.
            float progress = (float) alreadyDownloadLength / (float) appContentLength * 100.0f;
            mAdbUpDataApp.setProgress((int) ((float) alreadyDownloadLength / (float) appContentLength * 100.0f));
        }
    }

    /**
     * Shows the message, drops the wake lock and closes the screen; finish is skipped when the
     * button field has already been cleared by unbinding.
     */
    @Override
    public void downloadAppError(String msg) {
        LogManager.i(TAG, "downloadAppError*****" + msg);
        showToast(msg);
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (!isFinishing()) {
            if (mAdbUpDataApp != null) {
                finish();
            }
        }
    }

    /**
     * Both FILEPATH and fileName come from the latest appContentLengthSuccess call.
     */
    private void updateApp() {
        InstallManager installManager = InstallManager.getInstance(DownShopAppActivity.this, FILEPATH + "/" + fileName);
        installManager.install();
    }
}
