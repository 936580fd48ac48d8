/*
 * Reads the selected city, the location name and its coordinates from preferences in initView.
 * Each edit of the search box then restarts a place search in that city. Results fill the ListView
 * through a fresh PoiSearchAdapter that also gets the stored fix. A tapped row or the
 * current-position row calls selectAddress, which puts name and coordinates on the launching
 * intent and finishes. Only one PoiSearch is held at a time: it is destroyed before each new
 * search and in onDestroy.
 */
package com.lanrovio.chsdemo.ui.V3.selectMapAddress;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.PoiSearchAdapter;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.di.DaggerSelectMapAddressComponent;
import com.lanrovio.chsdemo.ui.V3.selectMapAddress.di.SelectMapAddressModule;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置. Finds places by keyword in the selected city, or offers the current location, and hands
 * the chosen one back as "selectAddress" (its name) with "lat" and "lon". The caller reads the
 * result intent on any return, so going back also answers, with an empty intent.
 */
public class SelectMapAddressActivity extends YCBaseActivity<SelectMapAddressContract.IVIew, SelectMapAddressPresentImpl>
        implements SelectMapAddressContract.IVIew, TextWatcher {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_search)
    PwdOrClearEditText et_search;
    @BindView(R.id.tv_current_position)
    TextView tv_current_position;
    @BindView(R.id.recy_search_address)
    ListView searchPois;

    /**
     * Replaced, never changed in place, on each result or clear; the row click indexes into it, so
     * it must be the list the current adapter shows.
     */
    private List<PoiInfo> searchPoiInfos = new ArrayList<>();
    /**
     * Set from the stored "selectCity" in initView; searches are limited to it.
     */
    private String city = "";
    /**
     * Null without a stored fix; the current-position tap is then ignored and the adapter gets
     * null.
     */
    private LatLng locationLatLng;
    /**
     * The only live search, or null; releasePoiSearch destroys it and clears the field.
     */
    private PoiSearch mPoiSearch;

    @Override
    protected void setupActivityComponent() {
        // Builds this screen's component on the app-wide one and injects the activity.
        DaggerSelectMapAddressComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectMapAddressModule(new SelectMapAddressModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("选择位置");
        city = SharedPreferencesHelper.getInstance().getString("selectCity");
        tv_city.setText(city);
        // The stored location name; the same string is handed back when this row is tapped.
        tv_current_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        String latitude = SharedPreferencesHelper.getInstance().getString("latitude");
        String longitude = SharedPreferencesHelper.getInstance().getString("longitude");
        // The distances in the list are measured from the last stored fix, when there is one.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // Latitude first, then longitude, as LatLng takes them; parseDouble throws on
            // non-numeric text.
            locationLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        // The activity itself watches the field; only afterTextChanged acts.
        et_search.addTextChangedListener(this);
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A place without coordinates cannot be located and is ignored.
                PoiInfo poiInfo = searchPoiInfos.get(position);
                if (poiInfo.location != null) {
                    // The coordinates turn into strings by concatenation; for example, 30.25
                    // becomes "30.25".
                    selectAddress(poiInfo.getName(), poiInfo.location.latitude + "", poiInfo.location.longitude + "");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_current_position})
    void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_current_position:
                // Only a stored fix can be handed back.
                if (locationLatLng != null) {
                    // The stored strings are sent as they are, not the parsed locationLatLng.
                    selectAddress(SharedPreferencesHelper.getInstance().getString("location"),
                            SharedPreferencesHelper.getInstance().getString("latitude"),
                            SharedPreferencesHelper.getInstance().getString("longitude"));
                }
                break;
        }
    }

    private void selectAddress(String address, String lat, String lon) {
        // The launching intent is reused, so its original extras go back with the result.
        Intent intent = getIntent();
        intent.putExtra("selectAddress", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The caller reads the result intent unchecked, so leaving without a choice still answers.
     */
    private void back() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is taken, so back() runs once per press and the default
        // back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every non-empty edit starts a new search in the city, first page; an empty field clears
        // the list.
        releasePoiSearch();
        if (editable.length() == 0) {
            // A fresh empty list and adapter, keeping searchPoiInfos and the adapter in step.
            searchPoiInfos = new ArrayList<>();
            searchPois.setAdapter(new PoiSearchAdapter(this, searchPoiInfos, locationLatLng));
        } else {
            // Each edit makes a new search for the whole text so far; typing four letters one by
            // one starts four searches.
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(listener);
            // First page only, at most ten places, with their addresses.
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                    .city(city)
                    .keyword(editable.toString())
                    .isReturnAddr(true)
                    .pageNum(0)
                    .pageCapacity(10));
        }
    }

    private void releasePoiSearch() {
        // Safe to call when no search exists.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the last search before the activity goes.
        releasePoiSearch();
        super.onDestroy();
    }

    /**
     * Shared by every PoiSearch from afterTextChanged; only city searches are started, so only
     * onGetPoiResult does any work.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // No result (not found or no network) shows an empty list.
            searchPoiInfos = poiResult.getAllPoi() == null ? new ArrayList<PoiInfo>() : poiResult.getAllPoi();
            // A new adapter each time instead of updating the old one, so the list always matches
            // searchPoiInfos.
            searchPois.setAdapter(new PoiSearchAdapter(SelectMapAddressActivity.this, searchPoiInfos, locationLatLng));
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
    protected int bindLayout() {
        // The layout whose ids the view binding looks up.
        return R.layout.ac_select_map_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Errors from the presenter are not shown on this screen.
     */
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
}
