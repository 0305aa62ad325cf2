package com.example.cchuangjiang;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.stubserver.BackendServer;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test support: the backend stand-in on 127.0.0.1, the app pointed at it, and waiting for its answers. */
public final class Backend {
    private Backend() {
    }

    /** Starts (or resets) the stand-in and points the app's setting at it; logs a seeded user in when given. */
    public static void start(String account) {
        int port = BackendServer.start(0);
        BackendServer.reset();
        System.setProperty("cchuangjiang.api.base", "http://127.0.0.1:" + port);
        AppBaseFragmentActivity.appContext = RuntimeEnvironment.getApplication();
        // the picker ignores an opening within 800 ms of the last by a static wall clock, which
        // outlives a test: each test starts with it clear, as a fresh app would
        try {
            Field lastOpening = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastOpening.setAccessible(true);
            lastOpening.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (account != null) {
            Map<String, Object> u = user(account);
            new AppBaseFragmentActivity.UserSession().update(s(u, "account"), s(u, "password"), s(u, "name"),
                    s(u, "mobile"), s(u, "bei5"), s(u, "bei6"), s(u, "bei7"), s(u, "bei8"), s(u, "bei9"),
                    s(u, "bei10"), s(u, "bei11"), s(u, "bei12"), s(u, "bei13"), s(u, "bei14"), s(u, "province"),
                    s(u, "city"), s(u, "userid"), s(u, "token"));
        }
    }

    /** Grants what the map screens ask for (a device grants the normal ones at install). */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static Map<String, Object> user(String account) {
        for (Map<String, Object> u : BackendServer.store().table("users")) {
            if (account.equals(u.get("account"))) {
                return u;
            }
        }
        throw new IllegalArgumentException(account);
    }

    private static String s(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive there), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until every HTTP call has answered and its callback has run; a test that ends with one
     * still out would have it land in the next test's looper.
     */
    public static void waitForAnswers() {
        OkHttpClient client = ReflectionHelpers.getStaticField(ApiClient.class, "client");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The requests the stand-in received at that method (last path segment). */
    public static List<Map<String, String>> requests(String method) {
        List<Map<String, String>> found = new java.util.ArrayList<>();
        for (Map<String, String> r : BackendServer.requests()) {
            if (r.get("_path").endsWith("/" + method)) {
                found.add(r);
            }
        }
        return found;
    }
}
