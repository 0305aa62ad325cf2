/*
 * Runs two geocoding POST requests through a lazily created singleton. Each public method builds a
 * form map and passes it to the generic post method with the response class. post turns every
 * outcome into exactly one callback: a parsed object, or an IOException. Parse failures and
 * transport errors both become IOException, so callers handle one failure type.
 */
package com.example.cchuangjiang.home.map;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.home.map.entity.AddressToGPSResponse;
import com.example.cchuangjiang.home.map.entity.GPSToAddressResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 地理编码：地址 -> 坐标（addressToGPS），坐标 -> 地址（gpsToAddress）。
 * 请求经 ApiClient 发出，回调在主线程；失败时 e 不为 null，response 为 null。
 */
public class GeocodeManager {
    public static final String ADDRESS_TO_GPS_URL = "https://api.map-service.example/geocoder/address_to_gps";
    public static final String GPS_TO_ADDRESS_URL = "https://api.map-service.example/geocoder/gps_to_address";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static GeocodeManager instance;

    public interface GeocodeCallback {
        void callBack(IOException e, AddressToGPSResponse response);
    }

    public interface ReverseGeocodeCallback {
        void callBack(IOException e, GPSToAddressResponse response);
    }

    /**
     * Synchronized so two threads that call at the same time cannot create two instances.
     */
    public static synchronized GeocodeManager getInstance() {
        if (instance == null) {
            instance = new GeocodeManager();
        }
        return instance;
    }

    private GeocodeManager() {
    }

    /**
     * 地址转坐标
     */
    public void addressToGPS(String address, final GeocodeCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        // The method reference adapts the public callback to the private Answer type, so one post
        // method serves both requests.
        post(params, ADDRESS_TO_GPS_URL, AddressToGPSResponse.class, callback::callBack);
    }

    /**
     * 坐标转地址
     */
    public void gpsToAddress(double lat, double lon, final ReverseGeocodeCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Coordinates go as decimal strings, for example 31.359548 becomes "31.359548".
        params.put("lat", String.valueOf(lat));
        params.put("lon", String.valueOf(lon));
        post(params, GPS_TO_ADDRESS_URL, GPSToAddressResponse.class, callback::callBack);
    }

    /**
     * Generic callback that lets post deliver either response type without casts.
     */
    private interface Answer<T> {
        void callBack(IOException e, T response);
    }

    /**
     * Sends params to url and parses the body into clazz, reporting through answer exactly once.
     */
    private static <T> void post(Map<String, String> params, String url, final Class<T> clazz, final Answer<T> answer) {
        ApiClient.POSTContext(null, params, url, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                T result;
                try {
                    // Only parsing is inside the try; the answer is called outside it, so an
                    // exception thrown by the caller's callback is not reported as a parse error
                    // or followed by a second callback.
                    result = parse(response, clazz);
                } catch (IOException e) {
                    answer.callBack(e, null);
                    return;
                }
                answer.callBack(null, result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures are turned into IOException so they match parse failures.
                answer.callBack(toIOException(e), null);
            }
        });
    }

    private static <T> T parse(String response, Class<T> clazz) throws IOException {
        // A null or empty body is treated as a failure before fastjson sees it.
        if (response == null || response.length() == 0) {
            throw new IOException("地理编码返回为空");
        }
        try {
            return JSON.parseObject(response, clazz);
        } catch (RuntimeException e) {
            throw new IOException("地理编码返回无法解析", e);
        }
    }

    private static IOException toIOException(Exception e) {
        // An IOException is passed through unchanged; any other exception is wrapped with itself
        // as the cause.
        if (e instanceof IOException) {
            return (IOException) e;
        }
        return new IOException(e);
    }
}
