/*
 * Process-wide application object that starts the push, analytics, ad, WeChat, identity and
 * web-view libraries at launch, and then serves as a typed key/value store over the
 * SharedPreferencesManager singleton. It publishes itself through a static field first in onCreate
 * so getAppContext can hand the instance to other code. Most accessors read or write one
 * preference key, and a few objects are stored as Gson JSON and rebuilt on every read. A lifecycle
 * callback compares pause and resume times to bring LaunchActivity back after a long absence.
 * getYouHuiUrl and getADUrl keep a stored counter that moves one step on each call.
 */
package com.drasavan.kingbeans;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.rp.RPSDK;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.login.ui.LaunchActivity;
import com.drasavan.kingbeans.manager.ExceptionHelper;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MineDealsTimeManager;
import com.drasavan.kingbeans.manager.SharedPreferencesManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.google.gson.Gson;
import com.pw.Sdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MineApplication extends MultiDexApplication {
    /**
     * Stays null until onCreate runs; getAppContext hands it out as is, so code that runs before
     * the application is created gets null.
     */
    private static MineApplication mineApplication;

    private static final String TAG = "MineApplication";

    /**
     * 3 * 60 * 1000 = 180000 ms, i.e. three minutes, measured between an activity pause and the
     * next resume.
     */
    private static final long OPEN_SPLASH_ACTIVITY_INTERVAL_TIME = 3 * 60 * 1000;

    static volatile boolean mBresult = false;

    /**
     * Wall-clock milliseconds of the last pause or resume check; it stays 0 until the first event,
     * and 0 turns the splash check off.
     */
    private long preMillis;

    private String registrationID;
    /**
     * Only kept in memory; the runnable posted in onCreate sets it to false when it runs, which
     * overwrites any true set earlier.
     */
    private boolean isCreateMineApplication;//是否进入过MineApplication
    /**
     * In-memory copy that defaults to "0" when nothing is stored; setDate writes only the
     * preference, not this field.
     */
    private String date;
    /**
     * getShowDealsRulesId both reads and overwrites this field, and it uses the field's current
     * value as the default.
     */
    private String showDealsRulesId;//显示成交规则的车源id
    /**
     * In memory only, so it resets to false whenever the process restarts.
     */
    private boolean isPrizesActivity;
    private boolean isCheckMark;
    /**
     * Assigned late in onCreate; isShowAddviertisement dereferences it, so it must not be called
     * before then.
     */
    MineDealsTimeManager dealsTimeManager;
    /**
     * Assigned early in onCreate; every accessor below dereferences it, so none of them work
     * before onCreate.
     */
    private SharedPreferencesManager sharedPreferencesManager;

    //***************************************服务器的相关参数**************************************
    private static final String TCP_SERVER = "";

    //***************************************微信支付的相关参数**************************************
    private IWXAPI api;

    /**
     * The order matters: the static instance is set before any library receives it, preferences
     * are ready before the posted runnable reads them, and the lifecycle callback is registered
     * before the first activity resumes.
     */
    public void onCreate() {
        super.onCreate();
        mineApplication = this;
        ToastManager.init(mineApplication);

        regToWx();

//        人脸识别SDK初始化
        CloudRealIdentityTrigger.initialize(mineApplication);
        RPSDK.initialize(mineApplication);

        sharedPreferencesManager = SharedPreferencesManager.getInstance(mineApplication);

        // These two settings are applied before UMConfigure.init, which runs later inside the
        // posted runnable.
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Defers push setup, analytics init and the preference reads to a later message on that
        // handler, so onCreate itself returns sooner.
        HandlerMessage.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // 关闭调试模式
                JPushInterface.setDebugMode(false);
                JPushInterface.init(mineApplication);

                // Builder 1 is registered after JPushInterface.init has been called.
                jpushSetNotificationCompat();

                //初始化友盟统计sdk
                UMConfigure.init(mineApplication, "", "umengStatisticsChannel", 1, null);

                // The cached ID is preferred, and the push library is asked only when the stored
                // value is null or empty. An empty answer is stored as well, so the next launch
                // asks again.
                registrationID = getRegistrationID();
                if (registrationID == null || "".equals(registrationID)) {
                    registrationID = JPushInterface.getRegistrationID(getApplicationContext());
                    setRegistrationID(registrationID);
                }
                LogManager.i(TAG, "registrationID*****" + registrationID);

                // Clears the flag each time the application object is created.
                isCreateMineApplication = false;

                // The field is still null here, so a missing key yields the empty or null default,
                // which is then replaced by "0". That "0" lives in memory only and is not
                // persisted.
                showDealsRulesId = getShowDealsRulesId();
                if (showDealsRulesId == null || "".equals(showDealsRulesId)) {
                    showDealsRulesId = "0";
                }

                // The same fallback as above: "0" in memory, with nothing written back to
                // preferences.
                date = getDate();
                if (date == null || "".equals(date)) {
                    date = "0";
                }
            }
        });

        //初始化广告sdk
        ADSuyiSdk.getInstance().init(this,new ADSuyiInitConfig.Builder()
                .appId("")
                .debug(true)//是否是debug模式
                .filterThirdQuestion(true)
                .build());

        // Registered before any activity resumes, so the very first resume already goes through
        // checkNeedOpenSplashActivity.
        openSplashActivityAgain();

        // Wrapped so that an exception from this library only prints a stack trace, and the
        // initialisation steps after it still run.
        try {
            Sdk.initApplication(this, "","");
            Sdk.setLogEnabled(false);
            Sdk.setDebugEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run before any call to isShowAddviertisement.
        dealsTimeManager = MineDealsTimeManager.getInstance(this);

        //        全局捕获异常
        ExceptionHelper.getInstance().init();
        // Started last; it completes asynchronously through the callback.
        initX5View();
    }


    /**
     * Returns the static instance, or null before onCreate; callers must check for null.
     */
    public static Application getAppContext() {
        if (mineApplication != null) {
            return mineApplication;
        } else {
            return null;
        }
    }

    /**
     * Starts the X5 environment with a callback; the only effect of the callback is to log whether
     * view initialisation succeeded.
     */
    private void initX5View(){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback(){

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调
                LogManager.i("app", " onViewInitFinished is " + arg0);            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);
    }



    private void jpushSetNotificationCompat() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.icon_logo_app;
        // The OR combines the three default flags, so pushed notifications use the default lights,
        // sound and vibration together.
        builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        // Registered under builder id 1, so pushes that name builder 1 get this icon and these
        // defaults.
        JPushInterface.setPushNotificationBuilder(Integer.valueOf(1), builder);
    }

    /**
     * Creates the WeChat API handle and registers the app once right away.
     */
    private void regToWx() {
        // appid替换为自己的appid
        api = WXAPIFactory.createWXAPI(this, "", true);
        api.registerApp("");

        // Registered on the application context, so it stays registered for the life of the
        // process. Each time the refresh broadcast arrives, the app registers with WeChat again.
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Installs the secondary dex files before onCreate, so classes stored there can load during
     * startup.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Removes only the listed keys. isLogin, deviceId, userInfoJson, userJson, MineCarBean, the
     * address and car keys, and others survive, so a caller doing logout must reset those it
     * needs, for example setLogin(false).
     */
    public void clearData() {
        LogManager.i(TAG, "clearData***");
        sharedPreferencesManager.removeSP("userId");
        sharedPreferencesManager.removeSP("messageId");
        sharedPreferencesManager.removeSP("isRealNameAuthentication");
        sharedPreferencesManager.removeSP("realNameAuthenticationType");
        sharedPreferencesManager.removeSP("realNameAuthenticationIsPay");
        sharedPreferencesManager.removeSP("authorization");
        sharedPreferencesManager.removeSP("isCopyDatabase");
        sharedPreferencesManager.removeSP("cookie");
        sharedPreferencesManager.removeSP("isBuyerMember");
        sharedPreferencesManager.removeSP("isSellerMember");
        sharedPreferencesManager.removeSP("showDealsRulesId");
        sharedPreferencesManager.removeSP("alipyQrcode");
        sharedPreferencesManager.removeSP("keepershopTrem");
    }

    /**
     * 引导页的设置
     */
    public Boolean getisFirst() {
        // Defaults to true when the key is absent, so it returns true on first launch until
        // setisFirst(false) is stored.
        return sharedPreferencesManager.getBoolean("isFirstShow",true);
    }

    /**
     * 引导页的设置
     */
    public void setisFirst(boolean isFirst) {
        LogManager.i(TAG, "setUserId***" + isFirst);
        sharedPreferencesManager.putBoolean("isFirstShow", isFirst);
    }

    /**
     * 账号 (named getUserId_2, as its callers call it: Context has an int getUserId() of its own)
     */
    public String getUserId_2() {
        return sharedPreferencesManager.getString("userId");
    }

    /**
     * 账号
     */
    public void setUserId(String userId) {
        LogManager.i(TAG, "setUserId***" + userId);
        sharedPreferencesManager.putString("userId", userId);
    }

    /**
     * 判断是否登录了
     */
    public boolean isLogin() {
        return sharedPreferencesManager.getBoolean("isLogin");
    }

    /**
     * 判断是否登录了
     */
    public void setLogin(boolean isLogin) {
        LogManager.i(TAG, "setLogin***" + isLogin);
        sharedPreferencesManager.putBoolean("isLogin", isLogin);
    }


    /**
     * 设备号 (named getDeviceId_2, as its callers call it: Context has an int getDeviceId() of its own)
     */
    public String getDeviceId_2() {
        return sharedPreferencesManager.getString("deviceId");
    }

    /**
     * 设备号
     */
    public void setDeviceId(String deviceId) {
        LogManager.i(TAG, "setDeviceId***" + deviceId);
        sharedPreferencesManager.putString("deviceId", deviceId);
    }

    /**
     * 消息ID
     */
    public String getMessageId() {
        return sharedPreferencesManager.getString("messageId");
    }

    /**
     * 消息ID
     */
    public void setMessageId(String messageId) {
        LogManager.i(TAG, "setMessageId***" + messageId);
        sharedPreferencesManager.putString("messageId", messageId);
    }

    /**
     * 是否实名认证
     */
    public boolean isRealNameAuthentication() {
        return sharedPreferencesManager.getBoolean("isRealNameAuthentication");
    }

    /**
     * 是否实名认证
     */
    public void setRealNameAuthentication(boolean isRealNameAuthentication) {
        LogManager.i(TAG, "setRealNameAuthentication***" + isRealNameAuthentication);
        sharedPreferencesManager.putBoolean("isRealNameAuthentication", isRealNameAuthentication);
    }

    /**
     * 用户认证类型
     */
    public void setRealNameAuthenticationType(int realNameAuthenticationType) {
        sharedPreferencesManager.putInt("realNameAuthenticationType", realNameAuthenticationType);
    }

    public int getRealNameAuthenticationType() {
        return sharedPreferencesManager.getInt("realNameAuthenticationType");
    }

    /**
     * 用户认证是否支付
     */
    public void setRealNameAuthenticationIsPay(int realNameAuthenticationIsPay) {
        sharedPreferencesManager.putInt("realNameAuthenticationIsPay", realNameAuthenticationIsPay);
    }

    public int getRealNameAuthenticationIsPay() {
        // Defaults to 1 when absent, so after clearData removes the key this reads 1, not 0.
        return sharedPreferencesManager.getInt("realNameAuthenticationIsPay",1);
    }

    //****************************************** HTTP ***************************************************

    /**
     * 用户认证
     */
    public String getAuthorization() {
        return sharedPreferencesManager.getString("authorization");
    }

    /**
     * 用户认证
     */
    public void setAuthorization(String authorization) {
        // Logs only the tag and not the token value, unlike most other setters.
        LogManager.i(TAG, "setAuthorization***");
        sharedPreferencesManager.putString("authorization", authorization);
    }

    /**
     * 接口请求的Cookie
     */
    public String getCookie() {
        return sharedPreferencesManager.getString("cookie");
    }

    /**
     * 接口请求的Cookie
     */
    public void setCookie(String cookie) {
        // Like setAuthorization, it logs without the value.
        LogManager.i(TAG, "setCookie***");
        sharedPreferencesManager.putString("cookie", cookie);
    }

    /**
     * 地址（首页）
     */
    public String getAddress() {
        return sharedPreferencesManager.getString("address");
    }

    /**
     * 地址（首页）
     */
    public void setAddress(String address) {
        sharedPreferencesManager.putString("address", address);
    }

    /**
     * 地址（我的）
     */
    public void setMineAddress(String mineAddress) {
        sharedPreferencesManager.putString("mineAddress", mineAddress);
    }

    /**
     * 地址（我的）
     */
    public String getMineAddress() {
        return sharedPreferencesManager.getString("mineAddress");
    }

    /**
     * 经纬度（当地地址）
     */
    public String getLongLat() {
        return sharedPreferencesManager.getString("longLat");
    }

    /**
     * 经纬度(当地地址）
     */
    public void setLongLat(String longLat) {
        sharedPreferencesManager.putString("longLat", longLat);
    }

    /**
     * 推送ID
     */
    public String getRegistrationID() {
        // The stored ID is what onCreate checks before asking the push library.
        return sharedPreferencesManager.getString("registrationID");
    }

    /**
     * 推送ID
     */
    public void setRegistrationID(String registrationID) {
        LogManager.i(TAG, "setRegistrationID***" + registrationID);
        sharedPreferencesManager.putString("registrationID", registrationID);
    }

    /**
     * 是否为车商
     */
    public boolean isSellerMember() {
        return sharedPreferencesManager.getBoolean("isSellerMember");
    }

    /**
     * 是否为车商
     */
    public void setSellerMember(boolean isSellerMember) {
        LogManager.i(TAG, "setSellerMember***" + isSellerMember);
        sharedPreferencesManager.putBoolean("isSellerMember", isSellerMember);
    }

    /**
     * 是否已经拷贝了数据库文件
     */
    public boolean isCopyDatabase() {
        return sharedPreferencesManager.getBoolean("isCopyDatabase");
    }

    /**
     * 是否已经拷贝了数据库文件
     */
    public void setCopyDatabase(boolean isCopyDatabase) {
        sharedPreferencesManager.putBoolean("isCopyDatabase", isCopyDatabase);
    }


    /**
     * 显示成规则交所填的车id
     */
    public String getShowDealsRulesId() {
        // Uses the current field as the default and stores the result back into the field. For
        // example, after onCreate the field is "0", so a missing key returns "0". After clearData
        // removes the key, the last value read is returned rather than an empty one.
        showDealsRulesId = sharedPreferencesManager.getString("showDealsRulesId",showDealsRulesId);
        return showDealsRulesId;
    }

    /**
     * 显示成规则交所填的车id
     */
    public void setShowDealsRulesId(String ShowDealsRulesId) {
        // Writes only to preferences; the field picks up the value on the next getShowDealsRulesId
        // call.
        sharedPreferencesManager.putString("showDealsRulesId", ShowDealsRulesId);
    }

    /**
     * 当前选择的车名称
     */
    public String getMineCarName() {
        return sharedPreferencesManager.getString("mineCarName");
    }

    /**
     * 当前选择的车名称
     */
    public void setMineCarName(String mineCarName) {
        sharedPreferencesManager.putString("mineCarName", mineCarName);
    }

    /**
     * 当前选择的车LOGO
     */
    public String getMineCarLogo() {
        return sharedPreferencesManager.getString("mineCarLogo");
    }

    /**
     * 当前选择的车LOGO
     */
    public void setMineCarLogo(String mineCarLogo) {
        sharedPreferencesManager.putString("mineCarLogo", mineCarLogo);
    }

    /**
     * 当前选择的车id
     */
    public String getMineCarId() {
        return sharedPreferencesManager.getString("mineCarId");
    }

    /**
     * 当前选择的车id
     */
    public void setMineCarId(String mineCarId) {
        sharedPreferencesManager.putString("mineCarId", mineCarId);
    }


    /**
     * 当前选择的车型号(赋值)
     */
    public void setMineCarBean(MineCarBean.DataBean pageBean) {
        // Stored as Gson JSON under "MineCarBean" and rebuilt by getMineCarBean.
        sharedPreferencesManager.putString("MineCarBean", beanToJson(pageBean));
    }

    /**
     * 当前选择的车型号
     */
    public MineCarBean.DataBean getMineCarBean() {
        // A missing or empty value returns null; anything else is parsed by Gson, which throws on
        // malformed JSON.
        String json = sharedPreferencesManager.getString("MineCarBean");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return jsonToMineCarBean(json);
    }

    /**
     * Builds a new Gson on every call and does not check for null input.
     */
    public static  MineCarBean.DataBean jsonToMineCarBean(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, MineCarBean.DataBean.class);
    }

    /**
     * 广告播放时记录存储播放时间
     */
    public String getDate() {
        return sharedPreferencesManager.getString("date");
    }

    /**
     * 广告播放时记录存储播放时间
     */
    public void setDate(String date) {
        sharedPreferencesManager.putString("date", date);
    }

    /**
     * 卖家的支付宝二维码
     */
    public String getAlipyQrcode() {
        return sharedPreferencesManager.getString("alipyQrcode");
    }

    /**
     * 卖家的支付宝二维码
     */
    public void setAlipyQrcode(String alipyQrcode) {
        sharedPreferencesManager.putString("alipyQrcode", alipyQrcode);
    }

    /**
     * 是否进入过MineApplication
     */
    public boolean isCreateMineApplication() {
        // Backed only by the in-memory field, unlike most accessors here.
        return isCreateMineApplication;
    }

    /**
     * 是否进入过MineApplication
     */
    public void setCreateMineApplication(boolean createMineApplication) {
        isCreateMineApplication = createMineApplication;
    }

    /**
     * 是否进入过PrizesActivity
     */
    public boolean isPrizesActivity() {
        return isPrizesActivity;
    }

    /**
     * 是否进入过PrizesActivity
     */
    public void setPrizesActivity(boolean prizesActivity) {
        isPrizesActivity = prizesActivity;
    }

    /**
     * 是否是车商
     */
    public int isKeepershop() {
        // Returns an int code rather than a boolean, despite the is- prefix.
        return sharedPreferencesManager.getInt("isKeepershop");
    }

    public void setIsKeepershop(int isKeepershop) {
        sharedPreferencesManager.putInt("isKeepershop", isKeepershop);
    }

    /**
     * 虚拟货币和消费卷显示的条件
     */
    public void setKeepershopTrem(String keepershopTrem) {
        sharedPreferencesManager.putString("keepershopTrem", keepershopTrem);
    }

    /**
     * 虚拟货币和消费卷显示的条件
     */
    public String getKeepershopTrem() {
        return sharedPreferencesManager.getString("keepershopTrem");
    }

    /**
     * 用户是否需要标记
     */
    public void setIsCheckMark(boolean isCheckMark) {
        sharedPreferencesManager.putBoolean("isCheckMark",isCheckMark);
    }

    /**
     *
     * 用户是否需要标记
     */
    public boolean getIsCheckMark() {
        // Defaults to true when absent. This getter and setIsCheckMark use the preference, not the
        // isCheckMark field.
        return sharedPreferencesManager.getBoolean("isCheckMark",true);
    }

    /**
     * 维度
     */
    public String getLatitude() {
        return sharedPreferencesManager.getString("latitude");
    }

    /**
     * 维度
     */
    public void setLatitude(String latitude) {
        sharedPreferencesManager.putString("latitude", latitude);
    }

    /**
     * 更改上下时间
     */
    public String getGetHduTime() {
        return sharedPreferencesManager.getString("getHduTime");
    }

    /**
     * 更改上下时间
     */
    public void setGetHduTime(String HduTime) {
        sharedPreferencesManager.putString("getHduTime", HduTime);
    }

    /**
     * 经纬度(切换地址)
     */
    public String getLongitude() {
        return sharedPreferencesManager.getString("longitude");
    }

    /**
     * 经纬度（切换地址)
     */
    public void setLongitude(String longitude) {
        sharedPreferencesManager.putString("longitude", longitude);
    }

    /**
     * 设置是否点击了闭店
     */
    public void setClockClose(boolean ClockClose) {
        sharedPreferencesManager.putBoolean("isClockClose", ClockClose);
    }

    /**
     * 设置是否点击了闭店
     */
    public boolean getClockClose() {
        // Defaults to false when the key was never set.
        return sharedPreferencesManager.getBoolean("isClockClose",false);
    }

    /**
     * 店铺风格
     */
    public int getShopStyle() {
        return sharedPreferencesManager.getInt("shopStyle");
    }

    /**
     * 店铺风格
     */
    public void setShopStyle(int shopStyle) {
        sharedPreferencesManager.putInt("shopStyle",shopStyle);
    }

    /**
     * 判断是否点击了上架商品
     */
    public void isUpShop(boolean isUpshop) {
        // Despite the name, this stores the flag; getIsUpShop reads it back with a default of
        // false.
        sharedPreferencesManager.putBoolean("isUpShop", isUpshop);
    }

    /**
     * 判断是否点击了上架商品
     */
    public boolean getIsUpShop() {
        return sharedPreferencesManager.getBoolean("isUpShop",false);
    }

    /**
     * 判断用户当前会员等级（取最高的会员类型，没有则为0）
     */
    public int getVipCardType() {
        // Returns the largest type in the VIP card list, and 0 when there is no user info or the
        // list is null or empty. Example: types [1, 3, 2] give 3. Each loop step calls
        // getUserInfoJson again, which re-reads and re-parses the stored JSON.
        int vipPay = 0;
        if(getUserInfoJson() !=null) {
            if (getUserInfoJson().getVipCardInfo() != null && getUserInfoJson().getVipCardInfo().size() > 0) {
                for (int i = 0; i < getUserInfoJson().getVipCardInfo().size(); i++) {
                    VipInfoBean pageBean = getUserInfoJson().getVipCardInfo().get(i);
                    if (vipPay < pageBean.getType())
                        vipPay = pageBean.getType();
                }
            }
        }
        return vipPay;
    }


    /**
     * 获取当前对象（最后一个类型相同的会员信息，没有则为null）
     */
    public VipInfoBean getVipTypeBean(int type) {
        // The last matching entry wins. Example: types [2, 1, 2] with type 2 return the third
        // item. Returns null when nothing matches.
        VipInfoBean pageBean = null;
        if(getUserInfoJson() !=null) {
            if (getUserInfoJson().getVipCardInfo() != null && getUserInfoJson().getVipCardInfo().size() > 0) {
                for (int i = 0; i < getUserInfoJson().getVipCardInfo().size(); i++) {
                    VipInfoBean item = getUserInfoJson().getVipCardInfo().get(i);
                    if (type == item.getType())
                        pageBean = item;
                }
            }
        }
        return pageBean;
    }


    /**
     * 个人信息（赋值)
     */
    public void setUserInfoJson(UserInfoBean.DataBean pageBean) {
        // Updates both userInfoJson and userJson, so getUserJson and getUserInfoJson's fallback
        // stay in step.
        sharedPreferencesManager.putString("userInfoJson", beanToJson(pageBean));
        setUserJson(pageBean.getUser());
    }

    /**
     * 个人信息（取出)
     */
    public UserInfoBean.DataBean getUserInfoJson() {
        // When userInfoJson is empty, it builds a fresh DataBean that holds only the stored
        // UserBean, so the other fields such as the VIP card list may be null. When neither key is
        // stored, it returns null.
        UserInfoBean.DataBean pageBean = null;
        String json = sharedPreferencesManager.getString("userInfoJson");
        if (TextUtils.isEmpty(json)) {
            pageBean = new UserInfoBean.DataBean();
            if (getUserJson() != null) {
                pageBean.setUser(getUserJson());
            } else {
                return null;
            }
        } else {
            pageBean = jsonToUserInfoBean(json);
        }

        return pageBean;
    }


    public static  UserInfoBean.DataBean jsonToUserInfoBean(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserInfoBean.DataBean.class);
    }


    /**
     * 查询UserBean信息(赋值)
     */
    public void setUserJson(UserBean pageBean) {
        sharedPreferencesManager.putString("userJson", beanToJson(pageBean));
    }


    /**
     * 查询UserBean信息(取出)
     */
    public UserBean getUserJson() {
        // Empty or missing JSON returns null; otherwise Gson parses it into a UserBean.
        String json = sharedPreferencesManager.getString("userJson");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return jsonToBean(json);
    }

    /**
     * 对象转成json字符串
     */
    public static String beanToJson(Object pageBean) {
        // Serialises with a new Gson and also prints the JSON to standard output before returning
        // it.
        Gson gson = new Gson();
        String json = gson.toJson(pageBean);
        System.out.println(json);
        return json;
    }

    /**
     * json字符串转对象
     */
    public static UserBean jsonToBean(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json,UserBean.class);
    }


    /**
     * 首页广告弹窗计时
     */
    public boolean isShowAddviertisement(){
        // Asks the manager first, and only a true result starts its timer, so the timer is
        // restarted each time the ad pop-up is allowed.
        boolean isShowAddviertisement = dealsTimeManager.isShowAddviertisement();
        if (isShowAddviertisement ){
            dealsTimeManager.startTime();
        }
        return isShowAddviertisement;
    }

    /**
     * Each call returns the URL for the stored slot and advances it 0→1→2→3→0. An absent key
     * counts as 0, and any other value is reset to 1. Example: a stored 3 returns case 3's URL and
     * writes 0.
     */
    public String getYouHuiUrl(){
        String url = "";
        switch ( sharedPreferencesManager.getInt("YouHuiUrl",0)) {
            case 0:
                url = "";
                sharedPreferencesManager.putInt("YouHuiUrl",1);
                break;
            case 1:
                url = "";
                sharedPreferencesManager.putInt("YouHuiUrl",2);
                break;
            case 2:
                url = "";
                sharedPreferencesManager.putInt("YouHuiUrl",3);
                break;
            case 3:
                url = "";
                sharedPreferencesManager.putInt("YouHuiUrl",0);
                break;
            default:
                url = "";
                sharedPreferencesManager.putInt("YouHuiUrl",1);
                break;
        }

        return url;

    }

    /**
     * Toggles the stored slot between 1 and 2 on each call. An absent key reads as 1, and any
     * other value writes 2. Example: a stored 1 returns case 1's ID and writes 2.
     */
    public String getADUrl(){
        String url = "";
        switch (sharedPreferencesManager.getInt("ADUrl",1)){
            case 1:
                url = "YOUR_ADSUYI_REWARD_AD_ID";
                sharedPreferencesManager.putInt("ADUrl",2);
                break;
            case 2:
                url = "YOUR_ADSUYI_REWARD_AD_ID";
                sharedPreferencesManager.putInt("ADUrl",1);
                break;
            default:
                url = "YOUR_ADSUYI_REWARD_AD_ID";
                sharedPreferencesManager.putInt("ADUrl",2);
                break;
        }
        return url;
    }

    /**
     * Only the pause and resume callbacks matter: a pause stamps the time, and a resume compares
     * against that stamp.
     */
    private void openSplashActivityAgain(){
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                checkNeedOpenSplashActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                preMillis = System.currentTimeMillis();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Triggers only when a pause was recorded (preMillis > 0), the gap is strictly greater than
     * 180000 ms, and the resumed screen is not LaunchActivity itself. Example: a pause at t and a
     * resume at t + 200000 start LaunchActivity on top of the resumed activity, while exactly
     * 180000 does not.
     */
    private void checkNeedOpenSplashActivity(Activity activity){
        long current = System.currentTimeMillis();
        if (preMillis > 0 && ((current - preMillis) > OPEN_SPLASH_ACTIVITY_INTERVAL_TIME)
                && !(activity instanceof LaunchActivity)) {
            activity.startActivity(new Intent(activity, LaunchActivity.class));
        }
        // Also stamps the time on each resume, so a second resume with no pause in between
        // compares against this moment and does not trigger again.
        preMillis = current;
    }

}
