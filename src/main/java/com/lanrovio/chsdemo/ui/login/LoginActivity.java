/*
 * Drives sign-in by phone or WeChat, then sets up location-based shop state before opening the
 * main screen. A WeChat tap sends an auth request. The returned code arrives as an EventBus event
 * and passes through the presenter three times: to get a token, to log in, then to fetch header
 * info, each step started by the previous success callback. From the header info it either opens
 * the invite screen or, when latitude and longitude are stored, resolves an adcode over HTTP,
 * fetches city info and nearby community heads, and stores the chosen head and storehouse codes in
 * YCAppContext. A missing location or a failed lookup opens main with an empty storehouse list,
 * and a login with empty data goes to phone binding.
 */
package com.lanrovio.chsdemo.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.HostSerialUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.login.di.DaggerLoginComponent;
import com.lanrovio.chsdemo.ui.login.di.LoginModule;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.telePhoneLogin.TelePhoneLoginActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆界面
 */
public class LoginActivity extends YCBaseActivity<LoginContract.IVIew, LoginPresentImpl> implements LoginContract.IVIew {
    @BindView(R.id.tv_back)
    TextView tv_back;


    /**
     * mWxToekn holds the token from getWXTokenSuccess and is reused for the login call and, when
     * no phone is bound, for the bind-phone screen; mWxCode is the latest auth code taken from the
     * event.
     */
    private String mWxToekn,mWxCode;
    private String mUserName; //用户名
    private String mPassword; //密码

    private HeaderInfo mHeaderInfo;
    private int from = 1;
    private int pageSize = 5;
    /**
     * Set by getCityInfoSuccess and read by selectHeadListSuccess, so city info must arrive before
     * the head list is handled.
     */
    private GetCityInfoBean mGetCityInfoBean;

    @Override
    protected void setupActivityComponent() {
        // Builds the login component on top of the application component and injects this
        // activity.
        DaggerLoginComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .loginModule(new LoginModule()).build().inject(this);
    }

    @Override
    protected void initView() {
        // Registration lets wxid receive the auth code posted on EventBus; without it the WeChat
        // flow stalls after the user authorizes.
        EventBus.getDefault().register(this);
        tv_back.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_login;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    /**
     * Phone login opens another screen without finishing this one; WeChat login stays here until
     * the callbacks below open main or redirect.
     */
    @OnClick({R.id.ll_back, R.id.ll_phone, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_phone:
                startActivity(TelePhoneLoginActivity.class);
                break;
            case R.id.ll_wechat:
                wxLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 微信授权第一步
     */
    private void wxLogin() {
        // Stops with a toast when WeChat is not installed, since sendReq would have no app to
        // answer it.
        boolean mWxInstall = YCAppContext.getInstance().mWxApi.isWXAppInstalled();
        if (!mWxInstall) {
            Toast.makeText(this, "未安装微信，请先安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The current millisecond time serves as the request's state string; this class never
        // compares it when the code comes back.
        req.state = String.valueOf(System.currentTimeMillis());
        YCAppContext.getInstance().mWxApi.sendReq(req);

        // Stores 2 under "wxlogin" after sending the request; nothing in this class reads it.
        SPUtil.setInt(this, "wxlogin", 2);
    }

    /**
     * Receives every EventBean posted while registered but acts only on WXTOKENSUCCESS, whose
     * message carries the auth code; the code is exchanged for a token by getWXToken, which
     * answers in getWXTokenSuccess.
     */
    @Subscribe
    public void wxid(EventBean event) {
        if (event.getEvent() == EventConstant.WXTOKENSUCCESS) {//微信授权返回的code
            mWxCode = event.getMsg();
            mPresenter.getWXToken(mWxCode);
        }
    }

    @Override
    public void getWXTokenSuccess(String data) {
        // The token is kept for the bind-phone fallback and sent with the device serial to the
        // login call, which answers in wxloginSuccess.
        mWxToekn = data;
        mPresenter.wxLogin(mWxToekn,HostSerialUtils.getSerial(this));
    }

    @Override
    public void wxloginSuccess(String mdata) {
        // Non-empty data means the WeChat account is linked, so header info is fetched next; empty
        // data means no phone is bound yet.
        if (!TextUtils.isEmpty(mdata)) {
            ToastUtil.show("微信登陆成功");
            mPresenter.getInfo();
        } else {
            ToastUtil.show("未绑定手机号");
            // The token is saved under "wxtoken" and read straight back for the intent extra, so
            // the next screen and the preference hold the same value; finish keeps this screen off
            // the back stack.
            SharedPreferencesHelper.getInstance().putString("wxtoken",mWxToekn);
            Intent intent=new Intent();
            intent.setClass(this, BindPhoneLoginActivity.class);
            intent.putExtra("mWxToekn",SharedPreferencesHelper.getInstance().getString("wxtoken"));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        // Header info is published to YCAppContext before either branch runs, and an event is
        // posted for other subscribers.
        mHeaderInfo = headerInfo;
        EventBus.getDefault().post(new EventBean(524584));
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        // The invite branch opens InviteUserActivity without finishing this screen; the other
        // branch runs the location chain, which ends in intentMainActivity.
        if (headerInfo.isIfCanBindRec()){
            //绑定邀请
            startActivity(InviteUserActivity.class);
        }else {
            //根据定位获取城市及附近团长信息后进入首页
            getNearByLocation();
        }
    }

    //获取附近团长
    private void getNearByLocation(){
        // Both stored coordinates must be non-empty; if either is missing, geocoding and the city
        // steps are skipped and main opens with no storehouse codes.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude"))||
                TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))){
            openMainWithoutLocation.run();
        }else {
            getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"),SharedPreferencesHelper.getInstance().getString("longitude"));
        }
    }


    /**
     * Called after getAdcode has stored the adcode, which is read back from preferences to request
     * city info; the answer arrives in getCityInfoSuccess.
     */
    public void getAdcodeSuccess(){
        GetCityInfoRequest getCityInfoRequest=new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        // Kept because selectHeadListSuccess needs isIfEnter; the province code is saved, and the
        // same stored coordinates are sent for the head search with isIfEnter passed as the
        // last-order-head flag.
        mGetCityInfoBean=getCityInfoBean;
        SharedPreferencesHelper.getInstance().putString("provinceCode",getCityInfoBean.getProvinceCode());
        HomeSelectHeadRequest homeSelectHeadRequest=new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter());
        mPresenter.selectHead(homeSelectHeadRequest);
    }

    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
        // The city flag is copied onto the response before the response may be stored in
        // YCAppContext.
        homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());

//        全国仓库code集合
        StorehouseCodeList allCountryStorehouseCodeList=new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);

