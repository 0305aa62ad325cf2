/*
 * Abstract vertical LinearLayout base for SY input bars. Subclasses implement checkRequired, which
 * SYFromView calls, and can use the static shakeAnimation to mark a failed field.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Description:SY 输入栏的基类，SYFromView 通过 checkRequired 逐个检查必填项
 */
public abstract class SYInputBarView extends LinearLayout {

    public SYInputBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 必填检查，未通过返回 false；isShow 为 true 时提示并抖动。
     */
    public abstract boolean checkRequired(boolean isShow, Activity context);

    /**
     * 左右抖动动画，counts 为一秒内抖动的次数
     */
    public static Animation shakeAnimation(int counts) {
        // Moves 10px right and back; CycleInterpolator(counts) repeats the sine cycle counts times
        // over the 1000ms duration, e.g. 5 gives five shakes in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
