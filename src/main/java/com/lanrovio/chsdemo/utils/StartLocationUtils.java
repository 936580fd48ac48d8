package com.lanrovio.chsdemo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsdemo.YCAppContext;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位工具
 * Reads the device location through LocationManager and stores it in SharedPreferencesHelper
 * under "latitude", "longitude", "location" (address text), "city" and, unless the user picked a
 * city by hand, "selectCity".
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
     * Stores the coordinates at once; the address and city follow from a Geocoder lookup on a
     * worker thread, since that lookup blocks.
     */
    private static void saveLocation(final Context context, final Location location) {
        SharedPreferencesHelper.getInstance().putString("latitude", String.valueOf(location.getLatitude()));
        SharedPreferencesHelper.getInstance().putString("longitude", String.valueOf(location.getLongitude()));
        LogUtil.e("定位成功：" + location.getLatitude() + "," + location.getLongitude());

        if (!Geocoder.isPresent()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    Address address = addresses.get(0);
                    StringBuilder description = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        description.append(address.getAddressLine(i));
                    }
                    SharedPreferencesHelper.getInstance().putString("location", description.toString());
                    if (address.getLocality() != null) {
                        SharedPreferencesHelper.getInstance().putString("city", address.getLocality());
                        if (!isSelectCity) {
                            SharedPreferencesHelper.getInstance().putString("selectCity", address.getLocality());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
