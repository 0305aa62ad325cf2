/*
 * Binds the settings screen from setting_activity to twelve required views: five TextView and
 * Switch pairs, a Button and a HeadView. inflate creates the tree and passes its root to bind, and
 * bind may also be called directly on an existing tree. Lookups run in a fixed order. The first
 * missing id ends the search with a NullPointerException carrying its resource name, so a returned
 * binding has every field set. The pairs are stored as separate fields, and nothing here links a
 * TextView to its Switch.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * 设置界面视图绑定
 */
public final class SettingActivityBinding implements ViewBinding {
    /**
     * The root view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView camera;

    /**
     * android.widget.Switch, the framework widget as imported, not an AndroidX variant; each
     * switch field below has the same type.
     */
    @NonNull
    public final Switch cameraSwitch;

    @NonNull
    public final Button cleanBtn;

    @NonNull
    public final TextView gps;

    @NonNull
    public final Switch gpsSwitch;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final TextView phone;

    @NonNull
    public final Switch phoneSwitch;

    @NonNull
    public final TextView push;

    @NonNull
    public final Switch pushSwitch;

    @NonNull
    public final TextView store;

    @NonNull
    public final Switch storeSwitch;

    /**
     * Private; the only caller is bind, after all twelve views have been found.
     */
    private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
                                   @NonNull Switch cameraSwitch, @NonNull Button cleanBtn, @NonNull TextView gps,
                                   @NonNull Switch gpsSwitch, @NonNull HeadView headView, @NonNull TextView phone,
                                   @NonNull Switch phoneSwitch, @NonNull TextView push,
                                   @NonNull Switch pushSwitch, @NonNull TextView store,
                                   @NonNull Switch storeSwitch) {
        this.rootView = rootView;
        this.camera = camera;
        this.cameraSwitch = cameraSwitch;
        this.cleanBtn = cleanBtn;
        this.gps = gps;
        this.gpsSwitch = gpsSwitch;
        this.headView = headView;
        this.phone = phone;
        this.phoneSwitch = phoneSwitch;
        this.push = push;
        this.pushSwitch = pushSwitch;
        this.store = store;
        this.storeSwitch = storeSwitch;
    }

    /**
     * Returns the stored root with the narrower LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false means the inflater never attaches; the parent is used only for layout parameters.
        View root = inflater.inflate(R.layout.setting_activity, parent, false);
        // Manual attach. Passing true with a null parent throws, because addView runs on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break out of this block leaves id equal to the
        // view that was not found. Lookups after it are skipped.
        missingId:
        {
            id = R.id.camera;
            TextView camera = rootView.findViewById(R.id.camera);
            if (camera == null) {
                break missingId;
            }

            id = R.id.cameraSwitch;
            Switch cameraSwitch = rootView.findViewById(R.id.cameraSwitch);
            if (cameraSwitch == null) {
                break missingId;
            }

            id = R.id.clean_btn;
            Button cleanBtn = rootView.findViewById(R.id.clean_btn);
            if (cleanBtn == null) {
                break missingId;
            }

            id = R.id.gps;
            TextView gps = rootView.findViewById(R.id.gps);
            if (gps == null) {
                break missingId;
            }

            // This id is gpsswitch in lower case while the field is gpsSwitch; storeswitch below
            // follows the same form. cameraSwitch, phoneSwitch and pushSwitch use ids that match
            // their field names.
            id = R.id.gpsswitch;
            Switch gpsSwitch = rootView.findViewById(R.id.gpsswitch);
            if (gpsSwitch == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = rootView.findViewById(R.id.head_view);
            if (headView == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phoneSwitch;
            Switch phoneSwitch = rootView.findViewById(R.id.phoneSwitch);
            if (phoneSwitch == null) {
                break missingId;
            }

            id = R.id.push;
            TextView push = rootView.findViewById(R.id.push);
            if (push == null) {
                break missingId;
            }

            id = R.id.pushSwitch;
            Switch pushSwitch = rootView.findViewById(R.id.pushSwitch);
            if (pushSwitch == null) {
                break missingId;
            }

            id = R.id.store;
            TextView store = rootView.findViewById(R.id.store);
            if (store == null) {
                break missingId;
            }

            id = R.id.storeswitch;
            Switch storeSwitch = rootView.findViewById(R.id.storeswitch);
            if (storeSwitch == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the tree does not start with a
            // LinearLayout.
            return new SettingActivityBinding((LinearLayout) rootView, camera, cameraSwitch, cleanBtn,
                    gps, gpsSwitch, headView, phone, phoneSwitch, push, pushSwitch, store, storeSwitch);
        }
        // Converts the saved id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
