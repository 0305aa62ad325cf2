/*
 * Builds a 48dp blue title bar in code: a left "返回" text, a centered title, a right button, and a
 * right text placed just left of that button. All four are white, centered TextViews made by
 * newText. The constructor reads title, rightTitle and rightText from the HeadView styleable
 * attributes. The right button starts hidden unless rightTitle is set, and the right text starts
 * hidden until setRightTxtVisibility(true). Clicks go to the listeners held in the fields; with no
 * left listener, a left click walks the context's wrapper chain to its Activity and finishes it.
 */
package com.example.cchuangjiang.a3thParty.ComponentView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

/**
 * Description:页面标题栏：左侧返回（未设监听时关闭所在页面）、标题、右侧按钮（设了 rightTitle 或右侧监听时显示）
 * 和右侧文字（rightText，setRightTxtVisibility(true) 时显示）
 */
public class HeadView extends RelativeLayout {

    public interface LeftClickListener {
        void onLeftClickListener(View view);
    }

    public interface OnRightClickListener {
        void onRightClickListener(View view);
    }

    private TextView titleView;
    private TextView rightButton;
    private TextView rightTxt;
    private LeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp of horizontal padding converted to pixels and truncated by the int cast, e.g.
        // density 2.0 gives 24px and density 1.5 gives 18px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setBackgroundColor(0xFF1B8FFC);
        // 一行高 48dp 的标题栏
        int height = (int) (48 * getResources().getDisplayMetrics().density);

        TextView leftButton = newText("返回", padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onLeftClickListener(v);
                    return;
                }
                Context context = getContext();
                // A view's context may wrap the Activity rather than be it, so base contexts are
                // unwrapped until an Activity appears or the chain ends; if none is found, nothing
                // is finished.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        titleView = newText("", padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightButton = newText("", padding);
        // The generated id is needed because rightTxt is positioned with LEFT_OF this id; without
        // an id that rule would have no anchor.
        rightButton.setId(View.generateViewId());
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightButton, rightParams);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    // With no right listener set, a click on the right button does nothing.
                    rightClickListener.onRightClickListener(v);
                }
            }
        });

        rightTxt = newText("", padding);
        LayoutParams txtParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        txtParams.addRule(LEFT_OF, rightButton.getId());
        addView(rightTxt, txtParams);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        titleView.setText(array.getString(R.styleable.HeadView_title));
        String rightTitle = array.getString(R.styleable.HeadView_rightTitle);
        rightButton.setText(rightTitle);
        // An absent rightTitle attribute reads as null and hides the button.
        rightButton.setVisibility(rightTitle == null ? GONE : VISIBLE);
        rightTxt.setText(array.getString(R.styleable.HeadView_rightText));
        rightTxt.setVisibility(GONE);
        // The TypedArray must be recycled once all attributes are read.
        array.recycle();
    }

    private TextView newText(String text, int padding) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnLeftClickListener(LeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        // Setting a right listener also shows the button, even when no rightTitle text was given.
        this.rightClickListener = listener;
        rightButton.setVisibility(VISIBLE);
    }

    public void setRightTxtVisibility(boolean visible) {
        rightTxt.setVisibility(visible ? VISIBLE : GONE);
    }
}
