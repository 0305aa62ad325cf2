package com.example.cchuangjiang.a3thParty.Advert;

import android.content.Context;
import android.util.Log;

import com.example.cchuangjiang.basic.AppBaseFragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * App-wide data: the customer-service contact, and the province/city data, the JSON text of
 * assets/city.json ({"provinces":[{"name":"浙江省","cities":["杭州市",...]},...]}) that the
 * province/city bar (SYInputTwoBarView.setCityAreaAllData) reads.
 */
public class AdvertManager {
    private static AdvertManager instance;
    // 客服联系方式
    public String serviceContact = "400-000-0000";
    // 省市数据（city.json 的文本）；"" until read
    public String cityAreaData = "";

    public static synchronized AdvertManager getInstance() {
        if (instance == null) {
            instance = new AdvertManager();
        }
        // read once a context is known (the first screen's onCreate sets it)
        if (instance.cityAreaData.isEmpty()) {
            instance.loadCityAreaData(AppBaseFragmentActivity.appContext);
        }
        return instance;
    }

    private void loadCityAreaData(Context context) {
        if (context == null) {
            return;
        }
        try (InputStream in = context.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            cityAreaData = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.d("AdvertManager", "city.json: " + e);
        }
    }
}
