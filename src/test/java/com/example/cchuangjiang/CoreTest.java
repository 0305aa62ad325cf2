/*
 * Robolectric tests of two shared building blocks. post sends a request through ApiClient and, by
 * idling the main looper, waits for whichever callback runs, recording a body, an exception, or a
 * marker when the callback ran off the main thread. The first test aims the app at a port where
 * nothing listens and expects an exception back. The second drives PermissionBuilder with a
 * granted and a refused permission and checks the sequence of callbacks that one recorder heard.
 */
package com.example.cchuangjiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/** The core rules the app rests on: a failed request reaches onError on the main thread; the permission request. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    /**
     * Filled by the callbacks and read by the test thread; it is cleared at each post, so get(0)
     * is the answer to that call.
     */
    private final List<Object> answers = new ArrayList<>();

    /** Posts and waits for the callback; records the body or the error and whether it ran on the main thread. */
    private Object post(Map<String, String> params, String url) {
        answers.clear();
        ApiClient.POSTContext(RuntimeEnvironment.getApplication(), params, url, false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A callback off the main thread records the marker string instead, which makes an
                // instanceof Exception check fail.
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

    @Test
    public void aFailedRequestReachesOnErrorOnTheMainThread() throws Exception {
        // Binding port 0 picks a free loopback port, and closing it at once leaves a port number
        // where nothing listens, so a connection there is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        try {
            assertTrue(post(new HashMap<>(), "https://www.app-backend.example/api/AppService.asmx/config_info")
                    instanceof Exception);
        } finally {
            // Cleared in finally, so a failed assertion does not leave later tests aimed at the
            // closed port.
            System.clearProperty(ApiClient.BASE_PROPERTY);
        }
    }

    /** Records what the permission request reported. */
    private static class Heard extends ArrayList<String> implements PermissionCallback {
        /**
         * Heard extends ArrayList, so toString lists the events in the order heard, e.g.
         * "[granted, denied]".
         */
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
        // CAMERA was granted beforehand, so the callback has already run by the time request
        // returns.
        assertEquals("[granted]", heard.toString());

        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        PermissionBuilder.with(activity).addPermission(location).callback(heard).request();
        // FINE_LOCATION is not granted, so the builder asks the activity, and the shadow records
        // that request for the reply below.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(location, asked.requestedPermissions[0]);
        // With rationale true at reply time and a DENIED result, the expected report is denied,
        // not rationale or never-ask-again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(location, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The same Heard is reused, so its list holds the results of both requests.
        assertEquals("[granted, denied]", heard.toString());
    }
}
