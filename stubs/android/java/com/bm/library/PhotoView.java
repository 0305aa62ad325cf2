/*
 * Stand-in for com.bm.library.PhotoView (the bm-x PhotoView library), which no registry serves.
 * A plain ImageView: the app only shows an image in it.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
