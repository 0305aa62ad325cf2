/*
 * Wraps the match_home_boat_listcell layout: a LinearLayout row with eight text views, a
 * bottom_line View and two nested LinearLayouts. inflate builds the row and hands it to bind,
 * which finds all eleven children by id in a fixed order. bind stops at the first child that is
 * null and throws a NullPointerException with its resource name. Otherwise every field is set and
 * stays non-null for the life of the binding.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public final class MatchHomeBoatListcellBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView boatDdg;
    @androidx.annotation.NonNull
    public final TextView boatDw;
    @androidx.annotation.NonNull
    public final TextView boatPushdate;
    @androidx.annotation.NonNull
    public final TextView boatSzg;
    /**
     * Typed as plain View, so any view class under bottom_line satisfies the lookup and no
     * narrowing cast is involved.
     */
    @androidx.annotation.NonNull
    public final View bottomLine;
    @androidx.annotation.NonNull
    public final TextView histroy;
    @androidx.annotation.NonNull
    public final LinearLayout itemll;
    @androidx.annotation.NonNull
    public final TextView matchBoatgoods;
    @androidx.annotation.NonNull
    public final TextView redCount;
    @androidx.annotation.NonNull
    public final TextView repush;
    @androidx.annotation.NonNull
    public final LinearLayout rightBtnLayout;

    /**
     * Takes the root plus eleven children, in the same order that bind looks them up.
     */
    private MatchHomeBoatListcellBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView boatDdg, @androidx.annotation.NonNull TextView boatDw, @androidx.annotation.NonNull TextView boatPushdate, @androidx.annotation.NonNull TextView boatSzg, @androidx.annotation.NonNull View bottomLine, @androidx.annotation.NonNull TextView histroy, @androidx.annotation.NonNull LinearLayout itemll, @androidx.annotation.NonNull TextView matchBoatgoods, @androidx.annotation.NonNull TextView redCount, @androidx.annotation.NonNull TextView repush, @androidx.annotation.NonNull LinearLayout rightBtnLayout) {
        this.rootView = rootView;
        this.boatDdg = boatDdg;
        this.boatDw = boatDw;
        this.boatPushdate = boatPushdate;
        this.boatSzg = boatSzg;
        this.bottomLine = bottomLine;
        this.histroy = histroy;
        this.itemll = itemll;
        this.matchBoatgoods = matchBoatgoods;
        this.redCount = redCount;
        this.repush = repush;
        this.rightBtnLayout = rightBtnLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MatchHomeBoatListcellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_ attributes, since there is no
        // container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MatchHomeBoatListcellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the row, not parent. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.match_home_boat_listcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MatchHomeBoatListcellBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so when a break happens id names exactly
            // the missing view. For example, if boat_ddg is found but boat_dw is absent, id
            // becomes boat_dw and the message ends with that resource name.
            id = R.id.boat_ddg;
            TextView boatDdg = rootView.findViewById(id);
            if (boatDdg == null) {
                break missingId;
            }

            id = R.id.boat_dw;
            TextView boatDw = rootView.findViewById(id);
            if (boatDw == null) {
                break missingId;
            }

            id = R.id.boat_pushdate;
            TextView boatPushdate = rootView.findViewById(id);
            if (boatPushdate == null) {
                break missingId;
            }

            id = R.id.boat_szg;
            TextView boatSzg = rootView.findViewById(id);
            if (boatSzg == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.histroy;
            TextView histroy = rootView.findViewById(id);
            if (histroy == null) {
                break missingId;
            }

            id = R.id.itemll;
            // The generic findViewById result is cast to LinearLayout on assignment, so a view of
            // another class with id itemll throws ClassCastException here.
            LinearLayout itemll = rootView.findViewById(id);
            if (itemll == null) {
                break missingId;
            }

            id = R.id.match_boatgoods;
            TextView matchBoatgoods = rootView.findViewById(id);
            if (matchBoatgoods == null) {
                break missingId;
            }

            id = R.id.red_count;
            TextView redCount = rootView.findViewById(id);
            if (redCount == null) {
                break missingId;
            }

            id = R.id.repush;
            TextView repush = rootView.findViewById(id);
            if (repush == null) {
                break missingId;
            }

            id = R.id.right_btn_layout;
            LinearLayout rightBtnLayout = rootView.findViewById(id);
            if (rightBtnLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found. A root of another
            // type therefore surfaces as ClassCastException rather than as the missing-view error.
            return new MatchHomeBoatListcellBinding((LinearLayout) rootView, boatDdg, boatDw,
                    boatPushdate, boatSzg, bottomLine, histroy, itemll, matchBoatgoods, redCount,
                    repush, rightBtnLayout);
        }
        // Control reaches here only through a break, because a complete lookup has already
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
