/*
 * Runs the launch screen: it asks for location and phone-state permissions, waits until a latitude
 * and longitude are stored, then chains lookups that pick a community head and storehouse codes
 * before opening the main or guide screen. The chain goes from getAdcode (an HTTP reverse-geocode)
 * to getAdcodeSuccess, then to the presenter's getCityInfo answered in getCityInfoSuccess, then to
 * selectHead answered in selectHeadListSuccess, and finally to intentMainActivity. Each step reads
 * what the one before it wrote to SharedPreferencesHelper (latitude, longitude, adcode) or to
 * mGetCityInfoBean. System parameters are requested alongside, from initData, and do not hold up
 * the launch.
 */
package com.lanrovio.chsdemo.ui.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeadRecords;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsdemo.ui.GuideActivity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.splash.di.DaggerSplashComponent;
import com.lanrovio.chsdemo.ui.splash.di.SplashModule;
import com.lanrovio.chsdemo.ui.updateHeadAddress.UpdateHeadAddressActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.StartLocationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends YCBaseActivity<SplashContract.IVIew, SplashPresentImpl> implements SplashContract.IVIew {
    private static final int REQUEST_CODE = 0;
    /**
     * Stays true until the user taps the settings button of the permission dialog.
     */
    private boolean isFirst =true;
    /**
     * 各种权限需要有涉及到
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限管理页面的参数
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    private int from = 1;
    private int pageSize=5;// 每页显示五条数据
    /**
     * Created in initView; next and intentMainActivity post their one-second delays to it, so it
     * must exist before either runs, and onDestroy clears whatever is still queued on it.
     */
    private Handler handler;

    @Override
    protected int bindLayout() {
        return R.layout.ac_splash;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        DaggerSplashComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).splashModule(new SplashModule()).build().inject(this);
    }

    @Override
    protected void initView() {
        // Before API 23 permissions are granted at install time, so location starts at once; from
        // API 23 on it starts here only when both coarse and fine location are already granted,
        // otherwise onRequestPermissionsResult starts it after the user grants them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                StartLocationUtils.startLocate();
            }
        }else {
            StartLocationUtils.startLocate();
        }
        handler = new Handler();
    }

    @Override
    protected void initData() {
        // checkPermission either asks for PERMISSIONS or goes straight to next(); setSystemParams
        // runs after both branches, so the system-parameter request never waits for a location.
        mPermissionsChecker = new PermissionsChecker(this);
        checkPermission();
        setSystemParams();

    }

    private List<String> systemParamsList = new ArrayList<>();

    /**
     * Sends one request for the fifteen keys below; the reply is stored by the getSystemParams
     * callback. The keys are appended to the field list, so a second call would send each key
     * twice.
     */
    private void setSystemParams() {
        systemParamsList.add("FansPageV1MemberRightButtonWord");
        systemParamsList.add("FansPageV2MemberRightButtonWord");
        systemParamsList.add("MemberFansPageRedPapperPromptImage");
        systemParamsList.add("V2UpgradeRemindImage");
        systemParamsList.add("MemberWithdrawCashRemindText");
        systemParamsList.add("MemberWithdrawCashSuccessRemindText");
        systemParamsList.add("MemberWithdrawCashMinAmountByOneTime");
        systemParamsList.add("OwnExpressPlatformName");
        systemParamsList.add("ThirdExpressPlatformName");
        systemParamsList.add("UpgradeLevel2NeedFans");
        systemParamsList.add("OrderPayFinishedRemindContent");
        systemParamsList.add("V1MemberRightMainImage");
        systemParamsList.add("V2MemberRightMainImage");
        systemParamsList.add("MyPageBannerImageURL");
        systemParamsList.add("AppShowWithdrawButton");
        GetSystemParamsRequest getSystemParamsRequest = new GetSystemParamsRequest();
        getSystemParamsRequest.setKeys(systemParamsList);
        mPresenter.getSystemParams(getSystemParamsRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume because initData already started the flow; once isFirst is
        // cleared, each resume calls next() and queues one more delayed location check.
        if(!isFirst){
            next();
        }
    }

    /**
     * 6.0以上授权结果判断
     */
    private void checkPermission() {
        // When the checker reports true, the stored coordinates are blanked first, so
        // getNearByLocation keeps waiting until fresh values are saved; the user's answer arrives
        // in onRequestPermissionsResult.
        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            SharedPreferencesHelper.getInstance().putString("latitude", "");
            SharedPreferencesHelper.getInstance().putString("longitude", "");
            //6.0以上申请权限
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            next();
        }
    }


    /**
     * 休眠
     * 获取附近地址
     */
    private void next() {

        // Each call queues one more check a second later and nothing merges them, so calls from
        // checkPermission, onRequestPermissionsResult and onResume can leave several checks
        // pending at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取附近小区地址
                getNearByLocation();
            }
        }, 1000);

    }

    private void getNearByLocation() {
        LogUtil.e("获取到的定位信息描述"+SharedPreferencesHelper.getInstance().getString("latitude"));
        // Both coordinates must be non-empty. If either is empty, location is restarted and the
        // check is queued again, so this repeats once a second, without a limit, until both values
        // are present in SharedPreferencesHelper.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) || TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {

            StartLocationUtils.startLocate();//上面已经申请了位置同心权限，这里再次尝试定位
            next();//如果还是没有获取到位置，再次尝试定位
        } else {
            getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"), SharedPreferencesHelper.getInstance().getString("longitude"));// 先获取行政码
        }
    }
    /**
     * Reads the adcode that getAdcode's response handler has just saved, so it must run after that
     * putString; it is called on OkHttp's callback thread, not the UI thread.
     */
    public void getAdcodeSuccess() {
        //根据行政吗查找 城市信息
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    /**
     * 启动MainActivity
     */
    boolean isDestroy=false;
    /**
     * Several callbacks (selectHead, village history, noData, the errors) can reach this. Only the
     * first call schedules the launch, so Main or Guide opens once.
     */
    private void intentMainActivity() {
        if(isDestroy){
            return ;
        }
        isDestroy=true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // SEEGUIDE picks the target: true opens MainActivity, false or unset opens
                // GuideActivity; the splash screen finishes in both cases.
                if(SPUtil.getBoolean(getApplicationContext(),"SEEGUIDE",false)){
                    startActivity(MainActivity.class);
                } else {
                    startActivity(GuideActivity.class);
                }
                finish();
            }
        }, 1000);

    }

    private GetCityInfoBean mGetCityInfoBean;
    @Override
    public void getCityInfoSuccess(GetCityInfoBean cityInfoBean) {
        // selectHeadListSuccess reads isIfEnter from this field, so the city reply has to land
        // before the head reply.
        mGetCityInfoBean = cityInfoBean;
        // 保存省份编码 userprovince
        SharedPreferencesHelper.getInstance().putString("provinceCode",cityInfoBean.getProvinceCode());
        // 接着去查找对应的头地址
        HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // The city's ifEnter flag becomes the request's last-order-head switch, and the same flag
        // later chooses the branch in selectHeadListSuccess.
        homeSelectHeadRequest.setGetLastOrderCommunityHead(cityInfoBean.isIfEnter());
        mPresenter.selectHead(homeSelectHeadRequest);

    }

    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBean) {
        // Copies the city's ifEnter flag into the head bean, then sets both the current and the
        // all-country storehouse codes to the reply's full list; the branches below replace only
        // the current codes.
        homeSelectHeadBean.setIfEnter(mGetCityInfoBean.isIfEnter());
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBean.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);

        // Head choice order: the first last-order head, else the first entry of
        // getNearestSelfCommunityHeads, else no head with the full storehouse list. Example: an
        // empty last-order list and two nearest heads selects the first nearest head and its
        // storehouse codes.
        if(mGetCityInfoBean.isIfEnter()){
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBean);
            if(homeSelectHeadBean.getLastOrderCommunityHead()!= null  && homeSelectHeadBean.getLastOrderCommunityHead().size() >0){
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBean.getLastOrderCommunityHead().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBean.getLastOrderCommunityHead().get(0));
            }else if(homeSelectHeadBean.getNearestSelfCommunityHeads()!= null  && homeSelectHeadBean.getNearestSelfCommunityHeads().size() >0){
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBean.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBean.getNearestSelfCommunityHeads().get(0));
            }else {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBean.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        }else {
            // With the flag false the context gets an empty head bean and no selected head, but
            // still the full storehouse list.
            StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBean.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }
        intentMainActivity();
    }

    @Override
    public void getVillageHistoryListSuccess(List<HeadRecords> villageHistotyList) {
        // A null or empty history takes the normal launch. Otherwise the first entry is compared
        // with the current head record, and the address-update screen opens only when the IDs
        // differ both as strings and as integers. Example: "07" and "7" differ as strings but both
        // parse to 7, so the normal launch runs. Because of the &&, the IDs are parsed only once
        // the strings differ, and then both must be integers.
        if(villageHistotyList ==null || villageHistotyList.size() <=0){
            intentMainActivity();
        }else if(! YCAppContext.getInstance().getHeadRecords().getCommunityHeadId().equals(villageHistotyList.get(0).getCommunityHeadId())&& Integer.parseInt(YCAppContext.getInstance().getHeadRecords().getCommunityHeadId()) != Integer.parseInt(villageHistotyList.get(0).getCommunityHeadId()) ){
            // Leaves without intentMainActivity, so there is no one-second delay and no guide
            // check on this path.
            startActivity(UpdateHeadAddressActivity.class);
            finish();
        }else{
            intentMainActivity();
        }
    }

    @Override
    public void getSystemParams(SystemParamsBean systemParamsBean) {
        // 获取 系统参数的回调
        YCAppContext.getInstance().setSystemParamsBean(systemParamsBean);
    }

    @Override
    public void httpError(YCException e) {
        // Errors show a toast and go on without a location, as noData goes on.
        ToastUtil.show(e.getMsg());
        openMainWithoutLocation.run();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        openMainWithoutLocation.run();
    }

    @Override
    public void noData(int tag) {
        // The tag is ignored: any empty result launches with whatever storehouse and head state
        // the context already holds.
        intentMainActivity();
    }

    @Override
    public void requestEnd() {
    }
    /**
     * 显示提示异常
     */
    private void showPermissionDialog() {
        // Made non-cancelable below, so back presses cannot dismiss it; the user must pick exit or
        // settings.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-打开所需权限。");
        // 拒绝，退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isFirst = false;
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme plus this app's package name opens this app's details page in the
        // system settings; the activity and the process then end, so the app starts from scratch
        // when opened again.
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
        finish();
        System.exit(0);
    }
    /**
     * 6.0权限申请
     *
     * @param grantResults
     * @return
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty grantResults array means the request was cancelled, so nothing was granted.
        if (grantResults.length == 0) {
            return false;
        }
        // A single denial fails the whole set. Example: results of granted, denied, granted return
        // false at the second entry.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A different request code or any denial shows the dialog, which either exits or opens
        // settings.
        if (requestCode == PERMISSION_REQUEST_CODE
                && hasAllPermissionsGranted(grantResults)) {
            //开始定位
            StartLocationUtils.startLocate();
            // 开始进入下一场景
            next();
        } else {
            // 显示异常
            showPermissionDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending next() check and any scheduled launch, so none of them runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Goes on to Main or the guide without a head or storehouses, for a lookup that failed; Main
     * then asks for the address again. A launch already on its way keeps what it chose.
     */
    private final Runnable openMainWithoutLocation = new Runnable() {
        @Override
        public void run() {
            // When a launch is already scheduled, the context keeps what that path chose, and
            // intentMainActivity below returns at once.
            if (!isDestroy) {
                YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
                YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
                YCAppContext.getInstance().setSelectHead(null);
            }
            intentMainActivity();
        }
    };

    public void getAdcode(final String latitude, final String longitude) {
        // The plain thread only enqueues the call; OkHttp runs the request on its own dispatcher
        // and calls back off the UI thread, which is why the fallbacks below go through
        // runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
        OkHttpClient client = new OkHttpClient();
        // 构建的客户端未被使用，请求仍由默认客户端发出
        client.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        //创建get请求
        final Request request = new Request.Builder()
                .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_AK&location=" + latitude + ',' + longitude)
                .get()
                .build();
        // The URL is R.string.geocoderUrl followed by the query, with latitude, a comma and then
        // longitude, taken from the values getNearByLocation found non-empty.
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                e.printStackTrace();
                // A network failure carries on without a location instead of retrying.
                runOnUiThread(openMainWithoutLocation);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // A body that is not JSON throws JSONException here and takes the fallback
                    // below.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    LogUtil.e("获取adcode" + jsonObject);
                    // Only the presence of "status" is checked, not its value. An error reply has
                    // no "result"; its JSONException goes on without a location.
                    if (jsonObject.has("status")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        GetAdcodeBean getAdcodeBean = new Gson().fromJson(
                                jsonObject1.toString(),
                                new TypeToken<GetAdcodeBean>() {
                                }.getType());
                        // Saved under adcode so that getAdcodeSuccess can read it back right away.
                        SharedPreferencesHelper.getInstance().putString("adcode", getAdcodeBean.getAddressComponent().getAdcode());
                        getAdcodeSuccess();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(openMainWithoutLocation);
                }

            }
        });
        }
        });
        thread.start();

    }
}
