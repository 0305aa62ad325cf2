/*
 * Fills the banner with one ImageView made in code, sized MATCH_PARENT both ways and scaled
 * CENTER_CROP, so any image covers the whole frame and is cropped rather than stretched.
 */
package com.example.cchuangjiang.home.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Description:横幅图片区，一张铺满的图片
 */
public class SimpleImageBanner extends FrameLayout {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
