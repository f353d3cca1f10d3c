/*
 * Hosts the three-tab home screen and runs a chain of start-up popups over it. Three fragments sit
 * in a pager whose tab icons and labels are recolored on each page change, and the
 * fromToWhichFragment extra of the launching or new Intent picks the tab. On the first resume the
 * activity asks the presenter for user info and version data. Each request body is built as a map,
 * turned into JSON, AES-encrypted and resent as a single data field. Presenter callbacks and popup
 * dismiss listeners then move through the update prompt, new message, real-name prompt, clipboard
 * tkl lookup, new-user reward and the first page fragment's keeper windows. Accepting an update
 * fetches the package size, downloads the file under a wake lock while a download button shows
 * progress, and hands the file to InstallManager.
 */
package com.drasavan.kingbeans.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.CarLifeFragment;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.ShopWebActivity;
import com.drasavan.kingbeans.custom_view.ArrowDownloadButton;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.custom_view.LazyViewPager;
import com.drasavan.kingbeans.custom_view.MineLazyViewPager;
import com.drasavan.kingbeans.first_page.FirstPageFragment;
import com.drasavan.kingbeans.first_page.bean.MessageBean;
import com.drasavan.kingbeans.first_page.ui.hdu.HDUStatisticsActivity;
import com.drasavan.kingbeans.greendao.manager.AppInfoDaoManager;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.main.bean.ByTklBean;
import com.drasavan.kingbeans.main.bean.NewUserJiangliBean;
import com.drasavan.kingbeans.main.presenter.MainPresenterImpl;
import com.drasavan.kingbeans.main.view.IMainView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.GouldMapLocationManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.InstallManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.NotificationManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.VersionManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.MineFragment;
import com.drasavan.kingbeans.mine.bean.AppInfo;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.module.message_center.MessageCenterActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviy;
import com.drasavan.kingbeans.service.FloatingService;
import com.drasavan.kingbeans.service.LocationService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the MVP base activity with MainPresenterImpl as its presenter, and implements IMainView so
 * the presenter can report each request's success or error back through the callbacks below.
 */
public class MainActivity extends BaseMvpAppActivity<IBaseView, MainPresenterImpl> implements IMainView {

    /**
     * Every log line in this activity is tagged with this value, including those inside the ad
     * listener and the static clipboard helpers.
     */
    private final static String TAG = "TestMainActivity";

    public static boolean isStart = false;
    private static boolean isNewFloat = false;

    /**
     * Holds the tab key from the Intent extras. "FirstPageFragment", "CarLifeFragment" and
     * "MineFragment" map to pages 0, 1 and 2; onNewIntent also maps "MineFragments" to page 1, and
     * any other value falls back to page 0.
     */
    private String fromToWhichFragment;

    /**
     * Insertion order here fixes the pager positions that every setCurrentItem call and the
     * onPageSelected switch rely on: 0 first page, 1 car life, 2 mine.
     */
    private List<Fragment> fragmentList;//页面list
    /**
     * Kept in its own field because the version, new-user and popup callbacks call isShowHdu and
     * showKeeperWindows on this exact instance.
     */
    private FirstPageFragment firstPageFragment;
    private TabFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Set in versionUpdateSuccess. It is the address for both the size request and the download,
     * and the source of the local file name in appContentLengthSuccess.
     */
    private String downloadUrl;//版本跟新Url
    /**
     * Total package size reported by the size request. It is the divisor for download progress and
     * is compared with the local file length to detect a download that already finished.
     */
    private long appContentLength;
    /**
     * Read from the stored AppInfo record; it becomes the numeric suffix of the local file name,
     * so it stays 0 in the name when no record exists.
     */
    private long versionCodeCurrent;
    private long versionCodeLast;
    private String fileName;

    private String date;

    /**
     * Download directory, the "app" folder under external storage. It is set in initData and again
     * before each download, and install paths are built as FILEPATH + "/" + fileName.
     */
    private String FILEPATH;
    private Intent intent;
    private Intent floatIntent;
    private Handler handler;
    private FloatingService service;

    @BindView(R.id.mine_view_pager)
    MineLazyViewPager mineViewPager;
    @BindView(R.id.imv_first_page)
    ImageView imvFirstPage;
    @BindView(R.id.tev_first_page)
    TextView tevFirstPage;
    @BindView(R.id.imv_car_life)
    ImageView imvCarLife;
    @BindView(R.id.tev_car_life)
    TextView tevCarLife;
    @BindView(R.id.imv_mine)
    ImageView imvMine;
    @BindView(R.id.tev_mine)
    TextView tevMine;

    @BindView(R.id.layout_search_transfer)
    RelativeLayout layout_search_transfer;

    @BindView(R.id.layout_search_transfer_two)
    LinearLayout mLayoutSearchTransferTwo;
    @BindView(R.id.tev_search_transfer_two)
    TextView mTevSearchTransferTwo;
    @BindView(R.id.img_search_transfer_two)
    ImageView mImgSearchTransferTwo;

    @BindView(R.id.tev_search_transfer)
    TextView tevSearchTransfer;

    @BindView(R.id.layout_first_page)
    LinearLayout layoutFirstPage;
    @BindView(R.id.layout_car_life)
    LinearLayout layoutCarLife;
    @BindView(R.id.layout_mine)
    LinearLayout layoutMine;

    /**
     * Only turned false when a complete file for the current version is already on disk, which
     * skips the download request and goes straight to install.
     */
    private boolean isDownloadApp;

    /**
     * Partial wake lock taken when a download starts so the CPU keeps running during the transfer;
     * the success, size-error and download-error paths each release it.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * All popups are created once in initPopuopWindows and reused. Their dismiss listeners restore
     * the window dim and often start the next step of the start-up chain.
     */
    public CommonPopupWindow isFirstShowOneWindow;
    public CommonPopupWindow isFirstShowTwoWindow;
    public CommonPopupWindow authenticationWindow;
    public CommonPopupWindow newUserJIangliWindow;
    public CommonPopupWindow upDateAppWindow;
    public CommonPopupWindow upAppLoadingWindow;
    public CommonPopupWindow newMessagesWindow;
    public CommonPopupWindow tklWindow;


