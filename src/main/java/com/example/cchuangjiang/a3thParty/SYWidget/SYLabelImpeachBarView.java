/*
 * Shows a single padded TextView whose text is the P1_title attribute, or a fixed default label
 * when that attribute is absent; the bar has no click handling of its own.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

/**
 * Description:举报栏，显示标题（默认"举报"）
 */
public class SYLabelImpeachBarView extends LinearLayout {

    public SYLabelImpeachBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ten density-independent pixels in pixels on every side, truncated by the int cast.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        String title = array.getString(R.styleable.P1_title);
        array.recycle();
        TextView titleView = new TextView(context);
        titleView.setText(title != null ? title : "举报");
        addView(titleView);
    }
}
