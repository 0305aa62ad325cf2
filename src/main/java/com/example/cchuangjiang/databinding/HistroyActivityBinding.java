/*
 * Gives typed access to the views of the histroy_activity layout. The inflate overloads build the
 * layout and pass its root to bind. bind finds a header, a container, a radio group, two radio
 * buttons and a ViewPager by id, then casts the root to LinearLayout and stores everything through
 * the private constructor. If any of the six ids is absent, bind throws a NullPointerException
 * naming the first missing one.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class HistroyActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Looked up from the root rather than through typeRadioGroup, so bind does not check that this
     * button sits inside that group.
     */
    @androidx.annotation.NonNull
    public final RadioButton boatAllRadio;

    @androidx.annotation.NonNull
    public final RadioButton boatNhRadio;

    @androidx.annotation.NonNull
    public final HeadView headView;

    @androidx.annotation.NonNull
    public final LinearLayout titleRadio;

    @androidx.annotation.NonNull
    public final RadioGroup typeRadioGroup;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Maps id-based parameter names to the fields, e.g. boatNh to boatNhRadio and viewpager to
     * viewPager.
     */
    private HistroyActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RadioButton boatAll, @androidx.annotation.NonNull RadioButton boatNh,
            @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull LinearLayout titleRadio,
            @androidx.annotation.NonNull RadioGroup typeRadioGroup, @androidx.annotation.NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.boatAllRadio = boatAll;
        this.boatNhRadio = boatNh;
        this.headView = headView;
        this.titleRadio = titleRadio;
        this.typeRadioGroup = typeRadioGroup;
        this.viewPager = viewpager;
    }

    /**
     * Lookups run in the order boat_all, boat_nh, head_view, title_radio, type_radio_group,
     * viewpager, and only the first absent one is reported. With boat_nh and viewpager both
     * missing, the message names boat_nh.
     */
    @androidx.annotation.NonNull
    public static HistroyActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.boat_all;
            RadioButton boatAll = rootView.findViewById(id);
            if (boatAll != null) {
                id = R.id.boat_nh;
                RadioButton boatNh = rootView.findViewById(id);
                if (boatNh != null) {
                    id = R.id.head_view;
                    HeadView headView = rootView.findViewById(id);
                    if (headView != null) {
                        id = R.id.title_radio;
                        LinearLayout titleRadio = rootView.findViewById(id);
                        if (titleRadio != null) {
                            id = R.id.type_radio_group;
                            RadioGroup typeRadioGroup = rootView.findViewById(id);
                            if (typeRadioGroup != null) {
                                id = R.id.viewpager;
                                ViewPager viewpager = rootView.findViewById(id);
                                if (viewpager != null) {
                                    // The root is cast only after all six lookups succeed; a root
                                    // that is not a LinearLayout fails here with
                                    // ClassCastException.
                                    return new HistroyActivityBinding((LinearLayout) rootView, boatAll, boatNh, headView, titleRadio, typeRadioGroup, viewpager);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static HistroyActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView itself when asked, so bind always receives
     * the inflated root rather than parent. attachToParent true requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static HistroyActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.histroy_activity, parent, false);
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