    private ImageView imv_first_show_pop_i_know;
    private ImageView imv_first_show_pop_i_know_over;


    private ArrowDownloadButton adb_upDataApp;

    private TextView tevNewMessageTitle;
    private TextView tevNewMessageContent;
    private ImageView imvClosePopupWindow;

    private TextView tevNewMessageLookOver;
    private TextView tevNewMessageIgnore;

    private TextView tevNoMoreRemindersForTheDay;
    private TextView tevNoShow;

    /**
     * Gate for onBackPressed. A forced update prompt sets it false so the back key cannot leave
     * the screen; the forced-update button sets it true again.
     */
    private Boolean isBack = true;

    private int firstClickNum;
    /**
     * Id of the latest fetched message. It is stored into mineApplication as a string when the
     * user opens the message or picks the no-show option, and getMessageSuccess compares against
     * that stored id.
     */
    private int messageBeanDataId;

    ImageView imv_kbl_ok_close;
    private TextView tevIKnowIt;

    /**
     * False until the first onResume, so initLoadData runs once per activity instance and not on
     * every return to the screen.
     */
    private boolean isResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData and initViews, because initViews reads the
        // bound tab views and pager right away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Starts FloatingService on every resume. startService on a service that is already
        // running delivers another start command to the same instance and does not create a second
        // one.
        startFloatingService();
    }

    @Override
    protected void initData() {
        // Adds the base class's loadView as a full-screen overlay centered over the layout;
        // showLoading and hideLoading only toggle its visibility and animation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);

        isResume = false;
        fragmentList = new ArrayList<>();
        firstPageFragment = new FirstPageFragment();

        // The order of these three adds sets pager positions 0, 1 and 2.
        fragmentList.add(firstPageFragment);
        fragmentList.add(new CarLifeFragment());
        fragmentList.add(new MineFragment());

        // The presenter must exist before onResume, because initLoadData there sends requests
        // through it.
        presenter = initPresenter();

        // The launching Intent must carry extras with a fromToWhichFragment string. getExtras()
        // returning null would throw on this line, and a null string would throw in the switch in
        // initViews.
        Bundle bundle = getIntent().getExtras();
        fromToWhichFragment = bundle.getString("fromToWhichFragment");

        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";
        isDownloadApp = true;

        // The handler callback is registered before initOpenLocationService posts message 200, so
        // the callback exists when that message is handled.
        initHandler();
        initOpenLocationService(200);
        initOpenNotification();

    }

    @Override
    protected void initViews() {

        // Puts tab 0 into its highlighted state up front to match the pager's default page, before
        // any page-change event has run.
        imvFirstPage.setImageResource(R.mipmap.icon_first_page_click);
        imvCarLife.setImageResource(R.mipmap.icon_car_life_shop);
        imvMine.setImageResource(R.mipmap.icon_mine);

        tevFirstPage.setTextColor(getResources().getColor(R.color.colorBlackF));
        tevCarLife.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevMine.setTextColor(getResources().getColor(R.color.colorGrayG));

        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mineViewPager.setAdapter(fragmentPagerAdapter);
        // Only page selection matters here; the scroll callbacks are left empty.
        mineViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case first resets all three tabs to gray through initButtons and then
                // highlights only the selected tab's icon and label, so exactly one tab looks
                // active.
                switch (position) {
                    case 0:
                        initButtons();
                        imvFirstPage.setImageResource(R.mipmap.icon_first_page_click);
                        tevFirstPage.setTextColor(getResources().getColor(R.color.colorBlackF));
                        break;
                    case 1:
                        initButtons();
                        imvCarLife.setImageResource(R.mipmap.icon_car_life_shop_clicke);
                        tevCarLife.setTextColor(getResources().getColor(R.color.colorBlackF));
                        break;
                    case 2:
                        initButtons();
                        imvMine.setImageResource(R.mipmap.icon_mine_click);
                        tevMine.setTextColor(getResources().getColor(R.color.colorBlackF));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Chooses the starting page from the extra. A key that matches nothing falls back to page
        // 0; a null key throws, because a switch on a null String raises NullPointerException.
        switch (fromToWhichFragment) {
            case "FirstPageFragment":
                mineViewPager.setCurrentItem(0);
                break;
            case "CarLifeFragment":
                mineViewPager.setCurrentItem(1);
                break;
            case "MineFragment":
                mineViewPager.setCurrentItem(2);
                break;
            default:
                mineViewPager.setCurrentItem(0);
                break;
        }

        // The popups are built here, during onCreate, so they already exist when onResume's first
        // initLoadData triggers callbacks that show them.
        initPopuopWindows();

        initAddAb();
    }

    private ADSuyiInterstitialAd interstitialAd;

    /**
     * Creates an interstitial ad bound to this activity and loads it. The ad is shown as soon as
     * it is received; the other listener callbacks only log. Each callback casts the info object
     * to ADSuyiInterstitialAdInfo before using it.
     */
    private void initAddAb() {
        interstitialAd = new ADSuyiInterstitialAd(this);
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            @Override
            public void onAdReceive(ADSuyiAdInfo info) {

                // Shows the interstitial right away from the receive callback, without waiting for
                // onAdReady.
                ADSuyiAdUtil.showInterstitialAdConvenient(MainActivity.this, (ADSuyiInterstitialAdInfo) info);
                Log.d(TAG, "插屏广告****onAdReceive----->");
            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                // The error can be null, so it is only logged when present, which avoids calling
                // toString on null.
                if (error != null)
                    Log.d(TAG, "插屏广告****onAdFailed----->" + error.toString());
            }

            @Override
            public void onAdReady(ADSuyiInterstitialAdInfo info) {
                Log.d(TAG, "插屏广告****onAdReady----->");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo info) {
                logAdExpose((ADSuyiInterstitialAdInfo) info);
            }

            @Override
            public void onAdClick(ADSuyiAdInfo info) {
                logAdClick((ADSuyiInterstitialAdInfo) info);
            }

            @Override
            public void onAdClose(ADSuyiAdInfo info) {
                logAdClose((ADSuyiInterstitialAdInfo) info);
            }

            private void logAdExpose(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d(TAG, "插屏广告****onAdExpose----->");
            }

            private void logAdClick(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d(TAG, "插屏广告****onAdClick----->");
            }

            private void logAdClose(ADSuyiInterstitialAdInfo interstitialInfo) {
                Log.d(TAG, "插屏广告****onAdClose----->");
            }
        });
        //拉取插屏广告
        interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_ID");
    }


    @Override
    protected MainPresenterImpl initPresenter() {

        // Passes the activity twice to the presenter constructor. initData stores the returned
        // instance in presenter.
        return new MainPresenterImpl(this, this);
    }


    /**
     * Sends the user lookup for the current user id. The reply goes to userInfoSuccess and
     * userInfoError, which are both empty, so this request changes nothing on screen.
     */
    private void initUserInfo() {

        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/hdUser/v2/getUserById";
            // bodyParams and url are shared fields reused by every request, so each builder clears
            // the map before it fills it.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // The plain JSON is encrypted, and the map is then replaced so the request body
                // carries only the "data" key with the ciphertext.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // Decrypting the ciphertext again only feeds the log line below; the request uses
                // dataEncrypt.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.userInfo(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a network the user only gets a toast and no request is sent.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Looks up the text on the clipboard as a tkl and sends it with the user id. An empty
     * clipboard skips the lookup and moves straight on to the new-user reward check, so the
     * start-up chain still goes on.
     */
    private void byTkl() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/appIndex/getCommUrlByTkl";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String clipboardContent = getClipboardContent(this);
            if (TextUtils.isEmpty(clipboardContent)) {
                initNewUserJinagli();
            } else {
                // The clipboard is read a second time here; the value sent is whatever the
                // clipboard holds at this moment.
                clipboardContent = getClipboardContent(this);
                bodyParams.put("tkl", clipboardContent);

                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);

                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);

                    presenter.byTkl(url, bodyParams);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //获取剪切板的内容
    @Nullable
    public static String getClipboardContent(Context context) {
        // Returns the first clip item coerced to text. It returns null when there is no clipboard
        // service, no primary clip, a clip with zero items, a null item or null text, so callers
        // check it with TextUtils.isEmpty.
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        if (mClipboardManager != null) {
            ClipData mClipData = mClipboardManager.getPrimaryClip();
            if (mClipData != null && mClipData.getItemCount() > 0) {
                ClipData.Item item = mClipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }

    // 清除剪切板内容
    public static void clearClipboard(Context context) {
        // Puts the current clip back as the primary clip and then calls setText(null). Any
        // exception is caught and only logged, so callers go on either way.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData mClipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(mClipData);
                clipboard.setText(null);
            } catch (Exception e) {
                LogManager.i(TAG, "clearClipboard;;Exception==" + e.getMessage());
            }
        }
    }

    @Override
    protected void initLoadData() {
        // Runs the base loading first, then the user lookup and the version check. The version
        // check starts the popup chain through versionUpdateSuccess or versionUpdateError.
        super.initLoadData();
        initUserInfo();

        initVersionUpdate();
    }

    @SuppressLint("ShowToast")
    public void startFloatingService() {
        // Each call builds a new Intent into floatIntent and starts FloatingService with it.
        floatIntent = new Intent(MainActivity.this, FloatingService.class);
        startService(floatIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads data and every later resume skips it; the flag is set after the
        // check so the first pass still runs.
        if (!isResume) {
            initLoadData();
        }
        isResume = true;
    }

    /**
     * 初始化Handler
     */
    private void initHandler() {
        // Replaces any callback on the shared HandlerMessage singleton. Only message code 200 is
        // handled; it starts LocationService unless the activity is finishing.
        HandlerMessage.getInstance().setHandlerMessageCallBack(new HandlerMessage.HandlerMessageCallBack() {
            @Override
            public void handlerMessage(Message msg) {
                switch (msg.what) {
                    case 200:
                        if (!isFinishing()) {
                            intent = new Intent(MainActivity.this, LocationService.class);
                            // From Android O on, a service started from here has to be started as
                            // a foreground service, so startForegroundService is used there and
                            // plain startService on older versions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent);
                            } else {
                                startService(intent);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 打开定位
     */
    private boolean isOpenLocationService;

    /**
     * why is the message code to post, and the only caller passes 200. On Android O and newer the
     * location service state is checked first: when it is off, the manager's openLocationService
     * is called and nothing is posted, and onActivityResult with request code 210 calls this
     * method again. On older versions the message is posted at once.
     */
    private void initOpenLocationService(int why) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isOpenLocationService = GouldMapLocationManager.isOpenLocationService(this);
            if (!isOpenLocationService) {
                GouldMapLocationManager.getInstance(this).openLocationService(this);
            } else {
                Message message = Message.obtain();
                message.what = why;
                HandlerMessage.getInstance().getMainHandler().sendMessage(message);
            }
        } else {
            Message message = Message.obtain();
            message.what = why;
            HandlerMessage.getInstance().getMainHandler().sendMessage(message);
        }

    }

    /**
     * Builds each popup with its layout, size, click handlers and dismiss listener. The dismiss
     * listeners restore full window opacity and clear FLAG_DIM_BEHIND, undoing what the show
     * helpers set, and several of them start the next request in the start-up chain.
     */
    private void initPopuopWindows() {

        //第一次打开首页弹框一
        isFirstShowOneWindow = new CommonPopupWindow(this, R.layout.popup_window_is_first_show_one, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                imv_first_show_pop_i_know = view.findViewById(R.id.imv_first_show_pop_i_know);
                imv_first_show_pop_i_know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves to the mine tab and opens the second first-run popup before
                        // dismissing this one, so the dim set by the second popup's show helper
                        // stays on screen.
                        mineViewPager.setCurrentItem(2);
                        showIsFirstShowTwoAppWindow();
                        isFirstShowOneWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();

                // This listener is empty and does not restore the dim; the second popup shown just
                // before this dismiss holds the dim until it is closed.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
        };

        //第一次打开首页弹框二
        isFirstShowTwoWindow = new CommonPopupWindow(this, R.layout.popup_window_is_first_show_two, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                // Resets the counter each time the event setup runs.
                firstClickNum = 0;
                imv_first_show_pop_i_know_over = view.findViewById(R.id.imv_first_show_pop_i_know_over);
                imv_first_show_pop_i_know_over.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Returns to tab 0 and starts a version check, which leads into the update
                        // prompt or the message step.
                        mineViewPager.setCurrentItem(0);
                        //打开获取更新版本
                        initVersionUpdate();
                        isFirstShowTwoWindow.getPopupWindow().dismiss();

                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores alpha 1 and clears the dim flag that the show helper set when
                        // the popup opened.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);

                    }
                });
            }

        };

        //立即授权弹框
        authenticationWindow = new CommonPopupWindow(this, R.layout.popup_window_authentication, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                // The confirm button opens the real-name authentication screen and dismisses the
                // popup; the close button only dismisses.
                view.findViewById(R.id.tev_authentication_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(RealNameAuthenticationActivity.class);
                        authenticationWindow.getPopupWindow().dismiss();
                    }
                });

                view.findViewById(R.id.tev_authentication_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        authenticationWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                        //请求淘口令
                        byTkl();
                    }
                });
            }
        };

        //新人拼团送卡片弹框
        newUserJIangliWindow = new CommonPopupWindow(this, R.layout.popup_windwo_new_user_jiangli, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {


            }

            @Override
            protected void initEvent() {
                View view = getContentView();

                // Both the yes and the no button send the claim request; the popup is dismissed
                // only in getNewUserJinagliSuccess.
                view.findViewById(R.id.imv_new_user_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getNewUserJinagli();

                    }
                });

                view.findViewById(R.id.imv_new_user_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getNewUserJinagli();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                        // Closing the reward popup hands control to the first page fragment's own
                        // keeper popups, the last step of the start-up chain.
                        firstPageFragment.showKeeperWindows();
                    }
                });
            }
        };


        // A one-element array, because anonymous classes can only capture effectively final locals
        // while this flag must change. It is shared by the update and message popups and marks
        // that a close-type button caused the dismiss, so only those dismisses continue the chain.
        final boolean[] isClickClose = {false};//弹框是否由关闭按钮关闭
        //更新App弹框
        upDateAppWindow = new CommonPopupWindow(this, R.layout.popup_windows_updata_app, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();

                view.findViewById(R.id.tev_update_app_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Allows up to three retries of the size request. appContentLengthError
                        // counts this down, so at most four size requests are made before the
                        // download is given up.
                        requestNum = 3;
                        upDateAppWindow.getPopupWindow().dismiss();
                        showUpAppLoadingWindow();
                        bodyParams.clear();
                        presenter.appContentLength(downloadUrl, bodyParams);

                    }
                });


                view.findViewById(R.id.tev_update_app_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flags the dismiss as a user close so the dismiss listener moves on to
                        // the message check; the update buttons leave the flag false, so accepting
                        // an update stops the chain there.
                        isClickClose[0] = true;
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });

                view.findViewById(R.id.imv_update_app_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isClickClose[0] = true;
                        upDateAppWindow.getPopupWindow().dismiss();
                    }
                });

                view.findViewById(R.id.tev_update_force_app).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The forced-update button turns the back key back on, then starts the
                        // same size request and loading popup as the optional update button.
                        if (!isBack) {
                            isBack = true;
                        }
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
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                        // The flag is reset right away so a later dismiss, such as the one after
                        // accepting an update, does not fire initGetMessage again.
                        if (isClickClose[0]) {
                            isClickClose[0] = false;
                            initGetMessage();
                        }
                    }
                });
            }
        };

        //消息弹框
        newMessagesWindow = new CommonPopupWindow(MainActivity.this, R.layout.popup_window_new_messages, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                tevNewMessageTitle = view.findViewById(R.id.tev_new_message_title);
                tevNewMessageContent = view.findViewById(R.id.tev_new_message_content);
                tevNewMessageLookOver = view.findViewById(R.id.tev_new_message_look_over);
                tevNewMessageIgnore = view.findViewById(R.id.tev_new_message_ignore);
                tevNoShow = view.findViewById(R.id.tev_no_show);

            }

            @Override
            protected void initEvent() {
                tevNewMessageLookOver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Viewing the message stores its id, so getMessageSuccess will not pop up
                        // the same message again. This path leaves isClickClose false, so the
                        // chain stops after the dismiss.
                        mineApplication.setMessageId(messageBeanDataId + "");
                        startActivity(MessageCenterActivity.class);
                        newMessagesWindow.getPopupWindow().dismiss();
                    }
                });

                tevNewMessageIgnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignore continues the chain but keeps no id, so the same message can come
                        // back on a later check; the no-show button below also stores the id.
                        isClickClose[0] = true;
                        newMessagesWindow.getPopupWindow().dismiss();
                    }
                });

                tevNoShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isClickClose[0] = true;
                        mineApplication.setMessageId(messageBeanDataId + "");
                        newMessagesWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                        // After a close-type dismiss, users who are not real-name authenticated,
                        // have user info loaded and have getOil() of at least 1 get the
                        // authentication prompt. Everyone else moves on to the tkl lookup.
                        // getMessageSuccess and getMessageError use the same test.
                        if (isClickClose[0]) {
                            isClickClose[0] = false;
                            if (!mineApplication.isRealNameAuthentication() &&
                                    mineApplication.getUserInfoJson() != null
                                    && mineApplication.getUserInfoJson().getUser().getOil() >= 1) {
                                initShowAuthenticationWindow();
                            } else {
                                //请求淘口令
                                byTkl();
                            }
                        }
                    }
                });
            }
        };

        //app下载中弹框
        upAppLoadingWindow = new CommonPopupWindow(MainActivity.this, R.layout.popup_up_app, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();

                // The download button is only looked up once this popup's event setup runs; the
                // progress and show code checks it for null or relies on this having happened.
                adb_upDataApp = view.findViewById(R.id.adb_upDataApp);
            }

            @Override
            protected void initWindow() {
                super.initWindow();

                PopupWindow popupWindow = getPopupWindow();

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

        //淘口令弹框
        tklWindow = new CommonPopupWindow(MainActivity.this, R.layout.popup_window_tkl, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                imv_kbl_ok_close = view.findViewById(R.id.imv_kbl_ok_close);
            }

            @Override
            protected void initEvent() {
                imv_kbl_ok_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tklWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams attributes = getWindow().getAttributes();
                        attributes.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(attributes);
                        // Dismissing the tkl popup, by its close image or any other way, moves on
                        // to the new-user reward check.
                        initNewUserJinagli();
                    }
                });
            }
        };

    }


    //获取消息
    public void initGetMessage() {
        // Asks for notices of type "0" for the current user; the reply goes to getMessageSuccess
        // or getMessageError, and both continue the chain.
        url = "http://api.example:2202/hdNotice/index";
        bodyParams.clear();
        bodyParams.put("type", "0");
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.getMessage(url, bodyParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求新用户拼团接口
    public void initNewUserJinagli() {
        // Asks whether the user has the new-user group-buy welfare. initNewUserJinagliSuccess
        // shows the reward popup only when isWelfare is 1.
        url = "http://api.example:2202/hdNotice/isWelfare";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.initNewUserJinagli(url, bodyParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //领取新人拼团
    public void getNewUserJinagli() {
        // Claims the new-user reward; getNewUserJinagliSuccess dismisses the popup and opens the
        // group-buy screen.
        url = "http://api.example:2202/hdNotice/spellWelfare";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());

        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);

            presenter.getNewUserJinagli(url, bodyParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示授权界面
    private void initShowAuthenticationWindow() {
        // Shows the authentication popup once. If it is already showing, nothing changes, which
        // keeps the visibility toggles from stacking up.
        if (!isFinishing()) {
            PopupWindow popupWindow = authenticationWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                TextView tevIsRealName = authenticationWindow.getContentView().findViewById(R.id.tev_is_real_name);
                LinearLayout layoutIsFreeRealName = authenticationWindow.getContentView().findViewById(R.id.layout_is_free_real_name);

                // The free real-name layout is shown when user info exists and isFreeReal is true;
                // otherwise the plain real-name text is shown. The other view keeps whatever
                // visibility the layout gave it.
                if (mineApplication.getUserInfoJson() != null && mineApplication.getUserInfoJson().getUser().isFreeReal()) {
                    layoutIsFreeRealName.setVisibility(View.VISIBLE);
                } else {
                    tevIsRealName.setVisibility(View.VISIBLE);
                }

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Every show helper centers its popup on the decor view and then drops the
                // activity window to alpha 0.5 with FLAG_DIM_BEHIND; the matching dismiss listener
                // restores both.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);

            }
        }
    }

    //显示首页第一次弹框一
    private void showIsFirstShowAppWindow() {
        if (!isFinishing()) {
            PopupWindow popupWindow = isFirstShowOneWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // The first-run popups are neither focusable nor dismissed by outside touches, so
                // only their buttons move the flow on.
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    //显示新人拼团送卡快弹框一
    private void showNewUserJianglipWindow(String start, String end) {
        if (!isFinishing()) {
            PopupWindow popupWindow = newUserJIangliWindow.getPopupWindow();

            // The time range text is refreshed on every call, even when the popup is already
            // showing. Example: start "2020-01-01" and end "2020-01-07" give "时间：2020-01-01 至
            // 2020-01-07".
            TextView view = popupWindow.getContentView().findViewById(R.id.tev_new_user_time);
            view.setText("时间：" + start + " 至 " + end);

            if (!popupWindow.isShowing()) {

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    //首页第一次弹框二
    private void showIsFirstShowTwoAppWindow() {
        if (!isFinishing()) {
            PopupWindow popupWindow = isFirstShowTwoWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);

            }
        }
    }

    //app下载中弹框
    private void showUpAppLoadingWindow() {
        if (!isFinishing()) {
            PopupWindow popupWindow = upAppLoadingWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                // Download progress is shown without focus. The arrow animation starts only when
                // the button was already found by the popup's initEvent.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);

                if (adb_upDataApp != null) {
                    adb_upDataApp.startAnimating();
                }


            }
        }
    }

    //弹框
    private void connetionError(String error) {
        if (!isFinishing()) {
            // A "-1" error code opens the log-out dialog; any other error text is shown as a
            // toast. Nothing happens once the activity is finishing.
            if ("-1".equals(error)) {
                if (!isFinishing()) {
                    AlertDialogManager.showLogOutAlertDialog(MainActivity.this);
                }
            } else {
                showToast(error);
            }

        }
    }

    //点击安卓返回键
    @Override
    public void onBackPressed() {
        // When a forced update has set isBack false, the back key is swallowed and the activity
        // stays open.
        if (isBack) {
            super.onBackPressed();
        }
    }


    //弹出版本更新弹框
    private void initUpDateAppWindow(boolean isForceUp, String content) {
        if (!isFinishing()) {

            // An empty or null content keeps the text the layout already shows; otherwise the
            // server's release note replaces it.
            if (!TextUtils.isEmpty(content)) {
                TextView view = upDateAppWindow.getContentView().findViewById(R.id.tev_update_app_context);
                view.setText(content);
            }

            PopupWindow popupWindow = upDateAppWindow.getPopupWindow();

            // A forced update shows only the force layout, hides the optional buttons and the
            // close image, and makes the popup non-focusable, so no close path is visible. The
            // optional case reverses all four settings, because the same popup object is reused
            // between checks.
            if (isForceUp) {
                isBack = false;
                popupWindow.setFocusable(false);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.GONE);
            } else {
                popupWindow.setFocusable(true);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_checke_app).setVisibility(View.VISIBLE);
                upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).setVisibility(View.GONE);
                upDateAppWindow.getContentView().findViewById(R.id.imv_update_app_close).setVisibility(View.VISIBLE);
            }

            if (!popupWindow.isShowing()) {

                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    //显示首页新消息弹框
    private void showNewMessagePopupWindow() {
        // Unlike most other show helpers, this one does not check isShowing before showing the
        // message popup.
        if (!isFinishing()) {

            PopupWindow popupWindow = newMessagesWindow.getPopupWindow();

            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);

        }
    }

    //显示首页淘口令弹框
    private void showTklPopupWindow(final String url) {
        if (!isFinishing()) {
            // The go button's listener is replaced on every show so it captures the newest url; a
            // click with an empty url does nothing. The popup is not dismissed by this button,
            // only by the close image.
            tklWindow.getContentView().findViewById(R.id.tev_kbl_ok_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(url)){
                        intent = new Intent(MainActivity.this, LuckDrawActivity.class);
                        intent.putExtra("webUrl", url);
                        startActivity(intent);
                    }
                }
            });

            PopupWindow popupWindow = tklWindow.getPopupWindow();

            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);

        }
    }

    private boolean isOpenNotification;

    /**
     * 初始化通知权限
     */
    private void initOpenNotification() {
        // Checks the notification permission once at start-up and asks NotificationManager to open
        // the setting when it is off; request code 209 in onActivityResult runs the same check
        // again.
        isOpenNotification = NotificationManager.getInstance().isOpenNotification(this);
        if (!isOpenNotification) {
            NotificationManager.getInstance().openNotification(this);
        }

    }

    //重新启动
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same tab choice as initViews, except that "MineFragments" also selects page 1. The new
        // Intent must carry the extra, or this line throws.
        fromToWhichFragment = intent.getExtras().getString("fromToWhichFragment");
        switch (fromToWhichFragment) {
            case "FirstPageFragment":
                mineViewPager.setCurrentItem(0);
                break;
            case "CarLifeFragment":
            case "MineFragments":
                mineViewPager.setCurrentItem(1);
                break;
            case "MineFragment":
                mineViewPager.setCurrentItem(2);
                break;

            default:
                mineViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is logged, including request codes with no branch below.
        LogManager.i(TAG, "onActivityResult requestCode*****" + requestCode + "*****resultCode*****" + resultCode);
        if (!isFinishing()) {

            if (requestCode == InstallManager.UNKNOWN_CODE) {
                // Returning from the unknown-sources flow with InstallManager.UNKNOWN_CODE tries
                // the install again on the same FILEPATH and fileName used by updateApp.
                InstallManager.getInstance(this, FILEPATH + "/" + fileName).install();
            } else if (requestCode == 210) {
                // Request code 210 runs the location check again with message code 200, which
                // starts LocationService once the check passes.
                initOpenLocationService(200);
            } else if (requestCode == 209) {
                isOpenNotification = NotificationManager.getInstance().isOpenNotification(this);
                if (!isOpenNotification) {
                    NotificationManager.getInstance().openNotification(this);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // The isShown checks keep start and stop paired, so a second showLoading does not restart
        // a running animation.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void versionUpdateSuccess(final VersionUpdateBean.DataBean dataBean) {
        LogManager.i(TAG, "versionUpdateSuccess*****");
        if (!isFinishing()) {
            // The local code used for the comparison comes from VersionManager and is stored in
            // versionCodeLast, which appContentLengthSuccess may later overwrite from AppInfo.
            versionCodeLast = VersionManager.getVersionCode(this);

            downloadUrl = dataBean.getVersionUrl();

            // All follow-up work touches views or popups, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // getIsTrue "1" turns the shop flag on; "0" or any other value turns it off.
                    // The first page fragment is then told to update its HDU display.
                    switch (dataBean.getIsTrue()) {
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
                    if (firstPageFragment != null) {
                        firstPageFragment.isShowHdu();
                    }

                    // On the first run the flag is cleared and the version check is sent once more
                    // instead of prompting, so only the second reply can show the update popup or
                    // go on to messages.
                    if (mineApplication.getisFirst()) {
                        mineApplication.setisFirst(false);
                        initVersionUpdate();
                    } else {
                        LogManager.i(TAG, "versionUpdateSuccess***" + dataBean.toString());
                        // Example: a server version code of 12 against a local 11 shows the update
                        // popup, forced when getForcedToup is 1. A server code of 11 skips the
                        // prompt and goes to the message check.
                        if (dataBean.getVersionCode() > versionCodeLast) {
                            int forcedToUp = dataBean.getForcedToup();
                            String remark = dataBean.getRemark();
                            showUpdateAlertDialog(forcedToUp, remark);
                        } else {
                            initGetMessage();
                        }
                    }

                }
            });
        }
    }

    /**
     * Remaining retries for the size request, set to 3 by either update button.
     */
    private int requestNum;

    @Override
    public void versionUpdateError(String error) {
        // On a first run an error also clears the flag and retries once; after that the error goes
        // to connetionError, and the popup chain goes no further.
        if (mineApplication.getisFirst()) {
            mineApplication.setisFirst(false);
            initVersionUpdate();
        } else {
            connetionError(error);
        }
    }

    @Override
    public void appContentLengthSuccess(Long appContentLength) {
        isDownloadApp = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Creates a new partial wake lock on the UI thread every time a size reply arrives
                // and acquires it; the download and error callbacks release it.
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                mWakeLock.acquire();
            }
        });
        this.appContentLength = appContentLength;

        bodyParams.clear();

        FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app";

        // The download bookkeeping uses a single AppInfo row, id 1. When it is missing, fileName
        // and the version fields keep their earlier values.
        AppInfo appInfo = AppInfoDaoManager.getInstance(this).queryAppInfoById(1L);

        if (appInfo != null) {
            fileName = appInfo.getFileName();
            versionCodeCurrent = appInfo.getVersionCodeCurrent();
            versionCodeLast = appInfo.getVersionCodeLast();
        }

        // Example: a url ending in "/files/kb.apk" gives "/kb.apk", splitting on dots keeps "/kb",
        // and with versionCodeCurrent 5 the name becomes "/kb_5.apk". File(dirs, name) resolves
        // the leading slash as a child of dirs.
        fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        fileName = fileName.split("\\.")[0] + "_" + versionCodeCurrent + ".apk";

        // 下载位置
        File dirs = new File(FILEPATH);
        // The download folder is created with any missing parent folders before a file is made
        // inside it.
        if (!dirs.exists()) {
            LogManager.i(TAG, "appContentLengthSuccess*****" + "!dirs.exists()");
            dirs.mkdirs();
        }

        if (fileName != null && !"".equals(fileName)) {
            File file = new File(dirs, fileName);
            // A missing file is created empty, and the download starts at offset 0.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                bodyParams.put("alreadyDownloadLength", 0 + "");
            } else {

                // Reads the number between the last "_" and the last "." of the name, 5 in
                // "/kb_5.apk", and compares it with the stored version. When the file length also
                // equals the reported size, the download is treated as finished.
                if (appInfo != null && (Integer.valueOf(fileName.substring(fileName.lastIndexOf("_") + 1, fileName.lastIndexOf("."))) == appInfo.getVersionCodeCurrent())
                        && appContentLength == file.length()) {
                    if (mWakeLock != null) {
                        mWakeLock.release();
                        mWakeLock = null;
                    }
                    isDownloadApp = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (upAppLoadingWindow != null) {
                                if (upAppLoadingWindow.getPopupWindow().isShowing()) {
                                    adb_upDataApp.setProgress(100);
                                    adb_upDataApp.animating();
                                }
                            }

                            // Waits one second so the full progress bar can be seen, then
                            // dismisses the loading popup and installs.
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upAppLoadingWindow.getPopupWindow().dismiss();
                                    updateApp();
                                }
                            }, 1000);

                        }
                    });
                } else {
                    // Stores the derived name on the AppInfo record before downloading again; an
                    // existing file is also downloaded again from offset 0.
                    if (appInfo != null) {
                        appInfo.setFileName(fileName);
                        appInfo.set_id(appInfo.get_id());
                        AppInfoDaoManager.getInstance(this).updateAppInfo(appInfo);
                    }
                    File file2 = new File(dirs, fileName);
                    if (!file2.exists()) {
                        try {
                            file2.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                        bodyParams.put("alreadyDownloadLength", 0 + "");
                    } else {
                        LogManager.i(TAG, "appContentLengthSuccess getName*****" + file2.getName());
                        LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + file2.length());
                        bodyParams.put("alreadyDownloadLength", 0 + "");
                    }
                }

            }
        } else {
            // This branch, reached when fileName is empty, also stores the name on the record and
            // makes sure the file exists before a download from offset 0.
            appInfo.setFileName(fileName);
            appInfo.set_id(appInfo.get_id());
            AppInfoDaoManager.getInstance(this).updateAppInfo(appInfo);

            File file = new File(dirs, fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogManager.i(TAG, "appContentLengthSuccess*****" + "!file.exists()");
                bodyParams.put("alreadyDownloadLength", 0 + "");
            } else {
                LogManager.i(TAG, "appContentLengthSuccess appContentLength*****" + file.getAbsolutePath());
                bodyParams.put("alreadyDownloadLength", 0 + "");
            }
        }
        // Only reached with isDownloadApp true. The presenter gets the target size, the file name
        // and the folder along with the url.
        if (isDownloadApp) {
            bodyParams.put("appContentLength", appContentLength + "");
            bodyParams.put("fileName", fileName);
            bodyParams.put("FILEPATH", FILEPATH);
            presenter.downloadApp(downloadUrl, bodyParams);
        }
    }

    @Override
    public void appContentLengthError(String error) {
        LogManager.i(TAG, "appContentLengthError*****" + error);
        // Example: after an update button sets requestNum to 3, three failures lower it to 0 and
        // send the size request again each time. The fourth failure shows the failure toast after
        // one second and dismisses the loading popup.
        if (requestNum > 0) {
            requestNum--;

            bodyParams.clear();
            presenter.appContentLength(downloadUrl, bodyParams);
        } else {
            if (upAppLoadingWindow != null) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastManager.show(getResources().getString(R.string.down_app_out));
                        upAppLoadingWindow.getPopupWindow().dismiss();
                    }
                }, 1000);
            }
            if (mWakeLock != null) {
                mWakeLock.release();
            }

        }
    }


    @Override
    public void downloadAppSuccess(String success) {
        LogManager.i(TAG, "downloadAppSuccess*****" + success);
        if (!isFinishing()) {

            if (upAppLoadingWindow != null) {
                // Shows full progress and releases the wake lock, then after one second closes the
                // popup and starts the install.
                adb_upDataApp.setProgress(100);
                adb_upDataApp.animating();


            }

            if (mWakeLock != null) {
                mWakeLock.release();
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    upAppLoadingWindow.getPopupWindow().dismiss();
                    updateApp();
                }
            }, 1000);

        }
    }

    @Override
    public void downloadAppDownloading(long downloadedLength) {
        if (!isFinishing()) {
            // Progress is downloaded bytes over the total, times 100, cut to an int. Example:
            // 2,500,000 of 10,000,000 bytes gives 25.
            float numGo = (downloadedLength / (float) appContentLength) * 100;
            adb_upDataApp.setProgress((int) ((downloadedLength / (float) appContentLength) * 100));
        }
    }

    @Override
    public void downloadAppError(String error) {
        LogManager.i(TAG, "downloadAppError*****" + error);

        // The lock is released only while it is held, then dropped, so a later call cannot release
        // it twice.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
            mWakeLock = null;
        }

        showToast(error);

        if (!isFinishing()) {
            // The loading popup is dismissed only when its download button was set up, which means
            // the popup's event setup has run.
            if (adb_upDataApp != null) {
                upAppLoadingWindow.getPopupWindow().dismiss();
            }
        }

    }

    /**
     * The deals-rules callbacks are empty, so the reply from initShowDealsRules changes nothing on
     * screen.
     */
    @Override
    public void showDealsRulesSuccess(String success) {
    }

    @Override
    public void showDealsRulesError(String error) {
    }

    @Override
    public void getMessageSuccess(MessageBean.DataBean bean) {
        if ((bean != null) && (!isFinishing())) {
            tevNewMessageTitle.setText(bean.getTitle());
            tevNewMessageContent.setText(bean.getContent());
            messageBeanDataId = bean.getId();
            // The message popup appears only when this id differs from the stored one. Example:
            // stored "12" and a new id 13 show the popup, while id 12 skips it and goes to the
            // authentication or tkl step.
            if (!mineApplication.getMessageId().equals("" + bean.getId())) {
                //出现消息弹框
                showNewMessagePopupWindow();
            } else {
                if (!mineApplication.isRealNameAuthentication() &&
                        mineApplication.getUserInfoJson() != null
                        && mineApplication.getUserInfoJson().getUser().getOil() >= 1) {
                    initShowAuthenticationWindow();
                } else {
                    //请求淘口令
                    byTkl();
                }
            }
        }
    }

    @Override
    public void getMessageError(String error) {
        LogManager.i(TAG, "getMessageError*****" + error);

        // A failed message request still moves the chain on, using the same authentication test as
        // the message popup's dismiss.
        if (!mineApplication.isRealNameAuthentication() &&
                mineApplication.getUserInfoJson() != null
                && mineApplication.getUserInfoJson().getUser().getOil() >= 1) {
            initShowAuthenticationWindow();
        } else {
            //请求淘口令
            byTkl();
        }
    }

    @Override
    public void userInfoSuccess(UserInfoBean bean) {
    }

    @Override
    public void userInfoError(String error) {

    }

    @Override
    public void byTklSuccess(ByTklBean bean) {

        // A reply with a non-empty url clears the clipboard before showing the popup, so the same
        // text is not looked up again. Any other reply goes on to the new-user check.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getUrl())) {
            //清除剪切板的文案
            clearClipboard(this);
            showTklPopupWindow(bean.getData().getUrl());
        } else {
            initNewUserJinagli();
        }
    }

    @Override
    public void byTklError(String error) {
        // A tkl error also continues to the new-user check unless the activity is finishing.
        if (!isFinishing()) {
            initNewUserJinagli();
        }
    }

    @Override
    public void initNewUserJinagliSuccess(NewUserJiangliBean bean) {
        // isWelfare 1 means the reward popup is shown; st and et are millisecond values converted
        // to date strings for its time range. Any other value, or a missing body, passes straight
        // on to the keeper windows.
        if (bean != null && bean.getData() != null && bean.getData().getIsWelfare() == 1) {
            String start = DateManager.millisecondConvertedToDate(Long.valueOf(bean.getData().getSt()));
            String end = DateManager.millisecondConvertedToDate(Long.valueOf(bean.getData().getEt()));
            showNewUserJianglipWindow(start, end);
        } else {
            firstPageFragment.showKeeperWindows();
        }
    }

    @Override
    public void initNewUserJinagliError(String error) {
        if (!isFinishing()) {
            firstPageFragment.showKeeperWindows();
        }
    }

    @Override
    public void getNewUserJinagliSuccess(String s) {
        if (!TextUtils.isEmpty(s)) {
            showToast("领取成功！");
        }
        // Dismissing here fires the reward popup's listener, so showKeeperWindows runs before the
        // group-buy screen opens. The success toast appears only for a non-empty reply.
        newUserJIangliWindow.getPopupWindow().dismiss();
        startActivity(PinTuanActiviy.class);

    }

    @Override
    public void getNewUserJinagliError(String error) {
        // Claim errors use the shared handler: "-1" means log-out, anything else a toast, and the
        // popup stays open.
        connetionError(error);
    }

    private void showUpdateAlertDialog(int isForceUp, String content) {
        // Only the value 1 forces the update; 0 or any other value shows the optional prompt.
        if (isForceUp == 1) {
            initUpDateAppWindow(true, content);
        } else {
            initUpDateAppWindow(false, content);
        }
    }

    private void updateApp() {
        // Installs from FILEPATH plus "/" plus fileName, the same path the download was written
        // to.
        InstallManager.getInstance(this, FILEPATH + "/" + fileName).install();
    }

    private void initButtons() {
        // Resets all three tabs to their plain icons and gray labels so onPageSelected can
        // highlight just one.
        imvFirstPage.setImageResource(R.mipmap.icon_first_page);
        imvCarLife.setImageResource(R.mipmap.icon_car_life_shop);
        imvMine.setImageResource(R.mipmap.icon_mine);

        tevFirstPage.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevCarLife.setTextColor(getResources().getColor(R.color.colorGrayG));
        tevMine.setTextColor(getResources().getColor(R.color.colorGrayG));
    }

    private void initVersionUpdate() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            // Requests version info of type "1". The reply decides the shop flag, the update popup
            // or the move on to messages.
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

    private void initShowDealsRules() {
        // Builds and sends the order-notice request for the current user, the same way as the
        // other requests; its callbacks are empty.
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.example:2202/hdTran/getOrderNotice";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.showDealsRules(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the shared HandlerMessage singleton before the base teardown, so message 200
        // can no longer reach this activity's callback.
        HandlerMessage.getInstance().unInit();
        super.onDestroy();
    }


    @OnClick({R.id.layout_first_page, R.id.layout_car_life, R.id.layout_search_transfer, R.id.layout_search_transfer_two, R.id.layout_mine})
    public void onViewClicked(View view) {
        // Tab layouts only switch pages and let onPageSelected restyle the tabs; the two search
        // layouts open other screens instead.
        switch (view.getId()) {
            case R.id.layout_first_page:
                mineViewPager.setCurrentItem(0);
                break;
            case R.id.layout_car_life:
                mineViewPager.setCurrentItem(1);
                break;
            case R.id.layout_search_transfer:
                startActivity(HDUStatisticsActivity.class);
                break;
            case R.id.layout_search_transfer_two:
                Intent intentShop = new Intent(MainActivity.this, ShopWebActivity.class);
                String webUrl = "http://shop.example:2505/";
                intentShop.putExtra("webUrl", webUrl);
                // Opens the shop page with request code 550; onActivityResult has no branch for
                // 550, so the return is only logged.
                MainActivity.this.startActivityForResult(intentShop, 550);
                // Passing 0 for both animations turns off the transition for this screen change.
                overridePendingTransition(0, 0);
                break;
            case R.id.layout_mine:
                mineViewPager.setCurrentItem(2);
                break;
        }
    }

}
