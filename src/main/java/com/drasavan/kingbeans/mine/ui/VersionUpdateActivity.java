/*
 * Checks the server for a newer app version, asks the user whether to update, downloads the
 * package and installs it. initData sets up the loading overlay and progress dialog, then
 * initVersionUpdate sends an encrypted version request through the presenter. Results come back
 * through the IVersionUpdateView callbacks. A newer version leads to the prompt, then a
 * content-length request, then the download with progress updates, and finally installation. Most
 * callbacks post their UI work with runOnUiThread because they may arrive off the UI thread. The
 * request map bodyParams is shared and cleared before each request is built.
 */
package com.drasavan.kingbeans.mine.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CommonProgressDialog;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.InstallManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.IVersionUpdateView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * loadView and presenter are not declared here and come from BaseMvpAppActivity; the presenter
 * reports back through the IVersionUpdateView methods below.
 */
public class VersionUpdateActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements IVersionUpdateView{
    private static final String TAG = "VersionUpdateActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    private String url;
    /**
     * One map is reused for every request (version check, content length, download), so each
     * caller clears it before filling it.
     */
    private Map<String, String> bodyParams;
    private AlertDialog alertDialog;
    /**
     * Set in versionUpdateSuccess and read later by the dialog buttons and
     * appContentLengthSuccess, so it must arrive before any download starts.
     */
    private String downloadUrl;
    private String FILEPATH;
    /**
     * Taken from downloadUrl including its leading slash, e.g. ".../files/app.apk" gives
     * "/app.apk"; the install paths join it to FILEPATH.
     */
    private String fileName;
    private long alreadyDownloadLength;
    /**
     * Total size reported by the server; it is the divisor for the percentage in
     * downloadAppDownloading.
     */
    private long appContentLength;
    /**
     * Acquired when the download starts and released on success or error; it stays null until
     * appContentLengthSuccess runs.
     */
    private PowerManager.WakeLock mWakeLock;
    private CommonProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        ButterKnife.bind(this);
        // initData must run first, because it creates the presenter and fires the version request.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // Lays the inherited loading view over the whole screen, centred, on top of the layout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addContentView(loadView, lp);
        url = "http://app.example:2202/appIndex/getVersion";
        //传入的参数
        bodyParams = new HashMap<String, String>();
        presenter = initPresenter();
        alreadyDownloadLength = 0l;
        appContentLength = 0l;
        progressDialog = new CommonProgressDialog(this);
        progressDialog.setTitle("正在下载");
        progressDialog.setCustomTitle(LayoutInflater.from(this).inflate(R.layout.title_dialog, null));
        progressDialog.setMessage("正在下载");
        // Stays indeterminate until the first progress callback switches it to a 0–100 bar.
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The user cannot dismiss the progress dialog while the download runs.
        progressDialog.setCancelable(false);
        initVersionUpdate();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }


    @Override
    public void showLoading() {
        LogManager.i(TAG, "showLoading*****showLoading");
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // May be called from a background callback, so the view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "onActivityResult requestCode*****" + requestCode + "*****resultCode*****" + resultCode);
        // When the user returns with OK from the screen opened under InstallManager.UNKNOWN_CODE,
        // installation is retried with the same downloaded path.
        if(resultCode == RESULT_OK && requestCode == InstallManager.UNKNOWN_CODE){
            InstallManager.getInstance(this,FILEPATH+"/"+fileName).install();
        }
    }

    @Override
    public void versionUpdateSuccess(final VersionUpdateBean.DataBean dataBean) {
        // Compares the installed version code with the server's: installed 5 and server 6 opens
        // the prompt, while server 5 only shows the "latest version" toast.
        final int versionCode = VersionManager.getVersionCode(this);
        downloadUrl = dataBean.getVersionUrl();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dataBean.getVersionCode()>versionCode){
                    int forcedToup = dataBean.getForcedToup();
                    showUpdateAlertDialog(forcedToup);
                }else{
                    showToast(getResources().getString(R.string.it_is_the_latest_version));
                }
            }
        });
    }

    @Override
    public void versionUpdateError(String error) {
        // The error "-1" shows the log-out dialog, unless the activity is already finishing; any
        // other error text is shown as a toast.
        if("-1".equals(error)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!VersionUpdateActivity.this.isFinishing()){
                        AlertDialogManager.showLogOutAlertDialog(VersionUpdateActivity.this);
                    }
                }
            });
        }else{
            showToast(error);
        }
    }

    @Override
    public void appContentLengthSuccess(Long appContentLength) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A partial wake lock keeps the CPU running while the screen may turn off during
                // the download.
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        getClass().getName());
                mWakeLock.acquire();
            }
        });
        this.appContentLength = appContentLength;
        LogManager.i(TAG, "appContentLengthSuccess*****" + this.appContentLength);
        fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        // Downloads go to an "app" folder under the external storage root.
        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/app";
        alreadyDownloadLength = 10L;
        // Refills the shared map with the values the download needs (lengths, file name,
        // directory) before handing it to the presenter.
        bodyParams.clear();
        bodyParams.put("alreadyDownloadLength", "" + alreadyDownloadLength);
        bodyParams.put("appContentLength", "" + this.appContentLength);
        bodyParams.put("fileName", fileName);
        bodyParams.put("FILEPATH", FILEPATH);
        presenter.downloadApp(downloadUrl, bodyParams);
    }

    @Override
    public void appContentLengthError(String error) {
        hideLoading();
        LogManager.i(TAG, "appContentLengthError*****" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                // The lock only exists if appContentLengthSuccess has already run, hence the null
                // check.
                if(mWakeLock!=null){
                    mWakeLock.release();
                }
            }
        });
    }

    @Override
    public void downloadAppSuccess(String str) {
        LogManager.i(TAG, "downloadAppSuccess*****" + str);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                if(mWakeLock!=null){
                    mWakeLock.release();
                }
                // Installs only after the progress dialog is closed and the wake lock is released.
                updateApp();
            }
        });
    }

    @Override
    public void downloadAppDownloading(long alreadyDownLength) {
        LogManager.i(TAG, "downloadAppDownloading*****" + alreadyDownLength);
        // The float cast avoids integer division. For example, 2,500,000 of 10,000,000 bytes gives
        // 0.25 × 100 = 25.
        final int progress = (int) (((float) alreadyDownLength / appContentLength) * 100);
        LogManager.i(TAG, "downloadAppDownloading*****" + progress + "%");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void downloadAppError(String errorMessage) {
        LogManager.i(TAG, "downloadAppError*****" + errorMessage);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                progressDialog.cancel();
                if(mWakeLock!=null){
                    mWakeLock.release();
                    // The lock is cleared here so later release checks skip it.
                    mWakeLock=null;
                }
            }
        });
    }

    /**
     * 版本更新
     */
    private void initVersionUpdate(){
        url = "http://app.example:2202/appIndex/getVersion";
        bodyParams.clear();
        // The request JSON carries only the type field; it is encrypted, and the server receives a
        // single "data" field holding the ciphertext.
        bodyParams.put("type","1");
        String jsonData = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG,"jsonDta*****"+jsonData);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonData);
            LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data",dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG,"dataNew*****"+dataNew);
            // If encryption throws, the exception is only printed and no version request is sent.
            presenter.versionUpdate(url,bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateAlertDialog(int forcedToup) {
        // An existing dialog is reused as built, so the forcedToup of a later call has no effect
        // until cancelAlertDialog clears it.
        if(alertDialog==null){
            // Forced updates offer only the confirm button, so the user cannot decline.
            if(forcedToup==1){
                //强制更新
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("请更新App")
                        .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the prompt, shows the progress dialog and requests the
                                // content length, which leads to appContentLengthSuccess and the
                                // download.
                                cancelAlertDialog();
                                progressDialog.show();
                                bodyParams.clear();
                                presenter.appContentLength(downloadUrl,bodyParams);
                            }
                        })
                        .create();
            }else{
                //可选更新
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("请更新App")
                        .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelAlertDialog();
                                progressDialog.show();
                                bodyParams.clear();
                                presenter.appContentLength(downloadUrl,bodyParams);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelAlertDialog();
                            }
                        })
                        .create();
            }
        }
        // Back presses and outside touches do not close the prompt; only its buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void cancelAlertDialog(){
        // Nulling the field makes the next showUpdateAlertDialog build a fresh dialog.
        if(alertDialog!=null){
            alertDialog.cancel();
            alertDialog=null;
        }
    }

    private void updateApp(){
        //安装；只装本应用签名的安装包
        if(!SettingActivity.hasOwnSignature(this,new File(FILEPATH+"/"+fileName))){
            showToast(getResources().getString(R.string.installation_failed));
            return;
        }
        InstallManager.getInstance(this,FILEPATH+"/"+fileName).install();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
