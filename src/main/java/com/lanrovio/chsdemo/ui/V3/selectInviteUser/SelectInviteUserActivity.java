/*
 * Lets the user pick one of two recommended inviters carried in the launching intent, then runs a
 * login chain in which each success callback starts the next presenter request: login, wxLogin,
 * getInfo, then either InviteUserActivity or a location lookup. The lookup reads latitude and
 * longitude from SharedPreferencesHelper and resolves an adcode over HTTP. It then asks for city
 * info and community heads. The results are cached in YCAppContext and in preference keys before
 * MainActivity opens. A missing location or a failed geocode opens MainActivity with an empty
 * storehouse list instead.
 */
package com.lanrovio.chsdemo.ui.V3.selectInviteUser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.HostSerialUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;
import com.lanrovio.chsdemo.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.di.DaggerSelectInviterComponent;
import com.lanrovio.chsdemo.ui.V3.selectInviteUser.di.SelectInviterModule;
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

public class SelectInviteUserActivity extends YCBaseActivity<SelectInviteUserContract.IVIew, SelectInviteUserPresentImpl> implements SelectInviteUserContract.IVIew {

    @BindView(R.id.iv_select_old)
    ImageView iv_select_old;
    @BindView(R.id.iv_select_new)
    ImageView iv_select_new;
    @BindView(R.id.iv_header_old)
    CircleImageView iv_header_old;
    @BindView(R.id.iv_header_new)
    CircleImageView iv_header_new;
    @BindView(R.id.tv_name_old)
    TextView tv_name_old;
    @BindView(R.id.tv_name_new)
    TextView tv_name_new;
    @BindView(R.id.tv_invite_code_old)
    TextView tv_invite_code_old;
    @BindView(R.id.tv_invite_code_new)
    TextView tv_invite_code_new;

    /**
     * The open id and credentials come unchanged from the intent and are only forwarded to the
     * presenter's login call.
     */
    private String appOpenId;
    private String mUserName;
    private String mPassword;
    /**
     * Holds the user info from getInfoSuccess, which is also handed to YCAppContext.
     */
    private HeaderInfo mHeaderInfo;
    /**
     * Holds the two recommended members; entry 0 backs the old row and entry 1 the new row.
     */
    private BindWxPhoneBean bindWxPhoneBean;
    /**
     * Set in getCityInfoSuccess and read in selectHeadListSuccess. selectHead is only requested
     * from getCityInfoSuccess, so this is set before the head list arrives.
     */
    private GetCityInfoBean mGetCityInfoBean;

    private int from = 1;
    private int pageSize = 5;

