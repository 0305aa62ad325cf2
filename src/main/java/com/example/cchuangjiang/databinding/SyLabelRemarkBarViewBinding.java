/*
 * Binds a title TextView and a text TextView that are added straight into a host ViewGroup rather
 * than under a root of their own. The only inflate overload requires the parent, inflates the
 * layout into it and then binds against that parent. The holder's root is therefore the host view
 * that was passed in.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

import java.util.Objects;

public final class SyLabelRemarkBarViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;
    @androidx.annotation.NonNull
    public final TextView syLabelRemakrBarViewTitle;
    @androidx.annotation.NonNull
    public final TextView syLabelRemakrBarViewTxt;

    private SyLabelRemarkBarViewBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull TextView syLabelRemakrBarViewTitle, @androidx.annotation.NonNull TextView syLabelRemakrBarViewTxt) {
        this.rootView = rootView;
        this.syLabelRemakrBarViewTitle = syLabelRemakrBarViewTitle;
        this.syLabelRemakrBarViewTxt = syLabelRemakrBarViewTxt;
    }

    @androidx.annotation.NonNull
    public static SyLabelRemarkBarViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int i = R.id.sy_label_remakr_bar_view_title;
        TextView title = rootView.findViewById(R.id.sy_label_remakr_bar_view_title);
        if (title != null) {
            i = R.id.sy_label_remakr_bar_view_txt;
            TextView txt = rootView.findViewById(R.id.sy_label_remakr_bar_view_txt);
            if (txt != null) {
                // rootView is kept as a plain View without a cast, so bind accepts any container
                // that holds both IDs.
                return new SyLabelRemarkBarViewBinding(rootView, title, txt);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static SyLabelRemarkBarViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        // Passing a non-null parent to this two-argument inflate attaches the new children to it.
        // That is why there is no attachToParent flag and no one-argument overload, and why the
        // parent is checked first.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.sy_label_remark_barview, viewGroup);
        // bind runs on the parent, so both IDs are searched across everything the parent holds,
        // not only the views just inflated.
        return bind(viewGroup);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.rootView;
    }
}
