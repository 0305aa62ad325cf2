/*
 * Binds the order list screen from order_listactivity to five required views: a RadioGroup holding
 * two RadioButtons, a left header image and a ViewPager. inflate creates the tree and hands its
 * root to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A binding exists only when all five were found.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;

/**
 * 订单列表界面视图绑定
 */
public final class OrderListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup chatHostTab;

    @NonNull
    public final ImageView imgHeadLeft;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; bind calls it only after every lookup has returned a view.
     */
    private OrderListActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup chatHostTab,
                                     @NonNull ImageView imgHeadLeft, @NonNull RadioButton firstRadio,
                                     @NonNull RadioButton secondRadio, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.chatHostTab = chatHostTab;
        this.imgHeadLeft = imgHeadLeft;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates without attaching; the optional parent only provides layout parameters.
        View root = inflater.inflate(R.layout.order_listactivity, parent, false);
        // With true, the parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break carries the missing id out of this labeled
        // block to the error path.
        missingId:
        {
            id = R.id.chat_host_tab;
            RadioGroup chatHostTab = rootView.findViewById(R.id.chat_host_tab);
            if (chatHostTab == null) {
                break missingId;
            }

            id = R.id.img_head_left;
            ImageView imgHeadLeft = rootView.findViewById(R.id.img_head_left);
            if (imgHeadLeft == null) {
                break missingId;
            }

            // firstRadio is looked up under o0 and secondRadio under o1. Callers see only the
            // field names, so a change of ids must be matched here.
            id = R.id.o0;
            RadioButton firstRadio = rootView.findViewById(R.id.o0);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.o1;
            RadioButton secondRadio = rootView.findViewById(R.id.o1);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new OrderListActivityBinding((LinearLayout) rootView, chatHostTab, imgHeadLeft,
                    firstRadio, secondRadio, viewpager);
        }
        // Builds the message from the resource name of the first missing id, not from its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
