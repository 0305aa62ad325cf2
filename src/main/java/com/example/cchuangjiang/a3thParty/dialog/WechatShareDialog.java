/*
 * Builds a dialog whose content is a centered horizontal row of two buttons, each bound to one
 * action constant. A tap dismisses the dialog, then passes that button's constant to the listener
 * set through setControlListener. With no listener, a tap only closes the dialog.
 */
package com.example.cchuangjiang.a3thParty.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Share sheet with the two WeChat targets; a tap closes it and hands its action to the listener.
 */
public class WechatShareDialog extends Dialog {
    public static final int ACTION_SESSION = 0;   // 微信好友
    public static final int ACTION_TIMELINE = 1;  // 朋友圈

    public interface ControlListener {
        void onClick(int action);
    }

    /**
     * Read when a button is tapped, not when the dialog is built, so it may be set after the
     * constructor or replaced later.
     */
    private ControlListener controlListener;

    public WechatShareDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(button(activity, "微信好友", ACTION_SESSION));
        layout.addView(button(activity, "朋友圈", ACTION_TIMELINE));
        setContentView(layout);
    }

    public void setControlListener(ControlListener controlListener) {
        this.controlListener = controlListener;
    }

    /**
     * action is final so the anonymous click listener can capture it; each button keeps the
     * constant it was created with.
     */
    private Button button(Activity activity, String text, final int action) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (controlListener != null) {
                    controlListener.onClick(action);
                }
            }
        });
        return button;
    }
}
