/*
 * Runs the app's four-tab main screen: a pager of home, category, cart and profile fragments that
 * stays in step with a radio-button bar, plus a badge that shows the cart count. At startup it
 * asks for location permissions. When no storehouse codes are set yet, it turns the saved
 * coordinates into an adcode through an HTTP geocoder, then chains the presenter calls getCityInfo
 * and selectHead, whose callbacks store the chosen storehouse codes and head on the YCAppContext
 * singleton. Other screens switch tabs and trigger cart recounts by posting EventBus events, which
 * are handled in event. The screen also checks for a newer APK and exits only after two back
 * presses within two seconds.
 */
package com.lanrovio.chsdemo.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jauker.widget.BadgeView;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.NoScrollViewPager;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.ApkInfoRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.ApkInfo;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.ui.V2.classify1Fragment.Classify1Fragment;
import com.lanrovio.chsdemo.ui.V3.home3.Home3Fragment;
import com.lanrovio.chsdemo.ui.V3.mine3.Mine3Fragment;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsdemo.ui.V3.shoppingCart3.ShoppingCart3Fragment;
import com.lanrovio.chsdemo.ui.login.LoginActivity;
import com.lanrovio.chsdemo.ui.main.di.DaggerMainComponent;
import com.lanrovio.chsdemo.ui.main.di.MainModule;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class MainActivity extends YCBaseActivity<MainContract.IView, MainPresentImpl> implements MainContract.IView {
    /**
     * Request code passed to requestPermissions in showContacts and matched again in
     * onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Pages in tab order, so list index 0..3 is the index used by setCurrentItem and by the
     * onPageSelected cases; filled by initFragment before initViewPage builds the adapter over it.
     */
    private List<Fragment> mFragmentList = null;
    private FragmentPagerAdapter mFragmentAdapter = null;
    /**
     * Kept as a field so a GOCLASSIFY event can tell the category page which item to select.
     */
    private Classify1Fragment classify1Fragment;
    private int from = 1;
    private int pageSize = 5;
    @BindView(R.id.vp_main)
    NoScrollViewPager mVpMain;
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    @BindView(R.id.rb_apply)
    RadioButton mRbapply;
    @BindView(R.id.rb_car)
    RadioButton mRbCar;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.message_unread_count_view)
    BadgeView message_unread_count_view;
    /**
     * Set by setNotify.
     */
    Ringtone ringtonenotification;

    @Override
    protected void setupActivityComponent() {
        // Builds the screen's component on top of the app-wide component held by YCAppContext and
        // injects this activity.
        DaggerMainComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }

    /**
     * Does not call super, so no view or fragment state is written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Resolves an android.resource URI inside this package to a Ringtone and keeps it in
     * ringtonenotification.
     */
    private void setNotify() {
        Uri notification = Uri.parse("android.resource://" + getPackageName() + "/2131623936");
        ringtonenotification =   RingtoneManager.getRingtone(this ,notification);
    }

    @Override
    protected void initView() {
        // Needed so the @Subscribe method event receives posts from other screens.
        EventBus.getDefault().register(this);

        message_unread_count_view.setBackground(getResources().getDrawable(R.drawable.shape_circle_main_shopcart_count));

        // Runtime permissions exist only from API 23, so older devices start locating at once.
        if (Build.VERSION.SDK_INT >= 23) {
            showContacts();//首要版本 如果没有定位权限 就获取一遍定位权限
        } else {
            //低于23直接定位即可
            StartLocationUtils.startLocate();
        }

         // Location lookup runs only while no storehouse codes are set. Both saved coordinates
         // must be non-empty to geocode; if either is missing, the address picker opens directly.
         // For example, a saved latitude with an empty longitude goes straight to selectAddress.
         if(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList() == null){
             if(!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude"))&&!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
                 getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"), SharedPreferencesHelper.getInstance().getString("longitude"));
             }else{
                 selectAddress.run();
             }
         }

        // initFragment must run before initViewPage, because the adapter reads mFragmentList when
        // it is set on the pager.
        initFragment();
        initRb();
        initViewPage();
        //这句代码当viewpage切换的时候，fragment不会销毁和重新创建，固且不会请求网络了
        mVpMain.setOffscreenPageLimit(2);
        // On API 23+ the layout extends under a light status bar, so dark icons stay readable;
        // older versions get offset 50 instead.
        if (Build.VERSION.SDK_INT >= 23) {
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(MainActivity.this, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else { //23以下 不能用setTranslucentForImageViewInFragment(this,0) 要用下面的
            AlexStatusBarUtils.setTranslucentForImageViewInFragment(MainActivity.this, 50);
        }
    }

    @Override
    protected void initData() {
        // Refreshes the cart badge first and then asks whether a newer APK exists.
        resetData();
       getApkInfo();
    }

    /**
     * Reads the adcode that the geocoder response handler has just saved. It is called from that
     * handler, so it runs on the HTTP callback thread rather than the UI thread.
     */
    public void getAdcodeSuccess(){
        //获取城市信息
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }

    /**
     * Runs only when a login token exists. It sends the current storehouse code list, and the
     * count comes back through getShoppingCartList, or through noData, which hides the badge.
     */
    public void resetData(){
        if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            //获取购物车数量
            ShoppingCartRequest shoppingCartRequest = new ShoppingCartRequest();
            shoppingCartRequest.setStorehouseCodes(YCAppContext.getInstance().getStorehouseCode().getStorehouseCodeList());
            mPresenter.getShoppingCartCount(shoppingCartRequest);
        }
    }

    /**
     * The order of the adds fixes each page's index: home 0, category 1, cart 2, profile 3.
     */
    public void initFragment(){
        //初始化fragment
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new Home3Fragment());
        classify1Fragment = new Classify1Fragment();
        mFragmentList.add(classify1Fragment);
        mFragmentList.add(new ShoppingCart3Fragment());
        mFragmentList.add(new Mine3Fragment());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Keeps the city result between getCityInfoSuccess and selectHeadListSuccess; the second
     * callback reads its ifEnter flag, so it depends on the first having run.
     */
    private GetCityInfoBean mGetCityInfoBean;
    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        mGetCityInfoBean = getCityInfoBean;
        // Stores the province code so other code can read it from shared preferences.
        SharedPreferencesHelper.getInstance().putString("provinceCode",getCityInfoBean.getProvinceCode());

        //获取社区头信息
        HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
        homeSelectHeadRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        homeSelectHeadRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // The city's ifEnter flag decides whether the server is asked for the last-order community
        // head.
        homeSelectHeadRequest.setGetLastOrderCommunityHead(getCityInfoBean.isIfEnter()); //是否需要社区头信息
        mPresenter.selectHead(homeSelectHeadRequest);
    }

    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
         homeSelectHeadBeans.setIfEnter(mGetCityInfoBean.isIfEnter());
        // Every storehouse code in the response is first stored as both the current and the
        // all-country list; the branches below may then narrow the current list.
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);

        // Priority for the current list: the first last-order head, then the first nearest head,
        // then all codes with no head selected. For example, an empty last-order list and two
        // nearest heads select the first nearest head and its codes.
        if(mGetCityInfoBean.isIfEnter()){//如果是落地城市 去拿出历史选择或者是最近社区
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            if(homeSelectHeadBeans.getLastOrderCommunityHead()!=null&&homeSelectHeadBeans.getLastOrderCommunityHead().size()>0){
                //如果最近存在选择的历史就显示他的
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getLastOrderCommunityHead().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getLastOrderCommunityHead().get(0));
            }else if(homeSelectHeadBeans.getNearestSelfCommunityHeads()!=null&&homeSelectHeadBeans.getNearestSelfCommunityHeads().size()>0){
                //如果没有有历史就显示最近在售的社区
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0).getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(homeSelectHeadBeans.getNearestSelfCommunityHeads().get(0));
            }else{
                //如果最近在售都没有就显示全国的全仓
                StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                YCAppContext.getInstance().setSelectHead(null);
            }
        }else{
            // Outside an entered city, all codes are used, the stored head bean is replaced by an
            // empty one, and no head is selected.
            StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
            storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
            YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            YCAppContext.getInstance().setSelectHead(null);
        }

    }

    @Override
    public void getShoppingCartList(String shopCartCount) {

        // The server sends the count as a string; for example "3" shows a badge of 3 and "0" hides
        // it.
        setShoppingMessage(Integer.parseInt(shopCartCount));
    }

    @Override
    public void getApkInfo(){
        // Asks the presenter for the published APK record; the reply arrives at getApkInfoSuccess.
        ApkInfoRequest apkInfoRequest = new ApkInfoRequest();
        apkInfoRequest.setId(3);
        mPresenter.getApkInfo(apkInfoRequest);
    }

    @Override
    public void getApkInfoSuccess(Object mdata) {
        // A Boolean reply carries no version record, so nothing happens. Any other reply is
        // treated as a fastjson JSONObject and mapped to ApkInfo.
        Boolean type = mdata instanceof Boolean;
        if(!type){
            ApkInfo apkInfo= JSONObject.toJavaObject((JSONObject) mdata, ApkInfo.class);
            int apkversion = ApkVersionUtils.getVersionCode(this);
            String mMsg = "";
            // A dialog appears only when the installed version code is lower; for example,
            // installed 12 against versionNum 13 shows it, and 13 against 13 does not. The message
            // uses the server description when present and default text otherwise, and the force
            // flag is passed to the dialog.
            if(apkversion<apkInfo.getVersionNum()){//检测到需要更新
                if(TextUtils.isEmpty(apkInfo.getDiscription())) {
                    mMsg = "有新版本可以更新\n优化更多内容";
                }else{
                    mMsg = "有新版本可以更新\n"+apkInfo.getDiscription();
                }
                DialogUtils.showUpdateApkDialog(this, apkInfo.getVersionChar(),mMsg , apkInfo.isIfForceUpdate(), new DialogUtils.OnUpdateApkListener() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDownload() {
                        // Downloading is left to ApkVersionUtils; cancel does nothing.
                        ApkVersionUtils.intit_getClick(MainActivity.this);
                    }
                }).show();
            }
        }
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors both show the exception message as a toast.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Any no-data code hides the cart badge, whatever the code.
        message_unread_count_view.setVisibility(View.GONE);
    }

    @Override
    public void requestEnd() {

    }

    private void initRb() {
        // Home is checked before the listener is attached, so this first check posts no event.
        mRbHome.setChecked(true);
        //初始化切换
        mRgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab posts its refresh event and jumps without a scroll animation. Cart and
                // profile need a login token; without one, the login screen opens and home is
                // checked again, which runs this listener once more with rb_home and shows page 0.
                switch (checkedId) {
                    case R.id.rb_home:
                        EventBus.getDefault().post(new EventBean(524585));//自动回到首页
                        mVpMain.setCurrentItem(0, false);
                        break;
                    case R.id.rb_apply:
                        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_CLASSIFY));//点击自动回到类别
                        mVpMain.setCurrentItem(1, false);
                        break;
                    case R.id.rb_car:
                        if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                            EventBus.getDefault().post(new EventBean(EventConstant.REFRE_EDIT));//点击自动加载购物车
                            mVpMain.setCurrentItem(2, false);
                        }else{
                            startActivity(LoginActivity.class);
                            mRbHome.setChecked(true);
                        }
                        break;
                    case R.id.rb_mine:
                        if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                            //获取当前系统版本
                            if (Build.VERSION.SDK_INT >= 23) {//23以上
                                // On API 23+ the profile tab makes the status bar transparent with
                                // dark icons; older versions fall back to the offset-50
                                // translucent mode.
                                StatusBarCompat.setStatusBarColor(MainActivity.this, Color.TRANSPARENT, true); //状态栏透明
                            } else { //23一下
                                AlexStatusBarUtils.setTranslucentForImageViewInFragment(MainActivity.this, 50);
                            }
                            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MINEMESSAGE));//点击自动加载我的
                            mVpMain.setCurrentItem(3, false);
                        }else{
                            startActivity(LoginActivity.class);
                            mRbHome.setChecked(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

   @Subscribe
    public void event(EventBean eventBean){
        // Clears the selected head and opens the cart page, without the token check that
        // GOTOSHOPCART makes.
        if(eventBean.getEvent() == EventConstant.APPLYHEADER){
            EventBus.getDefault().post(new EventBean(EventConstant.CLEARHEAD));
            mVpMain.setCurrentItem(2, false);
        }else if(eventBean.getEvent() == EventConstant.GOTOSHOPCART){
            // Without a token the cart is not shown and the login screen opens instead; the pager
            // stays where it was.
            if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
                mVpMain.setCurrentItem(2, false);
            }else{
                startActivity(LoginActivity.class);
            }
        }else if(eventBean.getEvent() == EventConstant.GOTOHOME){
          mVpMain.setCurrentItem(0, false);
        }else if(eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART) {
            resetData();
        }else if(eventBean.getEvent() == EventConstant.REFRESH_MESSAGECOUNT){
            resetData();
        }else if(eventBean.getEvent() == EventConstant.GOCLASSIFY){
            //切换到分类页，并按需选中指定项
            mVpMain.setCurrentItem(1, false);
            // -1 means open the category page without selecting any item.
            if(eventBean.getNum()!=-1){
                classify1Fragment.setSelectItem(eventBean.getNum());
            }
        }else if (eventBean.getEvent() == EventConstant.LOGOUT_SUCCESS){
            // Logout zeroes both the badge and the count stored in preferences.
            setShoppingMessage(0);//暂时设置为0
        }else if (eventBean.getEvent() == 524584) {
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRESH_STOREHOUSECODE) {
           resetData();
        }else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            resetData();
        }
    }

    /**
     * A count above zero shows the badge with that number, while zero or a negative count hides
     * it. The value is also saved as a string under "shopcarcount", so 0 is stored as "0".
     */
    public void setShoppingMessage(int count){
        if (count>0) {
            message_unread_count_view.setVisibility(View.VISIBLE);
            message_unread_count_view.setBadgeCount(count);
        } else {
            message_unread_count_view.setVisibility(View.GONE);
        }
        SharedPreferencesHelper.getInstance().putString("shopcarcount", "" + count);//顺便保存在sp
    }


    private void initViewPage() {
        FragmentManager fm = getSupportFragmentManager();
        mFragmentAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                // Returns 0 while the list is unset, so the pager asks for no pages.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        };
        mVpMain.setAdapter(mFragmentAdapter);
        // Keeps the radio bar in step when the page is changed from code. Checking a button that
        // is not already checked fires the RadioGroup listener, which posts that tab's refresh
        // event and sets the same page again.
        mVpMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRbHome.setChecked(true);
                        break;
                    case 1:
                        mRbapply.setChecked(true);
                        break;
                    case 2:
                        // Pages 2 and 3 check their button only when a token exists, so the
                        // listener's login redirect is not triggered from here.
                        if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                            mRbCar.setChecked(true);
                        }
                        break;
                    case 3:
                        if(!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                            mRbMine.setChecked(true);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * If any of the three permissions is missing, a toast is shown and all three are requested
     * together; only when all three are already granted does locating start right away.
     */
    public void showContacts() {
        //检查准备申请的权限是否已经申请
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            //发起权限申请
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE }, BAIDU_READ_PHONE_STATE);
        } else {
            //已经获取到权限直接定位即可
            StartLocationUtils.startLocate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is coarse location. So coarse granted with phone
        // state denied still starts locating, and an empty array from a cancelled request shows
        // the failure toast.
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            //如果请求被取消，则result为空数组
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请成功，开始定位
                StartLocationUtils.startLocate();
            } else {
                Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits. For example, presses 1500 ms apart quit, while
            // presses 2500 ms apart show the hint again and restart the window.
            if((System.currentTimeMillis()-exitTime) > 2000){
                Toast.makeText(getApplicationContext(), R.string.main_bak_tip, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes this screen, then calls ActivityManager.AppExit, then ends the process
                // with System.exit.
                this.finish();
                ActivityManager.getAppInstance().AppExit(this);
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Returns false without calling super. In Activity, back navigation runs from onKeyUp after
     * tracking, so skipping super keeps a single back press from closing the screen.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns it in pixels, or -1 when the
     * resource id is not found.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /** Lets the user pick an address, when no location is saved or its lookup fails. */
    private final Runnable selectAddress = new Runnable() {
        @Override
        public void run() {
            // Opens the address picker with request code 21. It is posted to the UI thread
            // whenever it is run from an HTTP callback.
            startActivityForResult(new Intent(MainActivity.this, SelectHomeAddress3Activity.class), 21);
        }
    };

    /**
     * Geocodes lat,lon into an adcode in the background, saves it, and continues with
     * getAdcodeSuccess. Any network or JSON failure opens the address picker instead.
     */
    public void getAdcode(String lat,String lon){
        // 请求参数
        new Thread(new Runnable() {
            @Override
            public void run() {
                final OkHttpClient client = new OkHttpClient();
                client
                        .newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
                // The base URL comes from the geocoderUrl string resource, and the coordinates are
                // joined as "lat,lon" in the location parameter.
                Request request =
                        new Request.Builder()
                                .url(
                                        YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_MAP_AK&location="
                                                + lat
                                                + ","
                                                + lon
                                )
                                .get()
                                .build();
                Call call = client.newCall(request);
                // enqueue delivers callbacks on OkHttp's own thread, so the UI work in them is
                // wrapped in runOnUiThread.
                call.enqueue(
                        new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                e.printStackTrace();
                                runOnUiThread(selectAddress);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                try {
                                    // The body is read once as a string and parsed with org.json,
                                    // not with fastjson.
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.body().string());
                                    LogUtil.e("获取adcode" + jsonObject);
                                    // Only the presence of "status" is checked, not its value. If
                                    // "result" is missing, getJSONObject throws a JSONException,
                                    // no adcode is saved, and the user picks an address.
                                    if (jsonObject.has("status")) {
                                        org.json.JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                        GetAdcodeBean getAdcodeBean = new Gson().fromJson(jsonObject1.toString(), new TypeToken<GetAdcodeBean>() {
                                        }.getType());
                                        // Stores the adcode from addressComponent so that
                                        // getAdcodeSuccess can read it back from preferences.
                                        SharedPreferencesHelper.getInstance().putString("adcode", getAdcodeBean.getAddressComponent().getAdcode());
                                        getAdcodeSuccess();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    runOnUiThread(selectAddress);
                                }
                            }
                        });
            }
        }).start();
    }
}
