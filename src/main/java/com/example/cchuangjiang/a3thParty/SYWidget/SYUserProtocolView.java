/*
 * Shows an agreement line made of a toggle button and text whose document names can be tapped. The
 * constructor builds a SpannableString from agreementText and gives each protocolNames entry found
 * in it an italic, blue, un-underlined, clickable span. Tapping a name opens WebViewActivity from
 * parentActivity, and the name's index chooses the page. isSelected and setIsSelected read and set
 * the toggle's state, which is the agreement tick.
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

public class SYUserProtocolView extends LinearLayout {
    private LinearLayout inputBarView;
    private Button titleButton;
    private TextView inputTextView;
    private SpannableString spannableText;
    private Activity parentActivity;

    /**
     * These are static, so every instance shares them. They are read only in the constructor, so a
     * change affects only views created afterwards.
     */
    public static String titlePrefix="";
    public static String titleSuffix="";

    /**
     * This is also read once per construction. A protocolNames entry becomes clickable only if it
     * appears in this text exactly as written.
     */
    public static String agreementText="我已阅读并同意《安全承诺书》、《用户协议》和《隐私政策》。";

    /**
     * The array index becomes the position given to UserProtocolSpan and chooses the page that
     * opens. The fourth entry does not occur in the default agreementText, so indexOf returns -1
     * and that entry gets no span.
     */
    String[] protocolNames = {"《安全承诺书》", "《用户协议》", "《隐私政策》", "参考《隐私政策》"};

    public SYUserProtocolView(Context context, AttributeSet attributeSet){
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
                // Only the first occurrence of each name gets spans. In the default text, 《安全承诺书》
                // starts at index 7, after the seven characters 我已阅读并同意, and is 7 characters long,
                // so its spans cover 7 to 14.
                int start = agreementText.indexOf(name);
                if (start >= 0) {
                    spannableText.setSpan(new UserProtocolSpan(i), start, start + name.length(),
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
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
            // the names would not respond.
            inputTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Overrides View.isSelected so that it reports the toggle button's state instead of this
     * layout's own state.
     */
    @Override
    public boolean isSelected(){
        return titleButton.isSelected();
    }

    public void setIsSelected(boolean isSelect){
        titleButton.setSelected(isSelect);
    }

    /**
     * This must be set before tapping a name does anything, because UserProtocolSpan starts no
     * activity while it is null.
     */
    public void setParentActivity(Activity activity){
        this.parentActivity = activity;
    }

    class UserProtocolSpan extends ClickableSpan implements OnClickListener{
        private int position;

        public UserProtocolSpan(int pos) {
            this.position = pos;
        }

        @Override
        public void onClick(View view) {
            if (parentActivity != null) {
                // The current time in milliseconds is added to the page address as a query value,
                // so each tap requests a different URL.
                long timeStamp = System.currentTimeMillis();
                switch (position) {
                    case 0://安全承诺书
                        Intent intent = new Intent();
                        intent.setClass(parentActivity, WebViewActivity.class);
                        intent.putExtra("url", "http://www.shipping-portal.example/app/anqian.html?timeStamp="+timeStamp);
                        intent.putExtra("title", "安全承诺书");
                        parentActivity.startActivity(intent);
                        break;
                    case 1://用户协议
                        Intent intent1 = new Intent();
                        intent1.setClass(parentActivity, WebViewActivity.class);
                        // The user agreement page receives only the userProtocol flag, with no url
                        // or title extra.
                        intent1.putExtra("userProtocol", true);
                        parentActivity.startActivity(intent1);
                        break;
                    case 2://隐私政策
                    case 3://隐私政策
                        Intent intent2 = new Intent();
                        intent2.setClass(parentActivity, WebViewActivity.class);
                        intent2.putExtra("url", "http://www.shipping-portal.example/app/yszc.html?timeStamp="+timeStamp);
                        intent2.putExtra("title", "隐私政策");
                        parentActivity.startActivity(intent2);
                        break;
                }
            }
        }

        /**
         * Makes the name draw in the paint's link colour without an underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
