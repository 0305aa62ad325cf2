/*
 * Wraps the harbor_news_managelistcell layout, whose LinearLayout root holds three text views
 * (news_name, news_date, news_review) and two buttons (news_delete and news_repush). inflate
 * creates the row and passes it to bind. bind resolves the children by id and returns a binding,
 * or throws a NullPointerException naming the first id it cannot find.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;

public final class HarborNewsManageListcellBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the same object as rootView, because bind uses the root view itself for it instead
     * of looking up a child.
     */
    @androidx.annotation.NonNull
    public final LinearLayout listDetail;
    @androidx.annotation.NonNull
    public final TextView newsDate;
    @androidx.annotation.NonNull
    public final Button newsDelete;
    @androidx.annotation.NonNull
    public final TextView newsName;
    @androidx.annotation.NonNull
    public final Button newsRepush;
    @androidx.annotation.NonNull
    public final TextView newsReview;

    private HarborNewsManageListcellBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout listDetail, @androidx.annotation.NonNull TextView newsDate, @androidx.annotation.NonNull Button newsDelete, @androidx.annotation.NonNull TextView newsName, @androidx.annotation.NonNull Button newsRepush, @androidx.annotation.NonNull TextView newsReview) {
        this.rootView = rootView;
        this.listDetail = listDetail;
        this.newsDate = newsDate;
        this.newsDelete = newsDelete;
        this.newsName = newsName;
        this.newsRepush = newsRepush;
        this.newsReview = newsReview;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HarborNewsManageListcellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HarborNewsManageListcellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with parent for layout params but not attached. When attachToParent
        // is true it is added with addView, so parent must not be null then.
        View root = inflater.inflate(R.layout.harbor_news_managelistcell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HarborNewsManageListcellBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // No lookup is needed for listDetail because it is the root itself. This cast cannot
            // report a missing id; it throws ClassCastException if the root is not a LinearLayout.
            LinearLayout listDetail = (LinearLayout) rootView;

            // From here each id is checked in the order news_date, news_delete, news_name,
            // news_repush, news_review, and the first null one is reported.
            id = R.id.news_date;
            TextView newsDate = rootView.findViewById(id);
            if (newsDate == null) {
                break missingId;
            }

            id = R.id.news_delete;
            Button newsDelete = rootView.findViewById(id);
            if (newsDelete == null) {
                break missingId;
            }

            id = R.id.news_name;
            TextView newsName = rootView.findViewById(id);
            if (newsName == null) {
                break missingId;
            }

            id = R.id.news_repush;
            Button newsRepush = rootView.findViewById(id);
            if (newsRepush == null) {
                break missingId;
            }

            id = R.id.news_review;
            TextView newsReview = rootView.findViewById(id);
            if (newsReview == null) {
                break missingId;
            }

            return new HarborNewsManageListcellBinding((LinearLayout) rootView, listDetail, newsDate,
                    newsDelete, newsName, newsRepush, newsReview);
        }
        // Reached only after a break, so id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
