/*
 * Shows a labelled text row. The constructor inflates the layout and takes an optional title from
 * the XML attributes. setTextValue later fills the body with plain text or styled text.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public class SYLabelRemarkBarView extends RelativeLayout {
    private TextView titleView;
    private TextView textView;

    public SYLabelRemarkBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.sy_label_remark_barview, this, true);
        titleView = findViewById(R.id.sy_label_remakr_bar_view_title);
        textView = findViewById(R.id.sy_label_remakr_bar_view_txt);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.R1);
        if (typedArray != null) {
            String title = typedArray.getString(R.styleable.R1_title);
            // When the title attribute is missing or empty, the title view is hidden so that the
            // row collapses to the text alone.
            if (title != null && !"".equalsIgnoreCase(title)) {
                titleView.setText(title);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
            // recycle hands the TypedArray back to the framework, so it must come after the last
            // read from it.
            typedArray.recycle();
        }
    }

    public void setTextValue(String text){
        if (textView != null){
            textView.setText(text);
        }
    }
    public void setTextValue(Spanned text){
        if (textView != null){
            textView.setText(text);
        }
    }
}
