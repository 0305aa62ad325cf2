/*
 * Holds typed references to the six required child views of the activity_edit_phone layout and to
 * its LinearLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or call bind on a view they already hold. bind looks each view up by id and
 * throws if any is absent, so every instance it builds is complete.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class ActivityEditPhoneBinding implements ViewBinding {
    @NonNull
    public final HeadView headView;

    @NonNull
    public final TextView help;

    @NonNull
    public final SYInputButtonBarView phoneInputBar;

    @NonNull
    public final SYInputOneBarView smsCodeInputBar;

    @NonNull
    public final SYFromView syFrom;

    @NonNull
    public final Button zhuczh;

    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
            @NonNull TextView help, @NonNull SYInputButtonBarView phoneInputBar,
            @NonNull SYInputOneBarView smsCodeInputBar, @NonNull SYFromView syFrom,
            @NonNull Button zhuczh) {
        this.rootView = rootView;
        this.headView = headView;
        this.help = help;
        this.phoneInputBar = phoneInputBar;
        this.smsCodeInputBar = smsCodeInputBar;
        this.syFrom = syFrom;
        this.zhuczh = zhuczh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root carries no parent-derived
     * layout parameters.
     */
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards makes inflate return the layout's own root
        // rather than the parent, which is what bind needs; the parent still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, after a break out of the block, it still holds
        // the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.help;
            TextView help = rootView.findViewById(id);
            if (help == null) {
                break missingId;
            }

            id = R.id.phoneInputBar;
            SYInputButtonBarView phoneInputBar = rootView.findViewById(id);
            if (phoneInputBar == null) {
                break missingId;
            }

            id = R.id.smsCodeInputBar;
            SYInputOneBarView smsCodeInputBar = rootView.findViewById(id);
            if (smsCodeInputBar == null) {
                break missingId;
            }

            id = R.id.syFrom;
            SYFromView syFrom = rootView.findViewById(id);
            if (syFrom == null) {
                break missingId;
            }

            id = R.id.zhuczh;
            Button zhuczh = rootView.findViewById(id);
            if (zhuczh == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ActivityEditPhoneBinding((LinearLayout) rootView, headView, help,
                    phoneInputBar, smsCodeInputBar, syFrom, zhuczh);
        }
        // getResourceName turns the numeric id into a package:id/name string, so a missing help
        // view, for example, yields a message ending in ":id/help".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
