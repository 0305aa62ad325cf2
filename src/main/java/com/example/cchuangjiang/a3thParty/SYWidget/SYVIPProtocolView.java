/*
 * Works like SYUserProtocolView but has a single clickable document name, the member service
 * agreement, and inflates the same layout. The constructor adds spans for each protocolNames entry
 * found in agreementText. Tapping the name opens WebViewActivity from parentActivity, and the
 * toggle button's selected state is the agreement tick.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.basic.WebViewActivity;

public class SYVIPProtocolView extends LinearLayout {
    /**
     * VipProtocolSpan handles only position 0. An entry added here would be styled and clickable
     * but would open nothing unless its switch gets a matching case.
     */
    String[] protocolNames = {"《会员服务协议》"};

    /**
     * These are static and separate from SYUserProtocolView's fields. They are read only in the
     * constructor, so set them before the view is inflated.
     */
    public static String titlePrefix="";
    public static String titleSuffix="";

    /**
     * In this default text, 《会员服务协议》 starts at index 7, after 我已阅读并同意, and is 8 characters long,
     * so its spans cover 7 to 15.
     */
    public static String agreementText="我已阅读并同意《会员服务协议》。";
    private LinearLayout inputBarView;
    private Button titleButton;
    private TextView inputTextView;
    private SpannableString spannableText;

    private Activity parentActivity;

    public SYVIPProtocolView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.sy_user_protocolview, this, true);
        inputBarView = findViewById(R.id.syinputviewbarview);
        titleButton = findViewById(R.id.sy_input_view_title);

        inputTextView = findViewById(R.id.sy_input_view_input_one);

        if (titleButton != null) {
            titleButton.setText(titlePrefix + titleSuffix);
            titleButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the selected state, which isSelected reports as the agreement
                    // tick.
                    titleButton.setSelected(!titleButton.isSelected());
                }
            });
        }

        if (inputTextView != null) {
            spannableText = new SpannableString(agreementText);

            for (int i = 0; i < protocolNames.length; i++) {
                String name = protocolNames[i];
                int start = agreementText.indexOf(name);
                if (start >= 0) {
                    spannableText.setSpan(new VipProtocolSpan(i), start, start + name.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableText.setSpan(new StyleSpan(Typeface.ITALIC), start, start + name.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //加入颜色
                    spannableText.setSpan(new ForegroundColorSpan(Color.BLUE), start, start + name.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //去掉下划线
                    spannableText.setSpan(new UnderlineSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.BLUE);
                            ds.setUnderlineText(false);
                        }
                    }, start, start + name.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            inputTextView.setText(spannableText);
            // LinkMovementMethod is needed for taps to reach VipProtocolSpan. Without it the name
            // would not respond.
            inputTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reports the toggle button's state instead of this layout's own selected state.
     */
    @Override
    public boolean isSelected(){
        return titleButton.isSelected();
    }

    public void setIsSelected(boolean isSelect){
        titleButton.setSelected(isSelect);
    }

    /**
     * Until this is set, tapping the name opens nothing.
     */
    public void setParentActivity(Activity activity){
        this.parentActivity = activity;
    }

    class VipProtocolSpan extends ClickableSpan implements OnClickListener{
        private int position;

        public VipProtocolSpan(int pos) {
            this.position = pos;
        }

        @Override
        public void onClick(View view) {
            if (parentActivity != null) {
                // The current time is added to the page address as a query value, so each tap
                // requests a different URL.
                long timeStamp = System.currentTimeMillis();
                switch (position) {
                    case 0://会员服务协议
                        Intent intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        intent.putExtra("url", "http://www.shipping-portal.example/app/hysm.html?timeStamp="+timeStamp);
                        intent.putExtra("title", "会员服务协议");
                        parentActivity.startActivity(intent);
                        break;
                }
            }
        }

        /**
         * Draws the name in the paint's link colour and removes the underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
