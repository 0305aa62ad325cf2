package com.example.cchuangjiang.a3thParty.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message / confirm dialog. With onOk it asks (ok and "取消"); without it only tells.
 * onCancel, when given, also runs when the dialog is dismissed by back or an outside tap.
 */
public class CommonDialog {
    public static AlertDialog show(Context context, String title, String message, String okText,
                                   DialogInterface.OnClickListener onOk, final DialogInterface.OnClickListener onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, onOk);
        if (onOk != null || onCancel != null) {
            builder.setNegativeButton("取消", onCancel);
        }
        if (onCancel != null) {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancel.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }
        return builder.show();
    }
}
