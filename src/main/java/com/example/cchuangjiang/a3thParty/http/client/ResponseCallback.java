package com.example.cchuangjiang.a3thParty.http.client;

import okhttp3.Call;

/**
 * ApiClient's callback, called on the main thread: the response body, or the failure.
 */
public interface ResponseCallback {
    void onResponse(String response, int id);

    void onError(Call call, Exception e, int id);
}
