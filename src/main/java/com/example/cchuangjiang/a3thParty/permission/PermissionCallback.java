package com.example.cchuangjiang.a3thParty.permission;

import androidx.fragment.app.FragmentActivity;

/**
 * Outcome of PermissionBuilder.request().
 */
public interface PermissionCallback {
    /** All permissions are granted (at once when they already were). */
    void onPermissionGranted();

    /** At least one permission was refused, or the rationale was cancelled. */
    void onPermissionDenied();

    /** The system advises explaining first: request.proceed() asks, request.cancel() gives up. */
    void onShowRationale(FragmentActivity activity, PermissionRequest request);

    /** A permission was refused with "don't ask again": only the app's settings page can grant it. */
    void onNeverAskAgain(FragmentActivity activity, PermissionRequest request);
}
