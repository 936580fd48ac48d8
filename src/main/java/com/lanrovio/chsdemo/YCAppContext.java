/*
 * Sets up the app process on launch and keeps its session data. onCreate records the instance for
 * getInstance, initializes Baidu Map, Stetho, Bugly, Umeng push and the WeChat API, resets the
 * resource configuration to defaults, then builds SharedPreferencesHelper. Each piece of session
 * state (token, header info, selected community head, system parameters, storehouse code lists,
 * home head data, history list) lives in a field mirrored in SPUtil under its own key. Setters
 * write both copies, while getters read SPUtil only when the field is missing, so after a restart
 * the first get restores the value and later gets serve memory.
 */
package com.lanrovio.chsdemo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.stetho.Stetho;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.lanrovio.baselib.base.YCBaseApplication;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsdemo.bean.Counttry.city.MeiTuanBean;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsdemo.umpush.UmengNotificationService;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.wxapi.WxConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Application 管理其他类型
 */

public class YCAppContext extends YCBaseApplication {

    public static List<CountDownTimerUtils> mCountDownTimerUtilsList = new ArrayList<>();
    /**
     * Assigned in onCreate and handed out by getInstance.
     */
    private static YCAppContext ycAppContext;
    /**
     * Stays null until onCreate creates and registers it.
     */
    public IWXAPI mWxApi;

    //接口基础地址
    public String baseUrl;
    private HeadRecords mRecords;
    private HeaderInfo mHeaderInfo;
    private HomeSelectHeadBean.CommunityHeads mCommunityHeads;
    private SystemParamsBean mSystemParamsBean;
    /**
     * Unlike the other cached fields, token is reloaded when it is empty as well as when it is
     * null.
     */
    private String token;

    /**
     * Replaced by the push registration callback, which also saves it under UMDeviceToken; a
     * failed registration leaves it as initialized.
     */
    private String UMDeviceToken = "";

    //唯一标识
    public static String siteid = "YOUR_SITE_ID";
    public static String settingid1 = "YOUR_SETTING_ID";
    private StorehouseCodeList storehouseCodeList;

    private StorehouseCodeList allCountryStorehouseCodeList;

    private HomeSelectHeadBean homeSelectHeadBean;

    /**
     * Starts as null, like the fields above, so getHistoryList reads the stored history first.
     */
    private List<MeiTuanBean> meiTuanBeanList;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before initUPush runs, because its registration callback passes ycAppContext to
        // SPUtil.
        ycAppContext=this;

        //百度地图
        SDKInitializer.initialize(ycAppContext);

        baseUrl = getResources().getString(R.string.baseUrl);

        // 使用Stetho库方便调试
        Stetho.initializeWithDefaults(this);

        // The final false turns off Bugly debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        initUPush();

