/*
 * Wraps the rank_map_activity layout, a LinearLayout root holding a HeadView, an osmdroid MapView,
 * a ListView and a LinearLayout with id bottom_list_layout. Screens obtain it from inflate, or
 * from bind on an existing tree. bind checks the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

import org.osmdroid.views.MapView;

public final class RankMapActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final LinearLayout bottomListLayout;
    @androidx.annotation.NonNull
    public final HeadView headView;
    @androidx.annotation.NonNull
    public final ListView listview;
    /**
     * The osmdroid MapView. The binding only stores the reference and does nothing with the map
     * itself.
     */
    @androidx.annotation.NonNull
    public final MapView mapView;

    private RankMapActivityBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout bottomListLayout, @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull ListView listview, @androidx.annotation.NonNull MapView mapView) {
        this.rootView = rootView;
        this.bottomListLayout = bottomListLayout;
        this.headView = headView;
        this.listview = listview;
        this.mapView = mapView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RankMapActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RankMapActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root keeps layout params for that
        // parent and is itself the view bound. attachToParent true then adds it, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.rank_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RankMapActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Lookup order is bottom_list_layout, head_view, listview, map_view. Because id is
            // updated before each search, the error names the first of these that returns null.
            id = R.id.bottom_list_layout;
            LinearLayout bottomListLayout = rootView.findViewById(id);
            if (bottomListLayout == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, which is checked only after all four
            // children are found.
            return new RankMapActivityBinding((LinearLayout) rootView, bottomListLayout, headView,
                    listview, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
