/*
 * Binds the photobrower_activity layout, whose only required child is a PhotoView, under a
 * LinearLayout root.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;
import com.example.cchuangjiang.R;

public final class PhotoBrowserActivityBinding implements ViewBinding {
    @NonNull
    public final PhotoView photoView;

    @NonNull
    private final LinearLayout rootView;

    private PhotoBrowserActivityBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; it is added to
        // parent afterwards only on request, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.photobrower_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoBrowserActivityBinding bind(@NonNull View rootView) {
        // With a single lookup, a break here always means photo_view was not found, and id already
        // holds its value for the message.
        int id;
        missingId: {
            id = R.id.photo_view;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root handed to bind is not a LinearLayout.
            return new PhotoBrowserActivityBinding((LinearLayout) rootView, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
