/*
 * Gives typed access to the views of the register_oneactivity layout: a header, a help text, phone
 * and SMS code input bars, a form view, a user protocol view and a button. The inflate overloads
 * build the layout and pass its root to bind. bind looks up seven ids in order, casts the root to
 * LinearLayout and stores the views through the private constructor. The first id not found ends
 * bind with a NullPointerException that names it.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYUserProtocolView;

public final class RegisterOneActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final HeadView headView;

    /**
     * Bound from id help.
     */
    @androidx.annotation.NonNull
    public final TextView helpText;

    @androidx.annotation.NonNull
    public final SYInputButtonBarView phoneInputBar;

    @androidx.annotation.NonNull
    public final SYInputOneBarView smsCodeInputBar;

    @androidx.annotation.NonNull
    public final SYFromView syFrom;

    @androidx.annotation.NonNull
    public final SYUserProtocolView userProtocol;

    /**
     * Bound from id zhuczh; the field name is not derived from that id, so the layout id to look
     * for is zhuczh.
     */
    @androidx.annotation.NonNull
    public final Button registerButton;

    /**
     * Only bind calls this. help is stored as helpText and zhuczh as registerButton; every other
     * parameter keeps its field's name.
     */
    private RegisterOneActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull TextView help,
            @androidx.annotation.NonNull SYInputButtonBarView phoneInputBar,
            @androidx.annotation.NonNull SYInputOneBarView smsCodeInputBar, @androidx.annotation.NonNull SYFromView syFrom,
            @androidx.annotation.NonNull SYUserProtocolView userProtocol, @androidx.annotation.NonNull Button zhuczh) {
        this.rootView = rootView;
        this.headView = headView;
        this.helpText = help;
        this.phoneInputBar = phoneInputBar;
        this.smsCodeInputBar = smsCodeInputBar;
        this.syFrom = syFrom;
        this.userProtocol = userProtocol;
        this.registerButton = zhuczh;
    }

    /**
     * Lookup order is head_view, help, phoneInputBar, smsCodeInputBar, syFrom, user_protocol,
     * zhuczh. Example: if the layout had everything but zhuczh, all six earlier lookups would
     * succeed, id would still hold R.id.zhuczh, and the message would end in id/zhuczh.
     */
    @androidx.annotation.NonNull
    public static RegisterOneActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView != null) {
                id = R.id.help;
                TextView help = rootView.findViewById(id);
                if (help != null) {
                    id = R.id.phoneInputBar;
                    SYInputButtonBarView phoneInputBar = rootView.findViewById(id);
                    if (phoneInputBar != null) {
                        id = R.id.smsCodeInputBar;
                        SYInputOneBarView smsCodeInputBar = rootView.findViewById(id);
                        if (smsCodeInputBar != null) {
                            id = R.id.syFrom;
                            SYFromView syFrom = rootView.findViewById(id);
                            if (syFrom != null) {
                                id = R.id.user_protocol;
                                SYUserProtocolView userProtocol = rootView.findViewById(id);
                                if (userProtocol != null) {
                                    id = R.id.zhuczh;
                                    Button zhuczh = rootView.findViewById(id);
                                    if (zhuczh != null) {
                                        // The root is cast only here, after all seven lookups
                                        // succeed; a root that is not a LinearLayout throws
                                        // ClassCastException.
                                        return new RegisterOneActivityBinding((LinearLayout) rootView, headView, help, phoneInputBar, smsCodeInputBar, syFrom, userProtocol, zhuczh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a nested lookup returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RegisterOneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation, but attaching is left to addView.
     * attachToParent true requires a non-null parent, and bind runs on the root after it has been
     * added.
     */
    @androidx.annotation.NonNull
    public static RegisterOneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.register_oneactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
