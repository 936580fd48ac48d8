package com.lanrovio.chsdemo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsdemo.YCAppContext;

import java.util.List;

/**
 * 定位工具
 * Reads the device location through LocationManager and stores it in SharedPreferencesHelper
 * under "latitude", "longitude", and, from the map SDK's reverse geocoder, "location" (address
 * text), "city" and, unless the user picked a city by hand, "selectCity".
 */
public class StartLocationUtils {

    /**
     * True while the user's own city choice is in force; a new fix then leaves "selectCity" alone.
     */
    public static boolean isSelectCity = false;

    /**
     * 开始定位. Stores the last known fix at once and asks for one fresh fix; both are saved
     * asynchronously, so callers read the stored values later.
     */
    public static void startLocate() {
        Context context = YCAppContext.getInstance();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.e("定位失败：没有定位权限");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);

        Location lastLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
                lastLocation = location;
            }
        }
        if (lastLocation != null) {
            saveLocation(context, lastLocation);
        }

        String provider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            LogUtil.e("定位失败：没有可用的定位服务");
            return;
        }
        final Context appContext = context;
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                saveLocation(appContext, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * Stores the coordinates at once; the address and city follow from the map SDK's reverse
     * geocoder, which answers on the main thread. A failed lookup stores neither.
     */
    private static void saveLocation(final Context context, final Location location) {
        SharedPreferencesHelper.getInstance().putString("latitude", String.valueOf(location.getLatitude()));
        SharedPreferencesHelper.getInstance().putString("longitude", String.valueOf(location.getLongitude()));
        LogUtil.e("定位成功：" + location.getLatitude() + "," + location.getLongitude());

        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    LogUtil.e("定位地址获取失败");
                    return;
                }
                SharedPreferencesHelper.getInstance().putString("location", result.getAddress());
                String city = result.getAddressDetail().city;
                if (!TextUtils.isEmpty(city)) {
                    SharedPreferencesHelper.getInstance().putString("city", city);
                    if (!isSelectCity) {
                        SharedPreferencesHelper.getInstance().putString("selectCity", city);
                    }
                }
            }
        });
        if (!geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .newVersion(1)
                .location(new LatLng(location.getLatitude(), location.getLongitude())))) {
            geoCoder.destroy();
        }
    }
}
