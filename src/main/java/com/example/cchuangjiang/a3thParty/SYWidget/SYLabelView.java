/*
 * A single-text label. Its text can come from the XML attributes or from setTextValue, and
 * addTextListener can turn it into a clickable, button-styled label.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class SYLabelView extends RelativeLayout {
    private TextView textView;

    public SYLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.sy_labelview, this, true);
        textView = findViewById(R.id.sy_label_bar_view_txt);

        // The title is read through R.styleable.Q1. Unlike SYLabelRemarkBarView, this class sets
        // the text even when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Q1);
        if (typedArray != null) {
            String title = typedArray.getString(R.styleable.Q1_title);
            if (textView != null){
                textView.setText(title);
            }
            typedArray.recycle();
        }
    }

    /**
     * Besides attaching the listener, this switches the label to white text on the blue rounded
     * selector background. Nothing in this class restores the plain look afterwards.
     */
    public void addTextListener(OnClickListener listener){
        if (textView != null){
            textView.setOnClickListener(listener);
            textView.setTextColor(Color.WHITE);
            textView.setBackground(getResources().getDrawable(R.drawable.selector_button_corner_blue, null));
        }
    }
    public void setTextValue(String text){
        if (textView != null){
            textView.setText(text);
        }
    }
    public void setTextValue(SpannableString text){
        if (textView != null){
            textView.setText(text);
        }
    }
}
