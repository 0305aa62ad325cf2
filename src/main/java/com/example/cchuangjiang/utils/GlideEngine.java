/*
 * Image loader that PictureSelector calls: install puts one shared instance into its static
 * imageEngine slot, and each load method sends the url to an ImageView through Glide.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Description:PictureSelector 的图片加载引擎，用 Glide 加载
 */
public class GlideEngine implements ImageEngine {

    /**
     * Built once at class load, so install always hands over this same object.
     */
    private static final GlideEngine instance = new GlideEngine();

    /**
     * 交给 PictureSelector。选图页面关闭时 PictureSelector 会清掉引擎，所以页面每次显示前都要调用。
     */
    public static void install() {
        PictureSelectionConfig.imageEngine = instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图也用普通 ImageView 显示
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        imageView.setVisibility(View.VISIBLE);
        // PictureSelector may pass no long-image view, hence the null check before hiding it.
        if (longImageView != null) {
            longImageView.setVisibility(View.GONE);
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180×180 pixels and grid cells at 200×200, then
        // center-cropped to fill the view, so thumbnails are decoded small rather than at full
        // size.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