        // In city mode the head is picked in this order: the first last-ordered community head,
        // else the first nearest self-pickup head, else no head with the nationwide codes. For
        // example, with a last-order list [A] and a nearest list [B, C], A and its storehouse
        // codes are used; with both lists null or empty, the head is null.
        if (mGetCityInfoBean.isIfEnter()){
            //本市模式
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            if (homeSelectHeadBeans.getLastOrderCommunityHead()!=null && homeSelectHeadBeans.getLastOrderCommunityHead().size()>0){
                //有最后一次下单的社区
                StorehouseCodeList storehouseCodeList=new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getLastOrderCommunityHead().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getLastOrderCommunityHead().get(0));
            }else if (homeSelectHeadBeans.getNearestSelfCommunityHeads()!=null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size()>0){
//                  自提最近社区
                StorehouseCodeList storehouseCodeList=new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
            } else{
                //无社区  仓库集合不满足条件
                StorehouseCodeList storehouseCodeList=new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        }else {
//            非本市模式
            StorehouseCodeList storehouseCodeList=new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }

        intentMainActivity();
    }

    private void intentMainActivity(){
        // The refresh event is posted before main starts, and this screen is finished so pressing
        // back does not return to login.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        finish();
    }



    @Override
    public void httpError(YCException e) {
        // Errors only show a toast, so the login chain stops at the failed step and the user can
        // tap again.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int event) {

    }

    @Override
    public void requestEnd() {

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //分享到微信
    public void share(boolean isTimelineCb) {

        // Sends a webpage message with a fixed title and description through the same WeChat API
        // used for login.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "www.baidu.com";//分享的链接
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "分享标题";
        msg.description = "分享描述";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each share request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true selects WXSceneTimeline and false selects WXSceneSession.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        YCAppContext.getInstance().mWxApi.sendReq(req);

    }

    /**
     * Opens the main screen with an empty storehouse list, when no location is stored or its
     * lookup failed; Main then asks for the address again.
     */
    private final Runnable openMainWithoutLocation = new Runnable() {
        @Override
        public void run() {
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
        }
    };

    public void getAdcode(String lat,String lon){
        // The geocoding call runs on a new thread and then through OkHttp's enqueue, so both
        // callbacks run off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fresh client with 30-second connect and read timeouts is built for each
                // lookup.
                OkHttpClient client = new OkHttpClient();
                //设置超时
                client = client.newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30,TimeUnit.SECONDS)
                        .build();

                // The query puts latitude before longitude, e.g. "location=31.2,121.4", after the
                // base URL taken from the geocoderUrl string.
                Request request = new Request.Builder()
                        .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_MAP_AK&location="+lat+","+lon)
                        .get()
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        // A network failure falls back to opening main without a location, posted
                        // to the UI thread because it starts an activity.
                        runOnUiThread(openMainWithoutLocation);

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            LogUtil.e("获取adcode"+jsonObject);
                            // Only the presence of "status" is tested, not its value. An error
                            // reply has no "result"; its JSONException opens main without one.
                            if (jsonObject.has("status")){
                                // Gson parses the "result" object into GetAdcodeBean, and its
                                // addressComponent adcode is saved under "adcode" for
                                // getAdcodeSuccess to read back.
                                JSONObject jsonObject1=jsonObject.getJSONObject("result");
                                Gson gson=new Gson();
                                GetAdcodeBean getAdcodeBean=gson.fromJson(jsonObject1.toString(),new TypeToken<GetAdcodeBean>() {}.getType());
                                SharedPreferencesHelper.getInstance().putString("adcode",getAdcodeBean.getAddressComponent().getAdcode());
                                getAdcodeSuccess();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any JSON parse problem takes the same fallback as a network failure.
                            runOnUiThread(openMainWithoutLocation);
                        }

                    }
                });
            }
        }).start();
    }
}
