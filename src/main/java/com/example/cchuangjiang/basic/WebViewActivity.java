/*
 * Shows one page in a WebView, chosen in onCreate from the launching intent. With the userProtocol
 * flag it fetches HTML through configInfo and renders it inline. Otherwise it loads the url extra
 * and shows the title extra in the head bar.
 */
package com.example.cchuangjiang.basic;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.example.cchuangjiang.databinding.WebviewActivityBinding;

/**
 * 网页：extras "url" 和 "title"；或只给 "userProtocol"（true），这时显示用户协议，
 * 协议文本由后台 config_info 的 UserProtocol 给出。
 */
public class WebViewActivity extends AppBaseFragmentActivity {

    WebviewActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 页面里的链接也在这个 WebView 里打开
        binding.webView01.setWebViewClient(new WebViewClient());

        // The flag defaults to false, so an intent without it takes the url branch.
        if (getIntent().getBooleanExtra("userProtocol", false)) {
            binding.headView.setTitle("用户协议");
            configInfo("UserProtocol", new DataCallback() {
                @Override
                public void callback(Object result) {
                    // A null result leaves the WebView empty under the title that is already set.
                    if (result != null) {
                        binding.webView01.loadDataWithBaseURL(null, result.toString(), "text/html", "utf-8", null);
                    }
                }
            });
        } else {
            binding.headView.setTitle(getIntent().getStringExtra("title"));
            binding.webView01.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
