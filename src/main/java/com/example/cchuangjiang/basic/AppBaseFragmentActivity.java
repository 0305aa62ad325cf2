/*
 * Shared base for the app's screens. onCreate stores the application context in a static field and
 * registers the activity with AppActivityManager, and onDestroy removes it. Server calls go
 * through postSigned, which stamps each parameter map with a time stamp and a signature before
 * ApiClient posts it. The helpers parse each reply with fastjson into BaseResp and treat code 200
 * as success. UserSession reads and writes the logged-in user in SharedPreferences through that
 * static context.
 */
package com.example.cchuangjiang.basic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.Manager.AppActivityManager;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.dialog.CommonDialog;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.boat.BoatInfoActivity;
import com.example.cchuangjiang.home.entity.UserSmerInfoResp;
import com.example.cchuangjiang.home.good.GoodInfoActivity;
import com.example.cchuangjiang.home.record.BoatRecordActivity;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.GlideEngine;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Base of every screen: the user session, the permission words, the common dialogs and the helpers
 * that open the goods / boat / boat-record screens.
 */
public class AppBaseFragmentActivity extends FragmentActivity {
    // 应用上下文（Application），第一个界面的 onCreate 设置
    public static Context appContext;
    /**
     * Needed for the instance methods userAccount, mima and update; the static members are called
     * through the class.
     */
    public UserSession userSession = new UserSession();

