/*
 * Binds the match_boat_activity layout, giving typed access to its header view and its ListView
 * under a LinearLayout root; inflate creates the hierarchy and bind looks both views up, throwing
 * if either is absent.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class MatchBoatActivityBinding implements ViewBinding {
    @NonNull
    public final HeadView headView;

    @NonNull
    public final ListView matchList;

    @NonNull
    private final LinearLayout rootView;

    private MatchBoatActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
            @NonNull ListView matchList) {
        this.rootView = rootView;
        this.headView = headView;
        this.matchList = matchList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchBoatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchBoatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand afterwards so that bind receives the
        // layout root rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.match_boat_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchBoatActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the id of whichever of the two views is missing survives
        // the break.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.match_list;
            ListView matchList = rootView.findViewById(id);
            if (matchList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new MatchBoatActivityBinding((LinearLayout) rootView, headView, matchList);
        }
        // A missing match_list, for instance, gives a message ending in that id's
        // package:id/match_list resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
