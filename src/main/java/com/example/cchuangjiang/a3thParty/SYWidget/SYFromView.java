/*
 * Form container whose checkRequire walks its view tree depth first in child order. It calls
 * checkRequired on each visible SYInputBarView and recurses into other ViewGroups. It stops at the
 * first bar that fails, so only that bar shows its message. Children that are INVISIBLE or GONE
 * are skipped together with their whole subtree.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Description:表单容器，checkRequire 依次检查其中（任意层级）可见的 SY 输入栏
 */
public class SYFromView extends LinearLayout {

    public SYFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 第一个未通过的输入栏给出它自己的提示后返回 false；隐藏的输入栏不检查。
     */
    public boolean checkRequire(boolean isShow, Activity context) {
        return checkGroup(this, isShow, context);
    }

    private boolean checkGroup(ViewGroup group, boolean isShow, Activity context) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // A bar is not searched for nested bars; its own checkRequired decides alone.
            if (child instanceof SYInputBarView) {
                if (!((SYInputBarView) child).checkRequired(isShow, context)) {
                    return false;
                }
            } else if (child instanceof ViewGroup) {
                if (!checkGroup((ViewGroup) child, isShow, context)) {
                    return false;
                }
            }
        }
        return true;
    }
}
