/*
 * Wraps a layout whose root is itself a single TextView, exposed both as the root and as bgCity.
 * bind makes no child lookups; it only checks for null and casts, and both inflate overloads end
 * there.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

import java.util.Objects;

public final class RankMapLocationBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;
    @androidx.annotation.NonNull
    public final TextView bgCity;

    private RankMapLocationBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView bgCity) {
        this.rootView = rootView;
        this.bgCity = bgCity;
    }

    @androidx.annotation.NonNull
    public static RankMapLocationBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // The same TextView fills both fields, so bgCity and getRoot refer to one object. A root
        // of any other type throws ClassCastException on the line above.
        return new RankMapLocationBinding(textView, textView);
    }

    @androidx.annotation.NonNull
    public static RankMapLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RankMapLocationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.rank_map_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
