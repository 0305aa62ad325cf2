/*
 * Binds the home tab fragment layout tab_home_fragment to fifteen required views. These are a
 * RecyclerView, eleven LinearLayouts with ids lan1 to lan12 except lan10, two TextViews and a
 * SimpleImageBanner. inflate builds the tree, optionally adds it to a parent, and hands the root
 * to bind. bind resolves each view in the order listed and throws a NullPointerException naming
 * the first absent id, so a returned binding never holds a null field. The binding keeps no
 * reference to the parent given to inflate.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

/**
 * 主页 fragment视图绑定
 */
public final class TabHomeFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView homeContainer;

    /**
     * Each lanNLayout field holds the LinearLayout whose id is lanN, with N kept as it stands. For
     * example, lan11Layout is the view with id lan11.
     */
    @NonNull
    public final LinearLayout lan1Layout;

    @NonNull
    public final LinearLayout lan11Layout;

    @NonNull
    public final LinearLayout lan12Layout;

    @NonNull
    public final LinearLayout lan2Layout;

    @NonNull
    public final LinearLayout lan3Layout;

    @NonNull
    public final LinearLayout lan4Layout;

    @NonNull
    public final LinearLayout lan5Layout;

    @NonNull
    public final LinearLayout lan6Layout;

    @NonNull
    public final LinearLayout lan7Layout;

    @NonNull
    public final LinearLayout lan8Layout;

    @NonNull
    public final LinearLayout lan9Layout;

    @NonNull
    public final TextView location;

    @NonNull
    public final SimpleImageBanner sibSimpleUsage;

    @NonNull
    public final TextView usercenter;

    /**
     * Fifteen views, mostly of one type, are passed by position. Swapping two LinearLayout
     * arguments here or in bind's call would still compile but wire the wrong views.
     */
    private TabHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeContainer,
                                   @NonNull LinearLayout lan1Layout, @NonNull LinearLayout lan11Layout,
                                   @NonNull LinearLayout lan12Layout, @NonNull LinearLayout lan2Layout,
                                   @NonNull LinearLayout lan3Layout, @NonNull LinearLayout lan4Layout,
                                   @NonNull LinearLayout lan5Layout, @NonNull LinearLayout lan6Layout,
                                   @NonNull LinearLayout lan7Layout, @NonNull LinearLayout lan8Layout,
                                   @NonNull LinearLayout lan9Layout, @NonNull TextView location,
                                   @NonNull SimpleImageBanner sibSimpleUsage, @NonNull TextView usercenter) {
        this.rootView = rootView;
        this.homeContainer = homeContainer;
        this.lan1Layout = lan1Layout;
        this.lan11Layout = lan11Layout;
        this.lan12Layout = lan12Layout;
        this.lan2Layout = lan2Layout;
        this.lan3Layout = lan3Layout;
        this.lan4Layout = lan4Layout;
        this.lan5Layout = lan5Layout;
        this.lan6Layout = lan6Layout;
        this.lan7Layout = lan7Layout;
        this.lan8Layout = lan8Layout;
        this.lan9Layout = lan9Layout;
        this.location = location;
        this.sibSimpleUsage = sibSimpleUsage;
        this.usercenter = usercenter;
    }

    /**
     * Overrides ViewBinding's View getRoot with the narrower LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and attachToParent false, so the returned root has no container.
     */
    @NonNull
    public static TabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Never attaches during inflation; a non-null parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.tab_home_fragment, parent, false);
        // Adds the root by hand. A true flag with a null parent fails here, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so a break out of this labeled block carries the
        // failing id to the error path below. Any views after the missing one are not looked up.
        missingId:
        {
            id = R.id.home_container;
            RecyclerView homeContainer = rootView.findViewById(R.id.home_container);
            if (homeContainer == null) {
                break missingId;
            }

            id = R.id.lan1;
            LinearLayout lan1Layout = rootView.findViewById(R.id.lan1);
            if (lan1Layout == null) {
                break missingId;
            }

            // lan11 and lan12 are checked right after lan1 and before lan2. When several views are
            // missing, the one reported follows this order, not numeric order.
            id = R.id.lan11;
            LinearLayout lan11Layout = rootView.findViewById(R.id.lan11);
            if (lan11Layout == null) {
                break missingId;
            }

            id = R.id.lan12;
            LinearLayout lan12Layout = rootView.findViewById(R.id.lan12);
            if (lan12Layout == null) {
                break missingId;
            }

            id = R.id.lan2;
            LinearLayout lan2Layout = rootView.findViewById(R.id.lan2);
            if (lan2Layout == null) {
                break missingId;
            }

            id = R.id.lan3;
            LinearLayout lan3Layout = rootView.findViewById(R.id.lan3);
            if (lan3Layout == null) {
                break missingId;
            }

            id = R.id.lan4;
            LinearLayout lan4Layout = rootView.findViewById(R.id.lan4);
            if (lan4Layout == null) {
                break missingId;
            }

            id = R.id.lan5;
            LinearLayout lan5Layout = rootView.findViewById(R.id.lan5);
            if (lan5Layout == null) {
                break missingId;
            }

            id = R.id.lan6;
            LinearLayout lan6Layout = rootView.findViewById(R.id.lan6);
            if (lan6Layout == null) {
                break missingId;
            }

            id = R.id.lan7;
            LinearLayout lan7Layout = rootView.findViewById(R.id.lan7);
            if (lan7Layout == null) {
                break missingId;
            }

            id = R.id.lan8;
            LinearLayout lan8Layout = rootView.findViewById(R.id.lan8);
            if (lan8Layout == null) {
                break missingId;
            }

            id = R.id.lan9;
            LinearLayout lan9Layout = rootView.findViewById(R.id.lan9);
            if (lan9Layout == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = rootView.findViewById(R.id.location);
            if (location == null) {
                break missingId;
            }

            // findViewById is generic and cast on assignment. A view under sib_simple_usage that
            // is not a SimpleImageBanner fails here with ClassCastException instead of the
            // missing-view message.
            id = R.id.sib_simple_usage;
            SimpleImageBanner sibSimpleUsage = rootView.findViewById(R.id.sib_simple_usage);
            if (sibSimpleUsage == null) {
                break missingId;
            }

            id = R.id.usercenter;
            TextView usercenter = rootView.findViewById(R.id.usercenter);
            if (usercenter == null) {
                break missingId;
            }

            // The arguments follow the constructor's order exactly. The root cast throws
            // ClassCastException if the bound tree does not start with a LinearLayout.
            return new TabHomeFragmentBinding((LinearLayout) rootView, homeContainer, lan1Layout,
                    lan11Layout, lan12Layout, lan2Layout, lan3Layout, lan4Layout, lan5Layout, lan6Layout,
                    lan7Layout, lan8Layout, lan9Layout, location, sibSimpleUsage, usercenter);
        }
        // Looks up the resource name of the saved id, so the message names the missing view
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
