/*
 * Holds typed references to the views of the activity_tianditu_map layout: a location button and
 * an osmdroid MapView under a RelativeLayout root. Either inflate builds the view tree and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * both views by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.example.cchuangjiang.R;

import org.osmdroid.views.MapView;

public final class ActivityTiandituMapBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final Button btnLocation;
    @androidx.annotation.NonNull
    public final MapView mapView;

    private ActivityTiandituMapBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull Button btnLocation, @androidx.annotation.NonNull MapView mapView) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.mapView = mapView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityTiandituMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityTiandituMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while still returning the new root rather than parent. Adding the root afterwards
        // keeps it as what bind receives, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_tianditu_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityTiandituMapBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnLocation;
            Button btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            return new ActivityTiandituMapBinding((RelativeLayout) rootView, btnLocation, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
