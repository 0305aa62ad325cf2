/*
 * Full-screen viewer for one image. go() starts the screen with the image address in the "url"
 * extra, and onCreate inflates the binding and has Glide load that string into photoView.
 */
package com.example.cchuangjiang.a3thParty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.PhotoBrowserActivityBinding;

/**
 * 看大图：一张图片（网址或本地路径）显示在 PhotoView 里。
 */
public class PhotoBrowserActivity extends AppBaseFragmentActivity {

    PhotoBrowserActivityBinding binding;

    public static void go(Context context, String url) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoBrowserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Glide takes the string as either a network address or a local path, and ties the load to
        // this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.photoView);
    }
}
