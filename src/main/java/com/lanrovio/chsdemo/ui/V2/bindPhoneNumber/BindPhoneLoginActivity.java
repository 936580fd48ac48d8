/*
 * Screen that lets a user finish a WeChat-openid login by entering a phone number and a second
 * field (sent as the password), with a button that requests a verification code for that phone.
 * The openId arrives in the intent and is sent to the presenter together with both fields. After
 * that, each result callback starts the next presenter call: login, wxLogin, getInfo, then a
 * geocoding lookup of stored coordinates on a background thread, getCityInfo and selectHead. The
 * last result decides which storehouse codes and selected head go into YCAppContext before
 * MainActivity opens. SharedPreferences keys latitude, longitude, adcode and provinceCode carry
 * values between these steps.
 */
package com.lanrovio.chsdemo.ui.V2.bindPhoneNumber;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.HostSerialUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.di.BindPhoneLoginModule;
import com.lanrovio.chsdemo.ui.V2.bindPhoneNumber.di.DaggerBindPhoneLoginComponent;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.SelectInviteUserActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneLoginActivity extends YCBaseActivity<BindPhoneLoginContract.IVIew, BindPhoneLoginPresentImpl>
        implements BindPhoneLoginContract.IVIew {

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the app-wide component plus this screen's module;
        // inject fills mPresenter, so this must run before any mPresenter call below.
        DaggerBindPhoneLoginComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .bindPhoneLoginModule(new BindPhoneLoginModule()).build().inject(this);

    }

    /**
     * Kept after login() so that loginSuccess can forward the same trimmed values to
     * SelectInviteUserActivity.
     */
    private String mUserName, mPassword;
    private String appOpenId;

    private int from = 1;//登录--验证码 标记
    private HeaderInfo mHeaderInfo;

    private int pageSize = 5;
    /**
     * Set in getCityInfoSuccess and read in selectHeadListSuccess, so selectHead results must
     * arrive only after a city lookup.
     */
    private GetCityInfoBean mGetCityInfoBean;
    @BindView(R.id.tv_bind_title)
    TextView tv_bind_title;
    @BindView(R.id.tv_username)
    PwdOrClearEditText tvUsername;
    @BindView(R.id.tv_userpwd)
    PwdOrClearEditText tvUserpwd;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_login_gray)
    TextView tv_login_gray;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * 验证码
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 45300 ms remaining gives "45秒"; re-disabling on every
            // tick keeps the code row blocked for the full 60 s.
            tvGetcode.setText((millisUntilFinished / 1000) + "秒");
            tvGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetcode.setEnabled(true);
            tvGetcode.setText("获取验证码");
        }
    };


    @Override
    protected void initView() {
        // The openId is read under the extra key "mWxToekn"; every later login and wxLogin call
        // reuses this value.
        appOpenId = getIntent().getStringExtra("mWxToekn");
        // Starts with only the grey, non-clickable login look showing, because both fields are
        // empty at first.
        tv_login_gray.setVisibility(View.VISIBLE);
        tv_login.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
        tvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The real login button appears only when both fields hold text; each watcher
                // checks its own new text plus the other field, so clearing either one brings back
                // the grey button.
                if (s.length() > 0 && !TextUtils.isEmpty(tvUserpwd.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });

        tvUserpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the username watcher, so the button state is right whichever field is
                // edited last.
                if (s.length() > 0 && !TextUtils.isEmpty(tvUsername.getText().toString())) {
                    tv_login_gray.setVisibility(View.GONE);
                    tv_login.setVisibility(View.VISIBLE);
                } else {
                    tv_login_gray.setVisibility(View.VISIBLE);
                    tv_login.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_bindphone_login;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_login, R.id.rl_getcode, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login: //登录接口
                login();

                break;


            case R.id.rl_getcode://获取验证码
                // The row stays tappable while the code's countdown runs; only the text is disabled.
                if (!tvGetcode.isEnabled()) {
                    break;
                }
                // Empty input shows the hint string; non-empty input that fails
                // UtilTools.isPhoneNumber shows a format toast; only a valid number reaches
                // getCode.
                if (!TextUtils.isEmpty(tvUsername.getText().toString())) {
                    if (UtilTools.isPhoneNumber(tvUsername.getText().toString())) {
                        getCode();
                    } else {
                        ToastUtil.show("请输入正确的手机号");
                    }

                } else {
                    Toast.makeText(this.getApplicationContext(), R.string.login_user_hint, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_service://服务条款
                Intent intent = new Intent(this, OtherH5Activity.class);
                // Type 1 asks OtherH5Activity for the service-terms page that this row opens.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void getCode() {
        SendCodeRequest sendCodeRequest = new SendCodeRequest();
        sendCodeRequest.setMobile(tvUsername.getText().toString());
        mPresenter.sendCode(sendCodeRequest);
    }

    @Override
    public void getCodeSuccess(boolean success) {
        if (success) {
            // The countdown starts only after the server confirms sending, so on failure the code
            // button stays enabled for an immediate retry.
            timer.start();
            ToastUtil.show("发送成功");
        } else {
            ToastUtil.show("验证码发送失败，请点击重新发送");
        }
    }

    @Override
    public void login() {
        //openId	string
        //是否必须：是
        //说明：微信openid
        //phone	string
        //是否必须：是
        //说明：手机号
        //password	string
        //是否必须：是
        //说明：密码
        mUserName = tvUsername.getText().toString().trim();
        // Both values are trimmed before sending, although the button watchers check the untrimmed
        // text.
        mPassword = tvUserpwd.getText().toString().trim();

        mPresenter.login(appOpenId, mUserName, mPassword);
    }

    @Override
    public void loginSuccess(BindWxPhoneBean bindWxPhoneBean) {
        // A successful bind continues with a WeChat login using this device's serial. Otherwise
        // the user is sent to pick an inviter, taking the credentials and the response bean along,
        // and this screen closes.
        if (bindWxPhoneBean.isIfSuccess()) {
            //登录成功返回
            mPresenter.wxLogin(appOpenId, HostSerialUtils.getSerial(this));
        } else {
            Intent intent = new Intent(this, SelectInviteUserActivity.class);
            intent.putExtra("appOpenId", appOpenId);
            intent.putExtra("mUserName", mUserName);
            intent.putExtra("mPassword", mPassword);
            intent.putExtra("bindWxPhoneBean", bindWxPhoneBean);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void wxloginSuccess(String result) {
        // An empty result ends the chain here with no message and no navigation.
        if (!TextUtils.isEmpty(result)) {
            //绑定微信登录成功返回token
            mPresenter.getInfo();
        }
    }

    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
        // Broadcasts the fixed event code before the header is stored in YCAppContext.
        EventBus.getDefault().post(new EventBean(524584));
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        // When an inviter can still be bound, InviteUserActivity opens and this screen stays open.
        // The location and storehouse steps run only on the else path.
        if (headerInfo.isIfCanBindRec()) {
            //如果可以绑定推荐人，就先去填写邀请码
            startActivity(InviteUserActivity.class);
        } else {
            getNearByLocation();
        }
    }

    private void getNearByLocation() {
        // Both coordinates must be present; if either is missing, Main opens at once with an empty
        // storehouse list.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) &&
                !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
            getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"),
                    SharedPreferencesHelper.getInstance().getString("longitude"));
        } else {
            openMainWithoutLocation.run();
        }
    }

    /**
     * Reads the adcode that getAdcode has just written to preferences. It is called from the HTTP
     * callback, not from the UI thread.
     */
    public void getAdcodeSuccess() {
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        mGetCityInfoBean = getCityInfoBean;
        // Saves provinceCode for later screens. The selectHead request then reuses the stored
        // coordinates and asks for the last-ordered head only when the city's ifEnter flag is set.
        SharedPreferencesHelper.getInstance().putString("provinceCode", getCityInfoBean.getProvinceCode());
        HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter());
        mPresenter.selectHead(homeSelectHeadRequest);
    }

    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
        // Copies the city's ifEnter flag into the head result, so YCAppContext holds it together
        // with the head lists.
        homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        // Both the current and the all-country storehouse lists start as the all-country codes.
        // The branches below may replace only the current list.
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);
        if (mGetCityInfoBean.isIfEnter()) {
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            // Priority: the first last-ordered head, then the first nearest own head, else the
            // all-country codes with no selected head. For example, an empty last-order list and
            // two nearest heads selects the first nearest head and its storehouse codes.
            if (homeSelectHeadBeans.getLastOrderCommunityHead() != null && homeSelectHeadBeans.getLastOrderCommunityHead().size() > 0) {
                //如果有上次下单 进站
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getLastOrderCommunityHead().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getLastOrderCommunityHead().get(0));
            } else if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
                //如果没有上次下单，但是获取到本代下的最近的站点
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
            } else {//啥也没有，显示全国仓
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        } else {
            // City not entered: all-country codes, an empty head bean and no selected head.
            StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }
        intentMainActivity();
    }

    private void intentMainActivity() {
        // Posts the refresh event before Main starts, then finishes this screen so Back does not
        // return to the login form.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        finish();
    }


    @Override
    public void httpError(YCException exception) {
        // Both error kinds only show the exception message; the login chain stops at whichever
        // step failed.
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void noData(int requestCode) {

    }

    @Override
    public void requestEnd() {
    }


    /**
     * 取消计时
     */
    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to tvGetcode after the views are gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Opens the main screen with an empty storehouse list, when no location is stored or its
     * lookup failed; Main then asks for the address again.
     */
    private final Runnable openMainWithoutLocation = new Runnable() {
        @Override
        public void run() {
            // Clears the current storehouse list before opening Main. It runs as a Runnable so the
            // OkHttp callbacks can post it with runOnUiThread.
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
        }
    };

    public void getAdcode(String lat, String lon) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                // Derives a client with 30 s connect and read timeouts. enqueue then runs the
                // callbacks on OkHttp's own threads, so UI work is passed through runOnUiThread.
                OkHttpClient.Builder builder = okHttpClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS);
                OkHttpClient client = builder.build();
                // The query ends with "location=lat,lon", for example "location=39.9,116.4", built
                // from the stored strings as they are.
                Request request = new Request.Builder()
                        .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_AK&location=" + lat + "," + lon)
                        .get()
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        runOnUiThread(openMainWithoutLocation);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            LogUtil.e("获取adcode" + jsonObject);
                            // Only the presence of "status" is checked, not its value. An error
                            // reply has no "result"; its JSONException opens main without one.
                            if (jsonObject.has("status")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                // Parses only the "result" object into GetAdcodeBean. The adcode
                                // under addressComponent is saved to preferences, where
                                // getAdcodeSuccess reads it back.
                                GetAdcodeBean adcodeSuccess = new Gson().fromJson(jsonObject1.toString(), new TypeToken<GetAdcodeBean>() {
                                }.getType());
                                SharedPreferencesHelper.getInstance().putString("adcode", adcodeSuccess.getAddressComponent().getAdcode());
                                getAdcodeSuccess();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            runOnUiThread(openMainWithoutLocation);
                        }

                    }
                });
            }
        }).start();
    }
}
