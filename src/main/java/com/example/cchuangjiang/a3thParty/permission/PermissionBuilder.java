/*
 * Collects permissions and a callback through chained calls, then request() checks which
 * permissions are still missing. If any missing permission warrants a rationale, the callback
 * decides through a PermissionRequest whether launch() runs; otherwise launch() runs at once.
 * launch() registers a fresh one-shot launcher with the activity's result registry and asks for
 * whatever is missing at that moment. onActivityResult unregisters the launcher and reports
 * granted, denied or never-ask-again. The callback must be set before request(), since each path
 * calls it.
 */
package com.example.cchuangjiang.a3thParty.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions: PermissionBuilder.with(activity).addPermission(..).callback(..).request().
 * Already granted: onPermissionGranted at once. Otherwise the system is asked (after
 * onShowRationale when it advises so) and the answer reported as granted, denied or never-ask-again.
 */
public class PermissionBuilder implements ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Static, so each registration key is unique across all builders and a new launcher never
     * reuses a key still in use.
     */
    private static int requestCount = 0;
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    private PermissionBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionBuilder with(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public PermissionBuilder addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionBuilder callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    PermissionCallback getCallback() {
        return callback;
    }

    public void request() {
        List<String> missing = missing();
        // A builder with no permissions added also has nothing missing, so it reports granted
        // immediately.
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        for (String permission : missing) {
            // The first missing permission that warrants a rationale triggers onShowRationale once
            // for the whole request; if the user proceeds, all missing permissions are asked
            // together.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onShowRationale(activity, new PermissionRequest(this));
                return;
            }
        }
        launch();
    }

    void launch() {
        // registered without a lifecycle, so it can be asked at any time; dropped once answered
        launcher = activity.getActivityResultRegistry().register("PermissionBuilder#" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        // missing() is evaluated again here, so permissions granted in the meantime, for example
        // while the rationale dialog was open, are not asked for again.
        launcher.launch(missing().toArray(new String[0]));
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Unregistered before reporting, so each launcher serves exactly one answer; a later
        // proceed() registers a new one.
        launcher.unregister();
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                allGranted = false;
                // A refusal the system no longer offers to explain is taken as never-ask-again;
                // this is reported at the first such permission, and no granted or denied result
                // follows.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey())) {
                    callback.onNeverAskAgain(activity, new PermissionRequest(this));
                    return;
                }
            }
        }
        // An empty result, as when nothing was left to ask, counts as denied rather than granted.
        if (allGranted && !result.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