    // 权限说明
    public static final Map<String, String> PERMISSION_DESCRIPTIONS = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, so any code iterating the descriptions sees them in
        // this order.
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.INTERNET, "网络权限：用于加载数据");
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.ACCESS_COARSE_LOCATION, "位置权限：用于在地图上展示您的位置");
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.ACCESS_FINE_LOCATION, "位置权限：用于在地图上展示您的位置和附近的港口码头");
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.ACCESS_WIFI_STATE, "WLAN状态权限：用于判断网络连接");
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.ACCESS_NETWORK_STATE, "网络状态权限：用于判断网络连接");
        PERMISSION_DESCRIPTIONS.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限：用于缓存地图和图片");
    }

    /**
     * The result arrives as Object; each caller casts it to the type its helper documents,
     * UserSmerInfoResp or String, and must allow for null.
     */
    public interface DataCallback {
        void callback(Object result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen writes the same application context here; showTopMsg and UserSession both
        // rely on it being set.
        appContext = getApplicationContext();
        AppActivityManager.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PictureSelector clears its image engine when the picker closes, so each screen hands it on again.
        GlideEngine.install();
    }

    @Override
    protected void onDestroy() {
        AppActivityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Shows msg as a toast at the top of the screen.
     */
    public static void showTopMsg(String msg) {
        // Before any screen's onCreate there is no context, and the message is dropped without
        // being shown.
        if (appContext == null) {
            return;
        }
        Toast toast = Toast.makeText(appContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /**
     * Explains why a permission is needed: "继续" asks the system, "取消" gives up.
     */
    public void showRationaleDialog(Activity activity, final PermissionRequest request, String msg) {
        // Both listeners are given, so CommonDialog also routes a back press or outside tap to
        // request.cancel(), and the permission callback hears onPermissionDenied.
        CommonDialog.show(activity, "权限申请", msg, "继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        });
    }

    /**
     * For a permission refused for good: "去设置" opens the app's settings page, "取消" gives up.
     */
    public void showToAppSettingDialog(final Activity activity, final PermissionRequest request, String msg) {
        CommonDialog.show(activity, "权限申请", msg, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The settings button neither proceeds nor cancels the request, so the permission
                // callback gets no further call on this path.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        });
    }

    public void openDialog(String msg) {
        // With neither listener, CommonDialog shows only the OK button, and closing the dialog
        // triggers nothing more.
        CommonDialog.show(this, "提示", msg, "确定", null, null);
    }

    /**
     * Asks, then opens the dialer with the number.
     */
    public void callDialog(final String phone) {
        CommonDialog.show(this, "拨打电话", "确定拨打 " + phone + " 吗？", "拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL only fills in the dialer, so no call-phone permission is needed and
                // the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        }, null);
    }

    /**
     * Tells the user that the contact number is for members only. Nothing is bought here.
     */
    public void openChargeDialog(Activity activity) {
        CommonDialog.show(activity, "开通会员", "查看联系电话需要开通会员。", "知道了", null, null);
    }

    /**
     * Asks, then sends a friend request to uid; from names where the request was made.
     */
    public void addFriendDialog(final String uid, final String from) {
        // With no stored user id, the login screen opens instead of the dialog and no request is
        // sent.
        if (!UserSession.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        CommonDialog.show(this, "添加好友", "确定添加对方为好友吗？", "添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fresh map for each tap, because postSigned adds TimeStamp and sign to the map
                // it is given.
                Map<String, String> params = new HashMap<>();
                params.put("userid", uid);
                params.put("fromid", UserSession.userId());
                params.put("from", from);
                postSigned("friend_add", params, true, new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        BaseResp<Object> resp = JSON.parseObject(response, new TypeReference<BaseResp<Object>>() {
                        });
                        // Code 200 means the request was sent; any other code shows the server's
                        // own msg.
                        Toast.makeText(AppBaseFragmentActivity.this, resp.code == 200 ? "好友请求已发送" : resp.msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }, null);
    }

    /**
     * Called after a share action. Sharing itself needs the WeChat SDK, which the app does not
     * carry, so there is nothing to record yet.
     */
    public void startRecord() {
    }

    /**
     * The logged-in user's verification record: callback gets a UserSmerInfoResp, or null when
     * there is none. No callback when the request fails.
     */
    public void requestCheckCard(boolean showLoading, final DataCallback callback) {
        // When logged out the callback is not called at all, the same as when the request fails.
        if (!UserSession.isLogin()) {
            return; // 没有登录用户就没有认证记录
        }
        Map<String, String> params = new HashMap<>();
        params.put("userid", UserSession.userId());
        postSigned("smer_info", params, showLoading, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                BaseResp<UserSmerInfoResp> resp = JSON.parseObject(response, new TypeReference<BaseResp<UserSmerInfoResp>>() {
                });
                // A reply that parses to null and a non-200 code both give null, the same value as
                // having no record.
                callback.callback(resp != null && resp.code == 200 ? resp.data : null);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * A config text by key: callback gets the String, or null when there is none. No callback
     * when the request fails.
     */
    public void configInfo(String key, final DataCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        // Passes false, so this lookup never shows the loading dialog.
        postSigned("config_info", params, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                BaseResp<String> resp = JSON.parseObject(response, new TypeReference<BaseResp<String>>() {
                });
                callback.callback(resp != null && resp.code == 200 ? resp.data : null);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    public void startActivityWithGoodInfo(String id) {
        Intent intent = new Intent(this, GoodInfoActivity.class);
        // The id travels as the "id" extra; the boat-record helper below uses "userid" instead.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    public void startActivityWithBoatInfo(String id) {
        Intent intent = new Intent(this, BoatInfoActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    public void startActivityWithBoatRecordInfo(String userId) {
        Intent intent = new Intent(this, BoatRecordActivity.class);
        intent.putExtra("userid", userId);
        startActivity(intent);
    }

    /**
     * Looks up the goods' contact, then the call dialog (or the membership prompt when the number
     * is withheld).
     */
    public void startPhoneActivityWithGoodId(String id) {
        // goods_info and boat_info are server method names that postSigned appends to the service
        // path.
        callContactOf("goods_info", id);
    }

    public void startPhoneActivityWithBoatId(String id) {
        callContactOf("boat_info", id);
    }

    /**
     * Shared by the goods and boat lookups: method selects the server call, itemId is sent as
     * "id", and the loading dialog is shown while waiting.
     */
    private void callContactOf(String method, String itemId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        postSigned(method, params, true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                BaseResp<JSONObject> resp = JSON.parseObject(response, new TypeReference<BaseResp<JSONObject>>() {
                });
                // A failure code or missing data shows the server's message and stops, and no
                // dialog opens.
                if (resp.code != 200 || resp.data == null) {
                    Toast.makeText(AppBaseFragmentActivity.this, resp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // fastjson's getString gives null for a missing key, and null fails the phone
                // check below.
                String mobile = resp.data.getString("mobile");
                // A number that fails the 11-digit mobile check, such as a masked or empty one, is
                // treated as withheld. For example, "13812345678" opens the call dialog, while
                // "138****1234" brings up the membership prompt.
                if (StringUtils.isValidPhoneNum(mobile)) {
                    callDialog(mobile);
                } else {
                    openChargeDialog(AppBaseFragmentActivity.this);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(AppBaseFragmentActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }

    // POST to /api/AppService.asmx/<method> with TimeStamp and sign
    private void postSigned(String method, Map<String, String> params, boolean showLoading, ResponseCallback callback) {
        // TimeStamp and sign come from one clock reading; sign is the hex MD5 of SIGN_KEY, an
        // underscore and that time stamp, and does not depend on the other parameters.
        String timeStamp = ApiClient.getTimeStame();
        // These put calls change the caller's map, so a map reused across calls keeps the last
        // stamp until it is overwritten.
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        // The endpoint is HOST plus the service path and the method name; ApiClient may still
        // redirect it through its base property.
        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/" + method, showLoading, callback);
    }

    /**
     * The logged-in user, kept in SharedPreferences. isLogin() is false until update(...) has
     * stored a user; every value reads "" when none is stored.
     */
    public static class UserSession {
        /**
         * Every session value lives in this one private preferences file.
         */
        private static final String PREFS_NAME = "user_session";

        private static SharedPreferences preferences() {
            // Null until some screen's onCreate has set appContext, which makes get return ""
            // rather than fail.
            return appContext == null ? null : appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public static boolean isLogin() {
            // Login state is only a non-empty stored userid; the token is not checked.
            return !userId().isEmpty();
        }

        public static String userId() {
            return get("userid");
        }

        public static String userName() {
            return get("name");
        }

        public static String mobilePhone() {
            return get("mobile");
        }

        // 企业名称
        public static String qymc() {
            return get("bei8");
        }

        public static String userToken() {
            return get("token");
        }

        /**
         * A stored value by key: account, password, name, mobile, bei5..bei14 (bei9 = 个人/公司,
         * bei8 = company name), province, city, userid, token.
         */
        public static String get(String key) {
            SharedPreferences preferences = preferences();
            // A missing context and a key that was never stored both read as "".
            return preferences == null ? "" : preferences.getString(key, "");
        }

        /**
         * Unlike the accessors above, these two are instance methods, reached through an
         * activity's userSession field.
         */
        public String userAccount() {
            return get("account");
        }

        public String mima() {
            return get("password");
        }

        public void update(String account, String password, String name, String mobile, String bei5, String bei6,
                           String bei7, String bei8, String bei9, String bei10, String bei11, String bei12,
                           String bei13, String bei14, String province, String city, String userId, String token) {
            // preferences() is null before appContext is set, so update must run after some
            // screen's onCreate. commit() writes synchronously, so a read straight afterwards sees
            // the new values. Passing null for an argument removes that key, so get then returns
            // "" for it.
            preferences().edit()
                    .putString("account", account).putString("password", password)
                    .putString("name", name).putString("mobile", mobile)
                    .putString("bei5", bei5).putString("bei6", bei6).putString("bei7", bei7)
                    .putString("bei8", bei8).putString("bei9", bei9).putString("bei10", bei10)
                    .putString("bei11", bei11).putString("bei12", bei12).putString("bei13", bei13)
                    .putString("bei14", bei14).putString("province", province).putString("city", city)
                    .putString("userid", userId).putString("token", token)
                    .commit();
        }
    }
}
