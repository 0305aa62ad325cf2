package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.util.AesDecryptor;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity.UserSession;
import com.example.cchuangjiang.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** The core rules the library jobs rest on: ApiClient, signing, AES, text checks, session, permissions. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final List<Object> answers = new ArrayList<>();

    /** Posts and waits for the callback; records the body or the error and whether it ran on the main thread. */
    private Object post(Map<String, String> params, String url) {
        answers.clear();
        ApiClient.POSTContext(RuntimeEnvironment.getApplication(), params, url, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? response : "off main thread");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? e : "off main thread");
            }
        });
        Backend.waitFor(() -> !answers.isEmpty());
        return answers.get(0);
    }

    private static Map<String, String> signed(String timeStamp, String sign) {
        Map<String, String> params = new HashMap<>();
        params.put("TimeStamp", timeStamp);
        params.put("sign", sign);
        return params;
    }

    @Test
    public void requestsReachTheSettingsHostSignedAndDecryptable() throws Exception {
        Backend.start(null);
        String ts = ApiClient.getTimeStame();
        String ok = (String) post(signed(ts, SignUtil.encryption(AppConfig.SIGN_KEY + "_" + ts)),
                "https://www.app-backend.example/api/AppService.asmx/config_info?key=UserProtocol");
        JSONObject answer = JSON.parseObject(ok);
        assertEquals(200, answer.getIntValue("code"));
        assertTrue(answer.getString("data").contains("用户协议"));
        Map<String, String> received = Backend.requests("config_info").get(0);
        assertEquals("/api/AppService.asmx/config_info", received.get("_path"));
        assertEquals("UserProtocol", received.get("key"));

        String refused = (String) post(signed(ts, SignUtil.encryption(AppConfig.SIGN_KEY + "_1")),
                "https://www.app-backend.example/api/AppService.asmx/config_info?key=UserProtocol");
        assertEquals(401, JSON.parseObject(refused).getIntValue("code"));

        // the boat map's data comes AES-encrypted and decrypts to the positions list
        String map = (String) post(signed(ts, SignUtil.encryption(AppConfig.SIGN_KEY + "_" + ts)),
                "https://www.harbor-service.example/api/ApiService.asmx/get_cbda_map");
        String plain = AesDecryptor.getInstance().decryptForAXMS(JSON.parseObject(map).getString("data"));
        assertTrue(JSON.parseArray(plain).getJSONObject(0).containsKey("name"));
    }

    @Test
    public void aFailedRequestReachesOnErrorOnTheMainThread() {
        System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:1");
        try {
            assertTrue(post(new HashMap<>(), "https://www.app-backend.example/api/AppService.asmx/config_info")
                    instanceof Exception);
        } finally {
            System.clearProperty(ApiClient.BASE_PROPERTY);
        }
    }

    @Test
    public void numericTextAndLoginState() {
        assertTrue(StringUtils.isNumeric("31.35"));
        assertFalse(StringUtils.isNumeric("abc"));
        Backend.start(null);
        assertFalse(UserSession.isLogin());
        Backend.start("zhangsan");
        assertTrue(UserSession.isLogin());
    }

    /** Records what the permission request reported. */
    private static class Heard extends ArrayList<String> implements PermissionCallback {
        public void onPermissionGranted() { add("granted"); }
        public void onPermissionDenied() { add("denied"); }
        public void onShowRationale(FragmentActivity a, PermissionRequest r) { add("rationale"); }
        public void onNeverAskAgain(FragmentActivity a, PermissionRequest r) { add("never"); }
    }

    @Test
    public void permissionsGrantedAtOnceOtherwiseAskedAndDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Heard heard = new Heard();
        PermissionBuilder.with(activity).addPermission(Manifest.permission.CAMERA).callback(heard).request();
        assertEquals("[granted]", heard.toString());

        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        PermissionBuilder.with(activity).addPermission(location).callback(heard).request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(location, asked.requestedPermissions[0]);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("[granted, denied]", heard.toString());
    }
}
