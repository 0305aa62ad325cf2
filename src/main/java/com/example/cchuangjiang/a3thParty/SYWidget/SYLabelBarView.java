/*
 * Inflates a title-and-text row into this LinearLayout through view binding. It takes the title
 * from the P1_title XML attribute, and setTextValue fills the text view whenever the caller has a
 * value.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.databinding.SyLabelBarViewBinding;

/**
 * Description:只读的标题 + 文本栏
 */
public class SYLabelBarView extends LinearLayout {
    private SyLabelBarViewBinding binding;

    public SYLabelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SyLabelBarViewBinding.inflate(LayoutInflater.from(context), this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        String title = array.getString(R.styleable.P1_title);
        // When the attribute is absent, getString returns null and the title text the layout
        // defines is kept.
        if (title != null) {
            binding.titleView.setText(title);
        }
        // Recycling returns the TypedArray to the pool, so it must not be read after this point.
        array.recycle();
    }

    public void setTextValue(String text) {
        binding.txtView.setText(text);
    }
}