        // Discards the system-supplied configuration in favour of Configuration defaults, such as
        // a font scale of 1, for this app's resources.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        //注册微信API
        mWxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), WxConfig.WX_APP_ID, false);
        // Registers the app id with WeChat, using the same WxConfig.WX_APP_ID the API was created
        // with.
        mWxApi.registerApp(WxConfig.WX_APP_ID);

        setUpSharedPreferencesHelper(getApplicationContext());
    }

    /**
     * Returns the instance that onCreate stored; if called before onCreate, it constructs and
     * keeps a separate instance.
     */
    public static synchronized YCAppContext getInstance(){
        if(ycAppContext == null){
            ycAppContext = new YCAppContext();
        }
        return ycAppContext;
    }

    private void initUPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setPushIntentServiceClass(UmengNotificationService.class);

        // Umeng is configured here, before register below starts the asynchronous device-token
        // request.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "YOUR_UMENG_MESSAGE_SECRET");

        // Results arrive through this callback: success updates the field and SPUtil, and failure
        // only logs both error strings.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                UMDeviceToken = deviceToken;
                SPUtil.setString(ycAppContext, "UMDeviceToken", UMDeviceToken);
                LogUtil.e("onSuccess--deviceToken====" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("onFailure--s=" + s + "--s1=" + s1);
            }
        });
    }


    /**
     * A null or empty field triggers an SPUtil read of TOKEN with an empty default, so after
     * setToken(null) every call reads storage again until a token is set.
     */
    public String getToken() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = SPUtil.getString(this, "TOKEN", "");
        }
        return this.token;
    }

    /**
     * Null and empty arguments are treated alike: both clear the field to null and write null
     * under TOKEN.
     */
    public void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
            SPUtil.setString(this, "TOKEN", token);
        } else {
            this.token = null;
            SPUtil.setString(this, "TOKEN", null);
        }
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        // getHeaderInfo reads back this same key, so changing the key here means changing it there
        // too.
        SPUtil.setObject(this, "HEADERINFO", this.mHeaderInfo);
    }

    public HeaderInfo getHeaderInfo() {
        if (mHeaderInfo == null) {
            // The cast assumes that whatever SPUtil returns for HEADERINFO is a HeaderInfo or
            // null.
            mHeaderInfo = (HeaderInfo) SPUtil.getObject(this,
                    "HEADERINFO");
        }
        return mHeaderInfo;
    }

    public void setSelectHead(HomeSelectHeadBean.CommunityHeads headBean) {
        this.mCommunityHeads = headBean;
        SPUtil.setObject(this, "communityHeads", this.mCommunityHeads);
    }

    public HomeSelectHeadBean.CommunityHeads getSelectHead() {
        if (mCommunityHeads == null) {
            mCommunityHeads = (HomeSelectHeadBean.CommunityHeads) SPUtil.getObject(this,
                    "communityHeads");
        }
        return mCommunityHeads;
    }

    public void setSystemParamsBean(SystemParamsBean systemParamsBean) {
        this.mSystemParamsBean = systemParamsBean;
        SPUtil.setObject(this, "SYSTEMPARAMSBEAN", this.mSystemParamsBean);
    }

    public SystemParamsBean getSystemParamsBean() {
        if (mSystemParamsBean == null) {
            mSystemParamsBean = (SystemParamsBean) SPUtil.getObject(this,
                    "SYSTEMPARAMSBEAN");
        }
        return mSystemParamsBean;
    }

    public void setHeadRecords(HeadRecords records) {
        this.mRecords = records;
        SPUtil.setObject(this, "records", this.mRecords);
    }

    public HeadRecords getHeadRecords() {
        if (mRecords == null) {
            mRecords = (HeadRecords) SPUtil.getObject(this,
                    "records");
        }
        return mRecords;
    }

    public void setStorehouseCode(StorehouseCodeList storehouseCode) {
        this.storehouseCodeList = storehouseCode;
        SPUtil.setObject(this, "storehouseCode", this.storehouseCodeList);
    }

    public StorehouseCodeList getStorehouseCode() {
        if (storehouseCodeList == null) {
            storehouseCodeList = (StorehouseCodeList) SPUtil.getObject(this,
                    "storehouseCode");
        }
        return storehouseCodeList;
    }

    /**
     * Kept apart from storehouseCodeList under its own key, so setting one list never replaces the
     * other.
     */
    public void setAllCountryStorehouseCode(StorehouseCodeList storehouseCode) {
        this.allCountryStorehouseCodeList = storehouseCode;
        SPUtil.setObject(this, "allCountryStorehouseCodeList", this.allCountryStorehouseCodeList);
    }

    public StorehouseCodeList getAllCountryStorehouseCode() {
        if (allCountryStorehouseCodeList == null) {
            allCountryStorehouseCodeList = (StorehouseCodeList) SPUtil.getObject(this,
                    "allCountryStorehouseCodeList");
        }
        return allCountryStorehouseCodeList;
    }

    public void setHomeSelectHeadBean(HomeSelectHeadBean homeSelectHeadBean) {
        this.homeSelectHeadBean = homeSelectHeadBean;
        SPUtil.setObject(this, "homeSelectHeadBean", this.homeSelectHeadBean);
    }

    public HomeSelectHeadBean getHomeSelectHeadBean() {
        if (homeSelectHeadBean==null){
            homeSelectHeadBean = (HomeSelectHeadBean) SPUtil.getObject(this,
                    "homeSelectHeadBean");
        }
        return homeSelectHeadBean;
    }

    public void setHistoryList(List<MeiTuanBean> meiTuanBeans){
        // The field holds the caller's list itself, not a copy, so later edits to that list are
        // visible to getHistoryList.
        this.meiTuanBeanList = meiTuanBeans;
        SPUtil.setObject(this, "meiTuanBeanList", this.meiTuanBeanList);
    }

    /**
     * Reaches SPUtil only while the list is null; otherwise it returns the in-memory list.
     */
    public List<MeiTuanBean> getHistoryList(){
        if (meiTuanBeanList==null){
            // Unchecked cast: element types are not verified here, so a wrong stored type fails
            // only when an element is used.
            meiTuanBeanList = (List<MeiTuanBean>) SPUtil.getObject(this,
                    "meiTuanBeanList");
        }
        return meiTuanBeanList;
    }


    /**
     * 初始化SharedPreferencesHelper
     */
    private void setUpSharedPreferencesHelper(Context context) {
        SharedPreferencesHelper.getInstance().Builder(context);
    }


    /**
     * Finds this process's name by matching its pid among the running app processes, and returns
     * null when no entry matches.
     */
    private String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

}
