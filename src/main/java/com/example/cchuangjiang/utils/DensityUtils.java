package com.example.cchuangjiang.utils;

import android.content.res.Resources;

/**
 * dp to pixels on the device's screen density.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
