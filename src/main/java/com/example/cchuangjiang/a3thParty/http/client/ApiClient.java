/*
 * Sends POST requests through one shared OkHttpClient and reports the result through
 * ResponseCallback. POSTContext and uploadImageContext build the body, leaving out entries with a
 * null key or value. They then rewrite the URL through resolve and hand the request to send. send
 * may show a progress dialog, enqueues the call, and posts both success and failure back to the
 * main looper. There the dialog is closed before the callback runs, and the id passed to the
 * callback is always 0.
 */
package com.example.cchuangjiang.a3thParty.http.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP for the app: form POSTs and multipart uploads with okhttp. Callbacks run on the main thread.
 * When the system property "cchuangjiang.api.base" is set (e.g. "http://127.0.0.1:8765"), every
 * request goes to that scheme/host/port with the URL's path and query kept.
 */
public class ApiClient {
    public static final String BASE_PROPERTY = "cchuangjiang.api.base";
    /**
     * A single client with default settings is shared by every call, so connections and worker
     * threads are pooled across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever okhttp thread
     * answered.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Current time in milliseconds since the epoch as decimal text; the signing code uses one such
     * reading both as a parameter and inside the signature.
     */
    public static String getTimeStame() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Form POST (application/x-www-form-urlencoded) of params; null values are left out.
     */
    public static void POSTContext(Context context, Map<String, String> params, String url, boolean showLoading, ResponseCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        // params is only read here; a null map would throw before anything is sent.
        send(context, new Request.Builder().url(resolve(url)).post(body.build()).build(), showLoading, callback);
    }

    /**
     * Multipart POST of params plus one file under fileField.
     */
    public static void uploadImageContext(Context context, Map<String, String> params, String fileField, File file, String url, boolean showLoading, ResponseCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // The file part is sent under the file's own name with a generic binary content type,
        // whatever the real format of the file.
        body.addFormDataPart(fileField, file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        send(context, new Request.Builder().url(resolve(url)).post(body.build()).build(), showLoading, callback);
    }

    static HttpUrl resolve(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad url fails on
        // the caller's thread and no callback runs.
        HttpUrl httpUrl = HttpUrl.get(url);
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            return httpUrl;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        // Only the scheme, host and port come from the base; the path, query and fragment stay.
        // For example, an https URL on the default port becomes http on the base's host and port
        // 8765, with its path and query unchanged.
        return httpUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    private static void send(Context context, Request request, boolean showLoading, final ResponseCallback callback) {
        // Only an Activity can host the loading dialog; for any other Context, or for an Activity
        // that is finishing, loading stays null and no dialog is shown.
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        final Dialog loading = showLoading && activity != null && !activity.isFinishing() ? showLoading(activity) : null;
        // enqueue returns at once; both callbacks below run on okhttp's background threads and so
        // must hop to mainHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(activity, loading);
                        callback.onError(call, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                String text;
                try {
                    // The body is read on this background thread; close() in finally releases the
                    // connection whether or not the read succeeds. An HTTP error status is not
                    // treated as a failure: its body is delivered through onResponse like any
                    // other.
                    text = response.body().string();
                } catch (final IOException e) {
                    // A read error is routed through onFailure, so the caller still gets onError
                    // and the loading dialog is still closed.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String body = text;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(activity, loading);
                        callback.onResponse(body, 0);
                    }
                });
            }
        });
    }

    // 加载中提示
    private static Dialog showLoading(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        return dialog;
    }

    private static void dismiss(Activity activity, Dialog dialog) {
        // dialog is non-null only when an Activity created it, so activity is non-null whenever
        // the other checks run; a dialog already closed, or one whose Activity is destroyed, is
        // left alone.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
