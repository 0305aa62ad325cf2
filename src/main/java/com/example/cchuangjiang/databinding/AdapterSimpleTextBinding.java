/*
 * Wraps a LinearLayout row and its single TextView so callers can reach the text without their own
 * lookup. Both inflate overloads create the row and pass it to bind, which checks that the view
 * with ID tv exists before building the holder. bind can also be called on a view that was
 * inflated elsewhere.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class AdapterSimpleTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView text;

    private AdapterSimpleTextBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tv) {
        this.rootView = rootView;
        this.text = tv;
    }

    @androidx.annotation.NonNull
    public static AdapterSimpleTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // The field is named text, but it is found under the ID tv.
        TextView textView = rootView.findViewById(R.id.tv);
        if (textView != null) {
            // The cast throws ClassCastException if the passed root is not a LinearLayout.
            return new AdapterSimpleTextBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv)));
    }

    @androidx.annotation.NonNull
    public static AdapterSimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AdapterSimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is done by hand afterwards. Because of that, attachToParent true with a null viewGroup
        // throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.adapter_simple_text, viewGroup, false);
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
