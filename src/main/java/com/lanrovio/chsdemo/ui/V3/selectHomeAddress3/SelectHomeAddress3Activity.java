/*
 * Lets the user pick a delivery location from one of four sources: a place search within the
 * chosen city, a saved address, the stored device location, or a city chosen on another screen.
 * Each pick goes through getAdcode, which reverse-geocodes the point over HTTP and stores the
 * adcode, and getAdcodeSuccess then asks the presenter for city info. getCityInfoSuccess either
 * offers the all-country fallback or requests nearby heads. selectHeadListSuccess then opens the
 * head list or falls back. Fields address, lat, lon, isSelectCity and mGetCityInfoBean carry state
 * between these asynchronous steps.
 */
package com.lanrovio.chsdemo.ui.V3.selectHomeAddress3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.HomeSelectAddress3Adapter;
import com.lanrovio.chsdemo.adapter.V3.MineAddressListAdapter;
import com.lanrovio.chsdemo.adapter.V3.PoiSearchAdapter;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.GetMineAddressListRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetAdcodeBean;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsdemo.dialog.SelectHeadAlertDialog;
import com.lanrovio.chsdemo.ui.V3.SearchSelectHeadActivity;
import com.lanrovio.chsdemo.ui.V3.selectCity.MeituanSelectCityActivity;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.di.DaggerselectHomeAddress3Component;
import com.lanrovio.chsdemo.ui.V3.selectHomeAddress3.di.selectHomeAddress3Module;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.utils.StartLocationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择收货地址
 */
