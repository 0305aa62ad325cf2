/*
 * Holds a screen layout with a HeadView header and a ViewPager, each looked up once so callers can
 * use them as fields. Inflating always ends in bind, which checks each required child in turn and
 * stops at the first missing one. bind throws rather than returning a holder with null fields, so
 * any holder it returns has both views set.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class BoatbusinessPublishsaleactivityBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final HeadView headView;
    @androidx.annotation.NonNull
    public final ViewPager pager;

    private BoatbusinessPublishsaleactivityBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.headView = headView;
        this.pager = viewpager;
    }

    @androidx.annotation.NonNull
    public static BoatbusinessPublishsaleactivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // i holds the ID about to be looked up, so the exception below names the first missing
        // view. For example, if head_view is found but viewpager is absent, i is left at
        // R.id.viewpager.
        int i = R.id.head_view;
        HeadView headView = rootView.findViewById(R.id.head_view);
        if (headView != null) {
            i = R.id.viewpager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
            if (viewPager != null) {
                return new BoatbusinessPublishsaleactivityBinding((LinearLayout) rootView, headView, viewPager);
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static BoatbusinessPublishsaleactivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BoatbusinessPublishsaleactivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // and bind needs that root to cast and search.
        View view = layoutInflater.inflate(R.layout.boatbusiness_publishsaleactivity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
