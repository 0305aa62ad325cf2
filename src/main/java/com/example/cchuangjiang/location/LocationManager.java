/*
 * Gets one location fix and reports it to a listener, and can upload it.
 * startLocationUploadLocation checks the context, permission and providers, and reports null at
 * once if any is missing. Otherwise it registers one shared listener on each enabled provider on
 * the main looper. The first fix removes that listener, goes to GeocodeManager for an address and
 * is wrapped with it for the caller. If the caller returns true and a user is logged in,
 * uploadLocation posts the coordinates and address with a timestamp signature.
 */
package com.example.cchuangjiang.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.map.GeocodeManager;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 定位并上传：取一次 GPS / 网络定位，逆地理编码后交给监听者；监听者返回 true 且已登录时，
 * 把位置上传到后台（location_upload），船舶地图随后显示它。
 * 上下文用 AppBaseFragmentActivity.appContext（任一界面创建时设置）。
 */
public class LocationManager {
    public static final String LOCATION_UPLOAD_URL = "https://www.app-backend.example/api/AppService.asmx/location_upload";

    private static LocationManager instance;

    public interface LocationUploadListener {
        /**
         * 在主线程调用；定位失败时 location 为 null，逆地理编码失败时 location.response 为 null。
         * 返回 true 表示采用这个位置（已登录时上传）。
         */
        boolean onLocationUploadChanged(TianDiTuLocation location);
    }

    /**
     * Synchronized lazy creation, so all callers share one instance.
     */
    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    private LocationManager() {
    }

    /**
     * 取一次定位（GPS 和网络哪个先到用哪个）
     */
    public void startLocationUploadLocation(final LocationUploadListener listener) {
        // Read on every call, because it is a static set elsewhere and may still be null.
        Context appContext = AppBaseFragmentActivity.appContext;
        // Either coarse or fine permission is enough, as hasLocationPermission accepts either.
        if (appContext == null || !hasLocationPermission(appContext)) {
            listener.onLocationUploadChanged(null);
            return;
        }
        final android.location.LocationManager locationManager =
                (android.location.LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null, which is reported like any other failure.
        if (locationManager == null) {
            listener.onLocationUploadChanged(null);
            return;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        // With both providers off, no fix can arrive, so failure is reported immediately.
        if (!gpsEnabled && !networkEnabled) {
            listener.onLocationUploadChanged(null);
            return;
        }
        LocationListener oneShot = new LocationListener() {
            // Both providers share this listener, so the flag makes the first fix win and ignores
            // a second one that arrives before removal; main-looper delivery means no lock is
            // needed.
            private boolean done = false;

            @Override
            public void onLocationChanged(Location location) {
                if (done) {
                    return;
                }
                done = true;
                //只要一次定位，拿到后移除监听
                locationManager.removeUpdates(this);
                reverseGeocode(location, listener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            // A provider turning on or off does not end or restart the request.
            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            if (gpsEnabled) {
                // A minimum time and distance of 0 ask for updates as soon as possible, and the
                // main looper makes the callbacks and the listener call run on the UI thread.
                locationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 0, 0, oneShot, Looper.getMainLooper());
            }
            if (networkEnabled) {
                locationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 0, 0, oneShot, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // If the network registration throws after GPS was already registered, this removes
            // the GPS one before reporting null.
            locationManager.removeUpdates(oneShot);
            listener.onLocationUploadChanged(null);
        }
    }

    private boolean hasLocationPermission(Context appContext) {
        // True when either fine or coarse location is granted.
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 逆地理编码后交给监听者，监听者采用时上传
     */
    private void reverseGeocode(final Location location, final LocationUploadListener listener) {
        GeocodeManager.getInstance().gpsToAddress(location.getLatitude(), location.getLongitude(), new GeocodeManager.ReverseGeocodeCallback() {
            @Override
            public void callBack(IOException e, GPSToAddressResponse response) {
                // On a geocode error the response is dropped but the fix is kept, so the caller
                // still gets coordinates.
                TianDiTuLocation tianDiTuLocation = new TianDiTuLocation(location, e == null ? response : null);
                // The caller's return value decides whether the fix is uploaded.
                if (listener.onLocationUploadChanged(tianDiTuLocation)) {
                    uploadLocation(tianDiTuLocation);
                }
            }
        });
    }

    /**
     * 上传位置（未登录时不上传）
     */
    private void uploadLocation(TianDiTuLocation location) {
        // Without a logged-in user nothing is sent, and the caller is not told.
        if (!AppBaseFragmentActivity.UserSession.isLogin()) {
            return;
        }
        // Empty when reverse geocoding gave no formatted address; the coordinates are still
        // uploaded.
        String address = "";
        if (location.response != null && location.response.result != null && location.response.result.formatted_address != null) {
            address = location.response.result.formatted_address;
        }
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        // Signed the same way as the other app requests: the sign key, an underscore and the
        // timestamp.
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("userid", AppBaseFragmentActivity.UserSession.userId());
        params.put("latitude", String.valueOf(location.location.getLatitude()));
        params.put("longitude", String.valueOf(location.location.getLongitude()));
        params.put("address", address);
        // Both callbacks are empty, so the upload result and any error are ignored.
        ApiClient.POSTContext(AppBaseFragmentActivity.appContext, params, LOCATION_UPLOAD_URL, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
