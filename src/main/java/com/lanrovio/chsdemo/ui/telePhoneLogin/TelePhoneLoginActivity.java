/*
 * Runs phone-number login: a code is requested for a valid number, and the login button starts a
 * chain of presenter requests where each success callback sends the next one. After the token
 * comes the user info. Then either the invite screen opens, or the saved coordinates are turned
 * into an adcode over HTTP, the adcode into city info, and the city info into a pick-up point
 * query. The last callback stores the chosen storehouse codes and selected head in the app context
 * before main opens; a missing or failed location sends the user to main with an empty storehouse
 * list. A 60-second countdown blocks repeat code requests and is cancelled on destroy.
 */
package com.lanrovio.chsdemo.ui.telePhoneLogin;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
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
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsdemo.ui.h5.OtherH5Activity;
import com.lanrovio.chsdemo.ui.main.MainActivity;
import com.lanrovio.chsdemo.ui.telePhoneLogin.di.DaggerTelePhoneLoginComponent;
import com.lanrovio.chsdemo.ui.telePhoneLogin.di.TelePhoneLoginModule;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.view.VerificationSeekBar;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号 登录界面
 */
public class TelePhoneLoginActivity extends YCBaseActivity<TelePhoneLoginContract.IVIew, TelePhoneLoginPresentImpl>
    implements TelePhoneLoginContract.IVIew {

  @BindView(R.id.tv_username)
  PwdOrClearEditText tvUsername;
  @BindView(R.id.tv_getcode)
  TextView tvGetcode;
  @BindView(R.id.tv_userpwd)
  PwdOrClearEditText tvUserpwd;

  @BindView(R.id.tv_back)
  TextView tv_back;

  @BindView(R.id.tv_login)
  TextView tv_login;

  @BindView(R.id.tv_login_gray)
  TextView tv_login_gray;

  //验证码滑动条
  @BindView(R.id.sb_progress)
  VerificationSeekBar seekBar;

  /**
   * Trimmed copies of the two fields, taken when login is pressed and handed to the presenter.
   */
  private String mUserName;
  private String mPassword;

  /**
   * Kept from getInfoSuccess and also published on the app context there.
   */
  private HeaderInfo mHeaderInfo;
  /**
   * Set in getCityInfoSuccess and read in selectHeadListSuccess, so that callback relies on the
   * city step having run earlier in the chain.
   */
  private GetCityInfoBean mGetCityInfoBean;

  private int from = 1;
  private int pageSize = 5;

  /**
   * Counts 60 s in 1 s ticks once a code send succeeds; the label shows whole seconds left,
   * truncated, e.g. 45500 ms left shows 45秒.
   */
  CountDownTimer timer = new CountDownTimer(60000, 1000) {

    @Override
    public void onTick(long millisUntilFinished) {
      tvGetcode.setText((millisUntilFinished / 1000) + "秒");
      // The rl_getcode click checks this enabled flag to refuse repeat sends until onFinish turns
      // it back on.
      tvGetcode.setEnabled(false);
    }

    @Override
    public void onFinish() {
      tvGetcode.setEnabled(true);
      tvGetcode.setText("获取验证码");
    }
  };

  @Override
  protected void setupActivityComponent() {
    // Builds the screen's component on top of the app-wide one and injects this activity;
    // mPresenter, used by every request below, comes from this injection.
    DaggerTelePhoneLoginComponent.builder()
        .yCAppComponent(YCAppContext.getInstance().getAppComponent())
        .telePhoneLoginModule(new TelePhoneLoginModule())
        .build()
        .inject(this);
  }

  @Override
  protected void initView() {
    // The gray button takes the real one's place until both fields have text; only tv_login is
    // wired to a click, so the gray one does nothing when tapped.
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
        // Both watchers apply the same rule, each checking its own new text plus the other
        // field's, so typing in either field updates the button.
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
        if (s.length() > 0 && !TextUtils.isEmpty(tvUsername.getText().toString())) {
          tv_login_gray.setVisibility(View.GONE);
          tv_login.setVisibility(View.VISIBLE);
        } else {
          tv_login_gray.setVisibility(View.VISIBLE);
          tv_login.setVisibility(View.GONE);
        }
      }
    });
    //验证码进度条回调
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        //未拖到最右时，滑块复位
        if (seekBar.getProgress() != seekBar.getMax()) {
          // Releasing before the maximum snaps the thumb back to 0; reaching the maximum only
          // shows a toast.
          seekBar.setProgress(0);
        } else {
          Toast.makeText(TelePhoneLoginActivity.this, "滑动到最右", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  protected int bindLayout() {
    return R.layout.ac_telephone_login;
  }

  @Override
  protected int getFristTopViewId() {
    return 0;
  }

  @OnClick({
      R.id.ll_back, R.id.rl_getcode, R.id.tv_login, R.id.tv_service
  })
  public void onViewClicked(View view) {
    Intent intent = null;
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.rl_getcode:
        // The row stays tappable while the code's countdown runs; only the text is disabled.
        if (!tvGetcode.isEnabled()) {
          break;
        }
        // An empty field gets the hint toast; a non-empty one must also pass the phone-number
        // check before any request is made.
        if(!TextUtils.isEmpty(tvUsername.getText().toString())){
          if(UtilTools.isPhoneNumber(tvUsername.getText().toString())){
            getCode();
          }else{
            ToastUtil.show("请输入正确的手机号");
          }
        }else{
          Toast.makeText(getApplicationContext(), R.string.login_user_hint, Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.tv_login:
        login();
        break;
      case R.id.tv_service:
        intent = new Intent(this, OtherH5Activity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void getCode() {
    //这里是发送验证码
    SendCodeRequest sendCodeRequest = new SendCodeRequest();
    // The field text is sent untrimmed, while login trims both values.
    sendCodeRequest.setMobile(tvUsername.getText().toString());
    mPresenter.sendCode(sendCodeRequest);
  }

  @Override
  public void getCodeSuccess(boolean success) {
    if (success) {
      // The countdown starts only on a confirmed send, so after a failed send the button stays
      // usable for a retry.
      timer.start();
      ToastUtil.show("发送成功");
    } else {
      ToastUtil.show("验证码发送失败，请点击重新发送");
    }
  }

  @Override
  public void login() {
    mUserName = tvUsername.getText().toString().trim();
    mPassword = tvUserpwd.getText().toString().trim();
    mPresenter.login(mUserName, mPassword);
  }

  @Override
  public void loginSuccess(String token) {
    // An empty or null token stops the chain here with no info request and no navigation.
    if (!TextUtils.isEmpty(token)) {
      //获取用户信息
      mPresenter.getInfo();
    }
  }

  @Override
  public void getInfoSuccess(HeaderInfo headerInfo) {
    mHeaderInfo = headerInfo;
    YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
    EventBus.getDefault().post(new EventBean(524584));
    // Users flagged for binding go to the invite screen and the chain ends, with this activity
    // left open; all others go on to location lookup.
    if (headerInfo.isIfCanBindRec()) {
      startActivity(InviteUserActivity.class);
    } else {
      //获取 经纬度信息
      getNearByLocation();
    }
  }

  private void getNearByLocation() {
    // Both coordinates must be stored; if either is empty the adcode lookup is skipped and main
    // opens with an empty storehouse list.
    if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude"))
            && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
      getAdcode(
              SharedPreferencesHelper.getInstance().getString("latitude"),
              SharedPreferencesHelper.getInstance().getString("longitude"));
    } else {
      openMainWithoutLocation.run();
    }
  }

  /**
   * adcode获取成功后调用
   */
  public void getAdcodeSuccess() {
    //如果adcode没有报错, 则查询 city信息    请求根据adcode，获取省市区
    GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
    // Reads the adcode that getAdcode's response callback saved just before calling here, so this
    // presenter request is issued from that callback's thread, not the UI thread.
    getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
    mPresenter.getCityInfo(getCityInfoRequest);
  }

  /**
   * 查询城市信息
   * @param getCityInfoBean
   */
  @Override
  public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
    mGetCityInfoBean = getCityInfoBean;
    SharedPreferencesHelper.getInstance().putString("provinceCode", getCityInfoBean.getProvinceCode());
    //调用选择自提点接口
    HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
    homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
    homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
    // The city's entered flag tells the pick-up query whether to return the last-order head.
    homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter());
    mPresenter.selectHead(homeSelectHeadRequest);
  }

  /**
   * 查询自提点列表
   */
  @Override
  public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
    // Copies the city's entered flag onto the result, so the bean saved below carries it.
    homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());

    // The current and all-country storehouse codes both start as the full list; the branches below
    // may replace only the current one.
    StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
    allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
    YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
    YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);
    // In an entered city the pick order is: first last-order head, then first nearest self pick-up
    // head, else the full list with no head selected. E.g. no last-order heads but two nearest
    // heads gives the first nearest head and its codes.
    if (mGetCityInfoBean.isIfEnter()) {
      //如果进驻了城市则存 最近一次 最近收获地 商圈
      YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
      if (homeSelectHeadBeans.getLastOrderCommunityHead() != null
          && homeSelectHeadBeans.getLastOrderCommunityHead().size() > 0) {
        StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
        storehouseCodeList.setStorehouseCodeList(
            homeSelectHeadBeans.getLastOrderCommunityHead().get(0).getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        YCAppContext.getInstance()
                .setSelectHead(homeSelectHeadBeans.getLastOrderCommunityHead().get(0));
      } else if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null
          && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
        StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
        storehouseCodeList.setStorehouseCodeList(
            homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        YCAppContext.getInstance()
                .setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
      } else {
        StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
        storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        YCAppContext.getInstance().setSelectHead(null);
      }
    } else {
      // Outside an entered city an empty bean replaces the stored select-head data and no head is
      // chosen.
      StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
      storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
      YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
      YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
      YCAppContext.getInstance().setSelectHead(null);
    }
    intentMainActivity();
  }

  private void intentMainActivity() {
    // Listeners are told to refresh their lists before main starts; finishing removes login from
    // the back stack.
    EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
    startActivity(MainActivity.class);
    finish();
  }

  /**
   * Both error callbacks only toast the message, which leaves the login chain stopped at the
   * failed step.
   */
  @Override
  public void httpError(YCException e) {
    ToastUtil.show(e.getMsg());
  }

  @Override
  public void dataError(YCException e) {
    ToastUtil.show(e.getMsg());
  }

  @Override
  public void noData(int code) {

  }

  @Override
  public void requestEnd() {

  }

  @Override protected void onDestroy() {
    // Cancelling keeps later ticks from writing to the label once the activity is gone.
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
      YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
      intentMainActivity();
    }
  };

  /**
   * Turns the saved coordinates into an adcode on a worker thread, and the response callback also
   * runs off the main thread. Coordinates go into the query as "lat,lon" in that order. On network
   * failure, or an answer without a result, main opens as without a location.
   */
  public void getAdcode(String lat, final String lon) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        OkHttpClient client = new OkHttpClient();

        client.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .build();

        Request request = new Request.Builder()
                .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_AK&location=" + lat + "," + lon)
                .get()
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's own threads, so the new thread only builds and
        // submits it.
        call.enqueue(new okhttp3.Callback() {
          @Override public void onFailure(Call call, IOException e) {
            e.printStackTrace();
            // Posted to the UI thread, since this callback runs on an OkHttp thread.
            runOnUiThread(openMainWithoutLocation);
          }

          @Override public void onResponse(Call call, Response response)
                  throws IOException {
            try {
              JSONObject jsonObject = new JSONObject(response.body().string());
              LogUtil.e("获取adcode"+jsonObject);
              // The flow goes on whenever a status field is present, whatever its value. An error
              // reply has no result object; its JSONException opens main without one.
              if (jsonObject.has("status")) {
                JSONObject resultObject = jsonObject.getJSONObject("result");
                Gson gson = new Gson();
                GetAdcodeBean getAdcodeBean = gson.fromJson(resultObject.toString(), new TypeToken<GetAdcodeBean>() {
                }.getType());
                // Saved before getAdcodeSuccess, which reads it back from preferences rather than
                // taking it as an argument.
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
    }).start();
  }
}