public class SelectHomeAddress3Activity extends YCBaseActivity<SelectHomeAddress3Contract.IVIew, SelectHomeAddress3PresentImpl>
        implements SelectHomeAddress3Contract.IVIew, TextWatcher {

    @BindView(R.id.recy_mine_address)
    RecyclerView recy_mine_address;
    @BindView(R.id.tv_current_position)
    TextView tv_current_position;
    /**
     * Holds the place-search results. It takes the place of ll_currend_address while the search
     * box has text and a result list has arrived.
     */
    @BindView(R.id.recy_search_address)
    ListView searchPois;
    /**
     * The activity registers itself as this box's TextWatcher, so each edit runs afterTextChanged
     * and may start a new place search.
     */
    @BindView(R.id.et_search)
    PwdOrClearEditText searchAddress;
    /**
     * ll_search_address and ll_currend_address are toggled as a pair: exactly one is VISIBLE and
     * the other GONE after afterTextChanged, the cancel click or a non-null search result.
     */
    @BindView(R.id.ll_search_address)
    LinearLayout ll_search_address;
    @BindView(R.id.ll_currend_address)
    LinearLayout ll_currend_address;
    /**
     * Shows the city used for place searches. It is refreshed from preferences on start, after a
     * relocate and after the city picker returns.
     */
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_back)
    TextView tv_back;

    private HomeSelectAddress3Adapter homeSelectAddress3Adapter;
    private HomeSelectAddress3Adapter homeSearchSelectAddress3Adapter;
    private MineAddressListAdapter mineAddressListAdapter;
    private List<PoiInfo> poiInfos;
    /**
     * Latest place-search results. onItemClick indexes into this list by row position.
     * onGetPoiResult replaces it, possibly with null when a search finds nothing, which is why the
     * click handler checks for null.
     */
    private List<PoiInfo> searchPoiInfos = new ArrayList<>();
    /**
     * City name passed to PoiCitySearchOption.city. Taken from the "selectCity" preference at
     * start and replaced by the picker's cityName in onActivityResult.
     */
    private String city = "";
    private int from = 1;
    private int pageSize = 5;
    /**
     * Only handed to each PoiSearchAdapter built in onGetPoiResult.
     */
    private LatLng locationLatLng;
    /**
     * Label of the last chosen location. selectHeadListSuccess passes it to the head screen as
     * "currentPosition", so it must be set before the head reply arrives.
     */
    private String address = "";
    /**
     * lat and lon start from the stored device location and are overwritten by each search or
     * saved-address pick. getCityInfoSuccess reads them to build the head request.
     */
    private String lat, lon,cityCode;
    /**
     * When true, the next getCityInfoSuccess skips the head search. It is reset to false at the
     * end of every getCityInfoSuccess.
     */
    private boolean isSelectCity = false;
    /**
     * Saved by getCityInfoSuccess and read by selectHeadListSuccess through isIfEnter, so a
     * city-info reply must precede any head reply.
     */
    private GetCityInfoBean mGetCityInfoBean;
    /**
     * 1 when the caller passed is_allcountry=1. Back navigation then reopens the head screen
     * instead of returning a result.
     */
    private int is_allcountry = 0;
    /**
     * Only read from the intent when is_allcountry is 1, and otherwise stays null. It is sent back
     * as "currentPosition" on back navigation.
     */
    private String position;
    /**
     * Created lazily on the first non-empty search and reused for later searches; onDestroy
     * releases it.
     */
    private PoiSearch mPoiSearch;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component from the app-wide component, which injects this activity,
        // including the presenter used as mPresenter.
        DaggerselectHomeAddress3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectHomeAddress3Module(new selectHomeAddress3Module())
                .build().inject(this);

    }

    @Override
    protected void initView() {
        // Registration lets wxid receive EventBean posts, so another screen can close this one
        // with CLOSE_SELECT_HOME_ADDRESS.
        EventBus.getDefault().register(this);
        tv_back.setText("选择收货地址");
        is_allcountry = getIntent().getIntExtra("is_allcountry", 0);
        if (is_allcountry == 1) {
            position = getIntent().getStringExtra("position");
        }
        // Seeds the search city and the city label from preferences. The label under
        // tv_current_position and lat/lon come from the last stored location.
        city = SharedPreferencesHelper.getInstance().getString("selectCity");
        tv_city.setText(city);
        tv_current_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        lat = SharedPreferencesHelper.getInstance().getString("latitude");
        lon = SharedPreferencesHelper.getInstance().getString("longitude");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_mine_address.setLayoutManager(linearLayoutManager);
        searchAddress.addTextChangedListener(this);

        // Choosing a search row records the place name as address, starts reverse geocoding of its
        // point and stores its coordinates in lat and lon for the later head request. Rows whose
        // location is null are ignored.
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchPoiInfos != null) {
                    if (searchPoiInfos.get(position) != null) {
                        LatLng latLng = searchPoiInfos.get(position).location;
                        if (latLng != null) {
                            address = searchPoiInfos.get(position).getName();
                            LatLng latLng1 = new LatLng(latLng.latitude, latLng.longitude);
                            getAdcode(latLng.latitude + "", latLng.longitude + "");
                            lat = latLng.latitude + "";
                            lon = latLng.longitude + "";
                        }
                    }
                }
            }
        });
    }

    /**
     * EventBus calls this for every posted EventBean; only CLOSE_SELECT_HOME_ADDRESS closes the
     * screen.
     */
    @Subscribe
    public void wxid(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.CLOSE_SELECT_HOME_ADDRESS) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Saved addresses are fetched only for a logged-in user, judged by a non-empty token. Only
        // the first page of up to 10 is requested.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            GetMineAddressListRequest getMineAddressListRequest = new GetMineAddressListRequest();
            getMineAddressListRequest.setPageSize(10);
            getMineAddressListRequest.setPageIndex(1);
            mPresenter.getMineAddressList(getMineAddressListRequest);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_current_position, R.id.tv_canel, R.id.tv_reset_position, R.id.ll_city})
    void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                Intent intent = new Intent(this, MeituanSelectCityActivity.class);
                // Request code 21 is shared with the city-picker launches in the fallback dialogs,
                // and onActivityResult handles all of them the same way.
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_back:
                // When opened from the all-country flow, back reopens the head screen with the
                // saved position and the app-wide head bean. Otherwise the caller gets RESULT_OK
                // with an empty "address" extra on the original intent.
                if (is_allcountry == 1) {
                    Intent intent1 = new Intent(this, SearchSelectHeadActivity.class);
                    intent1.putExtra("currentPosition", position);
                    intent1.putExtra("homeSelectHeadBeans", YCAppContext.getInstance().getHomeSelectHeadBean());
                    startActivity(intent1);
                    finish();
                } else {
                    Intent intent1 = getIntent();
                    intent1.putExtra("address","");
                    setResult(RESULT_OK, intent1);
                    finish();
                }
                break;
            case R.id.tv_canel:
                // Clearing the text also runs afterTextChanged with length 0. The explicit
                // visibility swap below still applies when the box was already empty.
                searchAddress.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                if (searchPoiInfos != null) {
                    searchPoiInfos.clear();
                }
                ll_currend_address.setVisibility(View.VISIBLE);
                ll_search_address.setVisibility(View.GONE);
                break;
            case R.id.tv_current_position:
                // Uses the stored device location as the pick. getAdcode receives the raw
                // preference strings, and address takes the stored location label.
                StartLocationUtils.isSelectCity = false;
                LatLng latLng1 = new LatLng(Double.parseDouble(SharedPreferencesHelper.getInstance().getString("latitude")),
                        Double.parseDouble(SharedPreferencesHelper.getInstance().getString("longitude")));
                getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"),
                        SharedPreferencesHelper.getInstance().getString("longitude"));
                address = SharedPreferencesHelper.getInstance().getString("location");
                break;
            case R.id.tv_reset_position:
                StartLocationUtils.isSelectCity = false;
                // Relocation writes nothing here. The runnable reads whatever coordinates and city
                // are in preferences 1000 ms later, and skips everything if the stored city is
                // empty.
                StartLocationUtils.startLocate();
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("selectCity"))) {
                            tv_city.setText(SharedPreferencesHelper.getInstance().getString("selectCity"));

                            LatLng latLng1 = new LatLng(Double.parseDouble(SharedPreferencesHelper.getInstance().getString("latitude")),
                                    Double.parseDouble(SharedPreferencesHelper.getInstance().getString("longitude")));
                            getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"),
                                    SharedPreferencesHelper.getInstance().getString("longitude"));
                            address = SharedPreferencesHelper.getInstance().getString("location");
                        }
                    }
                }, 1000);// 1s

                break;
        }
    }

    /**
     * Stores the province code, then branches on isIfEnter. A city without local service gets the
     * fallback dialog: OK opens the city picker and Canel switches to the all-country storehouse
     * codes, clears the head and notifies listeners before closing. A served city requests nearby
     * heads unless isSelectCity is set.
     */
    @Override
    public void getCityInfoSuccess(GetCityInfoBean getCityInfoBean) {
        mGetCityInfoBean = getCityInfoBean;
        SharedPreferencesHelper.getInstance().putString("provinceCode", getCityInfoBean.getProvinceCode());
        if (!mGetCityInfoBean.isIfEnter()) {
            SelectHeadAlertDialog sureAndCancelDialog = new SelectHeadAlertDialog(SelectHomeAddress3Activity.this, "", "您所在城市无本地配送服务\n是否进入全国仓");
            sureAndCancelDialog.setOnOkClickLisenter(new SelectHeadAlertDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    sureAndCancelDialog.dismiss();
                    Intent intent = new Intent(SelectHomeAddress3Activity.this, MeituanSelectCityActivity.class);
                    startActivityForResult(intent, 21);
                }

                @Override
                public void Canel() {
                    StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                    // Reads the all-country codes last saved by selectHeadListSuccess through
                    // YCAppContext.
                    storehouseCodeList.setStorehouseCodeList(YCAppContext.getInstance().getAllCountryStorehouseCode().getStorehouseCodeList());
                    YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                    YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
                    YCAppContext.getInstance().setSelectHead(null);
                    // Listeners of SELECT_UPDATE_HOME_ADDRESS are told the home address changed
                    // before this screen finishes.
                    EventBus.getDefault().post(new EventBean(EventConstant.SELECT_UPDATE_HOME_ADDRESS));
                    finish();
                }
            });
            sureAndCancelDialog.show();
        } else {
            if (!isSelectCity) {
                HomeSelectHeadRequest homeSelectHeadRequest = new HomeSelectHeadRequest();
                homeSelectHeadRequest.setLatitude(lat);
                homeSelectHeadRequest.setLongitude(lon);
                // Only heads near lat/lon are asked for, not the last order's head.
                homeSelectHeadRequest.setGetLastOrderCommunityHead(false);
                mPresenter.selectHead(homeSelectHeadRequest);
            }
        }
        // Cleared after both branches, so the suppression set by onActivityResult covers only one
        // city-info reply.
        isSelectCity = false;
    }

    /**
     * Saves the reply's storehouse codes both as current and as all-country codes. If
     * mGetCityInfoBean says the city is served and at least one nearest head exists, it opens the
     * head screen with address and the reply and finishes. Otherwise it shows a fallback dialog.
     */
    @Override
    public void selectHeadListSuccess(HomeSelectHeadBean homeSelectHeadBeans) {
        StorehouseCodeList allCountryStorehouseCodeList = new StorehouseCodeList();
        allCountryStorehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
        YCAppContext.getInstance().setStorehouseCode(allCountryStorehouseCodeList);
        YCAppContext.getInstance().setAllCountryStorehouseCode(allCountryStorehouseCodeList);
        if (mGetCityInfoBean.isIfEnter()) {
            YCAppContext.getInstance().setHomeSelectHeadBean(homeSelectHeadBeans);
            if (homeSelectHeadBeans.getNearestSelfCommunityHeads() != null && homeSelectHeadBeans.getNearestSelfCommunityHeads().size() > 0) {
                Intent intent = new Intent(this, SearchSelectHeadActivity.class);
                intent.putExtra("currentPosition", address);
                intent.putExtra("homeSelectHeadBeans", homeSelectHeadBeans);
                startActivity(intent);
                finish();
            } else {
                // Here OK only dismisses, leaving the user on this screen to pick again. Canel
                // applies the reply's storehouse codes and an empty head bean, then closes.
                SelectHeadAlertDialog sureAndCancelDialog = new SelectHeadAlertDialog(SelectHomeAddress3Activity.this, "", "您选择地址附近无团长，\n是否进入全国仓");
                sureAndCancelDialog.setOnOkClickLisenter(new SelectHeadAlertDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        sureAndCancelDialog.dismiss();
                    }

                    @Override
                    public void Canel() {
                        StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                        storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                        YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
                        YCAppContext.getInstance().setSelectHead(null);
                        EventBus.getDefault().post(new EventBean(EventConstant.SELECT_UPDATE_HOME_ADDRESS));
                        finish();
                    }
                });
                sureAndCancelDialog.show();
            }

        } else {
            // The city is not served, so the app-wide head bean is emptied before the dialog. OK
            // reopens the city picker and Canel falls back like the other dialogs.
            YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
            SelectHeadAlertDialog sureAndCancelDialog = new SelectHeadAlertDialog(SelectHomeAddress3Activity.this, "", "您所在城市无本地配送服务\n是否进入全国仓");
            sureAndCancelDialog.setOnOkClickLisenter(new SelectHeadAlertDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    sureAndCancelDialog.dismiss();
                    Intent intent = new Intent(SelectHomeAddress3Activity.this, MeituanSelectCityActivity.class);
                    startActivityForResult(intent, 21);
                }

                @Override
                public void Canel() {
                    StorehouseCodeList storehouseCodeList = new StorehouseCodeList();
                    storehouseCodeList.setStorehouseCodeList(homeSelectHeadBeans.getStorehouseCodes());
                    YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
                    YCAppContext.getInstance().setHomeSelectHeadBean(new HomeSelectHeadBean());
                    YCAppContext.getInstance().setSelectHead(null);
                    EventBus.getDefault().post(new EventBean(EventConstant.SELECT_UPDATE_HOME_ADDRESS));
                    finish();
                }
            });
            sureAndCancelDialog.show();
        }
    }

    @Override
    public void getMineAddressListSuccess(List<GetMineAddressListBean> getMineAddressListBeanList) {
        // Mode 2 is passed to the adapter as it stands. Each reply replaces the adapter, so clicks
        // always index the current list.
        mineAddressListAdapter = new MineAddressListAdapter(this, getMineAddressListBeanList, 2);
        recy_mine_address.setAdapter(mineAddressListAdapter);
        mineAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved addresses without a latitude are ignored, and a non-empty longitude is
                // required for parseDouble. As for a searched place, the head search around the
                // saved point follows the city-info reply.
                if (!TextUtils.isEmpty(getMineAddressListBeanList.get(position).getLatitude())) {
                    address = getMineAddressListBeanList.get(position).getAddress();
                    LatLng latLng1 = new LatLng(Double.parseDouble(getMineAddressListBeanList.get(position).getLatitude()),
                            Double.parseDouble(getMineAddressListBeanList.get(position).getLongitude()));
                    getAdcode(getMineAddressListBeanList.get(position).getLatitude(),getMineAddressListBeanList.get(position).getLongitude());
                    lat = getMineAddressListBeanList.get(position).getLatitude();
                    lon = getMineAddressListBeanList.get(position).getLongitude();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty box shows the current-address panel again. Any other text starts a city search
        // with the full text, returning addresses, page 0 and 5 results, so each keystroke sends a
        // new request.
        if (editable.length() == 0) {
            ll_currend_address.setVisibility(View.VISIBLE);
            ll_search_address.setVisibility(View.GONE);
        } else {
            if (mPoiSearch == null) {
                mPoiSearch = PoiSearch.newInstance();
                mPoiSearch.setOnGetPoiSearchResultListener(listener);
            }
            PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
            poiCitySearchOption.city(city);
            poiCitySearchOption.keyword(editable.toString());
            poiCitySearchOption.isReturnAddr(true);
            poiCitySearchOption.pageNum(0);
            poiCitySearchOption.pageCapacity(5);
            mPoiSearch.searchInCity(poiCitySearchOption);
        }
    }

    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // The results swap the panels and get a new adapter. A null list leaves the panels and
            // the old adapter as they were.
            searchPoiInfos = poiResult.getAllPoi();
            if (searchPoiInfos != null) {
                ll_currend_address.setVisibility(View.GONE);
                ll_search_address.setVisibility(View.VISIBLE);
                PoiSearchAdapter poiSearchAdapter = new PoiSearchAdapter(SelectHomeAddress3Activity.this, searchPoiInfos, locationLatLng);
                searchPois.setAdapter(poiSearchAdapter);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the city picker for both launches with code 21. A result without extras or with
        // an empty cityName changes nothing.
        if (requestCode == 21 && data != null && data.getExtras() != null) {
            if (!TextUtils.isEmpty(data.getExtras().getString("cityName"))) {
                tv_city.setText(data.getExtras().getString("cityName"));
                city = data.getExtras().getString("cityName");
                // is_location=1 means the picker chose the current location, so the stored device
                // coordinates are reverse-geocoded. Otherwise the city info is requested directly
                // by cityCode.
                if (data.getExtras().getInt("is_location", 0) == 1) {
                    StartLocationUtils.isSelectCity = false;
                    LatLng latLng1 = new LatLng(Double.parseDouble(SharedPreferencesHelper.getInstance().getString("latitude")),
                            Double.parseDouble(SharedPreferencesHelper.getInstance().getString("longitude")));
                    getAdcode(SharedPreferencesHelper.getInstance().getString("latitude"),
                            SharedPreferencesHelper.getInstance().getString("longitude"));
                } else {
                    cityCode = data.getExtras().getString("cityCode");
                    // An empty cityCode sends no request, so isSelectCity is not set below.
                    if (!TextUtils.isEmpty(cityCode)) {
                        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
                        getCityInfoRequest.setCityCode(cityCode);
                        mPresenter.getCityInfo(getCityInfoRequest);
                    }
                }
                // Set whenever a request was sent, so the city-info reply that follows does not
                // trigger a head search. This holds whether the reply comes through getAdcode or
                // getCityInfo.
                isSelectCity = data.getExtras().getInt("is_location", 0) == 1 || !TextUtils.isEmpty(cityCode);
                StartLocationUtils.isSelectCity = true;
                // Persisting the pick makes it the search city and label the next time this screen
                // opens.
                SharedPreferencesHelper.getInstance().putString("selectCity", city);
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_home_slectaddress;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException exception) {

    }

    @Override
    public void dataError(YCException exception) {

    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    protected void onDestroy() {
        // The search object is released and nulled before super.onDestroy, so no later callback
        // reuses a destroyed instance here.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the ll_back click: the all-country flow reopens the head screen, and
        // otherwise an empty "address" result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (is_allcountry == 1) {
                Intent intent1 = new Intent(this, SearchSelectHeadActivity.class);
                intent1.putExtra("currentPosition", position);
                intent1.putExtra("homeSelectHeadBeans", YCAppContext.getInstance().getHomeSelectHeadBean());
                startActivity(intent1);
                finish();
            } else {
                Intent intent1 = getIntent();
                intent1.putExtra("address","");
                setResult(RESULT_OK, intent1);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reads the adcode stored just before by onResponse, so it must run after that write. It
     * requests city info by adcode rather than by cityCode.
     */
    public void getAdcodeSuccess() {
        GetCityInfoRequest getCityInfoRequest = new GetCityInfoRequest();
        getCityInfoRequest.setAdCode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getCityInfo(getCityInfoRequest);
    }


    /**
     * Called from OkHttp's callback thread, so the toast is posted to the UI thread.
     */
    private void showAdcodeError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("获取地址信息失败，请重试");
            }
        });
    }

    /**
     * Takes coordinates as strings and puts them into the query as "lat,lon". The new thread only
     * builds a client with 30 s connect and read timeouts and the request, and enqueue then
     * returns at once. Example: picking a saved address with latitude "31.2" and longitude "121.4"
     * sends location=31.2,121.4.
     */
    public void  getAdcode(String lat1,String lon1){
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient=new OkHttpClient();
                OkHttpClient.Builder builder=okHttpClient.newBuilder();
                okHttpClient = builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(
                        30, TimeUnit.SECONDS).build();
                Request mrequests=new Request.Builder()
                        .url(YCAppContext.getInstance().getString(R.string.geocoderUrl) + "geocoder/v2/?output=json&pois=0&latest_admin=1&ak=YOUR_BAIDU_AK&location="+lat1+","+lon1)
                        .get()
                        .build();
                Call mcall=okHttpClient.newCall(mrequests);
                // enqueue runs the callback on an OkHttp worker thread, so getAdcodeSuccess and
                // its presenter call also run off the main thread. On a network failure the rest
                // of the chain never starts, and the user is told.
                mcall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        showAdcodeError();
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body can be read only once, so it is parsed into one JSONObject
                            // that serves both the log and the lookup.
                            JSONObject jsonObject=new JSONObject(response.body().string());
                            LogUtil.e("获取adcode"+jsonObject);
                            // Only the presence of a status key is checked, not its value. A reply
                            // without a result object makes getJSONObject throw JSONException,
                            // which the catch below reports.
                            if(jsonObject.has("status")){
                                JSONObject jsonObj=jsonObject.getJSONObject("result");
                                // Gson maps the "result" object onto GetAdcodeBean. Only the
                                // adcode inside addressComponent is kept, in the "adcode"
                                // preference that getAdcodeSuccess reads.
                                GetAdcodeBean getAdcodeBean =new Gson().fromJson(jsonObj.toString(),
                                        new TypeToken<GetAdcodeBean>(){}.getType());
                                SharedPreferencesHelper.getInstance().putString("adcode",getAdcodeBean.getAddressComponent().getAdcode());
                                getAdcodeSuccess();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showAdcodeError();
                        }
                    }
                });
            }
        }).start();
    }
}