    @Override
    protected void setupActivityComponent() {
        // Builds the component from the app-wide YCAppComponent and injects mPresenter, which
        // every presenter call below relies on.
        DaggerSelectInviterComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectInviterModule(new SelectInviterModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        appOpenId = getIntent().getStringExtra("appOpenId");
        mUserName = getIntent().getStringExtra("mUserName");
        mPassword = getIntent().getStringExtra("mPassword");
        // bindWxPhoneBean must be present and its list must hold at least two entries, or the
        // lines below throw.
        bindWxPhoneBean = (BindWxPhoneBean) getIntent().getSerializableExtra("bindWxPhoneBean");

        Glide.with(this).load(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getPhotoPath()).error(R.mipmap.ic_headportrait).into(iv_header_old);
        Glide.with(this).load(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getPhotoPath()).error(R.mipmap.ic_headportrait).into(iv_header_new);
        // Concatenating with "" turns each value into text for its TextView.
        tv_name_old.setText("" + bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberName());
        tv_name_new.setText("" + bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberName());
        tv_invite_code_old.setText("" + bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberId());
        tv_invite_code_new.setText("" + bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberId());

        // The old row starts selected, so pressing login without touching either row picks entry
        // 0.
        iv_select_old.setSelected(true);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_login, R.id.rl_old, R.id.rl_new, R.id.iv_select_new, R.id.iv_select_old})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login:
                // The last argument is the chosen member id as a string; index 0 is used when
                // iv_select_old is selected, index 1 otherwise.
                if (iv_select_old.isSelected()) {
                    mPresenter.login(appOpenId, mUserName, mPassword, bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberId() + "", true);
                } else {
                    mPresenter.login(appOpenId, mUserName, mPassword, bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberId() + "", true);
                }
                break;
            // A row and its checkbox share one handler. The two flags are kept mutually exclusive
            // because login reads only iv_select_old.
            case R.id.rl_old:
            case R.id.iv_select_old:
                iv_select_old.setSelected(true);
                iv_select_new.setSelected(false);
                break;
            case R.id.rl_new:
            case R.id.iv_select_new:
                iv_select_old.setSelected(false);
                iv_select_new.setSelected(true);
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_inviteruser;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        // Both error paths only show the exception message; the chain stops and this screen stays
        // open.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int i) {

    }

    @Override
    public void loginSuccess(BindWxPhoneBean bindWxPhoneBean) {
        // A failed login ends the chain silently; wxLogin runs only when the server reports
        // success.
        if (bindWxPhoneBean.isIfSuccess()) {
            // The device serial from HostSerialUtils is sent along with the open id.
            mPresenter.wxLogin(appOpenId, HostSerialUtils.getSerial(SelectInviteUserActivity.this));
        }
    }

    @Override
    public void wxloginSuccess(String result) {
        // An empty result stops the chain here, so getInfo is not requested.
        if (!TextUtils.isEmpty(result)) {
            mPresenter.getInfo();
        }
    }

    @Override
    public void getInfoSuccess(HeaderInfo headerInfo) {
        mHeaderInfo = headerInfo;
        EventBus.getDefault().post(new EventBean(524584));
        // 拿到用户信息去缓存
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        // Users who may still bind a recommender go to InviteUserActivity, and this screen stays
        // open; all others continue to the location lookup.
        if (headerInfo.isIfCanBindRec()) {
            startActivity(InviteUserActivity.class);
        } else {
            getNearByLocation();
        }
    }

    private void getNearByLocation() {
        // If either stored coordinate is empty, no lookup is made. For example, a stored latitude
        // with an empty longitude still opens main without a location.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) || TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
            openMainWithoutLocation.run();
        } else {
            getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"), SharedPreferencesHelper.getInstance().getString("longitude"));
        }
    }

    @Override
    public void requestEnd() {

    }

    /**
     * Opens the main screen with an empty storehouse list, when no location is stored or its
     * lookup failed; Main then asks for the address again.
     */
    private final Runnable openMainWithoutLocation = new Runnable() {
        // When the HTTP callbacks trigger this, it runs on the UI thread because they post it
        // through runOnUiThread.
        @Override
        public void run() {
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
        }
    };

    /**
     * 根据经纬度获取adcode
     */
    public void getAdcode(String lat, String lon) {
        // The work starts on a new thread. enqueue then runs the callback on an OkHttp background
        // thread, so UI work from it is posted back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient httpClient = new OkHttpClient();
                httpClient.newBuilder()
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .build();
                // The query puts latitude before longitude as "lat,lon", after the base URL taken
                // from the geocoderUrl string resource.
                Request request = new Request.Builder()
                        .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_MAP_AK&location=" + lat + "," + lon)
                        .get()
                        .build();
                Call call = httpClient.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        runOnUiThread(openMainWithoutLocation);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Reads the whole response body as one string, which can only be read
                            // once.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            LogUtil.e("获取adcode" + jsonObject);
                            // Only the presence of "status" is checked, not its value; an error
                            // reply has no "result", and its JSONException opens main without one.
                            if (jsonObject.has("status")) {
                                JSONObject message = jsonObject.getJSONObject("result");
                                Gson gson = new Gson();
                                // Only the "result" object is parsed. Its addressComponent adcode
                                // is saved under "adcode", which getAdcodeSuccess reads back.
                                GetAdcodeBean getAdcodeBean = gson.fromJson(message.toString()
                                        , new TypeToken<GetAdcodeBean>() {
                                        }.getType());
                                SharedPreferencesHelper.getInstance().putString("adcode", getAdcodeBean.getAddressComponent().getAdcode());
                                // Runs on the OkHttp callback thread, not the UI thread, so the
                                // presenter's getCityInfo is started from there.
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

    /**
     * Second step of the location path: requests city info for the stored adcode, and the answer
     * arrives in getCityInfoSuccess.
     */
    public void getAdcodeSuccess() {
        // The adcode is read from preferences rather than passed in, so it must be saved before
        // this method is called.
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        // Kept for selectHeadListSuccess, which needs isIfEnter again.
        mGetCityInfoBean = getCityInfoBean;
        SharedPreferencesHelper.getInstance().putString("provinceCode", getCityInfoBean.getProvinceCode());
        // The head request reuses the stored coordinates, not the values passed to getAdcode.
        HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // isIfEnter decides whether the server is asked for the last-order community head.
        homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter());
        mPresenter.selectHead(homeSelectHeadRequest);
    }

    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
        // Copies isIfEnter into the bean so the cached HomeSelectHeadBean carries it.
        homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());
        // The general storehouse codes are saved as both the current list and the all-country
        // list. Every branch below then sets the current list again.
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);
        // In an entered area, the first last-order head is selected if there is one, else the
        // first nearest self head, else none. For example, an empty last-order list with two
        // nearest heads selects nearest entry 0 and its storehouse codes.
        if (mGetCityInfoBean.isIfEnter()) {
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            if (homeSelectHeadBeans.getLastOrderCommunityHead() != null && homeSelectHeadBeans.getLastOrderCommunityHead().size() > 0) {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getLastOrderCommunityHead().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getLastOrderCommunityHead().get(0));
            } else if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
            } else {
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        } else {
            // Outside an entered area, an empty HomeSelectHeadBean is cached and no head is
            // selected.
            StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }
        intentMainActivity();
    }

    private void intentMainActivity() {
        // The refresh event is posted before MainActivity starts, and finish removes this screen
        // from the back stack.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        finish();
    }
}
