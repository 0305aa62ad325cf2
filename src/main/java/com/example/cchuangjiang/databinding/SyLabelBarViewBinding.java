/*
 * Binds four text views that the sy_labelbarview layout inflates into a parent the caller
 * supplies. inflate adds the layout's views straight into parent and then binds against parent
 * itself. getRoot therefore returns that parent as a plain View, and no cast to a layout type is
 * done. A missing id ends bind with a NullPointerException naming the first one not found.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cchuangjiang.R;

import java.util.Objects;

public final class SyLabelBarViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
     * created by this layout.
     */
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final TextView tagOneView;

    @androidx.annotation.NonNull
    public final TextView tagTwoView;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView txtView;

    /**
     * Parameters keep names taken from the layout ids and are stored under shorter field names,
     * e.g. syLabelBarViewTitle into titleView.
     */
    private SyLabelBarViewBinding(@androidx.annotation.NonNull View rootView,
            @androidx.annotation.NonNull TextView syLabelBarViewTagOne,
            @androidx.annotation.NonNull TextView syLabelBarViewTagTwo,
            @androidx.annotation.NonNull TextView syLabelBarViewTitle, @androidx.annotation.NonNull TextView syLabelBarViewTxt) {
        this.rootView = rootView;
        this.tagOneView = syLabelBarViewTagOne;
        this.tagTwoView = syLabelBarViewTagTwo;
        this.titleView = syLabelBarViewTitle;
        this.txtView = syLabelBarViewTxt;
    }

    /**
     * Searches rootView and its descendants. If parent already holds views with these ids from an
     * earlier inflation, findViewById can return those instead of the new ones.
     */
    @androidx.annotation.NonNull
    public static SyLabelBarViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.sy_label_bar_view_tag_one;
            TextView syLabelBarViewTagOne = rootView.findViewById(id);
            if (syLabelBarViewTagOne != null) {
                id = R.id.sy_label_bar_view_tag_two;
                TextView syLabelBarViewTagTwo = rootView.findViewById(id);
                if (syLabelBarViewTagTwo != null) {
                    id = R.id.sy_label_bar_view_title;
                    TextView syLabelBarViewTitle = rootView.findViewById(id);
                    if (syLabelBarViewTitle != null) {
                        id = R.id.sy_label_bar_view_txt;
                        TextView syLabelBarViewTxt = rootView.findViewById(id);
                        if (syLabelBarViewTxt != null) {
                            return new SyLabelBarViewBinding(rootView, syLabelBarViewTagOne, syLabelBarViewTagTwo, syLabelBarViewTitle, syLabelBarViewTxt);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SyLabelBarViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.NonNull ViewGroup parent) {
        // The only inflate overload requires a parent, since the layout's views are added into it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, because a non-null root
        // turns attaching on.
        inflater.inflate(R.layout.sy_labelbarview, parent);
        // bind gets parent, not the inflated view, so lookups start at the container the views
        // were added to.
        return bind(parent);
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }
}
